/*
 * Builds a Survey from the answered questions in local storage. Questions are grouped by pageId,
 * and each group becomes a SurveyPage whose number, title and flags come from the page row for
 * that id. The pages are sorted by pageId at the end, so the order in which groups finish does not
 * matter, and are then zipped with the stored survey type.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.domain.SurveyRepository
import co.fentetia.atlas.survey.domain.model.Section
import co.fentetia.atlas.survey.domain.model.Survey
import co.fentetia.atlas.survey.domain.model.SurveyPage
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class SurveyRepositoryImpl @Inject constructor(
  val dataSourceLocal: SurveyDataSourceLocal
) : SurveyRepository {

  /**
   * Get survey along with its type from local storage
   */
  fun getSurvey(): Single<Survey> = Observable
      .fromCallable { dataSourceLocal.getAnsweredQuestions() }
      .flatMapIterable { it }
      .groupBy { it.pageId }
      .flatMapSingle { it.toList() }
      .map { questions ->
        questions.first().run {
          // Every question in the group shares this pageId, so one page row is enough for the
          // whole group.
          val page = (dataSourceLocal as SurveyDataSourceLocalImpl).surveyDbDataSource
              .queryPage("SELECT * FROM page WHERE page_id = ?", arrayOf(pageId.toString()))
          // first() always finds an element because groupBy emits only groups that hold at least
          // one question; with no answered questions, the Survey gets an empty page list.
          SurveyPage(pageId, page.pageNumber, questions, page.pageTitle,
              page.allowPartialSubmission, page.isHidden, page.pageHeaderText)
        }
      }
      .toList()
      .zipWith(Single.fromCallable { dataSourceLocal.getSurveyType() },
          { answeredQuestions, surveyType ->
            Survey(section = Section(questions = answeredQuestions.sortedBy { it.pageId }), type = surveyType)
          })

}
