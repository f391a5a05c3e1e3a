package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's SafetyNet endpoint (safetynet/attestation, part of [StandInServer]): under the
 * session in X-Session-ID, the app sends the device's attestation (a JWS) or the error that kept it from one,
 * with the data its nonce was made of. An attestation whose payload names another nonce is refused; one that
 * matches is kept as the user's verdict: the device passes when its basic integrity and CTS profile both match.
 */
class SafetyNetEndpoints(private val server: StandInServer) {

    /** What the server knows of a user's device: its verdict, or the error the app reported in its place. */
    data class Attestation(val passed: Boolean?, val error: String?)

    private val attestations = ConcurrentHashMap<Long, Attestation>()

    fun attestation(userId: Long): Attestation? = attestations[userId]

    fun forget(userId: Long) = attestations.remove(userId)

    init {
        server.route("POST", "safetynet/attestation") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, 401, null, "no valid session")
            val error = call.string("error")
            val jws = call.string("jwsResponse")
            when {
                jws != null -> {
                    val payload = runCatching {
                        JsonParser.parseString(String(Base64.getUrlDecoder().decode(jws.split('.')[1]))).asJsonObject
                    }.getOrNull() ?: return@route fail(400, 400, null, "the attestation is no JWS")
                    val nonce = runCatching { String(Base64.getUrlDecoder().decode(payload.get("nonce").asString)) }.getOrNull()
                    if (nonce == null || nonce != call.body.get("nonceData")?.toString()) {
                        return@route fail(400, 400, null, "the attestation is for another nonce")
                    }
                    attestations[userId] = Attestation(payload.passes("basicIntegrity") && payload.passes("ctsProfileMatch"), null)
                    ok()
                }
                error != null -> { attestations[userId] = Attestation(null, error); ok() }
                else -> fail(400, 400, null, "neither an attestation nor an error")
            }
        }
    }

    private fun JsonObject.passes(check: String) = get(check)?.asBoolean == true
}
