package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep

/**
 * IncodeWelcome callback class for handling a custom module, essentially moving the responsibility
 * for that module over to the app using the SDK.
 */
@Keep
fun interface CustomModuleListener {
    /**
     * Called when the SDK reaches a custom module in the session's workflow.
     *
     * @param callbackName is the callback name of the custom module.
     *
     * @param onCustomModuleCompleted is the function that should be called when the module's work
     * or functions are complete and the SDK can continue with the workflow.
     */
    fun onCustomModuleStarted(callbackName: String, onCustomModuleCompleted: (Any?) -> Unit)
}
