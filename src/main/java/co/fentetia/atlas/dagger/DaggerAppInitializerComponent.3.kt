/*
 * Builds the provider graph for one BrazeBannerCardsComponent from the providers already held by
 * an AppInitializerComponentImpl. The nested factory creates fresh module objects, then chains
 * factories in order: services, data sources, repositories, use cases and finally view models.
 * Providers that later steps or callers need are stored on a new
 * BrazeBannerCardsComponent_59e9b1d8Impl. Providers needed by a single consumer stay in locals.
 * Many steps read impl fields assigned earlier in the same method, so the order of assignments
 * inside create matters. The last step gathers seventeen view model providers into a class-keyed
 * map and hands that map to the view model factory provider set on the impl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import ns.MapBuilder2
import ns.ScopedProvider
import ns.SingleInstanceProvider
import layout.ProviderFactories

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
import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsViewModel
import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsViewModelImpl_Factory
import co.fentetia.atlas.home.presentation.cards.brazebannercards.dagger.BrazeBannerCardsComponent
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
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

/**
 * Outer holder with no state of its own. The nested factory reaches the app-wide graph only
 * through the appComponent it is constructed with.
 */
public class DaggerAppInitializerComponent {
  /**
   * Every appComponent.* read in create takes that field's value at the moment create runs. Those
   * app-level fields must therefore already hold their providers when a component is requested;
   * otherwise whatever they held then is what gets wired into the new graph.
   */
  private class BrazeBannerCardsComponent_59e9b1d8Factory(val appComponent: AppInitializerComponentImpl) : BrazeBannerCardsComponent.Factory {
    /**
     * Each call builds a new impl with its own module objects and its own locally built providers.
     * Nothing is cached on the factory, so two calls give two graphs that share only the providers
     * taken from appComponent.
     */
    override fun create(host: m0, parentHost: m0): BrazeBannerCardsComponent {
      // These module instances are created for this call and shared by every factory below that
      // takes them. atlasAuthServiceModule alone feeds six service providers: the coroutine auth
      // API, the authenticated API, biometric registration, biometric auth, the auth service and
      // the user service.
      val atlasAuthServiceModule = AtlasAuthServiceModule()
      val attributionApiModule = AttributionApiModule()
      val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
      val thirdPartyModule = ThirdPartyModule()
      val crossmintApiModule = CrossmintApiModule()
      val cryptoConfigModule = CryptoConfigModule()
      val cryptoWalletApiModule = CryptoWalletApiModule()
      // The impl starts with no providers set. The assignments below fill its fields one by one,
      // and it is only returned after all of them have run, so a caller never sees a half-wired
      // component.
      val impl = BrazeBannerCardsComponent_59e9b1d8Impl()

      // Attribution chain: the API provider is built through attributionApiModule over
      // servicesGeneratorProvider, then wrapped by the remote data source. The data source stays
      // local because the interactor on the next line is its only consumer.
      val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appComponent.servicesGeneratorProvider))
      impl.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
      // The referrer storage takes both the shared preferences provider and
      // promoCodeLocalStorageProvider. The same promo code provider is also passed straight to
      // AuthViewModel, so both read from one app-level source.
      impl.talaReferrerLocalStorageImplProvider =
          TalaReferrerLocalStorageImpl_Factory.create(appComponent.sharedPreferencesProvider, appComponent.promoCodeLocalStorageProvider)
      // Takes sardineSdkInitializerProvider, which is also given to the session key updater and to
      // the get-and-update key use case further down.
      impl.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineSdkInitializerProvider)
      // ProviderFactories builds this from the third-party config, the third-party state and the
      // application context. The resulting provider object is then handed to AuthViewModel and to
      // both third-party configuration use cases.
      impl.thirdPartyAppsDependencyProvider = ProviderFactories.createThirdPartyAppsDependency(
          appComponent.thirdPartyAppsConfigProvider, appComponent.thirdPartyAppsStateProvider, appComponent.provideApplicationContextProvider)
      // This keystore manager provider is read by the device biometric status check, biometric
      // enrollment, biometric preparation and PinViewModel. Every consumer in this method
      // therefore receives the same provider object.
      impl.biometricKeystoreManagerImplProvider =
          BiometricKeystoreManagerImpl_Factory.create(appComponent.provideContextProvider, appComponent.securitySettingsImplProvider)
      // Needs only the application context. It is paired with the keystore manager in the device
      // biometric status check just below.
      impl.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
      // Combines the app-level biometrics flag provider with the extension remote config. It is
      // kept local because the status check on the next assignment is its only consumer.
      val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
          appComponent.provideIsBiometricsAuthEnabledProvider, appComponent.provideExtensionRemoteConfigProvider)
      // Reads the two impl fields assigned just above. Moving this line before them would capture
      // whatever those fields held at that point instead of the new providers.
      impl.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
          impl.biometricKeystoreManagerImplProvider, impl.biometricCheckerImplProvider, isBiometricAuthEnabledUseCase)
      // Joins the local biometric status check with two app-level use cases, the initial
      // permissions status and the biometrics-dismissed check. AuthViewModel is its only consumer
      // in this method.
      impl.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
          impl.checkDeviceBiometricStatusUseCaseImplProvider, appComponent.getInitialPermissionsStatusUseCaseImplProvider,
          appComponent.isBiometricsDismissedUseCaseImplProvider)

      // Start of the crypto wallet chain. This remote source gets its API through
      // cryptoWalletApiModule over servicesGeneratorProvider, the same service generator used by
      // the auth services.
      impl.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
          CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorProvider))
      // Unlike the other remote sources, this one does not use servicesGeneratorProvider. Its API
      // comes from CrossmintServiceBuilder, which is fed by the crypto config from
      // cryptoConfigModule and an AppOkHttpDecorator created on the spot.
      impl.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
          CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
              CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                  AppOkHttpDecorator_Factory.create())))
      // The crypto keystore manager is built only from the application context. Its sole consumer
      // is the local data source on the next assignment.
      val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(appComponent.provideApplicationContextProvider)
      impl.cryptoLocalDataSourceImplProvider =
          CryptoLocalDataSourceImpl_Factory.create(appComponent.provideApplicationContextProvider, cryptoKeystoreManager)
      // The request mapper depends on walletConfigProvider from the app component, while the
      // details mapper on the next line takes no inputs at all.
      impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appComponent.walletConfigProvider)
      val walletDetailsMapper = WalletDetailsDataToDomainMapper_Factory.create()
      // The repository gathers the two remote sources, the local source and both mappers. They are
      // passed by position, so their order has to match the factory's parameter list.
      impl.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSourceImplProvider,
          impl.blockchainRemoteDataSourceImplProvider, impl.cryptoLocalDataSourceImplProvider,
          impl.createWalletRequestMapperProvider, walletDetailsMapper)
      // The wallet details use case and the signer recovery on the lines below both take
      // cryptoWalletRepoImplProvider, so lookup and recovery go through one repository provider.
      impl.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
      val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(appComponent.provideApplicationContextProvider)
      // Pairs the repository with a device info provider built from the application context. It
      // stays local because only the recover-if-necessary use case takes it.
      val recoverWalletSigner = RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider, androidDeviceInfoProvider)
      // End of the wallet chain. The recover-if-necessary use case combines the details lookup
      // with signer recovery, and AuthViewModel is its only consumer here.
      impl.recoverWalletIfNecessaryUseCaseImplProvider =
          RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCaseImplProvider, recoverWalletSigner)
      // Combines two app-level enrollment flags. The result is read by AuthViewModel, by the
      // can-enroll check and by PinViewModel.
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          appComponent.defaultBiometricEnrollmentEnabledProvider, appComponent.isBiometricsEnrollmentEnabledProvider)
      // Nineteen inputs, mixing app-level providers with ones built above. Every impl field read
      // here must already be assigned, which is why this call follows the attribution, referrer,
      // third-party, navigation, wallet recovery and enrollment steps.
      impl.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
          appComponent.zendeskSdkConfiguratorImplProvider,
          appComponent.realUxCamSessionControllerProvider,
          appComponent.securitySettingsImplProvider,
          appComponent.sharedUserDataProvider,
          impl.attributionInteractorImplProvider,
          appComponent.provideAuthDataStorageProvider,
          appComponent.localeManagerImplProvider,
          appComponent.promoCodeLocalStorageProvider,
          impl.talaReferrerLocalStorageImplProvider,
          appComponent.sessionTrackerImplProvider,
          appComponent.authSessionStateProvider,
          appComponent.providePermissionConsentsConfigProvider,
          impl.updateSardineSdkFlowUseCaseImplProvider,
          impl.thirdPartyAppsDependencyProvider,
          impl.postAuthNavigationDestinationUseCaseImplProvider,
          appComponent.syncSDUIFeatureFlagsUseCaseImplProvider,
          appComponent.getPrivacyConsentStatusUseCaseImplProvider,
          impl.recoverWalletIfNecessaryUseCaseImplProvider,
          impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
      )

      // The unauthenticated coroutine auth API needs authDataConfigProvider as well as the service
      // generator. The authenticated variant on the next assignment takes only the generator.
      impl.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
          atlasAuthServiceModule, appComponent.servicesGeneratorProvider, appComponent.authDataConfigProvider)
      impl.provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
          atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
      // The device data factory is shared widely. The login and set PIN request providers, the
      // recaptcha verify data source, the biometric registration and biometric auth repos, and
      // AuthDataSource all take it, six consumers in all.
      impl.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
          appComponent.provideApplicationContextProvider, appComponent.securePreferencesProvider)
      // Both request providers are built over the same device data factory. Only the login one is
      // stored on impl; the set PIN one stays local because the remote data source is its only
      // consumer.
      impl.atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
      val setPinRequestProvider = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
      // Ties both APIs to both request providers. The coroutine auth repository is then built on
      // top of this data source.
      impl.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
          impl.provideCoroutineAuthApiProvider, impl.provideCoroutineAuthAuthenticatedApiProvider,
          impl.atlasLoginRequestProviderProvider, setPinRequestProvider)
      // Each response mapper wraps a data-to-domain mapper. The selfie mapper needs nothing more,
      // while the reset PIN mapper also takes localeManagerImplProvider.
      impl.verifySelfieAuthResponseToDomainMapperProvider =
          VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
      impl.resetPinResponseToDomainMapperProvider =
          ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider))
      // The V5 register request factory takes the app version storage and registration info but no
      // application context. The non-V5 factory built later for AuthDataSource also takes the
      // application context.
      impl.atlasRegisterUserV5RequestFactoryProvider =
          AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageProvider, appComponent.registrationInfoProvider)
      // The coroutine auth repository is a hub. The reset PIN request, set PIN, security answers,
      // login and recaptcha registration use cases all read this field, so it has to be assigned
      // before each of them.
      impl.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSourceImplProvider,
          EmptyResponseMapper_Factory.create(), impl.verifySelfieAuthResponseToDomainMapperProvider,
          impl.resetPinResponseToDomainMapperProvider, impl.atlasRegisterUserV5RequestFactoryProvider)
      impl.coroutineRequestResetPinUseCaseImplProvider =
          CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
      // The airplane mode checker is built from the application context and is used only for
      // recaptcha token fetching, together with the recaptcha client from the app component.
      val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
      impl.getRecaptchaTokenUseCaseImplProvider =
          GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.provideRecaptchaClientProvider, airplaneModeChecker)
      // The verification data source gets its own service through recaptchaVerifyServiceModule and
      // also takes the device data factory. The repository wraps that data source directly.
      impl.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appComponent.servicesGeneratorProvider),
          impl.attributionDeviceDataFactoryImplProvider))
      // Combines stored auth data with the phone number formatter. Verify recaptcha, set PIN,
      // biometric preparation, the user challenge and PinViewModel all read this field.
      impl.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
          appComponent.provideAuthDataStorageProvider, appComponent.phoneNumberFormatterImplProvider)
      // The session key updater is shared by the get-and-update key use case and the session key
      // expiry handler below, so both update through one provider.
      impl.updateSardineSdkSessionKeyUseCaseImplProvider =
          UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineSdkInitializerProvider)
      // Combines the repository, an enablement check, the session key updater, analytics and the
      // SDK initializer. Its consumers are verify recaptcha, the account helper, login,
      // PinViewModel and SignUpViewModel.
      impl.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider,
          appComponent.isSardineEnabledUseCaseImplProvider, impl.updateSardineSdkSessionKeyUseCaseImplProvider,
          appComponent.sardineKeyAnalyticsProvider, appComponent.sardineSdkInitializerProvider)
      // Verification depends on the token, repository, phone number and key use cases built above,
      // plus time and the formatter from the app component. The reset PIN request and
      // SignUpViewModel both consume it.
      impl.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider,
          impl.recaptchaVerifyRepoImplProvider, impl.getPhoneNumberUseCaseImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider,
          appComponent.currentTimeProvider, appComponent.phoneNumberFormatterImplProvider)
      // OTP analytics uses the analytics reporter and the analytics config. It stays local because
      // the reset PIN request is its only consumer.
      val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(
          appComponent.amplitudeAnalyticsReporterProvider, appComponent.provideAnalyticsConfigProvider)
      // Wraps the coroutine reset PIN use case with phone formatting, recaptcha verification, OTP
      // analytics and the current time. The account helper view model is its only consumer.
      impl.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(impl.coroutineRequestResetPinUseCaseImplProvider,
          appComponent.phoneNumberFormatterImplProvider, impl.verifyRecaptchaUseCaseImplProvider, otpAmplitudeAnalytics,
          appComponent.currentTimeProvider)
      // Session key expiry handling takes the repository and the session key updater. The account
      // helper, PinViewModel and SignUpViewModel all read this field.
      impl.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
          appComponent.sardineRepoProvider, impl.updateSardineSdkSessionKeyUseCaseImplProvider)
      // The account helper view model combines session, the phone number update flag, the reset
      // PIN request, stored auth data and the three key-related use cases.
      impl.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appComponent.sessionProvider,
          appComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider, impl.requestResetPinUseCaseImplProvider,
          appComponent.provideAuthDataStorageProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider,
          appComponent.submitSardineDataUseCaseImplProvider, impl.handleSessionKeyExpiryUseCaseImplProvider)

      // The observer factory takes no constructor inputs, so its INSTANCE is wrapped with
      // SingleInstanceProvider.of instead of being created with dependencies. Both third-party
      // configuration use cases read this field.
      impl.amplitudeUserDataChangesObserverImplProvider = SingleInstanceProvider.of(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // AuthConfigProvider_Factory is constructed directly here rather than through a create call,
      // then passed to the module factory. The resulting provider feeds the identity factory, the
      // phone formatter, the request mandatory permissions view model and SignUpViewModel.
      impl.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory.create(AuthConfigProvider_Factory(
          appComponent.provideContextProvider, appComponent.provideNumberFormatProvider, appComponent.appVersionStorageProvider))
      // The identity factory needs both the security settings and the auth config provider
      // assigned just above, so it must come after that line.
      impl.zendeskIdentityFactoryImplProvider =
          ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsImplProvider, impl.provideAuthConfigProvider)
      // The third-party ID API is built through thirdPartyModule over the service generator, then
      // wrapped by ProviderFactories. Both third-party configuration use cases read it.
      impl.thirdPartyIdProvider = ProviderFactories.createThirdPartyIdProvider(
          ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorProvider))
      // Takes the same nine inputs, in the same order, as
      // configureThirdPartyAppsUseCaseImplProvider built further down. This coroutine variant
      // stays local and is used only by set PIN.
      val coroutineConfigureThirdPartyApps = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          impl.amplitudeUserDataChangesObserverImplProvider, appComponent.brazeInitializerImplProvider,
          appComponent.brazeUserTrackerProvider, appComponent.sharedUserDataProvider, appComponent.localeManagerImplProvider,
          impl.thirdPartyAppsDependencyProvider, impl.zendeskIdentityFactoryImplProvider,
          appComponent.zendeskSdkConfiguratorImplProvider, impl.thirdPartyIdProvider)
      // Set PIN combines the coroutine auth repository, third-party configuration,
      // setPinConfigProvider and the phone number lookup. ConfirmPinViewModel is its consumer.
      impl.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider,
          coroutineConfigureThirdPartyApps, appComponent.setPinConfigProvider, impl.getPhoneNumberUseCaseImplProvider)
      impl.confirmPinAmplitudeAnalyticsImplProvider =
          ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeAnalyticsReporterProvider)

      // LPS schedule chain. Each schedule use case wraps a smaller use case built over
      // lpsRepoProvider. Only the one-draw schedule is stored on impl; the installments schedule
      // stays local.
      impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
      val getInstallmentsDrawnRepaymentSchedule = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
      // Combines the one-draw and installments schedules into a single drawn-account use case,
      // which the account getter then reads.
      impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
          impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider, getInstallmentsDrawnRepaymentSchedule)
      // Repayment information wraps an installments information use case that needs only the
      // current time provider.
      impl.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
          GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeProvider))
      val checkRepeatBorrower =
          CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.securitySettingsImplProvider)
      // The account getter combines the repository, product sync, the drawn account schedule, the
      // repayment information and the repeat borrower check.
      impl.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoProvider,
          appComponent.syncLpsProductUseCaseImplProvider, impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
          impl.getLpsRepaymentInformationUseCaseImplProvider, checkRepeatBorrower)
      // Account creation takes LPS storage, the repository and product sync. The sync use case
      // pairs it with the getter.
      impl.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
          appComponent.lpsStorageProvider, appComponent.lpsRepoProvider, appComponent.syncLpsProductUseCaseImplProvider)
      // The dismissal use case wraps a dismissal repository built over LPS storage. It stays local
      // because sync is its only consumer.
      val markDueBannerDismissed =
          MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageProvider))
      // Sync ties storage, the account getter, account creation, product sync and dismissal
      // together. ConfirmPinViewModel and PinViewModel both read this field.
      impl.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageProvider,
          impl.lpsGetAccountUseCaseImplProvider, impl.lpsCreateAccountUseCaseImplProvider,
          appComponent.syncLpsProductUseCaseImplProvider, markDueBannerDismissed)

      // Biometric registration chain: service from the auth module, then the remote data source,
      // then a repository that also takes the device data, then enrollment paired with the
      // keystore manager.
      val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
          atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
      val biometricRegistrationRemoteDataSource = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
      impl.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
          BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSource, impl.attributionDeviceDataFactoryImplProvider),
          impl.biometricKeystoreManagerImplProvider)
      // Can-enroll combines the default enrollment flag with the device biometric status. It stays
      // local because ConfirmPinViewModel is its only consumer.
      val canEnrollBiometrics = CanEnrollBiometricsUseCaseImpl_Factory.create(
          impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, impl.checkDeviceBiometricStatusUseCaseImplProvider)
      // ConfirmPinViewModel gathers set PIN, LPS sync, enrollment, the biometrics-dismissed setter
      // and can-enroll, along with the app-level storage, session, tracker and security settings.
      impl.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(appComponent.provideAuthDataStorageProvider,
          appComponent.sessionProvider, appComponent.brazeUserTrackerProvider, impl.setPinUseCaseImplProvider,
          impl.confirmPinAmplitudeAnalyticsImplProvider, appComponent.securitySettingsImplProvider,
          impl.syncLpsAccountUseCaseImplProvider, impl.enrollBiometricsUseCaseImplProvider,
          appComponent.setBiometricsDismissedUseCaseImplProvider, canEnrollBiometrics)
      // SIM phone number lookup needs the application context and the permissions checker. Both
      // new device analytics and login analytics read this field.
      impl.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
          appComponent.provideApplicationContextProvider, appComponent.permissionsCheckerProvider)
      val newDeviceAmplitudeAnalytics = NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider)
      impl.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
          appComponent.sessionProvider, newDeviceAmplitudeAnalytics, appComponent.phoneNumberFormatterImplProvider)
      // SetPinViewModel takes only the session provider. Its use case dependencies live in
      // ConfirmPinViewModel instead.
      impl.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appComponent.sessionProvider)
      impl.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
      // The phone formatter reads provideAuthConfigProvider, so it must be assigned after the auth
      // config provider above.
      impl.phoneFormatterProvider =
          PhoneFormatter_Factory.create(appComponent.provideApplicationContextProvider, impl.provideAuthConfigProvider)
      impl.forgotPinAmplitudeAnalyticsImplProvider =
          ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeAnalyticsReporterProvider)
      // The security questions fragment config comes from the auth UI config. Both the layout
      // mapper and the error mapper on the next lines take it.
      impl.provideSecurityQuestionsFragmentConfigProvider =
          AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.provideAuthUiConfigProvider)
      impl.securityQuestionsLayoutMapperImplProvider =
          SecurityQuestionsLayoutMapperImpl_Factory.create(impl.provideSecurityQuestionsFragmentConfigProvider)
      val securityQuestionsErrorMapper = SecurityQuestionsErrorMapperImpl_Factory.create(impl.provideSecurityQuestionsFragmentConfigProvider)
      // The security questions view model combines the answer submission, locale, phone formatter,
      // forgot PIN analytics and both mappers.
      impl.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(appComponent.sessionProvider,
          impl.submitSecurityAnswersUseCaseImplProvider, appComponent.localeManagerImplProvider, impl.phoneFormatterProvider,
          impl.forgotPinAmplitudeAnalyticsImplProvider, impl.securityQuestionsLayoutMapperImplProvider, securityQuestionsErrorMapper)
      impl.setPinSuccessViewModelImplProvider =
          SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionProvider, appComponent.phoneNumberUpdateStorageProvider)
      impl.learnMoreViewModelImplProvider =
          LearnMoreViewModelImpl_Factory.create(appComponent.sessionProvider, appComponent.brazeUserTrackerProvider)

      // The notification permission flag comes from the auth domain config. Together with the
      // application context, it forms the config use case, which only PermissionsViewModel
      // receives.
      val shouldShowNotificationPermission =
          AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.provideAuthDomainConfigProvider)
      val notificationPermissionConfig = NotificationPermissionConfigUseCaseImpl_Factory.create(
          shouldShowNotificationPermission, appComponent.provideApplicationContextProvider)
      // PermissionsViewModel takes the permissions checker, auth storage, permission analytics,
      // storage, the permissions domain config and the notification config built just above.
      impl.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerProvider,
          appComponent.provideAuthDataStorageProvider, appComponent.permissionsBrazeAnalyticsImplProvider,
          appComponent.provideStorageProvider, appComponent.providePermissionsDomainConfigProvider, notificationPermissionConfig)
      // The denied-permissions view model reuses the permission consents and permissions domain
      // configs, and adds the privacy consent submission from the app component.
      impl.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
          appComponent.permissionsCheckerProvider, appComponent.providePermissionConsentsConfigProvider,
          appComponent.providePermissionsDomainConfigProvider, appComponent.submitPrivacyConsentStatusUseCaseImplProvider)
      // The request permissions fragment config comes from the auth UI config. It stays local
      // because the request mandatory permissions view model is its only consumer.
      val requestPermissionsFragmentConfig =
          AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.provideAuthUiConfigProvider)
      impl.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
          appComponent.provideStorageProvider, appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
          impl.provideAuthConfigProvider, appComponent.providePermissionsDomainConfigProvider,
          appComponent.providePermissionConsentsConfigProvider, requestPermissionsFragmentConfig)
      // Notification analytics uses the user tracker. It stays local because the notification
      // permission view model is its only consumer.
      val notificationPermissionAnalytics = NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
      impl.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)

      // Login analytics combines the analytics config, the SIM phone number providers and the
      // analytics reporter. PinViewModel reads this field.
      impl.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.provideAnalyticsConfigProvider,
          impl.simPhoneNumberProvidersImplProvider, appComponent.amplitudeAnalyticsReporterProvider)
      // Login pairs the coroutine auth repository with the get-and-update key use case, so a login
      // and a key refresh go through providers shared with the other screens.
      impl.loginUseCaseImplProvider =
          LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider)
      impl.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
      impl.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider)
      // Non-coroutine third-party configuration takes the same nine inputs as the coroutine
      // variant. PinViewModel reads this one, while set PIN uses the coroutine one.
      impl.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          impl.amplitudeUserDataChangesObserverImplProvider, appComponent.brazeInitializerImplProvider,
          appComponent.brazeUserTrackerProvider, appComponent.sharedUserDataProvider, appComponent.localeManagerImplProvider,
          impl.thirdPartyAppsDependencyProvider, impl.zendeskIdentityFactoryImplProvider,
          appComponent.zendeskSdkConfiguratorImplProvider, impl.thirdPartyIdProvider)
      // The denied-permissions check combines the permissions checker with the permissions domain
      // config. PinViewModel reads it.
      impl.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
          appComponent.permissionsCheckerProvider, appComponent.providePermissionsDomainConfigProvider)
      // Biometric auth chain: service from the auth module, remote data source, then a repository
      // that also takes the device data. Preparation and the user challenge both use that
      // repository.
      val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
          atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
      val biometricAuthRemoteDataSource = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
      impl.biometricAuthRepoImplProvider =
          BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSource, impl.attributionDeviceDataFactoryImplProvider)
      // Preparation combines the biometric auth repository, the keystore manager, the phone number
      // lookup and the formatter.
      impl.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
          impl.biometricAuthRepoImplProvider, impl.biometricKeystoreManagerImplProvider,
          impl.getPhoneNumberUseCaseImplProvider, appComponent.phoneNumberFormatterImplProvider)
      // The user challenge uses the same repository and phone inputs as preparation, plus security
      // settings. It stays local because PinViewModel is its only consumer.
      val authenticateUserChallenge = AuthenticateUserChallengeUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider,
          impl.getPhoneNumberUseCaseImplProvider, appComponent.phoneNumberFormatterImplProvider, appComponent.securitySettingsImplProvider)
      // Twenty-six inputs. Every impl field read here, such as LPS sync, third-party
      // configuration, biometric preparation and enrollment, must already be assigned, which is
      // why this call comes after those chains.
      impl.pinViewModelImplProvider = PinViewModelImpl_Factory.create(
          impl.loginAmplitudeAnalyticsImplProvider,
          appComponent.provideAuthDataStorageProvider,
          impl.loginUseCaseImplProvider,
          appComponent.sessionProvider,
          impl.loginBrazeAnalyticsImplProvider,
          appComponent.phoneNumberFormatterImplProvider,
          impl.syncLpsAccountUseCaseImplProvider,
          impl.pinUiStateMapperImplProvider,
          impl.configureThirdPartyAppsUseCaseImplProvider,
          impl.hasPermissionsDeniedUseCaseImplProvider,
          appComponent.currentTimeProvider,
          impl.getPhoneNumberUseCaseImplProvider,
          impl.getAndUpdateSardineKeyUseCaseImplProvider,
          appComponent.submitSardineDataUseCaseImplProvider,
          impl.handleSessionKeyExpiryUseCaseImplProvider,
          impl.checkDeviceBiometricStatusUseCaseImplProvider,
          impl.prepareBiometricAuthenticationUseCaseImplProvider,
          authenticateUserChallenge,
          impl.biometricKeystoreManagerImplProvider,
          appComponent.securitySettingsImplProvider,
          appComponent.connectivityObserverImplProvider,
          impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
          impl.enrollBiometricsUseCaseImplProvider,
          appComponent.setBiometricsDismissedUseCaseImplProvider,
          appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
          appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider,
      )

      // Sign up analytics uses the analytics reporter and the analytics config.
      impl.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
          appComponent.amplitudeAnalyticsReporterProvider, appComponent.provideAnalyticsConfigProvider)
      // The auth service, like the coroutine auth API, takes authDataConfigProvider. The user
      // service on the next assignment takes only the service generator.
      impl.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
          atlasAuthServiceModule, appComponent.servicesGeneratorProvider, appComponent.authDataConfigProvider)
      impl.provideUserServiceProvider =
          AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
      // The non-V5 register request factory also needs the application context, unlike the V5
      // factory used by the coroutine repository.
      impl.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
          appComponent.provideApplicationContextProvider, appComponent.appVersionStorageProvider, appComponent.registrationInfoProvider)
      // AuthDataSource combines both services, the device data, a login data mapper with no inputs
      // and the non-V5 request factory. The register use case and the interactor are built on top
      // of it.
      impl.authDataSourceProvider = AuthDataSource_Factory.create(impl.provideAuthServiceProvider, impl.provideUserServiceProvider,
          impl.attributionDeviceDataFactoryImplProvider, AtlasLoginDataToDomainMapper_Factory.create(),
          impl.atlasRegisterUserRequestFactoryProvider)
      // The promo code segment flag comes from the auth domain config, and the auth interactor
      // reads it.
      impl.provideShouldSendPromoterPromoCodeSegmentProvider =
          AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.provideAuthDomainConfigProvider)
      // The register use case wraps AuthDataSource and stays local because the interactor is its
      // only consumer.
      val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
      // The interactor takes AuthDataSource twice: directly, and inside the register use case.
      // SignUpViewModel reads it.
      impl.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(impl.authDataSourceProvider,
          appComponent.securitySettingsImplProvider, impl.provideShouldSendPromoterPromoCodeSegmentProvider, registerUserUseCase)
      impl.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
      // Key deletion takes only the repository. SignUpViewModel is its only consumer.
      impl.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoProvider)
      // Registration with recaptcha combines the token fetcher, the current time, the coroutine
      // auth repository and the formatter.
      impl.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
          impl.getRecaptchaTokenUseCaseImplProvider, appComponent.currentTimeProvider, impl.coroutineAuthRepoImplProvider,
          appComponent.phoneNumberFormatterImplProvider)
      // The time formatter factory takes no inputs and is wrapped with SingleInstanceProvider.of.
      // Both sign up error mappers read this one field.
      impl.timeFormatterProvider = SingleInstanceProvider.of(TimeFormatter_Factory.INSTANCE)
      impl.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
      impl.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
      // Email verification combines the email flag with isBiometricsEnrollmentEnabledProvider. It
      // stays local because SignUpViewModel is its only consumer.
      val isEmailVerificationEnabled = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
          appComponent.provideEmailVerificationEnabledProvider, appComponent.isBiometricsEnrollmentEnabledProvider)
      // Twenty inputs, including both error mappers and the recaptcha verify and register use
      // cases. All impl fields read here are assigned above.
      impl.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
          appComponent.provideAuthDataStorageProvider,
          appComponent.sessionProvider,
          impl.signUpAmplitudeAnalyticsImplProvider,
          appComponent.phoneNumberFormatterImplProvider,
          appComponent.telephonyToolsImplProvider,
          impl.atlasAuthInteractorImplProvider,
          impl.provideAuthConfigProvider,
          impl.phoneNumberUpdateAnalyticsImplProvider,
          impl.getAndUpdateSardineKeyUseCaseImplProvider,
          impl.deleteSardineKeyUseCaseImplProvider,
          appComponent.submitSardineDataUseCaseImplProvider,
          impl.handleSessionKeyExpiryUseCaseImplProvider,
          appComponent.trackTextChangeUseCaseImplProvider,
          appComponent.trackFocusChangeUseCaseImplProvider,
          impl.verifyRecaptchaUseCaseImplProvider,
          appComponent.currentTimeProvider,
          impl.registerUserWithRecaptchaUseCaseImplProvider,
          impl.signUpErrorMapperImplProvider,
          impl.signUpErrorMapperV5ImplProvider,
          isEmailVerificationEnabled,
      )

      // The splash analytics factory takes no inputs and is wrapped with
      // SingleInstanceProvider.of, like the observer and the time formatter.
      impl.splashAmplitudeAnalyticsProvider = SingleInstanceProvider.of(SplashAmplitudeAnalytics_Factory.INSTANCE)
      // The splash config comes from the auth UI config, the same source as the security questions
      // and request permissions configs.
      impl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.provideAuthUiConfigProvider)
      // The typed resolver is built from the context. Together with the string resource resolver,
      // it feeds the splash data resolver.
      val typedResourceResolver = TypedResourceResolver_Factory.create(appComponent.provideContextProvider)
      val splashDataResolver = SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider, typedResourceResolver)
      // SplashViewModel combines analytics, locale, session, the splash config and the data
      // resolver.
      impl.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalyticsProvider,
          appComponent.localeManagerImplProvider, appComponent.sessionProvider, impl.splashConfigProvider, splashDataResolver)
      // AmountDepositedViewModel takes only LPS storage.
      impl.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageProvider)
      // This view model factory is constructed directly with provideBrazeProvider rather than
      // through a create call.
      impl.brazeBannerCardsViewModelImplProvider = BrazeBannerCardsViewModelImpl_Factory(appComponent.provideBrazeProvider)

      // View model class -> provider map handed to the shared view model factory
      val viewModelProviders = MapBuilder2(17)
      // Keys are the view model interface classes and values are the impl providers built above.
      // There are seventeen put calls with distinct keys, so, for example, a lookup by
      // PinViewModel::class.java reaches pinViewModelImplProvider.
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
      viewModelProviders.put(BrazeBannerCardsViewModel::class.java, impl.brazeBannerCardsViewModelImplProvider)
      // Must stay last, because the built map has to hold every view model provider assigned
      // above. Unlike the other providers in this method, the factory provider is wrapped with
      // ScopedProvider.of.
      impl.talaViewModelFactoryProvider = ScopedProvider.of(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
      // Returned only after every assignment in this method has run, so each provider field set
      // here is in place before callers read it.
      return impl
    }
  }
}
