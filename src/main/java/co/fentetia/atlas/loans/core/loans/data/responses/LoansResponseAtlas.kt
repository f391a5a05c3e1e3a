/*
 * Models a loan status response for Gson parsing. LoansResponseAtlas sets the payload type of
 * BaseResponseAtlas to LoanResponseDataAtlas. That payload carries the loan's application id,
 * status, survey map, upload info, money amounts and dates. Every field except isPricingTest is
 * nullable, so JSON keys that are missing become null rather than causing an error.
 */
package co.fentetia.atlas.loans.core.loans.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import com.google.gson.annotations.SerializedName
import java.util.Date

class LoansResponseAtlas : BaseResponseAtlas<LoansResponseAtlas.LoanResponseDataAtlas>() {
    /**
     * Two fields read JSON keys that differ from their property names: loanNextActionOn fills
     * nextActionDate, and hasImprovedPricing fills isPricingTest.
     */
    data class LoanResponseDataAtlas(
        val loanApplicationId: Long?,
        val loanStatus: Loan.LoanStatus?,
        val surveyStatus: Map<String, SurveySubmissionData>?,
        val dataPresent: Boolean?,
        val dataUploads: DataUpload?,
        val isPendingUserAction: Boolean? = null,
        val isCreditConsentRequired: Boolean? = null,
        val loanDueOn: Date? = null,
        val loanBalance: MoneyAmount? = null,
        val loanPrincipal: MoneyAmount? = null,
        @SerializedName("loanNextActionOn")
        val nextActionDate: Date? = null,
        val loanRejectedOn: Date? = null,
        val closureMetadata: ClosureData? = null,
        val prevLoanDisbursedCount: Int? = null,
        val interestDueToday: Int? = null,
        val interestSavedToday: Int? = null,
        val selectedTermId:Int? =null,
        val selectedTermPrincipal:Long?=null,
        @SerializedName("hasImprovedPricing")
        val isPricingTest: Boolean = false
    ) : ResponseDataAtlas {

        /**
         * Without a SerializedName annotation, ANDROID_DATA is filled only from a JSON key with
         * exactly that spelling.
         */
        data class DataUpload(val ANDROID_DATA: UploadInfo?)
        data class UploadInfo(
            val documentName: String?,
            val required: Boolean?,
            val uploaded: Boolean?,
            val processed: Boolean?
        )
    }
}
