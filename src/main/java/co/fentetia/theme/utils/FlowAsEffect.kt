package co.fentetia.theme.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Returns a side-effect that collects events from the [Flow] and invokes the [block] function with the collected event.
 * Collection runs while the current lifecycle is at least [Lifecycle.State.STARTED].
 * @param context The coroutine context to use.
 * @param block The function to invoke with the collected event.
 */
@Composable
fun <T> Flow<T>.collectAsEffect(
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Every key restarts collection when it changes, including block, so a block that is a new
    // lambda instance on each recomposition restarts collection each time.
    LaunchedEffect(lifecycle, context, this, block) {
        // Collection is cancelled below STARTED and restarted on return, so emissions while
        // stopped never reach block.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(context) {
                collect {
                    block(it)
                }
            }
        }
    }
}
