package standin.server

import com.google.gson.JsonArray
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's user agreements (useragreement/v1/..., part of [StandInServer]): a credit
 * line ([LpsEndpoints]) asks its user to consent to its borrowing terms and to the selfie check before
 * a draw; the app lists those consents, the user submits each one, and the borrowing terms' document
 * is written from the line's own numbers. The user is named in the path by the id its session belongs
 * to.
 */
class AgreementEndpoints(private val server: StandInServer) {

    /** Submitted flags by user, product, line and record type. */
    private val submitted = ConcurrentHashMap<List<Any>, Boolean>()

    init {
        server.route("GET", "useragreement/v1/consents/user/{}/{}/{}") { call ->
            val (userId, product, lineId) = line(call) ?: return@route noLine()
            val consents = RECORD_TYPES.map { type ->
                json(
                    "recordType" to type,
                    "recordId" to recordId(lineId, type),
                    "submitted" to (submitted[listOf(userId, product, lineId, type)] ?: false),
                    "agreementFileName" to "$type-$lineId.html",
                )
            }
            ok(json(
                "userId" to userId,
                "product" to product,
                "productItemId" to lineId,
                "allConsentsSubmitted" to consents.all { it["submitted"].asBoolean },
                "consents" to JsonArray().apply { consents.forEach(::add) },
            ))
        }

        server.route("PATCH", "useragreement/v1/consents/user/{}/{}/{}/record-type/{}") { call ->
            val (userId, product, lineId) = line(call) ?: return@route noLine()
            val type = call.params[3]
            if (type !in RECORD_TYPES) return@route fail(404, 404, null, "no such consent")
            val value = call.body.get("submitted")?.asBoolean ?: return@route fail(400, 400, null, "submitted is needed")
            submitted[listOf(userId, product, lineId, type)] = value
            ok(json("recordType" to type, "recordId" to recordId(lineId, type), "submitted" to value))
        }

        server.route("GET", "useragreement/v1/agreement/user/{}/record-type/{}/record-id/{}") { call ->
            val userId = sessionUser(call) ?: return@route noLine()
            val type = call.params[1]
            val lineId = call.params[2].substringBefore('-').toLongOrNull()
            if (type != BORROWING_TERMS || lineId == null || call.params[2] != recordId(lineId, type) || server.lps.productOf(userId, lineId) == null) {
                return@route fail(404, 404, null, "no such agreement")
            }
            val html = "<html><body><h1>Borrowing terms</h1><p>Credit line $lineId: up to " +
                "%.2f MXN, drawn in parts that you repay with their interest and tax.</p></body></html>".format(LpsEndpoints.CREDIT_LIMIT / 100.0)
            ok(json("agreement" to json(
                "userId" to userId,
                "productRecordId" to lineId.toString(),
                "subtypeRecordId" to type,
                "agreement" to Base64.getEncoder().encodeToString(html.toByteArray()),
                "documentHandle" to null,
                "fileName" to "$type-$lineId.html",
                "agreementTimestamp" to server.today.toString(),
            )))
        }
    }

    /** The session's user, when the path names it. */
    private fun sessionUser(call: StandInServer.Call) =
        server.loans.user(call)?.takeIf { it.toString() == call.params[0] }

    /** User, product and line id of the call's path, when the line is that user's account of that product. */
    private fun line(call: StandInServer.Call): Triple<Long, String, Long>? {
        val userId = sessionUser(call) ?: return null
        val lineId = call.params[2].toLongOrNull() ?: return null
        val product = call.params[1]
        return Triple(userId, product, lineId).takeIf { server.lps.productOf(userId, lineId) == product }
    }

    private fun recordId(lineId: Long, type: String) = "$lineId-$type"

    private fun noLine() = fail(404, 404, null, "no such credit line for this user")

    private companion object {
        const val BORROWING_TERMS = "borrowing_terms"
        val RECORD_TYPES = listOf(BORROWING_TERMS, "selfie")
    }
}
