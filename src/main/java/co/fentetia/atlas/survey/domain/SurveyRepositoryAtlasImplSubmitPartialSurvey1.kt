package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.domain.model.Question
import io.reactivex.Completable

internal class SurveyRepositoryAtlasImplSubmitPartialSurvey1(
    private val repository: SurveyRepositoryAtlasImpl,
    private val sardineKey: String?
) : (List<Question>) -> Completable {

  /**
   * Submit partial survey questions with the sardine key.
   * Here sessionId is not passed.
   */
  override operator fun invoke(questions: List<Question>): Completable {
    // Read the partial survey submit url from the stored metadata
    return (repository.surveyDataSourceLocal as SurveyDataSourceLocalImpl).surveyDbDataSource.getSurveyMetaData()
        .let { it!! }
        .let {
          // Metadata is read and checked with !! when invoked, not on subscription, and its
          // absence throws NullPointerException. Unlike a full submit, the local DB is not
          // cleared.
          repository.surveyDataSourceAtlas.submitSurvey(it.partialSurveySubmitUrl, questions, sardineKey = sardineKey)
        }
  }
}
