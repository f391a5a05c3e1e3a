/*
 * Builds, for each host passed to the factory, a component object holding providers for the auth,
 * PIN, biometric, sign-up, permission, splash, crypto-wallet and LPS due-card view models, plus
 * everything they depend on. The factory takes long-lived providers from the app component it was
 * built with and combines them with providers it creates in create. Providers that later lines or
 * the component need are stored as fields on the new component object, and the rest stay as
 * locals. Statements run in dependency order, because each factory call reads providers set by
 * earlier lines. Finally, the view model providers are collected into a class-keyed map that feeds
 * TalaViewModelFactory, and the host is wrapped as a provider.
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
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDueInformationUiConfigFactory
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCardViewModel
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.dueinformation.di.LpsDueInformationCardComponent
import co.fentetia.atlas.lps.cards.dueinformation.mapper.LpsDueInformationCardUiModelMapperImpl_Factory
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
import inject.InstanceFactory
import inject.MapBuilder2
import inject.ScopedProvider
import inject.SingleCheck
import layout.LayoutUtils2

/**
 * Encloses the private factory below, so that factory can only be reached from code inside this
 * class.
 */
public class DaggerAppInitializerComponent {
  /**
   * Implements LpsDueInformationCardComponent.Factory. appComponent is its only state, and every
   * call to create reads the same appComponent provider fields, so those provider objects are
   * common to all components this factory returns. Each provider built inside create belongs to
   * just the one component it is stored on.
   */
  private class LpsDueInformationCardComponent_473503bfFactory(
    val appComponent: AppInitializerComponentImpl,
  ) : LpsDueInformationCardComponent.Factory {
    /**
     * Returns a newly wired component for host. No get call appears in this method, so no view
     * model or dependency is requested during wiring. The only value obtained right away is
     * crashInfo, which LayoutUtils2 computes directly instead of wrapping it in a factory.
     */
    override fun create(host: m0): LpsDueInformationCardComponent {
      // A new module instance is made on each create call. This one authServiceModule is then
      // passed to all six AtlasAuthServiceModule factories below: coroutine auth API,
      // authenticated API, biometric registration, biometric auth, auth service and user service.
      val authServiceModule = AtlasAuthServiceModule()

      // Each of the following module objects is read by exactly one factory call: attribution by
      // the remote data source, recaptcha by the verify repo, third party by the ID repo, and the
      // three crypto modules inside the wallet and blockchain data sources.
      val attributionApiModule = AttributionApiModule(0)

      val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)

      val thirdPartyModule = ThirdPartyModule()

      val cryptoApiModule = CrossmintApiModule(0)

      val cryptoConfigModule = CryptoConfigModule(0)

      val cryptoWalletApiModule = CryptoWalletApiModule(0)

      // This is the object create returns, filled in field by field. Any field read as an argument
      // on a later line must already have been assigned, so moving a statement above the line that
      // sets a field it reads would pass an unset field into a factory.
      val impl = LpsDueInformationCardComponent_473503bfImpl()

      // The attribution API is built from its module and the app-wide services generator. That
      // generator is also the base for most other APIs in this method, but not for the Crossmint
      // API. The interactor built on the next statement has only one consumer, AuthViewModel.
      val attributionRemoteDataSourceImplProvider =
          AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
              appComponent.providerServicesGeneratorProvider))
      impl.attributionInteractorImplProvider =
          AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
      // Reads shared preferences and the promo code storage. AuthViewModel receives this referrer
      // storage and also the promo code storage provider directly, so both paths lead to the same
      // promo code provider object.
      impl.talaReferrerLocalStorageImplProvider =
          TalaReferrerLocalStorageImpl_Factory.create(appComponent.providerSharedPreferencesProvider,
              appComponent.promoCodeLocalStorageImplProvider)
      // Wraps the app-wide Sardine initializer and is used only by AuthViewModel. The session-key
      // use case further down wraps the same initializer provider, and so does
      // getAndUpdateSardineKey.
      impl.updateSardineSdkFlowUseCaseImplProvider =
          UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
      // Computed at once with the crash-info module, its dependency provider and the application
      // context. The same object is then passed to AuthViewModel and to both third-party
      // configuration use cases.
      impl.crashInfo = LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule,
          appComponent.crashInfoDependencyProvider, appComponent.applicationContextProvider)
      // The keystore manager has four consumers: the device biometric status use case, biometric
      // enrollment, biometric authentication preparation, and PinViewModel directly. Replacing it
      // here changes all four together.
      impl.biometricKeystoreManagerImplProvider =
          BiometricKeystoreManagerImpl_Factory.create(appComponent.contextProvider,
              appComponent.providerSecuritySettingsProvider)
      impl.biometricCheckerImplProvider =
          BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)
      // Combines the biometric auth feature flag provider with the remote config repo. It is kept
      // as a local because only the device status use case on the next statement reads it.
      val isBiometricAuthEnabledUseCaseImplProvider =
          IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.providesIsBiometricsAuthEnabledProvider,
              appComponent.remoteConfigRepoImplProvider)
      // Device biometric status depends on the keystore manager, the hardware checker and the
      // enabled flag. It is shared by post-auth navigation, the can-enroll check and PinViewModel,
      // so all three see status from the same provider.
      impl.checkDeviceBiometricStatusUseCaseImplProvider =
          CheckDeviceBiometricStatusUseCaseImpl_Factory.create(impl.biometricKeystoreManagerImplProvider,
              impl.biometricCheckerImplProvider, isBiometricAuthEnabledUseCaseImplProvider)
      // Combines the biometric status with the initial permission status and the
      // biometrics-dismissed flag from the app component. AuthViewModel is its only consumer.
      impl.postAuthNavigationDestinationUseCaseImplProvider =
          PostAuthNavigationDestinationUseCaseImpl_Factory.create(impl.checkDeviceBiometricStatusUseCaseImplProvider,
              appComponent.initialPermissionsStatusUseCaseImplProvider,
              appComponent.isBiometricsDismissedUseCaseImplProvider)
      // The wallet API is made from the crypto wallet module and the app-wide services generator,
      // like the auth and attribution APIs.
      impl.cryptoWalletRemoteDataSourceImplProvider =
          CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
              appComponent.providerServicesGeneratorProvider))
      // Unlike the other remote sources, the Crossmint API is not given the services generator.
      // CrossmintServiceBuilder instead takes the crypto config and an AppOkHttpDecorator created
      // on this line, so this client is wired on its own path.
      impl.blockchainRemoteDataSourceImplProvider =
          BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(cryptoApiModule,
              CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
              AppOkHttpDecorator_Factory.create())))
      // The crypto keystore manager is needed only by the local data source on the next statement,
      // which is why it stays a local and is not stored on impl.
      val cryptoKeystoreManagerImplProvider =
          CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
      impl.cryptoLocalDataSourceImplProvider =
          CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextProvider,
              cryptoKeystoreManagerImplProvider)
      impl.createWalletRequestMapperProvider =
          CreateWalletRequestMapper_Factory.create(appComponent.provideCountryProvider)
      val walletDetailsDataToDomainMapperProvider = WalletDetailsDataToDomainMapper_Factory.create()
      // The wallet repo joins three sources (wallet API, blockchain API and local storage), the
      // request mapper that needs the country provider, and a details mapper that takes no inputs.
      impl.cryptoWalletRepoImplProvider =
          CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSourceImplProvider,
              impl.blockchainRemoteDataSourceImplProvider, impl.cryptoLocalDataSourceImplProvider,
              impl.createWalletRequestMapperProvider, walletDetailsDataToDomainMapperProvider)
      impl.getWalletDetailsUseCaseImplProvider =
          GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
      val androidDeviceInfoProvider =
          AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)
      // Signer recovery reads the wallet repo and Android device information.
      val recoverWalletSignerUseCaseImplProvider =
          RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider,
              androidDeviceInfoProvider)
      // Combines the wallet details lookup with signer recovery. AuthViewModel is its only
      // consumer, so the whole crypto chain above exists to supply this one argument.
      impl.recoverWalletIfNecessaryUseCaseImplProvider =
          RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCaseImplProvider,
              recoverWalletSignerUseCaseImplProvider)
      // Combines the default-enrollment flag provider with the network provider. It is shared by
      // AuthViewModel, the can-enroll check and PinViewModel.
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
          IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.providesIsDefaultBiometricEnrollmentEnabledProvider,
              appComponent.getNetworkProvider)
      // Takes 19 arguments, mixing app-component providers with fields set above, plus crashInfo
      // as a plain value. Arguments are positional, so adding or swapping one has to follow the
      // factory's own parameter order.
      impl.authViewModelImplProvider =
          AuthViewModelImpl_Factory.create(appComponent.providesZendeskSdkConfigurator,
              appComponent.providerRealUxCamSessionControllerProvider,
              appComponent.providerSecuritySettingsProvider,
              appComponent.userTrackerProvider,
              impl.attributionInteractorImplProvider,
              appComponent.authDataStorageImplProvider, appComponent.providesLocaleManagerProvider,
              appComponent.promoCodeLocalStorageImplProvider,
              impl.talaReferrerLocalStorageImplProvider,
              appComponent.getSessionTrackerProvider, appComponent.providesNavigationReceiverProvider,
              appComponent.getPermissionsConsentsConfigProvider,
              impl.updateSardineSdkFlowUseCaseImplProvider,
              impl.crashInfo,
              impl.postAuthNavigationDestinationUseCaseImplProvider,
              appComponent.syncSDUIFeatureFlagsUseCaseImplProvider,
              appComponent.getPrivacyConsentStatusUseCaseImplProvider,
              impl.recoverWalletIfNecessaryUseCaseImplProvider,
              impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
      // The coroutine auth API takes authDataConfigProvider in addition to the services generator.
      // The authenticated variant on the next statement takes only the generator. Both feed the
      // same coroutine remote data source.
      impl.provideCoroutineAuthApiProvider =
          AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(authServiceModule,
              appComponent.providerServicesGeneratorProvider, appComponent.authDataConfigProvider)
      impl.provideCoroutineAuthAuthenticatedApiProvider =
          AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(authServiceModule,
              appComponent.providerServicesGeneratorProvider)
      // Device attribution data has six consumers: the login request provider, the set-PIN request
      // provider, the recaptcha remote source, the biometric registration repo, the biometric auth
      // repo and the older AuthDataSource.
      impl.attributionDeviceDataFactoryImplProvider =
          AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextProvider,
              appComponent.securePreferencesProvider)
      impl.atlasLoginRequestProviderProvider =
          AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
      val setPinRequestProviderProvider =
          SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
      // Joins the public and authenticated coroutine APIs with the login and set-PIN request
      // builders. Both request builders depend on the attribution device data above.
      impl.coroutineAuthRemoteDataSourceImplProvider =
          CoroutineAuthRemoteDataSourceImpl_Factory.create(impl.provideCoroutineAuthApiProvider,
              impl.provideCoroutineAuthAuthenticatedApiProvider, impl.atlasLoginRequestProviderProvider,
              setPinRequestProviderProvider)
      // The selfie mapper wraps an inner data mapper that takes no inputs, while the reset-PIN
      // mapper wraps one that needs the locale manager.
      impl.verifySelfieAuthResponseToDomainMapperProvider =
          VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
      impl.resetPinResponseToDomainMapperProvider =
          ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.providesLocaleManagerProvider))
      impl.atlasRegisterUserV5RequestFactoryProvider =
          AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageProvider,
              appComponent.providerDeviceIdProvider)
      // EmptyResponseMapper is taken from instance() rather than create(). The repo has five
      // consumers: coroutine reset-PIN, set PIN, security answers, login and recaptcha
      // registration.
      impl.coroutineAuthRepoImplProvider =
          CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSourceImplProvider,
              EmptyResponseMapper_Factory.instance(), impl.verifySelfieAuthResponseToDomainMapperProvider,
              impl.resetPinResponseToDomainMapperProvider, impl.atlasRegisterUserV5RequestFactoryProvider)
      impl.coroutineRequestResetPinUseCaseImplProvider =
          CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
      // The airplane mode checker exists only for the recaptcha token use case on the next
      // statement.
      val airplaneModeCheckerImplProvider =
          AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
      // The recaptcha token use case is read by verifyRecaptcha and, directly, by
      // registerUserWithRecaptcha. Registration therefore gets a token without going through the
      // verify step.
      impl.getRecaptchaTokenUseCaseImplProvider =
          GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.provideRecaptchaClientProvider,
              airplaneModeCheckerImplProvider)
      // Builds the verify service, remote source and repo in one nested expression. Only the repo
      // is stored. The remote source also reads the attribution device data.
      impl.recaptchaVerifyRepoImplProvider =
          RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
              appComponent.providerServicesGeneratorProvider), impl.attributionDeviceDataFactoryImplProvider))
      // Reads the stored auth data and formats it. It has five consumers: verifyRecaptcha, set
      // PIN, biometric preparation, the biometric challenge and PinViewModel.
      impl.getPhoneNumberUseCaseImplProvider =
          GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageImplProvider,
              appComponent.phoneNumberFormatterProvider)
      // The session-key updater is shared by getAndUpdateSardineKey and handleSessionKeyExpiry, so
      // both push keys through the same provider.
      impl.updateSardineSdkSessionKeyUseCaseImplProvider =
          UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
      // Combines the Sardine repo, the enabled check, the session-key updater, key analytics and
      // the initializer. It is shared by verifyRecaptcha, AccountHelper, login, PinViewModel and
      // SignUp.
      impl.getAndUpdateSardineKeyUseCaseImplProvider =
          GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider,
              appComponent.isSardineEnabledUseCaseImplProvider,
              impl.updateSardineSdkSessionKeyUseCaseImplProvider,
              appComponent.sardineKeyAnalyticsImplProvider, appComponent.sardineInitializerImplProvider)
      // Joins the recaptcha token, the verify repo, the phone number, the Sardine key, the current
      // time and the formatter. It is consumed by the reset-PIN request and by SignUpViewModel.
      impl.verifyRecaptchaUseCaseImplProvider =
          VerifyRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider,
              impl.recaptchaVerifyRepoImplProvider, impl.getPhoneNumberUseCaseImplProvider,
              impl.getAndUpdateSardineKeyUseCaseImplProvider, appComponent.currentTimeUseCaseImplProvider,
              appComponent.phoneNumberFormatterProvider)
      val otpAmplitudeAnalyticsImplProvider =
          OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider,
              appComponent.provideAnalyticsConfigProvider)
      // Wraps the coroutine reset-PIN use case together with the recaptcha check and OTP
      // analytics. AccountHelperViewModel is its only consumer.
      impl.requestResetPinUseCaseImplProvider =
          RequestResetPinUseCaseImpl_Factory.create(impl.coroutineRequestResetPinUseCaseImplProvider,
              appComponent.phoneNumberFormatterProvider, impl.verifyRecaptchaUseCaseImplProvider,
              otpAmplitudeAnalyticsImplProvider, appComponent.currentTimeUseCaseImplProvider)
      // Reads the Sardine repo and the session-key updater. It is shared by AccountHelper,
      // PinViewModel and SignUp.
      impl.handleSessionKeyExpiryUseCaseImplProvider =
          HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider,
              impl.updateSardineSdkSessionKeyUseCaseImplProvider)
      impl.accountHelperViewModelImplProvider =
          AccountHelperViewModelImpl_Factory.create(appComponent.providerSessionProvider,
              appComponent.provideIsPhoneNumberUpdateEnabledProvider,
              impl.requestResetPinUseCaseImplProvider,
              appComponent.authDataStorageImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider,
              appComponent.submitSardineDataUseCaseImplProvider,
              impl.handleSessionKeyExpiryUseCaseImplProvider)
      // Both third-party configuration use cases receive this one provider object, so whatever
      // instance handling SingleCheck.provider applies is shared between them.
      impl.amplitudeUserDataChangesObserverImplProvider =
          SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // Built from the context, the phone format factory and the app version storage. The
      // resulting auth config reaches four consumers: the Zendesk identity factory,
      // PhoneFormatter, RequestMandatoryPermissions and SignUp.
      val authConfigProviderProvider = AuthConfigProvider_Factory(appComponent.contextProvider,
          appComponent.providePhoneNumberFormatFactoryProvider, appComponent.appVersionStorageProvider)
      impl.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderProvider)
      impl.zendeskIdentityFactoryImplProvider =
          ZendeskIdentityFactoryImpl_Factory.create(appComponent.providerSecuritySettingsProvider,
              impl.provideAuthConfigProvider)
      // The third-party ID repo comes from LayoutUtils2 applied to the third-party API provider.
      // It is read by both third-party configuration use cases.
      impl.coroutineThirdPartyIdRepoImplProvider =
          LayoutUtils2.provideCoroutineThirdPartyIdRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
              appComponent.providerServicesGeneratorProvider))
      // Has the same nine arguments, in the same order, as
      // configureThirdPartyAppsUseCaseImplProvider further down, but uses a different factory.
      // This coroutine variant feeds set PIN, and the other one feeds PinViewModel.
      val coroutineConfigureThirdPartyAppsUseCaseImplProvider =
          CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverImplProvider,
              appComponent.brazeInitializerImplProvider, appComponent.providerBrazeUserTrackerProvider,
              appComponent.userTrackerProvider, appComponent.providesLocaleManagerProvider, impl.crashInfo,
              impl.zendeskIdentityFactoryImplProvider, appComponent.providesZendeskSdkConfigurator,
              impl.coroutineThirdPartyIdRepoImplProvider)
      // Combines the coroutine auth repo, coroutine third-party setup, PIN data and the phone
      // number. ConfirmPinViewModel is its only consumer.
      impl.setPinUseCaseImplProvider =
          SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider,
              coroutineConfigureThirdPartyAppsUseCaseImplProvider, appComponent.setPinDataProvider,
              impl.getPhoneNumberUseCaseImplProvider)
      impl.confirmPinAmplitudeAnalyticsImplProvider =
          ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)
      // Each drawn-schedule use case wraps its own LPS schedule use case over the same LPS repo:
      // the amortization schedule for one-draw accounts and the repayment schedule for installment
      // accounts.
      impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
          GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider))
      val getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider =
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider))
      // Receives both schedule variants. lpsGetAccount reads it next.
      impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
          GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
              getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider)
      // Repayment information wraps the installments information use case, which depends only on
      // the current time provider.
      impl.getLpsRepaymentInformationUseCaseImplProvider =
          GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCaseImplProvider))
      val checkRepeatBorrowerUseCaseImplProvider =
          CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider,
              appComponent.providerSecuritySettingsProvider)
      // Builds account lookup from the LPS repo, local source, drawn schedules, repayment
      // information and the repeat-borrower check. The repeat-borrower check also reads security
      // settings.
      impl.lpsGetAccountUseCaseImplProvider =
          LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider,
              appComponent.lpsLocalDataSourceProvider,
              impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
              impl.getLpsRepaymentInformationUseCaseImplProvider, checkRepeatBorrowerUseCaseImplProvider)
      impl.lpsCreateAccountUseCaseImplProvider =
          LpsCreateAccountUseCaseImpl_Factory.create(appComponent.provideLpsStorageProvider,
              appComponent.lpsRepoImplProvider, appComponent.lpsLocalDataSourceProvider)
      // The dismissal repo sits on LPS storage. This use case is shared by account sync and by the
      // due-information card view model.
      impl.markDueBannerDismissedUseCaseImplProvider =
          MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.provideLpsStorageProvider))
      // Account sync combines storage, get, create, local source and banner dismissal. It is
      // consumed by ConfirmPinViewModel and PinViewModel.
      impl.syncLpsAccountUseCaseImplProvider =
          SyncLpsAccountUseCaseImpl_Factory.create(appComponent.provideLpsStorageProvider,
              impl.lpsGetAccountUseCaseImplProvider, impl.lpsCreateAccountUseCaseImplProvider,
              appComponent.lpsLocalDataSourceProvider, impl.markDueBannerDismissedUseCaseImplProvider)
      val provideBiometricRegistrationServiceProvider =
          AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(authServiceModule,
              appComponent.providerServicesGeneratorProvider)
      val biometricRegistrationRemoteDataSourceImplProvider =
          BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceProvider)
      // Enrollment uses the registration repo, built from the registration remote source and
      // device attribution data, plus the keystore manager. It is shared by ConfirmPin and
      // PinViewModel.
      impl.enrollBiometricsUseCaseImplProvider =
          EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider,
              impl.attributionDeviceDataFactoryImplProvider), impl.biometricKeystoreManagerImplProvider)
      // Only ConfirmPinViewModel gets this combined check. PinViewModel is given the
      // default-enrollment flag and the device status separately.
      val canEnrollBiometricsUseCaseImplProvider =
          CanEnrollBiometricsUseCaseImpl_Factory.create(impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
              impl.checkDeviceBiometricStatusUseCaseImplProvider)
      // Takes ten positional arguments, among them set PIN, LPS sync, enrollment and the combined
      // can-enroll check.
      impl.confirmPinViewModelImplProvider =
          ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageImplProvider,
              appComponent.providerSessionProvider,
              appComponent.providerBrazeUserTrackerProvider, impl.setPinUseCaseImplProvider,
              impl.confirmPinAmplitudeAnalyticsImplProvider,
              appComponent.providerSecuritySettingsProvider, impl.syncLpsAccountUseCaseImplProvider,
              impl.enrollBiometricsUseCaseImplProvider, appComponent.setBiometricsDismissedUseCaseImplProvider,
              canEnrollBiometricsUseCaseImplProvider)
      // The SIM phone number providers feed new-device analytics and login analytics.
      impl.simPhoneNumberProvidersImplProvider =
          SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider,
              appComponent.providerPermissionsCheckerProvider)
      val newDeviceAmplitudeAnalyticsImplProvider =
          NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider)
      impl.newDeviceViewModelImplProvider =
          NewDeviceViewModelImpl_Factory.create(appComponent.providerSessionProvider,
              newDeviceAmplitudeAnalyticsImplProvider, appComponent.phoneNumberFormatterProvider)
      // Needs only the session provider.
      impl.setPinViewModelImplProvider =
          SetPinViewModelImpl_Factory.create(appComponent.providerSessionProvider)
      impl.submitSecurityAnswersUseCaseImplProvider =
          SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
      impl.phoneFormatterProvider =
          PhoneFormatter_Factory.create(appComponent.applicationContextProvider, impl.provideAuthConfigProvider)
      impl.forgotPinAmplitudeAnalyticsImplProvider =
          ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)
      // The security questions fragment config is read by both the layout mapper and the error
      // mapper, so both map from the same configuration provider.
      impl.provideSecurityQuestionsFragmentProvider =
          AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.provideAuthUiConfigProvider)
      impl.securityQuestionsLayoutMapperImplProvider =
          SecurityQuestionsLayoutMapperImpl_Factory.create(impl.provideSecurityQuestionsFragmentProvider)
      val securityQuestionsErrorMapperImplProvider =
          SecurityQuestionsErrorMapperImpl_Factory.create(impl.provideSecurityQuestionsFragmentProvider)
      impl.securityQuestionsViewModelImplProvider =
          SecurityQuestionsViewModelImpl_Factory.create(appComponent.providerSessionProvider,
              impl.submitSecurityAnswersUseCaseImplProvider,
              appComponent.providesLocaleManagerProvider, impl.phoneFormatterProvider,
              impl.forgotPinAmplitudeAnalyticsImplProvider,
              impl.securityQuestionsLayoutMapperImplProvider,
              securityQuestionsErrorMapperImplProvider)
      impl.setPinSuccessViewModelImplProvider =
          SetPinSuccessViewModelImpl_Factory.create(appComponent.providerSessionProvider,
              appComponent.providerPhoneNumberUpdateStorageProvider)
      impl.learnMoreViewModelImplProvider =
          LearnMoreViewModelImpl_Factory.create(appComponent.providerSessionProvider,
              appComponent.providerBrazeUserTrackerProvider)
      // The should-show flag comes from the auth domain config and is combined with the
      // application context for PermissionsViewModel.
      val provideShouldShowNotificationPermissionProvider =
          AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.provideAuthDomainConfigProvider)
      val notificationPermissionConfigUseCaseImplProvider =
          NotificationPermissionConfigUseCaseImpl_Factory.create(provideShouldShowNotificationPermissionProvider,
              appComponent.applicationContextProvider)
      impl.permissionsViewModelImplProvider =
          PermissionsViewModelImpl_Factory.create(appComponent.providerPermissionsCheckerProvider,
              appComponent.authDataStorageImplProvider, appComponent.provideGeneralBrazeAnalyticsProvider,
              appComponent.provideStorageProvider, appComponent.getPermissionsConfigProvider,
              notificationPermissionConfigUseCaseImplProvider)
      // Uses the permission checker, both config providers and the privacy consent submitter.
      impl.requestDeniedMandatoryPermissionsViewModelImplProvider =
          RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.providerPermissionsCheckerProvider,
              appComponent.getPermissionsConsentsConfigProvider, appComponent.getPermissionsConfigProvider,
              appComponent.submitPrivacyConsentStatusUseCaseImplProvider)
      // This permission fragment config is needed only by RequestMandatoryPermissionsViewModel, so
      // it stays a local.
      val provideRequestPermissionsFragmentConfigProvider =
          AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.provideAuthUiConfigProvider)
      impl.requestMandatoryPermissionsViewModelImplProvider =
          RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.provideStorageProvider,
              appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
              impl.provideAuthConfigProvider, appComponent.getPermissionsConfigProvider,
              appComponent.getPermissionsConsentsConfigProvider,
              provideRequestPermissionsFragmentConfigProvider)
      val notificationPermissionAnalyticsImplProvider =
          NotificationPermissionAnalyticsImpl_Factory.create(appComponent.providerBrazeUserTrackerProvider)
      impl.notificationPermissionViewModelImplProvider =
          NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
      impl.loginAmplitudeAnalyticsImplProvider =
          LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.provideAnalyticsConfigProvider,
              impl.simPhoneNumberProvidersImplProvider, appComponent.amplitudeTrackerProvider)
      // Login couples the coroutine auth repo with the Sardine key refresh.
      impl.loginUseCaseImplProvider =
          LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider,
              impl.getAndUpdateSardineKeyUseCaseImplProvider)
      impl.loginBrazeAnalyticsImplProvider =
          LoginBrazeAnalyticsImpl_Factory.create(appComponent.providerBrazeUserTrackerProvider)
      impl.pinUiStateMapperImplProvider =
          PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterProvider)
      // Same arguments as the coroutine variant above. This instance feeds PinViewModel only.
      impl.configureThirdPartyAppsUseCaseImplProvider =
          ConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverImplProvider,
              appComponent.brazeInitializerImplProvider, appComponent.providerBrazeUserTrackerProvider,
              appComponent.userTrackerProvider, appComponent.providesLocaleManagerProvider, impl.crashInfo,
              impl.zendeskIdentityFactoryImplProvider, appComponent.providesZendeskSdkConfigurator,
              impl.coroutineThirdPartyIdRepoImplProvider)
      impl.hasPermissionsDeniedUseCaseImplProvider =
          HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.providerPermissionsCheckerProvider,
              appComponent.getPermissionsConfigProvider)
      // The biometric auth service leads to a repo shared by authentication preparation and the
      // user challenge use case.
      val provideBiometricAuthServiceProvider =
          AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(authServiceModule,
              appComponent.providerServicesGeneratorProvider)
      val biometricAuthRemoteDataSourceImplProvider =
          BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceProvider)
      impl.biometricAuthRepoImplProvider =
          BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplProvider,
              impl.attributionDeviceDataFactoryImplProvider)
      impl.prepareBiometricAuthenticationUseCaseImplProvider =
          PrepareBiometricAuthenticationUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider,
              impl.biometricKeystoreManagerImplProvider, impl.getPhoneNumberUseCaseImplProvider,
              appComponent.phoneNumberFormatterProvider)
      val authenticateUserChallengeUseCaseImplProvider =
          AuthenticateUserChallengeUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider,
              impl.getPhoneNumberUseCaseImplProvider, appComponent.phoneNumberFormatterProvider,
              appComponent.providerSecuritySettingsProvider)
      // Takes 26 positional arguments, covering login, LPS sync, third-party setup, permissions,
      // Sardine, biometrics, connectivity and the login PIN biometrics toggle. Its order has to
      // match the factory's parameter list.
      impl.pinViewModelImplProvider =
          PinViewModelImpl_Factory.create(impl.loginAmplitudeAnalyticsImplProvider,
              appComponent.authDataStorageImplProvider, impl.loginUseCaseImplProvider,
              appComponent.providerSessionProvider,
              impl.loginBrazeAnalyticsImplProvider,
              appComponent.phoneNumberFormatterProvider, impl.syncLpsAccountUseCaseImplProvider,
              impl.pinUiStateMapperImplProvider, impl.configureThirdPartyAppsUseCaseImplProvider,
              impl.hasPermissionsDeniedUseCaseImplProvider,
              appComponent.currentTimeUseCaseImplProvider, impl.getPhoneNumberUseCaseImplProvider,
              impl.getAndUpdateSardineKeyUseCaseImplProvider,
              appComponent.submitSardineDataUseCaseImplProvider,
              impl.handleSessionKeyExpiryUseCaseImplProvider,
              impl.checkDeviceBiometricStatusUseCaseImplProvider,
              impl.prepareBiometricAuthenticationUseCaseImplProvider,
              authenticateUserChallengeUseCaseImplProvider,
              impl.biometricKeystoreManagerImplProvider, appComponent.providerSecuritySettingsProvider,
              appComponent.connectivityObserverProvider,
              impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
              impl.enrollBiometricsUseCaseImplProvider, appComponent.setBiometricsDismissedUseCaseImplProvider,
              appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
              appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider)
      impl.signUpAmplitudeAnalyticsImplProvider =
          SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider,
              appComponent.provideAnalyticsConfigProvider)
      // The auth and user services, AuthDataSource and the interactor form the second auth stack.
      // It is separate from the coroutine repo, and SignUpViewModel receives parts of both.
      impl.provideAuthServiceProvider =
          AtlasAuthServiceModule_ProvideAuthServiceFactory.create(authServiceModule,
              appComponent.providerServicesGeneratorProvider, appComponent.authDataConfigProvider)
      impl.provideUserServiceProvider =
          AtlasAuthServiceModule_ProvideUserServiceFactory.create(authServiceModule,
              appComponent.providerServicesGeneratorProvider)
      impl.atlasRegisterUserRequestFactoryProvider =
          AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextProvider,
              appComponent.appVersionStorageProvider, appComponent.providerDeviceIdProvider)
      // Uses the login data mapper, built here with no inputs, and the register request factory,
      // which reads context, app version and device ID.
      impl.authDataSourceProvider =
          AuthDataSource_Factory.create(impl.provideAuthServiceProvider, impl.provideUserServiceProvider,
              impl.attributionDeviceDataFactoryImplProvider, AtlasLoginDataToDomainMapper_Factory.create(),
              impl.atlasRegisterUserRequestFactoryProvider)
      // The promo segment flag from the auth domain config goes to the interactor below.
      impl.provideShouldSendPromoterPromoCodeSegmentProvider =
          AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.provideAuthDomainConfigProvider)
      val registerUserUseCaseImplProvider = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
      // Combines AuthDataSource, security settings, the promo flag and a register-user use case
      // built on the same data source.
      impl.atlasAuthInteractorImplProvider =
          AtlasAuthInteractorImpl_Factory.create(impl.authDataSourceProvider,
              appComponent.providerSecuritySettingsProvider,
              impl.provideShouldSendPromoterPromoCodeSegmentProvider, registerUserUseCaseImplProvider)
      impl.phoneNumberUpdateAnalyticsImplProvider =
          PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.providerBrazeUserTrackerProvider)
      impl.deleteSardineKeyUseCaseImplProvider =
          DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider)
      // Uses the recaptcha token directly, plus the time, coroutine repo and formatter.
      impl.registerUserWithRecaptchaUseCaseImplProvider =
          RegisterUserWithRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider,
              appComponent.currentTimeUseCaseImplProvider, impl.coroutineAuthRepoImplProvider,
              appComponent.phoneNumberFormatterProvider)
      // Both sign-up error mappers receive this one SingleCheck provider.
      impl.timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
      impl.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
      impl.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
      // Combines the email verification flag provider with the network provider. It is read only
      // by SignUpViewModel.
      val isEmailVerificationEnabledUseCaseImplProvider =
          IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.providesIsEmailVerificationEnabledProvider,
              appComponent.getNetworkProvider)
      // Takes 20 positional arguments. It receives the interactor from the AuthDataSource stack,
      // and also recaptcha registration from the coroutine stack.
      impl.signUpViewModelImplProvider =
          SignUpViewModelImpl_Factory.create(appComponent.authDataStorageImplProvider,
              appComponent.providerSessionProvider, impl.signUpAmplitudeAnalyticsImplProvider,
              appComponent.phoneNumberFormatterProvider, appComponent.provideTelephonyToolsProvider,
              impl.atlasAuthInteractorImplProvider, impl.provideAuthConfigProvider,
              impl.phoneNumberUpdateAnalyticsImplProvider,
              impl.getAndUpdateSardineKeyUseCaseImplProvider,
              impl.deleteSardineKeyUseCaseImplProvider,
              appComponent.submitSardineDataUseCaseImplProvider,
              impl.handleSessionKeyExpiryUseCaseImplProvider,
              appComponent.trackTextChangeUseCaseImplProvider,
              appComponent.trackFocusChangeUseCaseImplProvider,
              impl.verifyRecaptchaUseCaseImplProvider,
              appComponent.currentTimeUseCaseImplProvider,
              impl.registerUserWithRecaptchaUseCaseImplProvider,
              impl.signUpErrorMapperImplProvider, impl.signUpErrorMapperV5ImplProvider,
              isEmailVerificationEnabledUseCaseImplProvider)
      impl.splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
      // The splash config, analytics and data resolver all feed SplashViewModel. The resolver
      // combines string and typed resources.
      impl.splashConfigProvider =
          AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.provideAuthUiConfigProvider)
      val typedResourceResolverProvider = TypedResourceResolver_Factory.create(appComponent.contextProvider)
      val splashDataResolverProvider =
          SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider,
              typedResourceResolverProvider)
      impl.splashViewModelImplProvider =
          SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalyticsProvider,
              appComponent.providesLocaleManagerProvider, appComponent.providerSessionProvider,
              impl.splashConfigProvider, splashDataResolverProvider)
      // Needs only LPS storage.
      impl.amountDepositedViewModelImplProvider =
          AmountDepositedViewModelImpl_Factory.create(appComponent.provideLpsStorageProvider)
      // The LPS presentation config feeds the card view model twice: directly, and again through
      // the UI config that the card mapper reads.
      impl.lpsCardsPresentationConfigProvider =
          LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory.create(appComponent.provideLpsConfigProvider)
      val provideLpsDueInformationUiConfigProvider =
          LpsCardsUiConfigModule_ProvideLpsDueInformationUiConfigFactory(impl.lpsCardsPresentationConfigProvider)
      val lpsDueInformationCardUiModelMapperImplProvider =
          LpsDueInformationCardUiModelMapperImpl_Factory(provideLpsDueInformationUiConfigProvider)
      // Combines home analytics, the card mapper, banner dismissal and the presentation config.
      impl.lpsDueInformationCardViewModelImplProvider =
          LpsDueInformationCardViewModelImpl_Factory(appComponent.homeAmplitudeAnalyticsV2ImplProvider,
              lpsDueInformationCardUiModelMapperImplProvider, impl.markDueBannerDismissedUseCaseImplProvider,
              impl.lpsCardsPresentationConfigProvider)

      // The size argument, 17, matches the number of put calls that follow, one for each view
      // model type.
      val viewModelProviders = MapBuilder2(17)
      // Keys are the view model types and values are providers of their implementations. Only
      // types put here are in the map handed to TalaViewModelFactory below.
      viewModelProviders.put(AuthViewModel::class.java, impl.authViewModelImplProvider)

      viewModelProviders.put(AccountHelperViewModel::class.java, impl.accountHelperViewModelImplProvider)

      viewModelProviders.put(ConfirmPinViewModel::class.java, impl.confirmPinViewModelImplProvider)

      viewModelProviders.put(NewDeviceViewModel::class.java, impl.newDeviceViewModelImplProvider)

      viewModelProviders.put(SetPinViewModel::class.java, impl.setPinViewModelImplProvider)

      viewModelProviders.put(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelImplProvider)

      viewModelProviders.put(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelImplProvider)

      viewModelProviders.put(LearnMoreViewModel::class.java, impl.learnMoreViewModelImplProvider)

      viewModelProviders.put(PermissionsViewModel::class.java, impl.permissionsViewModelImplProvider)

      viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java,
          impl.requestDeniedMandatoryPermissionsViewModelImplProvider)

      viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java,
          impl.requestMandatoryPermissionsViewModelImplProvider)

      viewModelProviders.put(NotificationPermissionViewModel::class.java,
          impl.notificationPermissionViewModelImplProvider)

      viewModelProviders.put(PinViewModel::class.java, impl.pinViewModelImplProvider)

      viewModelProviders.put(SignUpViewModel::class.java, impl.signUpViewModelImplProvider)

      viewModelProviders.put(SplashViewModel::class.java, impl.splashViewModelImplProvider)

      viewModelProviders.put(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelImplProvider)

      // This is the last of the 17 entries. Adding or removing an entry changes that count.
      viewModelProviders.put(LpsDueInformationCardViewModel::class.java,
          impl.lpsDueInformationCardViewModelImplProvider)

      // TalaViewModelFactory receives the built map, and its factory is wrapped in
      // ScopedProvider.provider.
      impl.talaViewModelFactoryProvider =
          ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
      // The host given to create is wrapped as an instance provider and stored on the component.
      impl.hostProvider = ScopedProvider.provider(InstanceFactory.create(host))
      // Returns the component with all fields assigned above. This includes the two provider
      // fields just set and every field used in the view model map.
      return impl
    }
  }
}
