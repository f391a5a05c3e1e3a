package com.telrofen.welcome_sdk.lifecycle.events

import com.telrofen.welcome_sdk.data.Event

/**
 * The event that arrives from the client.
 *
 * @param event - event type.
 * @param data - data that they want to pass in the reporting library.
 **/
internal data class ExternalEvent(
    val event: Event,
    val data: HashMap<String, Any>?
)
