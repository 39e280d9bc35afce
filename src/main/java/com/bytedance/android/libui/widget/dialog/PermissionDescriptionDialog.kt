/*
 * Shows a title and an explanation, both given at construction, in a borderless strip across the
 * top of the screen. onCreate inflates the layout, styles the window and fills both texts, and the
 * caller shows and dismisses it.
 */
package com.bytedance.android.libui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.bytedance.android.databinding.AuditDialogPermissionDescriptionBinding

/**
 * Banner at the top of the screen that says why a permission is asked for, shown while the
 * request is under way.
 */
class PermissionDescriptionDialog(
    context: Context,
    private val title: String,
    private val explanation: String,
) : Dialog(context) {

    private lateinit var binding: AuditDialogPermissionDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditDialogPermissionDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back cannot close it, so it stays until the caller dismisses it.
        setCancelable(false)
        // A transparent background and zero dim leave the screen beneath fully visible, and
        // gravity TOP with full width pins the strip to the top edge.
        window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
            attributes = attributes.apply {
                gravity = Gravity.TOP
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        binding.tvTitle.text = title
        binding.tvDescription.text = explanation
    }
}
