package co.fentetia.utils.ui

import java.util.Locale

/**
 * Converts a decimal number to a percentage string with up to 2 decimal places.
 * Trailing zeros after the decimal point are removed.
 * Example: 0.10 -> "10", 0.125 -> "12.5"
 */
fun Double.formatPercent(): String {
    val percentage = this * 100
    // Locale.ROOT always uses "." as the separator, so the regex below matches; 0.125 becomes
    // "12.50", then "12.5".
    val formatted = String.format(Locale.ROOT, "%.2f", percentage)
    // Remove trailing zeros after decimal point
    return if (formatted.contains(".")) {
        // Strips trailing zeros and a dangling point: "10.00" becomes "10", "12.50" becomes
        // "12.5".
        formatted.replace(Regex("\\.?0*$"), "")
    } else {
        formatted
    }
}
