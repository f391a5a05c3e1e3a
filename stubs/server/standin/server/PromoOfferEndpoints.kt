package standin.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the older platform's promo offer (v1/android/promo/terms, part of [StandInServer]): the offer that the
 * server made the user whose session the X-Session-ID header names ([offerPromo]: its title, code, terms, the agree and
 * decline contracts and the decline dialog, as the app reads them), and the user's decision on it (the consent that
 * the app posts); once decided, the offer is no longer served.
 */
class PromoOfferEndpoints(private val server: StandInServer) {

    private val offers = ConcurrentHashMap<Long, JsonObject>()
    private val decisions = ConcurrentHashMap<Long, Boolean>()

    /** The server offers [userId] the promo [offer]. */
    fun offerPromo(userId: Long, offer: JsonObject) {
        offers[userId] = offer
    }

    /** Whether [userId] accepted the offer, once decided. */
    fun decision(userId: Long): Boolean? = decisions[userId]

    init {
        server.route("GET", "v1/android/promo/terms") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            offers[userId]?.let { ok(it) } ?: fail(404, 404, null, "no promo is offered")
        }
        server.route("POST", "v1/android/promo/terms") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val consent = call.body.getAsJsonObject("data")?.get("consent")?.asBoolean ?: return@route fail(400, 400, null, "no consent")
            if (offers.remove(userId) == null) return@route fail(404, 404, null, "no promo is offered")
            decisions[userId] = consent
            ok()
        }
    }
}
