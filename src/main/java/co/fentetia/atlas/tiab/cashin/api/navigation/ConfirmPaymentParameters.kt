/*
 * Carries a payment confirmation request between screens as a parcelable value.
 */
package co.fentetia.atlas.tiab.cashin.api.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize

/**
 * userInput holds the user's entered fields as string pairs, with each key appearing at most once.
 */
@Keep
@Parcelize
data class ConfirmPaymentParameters(
    val selectedChannel: Channel,
    val amountToPay: Money,
    val product: String,
    val loanId: Long,
    val userInput: Map<String, String>
) : Parcelable
