/*
 * Submits the stored survey when KYC progress asks for it. The submit URL is read from the survey
 * metadata, and the work is handed to SurveyRepositoryAtlasImpl together with the session id.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.kyc.core.KycProgressListener
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SurveyKycProgressListener @Inject constructor(
    private val surveyRepositoryAtlas: SurveyRepositoryAtlas,
    private val surveyDataSourceLocal: SurveyDataSourceLocal

) : KycProgressListener {

  /**
   * The metadata read and the null check run as soon as submitSurvey is called, not on
   * subscription, so missing metadata or a missing URL throws IllegalArgumentException to the
   * caller.
   */
  override fun submitSurvey(sessionId: String?): Completable = (surveyDataSourceLocal as SurveyDataSourceLocalImpl)
      .run { dataSource.querySurveyMetaData()?.surveySubmitUrl }
      .let { requireNotNull(it) { "SurveyMetadata should not be null while submitting survey!" } }
      .run { (surveyRepositoryAtlas as SurveyRepositoryAtlasImpl).submitSurvey(sessionId, surveySubmitUrl = this) }

}
