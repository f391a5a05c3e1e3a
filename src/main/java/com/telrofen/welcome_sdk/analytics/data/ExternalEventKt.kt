/*
 * Converts an ExternalEvent to an InterviewEvent, taking the screen name and timestamp from its
 * data map.
 */
@file:JvmName("ExternalEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.EventValues

fun ExternalEvent.toInterviewEvent() = InterviewEvent(
    this.event.value,
        screenName = this.data?.get(EventValues.SCREEN_NAME.value) as String?,
        eventTimeStamp = this.data?.get(EventValues.TIMESTAMP.value) as Long?,
        payload = this.data
)
