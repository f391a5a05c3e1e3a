/*
 * Holds the values handed to the in-app payment screen: channel, product, amount, loan id,
 * category and money format, wrapped as a Parcelable so they can travel in a Bundle.
 */
package co.fentetia.atlas.tiab.cashin.api.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor, and requiredData and channelName
 * default to null, so callers may omit them.
 */
@Keep
@Parcelize
data class InAppPaymentArgs(
    val channelId: String,
    val product: String,
    val amountToPay: Money,
    val loanId: Long,
    val categoryName: String,
    val categoryType: String,
    val requiredData: List<RequiredData>? = null,
    val moneyFormat: MoneyAmountFormatPattern,
    val channelName: String? = null,
) : Parcelable
