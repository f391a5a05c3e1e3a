package co.fentetia.legacy.legacynetworking.servernavigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import org.json.JSONObject

/**
 * Where the older screens hand a server answer that holds no data ({"metadata": {"errors", "statusCode"}}):
 * the app's error screens over the activity. A refused session logs out, no answer at all is the network
 * error, any other refusal shows the server's error. Written from its callers (the older payment flow).
 */
object ServerNavigationHelper {

    @JvmStatic
    fun handle(activity: Activity, response: JSONObject) {
        val metadata = response.optJSONObject("metadata")
        val message = metadata?.optJSONArray("errors")?.optString(0)
        val statusCode = metadata?.takeIf { it.has("statusCode") }?.optInt("statusCode")
        val error = when {
            response.length() == 0 -> NetworkErrorException()
            statusCode == 401 -> InvalidSessionException(message)
            else -> InvalidResponseException(message, rawResponse = response.toString(), httpStatusCode = statusCode)
        }
        val host = activity as FragmentActivity
        ActionableErrorNavigatorImpl(host.supportFragmentManager, host, LogoutPerformerImpl(activity))
            .handleExceptionOrShowOops(error)
    }
}
