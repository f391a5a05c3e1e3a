/*
 * Bundles the loan, amount, full-repayment flag and direct-debit details for authorization.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Omitting paymentDate stamps the moment of construction, using the default Calendar time.
 */
data class DirectDebitAuthorizationData(
    val loan: PayableLoan,
    val repaymentAmount: Money,
    val isFullRepayment: Boolean,
    val paymentDetails: PaymentDetails.Mx.DirectDebit,
    val paymentDate: Date = Calendar.getInstance().time
) : Serializable
