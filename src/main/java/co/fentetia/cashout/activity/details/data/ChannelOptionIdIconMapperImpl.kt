/*
 * Maps each cash-out channel option to a drawable resource id. The when has no else branch, so it
 * must cover every ChannelOptionId, and a new option fails to compile until it gets an icon.
 */
package co.fentetia.cashout.activity.details.data

import co.fentetia.cashout.domain.ChannelOptionId
import javax.inject.Inject
import mx.com.tala.R

class ChannelOptionIdIconMapperImpl @Inject constructor() : ChannelOptionIdIconMapper {
    override fun getIcon(channelOptionId: ChannelOptionId): Int = when (channelOptionId) {
        ChannelOptionId.E_WALLETS -> R.drawable.ic_cashout_ewallets
        ChannelOptionId.PAYMENT_CENTERS -> R.drawable.ic_payment_centers
        // Bank and DragonPay bank options share one icon.
        ChannelOptionId.BANKS, ChannelOptionId.DRAGONPAY_BANKS -> R.drawable.ic_bank_transfer_logo
        ChannelOptionId.TALA_CARD -> R.drawable.ic_cashout_tala
        ChannelOptionId.QR_CODE -> R.drawable.ic_ewallet_and_banks_online
    }
}
