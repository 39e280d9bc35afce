/*
 * Gives each page a binding that lives only as long as its view. onCreateView inflates the binding
 * and keeps it, onViewCreated calls init(), and onDestroyView clears it.
 */
package com.bytedance.android.libui.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates the page's binding and calls init() once its view exists. binding is null outside the
 * view's lifetime.
 */
abstract class AppBaseFragment<VB : ViewBinding> : Fragment() {

    protected var binding: VB? = null

    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun init()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before its root is returned, so init() finds it set.
        return inflateViewBinding(inflater, container).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the page does not hold old views after its view is destroyed; later code sees
        // null.
        binding = null
    }
}
