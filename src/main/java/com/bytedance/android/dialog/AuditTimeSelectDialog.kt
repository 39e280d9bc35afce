/*
 * Bottom dialog with a scrolling wheel of the 96 quarter-hour times of a day. A LinearSnapHelper
 * centres a row whenever scrolling stops. The scroll listener then records that row in
 * selectedIndex. Binding reads selectedIndex to enlarge and brighten the chosen row, so each
 * change rebinds the affected rows. Confirm passes the chosen (hour, minute) to onConfirm.
 * selectTime preselects a time and scrolls to it.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.databinding.AuditSelectTimeDialogBinding
import com.bytedance.android.databinding.AuditTimeItemsBinding
import com.bytedance.android.libui.utils.GenericAdapterV2

class AuditTimeSelectDialog(
    context: Context,
    private val onConfirm: (time: Pair<Int, Int>) -> Unit
) : Dialog(context) {


    private lateinit var binding: AuditSelectTimeDialogBinding
    /**
     * -1 means no row is selected. Confirm ignores taps while it holds.
     */
    private var selectedIndex = -1
    /**
     * 24 hours times 4 quarters gives 96 "HH MM" strings. The index is hour * 4 + minute / 15, so
     * "09 30" sits at index 38.
     */
    private val timeSlots: List<String> by lazy {
        val list = mutableListOf<String>()
        for (hour in 0..23) {
            list.addAll(
                arrayOf(
                    String.format("%02d %02d", hour, 0),
                    String.format("%02d %02d", hour, 15),
                    String.format("%02d %02d", hour, 30),
                    String.format("%02d %02d", hour, 45)
                )
            )
        }
        list
    }

    private lateinit var timeSelectAdapter: GenericAdapterV2<String, AuditTimeItemsBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditSelectTimeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureWindow()
        setCanceledOnTouchOutside(false)

        timeSelectAdapter = createAdapter()
        timeSelectAdapter.submitList(timeSlots)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // Without a selection there is nothing to report, so the dialog stays open.
            if (selectedIndex == -1) return@setOnClickListener
            onConfirm(timeSlots[selectedIndex].parseTime())
            dismiss()
        }

        binding.recyclerview.apply {

            // With no item animator, notifyItemChanged rebinds a row in place instead of
            // cross-fading it while the wheel scrolls.
            itemAnimator = null

            adapter = timeSelectAdapter
            // Rows may draw into the padding, so neighbours stay visible above and below the
            // centred row.
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            // Posting waits for the first layout, when row and list heights are known. For a list
            // 300 px tall with 60 px rows, pad is (300 - 60) / 2 = 120, so even the first and last
            // rows can reach the centre.
            post {
                val child = getChildAt(0) ?: return@post
                val childH = child.height
                // Zero heights mean layout has not produced usable sizes, so padding is left
                // unchanged.
                if (childH <= 0 || height <= 0) return@post
                val pad = ((height - childH) / 2)
                setPadding(paddingLeft, pad, paddingRight, pad)
            }
        }

        val snap = LinearSnapHelper()
        snap.attachToRecyclerView(binding.recyclerview)

        // 滑动停止后选中吸附居中的条目
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Selecting only when the scroll state is idle means the row is chosen once the
                // snap has settled, not during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = snap.findSnapView(recyclerView.layoutManager)
                    val pos = recyclerView.layoutManager?.getPosition(centerView!!)
                    pos?.let { selectItem(it) }
                }
            }
        })
    }

    /**
     * Rebinds both the previous and the new row, so only one row keeps the enlarged, white style.
     */
    private fun selectItem(position: Int) {
        val oldSelectedIndex = selectedIndex
        selectedIndex = position
        if (oldSelectedIndex != -1) {
            timeSelectAdapter.notifyItemChanged(oldSelectedIndex)
        }
        timeSelectAdapter.notifyItemChanged(selectedIndex)
    }

    private fun createAdapter() =
        GenericAdapterV2({ cBind: AuditTimeItemsBinding, item: String, position: Int ->
            val (h, m) = item.split(" ")
            // The look depends on selectedIndex at bind time, so a row changes only when it is
            // rebound.
            val isSelected = selectedIndex == position
            val scale = if (isSelected) 1.15f else 1f
            val textColor = if (isSelected) "#ffffff" else "#80FFFFFF"

            // 直接给时间数字设置缩放和颜色、中间横线的显示隐藏
            cBind.apply {
                tvSeparator.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
                tvHour.apply {
                    text = h
                    setTextColor(Color.parseColor(textColor))
                    scaleX = scale
                    scaleY = scale
                }
                tvMin.apply {
                    text = m
                    setTextColor(Color.parseColor(textColor))
                    scaleX = scale
                    scaleY = scale
                }
            }
        }, AuditTimeItemsBinding::class)

    /***
     * 底部显示，透明背景，宽度铺满
     */
    private fun configureWindow(){
        window!!.run {
            attributes.apply {
                gravity = Gravity.BOTTOM
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }.also { layoutParams ->
                attributes = layoutParams
            }
        }
    }

    /**
     * Splits on one space and parses both parts as ints. A string without exactly that shape
     * throws.
     */
    private fun String.parseTime(): Pair<Int, Int> {
        val (hourStr, minStr) = this.split(" ")
        return Pair(hourStr.toInt(), minStr.toInt())
    }

    /***
     * 设置要选中的时间
     */
    fun selectTime(time: String) {
        // Call only after the dialog is shown, since binding and adapter are set in onCreate. A
        // time off the quarter-hour grid matches nothing, leaves selectedIndex at -1 and scrolls
        // nowhere, and confirm then does nothing.
        val targetTime = time.parseTime()
        // Matching on parsed numbers means "9 30" finds the "09 30" row at index 38.
        selectedIndex = timeSlots.indexOfFirst {
            val item = it.parseTime()
            item.first == targetTime.first && item.second == targetTime.second
        }
        if (selectedIndex == -1) return
        timeSelectAdapter.notifyItemChanged(selectedIndex)
        if (timeSlots.isNotEmpty()) {
            // Posting queues the scroll behind the padding post from onCreate, so the padding is
            // in place before any offset is measured.
            binding.recyclerview.post { scrollToSelected() }
        }
    }

    private fun scrollToSelected() {
        val llm = binding.recyclerview.layoutManager as? LinearLayoutManager
        // A row already laid out is centred with offset (list height - row height) / 2, less the
        // top padding that the offset is measured from. Otherwise smoothScrollToPosition only
        // brings it into view, not necessarily centred.
        val child = llm?.findViewByPosition(selectedIndex)
        if (child != null) {
            val offset =
                ((binding.recyclerview.height - child.height) / 2) - binding.recyclerview.paddingTop
            llm!!.scrollToPositionWithOffset(selectedIndex, offset)
        } else {
            // Once this scroll stops, the idle callback selects whichever row the snap helper
            // centres.
            binding.recyclerview.smoothScrollToPosition(selectedIndex)
        }
    }
}
