package co.fentetia.m3.theme.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects this flow in [context] while the lifecycle is at least started, calling [block] for each value.
 */
@Composable
fun <T> Flow<T>.collectAsEffect(context: CoroutineContext? = EmptyCoroutineContext, block: (T) -> Unit) {
    val lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on the lifecycle, so a new lifecycle owner restarts collection.
    LaunchedEffect(lifecycle) {
        // Collection is cancelled below STARTED, and each return to STARTED starts a fresh
        // collect, so cold flows emit again from the start.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A null context collects in the effect's own.
            withContext(context ?: EmptyCoroutineContext) {
                collect { block(it) }
            }
        }
    }
}
