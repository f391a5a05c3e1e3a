package standin.server

import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the older platform's home card endpoint (v1/android/card, part of [StandInServer]): the
 * app posts the card's type and its app info under the session of the session_id parameter and gets
 * that card's content for the session's user. Cards: the financial document upload card, whose content
 * is the deadline of the documents that the server asked the user for.
 */
class LegacyCardEndpoints(private val server: StandInServer) {

    private val documentDeadlines = ConcurrentHashMap<Long, String>()

    /** The server asks [userId] for financial documents by [deadline] (an ISO date-time). */
    fun requestDocuments(userId: Long, deadline: String) {
        documentDeadlines[userId] = deadline
    }

    init {
        server.route("POST", "v1/android/card") { call ->
            val userId = server.auth.sessionUser(call.query["session_id"]) ?: return@route fail(401, null, 401, "no valid session")
            when (val type = call.string("card_type")) {
                "FinancialDocumentUploadCard" -> documentDeadlines[userId]
                    ?.let { ok(json("content" to json("deadline" to it))) }
                    ?: fail(404, 404, null, "no documents are requested")
                else -> fail(404, 404, null, "no such card: $type")
            }
        }
    }
}
