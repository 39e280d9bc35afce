package com.core.web

/**
 * 接收的对象
 */
data class JavascriptInterfaceBean(
    val `object`: Any
    , val name: String? = null
)
