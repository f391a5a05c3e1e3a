/*
 * Defines the raw loan offers payload that OfferResponseDataToOfferMapper validates. Every field
 * is nullable, so the mapper is the one place that decides which values are required or defaulted.
 */
package co.fentetia.atlas.loans.core.loans.approval.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

/**
 * Entity class for Loan Offers response
 */
class LoanOffersResponse : BaseResponseAtlas<LoanOffersResponse.Data>() {

    class Data(
        @SerializedName("offers") val offers: List<Offer>?,
        @SerializedName("offersMetadata") val offersMetadata: OffersMetadata?,
    ) : ResponseDataAtlas

    data class Offer(
        val offerOrdinalId: Int?,
        val maxAmount: MoneyAmount?,
        val minAmount: MoneyAmount?,
        val stepAmount: MoneyAmount?
    )

    /**
     * Only isCustomDueDateEnabled must be present when this block exists; the mapper defaults or
     * passes through the other three fields.
     */
    data class OffersMetadata(
        val isCustomDueDateEnabled: Boolean?,
        val recommendedOfferOrdinalId: Int?,
        val recommendedOfferText: String?,
        val recommendedAmountMoney: MoneyAmount?
    )
}
