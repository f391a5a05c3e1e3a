package com.telrofen.welcome_sdk.ui.common

// This retry counter is not thread safe, don't use it in background threads.
class RetryCounter(private val counterTriggeredAction: suspend () -> Unit, private val maxRetryCount: Int) {

    private var attemptCount = 0

    /**
     * Goes negative if the count is increased past maxRetryCount.
     */
    fun attemptsRemaining(): Int = maxRetryCount - attemptCount

    fun canRetry() = attemptCount < maxRetryCount

    fun increaseAttemptCount() {
        ++attemptCount
    }

    fun resetCounter() {
        attemptCount = 0
    }

    /**
     * Once the limit is reached, every call runs the action again; with maxRetryCount zero or
     * less, the first call triggers it.
     */
    suspend fun checkMaxRetryReachedAndTriggerActionIfNeeded(): Boolean {
        if (canRetry()) {
            return false
        }
        counterTriggeredAction()
        return true
    }
}
