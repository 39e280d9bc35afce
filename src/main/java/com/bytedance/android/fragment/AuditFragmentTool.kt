/*
 * Reminders tab that lists stored medication reminders, lets each row be edited or deleted, and
 * switches between the list and an empty layout. The list is reloaded from MedicationReminderUtils
 * on every resume, so changes made in the create/edit activity show when the user comes back.
 * Deletes update storage and the adapter directly.
 */
package com.bytedance.android.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bytedance.android.activity.AuditCreateMedicineReminderActivity
import com.bytedance.android.databinding.AuditAlarmItemsBinding
import com.bytedance.android.databinding.AuditFragmentToolBinding
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.libui.utils.GenericAdapterV2
import com.bytedance.android.utils.MedicationReminderUtils
import com.bytedance.android.utils.MedicationReminderUtils.Reminder

/**
 * 用药提醒
 */
class AuditFragmentTool : AppBaseFragment<AuditFragmentToolBinding>() {
    /**
     * Set in init and used by onResume, so init must run before the first resume.
     */
    private lateinit var reminderAdapter: GenericAdapterV2<Reminder, AuditAlarmItemsBinding>
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AuditFragmentToolBinding.inflate(inflater)

    override fun init() {
        reminderAdapter = getReminderAdapter()


        binding?.run {
            recyclerview.adapter = reminderAdapter
            btnAdd.setOnClickListener {
                AuditCreateMedicineReminderActivity.start(requireContext())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val reminders = MedicationReminderUtils.fetchRecords()
        reminderAdapter.submitList(reminders)
        binding?.emptyLayout?.isVisible = reminders.isEmpty()
        binding?.recyclerview?.isVisible = reminders.isNotEmpty()
    }

    private fun getReminderAdapter() = GenericAdapterV2<Reminder, AuditAlarmItemsBinding>(
        bindingHandler = { cBind, item, position ->
            cBind.let {
                it.tvTime.text = item.formatAlarmTime()
                it.tvCategory.text = item.drugCategory
                it.tvDrugName.text = item.drugName
                it.tvDose.text = item.dose
                // The with block brings the getFrequencyText extension from
                // MedicationReminderUtils into scope for the frequency set.
                it.tvFrequency.text = with(MedicationReminderUtils) { item.repeatFrequencies.getFrequencyText() }
                it.ivDelete.setOnClickListener {
                    doOnDelete(item)
                }
                it.root.setOnClickListener {
                    // Passing the id opens the activity on this existing reminder.
                    AuditCreateMedicineReminderActivity.start(requireContext(), item.id)
                }
            }
        }, AuditAlarmItemsBinding::class)

    private fun doOnDelete(reminder: Reminder) {
        // Storage is updated first. The row is then removed from the adapter, and the callback
        // recomputes visibility from the items left, showing the empty layout once the last
        // reminder is gone.
        MedicationReminderUtils.deleteRecordById(reminder.id, requireContext())
        reminderAdapter.removeItem(reminder) {
            val afterDeleteListSize = reminderAdapter.items.size
            binding?.run {
                recyclerview.isVisible = afterDeleteListSize > 0
                emptyLayout.isVisible = afterDeleteListSize <= 0
            }
        }
    }
}
