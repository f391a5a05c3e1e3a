/*
 * Builds, for one LpsSyncRetryActivity, a graph of provider objects that create its view models
 * and navigators, then writes them into that activity. The constructor links factories bottom-up.
 * APIs from the passed modules feed data sources, then repositories, then use cases, and finally
 * seventeen view model factories. Those factories are registered by class and wrapped into one
 * TalaViewModelFactory provider. Many leaf inputs are fields of the parent
 * AppInitializerComponentImpl, while the activity and fragment manager enter through instance
 * providers. inject reads the finished providers and assigns features, the view model factory and
 * two navigators onto the activity, so it relies on the constructor having completed.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthViewModel
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl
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
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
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
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryActivity
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryComponent
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryViewModel
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryViewModelImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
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
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.DoubleCheck
import ns.InstanceFactory
import ns.Provider
import ns.SingleCheck
import ns.f_2


import layout.LayoutUtils2

/**
 * Serves here only as the enclosing scope of the nested sync retry component class, which does all
 * the wiring.
 */
class DaggerAppInitializerComponent {
  /**
   * Activity-level component that builds the view model providers and navigators
   * injected into [LpsSyncRetryActivity].
   */
  internal class LpsSyncRetryComponent_e3cf1950Impl(
    component: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    lpsSyncRetryActivity: LpsSyncRetryActivity,
    fragmentHost: FragmentManager,
    activity: LpsSyncRetryActivity
  ) : LpsSyncRetryComponent {
    /**
     * Parent component. inject reads the locale manager and a fresh SessionTrackerImpl from it on
     * every call rather than caching either in this class.
     */
    @JvmField
    val appInitializerComponentImpl: AppInitializerComponentImpl

    /**
     * Activity given to the constructor. inject builds the locale feature and the web view
     * navigator around this stored instance, not around its own argument, so those two objects
     * bind to this activity even if inject receives a different one.
     */
    @JvmField
    val lpsSyncRetryActivity: LpsSyncRetryActivity

    /**
     * Wraps an instance provider over the constructor's lpsSyncRetryActivity. This one provider
     * goes to the sync retry view model factory and to the actionable error navigator factory, and
     * inject reads it for the session tracking listener.
     */
    @JvmField
    val logoutPerformerProvider: Provider<LogoutPerformer>

    /**
     * Wraps a remote data source whose API comes from attributionApiModule and the parent's
     * services generator. Only the auth view model factory takes it.
     */
    @JvmField
    val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

    /**
     * Combines the parent's referrer preferences with its promo code storage. The auth view model
     * factory is its only consumer.
     */
    @JvmField
    val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

    /**
     * Takes only the parent's SDK provider and is passed solely to the auth view model factory.
     */
    @JvmField
    val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

    /**
     * Assigned before the init block runs, because Kotlin executes property initializers and init
     * blocks in declaration order. It reads the constructor parameter component directly, since
     * appInitializerComponentImpl is not yet assigned at this point. The init block passes it to
     * the auth view model and to both third-party app configuration use cases.
     */
    @JvmField
    val userIdentityProvider = LayoutUtils2.provideUserIdentity(
        component.userIdentitySourceProvider,
        component.userIdentityStorageProvider,
        component.applicationContextProvider
    )

    /**
     * Shared keystore factory. Device biometric status, biometric enrollment, biometric
     * authentication preparation and the PIN view model all receive this same factory object.
     */
    @JvmField
    val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

    /**
     * Built from the application context and consumed only by the device biometric status use
     * case.
     */
    @JvmField
    val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

    /**
     * Combines keystore state, device capability and the local
     * isBiometricAuthEnabledUseCaseFactory. Its consumers are post-auth navigation, the can-enroll
     * check and the PIN view model.
     */
    @JvmField
    val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

    /**
     * Built from device biometric status plus the parent's initial-permissions and
     * biometrics-dismissed use cases. Only the auth view model factory takes it.
     */
    @JvmField
    val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

    /**
     * Its API comes from cryptoWalletApiModule and the parent's services generator. Every
     * module-provided API in this class is built this way except the blockchain one below.
     */
    @JvmField
    val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

    /**
     * Unlike the other APIs, this one does not use the services generator. crossmintApiModule
     * instead receives a service builder made from the crypto config module and an
     * AppOkHttpDecorator factory.
     */
    @JvmField
    val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

    /**
     * Pairs the application context with the local crypto keystore factory created just before it,
     * which is not kept as a field.
     */
    @JvmField
    val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

    /**
     * Built from the parent's walletRequestDataProvider and used only by the wallet repository.
     */
    @JvmField
    val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

    /**
     * Joins the remote wallet source, blockchain source, local storage and two mappers. The
     * details mapper takes no inputs, so it is created inline.
     */
    @JvmField
    val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

    @JvmField
    val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

    /**
     * Built from wallet details plus an inline signer-recovery use case. That inline use case
     * reuses the same wallet repository factory and adds a device info provider over the
     * application context. The auth view model is its only consumer.
     */
    @JvmField
    val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

    /**
     * Reads the parent's biometric enrollment and feature configs. The auth view model, the local
     * can-enroll check and the PIN view model all take it.
     */
    @JvmField
    val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

    /**
     * Takes nineteen inputs, mixing parent fields with the attribution, referrer, SDK flow,
     * identity, post-auth, wallet recovery and default enrollment providers built in this class.
     */
    @JvmField
    val authViewModelImplProvider: AuthViewModelImpl_Factory

    /**
     * Unauthenticated coroutine auth API. Unlike the authenticated one below, it also receives the
     * parent's authDataConfigProvider.
     */
    @JvmField
    val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

    @JvmField
    val provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

    /**
     * Shared device data factory. The login and set-PIN request providers, the recaptcha verify
     * data source, both biometric repositories and AuthDataSource each receive this one factory
     * object.
     */
    @JvmField
    val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

    @JvmField
    val atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory

    /**
     * Combines the unauthenticated and authenticated coroutine APIs with the login and set-PIN
     * request providers. The set-PIN request provider is created inline and used nowhere else.
     */
    @JvmField
    val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

    @JvmField
    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

    /**
     * Its inner data mapper takes the parent's locale manager, unlike the selfie-verification
     * mapper above, whose inner mapper has no inputs.
     */
    @JvmField
    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

    /**
     * Takes app version storage and registration data. It differs from the non-V5 request factory
     * built later for AuthDataSource, which also takes the application context.
     */
    @JvmField
    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

    /**
     * Central coroutine auth repository. The reset PIN, set PIN, security answers, login and
     * recaptcha registration use cases all take this same factory object.
     */
    @JvmField
    val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

    @JvmField
    val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

    /**
     * Built from the parent's recaptcha client and the local airplane mode checker. Both the
     * recaptcha verification use case and recaptcha registration use case take it.
     */
    @JvmField
    val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

    /**
     * Its remote source gets a service from recaptchaVerifyServiceModule and the services
     * generator, plus the shared device data factory.
     */
    @JvmField
    val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

    /**
     * Reads stored auth data and formats it with the parent's phone number formatter. Its five
     * consumers are recaptcha verification, set PIN, biometric preparation, the biometric
     * challenge check and the PIN view model.
     */
    @JvmField
    val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

    /**
     * SDK session key updater. It is shared by the get-and-update key use case and the session key
     * expiry handler.
     */
    @JvmField
    val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

    /**
     * Combines the key repository, key storage, session key updater, key config and the SDK.
     * Recaptcha verification, the account helper, login, the PIN view model and the sign-up view
     * model all take it.
     */
    @JvmField
    val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

    /**
     * Composes token retrieval, the verify repository, phone number lookup, key refresh, current
     * time and phone formatting. It is used by PIN reset requests and the sign-up view model.
     */
    @JvmField
    val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

    /**
     * Wraps the coroutine reset use case with recaptcha verification, OTP analytics and current
     * time. The account helper view model is its only consumer.
     */
    @JvmField
    val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

    /**
     * Built from the key repository and session key updater. The account helper, PIN and sign-up
     * view models take it.
     */
    @JvmField
    val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

    @JvmField
    val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

    /**
     * Held through SingleCheck.provider over the factory's INSTANCE. The one wrapped provider goes
     * to both third-party app configuration use cases.
     */
    @JvmField
    val amplitudeUserDataChangesObserverImplProvider: Provider<AmplitudeUserDataChangesObserverImpl>

    /**
     * Wraps a local AuthConfigProvider factory built from context, number format and app version.
     * The identity factory, phone formatter, mandatory permissions view model and sign-up view
     * model take it.
     */
    @JvmField
    val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

    @JvmField
    val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

    /**
     * Like userIdentityProvider, it is assigned before the init block, and it uses the
     * thirdPartyModule and component constructor parameters. Its API comes from the services
     * generator. Both third-party app configuration use cases receive it.
     */
    @JvmField
    val thirdPartyIdProvider = LayoutUtils2.provideThirdPartyIds(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, component.servicesGeneratorProvider)
    )

    /**
     * Combines the coroutine repository, PIN storage, phone number lookup and an inline coroutine
     * third-party configuration use case. That inline use case has the same nine inputs as
     * configureThirdPartyAppsUseCaseImplProvider. Only the confirm-PIN view model takes it.
     */
    @JvmField
    val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

    @JvmField
    val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

    /**
     * Wraps a drawn amortization schedule use case over the parent's LPS repository.
     */
    @JvmField
    val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

    /**
     * Joins the one-draw schedule with an installments schedule. The installments schedule is
     * built inline from a repayment schedule use case over the same LPS repository.
     */
    @JvmField
    val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

    /**
     * Wraps an installments information use case that reads only the parent's current-time use
     * case.
     */
    @JvmField
    val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

    /**
     * Combines the LPS repository, account cache, drawn account schedule, repayment information
     * and the local repeat-borrower check. That check also reads security settings.
     */
    @JvmField
    val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

    /**
     * Built from LPS storage, the LPS repository and the account cache, which the get-account use
     * case also reads.
     */
    @JvmField
    val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

    /**
     * Combines storage, the get-account and create-account use cases, the cache and due-banner
     * dismissal. It is shared by the confirm-PIN, PIN and sync retry view model factories.
     */
    @JvmField
    val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

    /**
     * Its registration repository pairs a remote source, whose service comes from
     * atlasAuthServiceModule, with the shared device data factory. It also takes the keystore
     * manager. The confirm-PIN and PIN view models take it.
     */
    @JvmField
    val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

    /**
     * Takes ten inputs, including set PIN, LPS sync, enrollment and the local can-enroll check.
     * That check combines default enrollment with device biometric status.
     */
    @JvmField
    val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

    /**
     * Reads SIM phone numbers using the application context and the parent's permissions checker.
     * New-device analytics and login analytics take it.
     */
    @JvmField
    val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

    @JvmField
    val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

    @JvmField
    val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

    @JvmField
    val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

    /**
     * Local phone formatter over context and auth config. Only the security questions view model
     * uses it, while other view models use the parent's phoneNumberFormatterProvider.
     */
    @JvmField
    val phoneFormatterProvider: PhoneFormatter_Factory

    @JvmField
    val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

    /**
     * Derived from the parent's UI config. It feeds both the layout mapper and the local error
     * mapper, so the two mappers share one config source.
     */
    @JvmField
    val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

    @JvmField
    val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

    /**
     * Combines answer submission, locale, phone formatting, forgot-PIN analytics and the two
     * security question mappers.
     */
    @JvmField
    val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

    @JvmField
    val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

    @JvmField
    val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

    /**
     * Its notification permission config use case is built locally from a should-show flag and the
     * application context, and is not kept as a field.
     */
    @JvmField
    val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

    @JvmField
    val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

    /**
     * Its request-permissions fragment config comes from the parent's UI config through a local
     * factory, alongside auth config and the consent and domain configs.
     */
    @JvmField
    val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory

    /**
     * Takes only a local analytics factory over the parent's user tracker.
     */
    @JvmField
    val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory

    @JvmField
    val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

    /**
     * Pairs the coroutine repository with the get-and-update key use case.
     */
    @JvmField
    val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

    @JvmField
    val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

    @JvmField
    val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

    /**
     * Non-coroutine counterpart of the inline use case inside set PIN, with the same nine inputs.
     * It is used only by the PIN view model.
     */
    @JvmField
    val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

    @JvmField
    val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

    /**
     * Its remote source uses a biometric auth service from atlasAuthServiceModule. Biometric
     * preparation and the local biometric challenge check both take it.
     */
    @JvmField
    val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

    @JvmField
    val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory

    /**
     * Takes twenty-six inputs, covering login, analytics, LPS sync, third-party setup,
     * permissions, key handling, biometrics and connectivity. Many of them are the shared
     * providers above.
     */
    @JvmField
    val pinViewModelImplProvider: PinViewModelImpl_Factory

    @JvmField
    val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

    /**
     * Auth service for AuthDataSource. Like the unauthenticated coroutine API, it also takes
     * authDataConfigProvider, while the user service below does not.
     */
    @JvmField
    val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

    @JvmField
    val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

    @JvmField
    val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

    /**
     * Combines the auth and user services, the shared device data factory, an input-less login
     * mapper and the non-V5 registration request factory.
     */
    @JvmField
    val authDataSourceProvider: AuthDataSource_Factory

    @JvmField
    val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

    /**
     * Built from AuthDataSource, security settings, the promo segment flag and a local
     * register-user use case. That use case wraps the same AuthDataSource factory.
     */
    @JvmField
    val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

    @JvmField
    val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

    /**
     * Built from the key repository alone and consumed only by the sign-up view model.
     */
    @JvmField
    val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

    /**
     * Combines token retrieval, current time, the coroutine repository and phone formatting. It is
     * used only by the sign-up view model.
     */
    @JvmField
    val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

    /**
     * Held through SingleCheck.provider. The one wrapped provider is shared by both sign-up error
     * mappers.
     */
    @JvmField
    val timeFormatterProvider: Provider<TimeFormatter>

    @JvmField
    val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

    @JvmField
    val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

    /**
     * Takes twenty inputs, including the interactor, key handling, text and focus tracking,
     * recaptcha verification and registration, both error mappers and a local email verification
     * check.
     */
    @JvmField
    val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

    @JvmField
    val splashAmplitudeAnalyticsProvider: Provider<SplashAmplitudeAnalytics>

    @JvmField
    val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

    /**
     * Takes analytics, locale, screen tracking, splash config and a local data resolver. The
     * resolver combines the parent's string resolver with a typed resource resolver over the
     * context.
     */
    @JvmField
    val splashViewModelImplProvider: SplashViewModelImpl_Factory

    /**
     * Built from the parent's LPS storage alone.
     */
    @JvmField
    val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

    /**
     * Created by a direct constructor call from the session tracker, LPS sync and the logout
     * performer built around the constructor's activity.
     */
    @JvmField
    val lpsSyncRetryViewModelImplProvider: LpsSyncRetryViewModelImpl_Factory

    /**
     * Wrapped with DoubleCheck.provider after all registrations are made. inject stores its value
     * as ViewModelProvider.Factory, so TalaViewModelFactory must be a subtype of that interface
     * for the assignment to compile.
     */
    @JvmField
    val talaViewModelFactoryProvider: Provider<TalaViewModelFactory>

    /**
     * Wraps the fragmentHost parameter. It is read only when building the actionable error
     * navigator.
     */
    @JvmField
    val fragmentHostInstanceProvider: InstanceFactory<FragmentManager>

    /**
     * Wraps the activity parameter, not lpsSyncRetryActivity. It is used only by the actionable
     * error navigator, so that navigator is tied to this second constructor argument.
     */
    @JvmField
    val activityInstanceProvider: InstanceFactory<LpsSyncRetryActivity>

    /**
     * Outer DoubleCheck.provider over a navigator factory. That factory takes the fragment
     * manager, the activity and an inner DoubleCheck-wrapped factory built on the logout
     * performer.
     */
    @JvmField
    val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>

    /**
     * Runs after the userIdentityProvider and thirdPartyIdProvider initializers, because they are
     * declared above it. Each provider is assigned before the first statement that passes it on,
     * so reordering a statement above one of its inputs breaks the chain.
     */
    init {
      this.appInitializerComponentImpl = component
      this.lpsSyncRetryActivity = lpsSyncRetryActivity
      // Uses the lpsSyncRetryActivity constructor parameter, so the logout performer is tied to
      // that stored activity.
      this.logoutPerformerProvider = LayoutUtils2.provideLogoutPerformer(InstanceFactory.create(lpsSyncRetryActivity))
      // Kept local because the attribution interactor is its only consumer. The attribution API
      // uses the parent's services generator.
      val attributionRemoteDataSourceFactory = AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, component.servicesGeneratorProvider)
      )
      attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceFactory)
      talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
          component.referrerPreferencesProvider,
          component.promoCodeLocalStorageProvider
      )
      updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(component.sardineSdkProvider)
      biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
          component.contextProvider,
          component.securitySettingsProvider
      )
      biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(component.applicationContextProvider)
      // Local enablement check combining the parent's biometrics flag with remote config. It is
      // passed only to the device biometric status use case.
      val isBiometricAuthEnabledUseCaseFactory = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
          component.isBiometricsAuthEnabledProvider,
          component.extensionRemoteConfigProvider
      )
      checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
          biometricKeystoreManagerImplProvider,
          biometricCheckerImplProvider,
          isBiometricAuthEnabledUseCaseFactory
      )
      postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
          checkDeviceBiometricStatusUseCaseImplProvider,
          component.getInitialPermissionsStatusUseCaseProvider,
          component.isBiometricsDismissedUseCaseProvider
      )
      cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
          CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, component.servicesGeneratorProvider)
      )
      blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
          CrossmintApiModule_ProvideApiFactory.create(
              crossmintApiModule,
              CrossmintServiceBuilder_Factory.create(
                  CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                  AppOkHttpDecorator_Factory.create()
              )
          )
      )
      // Local keystore factory over the application context. It is handed only to the crypto local
      // data source on the next statement.
      val cryptoKeystoreManagerFactory = CryptoKeystoreManagerImpl_Factory.create(component.applicationContextProvider)
      cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
          component.applicationContextProvider,
          cryptoKeystoreManagerFactory
      )
      createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(component.walletRequestDataProvider)
      cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
          cryptoWalletRemoteDataSourceImplProvider,
          blockchainRemoteDataSourceImplProvider,
          cryptoLocalDataSourceImplProvider,
          createWalletRequestMapperProvider,
          WalletDetailsDataToDomainMapper_Factory.create()
      )
      getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
      recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
          getWalletDetailsUseCaseImplProvider,
          RecoverWalletSignerUseCaseImpl_Factory.create(
              cryptoWalletRepoImplProvider,
              AndroidDeviceInfoProvider_Factory.create(component.applicationContextProvider)
          )
      )
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          component.biometricEnrollmentConfigProvider,
          component.featureConfigProvider
      )
      authViewModelImplProvider = AuthViewModelImpl_Factory.create(
          component.zendeskSdkConfiguratorProvider,
          component.uxCamSessionControllerProvider,
          component.securitySettingsProvider,
          component.userDataProvider,
          attributionInteractorImplProvider,
          component.authDataStorageProvider,
          component.localeManagerProvider,
          component.promoCodeLocalStorageProvider,
          talaReferrerLocalStorageImplProvider,
          component.sessionTrackerProvider,
          component.authStateProvider,
          component.permissionConsentsConfigProvider,
          updateSardineSdkFlowUseCaseImplProvider,
          userIdentityProvider,
          postAuthNavigationDestinationUseCaseImplProvider,
          component.syncSduiFeatureFlagsUseCaseProvider,
          component.getPrivacyConsentStatusUseCaseProvider,
          recoverWalletIfNecessaryUseCaseImplProvider,
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
      )
      provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
          atlasAuthServiceModule,
          component.servicesGeneratorProvider,
          component.authDataConfigProvider
      )
      provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
          atlasAuthServiceModule,
          component.servicesGeneratorProvider
      )
      attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
          component.applicationContextProvider,
          component.securePreferencesProvider
      )
      atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
      coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
          provideCoroutineAuthApiProvider,
          provideCoroutineAuthAuthenticatedApiProvider,
          atlasLoginRequestProviderProvider,
          SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
      )
      verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
          VerifySelfieAuthDataToDomainMapper_Factory.create()
      )
      resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
          ResetPinDataToDomainMapper_Factory.create(component.localeManagerProvider)
      )
      atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
          component.appVersionStorageProvider,
          component.registerUserDataProvider
      )
      coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
          coroutineAuthRemoteDataSourceImplProvider,
          EmptyResponseMapper_Factory.create(),
          verifySelfieAuthResponseToDomainMapperProvider,
          resetPinResponseToDomainMapperProvider,
          atlasRegisterUserV5RequestFactoryProvider
      )
      coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
      // Local airplane mode checker over the application context, used only for recaptcha token
      // retrieval.
      val airplaneModeCheckerFactory = AirplaneModeCheckerImpl_Factory.create(component.applicationContextProvider)
      getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
          component.recaptchaClientProvider,
          airplaneModeCheckerFactory
      )
      recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
          RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
              RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                  recaptchaVerifyServiceModule,
                  component.servicesGeneratorProvider
              ),
              attributionDeviceDataFactoryImplProvider
          )
      )
      getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
          component.authDataStorageProvider,
          component.phoneNumberFormatterProvider
      )
      updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(component.sardineSdkProvider)
      getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
          component.sardineKeyRepoProvider,
          component.sardineKeyStorageProvider,
          updateSardineSdkSessionKeyUseCaseImplProvider,
          component.sardineKeyConfigProvider,
          component.sardineSdkProvider
      )
      verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
          getRecaptchaTokenUseCaseImplProvider,
          recaptchaVerifyRepoImplProvider,
          getPhoneNumberUseCaseImplProvider,
          getAndUpdateSardineKeyUseCaseImplProvider,
          component.getCurrentTimeUseCaseProvider,
          component.phoneNumberFormatterProvider
      )
      // Local OTP analytics factory over the parent's analytics provider and analytics config. The
      // reset PIN request use case is its only consumer.
      val otpAmplitudeAnalyticsFactory = OtpAmplitudeAnalyticsImpl_Factory.create(
          component.amplitudeProvider,
          component.analyticsConfigProvider
      )
      requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
          coroutineRequestResetPinUseCaseImplProvider,
          component.phoneNumberFormatterProvider,
          verifyRecaptchaUseCaseImplProvider,
          otpAmplitudeAnalyticsFactory,
          component.getCurrentTimeUseCaseProvider
      )
      handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
          component.sardineKeyRepoProvider,
          updateSardineSdkSessionKeyUseCaseImplProvider
      )
      accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
          component.screenTrackerProvider,
          component.isPhoneNumberUpdateEnabledProvider,
          requestResetPinUseCaseImplProvider,
          component.authDataStorageProvider,
          getAndUpdateSardineKeyUseCaseImplProvider,
          component.submitSardineDataUseCaseProvider,
          handleSessionKeyExpiryUseCaseImplProvider
      )
      // The INSTANCE factory takes no inputs, so only the SingleCheck wrapper is created here.
      amplitudeUserDataChangesObserverImplProvider = SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // Built with a direct constructor call from context, number format and app version. It is
      // then wrapped by the module factory on the next statement.
      val authConfigProviderFactory = AuthConfigProvider_Factory(
          component.contextProvider,
          component.numberFormatProvider,
          component.appVersionStorageProvider
      )
      provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
      zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
          component.securitySettingsProvider,
          provideAuthConfigProvider
      )
      setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
          coroutineAuthRepoImplProvider,
          CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
              amplitudeUserDataChangesObserverImplProvider,
              component.brazeInitializerProvider,
              component.brazeUserTrackerProvider,
              component.userDataProvider,
              component.localeManagerProvider,
              userIdentityProvider,
              zendeskIdentityFactoryImplProvider,
              component.zendeskSdkConfiguratorProvider,
              thirdPartyIdProvider
          ),
          component.pinStorageProvider,
          getPhoneNumberUseCaseImplProvider
      )
      confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(component.amplitudeProvider)
      getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(component.lpsRepoProvider)
      )
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
          getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(component.lpsRepoProvider)
          )
      )
      getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
          GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(component.getCurrentTimeUseCaseProvider)
      )
      // Local repeat-borrower check over the LPS repository and security settings. It is used only
      // by the get-account use case.
      val checkRepeatBorrowerFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(
          component.lpsRepoProvider,
          component.securitySettingsProvider
      )
      lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
          component.lpsRepoProvider,
          component.lpsAccountCacheProvider,
          getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
          getLpsRepaymentInformationUseCaseImplProvider,
          checkRepeatBorrowerFactory
      )
      lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
          component.lpsStorageProvider,
          component.lpsRepoProvider,
          component.lpsAccountCacheProvider
      )
      // Wraps an inline dismissal repository over LPS storage. It is used only by the sync use
      // case.
      val markDueBannerDismissedFactory = MarkDueBannerDismissedUseCaseImpl_Factory.create(
          LpsDismissalRepoImpl_Factory.create(component.lpsStorageProvider)
      )
      syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
          component.lpsStorageProvider,
          lpsGetAccountUseCaseImplProvider,
          lpsCreateAccountUseCaseImplProvider,
          component.lpsAccountCacheProvider,
          markDueBannerDismissedFactory
      )
      // Local biometric registration service from atlasAuthServiceModule and the services
      // generator. It is wrapped by a remote data source on the next statement.
      val biometricRegistrationServiceFactory = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
          atlasAuthServiceModule,
          component.servicesGeneratorProvider
      )
      val biometricRegistrationRemoteDataSourceFactory = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceFactory)
      enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
          BiometricRegistrationRepoImpl_Factory.create(
              biometricRegistrationRemoteDataSourceFactory,
              attributionDeviceDataFactoryImplProvider
          ),
          biometricKeystoreManagerImplProvider
      )
      // Local can-enroll check pairing default enrollment with device biometric status. The
      // confirm-PIN view model is its only consumer.
      val canEnrollBiometricsFactory = CanEnrollBiometricsUseCaseImpl_Factory.create(
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
          checkDeviceBiometricStatusUseCaseImplProvider
      )
      confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
          component.authDataStorageProvider,
          component.screenTrackerProvider,
          component.brazeUserTrackerProvider,
          setPinUseCaseImplProvider,
          confirmPinAmplitudeAnalyticsImplProvider,
          component.securitySettingsProvider,
          syncLpsAccountUseCaseImplProvider,
          enrollBiometricsUseCaseImplProvider,
          component.setBiometricsDismissedUseCaseProvider,
          canEnrollBiometricsFactory
      )
      simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
          component.applicationContextProvider,
          component.permissionsCheckerProvider
      )
      // Local new-device analytics over SIM phone numbers. It is passed only to the new-device
      // view model.
      val newDeviceAmplitudeAnalyticsFactory = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
      newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
          component.screenTrackerProvider,
          newDeviceAmplitudeAnalyticsFactory,
          component.phoneNumberFormatterProvider
      )
      setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(component.screenTrackerProvider)
      submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
      phoneFormatterProvider = PhoneFormatter_Factory.create(component.applicationContextProvider, provideAuthConfigProvider)
      forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(component.amplitudeProvider)
      provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          component.authUiConfigProvider
      )
      securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(
          provideSecurityQuestionsFragmentConfigProvider
      )
      // Shares the security questions fragment config with the layout mapper field above. It is
      // kept local for the security questions view model.
      val securityQuestionsErrorMapperFactory = SecurityQuestionsErrorMapperImpl_Factory.create(
          provideSecurityQuestionsFragmentConfigProvider
      )
      securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
          component.screenTrackerProvider,
          submitSecurityAnswersUseCaseImplProvider,
          component.localeManagerProvider,
          phoneFormatterProvider,
          forgotPinAmplitudeAnalyticsImplProvider,
          securityQuestionsLayoutMapperImplProvider,
          securityQuestionsErrorMapperFactory
      )
      setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(
          component.screenTrackerProvider,
          component.phoneNumberUpdateStorageProvider
      )
      learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(
          component.screenTrackerProvider,
          component.brazeUserTrackerProvider
      )
      // Local flag from the parent's auth domain config. It feeds only the notification permission
      // config use case.
      val shouldShowNotificationPermissionFactory = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
          component.authDomainConfigProvider
      )
      val notificationPermissionConfigUseCaseFactory = NotificationPermissionConfigUseCaseImpl_Factory.create(
          shouldShowNotificationPermissionFactory,
          component.applicationContextProvider
      )
      permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
          component.permissionsCheckerProvider,
          component.authDataStorageProvider,
          component.permissionsBrazeAnalyticsProvider,
          component.permissionsStorageProvider,
          component.permissionsDomainConfigProvider,
          notificationPermissionConfigUseCaseFactory
      )
      requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
          component.permissionsCheckerProvider,
          component.permissionConsentsConfigProvider,
          component.permissionsDomainConfigProvider,
          component.submitPrivacyConsentStatusUseCaseProvider
      )
      // Local config factory from the parent's UI config. The mandatory permissions view model is
      // its only consumer.
      val requestPermissionsFragmentConfigFactory = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
          component.authUiConfigProvider
      )
      requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
          component.permissionsStorageProvider,
          component.submitPrivacyConsentStatusUseCaseProvider,
          provideAuthConfigProvider,
          component.permissionsDomainConfigProvider,
          component.permissionConsentsConfigProvider,
          requestPermissionsFragmentConfigFactory
      )
      val notificationPermissionAnalyticsFactory = NotificationPermissionAnalyticsImpl_Factory.create(component.brazeUserTrackerProvider)
      notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsFactory)
      loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
          component.analyticsConfigProvider,
          simPhoneNumberProvidersImplProvider,
          component.amplitudeProvider
      )
      loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(
          coroutineAuthRepoImplProvider,
          getAndUpdateSardineKeyUseCaseImplProvider
      )
      loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(component.brazeUserTrackerProvider)
      pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(component.phoneNumberFormatterProvider)
      configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          amplitudeUserDataChangesObserverImplProvider,
          component.brazeInitializerProvider,
          component.brazeUserTrackerProvider,
          component.userDataProvider,
          component.localeManagerProvider,
          userIdentityProvider,
          zendeskIdentityFactoryImplProvider,
          component.zendeskSdkConfiguratorProvider,
          thirdPartyIdProvider
      )
      hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
          component.permissionsCheckerProvider,
          component.permissionsDomainConfigProvider
      )
      // Local biometric auth service from atlasAuthServiceModule. It is wrapped into the remote
      // data source on the next statement.
      val biometricAuthServiceFactory = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
          atlasAuthServiceModule,
          component.servicesGeneratorProvider
      )
      val biometricAuthRemoteDataSourceFactory = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceFactory)
      biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
          biometricAuthRemoteDataSourceFactory,
          attributionDeviceDataFactoryImplProvider
      )
      prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
          biometricAuthRepoImplProvider,
          biometricKeystoreManagerImplProvider,
          getPhoneNumberUseCaseImplProvider,
          component.phoneNumberFormatterProvider
      )
      // Local challenge check over the biometric auth repository, phone number lookup, formatting
      // and security settings. Only the PIN view model takes it.
      val authenticateUserChallengeFactory = AuthenticateUserChallengeUseCaseImpl_Factory.create(
          biometricAuthRepoImplProvider,
          getPhoneNumberUseCaseImplProvider,
          component.phoneNumberFormatterProvider,
          component.securitySettingsProvider
      )
      pinViewModelImplProvider = PinViewModelImpl_Factory.create(
          loginAmplitudeAnalyticsImplProvider,
          component.authDataStorageProvider,
          loginUseCaseImplProvider,
          component.screenTrackerProvider,
          loginBrazeAnalyticsImplProvider,
          component.phoneNumberFormatterProvider,
          syncLpsAccountUseCaseImplProvider,
          pinUiStateMapperImplProvider,
          configureThirdPartyAppsUseCaseImplProvider,
          hasPermissionsDeniedUseCaseImplProvider,
          component.getCurrentTimeUseCaseProvider,
          getPhoneNumberUseCaseImplProvider,
          getAndUpdateSardineKeyUseCaseImplProvider,
          component.submitSardineDataUseCaseProvider,
          handleSessionKeyExpiryUseCaseImplProvider,
          checkDeviceBiometricStatusUseCaseImplProvider,
          prepareBiometricAuthenticationUseCaseImplProvider,
          authenticateUserChallengeFactory,
          biometricKeystoreManagerImplProvider,
          component.securitySettingsProvider,
          component.connectivityObserverProvider,
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
          enrollBiometricsUseCaseImplProvider,
          component.setBiometricsDismissedUseCaseProvider,
          component.isLoginPinBiometricsToggleCheckedUseCaseProvider,
          component.setLoginPinBiometricsToggleCheckedUseCaseProvider
      )
      signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
          component.amplitudeProvider,
          component.analyticsConfigProvider
      )
      provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
          atlasAuthServiceModule,
          component.servicesGeneratorProvider,
          component.authDataConfigProvider
      )
      provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
          atlasAuthServiceModule,
          component.servicesGeneratorProvider
      )
      atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
          component.applicationContextProvider,
          component.appVersionStorageProvider,
          component.registerUserDataProvider
      )
      // The login data mapper takes no inputs. It is used only by AuthDataSource.
      val atlasLoginDataToDomainMapperFactory = AtlasLoginDataToDomainMapper_Factory.create()
      authDataSourceProvider = AuthDataSource_Factory.create(
          provideAuthServiceProvider,
          provideUserServiceProvider,
          attributionDeviceDataFactoryImplProvider,
          atlasLoginDataToDomainMapperFactory,
          atlasRegisterUserRequestFactoryProvider
      )
      provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          component.authDomainConfigProvider
      )
      // Wraps the same AuthDataSource factory that the interactor receives directly.
      val registerUserUseCaseFactory = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider)
      atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
          authDataSourceProvider,
          component.securitySettingsProvider,
          provideShouldSendPromoterPromoCodeSegmentProvider,
          registerUserUseCaseFactory
      )
      phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(component.brazeUserTrackerProvider)
      deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(component.sardineKeyRepoProvider)
      registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
          getRecaptchaTokenUseCaseImplProvider,
          component.getCurrentTimeUseCaseProvider,
          coroutineAuthRepoImplProvider,
          component.phoneNumberFormatterProvider
      )
      timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
      signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
      signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
      // Local email verification check over the parent's email verification and feature configs.
      // The sign-up view model is its only consumer.
      val isEmailVerificationEnabledFactory = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
          component.emailVerificationConfigProvider,
          component.featureConfigProvider
      )
      signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
          component.authDataStorageProvider,
          component.screenTrackerProvider,
          signUpAmplitudeAnalyticsImplProvider,
          component.phoneNumberFormatterProvider,
          component.telephonyToolsProvider,
          atlasAuthInteractorImplProvider,
          provideAuthConfigProvider,
          phoneNumberUpdateAnalyticsImplProvider,
          getAndUpdateSardineKeyUseCaseImplProvider,
          deleteSardineKeyUseCaseImplProvider,
          component.submitSardineDataUseCaseProvider,
          handleSessionKeyExpiryUseCaseImplProvider,
          component.trackTextChangeUseCaseProvider,
          component.trackFocusChangeUseCaseProvider,
          verifyRecaptchaUseCaseImplProvider,
          component.getCurrentTimeUseCaseProvider,
          registerUserWithRecaptchaUseCaseImplProvider,
          signUpErrorMapperImplProvider,
          signUpErrorMapperV5ImplProvider,
          isEmailVerificationEnabledFactory
      )
      splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
      splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(component.authUiConfigProvider)
      val typedResourceResolverFactory = TypedResourceResolver_Factory.create(component.contextProvider)
      val splashDataResolverFactory = SplashDataResolver_Factory.create(
          component.stringResourceResolverProvider,
          typedResourceResolverFactory
      )
      splashViewModelImplProvider = SplashViewModelImpl_Factory.create(
          splashAmplitudeAnalyticsProvider,
          component.localeManagerProvider,
          component.screenTrackerProvider,
          splashConfigProvider,
          splashDataResolverFactory
      )
      amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(component.lpsStorageProvider)
      lpsSyncRetryViewModelImplProvider = LpsSyncRetryViewModelImpl_Factory(
          component.sessionTrackerProvider,
          syncLpsAccountUseCaseImplProvider,
          logoutPerformerProvider
      )
      // View model providers keyed by view model class, handed to the shared view model factory.
      val viewModelProviders = f_2<Class<*>, ViewModel>(17)
      // Seventeen registrations follow, matching the 17 given when viewModelProviders is created.
      // Each key is a distinct view model class, and each value is the factory assigned earlier in
      // this block.
      viewModelProviders.E0(AuthViewModel::class.java, authViewModelImplProvider)
      viewModelProviders.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
      viewModelProviders.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
      viewModelProviders.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
      viewModelProviders.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
      viewModelProviders.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
      viewModelProviders.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
      viewModelProviders.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
      viewModelProviders.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
      viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
      viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
      viewModelProviders.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
      viewModelProviders.E0(PinViewModel::class.java, pinViewModelImplProvider)
      viewModelProviders.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
      viewModelProviders.E0(SplashViewModel::class.java, splashViewModelImplProvider)
      viewModelProviders.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
      // The sync retry factory holds the logout performer built around the constructor's activity.
      viewModelProviders.E0(LpsSyncRetryViewModel::class.java, lpsSyncRetryViewModelImplProvider)
      // Created after all seventeen registrations and wrapped with DoubleCheck.provider.
      talaViewModelFactoryProvider = DoubleCheck.provider(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
      fragmentHostInstanceProvider = InstanceFactory.create(fragmentHost)
      // Wraps the activity parameter rather than lpsSyncRetryActivity.
      activityInstanceProvider = InstanceFactory.create(activity)
      // The logout-based navigator factory is wrapped by Factory_Impl and DoubleCheck before the
      // module factory combines it with the fragment manager and activity.
      actionableErrorNavigatorProvider = DoubleCheck.provider(
          ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
              fragmentHostInstanceProvider,
              activityInstanceProvider,
              DoubleCheck.provider(Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)))
          )
      )
    }

    /**
     * Assigns activityFeatures, viewModelFactory, actionableErrorNavigator and webViewNavigator on
     * the given activity. It reads the field providers built by the constructor.
     */
    override fun inject(activity: LpsSyncRetryActivity) {
      val component = this.appInitializerComponentImpl
      // Read from the parent on every call and handed to the locale feature below.
      val manager: LocaleManager = component.localeManagerProvider.get()
      val lpsSyncRetryActivity = this.lpsSyncRetryActivity
      // Built around the stored constructor activity, not the inject argument, and a new instance
      // is made on each call.
      val feature = ApplyLocaleActivityFeature(lpsSyncRetryActivity, manager)
      // Requested from the parent on each call, then combined with the logout performer into the
      // session tracking listener.
      val impl: SessionTrackerImpl = component.sessionTrackerImpl()
      val performer: LogoutPerformer = logoutPerformerProvider.get()
      val listener = SessionTrackingActivityStatesListener(impl, performer)
      // Bundles the locale feature and session listener into the object the activity exposes as
      // activityFeatures.
      val features = SessionTrackingVisibleActivityFeatures(feature, listener)
      activity.activityFeatures = features
      // Supplies the factory holding the seventeen registered view model providers.
      val factory: ViewModelProvider.Factory = talaViewModelFactoryProvider.get()
      activity.viewModelFactory = factory
      val navigator: ActionableErrorNavigator = actionableErrorNavigatorProvider.get()
      activity.actionableErrorNavigator = navigator
      // A new navigator is constructed on each call, again around the stored constructor activity.
      activity.webViewNavigator = WebViewNavigatorImpl(lpsSyncRetryActivity)
    }
  }
}
