/*
 * Bundles a loan's term, amounts, fee, payment count and per-payment amount, with the due date
 * kept as text.
 */
package co.fentetia.loan.ui.acceptance.customdate.models

import co.fentetia.common.core.domain.models.Money

data class LoanReviewUiData(
    val termPeriod: Int,
    val loanAmount: Money,
    val serviceFeeAmount: Money,
    val serviceFeePercent: Double,
    val totalAmount: Money,
    val numberOfPayments: Int,
    val amountPerPayment: Money,
    val dueDate: String,
)
