package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SurveyRepositoryAtlasImpl @Inject constructor(
  val surveyDataSourceAtlas: SurveyDataSourceAtlas,
  val surveyDataSourceLocal: SurveyDataSourceLocal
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
    return Single.fromCallable { surveyDataSourceLocal.getAnsweredQuestions() }
        .flatMapCompletable { surveyDataSourceAtlas.submitSurvey(surveySubmitUrl, it, sessionId, sardineKey) }
        .doOnComplete { surveyDataSourceLocal.clearSurveyDb() }
  }

}
