package co.fentetia.common.mvvm.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.zip

/**
 * Pairs the nth item of each flow; ends when any flow completes.
 */
fun <T1, T2, T3, R> zip(
    first: Flow<T1>,
    second: Flow<T2>,
    third: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R
): Flow<R> = first.zip(second) { t1, t2 -> t1 to t2 }.zip(third) { (t1, t2), t3 -> transform(t1, t2, t3) }

/**
 * Collects [flow] while this owner is at least started, and stops when it stops; suspends until
 * the owner is destroyed.
 */
suspend fun <T> LifecycleOwner.collectWithLifecycle(flow: Flow<T>, collector: FlowCollector<T>) =
    repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(collector) }
