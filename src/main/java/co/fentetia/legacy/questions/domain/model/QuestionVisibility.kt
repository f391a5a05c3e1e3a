package co.fentetia.legacy.questions.domain.model

import android.content.Context
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.survey.common.data.web.model.SurveyJsonTags
import co.fentetia.legacy.survey.common.mixed.QuestionInputType
import co.fentetia.legacy.survey.common.mixed.models.Question

/**
 * The user's details that one survey page answers (no file held it; written from SurveyActivity's calls): the first,
 * second and third attribute are the answers to the page's first name, last name and sex questions, under the server
 * ids of [SurveyJsonTags]; the e-mail and phone are the answers to the page's e-mail and phone number questions. A
 * page without such a question gives null.
 */
class QuestionVisibility(private val questions: List<Question>?) {

    private fun answer(matches: (Question) -> Boolean): String? =
        questions?.firstOrNull(matches)?.answer?.takeIf { it.isNotBlank() }

    private fun answerOf(serverId: String) = answer { it.questionServerId == serverId }

    fun getFirstAttribute() = answerOf(SurveyJsonTags.QUESTION_ID_FIRST_NAME)

    fun getSecondAttribute() = answerOf(SurveyJsonTags.QUESTION_SERVER_ID_LAST_NAME)

    fun getThirdAttribute() = answerOf(SurveyJsonTags.QUESTION_SERVER_ID_SEX)

    fun getEmail() = answerOf(SurveyJsonTags.QUESTION_SERVER_ID_EMAIL)

    fun getPhone() = answer { it.type == QuestionInputType.PHONE_NUMBER }

    /** The signed-in person's id, which the app's security settings hold. */
    fun getUserId(context: Context): String =
        findBindings(context, AppService::class.java).securitySettings().personId.toString()
}
