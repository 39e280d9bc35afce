package com.bytedance.android.app.ui.activity

import android.util.Log
import com.tracking.connect.IAttributionCallback

/**
 * Receives the attribution SDK's answer for this install. The splash does not wait for it, so
 * the answer is only logged.
 */
class AttributionCallback : IAttributionCallback {

    override fun onSuccess(result: String?) {
        Log.d("Attribution", "attributed: $result")
    }

    override fun onFailure(code: Int, message: String?) {
        Log.w("Attribution", "not attributed ($code): $message")
    }
}
