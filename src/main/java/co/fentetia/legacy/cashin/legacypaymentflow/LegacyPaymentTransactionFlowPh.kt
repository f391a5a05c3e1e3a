package co.fentetia.legacy.cashin.legacypaymentflow

import android.os.Handler
import android.os.Looper
import co.fentetia.legacy.cashin.PaymentFlow.PaymentAmountAndChannelSelectedAction
import co.fentetia.legacy.network.HttpClient
import co.fentetia.legacy.util.ResultHandler
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.preferences.SecuritySettings
import org.json.JSONObject
import javax.inject.Inject

/**
 * The Philippine stores' older payment step (M Lhuillier, 7-Eleven, Coins; no file held it, written from its callers:
 * the older payment flow's navigator hands it the amount and the channels screen's outcome callback, the channels
 * screen asks whether a payment waits). It asks the older cash-in info endpoint, under the session of the security
 * settings, to issue the payment of the amount: an answer with data issues it (its reference reaches the user by SMS)
 * and the payment then waits to be paid; a refusal, no answer or no session fails it.
 */
class LegacyPaymentTransactionFlowPh @Inject constructor(
    private val securitySettings: SecuritySettings
) {

    private val httpClient = HttpClient()

    private var issuedPayment: JSONObject? = null

    /** The outcome goes to [onResult] on the main thread. */
    fun makePayment(amount: Double, onResult: (PaymentAmountAndChannelSelectedAction) -> Unit) {
        val sessionId = securitySettings.getAccessToken()
        if (sessionId.isNullOrEmpty()) return onResult(PaymentAmountAndChannelSelectedAction.PH_PAYMENT_FAILED)
        val request = JSONObject().put("app_info", JSONObject().put("payment_amount", amount).put("person_id", securitySettings.personId))
        val url = "${TalaBuildConfig.getHost()}$CASH_IN_INFO_PATH?session_id=$sessionId"
        val mainThread = Handler(Looper.getMainLooper())
        Thread {
            val answer = httpClient.postJson(request.toString(), url) ?: JSONObject()
            mainThread.post {
                ResultHandler.handleResult(answer, {
                    issuedPayment = it.getJSONObject("data")
                    onResult(PaymentAmountAndChannelSelectedAction.PH_PAYMENT_SUCCEED)
                }, { onResult(PaymentAmountAndChannelSelectedAction.PH_PAYMENT_FAILED) })
            }
        }.start()
    }

    fun hasPendingPayment(): Boolean = issuedPayment != null

    private companion object {
        /** The older cash-in info endpoint (the string resource cashInInfoPath, which the Kenyan step reads). */
        const val CASH_IN_INFO_PATH = "v1/android/cash_in_info"
    }
}
