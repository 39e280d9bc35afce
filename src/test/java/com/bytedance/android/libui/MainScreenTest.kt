/*
 * Drives the main activity under Robolectric and checks its bottom tabs and the entries on the My
 * page. Each test gets a freshly set-up activity, clicks views by id through tap, and reads the
 * single non-hidden fragment in the container through visiblePage. Started activities are read
 * from the shadow's queue, and dialogs are read as the latest one shown.
 */
package com.bytedance.android.libui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.android.R
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool
import com.bytedance.android.fragment.AuditMyFragment
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.android.libui.ui.activity.LibWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity; setup() takes
     * it through create, start and resume, so the tab fragments are already attached.
     */
    private val activity = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()

    /**
     * single throws if no container fragment, or more than one, is visible, so every check also
     * proves that exactly one page is shown.
     */
    private fun visiblePage(): Fragment =
        activity.supportFragmentManager.fragments.single { it.id == R.id.fl_container && !it.isHidden }

    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun tabsShowTheirPagesAndReuseThem() {
        assertTrue(visiblePage() is AuditFragmentHome)
        // Kept so the home page can later be compared by identity.
        val home = visiblePage()

        tap(R.id.rb_assistant)
        assertTrue(visiblePage() is AuditFragmentAssistant)
        tap(R.id.rb_tool)
        assertTrue(visiblePage() is AuditFragmentTool)
        tap(R.id.rb_my)
        assertTrue(visiblePage() is AuditMyFragment)
        // The rb_connect tab leads back to home; getting the same instance shows that pages are
        // hidden and shown rather than recreated.
        tap(R.id.rb_connect)
        assertSame(home, visiblePage())

        // One fragment per page: four after every tab was visited, so none was added twice.
        assertEquals(4, activity.supportFragmentManager.fragments.count { it.id == R.id.fl_container })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rb_not_audit).visibility)
    }

    @Test
    fun myTabOpensAgreementsIcpAndInfoDialogs() {
        tap(R.id.rb_my)
        tap(R.id.privacy_policy_layout)
        // nextStartedActivity takes the oldest unread started intent, so each read matches the tap
        // just before it.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(activity).nextStartedActivity.getStringExtra("extra_url"))
        tap(R.id.user_service_agreement_layout)
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(activity).nextStartedActivity.getStringExtra("extra_url"))
        tap(R.id.go_icp)
        val icp = shadowOf(activity).nextStartedActivity
        assertEquals(LibWebViewActivity::class.java.name, icp.component!!.className)
        assertEquals("https://beian.miit.gov.cn/", icp.getStringExtra("extra_url"))

        tap(R.id.about_us_layout)
        val about = ShadowDialog.getLatestDialog()
        assertTrue(about.isShowing)
        val content = about.findViewById<TextView>(R.id.tv_content).text.toString()
        // The about dialog must name the app and carry the version text.
        assertTrue(content.contains(activity.getString(R.string.app_name)) && content.contains("1.0.0"))
        // Dismisses the dialog so the next latest dialog is the help one.
        about.findViewById<View>(R.id.tv_confirm).performClick()

        tap(R.id.help_and_feedback_layout)
        assertEquals(
            activity.getString(R.string.help_and_feedback_content),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString()
        )
    }
}
