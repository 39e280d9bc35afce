/*
 * Builds the JavaScript that installs the bridge object on window. For each
 * JavascriptInterface-annotated method of every registered object, it emits a same-named function.
 * That function turns its arguments into a data string plus optional callbacks, stores them under
 * a fresh id, and calls nativeDispatch on the injected native object. Native code answers through
 * on(cbId, result, deleteId).
 */
package com.core.web

import com.core.web.base.BaseWebView
import lib.reflect.annotation.util.AnnotationMethodFinder

class JsScriptBuilder(private val webView: BaseWebView) {

    fun buildScript(): String {
        val javaName: String = webView.innerJavascriptInterfaceName
        val stringBuff = StringBuffer()
        // The script returns early when the bridge object already exists, so a second injection
        // keeps the first bridge and its pending callbacks.
        stringBuff.append(
            """
		(function(){
			if(window.${webView.getBridgeObjectName()}){
				return;
			}

			var id = 0;
			
			var jsCallNativeSuccessCallback = {};
			var jsCallNativeFailCallback = {};

"""
        )
        // Objects are sent as JSON, and an unserialisable object becomes an empty string;
        // undefined and functions also become empty strings, while other primitives pass through
        // unchanged.
        stringBuff.append("""			function dataToString(params) {
				var resultParams;
				if (typeof params === 'undefined' || typeof params === 'function') {
					resultParams = "";
				} else if (typeof params === 'object') {
					try {
						resultParams = JSON.stringify(params);
					} catch (e) {
						console.log(e);
						resultParams = "";
					}
				} else {
					resultParams = params;
				}
				return resultParams;
			}

""")
        // Ids join the method name, the milliseconds and a counter; e.g. getUser at time 1000 with
        // id 3 gives getUser10003.
        stringBuff.append("""			function getCallbackId(methodName) {
				var timestamp = new Date().getTime();
				id++;
				return String(methodName + timestamp + id);
			}

""")
        // Accepts five argument shapes: (data), (success), (data, success), (success, fail) and
        // (data, success, fail). Any other shape sends an empty string and registers no callback.
        stringBuff.append("""			function handleCallbackDataAndParams(params, cbId) {
				var paramsData = "";
				if (params && params.length) {
					if (params.length == 1 && typeof params[0] != 'function') {
						paramsData = dataToString(params[0]);
					} else if (params.length == 1 && typeof params[0] === 'function') {
						jsCallNativeSuccessCallback[cbId] = params[0];
					} else if (params.length == 2 && typeof params[0] != 'function' && typeof params[1] === 'function') {
						paramsData = dataToString(params[0]);
						jsCallNativeSuccessCallback[cbId] = params[1];
					} else if (params.length == 2 && typeof params[0] === 'function' && typeof params[1] === 'function') {
						jsCallNativeSuccessCallback[cbId] = params[0];
						jsCallNativeFailCallback[cbId] = params[1];
					} else if (params.length == 3 && typeof params[0] != 'function' && typeof params[1] === 'function' && typeof params[
							2] === 'function') {
						paramsData = dataToString(params[0]);
						jsCallNativeSuccessCallback[cbId] = params[1];
						jsCallNativeFailCallback[cbId] = params[2];
					}
				}
				return paramsData;
			}

""")
        // Falls back to the interface on the expression returned by webView.getWindow() when the
        // current window lacks it.
        stringBuff.append("""		function getWindow(){
			if (window.${javaName}) {
				return window.${javaName};
			}else{
				return ${webView.getWindow()}.${javaName};
			}
		}

""")
        stringBuff.append("""			window.${webView.getBridgeObjectName()} = {
""")
        for (javascriptInterfaceBean in webView.javascriptInterfaceList) {
            val methods = AnnotationMethodFinder.getAnnotatedMethods(javascriptInterfaceBean.`object`, "JavascriptInterface")
            if(methods != null){
                for (it in methods) {
                    // nativeDispatch receives the object's fully qualified class name and the
                    // method name as its first two arguments.
                    stringBuff.append("""			${it.name}: function() {
					var cbId = getCallbackId("${it.name}");
					var paramsData = handleCallbackDataAndParams(arguments, cbId);
""").append("""				return getWindow().nativeDispatch("${javascriptInterfaceBean.`object`.javaClass.name}", """")
                        .append(it.name).append("""", paramsData, cbId);
			},
""")
                }
            }

        }
        // A result with code 0 goes to the success callback and any other code goes to the fail
        // callback. Callbacks stay registered for repeated answers unless deleteId is truthy. Any
        // error inside, such as an unparsable or null result or a throwing callback, is rethrown
        // as a generic Error.
        stringBuff.append("""				on: function(cbId, result, deleteId) {
					console.log("cbId:" + cbId+",返回结果：" + JSON.stringify(result));
					var success = jsCallNativeSuccessCallback[cbId];
					var fail = jsCallNativeFailCallback[cbId];
					try {
						var resultData = result;
						if (typeof result == 'string') {
							resultData = JSON.parse(result);
						}
						if (resultData.code == 0 && success) {
							success(resultData);
						}
						if (resultData.code != 0 && fail) {
							fail(resultData);
						}
						if (deleteId) {
							delete jsCallNativeSuccessCallback[cbId];
							delete jsCallNativeFailCallback[cbId];
						}
					} catch (e) {
						throw new Error("回调数据异常");
					}
				},
				dataToString:dataToString,
				getWindow:getWindow
			}

		})();

""")
        return stringBuff.toString()
    }
}
