package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.EmailAddressResult

/**
 * IncodeWelcome callback class for acquiring the results of adding an email address.
 * The callback will finish with an [EmailAddressResult] or [Throwable].
 */
@Keep
interface EmailAddressListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param emailAddressResult IncodeWelcome's power packed to return additional information on the
     * add email process. If the flow was successful, this result object will contain all data
     * around the client's email address.
     *
     * @see EmailAddressResult
     */
    fun onAddEmailCompleted(emailAddressResult: EmailAddressResult)
}
