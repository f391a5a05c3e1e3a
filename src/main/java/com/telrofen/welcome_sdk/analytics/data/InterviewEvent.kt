/*
 * An analytics event whose timestamp defaults to the current time in milliseconds at construction.
 */
package com.telrofen.welcome_sdk.analytics.data

data class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any?>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
)
