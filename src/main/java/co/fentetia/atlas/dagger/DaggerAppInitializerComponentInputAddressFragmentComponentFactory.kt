/*
 * Builds the dependency graph behind the input-address fragment's component: one create call makes
 * a fresh component object, fills its provider fields and returns it. The providers come from
 * Dagger-style factories, so a provider holds the providers it was given and builds its object
 * only when asked. Objects that belong to the app come from the parent component. Providers made
 * here feed one another in a strict top-down order: auth and login, PIN, biometrics, wallet
 * recovery, loan account sync, permissions, sign-up and splash. The final step collects seventeen
 * view model providers into one map and wraps it in the shared view model factory stored on the
 * component.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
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
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashout.dagger.component.InputAddressFragmentComponent
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressFragment
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressViewModel
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressViewModelImpl_Factory
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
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
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import di.MapBuilder
import di.ScopedProvider
import di.SingleCheck
import layout.LayoutUtils

/**
 * Produces the fragment-level component from the parent component. Each call to create gives a
 * new, independent graph; only the parent, held in the field below, is shared between calls.
 */
internal class DaggerAppInitializerComponentInputAddressFragmentComponentFactory :
    InputAddressFragmentComponent.Factory {
  /**
   * The parent component. Every provider read as app.something comes from it, so those objects
   * follow the parent's lifetime and scoping rather than this component's. Everything else is
   * built per call to create.
   */
  val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl

  constructor(appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl) {
    this.appInitializerComponentImpl = appInitializerComponentImpl
  }

  /**
   * Builds and returns a fully wired component. None of the three arguments is read here, so the
   * graph's contents do not depend on them. The body must keep its top-down order: each line
   * passes impl fields or local values that earlier lines have already set. If a line runs before
   * the line that sets a field it reads, it captures whatever that field held at that moment, not
   * the intended provider.
   */
  override fun create(
    snackBarLambda: m0,
    fragmentManager: FragmentManager,
    inputAddressFragment: InputAddressFragment
  ): InputAddressFragmentComponent {
    // These seven module objects are made fresh on each create call and live only as long as the
    // providers that capture them. The auth service module alone is passed to six factories: the
    // two coroutine APIs, the biometric registration and biometric auth services, and the auth and
    // user services.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // Starts empty. Every provider field the view models depend on is assigned below before the
    // map is built, and the same object is returned at the end.
    val impl = DaggerAppInitializerComponent.InputAddressFragmentComponentImpl()
    // Short alias for the parent component. All app.* reads below go through it.
    val app = appInitializerComponentImpl
    // Three layers built inside out: the attribution API comes from the module plus the parent's
    // service generator, the remote data source wraps that API, and the interactor wraps the data
    // source. Only the outermost provider is kept; AuthViewModel reads it.
    impl.attributionInteractorProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, app.servicesGeneratorProvider)))
    impl.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(app.talaReferrerPreferencesProvider, app.promoCodeLocalStorageImplProvider.widen())
    impl.updateSardineSdkFlowUseCaseProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(app.sardineInitializerProvider)
    // Kept in a field because it is wired into three places: AuthViewModel and both third-party
    // configuration use cases.
    impl.updateCrashInfoUseCaseProvider = LayoutUtils.createUpdateCrashInfoProvider(app.crashReporterProvider, app.crashInfoStorageProvider, app.applicationContextProvider)
    // The biometric keystore provider is shared by four consumers: the device-status check,
    // enrollment, biometric sign-in preparation and the PIN view model. Because the provider is
    // unscoped, each consumer's get builds its own manager.
    impl.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(app.contextProvider, app.securitySettingsImplProvider.widen())
    impl.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(app.applicationContextProvider)
    // Used only by the device-status check on the next line, so it stays a local value instead of
    // a field.
    val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.create(app.biometricsAuthEnabledProvider, app.extensionRemoteConfigProvider)
    // Combines the keystore, the device checker and the feature switch. Post-auth navigation, the
    // can-enroll check and the PIN view model all reuse this one provider.
    impl.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(impl.biometricKeystoreManagerImplProvider, impl.biometricCheckerImplProvider, isBiometricAuthEnabledUseCase)
    impl.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(impl.checkDeviceBiometricStatusUseCaseImplProvider, app.initialPermissionsStatusUseCaseProvider, app.isBiometricsDismissedUseCaseProvider)
    impl.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, app.servicesGeneratorProvider))
    // Built inside out in four steps: crypto config, then a service builder that combines the
    // config with the app's OkHttp decorator, then the API, then the blockchain remote source.
    // None of these steps uses the parent's service generator, unlike the wallet API on the line
    // above.
    impl.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))
    val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(app.applicationContextProvider)
    impl.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(app.applicationContextProvider, cryptoKeystoreManager)
    impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(app.countryProvider)
    val walletDetailsDataToDomainMapper = WalletDetailsDataToDomainMapper_Factory.create()
    // The wallet repository joins five inputs: two remote sources, local storage, the request
    // mapper built from the parent's country provider, and a fresh details mapper.
    impl.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSourceImplProvider, impl.blockchainRemoteDataSourceImplProvider, impl.cryptoLocalDataSourceImplProvider, impl.createWalletRequestMapperProvider, walletDetailsDataToDomainMapper)
    impl.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
    val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(app.applicationContextProvider)
    // The recover-if-necessary use case gets the wallet repository through two paths: through the
    // details use case and through the signer recovery use case, which also takes device info.
    // With unscoped providers, each path builds its own repository when asked.
    impl.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCaseImplProvider, RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider, androidDeviceInfoProvider))
    // Combines a switch from the parent with the feature config. Both AuthViewModel and the
    // can-enroll check read this provider, and so does the PIN view model.
    impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(app.defaultBiometricEnrollmentEnabledProvider, app.featureConfigProvider)
    // The arguments are positional and must follow the factory's parameter order. Two inputs of
    // the same type swapped here would still compile but inject the wrong object. This view model
    // pulls in attribution, referrer storage, the session-key flow, crash info, navigation, wallet
    // recovery and the biometric enrollment switch built above.
    impl.authViewModelImplProvider = AuthViewModelImpl_Factory.create(app.zendeskSdkConfiguratorProvider, app.realUxCamSessionControllerProvider.widen(), app.securitySettingsImplProvider.widen(), app.crashInfoProvider, impl.attributionInteractorProvider, app.authDataStorageProvider, app.localeManagerImplProvider.widen(), app.promoCodeLocalStorageImplProvider.widen(), impl.talaReferrerLocalStorageImplProvider, app.sessionTrackerImplProvider.widen(), app.providesSimPhoneNumberProvidersProvider, app.permissionConsentsConfigProvider, impl.updateSardineSdkFlowUseCaseProvider, impl.updateCrashInfoUseCaseProvider, impl.postAuthNavigationDestinationUseCaseImplProvider, app.syncSDUIFeatureFlagsUseCaseImplProvider.widen(), app.getPrivacyConsentStatusUseCaseImplProvider.widen(), impl.recoverWalletIfNecessaryUseCaseImplProvider, impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
    // The unauthenticated API also receives the parent's auth data config, while the authenticated
    // API on the next line does not.
    impl.coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider, app.authDataConfigProvider)
    impl.coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    // The device-data factory provider feeds six consumers: the login request, the set-PIN
    // request, the captcha verify source, the biometric registration repo, the biometric auth repo
    // and the auth data source.
    impl.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(app.applicationContextProvider, app.securePreferencesProvider)
    impl.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
    val setPinRequestProvider = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
    // The remote source pairs both coroutine APIs with the login and set-PIN request builders.
    // Each builder draws on the device-data factory above.
    impl.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(impl.coroutineAuthApiProvider, impl.coroutineAuthAuthenticatedApiProvider, impl.atlasLoginRequestProvider, setPinRequestProvider)
    impl.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    // Nested so that the reset-PIN data mapper gets the locale manager before the response mapper
    // wraps it.
    impl.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(app.localeManagerImplProvider.widen()))
    impl.atlasRegisterUserV5RequestProvider = AtlasRegisterUserV5Request_Factory_Factory.create(app.appVersionStorageProvider, app.deviceIdProvider)
    // Central coroutine repository. Reset-PIN, set-PIN, security answers, login and
    // register-with-captcha all build on this provider. Its register request is the V5 builder,
    // not the one the auth data source uses further down.
    impl.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSourceImplProvider, EmptyResponseMapper_Factory.create(), impl.verifySelfieAuthResponseToDomainMapperProvider, impl.resetPinResponseToDomainMapperProvider, impl.atlasRegisterUserV5RequestProvider)
    impl.coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
    val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(app.applicationContextProvider)
    // The captcha token use case also consults the airplane-mode checker. That checker is a local
    // value built only for it.
    impl.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(app.recaptchaClientProvider, airplaneModeChecker)
    impl.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, app.servicesGeneratorProvider), impl.attributionDeviceDataFactoryImplProvider))
    impl.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(app.authDataStorageProvider, app.phoneNumberFormatterImplProvider.widen())
    impl.updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(app.sardineInitializerProvider)
    // Needs the session-key updater from the previous line, so that line must come first. Account
    // help, PIN, login, captcha verify and sign-up all share this provider.
    impl.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(app.sardineRepoImplProvider.widen(), app.isSardineEnabledUseCaseImplProvider, impl.updateSardineSdkSessionKeyUseCaseImplProvider, app.sardineKeyAnalyticsProvider, app.sardineInitializerProvider)
    // Six inputs: token fetch, server verification, the stored phone number, the session-key
    // refresh, the current time and the phone formatter. Sign-up and reset-PIN both build on it.
    impl.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider, impl.recaptchaVerifyRepoImplProvider, impl.getPhoneNumberUseCaseImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider, app.getCurrentTimeUseCaseImplProvider.widen(), app.phoneNumberFormatterImplProvider.widen())
    val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(app.amplitudeTrackerProvider.widen(), app.analyticsConfigProvider)
    // The phone formatter and current-time providers are passed here without the widen call that
    // most other consumers apply to them.
    impl.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(impl.coroutineRequestResetPinUseCaseImplProvider, app.phoneNumberFormatterImplProvider, impl.verifyRecaptchaUseCaseImplProvider, otpAmplitudeAnalytics, app.getCurrentTimeUseCaseImplProvider)
    impl.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(app.sardineRepoImplProvider.widen(), impl.updateSardineSdkSessionKeyUseCaseImplProvider)
    // Account help combines the reset-PIN request with session-key refresh, submission and expiry
    // handling, which matches the set of session-key inputs given to the PIN and sign-up view
    // models.
    impl.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(app.sessionProviderImplProvider, app.isPhoneNumberUpdateEnabledForUnauthenticatedUserProvider, impl.requestResetPinUseCaseImplProvider, app.authDataStorageProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider, app.submitSardineDataUseCaseImplProvider.widen(), impl.handleSessionKeyExpiryUseCaseImplProvider)
    impl.amplitudeUserDataChangesObserverImplProvider = SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // The constructor is called directly instead of through create. The module factory on the next
    // line wraps it, and only that wrapper is stored. Identity, phone formatting, mandatory
    // permissions and sign-up read the wrapper.
    val authConfigProviderFactory = AuthConfigProvider_Factory(app.contextProvider, app.numberFormatProvider, app.appVersionStorageProvider)
    impl.authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
    impl.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(app.securitySettingsImplProvider.widen(), impl.authConfigProvider)
    // The third-party ID API is built from the module and the service generator, then handed to a
    // helper whose result both configuration use cases receive.
    impl.thirdPartyIdRepoProvider = LayoutUtils.createThirdPartyIdRepoProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, app.servicesGeneratorProvider))
    val coroutineConfigureThirdPartyAppsUseCase = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverImplProvider, app.brazeInitializerImplProvider, app.brazeUserTrackerProvider, app.crashInfoProvider, app.localeManagerImplProvider.widen(), impl.updateCrashInfoUseCaseProvider, impl.zendeskIdentityFactoryImplProvider, app.zendeskSdkConfiguratorProvider, impl.thirdPartyIdRepoProvider)
    // Set-PIN chain, traced down: confirm-PIN view model, then this use case, then the coroutine
    // auth repo, then the remote source, then the two APIs plus the set-PIN request builder, then
    // the device-data factory.
    impl.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider, coroutineConfigureThirdPartyAppsUseCase, app.userIdUseCaseImplProvider, impl.getPhoneNumberUseCaseImplProvider)
    impl.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(app.amplitudeTrackerProvider.widen())
    // The one-draw schedule reads the drawn amortization schedule from the loan repository. The
    // installments variant on the next line reads the plain repayment schedule instead.
    impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(app.lpsRepoImplProvider.widen()))
    val getInstallmentsDrawnRepaymentScheduleUseCase = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(app.lpsRepoImplProvider.widen()))
    // Chooses between the two schedule providers. The installments one is widened here, while the
    // one-draw field is passed as is.
    impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider, getInstallmentsDrawnRepaymentScheduleUseCase.widen())
    impl.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(app.getCurrentTimeUseCaseImplProvider.widen()))
    val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(app.lpsRepoImplProvider, app.securitySettingsImplProvider.widen())
    // Combines the loan repo, product sync, the drawn schedule, repayment information and the
    // repeat-borrower check into the account lookup.
    impl.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(app.lpsRepoImplProvider.widen(), app.productSyncUseCaseImplProvider, impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider, impl.getLpsRepaymentInformationUseCaseImplProvider, checkRepeatBorrowerUseCase)
    impl.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(app.lpsStorageImplProvider.widen(), app.lpsRepoImplProvider.widen(), app.productSyncUseCaseImplProvider)
    val markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(app.lpsStorageImplProvider.widen()))
    // The sync use case gets product sync both directly and through the get and create account use
    // cases. The confirm-PIN and PIN view models reuse it after sign-in.
    impl.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(app.lpsStorageImplProvider.widen(), impl.lpsGetAccountUseCaseImplProvider, impl.lpsCreateAccountUseCaseImplProvider, app.productSyncUseCaseImplProvider, markDueBannerDismissedUseCase.widen())
    val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    val biometricRegistrationRemoteDataSource = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
    // The enrollment repo sits on the registration service built from the auth module and the
    // device-data factory. The use case then pairs that repo with the shared keystore manager.
    impl.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSource, impl.attributionDeviceDataFactoryImplProvider), impl.biometricKeystoreManagerImplProvider)
    // Returns whether enrollment is allowed from two inputs: the default-enrollment switch and the
    // device status check. It is a local value because only confirm-PIN reads it.
    val canEnrollBiometricsUseCase = CanEnrollBiometricsUseCaseImpl_Factory.create(impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, impl.checkDeviceBiometricStatusUseCaseImplProvider)
    // Ties together everything needed after a PIN is confirmed: saving the PIN, loan account sync,
    // biometric enrollment and the dismissal flag.
    impl.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(app.authDataStorageProvider, app.sessionProviderImplProvider, app.brazeUserTrackerProvider, impl.setPinUseCaseImplProvider, impl.confirmPinAmplitudeAnalyticsImplProvider, app.securitySettingsImplProvider.widen(), impl.syncLpsAccountUseCaseImplProvider, impl.enrollBiometricsUseCaseImplProvider, app.setBiometricsDismissedUseCaseImplProvider.widen(), canEnrollBiometricsUseCase)
    // The SIM number provider reads the parent's permission checker. New-device analytics and
    // login analytics both receive it.
    impl.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(app.applicationContextProvider, app.permissionsCheckerImplProvider)
    val newDeviceAmplitudeAnalytics = NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider)
    impl.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(app.sessionProviderImplProvider, newDeviceAmplitudeAnalytics, app.phoneNumberFormatterImplProvider)
    impl.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(app.sessionProviderImplProvider)
    impl.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
    impl.phoneFormatterImplProvider = PhoneFormatter_Factory.create(app.applicationContextProvider, impl.authConfigProvider)
    impl.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(app.amplitudeTrackerProvider.widen())
    // The security-questions config provider is shared by the layout mapper and the error mapper,
    // so both read the same config source.
    impl.securityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(app.authUiConfigProvider)
    impl.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapper = SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
    impl.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(app.sessionProviderImplProvider, impl.submitSecurityAnswersUseCaseImplProvider, app.localeManagerImplProvider.widen(), impl.phoneFormatterImplProvider, impl.forgotPinAmplitudeAnalyticsImplProvider, impl.securityQuestionsLayoutMapperImplProvider, securityQuestionsErrorMapper)
    impl.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(app.sessionProviderImplProvider, app.phoneNumberUpdateStorageImplProvider.widen())
    impl.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(app.sessionProviderImplProvider, app.brazeUserTrackerProvider)
    val shouldShowNotificationPermission = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(app.authDomainConfigProvider)
    // Combines the show-notification flag from the domain config with the application context. The
    // permissions view model is its only consumer.
    val notificationPermissionConfigUseCase = NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermission, app.applicationContextProvider)
    impl.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(app.permissionsCheckerImplProvider, app.authDataStorageProvider, app.permissionsBrazeAnalyticsImplProvider.widen(), app.permissionsStorageProvider, app.permissionsDomainConfigProvider, notificationPermissionConfigUseCase.widen())
    // The denied and the first-time mandatory permission screens share the checker, domain config,
    // consents config and privacy-consent submission. Only the first-time screen also receives the
    // auth config and the fragment config.
    impl.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(app.permissionsCheckerImplProvider, app.permissionConsentsConfigProvider, app.permissionsDomainConfigProvider, app.submitPrivacyConsentStatusUseCaseImplProvider.widen())
    val requestPermissionsFragmentConfig = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(app.authUiConfigProvider)
    impl.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(app.permissionsStorageProvider, app.submitPrivacyConsentStatusUseCaseImplProvider.widen(), impl.authConfigProvider, app.permissionsDomainConfigProvider, app.permissionConsentsConfigProvider, requestPermissionsFragmentConfig)
    val notificationPermissionAnalytics = NotificationPermissionAnalyticsImpl_Factory.create(app.brazeUserTrackerProvider)
    impl.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)
    impl.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(app.analyticsConfigProvider, impl.simPhoneNumberProvidersImplProvider, app.amplitudeTrackerProvider.widen())
    impl.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider)
    impl.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(app.brazeUserTrackerProvider)
    impl.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(app.phoneNumberFormatterImplProvider.widen())
    impl.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverImplProvider, app.brazeInitializerImplProvider, app.brazeUserTrackerProvider, app.crashInfoProvider, app.localeManagerImplProvider.widen(), impl.updateCrashInfoUseCaseProvider, impl.zendeskIdentityFactoryImplProvider, app.zendeskSdkConfiguratorProvider, impl.thirdPartyIdRepoProvider)
    impl.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(app.permissionsCheckerImplProvider, app.permissionsDomainConfigProvider)
    val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    val biometricAuthRemoteDataSource = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
    // The biometric auth repo is shared by the preparation use case and the challenge use case,
    // and both also receive the stored phone number provider.
    impl.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSource, impl.attributionDeviceDataFactoryImplProvider)
    impl.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider, impl.biometricKeystoreManagerImplProvider, impl.getPhoneNumberUseCaseImplProvider, app.phoneNumberFormatterImplProvider.widen())
    val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider, impl.getPhoneNumberUseCaseImplProvider, app.phoneNumberFormatterImplProvider.widen(), app.securitySettingsImplProvider.widen())
    // The largest view model here, with twenty-six positional arguments. It covers login, sync,
    // third-party setup, permission checks, session-key handling, biometric preparation and
    // challenge, connectivity and the login toggle. Each impl field it reads is set on an earlier
    // line.
    impl.pinViewModelImplProvider = PinViewModelImpl_Factory.create(impl.loginAmplitudeAnalyticsImplProvider, app.authDataStorageProvider, impl.loginUseCaseImplProvider, app.sessionProviderImplProvider, impl.loginBrazeAnalyticsImplProvider, app.phoneNumberFormatterImplProvider.widen(), impl.syncLpsAccountUseCaseImplProvider, impl.pinUiStateMapperImplProvider, impl.configureThirdPartyAppsUseCaseImplProvider, impl.hasPermissionsDeniedUseCaseImplProvider, app.getCurrentTimeUseCaseImplProvider.widen(), impl.getPhoneNumberUseCaseImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider, app.submitSardineDataUseCaseImplProvider.widen(), impl.handleSessionKeyExpiryUseCaseImplProvider, impl.checkDeviceBiometricStatusUseCaseImplProvider, impl.prepareBiometricAuthenticationUseCaseImplProvider, authenticateUserChallengeUseCase, impl.biometricKeystoreManagerImplProvider, app.securitySettingsImplProvider.widen(), app.connectivityObserverImplProvider.widen(), impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, impl.enrollBiometricsUseCaseImplProvider, app.setBiometricsDismissedUseCaseImplProvider.widen(), app.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(), app.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
    impl.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(app.amplitudeTrackerProvider.widen(), app.analyticsConfigProvider)
    // Older service-based auth path: the auth and user services, the non-V5 register request and a
    // fresh login mapper meet in the auth data source below. The sign-up interactor is its only
    // consumer here.
    impl.authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider, app.authDataConfigProvider)
    impl.userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    impl.atlasRegisterUserRequestProvider = AtlasRegisterUserRequest_Factory_Factory.create(app.applicationContextProvider, app.appVersionStorageProvider, app.deviceIdProvider)
    impl.authDataSourceProvider = AuthDataSource_Factory.create(impl.authServiceProvider, impl.userServiceProvider, impl.attributionDeviceDataFactoryImplProvider, AtlasLoginDataToDomainMapper_Factory.create(), impl.atlasRegisterUserRequestProvider)
    impl.shouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(app.authDomainConfigProvider)
    val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
    // The interactor receives the data source directly and also through the register use case,
    // together with the promo-code segment flag.
    impl.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(impl.authDataSourceProvider, app.securitySettingsImplProvider.widen(), impl.shouldSendPromoterPromoCodeSegmentProvider, registerUserUseCase.widen())
    impl.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(app.brazeUserTrackerProvider)
    impl.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(app.sardineRepoImplProvider.widen())
    // Registers through the coroutine repo after fetching a captcha token from the same token
    // provider that the verify use case uses.
    impl.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider, app.getCurrentTimeUseCaseImplProvider.widen(), impl.coroutineAuthRepoImplProvider, app.phoneNumberFormatterImplProvider.widen())
    // SingleCheck caches one formatter, so both sign-up error mappers below format times with the
    // same instance.
    impl.timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
    impl.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
    impl.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
    val isEmailVerificationEnabledUseCase = IsEmailVerificationEnabledUseCaseImpl_Factory.create(app.isEmailVerificationEnabledProvider, app.featureConfigProvider)
    // Sign-up uses two registration routes, the legacy interactor and the captcha-backed use case,
    // plus both error mappers and the email verification switch. Which route runs is decided
    // inside the view model.
    impl.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(app.authDataStorageProvider, app.sessionProviderImplProvider, impl.signUpAmplitudeAnalyticsImplProvider, app.phoneNumberFormatterImplProvider.widen(), app.telephonyToolsImplProvider.widen(), impl.atlasAuthInteractorImplProvider, impl.authConfigProvider, impl.phoneNumberUpdateAnalyticsImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider, impl.deleteSardineKeyUseCaseImplProvider, app.submitSardineDataUseCaseImplProvider.widen(), impl.handleSessionKeyExpiryUseCaseImplProvider, app.trackTextChangeUseCaseImplProvider.widen(), app.trackFocusChangeUseCaseImplProvider.widen(), impl.verifyRecaptchaUseCaseImplProvider, app.getCurrentTimeUseCaseImplProvider.widen(), impl.registerUserWithRecaptchaUseCaseImplProvider, impl.signUpErrorMapperImplProvider, impl.signUpErrorMapperV5ImplProvider, isEmailVerificationEnabledUseCase)
    // Cached like the time formatter. It is stored on impl, but here only the splash view model
    // reads it.
    impl.splashAmplitudeAnalyticsImplProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
    impl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(app.authUiConfigProvider)
    val typedResourceResolver = TypedResourceResolver_Factory.create(app.contextProvider)
    // The splash data resolver combines the parent's string resolver with a typed resolver built
    // from the context.
    val splashDataResolver = SplashDataResolver_Factory.create(app.stringResourceResolverProvider, typedResourceResolver)
    impl.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalyticsImplProvider, app.localeManagerImplProvider.widen(), app.sessionProviderImplProvider, impl.splashConfigProvider, splashDataResolver)
    // Depends only on loan storage from the parent, with no provider built in this method.
    impl.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(app.lpsStorageImplProvider.widen())
    val cashOutAmplitudeAnalytics = CashOutAmplitudeAnalyticsImpl_Factory.create()
    // Built with a direct constructor call. Its only dependency is cash-out analytics, which is
    // created with no inputs.
    impl.inputAddressViewModelImplProvider = InputAddressViewModelImpl_Factory(cashOutAmplitudeAnalytics)
    // View model providers keyed by their class, handed to the shared view model factory
    val viewModelProviders = MapBuilder(17)
    // The seventeen puts here match the size given to the map builder on the line above. Each key
    // is the imported view model type, and its value builds the matching Impl. Adding or removing
    // a view model means changing that count and the matching provider wiring.
    viewModelProviders.put(AuthViewModel::class.java, impl.authViewModelImplProvider)
    viewModelProviders.put(AccountHelperViewModel::class.java, impl.accountHelperViewModelImplProvider)
    viewModelProviders.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModelImplProvider)
    viewModelProviders.put(NewDeviceViewModel::class.java, impl.newDeviceViewModelImplProvider)
    viewModelProviders.put(SetPinViewModel::class.java, impl.setPinViewModelImplProvider)
    viewModelProviders.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelImplProvider)
    viewModelProviders.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelImplProvider)
    viewModelProviders.put(LearnMoreViewModel::class.java, impl.learnMoreViewModelImplProvider)
    viewModelProviders.put(PermissionsViewModel::class.java, impl.permissionsViewModelImplProvider)
    viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java, impl.requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, impl.requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.put(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelImplProvider)
    viewModelProviders.put(PinViewModel::class.java, impl.pinViewModelImplProvider)
    viewModelProviders.put(SignUpViewModel::class.java, impl.signUpViewModelImplProvider)
    viewModelProviders.put(SplashViewModel::class.java, impl.splashViewModelImplProvider)
    viewModelProviders.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelImplProvider)
    viewModelProviders.put(InputAddressViewModel::class.java, impl.inputAddressViewModelImplProvider)
    // Runs last so that every provider in the map exists. The map is built once here, and the
    // resulting factory is what the component hands out for creating view models.
    impl.providerProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
    // Returns the component with all provider fields assigned. Objects are still built lazily, on
    // each provider's first get.
    return impl
  }
}
