package co.fentetia.atlas.sardine.data

/** A minimal abstraction of performance tracing. */
interface SardinePerformanceTracer {
    /** Starts a new trace; the caller ends it with [PerformanceTrace.finish]. */
    fun startTrace(): PerformanceTrace
}
