package co.fentetia.datetime

import java.util.Calendar

/**
 * Moves this calendar to the start of its day: hour, minute, second and millisecond become 0.
 */
fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
