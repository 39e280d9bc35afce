package com.bytedance.android.libui.utils

/**
 * App-wide settings that App fills in at start-up.
 */
object AppConfig {
    var appId: String = ""
}
