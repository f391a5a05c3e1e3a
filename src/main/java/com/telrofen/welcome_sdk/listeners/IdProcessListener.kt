package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.IdProcessResult

/**
 * IncodeWelcome callback class responsible for processing a client's identification.
 */
@Keep
interface IdProcessListener : BaseListener {
    /**
     * this receives information associated with the client's identification process.
     *
     * @param idProcessResult a model with the result of the identification process.
     */
    fun onIdProcessed(idProcessResult: IdProcessResult)
}
