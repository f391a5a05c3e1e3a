package standin.server

import com.google.gson.JsonArray
import standin.server.LpsEndpoints.Companion.CURRENCY
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the wallet's transactions endpoint (wallet/v1/transactions, part of [StandInServer]),
 * for the user whose session the X-Session-ID header names: the money that has left his wallet, one
 * CHARGE for each bill paid through [billPay] (its amount with the fee), latest first, at most
 * `limit` of them. Amounts are minor units of the app's currency.
 */
class WalletEndpoints(private val server: StandInServer, private val billPay: BillPayEndpoints) {

    init {
        server.route("GET", "wallet/v1/transactions") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val limit = call.query["limit"]?.toIntOrNull() ?: return@route fail(400, 400, null, "limit is required")
            ok(JsonArray().apply {
                billPay.paymentsOf(userId).asReversed().take(limit).forEach { (id, biller, charge) ->
                    add(json(
                        "id" to id.toString(), "type" to "CHARGE", "description" to "Bill payment: $biller",
                        "amount" to json("amount" to charge.first, "isoCode" to CURRENCY, "multiplier" to 100),
                        "timestamp" to "${charge.second}T12:00:00Z",
                    ))
                }
            })
        }
    }
}
