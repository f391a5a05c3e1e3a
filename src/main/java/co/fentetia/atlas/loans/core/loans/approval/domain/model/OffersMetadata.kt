/*
 * Carries settings shared across offers: whether a custom due date is allowed, which offer ordinal
 * is recommended with its text, and an optional recommended amount.
 */
package co.fentetia.atlas.loans.core.loans.approval.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class OffersMetadata(
    val isCustomDueDateEnabled: Boolean,
    val recommendedOfferOrdinalId: Int,
    val recommendedOfferText: String,
    val recommendedAmount: Money?
) : Serializable {
    /**
     * Builds text in the same Name(field=value, ...) shape as a generated toString. A null
     * recommendedAmount is written as null rather than throwing.
     */
    override fun toString(): String =
        buildString {
            append("OffersMetadata(isCustomDueDateEnabled=")
            append(isCustomDueDateEnabled)
            append(", recommendedOfferOrdinalId=")
            append(recommendedOfferOrdinalId)
            append(", recommendedOfferText=")
            append(recommendedOfferText)
            append(", recommendedAmount=")
            append(recommendedAmount)
            append(')')
        }
}
