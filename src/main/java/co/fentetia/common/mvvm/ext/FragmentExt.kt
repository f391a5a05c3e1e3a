package co.fentetia.common.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.fentetia.atlas.android.core.fragments.BackPressFragment
import j30.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import l.DependencyProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs the block in a fresh coroutine each time the view lifecycle reaches RESUMED and cancels it
 * when the view drops below RESUMED, so effects are handled only while the screen is in the
 * foreground.
 */
inline fun BackPressFragment.launchForEffects(crossinline block: suspend CoroutineScope.() -> Unit) {
    launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
        }
    }
}

/**
 * Returns the outer Job so the caller can cancel the whole repeating collection early.
 */
inline fun DependencyProvider.launchForFlow(crossinline block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}

/**
 * Uses the view lifecycle rather than the fragment's own, so collection stops when the view is
 * destroyed even if the fragment survives.
 */
inline fun Fragment.launchForFlow(crossinline block: suspend CoroutineScope.() -> Unit) {
    launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}

fun LifecycleOwner.launchForFlow(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/**
 * Reads viewLifecycleOwner, so this must be called only while the fragment has a view.
 */
fun Fragment.launch(block: suspend CoroutineScope.() -> Unit): Job {
    return viewLifecycleOwner.lifecycleScope.launch {
        block()
    }
}

// Collects the flow with the block each time this owner reaches STARTED.
suspend fun <T> LifecycleOwner.launchForFlow(
    flow: StateFlow<T>, block: suspend (T) -> Unit
) = repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(block) }
