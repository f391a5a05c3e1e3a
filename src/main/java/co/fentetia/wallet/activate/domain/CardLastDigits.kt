package co.fentetia.wallet.activate.domain

/**
 * The last digits of the wallet card that the user types to activate it (the first commit names it from its callers
 * only): exactly [LENGTH] digits, nothing else.
 */
@JvmInline
value class CardLastDigits private constructor(val value: String) {

    companion object {
        const val LENGTH = 4

        fun isValid(input: String): Boolean = input.length == LENGTH && input.all { it in '0'..'9' }

        fun from(input: String): CardLastDigits {
            if (!isValid(input)) throw LastDigitsFormatException("The card's last $LENGTH digits are expected")
            return CardLastDigits(input)
        }
    }
}
