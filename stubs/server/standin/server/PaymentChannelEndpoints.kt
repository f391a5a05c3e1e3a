package standin.server

import com.google.gson.JsonArray
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's repayment channels (rails-abstraction/repayment/.../channels and
 * .../credential, part of [StandInServer]): the ways the user of the session can pay back, for a loan
 * or a line's product, and what to pay with one of them. A store's cash payment takes at most
 * [STORE_LIMIT] at once, with the store's fee: while the user's paid-out loan ([LoanEndpoints]) owes
 * more, the stores are listed as not available; a bank transfer takes any amount, to a CLABE of the
 * loan's own at the transfer provider. The older platform lists the same channels (v1/android/cashinChannels)
 * in its own form: each by its backend name, the stores "disabled" while they don't take what is owed; for an app
 * built for Kenya, M-Pesa's Paybill and Xpress.
 */
class PaymentChannelEndpoints(private val server: StandInServer) {

    init {
        server.route("GET", "rails-abstraction/repayment/loan/channels") { call -> channels(call) }
        server.route("GET", "rails-abstraction/repayment/{}/channels") { call -> channels(call) }
        server.route("GET", "v1/android/cashinChannels") { call -> legacyChannels(call) }
        // A loan's (loan/{loan id}) or a product's account's ({product}/{account id}) payment of an amount.
        server.route("POST", "rails-abstraction/mx/repayment/{}/{}/credential") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val loanId = call.params[1].toLongOrNull() ?: 0
            val owed = server.loans.balance(userId, loanId) ?: return@route fail(404, 404, null, "no paid-out loan to repay")
            val amount = call.body.getAsJsonObject("amountDue")?.get("amount")?.asLong ?: 0
            if (amount !in 1..owed) return@route fail(400, 400, null, "the amount is more than the loan owes")
            val channel = call.string("cashInChannelId")
            if (channel in STORES && amount > STORE_LIMIT) return@route fail(422, 422, null, "a store takes at most 2,000.00 at once")
            val reference = "%06d%08d".format(userId % 1_000_000, loanId % 100_000_000)
            when (channel) {
                "MX_OXXO_PAY" -> ok(json("cashInChannelReceiptData" to json(
                    "amountDue" to server.loans.money(amount), "fee" to server.loans.money(STORE_FEE),
                    "userName" to "Cliente $userId", "reference" to reference,
                )))
                "MX_7ELEVEN_OPENPAY" -> ok(json("cashInChannelReceiptData" to json(
                    "amountDue" to server.loans.money(amount), "fee" to server.loans.money(STORE_FEE), "reference" to reference,
                )))
                "MX_BANK_TRANSFER" -> ok(json("cashInChannelReceiptData" to json(
                    "amountDue" to server.loans.money(amount), "clabe" to clabe(loanId), "providerName" to "STP",
                )))
                else -> fail(400, 400, null, "the channel is not offered")
            }
        }
    }

    private fun legacyChannels(call: StandInServer.Call): StandInServer.Reply {
        val userId = server.loans.user(call) ?: return fail(401, null, 401, "no valid session")
        val storesTakeIt = (server.loans.disbursedLoan(userId)?.let { server.loans.balance(userId, it) } ?: 0) <= STORE_LIMIT
        fun channel(name: String, title: String, minimum: Long, enabled: Boolean, fee: Long) = json(
            "name" to name, "title" to title, "working_hours" to "24h", "description" to "", "status" to if (enabled) "enabled" else "disabled",
            "minimal_allowed_amount" to minimum / 100.0, "is_amount_required" to 1,
            "fee" to JsonArray().apply { add(json("fixed_fee" to fee / 100.0, "dynamic_fee" to 0.0, "max_value" to fee / 100.0)) },
        )
        // An app built for Kenya (app.country) repays through M-Pesa: its Paybill and Xpress.
        if (System.getProperty("app.country") == "KE") return ok(json("type" to "cashin_channels", "content" to json("cashin_channels" to JsonArray().apply {
            add(channel("ke_mpesa_paybill", "M-Pesa Paybill", 10_00, true, 0))
            add(channel("ke_mpesa_xpress_isw", "M-Pesa Xpress", 10_00, true, 0))
        })))
        return ok(json("type" to "cashin_channels", "content" to json("cashin_channels" to JsonArray().apply {
            add(channel("mx_oxxo_pay", "OXXO", MINIMUM, storesTakeIt, STORE_FEE))
            add(channel("mx_7eleven_openpay", "7-Eleven", MINIMUM, storesTakeIt, STORE_FEE))
            add(channel("mx_bank_transfer", "Bank transfer", 1_00, true, 0))
        })))
    }

    /** The transfer provider's (646, STP) CLABE for the loan: bank, place, account and its check digit. */
    private fun clabe(loanId: Long): String {
        val digits = "646180" + "%011d".format(loanId)
        val sum = digits.mapIndexed { i, c -> (c - '0') * intArrayOf(3, 7, 1)[i % 3] % 10 }.sum()
        return digits + (10 - sum % 10) % 10
    }

    private fun channels(call: StandInServer.Call): StandInServer.Reply {
        val userId = server.loans.user(call) ?: return fail(401, null, 401, "no valid session")
        if (call.query["user_id"]?.toLongOrNull() != userId) return fail(403, 403, null, "the channels are for another user")
        val owed = server.loans.disbursedLoan(userId)?.let { server.loans.balance(userId, it) } ?: 0
        val storesTakeIt = owed <= STORE_LIMIT
        return ok(JsonArray().apply {
            add(channel("MX_OXXO_PAY", "OXXO", MINIMUM, storesTakeIt))
            add(channel("MX_7ELEVEN_OPENPAY", "7-Eleven", MINIMUM, storesTakeIt))
            add(channel("MX_BANK_TRANSFER", "Bank transfer", 1_00, true))
        })
    }

    private fun channel(id: String, title: String, minimum: Long, enabled: Boolean) = json(
        "id" to id, "displayTitle" to title, "displayWorkingHours" to "24h", "minimumAllowedAmount" to server.loans.money(minimum),
        "isAmountRequired" to true, "isEnabled" to enabled, "fees" to JsonArray(),
    )

    companion object {
        /** The most that a store takes in one cash payment, in centavos. */
        const val STORE_LIMIT = 2_000_00L
        const val MINIMUM = 50_00L
        /** What a store charges for taking a payment. */
        const val STORE_FEE = 12_00L
        private val STORES = setOf("MX_OXXO_PAY", "MX_7ELEVEN_OPENPAY")
    }
}
