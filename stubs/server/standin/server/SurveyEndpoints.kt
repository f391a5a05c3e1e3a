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
 *
 * It also serves the bank details survey of a loan whose lender asks for them before its contract
 * ([requireBankDetails]; the loan's rails state says so, see [RailsEndpoints]): one page with the
 * account holder's name, the account number (9 to 18 digits) and the branch's IFSC code (four
 * letters, a zero, six letters or digits). Its answers go to its response URL by the loan's user; the
 * account is kept when all three are so, else refused (422) with nothing kept; a check only
 * (validationOnly) keeps nothing.
 *
 * And the credit line's application survey, which a line applied for waits on ([LpsEndpoints.applyFor]):
 * two pages (the applicant's name; the monthly income in whole units) and a review before it is sent.
 * Its answers are kept when both are given and the income is a number, else refused (422); once kept,
 * the name is the user's profile's ([ProfileEndpoints.setName]) and the user's line is approved. A single loan's application ([LoanEndpoints]) asks for the same survey,
 * the loan its instance: once its answers are kept, the application is scored and approved.
 */
class SurveyEndpoints(private val server: StandInServer) {

    private val answers = ConcurrentHashMap<Long, String>()
    private val bankDetailsNeeded = ConcurrentHashMap.newKeySet<Long>()
    private val bankAccounts = ConcurrentHashMap<Long, List<String>>()
    private val applications = ConcurrentHashMap<Long, List<String>>()

    /** The name and monthly income that [userId] gave in the application survey, or null before. */
    fun applicationAnswers(userId: Long): List<String>? = applications[userId]

    /** The lender asks for the bank account to pay [loanId] into before its contract. */
    fun requireBankDetails(loanId: Long) {
        bankDetailsNeeded += loanId
    }

    /** The bank details survey's address while [loanId] waits for its bank account, else null. */
    fun bankDetailsSurvey(loanId: Long): String? =
        "survey/loans/$loanId/bank-details".takeIf { loanId in bankDetailsNeeded && !bankAccounts.containsKey(loanId) }

    /** The account holder, account number and IFSC code given for [loanId], or null. */
    fun bankAccount(loanId: Long): List<String>? = bankAccounts[loanId]

    /** The purpose that [userId] gave, or null before the survey is answered. */
    fun purpose(userId: Long): String? = answers[userId]

    init {
        server.route("GET", PURPOSE_SURVEY) { ok(purposeSurvey()) }

        server.route("GET", "$APPLICATION_SURVEY/{}") { call -> ok(applicationSurvey(call.params[0].toLong())) }

        server.route("GET", "$LOAN_APPLICATION_SURVEY/{}") { call -> ok(applicationSurvey(call.params[0].toLong(), LOAN_APPLICATION_SURVEY)) }

        server.route("POST", "$APPLICATION_SURVEY/{}/responses") { call -> application(call, loan = false) }

        server.route("POST", "$LOAN_APPLICATION_SURVEY/{}/responses") { call -> application(call, loan = true) }

        server.route("GET", "survey/loans/{}/bank-details") { call ->
            val loanId = call.params[0].toLong()
            if (bankDetailsSurvey(loanId) == null) return@route fail(404, 404, null, "the loan needs no bank details")
            ok(bankDetailsSurveyJson(loanId))
        }

        server.route("POST", "survey/loans/{}/bank-details/responses") { call ->
            val loanId = call.params[0].toLong()
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route fail(401, null, 401, "no valid session")
            if (server.loans.acceptedLoan(userId) != loanId || bankDetailsSurvey(loanId) == null) return@route fail(404, 404, null, "no bank details to give")
            val given = BANK_QUESTIONS.map { (id) ->
                call.body.getAsJsonObject("answers")?.getAsJsonObject("$id")?.getAsJsonObject("answer")
                    ?.get("stringValue")?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
            }
            val (holder, number, ifsc) = given
            if (holder.isEmpty() || !ACCOUNT_NUMBER.matches(number) || !IFSC.matches(ifsc)) {
                return@route fail(422, 422, 422, "the account holder, a 9 to 18 digit account number and an IFSC code")
            }
            if (call.query["validationOnly"] != "true") bankAccounts[loanId] = given
            ok()
        }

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

    /** Keeps the application survey's answers of the call's user: their line, or with [loan] their single loan, is approved. */
    private fun application(call: StandInServer.Call, loan: Boolean): StandInServer.Reply {
        val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return fail(401, null, 401, "no valid session")
        if (loan && server.loans.inApplication(userId) != call.params[0].toLongOrNull()) return fail(404, 404, null, "no application to answer")
        val given = APPLICATION_QUESTIONS.map { (id) ->
            call.body.getAsJsonObject("answers")?.getAsJsonObject("$id")?.getAsJsonObject("answer")
                ?.get("stringValue")?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
        }
        if (given[0].isEmpty() || !INCOME.matches(given[1])) return fail(422, 422, 422, "a name and the monthly income")
        applications[userId] = given
        server.profiles.setName(userId, given[0])
        if (loan) server.loans.applicationDone(userId) else server.lps.applicationDone(userId)
        return ok()
    }

    private fun bankDetailsSurveyJson(loanId: Long): JsonObject {
        val questions = JsonArray().apply {
            BANK_QUESTIONS.forEach { (id, type, text) ->
                add(json(
                    "questionId" to id, "inputType" to type, "text" to text, "questionLabel" to "BANK_$id", "frozen" to false, "hidden" to false,
                    "value" to JsonObject(), "validation" to json("errorMessage" to "Required", "required" to true),
                ))
            }
        }
        val page = json("pageId" to "bank-details", "pageTitle" to "Bank details", "pageType" to "default", "questions" to questions)
        return json(
            "surveyId" to BANK_SURVEY_ID, "surveyVersion" to VERSION, "surveyInstanceId" to loanId, "showConfirmationScreen" to false,
            "defaultLocale" to "es", "surveyResponseUrl" to "survey/loans/$loanId/bank-details/responses",
            "localizedData" to json("es" to json("surveyTitle" to "Bank details", "pages" to JsonArray().apply { add(page) })),
        )
    }

    /** Line (or loan) [lineId]'s application survey under [path]: the line is its survey's instance. */
    private fun applicationSurvey(lineId: Long, path: String = APPLICATION_SURVEY): JsonObject {
        val pages = JsonArray().apply {
            APPLICATION_QUESTIONS.forEachIndexed { i, (id, type, text) ->
                val question = json(
                    "questionId" to id, "inputType" to type, "text" to text, "questionLabel" to "APPLICATION_$id", "frozen" to false,
                    "hidden" to false, "value" to JsonObject(), "validation" to json("errorMessage" to "Required", "required" to true),
                )
                add(json("pageId" to "application-${i + 1}", "pageTitle" to "Your application", "pageType" to "default",
                    "questions" to JsonArray().apply { add(question) }))
            }
        }
        return json(
            "surveyId" to APPLICATION_SURVEY_ID, "surveyVersion" to VERSION, "surveyInstanceId" to lineId, "showConfirmationScreen" to true,
            "defaultLocale" to "es", "surveyResponseUrl" to "$path/$lineId/responses",
            "localizedData" to json("es" to json("surveyTitle" to "Your application", "pages" to pages)),
        )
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
        /** The credit line application surveys' address (a line's is under its id), relative to the server's. */
        const val APPLICATION_SURVEY = "survey/lps/application"
        /** The single loans' application surveys' address (a loan's is under its id), relative to the server's. */
        const val LOAN_APPLICATION_SURVEY = "survey/loans/application"
        /** The personal information survey's id in this market (the app's survey analytics know a survey by its id). */
        private const val APPLICATION_SURVEY_ID = 1100
        private val APPLICATION_QUESTIONS = listOf(Triple(33001, "text", "What is your full name?"), Triple(33002, "text", "What is your monthly income?"))
        private val INCOME = Regex("[0-9]+")
        private const val SURVEY_ID = 3100
        private const val VERSION = 2
        private const val QUESTION_ID = 31001
        private const val BANK_SURVEY_ID = 3200
        private val BANK_QUESTIONS = listOf(
            Triple(32001, "text", "Account holder's name"), Triple(32002, "text", "Account number"),
            Triple(32003, "text", "IFSC code"),
        )
        private val ACCOUNT_NUMBER = Regex("[0-9]{9,18}")
        private val IFSC = Regex("[A-Z]{4}0[A-Z0-9]{6}")
        private val OPTIONS = listOf(
            Triple("personal_emergency", "Emergency", "personal"), Triple("personal_medical", "Medical", "personal"),
            Triple("personal_education", "Education", "personal"), Triple("start_business", "Start business", "business"),
            Triple("grow_business", "Grow business", "business"),
        )
    }
}
