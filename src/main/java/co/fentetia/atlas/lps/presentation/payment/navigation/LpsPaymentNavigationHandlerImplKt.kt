/*
 * Turns LPS cash-in parameters into the cash-in screen's parameters. Most fields are copied one to
 * one. The product becomes the product type's name, and the TiaB flag picks the cash-in flow: TiaB
 * when it is set, UxV2 when it is not.
 */
package co.fentetia.atlas.lps.presentation.payment.navigation

import co.fentetia.atlas.lps.core.domain.model.LpsCashInParams
import co.fentetia.cashin.domain.CashInFlow
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters

fun LpsCashInParams.toScreenParameters(): EnterCashInAmountScreenParameters =
    EnterCashInAmountScreenParameters(
        outstandingBalance = this.outstandingBalance,
        maxPaymentAmount = this.maxPaymentAmount,
        loanId = this.loanId,
        product = this.productType.productName,
        cashInFlow =
            if (this.isTiabEnabled) CashInFlow.TiaB
            else CashInFlow.UxV2,
        moneyFormat = this.moneyFormat
    )
