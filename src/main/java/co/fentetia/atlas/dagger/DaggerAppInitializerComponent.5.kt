/*
 * Builds the object graph that a CashoutProcessedActivity needs and then fills that activity's
 * fields from it. The constructor takes the app-wide component, eight module instances and the
 * activity. It chains factory objects into about a hundred providers, covering sign-in, PIN,
 * biometrics, permissions, recaptcha, wallet, LPS and cashout screens. It ends by putting 17
 * view-model factories into one keyed map behind a shared view-model factory. inject then reads
 * that factory and the activity-bound logout provider, and builds the remaining helpers directly
 * on each call. Most providers here are fed by app-level providers held on appComponent, and many
 * are shared by several screens.
 */
package co.fentetia.atlas.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserverImpl_Factory
import co.fentetia.atlas.android.core.inappreview.config.InAppReviewConfig
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.permissions.GetInitialPermissionsStatusUseCaseImpl_Factory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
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
import co.fentetia.atlas.auth.configproviders.IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideAuthDomainConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideAuthUiConfigFactory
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
import co.fentetia.atlas.auth.domain.config.BiometricAuthConfigModule_ProvideIsBiometricsAuthEnabledFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricsDismissedUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsLoginPinBiometricsToggleCheckedUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetLoginPinBiometricsToggleCheckedUseCaseImpl_Factory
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
import co.fentetia.atlas.auth.permissions.analytics.PermissionsBrazeAnalyticsImpl_Factory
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
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.braze.BrazeInitializerImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.SubmitSardineDataUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.TrackFocusChangeUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.TrackTextChangeUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.SyncSDUIFeatureFlagsUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedActivity
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedMapperImpl_Factory
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedViewModel
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedViewModelImpl_Factory
import co.fentetia.cashoutoptions.dagger.cashout.components.CashoutProcessedActivityComponent
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.PermissionsCheckerImpl_Factory
import co.fentetia.common.permissions.config.di.PermissionsConfigModule_ProvidePermissionConsentsConfigFactory
import co.fentetia.common.permissions.config.di.PermissionsConfigModule_ProvidePermissionsDomainConfigFactory
import co.fentetia.common.permissions.dagger.PermissionsModule_Companion_ProvideStorageFactory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideAnalyticsConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideAuthDataConfigFactory
import co.fentetia.configs.GlobalConfigs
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
import co.fentetia.inappreview.impl.domain.IsInAppReviewEnabledUseCaseImpl
import co.fentetia.inappreview.impl.presentation.InAppReviewLauncherImpl
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.support.zendesk.sdkconfigurator.ZendeskSdkConfiguratorImpl_Factory
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCaseImpl_Factory
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCaseImpl_Factory
import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ls.ProvidesChecks

import ns.CachedProvider
import ns.InstanceProvider
import ns.ProviderMapBuilder
import ns.ScopedProvider
import ns.ValueProvider


import layout.LayoutUtils2

/**
 * Outer holder for the nested activity component. It declares no members of its own, so everything
 * runs through the nested class below.
 */
internal class DaggerAppInitializerComponent {
    /**
     * One instance serves the activity passed to the constructor. The eight module arguments are
     * used only while init runs, where they feed API and config factories. None of them is kept as
     * a property. Of the properties, inject reads only appComponent, cashoutProcessedActivity,
     * talaViewModelFactoryProvider and logoutPerformerProvider. Every other property is assigned
     * and read inside init alone.
     */
    internal class CashoutProcessedActivityComponent_08c0e339Impl(
        appComponent: AppInitializerComponentImpl,
        atlasAuthServiceModule: AtlasAuthServiceModule,
        attributionApiModule: AttributionApiModule,
        recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
        thirdPartyModule: ThirdPartyModule,
        crossmintApiModule: CrossmintApiModule,
        cryptoConfigModule: CryptoConfigModule,
        cryptoWalletApiModule: CryptoWalletApiModule,
        cashoutProcessedActivity: CashoutProcessedActivity,
    ) : CashoutProcessedActivityComponent {
        /**
         * App-wide component, read in two places. init pulls shared providers from it, such as
         * servicesGeneratorProvider, securitySettingsImplProvider and
         * authScreenDependencyProvider. inject calls globalConfigs(), localeManagerImplProvider
         * and sessionTrackerImpl() on it.
         */
        val appComponent: AppInitializerComponentImpl
        /**
         * The activity given at construction. inject builds HomeNavigatorImpl, the review context
         * and ApplyLocaleActivityFeature from this stored reference, not from its own argument.
         * These objects therefore target the constructor's activity even if inject is called with
         * a different instance.
         */
        val cashoutProcessedActivity: CashoutProcessedActivity
        /**
         * Built from an attribution remote data source whose API comes from attributionApiModule
         * and servicesGeneratorProvider. Its one consumer is authViewModelImplProvider, as the
         * fifth argument.
         */
        val attributionInteractorImplProvider: AttributionInteractorImpl_Factory
        val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
        val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
        /**
         * Produced by LayoutUtils2 from three app-level providers and typed only as ValueProvider.
         * The same object goes to three consumers: authViewModelImplProvider, the
         * CoroutineConfigureThirdPartyAppsUseCaseImpl factory inside setPinUseCaseImplProvider,
         * and configureThirdPartyAppsUseCaseImplProvider.
         */
        val thirdPartySdkProvider: ValueProvider
        /**
         * Built from contextProvider and securitySettingsImplProvider. It is passed to
         * checkDeviceBiometricStatusUseCaseImplProvider, enrollBiometricsUseCaseImplProvider,
         * prepareBiometricAuthenticationUseCaseImplProvider and pinViewModelImplProvider. All four
         * therefore share one provider. It is separate from the CryptoKeystoreManagerImpl factory
         * used by the wallet path.
         */
        val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
        val biometricCheckerImplProvider: BiometricCheckerImpl_Factory
        /**
         * Combines the biometric keystore manager, the device checker and an enabled-flag use
         * case. It feeds postAuthNavigationDestinationUseCaseImplProvider, the local
         * canEnrollBiometricsProvider and pinViewModelImplProvider.
         */
        val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
        val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
        /**
         * Remote data source over the wallet API, which comes from cryptoWalletApiModule and
         * servicesGeneratorProvider. It is the first of the five inputs to
         * cryptoWalletRepoImplProvider.
         */
        val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory
        /**
         * Unlike every other API built in this class, this one does not use
         * servicesGeneratorProvider. Its service comes from CrossmintServiceBuilder_Factory, which
         * is fed by the cryptoConfigModule config and a fresh AppOkHttpDecorator_Factory.
         */
        val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory
        /**
         * Local wallet storage over the application context and its own CryptoKeystoreManagerImpl
         * factory, created a line earlier and not kept as a property.
         */
        val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
        val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
        /**
         * Joins the remote, blockchain and local data sources with the request mapper and a new
         * WalletDetailsDataToDomainMapper factory. It feeds getWalletDetailsUseCaseImplProvider
         * and the inline RecoverWalletSignerUseCaseImpl factory.
         */
        val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
        val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
        val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
        /**
         * Reads biometricEnrollmentConfigProvider and enablementConfigProvider. It is shared by
         * authViewModelImplProvider, canEnrollBiometricsProvider and pinViewModelImplProvider.
         */
        val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
        /**
         * Takes 19 positional providers, in this order: the support-SDK configurator, the UX
         * session controller, security settings, user identity, attribution interactor, auth data
         * storage, locale manager, promo code storage, referrer storage, session tracker, auth
         * state, permission consents config, the SDK flow updater, third-party SDK, post-auth
         * navigation, SDUI flag sync, privacy consent status, wallet recovery and default
         * biometric enrollment.
         */
        val authViewModelImplProvider: AuthViewModelImpl_Factory
        /**
         * Coroutine auth API built from atlasAuthServiceModule, servicesGeneratorProvider and
         * authDataConfigProvider. The authenticated variant below is built without the auth data
         * config.
         */
        val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
        val provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
        /**
         * Built from applicationContextProvider and securePreferencesProvider. Six factories take
         * it: the login request provider, the inline SetPinRequestProvider, the recaptcha remote
         * data source, the biometric registration repo, the biometric auth repo and
         * AuthDataSource.
         */
        val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
        val atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
        val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
        val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
        val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
        val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
        /**
         * Coroutine auth repository, fed by the coroutine remote data source, an empty-response
         * mapper, the selfie and reset-PIN mappers and the V5 register request factory. Five use
         * cases share it: coroutine reset PIN, set PIN, submit security answers, login and
         * register-with-recaptcha.
         */
        val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
        val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
        val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
        val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
        /**
         * Reads the stored phone number from authDataStorageProvider and formats it with
         * phoneNumberFormatterImplProvider. It is shared by verify recaptcha, set PIN, prepare
         * biometric authentication, the user-challenge use case and pinViewModelImplProvider.
         */
        val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
        val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
        /**
         * Takes the key storage, key repo, session-key updater, key config and SDK providers from
         * appComponent and this class. Five consumers share it: verify recaptcha, account helper,
         * login use case, PIN view model and sign-up view model.
         */
        val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
        val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
        val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
        /**
         * Built from the key storage and the session-key updater, which it shares with
         * getAndUpdateSardineKeyUseCaseImplProvider. Account helper, PIN and sign-up view models
         * all take this same provider.
         */
        val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
        val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
        /**
         * Wraps the INSTANCE of its factory in CachedProvider. Both third-party configure use
         * cases take this same wrapper as their first argument.
         */
        val amplitudeUserDataChangesObserverImplProvider: ValueProvider
        /**
         * Created from an AuthConfigProvider_Factory over context, number format and app version.
         * It is shared by the support identity factory, phoneFormatterProvider, the
         * mandatory-permissions view model and the sign-up view model.
         */
        val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
        val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
        /**
         * LayoutUtils2 wraps a third-party ID API factory that is built from thirdPartyModule and
         * servicesGeneratorProvider. The result is the last argument of both
         * configure-third-party-apps factories.
         */
        val thirdPartyIdApiProvider: ValueProvider
        val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
        val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
        val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
        val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
        val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
        val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
        val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
        val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
        val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
        val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
        val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
        val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
        val setPinViewModelImplProvider: SetPinViewModelImpl_Factory
        val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory
        val phoneFormatterProvider: PhoneFormatter_Factory
        val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
        val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
        val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory
        val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory
        val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
        val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
        val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
        val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
        val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory
        val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory
        val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
        val loginUseCaseImplProvider: LoginUseCaseImpl_Factory
        val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
        val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
        val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
        val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory
        val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
        val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
        val pinViewModelImplProvider: PinViewModelImpl_Factory
        val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory
        val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
        val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
        val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory
        val authDataSourceProvider: AuthDataSource_Factory
        val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
        val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
        val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory
        val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
        val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
        /**
         * Wraps TimeFormatter_Factory.INSTANCE in CachedProvider. Both sign-up error mappers
         * receive this one wrapper.
         */
        val timeFormatterProvider: ValueProvider
        val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
        val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
        val signUpViewModelImplProvider: SignUpViewModelImpl_Factory
        val splashAmplitudeAnalyticsProvider: ValueProvider
        val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
        val splashViewModelImplProvider: SplashViewModelImpl_Factory
        val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
        val cashoutProcessedMapperImplProvider: CashoutProcessedMapperImpl_Factory
        /**
         * Wraps the constructor's activity in an InstanceProvider. It is the only
         * activity-specific input to the graph, and it reaches the support-center launcher and the
         * logout performer.
         */
        val cashoutProcessedActivityInstanceProvider: InstanceProvider
        val supportCenterLauncherImplProvider: ValueProvider
        val notificationsChannelConfiguratorProvider: ValueProvider
        val zendeskPushNotificationsIdsStorageProvider: ZendeskPushNotificationsIdsStorage_Factory
        val cashoutProcessedViewModelImplProvider: CashoutProcessedViewModelImpl_Factory
        /**
         * Wrapped in ScopedProvider around a factory over the 17-entry view-model map. inject
         * calls get() on it and casts the result to ViewModelProvider.Factory.
         */
        val talaViewModelFactoryProvider: ValueProvider
        /**
         * Built by LayoutUtils2 from the activity instance provider. inject calls get() on it and
         * casts the result to LogoutPerformer.
         */
        val logoutPerformerProvider: ValueProvider

        /**
         * Each provider must exist before any factory that takes it as an argument, so the steps
         * below run in dependency order. Moving a create call above the line that assigns one of
         * its inputs would read an unassigned value. Locals that merely copy an appComponent
         * property refer to the same provider object; they add no new instance.
         */
        init {
            this.appComponent = appComponent
            this.cashoutProcessedActivity = cashoutProcessedActivity
            // Chains three factories: attributionApiModule plus servicesGeneratorProvider give the
            // API, the API gives the remote data source, and the next line wraps that in the
            // interactor. The data source stays local because nothing else here needs it.
            val attributionRemoteDataSourceProvider: AttributionRemoteDataSourceImpl_Factory = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
                    appComponent.servicesGeneratorProvider))
            this.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceProvider)
            // Uses the same promoCodeLocalStorageImplProvider that authViewModelImplProvider later
            // receives directly. The referrer storage and the view model therefore sit on one
            // promo-code storage provider.
            talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(appComponent.referrerSourceProvider, appComponent.promoCodeLocalStorageImplProvider)
            // Uses the same appComponent.sardineSdkProvider that the session-key updater and
            // getAndUpdateSardineKeyUseCaseImplProvider use further down.
            updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)
            // Takes the SDK config, the SDK dependency and the application context from
            // appComponent. LayoutUtils2 returns a ValueProvider rather than a typed factory, so
            // later consumers see only that interface.
            thirdPartySdkProvider = LayoutUtils2.createThirdPartySdkProvider(appComponent.thirdPartySdkConfigProvider, appComponent.thirdPartySdkDependencyProvider, appComponent.applicationContextProvider)
            val keystoreContextProvider: AppInitializerModule_ProvideContextFactory = appComponent.contextProvider
            val keystoreSecuritySettingsProvider: SecuritySettingsImpl_Factory = appComponent.securitySettingsImplProvider
            // Takes the plain context, not the application context, together with the shared
            // security settings. The checker on the next lines takes applicationContextProvider
            // instead.
            biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(keystoreContextProvider, keystoreSecuritySettingsProvider)
            val checkerApplicationContextProvider: AppInitializerModule_ProvideApplicationContextFactory = appComponent.applicationContextProvider
            biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(checkerApplicationContextProvider)
            val isBiometricsAuthEnabledConfigProvider: BiometricAuthConfigModule_ProvideIsBiometricsAuthEnabledFactory = appComponent.isBiometricsAuthEnabledProvider
            val extensionRemoteConfigProvider: AppInitializerModule_ProvideExtensionRemoteConfigFactory = appComponent.extensionRemoteConfigProvider
            // Combines the static biometrics flag with extensionRemoteConfigProvider. The result
            // stays local because its only consumer is the device biometric status use case on the
            // next line.
            val isBiometricAuthEnabledUseCaseProvider: IsBiometricAuthEnabledUseCaseImpl_Factory = IsBiometricAuthEnabledUseCaseImpl_Factory.create(isBiometricsAuthEnabledConfigProvider,
                    extensionRemoteConfigProvider)
            // Argument order is keystore manager, device checker, then enabled flag. The factory's
            // create signature fixes that order, so swapping two same-shaped arguments would pass
            // the wrong provider.
            checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider, biometricCheckerImplProvider, isBiometricAuthEnabledUseCaseProvider)
            val initialPermissionsStatusUseCaseProvider: GetInitialPermissionsStatusUseCaseImpl_Factory = appComponent.getInitialPermissionsStatusUseCaseImplProvider
            val biometricsDismissedUseCaseProvider: IsBiometricsDismissedUseCaseImpl_Factory = appComponent.isBiometricsDismissedUseCaseImplProvider
            // Decides where to go after sign-in from three inputs: device biometric status, the
            // initial permission status and whether biometrics were dismissed. The last two come
            // straight from appComponent.
            postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider, initialPermissionsStatusUseCaseProvider, biometricsDismissedUseCaseProvider)
            cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorProvider))
            // The config and OkHttp decorator factories are created inline and not stored, so they
            // are reachable only through this data source.
            blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
                    CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create())))
            // A second keystore manager, independent of biometricKeystoreManagerImplProvider. Only
            // the wallet local data source on the next line takes it.
            val cryptoKeystoreManagerProvider: CryptoKeystoreManagerImpl_Factory = CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
            cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextProvider, cryptoKeystoreManagerProvider)
            createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appComponent.walletRequestSourceProvider)
            // WalletDetailsDataToDomainMapper_Factory.create() needs no inputs. It is the fifth
            // argument, after the remote, blockchain, local data sources and the request mapper.
            cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider, blockchainRemoteDataSourceImplProvider, cryptoLocalDataSourceImplProvider, createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())
            getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
            // Needs two things. One is the wallet-details use case; the other is an inline
            // signer-recovery factory built from the wallet repo and an AndroidDeviceInfoProvider
            // over the application context. Neither inner factory is kept as a property.
            recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider,
                    RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider, AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)))
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.biometricEnrollmentConfigProvider, appComponent.enablementConfigProvider)
            // From here until the view-model call, each local copies an appComponent provider
            // under a name that marks its use. All of them then go, in order, into the 19-argument
            // view-model factory.
            val authZendeskSdkConfiguratorProvider: ZendeskSdkConfiguratorImpl_Factory = appComponent.zendeskSdkConfiguratorImplProvider
            val uxCamSessionControllerProvider: RealUxCamSessionController_Factory = appComponent.realUxCamSessionControllerProvider
            val authSecuritySettingsProvider: SecuritySettingsImpl_Factory = appComponent.securitySettingsImplProvider
            val authUserIdentityProvider: ValueProvider = appComponent.userIdentityProvider
            val authDataStorageProvider: AuthDataStorageModule_ProvideAuthDataStorageFactory = appComponent.authDataStorageProvider
            val authLocaleManagerProvider: LocaleManagerImpl_Factory = appComponent.localeManagerImplProvider
            val promoCodeLocalStorageProvider: PromoCodeLocalStorageImpl_Factory = appComponent.promoCodeLocalStorageImplProvider
            val sessionTrackerProvider: SessionTrackerImpl_Factory = appComponent.sessionTrackerImplProvider
            val authStateProvider: ValueProvider = appComponent.authStateProvider
            val authPermissionConsentsConfigProvider: PermissionsConfigModule_ProvidePermissionConsentsConfigFactory = appComponent.permissionConsentsConfigProvider
            val syncSduiFeatureFlagsProvider: SyncSDUIFeatureFlagsUseCaseImpl_Factory = appComponent.syncSDUIFeatureFlagsUseCaseImplProvider
            val privacyConsentStatusProvider: GetPrivacyConsentStatusUseCaseImpl_Factory = appComponent.getPrivacyConsentStatusUseCaseImplProvider
            // The attribution interactor is read through this., while the other arguments are
            // plain locals or properties. The positional order must match the factory's create
            // signature, because most arguments share the same erased factory shape.
            authViewModelImplProvider = AuthViewModelImpl_Factory.create(authZendeskSdkConfiguratorProvider, uxCamSessionControllerProvider, authSecuritySettingsProvider, authUserIdentityProvider, this.attributionInteractorImplProvider, authDataStorageProvider, authLocaleManagerProvider, promoCodeLocalStorageProvider, talaReferrerLocalStorageImplProvider, sessionTrackerProvider, authStateProvider, authPermissionConsentsConfigProvider,
                    updateSardineSdkFlowUseCaseImplProvider, thirdPartySdkProvider, postAuthNavigationDestinationUseCaseImplProvider, syncSduiFeatureFlagsProvider, privacyConsentStatusProvider, recoverWalletIfNecessaryUseCaseImplProvider, isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
            // The unauthenticated API needs authDataConfigProvider as well as the services
            // generator. The authenticated API on the next line is built from the module and
            // generator alone.
            this.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorProvider, appComponent.authDataConfigProvider)
            this.provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
            val deviceDataApplicationContextProvider: AppInitializerModule_ProvideApplicationContextFactory = appComponent.applicationContextProvider
            val deviceDataSecurePreferencesProvider: SecurePreferences_Factory = appComponent.securePreferencesProvider
            // Unlike the biometric keystore, device data here uses applicationContextProvider. It
            // also uses securePreferencesProvider, which the push-notification ID storage and the
            // unique notification ID generator use as well.
            attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(deviceDataApplicationContextProvider, deviceDataSecurePreferencesProvider)
            this.atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
            // The fourth argument is a SetPinRequestProvider built inline over the same
            // device-data factory. Login and set-PIN requests therefore draw device data from one
            // provider.
            this.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(this.provideCoroutineAuthApiProvider, this.provideCoroutineAuthAuthenticatedApiProvider, this.atlasLoginRequestProviderProvider,
                    SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider))
            verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
            // Only this mapper takes localeManagerImplProvider. The selfie mapper above wraps a
            // data mapper that has no inputs.
            resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider))
            atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageProvider, appComponent.registerRequestDataProvider)
            // Argument order is remote data source, empty-response mapper, selfie mapper,
            // reset-PIN mapper, V5 register request factory. The older register request factory
            // goes to AuthDataSource further down, not here.
            coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(this.coroutineAuthRemoteDataSourceImplProvider, EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
            coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
            // An airplane-mode checker over the application context. It is local because
            // getRecaptchaTokenUseCaseImplProvider on the next line is its only consumer.
            val airplaneModeCheckerProvider: AirplaneModeCheckerImpl_Factory = AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
            getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider, airplaneModeCheckerProvider)
            // Nests three factories. The recaptcha verify service comes from its module and
            // servicesGeneratorProvider, the remote data source adds device data, and the repo
            // wraps them.
            recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
                    appComponent.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider))
            val phoneNumberAuthDataStorageProvider: AuthDataStorageModule_ProvideAuthDataStorageFactory = appComponent.authDataStorageProvider
            val phoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory = appComponent.phoneNumberFormatterImplProvider
            // Shared by five consumers, so a change to how the stored number is read or formatted
            // reaches recaptcha, set PIN, both biometric use cases and the PIN screen together.
            getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(phoneNumberAuthDataStorageProvider, phoneNumberFormatterProvider)
            updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)
            // The session-key updater built on the line before is the third argument. The same
            // updater instance also feeds handleSessionKeyExpiryUseCaseImplProvider.
            getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeyStorageProvider, appComponent.sardineKeyRepoProvider, updateSardineSdkSessionKeyUseCaseImplProvider, appComponent.sardineKeyConfigProvider, appComponent.sardineSdkProvider)
            // Needs six inputs: token fetch, verify repo, phone number, key refresh, current time
            // and the phone number formatter. The formatter is passed even though
            // getPhoneNumberUseCaseImplProvider already holds one.
            verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider, recaptchaVerifyRepoImplProvider, getPhoneNumberUseCaseImplProvider, getAndUpdateSardineKeyUseCaseImplProvider, appComponent.getCurrentTimeUseCaseImplProvider, appComponent.phoneNumberFormatterImplProvider)
            val otpAmplitudeAnalyticsProvider: OtpAmplitudeAnalyticsImpl_Factory = OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider, appComponent.analyticsConfigProvider)
            // Joins the coroutine reset-PIN use case with the recaptcha verification above, OTP
            // analytics, the phone formatter and the clock. The OTP analytics factory is local
            // because this is its only consumer.
            requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider, appComponent.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider, otpAmplitudeAnalyticsProvider, appComponent.getCurrentTimeUseCaseImplProvider)
            handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineKeyStorageProvider, updateSardineSdkSessionKeyUseCaseImplProvider)
            val accountHelperDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            val phoneNumberUpdateEnabledProvider: IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory = appComponent.isPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider
            val accountHelperAuthDataStorageProvider: AuthDataStorageModule_ProvideAuthDataStorageFactory = appComponent.authDataStorageProvider
            val accountHelperSubmitSardineDataProvider: SubmitSardineDataUseCaseImpl_Factory = appComponent.submitSardineDataUseCaseImplProvider
            // Seven inputs. Four come from appComponent: the screen dependency, the
            // phone-number-update flag, auth data storage and the data submitter. The other three
            // are built here: reset PIN, key refresh and session-key expiry.
            accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(accountHelperDependencyProvider, phoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider, accountHelperAuthDataStorageProvider, getAndUpdateSardineKeyUseCaseImplProvider, accountHelperSubmitSardineDataProvider, handleSessionKeyExpiryUseCaseImplProvider)
            amplitudeUserDataChangesObserverImplProvider = CachedProvider.create(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
            val authConfigContextProvider: AppInitializerModule_ProvideContextFactory = appComponent.contextProvider
            val numberFormatProvider: PhoneNumberFormatModule_ProvideNumberFormatFactory = appComponent.numberFormatProvider
            val appVersionStorageProvider: AppVersionStorage_Factory = appComponent.appVersionStorageProvider
            // Built with the constructor rather than a create call. It is then wrapped by the
            // module factory on the next line, and only that wrapper is stored.
            val authConfigProviderFactory = AuthConfigProvider_Factory(authConfigContextProvider, numberFormatProvider, appVersionStorageProvider)
            provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
            val zendeskSecuritySettingsProvider: SecuritySettingsImpl_Factory = appComponent.securitySettingsImplProvider
            // The support identity factory needs the security settings and the auth config. It is
            // passed to both third-party configure use cases.
            zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(zendeskSecuritySettingsProvider, provideAuthConfigProvider)
            thirdPartyIdApiProvider = LayoutUtils2.createThirdPartyIdApiProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorProvider))
            // The inline CoroutineConfigureThirdPartyAppsUseCaseImpl factory takes the same nine
            // providers, in the same order, as configureThirdPartyAppsUseCaseImplProvider further
            // down. Set PIN gets this coroutine variant, while the PIN view model gets the other
            // one.
            setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider,
                    CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider, appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerProvider, appComponent.userIdentityProvider, appComponent.localeManagerImplProvider, thirdPartySdkProvider, zendeskIdentityFactoryImplProvider, appComponent.zendeskSdkConfiguratorImplProvider, thirdPartyIdApiProvider), appComponent.setPinStorageProvider, getPhoneNumberUseCaseImplProvider)
            val confirmPinAmplitudeTrackerProvider: ValueProvider = appComponent.amplitudeTrackerProvider
            confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(confirmPinAmplitudeTrackerProvider)
            // The one-draw schedule path wraps the drawn amortization use case, which reads
            // appComponent.lpsRepoProvider.
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
            // The second argument is the installments path, built inline over the
            // repayment-schedule use case on the same lpsRepoProvider. The combined use case can
            // therefore reach either schedule.
            getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
                    GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)))
            // Repayment information depends only on the clock, through an installments-information
            // use case built inline.
            getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseImplProvider))
            val checkRepeatBorrowerProvider: CheckRepeatBorrowerUseCaseImpl_Factory = CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.securitySettingsImplProvider)
            // Five inputs: the LPS repo, the LPS state, the combined schedule use case, repayment
            // information and a repeat-borrower check. The repeat-borrower check reads the same
            // repo together with the security settings.
            lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.lpsStateProvider, getDrawnAccountWithRepaymentScheduleUseCaseImplProvider, getLpsRepaymentInformationUseCaseImplProvider, checkRepeatBorrowerProvider)
            // Uses lpsAccountStoreProvider, lpsRepoProvider and lpsStateProvider. The same account
            // store also backs the dismissal repo, the sync use case and the amount-deposited view
            // model.
            lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsAccountStoreProvider, appComponent.lpsRepoProvider, appComponent.lpsStateProvider)
            val markDueBannerDismissedProvider: MarkDueBannerDismissedUseCaseImpl_Factory = MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsAccountStoreProvider))
            // Coordinates the account store, get-account, create-account, state and banner
            // dismissal. Both confirmPinViewModelImplProvider and pinViewModelImplProvider receive
            // this same sync provider.
            syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsAccountStoreProvider, lpsGetAccountUseCaseImplProvider, lpsCreateAccountUseCaseImplProvider, appComponent.lpsStateProvider, markDueBannerDismissedProvider)
            val biometricRegistrationServicesGeneratorProvider: ServicesGenerator_Factory = appComponent.servicesGeneratorProvider
            // The biometric registration service comes from atlasAuthServiceModule and
            // servicesGeneratorProvider. The only use of the module that is kept apart from the
            // PIN login path is this registration branch.
            val biometricRegistrationServiceProvider: AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
                    biometricRegistrationServicesGeneratorProvider)
            val biometricRegistrationRemoteDataSourceProvider: BiometricRegistrationRemoteDataSourceImpl_Factory = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)
            // Enrollment needs a registration repo, built inline from the remote data source and
            // device data, plus the shared biometric keystore manager.
            enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceProvider, attributionDeviceDataFactoryImplProvider), biometricKeystoreManagerImplProvider)
            // Combines the default-enrollment flag with device biometric status. It is local
            // because only the confirm-PIN view model on the next line takes it.
            val canEnrollBiometricsProvider: CanEnrollBiometricsUseCaseImpl_Factory = CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, checkDeviceBiometricStatusUseCaseImplProvider)
            // Ten inputs, including set PIN, LPS sync, enrollment, the dismissed-flag setter and
            // the local can-enroll check. The set-PIN provider carries the coroutine third-party
            // configure step.
            confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageProvider, appComponent.authScreenDependencyProvider, appComponent.brazeUserTrackerProvider, setPinUseCaseImplProvider, confirmPinAmplitudeAnalyticsImplProvider, appComponent.securitySettingsImplProvider, syncLpsAccountUseCaseImplProvider, enrollBiometricsUseCaseImplProvider, appComponent.setBiometricsDismissedUseCaseImplProvider, canEnrollBiometricsProvider)
            // Built from the application context and the permissions checker. Both the new-device
            // analytics and the login analytics take this same provider.
            simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider, appComponent.permissionsCheckerImplProvider)
            val newDeviceAmplitudeAnalyticsProvider: NewDeviceAmplitudeAnalyticsImpl_Factory = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
            val newDeviceDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            val newDevicePhoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory = appComponent.phoneNumberFormatterImplProvider
            newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(newDeviceDependencyProvider, newDeviceAmplitudeAnalyticsProvider, newDevicePhoneNumberFormatterProvider)
            val setPinDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            // The only input is the shared screen dependency.
            setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(setPinDependencyProvider)
            submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
            // A separate formatter from phoneNumberFormatterImplProvider. It is built from the
            // application context and the auth config, and only the security-questions view model
            // takes it.
            phoneFormatterProvider = PhoneFormatter_Factory.create(appComponent.applicationContextProvider, provideAuthConfigProvider)
            val forgotPinAmplitudeTrackerProvider: ValueProvider = appComponent.amplitudeTrackerProvider
            forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(forgotPinAmplitudeTrackerProvider)
            // Derived from authUiConfigProvider. The layout mapper and the error mapper both take
            // this one config provider, so both read the same fragment config.
            provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigProvider)
            securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
            val securityQuestionsErrorMapperProvider: SecurityQuestionsErrorMapperImpl_Factory = SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
            val securityQuestionsDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            val securityQuestionsLocaleManagerProvider: LocaleManagerImpl_Factory = appComponent.localeManagerImplProvider
            // Seven inputs in this order: screen dependency, submit answers, locale manager,
            // phoneFormatterProvider, forgot-PIN analytics, layout mapper and error mapper.
            securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(securityQuestionsDependencyProvider, submitSecurityAnswersUseCaseImplProvider, securityQuestionsLocaleManagerProvider, phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider, securityQuestionsLayoutMapperImplProvider, securityQuestionsErrorMapperProvider)
            val setPinSuccessDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            val phoneNumberUpdateStorageProvider: PhoneNumberUpdateStorageImpl_Factory = appComponent.phoneNumberUpdateStorageImplProvider
            setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(setPinSuccessDependencyProvider, phoneNumberUpdateStorageProvider)
            val learnMoreDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            val learnMoreBrazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory = appComponent.brazeUserTrackerProvider
            learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(learnMoreDependencyProvider, learnMoreBrazeUserTrackerProvider)
            val notificationAuthDomainConfigProvider: AuthConfigModule_ProvideAuthDomainConfigFactory = appComponent.authDomainConfigProvider
            // Derived from authDomainConfigProvider. The next step pairs it with the application
            // context in a config use case that only permissionsViewModelImplProvider receives.
            val shouldShowNotificationPermissionProvider: AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(notificationAuthDomainConfigProvider)
            val notificationApplicationContextProvider: AppInitializerModule_ProvideApplicationContextFactory = appComponent.applicationContextProvider
            val notificationPermissionConfigUseCaseProvider: NotificationPermissionConfigUseCaseImpl_Factory = NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermissionProvider,
                    notificationApplicationContextProvider)
            val permissionsCheckerProvider: PermissionsCheckerImpl_Factory = appComponent.permissionsCheckerImplProvider
            val permissionsAuthDataStorageProvider: AuthDataStorageModule_ProvideAuthDataStorageFactory = appComponent.authDataStorageProvider
            val permissionsBrazeAnalyticsProvider: PermissionsBrazeAnalyticsImpl_Factory = appComponent.permissionsBrazeAnalyticsImplProvider
            val permissionsStorageProvider: PermissionsModule_Companion_ProvideStorageFactory = appComponent.permissionsStorageProvider
            val permissionsDomainConfigProvider: PermissionsConfigModule_ProvidePermissionsDomainConfigFactory = appComponent.permissionsDomainConfigProvider
            // The notification-permission config use case is the last of six inputs. The first
            // five are the permissions checker, auth data storage, permissions analytics,
            // permissions storage and domain config, all taken from appComponent.
            permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(permissionsCheckerProvider, permissionsAuthDataStorageProvider, permissionsBrazeAnalyticsProvider, permissionsStorageProvider, permissionsDomainConfigProvider, notificationPermissionConfigUseCaseProvider)
            val deniedPermissionsCheckerProvider: PermissionsCheckerImpl_Factory = appComponent.permissionsCheckerImplProvider
            val deniedPermissionConsentsConfigProvider: PermissionsConfigModule_ProvidePermissionConsentsConfigFactory = appComponent.permissionConsentsConfigProvider
            val deniedPermissionsDomainConfigProvider: PermissionsConfigModule_ProvidePermissionsDomainConfigFactory = appComponent.permissionsDomainConfigProvider
            val deniedSubmitPrivacyConsentProvider: SubmitPrivacyConsentStatusUseCaseImpl_Factory = appComponent.submitPrivacyConsentStatusUseCaseImplProvider
            // Four inputs, all from appComponent: checker, consents config, domain config and the
            // privacy-consent submitter. Nothing built in this class feeds it.
            requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(deniedPermissionsCheckerProvider, deniedPermissionConsentsConfigProvider, deniedPermissionsDomainConfigProvider, deniedSubmitPrivacyConsentProvider)
            val requestPermissionsAuthUiConfigProvider: AuthConfigModule_ProvideAuthUiConfigFactory = appComponent.authUiConfigProvider
            // The request-permissions fragment config comes from authUiConfigProvider. It is the
            // sixth and last argument of the mandatory-permissions factory below.
            val requestPermissionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(requestPermissionsAuthUiConfigProvider)
            val mandatoryPermissionsStorageProvider: PermissionsModule_Companion_ProvideStorageFactory = appComponent.permissionsStorageProvider
            val mandatorySubmitPrivacyConsentProvider: SubmitPrivacyConsentStatusUseCaseImpl_Factory = appComponent.submitPrivacyConsentStatusUseCaseImplProvider
            val mandatoryPermissionsDomainConfigProvider: PermissionsConfigModule_ProvidePermissionsDomainConfigFactory = appComponent.permissionsDomainConfigProvider
            val mandatoryPermissionConsentsConfigProvider: PermissionsConfigModule_ProvidePermissionConsentsConfigFactory = appComponent.permissionConsentsConfigProvider
            // Also takes provideAuthConfigProvider, which the denied-permissions view model above
            // does not.
            requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(mandatoryPermissionsStorageProvider, mandatorySubmitPrivacyConsentProvider, provideAuthConfigProvider, mandatoryPermissionsDomainConfigProvider, mandatoryPermissionConsentsConfigProvider, requestPermissionsFragmentConfigProvider)
            val notificationPermissionAnalyticsProvider: NotificationPermissionAnalyticsImpl_Factory = NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
            // Depends only on analytics built over brazeUserTrackerProvider, which the login,
            // learn-more, confirm-PIN and phone-number-update paths also use.
            notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsProvider)
            val loginAnalyticsConfigProvider: GlobalConfigModule_ProvideAnalyticsConfigFactory = appComponent.analyticsConfigProvider
            val loginAmplitudeTrackerProvider: ValueProvider = appComponent.amplitudeTrackerProvider
            // Order is analytics config, SIM phone number providers, then the tracker. This
            // differs from the sign-up analytics further down, which takes the tracker first.
            loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(loginAnalyticsConfigProvider, simPhoneNumberProvidersImplProvider, loginAmplitudeTrackerProvider)
            // Login runs through the coroutine auth repo and the key refresh use case. The PIN
            // view model is the only consumer here.
            loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider, getAndUpdateSardineKeyUseCaseImplProvider)
            loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
            val pinUiPhoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory = appComponent.phoneNumberFormatterImplProvider
            pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(pinUiPhoneNumberFormatterProvider)
            val brazeInitializerProvider: BrazeInitializerImpl_Factory = appComponent.brazeInitializerImplProvider
            val thirdPartyBrazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory = appComponent.brazeUserTrackerProvider
            val thirdPartyUserIdentityProvider: ValueProvider = appComponent.userIdentityProvider
            val thirdPartyLocaleManagerProvider: LocaleManagerImpl_Factory = appComponent.localeManagerImplProvider
            val thirdPartyZendeskSdkConfiguratorProvider: ZendeskSdkConfiguratorImpl_Factory = appComponent.zendeskSdkConfiguratorImplProvider
            // Mirrors the coroutine variant inside setPinUseCaseImplProvider argument for
            // argument. The one difference is that the app-level providers go through named locals
            // here.
            configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider, brazeInitializerProvider, thirdPartyBrazeUserTrackerProvider, thirdPartyUserIdentityProvider, thirdPartyLocaleManagerProvider, thirdPartySdkProvider, zendeskIdentityFactoryImplProvider, thirdPartyZendeskSdkConfiguratorProvider, thirdPartyIdApiProvider)
            val hasPermissionsCheckerProvider: PermissionsCheckerImpl_Factory = appComponent.permissionsCheckerImplProvider
            val hasPermissionsDomainConfigProvider: PermissionsConfigModule_ProvidePermissionsDomainConfigFactory = appComponent.permissionsDomainConfigProvider
            // Reads the permissions checker and the permissions domain config. It is the tenth
            // input of the PIN view model.
            hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(hasPermissionsCheckerProvider, hasPermissionsDomainConfigProvider)
            val biometricAuthServicesGeneratorProvider: ServicesGenerator_Factory = appComponent.servicesGeneratorProvider
            // A second service from atlasAuthServiceModule, built for biometric authentication
            // rather than registration.
            val biometricAuthServiceProvider: AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
                    biometricAuthServicesGeneratorProvider)
            val biometricAuthRemoteDataSourceProvider: BiometricAuthRemoteDataSourceImpl_Factory = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
            // Shared by the prepare-authentication and user-challenge use cases. The registration
            // repo built earlier is separate from it.
            biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceProvider, attributionDeviceDataFactoryImplProvider)
            val prepareBiometricPhoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory = appComponent.phoneNumberFormatterImplProvider
            // Four inputs: biometric auth repo, keystore manager, phone number use case and phone
            // formatter.
            prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider, getPhoneNumberUseCaseImplProvider, prepareBiometricPhoneNumberFormatterProvider)
            val challengePhoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory = appComponent.phoneNumberFormatterImplProvider
            val challengeSecuritySettingsProvider: SecuritySettingsImpl_Factory = appComponent.securitySettingsImplProvider
            // Adds security settings to the repo, phone number and formatter. It is local because
            // only the PIN view model takes it.
            val authenticateUserChallengeUseCaseProvider: AuthenticateUserChallengeUseCaseImpl_Factory = AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
                    getPhoneNumberUseCaseImplProvider, challengePhoneNumberFormatterProvider, challengeSecuritySettingsProvider)
            val pinAuthDataStorageProvider: AuthDataStorageModule_ProvideAuthDataStorageFactory = appComponent.authDataStorageProvider
            val pinDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            val pinPhoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory = appComponent.phoneNumberFormatterImplProvider
            val pinCurrentTimeProvider: GetCurrentTimeUseCaseImpl_Factory = appComponent.getCurrentTimeUseCaseImplProvider
            val pinSubmitSardineDataProvider: SubmitSardineDataUseCaseImpl_Factory = appComponent.submitSardineDataUseCaseImplProvider
            val pinSecuritySettingsProvider: SecuritySettingsImpl_Factory = appComponent.securitySettingsImplProvider
            val connectivityObserverProvider: ConnectivityObserverImpl_Factory = appComponent.connectivityObserverImplProvider
            val setBiometricsDismissedProvider: SetBiometricsDismissedUseCaseImpl_Factory = appComponent.setBiometricsDismissedUseCaseImplProvider
            val isLoginPinBiometricsToggleCheckedProvider: IsLoginPinBiometricsToggleCheckedUseCaseImpl_Factory = appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider
            val setLoginPinBiometricsToggleCheckedProvider: SetLoginPinBiometricsToggleCheckedUseCaseImpl_Factory = appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider
            // Takes 26 positional providers, the largest argument list in this class. The list
            // covers login, analytics, LPS sync, third-party setup, permissions, clock, key
            // handling, the full biometric path, connectivity and the two login-toggle use cases.
            pinViewModelImplProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider, pinAuthDataStorageProvider, loginUseCaseImplProvider, pinDependencyProvider, loginBrazeAnalyticsImplProvider, pinPhoneNumberFormatterProvider, syncLpsAccountUseCaseImplProvider, pinUiStateMapperImplProvider, configureThirdPartyAppsUseCaseImplProvider, hasPermissionsDeniedUseCaseImplProvider, pinCurrentTimeProvider, getPhoneNumberUseCaseImplProvider, getAndUpdateSardineKeyUseCaseImplProvider, pinSubmitSardineDataProvider, handleSessionKeyExpiryUseCaseImplProvider,
                    checkDeviceBiometricStatusUseCaseImplProvider, prepareBiometricAuthenticationUseCaseImplProvider, authenticateUserChallengeUseCaseProvider, biometricKeystoreManagerImplProvider, pinSecuritySettingsProvider, connectivityObserverProvider, isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, enrollBiometricsUseCaseImplProvider, setBiometricsDismissedProvider, isLoginPinBiometricsToggleCheckedProvider, setLoginPinBiometricsToggleCheckedProvider)
            val signUpAmplitudeTrackerProvider: ValueProvider = appComponent.amplitudeTrackerProvider
            val signUpAnalyticsConfigProvider: GlobalConfigModule_ProvideAnalyticsConfigFactory = appComponent.analyticsConfigProvider
            // Order here is tracker first, then analytics config.
            signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(signUpAmplitudeTrackerProvider, signUpAnalyticsConfigProvider)
            val authServiceServicesGeneratorProvider: ServicesGenerator_Factory = appComponent.servicesGeneratorProvider
            val authDataConfigProvider: GlobalConfigModule_ProvideAuthDataConfigFactory = appComponent.authDataConfigProvider
            // Legacy auth service from the module, servicesGeneratorProvider and
            // authDataConfigProvider. The user service on the following lines needs only the
            // module and generator.
            provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, authServiceServicesGeneratorProvider, authDataConfigProvider)
            val userServiceServicesGeneratorProvider: ServicesGenerator_Factory = appComponent.servicesGeneratorProvider
            provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, userServiceServicesGeneratorProvider)
            // This register request factory also takes applicationContextProvider, which the V5
            // factory given to the coroutine repo does not. It feeds only AuthDataSource.
            atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextProvider, appComponent.appVersionStorageProvider, appComponent.registerRequestDataProvider)
            val atlasLoginDataToDomainMapperProvider: AtlasLoginDataToDomainMapper_Factory = AtlasLoginDataToDomainMapper_Factory.create()
            // Five inputs: auth service, user service, device data, a login mapper that needs no
            // inputs, and the register request factory above. This is a separate data path from
            // coroutineAuthRepoImplProvider.
            authDataSourceProvider = AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider, attributionDeviceDataFactoryImplProvider, atlasLoginDataToDomainMapperProvider, atlasRegisterUserRequestFactoryProvider)
            val promoCodeAuthDomainConfigProvider: AuthConfigModule_ProvideAuthDomainConfigFactory = appComponent.authDomainConfigProvider
            provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(promoCodeAuthDomainConfigProvider)
            // Register-user use case over AuthDataSource. It stays local because only the
            // interactor on the next lines takes it.
            val registerUserUseCaseProvider: RegisterUserUseCaseImpl_Factory = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider)
            val interactorSecuritySettingsProvider: SecuritySettingsImpl_Factory = appComponent.securitySettingsImplProvider
            // The interactor holds the data source, security settings, the promoter promo-code
            // segment flag and the register use case. The sign-up view model is its only consumer.
            atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider, interactorSecuritySettingsProvider, provideShouldSendPromoterPromoCodeSegmentProvider, registerUserUseCaseProvider)
            phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
            deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeyStorageProvider)
            // Registers through the coroutine repo, not AuthDataSource. It shares the token fetch
            // use case with verifyRecaptchaUseCaseImplProvider.
            registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider, appComponent.getCurrentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider, appComponent.phoneNumberFormatterImplProvider)
            timeFormatterProvider = CachedProvider.create(TimeFormatter_Factory.INSTANCE)
            signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
            // Built the same way as the mapper above it, over the shared time formatter. The
            // sign-up view model takes both as consecutive arguments.
            signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
            // Reads the email verification config and the enablement config that the default
            // biometric enrollment check also reads.
            val isEmailVerificationEnabledProvider: IsEmailVerificationEnabledUseCaseImpl_Factory = IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigProvider,
                    appComponent.enablementConfigProvider)
            val signUpAuthDataStorageProvider: AuthDataStorageModule_ProvideAuthDataStorageFactory = appComponent.authDataStorageProvider
            val signUpDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            val signUpPhoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory = appComponent.phoneNumberFormatterImplProvider
            val telephonyToolsProvider: TelephonyToolsImpl_Factory = appComponent.telephonyToolsImplProvider
            val signUpSubmitSardineDataProvider: SubmitSardineDataUseCaseImpl_Factory = appComponent.submitSardineDataUseCaseImplProvider
            val trackTextChangeProvider: TrackTextChangeUseCaseImpl_Factory = appComponent.trackTextChangeUseCaseImplProvider
            val trackFocusChangeProvider: TrackFocusChangeUseCaseImpl_Factory = appComponent.trackFocusChangeUseCaseImplProvider
            val signUpCurrentTimeProvider: GetCurrentTimeUseCaseImpl_Factory = appComponent.getCurrentTimeUseCaseImplProvider
            // Takes 20 positional providers. The sign-up view model is the only screen given both
            // the legacy interactor and the coroutine-based register-with-recaptcha use case, plus
            // both error mappers.
            signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(signUpAuthDataStorageProvider, signUpDependencyProvider, signUpAmplitudeAnalyticsImplProvider, signUpPhoneNumberFormatterProvider, telephonyToolsProvider, atlasAuthInteractorImplProvider, provideAuthConfigProvider, phoneNumberUpdateAnalyticsImplProvider, getAndUpdateSardineKeyUseCaseImplProvider, deleteSardineKeyUseCaseImplProvider, signUpSubmitSardineDataProvider, handleSessionKeyExpiryUseCaseImplProvider, trackTextChangeProvider, trackFocusChangeProvider, verifyRecaptchaUseCaseImplProvider,
                    signUpCurrentTimeProvider, registerUserWithRecaptchaUseCaseImplProvider, signUpErrorMapperImplProvider, signUpErrorMapperV5ImplProvider, isEmailVerificationEnabledProvider)
            // Wraps SplashAmplitudeAnalytics_Factory.INSTANCE in CachedProvider. It is the first
            // argument of the splash view model.
            splashAmplitudeAnalyticsProvider = CachedProvider.create(SplashAmplitudeAnalytics_Factory.INSTANCE)
            val splashAuthUiConfigProvider: AuthConfigModule_ProvideAuthUiConfigFactory = appComponent.authUiConfigProvider
            splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(splashAuthUiConfigProvider)
            // Built fresh here over contextProvider. The string resolver it is paired with is
            // taken from appComponent, so only the typed resolver is specific to this component.
            val typedResourceResolverProvider: TypedResourceResolver_Factory = TypedResourceResolver_Factory.create(appComponent.contextProvider)
            val splashStringResourceResolverProvider: StringResourceResolver_Factory = appComponent.stringResourceResolverProvider
            val splashDataResolverProvider: SplashDataResolver_Factory = SplashDataResolver_Factory.create(splashStringResourceResolverProvider, typedResourceResolverProvider)
            val splashLocaleManagerProvider: LocaleManagerImpl_Factory = appComponent.localeManagerImplProvider
            val splashDependencyProvider: ValueProvider = appComponent.authScreenDependencyProvider
            // Five inputs: analytics, locale manager, screen dependency, splash config and the
            // data resolver.
            splashViewModelImplProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider, splashLocaleManagerProvider, splashDependencyProvider, splashConfigProvider, splashDataResolverProvider)
            // The only input is the LPS account store.
            amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsAccountStoreProvider)
            val mapperStringResourceResolverProvider: StringResourceResolver_Factory = appComponent.stringResourceResolverProvider
            // Built with its constructor over the app's string resource resolver. The next few
            // lines alias it as a local before handing it to the view model factory.
            cashoutProcessedMapperImplProvider = CashoutProcessedMapperImpl_Factory(mapperStringResourceResolverProvider)
            // Every later provider that needs the activity reads it through this wrapper.
            cashoutProcessedActivityInstanceProvider = InstanceProvider.create(cashoutProcessedActivity)
            // Only the launcher depends on this component's activity, through the instance
            // provider. The request UI config factory it also takes uses the app's string
            // resolver.
            supportCenterLauncherImplProvider = CachedProvider.create(SupportCenterLauncherImpl_Factory.create(cashoutProcessedActivityInstanceProvider, RequestActivityUiConfigFactory_Factory.create(appComponent.stringResourceResolverProvider)))
            notificationsChannelConfiguratorProvider = CachedProvider.create(NotificationsChannelConfigurator_Factory.create(appComponent.contextProvider))
            zendeskPushNotificationsIdsStorageProvider = ZendeskPushNotificationsIdsStorage_Factory.create(appComponent.securePreferencesProvider)
            val uniqueNotificationIdGeneratorProvider: UniqueNotificationIdGenerator_Factory = UniqueNotificationIdGenerator_Factory.create(appComponent.securePreferencesProvider)
            // Four inputs: context, the channel configurator, the notification ID storage and a
            // unique ID generator. Both of the last two are built over securePreferencesProvider.
            val zendeskPushNotificationDisplayerProvider: ZendeskPushNotificationDisplayer_Factory = ZendeskPushNotificationDisplayer_Factory.create(appComponent.contextProvider, notificationsChannelConfiguratorProvider, zendeskPushNotificationsIdsStorageProvider,
                    uniqueNotificationIdGeneratorProvider)
            // A local provider with five inputs: security settings, help-center config, the
            // support launcher, the push displayer and the help-center dependency. It is wrapped
            // in CachedProvider and is the view model's second input.
            val helpCenterNavigatorProvider: ValueProvider = CachedProvider.create(HelpCenterNavigatorImpl_Factory.create(appComponent.securitySettingsImplProvider, appComponent.helpCenterConfigProvider, supportCenterLauncherImplProvider, zendeskPushNotificationDisplayerProvider, appComponent.helpCenterDependencyProvider))
            val cashoutProcessedMapperProvider: CashoutProcessedMapperImpl_Factory = cashoutProcessedMapperImplProvider
            // Takes the mapper and the help-center navigator. Through the navigator it is the only
            // view model here that ends up depending on the activity instance.
            cashoutProcessedViewModelImplProvider = CashoutProcessedViewModelImpl_Factory(cashoutProcessedMapperProvider, helpCenterNavigatorProvider)
            // View model class keys mapped to their factories, consumed by the shared view model factory.
            val viewModelProviders = ProviderMapBuilder(17)
            // Keys are the view-model types that screens ask for; values are the implementation
            // factories built above. The map therefore links each requested type to its concrete
            // wiring.
            viewModelProviders.put(AuthViewModel::class.java, authViewModelImplProvider)
            viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
            viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
            viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
            viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
            viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
            viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
            viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
            viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
            viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
            viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
            viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
            viewModelProviders.put(PinViewModel::class.java, pinViewModelImplProvider)
            viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
            viewModelProviders.put(SplashViewModel::class.java, splashViewModelImplProvider)
            viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
            viewModelProviders.put(CashoutProcessedViewModel::class.java, cashoutProcessedViewModelImplProvider)
            // The map is built only after all 17 entries are in. The result is passed to
            // TalaViewModelFactory_Factory and wrapped in ScopedProvider as the last graph step.
            talaViewModelFactoryProvider = ScopedProvider.create(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
            // Built last, from the same activity instance provider that the support launcher uses.
            logoutPerformerProvider = LayoutUtils2.createLogoutPerformerProvider(cashoutProcessedActivityInstanceProvider)
        }

        /**
         * Sets four fields on the given activity in a fixed order: view model factory, home
         * navigator, in-app review launcher and session tracking features. All but the first are
         * made with direct constructor calls, so each call creates new helper objects.
         */
        override fun inject(activity: CashoutProcessedActivity) {
            // The unchecked as cast throws ClassCastException if the scoped provider returns
            // something that is not a ViewModelProvider.Factory.
            val viewModelFactory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
            activity.viewModelFactory = viewModelFactory
            // Later steps read this stored activity, not the activity parameter.
            val cashoutActivity: CashoutProcessedActivity = this.cashoutProcessedActivity
            activity.homeNavigator = HomeNavigatorImpl(cashoutActivity)
            val applicationContext: Context? = cashoutActivity.applicationContext
            // Falls back to the activity itself when no application context is attached.
            val context: Context = applicationContext ?: cashoutActivity
            // Receives the context chosen above; its result is used only on the next line.
            val reviewService = com.google.android.play.core.review.e_2(context)
            // Its result becomes the first argument of InAppReviewLauncherImpl below.
            val reviewManager = io.sentry.internal.debugmeta.c_2(reviewService)
            val component: AppInitializerComponentImpl = this.appComponent
            // The only read of the global configs in inject; in-app review settings come from it.
            val configs: GlobalConfigs = component.globalConfigs()
            val inAppReviewConfig: InAppReviewConfig = configs.inAppReviewConfig
            // Runs before domainConfig is dereferenced on the next line.
            ProvidesChecks.checkNotNull(inAppReviewConfig, "Cannot return null from a non-@Nullable @Provides method")
            // The flag is read once per inject call and passed on as a plain Boolean, so the use
            // case below receives the value current at this moment.
            val isInAppReviewEnabled: Boolean = inAppReviewConfig.domainConfig.isEnabled
            val isInAppReviewEnabledUseCase = IsInAppReviewEnabledUseCaseImpl(isInAppReviewEnabled)
            activity.inAppReviewLauncher = InAppReviewLauncherImpl(reviewManager, isInAppReviewEnabledUseCase)
            // Reads the same localeManagerImplProvider that init gave to many factories, and casts
            // the result to LocaleManager.
            val localeManager = component.localeManagerImplProvider.get() as LocaleManager
            val applyLocaleFeature = ApplyLocaleActivityFeature(cashoutActivity, localeManager)
            // Obtained through the sessionTrackerImpl() method, while init passed
            // sessionTrackerImplProvider to the auth view model factory.
            val sessionTracker: SessionTrackerImpl = component.sessionTrackerImpl()
            val logoutPerformer = logoutPerformerProvider.get() as LogoutPerformer
            // Pairs the session tracker with the activity-bound logout performer, so session
            // events can lead to a logout for this activity.
            val sessionTrackingListener = SessionTrackingActivityStatesListener(sessionTracker, logoutPerformer)
            // The locale feature and the session listener are combined into one object, which is
            // the last field set on the activity.
            activity.sessionTrackingFeatures = SessionTrackingVisibleActivityFeatures(applyLocaleFeature, sessionTrackingListener)
        }
    }
}
