package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.AntifraudResult

/**
 * IncodeWelcome callback class for acquiring antifraud checks results.
 * The callback will finish with an [AntifraudResult] or [Throwable].
 */
@Keep
interface AntifraudListener : BaseListener {

    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param antifraudResult IncodeWelcome's power packed to return additional
     * information on the antifraud process.
     *
     * @see AntifraudResult
     */
    fun onAntifraudCompleted(antifraudResult: AntifraudResult)
}
