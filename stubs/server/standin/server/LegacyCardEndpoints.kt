package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the older platform's home card endpoint (v1/android/card, part of [StandInServer]): the
 * app posts the card's type and its app info under the session of the session_id parameter and gets
 * that card's content for the session's user. Cards: the financial document upload card, whose content
 * is the deadline of the documents that the server asked the user for; the line of credit repayment
 * card, whose content is the state of the user's drawn line on the server's day (interest by tier of
 * days since the draw, the late fee after the last tier, a waiver the server offered or granted); the
 * credit builder's milestone tracker, whose content is the user's place on the server's ladder of loan
 * amounts (rungs repaid, the one borrowed on or open to borrow, the locked ones, then graduation); the
 * installment loan repayment card, whose content is the user's loan split into weekly installments, the
 * repaid ones closed, the first open one current (fined once past its due date) and the rest next; the
 * account under maintenance card, whose content is the notice the server put on the user's account; the
 * additional data pending card, whose content is what the server asks the user to send, with its button; the
 * repayment snackbar card, whose content is the installment loan's standing (an installment past its due date
 * and not repaid is late), and none without such a loan; the loan card, whose content is the state of the user's loan on
 * the older platform on the server's day (on time until its due date, overdue after it, an application without a loan);
 * the rejection card, whose content is the message the server left a rejected user, with a button to a link where it gives one;
 * the credit builder loan card, whose content is the user's credit builder loan on the server's day: none (ineligible), an offer
 * to claim by its expiry date (due today on that day), or a loan to repay by its due date (due today on that day, late for a few
 * days after it, then overdue);
 * the loan claiming details card, whose content is where and with which reference the user collects a loan paid out for pickup;
 * the document upload tutorial's documents and the user's answer (v1/android/document_upload/tutorial and decision; going on
 * without documents ends the request);
 * the web survey card, whose content is the survey the server asks the user to take, until the user dismisses it
 * (v1/android/survey/dismiss, the survey's id as the answer of the dismissal);
 * the line of credit's guaranteed approval card, whose content is the limit the server guarantees the user, whether the user
 * repays a drawn line now and whether the user's last payment was late. The Atlas credit tracker (loc-tier-one/credit-tracker,
 * under the session of the X-Session-ID header) answers the same ladder as limits.
 */
class LegacyCardEndpoints(private val server: StandInServer) {

    private val documentDeadlines = ConcurrentHashMap<Long, String>()
    private val requestedDocuments = ConcurrentHashMap<Long, Map<String, String>>()
    private val documentDecisions = ConcurrentHashMap<Long, String>()
    private val lines = ConcurrentHashMap<Long, Line>()

    private val ladders = ConcurrentHashMap<Long, Pair<Int, Boolean>>()

    private val pendingData = ConcurrentHashMap<Long, JsonObject>()
    private val maintenanceNotices = ConcurrentHashMap<Long, Pair<String, String>>()
    private val rejections = ConcurrentHashMap<Long, JsonObject>()
    private val installmentLoans = ConcurrentHashMap<Long, InstallmentLoan>()
    private val legacyLoans = ConcurrentHashMap<Long, Pair<Double, LocalDate>>()
    private val creditBuilderLoans = ConcurrentHashMap<Long, CreditBuilderLoan>()
    private val claims = ConcurrentHashMap<Long, JsonObject>()
    private val surveys = ConcurrentHashMap<Long, JsonObject>()
    private val guaranteedApprovals = ConcurrentHashMap<Long, Pair<Double, Boolean>>()

    private class InstallmentLoan(val amount: Double, val installments: Int, val disbursedOn: LocalDate, var paid: Double = 0.0)

    private class Line(val amount: Double, val drawnOn: LocalDate, var waiver: JsonObject? = null)

    private class CreditBuilderLoan(val amount: Double, val date: LocalDate, val lent: Boolean)

    /** The server asks [userId] for financial documents by [deadline] (an ISO date-time): [documents], their ids to labels. */
    fun requestDocuments(userId: Long, deadline: String, documents: Map<String, String> = emptyMap()) {
        documentDeadlines[userId] = deadline
        requestedDocuments[userId] = documents
    }

    /** The user's last answer to the document request (need_time_to_think, submit_without_documents), if any. */
    fun documentDecision(userId: Long): String? = documentDecisions[userId]

    /** [userId] draws [amount] on a line of credit on [drawnOn]. */
    fun drawLine(userId: Long, amount: Double, drawnOn: LocalDate) {
        lines[userId] = Line(amount, drawnOn)
    }

    /** The amount that [userId] drew on a line of credit, else null. */
    fun drawnLine(userId: Long): Double? = lines[userId]?.amount

    /** The server offers [userId] a waiver on the line, not yet granted. */
    fun offerWaiver(userId: Long) {
        lines.getValue(userId).waiver = json("waiver_status" to "offered")
    }

    /** The server waives [waiverAmount] of the line for [userId] if the rest is repaid by [dueDate]. */
    fun grantWaiver(userId: Long, waiverAmount: Double, dueDate: LocalDate) {
        val line = lines.getValue(userId)
        line.waiver = json("waiver_status" to "active", "waiver_amount" to waiverAmount,
            "repay_amount" to owed(line, ChronoUnit.DAYS.between(line.drawnOn, LocalDate.now()).toInt()) - waiverAmount,
            "due_date" to dueDate.toString())
    }

    /** [userId] owes [amount] on a loan of the older platform, due on [dueDate]. */
    fun lendLegacyLoan(userId: Long, amount: Double, dueDate: LocalDate) {
        legacyLoans[userId] = amount to dueDate
    }

    private fun loanCard(loan: Pair<Double, LocalDate>?): JsonObject {
        val today = LocalDate.now()
        val type = when {
            loan == null -> "LOAN_APPLY"
            loan.second.isBefore(today) -> "LOAN_PAYMENT_OVERDUE"
            else -> "LOAN_ON_TIME"
        }
        return json("cardType" to "LoanCard", "loanCardType" to type, "currentLocalDate" to today.toString(),
            "dueDate" to loan?.second?.toString(), "paymentAmount" to (loan?.first ?: 0.0),
            "amountOverdueInstallments" to if (type == "LOAN_PAYMENT_OVERDUE") loan?.first else 0.0,
            "moneyFormat" to "no decimal")
    }

    /** The server asks [userId] for more data: [title], an optional [description], and [button] to go and send it. */
    fun askForData(userId: Long, title: String, description: String?, button: String) {
        pendingData[userId] = json("title" to title, "description" to description, "button" to button)
    }

    /** The server rejects [userId], telling [title] and [description], and [button] to open [link] where both are given. */
    fun reject(userId: Long, title: String, description: String, button: String? = null, link: String? = null) {
        rejections[userId] = json("title" to title, "description" to description, "button" to button, "link" to link)
    }

    /** The server pays [userId]'s loan of [amount] out for pickup at [outlet] under [reference], to collect by [collectBy]. */
    fun payOutForPickup(userId: Long, amount: Double, reference: String, outlet: String, collectBy: LocalDate) {
        val fields = JsonArray().apply {
            add(json("key" to "Amount", "value" to "%.2f".format(amount)))
            add(json("key" to "Reference", "value" to reference))
            add(json("key" to "Outlet", "value" to outlet))
        }
        claims[userId] = json("title" to "Your loan is ready to collect", "footer" to "Collect it by $collectBy", "display_fields" to fields)
    }

    /** The server asks [userId] to take the survey [surveyId] at [url], telling [title] and [description]. */
    fun askForSurvey(userId: Long, surveyId: String, title: String, description: String, url: String) {
        surveys[userId] = json("survey_id" to surveyId, "title" to title, "description" to description, "url" to url,
            "background_image" to "", "side_image" to "")
    }

    /** The survey that [userId] is asked to take and has not dismissed, else null. */
    fun survey(userId: Long): String? = surveys[userId]?.get("survey_id")?.asString

    /** The server guarantees [userId] a line of credit up to [limit]; [lateLastPayment]: the user's last payment was late. */
    fun guaranteeApproval(userId: Long, limit: Double, lateLastPayment: Boolean) {
        guaranteedApprovals[userId] = limit to lateLastPayment
    }

    /** The server puts [userId]'s account under maintenance, telling the user [title] and [description]. */
    fun putUnderMaintenance(userId: Long, title: String, description: String) {
        maintenanceNotices[userId] = title to description
    }

    /** [userId] takes [amount] on [disbursedOn], to repay with its fee in [installments] weekly installments. */
    fun disburseInstallmentLoan(userId: Long, amount: Double, installments: Int, disbursedOn: LocalDate) {
        installmentLoans[userId] = InstallmentLoan(amount, installments, disbursedOn)
    }

    /** [userId] repays [amount] of the installment loan; it goes to the earliest open installments. */
    fun repayInstallmentLoan(userId: Long, amount: Double) {
        installmentLoans.getValue(userId).paid += amount
    }

    private fun installmentCard(loan: InstallmentLoan): JsonObject {
        val today = LocalDate.now()
        val each = loan.amount * (1 + INSTALLMENT_FEE_RATE) / loan.installments
        var paidLeft = loan.paid
        var openSeen = false
        val installments = JsonArray()
        for (i in 1..loan.installments) {
            val due = loan.disbursedOn.plusWeeks(i.toLong())
            val paidTowards = minOf(each, paidLeft).also { paidLeft -= it }
            val status = when {
                paidTowards >= each -> "closed_paid_off"
                openSeen -> "next"
                else -> if (due.isBefore(today)) "current_fined" else "current"
            }
            if (paidTowards < each) openSeen = true
            val lateFee = if (status == "current_fined") INSTALLMENT_LATE_FEE else 0.0
            installments.add(json("expected_payment" to each, "outstanding_total" to each - paidTowards + lateFee,
                "outstanding_late_fee" to lateFee, "due_date" to due.toString(), "status" to status))
        }
        val content = json("server_date" to today.toString(), "loan_amount" to loan.amount * (1 + INSTALLMENT_FEE_RATE),
            "paid_amount" to loan.paid, "is_first_loan" to 1, "installments" to installments)
        return json("content" to content)
    }

    private fun snackbarCard(loan: InstallmentLoan?): JsonObject {
        loan ?: return json("card_type" to "SnackbarCard", "content" to null)
        val each = loan.amount * (1 + INSTALLMENT_FEE_RATE) / loan.installments
        val dueSoFar = (1..loan.installments).count { loan.disbursedOn.plusWeeks(it.toLong()).isBefore(LocalDate.now()) }
        val content = if (loan.paid + 1e-9 < dueSoFar * each) {
            json("color" to "red", "icon" to "alert", "header" to "Your payment is late", "body" to "Repay now to get back on track", "cta" to "repayment")
        } else {
            json("color" to "default", "icon" to "cup", "header" to "You are on time", "body" to "Keep repaying on time", "cta" to "repayment")
        }
        return json("card_type" to "SnackbarCard", "content" to content)
    }

    /** The server offers [userId] a credit builder loan of [amount], to claim by [expiresOn]. */
    fun offerCreditBuilderLoan(userId: Long, amount: Double, expiresOn: LocalDate) {
        creditBuilderLoans[userId] = CreditBuilderLoan(amount, expiresOn, lent = false)
    }

    /** [userId] takes a credit builder loan of [amount], to repay with its fee by [dueDate]. */
    fun lendCreditBuilderLoan(userId: Long, amount: Double, dueDate: LocalDate) {
        creditBuilderLoans[userId] = CreditBuilderLoan(amount, dueDate, lent = true)
    }

    private fun creditBuilderCard(loan: CreditBuilderLoan?): JsonObject {
        val today = LocalDate.now()
        val content = when {
            loan == null -> json("status" to "ineligible")
            !loan.lent -> json("status" to "disbursement", "amount_offered" to loan.amount.toString(), "due_date" to loan.date.toString(),
                "due_status" to if (loan.date == today) DUE_TODAY else ON_TIME, "loan_type_id" to CREDIT_BUILDER_LOAN_TYPE,
                "is_initial_loan" to true, "is_no_ladder_exposure" to false)
            else -> {
                val daysLate = ChronoUnit.DAYS.between(loan.date, today)
                val dueStatus = when {
                    daysLate < 0 -> ON_TIME
                    daysLate == 0L -> DUE_TODAY
                    daysLate <= CREDIT_BUILDER_LATE_DAYS -> LATE
                    else -> OVERDUE
                }
                json("status" to if (daysLate > 0) "overdue" else "repayment", "amount_offered" to loan.amount.toString(),
                    "amount_outstanding" to (loan.amount * (1 + CREDIT_BUILDER_FEE_RATE)).toString(), "due_date" to loan.date.toString(),
                    "due_status" to dueStatus)
            }
        }
        return json("card_type" to "CreditBuilderLoanCard", "content" to content, "currency_format" to "full")
    }

    /** [userId] has repaid the ladder's first [repaid] rungs and is [borrowing] on the next one or not. */
    fun climbLadder(userId: Long, repaid: Int, borrowing: Boolean) {
        ladders[userId] = repaid to borrowing
    }

    private fun milestones(repaid: Int, borrowing: Boolean) = JsonArray().apply {
        LADDER.forEachIndexed { rung, amount ->
            val status = when {
                rung < repaid -> REPAID
                rung == repaid -> if (borrowing) ACTIVE else AVAILABLE
                else -> LOCKED
            }
            add(json("value" to amount.toString(), "status" to status))
        }
        add(json("value" to GRADUATION_AMOUNT.toString(), "status" to GRADUATION))
    }

    private fun interest(line: Line, day: Int) = line.amount * (LINE_TIERS.firstOrNull { day <= it.first } ?: LINE_TIERS.last()).second

    private fun lateFee(line: Line, day: Int) = if (day >= LINE_TIERS.last().first) line.amount * LATE_FEE_RATE else 0.0

    private fun owed(line: Line, day: Int) = line.amount + interest(line, day) + lateFee(line, day)

    private fun lineCard(line: Line): JsonObject {
        val day = ChronoUnit.DAYS.between(line.drawnOn, LocalDate.now()).toInt()
        val lastDay = LINE_TIERS.last().first
        val dueDate = line.drawnOn.plusDays(lastDay.toLong()).toString()
        val schedule = JsonArray().apply {
            add(json("amount_due" to line.amount + interest(line, day), "amount_outstanding" to line.amount + interest(line, day),
                "due_date" to dueDate, "payment_type" to "principal"))
            if (lateFee(line, day) > 0) add(json("amount_due" to lateFee(line, day), "amount_outstanding" to lateFee(line, day),
                "due_date" to dueDate, "payment_type" to "rollover"))
        }
        // The interest on each day of the line, from its first to its last, at the rate of that day's tier.
        val tiers = JsonArray().apply {
            (1..lastDay).forEach { tierDay ->
                val rate = interest(line, tierDay) / line.amount
                add(json("day" to tierDay, "interest_rate" to rate, "total_interest_amount" to line.amount * rate,
                    "total_loan_amount" to line.amount * (1 + rate)))
            }
        }
        val content = json(
            "loan_number" to 1, "current_day" to day, "total_outstanding_balance" to owed(line, day),
            "target_repayment_day" to LINE_TIERS.first().first, "minimum_interest_days" to LINE_TIERS.first().first,
            "target_repayment_date" to line.drawnOn.plusDays(LINE_TIERS.first().first.toLong()).toString(),
            "target_repayment_amount" to line.amount * (1 + LINE_TIERS.first().second),
            "late_fee_day" to lastDay - day, "late_fee_applied_flag" to if (lateFee(line, day) > 0) 1 else 0,
            "late_fee_timestamp" to "$dueDate 00:00:00", "schedule" to schedule, "interest_schedule" to tiers, "waiver" to line.waiver,
        )
        return json("card_type" to "LineOfCreditRepaymentCard", "content" to content, "currency_format" to "full")
    }

    init {
        server.route("POST", "v1/android/card") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route fail(401, null, 401, "no valid session")
            when (val type = call.string("card_type")) {
                "FinancialDocumentUploadCard" -> documentDeadlines[userId]
                    ?.let { ok(json("content" to json("deadline" to it))) }
                    ?: fail(404, 404, null, "no documents are requested")
                "LineOfCreditRepaymentCard" -> lines[userId]?.let { ok(lineCard(it)) }
                    ?: fail(404, 404, null, "no line of credit is drawn")
                "AdditionalDataPendingCard" -> pendingData[userId]?.let { ok(json("content" to it)) }
                    ?: fail(404, 404, null, "no data is pending")
                "AccountUnderMaintenanceCard" -> maintenanceNotices[userId]
                    ?.let { (title, description) -> ok(json("content" to json("title" to title, "description" to description))) }
                    ?: fail(404, 404, null, "the account is not under maintenance")
                "SnackbarCard" -> ok(snackbarCard(installmentLoans[userId]))
                // The loan card's fields stand beside its content (none: an empty object), at the answer's top level.
                "LoanCard" -> ok(json("content" to JsonObject())).also { reply ->
                    loanCard(legacyLoans[userId]).entrySet().forEach { (key, value) -> (reply.body as JsonObject).add(key, value) }
                    // A payment that the user has not acknowledged yet: the card shows its success sheet.
                    server.legacyPaymentSuccess.pendingPayment(userId)?.let { (reply.body as JsonObject).addProperty("paymentSuccessAmount", it) }
                }
                "RejectionCard" -> ok(json("content" to rejections[userId]))
                "LoanClaimingDetailsCard" -> ok(json("content" to claims[userId]))
                "WebSurveyCard" -> ok(json("content" to surveys[userId]))
                "LoanRepaymentCard" -> installmentLoans[userId]?.let { ok(installmentCard(it)) }
                    ?: fail(404, 404, null, "no installment loan is disbursed")
                "CreditBuilderLoanCard" -> ok(creditBuilderCard(creditBuilderLoans[userId]))
                "CreditBuilderMilestoneTrackerCard" -> ladders[userId]
                    ?.let { (repaid, borrowing) -> ok(json("content" to milestones(repaid, borrowing), "loan_type" to "LOC_T1")) }
                    ?: fail(404, 404, null, "the user is on no credit builder ladder")
                "LOCGuaranteedApprovalCard" -> guaranteedApprovals[userId]?.let { (limit, late) ->
                    ok(json("card_type" to type, "currency_format" to "full", "content" to json("tala_limit" to limit,
                        "is_user_in_repayment_state" to lines.containsKey(userId), "was_user_late_last_payment" to late)))
                } ?: fail(404, 404, null, "the user has no guaranteed approval")
                else -> fail(404, 404, null, "no such card: $type")
            }
        }
        // The Atlas credit tracker (loc-tier-one/credit-tracker, the exposed ladder's): the user's ladder as limits, the
        // rungs repaid previous (with the loan taken on each), the one borrowed on or open current, the locked ones next
        // and graduation's amount the maximum.
        server.route("GET", "loc-tier-one/credit-tracker") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val (repaid, _) = ladders[userId] ?: return@route fail(404, 404, null, "the user is on no credit builder ladder")
            val records = JsonArray().apply {
                (LADDER + GRADUATION_AMOUNT).forEachIndexed { rung, amount ->
                    val type = when { rung < repaid -> "PREVIOUS"; rung == repaid -> "CURRENT"; rung == LADDER.size -> "MAXIMUM"; else -> "NEXT" }
                    add(json("limitType" to type, "creditLimit" to server.loans.money(amount * 100L),
                        "loanDetails" to if (rung < repaid) json("productType" to "LOC_T1") else null))
                }
            }
            ok(json("records" to records))
        }
        // The document upload tutorial: the documents the server asks the user for, and the user's answer to the request;
        // going on without documents ends the request, so the card goes away.
        server.route("POST", "v1/android/document_upload/tutorial") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route fail(401, null, 401, "no valid session")
            val documents = requestedDocuments[userId] ?: return@route fail(404, 404, null, "no documents are requested")
            val types = JsonArray().apply { documents.forEach { (id, label) -> add(json("value" to id, "label" to label)) } }
            ok(json("document_types_to_upload" to types, "consent_to_data_processing" to null))
        }
        server.route("POST", "v1/android/document_upload/decision") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route fail(401, null, 401, "no valid session")
            val answer = call.body.getAsJsonObject("data")?.getAsJsonArray("FILE_UPLOAD")?.firstOrNull()?.asJsonObject?.get("answer")?.asString
                ?: return@route fail(400, 400, null, "no answer")
            documentDecisions[userId] = answer
            if (answer == "submit_without_documents") {
                documentDeadlines.remove(userId)
                requestedDocuments.remove(userId)
            }
            ok()
        }
        server.route("POST", "v1/android/survey/dismiss") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route fail(401, null, 401, "no valid session")
            val dismissed = call.body.getAsJsonObject("data")?.getAsJsonArray("dismiss")?.map { it.asJsonObject.get("answer").asString }
            surveys.computeIfPresent(userId) { _, survey -> survey.takeUnless { dismissed.orEmpty().contains(it.get("survey_id").asString) } }
            ok()
        }
    }

    companion object {
        /** The line's interest: the rate of the first tier whose day the loan has not passed. */
        val LINE_TIERS = listOf(7 to 0.05, 14 to 0.08, 21 to 0.11, 30 to 0.15)
        /** The share of the amount charged once the last tier's day is reached. */
        const val LATE_FEE_RATE = 0.05
        /** The installment loan's fee on its amount, and the fee on an installment past its due date. */
        const val INSTALLMENT_FEE_RATE = 0.2
        const val INSTALLMENT_LATE_FEE = 50.0
        /** The credit builder's loan amounts, rung by rung, and the amount offered at graduation. */
        val LADDER = listOf(500, 1000, 2000)
        const val GRADUATION_AMOUNT = 5000
        /** The milestone statuses as the server sends them. */
        const val LOCKED = 1
        const val AVAILABLE = 2
        const val ACTIVE = 3
        const val REPAID = 4
        const val GRADUATION = 5
        /** The credit builder loan card's due statuses as the server sends them, its loan type, fee and days late before overdue. */
        const val ON_TIME = 0
        const val DUE_TODAY = 1
        const val LATE = 2
        const val OVERDUE = 3
        const val CREDIT_BUILDER_LOAN_TYPE = 1
        const val CREDIT_BUILDER_FEE_RATE = 0.1
        const val CREDIT_BUILDER_LATE_DAYS = 3
    }
}
