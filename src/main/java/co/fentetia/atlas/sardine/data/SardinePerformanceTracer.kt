package co.fentetia.atlas.sardine.data

/** A minimal abstraction of performance tracing. */
interface SardinePerformanceTracer {
    fun finish(status: String)
}