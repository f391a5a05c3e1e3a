package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherImpl
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl
import co.fentetia.atlas.lps.core.domain.analytics.LpsCheckPendingSurveysAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowAtlas
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.presentation.LoanFlowUiEventHandlerImpl
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.survey.SurveyNavigatorImpl
import co.fentetia.atlas.survey.SurveyUiProviderImpl
import co.fentetia.atlas.survey.analytics.LoanSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.PersonalSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideCheckConsentRequiredForUserFactory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import dagger.internal.InstanceFactory
import kotlinx.coroutines.Dispatchers

/**
 * What the survey and its review screen share (no file held it; written in the form of the other
 * screens' components): the stored survey over the server's survey API and the device's dropdown
 * options, the LPS application flow (each survey of the line's application, the account read again
 * after each answer, the consent check before the last one is submitted), the loan flow, the Sardine
 * session key steps, the survey's analytics and toolbar mode, and the loan flow's event handler.
 */
internal class SurveyScreensBindings(
    val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    val activity: FragmentActivity,
) {
    val surveyConfig get() = app.provideGlobalConfigProvider.get().surveyConfig

    private val cascadingDropdownRepoFactory = CascadingDropdownRepoImpl_Factory.create(
        CascadingDropdownRemoteDataSourceImpl_Factory.create(app.cascadingDropdownApiProvider).widen(),
        CascadingDropdownLocalDataSourceImpl_Factory(app.cascadingDropdownDaoProvider),
    )
    val cascadingDropdownRepo by lazy { cascadingDropdownRepoFactory.get() }

    val surveyInteractor: SurveyInteractorImpl by lazy {
        SurveyInteractorImpl_Factory.create(
            SurveyRepoImpl_Factory.create(app.surveyDataSourceLocalProvider.widen()).widen(), app.surveyRemoteDataSourceProvider,
            cascadingDropdownRepoFactory,
        ).get()
    }

    val playIntegrityInteractor by lazy {
        PlayIntegrityInteractorImpl(
            app.playIntegrityAnalyticsProvider.get(), app.playIntegrityStorageProvider.get(),
            app.playIntegrityStarterProvider.get(), app.playIntegrityRepoProvider.get(),
        )
    }

    private val readDeviceDataTask by lazy { ReadDeviceDataTaskImpl_Factory.create(app.dataSynchronizerProvider, app.dataTypesProvider) }

    val surveyNavigator get() = SurveyNavigatorImpl(activity)

    val lpsApplicationFlow by lazy {
        LpsApplicationFlowImpl(
            surveyInteractor, surveyNavigator, app.securitySettingsImplProvider.get(), app.lpsStorageImplProvider.get(),
            app.lpsGetAccountUseCaseProvider.get(), LpsPurposeSurveyNavigatorImpl(activity), LpsSurveyTypeCheckerUseCaseImpl(surveyInteractor),
            LpsCheckForLastSurveyUseCaseImpl(LpsCheckPendingSurveysAnalyticsImpl(), SurveyCrashRcaAnalyticsImpl()),
            LpsCheckConsentRequiredUseCaseImpl(
                LpsCoreDomainConfigModule_ProvideCheckConsentRequiredForUserFactory(LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(
                    GlobalConfigModule_ProvideLpsCoreConfigFactory(app.provideGlobalConfigProvider))).get(),
                app.securitySettingsImplProvider.get(),
                ConsentRepoImpl_Factory.create(
                    ConsentDataSource_Factory.create(ConsentModule_ProvideConsentApiFactory.create(ConsentModule(), app.servicesGeneratorImplProvider)),
                    LatestPolicyToDomainMapper_Factory.create(),
                ).get(),
            ),
            ConsentLauncherLpsImpl(activity), UploadDocumentsIfRequiredImpl(app.lpsStorageImplProvider.get(), readDeviceDataTask.get()),
            app.lpsGetAccountUseCaseProvider.get(), playIntegrityInteractor, SurveyCrashRcaAnalyticsImpl(), Dispatchers.IO, Dispatchers.Main,
        )
    }

    val loanFlow by lazy {
        LoanFlowAtlas(
            LoanFlowInteractorAtlas_Factory(
                LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
                    LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), app.servicesGeneratorProvider),
                    LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
                )),
                readDeviceDataTask,
            ).get(),
            surveyInteractor, playIntegrityInteractor, SurveyCrashRcaAnalyticsImpl(),
        )
    }

    private val updateSessionKey = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(app.sardineInitializerImplProvider)
    val updateSardineSdkFlowUseCase get() = UpdateSardineSdkFlowUseCaseImpl_Factory.create(app.sardineInitializerImplProvider).get()
    val getAndUpdateSardineKeyUseCase get() = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(app.sardineRepoImplProvider.widen(),
        app.isSardineEnabledUseCaseImplProvider, updateSessionKey, app.sardineKeyAnalyticsImplProvider.widen(),
        app.sardineInitializerImplProvider.widen()).get()
    val handleSessionKeyExpiryUseCase get() =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(app.sardineRepoImplProvider.widen(), updateSessionKey.widen()).get()

    val analyticsFactory get() = SurveyAmplitudeAnalyticsV2FactoryImpl_Factory(LoanSurveyAmplitudeAnalyticsImpl_Factory(), PersonalSurveyAmplitudeAnalyticsImpl_Factory())
        .get() as SurveyAmplitudeAnalyticsV2FactoryImpl
    val uiProvider get() = SurveyUiProviderImpl(surveyConfig.surveyPresentationConfig.surveyToolbarMode)
    val helpCenterNavigator by lazy { app.helpCenterNavigatorFor(InstanceFactory.create<Activity>(activity)).get() }

    fun errorNavigator(fragmentManager: FragmentManager): ActionableErrorNavigator =
        ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))

    fun loanFlowUiEventHandler(errorNavigator: ActionableErrorNavigator) =
        LoanFlowUiEventHandlerImpl(surveyNavigator, ConsentLauncherImpl(activity), errorNavigator)
}
