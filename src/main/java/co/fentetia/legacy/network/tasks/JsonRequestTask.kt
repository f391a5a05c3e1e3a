package co.fentetia.legacy.network.tasks

import android.app.Activity
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.network.HttpClient
import org.json.JSONObject

/**
 * The older screens' request task: [execute] posts [json] to [url] off the main thread and hands the
 * answer to [callback] on the activity's main thread, a refusal's answer too (its errors are the
 * server's); a request that gets no JSON answer hands on an empty object. Written from its callers
 * (the cash-in info data source).
 */
class JsonRequestTask(
    private val activity: Activity,
    private val callback: JsonResultCallback,
    private val url: String,
    private val json: String,
    private val httpClient: HttpClient = HttpClient()
) {

    fun execute() {
        Thread {
            val result = try {
                JSONObject(httpClient.makeRequest(json, url))
            } catch (e: InvalidResponseException) {
                e.rawResponse?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
            } catch (e: Exception) {
                JSONObject()
            }
            activity.runOnUiThread { callback.onGetResult(result) }
        }.start()
    }
}
