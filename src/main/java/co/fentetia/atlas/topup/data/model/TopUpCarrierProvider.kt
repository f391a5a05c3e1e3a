/*
 * Maps carrier names to carrier constants and their icon drawables, with UNKNOWN as the fallback
 * for any unmatched input.
 */
package co.fentetia.atlas.topup.data.model

import mx.com.tala.R

enum class TopUpCarrierProvider(val iconResId: Int) {
    ATT(R.drawable.ic_carrier_att),
    BAIT(R.drawable.ic_carrier_bait),
    FREEDOMPOP(R.drawable.ic_carrier_freedom_pop),
    MOVISTAR(R.drawable.ic_carrier_movistar),
    TELCEL(R.drawable.ic_carrier_telcel),
    UNEFON(R.drawable.ic_carrier_unefon),
    UNKNOWN(R.drawable.carrier_unknown),
    VIRGINMOBILE(R.drawable.ic_carrier_virgin);

    companion object {
        /**
         * Exact match after upper-casing and trimming, so " telcel " gives TELCEL while "Virgin
         * Mobile" gives UNKNOWN.
         */
        fun fromValue(value: String): TopUpCarrierProvider = when (value.uppercase().trim()) {
            "TELCEL" -> TELCEL
            "UNEFON" -> UNEFON
            "VIRGINMOBILE" -> VIRGINMOBILE
            "ATT" -> ATT
            "BAIT" -> BAIT
            "FREEDOMPOP" -> FREEDOMPOP
            "MOVISTAR" -> MOVISTAR
            else -> UNKNOWN
        }

        /**
         * Substring match instead: the first constant in declaration order whose name contains the
         * normalized input wins, so "mobile" gives VIRGINMOBILE and "t" gives ATT.
         */
        fun fromProvider(providerName: String): TopUpCarrierProvider {
            return TopUpCarrierProvider.values().firstOrNull {
                it.name.contains(providerName.uppercase().trim())
            } ?: UNKNOWN
        }
    }
}
