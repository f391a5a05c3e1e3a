/*
 * Checks device connectivity inside the OkHttp chain. Depending on its mode, it either throws a
 * domain exception before the request is sent or forwards a copy of the request tagged with the
 * current network type. The mode is fixed at construction, so each instance does only one of these
 * jobs.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import co.fentetia.common.core.domain.exceptions.AirplaneModeOnException
import co.fentetia.common.core.domain.exceptions.NoConnectionException
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import okhttp3.Interceptor
import okhttp3.Response

// Mode 0 fails fast when there is no usable connection; any other mode tags the request with the network type.
class ConnectivityInterceptor(private val context: Context, private val mode: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = when (mode) {
        0 -> {
            // A missing airplane-mode setting reads as 0, so only a nonzero value throws, and the
            // request is then never sent.
            if (Settings.Global.getInt(
                    context.contentResolver,
                    Settings.Global.AIRPLANE_MODE_ON,
                    0
                ) != 0
            ) {
                throw AirplaneModeOnException()
            }

            // A null manager or no active network leaves capabilities null, which fails the ==
            // true check below and leads to NoConnectionException.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            val capabilities =
                connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)

            // Only NET_CAPABILITY_INTERNET is tested; when it is present, the original request
            // goes on unchanged.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                chain.proceed(chain.request())
            } else {
                throw NoConnectionException()
            }
        }

        else -> {
            val networkType = DeviceNetworkUtility.getNetworkType(context)
            // addHeader appends, so an X-Network-Type header already on the request is kept next
            // to the new one.
            val requestWithHeader =
                chain.request().newBuilder()
                    .addHeader(
                        "X-Network-Type",
                        networkType
                    )
                    .build()
            // OkHttp requests are immutable, so the tagged copy built above is what continues down
            // the chain.
            chain.proceed(requestWithHeader)
        }
    }
}
