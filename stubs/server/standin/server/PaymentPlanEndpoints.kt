package standin.server

import com.google.gson.JsonArray
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's in-app payment plans (repayments/paymentPlans/in-app/..., part of
 * [StandInServer]): a user whose loan is late ([LoanEndpoints.lateLoan]) may split what it owes into
 * weekly, fortnightly or monthly installments that start tomorrow or in a week; the server prices the
 * chosen option and then puts the plan in place, after which it offers no other. The plan in place, its
 * installments due or past due by the server's today, is what the recoveries status
 * (repayments/promise/active, [PtpEndpoints]) reports.
 */
class PaymentPlanEndpoints(private val server: StandInServer) {

    private class Plan(val id: Int, val installments: List<Pair<LocalDate, Long>>)

    private val plans = ConcurrentHashMap<Long, Plan>()
    private val ids = AtomicInteger(300)

    init {
        server.route("GET", "repayments/paymentPlans/in-app/planOptions") { call ->
            val loan = lateLoan(call) ?: return@route noPlan()
            ok(json(
                "balance" to server.loans.money(loan.balance),
                "dueDate" to loan.dueOn.toString(),
                "lateFeeDates" to JsonArray().apply { add(loan.lateFeeOn.toString()) },
                "productId" to loan.id.toString(),
                "productType" to PRODUCT_TYPE,
                "planOptions" to JsonArray().apply {
                    firstPaymentDates().forEach { first ->
                        add(json("firstPaymentDate" to first.toString(), "planFrequencyOptions" to JsonArray().apply {
                            INSTALLMENT_COUNTS.forEach { (frequency, counts) ->
                                add(json("frequency" to frequency, "installments" to JsonArray().apply {
                                    counts.forEach { count -> add(option(loan.balance, first, frequency, count)) }
                                }))
                            }
                        }))
                    }
                },
            ))
        }

        server.route("GET", "repayments/paymentPlans/in-app/confirmPlanDetails") { call ->
            val loan = lateLoan(call) ?: return@route noPlan()
            if (call.query["balance"]?.toLongOrNull() != loan.balance) return@route fail(400, 400, null, "the balance is not the loan's")
            val first = call.query["firstPaymentDate"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val frequency = call.query["frequencyOption"].orEmpty()
            val count = call.query["numOfInstallments"]?.toIntOrNull()
            if (first !in firstPaymentDates() || count !in INSTALLMENT_COUNTS[frequency].orEmpty()) return@route notOffered()
            ok(json(
                "installments" to JsonArray().apply {
                    installments(loan.balance, first!!, frequency, count!!).forEach { (date, amount) -> add(installment(date, amount)) }
                },
                "totalBalance" to server.loans.money(loan.balance),
            ))
        }

        server.route("POST", "repayments/paymentPlans/in-app/create") { call ->
            val loan = lateLoan(call) ?: return@route noPlan()
            if (call.string("productId") != loan.id.toString() || call.string("productType") != PRODUCT_TYPE) {
                return@route fail(404, 404, null, "no such product")
            }
            val frequency = call.string("frequencyOption").orEmpty()
            val sent = call.body.getAsJsonArray("planInstallments")?.map {
                val item = it.asJsonObject
                LocalDate.parse(item["date"].asString) to item.getAsJsonObject("amount")["amount"].asLong
            }.orEmpty()
            val priced = sent.firstOrNull()?.first?.takeIf { it in firstPaymentDates() }
                ?.takeIf { sent.size in INSTALLMENT_COUNTS[frequency].orEmpty() }
                ?.let { installments(loan.balance, it, frequency, sent.size) }
            if (priced != sent) return@route notOffered()
            ok(json("id" to ids.incrementAndGet().also { plans[loan.id] = Plan(it, sent) }))
        }
    }

    fun hasPlan(loanId: Long) = plans.containsKey(loanId)

    /** PLAN_ENABLED while the user's loan is late and has no plan. */
    fun planOption(userId: Long) = if (server.loans.lateLoan(userId)?.takeUnless { plans.containsKey(it.id) } != null) "PLAN_ENABLED" else "PLAN_DISABLED"

    /** The plan in place on the user's late loan, in the recoveries status' form; nothing is paid on it yet. */
    fun activePlan(userId: Long) = server.loans.lateLoan(userId)?.let { plans[it.id] }?.let { plan ->
        val total = plan.installments.sumOf { it.second }
        json(
            "id" to plan.id, "dueDate" to plan.installments.last().first.toString() + "T00:00:00Z",
            "planAmount" to server.loans.money(total), "planBalance" to server.loans.money(total), "paidAmount" to server.loans.money(0),
            "installments" to JsonArray().apply {
                plan.installments.forEach { (date, amount) ->
                    add(json("dueDate" to date.toString() + "T00:00:00Z", "installmentAmount" to server.loans.money(amount),
                        "installmentBalance" to server.loans.money(amount), "paidAmount" to server.loans.money(0),
                        "status" to if (date.isBefore(server.today)) "PAST_DUE" else "ACTIVE"))
                }
            },
        )
    }

    /** The user's late loan that has no plan yet. */
    private fun lateLoan(call: StandInServer.Call) =
        server.loans.user(call)?.let(server.loans::lateLoan)?.takeUnless { plans.containsKey(it.id) }

    private fun firstPaymentDates() = listOf(server.today.plusDays(1), server.today.plusDays(7))

    /** [count] installments from [first], one a period of [frequency]; the last takes what doesn't divide evenly. */
    private fun installments(balance: Long, first: LocalDate, frequency: String, count: Int) = (0 until count).map { index ->
        val date = when (frequency) {
            "WEEKLY" -> first.plusWeeks(index.toLong())
            "BIWEEKLY" -> first.plusWeeks(2L * index)
            else -> first.plusMonths(index.toLong())
        }
        date to balance / count + if (index == count - 1) balance % count else 0
    }

    private fun option(balance: Long, first: LocalDate, frequency: String, count: Int) = installments(balance, first, frequency, count).let { items ->
        json(
            "numOfInstallments" to count,
            "installmentAmount" to server.loans.money(items.first().second),
            "totalDue" to server.loans.money(balance),
            "adjustments" to JsonArray(),
            "installmentDetails" to JsonArray().apply { items.forEach { (date, amount) -> add(installment(date, amount)) } },
        )
    }

    private fun installment(date: LocalDate, amount: Long) = json("amount" to server.loans.money(amount), "date" to date.toString())

    private fun noPlan() = fail(404, 404, null, "no payment plan is offered: the user has no late loan without a plan")

    private fun notOffered() = fail(400, 400, null, "that plan is not offered")

    private companion object {
        const val PRODUCT_TYPE = "loan"
        val INSTALLMENT_COUNTS = mapOf("WEEKLY" to listOf(2, 3, 4), "BIWEEKLY" to listOf(2, 3), "MONTHLY" to listOf(2))
    }
}
