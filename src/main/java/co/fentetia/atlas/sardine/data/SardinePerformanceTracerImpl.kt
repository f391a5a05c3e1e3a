package co.fentetia.atlas.sardine.data

import app.push.g_2
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import rp.b_2
import sp.c_2

@ContributesBinding(AppScope::class)
class SardinePerformanceTracerImpl @Inject constructor() : SardinePerformanceTracer {
  /**
   * Each call creates and starts a new trace; the caller stops it by calling finish.
   */
  fun startTrace(): PerformanceTrace {
    // Requires the performance component to be available before creating the trace
    g_2.c().b(b_2::class.java)!!
    // The trace starts immediately, so measured time counts from this call.
    val t = Trace("sardine_submit_data_call", aq.g_2.s, bq.a_2(), c_2.a(), GaugeManager.getInstance()).apply { start() }
    return FirebasePerformanceTrace(t)
  }

  class FirebasePerformanceTrace(private val trace: Trace) : PerformanceTrace {
    /**
     * Exceptions from tagging or stopping are logged rather than rethrown, so finishing does not
     * break the caller's flow.
     */
    override fun finish(status: String) {
      try {
        // The status is attached before stop() so it is recorded with the trace.
        trace.putAttribute("sardine_status", status)
        trace.stop()
      } catch (e: Exception) {
        Logger.logException(this,e,"Error stopping trace with status: $status")
      }
    }
  }
}
