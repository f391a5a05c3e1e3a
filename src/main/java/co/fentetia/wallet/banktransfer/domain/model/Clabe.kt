/*
 * Holds an 18-digit CLABE that can only be built through create. create throws unless isClabeValid
 * accepts the string. The check weights the first 17 digits by 3, 7, 1 in turn and compares the
 * result with the last digit. The spaced form comes from ClabeFormatter on each read.
 */
package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.wallet.banktransfer.utils.ClabeFormatter
import java.io.Serializable

const val CLABE_LENGTH = 18

private const val CLABE_TEN_VERIFIER = 10
private const val WEIGHT_SEVEN = 7
internal val CLABE_DIGIT_WEIGHTS = arrayOf(3, WEIGHT_SEVEN, 1)

data class Clabe private constructor(val clabe: String) : Serializable {

    val clabeFormatted: String
        get() = ClabeFormatter.format(clabe)

    companion object {

        private fun Char.asNumber(): Int {
            return Character.getNumericValue(this)
        }

        private fun String.asNumbersList(): List<Int> {
            return map { it.asNumber() }
        }

        // The control digit is derived from every digit except the last one.
        private fun calculateClabeControlDigit(clabe: String): Int {
            // Each product keeps only its last digit. For example, the digits 5, 9, 2 times the
            // weights 3, 7, 1 give 15, 63, 2, which become 5, 3, 2.
            val weightedMultiplication = clabe.asNumbersList().dropLast(1).mapIndexed { index, digit ->
                (CLABE_DIGIT_WEIGHTS[index % CLABE_DIGIT_WEIGHTS.size] * digit) % CLABE_TEN_VERIFIER
            }
            val weightedSubtotal = weightedMultiplication.sum() % CLABE_TEN_VERIFIER
            // The outer modulo turns a subtotal of 0 into control digit 0 rather than 10. A
            // subtotal of 7 gives 3.
            return ((CLABE_TEN_VERIFIER - weightedSubtotal) % CLABE_TEN_VERIFIER)
        }

        @Throws(InvalidClabeException::class)
        fun create(clabeAsDigit: String): Clabe {
            if (clabeAsDigit.length != CLABE_LENGTH || !isClabeValid(clabeAsDigit)) {
                throw InvalidClabeException("CLABE is invalid either the length is not correct or control digit does not match")
            }
            return Clabe(clabeAsDigit)
        }

        fun isClabeValid(clabe: String): Boolean {
            // Checking for '0'..'9' first means asNumber only ever sees plain digits and never
            // maps a letter to 10 or more.
            if (clabe.length != CLABE_LENGTH || clabe.any { it !in '0'..'9' }) {
                return false
            }

            val lastNumberInClabe = clabe.last().asNumber()
            val controlDigit = calculateClabeControlDigit(clabe)

            return lastNumberInClabe == controlDigit
        }
    }
}
