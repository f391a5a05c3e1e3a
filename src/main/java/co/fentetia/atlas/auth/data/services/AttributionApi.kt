/*
 * Retrofit service that posts a Firebase Analytics app instance id request to the attribution
 * endpoint and returns an RxJava Single.
 */
package co.fentetia.atlas.auth.data.services

import co.fentetia.atlas.auth.data.requests.AttributionAppInstanceIdRequest
import co.fentetia.atlas.auth.data.responses.FirebaseAppInstanceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface AttributionApi {
    /**
     * Wrapping the body in Response means non-success HTTP codes arrive as a value on the Single,
     * not as an error.
     */
    @POST("attribution/firebaseAnalyticsAppInstance")
    fun postFirebaseAppInstance(
        @Body request: AttributionAppInstanceIdRequest
    ): Single<Response<FirebaseAppInstanceResponse>>
}
