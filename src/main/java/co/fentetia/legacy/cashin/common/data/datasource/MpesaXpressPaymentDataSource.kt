/*
 * Starts a payment for a selected amount. The request builder turns the amount into a request, and
 * the API call is enqueued without waiting for or reporting its outcome.
 */
package co.fentetia.legacy.cashin.common.data.datasource

import co.fentetia.legacy.cashin.common.data.api.MpesaXpressPaymentApi
import co.fentetia.legacy.cashin.common.data.api.requests.MpesaXpressPaymentRequestBuilder
import co.fentetia.legacy.cashin.common.domain.MpesaXpressPaymentInteractor
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.datasource.BaseDataSource2

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MpesaXpressPaymentDataSource @Inject constructor(
    private val service: MpesaXpressPaymentApi,
    private val requestBuilder: MpesaXpressPaymentRequestBuilder
) :
    BaseDataSource2(), MpesaXpressPaymentInteractor {

    /**
     * Both handlers are empty, so a response or a network failure has no effect and reaches no
     * caller.
     */
    private fun createEmptyCallback() = object : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {

        }

        override fun onFailure(call: Call<Void>, t: Throwable) {

        }
    }

    /**
     * Returns as soon as the call is enqueued. Retrofit then runs the call asynchronously.
     */
    override fun initiatePaymentProcess(amount: SelectedAmount) {
        val request = requestBuilder.build(amount)
        val callback = createEmptyCallback()
        service.initiatePayment(request).enqueue(callback)
    }

}
