/*
 * Turns epoch milliseconds or calendar fields into fixed US-locale strings and a year number. Each
 * call builds a fresh SimpleDateFormat through createFormat, so no formatter is shared between
 * threads.
 */
package com.telrofen.welcome_sdk.commons.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateFormatUtils {
    @JvmStatic
    fun formatYear(timeMillis: Long): Int {
        // Uses the device default time zone, so near New Year the result can differ from the UTC
        // year.
        return Integer.parseInt(createFormat("yyyy").format(Date(timeMillis)))
    }

    @JvmStatic
    fun formatIsoDate(timeMillis: Long): String {
        return createFormatWithZone("yyyy-MM-dd", "UTC").format(Date(timeMillis))
    }

    @JvmStatic
    fun formatTimeOfDay(timeMillis: Long): String {
        // Lowercasing the 12-hour output turns the marker into a form such as "03:05 pm".
        return createFormat("hh:mm a").format(Date(timeMillis)).lowercase()
    }

    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int): String {
        // The month is zero-based, so formatDate(y, 0, 7) yields "y-01-07".
        val calendar = GregorianCalendar(year, month, day)
        return createFormat("yyyy-MM-dd").format(calendar.time)
    }

    @JvmStatic
    fun formatMonthDay(timeMillis: Long): String {
        return createFormat("MMMM d").format(Date(timeMillis))
    }

    @JvmStatic
    private fun createFormat(str: String): SimpleDateFormat {
        return SimpleDateFormat(str, Locale.US)
    }

    @JvmStatic
    fun createFormatWithZone(str: String, zoneId: String): SimpleDateFormat {
        val simpleDateFormat = createFormat(str)
        val timeZone = TimeZone.getTimeZone(zoneId)
        simpleDateFormat.setTimeZone(timeZone)
        return simpleDateFormat
    }
}
