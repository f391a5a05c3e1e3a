/*
 * Maps TelephonyManager phone-type integers to GSM, CDMA or UNKNOWN, and toString returns the
 * short alias.
 */
package co.fentetia.atlas.android.core.utilities

import android.telephony.TelephonyManager

enum class PhoneType(private val alias: String) {
    PHONE_TYPE_GSM("GSM"),
    PHONE_TYPE_CDMA("CDMA"),
    PHONE_TYPE_UNKNOWN("UNKNOWN");

    override fun toString(): String = alias

    companion object {

        @JvmStatic
        fun fromTelephonyManagerPhoneType(integer: Int?): PhoneType =
            when (integer) {
                TelephonyManager.PHONE_TYPE_CDMA -> PHONE_TYPE_CDMA
                TelephonyManager.PHONE_TYPE_GSM -> PHONE_TYPE_GSM
                // PHONE_TYPE_NONE, null and every other value, such as PHONE_TYPE_SIP, all give
                // PHONE_TYPE_UNKNOWN.
                TelephonyManager.PHONE_TYPE_NONE -> PHONE_TYPE_UNKNOWN
                else -> PHONE_TYPE_UNKNOWN
            }
    }
}
