package co.fentetia.atlas.loans.core.loans.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName
import java.util.Date

class LoanTermsOfferResponse: BaseResponseAtlas<LoanTermsOfferResponse.Data>(){
    data class Data(
        val term: TermResponse
    ): ResponseDataAtlas
    /**
     * Every field is nullable, so callers must handle a term that lacks any part of the offer.
     */
    data class TermResponse(
        val termPeriod: Int?,
        val expectedMaturityDate: Date?,
        val principal: MoneyAmountResponse?,
        val disbursalAmount: MoneyAmountResponse?,
        val owedAmount: MoneyAmountResponse?,
        val effectiveInterest: EffectiveInterestResponse?,
        val repaymentWindows: List<RepaymentWindowsResponse>?,
        val fees: List<FeeResponse>?
    )
    /**
     * Holds the amount as a Long with its currency isoCode kept beside it.
     */
    data class MoneyAmountResponse(
        val amount: Long?,
        val isoCode: String?
    )
    /**
     * fixedAmount and finalAmount use the shared MoneyAmount model, not MoneyAmountResponse.
     */
    data class FeeResponse(
        val dynamicAmount: Double?,
        val label: String?,
        val type: String?,
        val fixedAmount: MoneyAmount?,
        val finalAmount: MoneyAmount?,
        val deductAtOrigination: Boolean?
    )

    /**
     * The JSON keys TIR and CAT fill these longer property names, and both rates stay as unparsed
     * strings.
     */
    data class EffectiveInterestResponse(
        @SerializedName("TIR")
        val ordinaryAnnualInterestRate: String?,
        @SerializedName("CAT")
        val totalAnnualCost: String?
    )

    data class RepaymentWindowsResponse(
        val lateFees: List<LateFeesResponse>?
    )

    /**
     * Here fixedAmount is a plain Double, unlike the money objects used for fees.
     */
    data class LateFeesResponse(
        val dynamicAmount: Double?,
        val fixedAmount: Double?
    )
}
