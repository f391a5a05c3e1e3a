package com.telrofen.welcome_sdk.results

/** An event of the session, as the SDK hands it to the app's event listener. */
data class InterviewEventResult(
    val eventName: String,
    val moduleName: String?,
    val screenName: String?,
    val payload: Map<String, Any?>?,
    val eventTimeStamp: Long?,
)
