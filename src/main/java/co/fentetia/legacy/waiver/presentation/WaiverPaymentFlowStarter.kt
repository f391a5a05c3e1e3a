package co.fentetia.legacy.waiver.presentation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.PaymentFlowStarter
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import io.reactivex.Completable
import org.joda.time.LocalDate

/**
 * Starts the waiver offer's repayment through the older payment flow, as a waiver payment: the loan's payment params
 * that opened the offer, with the offer's amounts and due date.
 */
class WaiverPaymentFlowStarter(
    private val paymentFlow: PaymentFlow,
    private val paymentParams: PaymentParams,
) : PaymentFlowStarter {
    override fun start(amount: Money, originalAmount: Money, dueDate: LocalDate): Completable =
        paymentFlow.startGlobalPaymentFlow(
            paymentParams.copy(
                totalOwed = originalAmount.majorUnitAmount,
                dueAmount = amount.majorUnitAmount,
                dueDate = dueDate.toString(),
            ),
            true,
        )
}
