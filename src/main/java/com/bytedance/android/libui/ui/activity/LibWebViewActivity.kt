/*
 * Shows one web page: start() puts the address and title into the intent, and init() reads them
 * back when the screen is built. Back first walks the web view's history and leaves the screen
 * only when there is none. The web view is destroyed with the activity.
 */
package com.bytedance.android.libui.ui.activity

import android.app.Activity
import android.content.Intent
import com.bytedance.android.databinding.LibActivityWebViewBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Shows a web page under a title bar, in a JsBridgeWebView.
 */
class LibWebViewActivity : BaseActivity<LibActivityWebViewBinding>() {

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        @JvmStatic
        fun start(activity: Activity, url: String, title: String) {
            // Both extras are read back in init() under the same keys.
            Intent(activity, LibWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .also(activity::startActivity)
        }
    }

    override fun getVB() = LibActivityWebViewBinding.inflate(layoutInflater)

    override fun init() {
        ImmersionBar.with(this).init()
        binding.backImg.setOnClickListener { finish() }
        binding.title.text = intent.getStringExtra(EXTRA_TITLE)
        // Without a URL extra nothing is loaded, and the page stays blank under its title.
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // On the first page canGoBack() is false, so Back closes the screen.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }
}
