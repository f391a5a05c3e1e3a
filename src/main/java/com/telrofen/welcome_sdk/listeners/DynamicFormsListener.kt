package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.DynamicFormsResult

/**
 * IncodeWelcome callback class for acquiring the results of a dynamic form.
 * The callback will finish with an [DynamicFormsResult] or [Throwable].
 */
@Keep
interface DynamicFormsListener : BaseListener {

    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param dynamicFormsResult IncodeWelcome's power packed to return additional information on
     * the dynamic forms process.
     *
     * @see DynamicFormsResult
     */
    fun onDynamicFormsCompleted(dynamicFormsResult: DynamicFormsResult)
}
