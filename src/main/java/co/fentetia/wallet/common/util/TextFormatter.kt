/*
 * Turns raw text into a formatted form and back again.
 */
package co.fentetia.wallet.common.util

interface TextFormatter {
    fun format(unformatted: String): String
    fun removeFormat(formatted: String): String
}
