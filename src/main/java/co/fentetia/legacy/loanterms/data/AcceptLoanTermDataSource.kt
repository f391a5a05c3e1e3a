package co.fentetia.legacy.loanterms.data

import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import com.google.gson.annotations.SerializedName
import gp.LpsDisbursedAmplitudeAnalytics
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The acceptance of an offer's term (no file held it; written from LoanOfferRepository's calls): the term, the
 * amount in major units and, for a line of credit, the chosen day as the loan's duration.
 */
class AcceptLoanTermDataSource @Inject constructor(
    private val api: LpsDisbursedAmplitudeAnalytics,
    private val appInfoData: AppInfoData,
) : BaseDataSource2() {

    class Request(appInfoData: AppInfoData, data: Data) : BaseServerApiRequest<Request.Data>(appInfoData, data) {
        data class Data(
            @SerializedName("loan_type_id") val termId: Int,
            @SerializedName("amount") val amount: String,
            @SerializedName("loan_duration") val durationId: Int?,
        )
    }

    fun acceptLoanOffer(termId: Int, loanAmount: Money, durationId: Int): Completable = accept(termId, loanAmount, durationId)

    fun acceptLoanTerm(termId: Int, loanAmount: Money): Completable = accept(termId, loanAmount, null)

    private fun accept(termId: Int, loanAmount: Money, durationId: Int?) =
        api.acceptLoanTerm(Request(appInfoData, Request.Data(termId, loanAmount.majorUnitAmount.toString(), durationId)))
            .mapDataOrDefineException().ignoreElement()
}
