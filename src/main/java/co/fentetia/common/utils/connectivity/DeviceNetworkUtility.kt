/*
 * Reports whether the device's active network is connected, and labels it "wifi" or "mobile", by
 * reading ConnectivityManager.activeNetworkInfo. Each method catches RuntimeException, logs it,
 * and answers with a neutral value instead: an empty string, false or null.
 */
package co.fentetia.common.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import co.fentetia.common.utilities.logger.Logger

object DeviceNetworkUtility {
    @JvmStatic
    fun getNetworkType(context: Context): String {
        // Checked first, so a network that is not connected yields "" even when it still reports a
        // type.
        if (!isConnected(context)) {
            return ""
        }
        try {
            val connectivityManager = getConnectivityManager(context) ?: return ""

            val info = connectivityManager.activeNetworkInfo
            // A null info, or any other type such as ethernet, yields "".
            return when (info?.type) {
                ConnectivityManager.TYPE_WIFI -> "wifi"
                ConnectivityManager.TYPE_MOBILE -> "mobile"
                else -> ""
            }
        } catch (ex: RuntimeException) {
            Logger.logException(this, ex, "Failed attempt to get connected network")
            return ""
        }
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        return try {
            val connectivityManager = getConnectivityManager(context)
            connectivityManager?.activeNetworkInfo?.isConnected ?: false
        } catch (ex: RuntimeException) {
            Logger.logException(this, ex, "Failed to check connectivity state")
            false
        }
    }

    fun getConnectivityManager(context: Context): ConnectivityManager? {
        return try {
            // A missing service comes back as null through the nullable cast.
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        } catch (ex: RuntimeException) {
            Logger.logException(
                this,
                ex,
                "Failed to obtain connectivity manager"
            )
            return null
        }
    }
}
