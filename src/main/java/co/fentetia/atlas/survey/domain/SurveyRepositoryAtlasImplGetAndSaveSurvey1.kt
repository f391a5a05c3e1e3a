/*
 * Function object that saves a SurveyInfo through the repository's local data source, wrapped in a
 * Completable so nothing is stored until it is subscribed.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.domain.model.SurveyInfo
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

internal class SurveyRepositoryAtlasImplGetAndSaveSurvey1(
    private val repository: SurveyRepositoryAtlasImpl
) : (SurveyInfo) -> Completable {

  override operator fun invoke(surveyInfo: SurveyInfo): Completable {
    return rxCompletable { repository.surveyDataSourceLocal.saveSurvey(surveyInfo) }
  }
}
