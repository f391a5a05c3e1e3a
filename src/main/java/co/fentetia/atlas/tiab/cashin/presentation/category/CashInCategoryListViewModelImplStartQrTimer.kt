package co.fentetia.atlas.tiab.cashin.presentation.category

import kotlin.math.max
import kotlinx.coroutines.delay

// Counts the QR code's remaining time down once per second, then reports its expiry.
private suspend fun CashInCategoryListViewModelImpl.startQrTimer(durationMillis: Long) {
    // A duration of zero or less skips the loop and reports expiry at once.
    var remaining = durationMillis
    while (remaining > 0) {
        updateState(qrTimerState, remaining)
        delay(1000L)
        // Clamped at zero: 2500 ms publishes 2500, 1500 and 500; zero is published after the loop.
        remaining = max(0L, remaining - 1000L)
    }
    updateState(qrTimerState, 0L)
    analyticsLogger.onQrTimerExpired()
}
