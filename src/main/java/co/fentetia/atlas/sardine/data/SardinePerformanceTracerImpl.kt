/*
 * Times Sardine submit calls with Firebase Performance. startTrace creates and starts a trace
 * named sardine_submit_data_call and wraps it. The wrapper's finish records the status attribute
 * and then stops the trace. An exception while recording or stopping is logged, not rethrown, so
 * finish never throws.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.FirebasePerformance
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SardinePerformanceTracerImpl @Inject constructor() : SardinePerformanceTracer {
  override fun startTrace(): PerformanceTrace {
    val t = FirebasePerformance.getInstance().newTrace("sardine_submit_data_call").apply { start() }
    return FirebasePerformanceTrace(t)
  }

  class FirebasePerformanceTrace(private val trace: Trace) : PerformanceTrace {
    override fun finish(status: String) {
      try {
        trace.putAttribute("sardine_status", status)
        trace.stop()
      } catch (e: Exception) {
        Logger.logException(this,e,"Error stopping trace with status: $status")
      }
    }
  }
}
