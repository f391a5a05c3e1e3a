/*
 * Same fields as AmountDeposited, but the account holds the masked string the view model posts.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import co.fentetia.cashout.domain.ConfirmDetailsData

data class AmountDepositedUiModel(
    val confirmDetailsData: ConfirmDetailsData,
    val account: String
)
