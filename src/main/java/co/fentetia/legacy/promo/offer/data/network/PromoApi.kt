package co.fentetia.legacy.promo.offer.data.network

import co.fentetia.legacy.promo.offer.data.network.models.GetPromoOfferResponse
import co.fentetia.legacy.promo.offer.data.network.models.SaveOfferDecisionRequest
import co.fentetia.legacy.promo.offer.data.network.models.SaveOfferDecisionResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/** The promo offer's calls (no file held them; written from the data source's): the offer's terms and the user's decision. */
interface PromoApi {

    @POST("v1/android/promo/terms")
    fun savePromoTerms(
        @Body saveOfferDecisionRequest: SaveOfferDecisionRequest,
        @Header("Accept-Language") locale: String
    ): Single<Response<SaveOfferDecisionResponse>>

    @GET("v1/android/promo/terms")
    fun getPromoTerms(
        @HeaderMap headers: Map<String, String>,
        @Header("Accept-Language") locale: String
    ): Single<Response<GetPromoOfferResponse>>
}
