package standin.server

import com.google.gson.JsonArray
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the signed-out phone number update's identity survey (part of [StandInServer]). The
 * survey asks a user the security questions that it answered ([AuthEndpoints.setSecurityAnswers]),
 * one text page each, labelled by question id. Answers that match all of them open a session for
 * the update; a mismatch counts down the attempts, and the last one blocks the number (HTTP 429).
 */
class PhoneUpdateEndpoints(server: StandInServer, auth: AuthEndpoints) {

    private val failures = ConcurrentHashMap<String, Int>()
    private val updateIds = AtomicLong(500)

    init {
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
