package com.telrofen.welcome_sdk.ui

import timber.log.Timber

/**
 * Second default retry action that only logs that no retry action was assigned.
 */
internal object RetryNotAssignedLogTwo : () -> Unit {
    /**
     * Has the same effect as RetryNotAssignedLogOne: it logs one debug line per call.
     */
    override fun invoke() {
        logRetryNotAssigned()
    }

    private fun logRetryNotAssigned() {
        val message = "Retry action not assigned"
        Timber.d(message)
    }
}
