/*
 * Turns a week-start setting into a Boolean: MONDAY gives true, NOT_MONDAY gives false, and
 * UNSUPPORTED throws IllegalStateException through error().
 */
package co.fentetia.atlas.lps.presentation.config

enum class WeekStartDay {
    MONDAY,
    NOT_MONDAY,
    UNSUPPORTED;

    fun weekShouldStartWithMonday(): Boolean =
        when (this) {
            MONDAY -> true
            NOT_MONDAY -> false
            UNSUPPORTED -> error("Unsupported WeekStartDay")
        }
}
