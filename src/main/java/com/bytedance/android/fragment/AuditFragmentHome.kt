/*
 * Home tab whose buttons open the magnifier and flashlight screens after a runtime permission
 * request, and open a text-settings dialog. On first creation it also reschedules all stored
 * medication reminders.
 */
package com.bytedance.android.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.android.activity.AuditFlashLightActivity
import com.bytedance.android.activity.AuditMagnifyActivity
import com.bytedance.android.databinding.AuditFragmentHomeBinding
import com.bytedance.android.dialog.AuditConfigureTextDialog
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.utils.MedicationReminderUtils
import com.bytedance.android.utils.PermissionHelper

/**
 * 首页
 */
class AuditFragmentHome : AppBaseFragment<AuditFragmentHomeBinding>() {
    private var configureTextDialog: AuditConfigureTextDialog? = null
    private lateinit var permissionHelper: PermissionHelper

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AuditFragmentHomeBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so reminders are rescheduled only on a fresh
        // creation and not on each configuration change.
        if (savedInstanceState == null) {
            MedicationReminderUtils.rescheduleAllReminders(requireActivity().applicationContext)
        }
    }


    /**
     * Requests one permission, the camera unless another is passed, and runs action only when it
     * is granted; a denial does nothing.
     */
    private fun doAction(
        title: String, explanation: String, permission: String = Manifest.permission.CAMERA, action: () -> Unit
    ) = permissionHelper.requestPermissions(
        permissions = arrayOf(permission),
        title = title,
        explanation = explanation,
        onGranted = action,
        onDenied = {}
    )

    override fun init() {
        // Built before the click listeners below are set, so doAction always finds it initialised.
        permissionHelper = PermissionHelper(this).apply {
            initialize()
        }
        binding?.run {
            goMagnify.setOnClickListener {
                doAction("相机权限", "需要相机权限来使用放大镜功能") {
                    AuditMagnifyActivity.launch(requireContext())
                }
            }
            goFlashLight.setOnClickListener {
                // Uses the default camera permission.
                doAction("相机和闪光灯权限", "需要相机和闪光灯权限来使用手电筒功能") {
                    AuditFlashLightActivity.start(requireContext())
                }
            }
            configureText.setOnClickListener {
                // A second tap while the dialog is open does nothing, so only one dialog is shown
                // at a time.
                if (configureTextDialog?.isShowing == true) return@setOnClickListener
                configureTextDialog = showConfigureTextDialog()
            }
        }
    }

    private fun showConfigureTextDialog() = AuditConfigureTextDialog(requireContext()).apply {
        show()
    }

}
