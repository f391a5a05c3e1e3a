package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.data.PerformanceTrace
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellableContinuation

/**
 * One submit's shared state: whichever SDK callback answers first records the latency, finishes
 * the trace and resumes [continuation].
 */
class ThreadSafeCallback(
    val startTime: Long,
    val analyticsHolder: SubmitSardineDataUseCaseImpl,
    val performanceTrace: PerformanceTrace,
    val continuation: CancellableContinuation<Boolean>,
) {
    val called = AtomicBoolean(false)
    val finished = AtomicBoolean(false)
    val latencyMillis = AtomicLong(0L)
}
