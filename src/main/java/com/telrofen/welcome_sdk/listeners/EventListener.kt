package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.results.InterviewEventResult
import java.util.HashMap

/**
 * IncodeWelcome callback class providing information regarding common interview events.
 */
@Keep
interface EventListener : BaseListener {
    /**
     * Informs the client of an event occurring in the interview.
     *
     * @param eventResult provides a dataclass of information from various events.
     */
    fun onEvent(eventResult: InterviewEventResult)

    /**
     * Deprecated, use [onEvent] instead.
     */
    @Deprecated("Use onEvent instead")
    fun onEvent(event: Event, eventData: HashMap<String, Any>)
}
