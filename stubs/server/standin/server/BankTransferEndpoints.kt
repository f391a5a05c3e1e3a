package standin.server

import com.google.gson.JsonArray
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the wallet's bank transfer (part of [StandInServer]; the first commit names the calls, not their paths,
 * which are made up), for the user whose session the X-Session-ID header names. wallet/v1/bank-transfer/banks answers
 * the banks that a transfer can be sent to: two banks, a mobile wallet (its account number is a phone number) and a bank
 * that is not active, all made up. POST wallet/v1/bank-transfer sends an amount from the wallet to an account: it leaves
 * the wallet's balance ([BillPayEndpoints.balance]) and answers SUCCESS with a reference; an amount of nothing, a missing
 * account number or recipient, or an amount over the balance is refused (400, 400, 422). Amounts are minor units.
 * The Kenyan form (payer_account, amount, additional_information) asks for a code first ([MultifactorEndpoints]); sent again
 * to wallet/v1/accounts/{id}/bank-transfer with the verified multi-factor auth id in the path, it leaves the balance the
 * same way (the amount refused as above).
 */
class BankTransferEndpoints(private val server: StandInServer) {

    private val banks = listOf(
        Triple(1, "BDO", "Banco de Oro") to false,
        Triple(2, "BPI", "Bank of the Philippine Islands") to false,
        Triple(3, "GCASH", "GCash") to true,
    )

    private val transfers = ConcurrentHashMap<Long, MutableList<Pair<String, Long>>>()

    /** [userId]'s transfers, oldest first: each the account number sent to and the amount. */
    fun transfersOf(userId: Long): List<Pair<String, Long>> = transfers[userId].orEmpty()

    init {
        server.route("GET", "wallet/v1/bank-transfer/banks") { call ->
            server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            ok(JsonArray().apply {
                banks.forEach { (bank, mobileWallet) ->
                    add(json("id" to bank.first, "market" to "PH", "simpleName" to bank.second, "longName" to bank.third, "active" to true,
                        "additionalInfo" to json("bankCode" to bank.second, "isMobileWallet" to mobileWallet)))
                }
                add(json("id" to 4, "market" to "PH", "simpleName" to "OLD", "longName" to "Closed Savings Bank", "active" to false))
            })
        }
        server.route("POST", "wallet/v1/bank-transfer") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            if (call.body.has("payer_account")) return@route server.multifactor.challenge(userId)
            val amount = call.body.get("amount")?.takeIf { it.isJsonObject }?.asJsonObject?.get("amount")?.asLong?.takeIf { it > 0 }
                ?: return@route fail(400, 400, null, "The transfer needs an amount above zero")
            val account = call.string("account_number")?.takeIf { it.isNotBlank() } ?: return@route fail(400, 400, null, "Missing account_number")
            if (call.string("recipient_name").isNullOrBlank()) return@route fail(400, 400, null, "Missing recipient_name")
            send(userId, account, amount)
        }
        server.route("POST", "wallet/v1/accounts/{}/bank-transfer") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            if (!server.multifactor.consume(userId, call.params[0])) return@route server.multifactor.challenge(userId)
            val amount = call.body.get("amount")?.takeIf { it.isJsonObject }?.asJsonObject?.get("amount")?.asLong?.takeIf { it > 0 }
                ?: return@route fail(400, 400, null, "The transfer needs an amount above zero")
            val account = call.string("payer_account")?.takeIf { it.isNotBlank() } ?: return@route fail(400, 400, null, "Missing payer_account")
            send(userId, account, amount)
        }
    }

    /** Sends [amount] from [userId]'s wallet to [account], refused (422) where the balance doesn't cover it. */
    private fun send(userId: Long, account: String, amount: Long): StandInServer.Reply {
        if (amount > server.billPay.balance(userId)) return fail(422, 422, null, "Your wallet's balance doesn't cover the transfer")
        val sent = transfers.getOrPut(userId) { mutableListOf() }
        sent.add(account to amount)
        return ok(json("transferStatus" to "SUCCESS", "reference" to "BT-$userId-${sent.size}"))
    }
}
