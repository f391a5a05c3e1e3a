package co.fentetia.legacy.network.tasks

import android.app.Activity
import co.fentetia.legacy.network.HttpClient
import co.fentetia.legacy.utilities.Logger

/**
 * Tells the server that the user dismissed a survey (no file held it; written from the web survey card's call):
 * [execute] posts [json] to [url] off the main thread. The card is hidden already, so the answer is not read.
 */
class SurveyDismissTask(private val activity: Activity, private val url: String, private val json: String) {

    fun execute() {
        Thread {
            try {
                HttpClient().makeRequest(json, url)
            } catch (e: Exception) {
                Logger.recordException(e, "${activity.localClassName}: survey dismissal not sent")
            }
        }.start()
    }
}
