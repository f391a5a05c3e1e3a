package co.fentetia.utilities

import android.content.Context

/**
 * The older screens' amount texts, written from their callers: an amount with its group separators
 * (PriceFormatter.formatAmount) inside the format that the caller passes, and the amount back from a
 * text that formatting was added to.
 */
object AmountFormatter {

    private val formatting = Regex(PriceFormatter.formattingPattern)

    @JvmStatic
    fun formatAmount(amount: Double): String = PriceFormatter.formatAmount(amount)

    /**
     * [amount] in [format]: a format with %s takes the amount in its place; any other text (a
     * currency) goes before the amount.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatAmount(context: Context, amount: Double, format: String): String {
        val number = formatAmount(amount)
        return if ("%s" in format) format.replace("%s", number) else "$format $number"
    }

    /** An amount typed or sent as text, formatted as [formatAmount] does. */
    @JvmStatic
    fun formatPrice(context: Context, amount: String, format: String): String =
        formatAmount(context, parse(trimFormatting(amount)) ?: 0.0, format)

    /** The digits and the decimal point of [text], without what formatting added. */
    @JvmStatic
    fun trimFormatting(text: String): String = text.replace(formatting, "")

    /** The number in an unformatted amount text, or null when it holds none. */
    @JvmStatic
    fun parse(text: String): Double? = text.toDoubleOrNull()
}
