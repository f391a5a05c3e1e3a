package co.fentetia.common.payments.domain

import co.fentetia.common.core.domain.models.Money
import io.reactivex.Completable
import org.joda.time.LocalDate

/** Starts the repayment of an amount due on a date (written from WaiverOfferPresenter's calls). */
interface PaymentFlowStarter {
    fun start(amount: Money, originalAmount: Money, dueDate: LocalDate): Completable
}
