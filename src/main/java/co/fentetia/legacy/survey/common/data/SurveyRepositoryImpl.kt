/*
 * Assembles a Survey for review from two sources. Secure preferences supply the page count,
 * section name, terms flag and terms URL. The survey database supplies the completed answers,
 * grouped into pages. getSurvey zips these reads into one Single, so nothing is read until it is
 * subscribed.
 */
package co.fentetia.legacy.survey.common.data

import co.fentetia.legacy.survey.common.data.db.SurveyDatabase
import co.fentetia.legacy.survey.common.data.web.model.SectionName
import co.fentetia.legacy.survey.common.domain.SurveyRepository
import co.fentetia.legacy.survey.common.domain.model.Section
import co.fentetia.legacy.survey.common.domain.model.Survey
import co.fentetia.legacy.survey.common.domain.model.SurveyPage
import co.fentetia.legacy.survey.common.mixed.models.Question
import co.fentetia.utilities.preferences.SecurePreferences
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SurveyRepositoryImpl @Inject constructor(
    private val securePreferences: SecurePreferences,
    private val surveyDatabase: SurveyDatabase
) : SurveyRepository {

    /**
     * The combiner runs only after all three sources emit, and the terms flag and URL are read
     * inside it rather than as separate sources.
     */
    override fun getSurvey(): Single<Survey> {
        return Single.zip(
            Single.fromCallable { totalPagesCount },
            Single.fromCallable { getSectionName() },
            getAnsweredPages()
        ) { count, section, questions ->
            val sectionName = SectionName.fromString(section)
            val pages = Section(sectionName, questions)
            Survey(
                count,
                pages,
                isTermsApprovalRequired,
                getTermsUrl()
            )
        }
    }

    /**
     * Flattens the answers, groups questions by pageId and collects each group into a list.
     * concatMapEager keeps the groups in the order in which their first question appeared. No
     * answers gives an empty list.
     */
    private fun getAnsweredPages(): Single<List<SurveyPage>> =
        Observable.fromCallable { surveyDatabase.getCompletedAnswersForReview() }
            .flatMapIterable { it }
            .groupBy { it.pageId }
            .concatMapEager { it.toList().toObservable() }
            .map(::createSurveyPage)
            .toList()

    private fun createSurveyPage(questions: List<Question>): SurveyPage {
        // groupBy only emits groups that hold at least one question, so first() always has an
        // element.
        val pageId = questions.first().pageId
        return SurveyPage(
            pageId,
            surveyDatabase.getPageNumberById(pageId),
            questions
        )
    }

    private val totalPagesCount: Int
        get() = securePreferences.getInt(KEY_PAGE_COUNT, 0)

    private fun getSectionName() = securePreferences.getString(KEY_SECTION_NAME, "")

    private val isTermsApprovalRequired: Boolean
        get() = securePreferences.getBoolean(KEY_TERMS_APPROVAL_REQUIRED, false)

    private fun getTermsUrl(): String? {
        val url = securePreferences.getString(KEY_TERMS_URL, "")
        // A stored empty string and a missing value both become null.
        return if (url.isNullOrEmpty()) null else url
    }

    companion object {
        const val KEY_PAGE_COUNT = "total_page_count"
        const val KEY_TERMS_APPROVAL_REQUIRED = "terms_approval_required"
        const val KEY_SECTION_NAME = "sectionname"
        const val KEY_TERMS_URL = "terms_url"
    }
}
