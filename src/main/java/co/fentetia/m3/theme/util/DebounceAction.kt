package co.fentetia.m3.theme.util

import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember

/**
 * Hook to set a debounced action that only runs once a timeout has elapsed since its last run.
 * @param action The function that is going to debounced.
 * @return The debounced function.
 */
@Composable
fun rememberDebouncedAction(action: () -> Unit): () -> Unit =
    (remember { mutableLongStateOf(0L) }).let { debounceState ->
        remember(action) {
            {
                // elapsedRealtime is monotonic, so wall-clock changes cannot block or release
                // calls.
                val now = SystemClock.elapsedRealtime()
                // At most one run per double-tap timeout; calls inside that window are dropped,
                // not delayed.
                if (now - debounceState.longValue >= ViewConfiguration.getDoubleTapTimeout()) {
                    debounceState.longValue = now
                    action()
                }
            }
        }
    }
