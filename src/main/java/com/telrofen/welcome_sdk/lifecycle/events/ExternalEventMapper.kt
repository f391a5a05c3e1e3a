/*
 * Turns a client ExternalEvent into the reporting InterviewEvent, reading screen name and
 * timestamp from its data map and passing the whole map on as payload.
 */
package com.telrofen.welcome_sdk.lifecycle.events

import com.telrofen.welcome_sdk.data.EventValues

/**
 * Converts an external event to a reporting library event.
 **/
internal object ExternalEventMapper {
    fun toInterviewEvent(externalEvent: ExternalEvent): InterviewEvent {
        // A null map or a missing key gives null. The null timestamp is passed explicitly, so it
        // replaces InterviewEvent's current-time default. A value of another type makes the cast
        // throw ClassCastException.
        val screenName = externalEvent.data
            ?.get(EventValues.SCREEN_NAME.value) as String?
        val timestamp = externalEvent.data
            ?.get(EventValues.TIMESTAMP.value) as Long?
        return InterviewEvent(
            eventName = externalEvent.event.value,
            screenName = screenName,
            eventTimeStamp = timestamp,
            payload = externalEvent.data
        )
    }
}
