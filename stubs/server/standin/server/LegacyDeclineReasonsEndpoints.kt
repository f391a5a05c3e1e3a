package standin.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the older platform's decline reasons (v1/android/loan/decline_reasons, part of [StandInServer]), for the
 * user whose session the session_id query names: the reasons (the chosen options' values, at least one) and the "other"
 * text that the user gave for declining an offer, kept as the last answer.
 */
class LegacyDeclineReasonsEndpoints(private val server: StandInServer) {

    private val reasons = ConcurrentHashMap<Long, JsonObject>()

    /** The user's last decline reasons ({"reasons": [...], "other"}), else null. */
    fun reasonsOf(userId: Long): JsonObject? = reasons[userId]

    init {
        server.route("POST", "v1/android/loan/decline_reasons") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route fail(401, 401, null, "no valid session")
            val data = call.body.getAsJsonObject("data")
            if (data?.getAsJsonArray("reasons")?.size()?.takeIf { it > 0 } == null) return@route fail(400, 400, null, "no reasons")
            reasons[userId] = data
            ok()
        }
    }
}
