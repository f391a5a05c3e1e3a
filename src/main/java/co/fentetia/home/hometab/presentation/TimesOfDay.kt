/*
 * Maps an epoch-millisecond time to morning, afternoon or evening by its hour in Joda's default
 * time zone.
 */
package co.fentetia.home.hometab.presentation

import org.joda.time.DateTime

enum class TimesOfDay {
    MORNING, AFTERNOON, EVENING
    ;

    companion object {
        private const val HOUR_12_00 = 12
        private const val HOUR_17_00 = 17
        internal fun fromMillis(currentTimeMillis: Long): TimesOfDay {
            val hour = hourOfDay(currentTimeMillis)
            // Hour 11 gives MORNING, 12 gives AFTERNOON, 17 gives EVENING.
            return if (hour < HOUR_12_00) MORNING else if (hour < HOUR_17_00) AFTERNOON else EVENING
        }

        private fun hourOfDay(millis: Long) = DateTime(millis).hourOfDay
    }
}
