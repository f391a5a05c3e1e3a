package co.fentetia.payment.plans.domain.models

import co.fentetia.serializers.DateSerializer
import co.fentetia.common.core.domain.models.Money
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Represents a waiver, contains the amount.
 */
@Serializable
data class Waiver(
    val offerBalance: @Serializable(MoneySerializer::class) Money,
    val expirationDate: @Serializable(DateSerializer::class) Date,
    /**
     * The amount waived.
     */
    val waiverAmount: @Serializable(MoneySerializer::class) Money,
)
