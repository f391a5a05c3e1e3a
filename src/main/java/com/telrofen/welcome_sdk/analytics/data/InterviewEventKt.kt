/*
 * Copies each field of an InterviewEvent, one to one and unchanged, into an InterviewEventResult.
 */
@file:JvmName("InterviewEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

fun InterviewEvent.toInterviewEventResult() = InterviewEventResult(
    eventName = this.eventName,
    moduleName = this.moduleName,
    screenName = this.screenName,
    payload = this.payload,
    eventTimeStamp = this.eventTimeStamp
)
