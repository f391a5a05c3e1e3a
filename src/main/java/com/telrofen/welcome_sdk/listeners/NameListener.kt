package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.NameResult

/**
 * IncodeWelcome callback class for acquiring the results of adding a name.
 * The callback will finish with an [NameResult] or [Throwable].
 */
@Keep
interface NameListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param nameResult IncodeWelcome's power packed to return additional information on the add
     * name process. If the flow was successful, this result object will contain all data around
     * the client's name.
     *
     * @see NameResult
     */
    fun onAddNameCompleted(nameResult: NameResult)
}
