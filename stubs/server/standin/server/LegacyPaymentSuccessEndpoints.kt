package standin.server

import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the older platform's payment success acknowledgement (v1/android/payment_success/acknowledge, part of
 * [StandInServer]; the path is a guess, no file names it): a payment that the server took waits, by its amount, until
 * the user acknowledges it under the session of the session_id parameter; then it is no longer pending.
 */
class LegacyPaymentSuccessEndpoints(private val server: StandInServer) {
    private val pending = mutableMapOf<Long, Double>()

    fun receivePayment(userId: Long, amount: Double) {
        pending[userId] = amount
    }

    fun pendingPayment(userId: Long): Double? = pending[userId]

    init {
        server.route("POST", "v1/android/payment_success/acknowledge") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route fail(401, null, 401, "no valid session")
            pending.remove(userId) ?: return@route fail(404, 404, null, "no payment to acknowledge")
            ok()
        }
    }
}
