package standin.server

import com.google.gson.JsonArray
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's consent endpoints (consents/policy/..., part of [StandInServer]). The
 * server knows two policies: CDC, signed with a code, and TERMS_AND_CONDITIONS, accepted without
 * one; their texts are pages under the server's own address. The user is the one whose session the
 * app's X-Session-ID header names (a session that [AuthEndpoints] opened). Initiating a policy's
 * consent starts a process for that user and, for a policy signed with a code, sends a new code (no
 * SMS can be sent here: [sentCode] gives it, and the server prints it). A consent to a policy signed
 * with a code is stored only within such a process and with that code, else 409; a policy without a
 * code is accepted as the app sends it, with or without a process. A user's consent to a policy is
 * found (200) once stored, else 404. Privacy consents (users/user-consents/...) are kept per user and
 * policy type that the app names: each type the app asks about is given or not, at the one current
 * version, and the app's list of consents given or withdrawn is stored as sent.
 */
class ConsentEndpoints(server: StandInServer) {

    private class Policy(val id: Int, val verificationType: String, val pages: List<String>)

    private val policies = mapOf(
        "CDC" to Policy(1, VERIFICATION_OTP, listOf("cdc-request", "cdc-confirmation")),
        "TERMS_AND_CONDITIONS" to Policy(2, VERIFICATION_NONE, listOf("terms-and-conditions")),
    )

    /** (user, policy) -> the code sent for the process, or "" where the policy needs none. */
    private val processes = ConcurrentHashMap<Pair<Long, String>, String>()
    private val consents = ConcurrentHashMap.newKeySet<Pair<Long, String>>()
    private val privacyConsents = ConcurrentHashMap.newKeySet<Pair<Long, String>>()
    private val random = SecureRandom()

    /** The code last sent to [userId] for [policyName], or null. */
    fun sentCode(userId: Long, policyName: String): String? = processes[userId to policyName]?.takeIf { it.isNotEmpty() }

    init {
        server.route("POST", "consents/policy/{}/initiate") { call ->
            val name = call.params[0]
            val policy = policies[name] ?: return@route fail(404, 404, null, "no such policy")
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val code = if (policy.verificationType == VERIFICATION_OTP) {
                (0 until CODE_LENGTH).joinToString("") { random.nextInt(10).toString() }
                    .also { println("stand-in server: consent code $it sent to user $userId for $name") }
            } else ""
            processes[userId to name] = code
            ok()
        }

        server.route("GET", "consents/policy/{}/latest") { call ->
            val name = call.params[0]
            val policy = policies[name] ?: return@route fail(404, 404, null, "no such policy")
            ok(json(
                "id" to policy.id, "name" to name, "verificationType" to policy.verificationType, "mandatory" to true,
                "policyVersionContents" to JsonArray().apply {
                    policy.pages.forEachIndexed { index, page -> add(json("id" to policy.id * 10 + index + 1, "url" to "${server.url}policies/$page.html")) }
                },
            ))
        }

        server.route("POST", "consents/policy/{}/consent") { call ->
            val name = call.params[0]
            val policy = policies[name] ?: return@route fail(404, 404, null, "no such policy")
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            when {
                call.body.get("consent")?.asBoolean != true -> fail(400, 400, null, "only a given consent is stored")
                policy.verificationType == VERIFICATION_OTP && processes[userId to name] == null ->
                    fail(409, 409, null, "no consent process was started for this policy")
                policy.verificationType == VERIFICATION_OTP && processes[userId to name] != call.string("policyVerificationData") ->
                    fail(409, 409, null, "the code is not the one sent")
                else -> {
                    processes.remove(userId to name)
                    consents += userId to name
                    ok()
                }
            }
        }

        server.route("GET", "users/user-consents/policy") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            ok(json("userConsents" to JsonArray().apply {
                call.query["type"].orEmpty().split(',').filter { it.isNotEmpty() }.forEach { type ->
                    add(json("userId" to userId, "policyType" to type, "consent" to ((userId to type) in privacyConsents), "majorVersion" to 1, "minorVersion" to 0))
                }
            }))
        }

        server.route("POST", "users/user-consents/policies") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            call.items.map { it.asJsonObject }.forEach { item ->
                val consent = userId to item["type"].asString
                if (item["consent"].asBoolean) privacyConsents += consent else privacyConsents -= consent
            }
            ok()
        }

        server.route("GET", "consents/policy/{}/user/{}/consent") { call ->
            val userId = call.params[1].toLongOrNull()
            if (userId != null && (userId to call.params[0]) in consents) ok() else fail(404, 404, null, "no consent found")
        }
    }

    private companion object {
        const val VERIFICATION_OTP = "OTP"
        const val VERIFICATION_NONE = "NONE"
        const val CODE_LENGTH = 6
    }
}
