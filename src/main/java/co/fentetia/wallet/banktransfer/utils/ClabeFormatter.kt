package co.fentetia.wallet.banktransfer.utils

import co.fentetia.wallet.common.util.TextFormatter

/**
 * A CLABE's display form: its digits in groups of four counted from the end, as the app's CLABE masker shows them.
 * AccountNumberFormatter is the same form as the account number field's formatter, which removes the spaces again.
 */
object ClabeFormatter {
    private const val GROUP_SIZE = 4

    fun format(clabe: String): String = AccountNumberFormatter.format(clabe)

    object AccountNumberFormatter : TextFormatter {
        override fun format(unformatted: String): String =
            removeFormat(unformatted).reversed().chunked(GROUP_SIZE).joinToString(" ").reversed()

        override fun removeFormat(formatted: String): String = formatted.filterNot { it.isWhitespace() }
    }
}
