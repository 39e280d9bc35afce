/*
 * Scales a plain text view's font with the factor from TextSizeManager. It registers on attach,
 * unregisters on detach, and keeps its base size apart from the factor it has applied.
 */
package com.bytedance.android.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AdaptiveTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), TextSizeManager.TextSizeListener {

    private var baseTextSize = textSize

    /** The scale that textSize carries now, so a re-attach can take it back out. */
    private var appliedScale = 1f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // textSize may already carry the last factor. At scale 2, 40px becomes base 20px again,
        // and that keeps the base stable over any number of attaches.
        baseTextSize = textSize / appliedScale
        TextSizeManager.addListener(this)
        onTextSizeChanged(TextSizeManager.getTextScale())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TextSizeManager.removeListener(this)
    }

    override fun onTextSizeChanged(textScale: Float) {
        val scaledDensity = resources.displayMetrics.scaledDensity
        // Converts the pixel base to sp before scaling, since setTextSize(Float) reads sp. For
        // example, 24px at density 3 and scale 1.25 gives 10sp.
        val newTextSize = (baseTextSize / scaledDensity) * textScale
        setTextSize(newTextSize)
        appliedScale = textScale
    }
}
