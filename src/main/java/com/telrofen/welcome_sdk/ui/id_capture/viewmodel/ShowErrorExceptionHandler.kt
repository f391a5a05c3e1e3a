/*
 * Logs any exception a coroutine leaves uncaught, then hands it to the view model so that the
 * error is shown to the user.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The CoroutineExceptionHandler key lets an instance be added to a coroutine context.
 */
internal class ShowErrorExceptionHandler(
    private val model: IdCaptureModuleViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Timber.e(exception)
        // Logging runs first, so the failure is recorded even if showError throws.
        model.showError(exception)
    }
}
