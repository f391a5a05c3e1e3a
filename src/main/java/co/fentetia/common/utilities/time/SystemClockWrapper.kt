package co.fentetia.common.utilities.time

/** The wall clock, in milliseconds since the epoch. */
interface SystemClockWrapper {
    fun currentTimeMillis(): Long
}
