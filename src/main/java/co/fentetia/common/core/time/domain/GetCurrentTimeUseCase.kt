package co.fentetia.common.core.time.domain

/**
 * The current wall-clock time.
 */
interface GetCurrentTimeUseCase {
    fun getCurrentTimeMillis(): Long
}
