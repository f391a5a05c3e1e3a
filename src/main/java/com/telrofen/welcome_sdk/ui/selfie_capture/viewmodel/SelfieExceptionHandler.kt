/*
 * Acts as a coroutine exception handler that catches uncaught failures in any context it is
 * installed in. Each failure is mapped to an Incode exception, logged with the original throwable,
 * and passed to the view model's error handling.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.IncodeExceptionMapper
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class SelfieExceptionHandler(
    private val viewModel: SelfieCaptureViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val incodeException = IncodeExceptionMapper.toIncodeException(exception = exception)
        Logger.e(exception, "Error during selfie processing")
        viewModel.handleError(exception = incodeException)
    }
}
