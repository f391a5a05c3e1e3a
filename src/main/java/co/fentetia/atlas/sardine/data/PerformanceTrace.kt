package co.fentetia.atlas.sardine.data

/** A minimal abstraction of performance tracing. */
interface PerformanceTrace {
  /**
   * The status is attached to the trace as its outcome; callers here pass "success" or "error".
   */
  fun finish(status: String)
}
