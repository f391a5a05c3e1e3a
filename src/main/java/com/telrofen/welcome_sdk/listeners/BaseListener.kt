package com.telrofen.welcome_sdk.listeners

/** What every module's listener hears besides its results: an error, or the user leaving the step. */
interface BaseListener {

    fun onError(error: Throwable)

    fun onUserCancelled()
}
