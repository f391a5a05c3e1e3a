package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the manual capture ui update: stores the result, marks the call as resumed
 * and re-enters the update.
 */
private class ManualCaptureContinuation(
    private val model: IdCaptureViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private var label: Int = 0
    private var result: Any? = null
    private var savedValue: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags the resume, while the lower bits keep the current step number
        // intact.
        label = label or Int.MIN_VALUE
        return IdCaptureViewModel.updateUiStateToManualCapture(model, this)
    }
}
