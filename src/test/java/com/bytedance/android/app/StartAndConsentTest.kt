/*
 * Tests the welcome screen's first-start consent popup and what each of its buttons and links
 * leads to, launching WelcomeActivity on Robolectric. The tests click views in the latest shown
 * dialog, then check the stored consent flag, the activities started, the finishing state and the
 * process exit status. Steps that wait are driven by advancing the main looper's clock.
 */
package com.bytedance.android.app

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.app.ui.activity.AttributionCallback
import com.bytedance.android.app.ui.activity.WelcomeActivity
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.android.libui.ui.activity.LibWebViewActivity
import com.jianxiefangdajing.jxfdj.R
import com.tracking.connect.ConnectAppUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.security.Permission
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAndConsentTest {

    /**
     * Clearing SPUtils before each test makes every launch a first start, unless a test stores the
     * consent flag itself.
     */
    @Before
    fun clearStoredSettings() = SPUtils.getInstance().clear()

    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    /**
     * Looks views up in the most recently shown dialog, which is the consent popup in these tests.
     */
    private fun popupView(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun firstStartShowsProgressBarAndPopupWithAppNameColoured() {
        val activity = launch()
        assertTrue(activity.findViewById<android.view.View>(R.id.progress_bar).isShown)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val name = activity.getString(R.string.app_other_name)
        val text = popupView(R.id.spannable_text).text as Spanned
        // single() requires exactly one colour span in the popup text, and the next lines check
        // that it covers exactly the app name, in that colour.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(name, text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        assertEquals(Color.parseColor("#8b5cff"), span.foregroundColor)
    }

    @Test
    fun agreeStoresConsentCallsAttributionAndOpensMainScreen() {
        val activity = launch()
        popupView(R.id.tv_consent).performClick()

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(SPUtils.getInstance().getBoolean("sp_is_agree_policy", false))

        // Advancing the clock four seconds lets delayed start-up work run before the callback and
        // the started activity are checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(ConnectAppUser.getLastCallback() is AttributionCallback)
        assertEquals(AuditMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Null here shows that no second activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterStartSkipsPopup() {
        SPUtils.getInstance().put("sp_is_agree_policy", true)
        val activity = launch()
        // Null means no dialog was shown at all during this launch.
        assertNull(ShadowDialog.getLatestDialog())

        // With consent already stored, three seconds of looper time are enough for the main screen
        // to be started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(AuditMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun refuseFinishesAndExits() {
        val activity = launch()
        val previous = System.getSecurityManager()
        var exitStatus: Int? = null
        // Permitting every other check keeps the manager from blocking the test's own work.
        // checkExit records the status and throws, so System.exit does not end the JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit blocked by the test")
            }
        })
        try {
            // The SecurityException from the blocked exit is expected and swallowed, and the
            // previous manager is restored whatever happens.
            popupView(R.id.tv_refused).performClick()
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(previous)
        }
        // Status 0 shows that refusing exits normally, and the consent flag must still be unset
        // afterwards.
        assertEquals(0, exitStatus)
        assertTrue(activity.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("sp_is_agree_policy", false))
    }

    @Test
    fun popupLinksOpenShippedAgreementPages() {
        val activity = launch()
        popupView(R.id.user_private_uri).performClick()
        // Each link click starts one activity, and they are read off in the order they were
        // clicked.
        val userAgreement = shadowOf(activity).nextStartedActivity
        popupView(R.id.privacy_policy_uri).performClick()
        val privacyPolicy = shadowOf(activity).nextStartedActivity

        assertEquals(LibWebViewActivity::class.java.name, userAgreement.component!!.className)
        assertEquals("file:///android_asset/user_agreement.html", userAgreement.getStringExtra("extra_url"))
        assertEquals("file:///android_asset/privacy_policy.html", privacyPolicy.getStringExtra("extra_url"))
        // open() throws when an asset is missing, so these lines fail the test unless both pages
        // ship with the app.
        activity.assets.open("user_agreement.html").close()
        activity.assets.open("privacy_policy.html").close()
    }
}
