/*
 * Runs the "my" page, whose rows open the privacy policy, the user agreement and the ICP lookup in
 * LibWebViewActivity. Two rows, about and help, show a ConfirmDialog instead. init() runs from
 * AppBaseFragment once the view exists, and it only sets click listeners; every action happens
 * later, on a tap.
 */
package com.bytedance.android.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.android.R
import com.bytedance.android.databinding.FragmentHomeMyAuditBinding
import com.bytedance.android.libui.ui.activity.LibWebViewActivity
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.libui.utils.AgreementUrlUtils
import com.bytedance.android.libui.widget.dialog.ConfirmDialog

/**
 * 我的
 */
class AuditMyFragment : AppBaseFragment<FragmentHomeMyAuditBinding>() {

    companion object {
        private const val ICP_URL = "https://beian.miit.gov.cn/"
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeMyAuditBinding.inflate(inflater)

    override fun init() {
        // binding is set in onCreateView before init() runs, so the block runs; the safe call only
        // skips it if the view is gone.
        binding?.run {
            privacyPolicyLayout.setOnClickListener {
                // AgreementUrlUtils calls back only when the page is among the app's assets;
                // otherwise it shows a toast and nothing opens.
                AgreementUrlUtils.getPrivacyPolicyUrl(requireActivity()) { openPage(it, "隐私保护政策") }
            }
            userServiceAgreementLayout.setOnClickListener {
                AgreementUrlUtils.getUserAgreementUrl(requireActivity()) { openPage(it, "用户服务协议") }
            }
            aboutUsLayout.setOnClickListener {
                val context = requireContext()
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                // The version name is read from the package manager at each tap. No onConfirm is
                // given, so both buttons only close the dialog.
                ConfirmDialog(context, "关于我们", "${getString(R.string.app_name)}\n版本 $version").show()
            }
            helpAndFeedbackLayout.setOnClickListener {
                ConfirmDialog(requireContext(), "帮助与反馈", getString(R.string.help_and_feedback_content)).show()
            }
            goIcp.setOnClickListener { openPage(ICP_URL, "ICP备案查询") }
        }
    }

    private fun openPage(url: String, title: String) {
        LibWebViewActivity.start(requireActivity(), url, title)
    }
}
