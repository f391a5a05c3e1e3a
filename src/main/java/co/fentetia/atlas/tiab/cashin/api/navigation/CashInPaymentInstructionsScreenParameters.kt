/*
 * Bundles the payment instructions screen's arguments, pairing channel and payment data with a
 * next-screen action, into one parcelable value.
 */
package co.fentetia.atlas.tiab.cashin.api.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from these properties, so every property type here must be
 * parcelable for the code to compile.
 */
@Keep
@Parcelize
data class CashInPaymentInstructionsScreenParameters(
    val channel: Channel,
    val categoryType: String,
    val categoryName: String,
    val totalAmountToPay: Money,
    val paymentData: PaymentData,
    val action: Action.NextScreen,
    val moneyFormat: MoneyAmountFormatPattern,
) : Parcelable
