package com.bytedance.android.libui.ui.activity

import com.bytedance.android.R
import com.bytedance.android.databinding.AuditActivityMainBinding
import com.bytedance.android.libui.utils.FragmentSwitchUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * Main screen: the pages of the bottom tabs in one container, switched by CustomRadioGroup.
 */
class AuditMainActivity : BaseActivity<AuditActivityMainBinding>() {

    override fun getVB() = AuditActivityMainBinding.inflate(layoutInflater)

    override fun init() {
        ImmersionBar.with(this).init()
        FragmentSwitchUtils.init(this, R.id.fl_container)
        // Checked only once the switcher exists: the group reports the change to its listener,
        // which switches the page, at once.
        binding.radioGroup.check(R.id.rb_connect)
    }
}
