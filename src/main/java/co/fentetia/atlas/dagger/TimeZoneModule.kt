/*
 * Turns a string resource that holds a time zone ID into a Joda DateTimeZone or a
 * java.util.TimeZone. Both functions resolve the resource through the Context and then parse the
 * resulting string.
 */
package co.fentetia.atlas.dagger

import android.content.Context
import java.util.TimeZone
import org.joda.time.DateTimeZone

abstract class TimeZoneModule {

    companion object {

        @JvmStatic
        fun provideDateTimeZone(context: Context, timeZoneResId: Int): DateTimeZone {
            val string = context.getString(timeZoneResId)
            // forID throws IllegalArgumentException when the string is not a recognized zone ID.
            return DateTimeZone.forID(string)
        }

        @JvmStatic
        fun provideTimeZone(context: Context, timeZoneResId: Int): TimeZone {
            val string = context.getString(timeZoneResId)
            // Unlike the Joda call, an unrecognized ID here yields GMT instead of throwing.
            return TimeZone.getTimeZone(string)
        }
    }
}
