/*
 * Builds LpsApplicationFlowImpl from thirteen injected sources plus three values it obtains
 * itself. The companion's create stores the thirteen sources in a factory instance. Each later
 * get() call reads one value from every source and passes them to the flow's constructor, along
 * with a new SurveyCrashRcaAnalyticsImpl and two values from CoroutineModule's factories. Nothing
 * is cached here, so every get() constructs a new flow object.
 */
package co.fentetia.atlas.lps.core

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.consent.ConsentLauncherLps
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCase
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredUseCase
import co.fentetia.atlas.lps.core.presentation.purposesurvey.LpsPurposeSurveyNavigator
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.survey.core.SurveyNavigator
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideMainDispatcherFactory
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

/**
 * Each field holds one constructor dependency and is not read until get(). lpsGetAccountUseCase
 * and getLpsAccountUseCase share a type but are separate fields, each read on its own.
 * playIntegrityInteractor is declared with out, so a source typed with a subtype of
 * PlayIntegrityInteractor is accepted.
 */
public class LpsApplicationFlowImpl_Factory(
  private val surveyInteractor: i_2<SurveyInteractor>,
  private val surveyNavigator: i_2<SurveyNavigator>,
  private val securitySettings: i_2<SecuritySettings>,
  private val lpsStorage: i_2<LpsStorage>,
  private val lpsGetAccountUseCase: i_2<LpsGetAccountUseCase>,
  private val lpsPurposeSurveyNavigator: i_2<LpsPurposeSurveyNavigator>,
  private val lpsSurveyTypeCheckerUseCase: i_2<LpsSurveyTypeCheckerUseCase>,
  private val lpsCheckForLastSurveyUseCase: i_2<LpsCheckForLastSurveyUseCase>,
  private val lpsCheckConsentRequiredUseCase: i_2<LpsCheckConsentRequiredUseCase>,
  private val consentLauncher: i_2<ConsentLauncherLps>,
  private val uploadDocumentsIfRequiredUseCase: i_2<UploadDocumentsIfRequiredUseCase>,
  private val getLpsAccountUseCase: i_2<LpsGetAccountUseCase>,
  private val playIntegrityInteractor: i_2<out PlayIntegrityInteractor>,
) : d_2<LpsApplicationFlowImpl> {
  /**
   * Arguments are positional, so their order must follow the LpsApplicationFlowImpl constructor's
   * parameter order. Swapping the two LpsGetAccountUseCase values would still compile, since their
   * types match. The last three arguments come from direct calls rather than fields: every flow
   * gets its own SurveyCrashRcaAnalyticsImpl, while the last two come from CoroutineModule's
   * static provideIODispatcher and its INSTANCE member.
   */
  override fun `get`(): LpsApplicationFlowImpl = LpsApplicationFlowImpl(surveyInteractor.`get`(),
      surveyNavigator.`get`(), securitySettings.`get`(), lpsStorage.`get`(),
      lpsGetAccountUseCase.`get`(), lpsPurposeSurveyNavigator.`get`(),
      lpsSurveyTypeCheckerUseCase.`get`(), lpsCheckForLastSurveyUseCase.`get`(),
      lpsCheckConsentRequiredUseCase.`get`(), consentLauncher.`get`(),
      uploadDocumentsIfRequiredUseCase.`get`(), getLpsAccountUseCase.`get`(),
      playIntegrityInteractor.`get`(), SurveyCrashRcaAnalyticsImpl(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      CoroutineModule_ProvideMainDispatcherFactory.INSTANCE.`get`())

  public companion object {
    // @JvmStatic lets Java call create on the class itself without going through Companion. It
    // only forwards its arguments to the constructor in the same order. The play integrity source
    // is accepted only as a PlayIntegrityInteractorImpl_Factory and is then stored in its field
    // like the others.
    @JvmStatic
    public fun create(
      surveyInteractor: i_2<SurveyInteractor>,
      surveyNavigator: i_2<SurveyNavigator>,
      securitySettings: i_2<SecuritySettings>,
      lpsStorage: i_2<LpsStorage>,
      lpsGetAccountUseCase: i_2<LpsGetAccountUseCase>,
      lpsPurposeSurveyNavigator: i_2<LpsPurposeSurveyNavigator>,
      lpsSurveyTypeCheckerUseCase: i_2<LpsSurveyTypeCheckerUseCase>,
      lpsCheckForLastSurveyUseCase: i_2<LpsCheckForLastSurveyUseCase>,
      lpsCheckConsentRequiredUseCase: i_2<LpsCheckConsentRequiredUseCase>,
      consentLauncher: i_2<ConsentLauncherLps>,
      uploadDocumentsIfRequiredUseCase: i_2<UploadDocumentsIfRequiredUseCase>,
      getLpsAccountUseCase: i_2<LpsGetAccountUseCase>,
      playIntegrityInteractor: PlayIntegrityInteractorImpl_Factory,
    ): LpsApplicationFlowImpl_Factory = LpsApplicationFlowImpl_Factory(surveyInteractor,
        surveyNavigator, securitySettings, lpsStorage, lpsGetAccountUseCase,
        lpsPurposeSurveyNavigator, lpsSurveyTypeCheckerUseCase, lpsCheckForLastSurveyUseCase,
        lpsCheckConsentRequiredUseCase, consentLauncher, uploadDocumentsIfRequiredUseCase,
        getLpsAccountUseCase, playIntegrityInteractor)
  }
}
