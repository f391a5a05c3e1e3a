package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the user agreement service's consents (useragreement/v1/consents/..., part of
 * [StandInServer]): the consents that a user's product item (a line, by its account id) requires,
 * none until they are declared with [requireConsents], each submitted or not. The user in the path
 * must be the one whose session the app's X-Session-ID header names; submitting or withdrawing a
 * consent that the item doesn't require is 404. The agreement documents of a user's records, once
 * published with [publishAgreement], are read by record type and id: HTML (sent Base64-encoded) or
 * the name of a stored file; a line's own agreement, published with [publishLineAgreement], is
 * read by its id as an HTML document.
 */
class UserAgreementEndpoints(server: StandInServer) {

    /** (user, product, product item) -> record type -> submitted, in the order declared. */
    private val consents = ConcurrentHashMap<Triple<Long, String, Long>, MutableMap<String, Boolean>>()

    private class Document(val html: String?, val fileName: String?)

    /** (user, record type, record id) -> the agreement document. */
    private val agreements = ConcurrentHashMap<Triple<Long, String, String>, Document>()

    /** Publishes [userId]'s agreement for a record: its [html] text, or the [fileName] of a stored document. */
    fun publishAgreement(userId: Long, recordType: String, recordId: String, html: String? = null, fileName: String? = null) {
        agreements[Triple(userId, recordType, recordId)] = Document(html, fileName)
    }

    private val lineAgreements = ConcurrentHashMap<String, String>()

    /** Publishes the line agreement [agreementId] (an account's userAgreementId) with its [html] text. */
    fun publishLineAgreement(agreementId: Long, html: String) {
        lineAgreements[agreementId.toString()] = html
    }

    /** Declares that [userId]'s [product] item [productItemId] requires consents of [recordTypes], none submitted. */
    fun requireConsents(userId: Long, product: String, productItemId: Long, vararg recordTypes: String) {
        consents.getOrPut(Triple(userId, product, productItemId)) { linkedMapOf() }.apply { recordTypes.forEach { putIfAbsent(it, false) } }
    }

    /** Whether [userId] submitted the [recordType] consent of the item. */
    fun submitted(userId: Long, product: String, productItemId: Long, recordType: String): Boolean =
        consents[Triple(userId, product, productItemId)]?.get(recordType) == true

    init {
        server.route("GET", "useragreement/v1/consents/user/{}/{}/{}") { call ->
            val key = Triple(call.params[0].toLongOrNull() ?: -1, call.params[1], call.params[2].toLongOrNull() ?: -1)
            if (server.auth.sessionUser(call.headers["x-session-id"]) != key.first) return@route fail(401, null, 401, "no valid session for this user")
            val records = consents[key].orEmpty()
            ok(json(
                "userId" to key.first, "product" to key.second, "productItemId" to key.third,
                "allConsentsSubmitted" to records.values.all { it },
                "consents" to JsonArray().apply {
                    records.forEach { (type, submitted) -> add(json("recordType" to type, "recordId" to "${key.third}-$type", "submitted" to submitted)) }
                },
            ))
        }

        server.route("PATCH", "useragreement/v1/consents/user/{}/{}/{}/record-type/{}") { call ->
            val key = Triple(call.params[0].toLongOrNull() ?: -1, call.params[1], call.params[2].toLongOrNull() ?: -1)
            if (server.auth.sessionUser(call.headers["x-session-id"]) != key.first) return@route fail(401, null, 401, "no valid session for this user")
            val type = call.params[3]
            val records = consents[key]?.takeIf { type in it } ?: return@route fail(404, 404, null, "the item requires no such consent")
            val submitted = call.body.get("submitted")?.asBoolean ?: return@route fail(400, 400, null, "submitted is needed")
            records[type] = submitted
            ok(json("recordType" to type, "recordId" to "${key.third}-$type", "submitted" to submitted))
        }

        server.route("GET", "useragreement/agreement/{}") { call ->
            if (server.auth.sessionUser(call.headers["x-session-id"]) == null) return@route fail(401, null, 401, "no valid session")
            lineAgreements[call.params[0]]?.let { StandInServer.Reply(200, JsonPrimitive(it)) } ?: fail(404, 404, null, "no such agreement")
        }

        server.route("GET", "useragreement/v1/agreement/user/{}/record-type/{}/record-id/{}") { call ->
            val userId = call.params[0].toLongOrNull() ?: -1
            if (server.auth.sessionUser(call.headers["x-session-id"]) != userId) return@route fail(401, null, 401, "no valid session for this user")
            val document = agreements[Triple(userId, call.params[1], call.params[2])] ?: return@route fail(404, 404, null, "no such agreement")
            ok(json("agreement" to json(
                "userId" to userId, "productRecordId" to call.params[2],
                "agreement" to document.html?.let { Base64.getEncoder().encodeToString(it.toByteArray()) },
                "fileName" to document.fileName,
            )))
        }
    }
}
