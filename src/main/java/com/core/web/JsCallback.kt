/*
 * Declares an empty class; its web view and callback id parameters are not stored.
 */
package com.core.web

import com.core.web.base.BaseWebView

class JsCallback(webView: BaseWebView, cbId: String)
