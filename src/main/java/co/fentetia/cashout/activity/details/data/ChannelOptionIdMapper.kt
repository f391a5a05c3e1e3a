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
}
