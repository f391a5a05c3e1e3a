package co.fentetia.wallet.banktransfer.utils

/**
 * A CLABE as the transfer screens show it (written from its callers): its bank (3 digits), branch (3), account (11)
 * and control digit (1), apart; [AccountNumberFormatter] takes that formatting off again.
 */
object ClabeFormatter {
    private val GROUPS = listOf(3, 3, 11, 1)

    fun format(clabe: String): String {
        var start = 0
        return GROUPS.mapNotNull { size ->
            clabe.substring(minOf(start, clabe.length), minOf(start + size, clabe.length)).also { start += size }.ifEmpty { null }
        }.joinToString(" ")
    }

    object AccountNumberFormatter {
        fun removeFormat(accountNumber: String): String = accountNumber.filterNot { it.isWhitespace() }
    }
}
