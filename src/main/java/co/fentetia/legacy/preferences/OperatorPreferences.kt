package co.fentetia.legacy.preferences

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The user's mobile operator (no file held it; written from the markup links' call): its code, the
 * SIM's country and network codes, or null without a SIM.
 */
class OperatorPreferences private constructor(private val context: Context) {

    val mnoCode: String?
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simOperator?.takeIf { it.isNotEmpty() }

    companion object {
        @JvmStatic
        fun from(context: Context) = OperatorPreferences(context.applicationContext)
    }
}
