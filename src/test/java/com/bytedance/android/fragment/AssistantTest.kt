/*
 * Tests the assistant tab and the notes screens on Robolectric, clearing values stored through
 * SPUtils before each test. One test opens the tab from the main screen and checks the date fields
 * and the next-joke button, and another walks JokeManager through a full round. The note tests go
 * from the list to the create screen and back, checking the character count, saving, order and the
 * refusal of blank text. List rows are read after the RecyclerView has been measured and laid out
 * by hand.
 */
package com.bytedance.android.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.R
import com.bytedance.android.TestDevice
import com.bytedance.android.activity.AuditCreateNoteActivity
import com.bytedance.android.activity.AuditNotesActivity
import com.bytedance.android.libui.ui.activity.AuditMainActivity
import com.bytedance.android.utils.JokeManager
import com.bytedance.android.utils.NoteRecordUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AssistantTest {

    @Before
    fun clearStoredSettings() = SPUtils.getInstance().clear()

    /**
     * Reads the text of the TextView with this id inside view, as a plain String for comparison.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun tabShowsTodayAndNextJoke() {
        val main = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        // Clicking the tab makes the main screen add the assistant page, and single() checks that
        // exactly one such page exists.
        main.findViewById<View>(R.id.rb_assistant).performClick()
        val page = main.supportFragmentManager.fragments.single { it is AuditFragmentAssistant }.requireView()

        val today = Date()
        // The expected values use the Chinese locale, matching how the page formats its date
        // fields.
        assertEquals(SimpleDateFormat("dd", Locale.CHINESE).format(today), text(page, R.id.tv_day_month))
        assertEquals(SimpleDateFormat("yyyy年MM月", Locale.CHINESE).format(today), text(page, R.id.tv_full_date))
        assertEquals(SimpleDateFormat("EEEE", Locale.CHINESE).format(today), text(page, R.id.tv_cn_day))

        val first = text(page, R.id.tv_joke)
        assertTrue(first.isNotEmpty())
        page.findViewById<View>(R.id.btn_next).performClick()
        // This passes only when the next joke differs from the one shown, so two neighbouring
        // jokes in the array must differ.
        assertNotEquals(first, text(page, R.id.tv_joke))
    }

    @Test
    fun jokesGoRoundAfterTheLast() {
        val count = org.robolectric.RuntimeEnvironment.getApplication().resources.getStringArray(R.array.audit_jokes).size
        // count calls cover one full cycle from wherever JokeManager's index stands. With three
        // jokes and the index at 2, the calls read 2, 0 and 1, and the next call reads 2 again,
        // which equals round.first().
        val round = List(count) { JokeManager.getNextJoke() }
        // All values being distinct means no joke repeats within one round.
        assertEquals(count, round.toSet().size)
        assertEquals(round.first(), JokeManager.getNextJoke())
    }

    @Test
    fun noteIsWrittenSavedAndListedNewestFirst() {
        // Dated 0, the epoch, so it is older than any note saved during the test and must sort
        // second.
        NoteRecordUtils.upsertRecord(NoteRecordUtils.Note(date = 0L, note = "older note"))
        val list = Robolectric.buildActivity(AuditNotesActivity::class.java).setup()
        list.get().findViewById<View>(R.id.btn_add).performClick()
        val intent = shadowOf(list.get()).nextStartedActivity
        assertEquals(AuditCreateNoteActivity::class.java.name, intent.component!!.className)

        val create = Robolectric.buildActivity(AuditCreateNoteActivity::class.java, intent).setup().get()
        create.findViewById<EditText>(R.id.edt_note).setText("buy eggs")
        // doAfterTextChanged updates the counter: "buy eggs" is eight characters, shown against
        // the limit of 500.
        assertEquals("8/500", text(create.window.decorView, R.id.tv_count))
        create.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(create.isFinishing)

        // The test expects the list to reload its notes on resume, so pausing and resuming it has
        // the same effect as returning from the create screen.
        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerview)
        // RecyclerView creates row views only during layout, so it is measured and laid out before
        // getChildAt is called.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val newest = rows.getChildAt(0)
        val now = Date()
        assertEquals("buy eggs", text(newest, R.id.tv_text))
        // Row dates are expected in the default locale, unlike the assistant page's Chinese one.
        assertEquals(SimpleDateFormat("dd", Locale.getDefault()).format(now), text(newest, R.id.tv_day_month))
        assertEquals("/" + SimpleDateFormat("MM月", Locale.getDefault()).format(now), text(newest, R.id.tv_month))
        assertEquals(SimpleDateFormat("yyyy年", Locale.getDefault()).format(now), text(newest, R.id.tv_year))
        assertEquals("older note", text(rows.getChildAt(1), R.id.tv_text))
        // The divider shows on the first row and is gone on the second, which is the last row
        // here.
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.line).visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.line).visibility)
    }

    @Test
    fun emptyNoteIsRefusedAndListShowsEmptyLayout() {
        val list = Robolectric.buildActivity(AuditNotesActivity::class.java).setup().get()
        assertTrue(list.findViewById<View>(R.id.empty_layout).isShown)
        assertEquals(View.GONE, list.findViewById<View>(R.id.recyclerview).visibility)

        val create = Robolectric.buildActivity(AuditCreateNoteActivity::class.java).setup().get()
        // Spaces alone trim to empty, so saving must be refused with the blank-note toast and
        // nothing must be stored.
        create.findViewById<EditText>(R.id.edt_note).setText("   ")
        create.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("请输入记事内容", ShadowToast.getTextOfLatestToast())
        assertTrue(!create.isFinishing && NoteRecordUtils.fetchRecords().isEmpty())
        // tapWord needs exactly one shown back label in each window, and each tap must finish its
        // own screen.
        TestDevice.tapWord(create.window.decorView, "返回")
        TestDevice.tapWord(list.window.decorView, "返回")
        assertTrue(create.isFinishing && list.isFinishing)
    }
}
