/*
 * Splash screen that waits for the stored "sp_is_agree_policy" flag before moving on. If the flag
 * is false it first shows AgreementPopup. The popup's callback calls start one second later. start
 * sends an attribution request and then animates the progress bar from 0 to 100 over two seconds.
 * When the animation ends, AuditMainActivity opens and this activity finishes. objectAnimator is
 * the state shared between startProgress and onDestroy.
 */
package com.bytedance.android.app.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.app.databinding.ActivityWelcomeBinding
import com.bytedance.android.app.ui.AgreementPopup
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.tracking.connect.ConnectAppUser
import com.tracking.connect.dto.AttributionDto
import java.util.concurrent.TimeUnit

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    /**
     * Holds the running progress animation so it can be replaced in startProgress and have its
     * listeners removed in onDestroy.
     */
    private var objectAnimator: ObjectAnimator? = null

    override fun getVB() = ActivityWelcomeBinding.inflate(layoutInflater)

    override fun init() {

        ImmersionBar.with(this).let {
            it.statusBarDarkFont(true)
            it.init()
        }

        if (SPUtils.getInstance().getBoolean("sp_is_agree_policy", false)) {
            start()
        } else {
            AgreementPopup(mActivity){
                Handler(Looper.getMainLooper()).postDelayed({
                    start()
                }, 1000)
            }.show()
        }

        // Passing 0 for both animations turns off the window transition when this screen appears.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listeners keeps a late animation end from calling openActivity on a
        // destroyed activity.
        objectAnimator?.removeAllListeners()
    }

    private fun doAscribe() {

        val ascribe = AttributionDto().apply {
            mac = null
            imei = ""
            oaid = ""
        }

        // The result goes to AttributionCallback. startProgress runs right after and does not wait
        // for it.
        ConnectAppUser.attributionAccurate(ascribe, AttributionCallback())
    }

    private fun openActivity(){
        openActivity(mActivity,AuditMainActivity::class.java)
        // Finishing here removes the splash from the back stack, so Back from the main screen does
        // not return to it.
        mActivity.finish()
    }

    private fun start() {
        doAscribe()
        startProgress()
    }

    /**
     * 模拟进度条
     */
    private fun startProgress() {

        // 取消之前可能存在的动画
        objectAnimator?.apply {
            cancel()
        }

        // ObjectAnimator.ofInt drives the "progress" property through the ProgressBar's
        // setProgress, so the bar fills from 0 to 100 in 2000 ms.
        binding.progressBar.apply {
            // 2. 初始化进度为0
            progress = 0

            // 3. 创建或更新动画
            objectAnimator = ObjectAnimator.ofInt(this, "progress", 0, 100).apply {
                // 4. 设置动画时长为2秒
                duration = TimeUnit.SECONDS.toMillis(2)

                // 5. 设置插值器（可选）
                interpolator = AccelerateDecelerateInterpolator()

                // 6. 添加动画结束监听
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // 在动画结束时的操作
                        openActivity()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // 在动画开始时的操作
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // 在动画取消时的操作
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // 在动画重复时的操作
                    }
                })
            }

            // 7. 启动动画
            objectAnimator?.start()
        }
    }

}
