/*
 * Builds the object graph behind an InviteCardComponent.
 * `InviteCardComponent_ed4d22edFactory.create` takes providers from the parent
 * `AppInitializerComponentImpl` and adds module objects it creates itself. It then composes
 * factory objects from the bottom up: API services and data sources first, then repositories, use
 * cases and view-model factories. Some results stay local to `create`, while the rest are stored
 * on the new `InviteCardComponent_ed4d22edImpl` and outlive the call. Because each `create` call
 * takes earlier results as arguments, the steps depend on their textual order. The method ends by
 * putting seventeen view-model providers into a class-keyed map for `TalaViewModelFactory` and
 * wiring a referral navigator from the `fragment` argument.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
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
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesReferralOneWayUiConfigFactory
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardViewModel
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardViewModelImpl_Factory
import co.fentetia.atlas.home.presentation.cards.referrals.ReferralUiStateMapperImpl_Factory
import co.fentetia.atlas.home.presentation.cards.referrals.dagger.InviteCardComponent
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
import co.fentetia.referrals.dagger.ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.MapBuilder2
import ns.InstanceFactory
import ns.ScopedProvider
import ns.SingleCheck


import layout.LayoutUtils2

/**
 * The private constructor means this outer class is never instantiated here; it only serves as a
 * namespace for the nested factory below.
 */
class DaggerAppInitializerComponent private constructor() {
  /**
   * Keeps a reference to the parent app component so each `create` call can reach its shared
   * providers; every `app.` read in `create` goes through this field.
   */
  internal class InviteCardComponent_ed4d22edFactory(
    val appComponent: AppInitializerComponentImpl,
  ) : InviteCardComponent.Factory {
    /**
     * Returns a fully wired component. Each call builds a separate impl with its own module
     * objects and provider chain, while reusing the same app-level providers from `appComponent`.
     */
    override fun create(fragment: m0, parentFragment: m0): InviteCardComponent {
      // Module objects are created fresh for every component. `atlasAuthServiceModule` is reused
      // below for the coroutine, authenticated, biometric registration, biometric auth, auth and
      // user service factories.
      val atlasAuthServiceModule = AtlasAuthServiceModule()
      // The same `servicesGeneratorProvider` from the app component is paired with this module at
      // the attribution API step; the constructor argument is passed as it stands.
      val attributionApiModule = AttributionApiModule(0)
      val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
      // Only feeds the home UI config and referral one-way config at the invite-card step near the
      // end.
      val homeConfigModule = HomeConfigModule()
      // Used once, to build the third-party id API that `thirdPartyIdProvider` wraps.
      val thirdPartyModule = ThirdPartyModule()
      // The three crypto modules back the wallet API (wallet module) and the blockchain data
      // source (crossmint and config modules).
      val crossmintApiModule = CrossmintApiModule(0)
      val cryptoConfigModule = CryptoConfigModule(0)
      val cryptoWalletApiModule = CryptoWalletApiModule(0)
      // The impl starts empty and is filled one field at a time. A field must be assigned before
      // any later line reads it back through `impl.`, so moving a step earlier than its inputs
      // breaks the wiring.
      val impl = InviteCardComponent_ed4d22edImpl()
      // Short alias for the parent component; all app-scoped providers below come through it.
      val app = appComponent
      // Attribution API built from the module plus the app's service generator, then wrapped in
      // its remote data source. It stays local because only the attribution interactor reads it.
      val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, app.servicesGeneratorProvider))
      // Stored on impl because `AuthViewModel` takes it further down.
      impl.attributionInteractorProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
      // `promoCodeLocalStorageFactory` reaches `AuthViewModel` twice: directly, and inside this
      // referrer storage.
      impl.talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(app.sharedPreferencesMigrationImplProvider, app.promoCodeLocalStorageFactory)
      // Shares `sardineInitializerProvider` with the session-key and get-and-update key use cases
      // below.
      impl.updateSardineSdkFlowUseCaseProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(app.sardineInitializerProvider)
      // The crash-info provider comes from a helper that takes the app's sardine module, sardine
      // provider and application context. Three consumers share it: `AuthViewModel` and both
      // third-party-apps configuration use cases.
      impl.crashInfoProvider = LayoutUtils2.provideCrashInfoProvider(app.sardineModule, app.sardineProvider, app.applicationContextFactory)
      // The keystore manager is one of the most shared nodes. It feeds device biometric status,
      // biometric enrollment, biometric authentication preparation and `PinViewModel`.
      impl.biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(app.contextFactory, app.authenticationSecuritySettingsProvider)
      impl.biometricCheckerProvider = BiometricCheckerImpl_Factory.create(app.applicationContextFactory)
      // Combines a dedicated biometrics flag with remote config. It stays local because only the
      // device status use case on the next line reads it.
      val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.create(app.providesBiometricsAuthEnabledFlagProvider, app.extensionRemoteConfigProvider)
      // Needs the keystore manager and checker fields assigned just above. Its result feeds
      // post-auth navigation, biometric enrollment eligibility and `PinViewModel`.
      impl.checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(impl.biometricKeystoreManagerProvider, impl.biometricCheckerProvider, isBiometricAuthEnabledUseCase)
      // Combines this component's device biometric status with two app-level inputs: the initial
      // permission status and whether biometrics were dismissed.
      impl.postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(impl.checkDeviceBiometricStatusUseCaseProvider, app.getInitialPermissionsStatusUseCaseProvider, app.isBiometricsDismissedUseCaseProvider)
      // The wallet API goes through the shared service generator, unlike the blockchain API on the
      // next step.
      impl.cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, app.servicesGeneratorProvider))
      // The blockchain data source is built from its own chain. The crypto config gives a service
      // builder, decorated by a fresh `AppOkHttpDecorator` factory, which then yields the
      // crossmint API. `servicesGeneratorProvider` is not involved.
      impl.blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
          CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
              AppOkHttpDecorator_Factory.create())))
      // Only the local crypto data source uses this keystore manager; it is separate from the
      // biometric keystore manager above.
      val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(app.applicationContextFactory)
      impl.cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(app.applicationContextFactory, cryptoKeystoreManager)
      // Maps wallet creation requests using the app's wallet request source.
      impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(app.walletRequestSourceProvider)
      val walletDetailsMapper = WalletDetailsDataToDomainMapper_Factory.create()
      // Takes five inputs in a fixed order: remote wallet source, blockchain source, local store,
      // request mapper and details mapper. Arguments are positional, so same-typed values could be
      // swapped without a compile error.
      impl.cryptoWalletRepoProvider = CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSourceProvider, impl.blockchainRemoteDataSourceProvider,
          impl.cryptoLocalDataSourceProvider, impl.createWalletRequestMapperProvider, walletDetailsMapper)
      // Wallet details and signer recovery both draw on the same `cryptoWalletRepoProvider`
      // object.
      impl.getWalletDetailsUseCaseProvider = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoProvider)
      val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(app.applicationContextFactory)
      val recoverWalletSignerUseCase = RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoProvider, androidDeviceInfoProvider)
      // Combines wallet-details lookup with signer recovery. `AuthViewModel` is its only consumer
      // in this graph.
      impl.recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCaseProvider, recoverWalletSignerUseCase)
      // Reads the app's default-enrollment flag through `featureFlagProvider`. Shared by
      // `AuthViewModel`, `canEnrollBiometricsUseCase` and `PinViewModel`.
      impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(app.defaultBiometricEnrollmentFlagProvider,
          app.featureFlagProvider)
      // Nineteen positional dependencies; they must match the factory's parameter order. Every
      // impl field it reads (attribution, referrer storage, sardine flow, crash info, post-auth
      // navigation, wallet recovery, enrollment flag) is assigned above.
      impl.authViewModelProvider = AuthViewModelImpl_Factory.create(app.zendeskSdkConfiguratorProvider, app.realUxCamSessionControllerProvider,
          app.authenticationSecuritySettingsProvider, app.lpsInteractorProvider, impl.attributionInteractorProvider, app.authDataStorageFactory,
          app.localeManagerFactory, app.promoCodeLocalStorageFactory, impl.talaReferrerLocalStorageFactory, app.sessionTrackerFactory,
          app.sessionDataProvider, app.permissionConsentsConfigProvider, impl.updateSardineSdkFlowUseCaseProvider, impl.crashInfoProvider,
          impl.postAuthNavigationDestinationUseCaseProvider, app.syncSduiFeatureFlagsUseCaseProvider, app.privacyConsentStatusUseCaseProvider,
          impl.recoverWalletIfNecessaryUseCaseProvider, impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider)
      // The unauthenticated coroutine auth API also takes `authDataConfigProvider`, while the
      // authenticated API on the next line is built from the service generator alone.
      impl.coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider, app.authDataConfigProvider)
      impl.coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
      // Device attribution data, built from the application context and secure preferences, is
      // spread widely. It feeds the login and set-PIN request providers, reCAPTCHA verification,
      // biometric registration and auth repos, and the legacy auth data source.
      impl.attributionDeviceDataFactoryProvider = AttributionDeviceDataFactoryImpl_Factory.create(app.applicationContextFactory, app.securePreferencesFactory)
      impl.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryProvider)
      // Local because only the coroutine remote data source reads it, while the login request
      // provider is kept on impl.
      val setPinRequestProvider = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryProvider)
      // Joins both coroutine APIs with the login and set-PIN request builders; everything passes
      // through here on its way to the coroutine auth repo.
      impl.coroutineAuthRemoteDataSourceProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(impl.coroutineAuthApiProvider, impl.coroutineAuthAuthenticatedApiProvider,
          impl.atlasLoginRequestProvider, setPinRequestProvider)
      // The selfie-auth response mapper wraps a data-to-domain mapper that needs no inputs.
      impl.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
      // Reset-PIN mapping depends on locale, through the data mapper's `localeManagerFactory`.
      impl.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(app.localeManagerFactory))
      // The V5 register request factory uses app version and register config, with no application
      // context, unlike the non-V5 factory built later for the legacy data source.
      impl.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(app.appVersionStorageFactory, app.registerRequestConfigProvider)
      // A single coroutine auth repo object backs reset-PIN, set-PIN, security answers, login and
      // reCAPTCHA registration, so everything it is built from is shared by those flows.
      impl.coroutineAuthRepoProvider = CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSourceProvider,
          EmptyResponseMapper_Factory.create(), impl.verifySelfieAuthResponseToDomainMapperProvider, impl.resetPinResponseToDomainMapperProvider,
          impl.atlasRegisterUserV5RequestFactoryProvider)
      // First link of the reset-PIN chain, wrapped later by `RequestResetPinUseCase` together with
      // reCAPTCHA verification and OTP analytics.
      impl.coroutineRequestResetPinUseCaseProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoProvider)
      // The airplane-mode check is handed only to the reCAPTCHA token use case.
      val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(app.applicationContextFactory)
      // The token use case is shared by reCAPTCHA verification and registration with reCAPTCHA.
      impl.getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(app.recaptchaClientProvider, airplaneModeChecker)
      // Verification repo: the reCAPTCHA verify service comes from its module and the service
      // generator, and the remote data source adds device attribution data.
      impl.recaptchaVerifyRepoProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, app.servicesGeneratorProvider),
          impl.attributionDeviceDataFactoryProvider))
      // Phone-number lookup from stored auth data plus the formatter. Reused by reCAPTCHA
      // verification, set-PIN, biometric preparation, challenge authentication and `PinViewModel`.
      impl.getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(app.authDataStorageFactory, app.phoneNumberFormatterProvider)
      // Must be assigned before the next two steps: get-and-update key and session-key expiry
      // handling both take it.
      impl.updateSardineSdkSessionKeyUseCaseProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(app.sardineInitializerProvider)
      impl.getAndUpdateSardineKeyUseCaseProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(app.sardineKeyRepoProvider,
          app.sardineKeyStorageProvider, impl.updateSardineSdkSessionKeyUseCaseProvider, app.sardineSessionConfigProvider, app.sardineInitializerProvider)
      // Six inputs: token, verify repo, phone number, key refresh, current time and formatter.
      // Consumers are `RequestResetPinUseCase` and `SignUpViewModel`.
      impl.verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseProvider, impl.recaptchaVerifyRepoProvider,
          impl.getPhoneNumberUseCaseProvider, impl.getAndUpdateSardineKeyUseCaseProvider, app.getCurrentTimeUseCaseProvider, app.phoneNumberFormatterProvider)
      // OTP analytics goes only into the reset-PIN request use case.
      val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(app.amplitudeTrackerProvider, app.analyticsConfigProvider)
      // Wraps the coroutine reset-PIN call with phone formatting, reCAPTCHA verification, OTP
      // analytics and current time. The account-helper view model is its consumer.
      impl.requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(impl.coroutineRequestResetPinUseCaseProvider, app.phoneNumberFormatterProvider,
          impl.verifyRecaptchaUseCaseProvider, otpAmplitudeAnalytics, app.getCurrentTimeUseCaseProvider)
      // Shares the key repo and session-key updater with the get-and-update use case. Account
      // helper, PIN and sign-up view models each take it.
      impl.handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(app.sardineKeyRepoProvider,
          impl.updateSardineSdkSessionKeyUseCaseProvider)
      // The account-helper screen gets reset-PIN, key refresh, data submission and key-expiry
      // handling, plus the app session and phone-number-update flag.
      impl.accountHelperViewModelProvider = AccountHelperViewModelImpl_Factory.create(app.sessionProvider, app.phoneNumberUpdateEnabledProvider,
          impl.requestResetPinUseCaseProvider, app.authDataStorageFactory, impl.getAndUpdateSardineKeyUseCaseProvider, app.submitSardineDataUseCaseProvider,
          impl.handleSessionKeyExpiryUseCaseProvider)
      // The observer factory singleton is wrapped with `ScopedProvider` inside `create` and stored
      // on impl. The same wrapped object goes into both third-party configuration use cases.
      impl.amplitudeUserDataChangesObserverProvider = ScopedProvider.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // Built through the factory constructors rather than `create`, from context, phone number
      // format and app version storage.
      val authConfigProvider = AuthConfigProvider_Factory(app.contextFactory, app.phoneNumberFormat, app.appVersionStorageFactory)
      // The resulting auth config is shared by the identity factory, phone formatter,
      // mandatory-permissions view model and sign-up view model.
      impl.authConfigProviderProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
      impl.zendeskIdentityFactoryProvider = ZendeskIdentityFactoryImpl_Factory.create(app.authenticationSecuritySettingsProvider, impl.authConfigProviderProvider)
      // The third-party id API is built from its module and the service generator, then passed
      // through a helper whose result is stored for both configuration use cases.
      impl.thirdPartyIdProvider = LayoutUtils2.provideThirdPartyIdProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, app.servicesGeneratorProvider))
      // Takes the same nine dependencies as `configureThirdPartyAppsUseCaseProvider` further down.
      // This local one feeds only `SetPinUseCase`; the later one feeds `PinViewModel`.
      val coroutineConfigureThirdPartyAppsUseCase = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverProvider,
          app.brazeInitializerProvider, app.getBrazeUserTrackerProvider, app.lpsInteractorProvider, app.localeManagerFactory, impl.crashInfoProvider,
          impl.zendeskIdentityFactoryProvider, app.zendeskSdkConfiguratorProvider, impl.thirdPartyIdProvider)
      // Set-PIN uses the shared coroutine auth repo, the local third-party configuration, app
      // set-PIN storage and phone-number lookup.
      impl.setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoProvider, coroutineConfigureThirdPartyAppsUseCase, app.setPinStorageProvider,
          impl.getPhoneNumberUseCaseProvider)
      impl.confirmPinAmplitudeAnalyticsProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(app.amplitudeTrackerProvider)
      // One-draw schedules come from the drawn amortization schedule use case over the app's LPS
      // repo.
      impl.getOneDrawDrawnRepaymentScheduleUseCaseProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(app.lpsRepoProvider))
      // Installment schedules use the plain repayment schedule use case over the same LPS repo.
      val installmentsDrawnRepaymentScheduleUseCase = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetRepaymentScheduleUseCaseImpl_Factory.create(app.lpsRepoProvider))
      // Combines the one-draw and installment schedule use cases; the account use case consumes
      // it.
      impl.getDrawnAccountWithRepaymentScheduleUseCaseProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
          impl.getOneDrawDrawnRepaymentScheduleUseCaseProvider, installmentsDrawnRepaymentScheduleUseCase)
      // Repayment information uses an installments helper that needs only current time.
      impl.getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
          GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(app.getCurrentTimeUseCaseProvider))
      // Reads the LPS repo and security settings; used once, by the account use case.
      val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(app.lpsRepoProvider, app.authenticationSecuritySettingsProvider)
      // Five inputs: LPS repo, LPS config, drawn account schedules, repayment information and
      // repeat-borrower check.
      impl.lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(app.lpsRepoProvider, app.lpsConfigProvider,
          impl.getDrawnAccountWithRepaymentScheduleUseCaseProvider, impl.getLpsRepaymentInformationUseCaseProvider, checkRepeatBorrowerUseCase)
      // Account creation needs LPS storage, repo and config but none of the schedule use cases.
      impl.lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(app.lpsStorageProvider, app.lpsRepoProvider, app.lpsConfigProvider)
      // The dismissal repo over LPS storage is wrapped in the due-banner use case and used only by
      // account sync.
      val markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(app.lpsStorageProvider))
      // Sync combines get-account and create-account with storage, config and banner dismissal.
      // `ConfirmPinViewModel` and `PinViewModel` share this object.
      impl.syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(app.lpsStorageProvider, impl.lpsGetAccountUseCaseProvider,
          impl.lpsCreateAccountUseCaseProvider, app.lpsConfigProvider, markDueBannerDismissedUseCase)
      // Registration service from the shared auth module and service generator, used only for
      // enrollment.
      val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
          app.servicesGeneratorProvider)
      val biometricRegistrationRemoteDataSource = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
      // Enrollment wraps a registration repo (remote data source plus device attribution data) and
      // the biometric keystore manager. Shared by `ConfirmPinViewModel` and `PinViewModel`.
      impl.enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(
          BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSource, impl.attributionDeviceDataFactoryProvider),
          impl.biometricKeystoreManagerProvider)
      // Eligibility combines the default-enrollment flag with device biometric status; only
      // `ConfirmPinViewModel` reads it.
      val canEnrollBiometricsUseCase = CanEnrollBiometricsUseCaseImpl_Factory.create(impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
          impl.checkDeviceBiometricStatusUseCaseProvider)
      // Confirm-PIN wiring needs set-PIN, LPS sync and enrollment, which are all assigned above.
      impl.confirmPinViewModelProvider = ConfirmPinViewModelImpl_Factory.create(app.authDataStorageFactory, app.sessionProvider, app.getBrazeUserTrackerProvider,
          impl.setPinUseCaseProvider, impl.confirmPinAmplitudeAnalyticsProvider, app.authenticationSecuritySettingsProvider, impl.syncLpsAccountUseCaseProvider,
          impl.enrollBiometricsUseCaseProvider, app.setBiometricsDismissedUseCaseProvider, canEnrollBiometricsUseCase)
      // SIM phone-number access uses the app permissions checker. Both new-device analytics and
      // login analytics take it.
      impl.simPhoneNumberProvidersProvider = SimPhoneNumberProvidersImpl_Factory.create(app.applicationContextFactory, app.permissionsCheckerProvider)
      // Local, because only the new-device view model on the next line uses it.
      val newDeviceAmplitudeAnalytics = NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersProvider)
      impl.newDeviceViewModelProvider = NewDeviceViewModelImpl_Factory.create(app.sessionProvider, newDeviceAmplitudeAnalytics, app.phoneNumberFormatterProvider)
      // Set-PIN screen depends only on the app session.
      impl.setPinViewModelProvider = SetPinViewModelImpl_Factory.create(app.sessionProvider)
      // Security answers go through the shared coroutine auth repo.
      impl.submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoProvider)
      // Phone formatting uses application context and the shared auth config.
      impl.phoneFormatterProvider = PhoneFormatter_Factory.create(app.applicationContextFactory, impl.authConfigProviderProvider)
      impl.forgotPinAmplitudeAnalyticsProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(app.amplitudeTrackerProvider)
      // Security-question config comes from the app's `authUiConfig`, which also feeds the
      // permission-request and splash configs further down.
      impl.securityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(app.authUiConfig)
      // Layout and error mappers for security questions both read this same fragment config
      // provider.
      impl.securityQuestionsLayoutMapperProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
      val securityQuestionsErrorMapper = SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
      // Security-questions view model: session, answer submission, locale, formatter, forgot-PIN
      // analytics and the two mappers.
      impl.securityQuestionsViewModelProvider = SecurityQuestionsViewModelImpl_Factory.create(app.sessionProvider, impl.submitSecurityAnswersUseCaseProvider,
          app.localeManagerFactory, impl.phoneFormatterProvider, impl.forgotPinAmplitudeAnalyticsProvider, impl.securityQuestionsLayoutMapperProvider,
          securityQuestionsErrorMapper)
      // Success screen reads session and phone-number-update storage.
      impl.setPinSuccessViewModelProvider = SetPinSuccessViewModelImpl_Factory.create(app.sessionProvider, app.phoneNumberUpdateStorageProvider)
      impl.learnMoreViewModelProvider = LearnMoreViewModelImpl_Factory.create(app.sessionProvider, app.getBrazeUserTrackerProvider)
      // The show-notification-permission flag comes from the app's domain config; together with
      // application context it drives the config use case on the next step.
      val shouldShowNotificationPermission = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(app.authDomainConfigProvider)
      val notificationPermissionConfigUseCase = NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermission,
          app.applicationContextFactory)
      // Permissions view model gets the notification config use case in addition to checker,
      // storage, analytics and domain config from the app.
      impl.permissionsViewModelProvider = PermissionsViewModelImpl_Factory.create(app.permissionsCheckerProvider, app.authDataStorageFactory,
          app.permissionsBrazeAnalyticsProvider, app.permissionsStorageProvider, app.permissionsDomainConfigProvider, notificationPermissionConfigUseCase)
      // Denied-permission flow submits privacy consent status through the app use case.
      impl.requestDeniedMandatoryPermissionsViewModelProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(app.permissionsCheckerProvider,
          app.permissionConsentsConfigProvider, app.permissionsDomainConfigProvider, app.submitPrivacyConsentStatusUseCaseProvider)
      // Permission-request fragment config comes from `authUiConfig`, as does the
      // security-questions config.
      val requestPermissionsFragmentConfig = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(app.authUiConfig)
      // Mandatory-permission flow combines storage, consent submission, auth config, domain
      // config, consent config and fragment config.
      impl.requestMandatoryPermissionsViewModelProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(app.permissionsStorageProvider,
          app.submitPrivacyConsentStatusUseCaseProvider, impl.authConfigProviderProvider, app.permissionsDomainConfigProvider,
          app.permissionConsentsConfigProvider, requestPermissionsFragmentConfig)
      // Notification-permission analytics uses the app's user tracker and is the view model's only
      // input.
      val notificationPermissionAnalytics = NotificationPermissionAnalyticsImpl_Factory.create(app.getBrazeUserTrackerProvider)
      impl.notificationPermissionViewModelProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)
      // Login analytics gets the SIM phone-number providers shared with new-device analytics.
      impl.loginAmplitudeAnalyticsProvider = LoginAmplitudeAnalyticsImpl_Factory.create(app.analyticsConfigProvider, impl.simPhoneNumberProvidersProvider,
          app.amplitudeTrackerProvider)
      // Login goes through the shared coroutine auth repo and refreshes the key through the
      // get-and-update use case.
      impl.loginUseCaseProvider = LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepoProvider, impl.getAndUpdateSardineKeyUseCaseProvider)
      impl.loginBrazeAnalyticsProvider = LoginBrazeAnalyticsImpl_Factory.create(app.getBrazeUserTrackerProvider)
      // PIN UI state mapping depends only on the phone-number formatter.
      impl.pinUiStateMapperProvider = PinUiStateMapperImpl_Factory.create(app.phoneNumberFormatterProvider)
      // Same inputs, in the same order, as the local configuration use case above; this instance
      // is stored for `PinViewModel`.
      impl.configureThirdPartyAppsUseCaseProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverProvider,
          app.brazeInitializerProvider, app.getBrazeUserTrackerProvider, app.lpsInteractorProvider, app.localeManagerFactory, impl.crashInfoProvider,
          impl.zendeskIdentityFactoryProvider, app.zendeskSdkConfiguratorProvider, impl.thirdPartyIdProvider)
      // Checks denied permissions using the app permissions checker and domain config.
      impl.hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(app.permissionsCheckerProvider, app.permissionsDomainConfigProvider)
      // Biometric auth service and its remote data source stay local; only the auth repo stored
      // next keeps them alive.
      val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
      val biometricAuthRemoteDataSource = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
      // The biometric auth repo is shared by authentication preparation and user-challenge
      // authentication.
      impl.biometricAuthRepoProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSource, impl.attributionDeviceDataFactoryProvider)
      // Preparation combines repo, keystore manager, phone-number lookup and formatter.
      impl.prepareBiometricAuthenticationUseCaseProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(impl.biometricAuthRepoProvider,
          impl.biometricKeystoreManagerProvider, impl.getPhoneNumberUseCaseProvider, app.phoneNumberFormatterProvider)
      // The challenge use case also reads security settings; only `PinViewModel` uses it.
      val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.create(impl.biometricAuthRepoProvider,
          impl.getPhoneNumberUseCaseProvider, app.phoneNumberFormatterProvider, app.authenticationSecuritySettingsProvider)
      // Twenty-six positional dependencies, covering login, LPS sync, third-party setup, key
      // refresh and expiry, and biometric status, preparation, challenge, enrollment and toggle
      // state. Every impl field and local it reads is assigned above.
      impl.pinViewModelProvider = PinViewModelImpl_Factory.create(impl.loginAmplitudeAnalyticsProvider, app.authDataStorageFactory, impl.loginUseCaseProvider,
          app.sessionProvider, impl.loginBrazeAnalyticsProvider, app.phoneNumberFormatterProvider, impl.syncLpsAccountUseCaseProvider,
          impl.pinUiStateMapperProvider, impl.configureThirdPartyAppsUseCaseProvider, impl.hasPermissionsDeniedUseCaseProvider,
          app.getCurrentTimeUseCaseProvider, impl.getPhoneNumberUseCaseProvider, impl.getAndUpdateSardineKeyUseCaseProvider,
          app.submitSardineDataUseCaseProvider, impl.handleSessionKeyExpiryUseCaseProvider, impl.checkDeviceBiometricStatusUseCaseProvider,
          impl.prepareBiometricAuthenticationUseCaseProvider, authenticateUserChallengeUseCase, impl.biometricKeystoreManagerProvider,
          app.authenticationSecuritySettingsProvider, app.connectivityObserverProvider, impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
          impl.enrollBiometricsUseCaseProvider, app.setBiometricsDismissedUseCaseProvider, app.isLoginPinBiometricsToggleCheckedUseCaseProvider,
          app.setLoginPinBiometricsToggleCheckedUseCaseProvider)
      // Sign-up analytics uses the amplitude tracker together with analytics config.
      impl.signUpAmplitudeAnalyticsProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(app.amplitudeTrackerProvider, app.analyticsConfigProvider)
      // Legacy auth service also takes `authDataConfigProvider`, as the coroutine auth API does;
      // the user service on the next line does not.
      impl.authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider,
          app.authDataConfigProvider)
      impl.userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
      // Non-V5 register request factory also takes application context; it feeds only the legacy
      // auth data source.
      impl.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(app.applicationContextFactory, app.appVersionStorageFactory,
          app.registerRequestConfigProvider)
      val atlasLoginDataToDomainMapper = AtlasLoginDataToDomainMapper_Factory.create()
      // Legacy data source combines auth and user services, device attribution data, a login
      // mapper and the non-V5 request factory.
      impl.authDataSourceProvider = AuthDataSource_Factory.create(impl.authServiceProvider, impl.userServiceProvider, impl.attributionDeviceDataFactoryProvider,
          atlasLoginDataToDomainMapper, impl.atlasRegisterUserRequestFactoryProvider)
      // The promoter promo-code flag from domain config is passed to the auth interactor.
      impl.shouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          app.authDomainConfigProvider)
      // Registration through the legacy data source. Sign-up therefore reaches two registration
      // paths: this one through `atlasAuthInteractorProvider`, and the reCAPTCHA one through the
      // coroutine repo with the V5 request factory.
      val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
      // Interactor built from the legacy data source, security settings, promo flag and
      // registration use case.
      impl.atlasAuthInteractorProvider = AtlasAuthInteractorImpl_Factory.create(impl.authDataSourceProvider, app.authenticationSecuritySettingsProvider,
          impl.shouldSendPromoterPromoCodeSegmentProvider, registerUserUseCase)
      impl.phoneNumberUpdateAnalyticsProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(app.getBrazeUserTrackerProvider)
      // Key deletion over the app key repo; only `SignUpViewModel` takes it.
      impl.deleteSardineKeyUseCaseProvider = DeleteSardineKeyUseCaseImpl_Factory.create(app.sardineKeyRepoProvider)
      // Registration with reCAPTCHA reuses the shared token use case and coroutine auth repo.
      impl.registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseProvider,
          app.getCurrentTimeUseCaseProvider, impl.coroutineAuthRepoProvider, app.phoneNumberFormatterProvider)
      // The time formatter singleton is wrapped with `ScopedProvider`, so both error mappers below
      // read one wrapped object.
      impl.timeFormatterProvider = ScopedProvider.provider(TimeFormatter_Factory.INSTANCE)
      impl.signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
      impl.signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
      // Email verification flag through `featureFlagProvider`, passed as the last sign-up
      // dependency.
      val isEmailVerificationEnabledUseCase = IsEmailVerificationEnabledUseCaseImpl_Factory.create(app.emailVerificationFlagProvider,
          app.featureFlagProvider)
      // Twenty positional dependencies, including both registration paths and both error mappers.
      // Argument order must follow the factory.
      impl.signUpViewModelProvider = SignUpViewModelImpl_Factory.create(app.authDataStorageFactory, app.sessionProvider, impl.signUpAmplitudeAnalyticsProvider,
          app.phoneNumberFormatterProvider, app.telephonyToolsProvider, impl.atlasAuthInteractorProvider, impl.authConfigProviderProvider,
          impl.phoneNumberUpdateAnalyticsProvider, impl.getAndUpdateSardineKeyUseCaseProvider, impl.deleteSardineKeyUseCaseProvider,
          app.submitSardineDataUseCaseProvider, impl.handleSessionKeyExpiryUseCaseProvider, app.trackTextChangeUseCaseProvider,
          app.trackFocusChangeUseCaseProvider, impl.verifyRecaptchaUseCaseProvider, app.getCurrentTimeUseCaseProvider,
          impl.registerUserWithRecaptchaUseCaseProvider, impl.signUpErrorMapperProvider, impl.signUpErrorMapperV5Provider,
          isEmailVerificationEnabledUseCase)
      // Splash analytics singleton is wrapped with `ScopedProvider` like the observer and time
      // formatter.
      impl.splashAmplitudeAnalyticsProvider = ScopedProvider.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
      // Splash config comes from the same `authUiConfig` as the security and permission configs.
      impl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(app.authUiConfig)
      val typedResourceResolver = TypedResourceResolver_Factory.create(app.contextFactory)
      // Splash data resolution combines the app string resolver with a typed resolver over
      // context.
      val splashDataResolver = SplashDataResolver_Factory.create(app.stringResourceResolverProvider, typedResourceResolver)
      impl.splashViewModelProvider = SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalyticsProvider, app.localeManagerFactory, app.sessionProvider,
          impl.splashConfigProvider, splashDataResolver)
      // Amount-deposited screen depends only on LPS storage.
      impl.amountDepositedViewModelProvider = AmountDepositedViewModelImpl_Factory.create(app.lpsStorageProvider)
      // Chain for the invite card: home config gives the home UI config, then the referral one-way
      // config, then the referral UI state mapper, then the view model.
      val homeUiConfig = HomeConfigModule_ProvidesHomeUiConfigFactory.create(homeConfigModule, app.homeConfig)
      val referralOneWayUiConfig = HomeConfigModule_ProvidesReferralOneWayUiConfigFactory(homeConfigModule, homeUiConfig)
      val referralUiStateMapper = ReferralUiStateMapperImpl_Factory(referralOneWayUiConfig)
      impl.inviteCardViewModelProvider = InviteCardViewModelImpl_Factory(app.homeAmplitudeAnalyticsProvider, referralUiStateMapper)
      // The size hint, 17, equals the number of put calls that follow, one per view-model class.
      val viewModels = MapBuilder2(17)
      // Each put reads an impl field, so the map is filled only after every provider above is
      // assigned. Keys are view-model classes, which is how the factory looks up a provider.
      viewModels.put(AuthViewModel::class.java, impl.authViewModelProvider)
      viewModels.put(AccountHelperViewModel::class.java, impl.accountHelperViewModelProvider)
      viewModels.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModelProvider)
      viewModels.put(NewDeviceViewModel::class.java, impl.newDeviceViewModelProvider)
      viewModels.put(SetPinViewModel::class.java, impl.setPinViewModelProvider)
      viewModels.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelProvider)
      viewModels.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelProvider)
      viewModels.put(LearnMoreViewModel::class.java, impl.learnMoreViewModelProvider)
      viewModels.put(PermissionsViewModel::class.java, impl.permissionsViewModelProvider)
      viewModels.put(RequestDeniedMandatoryPermissionsViewModel::class.java, impl.requestDeniedMandatoryPermissionsViewModelProvider)
      viewModels.put(RequestMandatoryPermissionsViewModel::class.java, impl.requestMandatoryPermissionsViewModelProvider)
      viewModels.put(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelProvider)
      viewModels.put(PinViewModel::class.java, impl.pinViewModelProvider)
      viewModels.put(SignUpViewModel::class.java, impl.signUpViewModelProvider)
      viewModels.put(SplashViewModel::class.java, impl.splashViewModelProvider)
      viewModels.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelProvider)
      viewModels.put(InviteCardViewModel::class.java, impl.inviteCardViewModelProvider)
      // The built map is passed to `TalaViewModelFactory` and the result wrapped with
      // `SingleCheck` before it is stored.
      impl.viewModelFactoryProvider = SingleCheck.provider(TalaViewModelFactory_Factory.create(viewModels.build()))
      // The only place the `fragment` argument enters the graph: wrapped as an instance factory
      // for the referral navigator, then in `SingleCheck`.
      impl.referralNavigatorProvider = SingleCheck.provider(ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory.create(InstanceFactory.create(fragment)))
      // Returned only after every field, including the view-model factory and navigator, has been
      // assigned.
      return impl
    }
  }
}
