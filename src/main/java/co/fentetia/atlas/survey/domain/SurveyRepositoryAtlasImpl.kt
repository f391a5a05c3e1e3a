package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

@ContributesBinding(AppScope::class)
class SurveyRepositoryAtlasImpl @Inject constructor(
  val surveyDataSourceAtlas: SurveyDataSourceAtlas,
  val surveyDataSourceLocal: SurveyDataSourceLocal,
  val submitRequestProvider: SubmitSurveyRequestProvider
) : SurveyRepositoryAtlas {

  /**
   * Submit the answered survey questions to Atlas
   *
   * @param surveySubmitUrl url the answered questions are submitted to
   *
   * sessionId and sardineKey are optional and passed on with the questions.
   */
  fun submitSurvey(
      sessionId: String? = null,
      sardineKey: String? = null,
      surveySubmitUrl: String
  ): Completable {

    // Answers are read on subscription, not at call time. The local survey DB is cleared only
    // after a successful upload. On error it is kept, so resubscribing resends the same answers.
    return rxCompletable {
      val request = submitRequestProvider.createSubmitSurveyRequest(surveyDataSourceLocal.getQuestions())
      // The data source sends its second and third values as the X-Session-ID and X-Session-Key headers.
      val result = surveyDataSourceAtlas.submitSurvey(surveySubmitUrl, sessionId, sardineKey, request, null)
      if (result is RequestResult.Error) throw result.throwable
      surveyDataSourceLocal.removeSurvey()
    }
  }

}
