/*
 * Describes one offer by its minimum and maximum Money amounts, its step amount and optional
 * OffersMetadata, which may be null.
 */
package co.fentetia.atlas.loans.core.loans.approval.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class Offer(
    val offerOrdinalId: Int,
    val maxAmount: Money,
    val minAmount: Money,
    val stepAmount: Money,
    val offersMetadata: OffersMetadata?,
) : Serializable
