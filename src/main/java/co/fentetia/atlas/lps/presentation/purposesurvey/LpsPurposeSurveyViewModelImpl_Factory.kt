/*
 * Assembles an LpsPurposeSurveyViewModelImpl from eight held dependency sources, one per
 * constructor argument. A value is taken from each source only when get is called.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import co.fentetia.atlas.lps.domain.usecase.FetchLpsPurposeSurveyUseCaseImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.SubmitSardineDataUseCaseImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import ns.d_2
import ns.i_2

/**
 * Seven of the sources are concrete factory types and only surveyAnalyticsProvider is typed as
 * i_2; the class itself is typed as d_2 of the view model.
 */
public class LpsPurposeSurveyViewModelImpl_Factory(
  private val fetchLpsPurposeSurveyUseCaseProvider: FetchLpsPurposeSurveyUseCaseImpl_Factory,
  private val surveyInteractorProvider: SurveyInteractorImpl_Factory,
  private val surveyDataSourceLocalProvider: SurveyDataSourceLocalImpl_Factory,
  private val getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory,
  private val submitSardineDataUseCaseProvider: SubmitSardineDataUseCaseImpl_Factory,
  private val handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory,
  private val playIntegrityInteractorProvider: PlayIntegrityInteractorImpl_Factory,
  private val surveyAnalyticsProvider: i_2<SurveyAmplitudeAnalyticsV2>,
) : d_2<LpsPurposeSurveyViewModelImpl> {
  /**
   * Each call constructs a new LpsPurposeSurveyViewModelImpl. It calls get on every field in
   * declaration order and passes the results by position, so this argument order must match the
   * view model's constructor parameter order.
   */
  override fun get(): LpsPurposeSurveyViewModelImpl =
      LpsPurposeSurveyViewModelImpl(fetchLpsPurposeSurveyUseCaseProvider.get(), surveyInteractorProvider.get(),
      surveyDataSourceLocalProvider.get(), getAndUpdateSardineKeyUseCaseProvider.get(),
      submitSardineDataUseCaseProvider.get(), handleSessionKeyExpiryUseCaseProvider.get(),
      playIntegrityInteractorProvider.get(), surveyAnalyticsProvider.get())

  /**
   * The companion object is empty and nothing in this file adds to it.
   */
  public companion object
}
