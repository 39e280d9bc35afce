package com.bytedance.android.libui.utils

import android.app.Activity
import android.widget.Toast

/**
 * Hands the address of an agreement page to a callback. The pages ship with the app as assets,
 * so the callback runs only when the page is there.
 */
object AgreementUrlUtils {

    fun interface UrlCallback {
        fun onUrl(url: String)
    }

    private const val PRIVACY_POLICY_PAGE = "privacy_policy.html"
    private const val USER_AGREEMENT_PAGE = "user_agreement.html"

    fun getPrivacyPolicyUrl(activity: Activity, callback: UrlCallback) =
        getPageUrl(activity, PRIVACY_POLICY_PAGE, callback)

    fun getUserAgreementUrl(activity: Activity, callback: UrlCallback) =
        getPageUrl(activity, USER_AGREEMENT_PAGE, callback)

    private fun getPageUrl(activity: Activity, page: String, callback: UrlCallback) {
        if (activity.assets.list("")?.contains(page) != true) {
            Toast.makeText(activity, "页面暂时无法打开", Toast.LENGTH_SHORT).show()
            return
        }
        callback.onUrl("file:///android_asset/$page")
    }
}
