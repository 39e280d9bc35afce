/*
 * After the normal touch handling, lifting the finger rounds progress to the nearest of five
 * evenly spaced stops. snapPosition reads and writes that stop as an index from 0 to 4.
 */
package com.bytedance.android.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * SeekBar that snaps to one of [snapPositions] evenly spaced positions when released.
 */
class SnappingSeekBar : AppCompatSeekBar {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val snapPositions = 5

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = super.onTouchEvent(event)
        if (event?.action == MotionEvent.ACTION_UP) {
            // With max 100, progress 60 gives 60 * 4 / 100 = 2.4, which rounds to stop 2 and then
            // maps back to 2 * 100 / 4 = 50. Integer division lands the stops exactly only when
            // max is a multiple of 4.
            progress = (Math.round(progress.toFloat() * (snapPositions - 1) / max)
                .let { (it * max / (snapPositions - 1)).coerceIn(0, max) })
        }
        return result
    }

    var snapPosition: Int
        get() = Math.round(progress.toFloat() * (snapPositions - 1) / max)
        set(value) {
            progress = ((value.coerceIn(0, snapPositions - 1) * max / (snapPositions - 1))
                .coerceIn(0, max))
            // Setting a stop in code triggers the click listener, if one is set, so listeners hear
            // of the change.
            callOnClick()
        }
}
