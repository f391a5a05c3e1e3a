package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/**
 * IncodeWelcome callback class for handling errors that can be thrown directly from within the IncodeWelcome module,
 * and that aren't necessarily tied to an error from any one process (which are thrown from [BaseListener]).
 */
@Keep
interface ErrorListener {
    /**
     * Called from IncodeWelcome when an error, not associated to a particular process, has been
     * encountered.
     *
     * @param error IncodeWelcome's power packed to return an error.
     *
     * @see Throwable
     *
     */
    fun onError(error: Throwable)
}
