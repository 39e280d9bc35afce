package com.core.web.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.core.web.JavascriptInterfaceBean
import com.core.web.JsCallback
import com.core.web.JsScriptBuilder
import lib.reflect.annotation.util.AnnotationMethodFinder

/**
 * WebView with a JS bridge. Objects registered here are offered to page script as
 * window.<getBridgeObjectName()>.<method>(data, success, fail), one function per
 * JavascriptInterface-annotated method; the script that defines them is injected when a page
 * finishes and reaches the objects through this view's own nativeDispatch interface.
 */
open class BaseWebView : WebView {

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    /** The name this view's own interface has on the page's window. */
    val innerJavascriptInterfaceName = "nativeBridge"

    val javascriptInterfaceList = mutableListOf<JavascriptInterfaceBean>()

    open fun getBridgeObjectName() = "jsBridge"

    /**
     * Where script inside a frame finds the interface when its own window lacks it. View has a
     * hidden getWindow() that returns IWindow: absent from the SDK's android.jar, but present in
     * the android-all jar this build compiles against, so the compiler is told to let this one
     * stand beside it. Its bridge would only be reached through View.generateDisplayHash().
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    public open fun getWindow(): String = "window.top"

    /** Offers obj's JavascriptInterface methods to the next page that finishes loading. */
    fun registerJavascriptObject(obj: Any, name: String? = null) {
        javascriptInterfaceList.add(JavascriptInterfaceBean(obj, name))
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setUp() {
        settings.javaScriptEnabled = true
        addJavascriptInterface(NativeDispatchInterface(), innerJavascriptInterfaceName)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                evaluateJavascript(JsScriptBuilder(this@BaseWebView).buildScript(), null)
            }
        }
    }

    inner class NativeDispatchInterface {
        /**
         * Calls methodName of the registered object whose class is className, handing it the
         * params string and, where the method takes one, a JsCallback for cbId. Returns the
         * method's result as text, or null when no such object or annotated method exists.
         */
        @JavascriptInterface
        fun nativeDispatch(className: String, methodName: String, params: String?, cbId: String): String? {
            val target = javascriptInterfaceList.firstOrNull { it.`object`.javaClass.name == className }?.`object`
                ?: return null
            val method = AnnotationMethodFinder.getAnnotatedMethods(target, "JavascriptInterface")
                ?.firstOrNull { it.name == methodName } ?: return null
            val args = method.parameterTypes.map {
                if (it == JsCallback::class.java) JsCallback(this@BaseWebView, cbId) else params
            }
            return method.invoke(target, *args.toTypedArray())?.toString()
        }
    }
}
