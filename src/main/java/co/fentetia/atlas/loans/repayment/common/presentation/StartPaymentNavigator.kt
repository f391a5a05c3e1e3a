/*
 * Declares the entry point that turns a PayableData into a Completable that starts its payment
 * flow.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import io.reactivex.Completable

interface StartPaymentNavigator {
    fun startPayment(payableEntity: PayableData): Completable
}
