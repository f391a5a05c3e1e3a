package com.telrofen.welcome_sdk.lifecycle.events

/**
 * Event format for the Reporting API.
 *
 * @param moduleName - module name.
 * @param screenName - screen name.
 * @param eventTimeStamp - event time.
 * @param eventName - event name.
 * @param payload - Payload.
 **/
internal data class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
)
