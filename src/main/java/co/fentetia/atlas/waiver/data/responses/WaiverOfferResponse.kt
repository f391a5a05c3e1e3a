/*
 * Models a waiver-offer response: the base response wraps a DTO that carries a count and an
 * optional list of offers, and each offer holds loan, date and money fields plus its own waivers.
 */
package co.fentetia.atlas.waiver.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import java.util.Date

class WaiverOfferResponse : BaseResponseAtlas<WaiverOfferResponse.WaiverOfferResponseDto>() {
    /**
     * totalCount is non-null but offers may be null, so callers must read the list null-safely.
     */
    data class WaiverOfferResponseDto(
        val totalCount: Int,
        val offers: List<Offer>?,
    ) : ResponseDataAtlas

    data class Offer(
        val id: Int?,
        val loanId: Long?,
        val type: String?,
        val status: String?,
        val startDate: Date?,
        val expirationDate: Date?,
        val requiredAmount: MoneyAmount?,
        val paidAmount: MoneyAmount?,
        val offerBalance: MoneyAmount?,
        val waivers: List<Waiver>?,
        val totalWaiverAmount: MoneyAmount?,
        val guaranteedApproval: String?,
        val sourceType: String?,
    )

    /**
     * Each waiver pairs a transaction type with a percent and an amount, all of them nullable.
     */
    data class Waiver(
        val transactionType: String?,
        val percent: Double?,
        val amount: MoneyAmount?,
    )
}
