/*
 * Declares the waiver offers endpoint twice on one path: a suspend call that returns the body, and
 * a Single that wraps the full Response.
 */
package co.fentetia.atlas.waiver.data

import co.fentetia.atlas.waiver.data.responses.WaiverOfferResponse
import app.annotations.f_2
import retrofit2.Response
import io.reactivex.Single

interface WaiverOffersApi {

    @f_2("repayments-offers/users/offers")
    suspend fun getOffers(): WaiverOfferResponse

    @f_2("repayments-offers/users/offers")
    fun getWaiverOffersInfo(): Single<Response<WaiverOfferResponse>>
}
