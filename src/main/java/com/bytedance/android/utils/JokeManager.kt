package com.bytedance.android.utils

import com.bytedance.android.R
import com.bytedance.android.app.App

/**
 * Hands out the jokes of R.array.audit_jokes one after another, starting again after the last.
 */
object JokeManager {

    private val jokes: Array<String> by lazy { App.sContext.resources.getStringArray(R.array.audit_jokes) }

    private var nextIndex = 0

    /** Null when no jokes ship with the app. */
    fun getNextJoke(): String? {
        if (jokes.isEmpty()) return null
        val joke = jokes[nextIndex]
        nextIndex = (nextIndex + 1) % jokes.size
        return joke
    }
}
