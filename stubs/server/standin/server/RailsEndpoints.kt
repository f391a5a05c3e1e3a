package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's loan contract (rails/loans/current/..., part of [StandInServer]): a loan
 * that the user of the session accepted has a contract to read and sign before it is paid out. Its
 * page is served at rails/loans/ID/contract; signing sends a code to the user's phone (no SMS can be
 * sent here: [sentCode] gives it), at most [MAX_CODES] times, and the code signs the contract with
 * [MAX_ATTEMPTS] tries, after which the contract can't be verified. A signed contract waits for
 * the payout (THIRD_PARTY_DISBURSEMENT); a paid-out loan is DISBURSED. Where the lender issued the loan
 * a sanction letter and KFS document (kfs-ID, see [DocumentEndpoints.issue]), the user signs that first
 * (rails/loans/current/kfs/sign): until then the loan's state is SANCTION_LETTER_KFS_DISPLAY_PENDING;
 * while the lender is still making it ([DocumentEndpoints.prepare]), SANCTION_LETTER_KFS_DOWNLOAD_PENDING,
 * or SANCTION_LETTER_KFS_DOWNLOAD_FAILURE where it failed to. Where the lender asks for the bank account
 * first ([SurveyEndpoints.requireBankDetails]), the loan waits in BANK_DETAILS_PENDING with the survey's
 * address until the survey is answered.
 */
class RailsEndpoints(private val server: StandInServer) {

    private class Contract {
        var code: String? = null
        var codesSent = 0
        var failures = 0
        var signed = false
        var kfsSigned = false
    }

    private val contracts = ConcurrentHashMap<Long, Contract>()
    private val targetDates = ConcurrentHashMap<Long, String>()
    private val random = SecureRandom()

    init {
        server.route("GET", "rails/loans/current") { call ->
            val userId = server.loans.user(call) ?: return@route noSession()
            server.loans.disbursedLoan(userId)?.let { loanId ->
                return@route ok(json("railsStatus" to "DISBURSED", "contractDetails" to details(loanId, signed = true)))
            }
            val loanId = server.loans.acceptedLoan(userId) ?: return@route fail(404, 404, null, "the user has no loan to sign")
            server.surveys.bankDetailsSurvey(loanId)?.let { survey ->
                val needed = json("status" to "NEEDED", "surveyPath" to survey)
                return@route ok(json("railsStatus" to "BANK_DETAILS_PENDING", "surveyStatus" to json("BANK_DETAILS" to needed)))
            }
            server.documents.preparing(userId, kfsName(loanId))?.let { making ->
                return@route ok(json("railsStatus" to if (making) "SANCTION_LETTER_KFS_DOWNLOAD_PENDING" else "SANCTION_LETTER_KFS_DOWNLOAD_FAILURE"))
            }
            if (kfsPending(userId, loanId)) {
                return@route ok(json("railsStatus" to "SANCTION_LETTER_KFS_DISPLAY_PENDING", "documents" to json("SANCTION_LETTER_AND_KFS" to kfsName(loanId))))
            }
            ok(json("railsStatus" to status(loanId), "contractDetails" to details(loanId, contracts[loanId]?.signed == true)))
        }

        server.route("POST", "rails/loans/current/kfs/sign") { call ->
            val userId = server.loans.user(call) ?: return@route noSession()
            val loanId = server.loans.acceptedLoan(userId)?.takeIf { kfsPending(userId, it) }
                ?: return@route fail(409, 409, null, "no KFS document to sign")
            contracts.getOrPut(loanId) { Contract() }.kfsSigned = true
            ok(json())
        }

        server.route("GET", "rails/loans/{}/contract") { call ->
            val loanId = call.params[0].toLongOrNull() ?: return@route fail(404, 404, null, "no such contract")
            StandInServer.Reply(200, JsonPrimitive("<html><body><h1>Loan contract $loanId</h1></body></html>"))
        }

        // A paid-out loan's early closing: what it would owe on each day up to its due day, and the day the user means to pay it off.
        server.route("GET", "rails/loans/current/pre-closure-target-date-selection") { call ->
            val userId = server.loans.user(call) ?: return@route noSession()
            val (interestPerDay, days) = server.loans.preClosures(userId, server.today)
                ?: return@route fail(404, 404, null, "the user has no paid-out loan")
            val amounts = JsonArray()
            days.forEachIndexed { index, day ->
                amounts.add(json("dayInstant" to "${day.day}T00:00:00Z", "index" to index,
                    "amountDue" to server.loans.money(day.owed), "interestDue" to server.loans.money(day.interest)))
            }
            ok(json("interestPerDay" to server.loans.money(interestPerDay), "showTargetDateSelectionScreen" to true, "amountDueEachDay" to amounts))
        }

        server.route("POST", "rails/loans/current/pre-closure") { call ->
            val userId = server.loans.user(call) ?: return@route noSession()
            val loanId = server.loans.disbursedLoan(userId) ?: return@route fail(404, 404, null, "the user has no paid-out loan")
            targetDates[loanId] = if (call.body.get("skippedEarlyRepayment")?.asBoolean == true) SKIPPED else call.string("targetDate") ?: SKIPPED
            ok(json())
        }

        server.route("POST", "rails/loans/current/contract/otp") { call ->
            val (_, contract) = unsigned(call) ?: return@route refused(call)
            if (contract.codesSent >= MAX_CODES) return@route ok(json("maxAttemptsExhausted" to true))
            contract.code = (0 until CODE_LENGTH).joinToString("") { random.nextInt(10).toString() }
            contract.codesSent++
            ok(json("maxAttemptsExhausted" to (contract.codesSent >= MAX_CODES)))
        }

        server.route("POST", "rails/loans/current/contract/otp/verify") { call ->
            val (_, contract) = unsigned(call) ?: return@route refused(call)
            val code = contract.code ?: return@route fail(409, 409, null, "no code was sent")
            if (call.string("otp") == code) {
                contract.signed = true
                return@route ok(json("status" to "MATCH_SUCCESS", "remainingAttempts" to MAX_ATTEMPTS - contract.failures))
            }
            contract.failures++
            ok(json("status" to "MATCH_FAILURE", "remainingAttempts" to MAX_ATTEMPTS - contract.failures))
        }
    }

    /** The day that the user chose to pay the paid-out loan off early ([SKIPPED] when skipped), or null. */
    fun targetDate(userId: Long): String? = server.loans.disbursedLoan(userId)?.let { targetDates[it] }

    /** The code last sent to sign the user's contract, or null. */
    fun sentCode(userId: Long): String? = server.loans.acceptedLoan(userId)?.let { contracts[it]?.code }

    /** Whether the user's accepted loan has its contract signed. */
    fun signed(userId: Long): Boolean = server.loans.acceptedLoan(userId)?.let { contracts[it]?.signed } == true

    private fun status(loanId: Long): String {
        val contract = contracts[loanId] ?: return "CONTRACT_PENDING"
        return when {
            contract.signed -> "THIRD_PARTY_DISBURSEMENT"
            contract.failures >= MAX_ATTEMPTS -> "UNABLE_TO_VERIFY"
            contract.code != null -> "OTP_VERIFICATION_PENDING"
            else -> "CONTRACT_PENDING"
        }
    }

    private fun kfsName(loanId: Long) = "kfs-$loanId"

    /** Whether the loan's KFS document was issued to the user and is not signed yet. */
    private fun kfsPending(userId: Long, loanId: Long) =
        server.documents.isIssued(userId, kfsName(loanId)) && contracts[loanId]?.kfsSigned != true

    /** The contract's page; once signed, the name under which its signed copy is kept. */
    private fun details(loanId: Long, signed: Boolean) = json(
        "contractUrl" to "${server.url}rails/loans/$loanId/contract",
        "fileHandleId" to (if (signed) "contract-$loanId" else null),
    )

    /** The user's accepted loan with its contract while it can still be signed, else null. */
    private fun unsigned(call: StandInServer.Call): Pair<Long, Contract>? {
        val userId = server.loans.user(call) ?: return null
        val loanId = server.loans.acceptedLoan(userId)?.takeIf { !kfsPending(userId, it) } ?: return null
        val contract = contracts.getOrPut(loanId) { Contract() }
        return if (contract.signed || contract.failures >= MAX_ATTEMPTS) null else loanId to contract
    }

    private fun refused(call: StandInServer.Call) =
        if (server.loans.user(call) == null) noSession() else fail(409, 409, null, "the contract can't be signed")

    private fun noSession() = fail(401, null, 401, "no valid session")

    companion object {
        const val SKIPPED = "skipped"
        private const val CODE_LENGTH = 4
        private const val MAX_CODES = 3
        private const val MAX_ATTEMPTS = 3
    }
}
