package standin.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the older platform's CRB re-verification (part of [StandInServer]), for the user whose session the
 * session_id query names: the check of the form's answers (v1/android/questions/validate: a national ID is digits,
 * and the one the user verified with in KYC where the user sent one; a name is not blank) and the re-verification
 * itself (v1/android/crb/reverify), kept once every answer passes that check.
 */
class LegacyCrbEndpoints(private val server: StandInServer) {

    private val reverified = ConcurrentHashMap<Long, JsonObject>()

    /** The answers that the user's re-verification holds (question id to answer), else null. */
    fun reverificationOf(userId: Long): JsonObject? = reverified[userId]

    init {
        server.route("POST", "v1/android/questions/validate") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route noSession()
            val answers = call.body.getAsJsonObject("data")?.getAsJsonArray("answers") ?: return@route fail(400, 400, null, "no answers")
            val verdicts = JsonObject()
            answers.map { it.asJsonObject }.forEach { answer ->
                val error = error(userId, answer.get("questions_server_id").asString, answer.get("answer")?.asString.orEmpty())
                verdicts.add(answer.get("questions_server_id").asString, json("valid" to if (error == null) 1 else 0, "error" to error))
            }
            ok(verdicts)
        }

        server.route("POST", "v1/android/crb/reverify") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route noSession()
            val answers = call.body.getAsJsonObject("data")?.getAsJsonArray("crb_reverify") ?: return@route fail(400, 400, null, "no answers")
            val given = JsonObject()
            answers.map { it.asJsonObject }.forEach { given.addProperty(it.get("questions_server_id").asString, it.get("answer")?.asString.orEmpty()) }
            val refused = QUESTIONS.firstNotNullOfOrNull { id -> error(userId, id, given.get(id)?.asString.orEmpty()) }
            if (refused != null) return@route fail(400, 400, null, refused)
            reverified[userId] = given
            ok()
        }
    }

    /** Why [answer] to question [id] is refused, or null where it passes. */
    private fun error(userId: Long, id: String, answer: String): String? = when {
        id != "nid" -> if (answer.isBlank()) "This answer is required" else null
        answer.isEmpty() || !answer.all { it.isDigit() } -> "An ID number has digits only"
        server.kyc.idNumberOf(userId)?.let { it != answer } == true -> "This is not the ID number that you verified with"
        else -> null
    }

    private fun noSession() = fail(401, 401, null, "no valid session")

    private companion object {
        val QUESTIONS = listOf("first_name", "last_name", "nid")
    }
}
