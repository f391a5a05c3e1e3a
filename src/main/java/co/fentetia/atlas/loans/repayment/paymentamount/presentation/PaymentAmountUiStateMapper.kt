package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.atlas.loans.repayment.ui.config.PaymentAmountUiConfig

/**
 * Gives the payment amount screen its UI config.
 */
interface PaymentAmountUiStateMapper {
    val config: PaymentAmountUiConfig
}
