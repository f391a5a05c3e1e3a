package loctierapi

import co.fentetia.loctierone.data.models.AtlasCreditTrackerResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The Atlas loc tier one API (in no file; written from its caller, the Atlas data source): the user's credit tracker,
 * the limits of the exposed ladder, for the session of the access token that the call passes.
 */
interface LocTierOneApi {
    @GET("loc-tier-one/credit-tracker")
    fun getCreditTracker(@Header("X-Session-ID") accessToken: String?): Single<Response<AtlasCreditTrackerResponse>>
}
