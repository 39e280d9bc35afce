/*
 * Makes the radio group switch fragments. Each checked button id maps to a fragment class, which
 * goes to FragmentSwitchUtils' switcher. Both constructors install the same listener. When
 * FragmentSwitchUtils reports a not-audit fragment, they queue a step that shows the rb_not_audit
 * button and checks it, and that check fires the listener in turn.
 */
package com.bytedance.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import com.bytedance.android.R
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool
import com.bytedance.android.fragment.AuditMyFragment
import com.bytedance.android.libui.utils.FragmentSwitchUtils

class CustomRadioGroup : RadioGroup {
    constructor(context: Context) : super(context) {
        setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(group, checkedId)
        }

        // post runs the step later from the UI queue, after XML inflation has added the child
        // buttons that findViewById has to find.
        if (FragmentSwitchUtils.getNotAuditFragment() != null) {
            post { restoreDefaultSelection(this) }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(group, checkedId)
        }

        if (FragmentSwitchUtils.getNotAuditFragment() != null) {
            post { restoreDefaultSelection(this) }
        }
    }

    companion object {
        /**
         * An id not listed here switches nothing. For rb_not_audit the target is the runtime class
         * of the stored fragment instance, and if that instance is null at check time, no switch
         * happens.
         */
        private fun onRadioChecked(group: RadioGroup, checkedId: Int) {
            when (checkedId) {
                R.id.rb_not_audit -> {
                    FragmentSwitchUtils.getNotAuditFragment()?.let {
                        FragmentSwitchUtils.getSwitcher().switchTo(it::class.java)
                    }
                }
                R.id.rb_connect -> {
                    FragmentSwitchUtils.getSwitcher().switchTo(AuditFragmentHome::class.java)
                }
                R.id.rb_assistant -> {
                    FragmentSwitchUtils.getSwitcher().switchTo(AuditFragmentAssistant::class.java)
                }
                R.id.rb_tool -> {
                    FragmentSwitchUtils.getSwitcher().switchTo(AuditFragmentTool::class.java)
                }
                R.id.rb_my -> {
                    FragmentSwitchUtils.getSwitcher().switchTo(AuditMyFragment::class.java)
                }
            }
        }

        // Shows the "not audit" button and selects it
        private fun restoreDefaultSelection(radioGroup: CustomRadioGroup) {
            radioGroup.findViewById<View>(R.id.rb_not_audit).apply {
                visibility = View.VISIBLE
                // check calls onRadioChecked with rb_not_audit, so the selection also switches to
                // the not-audit fragment.
                radioGroup.check(R.id.rb_not_audit)
            }
        }
    }
}
