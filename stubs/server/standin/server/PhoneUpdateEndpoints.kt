package standin.server

import com.google.gson.JsonArray
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the phone number update (part of [StandInServer]). Signed out, an identity survey
 * asks a user the security questions that it answered ([AuthEndpoints.setSecurityAnswers]), one text
 * page each, labelled by question id: answers that match all of them open a session for the update;
 * a mismatch counts down the attempts, and the last one blocks the number (HTTP 429). Signed in, the
 * session's user confirms its PIN for an update, names the new number, which gets a code (no SMS
 * can be sent here: [sentCode] gives it), and the right code moves the user to that number, unless
 * another user has it.
 */
class PhoneUpdateEndpoints(server: StandInServer, auth: AuthEndpoints) {

    private class Update(var pinConfirmed: Boolean = false, var pinFailures: Int = 0, var newPhone: String? = null)

    private val failures = ConcurrentHashMap<String, Int>()
    private val updateIds = AtomicLong(500)
    private val updates = ConcurrentHashMap<Pair<Long, String>, Update>()
    private val codes = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    /** The code last sent to the new number [phone], or null. */
    fun sentCode(phone: String): String? = codes[phone]

    init {
        signedIn(server, auth)

        server.route("POST", "authentication/session/survey/initiate") { call ->
            val phone = call.string("username").orEmpty()
            val questions = auth.securityAnswers(phone).keys
            if (questions.isEmpty()) return@route fail(400, 400, null, "no identity survey for this phone number")
            val pages = JsonArray()
            questions.forEachIndexed { index, id -> pages.add(page(index + 1, id)) }
            ok(json("updateEnabled" to true, "pages" to pages))
        }

        server.route("POST", "authentication/session/survey/verify") { call ->
            val phone = call.string("username").orEmpty()
            val expected = auth.securityAnswers(phone)
            val given = call.body.getAsJsonObject("answers")?.entrySet()?.associate { it.key to it.value.asString }
            val failed = failures[phone] ?: 0
            when {
                expected.isEmpty() -> fail(400, 400, null, "no identity survey for this phone number")
                failed >= MAX_FAILURES -> fail(429, 429, null, "too many attempts")
                given == expected -> {
                    failures.remove(phone)
                    val (userId, sessionId) = auth.openSession(phone)!!
                    ok(json("idvVerified" to true, "userId" to userId, "sessionId" to sessionId,
                        "profileUpdateId" to updateIds.incrementAndGet(), "nextStep" to "NEW_PHONE_NUMBER"))
                }
                else -> {
                    failures[phone] = failed + 1
                    val left = MAX_FAILURES - failed - 1
                    if (left == 0) fail(429, 429, null, "too many attempts")
                    else ok(json("idvVerified" to false, "attemptsLeft" to left))
                }
            }
        }
    }

    private fun signedIn(server: StandInServer, auth: AuthEndpoints) {
        // The session's user and the update it names, or null without a valid session.
        fun update(call: StandInServer.Call): Pair<Long, Update>? {
            val userId = auth.sessionUser(call.headers["x-session-id"]) ?: return null
            val id = call.string("profileUpdateId") ?: call.body.get("profileUpdateId")?.asString ?: return null
            return userId to updates.getOrPut(userId to id) { Update() }
        }

        server.route("POST", "users/customer/profile/update/identity-verification/validate") { call ->
            val (userId, update) = update(call) ?: return@route fail(401, null, 401, "no valid session")
            when {
                update.pinFailures >= MAX_FAILURES -> ok(json("verified" to false, "attemptsLeft" to 0))
                auth.pinOf(userId) != null && call.string("password") == auth.pinOf(userId) -> {
                    update.pinConfirmed = true
                    ok(json("verified" to true, "attributeName" to "phoneNumber", "nextStep" to "NEW_PHONE_NUMBER"))
                }
                else -> {
                    update.pinFailures++
                    ok(json("verified" to false, "attemptsLeft" to MAX_FAILURES - update.pinFailures))
                }
            }
        }

        server.route("POST", "users/customer/profile/update/attribute") { call ->
            val (_, update) = update(call) ?: return@route fail(401, null, 401, "no valid session")
            val phone = call.string("attributeValue")
            if (!update.pinConfirmed || phone.isNullOrBlank()) return@route fail(400, 400, null, "the PIN is not confirmed")
            update.newPhone = phone
            val code = (0 until 4).joinToString("") { random.nextInt(10).toString() }
            codes[phone] = code
            println("stand-in server: code $code sent to $phone")
            ok(json("attributeVerification" to "INITIATED", "method" to "SMS", "nextStep" to "VERIFY_CODE"))
        }

        server.route("POST", "users/customer/profile/update/attribute/verify") { call ->
            val (userId, update) = update(call) ?: return@route fail(401, null, 401, "no valid session")
            val phone = update.newPhone ?: return@route fail(400, 400, null, "no new number named")
            val code = call.body.getAsJsonObject("verificationData")?.get("code")?.asString
            when {
                code != codes[phone] -> ok(json("attributeVerified" to phone, "codeVerified" to false))
                !auth.movePhone(userId, phone) -> ok(json("attributeVerified" to phone, "codeVerified" to true, "duplicateAttributeExists" to true))
                else -> {
                    codes.remove(phone)
                    ok(json("attributeVerified" to phone, "codeVerified" to true, "duplicateAttributeExists" to false))
                }
            }
        }
    }

    private fun page(number: Int, questionId: String) = json(
        "pageId" to number, "outerText" to "Question $number", "title" to "Question $number",
        "subTitle" to "Answer as you did when you set it", "buttonText" to "Next",
        "questions" to JsonArray().apply {
            add(json("questionId" to number, "inputType" to "textbox", "questionLabel" to questionId,
                "localeData" to json("default" to json("text" to "Your answer", "placeholder" to "",
                    "validation" to json("required" to true, "regex" to ".+", "errorMessage" to "An answer is needed")))))
        },
    )

    private companion object {
        const val MAX_FAILURES = 3
    }
}
