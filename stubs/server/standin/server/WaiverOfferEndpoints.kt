package standin.server

import com.google.gson.JsonArray
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's waiver offer (v1/android/waiver/offer, part of [StandInServer]): a user whose paid-out loan
 * owes its late fee ([LoanEndpoints.owingOn]) is offered to have the fee waived if the rest is paid within
 * [WAIVER_DAYS] days of the server's today; amounts in major units, as the older platform sends them. Accepting the
 * offer (the loan's waiver ids) records it; an accepted offer is no longer offered.
 */
class WaiverOfferEndpoints(private val server: StandInServer) {

    private val accepted = ConcurrentHashMap<Long, List<Long>>()

    /** The waiver ids that the user accepted for its loan, else null. */
    fun acceptedWaivers(loanId: Long): List<Long>? = accepted[loanId]

    private fun major(amount: Long) = amount / 100.0

    private fun waiverId(loanId: Long) = WAIVER_ID_BASE + loanId

    init {
        server.route("GET", "v1/android/waiver/offer") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val owing = server.loans.owingOn(userId, server.today)?.takeIf { it.lateFee > 0 && !accepted.containsKey(it.id) }
                ?: return@route fail(404, 404, null, "no waiver is offered")
            ok(json(
                "loan_application_id" to owing.id,
                "due_date" to server.today.plusDays(WAIVER_DAYS).toString(),
                "loan_amount" to major(owing.balance),
                "total_original_owed" to major(owing.balance + owing.lateFee),
                "total_updated_owed" to major(owing.balance),
                "partially_paid_amount" to 0.0,
                "repay_amount" to major(owing.balance),
                "loan_fees" to JsonArray().apply {
                    add(json("fee_name" to "Late fee", "amount" to major(owing.lateFee), "is_tax" to 0, "is_waiver" to 1, "id" to waiverId(owing.id)))
                },
                "legal_terms" to JsonArray(),
                "credit_amount" to 0.0,
                "refunded_amount" to 0.0,
            ))
        }

        server.route("POST", "v1/android/waiver/offer/accept") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val data = call.body.getAsJsonObject("data") ?: return@route fail(400, 400, null, "no data")
            val loanId = data.get("loan_application_id")?.asLong
            val owing = server.loans.owingOn(userId, server.today)?.takeIf { it.id == loanId && it.lateFee > 0 }
                ?: return@route fail(404, 404, null, "no waiver is offered for that loan")
            val ids = data.getAsJsonArray("waiver_ids")?.map { it.asLong }.orEmpty()
            when {
                accepted.containsKey(owing.id) -> fail(409, 409, null, "the waiver was accepted already")
                ids != listOf(waiverId(owing.id)) -> fail(400, 400, null, "no such waiver")
                else -> {
                    accepted[owing.id] = ids
                    ok()
                }
            }
        }
    }

    companion object {
        const val WAIVER_DAYS = 7L
        private const val WAIVER_ID_BASE = 9000L
    }
}
