/*
 * Holds the three amount checks; isValid is true only when no check fails.
 */
package co.fentetia.wallet.banktransfer.domain.model

data class AmountValidatorStates(
    val isBelowMinAmount: Boolean,
    val isExceedingMaxAmount: Boolean,
    val isAmountExceedingBalance: Boolean
) {

    fun isValid() = !(isBelowMinAmount || isExceedingMaxAmount || isAmountExceedingBalance)
}
