/*
 * Builds the object graph for one ReviewActivity and injects that activity's members. The
 * constructor takes the parent component, a set of modules, the activity, a repeat-loan flag, a
 * FragmentManager and a second ReviewActivity reference. The property initializers then chain
 * providers for auth, PIN, biometrics, permissions, sign-up, splash, crypto wallet, LPS loan,
 * consent and survey pieces, and most leaf dependencies come from the parent component. These
 * chains feed one view model factory keyed by 17 view model classes, and that factory, together
 * with a few navigators and handlers, is handed to the activity by inject. Kotlin runs the
 * initializers top to bottom, so a provider must be declared above every field that reads it, and
 * inject relies on construction having finished.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.auth.activities.AuthViewModel
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper_Factory
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper_Factory
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper_Factory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModel
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModel
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.learn.LearnMoreViewModel
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModel
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherImpl
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowAtlas_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.presentation.LoanFlowUiEventHandlerImpl
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.SurveyNavigatorImpl
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory
import co.fentetia.atlas.survey.SurveyUiProviderImpl_Factory
import co.fentetia.atlas.survey.analytics.LoanSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.PersonalSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.domain.PrepareCascadingQuestionsForReviewUseCaseImpl_Factory
import co.fentetia.atlas.survey.dagger.ReviewActivityComponent
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.survey.domain.usecase.ClearAnswerForQuestionUseCaseImpl_Factory
import co.fentetia.atlas.survey.domain.usecase.GetSurveyMetaDataUseCaseImpl_Factory
import co.fentetia.atlas.survey.domain.usecase.ResetSurveyPageCompletionUseCaseImpl_Factory
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule_ProvidesShouldCheckIfItIsPersonalSurveyFactory
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule_ProvidesSurveyToolbarModeFactory
import co.fentetia.atlas.survey.review.presentation.ReviewActivity
import co.fentetia.atlas.survey.review.presentation.ReviewUiStateMapperImpl_Factory
import co.fentetia.atlas.survey.review.presentation.ReviewViewModel
import co.fentetia.atlas.survey.review.presentation.ReviewViewModelImpl_Factory
import co.fentetia.atlas.survey.usecase.LpsPersonalSurveyCheckerImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.GlobalConfigs
import co.fentetia.configs.survey.config.SurveyConfigModule
import co.fentetia.configs.survey.config.SurveyConfigModule_ProvideSurveyUiConfigFactory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory


import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import layout.LayoutUtils2

/**
 * The component is bound to a single ReviewActivity. The module arguments are plain constructor
 * parameters that only the initializers read; parentComponent and activity are kept as properties.
 * isRepeatLoan, lifecycleOwner and activityInstance are wrapped into providers further down. The
 * FragmentManager parameter is named lifecycleOwner. activity and activityInstance are two
 * separate ReviewActivity inputs: activity feeds activityHolder and the consent launchers, and
 * activityInstance feeds only the actionable error navigator.
 */
internal class ReviewActivityComponent_65c9fe00Impl(
    private val parentComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    loanDataModule: LoanDataModuleAtlas,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    consentModule: ConsentModule,
    surveyPresentationConfigModule: SurveyPresentationConfigModule,
    thirdPartyModule: ThirdPartyModule,
    surveyConfigModule: SurveyConfigModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    private val activity: ReviewActivity,
    isRepeatLoan: Boolean,
    lifecycleOwner: FragmentManager,
    activityInstance: ReviewActivity
) : ReviewActivityComponent {
    /**
     * activityHolder wraps the constructor's activity. It is the root of activityContextProvider
     * and of consentLauncherLpsImplProvider, so every object here that needs this screen's
     * activity reaches it through this field. It comes first because the next initializers read it
     * during construction.
     */
    private val activityHolder = e_2.a(activity)

    /**
     * This context provider is built on activityHolder. It is shared by the logout performer, the
     * survey navigator provider, the LPS purpose survey navigator and the support center launcher.
     * inject also reads it and casts the value to Activity for the hand-built SurveyNavigatorImpl.
     */
    private val activityContextProvider =
        c_2.c(activityHolder)

    /**
     * The logout performer is built over the activity context and wrapped with l_2.b. It is used
     * in two ways: inject passes its value to the SessionTrackingActivity members injector, and
     * the actionable error navigator at the bottom takes the provider object itself. That is why
     * it must be initialized before that last field.
     */
    private val logoutPerformer =
        l_2.b(LogoutPerformerImpl_Factory(activityContextProvider).widen())

    /**
     * This is the public entry point required by ReviewActivityComponent. It delegates to
     * injectReviewActivity and discards the returned instance. Here the parameter name shadows the
     * activity property.
     */
    override fun inject(activity: ReviewActivity) {
        injectReviewActivity(activity)
    }

    /**
     * Fills the members in a fixed order: first the base-class members (locale manager, then
     * logout performer), then the ReviewActivity fields. Each "get() as T" cast throws
     * ClassCastException if a provider yields another type. It reads viewModelFactory and
     * actionableErrorNavigator, which are declared at the bottom, so it must run only after the
     * constructor has completed. It returns the same object it received.
     */
    private fun injectReviewActivity(reviewActivity: ReviewActivity): ReviewActivity {
        // The locale manager is read straight from the parent's localeManagerFactory. That same
        // parent factory is also passed to the auth, security questions and splash view models and
        // to both third-party configuration use cases.
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(reviewActivity, parentComponent.localeManagerFactory.get() as LocaleManager)
        // This uses the component-level logoutPerformer, which is built on this activity's
        // context.
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(reviewActivity, logoutPerformer.get() as LogoutPerformer)
        // This is the factory assembled from the 17-entry class map below, so the activity
        // resolves every listed view model, ReviewViewModel included, through this single object.
        reviewActivity.factory = viewModelFactory.get() as ViewModelProvider.Factory
        // GlobalConfigs is fetched from the parent into a local, and only its survey review UI
        // config is used from it.
        val configs: GlobalConfigs = parentComponent.globalConfigs()
        // The review UI config comes from the global survey config. SurveyConfigModule's
        // provideSurveyUiConfigProvider feeds only the toolbar mode and the personal-survey check.
        reviewActivity.reviewUiConfig = configs.surveyConfig.reviewUiConfig
        // This handler is built by hand on every inject call, outside the provider fields. It gets
        // a new SurveyNavigatorImpl over the current activity context, a ConsentLauncherImpl over
        // the component's constructor activity (here the name refers to the property, because the
        // parameter is called reviewActivity), and the actionable error navigator.
        reviewActivity.loanFlowUiEventHandler = LoanFlowUiEventHandlerImpl(
            SurveyNavigatorImpl(activityContextProvider.get() as Activity),
            ConsentLauncherImpl(activity),
            actionableErrorNavigator.get() as ActionableErrorNavigator)
        // The activity field and the loan flow handler above both take their navigator from the
        // same actionableErrorNavigator provider.
        reviewActivity.actionableErrorNavigator = actionableErrorNavigator.get() as ActionableErrorNavigator

        // Returns the argument unchanged. inject ignores the value, but callers of this private
        // method can chain on it.
        return reviewActivity
    }

    /**
     * This remote data source sits over the attribution API. That API is created by
     * AttributionApiModule with the parent's shared services generator.
     * attributionInteractorImplProvider is its only consumer.
     */
    private val attributionRemoteDataSourceProvider: AttributionRemoteDataSourceImpl_Factory =
        AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(
            attributionApiModule,
            parentComponent.servicesGeneratorFactory
        ))

    /**
     * The attribution interactor is passed only to the auth view model factory.
     */
    private val attributionInteractorImplProvider: AttributionInteractorImpl_Factory =
        AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceProvider)

    /**
     * Referrer storage is built from the parent's shared preferences and promo-code storage. The
     * auth view model receives the same promo-code storage factory directly as well as this
     * wrapper.
     */
    private val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory =
        TalaReferrerLocalStorageImpl_Factory.create(parentComponent.sharedPreferencesFactory.widen(),
            parentComponent.promoCodeLocalStorageFactory
        )

    /**
     * This updates the Sardine SDK flow through the parent's sardine initializer, and only the
     * auth view model uses it. The same initializer also feeds the session-key updater and
     * getAndUpdateSardineKeyUseCaseImplProvider.
     */
    private val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(parentComponent.sardineInitializer)

    /**
     * LayoutUtils2 assembles this session manager provider from the parent's crash info module,
     * session storage and application context. It is shared by the auth view model and by both
     * third-party configuration use cases.
     */
    private val sessionManagerProvider =
        LayoutUtils2.createSessionManagerProvider(parentComponent.crashInfoModule, parentComponent.sessionStorageProvider, parentComponent.applicationContextFactory)

    /**
     * The biometric keystore manager is built from context and security settings and acts as the
     * hub for biometrics. The device status check, biometric enrollment, biometric authentication
     * preparation and the PIN view model all take it.
     */
    private val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory =
        BiometricKeystoreManagerImpl_Factory.Companion.create(parentComponent.contextFactory,
            parentComponent.securitySettingsFactory.widen()
        )

    /**
     * The biometric checker is built from the application context, and only the device biometric
     * status check reads it.
     */
    private val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
        BiometricCheckerImpl_Factory.Companion.create(parentComponent.applicationContextFactory)

    /**
     * Decides whether biometric auth is enabled from two inputs: the parent's
     * biometricsAuthEnabled value and the extension remote config. The device biometric status
     * check consumes it.
     */
    private val isBiometricAuthEnabledUseCaseImplProvider: IsBiometricAuthEnabledUseCaseImpl_Factory =
        IsBiometricAuthEnabledUseCaseImpl_Factory.Companion.create(
            parentComponent.biometricsAuthEnabled,
            parentComponent.extensionRemoteConfigFactory
        )

    /**
     * Combines the keystore manager, the checker and the enabled flag into one device status
     * check. Three places read it: post-auth navigation, canEnrollBiometrics and the PIN view
     * model.
     */
    private val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.Companion.create(biometricKeystoreManagerImplProvider.widen(),
            biometricCheckerImplProvider.widen(),
            isBiometricAuthEnabledUseCaseImplProvider
        )

    /**
     * Chooses the destination after auth from three inputs: device biometric status, the parent's
     * initial permission status and its biometrics-dismissed use case. The auth view model is the
     * only consumer.
     */
    private val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory.Companion.create(
            checkDeviceBiometricStatusUseCaseImplProvider,
            parentComponent.initialPermissionsStatusUseCase, parentComponent.isBiometricsDismissedUseCase
        )

    /**
     * The wallet remote source uses the API from CryptoWalletApiModule, built on the parent's
     * shared services generator like the other APIs in this component.
     */
    private val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory =
        CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(
            cryptoWalletApiModule,
            parentComponent.servicesGeneratorFactory
        ))

    /**
     * The blockchain source uses a separate Crossmint API whose service builder takes the crypto
     * config and its own AppOkHttpDecorator. So this API, unlike the others here, is not built
     * through the parent's services generator.
     */
    private val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory =
        BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(
            crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(
                CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                AppOkHttpDecorator_Factory.create()
            )
        ))

    /**
     * This crypto keystore manager is separate from the biometric keystore manager, and only the
     * crypto local data source uses it.
     */
    private val cryptoKeystoreManagerImplProvider: CryptoKeystoreManagerImpl_Factory =
        CryptoKeystoreManagerImpl_Factory.create(parentComponent.applicationContextFactory)

    /**
     * Local crypto storage is built over the application context and the crypto keystore manager
     * above.
     */
    private val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory =
        CryptoLocalDataSourceImpl_Factory.create(parentComponent.applicationContextFactory,
            cryptoKeystoreManagerImplProvider
        )

    /**
     * The wallet creation request mapper is parameterized by the parent's country provider.
     */
    private val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory.create(parentComponent.countryProvider)

    /**
     * The wallet repository joins the remote wallet, blockchain and local sources with the request
     * mapper and a details mapper. Both wallet use cases below read from it.
     */
    private val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory =
        CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
            blockchainRemoteDataSourceImplProvider.widen(),
            cryptoLocalDataSourceImplProvider.widen(),
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create()
        )

    /**
     * Looks up wallet details through the wallet repository and is one of the two inputs to
     * recoverWalletIfNecessaryUseCaseImplProvider.
     */
    private val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

    /**
     * Recovers the wallet signer through the repository, using device info built from the
     * application context.
     */
    private val recoverWalletSignerUseCaseImplProvider: RecoverWalletSignerUseCaseImpl_Factory =
        RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
            AndroidDeviceInfoProvider_Factory.create(parentComponent.applicationContextFactory)
        )

    /**
     * Joins wallet details lookup and signer recovery. The auth view model is its only consumer,
     * so this is the only path by which the crypto chain reaches a view model in this component.
     */
    private val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
            recoverWalletSignerUseCaseImplProvider.widen()
        )

    /**
     * The default biometric enrollment flag is built from the parent's value and remote config.
     * The auth view model, canEnrollBiometrics and the PIN view model all read it.
     */
    private val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            parentComponent.defaultBiometricEnrollmentEnabled, parentComponent.remoteConfigFactory
        )

    /**
     * This is the auth view model factory. Most arguments are parent providers. The local ones are
     * attribution, referrer storage, the Sardine flow updater, the session manager, the post-auth
     * destination, wallet recovery and default biometric enrollment. The arguments are positional,
     * so any edit must keep the order of the create call's parameters.
     */
    private val authViewModelImplProvider: AuthViewModelImpl_Factory =
        AuthViewModelImpl_Factory.Companion.create(parentComponent.zendeskSdkConfiguratorFactory, parentComponent.realUxCamSessionControllerFactory.widen(),
            parentComponent.securitySettingsFactory.widen(), parentComponent.userDataProvider, attributionInteractorImplProvider.widen(),
            parentComponent.authDataStorageFactory, parentComponent.localeManagerFactory.widen(),
            parentComponent.promoCodeLocalStorageFactory, talaReferrerLocalStorageImplProvider.widen(),
            parentComponent.sessionTracker, parentComponent.authStateProvider.widen(), parentComponent.permissionConsentsConfig,
            updateSardineSdkFlowUseCaseImplProvider.widen(), sessionManagerProvider,
            postAuthNavigationDestinationUseCaseImplProvider.widen(), parentComponent.syncSduiFeatureFlagsUseCase.widen(), parentComponent.privacyConsentStatusUseCase, recoverWalletIfNecessaryUseCaseImplProvider.widen(),
                isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
        )

    /**
     * The unauthenticated coroutine auth API takes the parent's auth data config in addition to
     * the services generator; the authenticated API below does not.
     */
    private val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            atlasAuthServiceModule,
            parentComponent.servicesGeneratorFactory,
            parentComponent.authDataConfigProvider
        )

    /**
     * The authenticated coroutine auth API is built from the module and the services generator
     * only.
     */
    private val provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule,
            parentComponent.servicesGeneratorFactory
        )

    /**
     * Attribution device data is built from the application context and secure preferences and is
     * shared widely. Its consumers are the login request, the inline set-PIN request, recaptcha
     * verification, biometric registration, biometric auth and the classic auth data source.
     */
    private val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory =
        AttributionDeviceDataFactoryImpl_Factory.Companion.create(
            parentComponent.applicationContextFactory, parentComponent.securePreferencesFactory
        )

    /**
     * The login request provider is built on attribution device data and feeds the coroutine auth
     * remote source.
     */
    private val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

    /**
     * The coroutine auth remote source combines both auth APIs and the login request provider with
     * a set-PIN request provider that is built inline on device data.
     */
    private val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider,
            provideCoroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProvider,
            SetPinRequestProvider_Factory.Companion.create(attributionDeviceDataFactoryImplProvider.widen())
        )

    /**
     * Wraps the selfie-auth data mapper into the response mapper that the coroutine auth
     * repository takes.
     */
    private val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

    /**
     * In this reset-PIN mapper chain the inner data mapper receives the locale manager. The outer
     * mapper goes to the coroutine auth repository.
     */
    private val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory =
        ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(parentComponent.localeManagerFactory.widen()))

    /**
     * The V5 register-user request factory uses app version storage and the device id provider.
     * The older request factory further down also takes the application context.
     */
    private val atlasRegisterUserV5RequestFactoryImplProvider: AtlasRegisterUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory.create(parentComponent.appVersionStorageFactory,
            parentComponent.deviceIdProviderFactory
        )

    /**
     * The coroutine auth repository is shared by five use cases: reset-PIN request, set PIN,
     * security answers, login and recaptcha registration. A change to its inputs reaches all of
     * those flows.
     */
    private val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory =
        CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider,
            atlasRegisterUserV5RequestFactoryImplProvider
        )

    /**
     * The coroutine reset-PIN request runs through the coroutine auth repository.
     * requestResetPinUseCaseImplProvider wraps it.
     */
    private val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

    /**
     * requestResetPin does not use the airplane-mode check directly; recaptcha token retrieval
     * takes it.
     */
    private val airplaneModeCheckerImplProvider: AirplaneModeCheckerImpl_Factory =
        AirplaneModeCheckerImpl_Factory.create(parentComponent.applicationContextFactory)

    /**
     * The recaptcha token use case combines the parent's recaptcha client with the airplane-mode
     * check. It is shared by recaptcha verification and by registerUserWithRecaptcha.
     */
    private val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory =
        GetRecaptchaTokenUseCaseImpl_Factory.create(parentComponent.recaptchaClientProvider,
            airplaneModeCheckerImplProvider
        )

    /**
     * The recaptcha verify service is built from its module and the shared services generator.
     */
    private val provideRecaptchaVerifyServiceProvider: RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory =
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
            recaptchaVerifyServiceModule,
            parentComponent.servicesGeneratorFactory
        )

    /**
     * The verify remote source also receives attribution device data along with the service.
     */
    private val recaptchaVerifyRemoteDataSourceImplProvider: RecaptchaVerifyRemoteDataSourceImpl_Factory =
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            provideRecaptchaVerifyServiceProvider,
            attributionDeviceDataFactoryImplProvider.widen()
        )

    /**
     * The verify repository sits over that remote source and is one input to
     * verifyRecaptchaUseCaseImplProvider.
     */
    private val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory =
        RecaptchaVerifyRepoImpl_Factory.create(
            recaptchaVerifyRemoteDataSourceImplProvider
        )

    /**
     * Reads the phone number from auth data storage and formats it with the parent formatter. Five
     * consumers take it: recaptcha verification, set PIN, biometric preparation, the user
     * challenge and the PIN view model.
     */
    private val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory =
        GetPhoneNumberUseCaseImpl_Factory.Companion.create(parentComponent.authDataStorageFactory,
            parentComponent.phoneNumberFormatter
        )

    /**
     * The session-key updater is built over the parent's sardine initializer.
     * getAndUpdateSardineKey and handleSessionKeyExpiry both take it.
     */
    private val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(parentComponent.sardineInitializer)

    /**
     * Fetches and updates the Sardine key. It joins the parent's sardine repo, enabled check, key
     * analytics and initializer with the local session-key updater. It is consumed by recaptcha
     * verification, login and the account helper, PIN, sign-up and review view models.
     */
    private val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(parentComponent.sardineRepoImplProvider.widen(),
            parentComponent.isSardineEnabledUseCaseImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider,
            parentComponent.sardineKeyAnalyticsImplProvider.widen(), parentComponent.sardineInitializer
        )

    /**
     * Recaptcha verification joins token retrieval, the verify repository, the phone number, the
     * Sardine key update, current time and the phone formatter. Reset-PIN and sign-up use it.
     */
    private val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory =
        VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
            recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(), parentComponent.currentTimeUseCaseImplProvider, parentComponent.phoneNumberFormatter
        )

    /**
     * The OTP analytics provider uses the parent's user property setter and analytics config. Only
     * the reset-PIN use case takes it.
     */
    private val otpAmplitudeAnalyticsImplProvider: OtpAmplitudeAnalyticsImpl_Factory =
        OtpAmplitudeAnalyticsImpl_Factory.create(parentComponent.amplitudeUserPropertySetterProvider,
            parentComponent.analyticsConfigFactory
        )

    /**
     * The reset-PIN use case layers recaptcha verification, OTP analytics, current time and the
     * formatter over the coroutine reset request. The account helper view model consumes it.
     */
    private val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory =
        RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
            parentComponent.phoneNumberFormatter, verifyRecaptchaUseCaseImplProvider,
            otpAmplitudeAnalyticsImplProvider, parentComponent.currentTimeUseCaseImplProvider
        )

    /**
     * Handles session-key expiry using the parent's sardine repo and the local session-key
     * updater. The account helper, PIN, sign-up and review view models share it.
     */
    private val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(parentComponent.sardineRepoImplProvider.widen(),
            updateSardineSdkSessionKeyUseCaseImplProvider.widen()
        )

    /**
     * The account helper view model combines the session provider, the phone update flag,
     * reset-PIN, auth storage and the Sardine key update, submission and expiry handling.
     */
    private val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory =
        AccountHelperViewModelImpl_Factory.Companion.create(parentComponent.sessionProvider,
            parentComponent.phoneNumberUpdateEnabled, requestResetPinUseCaseImplProvider.widen(),
            parentComponent.authDataStorageFactory, getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            parentComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCaseImplProvider
        )

    /**
     * The Amplitude observer is wrapped with l_2.b, and both third-party configuration use cases
     * receive this same provider object.
     */
    private val amplitudeUserDataChangesObserverImplProvider =
        l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.instance)

    /**
     * The auth config is built inline from context, phone number format and app version storage.
     * It is consumed by the Zendesk identity factory, the local phone formatter, the mandatory
     * permissions view model and the sign-up view model.
     */
    private val authConfigProviderProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(
            parentComponent.contextFactory,
            parentComponent.phoneNumberFormat,
            parentComponent.appVersionStorageFactory
        ))

    /**
     * The Zendesk identity factory is built from security settings and the auth config, and both
     * third-party configuration use cases take it.
     */
    private val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory =
        ZendeskIdentityFactoryImpl_Factory.Companion.create(parentComponent.securitySettingsFactory.widen(),
            authConfigProviderProvider
        )

    /**
     * LayoutUtils2 wraps the third-party ID API from ThirdPartyModule. Both third-party
     * configuration use cases receive the resulting provider.
     */
    private val thirdPartyIdApiProvider =
        LayoutUtils2.createThirdPartyIdApiProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
            thirdPartyModule,
            parentComponent.servicesGeneratorFactory
        ))

    /**
     * This coroutine variant of third-party app setup takes the same nine dependencies, in the
     * same order, as configureThirdPartyAppsUseCaseImplProvider. Set PIN uses this variant, and
     * the PIN view model gets the other one.
     */
    private val coroutineConfigureThirdPartyAppsUseCaseImplProvider: CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory =
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
            parentComponent.brazeInitializer, parentComponent.brazeUserTrackerFactory,
            parentComponent.userDataProvider, parentComponent.localeManagerFactory.widen(),
            sessionManagerProvider, zendeskIdentityFactoryImplProvider.widen(),
            parentComponent.zendeskSdkConfiguratorFactory, thirdPartyIdApiProvider
        )

    /**
     * The set-PIN use case combines the coroutine repository, the coroutine third-party setup, the
     * user id and the phone number. Only the confirm PIN view model consumes it.
     */
    private val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory =
        SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
            coroutineConfigureThirdPartyAppsUseCaseImplProvider,
            parentComponent.getUserIdUseCaseFactory.widen(), getPhoneNumberUseCaseImplProvider.widen()
        )

    /**
     * Confirm PIN analytics is built on the parent's user property setter, and the confirm PIN
     * view model receives it.
     */
    private val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.Companion.create(parentComponent.amplitudeUserPropertySetterProvider)

    /**
     * Wraps the drawn amortization schedule use case, which reads from the parent's LPS repo.
     */
    private val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
            parentComponent.lpsRepoFactory.widen()
        ))

    /**
     * Combines the one-draw schedule with an installments schedule built inline, and both of them
     * read the parent's LPS repo.
     */
    private val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory.widen())
            )
        )

    /**
     * Repayment information wraps the installments information use case, which reads the parent's
     * current time provider.
     */
    private val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
            parentComponent.currentTimeUseCaseImplProvider
        ))

    /**
     * The LPS account lookup joins the repo, product sync, the drawn schedule and repayment
     * information with an inline repeat-borrower check over the repo and security settings. The
     * account sync and LPS application flow use it.
     */
    private val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory =
        LpsGetAccountUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory.widen(),
            parentComponent.syncLpsProductUseCaseFactory, getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
            getLpsRepaymentInformationUseCaseImplProvider.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(
                parentComponent.lpsRepoFactory, parentComponent.securitySettingsFactory.widen()
            )
        )

    /**
     * Account creation uses LPS storage, the LPS repo and product sync. Only account sync consumes
     * it.
     */
    private val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory =
        LpsCreateAccountUseCaseImpl_Factory.create(parentComponent.lpsStorageFactory,
            parentComponent.lpsRepoFactory.widen(), parentComponent.syncLpsProductUseCaseFactory
        )

    /**
     * The account sync combines get, create, product sync and a due-banner dismissal use case
     * backed by LPS storage. The confirm PIN and PIN view models take it.
     */
    private val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory =
        SyncLpsAccountUseCaseImpl_Factory.create(parentComponent.lpsStorageFactory,
            lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
            parentComponent.syncLpsProductUseCaseFactory,
            MarkDueBannerDismissedUseCaseImpl_Factory.create(
                LpsDismissalRepoImpl_Factory.create(parentComponent.lpsStorageFactory)
            )
        )

    /**
     * The biometric registration service is built from the auth service module and the services
     * generator.
     */
    private val provideBiometricRegistrationServiceProvider: AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.Companion.create(
            atlasAuthServiceModule,
            parentComponent.servicesGeneratorFactory
        )

    /**
     * The registration remote source wraps that service and feeds the inline registration
     * repository below.
     */
    private val biometricRegistrationRemoteDataSourceImplProvider: BiometricRegistrationRemoteDataSourceImpl_Factory =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceProvider)

    /**
     * Enrollment combines an inline registration repository (remote source plus device data) with
     * the biometric keystore manager. The confirm PIN and PIN view models use it.
     */
    private val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
        EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.Companion.create(
            biometricRegistrationRemoteDataSourceImplProvider, attributionDeviceDataFactoryImplProvider.widen()
        ), biometricKeystoreManagerImplProvider.widen())

    /**
     * Decides whether biometrics can be enrolled from two inputs: the default enrollment flag and
     * the device status. Only the confirm PIN view model takes it.
     */
    private val canEnrollBiometricsUseCaseImplProvider: CanEnrollBiometricsUseCaseImpl_Factory =
        CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen()
        )

    /**
     * The confirm PIN view model takes set PIN, account sync, enrollment, the eligibility check
     * and the parent's biometrics-dismissed setter, along with storage, session and tracking.
     */
    private val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory =
        ConfirmPinViewModelImpl_Factory.create(parentComponent.authDataStorageFactory, parentComponent.sessionProvider,
            parentComponent.brazeUserTrackerFactory, setPinUseCaseImplProvider.widen(),
            confirmPinAmplitudeAnalyticsImplProvider.widen(), parentComponent.securitySettingsFactory.widen(),
            syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
            parentComponent.setBiometricsDismissedUseCase, canEnrollBiometricsUseCaseImplProvider
        )

    /**
     * The SIM phone number providers are built from the application context and the permissions
     * checker. The new-device and login analytics share them.
     */
    private val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory =
        SimPhoneNumberProvidersImpl_Factory.create(parentComponent.applicationContextFactory,
            parentComponent.permissionsCheckerFactory.widen()
        )

    /**
     * New-device analytics relies only on the SIM phone number providers.
     */
    private val newDeviceAmplitudeAnalyticsImplProvider: NewDeviceAmplitudeAnalyticsImpl_Factory =
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)

    /**
     * The new-device view model uses the session provider, its analytics and the parent phone
     * formatter.
     */
    private val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory =
        NewDeviceViewModelImpl_Factory.Companion.create(parentComponent.sessionProvider,
            newDeviceAmplitudeAnalyticsImplProvider, parentComponent.phoneNumberFormatter
        )

    /**
     * The set-PIN view model takes only the parent's session provider.
     */
    private val setPinViewModelImplProvider: SetPinViewModelImpl_Factory =
        SetPinViewModelImpl_Factory.Companion.create(parentComponent.sessionProvider)

    /**
     * Submits security answers through the coroutine auth repository.
     */
    private val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

    /**
     * This local PhoneFormatter is distinct from the parent's phoneNumberFormatter, and only the
     * security questions view model receives it.
     */
    private val phoneFormatterProvider: PhoneFormatter_Factory =
        PhoneFormatter_Factory.create(parentComponent.applicationContextFactory,
            authConfigProviderProvider
        )

    /**
     * Forgot-PIN analytics is built on the user property setter and is consumed by the security
     * questions view model.
     */
    private val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory =
        ForgotPinAmplitudeAnalyticsImpl_Factory.Companion.create(parentComponent.amplitudeUserPropertySetterProvider)

    /**
     * The security questions fragment config comes from the parent's auth UI config. It is shared
     * by the layout mapper and the error mapper that is built inline below.
     */
    private val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            parentComponent.authUiConfig
        )

    /**
     * The security questions layout mapper reads the fragment config above.
     */
    private val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory =
        SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

    /**
     * The security questions view model joins answer submission, locale, the local phone
     * formatter, analytics, the layout mapper and an inline error mapper.
     */
    private val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory =
        SecurityQuestionsViewModelImpl_Factory.Companion.create(parentComponent.sessionProvider,
            submitSecurityAnswersUseCaseImplProvider.widen(), parentComponent.localeManagerFactory.widen(), phoneFormatterProvider,
            forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(),
            SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
        )

    /**
     * The set-PIN success view model takes the session provider and phone number update storage.
     */
    private val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory =
        SetPinSuccessViewModelImpl_Factory.Companion.create(parentComponent.sessionProvider,
            parentComponent.phoneNumberUpdateStorage
        )

    /**
     * The learn-more view model takes the session provider and the Braze user tracker.
     */
    private val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory =
        LearnMoreViewModelImpl_Factory.Companion.create(parentComponent.sessionProvider,
            parentComponent.brazeUserTrackerFactory
        )

    /**
     * The flag for showing the notification permission is derived from the parent's auth domain
     * config.
     */
    private val provideShouldShowNotificationPermissionProvider: AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.Companion.create(
            parentComponent.authDomainConfig
        )

    /**
     * Combines the notification permission flag with the application context. Only the permissions
     * view model takes it.
     */
    private val notificationPermissionConfigUseCaseImplProvider: NotificationPermissionConfigUseCaseImpl_Factory =
        NotificationPermissionConfigUseCaseImpl_Factory.Companion.create(
            provideShouldShowNotificationPermissionProvider,
            parentComponent.applicationContextFactory
        )

    /**
     * The permissions view model combines the permissions checker, auth storage, Braze analytics,
     * permission storage, the domain config and the notification config.
     */
    private val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory =
        PermissionsViewModelImpl_Factory.Companion.create(parentComponent.permissionsCheckerFactory.widen(),
            parentComponent.authDataStorageFactory, parentComponent.permissionsBrazeAnalytics,
            parentComponent.permissionsProvideStorageFactory, parentComponent.permissionsDomainConfig,
            notificationPermissionConfigUseCaseImplProvider.widen()
        )

    /**
     * The denied mandatory permissions view model uses parent providers only: the checker,
     * consents config, domain config and privacy consent submission.
     */
    private val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.Companion.create(
            parentComponent.permissionsCheckerFactory.widen(), parentComponent.permissionConsentsConfig, parentComponent.permissionsDomainConfig, parentComponent.submitPrivacyConsentStatusUseCase
        )

    /**
     * The request permissions fragment config is derived from the auth UI config, and only the
     * mandatory permissions view model reads it.
     */
    private val provideRequestPermissionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.Companion.create(
            parentComponent.authUiConfig
        )

    /**
     * The mandatory permissions view model also receives the local auth config in addition to the
     * parent's permission and consent providers.
     */
    private val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory =
        RequestMandatoryPermissionsViewModelImpl_Factory.Companion.create(
            parentComponent.permissionsProvideStorageFactory, parentComponent.submitPrivacyConsentStatusUseCase,
            authConfigProviderProvider, parentComponent.permissionsDomainConfig,
            parentComponent.permissionConsentsConfig, provideRequestPermissionsFragmentConfigProvider
        )

    /**
     * Notification permission analytics is built inline on the Braze user tracker.
     */
    private val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory =
        NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory))

    /**
     * Login analytics uses the analytics config, the SIM phone number providers and the user
     * property setter.
     */
    private val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory =
        LoginAmplitudeAnalyticsImpl_Factory.Companion.create(parentComponent.analyticsConfigFactory,
            simPhoneNumberProvidersImplProvider.widen(), parentComponent.amplitudeUserPropertySetterProvider
        )

    /**
     * The login use case combines the coroutine auth repository with the Sardine key update.
     */
    private val loginUseCaseImplProvider: LoginUseCaseImpl_Factory =
        LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen()
        )

    /**
     * Login Braze analytics is built on the parent's Braze user tracker.
     */
    private val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory =
        LoginBrazeAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory)

    /**
     * The PIN UI state mapper uses the parent's phone number formatter.
     */
    private val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory =
        PinUiStateMapperImpl_Factory.Companion.create(parentComponent.phoneNumberFormatter)

    /**
     * This is the non-coroutine third-party setup that the PIN view model uses. Its dependency
     * list mirrors coroutineConfigureThirdPartyAppsUseCaseImplProvider.
     */
    private val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.Companion.create(
            amplitudeUserDataChangesObserverImplProvider, parentComponent.brazeInitializer, parentComponent.brazeUserTrackerFactory,
            parentComponent.userDataProvider, parentComponent.localeManagerFactory.widen(), sessionManagerProvider,
            zendeskIdentityFactoryImplProvider.widen(), parentComponent.zendeskSdkConfiguratorFactory, thirdPartyIdApiProvider
        )

    /**
     * Checks for denied permissions using the permissions checker and the permissions domain
     * config.
     */
    private val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory =
        HasPermissionsDeniedUseCaseImpl_Factory.Companion.create(parentComponent.permissionsCheckerFactory.widen(),
            parentComponent.permissionsDomainConfig
        )

    /**
     * The biometric auth service is built from the auth service module and the services generator.
     */
    private val provideBiometricAuthServiceProvider: AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.Companion.create(
            atlasAuthServiceModule,
            parentComponent.servicesGeneratorFactory
        )

    /**
     * The biometric auth remote source wraps that service.
     */
    private val biometricAuthRemoteDataSourceImplProvider: BiometricAuthRemoteDataSourceImpl_Factory =
        BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceProvider)

    /**
     * The biometric auth repository adds device data to the remote source and is shared by
     * authentication preparation and the user challenge.
     */
    private val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory =
        BiometricAuthRepoImpl_Factory.Companion.create(biometricAuthRemoteDataSourceImplProvider,
            attributionDeviceDataFactoryImplProvider.widen()
        )

    /**
     * Prepares biometric authentication from the repository, the keystore manager, the phone
     * number and the formatter.
     */
    private val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.Companion.create(
            biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
            parentComponent.phoneNumberFormatter
        )

    /**
     * The user challenge uses the repository, the phone number, the formatter and security
     * settings.
     */
    private val authenticateUserChallengeUseCaseImplProvider: AuthenticateUserChallengeUseCaseImpl_Factory =
        AuthenticateUserChallengeUseCaseImpl_Factory.Companion.create(biometricAuthRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(), parentComponent.phoneNumberFormatter,
            parentComponent.securitySettingsFactory.widen()
        )

    /**
     * The PIN view model has the longest argument list. It spans login, account sync, third-party
     * setup, Sardine handling and the whole biometric chain, plus the parent's biometrics toggle
     * getter and setter. Each argument must keep the position the create call expects.
     */
    private val pinViewModelImplProvider: PinViewModelImpl_Factory =
        PinViewModelImpl_Factory.Companion.create(loginAmplitudeAnalyticsImplProvider.widen(),
            parentComponent.authDataStorageFactory, loginUseCaseImplProvider.widen(), parentComponent.sessionProvider,
            loginBrazeAnalyticsImplProvider.widen(), parentComponent.phoneNumberFormatter, syncLpsAccountUseCaseImplProvider.widen(),
            pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(),
            hasPermissionsDeniedUseCaseImplProvider.widen(), parentComponent.currentTimeUseCaseImplProvider,
            getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            parentComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCaseImplProvider.widen(),
            checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(),
            authenticateUserChallengeUseCaseImplProvider, biometricKeystoreManagerImplProvider.widen(),
            parentComponent.securitySettingsFactory.widen(), parentComponent.connectivityObserver,
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
            parentComponent.setBiometricsDismissedUseCase, parentComponent.isLoginPinBiometricsToggleCheckedUseCase,
            parentComponent.setLoginPinBiometricsToggleCheckedUseCase
        )

    /**
     * Sign-up analytics uses the user property setter and the analytics config.
     */
    private val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory =
        SignUpAmplitudeAnalyticsImpl_Factory.Companion.create(parentComponent.amplitudeUserPropertySetterProvider,
            parentComponent.analyticsConfigFactory
        )

    /**
     * The classic auth service, like the unauthenticated coroutine API, also takes the parent's
     * auth data config.
     */
    private val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.Companion.create(
            atlasAuthServiceModule,
            parentComponent.servicesGeneratorFactory,
            parentComponent.authDataConfigProvider
        )

    /**
     * The user service is built from the auth service module and the services generator.
     */
    private val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
        AtlasAuthServiceModule_ProvideUserServiceFactory.Companion.create(
            atlasAuthServiceModule,
            parentComponent.servicesGeneratorFactory
        )

    /**
     * The older register-user request factory takes the application context, app version storage
     * and the device id provider.
     */
    private val atlasRegisterUserRequestFactoryImplProvider: AtlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory.create(parentComponent.applicationContextFactory,
            parentComponent.appVersionStorageFactory, parentComponent.deviceIdProviderFactory
        )

    /**
     * The classic auth data source is separate from the coroutine auth path. It feeds the auth
     * interactor and the inline register-user use case.
     */
    private val authDataSourceProvider: AuthDataSource_Factory =
        AuthDataSource_Factory.Companion.create(provideAuthServiceProvider, provideUserServiceProvider,
            attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(),
            atlasRegisterUserRequestFactoryImplProvider
        )

    /**
     * The promoter promo-code segment flag is derived from the auth domain config.
     */
    private val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.Companion.create(
            parentComponent.authDomainConfig
        )

    /**
     * The auth interactor joins the classic data source, security settings and the promo-code flag
     * with a register-user use case that is built inline on the same data source.
     */
    private val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory =
        AtlasAuthInteractorImpl_Factory.Companion.create(authDataSourceProvider.widen(),
            parentComponent.securitySettingsFactory.widen(), provideShouldSendPromoterPromoCodeSegmentProvider,
            RegisterUserUseCaseImpl_Factory.Companion.create(authDataSourceProvider.widen()).widen()
        )

    /**
     * Phone number update analytics is built on the Braze user tracker.
     */
    private val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory)

    /**
     * Deletes the Sardine key through the parent's sardine repo, and only sign-up uses it.
     */
    private val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory =
        DeleteSardineKeyUseCaseImpl_Factory.create(parentComponent.sardineRepoImplProvider.widen())

    /**
     * Recaptcha registration combines token retrieval, current time, the coroutine auth repository
     * and the formatter.
     */
    private val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
            parentComponent.currentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider.widen(),
            parentComponent.phoneNumberFormatter
        )

    /**
     * The time formatter is wrapped with l_2.b and is shared by both sign-up error mappers.
     */
    private val timeFormatterProvider =
        l_2.b(TimeFormatter_Factory.instance)

    /**
     * The first sign-up error mapper is built over the shared time formatter.
     */
    private val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory =
        SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

    /**
     * The V5 sign-up error mapper is built over the same time formatter.
     */
    private val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory =
        SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

    /**
     * The email verification flag comes from the parent's value and remote config.
     */
    private val isEmailVerificationEnabledUseCaseImplProvider: IsEmailVerificationEnabledUseCaseImpl_Factory =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(parentComponent.emailVerificationEnabled,
            parentComponent.remoteConfigFactory
        )

    /**
     * The sign-up view model is passed both the interactor path and the recaptcha registration
     * path, as well as both error mappers.
     */
    private val signUpViewModelImplProvider: SignUpViewModelImpl_Factory =
        SignUpViewModelImpl_Factory.Companion.create(parentComponent.authDataStorageFactory,
            parentComponent.sessionProvider, signUpAmplitudeAnalyticsImplProvider.widen(),
            parentComponent.phoneNumberFormatter, parentComponent.telephonyTools, atlasAuthInteractorImplProvider.widen(),
            authConfigProviderProvider, phoneNumberUpdateAnalyticsImplProvider.widen(),
            getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(),
            parentComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCaseImplProvider.widen(),
            parentComponent.trackTextChangeUseCase, parentComponent.trackFocusChangeUseCase,
            verifyRecaptchaUseCaseImplProvider.widen(), parentComponent.currentTimeUseCaseImplProvider,
            registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(),
            signUpErrorMapperV5ImplProvider.widen(), isEmailVerificationEnabledUseCaseImplProvider
        )

    /**
     * Splash analytics is wrapped with l_2.b and passed to the splash view model.
     */
    private val splashAmplitudeAnalyticsProvider =
        l_2.b(SplashAmplitudeAnalytics_Factory.instance)

    /**
     * The splash config is derived from the parent's auth UI config.
     */
    private val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.Companion.create(
            parentComponent.authUiConfig
        )

    /**
     * The splash data resolver combines string resources with a typed resource resolver built
     * inline on context.
     */
    private val splashDataResolverProvider: SplashDataResolver_Factory =
        SplashDataResolver_Factory.Companion.create(parentComponent.stringResourceResolverFactory,
            TypedResourceResolver_Factory.create(parentComponent.contextFactory)
        )

    /**
     * The splash view model takes analytics, locale, session, the splash config and the data
     * resolver.
     */
    private val splashViewModelImplProvider: SplashViewModelImpl_Factory =
        SplashViewModelImpl_Factory.Companion.create(splashAmplitudeAnalyticsProvider,
            parentComponent.localeManagerFactory.widen(), parentComponent.sessionProvider,
            splashConfigProvider, splashDataResolverProvider
        )

    /**
     * The amount-deposited view model reads only the parent's LPS storage.
     */
    private val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory =
        AmountDepositedViewModelImpl_Factory.create(parentComponent.lpsStorageFactory)

    /**
     * Reads survey metadata from the parent's local survey data source.
     */
    private val getSurveyMetaDataUseCaseImplProvider: GetSurveyMetaDataUseCaseImpl_Factory =
        GetSurveyMetaDataUseCaseImpl_Factory(parentComponent.surveyDataSourceLocalImplProvider)

    /**
     * Resets survey page completion through that same local source.
     */
    private val resetSurveyPageCompletionUseCaseImplProvider: ResetSurveyPageCompletionUseCaseImpl_Factory =
        ResetSurveyPageCompletionUseCaseImpl_Factory(parentComponent.surveyDataSourceLocalImplProvider)

    /**
     * This local survey repository is distinct from the parent's surveyRepo. The survey interactor
     * takes both of them.
     */
    private val surveyRepoImplProvider: SurveyRepoImpl_Factory =
        SurveyRepoImpl_Factory.create(parentComponent.surveyDataSourceLocalImplProvider)

    /**
     * The cascading dropdown remote source is built over the parent's cascading dropdown API.
     */
    private val cascadingDropdownRemoteDataSourceImplProvider: CascadingDropdownRemoteDataSourceImpl_Factory =
        CascadingDropdownRemoteDataSourceImpl_Factory.create(parentComponent.cascadingDropdownApi)

    /**
     * The cascading dropdown repository joins the remote source with a local source built on the
     * parent's cascading provider. The survey interactor and the review preparation use case share
     * it.
     */
    private val cascadingDropdownRepoImplProvider: CascadingDropdownRepoImpl_Factory =
        CascadingDropdownRepoImpl_Factory.create(cascadingDropdownRemoteDataSourceImplProvider.widen(),
            CascadingDropdownLocalDataSourceImpl_Factory.create(parentComponent.cascadingProvider)
        )

    /**
     * The survey interactor is consumed by loan flow, the LPS survey type check, the LPS
     * application flow and the review view model.
     */
    private val surveyInteractorImplProvider: SurveyInteractorImpl_Factory =
        SurveyInteractorImpl_Factory.create(surveyRepoImplProvider, parentComponent.surveyRepo,
            cascadingDropdownRepoImplProvider
        )

    /**
     * The loans service comes from LoanDataModuleAtlas and the services generator.
     */
    private val provideLoansServiceAtlasProvider: LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory =
        LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(loanDataModule,
            parentComponent.servicesGeneratorFactory
        )

    /**
     * The loans repository wraps a data source built inline from the service, a response mapper,
     * dataProvider2 and app version storage.
     */
    private val loansRepoAtlasImplProvider: LoansRepoAtlasImpl_Factory =
        LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(provideLoansServiceAtlasProvider,
            LoansResponseDataToLoanMapper_Factory.create(), parentComponent.dataProvider2, parentComponent.appVersionStorageFactory
        ))

    /**
     * The device data read task is built from the synchronizer URL and data types. The loan flow
     * interactor and document upload share it.
     */
    private val readDeviceDataTaskImplProvider: ReadDeviceDataTaskImpl_Factory =
        ReadDeviceDataTaskImpl_Factory.create(parentComponent.dataSynchronizerUrlFactory,
            parentComponent.dataTypes
        )

    /**
     * The loan flow interactor combines the loans repository with device data reading.
     */
    private val loanFlowInteractorAtlasProvider: LoanFlowInteractorAtlas_Factory =
        LoanFlowInteractorAtlas_Factory.create(loansRepoAtlasImplProvider, readDeviceDataTaskImplProvider)

    /**
     * Play Integrity uses the parent's analytics, storage, starter and repo. The loan flow and the
     * LPS application flow share it.
     */
    private val playIntegrityInteractorImplProvider: PlayIntegrityInteractorImpl_Factory =
        PlayIntegrityInteractorImpl_Factory.create(parentComponent.playIntegrityAnalyticsFactory,
            parentComponent.playIntegrityStorageFactory, parentComponent.playIntegrityStarterFactory,
            parentComponent.playIntegrityRepoFactory
        )

    /**
     * The loan flow joins the loan interactor, the survey interactor and Play Integrity, and goes
     * to the review view model.
     */
    private val loanFlowAtlasProvider: LoanFlowAtlas_Factory =
        LoanFlowAtlas_Factory.create(loanFlowInteractorAtlasProvider, surveyInteractorImplProvider,
            playIntegrityInteractorImplProvider
        )

    /**
     * This provider-based survey navigator over the activity context is shared by the LPS
     * application flow and the review view model.
     */
    private val surveyNavigatorImplProvider: SurveyNavigatorImpl_Factory =
        SurveyNavigatorImpl_Factory.create(activityContextProvider)

    /**
     * The support center launcher is built on the activity context and a request UI config
     * factory, then wrapped with l_2.b. The help center navigator takes it.
     */
    private val supportCenterLauncherImplProvider =
        l_2.b(SupportCenterLauncherImpl_Factory.create(
            activityContextProvider,
            RequestActivityUiConfigFactory_Factory.create(parentComponent.stringResourceResolverFactory)
        ))

    /**
     * The notification channel configurator is built on context and wrapped with l_2.b, and the
     * Zendesk push displayer uses it.
     */
    private val notificationsChannelConfiguratorImplProvider =
        l_2.b(NotificationsChannelConfigurator_Factory.create(parentComponent.contextFactory))

    /**
     * Zendesk push notification IDs are stored in secure preferences.
     */
    private val zendeskPushNotificationsIdsStorageImplProvider: ZendeskPushNotificationsIdsStorage_Factory =
        ZendeskPushNotificationsIdsStorage_Factory.create(parentComponent.securePreferencesFactory)

    /**
     * The push displayer combines context, the channel configurator, ID storage and an ID
     * generator that also uses secure preferences.
     */
    private val zendeskPushNotificationDisplayerImplProvider: ZendeskPushNotificationDisplayer_Factory =
        ZendeskPushNotificationDisplayer_Factory.create(parentComponent.contextFactory,
            notificationsChannelConfiguratorImplProvider,
            zendeskPushNotificationsIdsStorageImplProvider,
            UniqueNotificationIdGenerator_Factory.create(parentComponent.securePreferencesFactory)
        )

    /**
     * The help center navigator is built from security settings, the support request config, the
     * launcher, the push displayer and the help center config, then wrapped with l_2.b.
     */
    private val helpCenterNavigatorImplProvider =
        l_2.b(HelpCenterNavigatorImpl_Factory.create(parentComponent.securitySettingsFactory.widen(),
            parentComponent.supportRequestConfigurationFactory, supportCenterLauncherImplProvider.widen(),
            zendeskPushNotificationDisplayerImplProvider, parentComponent.helpCenterConfig
        ))

    /**
     * The survey analytics factory is built from a loan survey analytics factory and a personal
     * survey analytics factory.
     */
    private val surveyAmplitudeAnalyticsV2FactoryImplProvider: SurveyAmplitudeAnalyticsV2FactoryImpl_Factory =
        SurveyAmplitudeAnalyticsV2FactoryImpl_Factory(LoanSurveyAmplitudeAnalyticsImpl_Factory(), PersonalSurveyAmplitudeAnalyticsImpl_Factory())

    /**
     * The survey UI config is derived from SurveyConfigModule and the parent's global config. It
     * is the source for both the toolbar mode and the personal-survey check.
     */
    private val provideSurveyUiConfigProvider: SurveyConfigModule_ProvideSurveyUiConfigFactory =
        SurveyConfigModule_ProvideSurveyUiConfigFactory(surveyConfigModule,
            parentComponent.globalConfigFactory
        )

    /**
     * The toolbar mode is derived from the survey UI config and wrapped with c_2.c, and the survey
     * UI provider reads it.
     */
    private val providesSurveyToolbarModeProvider =
        c_2.c(SurveyPresentationConfigModule_ProvidesSurveyToolbarModeFactory(
            surveyPresentationConfigModule,
            provideSurveyUiConfigProvider
        ))

    /**
     * The survey UI provider reads only the toolbar mode provider.
     */
    private val surveyUiProviderImplProvider: SurveyUiProviderImpl_Factory =
        SurveyUiProviderImpl_Factory(providesSurveyToolbarModeProvider)

    /**
     * instanceProvider wraps the isRepeatLoan constructor flag and is passed only to the review
     * view model.
     */
    private val instanceProvider =
        e_2.a(isRepeatLoan)

    /**
     * The LPS purpose survey navigator is built on the activity context.
     */
    private val lpsPurposeSurveyNavigatorImplProvider: LpsPurposeSurveyNavigatorImpl_Factory =
        LpsPurposeSurveyNavigatorImpl_Factory.create(activityContextProvider)

    /**
     * The LPS survey type check reads from the survey interactor.
     */
    private val lpsSurveyTypeCheckerUseCaseImplProvider: LpsSurveyTypeCheckerUseCaseImpl_Factory =
        LpsSurveyTypeCheckerUseCaseImpl_Factory.create(surveyInteractorImplProvider)

    /**
     * The last-survey check takes no dependencies.
     */
    private val lpsCheckForLastSurveyUseCaseImplProvider: LpsCheckForLastSurveyUseCaseImpl_Factory =
        LpsCheckForLastSurveyUseCaseImpl_Factory.create()

    /**
     * The consent data source sits over the consent API from ConsentModule, which is wrapped with
     * c_2.c.
     */
    private val consentDataSourceProvider: ConsentDataSource_Factory =
        ConsentDataSource_Factory.create(c_2.c(ConsentModule_ProvideConsentApiFactory.create(
            consentModule,
            parentComponent.servicesGeneratorFactory
        )))

    /**
     * The consent-required check combines the parent's check, security settings and a consent
     * repository built inline with a policy mapper.
     */
    private val lpsCheckConsentRequiredUseCaseImplProvider: LpsCheckConsentRequiredUseCaseImpl_Factory =
        LpsCheckConsentRequiredUseCaseImpl_Factory.create(parentComponent.checkConsentRequiredForUser,
            parentComponent.securitySettingsFactory.widen(), ConsentRepoImpl_Factory.create(consentDataSourceProvider,
                LatestPolicyToDomainMapper_Factory.create()
            )
        )

    /**
     * This LPS consent launcher uses activityHolder, the same root as the rest of the
     * activity-bound objects.
     */
    private val consentLauncherLpsImplProvider: ConsentLauncherLpsImpl_Factory =
        ConsentLauncherLpsImpl_Factory.create(activityHolder)

    /**
     * Document upload uses LPS storage and the device data read task.
     */
    private val uploadDocumentsIfRequiredImplProvider: UploadDocumentsIfRequiredImpl_Factory =
        UploadDocumentsIfRequiredImpl_Factory.create(parentComponent.lpsStorageFactory,
            readDeviceDataTaskImplProvider.widen()
        )

    /**
     * The LPS application flow joins the survey interactor, the survey navigator, security
     * settings, storage, the account lookup, purpose navigation, the type and last-survey checks,
     * consent, upload and Play Integrity.
     */
    private val lpsApplicationFlowImplProvider: LpsApplicationFlowImpl_Factory =
        LpsApplicationFlowImpl_Factory.create(surveyInteractorImplProvider, surveyNavigatorImplProvider,
            parentComponent.securitySettingsFactory, parentComponent.lpsStorageFactory,
            lpsGetAccountUseCaseImplProvider, lpsPurposeSurveyNavigatorImplProvider,
            lpsSurveyTypeCheckerUseCaseImplProvider,
            lpsCheckForLastSurveyUseCaseImplProvider, lpsCheckConsentRequiredUseCaseImplProvider,
            consentLauncherLpsImplProvider, uploadDocumentsIfRequiredImplProvider,
            lpsGetAccountUseCaseImplProvider, playIntegrityInteractorImplProvider
        )

    /**
     * The personal-survey flag is derived from the survey UI config and wrapped with c_2.c.
     */
    private val providesShouldCheckIfItIsPersonalSurveyProvider =
        c_2.c(SurveyPresentationConfigModule_ProvidesShouldCheckIfItIsPersonalSurveyFactory(surveyPresentationConfigModule,
            provideSurveyUiConfigProvider
        ))

    /**
     * The personal survey checker reads only that flag.
     */
    private val lpsPersonalSurveyCheckerImplProvider: LpsPersonalSurveyCheckerImpl_Factory =
        LpsPersonalSurveyCheckerImpl_Factory(providesShouldCheckIfItIsPersonalSurveyProvider)

    /**
     * The review UI state mapper is built on the personal survey checker.
     */
    private val reviewUiStateMapperImplProvider: ReviewUiStateMapperImpl_Factory =
        ReviewUiStateMapperImpl_Factory(lpsPersonalSurveyCheckerImplProvider)

    /**
     * Prepares cascading questions for review through the cascading dropdown repository.
     */
    private val prepareCascadingQuestionsForReviewUseCaseImplProvider: PrepareCascadingQuestionsForReviewUseCaseImpl_Factory =
        PrepareCascadingQuestionsForReviewUseCaseImpl_Factory(cascadingDropdownRepoImplProvider)

    /**
     * The review view model draws on most chains in this component, including survey, loan flow,
     * LPS application flow, help center and Sardine handling. A clear-answer use case over the
     * parent's surveyRepo is built inline as its last argument.
     */
    private val reviewViewModelImplProvider: ReviewViewModelImpl_Factory =
        ReviewViewModelImpl_Factory(getSurveyMetaDataUseCaseImplProvider, resetSurveyPageCompletionUseCaseImplProvider,
            parentComponent.connectionCheckerFactory, surveyInteractorImplProvider,
            parentComponent.brazeUserTrackerFactory, loanFlowAtlasProvider,
            surveyNavigatorImplProvider, helpCenterNavigatorImplProvider,
            surveyAmplitudeAnalyticsV2FactoryImplProvider, surveyUiProviderImplProvider,
            instanceProvider, lpsApplicationFlowImplProvider,
            reviewUiStateMapperImplProvider, getAndUpdateSardineKeyUseCaseImplProvider,
            parentComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCaseImplProvider,
            parentComponent.syncLpsProductUseCaseFactory,
            parentComponent.securitySettingsFactory,
            prepareCascadingQuestionsForReviewUseCaseImplProvider,
            ClearAnswerForQuestionUseCaseImpl_Factory(parentComponent.surveyRepo)
        )

    // Maps each view model class to the factory that builds it.
    private val viewModelFactory =
        c_2.c(TalaViewModelFactory_Factory.create(f_2(17).apply {
            E0(AuthViewModel::class.java, authViewModelImplProvider)
            E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
            E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
            E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
            E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
            E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
            E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
            E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
            E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
            E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
            E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
            E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
            E0(PinViewModel::class.java, pinViewModelImplProvider)
            E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
            E0(SplashViewModel::class.java, splashViewModelImplProvider)
            E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
            E0(ReviewViewModel::class.java, reviewViewModelImplProvider)
        }.I0()))

    /**
     * Inside this initializer the name lifecycleOwner refers to the FragmentManager constructor
     * parameter, not the property being defined. The property holds the wrapped provider, which is
     * why the navigator below writes this.lifecycleOwner.
     */
    private val lifecycleOwner =
        e_2.a(lifecycleOwner)

    /**
     * The same shadowing applies here: the initializer wraps the activityInstance parameter, and
     * the property holds the provider.
     */
    private val activityInstance =
        e_2.a(activityInstance)

    /**
     * The actionable error navigator combines the FragmentManager provider, the activityInstance
     * provider and a factory provider over ActionableErrorNavigatorImpl that takes
     * logoutPerformer. It comes last because it reads the two fields just above; if it were placed
     * higher, they would still be null when it runs. inject reads it twice.
     */
    private val actionableErrorNavigator =
        c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
            this.lifecycleOwner,
            this.activityInstance,
            c_2.c(Factory_Impl.createFactoryProvider(ActionableErrorNavigatorImpl_Factory.create(logoutPerformer)))
        ))
}
