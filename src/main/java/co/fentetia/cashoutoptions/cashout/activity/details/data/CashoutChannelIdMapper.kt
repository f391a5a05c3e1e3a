/*
 * Translates a CashoutChannelId into a string resource for its display title and into a string key
 * for the channel. Both methods use exhaustive when expressions, so adding an enum constant stops
 * compilation until both are extended. OTC has no mapping in either method, and error() throws
 * IllegalStateException for it instead of returning a value.
 */
package co.fentetia.cashoutoptions.cashout.activity.details.data

import co.fentetia.cashout.domain.CashoutChannelId
import mx.com.tala.R

object CashoutChannelIdMapper {

    /**
     * Titles are not unique per channel. BANK and DRAGON_PAY_BANK both return cash_out_bank_title,
     * and the GCash and MLhuillier pairs also share titles, so a title cannot identify its
     * channel.
     */
    fun getChannelTitleRes(channelId: CashoutChannelId) = when (channelId) {
        CashoutChannelId.TALA_CARD -> R.string.legacy_cash_out_tala_account
        CashoutChannelId.GCASH -> R.string.legacy_cash_out_gcash
        CashoutChannelId.CEBUANA -> R.string.legacy_cash_out_cebuana
        CashoutChannelId.LBC -> R.string.legacy_cash_out_lbc
        CashoutChannelId.MLHUILLIER -> R.string.legacy_cash_out_mlhuillier
        CashoutChannelId.PALAWAN -> R.string.legacy_cash_out_palawan
        CashoutChannelId.BANK -> R.string.cash_out_bank_title
        CashoutChannelId.COINS -> R.string.legacy_cash_out_coins
        CashoutChannelId.OTC -> error("OTC channel not implemented")
        /** Dragon pay channels stuff **/
        CashoutChannelId.DRAGON_PAY_BANK -> R.string.cash_out_bank_title
        CashoutChannelId.DRAGON_PAY_GCASH -> R.string.legacy_cash_out_gcash
        CashoutChannelId.DRAGON_PAY_MLHUILLIER -> R.string.legacy_cash_out_mlhuillier
        CashoutChannelId.DRAGON_PAY_GRAB_PAY -> R.string.cash_out_channel_grabpay
        CashoutChannelId.DRAGON_PAY_MAYA -> R.string.cash_out_channel_maya
        CashoutChannelId.DRAGON_PAY_PALWAN_PAY -> R.string.cash_out_channel_palawanPay
        CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> R.string.cash_out_channel_palawanPawnshop
        CashoutChannelId.DRAGON_PAY_PERAHUB -> R.string.cash_out_channel_perahub
    }

    /**
     * Unlike titles, each implemented channel gets a distinct key, and every Dragon Pay variant
     * starts with dragonpay_. For example, GCASH yields gcashx while DRAGON_PAY_GCASH yields
     * dragonpay_gcashx.
     */
    fun getChannelKey(channelId: CashoutChannelId): String {
        return when (channelId) {
            CashoutChannelId.TALA_CARD -> "tala_card"
            CashoutChannelId.GCASH -> "gcashx"
            CashoutChannelId.CEBUANA -> "cebuana_lhuillier"
            CashoutChannelId.LBC -> "lbc_cash_out_ippa"
            CashoutChannelId.MLHUILLIER -> "mlhuillier_withdrawal"
            CashoutChannelId.PALAWAN -> "palawan_perapadala"
            CashoutChannelId.BANK -> "bank"
            CashoutChannelId.COINS -> "ph_coins"
            // Callers must filter out OTC first, because this branch throws just as it does in
            // getChannelTitleRes.
            CashoutChannelId.OTC -> error("OTC channel not implemented")
            /** Dragon pay channels stuff **/
            CashoutChannelId.DRAGON_PAY_BANK -> "dragonpay_bank"
            CashoutChannelId.DRAGON_PAY_GCASH -> "dragonpay_gcashx"
            CashoutChannelId.DRAGON_PAY_MLHUILLIER -> "dragonpay_mlhuillier"
            CashoutChannelId.DRAGON_PAY_GRAB_PAY -> "dragonpay_grabpay"
            CashoutChannelId.DRAGON_PAY_MAYA -> "dragonpay_maya"
            CashoutChannelId.DRAGON_PAY_PALWAN_PAY -> "dragonpay_palawanpay"
            CashoutChannelId.DRAGON_PAY_PALAWAN_PAWNSHOP -> "dragonpay_palawan"
            CashoutChannelId.DRAGON_PAY_PERAHUB -> "dragonpay_perahub"
        }
    }
}
