/*
 * Checks a transfer amount against the market's optional limits and the current balance, and
 * returns each outcome separately in AmountValidatorStates.
 */
package co.fentetia.wallet.banktransfer.domain.model

import co.fentetia.common.core.domain.models.Money

import javax.inject.Inject

class BankTransferAmountValidator @Inject constructor(private val config: BankTransferConfig) {

    fun validateAmount(amount: Money, balance: Money): AmountValidatorStates {

        // A null limit turns the check off; with a 100 minimum, 99.99 is flagged but exactly 100
        // passes.
        val isBelowMinAmount = config.minTransferAmount?.let {
            amount < it
        } ?: false

        val isExceedingMaxAmount = config.maxTransferAmount?.let {
            amount > it
        } ?: false

        val isAmountExceedingBalance = amount > balance

        return AmountValidatorStates(
            isBelowMinAmount = isBelowMinAmount,
            isExceedingMaxAmount = isExceedingMaxAmount,
            isAmountExceedingBalance = isAmountExceedingBalance
        )
    }
}
