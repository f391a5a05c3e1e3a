/*
 * Retrofit endpoints for cash-in payment channels: listing channels, reporting that a payment was
 * sent, and fetching credentials for one channel and amount.
 */
package co.fentetia.legacy.cashin.common.data.api

import co.fentetia.legacy.cashin.common.data.api.requests.PaymentCredentialsRequestData
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelsResponse
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentCredentialsResponse
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentChannelsApi {
  /**
   * Wrapping in Response makes the Single emit for non-2xx replies too, so callers must check the
   * status themselves.
   */
  @GET("v1/android/cashinChannels")
  fun getPaymentChannels(): Single<Response<PaymentChannelsResponse>>

  /**
   * Sends no body and only signals completion or error.
   */
  @POST("v1/android/paymentSent")
  fun markPaymentAsSent(): Completable

  /**
   * The body comes from PaymentCredentialsRequestBuilder.
   */
  @POST("v1/android/cashinChannelsCredentials")
  fun getPaymentChannelsCredentials(@Body requestData: BaseServerApiRequest<PaymentCredentialsRequestData>):
          Single<Response<PaymentCredentialsResponse>>
}
