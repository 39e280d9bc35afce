package com.bytedance.android.libui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.bytedance.android.databinding.AppOpsDialogCustomBinding

/**
 * Tells the user that the system is about to ask for a permission. Confirm closes it and runs
 * onConfirm; cancel or Back closes it and runs the close callback.
 */
class AppOpsPermissionDialog(
    context: Context,
    private val onConfirm: () -> Unit,
) : Dialog(context) {

    private lateinit var binding: AppOpsDialogCustomBinding
    private var onCloseCallback: (() -> Unit)? = null

    fun setOnCloseCallback(callback: () -> Unit) {
        onCloseCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppOpsDialogCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ConfirmDialog.centerWindow(this)
        setCanceledOnTouchOutside(false)

        binding.confirmButton.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.cancel.setOnClickListener { cancel() }
        setOnCancelListener { onCloseCallback?.invoke() }
    }
}
