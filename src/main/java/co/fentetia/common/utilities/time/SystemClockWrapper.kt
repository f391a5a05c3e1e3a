package co.fentetia.common.utilities.time

/** The wall clock, in milliseconds since the epoch. */
interface SystemClockWrapper {
    fun currentTimeMillis(): Long

    /** [currentTimeMillis] under the name that the SafetyNet interactor and workers call. */
    fun now(): Long = currentTimeMillis()
}
