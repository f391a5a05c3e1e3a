/*
 * Retrofit endpoint that posts a card request to v1/android/card, with the locale in the
 * Accept-Language header and the session id as a query parameter. The Response wrapper lets
 * callers inspect non-2xx replies instead of receiving an error.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network

import co.fentetia.legacy.cards.universalonboarding.data.network.model.UniversalOnboardingCardDataRequest
import co.fentetia.legacy.cards.universalonboarding.data.network.model.UniversalOnboardingCardDataResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UniversalOnboardCardApi {

    @POST("v1/android/card")
    fun getCardData(
        @Header("Accept-Language") acceptLanguage: String,
        @Query("session_id") sessionId: String,
        @Body request: UniversalOnboardingCardDataRequest
    ): Single<Response<UniversalOnboardingCardDataResponse>>
}
