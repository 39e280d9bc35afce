package com.bytedance.android.libui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Shows one page of the main screen at a time in a container. Each page class is created once,
 * tagged with its class name, and afterwards only shown or hidden.
 */
class FragmentSwitchUtils private constructor(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) {

    fun switchTo(cls: Class<out Fragment>) {
        val tag = cls.name
        val target = fragmentManager.findFragmentByTag(tag)
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments
            .filter { it.id == containerId && it !== target && !it.isHidden }
            .forEach { transaction.hide(it) }
        if (target == null) {
            transaction.add(containerId, cls.newInstance(), tag)
        } else {
            transaction.show(target)
        }
        // Run at once, so a second switch finds the page this one added.
        transaction.commitNow()
    }

    companion object {
        private var switcher: FragmentSwitchUtils? = null

        /** Binds the switcher to the activity's container; the main screen calls it before any tab is checked. */
        fun init(activity: FragmentActivity, containerId: Int) {
            switcher = FragmentSwitchUtils(activity.supportFragmentManager, containerId)
        }

        fun getSwitcher(): FragmentSwitchUtils =
            checkNotNull(switcher) { "FragmentSwitchUtils.init was not called" }

        /** The page behind rb_not_audit. This build has none, so that tab stays hidden. */
        fun getNotAuditFragment(): Fragment? = null
    }
}
