package standin.server

import com.google.gson.JsonArray
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's promises to pay (repayments/ptp/..., part of [StandInServer]): the user whose loan
 * is paid out may promise to pay what it owes on one of the next [PROMISE_DAYS] days, from the server's today;
 * a day after the loan's late-fee day owes its late fee too, shown as an adjustment and alerted.
 */
class PtpEndpoints(private val server: StandInServer) {

    init {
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
