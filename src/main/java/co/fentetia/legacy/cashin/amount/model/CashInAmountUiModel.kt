/*
 * Display state for the cash-in amount screen: the parsed invoice, payment and total amounts as
 * strings, the destination's minimum payment, and the destination.
 */
package co.fentetia.legacy.cashin.amount.model

import co.fentetia.legacy.cashin.model.CashInInvoice
import co.fentetia.legacy.model.CashInEndpointType

data class CashInAmountUiModel(
        val cashInInvoice: CashInInvoice,
        val paymentAmount: String,
        val totalAmount: String,
        val currentMinPaymentAmount: Int,
        val cashInDestination: CashInEndpointType
)
