/*
 * Contract for building the ordered list of payment options to show for an amount, as an RxJava
 * Single.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.common.core.domain.models.Money
import io.reactivex.Single

/**
 * Declares buildPaymentOptions; BuildPaymentOptionsUseCaseImpl implements it.
 */
interface BuildPaymentOptionsUseCase {
    fun buildPaymentOptions(amountToPay: Money): Single<List<CiCoOutletsItem>>
}
