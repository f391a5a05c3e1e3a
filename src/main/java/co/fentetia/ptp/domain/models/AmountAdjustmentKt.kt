/*
 * Maps an adjustment type to a color resource: savings use teal_600, and charges use error500.
 */
@file:JvmName("AmountAdjustmentKt")

package co.fentetia.ptp.domain.models

import androidx.annotation.ColorRes

import mx.com.tala.R

@ColorRes fun AdjustmentType.toColor(): Int = when (this) {
    AdjustmentType.SAVING -> R.color.teal_600
    AdjustmentType.CHARGE -> R.color.error500
}
