/*
 * Adds read-only helpers to PaymentAmountPageModel for the outstanding total and the late check.
 */
@file:JvmName("PaymentAmountPageModelKt")

package co.fentetia.atlas.loans.repayment.paymentamount.presentation.model

import co.fentetia.atlas.loans.repayment.common.domain.model.LoanPaymentStatus
import co.fentetia.common.core.domain.models.Money

/**
 * When foreclosure info is present, its totalDueAmount wins; when it is null, loanBalance is
 * returned.
 */
fun PaymentAmountPageModel.getTotalOutstandingAmount(): Money {
    return foreclosureInfo?.totalDueAmount ?: loanBalance
}

fun PaymentAmountPageModel.isLatePayment(): Boolean {
    return loanPaymentStatus == LoanPaymentStatus.LATE
}
