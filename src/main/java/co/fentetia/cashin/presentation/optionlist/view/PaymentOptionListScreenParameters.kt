/*
 * Carries the chosen channel, its display name, the amount to pay and an optional loan id as a
 * Parcelable, so they can travel between screens.
 */
package co.fentetia.cashin.presentation.optionlist.view

import android.os.Parcelable
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentOptionListScreenParameters(
    val channelOptionId: ChannelOptionId,
    val channelOptionDisplayName: String,
    val amountToPay: Money,
    val loanId: Long? = null
) : Parcelable
