/*
 * Exception holding a response code, request URL and underlying cause.
 */
package com.privovik.common.trymonad.adapter

data class ApiCallHttp500Exception(
    val code: Int,
    val url: String,
    val causeException: Throwable
) : Exception()
