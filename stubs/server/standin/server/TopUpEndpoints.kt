package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import standin.server.LpsEndpoints.Companion.CURRENCY
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's phone top-up endpoints (rails-abstraction/mx/topup/..., part of
 * [StandInServer]), for the user whose session the X-Session-ID header names. Three carriers sell
 * fixed top-ups; each user's top-up card is allotted a fixed amount, and each top-up of a phone is
 * paid from what is left of it (the card's limit), recorded as a successful transaction, and keeps
 * the phone among the user's accounts; it is bought on credit with the user's paid-out single loan, which then owes it (the
 * app's top-up terms read that loan), so a user without one, such as a line's user, is eligible but inactive and buys none.
 * The card is eligible while untouched, partly exhausted once used, and exhausted when what is left buys no top-up.
 * Amounts are minor units of the app's currency code.
 */
class TopUpEndpoints(private val server: StandInServer) {

    private class Provider(val id: Int, val code: String, val description: String)

    private class TopUp(val id: Int, val phone: String, val provider: Provider, val amount: Long, val at: Instant)

    private val providers = listOf(Provider(1, "TELCEL", "Telcel"), Provider(2, "ATT", "AT&T"), Provider(3, "MOVISTAR", "Movistar"))
    private val topUps = ConcurrentHashMap<Long, MutableList<TopUp>>()
    private val ids = AtomicInteger(300)

    init {
        server.route("GET", "rails-abstraction/mx/topup/providers") { call ->
            user(call) ?: return@route noSession()
            ok(json("providers" to JsonArray().apply {
                providers.forEach { add(json("id" to it.id, "description" to it.description, "enabled" to true, "providerCode" to it.code)) }
            }))
        }

        server.route("GET", "rails-abstraction/mx/topup/providers/{}/offers") { call ->
            user(call) ?: return@route noSession()
            val provider = providers.firstOrNull { it.id == call.params[0].toIntOrNull() } ?: return@route fail(404, 404, null, "no such carrier")
            ok(json("offers" to JsonArray().apply {
                OFFER_PESOS.forEach { pesos ->
                    add(json("code" to provider.code + pesos, "description" to "$pesos pesos", "enabled" to true,
                        "isRecommended" to (pesos == RECOMMENDED_PESOS), "offerAmount" to money(pesos * 100L)))
                }
            }))
        }

        server.route("GET", "rails-abstraction/mx/topup/accounts") { call ->
            val userId = user(call) ?: return@route noSession()
            ok(json("accounts" to JsonArray().apply {
                history(userId).distinctBy { it.phone }.forEachIndexed { index, topUp ->
                    add(json("id" to index + 1, "accountNumber" to topUp.phone, "providerId" to topUp.provider.id, "description" to topUp.provider.description))
                }
            }))
        }

        server.route("POST", "rails-abstraction/mx/topup/card") { call ->
            val userId = user(call) ?: return@route noSession()
            val history = history(userId)
            val left = ALLOTTED - history.sumOf { it.amount }
            val status = when {
                left < OFFER_PESOS.min() * 100L -> "EXHAUSTED"
                server.loans.disbursedLoan(userId) == null -> "ELIGIBLE_BUT_INACTIVE"
                history.isEmpty() -> "ELIGIBLE"
                else -> "PARTIALLY_EXHAUSTED"
            }
            ok(json(
                "accounts" to JsonArray().apply { history.distinctBy { it.phone }.forEach { add(json("accountNumber" to it.phone)) } },
                "enabled" to true,
                "limitAmount" to money(left),
                "allottedAmount" to money(ALLOTTED),
                "status" to status,
                "transactions" to JsonArray().apply {
                    history.forEach {
                        add(json(
                            "id" to it.id, "accountNumber" to it.phone, "product" to "topup", "productItemId" to it.id,
                            "status" to "SUCCESSFUL", "thirdPartyFinalReference" to "TU${it.id}",
                            "transactionCompletionDate" to it.at.toString(), "errors" to JsonArray(),
                            "offer" to json("category" to "AIRTIME", "description" to "${it.amount / 100} pesos",
                                "offerAmount" to money(it.amount), "providerCode" to it.provider.code),
                        ))
                    }
                },
            ))
        }

        server.route("POST", "rails-abstraction/mx/topup/initiate") { call ->
            val userId = user(call) ?: return@route noSession()
            val phone = call.string("accountNumber")?.takeIf { it.length == PHONE_DIGITS && it.all(Char::isDigit) }
                ?: return@route fail(400, 400, null, "a ten-digit phone number is needed")
            val code = call.string("offerCode").orEmpty()
            val provider = providers.firstOrNull { code.startsWith(it.code) }
            val pesos = code.removePrefix(provider?.code.orEmpty()).toIntOrNull()?.takeIf { provider != null && it in OFFER_PESOS }
                ?: return@route fail(404, 404, null, "no such offer")
            val history = history(userId)
            if (server.loans.disbursedLoan(userId) == null) return@route fail(409, 409, null, "a top-up is bought with a paid-out loan")
            if (ALLOTTED - history.sumOf { it.amount } < pesos * 100L) return@route fail(409, 409, null, "the top-up is over what is left on the card")
            history += TopUp(ids.incrementAndGet(), phone, provider!!, pesos * 100L, Instant.now())
            server.loans.topUp(userId, pesos * 100L)
            ok()
        }
    }

    private fun user(call: StandInServer.Call) = server.auth.sessionUser(call.headers["x-session-id"])

    private fun history(userId: Long) = topUps.getOrPut(userId) { java.util.concurrent.CopyOnWriteArrayList() }

    private fun noSession() = fail(401, null, 401, "no valid session")

    private fun money(amount: Long): JsonElement = json("amount" to amount, "isoCode" to CURRENCY)

    private companion object {
        const val ALLOTTED = 300_00L
        val OFFER_PESOS = listOf(20, 50, 100, 200)
        const val RECOMMENDED_PESOS = 100
        const val PHONE_DIGITS = 10
    }
}
