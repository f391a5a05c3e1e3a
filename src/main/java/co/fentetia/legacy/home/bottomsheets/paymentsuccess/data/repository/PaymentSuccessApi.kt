package co.fentetia.legacy.home.bottomsheets.paymentsuccess.data.repository

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Query

/** The payment success acknowledgement (no file names its path: a guess beside the older card endpoint). */
interface PaymentSuccessApi {
    @POST("v1/android/payment_success/acknowledge")
    fun acknowledgePaymentSuccess(@Query("session_id") sessionId: String): Completable
}
