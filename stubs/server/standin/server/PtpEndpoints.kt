package standin.server

import com.google.gson.JsonArray
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's promises to pay (repayments/ptp/..., part of [StandInServer]): the user whose loan
 * is paid out may promise to pay what it owes on one of the next [PROMISE_DAYS] days, from the server's today;
 * a day after the loan's late-fee day owes its late fee too, shown as an adjustment and alerted. A promise is
 * made for one of those days and its amount; the active promise (one per loan) is what ptp/active and the
 * recoveries status (repayments/promise/active) report, with in-app promises on while the loan is owed and no
 * promise is active, and the payment plan in place ([PaymentPlanEndpoints]).
 */
class PtpEndpoints(private val server: StandInServer) {

    private class Promise(val id: Int, val loanId: Long, val date: LocalDate, val amount: Long, val createdAt: LocalDate)

    private val promises = ConcurrentHashMap<Long, Promise>()
    private val ids = AtomicInteger(700)

    private fun activePromise(userId: Long): Promise? {
        val owing = server.loans.owingOn(userId, server.today) ?: return null
        return promises[userId]?.takeIf { it.loanId == owing.id && !it.date.isBefore(server.today) }
    }

    private fun promiseOption(userId: Long) =
        if (server.loans.owingOn(userId, server.today) != null && activePromise(userId) == null) "PTP_ENABLED" else "PTP_DISABLED"

    private fun instant(day: LocalDate) = day.toString() + "T00:00:00Z"

    init {
        server.route("POST", "repayments/ptp/create") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val owing = server.loans.owingOn(userId, server.today) ?: return@route fail(404, 404, null, "the user owes no loan")
            if (activePromise(userId) != null) return@route fail(409, 409, null, "a promise is already active")
            val day = call.string("date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
                ?: return@route fail(400, 400, null, "a date is needed")
            if (day.isBefore(server.today) || !day.isBefore(server.today.plusDays(PROMISE_DAYS.toLong()))) {
                return@route fail(400, 400, null, "the date is outside the promise days")
            }
            val onDay = server.loans.owingOn(userId, day)!!
            val amount = call.body.getAsJsonObject("amount")?.get("amount")?.asLong
            if (amount != onDay.balance + onDay.lateFee) return@route fail(400, 400, null, "the amount is not what the loan owes that day")
            val promise = Promise(ids.incrementAndGet(), owing.id, day, amount, server.today)
            promises[userId] = promise
            ok(json("id" to promise.id))
        }

        server.route("GET", "repayments/ptp/active") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val promise = activePromise(userId)
            ok(json(
                "userId" to userId, "productType" to "loan", "productId" to promise?.loanId?.toString(),
                "experiments" to json("inAppPtp" to promiseOption(userId)),
                "promiseToPay" to promise?.let {
                    json("id" to it.id, "date" to instant(it.date), "amount" to server.loans.money(it.amount),
                        "amountPaid" to server.loans.money(0), "createdAt" to instant(it.createdAt), "status" to "ACTIVE",
                        "fulfillmentStatus" to "PENDING")
                },
            ))
        }

        server.route("GET", "repayments/promise/active") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val promise = activePromise(userId)
            ok(json(
                "productType" to "loan", "productId" to promise?.loanId?.toString(),
                "recoveriesOptions" to json("inAppPtp" to promiseOption(userId), "inAppPlan" to server.paymentPlans.planOption(userId)),
                "paymentPlan" to server.paymentPlans.activePlan(userId),
                "promiseToPay" to promise?.let {
                    json("id" to it.id, "dueDate" to instant(it.date), "ptpAmount" to server.loans.money(it.amount),
                        "ptpBalance" to server.loans.money(it.amount), "paidAmount" to server.loans.money(0),
                        "ptpStatus" to "ACTIVE", "fulfillmentStatus" to "PENDING")
                },
            ))
        }

        server.route("GET", "repayments/ptp/schedule") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val owing = server.loans.owingOn(userId, server.today) ?: return@route fail(404, 404, null, "the user owes no loan")
            val options = JsonArray()
            for (offset in 0L until PROMISE_DAYS) {
                val day = server.today.plusDays(offset)
                val onDay = server.loans.owingOn(userId, day)!!
                val adjustments = JsonArray()
                if (onDay.lateFee > 0) {
                    adjustments.add(json("currencyAmount" to server.loans.money(onDay.lateFee), "defaultText" to "Late fee",
                        "order" to 1, "reasonCode" to "LATE_FEE"))
                }
                options.add(json(
                    "date" to day.toString(),
                    "preAdjustmentAmount" to server.loans.money(onDay.balance),
                    "adjustments" to adjustments,
                    "amount" to server.loans.money(onDay.balance + onDay.lateFee),
                    "alerts" to json("lateFee" to (onDay.lateFee > 0), "nextInstallment" to false),
                ))
            }
            ok(json(
                "userId" to userId, "productId" to owing.id.toString(), "productType" to "loan", "promiseDays" to PROMISE_DAYS,
                "loanDueOn" to owing.dueOn.toString(), "baseDate" to server.today.toString(), "promiseToPays" to options,
                "loanDetails" to json("amountOwed" to server.loans.money(owing.balance + owing.lateFee), "installments" to JsonArray()),
            ))
        }
    }

    private companion object {
        const val PROMISE_DAYS = 7
    }
}
