/*
 * Adds no behaviour of its own; its three constructors pass straight to BaseWebView, so the view
 * can be built in code or inflated from XML.
 */
package com.core.web

import android.content.Context
import android.util.AttributeSet
import com.core.web.base.BaseWebView

/**
 * JsBridge WebView
 */
class JsBridgeWebView: BaseWebView {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
