/*
 * Checks a cash-out account number. An 18-digit number gets the CLABE weighted check digit, and a
 * 16-digit number gets the Luhn check. Anvil binds it as ClabeAndDebitCardParser in ActivityScope.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = ClabeAndDebitCardParser::class)
internal class ClabeAndDebitCardParserImpl : ClabeAndDebitCardParser {

    /**
     * For '0'..'9' this yields 0..9, and validate calls it only after confirming every character
     * is such a digit.
     */
    private fun String.toDigits() = map { Character.getNumericValue(it) }

    /**
     * Length picks the check. Any length other than 18 or 16, including empty, or any character
     * but a digit is Invalid.
     */
    override fun validate(input: String): InputType =
        when (input.length.takeIf { input.all { it in '0'..'9' } }) {
            // CLABE account number
            18 -> {
                val lastDigit = Character.getNumericValue(input.last())

                // The weights 3, 7, 1 repeat over the first 17 digits, each product taken mod 10;
                // digits 0, 1, 2 give 0, 7, 2.
                val sumOfWeightedDigits = input.toDigits()
                    .dropLast(1)
                    .mapIndexed { index: Int, digit: Int -> (digit * weights[index % weights.size]) % 10 }
                    .sum()

                // The check digit is (10 - sum mod 10) mod 10: a sum of 43 needs 7, and a sum of
                // 40 needs 0.
                if (lastDigit == (10 - sumOfWeightedDigits % 10) % 10) {
                    return InputType.Valid.Clabe
                } else {
                    InputType.Invalid
                }
            }
            // Debit card number
            16 -> {
                // Luhn check digit
                val lastDigit = Character.getNumericValue(input.last())

                // With 15 payload digits the last one sits at an even index, so doubling starts
                // just left of the check digit, as Luhn requires.
                val sumOfAlternatingDigits = input.toDigits()
                    .dropLast(1)
                    .mapIndexed { index, digit -> if (index % 2 == 0) digit * 2 else digit }
                    .map { if (it > 9) it - 9 else it }
                    .sum()

                // sum * 9 mod 10 equals (10 - sum mod 10) mod 10; a sum of 67 gives 603, so the
                // check digit must be 3.
                if (lastDigit == (sumOfAlternatingDigits * 9) % 10) {
                    return InputType.Valid.DebitCard
                } else {
                    InputType.Invalid
                }
            }
            else -> InputType.Invalid
        }
}
