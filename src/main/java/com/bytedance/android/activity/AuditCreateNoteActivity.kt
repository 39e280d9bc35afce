package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.bytedance.android.databinding.AuditActivityCreateNoteBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.utils.NoteRecordUtils
import com.bytedance.android.utils.NoteRecordUtils.Note
import com.gyf.immersionbar.ImmersionBar

/**
 * Screen that writes a new note, dated when it is saved.
 */
class AuditCreateNoteActivity : BaseActivity<AuditActivityCreateNoteBinding>() {

    companion object {
        private const val MAX_LENGTH = 500

        fun launch(context: Context) = context.startActivity(Intent(context, AuditCreateNoteActivity::class.java))
    }

    override fun getVB(): AuditActivityCreateNoteBinding = AuditActivityCreateNoteBinding.inflate(layoutInflater)

    override fun init() {
        ImmersionBar.with(this).init()
        with(binding) {
            backImg.setOnClickListener { finish() }
            edtNote.doAfterTextChanged { updateCount(it?.length ?: 0) }
            btnSave.setOnClickListener { saveNote() }
        }
        updateCount(0)
    }

    private fun updateCount(length: Int) {
        binding.tvCount.text = "$length/$MAX_LENGTH"
    }

    /**
     * A blank note is refused and nothing is stored; otherwise the note is stored and the screen
     * closes, so the list shows it on return.
     */
    private fun saveNote() {
        val text = binding.edtNote.text.toString().trim()
        if (text.isEmpty()) {
            showToast("请输入记事内容")
            return
        }
        NoteRecordUtils.upsertRecord(Note(date = System.currentTimeMillis(), note = text))
        showToast("保存成功")
        finish()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
