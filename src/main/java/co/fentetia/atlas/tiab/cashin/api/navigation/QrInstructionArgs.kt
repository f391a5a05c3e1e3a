/*
 * Bundles the amount, fees, loan id, product, category and money format used to show QR payment
 * instructions, passed between screens as a Parcelable.
 */
package co.fentetia.atlas.tiab.cashin.api.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Category
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import kotlinx.parcelize.Parcelize

/**
 * Only channelId is optional and defaults to null, and Money and Category must be types Parcelize
 * can write.
 */
@Keep
@Parcelize
data class QrInstructionArgs(
    val amountToPay: Money,
    val loanId: Long,
    val product: String,
    val category: Category,
    val fees: Money,
    val moneyFormat: MoneyAmountFormatPattern,
    val channelId: String? = null,
) : Parcelable
