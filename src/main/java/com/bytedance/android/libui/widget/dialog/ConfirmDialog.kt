/*
 * Shows a dialog with a title, a text and two buttons. The views are inflated in onCreate, which
 * runs when the dialog is first shown. centerWindow() is shared by the other dialogs: it centres
 * the window at full width with a clear, inset background.
 */
package com.bytedance.android.libui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.bytedance.android.databinding.AuditDialogConfirmBinding

/**
 * Centred dialog with a title, a text and two buttons. Cancel only closes it; confirm closes it
 * and runs onConfirm.
 */
class ConfirmDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val onConfirm: () -> Unit = {},
) : Dialog(context) {

    private lateinit var binding: AuditDialogConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditDialogConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Placed after setContentView, so it sizes the window that now holds the content.
        centerWindow(this)

        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The dialog is closed before onConfirm runs, so the callback can open another screen
            // or dialog over a closed one.
            dismiss()
            onConfirm()
        }
    }

    companion object {
        /** Centred, transparent around the content, 60px in from each side. */
        @JvmStatic
        fun centerWindow(dialog: Dialog) {
            // A Dialog gets its window when it is constructed, so the !! holds for any dialog
            // passed in.
            dialog.window!!.run {
                val inset = 20 * 3
                // The inset pads only the left and right, each by inset pixels. With MATCH_PARENT
                // width the content spans the window width less 120 px, for example 960 px in a
                // 1080 px window.
                setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset, 0, inset, 0))
                attributes = attributes.apply {
                    gravity = Gravity.CENTER
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }
}
