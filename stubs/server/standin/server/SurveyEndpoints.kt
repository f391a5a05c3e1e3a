package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's survey endpoints (survey/..., part of [StandInServer]). It serves the
 * credit line's purpose survey: one page whose one question (an icon set, "groupseticon") groups its
 * options as personal or business uses of the money. The survey's answers go to its response URL;
 * the user is the one whose session the app's X-Session-ID header names. An answer is kept only when
 * it is one of the question's options and the survey version is the one served; a required question
 * left out or answered otherwise is refused (422) and nothing is kept.
 */
class SurveyEndpoints(server: StandInServer) {

    private val answers = ConcurrentHashMap<Long, String>()

    /** The purpose that [userId] gave, or null before the survey is answered. */
    fun purpose(userId: Long): String? = answers[userId]

    init {
        server.route("GET", PURPOSE_SURVEY) { ok(purposeSurvey()) }

        server.route("POST", "$PURPOSE_SURVEY/responses") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            if (call.body.get("surveyVersion")?.asInt != VERSION) return@route fail(409, 409, null, "the survey has changed")
            val answer = call.body.getAsJsonObject("answers")?.getAsJsonObject("$QUESTION_ID")?.getAsJsonObject("answer")
                ?.get("stringValue")?.takeUnless { it.isJsonNull }?.asString
            if (OPTIONS.none { it.first == answer }) return@route fail(422, 422, 422, "the purpose is one of the options")
            answers[userId] = answer!!
            ok()
        }
    }

    private fun purposeSurvey(): JsonObject {
        val question = json(
            "questionId" to QUESTION_ID, "inputType" to "groupseticon", "text" to "What will you use this money for?",
            "questionLabel" to "purpose", "frozen" to false, "hidden" to false, "value" to JsonObject(),
            "validation" to json("errorMessage" to "Choose a purpose", "required" to true),
            "optionGroups" to JsonArray().apply {
                add(json("label" to "Personal expense", "groupId" to "personal"))
                add(json("label" to "Business expense", "groupId" to "business"))
            },
            "options" to JsonArray().apply {
                OPTIONS.forEach { (value, label, group) -> add(json("value" to value, "label" to label, "groupId" to group, "hidden" to false)) }
            },
        )
        val page = json(
            "pageId" to "purpose", "pageTitle" to "Purpose", "pageType" to "default",
            "questions" to JsonArray().apply { add(question) },
        )
        return json(
            "surveyId" to SURVEY_ID, "surveyVersion" to VERSION, "surveyInstanceId" to 1, "showConfirmationScreen" to false,
            "defaultLocale" to "es", "surveyResponseUrl" to "$PURPOSE_SURVEY/responses",
            "localizedData" to json("es" to json("surveyTitle" to "Purpose", "pages" to JsonArray().apply { add(page) })),
        )
    }

    companion object {
        /** The purpose survey's address, relative to the server's. */
        const val PURPOSE_SURVEY = "survey/lps/purpose"
        private const val SURVEY_ID = 3100
        private const val VERSION = 2
        private const val QUESTION_ID = 31001
        private val OPTIONS = listOf(
            Triple("personal_emergency", "Emergency", "personal"), Triple("personal_medical", "Medical", "personal"),
            Triple("personal_education", "Education", "personal"), Triple("start_business", "Start business", "business"),
            Triple("grow_business", "Grow business", "business"),
        )
    }
}
