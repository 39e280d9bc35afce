/*
 * Lists saved notes and shows an empty layout when there are none. The list is fetched again on
 * each onResume, so returning from AuditCreateNoteActivity shows a newly added note. Each resume
 * builds a new adapter whose row binder holds the same list that is submitted.
 */
package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.bytedance.android.databinding.AuditActivityNoteRecordBinding
import com.bytedance.android.databinding.AuditNoteItemsBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.libui.utils.GenericAdapterV2
import com.bytedance.android.utils.NoteRecordUtils
import com.bytedance.android.utils.NoteRecordUtils.Note
import com.gyf.immersionbar.ImmersionBar

class AuditNotesActivity : BaseActivity<AuditActivityNoteRecordBinding>() {

    override fun getVB(): AuditActivityNoteRecordBinding = AuditActivityNoteRecordBinding.inflate(layoutInflater)

    override fun init() {
        ImmersionBar.with(this).init()
        with(binding){
            backImg.setOnClickListener { finish() }
            btnAdd.setOnClickListener { AuditCreateNoteActivity.launch(this@AuditNotesActivity) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not just once in init, so the list stays current.
        val list = NoteRecordUtils.fetchRecords()
        // NoteItemBinder gets the same list so its last-row check matches what the adapter shows.
        notesAdapter = getNotesAdapter(list)
        with(binding){
            recyclerview.adapter = notesAdapter
            recyclerview.isVisible = list.isNotEmpty()
            emptyLayout.isVisible = list.isNotEmpty().not()
        }
    }

    /**
     * Assigned in onResume, which runs before any code here reads it.
     */
    private lateinit var notesAdapter: GenericAdapterV2<Note, AuditNoteItemsBinding>
    private fun getNotesAdapter(list: List<Note>) = GenericAdapterV2(
        NoteItemBinder(list),
        AuditNoteItemsBinding::class,
    ).apply { submitList(list) }

    companion object {
        fun launch(context: Context) = context.startActivity(Intent(context, AuditNotesActivity::class.java))
    }
}
