/*
 * Fills one note row and works as the row callback for GenericAdapterV2.
 */
package com.bytedance.android.activity

import androidx.core.view.isVisible
import com.bytedance.android.databinding.AuditNoteItemsBinding
import com.bytedance.android.utils.NoteRecordUtils.Note

internal class NoteItemBinder(private val notes: List<Note>) : (AuditNoteItemsBinding, Note, Int) -> Unit {

    override fun invoke(cBind: AuditNoteItemsBinding, item: Note, index: Int) {

        // The last row is found from the constructor list, so that list must be the one submitted
        // to the adapter.
        val isLast = index == notes.size - 1

        cBind.line.isVisible = !isLast
        cBind.tvText.text = item.note

        // Destructured in year, month, day order, and the day goes into tvDayMonth.
        val (yearStr, monthStr, dayStr) = item.splitDate()

        cBind.tvDayMonth.text = dayStr
        cBind.tvMonth.text = "/$monthStr"
        cBind.tvYear.text = yearStr

    }
}
