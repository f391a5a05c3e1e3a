/*
 * Turns a count of seconds into a clock-style string: h:mm:ss when there are hours and m:ss
 * otherwise.
 */
package co.fentetia.utilities

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TimeFormatter @Inject constructor() {

    fun formatDuration(seconds: Int): String {
        // Hours are split off first and minutes come from the remainder, so 3725 gives 1 hour, 2
        // minutes and 5 seconds, printed as 1:02:05.
        val hours = TimeUnit.SECONDS.toHours(seconds.toLong()).toInt()
        val minutes = (TimeUnit.SECONDS.toMinutes(seconds.toLong() -
                TimeUnit.HOURS.toSeconds(hours.toLong()))).toInt()
        val secondsLeft = seconds - TimeUnit.HOURS.toSeconds(hours.toLong()).toInt() -
                TimeUnit.MINUTES.toSeconds(minutes.toLong()).toInt()

        val stringBuilder = StringBuilder()
        if (hours > 0) {
            stringBuilder
                .append(hours)
                .append(":")
                .append(if (minutes > 9) minutes.toString() else "0$minutes")
                .append(":")
        } else {
            // Without hours the minutes stay unpadded, so 125 gives 2:05.
            stringBuilder
                .append(minutes)
                .append(":")
        }
        return stringBuilder
            .append(if (secondsLeft > 9) secondsLeft.toString() else "0$secondsLeft")
            .toString()
    }
}
