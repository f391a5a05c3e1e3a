package co.fentetia.ptp.domain.models

import android.os.Parcelable

import co.fentetia.common.core.domain.models.Money

import kotlinx.parcelize.Parcelize

/**
 * Data structure to hold the charges and discounts (savings)
 * Brings together [name] and [amount] as a pair per [type]
 * @see [AdjustmentType]
 */
@Parcelize
data class AmountAdjustment(
    /**
     * The amount for this [AmountAdjustment]
     */
    val amount: Money,

    /**
     * The label for this [AmountAdjustment]
     */
    val name: String,

    /**
     * the category for this [AmountAdjustment]
     */
    val type: AdjustmentType
) : Parcelable
