package standin.server

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's sign-up, OTP, PIN, log-in, reCAPTCHA check and device session-key endpoints (part of [StandInServer]). A
 * phone number signs up, verifies the OTP last sent to it (no SMS can be sent here: [sentOtp] gives
 * it, and the server prints it), sets its PIN in that session, and logs in with that PIN only.
 * Wrong PINs count down the remaining attempts and then lock the PIN for a while; a device that
 * hasn't verified an OTP is asked for one.
 */
class AuthEndpoints(server: StandInServer) {

    private class User(val id: Long) {
        var pin: String? = null
        var resetRequested = false
        var failedAttempts = 0
        var lockedUntil = 0L
        val devices = mutableSetOf<String>()
        var securityAnswers = emptyMap<String, String>()
    }

    private val users = ConcurrentHashMap<String, User>()
    private val otps = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, Long>()
    private val sardineKeys = ConcurrentHashMap<String, String>()
    private val ids = AtomicLong(1000)
    private val random = SecureRandom()

    /** The device-intelligence session key last given to the device [androidId], or null. */
    fun sardineKey(androidId: String): String? = sardineKeys[androidId]

    /** The OTP last sent to [phone], or null. */
    fun sentOtp(phone: String): String? = otps[phone]

    /** Whether a user signed up under [userId]. */
    fun userExists(userId: Long): Boolean = users.values.any { it.id == userId }

    /** Records the answers (by question id) that [phone]'s user gave to its security questions. */
    fun setSecurityAnswers(phone: String, answers: Map<String, String>) {
        users.getValue(phone).securityAnswers = answers
    }

    /** The user whose session [sessionId] names, or null. */
    fun sessionUser(sessionId: String?): Long? = sessionId?.let { sessions[it] }

    /** The answers (by question id) that [phone]'s user gave to its security questions; empty when none. */
    fun securityAnswers(phone: String): Map<String, String> = users[phone]?.securityAnswers.orEmpty()

    /** The PIN that user [userId] set, or null. */
    fun pinOf(userId: Long): String? = users.values.firstOrNull { it.id == userId }?.pin

    /** The phone number that user [userId] signed up with (or moved to), or null for no such user. */
    fun phoneOf(userId: Long): String? = users.entries.firstOrNull { it.value.id == userId }?.key

    /** Moves user [userId] to the phone number [newPhone]; false when another user has that number. */
    fun movePhone(userId: Long, newPhone: String): Boolean = synchronized(users) {
        val old = users.entries.firstOrNull { it.value.id == userId } ?: return false
        if (users[newPhone].let { it != null && it.id != userId }) return false
        users.remove(old.key)
        users[newPhone] = old.value
        true
    }

    /** A new session for [phone]'s user: the user's id and the session id, or null when no user has that number. */
    fun openSession(phone: String): Pair<Long, String>? = users[phone]?.let { user ->
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = user.id
        user.id to sessionId
    }

    init {
        val register = { call: StandInServer.Call ->
            val phone = call.string("username")
            when {
                phone.isNullOrBlank() -> fail(400, 400, null, "a phone number is needed")
                users[phone]?.pin != null -> fail(409, 409, null, "this phone number is already registered")
                else -> {
                    val user = users.getOrPut(phone) { User(ids.incrementAndGet()) }
                    sendOtp(phone)
                    ok(json("userId" to user.id, "remainingTime" to OTP_SECONDS))
                }
            }
        }
        server.route("POST", "users/v3/users", register)
        server.route("POST", "users/v5/users", register)

        server.route("POST", "authentication/users/resend-otp") { call ->
            val phone = call.string("phone").orEmpty()
            if (users[phone] == null) fail(400, 400, null, "unknown phone number")
            else ok(json("resendIn" to OTP_SECONDS).also { sendOtp(phone) })
        }

        server.route("POST", "authentication/v2/passwords/recoveryToken") { call ->
            val phone = call.string("username").orEmpty()
            val user = users[phone] ?: return@route fail(400, 400, null, "unknown phone number")
            user.resetRequested = true
            sendOtp(phone)
            ok(json("verificationMethod" to "OTP", "otpSent" to true, "remainingTime" to OTP_SECONDS))
        }

        // Answers that match the user's own send it an OTP, as the PIN reset goes on; others are refused.
        server.route("POST", "authentication/v2/passwords/recoveryToken/securityAnswers") { call ->
            val phone = call.string("username").orEmpty()
            val user = users[phone] ?: return@route fail(400, 400, null, "unknown phone number")
            val given = call.body.getAsJsonObject("securityAnswers")?.getAsJsonObject("answers")
                ?.entrySet()?.associate { it.key to it.value.asString }
            if (user.securityAnswers.isEmpty() || given != user.securityAnswers) {
                fail(401, null, null, "the answers are not the user's")
            } else {
                sendOtp(phone)
                ok(json("otpSent" to true, "remainingTime" to OTP_SECONDS))
            }
        }

        server.route("POST", "authentication/v3/otp/session") { call ->
            val phone = call.string("username").orEmpty()
            val user = users[phone]
            if (user == null || otps[phone] == null || otps[phone] != call.string("otp")) {
                fail(401, null, null, "the code is not the one sent")
            } else {
                otps.remove(phone)
                androidId(call)?.let { user.devices += it }
                session(user)
            }
        }

        server.route("PUT", "authentication/v3/users/{}/password") { call ->
            val userId = call.params[0].toLongOrNull()
            val pin = call.string("password")
            val user = users.values.firstOrNull { it.id == userId }
            when {
                user == null || sessions[call.headers["x-session-id"]] != userId -> fail(401, null, 401, "no valid session")
                pin.isNullOrBlank() -> fail(400, 400, null, "a PIN is needed")
                else -> {
                    user.pin = pin
                    user.resetRequested = false
                    user.failedAttempts = 0
                    ok()
                }
            }
        }

        server.route("POST", "authentication/v4/session") { call ->
            val user = users[call.string("username").orEmpty()]
            val now = System.currentTimeMillis()
            when {
                user?.pin == null -> fail(401, null, null, "wrong phone number or PIN")
                user.lockedUntil > now ->
                    fail(403, null, 1113, "PIN locked", json("remainingTime" to (user.lockedUntil - now) / 1000))
                user.pin != call.string("password") -> {
                    user.failedAttempts++
                    if (user.failedAttempts >= MAX_ATTEMPTS) {
                        user.failedAttempts = 0
                        user.lockedUntil = now + LOCK_SECONDS * 1000
                        fail(403, null, 1113, "PIN locked", json("remainingTime" to LOCK_SECONDS))
                    } else {
                        fail(401, null, null, "wrong phone number or PIN", json("remainingAttempts" to MAX_ATTEMPTS - user.failedAttempts))
                    }
                }
                androidId(call) !in user.devices -> {
                    sendOtp(call.string("username").orEmpty())
                    fail(401, null, 80001, "verify this device", json("requiredOtpVerification" to true))
                }
                else -> {
                    user.failedAttempts = 0
                    session(user)
                }
            }
        }

        // A reCAPTCHA token (the client stand-in's "siteKey:action") passes only for the action it was made for.
        server.route("POST", "play-integrity/recaptcha/verify") { call ->
            val action = call.string("action")
            if (action.isNullOrBlank() || call.string("token")?.substringAfterLast(':') != action) {
                fail(400, 400, null, "the reCAPTCHA token is not one for this action")
            } else {
                ok(json("verified" to true, "score" to 1.0))
            }
        }

        // A device-intelligence session key for the device that asks, kept until it asks again.
        server.route("POST", "play-integrity/session/external") { call ->
            val androidId = call.string("androidId")
            if (androidId.isNullOrBlank()) {
                fail(400, 400, null, "an android id is needed")
            } else {
                val key = UUID.randomUUID().toString()
                sardineKeys[androidId] = key
                ok(json("sessionKey" to key))
            }
        }
    }

    private fun androidId(call: StandInServer.Call): String? =
        call.body.getAsJsonObject("deviceData")?.get("androidId")?.takeUnless { it.isJsonNull }?.asString

    private fun sendOtp(phone: String) {
        val otp = (0 until OTP_LENGTH).joinToString("") { random.nextInt(10).toString() }
        otps[phone] = otp
        println("stand-in server: OTP $otp sent to $phone")
    }

    private fun session(user: User): StandInServer.Reply {
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = user.id
        return ok(json("userId" to user.id, "resetRequired" to (user.pin == null || user.resetRequested), "sessionId" to sessionId))
    }

    private companion object {
        const val OTP_LENGTH = 4
        const val OTP_SECONDS = 60L
        const val MAX_ATTEMPTS = 3
        const val LOCK_SECONDS = 300L
    }
}
