/*
 * Full-screen flashlight toggle. isTorchOn drives both the FlashUtils call and the button's icon
 * and background. onPause forces the torch off and resets the button, so leaving the screen never
 * leaves the light on, and the user returns to the off state. onDestroy switches the torch off
 * only if it is still marked on.
 */
package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import com.bytedance.android.R
import com.bytedance.android.databinding.AuditActivityFlashlightBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.libui.utils.FlashUtils
import com.gyf.immersionbar.ImmersionBar

class AuditFlashLightActivity : BaseActivity<AuditActivityFlashlightBinding>() {


    companion object {
        fun start(context: Context) {
            Intent(context, AuditFlashLightActivity::class.java)
                .also(context::startActivity)
        }
    }

    private var isTorchOn = false

    private lateinit var flashUtils: FlashUtils

    override fun init() {
        ImmersionBar.with(this).init()

        binding.backImg.setOnClickListener { finish() }

        flashUtils = FlashUtils(this)
        binding.ivFlashState.setOnClickListener {
            // Flips the flag first, so the torch call and both images below follow the new state.
            isTorchOn = !isTorchOn
            if (isTorchOn) flashUtils.turnOn() else flashUtils.turnOff()

            val iconRes =
                if (isTorchOn) R.mipmap.audit_flash_ic_on else R.mipmap.audit_flash_ic_off
            val bgRes =
                if (isTorchOn) R.mipmap.audit_flash_bg_on else R.mipmap.audit_flash_bg_off

            binding.ivFlashState.run {
                setImageResource(iconRes)
                setBackgroundResource(bgRes)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag was already cleared by onPause, which runs before onDestroy, so this check
        // guards against a torch still marked on.
        if (isTorchOn) flashUtils.turnOff()
    }

    override fun onPause() {
        super.onPause()
        // Called without checking isTorchOn, then the flag and images are reset to match.
        flashUtils.turnOff()
        isTorchOn = false
        binding.ivFlashState.run {
            setImageResource(R.mipmap.audit_flash_ic_off)
            setBackgroundResource(R.mipmap.audit_flash_bg_off)
        }

    }


    override fun getVB(): AuditActivityFlashlightBinding {
        return AuditActivityFlashlightBinding.inflate(layoutInflater)
    }
}
