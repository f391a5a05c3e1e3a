package La

import co.fentetia.loctierone.data.models.CreditTrackerCardResponse
import co.fentetia.loctierone.data.models.LocTierOneCardDataRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The loc tier one screens' API (in no file; written from its caller, the legacy data source): the home card endpoint
 * answers the card type's content, here the credit tracker's milestones. The session goes with the client that builds it.
 */
interface LocTierOneApi {
    @POST("v1/android/card")
    fun getCreditTrackerCard(@Body request: LocTierOneCardDataRequest): Single<Response<CreditTrackerCardResponse>>
}
