package com.bytedance.android.libui.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Inflates the screen's binding, shows it, then calls init(). Subclasses build the binding in
 * getVB() and set up their views in init().
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: VB

    protected val mActivity: AppCompatActivity
        get() = this

    abstract fun getVB(): VB

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getVB()
        setContentView(binding.root)
        init()
    }

    fun openActivity(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }
}
