package standin.server

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's multi-factor codes (part of [StandInServer]). An endpoint that needs one
 * ([challenge]) answers 403 with a new multi-factor auth id and sends a code to the user's phone (no
 * SMS can be sent here: [sentCode] gives it); an earlier id of the user's is then expired. The code is
 * verified at otp/verify: the right one verifies the id, which one request may then use ([consume]);
 * each wrong one is invalid, and the third wrong one fails the id.
 */
class MultifactorEndpoints(server: StandInServer, private val auth: AuthEndpoints) {

    private class Challenge(val userId: Long, val code: String, var attempts: Int = 0, var verified: Boolean = false)

    private val challenges = ConcurrentHashMap<String, Challenge>()
    private val latest = ConcurrentHashMap<Long, String>()
    private val ids = AtomicLong(700)
    private val random = SecureRandom()

    /** The code sent for the multi-factor auth id [multifactorAuthId], or null. */
    fun sentCode(multifactorAuthId: String): String? = challenges[multifactorAuthId]?.code

    /** The code last sent to [userId], or null. */
    fun sentCodeTo(userId: Long): String? = latest[userId]?.let(::sentCode)

    /** The 403 that asks [userId] for a code, with a new id and its code sent to the user's phone. */
    fun challenge(userId: Long): StandInServer.Reply {
        val id = "mfa-${ids.incrementAndGet()}"
        challenges[id] = Challenge(userId, (0 until CODE_LENGTH).joinToString("") { random.nextInt(10).toString() })
        latest[userId] = id
        val phone = auth.phoneOf(userId).orEmpty()
        println("stand-in server: code ${challenges[id]!!.code} sent to $phone for $id")
        return fail(403, 403, null, "verification code required", json(
            "multifactorAuthId" to id, "target" to phone.removePrefix(COUNTRY_CODE), "phoneNumber" to phone,
            "codeLength" to CODE_LENGTH, "callbackUrl" to "otp/verify",
        ))
    }

    /** Whether [multifactorAuthId] is [userId]'s verified id; a verified id serves one request only. */
    fun consume(userId: Long, multifactorAuthId: String?): Boolean =
        challenges[multifactorAuthId ?: return false]?.takeIf { it.userId == userId && it.verified }
            ?.let { challenges.remove(multifactorAuthId) != null } == true

    init {
        server.route("POST", "otp/verify") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            val id = call.string("multifactorAuthId").orEmpty()
            val challenge = challenges[id]?.takeIf { it.userId == userId } ?: return@route fail(404, 404, null, "no such verification")
            val status = when {
                latest[userId] != id -> "EXPIRED"
                challenge.attempts >= MAX_ATTEMPTS -> "FAILED"
                call.string("code") == challenge.code -> "VERIFIED".also { challenge.verified = true }
                ++challenge.attempts >= MAX_ATTEMPTS -> "FAILED"
                else -> "INVALID"
            }
            ok(json("status" to status))
        }
    }

    private companion object {
        const val CODE_LENGTH = 6
        const val MAX_ATTEMPTS = 3
        /** Mexico's, the country of the app's start (as [AuthEndpoints] serves it). */
        const val COUNTRY_CODE = "+52"
    }
}
