package standin.server

import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's loan disbursement (rails-abstraction/v2/mx/disbursement/..., part of
 * [StandInServer]): the user of the session names the bank account (an 18-digit CLABE whose last digit
 * checks the others) and its bank for an accepted loan, and the loan's principal is paid out to it at
 * once. A CLABE that fails the check is answered with the error the app shows; the app may also ask
 * whether a CLABE checks before it saves one.
 */
class DisbursementEndpoints(private val server: StandInServer) {

    /** The account that each disbursed loan was paid out to, with its bank code. */
    val accounts = ConcurrentHashMap<Long, Pair<String, String>>()

    init {
        server.route("POST", "rails-abstraction/v2/mx/disbursement/{}/loan/{}") { call ->
            val userId = server.loans.user(call) ?: return@route fail(401, null, 401, "no valid session")
            val loanId = call.params[1].toLongOrNull() ?: return@route fail(404, 404, null, "no such loan")
            if (call.params[0] != "bank") return@route fail(400, 400, null, "only bank accounts are paid out to")
            val info = call.body.getAsJsonArray("disbursementInfo")?.associate {
                it.asJsonObject["requestedData"].asString to it.asJsonObject["value"].asString
            }.orEmpty()
            val clabe = info["clabe"].orEmpty()
            val bank = info["cashOutItemId"] ?: return@route fail(400, 400, null, "no bank was named")
            // The app reads a refused account from the errors of a successful answer.
            if (!validClabe(clabe)) return@route fail(200, null, null, "La CLABE no es válida")
            if (!server.loans.disburse(userId, loanId)) return@route fail(409, 409, null, "the loan is not accepted")
            accounts[loanId] = clabe to bank
            ok(json())
        }

        server.route("POST", "rails-abstraction/v2/mx/clabe/verification") { call ->
            if (server.loans.user(call) == null) return@route fail(401, null, 401, "no valid session")
            val clabe = call.string("clabe").orEmpty()
            ok(json("clabe" to clabe, "valid" to validClabe(clabe)))
        }
    }

    /** 18 digits, the last being 10 less the sum of the others weighted 3, 7, 1 in turn (mod 10). */
    private fun validClabe(clabe: String): Boolean {
        if (clabe.length != 18 || !clabe.all(Char::isDigit)) return false
        val sum = clabe.take(17).mapIndexed { index, digit -> (digit - '0') * WEIGHTS[index % 3] % 10 }.sum()
        return (10 - sum % 10) % 10 == clabe.last() - '0'
    }

    private companion object {
        val WEIGHTS = intArrayOf(3, 7, 1)
    }
}
