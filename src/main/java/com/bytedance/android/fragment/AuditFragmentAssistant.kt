/*
 * Assistant tab that shows a joke from JokeManager, with a button that swaps in the next one. It
 * also has a link to the notes screen and shows today's date split across three views.
 */
package com.bytedance.android.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.android.activity.AuditNotesActivity
import com.bytedance.android.databinding.AuditFragmentAssistantBinding
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.utils.JokeManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 助手
 */
class AuditFragmentAssistant : AppBaseFragment<AuditFragmentAssistantBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = AuditFragmentAssistantBinding.inflate(inflater)

    private fun getJoke(): String? = JokeManager.getNextJoke()

    private fun AuditFragmentAssistantBinding.setupDates() {
        val sdf = SimpleDateFormat("yyyy年 MM月 dd EEEE", Locale.CHINESE)
        // The pattern yields four space-separated parts: the year with 年, the month with 月, the
        // day number and the weekday name. Indexes 0 to 3 map in that order, and tvFullDate joins
        // the first two without a space.
        val currentDate = sdf.format(Date()).split(" ")// 年、月、日、星期
        tvDayMonth.text = currentDate[2]
        tvFullDate.text = "${currentDate[0]}${currentDate[1]}"
        tvCnDay.text = currentDate[3]
    }

    override fun init() {
        binding?.run {
            tvJoke.text = getJoke()
            btnNext.setOnClickListener {
                tvJoke.text = getJoke()
            }
            goNotes.setOnClickListener {
                AuditNotesActivity.launch(requireContext())
            }
            setupDates()
        }
    }
}
