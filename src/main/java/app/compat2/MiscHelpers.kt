/*
 * Builds strings through chained StringBuilder appends and reads the wall-clock time in
 * milliseconds.
 */
package app.compat2

import java.util.Date

/** String and clock helpers that the code calls as MiscHelpers' members. */
object MiscHelpers {

    /**
     * Reads wall-clock time, so the value can jump when the device clock is changed.
     */
    @JvmStatic fun currentTimeMillis() = Date().time

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    @JvmStatic fun buildThreeStrings(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    @JvmStatic fun newBuilder(a: String): StringBuilder =
        StringBuilder().append(a)

    /**
     * Mutates the receiver and returns its whole contents, not just the two appended parts.
     */
    @JvmStatic fun StringBuilder.appendTwoStrings(a: String, b: String): String = append(a).append(b).toString()

    @JvmStatic fun StringBuilder.appendStringChar(a: String, b: Char): String = append(a).append(b).toString()
}
