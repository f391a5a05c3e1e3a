package si

import co.fentetia.atlas.survey.data.model.QuestionTag
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.kyconboarding.presentation.models.KycOverViewItem
import co.fentetia.kyconboarding.presentation.models.KycOverViewUiModel
import co.fentetia.kyconboarding.presentation.models.KycOverviewSurveyInfo
import javax.inject.Inject
import resources.R

/**
 * Maps the KYC survey to the overview's steps (the first commit names it, in no file). The survey's tagged
 * questions make two steps, in the order the overview's clicks name them: the ID's details (type and number; 0
 * opens the survey) and its photos (front, back and a selfie; 1 asks for the camera). A step is completed when
 * each of its questions in the survey holds an answer.
 */
class KycOverViewUiMapper @Inject constructor() {

    fun toUiModel(surveyPage: List<QuestionPage>, fromOnBoardingScreen: Boolean): KycOverViewUiModel {
        val items = STEPS.mapIndexed { id, (tags, title, description) ->
            val completed = isCompleted(surveyPage, tags)
            KycOverViewItem(
                id = id,
                title = title,
                description = description,
                stepCompletedImage = R.drawable.ic_step_completed.takeIf { completed },
                stepNotStartedImage = R.drawable.ic_step_not_started.takeUnless { completed },
            )
        }
        val completedSteps = items.count { it.stepCompletedImage != null }
        return KycOverViewUiModel(
            kycOverViewItem = items,
            title = if (fromOnBoardingScreen) R.string.kyc_onboarding_overview_title else R.string.kyc_onboarding_overview_title_continue,
            description = R.string.kyc_onboarding_overview_description,
            progress = completedSteps * 100 / items.size,
        )
    }

    /** The survey's tagged questions, with the page that holds each (its place in the survey) and its title. */
    fun toSurveyInfos(surveyPage: List<QuestionPage>): List<KycOverviewSurveyInfo> =
        surveyPage.flatMapIndexed { pageId, page ->
            page.questions.orEmpty().mapNotNull { question ->
                val tag = question.questionTag ?: return@mapNotNull null
                KycOverviewSurveyInfo(question.questionServerId.toInt(), tag, pageId, page.pageTitle)
            }
        }

    private fun isCompleted(surveyPage: List<QuestionPage>, tags: Set<QuestionTag>): Boolean {
        val questions = surveyPage.flatMap { it.questions.orEmpty() }.filter { it.questionTag in tags }
        return questions.isNotEmpty() && questions.all { !it.answer.isNullOrEmpty() }
    }

    private companion object {
        val STEPS = listOf(
            Triple(setOf(QuestionTag.DOCUMENT_TYPE, QuestionTag.DOCUMENT_NUMBER), R.string.kyc_onboarding_overview_step_details,
                R.string.kyc_onboarding_overview_step_details_description),
            Triple(setOf(QuestionTag.IMAGE_FRONT, QuestionTag.IMAGE_BACK, QuestionTag.SELFIE), R.string.kyc_onboarding_overview_step_photos,
                R.string.kyc_onboarding_overview_step_photos_description),
        )
    }
}
