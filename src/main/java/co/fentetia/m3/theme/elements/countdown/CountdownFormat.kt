package co.fentetia.m3.theme.elements.countdown

/**
 * Countdown format options
 */
enum class CountdownFormat {
    /**
     * Declaration order sets each constant's ordinal and entries order.
     */
    DAYS_HOURS,
    HOURS_MINUTES,
    MINUTES_SECONDS,
}
