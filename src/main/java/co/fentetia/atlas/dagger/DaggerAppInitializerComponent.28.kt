/*
 * Builds the provider graph behind a ProductDemoDialogComponent. It covers the auth, PIN,
 * biometric, sign-up, permission, splash, LPS, crypto-wallet and product-demo screens. The single
 * createComponent method reads shared app-level providers from one AppInitializerComponentImpl and
 * creates fresh module objects on each call. It combines them through factory create calls and
 * assigns the results into a new ProductDemoDialogComponent_83a33c8bImpl. Statements run top to
 * bottom, so each provider exists before a later factory or field read uses it. The last steps
 * collect seventeen ViewModel providers into a class-keyed map and hand that map to
 * TalaViewModelFactory, whose provider is the final field set before the component is returned.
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
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogViewModel
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoItemsUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.productdemo.di.ProductDemoDialogComponent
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

import ns.MapBuilder2
import ns.ScopedProvider
import ns.l_2


import layout.LayoutUtils

/**
 * Holds only the nested factory class and keeps no state of its own.
 */
internal class DaggerAppInitializerComponent {
  /**
   * Implements ProductDemoDialogComponent.Factory over one AppInitializerComponentImpl.
   * appComponent is its only state, and createComponent only reads app-level providers from it,
   * never assigning any of them.
   */
  private class ProductDemoDialogComponent_83a33c8bFactory(
    val appComponent: AppInitializerComponentImpl
  ) : ProductDemoDialogComponent.Factory {
    /**
     * Returns a new ProductDemoDialogComponent_83a33c8bImpl with its provider fields set. The
     * module objects built here are new on each call, while providers read from appComponent are
     * the same objects every time.
     */
    override fun createComponent(fragment: m0): ProductDemoDialogComponent {
      // One AtlasAuthServiceModule is shared by all six AtlasAuthServiceModule factory calls
      // below: coroutine auth API, authenticated API, biometric registration service, biometric
      // auth service, auth service and user service.
      val atlasAuthServiceModule = AtlasAuthServiceModule()
      // AttributionApiModule, RecaptchaVerifyServiceModule, CrossmintApiModule,
      // CryptoConfigModule, CryptoWalletApiModule and ThirdPartyModule are each passed to exactly
      // one provide-factory call further down. Creating them first keeps them in scope for the
      // whole method.
      val attributionApiModule = AttributionApiModule(0)
      val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
      val thirdPartyModule = ThirdPartyModule()
      val crossmintApiModule = CrossmintApiModule(0)
      val cryptoConfigModule = CryptoConfigModule(0)
      val cryptoWalletApiModule = CryptoWalletApiModule(0)
      // Starts empty and is filled field by field. Later factories often read these fields back
      // (impl.xProvider), so each field must be assigned before the first statement that reads it.
      val impl = ProductDemoDialogComponent_83a33c8bImpl()
      val appComponent = this.appComponent
      // Attribution chain: the API provider comes from attributionApiModule and the app-wide
      // servicesGeneratorProvider, and is wrapped by the remote data source. That source feeds
      // AttributionInteractorImpl, and only the interactor is stored, with AuthViewModel as its
      // one consumer.
      val attributionRemoteDataSourceImplProvider =
          AttributionRemoteDataSourceImpl_Factory.create(
              AttributionApiModule_ProvidesAttributionApiFactory.create(
                  attributionApiModule, appComponent.servicesGeneratorProvider))
      impl.attributionInteractorImplProvider =
          AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
      // The referrer storage reads app-level shared preferences and promo-code storage.
      // AuthViewModel gets this provider and promoCodeLocalStorageImplProvider separately, so it
      // reaches the promo storage both directly and through the referrer storage.
      impl.talaReferrerLocalStorageImplProvider =
          TalaReferrerLocalStorageImpl_Factory.create(
              appComponent.sharedPreferencesProvider,
              appComponent.promoCodeLocalStorageImplProvider
      )
      // The flow use case here and the session-key use case further down are both built from the
      // same app-level sardineInitializerImplProvider. Only this flow use case goes to
      // AuthViewModel.
      impl.updateSardineSdkFlowUseCaseImplProvider =
          UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
      // LayoutUtils.provideLogoutPerformer returns the provider stored here. AuthViewModel,
      // CoroutineConfigureThirdPartyAppsUseCaseImpl and ConfigureThirdPartyAppsUseCaseImpl all
      // take this same provider.
      impl.logoutPerformerProvider = LayoutUtils.provideLogoutPerformer(
              appComponent.sardineProvider,
              appComponent.logoutListenersProvider,
              appComponent.applicationContextProvider
      )

      // This biometric keystore manager provider goes to four consumers: device status checking,
      // biometric enrollment, biometric authentication preparation and PinViewModel. The hardware
      // checker on the next line is used only for the device status check.
      impl.biometricKeystoreManagerImplProvider =
          BiometricKeystoreManagerImpl_Factory.create(
              appComponent.contextProvider,
              appComponent.securitySettingsImplProvider
      )
      impl.biometricCheckerImplProvider =
          BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)
      // Biometric-auth enablement combines an app flag provider with
      // extensionRemoteConfigProvider. It is not kept on impl and reaches consumers only through
      // CheckDeviceBiometricStatusUseCaseImpl.
      val isBiometricAuthEnabledUseCaseImplProvider =
          IsBiometricAuthEnabledUseCaseImpl_Factory.create(
              appComponent.biometricsAuthEnabledProvider,
              appComponent.extensionRemoteConfigProvider
      )
      // Device biometric status needs the keystore manager, the hardware checker and the
      // enablement check. The local val feeds post-auth navigation right away, while the impl
      // field assigned next is read later by CanEnrollBiometricsUseCaseImpl and PinViewModel; both
      // hold the same provider.
      val checkDeviceBiometricStatusUseCaseImplProvider =
          CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
              impl.biometricKeystoreManagerImplProvider,
              impl.biometricCheckerImplProvider,
              isBiometricAuthEnabledUseCaseImplProvider
      )
      impl.checkDeviceBiometricStatusUseCaseImplProvider =
          checkDeviceBiometricStatusUseCaseImplProvider
      // Post-auth navigation combines device biometric status with two app-level use cases:
      // initial permission status and whether biometrics were dismissed. Its provider goes only to
      // AuthViewModel.
      impl.postAuthNavigationDestinationUseCaseImplProvider =
          PostAuthNavigationDestinationUseCaseImpl_Factory.create(
              checkDeviceBiometricStatusUseCaseImplProvider,
              appComponent.getInitialPermissionsStatusUseCaseImplProvider,
              appComponent.isBiometricsDismissedUseCaseImplProvider
      )
      // The crypto wallet API is built from servicesGeneratorProvider like the auth APIs. The
      // blockchain API below is different: CrossmintServiceBuilder builds it from
      // CryptoConfigModule's config and an AppOkHttpDecorator, without the services generator.
      impl.cryptoWalletRemoteDataSourceImplProvider =
          CryptoWalletRemoteDataSourceImpl_Factory.create(
              CryptoWalletApiModule_ProvideApiFactory.create(
                  cryptoWalletApiModule, appComponent.servicesGeneratorProvider))
      impl.blockchainRemoteDataSourceImplProvider =
          BlockchainRemoteDataSourceImpl_Factory.create(
              CrossmintApiModule_ProvideApiFactory.create(
                  crossmintApiModule,
                  CrossmintServiceBuilder_Factory.create(
                      CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                      AppOkHttpDecorator_Factory.create())))
      // This crypto keystore manager is separate from the biometric one and stays local. Only
      // CryptoLocalDataSourceImpl uses it, together with the application context.
      val cryptoKeystoreManagerImplProvider =
          CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
      impl.cryptoLocalDataSourceImplProvider =
          CryptoLocalDataSourceImpl_Factory.create(
              appComponent.applicationContextProvider, cryptoKeystoreManagerImplProvider
      )
      // The create-wallet request mapper reads the app-level country provider. The wallet-details
      // mapper on the next line takes no inputs.
      impl.createWalletRequestMapperProvider =
          CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)
      val walletDetailsDataToDomainMapperProvider = WalletDetailsDataToDomainMapper_Factory.create()
      // CryptoWalletRepoImpl joins the wallet, blockchain and local data sources with the two
      // mappers. The local val and impl.cryptoWalletRepoImplProvider hold the same provider, which
      // feeds both GetWalletDetailsUseCaseImpl and RecoverWalletSignerUseCaseImpl.
      val cryptoWalletRepoImplProvider =
          CryptoWalletRepoImpl_Factory.create(
              impl.cryptoWalletRemoteDataSourceImplProvider,
              impl.blockchainRemoteDataSourceImplProvider,
              impl.cryptoLocalDataSourceImplProvider,
              impl.createWalletRequestMapperProvider,
              walletDetailsDataToDomainMapperProvider)
      impl.cryptoWalletRepoImplProvider = cryptoWalletRepoImplProvider
      impl.getWalletDetailsUseCaseImplProvider =
          GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
      val androidDeviceInfoProviderProvider =
          AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)
      // Signer recovery takes the wallet repo and an AndroidDeviceInfoProvider built on the
      // application context. RecoverWalletIfNecessaryUseCaseImpl then pairs it with the
      // wallet-details use case, and the result is passed only to AuthViewModel.
      val recoverWalletSignerUseCaseImplProvider =
          RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider,
              androidDeviceInfoProviderProvider)
      impl.recoverWalletIfNecessaryUseCaseImplProvider =
          RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
              impl.getWalletDetailsUseCaseImplProvider, recoverWalletSignerUseCaseImplProvider)
      // Default enrollment combines an app flag with remoteConfigReaderProvider, whereas the
      // biometric-auth check above used extensionRemoteConfigProvider. This provider reaches
      // AuthViewModel, CanEnrollBiometricsUseCaseImpl and PinViewModel.
      val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
          IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
              appComponent.defaultBiometricEnrollmentEnabledProvider,
              appComponent.remoteConfigReaderProvider
      )
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
      // AuthViewModel takes nineteen providers passed by position. The order must follow
      // AuthViewModelImpl_Factory.create, and every impl field read here is assigned by the steps
      // above.
      impl.authViewModelProvider = AuthViewModelImpl_Factory.create(
              appComponent.zendeskSdkConfiguratorImplProvider,
              appComponent.realUxCamSessionControllerProvider,
              appComponent.securitySettingsImplProvider,
              appComponent.updatePrivacyConsentsProvider,
              impl.attributionInteractorImplProvider,
              appComponent.authDataStorageProvider,
              appComponent.localeManagerImplProvider,
              appComponent.promoCodeLocalStorageImplProvider,
              impl.talaReferrerLocalStorageImplProvider,
              appComponent.sessionTrackerImplProvider,
              appComponent.updatePermissionConsentsProvider,
              appComponent.permissionConsentsConfigProvider,
              impl.updateSardineSdkFlowUseCaseImplProvider,
              impl.logoutPerformerProvider,
              impl.postAuthNavigationDestinationUseCaseImplProvider,
              appComponent.syncSDUIFeatureFlagsUseCaseImplProvider,
              appComponent.getPrivacyConsentStatusUseCaseImplProvider,
              impl.recoverWalletIfNecessaryUseCaseImplProvider,
              isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
      )
      // Both coroutine auth APIs come from the shared auth module and services generator. The
      // plain API also takes authDataConfigProvider; the authenticated one does not.
      impl.coroutineAuthApiProvider =
          AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
              atlasAuthServiceModule,
              appComponent.servicesGeneratorProvider,
              appComponent.authDataConfigProvider
      )
      impl.coroutineAuthAuthenticatedApiProvider =
          AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
              atlasAuthServiceModule, appComponent.servicesGeneratorProvider
      )
      // This device-data factory is the common device-data input for six consumers: the login and
      // set-PIN request providers, the recaptcha verify data source, both biometric repos and
      // AuthDataSource.
      val attributionDeviceDataFactoryImplProvider =
          AttributionDeviceDataFactoryImpl_Factory.create(
              appComponent.applicationContextProvider,
              appComponent.securePreferencesImplProvider
      )
      impl.attributionDeviceDataFactoryImplProvider = attributionDeviceDataFactoryImplProvider
      // The login request provider takes the local val, while the set-PIN request provider below
      // reads the impl field. They hold the same provider, since the field was assigned just
      // before.
      impl.atlasLoginRequestProviderProvider =
          AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
      val setPinRequestProviderProvider =
          SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
      // The coroutine remote data source holds the plain and authenticated APIs plus the login and
      // set-PIN request builders. The set-PIN builder stays local and is used nowhere else.
      impl.coroutineAuthRemoteDataSourceImplProvider =
          CoroutineAuthRemoteDataSourceImpl_Factory.create(
              impl.coroutineAuthApiProvider,
              impl.coroutineAuthAuthenticatedApiProvider,
              impl.atlasLoginRequestProviderProvider,
              setPinRequestProviderProvider)
      // Each response mapper wraps a data-to-domain mapper. The reset-PIN one also needs the
      // locale manager, while the selfie one takes no app-level input.
      impl.verifySelfieAuthResponseToDomainMapperProvider =
          VerifySelfieAuthResponseToDomainMapper_Factory.create(
              VerifySelfieAuthDataToDomainMapper_Factory.create())
      impl.resetPinResponseToDomainMapperProvider =
          ResetPinResponseToDomainMapper_Factory.create(
              ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider))
      // The V5 register request factory is fed by app version storage and the device id provider,
      // and goes to CoroutineAuthRepoImpl. The non-V5 AtlasRegisterUserRequest factory further
      // down is separate and feeds AuthDataSource instead.
      impl.atlasRegisterUserV5RequestProvider =
          AtlasRegisterUserV5Request_Factory_Factory.create(
              appComponent.appVersionStorageImplProvider,
              appComponent.deviceIdProviderImplProvider
      )
      // This repo serves five paths: reset-PIN requests, set-PIN, security answers, login and
      // recaptcha registration. It also takes an EmptyResponseMapper alongside the selfie and
      // reset-PIN mappers and the V5 request factory.
      val coroutineAuthRepoImplProvider =
          CoroutineAuthRepoImpl_Factory.create(
              impl.coroutineAuthRemoteDataSourceImplProvider,
              EmptyResponseMapper_Factory.create(),
              impl.verifySelfieAuthResponseToDomainMapperProvider,
              impl.resetPinResponseToDomainMapperProvider,
              impl.atlasRegisterUserV5RequestProvider)
      impl.coroutineAuthRepoImplProvider = coroutineAuthRepoImplProvider
      impl.coroutineRequestResetPinUseCaseImplProvider =
          CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
      // The airplane mode checker is used only by GetRecaptchaTokenUseCaseImpl, alongside the
      // app-level recaptcha client.
      val airplaneModeCheckerImplProvider =
          AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
      impl.getRecaptchaTokenUseCaseImplProvider =
          GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider,
              airplaneModeCheckerImplProvider)
      // The verify service is built by the services generator and passes through a remote data
      // source that also takes the shared device-data factory. The repo provider is read only by
      // VerifyRecaptchaUseCaseImpl.
      impl.recaptchaVerifyRepoImplProvider =
          RecaptchaVerifyRepoImpl_Factory.create(
              RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                  RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                      recaptchaVerifyServiceModule, appComponent.servicesGeneratorProvider),
                  impl.attributionDeviceDataFactoryImplProvider))
      // GetPhoneNumberUseCaseImpl reads stored auth data through the formatter. Five consumers
      // take it: recaptcha verification, set-PIN, biometric preparation, the user-challenge use
      // case and PinViewModel.
      impl.getPhoneNumberUseCaseImplProvider =
          GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageProvider,
              appComponent.phoneNumberFormatterImplProvider)
      // The session-key updater is shared by GetAndUpdateSardineKeyUseCaseImpl and
      // HandleSessionKeyExpiryUseCaseImpl. Both also use the app-level sardineRepoImplProvider.
      val updateSardineSdkSessionKeyUseCaseImplProvider =
          UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
      impl.updateSardineSdkSessionKeyUseCaseImplProvider =
          updateSardineSdkSessionKeyUseCaseImplProvider
      // Combines the sardine repo, the enabled check, the session-key update, key analytics and
      // the initializer. Recaptcha verification, AccountHelper, login, PinViewModel and
      // SignUpViewModel all receive this provider.
      val getAndUpdateSardineKeyUseCaseImplProvider =
          GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
              appComponent.sardineRepoImplProvider,
              appComponent.isSardineEnabledUseCaseImplProvider,
              updateSardineSdkSessionKeyUseCaseImplProvider,
              appComponent.sardineKeyAnalyticsImplProvider,
              appComponent.sardineInitializerImplProvider)
      impl.getAndUpdateSardineKeyUseCaseImplProvider =
          getAndUpdateSardineKeyUseCaseImplProvider
      // Recaptcha verification needs the token, the verify repo, the phone number, the sardine
      // key, the current time and the formatter, so all of them must exist first.
      // RequestResetPinUseCaseImpl and SignUpViewModel consume it.
      impl.verifyRecaptchaUseCaseImplProvider =
          VerifyRecaptchaUseCaseImpl_Factory.create(
              impl.getRecaptchaTokenUseCaseImplProvider,
              impl.recaptchaVerifyRepoImplProvider,
              impl.getPhoneNumberUseCaseImplProvider,
              getAndUpdateSardineKeyUseCaseImplProvider,
              appComponent.currentTimeUseCaseImplProvider,
              appComponent.phoneNumberFormatterImplProvider)
      // OTP analytics stays local; only RequestResetPinUseCaseImpl uses it.
      val otpAmplitudeAnalyticsImplProvider =
          OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeProvider,
              appComponent.analyticsConfigProvider)
      // A reset-PIN request goes through the coroutine reset-PIN use case, the formatter,
      // recaptcha verification, OTP analytics and the current time. AccountHelperViewModel is its
      // only consumer.
      impl.requestResetPinUseCaseImplProvider =
          RequestResetPinUseCaseImpl_Factory.create(
              impl.coroutineRequestResetPinUseCaseImplProvider,
              appComponent.phoneNumberFormatterImplProvider,
              impl.verifyRecaptchaUseCaseImplProvider,
              otpAmplitudeAnalyticsImplProvider,
              appComponent.currentTimeUseCaseImplProvider)
      // Expiry handling reaches AccountHelperViewModel through the local val, and PinViewModel and
      // SignUpViewModel through the impl field. All three get the same provider.
      val handleSessionKeyExpiryUseCaseImplProvider =
          HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider,
              impl.updateSardineSdkSessionKeyUseCaseImplProvider)
      impl.handleSessionKeyExpiryUseCaseImplProvider =
          handleSessionKeyExpiryUseCaseImplProvider
      // The account helper screen gets the app-level session and phone-update flag providers, plus
      // the reset-PIN and sardine use cases built above.
      impl.accountHelperViewModelProvider =
          AccountHelperViewModelImpl_Factory.create(
              appComponent.sessionProviderProvider,
              appComponent.isPhoneNumberUpdateEnabledProvider,
              impl.requestResetPinUseCaseImplProvider,
              appComponent.authDataStorageProvider,
              impl.getAndUpdateSardineKeyUseCaseImplProvider,
              appComponent.submitSardineDataUseCaseImplProvider,
              handleSessionKeyExpiryUseCaseImplProvider
      )
      // Set from l_2.b applied to AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE. Both
      // third-party configuration use cases read this field.
      impl.amplitudeUserDataChangesObserverImplProvider =
          l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // AuthConfigProvider_Factory and AuthConfigProviderModule_ProvideAuthConfigFactory are
      // constructed directly rather than through create. This config takes
      // appComponent.phoneNumberFormatImplProvider, a different provider from the
      // phoneNumberFormatterImplProvider used elsewhere in the method.
      val authConfigProvider =
          AuthConfigProvider_Factory(appComponent.contextProvider,
              appComponent.phoneNumberFormatImplProvider, appComponent.appVersionStorageImplProvider)
      val provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
      impl.provideAuthConfigProvider = provideAuthConfigProvider
      // The auth config built above feeds four consumers: ZendeskIdentityFactoryImpl here, the
      // PhoneFormatter held in newInstanceProvider, RequestMandatoryPermissionsViewModel and
      // SignUpViewModel.
      impl.zendeskIdentityFactoryImplProvider =
          ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsImplProvider,
              provideAuthConfigProvider)
      // LayoutUtils.provideThirdPartyRepo wraps the third-party id API provider. The result goes
      // to both configuration use cases: the local val to the coroutine one and the impl field to
      // the other.
      val thirdPartyRepoProvider =
          LayoutUtils.provideThirdPartyRepo(
              ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
                  appComponent.servicesGeneratorProvider))

      impl.thirdPartyRepoProvider = thirdPartyRepoProvider
      // This use case and ConfigureThirdPartyAppsUseCaseImpl below receive the same nine providers
      // in the same order. This one stays local and is used only by SetPinUseCaseImpl.
      val coroutineConfigureThirdPartyAppsUseCaseImplProvider =
          CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
              impl.amplitudeUserDataChangesObserverImplProvider,
              appComponent.brazeInitializerImplProvider,
              appComponent.brazeUserTrackerImplProvider,
              appComponent.updatePrivacyConsentsProvider,
              appComponent.localeManagerImplProvider,
              impl.logoutPerformerProvider,
              impl.zendeskIdentityFactoryImplProvider,
              appComponent.zendeskSdkConfiguratorImplProvider,
              thirdPartyRepoProvider
      )
      // Setting a PIN uses the coroutine auth repo, third-party configuration, the user id and the
      // phone number. ConfirmPinViewModel is its consumer.
      impl.setPinUseCaseImplProvider =
          SetPinUseCaseImpl_Factory.create(
              impl.coroutineAuthRepoImplProvider,
              coroutineConfigureThirdPartyAppsUseCaseImplProvider,
              appComponent.getUserIdUseCaseImplProvider,
              impl.getPhoneNumberUseCaseImplProvider)
      impl.confirmPinAmplitudeAnalyticsImplProvider =
          ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeProvider)
      // Both repayment-schedule paths read lpsRepoImplProvider. The one-draw path wraps the drawn
      // amortization schedule, the installments path wraps the repayment schedule, and
      // GetDrawnAccountWithRepaymentScheduleUseCaseImpl combines the two.
      impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
          GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider))

      val getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider =
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider))

      impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
          GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
              impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
              getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider)

      // Repayment information wraps the installments-information use case, which itself needs only
      // the current time provider.
      impl.getLpsRepaymentInformationUseCaseImplProvider =
          GetLpsRepaymentInformationUseCaseImpl_Factory.create(
              GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCaseImplProvider))

      // The repeat-borrower check uses the LPS repo and security settings and is passed only to
      // LpsGetAccountUseCaseImpl.
      val checkRepeatBorrowerUseCaseImplProvider =
          CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider,
              appComponent.securitySettingsImplProvider)
      // Getting the LPS account draws on the repo, product sync, the drawn-account schedule,
      // repayment information and the repeat-borrower check. All of these must be built before
      // this step.
      impl.lpsGetAccountUseCaseImplProvider =
          LpsGetAccountUseCaseImpl_Factory.create(
              appComponent.lpsRepoImplProvider,
              appComponent.syncLpsProductUseCaseProvider,
              impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
              impl.getLpsRepaymentInformationUseCaseImplProvider,
              checkRepeatBorrowerUseCaseImplProvider
      )
      // Account creation and due-banner dismissal both use lpsStorageImplProvider. Dismissal goes
      // through LpsDismissalRepoImpl and stays local to the sync step.
      impl.lpsCreateAccountUseCaseImplProvider =
          LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageImplProvider,
              appComponent.lpsRepoImplProvider, appComponent.syncLpsProductUseCaseProvider)
      val markDueBannerDismissedUseCaseImplProvider =
          MarkDueBannerDismissedUseCaseImpl_Factory.create(
              LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageImplProvider))

      // SyncLpsAccountUseCaseImpl joins storage, account get, account create, product sync and
      // banner dismissal. ConfirmPinViewModel and PinViewModel both receive this provider.
      impl.syncLpsAccountUseCaseImplProvider =
          SyncLpsAccountUseCaseImpl_Factory.create(
              appComponent.lpsStorageImplProvider,
              impl.lpsGetAccountUseCaseImplProvider,
              impl.lpsCreateAccountUseCaseImplProvider,
              appComponent.syncLpsProductUseCaseProvider,
              markDueBannerDismissedUseCaseImplProvider
      )
      // Biometric registration chain: the service comes from the shared auth module, then a remote
      // data source, then a repo that also takes the device-data factory.
      val biometricRegistrationServiceProvider =
          AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
              atlasAuthServiceModule, appComponent.servicesGeneratorProvider
      )
      val biometricRegistrationRemoteDataSourceImplProvider =
          BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)

      val biometricRegistrationRepoImplProvider =
          BiometricRegistrationRepoImpl_Factory.create(
              biometricRegistrationRemoteDataSourceImplProvider,
              impl.attributionDeviceDataFactoryImplProvider
      )
      // Enrollment pairs the registration repo with the biometric keystore manager.
      // ConfirmPinViewModel and PinViewModel both take it.
      impl.enrollBiometricsUseCaseImplProvider =
          EnrollBiometricsUseCaseImpl_Factory.create(
              biometricRegistrationRepoImplProvider,
              impl.biometricKeystoreManagerImplProvider
      )

      // Stays local because only ConfirmPinViewModel takes it. PinViewModel instead gets default
      // enrollment and device status as separate providers.
      val canEnrollBiometricsUseCaseImplProvider =
          CanEnrollBiometricsUseCaseImpl_Factory.create(
              impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
              impl.checkDeviceBiometricStatusUseCaseImplProvider
      )
      // ConfirmPinViewModel takes ten positional providers. The impl fields for LPS sync, set-PIN
      // and enrollment read here are all assigned above.
      impl.confirmPinViewModelProvider =
          ConfirmPinViewModelImpl_Factory.create(
              appComponent.authDataStorageProvider,
              appComponent.sessionProviderProvider,
              appComponent.brazeUserTrackerImplProvider,
              impl.setPinUseCaseImplProvider,
              impl.confirmPinAmplitudeAnalyticsImplProvider,
              appComponent.securitySettingsImplProvider,
              impl.syncLpsAccountUseCaseImplProvider,
              impl.enrollBiometricsUseCaseImplProvider,
              appComponent.setBiometricsDismissedUseCaseImplProvider,
              canEnrollBiometricsUseCaseImplProvider
      )
      // SIM phone numbers need the application context and the permissions checker. The provider
      // feeds new-device analytics and login analytics.
      val simPhoneNumberProvidersImplProvider =
          SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider,
              appComponent.permissionsCheckerImplProvider)

      impl.simPhoneNumberProvidersImplProvider = simPhoneNumberProvidersImplProvider
      val newDeviceAmplitudeAnalyticsImplProvider =
          NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)

      // NewDeviceViewModel gets session, new-device analytics and the formatter. SetPinViewModel
      // below needs only the session provider.
      impl.newDeviceViewModelProvider =
          NewDeviceViewModelImpl_Factory.create(
              appComponent.sessionProviderProvider,
              newDeviceAmplitudeAnalyticsImplProvider,
              appComponent.phoneNumberFormatterImplProvider
      )

      impl.setPinViewModelProvider = SetPinViewModelImpl_Factory.create(
              appComponent.sessionProviderProvider
      )
      // Security answers are submitted through the coroutine auth repo.
      impl.submitSecurityAnswersUseCaseImplProvider =
          SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)

      // impl.newInstanceProvider holds the PhoneFormatter provider, built from the application
      // context and the auth config. SecurityQuestionsViewModel is its only reader.
      impl.newInstanceProvider =
          PhoneFormatter_Factory.create(appComponent.applicationContextProvider, impl.provideAuthConfigProvider)

      impl.forgotPinAmplitudeAnalyticsImplProvider =
          ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeProvider)

      // One security-questions config from authUiConfigProvider feeds both mappers. The layout
      // mapper reads the local val and the error mapper reads the impl field; they are the same
      // object.
      val securityQuestionsFragmentConfigProvider =
          AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
              appComponent.authUiConfigProvider
          )
      impl.securityQuestionsFragmentConfigProvider = securityQuestionsFragmentConfigProvider
      impl.securityQuestionsLayoutMapperImplProvider =
          SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)

      val securityQuestionsErrorMapperImplProvider =
          SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)

      // SecurityQuestionsViewModel takes seven providers, including the forgot-PIN analytics built
      // just above.
      impl.securityQuestionsViewModelProvider =
          SecurityQuestionsViewModelImpl_Factory.create(
              appComponent.sessionProviderProvider,
              impl.submitSecurityAnswersUseCaseImplProvider,
              appComponent.localeManagerImplProvider,
              impl.newInstanceProvider,
              impl.forgotPinAmplitudeAnalyticsImplProvider,
              impl.securityQuestionsLayoutMapperImplProvider,
              securityQuestionsErrorMapperImplProvider
      )

      // Needs only app-level providers: session plus phone-number-update storage. The learn-more
      // ViewModel below likewise takes session plus the user tracker.
      impl.setPinSuccessViewModelProvider =
          SetPinSuccessViewModelImpl_Factory.create(
              appComponent.sessionProviderProvider,
              appComponent.phoneNumberUpdateStorageImplProvider
      )

      impl.learnMoreViewModelProvider =
          LearnMoreViewModelImpl_Factory.create(
              appComponent.sessionProviderProvider,
              appComponent.brazeUserTrackerImplProvider
      )
      // The show-notification flag comes from authDomainConfigProvider.
      // NotificationPermissionConfigUseCaseImpl pairs it with the application context, and only
      // PermissionsViewModel uses the result.
      val provideShouldShowNotificationPermissionProvider =
          AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
              appComponent.authDomainConfigProvider)

      val notificationPermissionConfigUseCaseImplProvider =
          NotificationPermissionConfigUseCaseImpl_Factory.create(provideShouldShowNotificationPermissionProvider,
              appComponent.applicationContextProvider)
      impl.permissionsViewModelProvider =
          PermissionsViewModelImpl_Factory.create(
              appComponent.permissionsCheckerImplProvider,
              appComponent.authDataStorageProvider,
              appComponent.permissionsBrazeAnalyticsImplProvider,
              appComponent.permissionsProvideStorageProvider,
              appComponent.permissionsDomainConfigProvider,
              notificationPermissionConfigUseCaseImplProvider
      )
      // The denied and mandatory permission ViewModels share the permissions checker or storage,
      // domain config, consent config and consent submission. The mandatory one also takes the
      // auth config and a request-permissions fragment config from authUiConfigProvider.
      impl.requestDeniedMandatoryPermissionsViewModelProvider =
          RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
              appComponent.permissionsCheckerImplProvider,
              appComponent.permissionConsentsConfigProvider,
              appComponent.permissionsDomainConfigProvider,
              appComponent.submitPrivacyConsentStatusUseCaseImplProvider
      )

      val providesRequestPermissionsFragmentConfigProvider =
          AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
              appComponent.authUiConfigProvider)

      impl.requestMandatoryPermissionsViewModelProvider =
          RequestMandatoryPermissionsViewModelImpl_Factory.create(
              appComponent.permissionsProvideStorageProvider,
              appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
              impl.provideAuthConfigProvider,
              appComponent.permissionsDomainConfigProvider,
              appComponent.permissionConsentsConfigProvider,
              providesRequestPermissionsFragmentConfigProvider
      )

      // Notification permission analytics is built on the user tracker and is the sole input of
      // NotificationPermissionViewModel.
      val notificationPermissionAnalyticsImplProvider =
          NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerImplProvider)

      impl.notificationPermissionViewModelProvider =
          NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)

      // Login analytics take analytics config, SIM phone numbers and amplitude, in that order. The
      // OTP and sign-up analytics factories take amplitude first.
      impl.loginAmplitudeAnalyticsImplProvider =
          LoginAmplitudeAnalyticsImpl_Factory.create(
              appComponent.analyticsConfigProvider,
              impl.simPhoneNumberProvidersImplProvider,
              appComponent.amplitudeProvider
      )
      // Login runs through the coroutine auth repo and also takes the get-and-update sardine key
      // use case.
      impl.loginUseCaseImplProvider =
          LoginUseCaseImpl_Factory.create(
              impl.coroutineAuthRepoImplProvider,
              impl.getAndUpdateSardineKeyUseCaseImplProvider)

      impl.loginBrazeAnalyticsImplProvider =
          LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerImplProvider)

      // PIN UI state mapping needs only the phone number formatter.
      impl.pinUiStateMapperImplProvider =
          PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider)
      // Same nine inputs as the coroutine variant, except thirdPartyRepo is read from the impl
      // field here. PinViewModel is the only consumer.
      impl.configureThirdPartyAppsUseCaseImplProvider =
          ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
              impl.amplitudeUserDataChangesObserverImplProvider,
              appComponent.brazeInitializerImplProvider,
              appComponent.brazeUserTrackerImplProvider,
              appComponent.updatePrivacyConsentsProvider,
              appComponent.localeManagerImplProvider,
              impl.logoutPerformerProvider,
              impl.zendeskIdentityFactoryImplProvider,
              appComponent.zendeskSdkConfiguratorImplProvider,
              impl.thirdPartyRepoProvider)

      // The permissions-denied check reads the permissions checker against the permissions domain
      // config, and is passed to PinViewModel.
      impl.hasPermissionsDeniedUseCaseImplProvider =
          HasPermissionsDeniedUseCaseImpl_Factory.create(
              appComponent.permissionsCheckerImplProvider,
              appComponent.permissionsDomainConfigProvider
      )
      // Biometric authentication mirrors the registration chain: a service from the shared module,
      // a remote data source, then a repo with device data. The repo feeds both the preparation
      // and the user-challenge use cases.
      val biometricAuthServiceProvider =
          AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
              atlasAuthServiceModule, appComponent.servicesGeneratorProvider)

      val biometricAuthRemoteDataSourceImplProvider =
          BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)

      val biometricAuthRepoImplProvider =
          BiometricAuthRepoImpl_Factory.create(
              biometricAuthRemoteDataSourceImplProvider,
              impl.attributionDeviceDataFactoryImplProvider
      )
      impl.biometricAuthRepoImplProvider = biometricAuthRepoImplProvider
      impl.prepareBiometricAuthenticationUseCaseImplProvider =
          PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
              biometricAuthRepoImplProvider,
              impl.biometricKeystoreManagerImplProvider,
              impl.getPhoneNumberUseCaseImplProvider,
              appComponent.phoneNumberFormatterImplProvider
      )

      // The challenge use case takes security settings where the preparation use case takes the
      // keystore manager. Both take the phone number and the formatter.
      val authenticateUserChallengeUseCaseImplProvider =
          AuthenticateUserChallengeUseCaseImpl_Factory.create(
              impl.biometricAuthRepoImplProvider,
              impl.getPhoneNumberUseCaseImplProvider,
              appComponent.phoneNumberFormatterImplProvider,
              appComponent.securitySettingsImplProvider
      )
      // PinViewModel has the largest argument list here: twenty-six positional providers covering
      // login, LPS sync, third-party setup, sardine, biometrics and connectivity. Every impl field
      // it reads is assigned above.
      impl.pinViewModelProvider =
          PinViewModelImpl_Factory.create(
              impl.loginAmplitudeAnalyticsImplProvider,
              appComponent.authDataStorageProvider,
              impl.loginUseCaseImplProvider,
              appComponent.sessionProviderProvider,
              impl.loginBrazeAnalyticsImplProvider,
              appComponent.phoneNumberFormatterImplProvider,
              impl.syncLpsAccountUseCaseImplProvider,
              impl.pinUiStateMapperImplProvider,
              impl.configureThirdPartyAppsUseCaseImplProvider,
              impl.hasPermissionsDeniedUseCaseImplProvider,
              appComponent.currentTimeUseCaseImplProvider,
              impl.getPhoneNumberUseCaseImplProvider,
              impl.getAndUpdateSardineKeyUseCaseImplProvider,
              appComponent.submitSardineDataUseCaseImplProvider,
              impl.handleSessionKeyExpiryUseCaseImplProvider,
              impl.checkDeviceBiometricStatusUseCaseImplProvider,
              impl.prepareBiometricAuthenticationUseCaseImplProvider,
              authenticateUserChallengeUseCaseImplProvider,
              impl.biometricKeystoreManagerImplProvider,
              appComponent.securitySettingsImplProvider,
              appComponent.connectivityObserverImplProvider,
              impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
              impl.enrollBiometricsUseCaseImplProvider,
              appComponent.setBiometricsDismissedUseCaseImplProvider,
              appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
              appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider
      )
      // Sign-up analytics take amplitude and analytics config.
      impl.signUpAmplitudeAnalyticsImplProvider =
          SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeProvider,
              appComponent.analyticsConfigProvider)

      // The non-coroutine auth path starts here. The auth service (with authDataConfigProvider)
      // and the user service come from the shared module. The register request factory, unlike the
      // V5 one, also takes the application context. AuthDataSource combines these with device data
      // and a login-data mapper.
      impl.atlasAuthServiceProvider =
          AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
              atlasAuthServiceModule, appComponent.servicesGeneratorProvider,
              appComponent.authDataConfigProvider
      )
      impl.atlasUserServiceProvider =
          AtlasAuthServiceModule_ProvideUserServiceFactory.create(
              atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
      impl.atlasRegisterUserRequestProvider =
          AtlasRegisterUserRequest_Factory_Factory.create(
              appComponent.applicationContextProvider, appComponent.appVersionStorageImplProvider,
              appComponent.deviceIdProviderImplProvider)

      val authDataSourceProvider =
          AuthDataSource_Factory.create(
              impl.atlasAuthServiceProvider,
              impl.atlasUserServiceProvider,
              impl.attributionDeviceDataFactoryImplProvider,
              AtlasLoginDataToDomainMapper_Factory.create(),
              impl.atlasRegisterUserRequestProvider
      )

      impl.authDataSourceProvider = authDataSourceProvider
      // The promoter promo-code flag comes from authDomainConfigProvider. It is stored on impl and
      // also passed to AtlasAuthInteractorImpl.
      val provideShouldSendPromoterPromoCodeSegmentProvider =
          AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
              appComponent.authDomainConfigProvider)

      impl.provideShouldSendPromoterPromoCodeSegmentProvider =
          provideShouldSendPromoterPromoCodeSegmentProvider
      // Registration reads the AuthDataSource impl field, while the interactor takes the local
      // val. Both are the same provider, so the interactor and its registration use case share one
      // data-source provider.
      val registerUserUseCaseImplProvider =
          RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
      impl.atlasAuthInteractorImplProvider =
          AtlasAuthInteractorImpl_Factory.create(
              authDataSourceProvider,
              appComponent.securitySettingsImplProvider,
              provideShouldSendPromoterPromoCodeSegmentProvider,
              registerUserUseCaseImplProvider)
      // Phone number update analytics and sardine key deletion are consumed only by
      // SignUpViewModel.
      impl.phoneNumberUpdateAnalyticsImplProvider =
          PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerImplProvider)
      impl.deleteSardineKeyUseCaseImplProvider =
          DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider)
      // Recaptcha registration reuses the token use case that VerifyRecaptchaUseCaseImpl takes,
      // together with the current time, the coroutine auth repo and the formatter.
      impl.registerUserWithRecaptchaUseCaseImplProvider =
          RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
              impl.getRecaptchaTokenUseCaseImplProvider,
              appComponent.currentTimeUseCaseImplProvider,
              impl.coroutineAuthRepoImplProvider,
              appComponent.phoneNumberFormatterImplProvider)
      // One provider from l_2.b over TimeFormatter_Factory.INSTANCE feeds both sign-up error
      // mappers. The first reads the local val and the V5 mapper reads the impl field; they are
      // the same object.
      val timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
      impl.timeFormatterProvider = timeFormatterProvider
      impl.signUpErrorMapperImplProvider =
          SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

      impl.signUpErrorMapperV5ImplProvider =
          SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)

      // Email verification enablement combines an app flag with remoteConfigReaderProvider and
      // goes only to SignUpViewModel.
      val isEmailVerificationEnabledUseCaseImplProvider =
          IsEmailVerificationEnabledUseCaseImpl_Factory.create(
              appComponent.emailVerificationEnabledProvider,
              appComponent.remoteConfigReaderProvider
      )
      // SignUpViewModel takes twenty positional providers, ending with both error mappers and the
      // email verification check. The order follows SignUpViewModelImpl_Factory.create.
      impl.signUpViewModelProvider =
          SignUpViewModelImpl_Factory.create(
              appComponent.authDataStorageProvider,
              appComponent.sessionProviderProvider,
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
              appComponent.currentTimeUseCaseImplProvider,
              impl.registerUserWithRecaptchaUseCaseImplProvider,
              impl.signUpErrorMapperImplProvider,
              impl.signUpErrorMapperV5ImplProvider,
              isEmailVerificationEnabledUseCaseImplProvider
      )
      // Splash analytics come from l_2.b, and the splash config from authUiConfigProvider.
      // SplashDataResolver is built from the string resolver and a TypedResourceResolver on the
      // context.
      impl.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
      impl.splashConfigProvider =
          AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigProvider)
      val typedResourceResolverProvider =
          TypedResourceResolver_Factory.create(appComponent.contextProvider)
      val splashDataResolverProvider =
          SplashDataResolver_Factory.create(appComponent.stringResourceResolverImplProvider,
              typedResourceResolverProvider)
      impl.splashViewModelProvider =
          SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalyticsProvider,
              appComponent.localeManagerImplProvider, appComponent.sessionProviderProvider,
              impl.splashConfigProvider, splashDataResolverProvider)
      // AmountDepositedViewModel depends only on LPS storage.
      impl.amountDepositedViewModelImplProvider =
          AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageImplProvider)
      // The demo items mapper reads the app-level demoItemsProvider. It and the dialog ViewModel
      // factory are constructed directly instead of through create.
      val productDemoItemsUiStateMapperImplProvider =
          ProductDemoItemsUiStateMapperImpl_Factory(appComponent.demoItemsProvider)
      impl.productDemoDialogViewModelImplProvider =
          ProductDemoDialogViewModelImpl_Factory(productDemoItemsUiStateMapperImplProvider)
      // ViewModel providers keyed by their ViewModel class, backing the shared ViewModel factory
      val mapOfClassOfAndProviderOfViewModelBuilder = MapBuilder2(17)
      // Each key is a ViewModel class and each value the impl field assigned above. A field is
      // read when put runs, so these puts must stay after every ViewModel provider is set.
      mapOfClassOfAndProviderOfViewModelBuilder.put(AuthViewModel::class.java,
          impl.authViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(AccountHelperViewModel::class.java,
          impl.accountHelperViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(ConfirmPinViewModel::class.java,
          impl.confirmPinViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(NewDeviceViewModel::class.java,
          impl.newDeviceViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(SetPinViewModel::class.java,
          impl.setPinViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(SecurityQuestionsViewModel::class.java,
          impl.securityQuestionsViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(SetPinSuccessViewModel::class.java,
          impl.setPinSuccessViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(LearnMoreViewModel::class.java,
          impl.learnMoreViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(PermissionsViewModel::class.java,
          impl.permissionsViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(RequestDeniedMandatoryPermissionsViewModel::class.java,
          impl.requestDeniedMandatoryPermissionsViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(
          RequestMandatoryPermissionsViewModel::class.java,
          impl.requestMandatoryPermissionsViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(NotificationPermissionViewModel::class.java,
          impl.notificationPermissionViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(PinViewModel::class.java, impl.pinViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(SignUpViewModel::class.java,
          impl.signUpViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(SplashViewModel::class.java,
          impl.splashViewModelProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(AmountDepositedViewModel::class.java,
          impl.amountDepositedViewModelImplProvider)
      mapOfClassOfAndProviderOfViewModelBuilder.put(ProductDemoDialogViewModel::class.java,
          impl.productDemoDialogViewModelImplProvider)
      // build() turns the seventeen entries into the map given to TalaViewModelFactory. The
      // builder was sized 17, matching the seventeen puts.
      val mapOfClassOfAndProviderOfViewModel =
          mapOfClassOfAndProviderOfViewModelBuilder.build()
      // The ViewModel factory is the last field set and the only provider wrapped with
      // ScopedProvider.provider. It receives the finished map, so it can only be created after
      // every entry is in place.
      impl.talaViewModelFactoryProvider =
          ScopedProvider.provider(
              TalaViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModel)
          )

      // Returns the wired component. Nothing in this method calls get on a provider, so under the
      // usual Dagger factory pattern the objects behind them are created only when a provider is
      // asked for one.
      return impl
    }
  }
}
