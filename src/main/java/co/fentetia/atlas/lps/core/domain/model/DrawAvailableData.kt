/*
 * Draw amounts and flags for one account, serializable through kotlinx, Java and Parcelable.
 */
package co.fentetia.atlas.lps.core.domain.model

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DrawAvailableData(
    val accountId: Long,
    val creditLimit: Money,
    val availableAmount: Money,
    val minimumDrawAmount: Money,
    val productType: ProductType,
    val loanPurposeSurveyUrl: String?,
    val hasInterestTaxToApply: Boolean
) : java.io.Serializable, Parcelable {
    /**
     * True only when the available amount equals the minimum under Money equality; for example,
     * 500 and 500 gives true.
     */
    fun isApprovedOnlyForMinimumLimit(): Boolean {
        return availableAmount == minimumDrawAmount
    }
}
