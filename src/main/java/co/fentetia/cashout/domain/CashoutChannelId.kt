/*
 * Turns the type and channel code that come with a cashout into one of these channel constants.
 * resolveChannelId checks the type first and then asks fromChannelId to look up the code. If
 * neither gives a match, it falls back to BANK, so callers always get a non-null channel.
 */
package co.fentetia.cashout.domain

/**
 * Enumerates the cashout channels supported by the application.
 */
enum class CashoutChannelId {

    CEBUANA,
    LBC,
    MLHUILLIER,
    DRAGON_PAY_MLHUILLIER,
    PALAWAN,
    DRAGON_PAY_BANK,
    BANK,
    OTC,
    COINS,
    TALA_CARD,
    GCASH,
    DRAGON_PAY_GCASH,
    DRAGON_PAY_GRAB_PAY,
    DRAGON_PAY_MAYA,
    DRAGON_PAY_PALWAN_PAY,
    DRAGON_PAY_PALAWAN_PAWNSHOP,
    DRAGON_PAY_PERAHUB;

    companion object {

        /**
         * The type is checked before the channel code. For example, type "OTC" with code "gcashx"
         * gives OTC, not GCASH. A null type with an unknown code gives BANK.
         */
        fun resolveChannelId(type: String?, channelCode: String?): CashoutChannelId {
            // The type is lowercased before it is compared, so "Bank" matches too. fromChannelId,
            // by contrast, needs the code to match exactly.
            val channelId = type.takeIf { it?.lowercase() == "bank" }?.run { BANK }
                ?: type.takeIf { it?.lowercase() == "otc" }?.run { OTC }
                ?: fromChannelId(channelCode) ?: BANK

            return channelId
        }

        /** The channel of a server channel code, or null for a code that no channel has. */
        fun fromChannelId(channelCode: String?): CashoutChannelId? =
                when (channelCode) {
                    "bank" -> BANK
                    "lbc_cash_out_ippa" -> LBC
                    "dragonpay_gcashx" -> DRAGON_PAY_GCASH
                    "dragonpay_bank" -> DRAGON_PAY_BANK
                    "cebuana_lhuillier" -> CEBUANA
                    "dragonpay_maya" -> DRAGON_PAY_MAYA
                    "mlhuillier_kwartapadala", "mlhuillier_withdrawal" -> MLHUILLIER
                    "dragonpay_mlhuillier" -> DRAGON_PAY_MLHUILLIER
                    "palawan_perapadala" -> PALAWAN
                    "dragonpay_palawanpay" -> DRAGON_PAY_PALWAN_PAY
                    "dragonpay_palawan" -> DRAGON_PAY_PALAWAN_PAWNSHOP
                    "dragonpay_perahub" -> DRAGON_PAY_PERAHUB
                    "ph_coins" -> COINS
                    "tala_card" -> TALA_CARD
                    "gcashx" -> GCASH
                    "dragonpay_grabpay" -> DRAGON_PAY_GRAB_PAY
                    else -> null
                }
    }

}
