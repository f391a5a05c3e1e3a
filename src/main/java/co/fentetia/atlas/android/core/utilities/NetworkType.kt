/*
 * Maps TelephonyManager network-type integers to a fixed set of enum entries, and each entry
 * carries a short display alias. fromTelephonyManagerNetworkType does the lookup in one when
 * expression. toString returns the alias, so logging or string templates print labels such as "1x"
 * or "eHRPD" rather than constant names.
 */
package co.fentetia.atlas.android.core.utilities

import android.telephony.TelephonyManager

enum class NetworkType(private val alias: String) {
    NETWORK_TYPE_GPRS("GPRS"),
    NETWORK_TYPE_EDGE("EDGE"),
    NETWORK_TYPE_UMTS("UMTS"),
    NETWORK_TYPE_CDMA("CDMA"),
    NETWORK_TYPE_1X("1x"),
    NETWORK_TYPE_HSDPA("HSDPA"),
    NETWORK_TYPE_HSPA("HSPA"),
    NETWORK_TYPE_HSPAP("HSPAP"),
    NETWORK_TYPE_HSUPA("HSUPA"),
    NETWORK_TYPE_EHRPD("eHRPD"),
    NETWORK_TYPE_IDEN("IDEN"),
    NETWORK_TYPE_LTE("LTE"),
    NETWORK_TYPE_UNKNOWN("UNKNOWN");

    /**
     * The enum's name property still gives the constant name, such as NETWORK_TYPE_LTE, while
     * toString gives "LTE", so code that matches on these strings must use the same one
     * throughout.
     */
    override fun toString(): String = alias

    companion object {

        /**
         * Retrieve the network type from the [TelephonyManager] network type constant integer.
         */
        @JvmStatic
        fun fromTelephonyManagerNetworkType(networkType: Int): NetworkType =
            when (networkType) {
                // Each listed constant yields one entry. Any other value, such as a negative or
                // unrecognised int, falls through to NETWORK_TYPE_UNKNOWN, so the lookup never
                // throws.
                TelephonyManager.NETWORK_TYPE_GPRS -> NETWORK_TYPE_GPRS
                TelephonyManager.NETWORK_TYPE_EDGE -> NETWORK_TYPE_EDGE
                TelephonyManager.NETWORK_TYPE_UMTS -> NETWORK_TYPE_UMTS
                TelephonyManager.NETWORK_TYPE_CDMA -> NETWORK_TYPE_CDMA
                TelephonyManager.NETWORK_TYPE_EVDO_A -> NETWORK_TYPE_GPRS
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> NETWORK_TYPE_GPRS
                TelephonyManager.NETWORK_TYPE_1xRTT -> NETWORK_TYPE_1X
                TelephonyManager.NETWORK_TYPE_HSDPA -> NETWORK_TYPE_HSDPA
                TelephonyManager.NETWORK_TYPE_HSUPA -> NETWORK_TYPE_HSUPA
                TelephonyManager.NETWORK_TYPE_HSPA -> NETWORK_TYPE_HSPA
                TelephonyManager.NETWORK_TYPE_IDEN -> NETWORK_TYPE_IDEN
                TelephonyManager.NETWORK_TYPE_EVDO_B -> NETWORK_TYPE_GPRS
                TelephonyManager.NETWORK_TYPE_LTE -> NETWORK_TYPE_LTE
                TelephonyManager.NETWORK_TYPE_EHRPD -> NETWORK_TYPE_EHRPD
                TelephonyManager.NETWORK_TYPE_HSPAP -> NETWORK_TYPE_HSPAP
                else -> NETWORK_TYPE_UNKNOWN
            }
    }
}
