/*
 * Two flags that say whether the payment channel and the amount may be edited.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllowEditing(
    val allowChannelEdit: Boolean,
    val allowAmountEdit: Boolean,
) : Parcelable
