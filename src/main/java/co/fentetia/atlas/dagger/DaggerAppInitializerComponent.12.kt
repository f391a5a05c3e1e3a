/*
 * Builds a per-activity object graph for the help-center screen from the providers exposed by the
 * application-level component, held in appInitializerComponentImpl. One create call wires factory
 * providers for auth, biometrics, crypto wallet, recaptcha, Sardine, LPS, permissions, splash and
 * support, and stores them on a new HelpCenterActivityComponentImpl. Control runs top to bottom in
 * that single method, and the order matters: later factories read impl fields and locals that
 * earlier lines assigned. The last step registers seventeen view-model providers by class key and
 * hands the finished map to TalaViewModelFactory. The app providers are shared by every component
 * created, while the modules and the impl are new on each call.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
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
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.dagger.helpcenter.HelpCenterActivityComponent
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterViewModel
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterViewModelImpl_Factory
import co.fentetia.support.zendesk.helpcenter.presentation.analytics.HelpCenterBrazeAnalytics_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.support.zendesk.tickets.data.sdk.ZendeskSupportRequestDataSourceImpl_Factory
import co.fentetia.support.zendesk.tickets.domain.GetUnreadTicketsUseCaseImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import di.InstanceFactory
import di.MapBuilder2
import di.ScopedProvider
import di.SingleCheck
import layout.LayoutUtils2

/**
 * The private constructor means no instance of the outer class can be made from outside it; it
 * only serves as the enclosing scope for the nested factory below.
 */
class DaggerAppInitializerComponent private constructor() {

  /**
   * Holds a reference to the application component and builds a new, independent activity graph on
   * each create call. Providers read from appInitializerComponentImpl are the same objects for
   * every graph, but everything constructed inside create belongs to one returned component only.
   */
  private class HelpCenterActivityComponentFactory(
    @JvmField val appInitializerComponentImpl: AppInitializerComponentImpl
  ) : HelpCenterActivityComponent.Factory {
    /**
     * Precondition: activity must be non-null, because the first statement asserts it.
     * configuration is never checked and is wrapped as given, so a null configuration travels on
     * into the WebHelpCenterViewModel factory. The result is only usable once every field,
     * including viewModelFactoryProvider, has been assigned, so any new binding must be added
     * before the map is built at the end.
     */
    override fun create(
      configuration: SupportRequestConfiguration?,
      activity: Activity?
    ): HelpCenterActivityComponent {
      // The activity binding must not be null.
      activity!!
      // The module objects are created fresh per call. This one AtlasAuthServiceModule instance is
      // passed to six provider factories below: coroutine auth API, authenticated API, biometric
      // registration service, biometric auth service, auth service and user service.
      val atlasAuthServiceModule = AtlasAuthServiceModule()
      // Each of the six modules made here and below is consumed by exactly one provider factory
      // later in this method. The numeric constructor arguments are passed through as they stand.
      val attributionApiModule = AttributionApiModule(0)
      val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
      val thirdPartyModule = ThirdPartyModule()
      val crossmintApiModule = CrossmintApiModule(0)
      val cryptoConfigModule = CryptoConfigModule(0)
      val cryptoWalletApiModule = CryptoWalletApiModule(0)
      // The component being populated. Nothing else holds a reference to it until it is returned,
      // so it is filled field by field with no concurrent access from this code.
      val impl = HelpCenterActivityComponentImpl()
      // A short alias only. Every app.* read below goes to the shared application component, not
      // to anything created in this call.
      val app = appInitializerComponentImpl

      // The attribution API provider is built from app.servicesGeneratorProvider. That same
      // provider also feeds the crypto wallet, coroutine auth, authenticated auth, recaptcha,
      // third-party, biometric and user service APIs, but not the Crossmint API.
      val attributionRemoteDataSourceImplProvider =
        AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(
            attributionApiModule,
            app.servicesGeneratorProvider
          )
        )
      // Kept on impl because AuthViewModel reads it later through this field.
      impl.attributionInteractorImplFactoryProvider =
        AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
      // Reads the shared preferences and the promo-code storage. The same promo-code storage
      // provider is also passed directly to AuthViewModel, so both see one storage source.
      impl.talaReferrerLocalStorageImplFactoryProvider =
        TalaReferrerLocalStorageImpl_Factory.create(
          app.sharedPreferencesProvider,
          app.promoCodeLocalStorageProvider
        )
      // Built on app.sardineInitializerProvider, which also backs the session-key update use case
      // and GetAndUpdateSardineKey further down.
      impl.updateSardineSdkFlowUseCaseImplProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(app.sardineInitializerProvider)
      // Obtained from LayoutUtils2.provideCrashInfo over the crash-info module, source and
      // application context. The result is passed on to AuthViewModel and to both
      // configure-third-party-apps use cases.
      impl.sardineProvideAuthProvider = LayoutUtils2.provideCrashInfo(
        app.crashInfoModule,
        app.crashInfoSourceProvider,
        app.provideApplicationContextProvider
      )
      impl.biometricKeystoreManagerImplProvider =
        BiometricKeystoreManagerImpl_Factory.create(
          app.provideContextProvider,
          app.securitySettingsProvider
        )
      impl.biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(app.provideApplicationContextProvider)
      // A local, not a field, because only the device-biometric-status factory on the next
      // statement consumes it. It combines a biometrics-enabled flag with extension remote config.
      val isBiometricAuthEnabledUseCaseImplProvider =
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(
          app.provideIsBiometricsAuthEnabledProvider,
          app.provideExtensionRemoteConfigProvider
        )
      // Combines the keystore manager, the hardware checker and the enabled flag. Post-auth
      // navigation, CanEnrollBiometrics and PinViewModel all depend on this one provider.
      impl.checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
          impl.biometricKeystoreManagerImplProvider,
          impl.biometricCheckerImplProvider,
          isBiometricAuthEnabledUseCaseImplProvider
        )
      // Depends on the status provider assigned just above, plus app-level initial-permissions and
      // biometrics-dismissed checks. Its result reaches only AuthViewModel.
      impl.postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
          impl.checkDeviceBiometricStatusUseCaseImplProvider,
          app.getInitialPermissionsStatusUseCaseImplProvider,
          app.isBiometricsDismissedUseCaseImplProvider
        )
      // The first step of the crypto wallet chain. The wallet API provider uses
      // cryptoWalletApiModule together with the shared services generator.
      impl.cryptoWalletRemoteDataSourceImplProvider =
        CryptoWalletRemoteDataSourceImpl_Factory.create(
          CryptoWalletApiModule_ProvideApiFactory.create(
            cryptoWalletApiModule,
            app.servicesGeneratorProvider
          )
        )
      // Unlike the other remote sources, this one does not use servicesGeneratorProvider. Its API
      // comes from CrossmintServiceBuilder, configured by CryptoConfigModule and
      // AppOkHttpDecorator, so its network setup is built separately here.
      impl.blockchainRemoteDataSourceImplProvider =
        BlockchainRemoteDataSourceImpl_Factory.create(
          CrossmintApiModule_ProvideApiFactory.create(
            crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(
              CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
              AppOkHttpDecorator_Factory.create()
            )
          )
        )
      // Used only by the crypto local data source on the next statement, so it stays a local.
      val cryptoKeystoreManagerImplProvider =
        CryptoKeystoreManagerImpl_Factory.create(app.provideApplicationContextProvider)
      impl.cryptoLocalDataSourceImplProvider =
        CryptoLocalDataSourceImpl_Factory.create(
          app.provideApplicationContextProvider,
          cryptoKeystoreManagerImplProvider
        )
      // Maps app-level create-wallet input into requests. The wallet repo reads it through this
      // field.
      impl.createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(app.createWalletRequestInputProvider)
      // Takes no inputs. It is a local because only the wallet repo consumes it.
      val walletDetailsDataToDomainMapperProvider = WalletDetailsDataToDomainMapper_Factory.create()
      // Aggregates two remote sources, the local source and two mappers. All four impl fields it
      // reads must already be assigned above.
      impl.cryptoWalletRepoImplProvider =
        CryptoWalletRepoImpl_Factory.create(
          impl.cryptoWalletRemoteDataSourceImplProvider,
          impl.blockchainRemoteDataSourceImplProvider,
          impl.cryptoLocalDataSourceImplProvider,
          impl.createWalletRequestMapperProvider,
          walletDetailsDataToDomainMapperProvider
        )
      // Wallet details come straight from the repo. RecoverWalletIfNecessary consumes this through
      // the field.
      impl.getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
      // Device info is read from the application context and feeds only the signer-recovery use
      // case.
      val androidDeviceInfoProvider =
        AndroidDeviceInfoProvider_Factory.create(app.provideApplicationContextProvider)
      // Signer recovery shares the same repo provider as the details use case, so both work
      // against one wallet repository graph.
      val recoverWalletSignerUseCaseImplProvider =
        RecoverWalletSignerUseCaseImpl_Factory.create(
          impl.cryptoWalletRepoImplProvider,
          androidDeviceInfoProvider
        )
      // Composes details lookup with signer recovery. AuthViewModel is the only consumer in this
      // component.
      impl.recoverWalletIfNecessaryUseCaseImplProvider =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
          impl.getWalletDetailsUseCaseImplProvider,
          recoverWalletSignerUseCaseImplProvider
        )
      // Combines a default-enrollment flag with remote feature config. AuthViewModel,
      // CanEnrollBiometrics and PinViewModel all read this provider.
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          app.defaultBiometricEnrollmentEnabledProvider,
          app.remoteFeatureConfigProvider
        )
      // Nineteen providers are passed by position, so their order must match the factory's
      // parameter list. Arguments of the same type would not be caught if swapped. Every impl
      // field referenced here is assigned earlier in create.
      impl.authViewModel =
        AuthViewModelImpl_Factory.create(
          app.zendeskSdkConfiguratorImplProvider,
          app.realUxCamSessionControllerProvider,
          app.securitySettingsProvider,
          app.userDataTrackerProvider,
          impl.attributionInteractorImplFactoryProvider,
          app.authDataStorageProvider,
          app.localeManagerProvider,
          app.promoCodeLocalStorageProvider,
          impl.talaReferrerLocalStorageImplFactoryProvider,
          app.sessionTrackerImplProvider,
          app.provideSessionProvider,
          app.permissionConsentsConfigProvider,
          impl.updateSardineSdkFlowUseCaseImplProvider,
          impl.sardineProvideAuthProvider,
          impl.postAuthNavigationDestinationUseCaseImplProvider,
          app.syncSDUIFeatureFlagsUseCaseImplFactoryProvider,
          app.privacyConsentStatusUseCaseImplFactoryProvider,
          impl.recoverWalletIfNecessaryUseCaseImplProvider,
          impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
        )
      // Unlike the authenticated API just below, this unauthenticated API also takes
      // authDataConfigProvider.
      impl.coroutineAuthApi =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
          atlasAuthServiceModule,
          app.servicesGeneratorProvider,
          app.authDataConfigProvider
        )
      // Both API providers feed only the coroutine auth remote data source.
      impl.coroutineAuthAuthenticatedApi =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
          atlasAuthServiceModule,
          app.servicesGeneratorProvider
        )
      // Device data for attribution, built from the context and secure preferences. It is reused
      // by the login and set-pin request providers, the recaptcha data source, the biometric
      // registration and auth repos, and AuthDataSource.
      impl.attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(
          app.provideApplicationContextProvider,
          app.securePreferencesProvider
        )
      // The login and set-pin request providers both build on the same device-data factory. Only
      // the login one is kept on impl.
      impl.atlasLoginRequestProvider =
        AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
      val setPinRequestProvider =
        SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
      // The remote source receives both APIs and both request providers, so it must come after all
      // four are created.
      impl.coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(
          impl.coroutineAuthApi,
          impl.coroutineAuthAuthenticatedApi,
          impl.atlasLoginRequestProvider,
          setPinRequestProvider
        )
      // Wraps a data-to-domain mapper that needs no inputs. The coroutine auth repo reads it
      // through this field.
      impl.verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(
          VerifySelfieAuthDataToDomainMapper_Factory.create()
        )
      // The inner reset-PIN data mapper takes the locale manager, so reset-PIN results depend on
      // the current locale setting.
      impl.resetPinResponseToDomainMapperProvider =
        ResetPinResponseToDomainMapper_Factory.create(
          ResetPinDataToDomainMapper_Factory.create(app.localeManagerProvider)
        )
      // The V5 registration request factory uses the app version and device id; compare the non-V5
      // factory further down, which also takes the application context.
      impl.atlasRegisterUserV5RequestFactoryProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(
          app.appVersionStorageProvider,
          app.provideDeviceIdProvider
        )
      // The central auth repository. Five use cases build on it: coroutine reset-PIN request, set
      // PIN, submit security answers, login and register with recaptcha. EmptyResponseMapper is
      // created inline and is not shared.
      impl.coroutineAuthRepoImplProvider =
        CoroutineAuthRepoImpl_Factory.create(
          impl.coroutineAuthRemoteDataSourceImplProvider,
          EmptyResponseMapper_Factory.create(),
          impl.verifySelfieAuthResponseToDomainMapperProvider,
          impl.resetPinResponseToDomainMapperProvider,
          impl.atlasRegisterUserV5RequestFactoryProvider
        )
      // A thin use case over the repo. It reaches RequestResetPin through this field.
      impl.coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
      // Used only by the recaptcha-token use case to check airplane mode before requesting a
      // token.
      val airplaneModeCheckerImplProvider =
        AirplaneModeCheckerImpl_Factory.create(app.provideApplicationContextProvider)
      // Shared by VerifyRecaptcha and RegisterUserWithRecaptcha, so both obtain tokens the same
      // way.
      impl.getRecaptchaTokenUseCaseImplProvider =
        GetRecaptchaTokenUseCaseImpl_Factory.create(
          app.recaptchaClientProvider,
          airplaneModeCheckerImplProvider
        )
      // Built from the remote data source, which in turn uses the recaptcha verify service and the
      // device-data factory.
      impl.recaptchaVerifyRepoImplProvider =
        RecaptchaVerifyRepoImpl_Factory.create(
          RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
              recaptchaVerifyServiceModule,
              app.servicesGeneratorProvider
            ),
            impl.attributionDeviceDataFactoryImplProvider
          )
        )
      // Reads the stored number and formats it. VerifyRecaptcha, SetPin,
      // PrepareBiometricAuthentication, AuthenticateUserChallenge and PinViewModel all use this
      // provider.
      impl.getPhoneNumberUseCaseImplFactoryProvider =
        GetPhoneNumberUseCaseImpl_Factory.create(
          app.authDataStorageProvider,
          app.phoneNumberFormatterImplProvider
        )
      // Shared by GetAndUpdateSardineKey and HandleSessionKeyExpiry, so both push session keys
      // through the same updater.
      impl.updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(app.sardineInitializerProvider)
      // Combines the Sardine repo, the enabled check, the key updater, analytics and the
      // initializer. VerifyRecaptcha, AccountHelper, Login, Pin and SignUp all depend on it.
      impl.getAndUpdateSardineKeyUseCaseImplProvider =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
          app.sardineRepoImplProvider,
          app.isSardineEnabledUseCaseImplProvider,
          impl.updateSardineSdkSessionKeyUseCaseImplProvider,
          app.sardineKeyAnalyticsImplProvider,
          app.sardineInitializerProvider
        )
      // Takes six providers. It must be assigned after the token, repo, phone-number and
      // Sardine-key providers above, all of which it reads from impl.
      impl.verifyRecaptchaUseCaseImplProvider =
        VerifyRecaptchaUseCaseImpl_Factory.create(
          impl.getRecaptchaTokenUseCaseImplProvider,
          impl.recaptchaVerifyRepoImplProvider,
          impl.getPhoneNumberUseCaseImplFactoryProvider,
          impl.getAndUpdateSardineKeyUseCaseImplProvider,
          app.getCurrentTimeUseCaseImplProvider,
          app.phoneNumberFormatterImplProvider
        )
      // A local because only RequestResetPin below uses it. It runs on the app IO dispatcher
      // provider.
      val otpAmplitudeAnalyticsImplProvider =
        OtpAmplitudeAnalyticsImpl_Factory.create(
          app.provideIoDispatcherProvider,
          app.analyticsConfigProvider
        )
      // Chains the coroutine reset-PIN request with recaptcha verification, phone formatting, OTP
      // analytics and current time.
      impl.requestResetPinUseCaseImplProvider =
        RequestResetPinUseCaseImpl_Factory.create(
          impl.coroutineRequestResetPinUseCaseImplProvider,
          app.phoneNumberFormatterImplProvider,
          impl.verifyRecaptchaUseCaseImplProvider,
          otpAmplitudeAnalyticsImplProvider,
          app.getCurrentTimeUseCaseImplProvider
        )
      // Reads the Sardine repo and the same session-key updater as GetAndUpdateSardineKey.
      impl.handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
          app.sardineRepoImplProvider,
          impl.updateSardineSdkSessionKeyUseCaseImplProvider
        )
      // Seven inputs, passed by position. The reset-PIN and Sardine providers it reads are all
      // assigned above.
      impl.accountHelperViewModel =
        AccountHelperViewModelImpl_Factory.create(
          app.authSessionProvider,
          app.isPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
          impl.requestResetPinUseCaseImplProvider,
          app.authDataStorageProvider,
          impl.getAndUpdateSardineKeyUseCaseImplProvider,
          app.submitSardineDataUseCaseImplProvider,
          impl.handleSessionKeyExpiryUseCaseImplProvider
        )
      // Wrapped with SingleCheck.provider, as are the time formatter, splash analytics and support
      // launcher. That wrapper object is created inside this call, so any reuse it gives is
      // limited to this one component.
      impl.amplitudeUserDataChangesObserverImplProvider =
        SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // Constructed directly rather than through a create method. It takes the context, phone
      // format and app version storage.
      val authConfigProvider =
        AuthConfigProvider_Factory(
          app.provideContextProvider,
          app.phoneNumberFormatImplProvider,
          app.appVersionStorageProvider
        )
      // Exposes the auth config to Zendesk identity, the phone formatter,
      // RequestMandatoryPermissions and SignUp through this one field.
      impl.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
        authConfigProvider
      )
      // Reads security settings and the auth config. It is passed to both
      // configure-third-party-apps use cases.
      impl.zendeskIdentityFactoryImplProvider =
        ZendeskIdentityFactoryImpl_Factory.create(
          app.securitySettingsProvider,
          impl.provideAuthConfigProvider
        )
      // Built by LayoutUtils2.provideThirdPartyRepo over the third-party id API. It is the last
      // argument of both configure-third-party-apps use cases.
      impl.registerProvider =
        LayoutUtils2.provideThirdPartyRepo(
          ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
            thirdPartyModule,
            app.servicesGeneratorProvider
          )
        )
      val coroutineConfigureThirdPartyAppsUseCaseImplProvider =
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          impl.amplitudeUserDataChangesObserverImplProvider,
          app.brazeInitializerImplProvider,
          app.provideBrazeUserTrackerProvider,
          app.userDataTrackerProvider,
          app.localeManagerProvider,
          impl.sardineProvideAuthProvider,
          impl.zendeskIdentityFactoryImplProvider,
          app.zendeskSdkConfiguratorImplProvider,
          impl.registerProvider
        )
      // Depends on the coroutine auth repo, the local configure use case, the app user id and the
      // phone-number use case, all created earlier.
      impl.setPinUseCaseImplProvider =
        SetPinUseCaseImpl_Factory.create(
          impl.coroutineAuthRepoImplProvider,
          coroutineConfigureThirdPartyAppsUseCaseImplProvider,
          app.getUserIdUseCaseImplFactoryProvider,
          impl.getPhoneNumberUseCaseImplFactoryProvider
        )
      // Confirm-PIN analytics runs on the app IO dispatcher provider.
      impl.confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(app.provideIoDispatcherProvider)
      // The one-draw path wraps the drawn amortization schedule from provideLpsRepoProvider. The
      // installments path below wraps the repayment schedule from the same repo.
      impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(app.provideLpsRepoProvider)
        )
      // Local because only the drawn-account use case on the next statement uses it.
      val getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider =
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetRepaymentScheduleUseCaseImpl_Factory.create(app.provideLpsRepoProvider)
        )
      // Chooses between or combines the two schedule providers. LpsGetAccount reads it through
      // this field.
      impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
          impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
          getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider
        )
      // Repayment information depends only on current time, through the installments-information
      // use case.
      impl.getLpsRepaymentInformationUseCaseImplProvider =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
          GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
            app.getCurrentTimeUseCaseImplProvider
          )
        )
      // Reads the LPS repo and security settings. It is used only by LpsGetAccount.
      val checkRepeatBorrowerUseCaseImplProvider =
        CheckRepeatBorrowerUseCaseImpl_Factory.create(
          app.provideLpsRepoProvider,
          app.securitySettingsProvider
        )
      // Five inputs. The drawn-account and repayment-info fields must already be assigned.
      impl.lpsGetAccountUseCaseImplProvider =
        LpsGetAccountUseCaseImpl_Factory.create(
          app.provideLpsRepoProvider,
          app.syncLpsProductUseCaseImplFactoryProvider,
          impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
          impl.getLpsRepaymentInformationUseCaseImplProvider,
          checkRepeatBorrowerUseCaseImplProvider
        )
      // Creation uses baseProvider, the LPS repo and product sync, the same sync provider that
      // LpsGetAccount and SyncLpsAccount receive.
      impl.lpsCreateAccountUseCaseImplProvider =
        LpsCreateAccountUseCaseImpl_Factory.create(
          app.baseProvider,
          app.provideLpsRepoProvider,
          app.syncLpsProductUseCaseImplFactoryProvider
        )
      // Built on a dismissal repo from baseProvider. It is consumed only by SyncLpsAccount.
      val markDueBannerDismissedUseCaseImplProvider =
        MarkDueBannerDismissedUseCaseImpl_Factory.create(
          LpsDismissalRepoImpl_Factory.create(app.baseProvider)
        )
      // Combines get-account, create-account, product sync and banner dismissal. ConfirmPin and
      // Pin both depend on it.
      impl.syncLpsAccountUseCaseImplProvider =
        SyncLpsAccountUseCaseImpl_Factory.create(
          app.baseProvider,
          impl.lpsGetAccountUseCaseImplProvider,
          impl.lpsCreateAccountUseCaseImplProvider,
          app.syncLpsProductUseCaseImplFactoryProvider,
          markDueBannerDismissedUseCaseImplProvider
        )
      // The registration service comes from the shared auth module and services generator, and
      // feeds only the registration remote source.
      val biometricRegistrationServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
          atlasAuthServiceModule,
          app.servicesGeneratorProvider
        )
      // Local because the enroll use case below wraps it in a repo inline.
      val biometricRegistrationRemoteDataSourceImplProvider =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)
      // The registration repo also takes the device-data factory, and enrollment uses the shared
      // keystore manager. ConfirmPin and Pin both read this field.
      impl.enrollBiometricsUseCaseImplProvider =
        EnrollBiometricsUseCaseImpl_Factory.create(
          BiometricRegistrationRepoImpl_Factory.create(
            biometricRegistrationRemoteDataSourceImplProvider,
            impl.attributionDeviceDataFactoryImplProvider
          ),
          impl.biometricKeystoreManagerImplProvider
        )
      // Requires both the default-enrollment and device-status providers assigned earlier. Only
      // ConfirmPinViewModel uses it.
      val canEnrollBiometricsUseCaseImplProvider =
        CanEnrollBiometricsUseCaseImpl_Factory.create(
          impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
          impl.checkDeviceBiometricStatusUseCaseImplProvider
        )
      // Ten inputs by position. The set-PIN, LPS sync and enrollment providers make it depend on
      // much of the graph above.
      impl.confirmPinViewModel =
        ConfirmPinViewModelImpl_Factory.create(
          app.authDataStorageProvider,
          app.authSessionProvider,
          app.provideBrazeUserTrackerProvider,
          impl.setPinUseCaseImplProvider,
          impl.confirmPinAmplitudeAnalyticsImplProvider,
          app.securitySettingsProvider,
          impl.syncLpsAccountUseCaseImplProvider,
          impl.enrollBiometricsUseCaseImplProvider,
          app.setBiometricsDismissedUseCaseImplProvider,
          canEnrollBiometricsUseCaseImplProvider
        )
      // Reads the application context and the permission checker. New-device analytics and login
      // analytics both use it.
      impl.simPhoneNumberProvidersImplProvider =
        SimPhoneNumberProvidersImpl_Factory.create(
          app.provideApplicationContextProvider,
          app.permissionsCheckerImplProvider
        )
      // A local; it feeds only NewDeviceViewModel.
      val newDeviceAmplitudeAnalyticsImplProvider =
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider)
      // Three inputs: session, new-device analytics and phone formatting.
      impl.newDeviceViewModel =
        NewDeviceViewModelImpl_Factory.create(
          app.authSessionProvider,
          newDeviceAmplitudeAnalyticsImplProvider,
          app.phoneNumberFormatterImplProvider
        )
      // Needs only the auth session provider.
      impl.setPinViewModel = SetPinViewModelImpl_Factory.create(app.authSessionProvider)
      // Built on the coroutine auth repo. It feeds only SecurityQuestionsViewModel.
      impl.submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
      impl.phoneFormatterProvider =
        PhoneFormatter_Factory.create(
          app.provideApplicationContextProvider,
          impl.provideAuthConfigProvider
        )
      // Runs on the app IO dispatcher. It is passed to SecurityQuestionsViewModel.
      impl.forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(app.provideIoDispatcherProvider)
      // One fragment-config provider is shared by the layout mapper and the error mapper, so both
      // read the same UI config.
      impl.authPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
          app.authUiConfigProvider
        )
      impl.securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(
          impl.authPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigProvider
        )
      // Local because only the security-questions view model uses it.
      val securityQuestionsErrorMapperImplProvider =
        SecurityQuestionsErrorMapperImpl_Factory.create(
          impl.authPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigProvider
        )
      // Seven inputs, passed in the factory's parameter order.
      impl.securityQuestionsViewModel =
        SecurityQuestionsViewModelImpl_Factory.create(
          app.authSessionProvider,
          impl.submitSecurityAnswersUseCaseImplProvider,
          app.localeManagerProvider,
          impl.phoneFormatterProvider,
          impl.forgotPinAmplitudeAnalyticsImplProvider,
          impl.securityQuestionsLayoutMapperImplProvider,
          securityQuestionsErrorMapperImplProvider
        )
      // Reads the session and the phone-number update storage.
      impl.setPinSuccessViewModel =
        SetPinSuccessViewModelImpl_Factory.create(
          app.authSessionProvider,
          app.phoneNumberUpdateStorageImplProvider
        )
      // Reads the session and the Braze tracker.
      impl.learnMoreViewModel =
        LearnMoreViewModelImpl_Factory.create(
          app.authSessionProvider,
          app.provideBrazeUserTrackerProvider
        )
      // Derives the show-notification-permission flag from app.authDomainConfigProvider, and that
      // flag feeds the config use case below.
      val shouldShowNotificationPermissionProvider =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
          app.authDomainConfigProvider
        )
      // Combines the flag with the application context. Only PermissionsViewModel receives it.
      val notificationPermissionConfigUseCaseImplProvider =
        NotificationPermissionConfigUseCaseImpl_Factory.create(
          shouldShowNotificationPermissionProvider,
          app.provideApplicationContextProvider
        )
      // Six inputs, including the notification config use case built just above.
      impl.permissionsViewModel =
        PermissionsViewModelImpl_Factory.create(
          app.permissionsCheckerImplProvider,
          app.authDataStorageProvider,
          app.permissionsBrazeAnalyticsImplProvider,
          app.providesStorageProvider,
          app.permissionsDomainConfigProvider,
          notificationPermissionConfigUseCaseImplProvider
        )
      // Shares the permissions checker, the consents config and the domain config with the other
      // permission view models.
      impl.requestDeniedMandatoryPermissionsViewModel =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
          app.permissionsCheckerImplProvider,
          app.permissionConsentsConfigProvider,
          app.permissionsDomainConfigProvider,
          app.submitPrivacyConsentStatusUseCaseImplProvider
        )
      // The UI config for the request-permissions fragment is derived from
      // app.authUiConfigProvider. It is used only by the next view model.
      val requestPermissionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
          app.authUiConfigProvider
        )
      impl.requestMandatoryPermissionsViewModel =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
          app.providesStorageProvider,
          app.submitPrivacyConsentStatusUseCaseImplProvider,
          impl.provideAuthConfigProvider,
          app.permissionsDomainConfigProvider,
          app.permissionConsentsConfigProvider,
          requestPermissionsFragmentConfigProvider
        )
      // Local because only the notification permission view model consumes it.
      val notificationPermissionAnalyticsImplProvider =
        NotificationPermissionAnalyticsImpl_Factory.create(app.provideBrazeUserTrackerProvider)
      impl.notificationPermissionViewModel =
        NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
      impl.loginAmplitudeAnalyticsImplProvider =
        LoginAmplitudeAnalyticsImpl_Factory.create(
          app.analyticsConfigProvider,
          impl.simPhoneNumberProvidersImplProvider,
          app.provideIoDispatcherProvider
        )
      // Login goes through the coroutine auth repo and refreshes the Sardine key through the
      // shared use case.
      impl.loginUseCaseImplProvider =
        LoginUseCaseImpl_Factory.create(
          impl.coroutineAuthRepoImplProvider,
          impl.getAndUpdateSardineKeyUseCaseImplProvider
        )
      // Login Braze analytics is built on the app Braze tracker.
      impl.loginBrazeAnalyticsImplProvider =
        LoginBrazeAnalyticsImpl_Factory.create(app.provideBrazeUserTrackerProvider)
      // Maps PIN UI state using the app phone formatter.
      impl.pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.create(app.phoneNumberFormatterImplProvider)
      impl.configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          impl.amplitudeUserDataChangesObserverImplProvider,
          app.brazeInitializerImplProvider,
          app.provideBrazeUserTrackerProvider,
          app.userDataTrackerProvider,
          app.localeManagerProvider,
          impl.sardineProvideAuthProvider,
          impl.zendeskIdentityFactoryImplProvider,
          app.zendeskSdkConfiguratorImplProvider,
          impl.registerProvider
        )
      // Combines the permission checker with the permissions domain config.
      impl.hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.create(
          app.permissionsCheckerImplProvider,
          app.permissionsDomainConfigProvider
        )
      // The biometric auth service uses the shared auth module and services generator.
      val biometricAuthServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
          atlasAuthServiceModule,
          app.servicesGeneratorProvider
        )
      // Local because it feeds only the biometric auth repo.
      val biometricAuthRemoteDataSourceImplProvider =
        BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
      // The repo pairs the remote source with device data. It is shared by
      // PrepareBiometricAuthentication and AuthenticateUserChallenge.
      impl.biometricAuthRepoImplProvider =
        BiometricAuthRepoImpl_Factory.create(
          biometricAuthRemoteDataSourceImplProvider,
          impl.attributionDeviceDataFactoryImplProvider
        )
      // Uses the repo, the keystore manager, the phone-number use case and the formatter, all
      // assigned earlier.
      impl.prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
          impl.biometricAuthRepoImplProvider,
          impl.biometricKeystoreManagerImplProvider,
          impl.getPhoneNumberUseCaseImplFactoryProvider,
          app.phoneNumberFormatterImplProvider
        )
      // Local because only PinViewModel consumes it. It reads the same repo and phone providers
      // plus security settings.
      val authenticateUserChallengeUseCaseImplProvider =
        AuthenticateUserChallengeUseCaseImpl_Factory.create(
          impl.biometricAuthRepoImplProvider,
          impl.getPhoneNumberUseCaseImplFactoryProvider,
          app.phoneNumberFormatterImplProvider,
          app.securitySettingsProvider
        )
      // Twenty-six inputs by position. It draws on login, LPS sync, third-party configuration,
      // Sardine and biometric chains, so nearly every earlier assignment must precede this one.
      impl.pinViewModel =
        PinViewModelImpl_Factory.create(
          impl.loginAmplitudeAnalyticsImplProvider,
          app.authDataStorageProvider,
          impl.loginUseCaseImplProvider,
          app.authSessionProvider,
          impl.loginBrazeAnalyticsImplProvider,
          app.phoneNumberFormatterImplProvider,
          impl.syncLpsAccountUseCaseImplProvider,
          impl.pinUiStateMapperImplProvider,
          impl.configureThirdPartyAppsUseCaseImplProvider,
          impl.hasPermissionsDeniedUseCaseImplProvider,
          app.getCurrentTimeUseCaseImplProvider,
          impl.getPhoneNumberUseCaseImplFactoryProvider,
          impl.getAndUpdateSardineKeyUseCaseImplProvider,
          app.submitSardineDataUseCaseImplProvider,
          impl.handleSessionKeyExpiryUseCaseImplProvider,
          impl.checkDeviceBiometricStatusUseCaseImplProvider,
          impl.prepareBiometricAuthenticationUseCaseImplProvider,
          authenticateUserChallengeUseCaseImplProvider,
          impl.biometricKeystoreManagerImplProvider,
          app.securitySettingsProvider,
          app.connectivityObserverImplProvider,
          impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
          impl.enrollBiometricsUseCaseImplProvider,
          app.setBiometricsDismissedUseCaseImplProvider,
          app.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
          app.setLoginPinBiometricsToggleCheckedUseCaseImplProvider
        )
      // Sign-up analytics runs on the IO dispatcher with the analytics config.
      impl.signUpAmplitudeAnalyticsImplProvider =
        SignUpAmplitudeAnalyticsImpl_Factory.create(
          app.provideIoDispatcherProvider,
          app.analyticsConfigProvider
        )
      // The auth service and user service both come from the shared auth module. They feed
      // AuthDataSource together.
      impl.authServiceProvider =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
          atlasAuthServiceModule,
          app.servicesGeneratorProvider,
          app.authDataConfigProvider
        )
      // Takes only the module and the services generator, with no auth data config.
      impl.userServiceProvider =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(
          atlasAuthServiceModule, app.servicesGeneratorProvider
        )
      impl.atlasRegisterUserRequestFactoryProvider =
        AtlasRegisterUserRequest_Factory_Factory.create(
          app.provideApplicationContextProvider,
          app.appVersionStorageProvider,
          app.provideDeviceIdProvider
        )
      // Creates its own AtlasLoginDataToDomainMapper inline. This data source is separate from the
      // coroutine repo path.
      impl.authDataSourceProvider =
        AuthDataSource_Factory.create(
          impl.authServiceProvider,
          impl.userServiceProvider,
          impl.attributionDeviceDataFactoryImplProvider,
          AtlasLoginDataToDomainMapper_Factory.create(),
          impl.atlasRegisterUserRequestFactoryProvider
        )
      // Derives a promo-code segment flag from app.authDomainConfigProvider. Only the auth
      // interactor reads it.
      impl.provideShouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
          app.authDomainConfigProvider
        )
      // A local registration use case over AuthDataSource, passed only to the interactor.
      val registerUserUseCaseImplProvider =
        RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
      // Combines the data source, security settings, the promo flag and registration.
      // SignUpViewModel reads it through this field.
      impl.atlasAuthInteractorImplFactoryProvider =
        AtlasAuthInteractorImpl_Factory.create(
          impl.authDataSourceProvider,
          app.securitySettingsProvider,
          impl.provideShouldSendPromoterPromoCodeSegmentProvider,
          registerUserUseCaseImplProvider
        )
      // Phone-number update analytics is built on the Braze tracker.
      impl.phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(app.provideBrazeUserTrackerProvider)
      // Reads the Sardine repo. It feeds only SignUpViewModel.
      impl.deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(app.sardineRepoImplProvider)
      // Uses the recaptcha token use case directly, not VerifyRecaptcha, and registers through the
      // coroutine repo. That is a different path from the interactor's AuthDataSource.
      impl.registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
          impl.getRecaptchaTokenUseCaseImplProvider,
          app.getCurrentTimeUseCaseImplProvider,
          impl.coroutineAuthRepoImplProvider,
          app.phoneNumberFormatterImplProvider
        )
      // One time formatter is shared by both sign-up error mappers below.
      impl.timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
      // The standard and V5 error mappers read the same formatter field, so it must be assigned
      // first.
      impl.signUpErrorMapperImplProvider =
        SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
      impl.signUpErrorMapperV5ImplProvider =
        SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
      // Combines an email-verification flag with remote feature config. It is passed only to
      // SignUp.
      val isEmailVerificationEnabledUseCaseImplProvider =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(
          app.emailVerificationEnabledImplProvider,
          app.remoteFeatureConfigProvider
        )
      // Twenty inputs by position. The interactor, recaptcha, Sardine and error-mapper providers
      // must all be set above this line.
      impl.signUpViewModel =
        SignUpViewModelImpl_Factory.create(
          app.authDataStorageProvider,
          app.authSessionProvider,
          impl.signUpAmplitudeAnalyticsImplProvider,
          app.phoneNumberFormatterImplProvider,
          app.telephonyToolsImplProvider,
          impl.atlasAuthInteractorImplFactoryProvider,
          impl.provideAuthConfigProvider,
          impl.phoneNumberUpdateAnalyticsImplProvider,
          impl.getAndUpdateSardineKeyUseCaseImplProvider,
          impl.deleteSardineKeyUseCaseImplProvider,
          app.submitSardineDataUseCaseImplProvider,
          impl.handleSessionKeyExpiryUseCaseImplProvider,
          app.trackTextChangeUseCaseImplProvider,
          app.trackFocusChangeUseCaseImplProvider,
          impl.verifyRecaptchaUseCaseImplProvider,
          app.getCurrentTimeUseCaseImplProvider,
          impl.registerUserWithRecaptchaUseCaseImplProvider,
          impl.signUpErrorMapperImplProvider,
          impl.signUpErrorMapperV5ImplProvider,
          isEmailVerificationEnabledUseCaseImplProvider
        )
      // Splash Amplitude analytics is wrapped with SingleCheck.provider, like the other no-input
      // singletons in this method.
      impl.provideProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
      // The splash config comes from app.authUiConfigProvider, the same source as the other
      // presentation configs.
      impl.splashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(app.authUiConfigProvider)
      // The typed resource resolver reads the context provider and is used only by the splash data
      // resolver.
      val typedResourceResolverProvider =
        TypedResourceResolver_Factory.create(app.provideContextProvider)
      // Resolves splash data from string resources and typed resources.
      val splashDataResolverProvider =
        SplashDataResolver_Factory.create(
          app.stringResourceResolverImplProvider,
          typedResourceResolverProvider
        )
      // Five inputs: analytics, locale, session, config and the data resolver.
      impl.splashViewModel =
        SplashViewModelImpl_Factory.create(
          impl.provideProvider,
          app.localeManagerProvider,
          app.authSessionProvider,
          impl.splashConfigProvider,
          splashDataResolverProvider
        )
      // Needs only app.baseProvider.
      impl.amountDepositedViewModel =
        AmountDepositedViewModelImpl_Factory.create(app.baseProvider)
      // These two wrappers are the only places create's arguments enter the graph. configuration
      // reaches only WebHelpCenterViewModel.
      impl.configurationInstanceFactory = InstanceFactory.create(configuration)
      // The activity passed the non-null check at the top. It reaches the graph only through
      // SupportCenterLauncher.
      impl.activityInstanceFactory = InstanceFactory.create(activity)
      // Builds request-activity UI config from the string resource resolver. It feeds only the
      // launcher.
      val requestActivityUiConfigFactoryProvider =
        RequestActivityUiConfigFactory_Factory.create(app.stringResourceResolverImplProvider)
      // The launcher captures this component's activity factory, so it is tied to the activity
      // passed into this call.
      impl.supportCenterLauncherImplProvider =
        SingleCheck.provider(
          SupportCenterLauncherImpl_Factory.create(
            impl.activityInstanceFactory,
            requestActivityUiConfigFactoryProvider
          )
        )
      // Constructed directly with no inputs. It feeds only the unread-tickets use case.
      val zendeskSupportRequestDataSourceImplProvider = ZendeskSupportRequestDataSourceImpl_Factory()
      // The unread-tickets use case reads Zendesk support requests through the data source above.
      impl.getUnreadTicketsUseCaseImplProvider =
        GetUnreadTicketsUseCaseImpl_Factory(zendeskSupportRequestDataSourceImplProvider)
      // Help-center Braze analytics is built on the app Braze tracker.
      val helpCenterBrazeAnalyticsProvider =
        HelpCenterBrazeAnalytics_Factory(app.provideBrazeUserTrackerProvider)
      // Takes the configuration factory, the launcher, unread tickets and analytics. All of them
      // are assigned in the preceding lines.
      impl.webHelpCenterViewModel =
        WebHelpCenterViewModelImpl_Factory(
          impl.configurationInstanceFactory,
          impl.supportCenterLauncherImplProvider,
          impl.getUnreadTicketsUseCaseImplProvider,
          helpCenterBrazeAnalyticsProvider
        )

      // The argument 17 equals the number of put calls that follow. Adding or removing a view
      // model means updating both.
      val viewModelProviders = MapBuilder2(17)
      // Each key is a distinct view-model class mapped to the provider field assigned above. Every
      // field must be set before its put, because the map stores the value read at this moment.
      viewModelProviders.put(AuthViewModel::class.java, impl.authViewModel)
      viewModelProviders.put(AccountHelperViewModel::class.java, impl.accountHelperViewModel)
      viewModelProviders.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModel)
      viewModelProviders.put(NewDeviceViewModel::class.java, impl.newDeviceViewModel)
      viewModelProviders.put(SetPinViewModel::class.java, impl.setPinViewModel)
      viewModelProviders.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModel)
      viewModelProviders.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModel)
      viewModelProviders.put(LearnMoreViewModel::class.java, impl.learnMoreViewModel)
      viewModelProviders.put(PermissionsViewModel::class.java, impl.permissionsViewModel)
      viewModelProviders.put(
        RequestDeniedMandatoryPermissionsViewModel::class.java,
        impl.requestDeniedMandatoryPermissionsViewModel
      )
      // Keys are interface classes such as RequestMandatoryPermissionsViewModel, while the values
      // come from the matching Impl factories.
      viewModelProviders.put(
        RequestMandatoryPermissionsViewModel::class.java,
        impl.requestMandatoryPermissionsViewModel
      )
      viewModelProviders.put(
        NotificationPermissionViewModel::class.java,
        impl.notificationPermissionViewModel
      )
      // PinViewModel's provider carries the largest dependency set in this graph.
      viewModelProviders.put(PinViewModel::class.java, impl.pinViewModel)
      viewModelProviders.put(SignUpViewModel::class.java, impl.signUpViewModel)
      viewModelProviders.put(SplashViewModel::class.java, impl.splashViewModel)
      // AmountDepositedViewModel is registered here alongside the auth view models, with only
      // baseProvider behind it.
      viewModelProviders.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModel)
      // The last of the seventeen entries. The map is built right after this, so no entry can be
      // added once it exists.
      viewModelProviders.put(WebHelpCenterViewModel::class.java, impl.webHelpCenterViewModel)
      // The view-model factory receives the built map once. The ScopedProvider wrapper is created
      // in this call, so it belongs to this component only.
      impl.viewModelFactoryProvider =
        ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
      // Returns the component once every field it exposes has been assigned by the steps above.
      return impl
    }
  }
}
