package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToLong
import standin.server.LpsEndpoints.Companion.CURRENCY
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's single-loan endpoints (loans/..., part of [StandInServer]), for the user
 * whose session the X-Session-ID header names. A new application asks for the loan application survey
 * ([SurveyEndpoints]), whose answers score it: it is approved with one offer up to a fixed amount, as
 * is the first application of a user whose application the server has scored ([scored]); a later one asks for the survey again; its terms
 * price a principal for 7 to 30 days at a daily interest with its tax, the 30-day term recommended; the user accepts one term and principal, or
 * declines the loan, after which a new application may be made. An accepted loan is in disbursement until it is paid out where
 * the user chooses ([DisbursementEndpoints]). Amounts are minor units of the
 * app's currency code; a fee's rate (dynamicAmount) is a fraction, as the app reads it.
 */
class LoanEndpoints(private val server: StandInServer) {

    private class Loan(val id: Long, val userId: Long, var status: String) {
        var termId: Int? = null
        var principal: Long? = null
        var dueOn: LocalDate? = null
        var repaid = 0L
        var toppedUp = 0L
    }

    private val loans = CopyOnWriteArrayList<Loan>()
    private val ids = AtomicLong(7000)

    /** The users whose offers let them choose the amount and the due date; the others' approved loan opens its offers. */
    val customDueDateUsers: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** The users whose application the server has scored (their application survey answered): their first application is approved at once. */
    val scored: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    init {
        server.route("POST", "loans/") { call ->
            val userId = user(call) ?: return@route noSession()
            val loan = current(userId)?.takeIf { it.status !in ENDED }
                ?: Loan(ids.incrementAndGet(), userId, if (userId in scored && !hasLoan(userId)) "APPROVED" else "APPLICATION").also { loans += it }
            ok(loan(loan))
        }

        server.route("GET", "loans/current") { call ->
            val userId = user(call) ?: return@route noSession()
            current(userId)?.let { ok(loan(it)) } ?: fail(404, 404, null, "the user has no loan")
        }

        server.route("GET", "loans/{}/offers") { call ->
            approved(call)?.let { return@route it }
            ok(json(
                "offers" to JsonArray().apply {
                    add(json("offerOrdinalId" to 1, "minAmount" to money(MIN_PRINCIPAL), "maxAmount" to money(MAX_PRINCIPAL), "stepAmount" to money(STEP)))
                },
                "offersMetadata" to json("isCustomDueDateEnabled" to (user(call) in customDueDateUsers), "recommendedOfferOrdinalId" to 1, "recommendedAmountMoney" to money(MAX_PRINCIPAL)),
            ))
        }

        server.route("GET", "loans/{}/term") { call ->
            approved(call)?.let { return@route it }
            val principal = principal(call.query["principal"]) ?: return@route outsideOffer()
            ok(json(
                // The older line-of-credit offer's terms (id 0) also state their annual percentage rate.
                "termList" to JsonArray().apply { TERM_DAYS.forEach { add(term(it, principal).apply { if (call.params[0] == "0") apr(this) }) } },
                "termRecommendation" to json("termOfferId" to RECOMMENDED_DAYS, "duration" to RECOMMENDED_DAYS, "isDefaultDuration" to true),
            ))
        }

        server.route("GET", "loans/{}/term/{}") { call ->
            // An approved loan's offered terms, or the term that the loan took, once accepted.
            val taken = loan(call)?.takeIf { it.termId == call.params[1].toIntOrNull() && it.principal == principal(call.query["principal"]) }
            if (taken == null) approved(call)?.let { return@route it }
            val days = call.params[1].toIntOrNull()?.takeIf { it in TERM_DAYS } ?: return@route fail(404, 404, null, "no such term")
            val principal = principal(call.query["principal"]) ?: return@route outsideOffer()
            ok(json("term" to term(days, principal).apply {
                addProperty("expectedMaturityDate", server.today.plusDays(days.toLong()).toString())
            }))
        }

        server.route("POST", "loans/{}/accept") { call ->
            approved(call)?.let { return@route it }
            val loan = loan(call)!!
            val days = call.body.get("termOfferId")?.asInt?.takeIf { it in TERM_DAYS } ?: return@route fail(400, 400, null, "no such term")
            val principal = principal(call.body.getAsJsonObject("principal")?.get("amount")?.asString) ?: return@route outsideOffer()
            loan.termId = days
            loan.principal = principal
            loan.dueOn = server.today.plusDays(days.toLong())
            loan.status = "ACCEPTED"
            ok(loan(loan))
        }

        server.route("GET", "loans/{}/repaymentwindows/current") { call ->
            val loan = loan(call)?.takeIf { it.status == "DISBURSED" } ?: return@route fail(404, 404, null, "the loan has no repayment window")
            val owed = owed(loan.termId!!, loan.principal!!)
            val lateFeeOn = lateFeeOn(loan)
            val late = server.today.isAfter(lateFeeOn)
            ok(json(
                "windowId" to 1,
                "intervalPeriod" to loan.termId,
                "dueOn" to loan.dueOn.toString(),
                "gracePeriodExpiresOn" to lateFeeOn.toString(),
                "expectedDueAmount" to money(owed),
                "outstandingDueAmount" to money((if (late) owed + lateFee(loan) else owed) - loan.repaid),
                "lateFeesAppliedOn" to lateFeeOn.plusDays(1).takeIf { late }?.toString(),
                "lateFees" to json(
                    "items" to JsonArray().apply { add(json("feeId" to 1, "dynamicAmount" to LATE_FEE_PERCENT / 100, "feeLabel" to "Late fee", "feeType" to "latefee", "finalAmount" to money(lateFee(loan)))) },
                    "totalFees" to json("finalAmount" to money(lateFee(loan))),
                ),
            ))
        }

        server.route("POST", "loans/{}/decline") { call ->
            approved(call)?.let { return@route it }
            if (call.string("reason").isNullOrBlank()) return@route fail(400, 400, null, "a reason is needed")
            loan(call)!!.status = "DECLINED"
            ok()
        }
    }

    /** The id of the user's loan that waits on its application survey, else null. */
    fun inApplication(userId: Long): Long? = current(userId)?.takeIf { it.status == "APPLICATION" }?.id

    /** The user's application survey is answered: the user is scored and the loan that waited on it is approved. */
    fun applicationDone(userId: Long) {
        scored += userId
        current(userId)?.takeIf { it.status == "APPLICATION" }?.status = "APPROVED"
    }

    /** Holds the user's approved loan [loanId] in scoring while the server decides it, or with [scoring] false decides it approved. */
    fun score(userId: Long, loanId: Long, scoring: Boolean = true): Boolean {
        val loan = loans.firstOrNull { it.userId == userId && it.id == loanId && it.status == if (scoring) "APPROVED" else "SCORING" } ?: return false
        loan.status = if (scoring) "SCORING" else "APPROVED"
        return true
    }

    /** Pays the user's accepted loan [loanId] out: it is disbursed. False when it is no such loan. */
    fun disburse(userId: Long, loanId: Long): Boolean {
        val loan = loans.firstOrNull { it.userId == userId && it.id == loanId && it.status == "ACCEPTED" } ?: return false
        loan.status = "DISBURSED"
        return true
    }

    /** What the user's disbursed loan [loanId] still owes, with its late fee once late; null when it is no such loan. */
    fun balance(userId: Long, loanId: Long): Long? {
        val loan = loans.firstOrNull { it.userId == userId && it.id == loanId && it.status == "DISBURSED" } ?: return null
        val owed = owed(loan.termId!!, loan.principal!!)
        return (if (server.today.isAfter(lateFeeOn(loan))) owed + lateFee(loan) else owed) + loan.toppedUp - loan.repaid
    }

    /** Adds a phone top-up of [amount] bought on credit to what the user's disbursed loan owes; false when there is none. */
    fun topUp(userId: Long, amount: Long): Boolean {
        val loan = current(userId)?.takeIf { it.status == "DISBURSED" } ?: return false
        loan.toppedUp += amount
        return true
    }

    /** Whether the user has applied for a single loan. */
    fun hasLoan(userId: Long): Boolean = current(userId) != null

    /** The principal of the user's paid-out loan [loanId], else null. */
    fun paidOut(userId: Long, loanId: Long): Long? = current(userId)?.takeIf { it.id == loanId && it.status == "DISBURSED" }?.principal

    /** The id of the user's loan that is accepted and not yet paid out, else null. */
    fun acceptedLoan(userId: Long): Long? = current(userId)?.takeIf { it.status == "ACCEPTED" }?.id

    /** The principal of the user's loan [loanId] that is accepted and not yet paid out, else null. */
    fun toPayOut(userId: Long, loanId: Long): Long? = current(userId)?.takeIf { it.id == loanId && it.status == "ACCEPTED" }?.principal

    /** The id of the user's loan that is paid out and owing, else null. */
    fun disbursedLoan(userId: Long): Long? = current(userId)?.takeIf { it.status == "DISBURSED" }?.id

    /** Applies a payment of [amount] to the loan; paid in full, it is repaid. False when it owes less or is no such loan. */
    fun repay(userId: Long, loanId: Long, amount: Long): Boolean {
        val balance = balance(userId, loanId)?.takeIf { amount in 1..it } ?: return false
        val loan = loans.first { it.id == loanId }
        loan.repaid += amount
        if (amount == balance) loan.status = "REPAID"
        return true
    }

    /** What the user's paid-out loan owes on [day]: its balance less what was repaid, and the late fee it owes by then (0 up to its late-fee day). */
    class Owing(val id: Long, val dueOn: LocalDate, val balance: Long, val lateFee: Long)

    /** What the user's disbursed loan owes on [day], else null. */
    fun owingOn(userId: Long, day: LocalDate): Owing? {
        val loan = current(userId)?.takeIf { it.status == "DISBURSED" } ?: return null
        return Owing(loan.id, loan.dueOn!!, owed(loan.termId!!, loan.principal!!) - loan.repaid,
            if (day.isAfter(lateFeeOn(loan))) lateFee(loan) else 0)
    }

    /** Closing the user's paid-out loan early on [day]: the principal with the interest (and its tax) of the days it ran, less what was repaid. */
    class PreClosure(val day: LocalDate, val owed: Long, val interest: Long)

    /** The user's paid-out loan closed early on each day from [from] to its due day, with its interest of one day; null without such a loan. */
    fun preClosures(userId: Long, from: LocalDate): Pair<Long, List<PreClosure>>? {
        val loan = current(userId)?.takeIf { it.status == "DISBURSED" } ?: return null
        val start = loan.dueOn!!.minusDays(loan.termId!!.toLong())
        val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(loan.dueOn) }.map { day ->
            val ran = ChronoUnit.DAYS.between(start, day).toInt().coerceAtLeast(1)
            PreClosure(day, owed(ran, loan.principal!!) - loan.repaid, interest(ran, loan.principal!!))
        }
        return interest(1, loan.principal!!) to days.toList()
    }

    /** A loan whose due day and grace days have passed on the server's clock: what it owes with its late fee. */
    class LateLoan(val id: Long, val dueOn: LocalDate, val lateFeeOn: LocalDate, val balance: Long)

    /** The user's accepted or disbursed loan once it is late, else null. */
    fun lateLoan(userId: Long): LateLoan? {
        val loan = current(userId)?.takeIf { it.status in OWING } ?: return null
        val lateFeeOn = lateFeeOn(loan)
        if (!server.today.isAfter(lateFeeOn)) return null
        return LateLoan(loan.id, loan.dueOn!!, lateFeeOn, owed(loan.termId!!, loan.principal!!) + lateFee(loan))
    }

    /** The last day before the late fee: the due day and its grace days. */
    private fun lateFeeOn(loan: Loan) = loan.dueOn!!.plusDays(GRACE_DAYS.toLong())

    private fun lateFee(loan: Loan) = (loan.principal!! * LATE_FEE_PERCENT / 100).roundToLong()

    fun user(call: StandInServer.Call) = server.auth.sessionUser(call.headers["x-session-id"])

    private fun current(userId: Long) = loans.lastOrNull { it.userId == userId }

    /** The loan that the call names; id 0 (the older line-of-credit offer's, which names no application) is the user's current one. */
    private fun loan(call: StandInServer.Call) = user(call)?.let { userId ->
        if (call.params[0] == "0") current(userId) else loans.firstOrNull { it.userId == userId && it.id == call.params[0].toLongOrNull() }
    }

    /** Null when the call names the user's approved loan, else the refusal to send. */
    private fun approved(call: StandInServer.Call): StandInServer.Reply? {
        if (user(call) == null) return noSession()
        val loan = loan(call) ?: return fail(404, 404, null, "no such loan")
        return if (loan.status == "APPROVED") null else fail(409, 409, null, "the loan is ${loan.status}")
    }

    private fun principal(value: String?) =
        value?.toLongOrNull()?.takeIf { it in MIN_PRINCIPAL..MAX_PRINCIPAL && it % STEP == 0L }

    private fun noSession() = fail(401, null, 401, "no valid session")

    private fun outsideOffer() = fail(400, 400, null, "the principal is outside the offer")

    private fun loan(loan: Loan) = json(
        "loanApplicationId" to loan.id,
        // An accepted loan is being disbursed until it is paid out, and cash paid out at a store until it is picked up.
        "loanStatus" to if (loan.status == "ACCEPTED" || loan.status == "DISBURSED" && server.disbursements.pickUps[loan.id] != null) "DISBURSEMENT" else loan.status,
        "surveyStatus" to if (loan.status != "APPLICATION") JsonObject()
            else json("1" to json("status" to "NEEDED", "surveyPath" to "${SurveyEndpoints.LOAN_APPLICATION_SURVEY}/${loan.id}")),
        "dataPresent" to true,
        // The loan asks for the device data until its document has reached the upload endpoint ([DocumentEndpoints]).
        "dataUploads" to json("ANDROID_DATA" to "android-data-${loan.id}".let { name ->
            json("documentName" to name, "required" to true, "uploaded" to (name in server.documents.documentsOf(loan.userId)), "processed" to false)
        }),
        "isPendingUserAction" to (loan.status in listOf("APPLICATION", "APPROVED", "ACCEPTED")),
        "hasImprovedPricing" to false,
        "selectedTermId" to loan.termId,
        "selectedTermPrincipal" to loan.principal,
        "loanPrincipal" to loan.principal?.let { money(it) },
        "loanBalance" to loan.principal?.let { money(owed(loan.termId!!, it) + loan.toppedUp) },
        "loanDueOn" to loan.dueOn?.toString(),
    )

    /** A term of [days] for [principal]: daily interest and its tax, owed at the end, paid out whole. */
    private fun term(days: Int, principal: Long): JsonObject {
        val interest = interest(days, principal)
        val tax = (interest * TAX_PERCENT / 100.0).roundToLong()
        val yearly = DAILY_INTEREST_PERCENT * 365
        return json(
            "termOfferId" to days,
            "termPeriod" to days,
            "principal" to money(principal),
            "disbursalAmount" to money(principal),
            "owedAmount" to money(principal + interest + tax),
            "fees" to JsonArray().apply {
                add(fee("Interest", "interest", DAILY_INTEREST_PERCENT * days, "principal", interest))
                add(fee("Tax", "tax", TAX_PERCENT, "interest", tax))
            },
            "effectiveInterest" to json("TIR" to "%.2f%%".format(yearly), "CAT" to "%.2f%%".format(yearly * (100 + TAX_PERCENT) / 100)),
            "repaymentWindows" to JsonArray().apply {
                add(json("intervalPeriod" to days, "gracePeriod" to GRACE_DAYS, "lateFees" to JsonArray().apply {
                    add(fee("Late fee", "latefee", LATE_FEE_PERCENT, "principal", null))
                }))
            },
        )
    }

    private fun apr(term: JsonObject) =
        term.getAsJsonObject("effectiveInterest").addProperty("Annual Percentage Rate (APR)", "%.2f%%".format(DAILY_INTEREST_PERCENT * 365))

    private fun interest(days: Int, principal: Long) = (principal * DAILY_INTEREST_PERCENT * days / 100.0).roundToLong()

    private fun owed(days: Int, principal: Long): Long {
        val interest = interest(days, principal)
        return principal + interest + (interest * TAX_PERCENT / 100.0).roundToLong()
    }

    private fun fee(label: String, type: String, percent: Double, base: String, amount: Long?) = json(
        "label" to label, "reason" to type, "type" to type, "dynamicAmount" to percent / 100, "baseTarget" to base,
        "deductAtOrigination" to false, "finalAmount" to amount?.let { money(it) },
    )

    fun money(amount: Long): JsonElement = json("amount" to amount, "isoCode" to CURRENCY)

    private companion object {
        const val MIN_PRINCIPAL = 500_00L
        const val MAX_PRINCIPAL = 3_000_00L
        const val STEP = 100_00L
        val TERM_DAYS = listOf(7, 14, 21, 30)
        const val RECOMMENDED_DAYS = 30
        const val DAILY_INTEREST_PERCENT = 0.5
        const val TAX_PERCENT = 16.0
        const val LATE_FEE_PERCENT = 10.0
        const val GRACE_DAYS = 3
        val OWING = listOf("ACCEPTED", "DISBURSED")
        val ENDED = listOf("DECLINED", "REJECTED", "CANCELLED", "REPAID")
    }
}
