package zendesk.core.ui.android.internal.composable.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import zendesk.core.ui.android.internal.InternalZendeskUIApi

/**
 *  Default debounce time interval used when debouncing clicks.
 */
private const val DEFAULT_DEBOUNCE_MILLIS = 500L

/**
 * Composable helper that returns a debounced version of [onClick] so that it will only invoke the
 * underlying click handler if at least [debounceMillis] has elapsed since the previous click.
 *
 * This is useful for preventing multiple rapid taps from triggering duplicate actions.
 *
 * @param onClick The base click action to be invoked after the debounce condition is satisfied.
 * @param debounceMillis The minimum time gap in milliseconds between consecutive clicks.
 * @return A function that can be safely passed to UI components (e.g. `Button`, `IconButton`) as
 * their `onClick` parameter.
 */
@InternalZendeskUIApi
@Composable
fun debounceOnClick(
    onClick: () -> Unit,
    debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS
): () -> Unit {
    // This sits outside the keyed remember, so the last timestamp survives a new handler or
    // interval. A start of 0 lets the first click through.
    val lastClickMillis = remember { mutableLongStateOf(0L) }

    // Keyed so that a changed handler or interval yields a fresh lambda.
    return remember(debounceMillis, onClick) {
        { debounceClick(debounceMillis, onClick, lastClickMillis) }
    }
}

@InternalZendeskUIApi
@Composable
fun <T> debounceOnClick(
    onClick: (T) -> Unit,
    debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS
): (T) -> Unit {
    val lastClickMillis = remember { mutableLongStateOf(0L) }

    return remember(debounceMillis, onClick) {
        { value: T -> debounceValue(debounceMillis, onClick, lastClickMillis, value) }
    }
}

private fun debounceClick(
    debounceMillis: Long,
    onClick: () -> Unit,
    lastClickMillis: MutableLongState
) {
    val timeNow = System.currentTimeMillis()

    // A gap of exactly debounceMillis is accepted. With the 500 default, 500 ms passes and 499 ms
    // is dropped.
    if ((timeNow - lastClickMillis.longValue) >= debounceMillis) {
        // Updated only on accepted clicks, so dropped taps never extend the window.
        lastClickMillis.longValue = timeNow
        onClick()
    }
}

private fun <T> debounceValue(
    debounceMillis: Long,
    onClick: (T) -> Unit,
    lastClickMillis: MutableLongState,
    value: T
) {
    val timeNow = System.currentTimeMillis()

    if ((timeNow - lastClickMillis.longValue) >= debounceMillis) {
        lastClickMillis.longValue = timeNow
        onClick(value)
    }
}
