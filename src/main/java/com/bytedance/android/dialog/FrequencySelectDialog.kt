/*
 * Bottom dialog that lets the user tick days in a list and hands the chosen set to onConfirm. The
 * selection lives in one shared mutable set: row taps and updateFrequencies write to it, the bind
 * code reads it to set each checkbox, and the confirm handler normalises it before the callback
 * and then clears it. updateFrequencies needs onCreate to have run first, because it uses the
 * adapter built there.
 */
package com.bytedance.android.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bytedance.android.databinding.AuditFrequencyItemsBinding
import com.bytedance.android.databinding.AuditSelectFrequencyDialogBinding
import com.bytedance.android.libui.utils.GenericAdapterV2
import com.bytedance.android.utils.MedicationReminderUtils.Weekday

/**
 * 频率选择弹窗
 */
class FrequencySelectDialog(context: Context, private val onConfirm: (Set<Weekday>) -> Unit) :
    Dialog(context) {
    /**
     * Selected days; it may hold DAILY, which both the bind code and the confirm handler treat as
     * standing for every day.
     */
    private val selectedFrequencies = mutableSetOf<Weekday>()
    private val allFrequencies: List<Weekday> by lazy { Weekday.weekdays }
    private lateinit var binding: AuditSelectFrequencyDialogBinding
    private lateinit var frequencySelectAdapter: GenericAdapterV2<Weekday, AuditFrequencyItemsBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditSelectFrequencyDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureWindow()

        setCanceledOnTouchOutside(false)

        frequencySelectAdapter = createFrequencyAdapter().apply { submitList(allFrequencies) }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // An empty selection is ignored and the dialog stays open.
            if (selectedFrequencies.isEmpty()) return@setOnClickListener
            // Example: if every listed day is ticked, the callback gets just {DAILY}. If DAILY is
            // selected with only some days, DAILY is dropped and the ticked days are sent.
            // Otherwise the set is sent as is.
            val isAllFrequency = Weekday.weekdays.all { selectedFrequencies.contains(it) }
            val finalFrequencies = when {
                selectedFrequencies.contains(Weekday.DAILY) && !isAllFrequency ->
                    selectedFrequencies.filter { item -> item != Weekday.DAILY }.toSet()

                isAllFrequency -> {
                    setOf(Weekday.DAILY)
                }

                else -> selectedFrequencies
            }
            onConfirm(finalFrequencies.toSet())
            // Cleared after the callback, so a later showing starts empty unless updateFrequencies
            // fills it.
            selectedFrequencies.clear()
            dismiss()
        }
        binding.recyclerview.adapter = frequencySelectAdapter
    }

    private fun createFrequencyAdapter(): GenericAdapterV2<Weekday, AuditFrequencyItemsBinding> =
        GenericAdapterV2<Weekday, AuditFrequencyItemsBinding>(
            bindingHandler = { cBind, item, position ->
                cBind.line.visibility = if (position == allFrequencies.size - 1) View.GONE else View.VISIBLE

                val isDailySelected = selectedFrequencies.contains(Weekday.DAILY)
                val isItemSelected = selectedFrequencies.contains(item)
                val shouldBeChecked = isDailySelected || isItemSelected
                cBind.tvFrequency.isChecked = shouldBeChecked
                if (isDailySelected && !isItemSelected) {
                    // While DAILY is selected, each bound row's day is added too, so binding the
                    // list expands DAILY into the individual days.
                    selectedFrequencies.add(item)
                }
                cBind.tvFrequency.text = item.cnText
                cBind.tvFrequency.setOnClickListener {
                    // The checked state is toggled first and then read to decide whether the day
                    // joins or leaves the set.
                    cBind.tvFrequency.toggle()
                    if (cBind.tvFrequency.isChecked) {
                        selectedFrequencies.add(item)
                    } else {
                        selectedFrequencies.remove(item)
                    }
                }
            }, AuditFrequencyItemsBinding::class)

    private fun configureWindow() = window!!.let { window ->
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes = attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    fun updateFrequencies(frequencies: Set<Weekday>) {
        selectedFrequencies.clear()
        selectedFrequencies.addAll(frequencies)
        // Rebinds every row so the checkboxes reflect the new set.
        frequencySelectAdapter.notifyDataSetChanged()
    }
}
