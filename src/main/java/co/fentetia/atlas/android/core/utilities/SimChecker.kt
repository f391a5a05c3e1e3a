/*
 * Reports whether the SIM is ready. A missing telephony service gives null, so the check returns
 * false.
 */
package co.fentetia.atlas.android.core.utilities

import android.content.Context
import android.telephony.TelephonyManager

object SimChecker {
    fun isSimReady(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephonyManager?.simState == TelephonyManager.SIM_STATE_READY
    }
}
