package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.exceptions.toIncodeException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger3

/**
 * Coroutine exception handler for ID capture upload operations.
 *
 * It maps the throwable to an [IncodeException], logs it and passes it
 * to the error handling of [IdCaptureViewModel].
 */
internal class CaptureExceptionHandler(
    private val model: IdCaptureViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Registered under the CoroutineExceptionHandler key, so coroutines find it in their context.
     * It only sees uncaught failures of root launch coroutines, not exceptions held by async.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        val incodeException = exception.toIncodeException()
        // Logs the original throwable, not the mapped one, so the source stack trace is kept.
        Logger3.e(exception, "Error during ID capture upload")
        model.handleError(incodeException)
    }
}
