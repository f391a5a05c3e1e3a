/*
 * Declares two Retrofit endpoints read through RxJava Singles: a GET that lists payment gateways
 * and a POST that fetches payment parameters.
 */
package co.fentetia.atlas.loans.repayment.common.data.services

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentGatewayResponseAtlas
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentParametersResponseAtlas
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentParamsRequestBody
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * An API wrapper for fetching Rails IN data
 */
interface RailsInApi {

   @GET("rails/gateways")
   fun fetchPaymentGateways(): Single<Response<PaymentGatewayResponseAtlas>>

   /**
    * Uses POST because the call sends a serialized PaymentParamsRequestBody. The Response wrapper
    * lets callers read the HTTP status instead of getting only the decoded body.
    */
   @POST("rails/loans/current/repayments")
   fun fetchPaymentParameters(
      @Body paymentParamsRequestBody: PaymentParamsRequestBody
   ): Single<Response<PaymentParametersResponseAtlas>>
}
