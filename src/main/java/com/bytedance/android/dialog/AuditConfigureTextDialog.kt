/*
 * Dialog for choosing a text size level. The seek bar starts at the level stored in
 * TextSizeManager. Confirm writes the seek bar's snap position back and closes the dialog. The
 * close icon dismisses without saving. The window is centred on a transparent background that is
 * inset on both sides.
 */
package com.bytedance.android.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.bytedance.android.databinding.AuditSelectTextSizeDialogBinding
import com.bytedance.android.utils.TextSizeManager

class AuditConfigureTextDialog(context: Context) : Dialog(context) {

    private lateinit var binding: AuditSelectTextSizeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditSelectTextSizeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureWindow()
        // Outside taps are ignored, so the dialog closes only through the close icon, confirm or
        // the Back key.
        setCanceledOnTouchOutside(false)

        binding.ivDismiss.setOnClickListener {
            dismiss()
        }

        binding.seekBar.snapPosition = TextSizeManager.getTextSizeLevel()
        binding.btnConfirm.setOnClickListener {
            TextSizeManager.setTextSizeLevel(binding.seekBar.snapPosition)
            dismiss()
        }
    }

    /***
     * 居中显示，透明背景，左右各留 60px 边距
     */
    private fun configureWindow(){
        window!!.run {
            // The changed attributes object is assigned back to the window so the window applies
            // the new gravity and size.
            attributes.apply {
                gravity = Gravity.CENTER
                val inset = 20 * 3
                // An inset background becomes window padding, so with MATCH_PARENT width the
                // content still sits 60 px in from each edge.
                setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset, 0, inset, 0))
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }.also { layoutParams ->
                attributes = layoutParams
            }
        }
    }

}
