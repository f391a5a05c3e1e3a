/*
 * Turns SDK submit callbacks into the result of a submit suspended on ThreadSafeCallback's
 * continuation. The first outcome stores latency, tracks an analytics event, finishes the trace
 * and marks finished. It then resumes with true for success or false for error.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.sardine.SardineAmplitudeAnalyticsImpl
import co.fentetia.atlas.sardine.domain.ThreadSafeCallback
import app.monitor.lifecycle.SubmitCallback
import app.monitor.lifecycle.SubmitResult

/**
 * Reports a submit outcome only once: whichever of onSuccess or onError runs first wins, and later calls
 * do nothing.
 */
class SardineSdkSubmitCallback(
  private val callback: ThreadSafeCallback
) : SubmitCallback {

  override fun onSuccess(result: SubmitResult?) {
    // Latency is computed before the guard, so a losing late call computes but never stores it.
    // For example, startTime 1,000 and now 1,350 gives 350 ms.
    val latencyMs = System.currentTimeMillis() - callback.startTime
    // compareAndSet lets at most one call of either method through, even when both race on
    // different threads.
    if (callback.called.compareAndSet(false, true)) {
      callback.latencyMillis.set(latencyMs)
      val analytics = callback.analyticsHolder.analytics as SardineAmplitudeAnalyticsImpl
      analytics.putEventProperty("sardine_success", "sardine_latency_ms", latencyMs)
      analytics.trackEvent("sardine_success")
      callback.performanceTrace.finish("success")
      callback.finished.set(true)
      // Resumes only while the submit is still awaited; success resumes with true.
      if (callback.continuation.isActive)
        callback.continuation.resumeWith(Result.success(true))
    }
  }
  override fun onError(throwable: Exception) {
    val latencyMs = System.currentTimeMillis() - callback.startTime
    if (callback.called.compareAndSet(false, true)) {
      callback.latencyMillis.set(latencyMs)
      val message = throwable.message
      val analytics = callback.analyticsHolder.analytics as SardineAmplitudeAnalyticsImpl
      analytics.putEventProperty("sardine_failure", "sardine_latency_ms", latencyMs)
      analytics.putEventProperty("sardine_failure", "sardine_failure_message", message)
      analytics.trackEvent("sardine_failure")
      callback.performanceTrace.finish("error")
      callback.finished.set(true)
      if (callback.continuation.isActive)
        // An error still resumes normally, with false instead of an exception, so the awaiting
        // caller sees failure as a plain value.
        callback.continuation.resumeWith(Result.success(false))
    }
  }
}
