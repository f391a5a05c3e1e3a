package co.fentetia.atlas.synchronization.analytics

/**
 * Interface for synchronization-related analytics.
 *
 * This interface defines methods for logging synchronization-related events.
 * It allows various components within the synchronization module to log their
 * successes and failures in a consistent manner.
 */
interface SynchronizationAnalytics {

    /**
     * Logs a success sync flow.
     *
     * @param type The type of the worker. Suggested to be the canonical name of the java class.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun logPassed(type: String): Unit =
        (this as BaseSynchronizationAnalytics).logPassed(type, null)

    /**
     * Logs a success sync flow. With extra parameters.
     *
     * @param type The type of the worker. Suggested to be the canonical name of the java class.
     * @param extraParams Extra parameters to be logged as well.
     */
    fun logPassed(type: String, extraParams: Map<String, String>?): Unit

    /**
     * Logs a failure during sync flow.
     *
     * @param type The type of the worker. Suggested to be the canonical name of the java class.
     * @param throwable The error of the failure.
     */
    fun logFailed(type: String, throwable: Throwable): Unit
}
