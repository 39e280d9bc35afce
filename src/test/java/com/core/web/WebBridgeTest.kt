/*
 * Starts the web-view activity with a url extra and a title extra, then checks the shown title,
 * the page load, the back control and the JavaScript bridge of its JsBridgeWebView. Greeter is the
 * registered object: two of its methods carry @JavascriptInterface and one does not. That lets the
 * tests show that the injected script and native dispatch both expose only annotated methods. The
 * script is read after the page-finished hook runs, and dispatch is called directly on the
 * interface object the view registered.
 */
package com.core.web

import android.content.Intent
import android.webkit.JavascriptInterface
import android.widget.TextView
import com.bytedance.android.R
import com.bytedance.android.TestDevice
import com.bytedance.android.libui.ui.activity.LibWebViewActivity
import com.core.web.base.BaseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    class Greeter {
        /**
         * Set only if the unannotated method runs; dispatch must leave it false.
         */
        var unannotatedCalled = false
        /**
         * Holds the callback handed to later, so a test can see that dispatch supplied one.
         */
        var callback: JsCallback? = null

        @JavascriptInterface
        fun greet(name: String) = "hello $name"

        @JavascriptInterface
        fun later(data: String, callback: JsCallback) {
            this.callback = callback
        }

        fun secret(data: String) {
            unannotatedCalled = true
        }
    }

    private val activity = Robolectric.buildActivity(
        LibWebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LibWebViewActivity::class.java)
            .putExtra("extra_url", "file:///android_asset/privacy_policy.html")
            .putExtra("extra_title", "page title")
    ).setup().get()

    private val webView = activity.findViewById<JsBridgeWebView>(R.id.web_view)

    @Test
    fun showsTitleAndLoadsUrl() {
        assertEquals("page title", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // Tapping the on-screen label found by its text must finish the activity.
        TestDevice.tapWord(activity.window.decorView, "返回")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun finishedPageGetsBridgeForAnnotatedMethodsOnly() {
        webView.registerJavascriptObject(Greeter())
        // Fires the page-finished hook by hand so that the view evaluates its bridge script, read
        // next as the last evaluated JavaScript.
        shadowOf(webView).webViewClient.onPageFinished(webView, "file:///android_asset/privacy_policy.html")

        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script.contains("window.${webView.getBridgeObjectName()} = {"))
        assertTrue(script.contains("greet: function()"))
        assertTrue(script.contains("nativeDispatch(\"${Greeter::class.java.name}\", \"greet\""))
        assertFalse(script.contains("secret"))
    }

    @Test
    fun nativeDispatchCallsAnnotatedMethodOfRegisteredObject() {
        val greeter = Greeter()
        webView.registerJavascriptObject(greeter)
        // Fetches the object the view added as a JavaScript interface under its inner name.
        val bridge = shadowOf(webView).getJavascriptInterface(webView.innerJavascriptInterfaceName)
            as BaseWebView.NativeDispatchInterface
        val name = Greeter::class.java.name

        // A method that returns a value has its result passed straight back.
        assertEquals("hello page", bridge.nativeDispatch(name, "greet", "page", "greet1"))
        // A method taking a callback yields null, yet still receives a callback object.
        assertNull(bridge.nativeDispatch(name, "later", "x", "later2"))
        assertTrue(greeter.callback != null)

        // Unannotated methods and unregistered class names both give null, with nothing invoked.
        assertNull(bridge.nativeDispatch(name, "secret", "x", "secret3"))
        assertFalse(greeter.unannotatedCalled)
        assertNull(bridge.nativeDispatch("no.such.Class", "greet", "x", "greet4"))
    }
}
