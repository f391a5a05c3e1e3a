package co.fentetia.legacy.home.bottomsheets.paymentsuccess.data.repository

import io.reactivex.Completable

/** The payment success sheet's repository (no file held it; written from the view model's call). */
interface PaymentSuccessRepository {
    /** Tells the server that the user saw the payment's success, so that it is not shown again. */
    fun acknowledgePaymentSuccess(): Completable
}
