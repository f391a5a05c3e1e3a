/*
 * Models the payment instructions shown for each cash-in channel as one sealed family of
 * parcelable data classes. The members declared here describe the channel and its steps; the
 * overridden name, amount, fee and icon members come from PaymentOption. Because the interface is
 * sealed, a `when` over it can list every subtype without an else branch, and adding a subtype
 * forces each such `when` to handle it. The objects hold no logic apart from SevenEleven, which
 * computes its bar-code flag from its own data.
 */
package co.fentetia.cashin.domain.model

import android.os.Parcelable

import co.fentetia.cashin.presentation.paymentinstructions.InstructionData
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrInstructions
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.ExpirationDate
import co.fentetia.common.payments.domain.model.PaymentChannelType

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface PaymentInstructions : PaymentOption, Parcelable {

    /**
     * The kind of channel, held apart from the display name each subtype also takes.
     */
    val channelType: PaymentChannelType

    /**
     * Ordered steps to show the user; QrCode and InAppPayment default this to an empty list, while
     * the other subtypes require a caller to pass it.
     */
    val instructions: List<InstructionData>

    /**
     * Integer ids listed as things to know, with the same default rule as instructions: empty by
     * default only for QrCode and InAppPayment.
     */
    val thingsToKnowResIds: List<Int>

    /**
     * Every subtype defaults this to false except SevenEleven, where it is computed and cannot be
     * passed in.
     */
    val hasBarCode: Boolean

    /**
     * Every subtype defaults to a fresh ExpirationDate.Unlimited() when no expiry is given.
     */
    val expiry: ExpirationDate

    /**
     * A QR payment with separate display and download images, its own QR step list, and an
     * expiryTimeMillis Long kept alongside the shared expiry value.
     */
    @Parcelize
    data class QrCode(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        override val instructions: List<InstructionData> = emptyList(),
        override val thingsToKnowResIds: List<Int> = emptyList(),
        override val iconResId: Int,
        override val hasBarCode: Boolean = false,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
        val referenceNumber: String,
        val displayImage: String,
        val downloadImage: String,
        val qrInstructions: List<QrInstructions>,
        val expiryTimeMillis: Long
    ) : PaymentInstructions

    /**
     * An in-app payment that, in addition to the shared members, carries a reference number and a
     * redirect URL string.
     */
    @Parcelize
    data class InAppPayment(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        override val instructions: List<InstructionData> = emptyList(),
        override val thingsToKnowResIds: List<Int> = emptyList(),
        override val iconResId: Int,
        override val hasBarCode: Boolean = false,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
        val referenceNumber: String,
        val redirectUrl: String
    ) : PaymentInstructions

    /**
     * Shares only a reference number beyond the common members; instructions and
     * thingsToKnowResIds have no defaults here.
     */
    @Parcelize
    data class BpiQuickPay(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        val referenceNumber: String,
        override val instructions: List<InstructionData>,
        override val thingsToKnowResIds: List<Int>,
        override val iconResId: Int,
        override val hasBarCode: Boolean = false,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
    ) : PaymentInstructions

    /**
     * Same shape as BpiQuickPay: a reference number plus the common members, with no default step
     * list.
     */
    @Parcelize
    data class EWallet(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        val referenceNumber: String,
        override val instructions: List<InstructionData>,
        override val thingsToKnowResIds: List<Int>,
        override val iconResId: Int,
        override val hasBarCode: Boolean = false,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
    ) : PaymentInstructions

    /**
     * Adds company name, form, sender and transaction type strings next to the reference number;
     * all are required.
     */
    @Parcelize
    data class CebuhanaLhuiller(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        val companyName: String,
        val form: String,
        val referenceNumber: String,
        val sender: String,
        val transactionType: String,
        override val instructions: List<InstructionData>,
        override val thingsToKnowResIds: List<Int>,
        override val iconResId: Int,
        override val hasBarCode: Boolean = false,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
    ) : PaymentInstructions

    /**
     * hasBarCode is set in the class body, so it is left out of the data-class equals, hashCode,
     * copy and toString. It is recomputed from barcodeId each time an instance is built, including
     * after unparceling. For example, null or "  " gives false, and "123" gives true.
     */
    @Parcelize
    data class SevenEleven(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        val referenceNumber: String,
        override val instructions: List<InstructionData>,
        override val thingsToKnowResIds: List<Int>,
        override val iconResId: Int,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
        val barcodeId: String?
    ) : PaymentInstructions {
        // Derived from barcodeId, so it is not written to the parcel
        @IgnoredOnParcel
        override val hasBarCode: Boolean = !barcodeId.isNullOrBlank()
    }

    /**
     * A reference number plus the common members, with the same required lists as the other
     * counter channels.
     */
    @Parcelize
    data class PalawanPawnshop(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        val referenceNumber: String,
        override val instructions: List<InstructionData>,
        override val thingsToKnowResIds: List<Int>,
        override val iconResId: Int,
        override val hasBarCode: Boolean = false,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
    ) : PaymentInstructions

    /**
     * Same fields and defaults as PalawanPawnshop, but a distinct subtype that a `when` can tell
     * apart.
     */
    @Parcelize
    data class PalawanPay(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        val referenceNumber: String,
        override val instructions: List<InstructionData>,
        override val thingsToKnowResIds: List<Int>,
        override val iconResId: Int,
        override val hasBarCode: Boolean = false,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
    ) : PaymentInstructions

    /**
     * A reference number plus the common members; only hasBarCode and expiry have defaults.
     */
    @Parcelize
    data class ShopeePay(
        override val channelType: PaymentChannelType,
        override val channelName: String,
        override val totalAmountToPay: Money,
        override val feeAmount: Money,
        val referenceNumber: String,
        override val instructions: List<InstructionData>,
        override val thingsToKnowResIds: List<Int>,
        override val iconResId: Int,
        override val hasBarCode: Boolean = false,
        override val expiry: ExpirationDate = ExpirationDate.Unlimited(),
    ) : PaymentInstructions

    /**
     * A nested sealed subtype of PaymentInstructions; anything implementing it must supply all of
     * the members above.
     */
    sealed interface WithBarCode : PaymentInstructions
}
