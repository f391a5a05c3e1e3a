package com.telrofen.welcome_sdk.ui.selfie_capture

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SelfieAutoCaptureTimeoutHandler(
    private val scopeContext: CoroutineDispatcher = Dispatchers.Default,
    private val autoCaptureTimeout: Duration
) {

    private var timerJob: Job? = null
    @Volatile
    private var timersPaused = false

    // Waits for the given duration, not counting the time spent while timers are paused.
    suspend fun pausableDelay(duration: Duration) {
        var remaining = duration
        val interval = 100.milliseconds
        while (remaining > Duration.ZERO) {
            if (timersPaused) {
                delay(interval)
            } else {
                val toDelay = minOf(interval, remaining)
                delay(toDelay)
                remaining -= toDelay
            }
        }
    }

    fun pauseTimersIfActive() {
        timersPaused = true
    }

    fun resumeTimersIfActive() {
        timersPaused = false
    }

    fun cancelAutoCaptureTimers() {
        timerJob?.cancel()
        Timber.d("")
    }

    fun startAutoCaptureExpirationTimer(
        scope: CoroutineScope,
        switchToManualCapture: () -> Unit
    ) {
        cancelAutoCaptureTimers()

        timerJob = scope.launch(scopeContext) {
            launch {
                Timber.d("Start timer, duration: ${autoCaptureTimeout.toLong(DurationUnit.SECONDS)}")
                pausableDelay(autoCaptureTimeout)
                Timber.d("Expired, switching to manual capture.")
                switchToManualCapture()
            }
        }
    }
}
