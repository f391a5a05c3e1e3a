/*
 * Requests cash-in information for a session. requestCashInInfo builds the URL from the
 * build-config host and a string resource, serialises app info with any extra params into a JSON
 * body, and starts a JsonRequestTask. The task's callback passes each JSON result, along with both
 * listeners, to ResultHandler.handleResult. Nothing is returned; results arrive only through those
 * listeners.
 */
package co.fentetia.legacy.cashin.common.data.datasource

import android.app.Activity
import android.content.Context

import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.network.tasks.JsonRequestTask
import co.fentetia.legacy.network.tasks.JsonResultCallback
import co.fentetia.legacy.utilities.AppInfoHelper
import co.fentetia.legacy.utilities.JsonUtils
import co.fentetia.legacy.utilities.Logger
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.util.ResultHandler

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class CashInInfoDataSourceImpl @Inject constructor(
    val activity: Activity,
    val securitySettings: SecuritySettings
) : CashInInfoDataSource {

    private fun createApplicationInformation(
        context: Context,
        extraAppInfoParams: Map<String, Any> = emptyMap()
    ): String {
        val jsonRequest = JSONObject()
        val appInfo = JSONObject()
        AppInfoHelper.addAppInfo(appInfo, context, -100)

        // The extra params are put after the helper has filled appInfo, so a key that matches one
        // the helper set replaces its value.
        for ((key, value) in extraAppInfoParams) {
            appInfo.put(key, value)
        }
        // If this put fails, the error is only logged and the returned body lacks the app_info
        // key.
        try {
            jsonRequest.put("app_info", appInfo)
        } catch (e: JSONException) {
            Logger.e(JsonUtils::class.java, e.message)
        }

        return jsonRequest.toString()
    }

    private fun createRequestCallback(
        success: (JSONObject) -> Unit, failure: (JSONObject) -> Unit
    ) = object : JsonResultCallback {
        // Runs once per result the task delivers and leaves the valid-or-invalid choice to
        // ResultHandler.
        override fun onGetResult(jsonObjectResult: JSONObject) {
            ResultHandler
                .handleResult(jsonObjectResult, success, failure)
        }
    }

    override fun requestCashInInfo(
        resultListener: (JSONObject) -> Unit,
        invalidResultListener: (JSONObject) -> Unit,
        sessionId: String,
        extraAppInfoParams: Map<String, Any>
    ) {
        val baseUrl = TalaBuildConfig.getHost() + activity.getString(StringIds.cashInInfoPath)
        // The session id is the only query parameter, e.g. host + path + "?session_id=abc".
        val url = "$baseUrl?session_id=$sessionId"

        // The activity serves both as the task's context and as the context for the app info in
        // the body.
        JsonRequestTask(
            activity,
            createRequestCallback(resultListener, invalidResultListener),
            url,
            createApplicationInformation(activity, extraAppInfoParams)
        ).execute()
    }
}
