package co.fentetia.legacy.network

import android.content.Context
import android.widget.Toast
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import co.fentetia.legacy.app.StringIds

/** The older screens' connectivity checks (no file held them), over the device's network state. */
object NetworkUtils {
    @JvmStatic
    fun checkConnection(context: Context): Boolean = DeviceNetworkUtility.isConnected(context)

    /** Tells the user that the connection is lost, as the app's connection bar words it. */
    @JvmStatic
    fun showConnectionError(context: Context) {
        Toast.makeText(context, StringIds.tala_connection_bar_offline, Toast.LENGTH_LONG).show()
    }
}
