/*
 * Assembles a Survey from the locally stored review questions and the stored survey type.
 * getSurvey groups the questions by pageId and builds one SurveyPage per group, using page details
 * looked up by that id. It sorts the pages by pageId and pairs them with the type from the stored
 * metadata, which falls back to UNKNOWN when no metadata is found.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.domain.SurveyRepo
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.Section
import co.fentetia.atlas.survey.domain.model.Survey
import co.fentetia.atlas.survey.domain.model.SurveyPage
import co.fentetia.atlas.survey.domain.model.SurveyType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class SurveyRepoImpl(private val dataSourceLocal: SurveyDataSourceLocal,) : SurveyRepo {

  override suspend fun getSurvey(): Survey {
    val surveyPages = getAnsweredPages()
    return Survey(Section(completedPages = surveyPages.sortedBy { it.pageId }), getSurveyType())
  }

  private suspend fun getAnsweredPages(): List<SurveyPage> {
    val reviewQuestions = dataSourceLocal.readReviewQuestions()
    val answeredQuestions: Map<Int, List<Question>> = reviewQuestions.groupBy { it.pageId }
    // groupBy never yields an empty group, so first() in createSurveyPage always has an element.
    // For example, questions on pages 3, 1 and 3 give two pages, which getSurvey orders as 1 then
    // 3.
    return answeredQuestions.map { createSurveyPage(it.value) }
  }

  private suspend fun createSurveyPage(questions: List<Question>): SurveyPage {
    val referencePageItem = questions.first()
    // Every grouped pageId must have a stored page; a missing one throws a NullPointerException
    // here.
    val pageInfo = dataSourceLocal.getPageById(referencePageItem.pageId)!!
    return SurveyPage(
      referencePageItem.pageId, pageInfo.pageNumber,
      questions, pageInfo.pageTitle,
      pageInfo.allowPartialSubmission, pageInfo.isHidden,
      pageInfo.pageHeaderText,
    )
  }

  private suspend fun getSurveyType(): SurveyType {
    return dataSourceLocal.getSurveyMetaData()?.surveyType ?: SurveyType.UNKNOWN
  }
}
