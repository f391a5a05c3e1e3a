package co.fentetia.legacy.legacynetworking.servernavigation

import android.app.Activity
import android.content.Context
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.exception.screen.ErrorScreenLauncher
import co.fentetia.legacy.utilities.TalaBuildConfig
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * The older screens' way on once the server holds their answers (no file held it; written from the survey and
 * review screens' calls): [navigate] opens the app's home, which asks the server for the user's state and shows
 * the next step; [showRetry] shows the network error screen, whose "try again" runs [retry]; [logEvent] records an answer
 * that the user gave (the rating screen's question label and answer text) with the app's analytics.
 */
object ServerNavigator {

    /** [page] is the older screen that the server named; none of those screens is in the build, so each goes home. */
    @JvmStatic
    fun navigate(activity: Activity, page: String?) = HomeNavigatorImpl(activity).openHome()

    /** [navigate] in the form that most older callers use: [url] is the server's page for [page], which the app's home asks for itself. */
    @JvmStatic
    fun navigate(activity: Activity, page: String?, url: String?) = navigate(activity, page)

    /** [navigate] under the name that the payment channels screen calls. */
    @JvmStatic
    fun navigateTo(activity: Activity, page: String) = navigate(activity, page)

    /**
     * The user's answer to an offer page (the credit building offer's accept or decline): the server routes each to the
     * user's next step, which the app's home asks for itself.
     */
    @JvmStatic
    fun navigateOffer(activity: Activity, accepted: Boolean) = navigate(activity, if (accepted) "offer_accepted" else "offer_declined")

    /**
     * The older server's check of a form's answers ([answers]: a JSON array of {"questions_server_id", "answer"}),
     * asked on the calling thread: {"data": {question id: {"valid": 1 or 0, "error"}}}. Without an answer from the server
     * the network error shows and each answer reads as not valid, with no error text.
     */
    @JvmStatic
    fun validateAnswers(activity: Activity, answers: String): JSONObject {
        val request = JSONObject().put("data", JSONObject().put("answers", JSONArray(answers)))
        post(activity, StringIds.validate_answers_path, request)?.takeIf { it.has("data") }?.let { return it }
        ServerNavigationHelper.handle(activity, JSONObject())
        val verdicts = JSONObject()
        val questions = JSONArray(answers)
        for (i in 0 until questions.length()) {
            val id = questions.optJSONObject(i)?.optString("questions_server_id") ?: continue
            verdicts.put(id, JSONObject().put("valid", 0).put("error", ""))
        }
        return JSONObject().put("data", verdicts)
    }

    /**
     * Sends the CRB re-verification's answers ([answers]: {"crb_reverify": [...]}) to the older server, on the calling
     * thread; once it holds them the user goes on from the app's home, else the network error shows over the form.
     */
    @JvmStatic
    fun submitReverification(activity: Activity, answers: JSONObject) {
        val answer = post(activity, StringIds.crb_reverify_path, JSONObject().put("data", answers))
        if (answer != null) navigate(activity, "crb_reverify") else ServerNavigationHelper.handle(activity, JSONObject())
    }

    /**
     * Sends the decline's reasons (the chosen options' [values] and the [other] text typed) to the older server, on the
     * calling thread; once it holds them the user goes on from the app's home, else the network error shows.
     */
    @JvmStatic
    fun submitDeclineReasons(values: List<String>, other: String, activity: Activity) {
        val reasons = JSONObject().put("reasons", JSONArray(values)).put("other", other)
        val answer = post(activity, StringIds.decline_reasons_path, JSONObject().put("data", reasons))
        if (answer != null) navigate(activity, "decline_reasons") else ServerNavigationHelper.handle(activity, JSONObject())
    }

    /**
     * Posts [body] to the older server's [path] under the user's session; its answer, or null where none came. The callers
     * wait for the answer, so it is waited for here, on a worker thread (the platform refuses the network on the main one).
     */
    private fun post(activity: Activity, path: Int, body: JSONObject): JSONObject? {
        val app = activity.findBindings(AppService::class.java)
        val url = TalaBuildConfig.getHost() + activity.getString(path) + "?session_id=" + app.securitySettings().sessionId()
        val worker = Executors.newSingleThreadExecutor()
        return try {
            worker.submit(Callable { app.httpClient().postJson(body.toString(), url) }).get()
        } finally {
            worker.shutdown()
        }
    }

    @JvmStatic
    fun showRetry(activity: Activity, retry: Runnable) = ErrorScreenLauncher(activity).showNetworkError { retry.run() }

    @JvmStatic
    fun logEvent(label: String, value: String?, context: Context) =
        TalaAmplitudeClient.logEvent(label, mapOf("answer" to value))
}
