package standin.server

import java.time.ZoneOffset
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the older platform's cash-in info endpoint (v1/android/cash_in_info, part of [StandInServer]): the app
 * posts its app info (with the place it pays at, cashin_option: oxxo, bancario or transfer) under the session of the
 * session_id parameter and gets how to pay what the user's paid-out loan owes: the whole pesos owed (payment_amount,
 * total_amount) and an invoice with the payee, the reference to pay with (at a bank, an account number, CLABE) and
 * its expiry two days from the server's day.
 */
class LegacyCashInEndpoints(private val server: StandInServer) {

    init {
        server.route("POST", "v1/android/cash_in_info") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route fail(401, null, 401, "no valid session")
            val loanId = server.loans.disbursedLoan(userId) ?: return@route fail(404, 404, null, "no loan to pay")
            val owed = ((server.loans.balance(userId, loanId) ?: 0) + 99) / 100
            val option = call.body.getAsJsonObject("app_info")?.get("cashin_option")?.asString
            val reference = "%06d%06d".format(userId % 1_000_000, loanId % 1_000_000)
            val invoice = json(
                "amount" to owed.toString(), "name" to if (option == "oxxo") "OXXO" else "Bank transfer",
                "clabe" to if (option == "oxxo") "" else "646180$reference",
                "reference" to reference,
                "expiration_date" to server.today.plusDays(2).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
                "server_date" to server.today.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
                "payment_amount" to owed.toString(), "total_amount" to owed.toString(),
            )
            ok(json("content" to invoice))
        }
    }
}
