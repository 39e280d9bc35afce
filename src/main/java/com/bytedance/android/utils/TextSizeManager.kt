/*
 * Keeps a persisted text-size level from 0 to 4 that indexes a fixed table of scale factors, and
 * pushes the new scale to every registered listener whenever the level changes.
 */
package com.bytedance.android.utils

import com.blankj.utilcode.util.SPUtils

object TextSizeManager {

    private val textScales = arrayOf(0.6f, 0.7f, 1.0f, 1.25f, 1.35f)

    private val listeners = mutableSetOf<TextSizeListener>()

    fun addListener(listener: TextSizeListener) {
        listeners.add(listener)
    }

    fun getTextSizeLevel() = SPUtils.getInstance().getInt("text_size_level", 2) // 默认正常字体

    /**
     * Indexes textScales by the stored level; the default level 2 gives 1.0f and level 3 gives
     * 1.25f.
     */
    fun getTextScale() = textScales[getTextSizeLevel()]

    fun removeListener(listener: TextSizeListener) {
        listeners.remove(listener)
    }

    fun setTextSizeLevel(newValue: Int) {
        if (newValue < 0 || newValue >= textScales.size) return

        SPUtils.getInstance().put("text_size_level", newValue)
        val newScale = getTextScale()
        listeners.forEach { listener ->
            listener.onTextSizeChanged(newScale)
        }
    }

    interface TextSizeListener {
        fun onTextSizeChanged(scale: Float)
    }

}
