/*
 * Builds a SurveyViewModelImpl from eighteen injected dependency sources and two values it creates
 * itself. The constructor stores each source in a public field. Each get() call then asks every
 * stored source for a value and passes the results, with a new SurveyCrashRcaAnalyticsImpl and the
 * IO dispatcher from CoroutineModule_ProvideIODispatcherFactory, to the view model constructor in
 * a fixed order. Nothing but the stored sources is kept between calls, so every get() call yields
 * a separate view model object.
 */
package co.fentetia.atlas.survey.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowAtlas_Factory
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.SubmitSardineDataUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkFlowUseCase
import co.fentetia.atlas.survey.SurveyDataExtractorFactory
import co.fentetia.atlas.survey.SurveyDataExtractorFactoryImpl_Factory
import co.fentetia.atlas.survey.SurveyUiProvider
import co.fentetia.atlas.survey.SurveyUiProviderImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory
import co.fentetia.atlas.survey.domain.usecase.LogSurveySectionIfNeededUseCase
import co.fentetia.atlas.survey.domain.usecase.LogSurveySectionIfNeededUseCaseImpl_Factory
import co.fentetia.atlas.survey.presentation.config.PersonalDetailsConfirmationUiConfig
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.configs.survey.config.SurveyConfigModule_ProvidePersonalDetailsConfirmationUiConfigFactory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.d_2
import ns.i_2

/**
 * Every parameter except navigatorProvider and personalDetailsConfirmationMapperFactory is
 * declared as a concrete factory class but stored in a field typed i_2<out T> for the interface it
 * supplies. The field initialisers therefore compile only while each such factory is a subtype of
 * that i_2 type.
 */
class SurveyViewModelImpl_Factory(
    navigatorProvider: i_2<out HelpCenterNavigator>,
    localDataSourceProvider: SurveyDataSourceLocalImpl_Factory,
    brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
    amplitudeAnalyticsFactoryProvider: SurveyAmplitudeAnalyticsV2FactoryImpl_Factory,
    uiProviderProvider: SurveyUiProviderImpl_Factory,
    updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory,
    submitSardineDataUseCaseProvider: SubmitSardineDataUseCaseImpl_Factory,
    getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory,
    handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory,
    lpsApplicationFlowProvider: LpsApplicationFlowImpl_Factory,
    loanFlowProvider: LoanFlowAtlas_Factory,
    securitySettingsProvider: SecuritySettingsImpl_Factory,
    logSurveySectionIfNeededUseCaseProvider: LogSurveySectionIfNeededUseCaseImpl_Factory,
    syncLpsProductUseCaseProvider: SyncLpsProductUseCaseImpl_Factory,
    surveyDataExtractorFactoryProvider: SurveyDataExtractorFactoryImpl_Factory,
    cascadingDropdownDelegateProvider: CascadingDropdownDelegateImpl_Factory,
    personalDetailsConfirmationUiConfigProvider: SurveyConfigModule_ProvidePersonalDetailsConfirmationUiConfigFactory,
    personalDetailsConfirmationMapperFactory: PersonalDetailsConfirmationMapper_Factory,
) : d_2<Any> {
    @JvmField
    val navigatorProvider: i_2<out HelpCenterNavigator> = navigatorProvider

    /**
     * Its get() result becomes the second argument of SurveyViewModelImpl, directly after the
     * navigator.
     */
    @JvmField
    val localDataSourceProvider: i_2<out SurveyDataSourceLocal> = localDataSourceProvider

    @JvmField
    val brazeUserTrackerProvider: i_2<out BrazeUserTracker> = brazeUserTrackerProvider

    @JvmField
    val amplitudeAnalyticsFactoryProvider: i_2<out SurveyAmplitudeAnalyticsV2Factory> = amplitudeAnalyticsFactoryProvider

    @JvmField
    val uiProviderProvider: i_2<out SurveyUiProvider> = uiProviderProvider

    /**
     * This field and the three Sardine use-case sources below it supply arguments six to nine of
     * the view model, in this same order.
     */
    @JvmField
    val updateSardineSdkFlowUseCaseProvider: i_2<out UpdateSardineSdkFlowUseCase> = updateSardineSdkFlowUseCaseProvider

    @JvmField
    val submitSardineDataUseCaseProvider: i_2<out SubmitSardineDataUseCase> = submitSardineDataUseCaseProvider

    @JvmField
    val getAndUpdateSardineKeyUseCaseProvider: i_2<out GetAndUpdateSardineKeyUseCase> = getAndUpdateSardineKeyUseCaseProvider

    @JvmField
    val handleSessionKeyExpiryUseCaseProvider: i_2<out HandleSessionKeyExpiryUseCase> = handleSessionKeyExpiryUseCaseProvider

    /**
     * This field and loanFlowProvider supply arguments ten and eleven.
     */
    @JvmField
    val lpsApplicationFlowProvider: i_2<out LpsApplicationFlow> = lpsApplicationFlowProvider

    @JvmField
    val loanFlowProvider: i_2<out LoanFlow> = loanFlowProvider

    /**
     * Argument twelve; the two use-case sources that follow supply thirteen and fourteen.
     */
    @JvmField
    val securitySettingsProvider: i_2<out SecuritySettings> = securitySettingsProvider

    @JvmField
    val logSurveySectionIfNeededUseCaseProvider: i_2<out LogSurveySectionIfNeededUseCase> = logSurveySectionIfNeededUseCaseProvider

    @JvmField
    val syncLpsProductUseCaseProvider: i_2<out SyncLpsProductUseCase> = syncLpsProductUseCaseProvider

    /**
     * This field and cascadingDropdownDelegateProvider supply arguments fifteen and sixteen. The
     * crash analytics object and the IO dispatcher come next, at seventeen and eighteen.
     */
    @JvmField
    val surveyDataExtractorFactoryProvider: i_2<out SurveyDataExtractorFactory> = surveyDataExtractorFactoryProvider

    @JvmField
    val cascadingDropdownDelegateProvider: i_2<out CascadingDropdownDelegate> = cascadingDropdownDelegateProvider

    /**
     * Read as argument nineteen, after the two values that get() builds without a stored source.
     */
    @JvmField
    val personalDetailsConfirmationUiConfigProvider: i_2<out PersonalDetailsConfirmationUiConfig> = personalDetailsConfirmationUiConfigProvider

    /**
     * Unlike the other fields, this one keeps the concrete mapper factory type. Its get() result
     * is the twentieth and last constructor argument.
     */
    @JvmField
    val personalDetailsConfirmationMapperFactory: PersonalDetailsConfirmationMapper_Factory = personalDetailsConfirmationMapperFactory

    /**
     * Returns Any, matching the d_2<Any> supertype, so callers must cast the result to use it as a
     * SurveyViewModelImpl. Kotlin evaluates the arguments left to right, so the sources are read
     * once each, in field order, before the constructor runs.
     */
    override fun get(): Any {
        // The arguments are positional, so their order must match the SurveyViewModelImpl
        // constructor. SurveyCrashRcaAnalyticsImpl is built with its no-argument constructor on
        // every call, so each view model receives its own instance. The dispatcher comes from a
        // static call, not from a stored field.
        return SurveyViewModelImpl(
          navigatorProvider.get(),
          localDataSourceProvider.get(),
          brazeUserTrackerProvider.get(),
          amplitudeAnalyticsFactoryProvider.get(),
          uiProviderProvider.get(),
          updateSardineSdkFlowUseCaseProvider.get(),
          submitSardineDataUseCaseProvider.get(),
          getAndUpdateSardineKeyUseCaseProvider.get(),
          handleSessionKeyExpiryUseCaseProvider.get(),
          lpsApplicationFlowProvider.get(),
          loanFlowProvider.get(),
          securitySettingsProvider.get(),
          logSurveySectionIfNeededUseCaseProvider.get(),
          syncLpsProductUseCaseProvider.get(),
          surveyDataExtractorFactoryProvider.get(),
          cascadingDropdownDelegateProvider.get(),
          SurveyCrashRcaAnalyticsImpl(),
          CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
          personalDetailsConfirmationUiConfigProvider.get(),
          personalDetailsConfirmationMapperFactory.get())
    }

    /**
     * Declares no members, so SurveyViewModelImpl_Factory.Companion exists but adds nothing.
     */
    companion object
}
