package standin.server

import com.google.gson.JsonArray
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the user agreement service's consents (useragreement/v1/consents/..., part of
 * [StandInServer]): the consents that a user's product item (a line, by its account id) requires,
 * none until they are declared with [requireConsents], each submitted or not. The user in the path
 * must be the one whose session the app's X-Session-ID header names; submitting or withdrawing a
 * consent that the item doesn't require is 404.
 */
class UserAgreementEndpoints(server: StandInServer) {

    /** (user, product, product item) -> record type -> submitted, in the order declared. */
    private val consents = ConcurrentHashMap<Triple<Long, String, Long>, MutableMap<String, Boolean>>()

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
    }
}
