package standin.server

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's direct-debit repayment intents (rails-abstraction/intent/..., part of
 * [StandInServer]). The user of the session asks for an amount of a disbursed loan, at most what it
 * still owes, to be debited from the bank account the loan was paid out to ([DisbursementEndpoints]);
 * the intent is initialized. The bank debits the account on a later day of the server's clock: the
 * first time the intent is read after that day it is applied to the loan ([LoanEndpoints.repay]) and
 * complete, or failed when the loan no longer owes that much. An M-Pesa Xpress payment (the same path, with the
 * loan as its account, accountId, and the payment source that the app keeps) asks the user's phone to pay an amount
 * of what the loan owes: it is recorded ([mpesaPayments]) under a new id, for the phone's answer.
 */
class DirectDebitEndpoints(private val server: StandInServer) {

    private class Intent(val id: Long, val userId: Long, val loanId: Long, val amount: Long, val createdOn: LocalDate) {
        var status = INITIALIZED
        var updatedOn: LocalDate? = null
    }

    class MpesaPayment(val id: Long, val userId: Long, val loanId: Long, val amount: Long, val sourceRefId: String)

    private val intents = ConcurrentHashMap<Long, Intent>()
    val mpesaPayments = ConcurrentHashMap<Long, MpesaPayment>()
    private val ids = AtomicLong(90_000)

    init {
        server.route("POST", "rails-abstraction/intent/repayment/{}") { call ->
            val userId = server.loans.user(call) ?: return@route noSession()
            if (call.body.get("userId")?.asLong != userId) return@route fail(403, 403, null, "the intent is for another user")
            if (call.body.has("accountId")) return@route mpesaPayment(call, userId, call.string("sourceRefId").orEmpty())
            val loanId = call.body.get("loanId")?.asLong ?: 0
            val balance = server.loans.balance(userId, loanId) ?: return@route fail(404, 404, null, "no disbursed loan to repay")
            val amount = call.body.getAsJsonObject("currency")?.get("amount")?.asLong ?: 0
            if (amount !in 1..balance) return@route fail(400, 400, null, "the amount is more than the loan owes")
            if (server.disbursements.accounts[loanId] == null) return@route fail(409, 409, null, "no bank account to debit")
            val intent = Intent(ids.incrementAndGet(), userId, loanId, amount, server.today)
            intents[intent.id] = intent
            ok(json("id" to intent.id))
        }

        server.route("GET", "rails-abstraction/intent/{}") { call ->
            val userId = server.loans.user(call) ?: return@route noSession()
            val intent = call.params[0].toLongOrNull()?.let { intents[it] }?.takeIf { it.userId == userId }
                ?: return@route fail(404, 404, null, "no such intent")
            if (intent.status == INITIALIZED && server.today.isAfter(intent.createdOn)) {
                intent.status = if (server.loans.repay(userId, intent.loanId, intent.amount)) COMPLETE else FAILED
                intent.updatedOn = server.today
            }
            val (clabe, bank) = server.disbursements.accounts.getValue(intent.loanId)
            ok(json(
                "id" to intent.id, "loanId" to intent.loanId,
                "createdAt" to timestamp(intent.createdOn), "updatedAt" to intent.updatedOn?.let(::timestamp),
                "currency" to server.loans.money(intent.amount),
                "handlerWorkflowDetails" to json(
                    "status" to intent.status,
                    "details" to json(
                        "bank" to bank, "reference" to "DD${intent.id}", "externalPaymentAccount" to "*".repeat(14) + clabe.takeLast(4),
                        "internalAccountRefId" to intent.loanId, "thirdPartyStatus" to intent.status,
                    ),
                ),
            ))
        }
    }

    private fun mpesaPayment(call: StandInServer.Call, userId: Long, sourceRefId: String): StandInServer.Reply {
        val loanId = call.body.get("accountId")?.asLong ?: 0
        val balance = server.loans.balance(userId, loanId) ?: return fail(404, 404, null, "no disbursed loan to repay")
        val amount = call.body.getAsJsonObject("currency")?.get("amount")?.asLong ?: 0
        if (amount !in 1..balance) return fail(400, 400, null, "the amount is more than the loan owes")
        val payment = MpesaPayment(ids.incrementAndGet(), userId, loanId, amount, sourceRefId)
        mpesaPayments[payment.id] = payment
        return ok(json("id" to payment.id))
    }

    private fun timestamp(day: LocalDate) = "${day}T12:00:00.000000Z"

    private fun noSession() = fail(401, null, 401, "no valid session")

    private companion object {
        const val INITIALIZED = "CASH_IN_REQUEST_INITIALIZED"
        const val COMPLETE = "CASH_IN_COMPLETE"
        const val FAILED = "CASH_IN_FAILED"
    }
}
