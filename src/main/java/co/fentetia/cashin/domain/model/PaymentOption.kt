/*
 * Models a payment choice as a sealed Parcelable family, so variants can pass through Bundles and
 * be matched exhaustively in when; each variant adds one identifier to the shared fields.
 */
package co.fentetia.cashin.domain.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface PaymentOption : Parcelable {
    val channelName: String

    val totalAmountToPay: Money

    val feeAmount: Money

    val iconResId: Int

    @Parcelize
    data class TalaWallet(
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        @DrawableRes override val iconResId: Int,
        val accountId: String,
    ) : PaymentOption

    /**
     * Unlike the wallet variant's accountId, loanId is nullable, so any code reading it must
     * handle a missing loan.
     */
    @Parcelize
    data class QrCode(
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        @DrawableRes override val iconResId: Int,
        val loanId: Long?,
    ) : PaymentOption
}
