/*
 * Retrofit endpoint that posts an app-info and amount body to start a payment; the Call has no
 * response body.
 */
package co.fentetia.legacy.cashin.common.data.api

import co.fentetia.legacy.cashin.common.data.api.requests.MpesaXpressPaymentRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MpesaXpressPaymentApi {
    @POST("v1/android/initc2b")
    fun initiatePayment(@Body request: MpesaXpressPaymentRequest): Call<Void>
}
