package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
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
 * hasn't verified an OTP is asked for one. With [emailVerificationRequired], a new number first verifies an
 * e-mail with a Google ID token (one e-mail a user) before its OTP is sent.
 */
class AuthEndpoints(server: StandInServer) {

    private class User(val id: Long) {
        var pin: String? = null
        var resetRequested = false
        var failedAttempts = 0
        var lockedUntil = 0L
        val devices = mutableSetOf<String>()
        var securityAnswers = emptyMap<String, String>()
        var email: String? = null
    }

    /** A device's biometric key, registered by its signed-in user. */
    private class Credential(val userId: Long, val publicKey: PublicKey, val algorithm: String)

    private class EmailVerification(val phone: String, val challengeToken: String) {
        var completed = false
    }

    private val users = ConcurrentHashMap<String, User>()
    private val otps = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, Long>()
    private val sardineKeys = ConcurrentHashMap<String, String>()
    private val emailVerifications = ConcurrentHashMap<Long, EmailVerification>()
    private val credentials = ConcurrentHashMap<String, Credential>()
    private val challenges = ConcurrentHashMap<Long, String>()
    private val recaptchaPasses = ConcurrentHashMap<String, MutableList<String>>()
    private val ids = AtomicLong(1000)
    private val random = SecureRandom()

    /** Whether sign-up asks a new number to verify an e-mail before its OTP (the server's setting; off unless set). */
    @Volatile
    var emailVerificationRequired = false

    /** The credential ids of the biometric keys that user [userId] registered. */
    fun biometricCredentials(userId: Long): Set<String> = credentials.filterValues { it.userId == userId }.keys

    /** The e-mail that [phone]'s user verified at sign-up, or null. */
    fun emailOf(phone: String): String? = users[number(phone)]?.email

    /** The device-intelligence session key last given to the device [androidId], or null. */
    fun sardineKey(androidId: String): String? = sardineKeys[androidId]

    /** The actions whose reCAPTCHA tokens passed the check for [phone], in order. */
    fun recaptchaPassed(phone: String): List<String> = recaptchaPasses[number(phone)].orEmpty().toList()

    /** The OTP last sent to [phone], or null. */
    fun sentOtp(phone: String): String? = otps[number(phone)]

    /** Whether a user signed up under [userId]. */
    fun userExists(userId: Long): Boolean = users.values.any { it.id == userId }

    /** Records the answers (by question id) that [phone]'s user gave to its security questions. */
    fun setSecurityAnswers(phone: String, answers: Map<String, String>) {
        users.getValue(number(phone)).securityAnswers = answers
    }

    /** The user whose session [sessionId] names, or null. */
    fun sessionUser(sessionId: String?): Long? = sessionId?.let { sessions[it] }

    /** The answers (by question id) that [phone]'s user gave to its security questions; empty when none. */
    fun securityAnswers(phone: String): Map<String, String> = users[number(phone)]?.securityAnswers.orEmpty()

    /** The PIN that user [userId] set, or null. */
    fun pinOf(userId: Long): String? = users.values.firstOrNull { it.id == userId }?.pin

    /** The phone number that user [userId] signed up with (or moved to), or null for no such user. */
    fun phoneOf(userId: Long): String? = users.entries.firstOrNull { it.value.id == userId }?.key

    /** Moves user [userId] to the phone number [newPhone]; false when another user has that number. */
    fun movePhone(userId: Long, phone: String): Boolean = synchronized(users) {
        val newPhone = number(phone)
        val old = users.entries.firstOrNull { it.value.id == userId } ?: return false
        if (users[newPhone].let { it != null && it.id != userId }) return false
        users.remove(old.key)
        users[newPhone] = old.value
        true
    }

    /** A new session for [phone]'s user: the user's id and the session id, or null when no user has that number. */
    fun openSession(phone: String): Pair<Long, String>? = users[number(phone)]?.let { user ->
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = user.id
        user.id to sessionId
    }

    init {
        val register = { call: StandInServer.Call ->
            val phone = call.string("username")?.let(::number)
            when {
                phone.isNullOrBlank() -> fail(400, 400, null, "a phone number is needed")
                users[phone]?.pin != null -> fail(409, 409, null, "this phone number is already registered")
                else -> {
                    val user = users.getOrPut(phone) { User(ids.incrementAndGet()) }
                    if (emailVerificationRequired && user.email == null) {
                        val id = ids.incrementAndGet()
                        val challenge = UUID.randomUUID().toString()
                        emailVerifications[id] = EmailVerification(phone, challenge)
                        ok(json("userId" to user.id, "verification" to json("verificationId" to id, "challengeToken" to challenge)))
                    } else {
                        sendOtp(phone)
                        ok(json("userId" to user.id, "remainingTime" to OTP_SECONDS))
                    }
                }
            }
        }
        server.route("POST", "users/v3/users", register)
        server.route("POST", "users/v5/users", register)

        // The e-mail step of sign-up: the challenge given at registration and a Google ID token (a JWT, whose
        // payload names the e-mail) complete it, and the number's OTP is sent. No selfie check completes here.
        server.route("POST", "authentication/verifications/{}/complete") { call ->
            val verification = call.params[0].toLongOrNull()?.let { emailVerifications[it] }
            val email = call.string("googleIdToken")?.split('.')?.getOrNull(1)?.let { payload ->
                runCatching {
                    JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject["email"].asString
                }.getOrNull()
            }
            when {
                verification == null -> fail(404, 404, null, "no such verification")
                verification.completed -> fail(409, 409, null, "the verification is already completed")
                verification.challengeToken != call.string("challengeToken") || email == null ->
                    fail(401, null, null, "the Google token is not valid for this verification")
                users.values.any { it.email == email } -> fail(409, 409, EMAIL_IN_USE, "this e-mail is already in use")
                else -> {
                    verification.completed = true
                    users.getValue(verification.phone).email = email
                    sendOtp(verification.phone)
                    ok(json("otpSent" to true))
                }
            }
        }

        // The "not ready" screens' old-stack account check: this server keeps no older stack, so a number with an
        // account here has been moved already (409) and any other has none there.
        server.route("GET", "authentication/v3/users/old-stack/{}") { call ->
            if (users[number(call.params[0])] != null) fail(409, 409, null, "the account is on this platform") else ok()
        }

        server.route("POST", "authentication/users/resend-otp") { call ->
            val phone = number(call.string("phone").orEmpty())
            if (users[phone] == null) fail(400, 400, null, "unknown phone number")
            else ok(json("resendIn" to OTP_SECONDS).also { sendOtp(phone) })
        }

        server.route("POST", "authentication/v2/passwords/recoveryToken") { call ->
            val phone = number(call.string("username").orEmpty())
            val user = users[phone] ?: return@route fail(400, 400, null, "unknown phone number")
            user.resetRequested = true
            // A user with answers on record is asked their questions (date answers, as the app sends them); others get an OTP.
            if (user.securityAnswers.isNotEmpty()) {
                val questions = JsonArray()
                user.securityAnswers.keys.forEach { id ->
                    questions.add(json("answerKeypadType" to "text", "hintText" to "dd/MM/yyyy", "inputType" to "datepicker",
                        "questionId" to id.toInt(), "subText" to "yyyy-MM-dd", "text" to "Question $id"))
                }
                val byLocale = JsonObject().apply { add(QUESTIONS_LOCALE, questions) }
                return@route ok(json("verificationMethod" to "SECURITY_QUESTIONS", "otpSent" to false,
                    "securityQuestions" to json("securityQuestions" to byLocale, "defaultLocale" to QUESTIONS_LOCALE)))
            }
            sendOtp(phone)
            ok(json("verificationMethod" to "OTP", "otpSent" to true, "remainingTime" to OTP_SECONDS))
        }

        // Answers that match the user's own send it an OTP, as the PIN reset goes on; others are refused.
        server.route("POST", "authentication/v2/passwords/recoveryToken/securityAnswers") { call ->
            val phone = number(call.string("username").orEmpty())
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
            val phone = number(call.string("username").orEmpty())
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
            val user = users[number(call.string("username").orEmpty())]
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
                    sendOtp(number(call.string("username").orEmpty()))
                    fail(401, null, 80001, "verify this device", json("requiredOtpVerification" to true))
                }
                else -> {
                    user.failedAttempts = 0
                    session(user)
                }
            }
        }

        // Biometric log-in: a signed-in device registers its EC public key (X.509) under a credential id; a log-in
        // asks for a challenge and sends it back signed with the device's private key, which that key must verify.
        server.route("POST", "authentication/biometric/registration") { call ->
            val userId = sessions[call.headers["x-session-id"]]
            val credentialId = call.string("credentialId")
            val key = runCatching {
                KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(call.string("publicKey"))))
            }.getOrNull()
            when {
                userId == null -> fail(401, null, 401, "no valid session")
                credentialId.isNullOrBlank() || key == null || call.string("encoding") != "X.509" ||
                    call.string("algorithm")?.endsWith("withECDSA") != true -> fail(400, 400, null, "an EC public key in X.509 form is needed")
                else -> {
                    credentials[credentialId] = Credential(userId, key, call.string("algorithm")!!)
                    ok(json("credentialId" to credentialId))
                }
            }
        }

        server.route("POST", "authentication/biometric/options") { call ->
            val user = users[number(call.string("username").orEmpty())]
            if (user == null || credentials.values.none { it.userId == user.id }) {
                fail(404, 404, null, "no biometric credential for this user")
            } else {
                val challenge = UUID.randomUUID().toString()
                challenges[user.id] = challenge
                ok(json("challenge" to challenge))
            }
        }

        server.route("POST", "authentication/biometric/session") { call ->
            val user = users[number(call.string("username").orEmpty())]
            val credential = credentials[call.string("credentialId").orEmpty()]
            val signed = user != null && credential?.userId == user.id && challenges.remove(user.id).let { it != null && it == call.string("challenge") } &&
                runCatching {
                    Signature.getInstance(credential.algorithm).run {
                        initVerify(credential.publicKey)
                        update(call.string("challenge")!!.toByteArray(Charsets.UTF_8))
                        verify(Base64.getDecoder().decode(call.string("signature")))
                    }
                }.getOrDefault(false)
            if (signed) session(user!!) else fail(401, null, null, "the biometric signature is not valid")
        }

        // A reCAPTCHA token (the client stand-in's "siteKey:action") passes only for the action it was made for.
        server.route("POST", "play-integrity/recaptcha/verify") { call ->
            val action = call.string("action")
            if (action.isNullOrBlank() || call.string("token")?.substringAfterLast(':') != action) {
                fail(400, 400, null, "the reCAPTCHA token is not one for this action")
            } else {
                recaptchaPasses.getOrPut(number(call.string("phone").orEmpty())) { java.util.Collections.synchronizedList(mutableListOf()) } += action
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

    /** A number in its international form: the app sends some without their country code, which is the one this server serves. */
    private fun number(phone: String): String = if (phone.isBlank() || phone.startsWith("+")) phone else COUNTRY_CODE + phone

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
        const val EMAIL_IN_USE = 2001
        /** Mexico's, the country of the app's start. */
        const val COUNTRY_CODE = "+52"
        /** The locale that the reset's security questions are given in (the app falls back to it). */
        const val QUESTIONS_LOCALE = "es"
    }
}
