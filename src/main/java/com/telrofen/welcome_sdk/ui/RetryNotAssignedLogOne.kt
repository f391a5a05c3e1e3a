package com.telrofen.welcome_sdk.ui

import timber.log.Timber

/**
 * Default retry action that only logs that no retry action was assigned.
 */
internal object RetryNotAssignedLogOne : () -> Unit {
    /**
     * Safe to call any number of times; each call only logs one debug line.
     */
    override fun invoke() {
        logRetryNotAssigned()
    }

    private fun logRetryNotAssigned() {
        Timber.d("Retry action not assigned")
    }
}
