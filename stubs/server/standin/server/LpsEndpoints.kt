package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToLong
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's credit-line endpoints (lps/..., part of [StandInServer]). A user's line
 * is created approved with a fixed limit, accepted, and drawn in two steps: the draw request is
 * priced (interest and its tax) and waits for consent; the consent moves the amount from what is
 * available to what is owed, records the withdrawal, its interest and tax as transactions and keeps
 * the draw under a new id for its cash-out, which pays it out (the line is then drawn); the repayment schedule shows what is owed due in one monthly cycle, and the amortization day by day,
 * with daily interest once the due date has passed. Offers split an amount into
 * monthly instalments before it is drawn; projected fees give the days a one-draw may fall due. A
 * user is assigned the product of their line, or the first product lent when they have none (the single loan, [LoanEndpoints],
 * where the setting app.standin.singleLoan is true); one whose offer expired
 * or whose line closed applies again. A drawn line has a monthly account statement from its draw's month; a one-draw line
 * repaid in full closes, and its user's borrowing history lists it with the borrowing terms agreed at its draw. The
 * alerts that the user dismisses on a line (by the alert's id) are kept with it, and the line shows the others (a limit that the
 * server's review changed, [reviewLimit]; a payout that the bank refused, [payoutFailed]; a draw that the server canceled,
 * [drawCanceled]; a payment that reached the line, [paymentReceived]).
 * Amounts are minor units of the app's currency code.
 */
class LpsEndpoints(server: StandInServer) {

    private class Draw(val amount: Long, val interest: Long, val tax: Long, val dueDate: LocalDate, val cycleCount: Int?)

    private class Account(val id: Long, val userId: Long, val productType: String) {
        var status = "approved"
        var creditLimit = CREDIT_LIMIT
        var available = CREDIT_LIMIT
        var principal = 0L
        var interest = 0L
        var tax = 0L
        var interestAccumulated = 0L
        var principalAccumulated = 0L
        var taxAccumulated = 0L
        var pending: Draw? = null
        /** The consented draw's id while it waits to be paid out. */
        var payingOut: Long? = null
        var dueDate: LocalDate? = null
        /** When the line's first draw was consented, and when a one-draw line repaid in full closed (with its last due date). */
        var activatedOn: Instant? = null
        var closedOn: Instant? = null
        var closedDueDate: LocalDate? = null
        val transactions = mutableListOf<Triple<String, Long, Instant>>()
        val dismissedAlerts = mutableSetOf<Long>()
        val alerts = mutableListOf<JsonObject>()
        val store = mutableMapOf<String, JsonElement>()
    }

    private val accounts = CopyOnWriteArrayList<Account>()
    private val ids = AtomicLong(5000)

    /** What the user's open line of [productType] (its API name) owes, or null without one. */
    fun owed(userId: Long, productType: String): Long? =
        accounts.firstOrNull { it.userId == userId && it.productType == productType && it.status !in ENDED }?.let { it.principal + it.interest + it.tax }

    /** A consented draw, which its user cashes out through its disbursement intent ([DisbursementEndpoints]). */
    class ConsentedDraw(val id: Long, val userId: Long, val productType: String, val amount: Long, val accountId: Long)

    /** The consented draws by their id (the draw's rasDrawId). */
    val consentedDraws = ConcurrentHashMap<Long, ConsentedDraw>()

    /** A line that [userId] applies for: it waits on the application survey ([SurveyEndpoints.APPLICATION_SURVEY]). */
    fun applyFor(userId: Long): Long =
        Account(ids.incrementAndGet(), userId, PRODUCTS.keys.first()).also { it.status = "application"; accounts += it }.id

    /** The application survey of [userId] is answered: the line that waited on it is approved. */
    fun applicationDone(userId: Long) = accounts.filter { it.userId == userId && it.status == "application" }.forEach { it.status = "approved" }

    /** The ids of the alerts dismissed on line [accountId]. */
    fun dismissedAlerts(accountId: Long): Set<Long> = accounts.firstOrNull { it.id == accountId }?.dismissedAlerts.orEmpty()

    init {
        server.route("POST", "lps/v2/account/{}/create") { call ->
            val userId = call.body.get("userId")?.asLong ?: return@route fail(400, 400, null, "a user id is needed")
            val account = accounts.firstOrNull { it.userId == userId && it.status !in ENDED }
                // The app names the product in the path by its constant (ONE_DRAW); accounts carry its API name (onedraw).
                ?: Account(ids.incrementAndGet(), userId, call.params[0].lowercase().replace("_", "")).also {
                    // A user whose offer lapsed, or whose line was repaid and closed, applies anew: the new line waits on the
                    // application survey.
                    if (accounts.filter { a -> a.userId == userId }.maxByOrNull { a -> a.id }?.status in setOf("expired", "closed")) it.status = "application"
                    accounts += it
                }
            ok(json("accountId" to account.id))
        }

        server.route("GET", "lps/v3/accounts") { call ->
            val userId = call.query["userId"]?.toLongOrNull()
            val status = call.query["accountStatus"]
            val found = accounts.filter { it.userId == userId && (status == null || it.status == status) }
                .sortedByDescending { it.id }
                .take(call.query["pageSize"]?.toIntOrNull() ?: Int.MAX_VALUE)
            if (call.query["count"] == "true") ok(json("totalCount" to found.size))
            else ok(json("results" to JsonArray().apply { found.forEach { add(it.toJson()) } }))
        }

        server.route("POST", "lps/account/{}/dismiss-alert") { call ->
            val account = accounts.firstOrNull { it.id == call.params[0].toLongOrNull() } ?: return@route fail(404, 404, null, "no such account")
            val alertId = call.body.get("alertId")?.asLong ?: return@route fail(400, 400, null, "an alert id is needed")
            account.dismissedAlerts += alertId
            ok()
        }

        server.route("POST", "lps/account/{}/store") { call ->
            val account = accounts.firstOrNull { it.id == call.params[0].toLongOrNull() } ?: return@route fail(404, 404, null, "no such account")
            val field = call.body.get("field")?.asString ?: return@route fail(400, 400, null, "a field is needed")
            account.store[field] = call.body.get("value") ?: return@route fail(400, 400, null, "a value is needed")
            ok()
        }

        server.route("POST", "lps/account/{}/accept") { call ->
            step(call, from = "approved") { it.status = "draw_available" }
        }

        server.route("POST", "lps/account/{}/draw") { call ->
            val amount = call.body.get("amount")?.asDouble?.roundToLong() ?: 0L
            val account = accounts.firstOrNull { it.id == call.params[0].toLongOrNull() }
            if (account != null && (amount < MINIMUM_DRAW || amount > account.available)) {
                return@route fail(400, 400, null, "the amount is outside the line's limits")
            }
            step(call, from = "draw_available") {
                val interest = (amount * INTEREST_RATE).roundToLong()
                val dueDate = call.string("dueDate")?.let(LocalDate::parse) ?: LocalDate.now().plusDays(TERM_DAYS)
                it.pending = Draw(amount, interest, (interest * TAX_ON_INTEREST_RATE).roundToLong(), dueDate, call.body.get("cycleCount")?.takeUnless { c -> c.isJsonNull }?.asInt)
                it.status = "draw_consent"
            }
        }

        server.route("POST", "lps/account/{}/consent-draw") { call ->
            step(call, from = "draw_consent") {
                val draw = it.pending!!
                it.available -= draw.amount
                it.principal += draw.amount
                it.interest += draw.interest
                it.tax += draw.tax
                it.interestAccumulated += draw.interest
                it.principalAccumulated += draw.amount
                it.taxAccumulated += draw.tax
                it.dueDate = draw.dueDate
                val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
                if (it.activatedOn == null) it.activatedOn = now
                it.transactions += listOf(Triple("Withdraw", draw.amount, now), Triple("Interest", draw.interest, now), Triple("TaxOnInterest", draw.tax, now))
                it.payingOut = ids.incrementAndGet().also { id -> consentedDraws[id] = ConsentedDraw(id, it.userId, it.productType, draw.amount, it.id) }
                it.status = "disbursement"
            }
        }

        server.route("POST", "lps/account/{}/draw-cancel") { call ->
            step(call, from = "draw_consent") {
                it.pending = null
                it.status = "draw_available"
            }
        }

        server.route("GET", "lps/v3/account/{}/repayment-schedule") { call ->
            val account = accounts.firstOrNull { it.id == call.params[0].toLongOrNull() }
                ?: return@route fail(404, 404, null, "no such account")
            val dueDate = account.dueDate ?: return@route fail(409, 409, null, "the account is ${account.status}")
            // What is owed falls due in one monthly cycle on the draw's due date; nothing is repaid yet.
            val owed = account.principal + account.interest + account.tax
            val zero = money(0)
            ok(json(
                "currentCycleNumber" to 1,
                "repaymentInterval" to "monthly",
                "currentBalances" to json(
                    "lateBalance" to zero, "minimumPayment" to money(owed),
                    "outstandingBalance" to money(owed), "currentAccountBalance" to money(owed),
                ),
                "amortizationProjection" to json(
                    "cycles" to JsonArray().apply {
                        // No late fee is charged; the schedule names the day from which the cycle is late.
                        val lateFrom = json("lateFeeOn" to "${dueDate.plusDays(1)}T00:00:00Z", "lateFeeRate" to 0.0, "lateFeeAmount" to zero, "taxOnLateFeeAmount" to zero, "lateFeeApplied" to false)
                        add(json(
                            "dueOn" to "${dueDate}T00:00:00Z", "lateFeeSchedule" to JsonArray().apply { add(lateFrom) },
                            "principalAmount" to money(account.principal), "interestAmount" to money(account.interest),
                            "taxAmount" to money(account.tax), "processingFeeAmount" to zero, "totalAmount" to money(owed),
                            "totalToPayToday" to money(owed), "minimumPaymentAmount" to money(owed),
                            "repaidAmounts" to json("totalRepaid" to zero), "state" to "due",
                        ))
                    },
                    "drawnAmount" to money(account.principal), "totalInterest" to money(account.interest),
                    "totalTax" to money(account.tax), "totalProcessingFee" to zero, "totalAmount" to money(owed),
                    "totalRepaid" to zero, "savingsOnInterest" to zero, "totalAppliedLateFees" to zero, "totalOwed" to money(owed),
                    "accumulatedPendingBalances" to json(
                        "accumulatedPrincipal" to money(account.principal), "accumulatedProcessingFee" to zero,
                        "accumulatedInterest" to money(account.interest), "accumulatedTax" to money(account.tax),
                        "accumulatedRepaidAmounts" to zero, "lateCyclesTotalLateFee" to zero, "savingsOnLateFees" to zero,
                    ),
                ),
            ))
        }

        server.route("GET", "lps/account/{}/projected-fees") { call ->
            accounts.firstOrNull { it.id == call.params[0].toLongOrNull() } ?: return@route fail(404, 404, null, "no such account")
            val amount = call.query["selectedAmount"]?.toLongOrNull() ?: 0L
            // The draw's interest is fixed, whatever day it falls due: each day of the window shows the same totals.
            val interest = (amount * INTEREST_RATE).roundToLong()
            val tax = (interest * TAX_ON_INTEREST_RATE).roundToLong()
            val today = LocalDate.now()
            val days = JsonArray()
            for (day in 1..LATEST_DUE_DAYS) {
                days.add(json(
                    "date" to today.plusDays(day), "dayInterest" to money(0), "dayTaxOnInterest" to money(0),
                    "totalPrincipal" to money(amount), "totalInterest" to money(interest), "totalTaxOnInterest" to money(tax),
                    "totalBalance" to money(amount + interest + tax), "fixedInterestRate" to INTEREST_RATE,
                    "selectableDueDate" to (day >= EARLIEST_DUE_DAYS),
                ))
            }
            ok(json(
                "interestRate" to INTEREST_RATE, "taxOnInterestRate" to TAX_ON_INTEREST_RATE,
                "contractualDueDate" to today.plusDays(LATEST_DUE_DAYS), "recommendedTargetDueDate" to today.plusDays(TERM_DAYS),
                "days" to days,
            ))
        }

        server.route("GET", "lps/account/{}/v2/amortization") { call ->
            val account = accounts.firstOrNull { it.id == call.params[0].toLongOrNull() }
                ?: return@route fail(404, 404, null, "no such account")
            val dueDate = account.dueDate ?: return@route fail(409, 409, null, "the account is ${account.status}")
            // Up to the due date the draw's fixed interest stands; from the next day interest runs daily on the principal.
            val dailyInterest = (account.principal * INTEREST_RATE / TERM_DAYS).roundToLong()
            val dailyTax = (dailyInterest * TAX_ON_INTEREST_RATE).roundToLong()
            var interest = account.interest
            var tax = account.tax
            val days = JsonArray()
            var day = minOf(LocalDate.now(), dueDate)
            while (!day.isAfter(dueDate.plusDays(TERM_DAYS))) {
                val late = day.isAfter(dueDate)
                if (late) { interest += dailyInterest; tax += dailyTax }
                days.add(json(
                    "date" to day, "dayInterest" to money(if (late) dailyInterest else 0), "dayTaxOnInterest" to money(if (late) dailyTax else 0),
                    "dayLateFee" to money(0), "totalPrincipal" to money(account.principal), "totalInterest" to money(interest),
                    "totalTaxOnInterest" to money(tax), "totalBalance" to money(account.principal + interest + tax),
                ))
                day = day.plusDays(1)
            }
            ok(json(
                "interestRate" to INTEREST_RATE, "lateDate" to dueDate.plusDays(1), "contractualDueDate" to dueDate, "days" to days,
            ))
        }

        server.route("GET", "lps/user/{}/product") { call ->
            // A user with a line keeps its product, one with a single loan (LoanEndpoints) the loan; a new user is offered
            // the first product the server lends, or the single loan where the setting app.standin.singleLoan is true.
            val userId = call.params[0].toLongOrNull()
            val latest = accounts.filter { it.userId == userId }.maxByOrNull { it.id }
            val loan = "loan".takeIf { userId != null && server.loans.hasLoan(userId) || System.getProperty("app.standin.singleLoan") == "true" }
            ok(json("product" to (latest?.productType ?: loan ?: PRODUCTS.keys.first())))
        }

        server.route("GET", "lps/config/creditlineterm") {
            val terms = JsonArray()
            PRODUCTS.forEach { (product, term) ->
                terms.add(json("termName" to term, "productType" to product, "amountMultiplier" to AMOUNT_STEP / 100, "fees" to JsonArray()))
            }
            ok(json("results" to terms, "totalCount" to terms.size()))
        }

        server.route("GET", "lps/v3/account/{}/offers") { call ->
            val account = accounts.firstOrNull { it.id == call.params[0].toLongOrNull() }
                ?: return@route fail(404, 404, null, "no such account")
            val amount = call.query["amount"]?.toLongOrNull() ?: 0L
            if (amount < MINIMUM_DRAW || amount > account.available) return@route fail(400, 400, null, "the amount is outside the line's limits")
            val firstDue = call.query["dueDate"]?.let(LocalDate::parse) ?: LocalDate.now().plusDays(TERM_DAYS)
            // Without a cycle count the server offers each of its plans.
            val counts = call.query["cycleCount"]?.toIntOrNull()?.let(::listOf) ?: OFFERED_CYCLE_COUNTS
            ok(JsonArray().apply { counts.forEach { add(offer(amount, it, firstDue)) } })
        }

        server.route("GET", "lps/v3/account/{}/cadence-preview") { call ->
            accounts.firstOrNull { it.id == call.params[0].toLongOrNull() } ?: return@route fail(404, 404, null, "no such account")
            val amount = call.query["amount"]?.toLongOrNull() ?: 0L
            // Plans are monthly; the preview starts at the lowest first payment among them.
            val lowest = OFFERED_CYCLE_COUNTS.minOf { offer(amount, it, LocalDate.now()).firstCycleTotal() }
            ok(json(
                "defaultCadence" to "MONTHLY",
                "cadences" to JsonArray().apply { add(json("type" to "MONTHLY", "variant" to "MONTHLY", "startsAt" to money(lowest))) },
            ))
        }

        server.route("GET", "invoicing/v1/account-statements/user/{}") { call ->
            // A drawn line has a statement for each month from its first withdrawal's month through this one.
            val userId = call.params[0].toLongOrNull()
            val statements = JsonArray()
            accounts.filter { it.userId == userId }.forEach { account ->
                val drawnOn = account.transactions.firstOrNull { it.first == "Withdraw" }?.third ?: return@forEach
                var month = YearMonth.from(drawnOn.atZone(ZoneOffset.UTC))
                while (!month.isAfter(YearMonth.now())) {
                    statements.add(json(
                        "id" to statements.size() + 1, "userId" to userId, "product" to account.productType, "productItemId" to account.id,
                        "startDate" to "${month.atDay(1)}T00:00:00Z", "endDate" to "${month.atEndOfMonth()}", "status" to "generated",
                    ))
                    month = month.plusMonths(1)
                }
            }
            ok(json("statements" to statements))
        }

        server.route("GET", "lps/v3/transactions") { call ->
            val types = call.query["type"].orEmpty().split(',').toSet()
            val account = accounts.firstOrNull { it.id == call.query["accountId"]?.toLongOrNull() && it.userId == call.query["userId"]?.toLongOrNull() }
            val results = JsonArray()
            account?.transactions?.forEachIndexed { index, (type, amount, createdOn) ->
                if (type in types) results.add(json("id" to "${account.id}-$index", "type" to type, "amount" to money(amount), "createdOn" to createdOn))
            }
            ok(json("results" to results))
        }
    }

    /** Line [accountId]'s consented draw is paid out: the line stands drawn. */
    fun paidOut(accountId: Long) {
        accounts.firstOrNull { it.id == accountId && it.payingOut != null }?.apply { pending = null; payingOut = null; status = "drawn" }
    }

    /**
     * Line [accountId] moves to [status] as the server's own reviews move it: an offer that lapsed (expired), a line
     * that was repaid in full (closed, its limit available again), an application whose decision waits (pre_approval).
     */
    fun moveTo(accountId: Long, status: String) {
        accounts.firstOrNull { it.id == accountId }?.apply { this.status = status; if (status == "closed") available = creditLimit }
    }

    /**
     * Line [accountId]'s limit becomes [limit] as the server's own reviews change it: what is available moves by the
     * change, and the line carries an alert until its user dismisses it: CREDIT_INCREASE with both amounts for a raised
     * limit, CREDIT_LIMIT_CHANGED for a lowered one.
     */
    fun reviewLimit(accountId: Long, limit: Long) {
        accounts.firstOrNull { it.id == accountId }?.apply {
            alerts += if (limit > creditLimit) {
                json("id" to ids.incrementAndGet(), "type" to "CREDIT_INCREASE", "creditIncrease" to json("previousAmount" to creditLimit, "newAmount" to limit, "currencyCode" to CURRENCY))
            } else {
                json("id" to ids.incrementAndGet(), "type" to "CREDIT_LIMIT_CHANGED")
            }
            available += limit - creditLimit
            creditLimit = limit
        }
    }

    /**
     * The bank refused the payout of line [accountId]'s consented draw: the draw is undone (what it took is available again
     * and no longer owed), the line is open to draw again and carries a DISBURSEMENT_FAILED alert with the draw's amount.
     */
    fun payoutFailed(accountId: Long) {
        accounts.firstOrNull { it.id == accountId && it.payingOut != null }?.apply {
            val draw = pending!!
            available += draw.amount
            principal -= draw.amount
            interest -= draw.interest
            tax -= draw.tax
            consentedDraws.remove(payingOut)
            pending = null
            payingOut = null
            status = "draw_available"
            alerts += json("id" to ids.incrementAndGet(), "type" to "DISBURSEMENT_FAILED", "disbursementFailed" to json("amount" to draw.amount, "currencyCode" to CURRENCY))
        }
    }

    /**
     * A payment of [amount] reached line [accountId] (paid at a store or by transfer): it pays the interest, its tax and then
     * the principal, which is available again; what is paid over what was owed is an overpayment. A line paid in full is open
     * to draw again, or closed for a one-draw line. The line carries a PAYMENT alert with the amount and the overpayment.
     */
    fun paymentReceived(accountId: Long, amount: Long) {
        accounts.firstOrNull { it.id == accountId }?.apply {
            var left = amount
            fun pay(owed: Long) = minOf(owed, left).also { left -= it }
            interest -= pay(interest)
            tax -= pay(tax)
            val principalPaid = pay(principal)
            principal -= principalPaid
            available += principalPaid
            if (principal + interest + tax == 0L) {
                status = if (productType == "onedraw") "closed" else "draw_available"
                if (status == "closed") { closedOn = Instant.now().truncatedTo(ChronoUnit.SECONDS); closedDueDate = dueDate }
                dueDate = null
            }
            val payment = json("amount" to amount, "currencyCode" to CURRENCY, "overPaymentAmount" to left)
            alerts += json("id" to ids.incrementAndGet(), "type" to "PAYMENT", "payment" to payment)
        }
    }

    /** The server canceled line [accountId]'s draw that waited for consent: the line is open to draw again and carries a DRAW_CANCELED alert. */
    fun drawCanceled(accountId: Long) {
        accounts.firstOrNull { it.id == accountId && it.status == "draw_consent" }?.apply {
            pending = null
            status = "draw_available"
            alerts += json("id" to ids.incrementAndGet(), "type" to "DRAW_CANCELED")
        }
    }

    /** Runs [change] on the path's account when it stands in status [from]. */
    private fun step(call: StandInServer.Call, from: String, change: (Account) -> Unit): StandInServer.Reply {
        val account = accounts.firstOrNull { it.id == call.params[0].toLongOrNull() }
            ?: return fail(404, 404, null, "no such account")
        if (account.status != from) return fail(409, 409, null, "the account is ${account.status}")
        change(account)
        return ok()
    }

    private fun Account.toJson(): JsonObject = json(
        "accountId" to id,
        "userId" to userId,
        "productType" to productType,
        "accountStatus" to status,
        "creditLimit" to money(creditLimit),
        "availableAmount" to money(available),
        "minimumDrawAmount" to money(MINIMUM_DRAW),
        "feeRates" to json("interestRate" to INTEREST_RATE, "taxOnInterestRate" to TAX_ON_INTEREST_RATE),
        "outstandingBalances" to json(
            "principalBalance" to money(principal),
            "interestBalance" to money(interest),
            "taxOnInterestBalance" to money(tax),
            "totalBalance" to money(principal + interest + tax),
        ),
        "accumulatedAmounts" to json(
            "principalAccumulated" to money(principalAccumulated), "interestAccumulated" to money(interestAccumulated),
            "taxOnInterestAccumulated" to money(taxAccumulated),
        ),
        "drawRequest" to pending?.let {
            json(
                "amount" to it.amount, "interest" to it.interest, "tax" to it.tax, "total" to it.amount + it.interest + it.tax,
                "currencyCode" to CURRENCY, "dueDate" to it.dueDate, "cycleCount" to it.cycleCount, "rasDrawId" to payingOut,
            )
        },
        "activatedOn" to activatedOn?.toString(),
        "repaidOn" to closedOn?.toString(),
        "closedOn" to closedOn?.toString(),
        "dueSchedule" to (dueDate ?: closedDueDate)?.let {
            JsonArray().apply {
                add(json("targetDueDate" to it, "lateFeeSchedule" to JsonArray().apply { add(json("lateFeeOnDate" to "${it.plusDays(1)}T00:00:00Z")) }))
            }
        },
        // A drawn line carries the borrowing terms that its user agreed to ([UserAgreementEndpoints] publishes their text).
        "applicationMetadata" to JsonObject().apply {
            if (activatedOn != null) add("userAgreement", json("recordId" to "$id-borrowing_terms", "recordType" to "borrowing_terms"))
        },
        "applicationTasks" to JsonArray().apply {
            if (status == "application") add(json("type" to "SURVEY", "surveyUrl" to "${SurveyEndpoints.APPLICATION_SURVEY}/$id"))
        },
        // The fields stored on the line (NeedKyc, ...) come back as its user state.
        "userState" to JsonObject().apply { store.forEach { (field, value) -> add(field, value) } },
        "alerts" to JsonArray().apply { alerts.filter { it["id"].asLong !in dismissedAlerts }.forEach(::add) },
    )

    /**
     * A plan that repays [amount] in [cycles] equal monthly parts of principal from [firstDue]; each
     * cycle's interest is charged on the principal still owed, with its tax.
     */
    private fun offer(amount: Long, cycles: Int, firstDue: LocalDate): JsonObject {
        var owed = amount
        var interestTotal = 0L
        var taxTotal = 0L
        val items = JsonArray()
        for (cycle in 0 until cycles) {
            val principal = if (cycle == cycles - 1) owed else amount / cycles
            val interest = (owed * INTEREST_RATE).roundToLong()
            val tax = (interest * TAX_ON_INTEREST_RATE).roundToLong()
            owed -= principal
            interestTotal += interest
            taxTotal += tax
            items.add(json(
                "dueOn" to "${firstDue.plusMonths(cycle.toLong())}T00:00:00Z", "lateFeeSchedule" to JsonArray(),
                "principalAmount" to money(principal), "interestAmount" to money(interest), "taxAmount" to money(tax),
                "processingFeeAmount" to money(0), "totalAmount" to money(principal + interest + tax),
            ))
        }
        return json(
            "cycleCount" to cycles, "repaymentInterval" to "monthly", "amountMultiplier" to AMOUNT_STEP,
            "amortizationProjection" to json(
                "cycles" to items, "drawnAmount" to money(amount), "totalInterest" to money(interestTotal),
                "totalTax" to money(taxTotal), "totalProcessingFee" to money(0), "totalAmount" to money(amount + interestTotal + taxTotal),
            ),
        )
    }

    private fun JsonObject.firstCycleTotal(): Long = getAsJsonObject("amortizationProjection").getAsJsonArray("cycles")[0]
        .asJsonObject.getAsJsonObject("totalAmount")["amount"].asLong

    private fun money(amount: Long): JsonElement = json("amount" to amount, "isoCode" to CURRENCY)

    companion object {
        /** The app's code for Mexican pesos in centavos; draws go in steps of whole pesos. */
        const val CURRENCY = "MXn"
        const val CREDIT_LIMIT = 500_000L
        const val MINIMUM_DRAW = 50_000L
        const val INTEREST_RATE = 0.12
        const val TAX_ON_INTEREST_RATE = 0.16
        const val TERM_DAYS = 30L
        const val AMOUNT_STEP = 10_000L
        const val EARLIEST_DUE_DAYS = 15L
        const val LATEST_DUE_DAYS = 45L
        val OFFERED_CYCLE_COUNTS = listOf(2, 3, 6)
        /** The products the server lends, by API name, with their term. */
        val PRODUCTS = linkedMapOf("onedraw" to "one payment", "installments" to "monthly instalments")
        val ENDED = setOf("closed", "canceled", "expired", "rejected", "declined")
    }
}
