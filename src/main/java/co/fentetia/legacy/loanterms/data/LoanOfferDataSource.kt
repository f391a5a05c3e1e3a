package co.fentetia.legacy.loanterms.data

import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import co.fentetia.legacy.webapi.responses.BaseServerApiResponse
import com.google.gson.annotations.SerializedName
import gp.LpsDisbursedAmplitudeAnalytics
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user's loan offers on the older platform (no file held it; written from LoanOfferRepository's call): the
 * amounts offered, in major units, and the one recommended.
 */
class LoanOfferDataSource @Inject constructor(
    private val api: LpsDisbursedAmplitudeAnalytics,
    private val appInfoData: AppInfoData,
) : BaseDataSource2() {

    class Request(appInfoData: AppInfoData) : BaseServerApiRequest<Unit>(appInfoData, Unit)

    class Response : BaseServerApiResponse<Response.Data>() {
        data class Data(@SerializedName("offers") val offers: List<Offer>?)

        data class Offer(
            @SerializedName("offer_id") val id: String?,
            @SerializedName("amount") val amount: Double?,
            @SerializedName("is_recommended") val isRecommended: Boolean?,
            @SerializedName("recommendation_reason") val recommendationReason: String?,
        )
    }

    fun loadLoanOffer(): Single<Response.Data> = api.loanOffers(Request(appInfoData)).mapDataOrDefineException().map { it.data }
}
