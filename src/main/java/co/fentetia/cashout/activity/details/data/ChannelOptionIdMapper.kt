package co.fentetia.cashout.activity.details.data

import co.fentetia.cashout.domain.ChannelOptionId
import javax.inject.Inject

/**
 * Maps the server's cash-out category types to the app's channel options.
 */
class ChannelOptionIdMapper @Inject constructor() {

    /** The option of a category type, or null for a type that the app does not offer. */
    fun fromCategoryType(categoryType: String): ChannelOptionId? = when (categoryType) {
        "ewallet" -> ChannelOptionId.E_WALLETS
        "payment_center" -> ChannelOptionId.PAYMENT_CENTERS
        "bank" -> ChannelOptionId.BANKS
        "tala_card" -> ChannelOptionId.TALA_CARD
        "dragonpay_bank" -> ChannelOptionId.DRAGONPAY_BANKS
        "qr_code" -> ChannelOptionId.QR_CODE
        else -> null
    }

    /** [fromCategoryType] for a type that may be missing. */
    fun map(categoryType: String?): ChannelOptionId? = categoryType?.let(::fromCategoryType)

    /** The category type of an option, the reverse of [fromCategoryType]. */
    fun map(channelOptionId: ChannelOptionId): String = when (channelOptionId) {
        ChannelOptionId.E_WALLETS -> "ewallet"
        ChannelOptionId.PAYMENT_CENTERS -> "payment_center"
        ChannelOptionId.BANKS -> "bank"
        ChannelOptionId.TALA_CARD -> "tala_card"
        ChannelOptionId.DRAGONPAY_BANKS -> "dragonpay_bank"
        ChannelOptionId.QR_CODE -> "qr_code"
    }
}
