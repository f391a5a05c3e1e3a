/*
 * Builds, for one ThirdPartyKycVerifyingActivity, a set of factories that create view models for
 * the sign-in, PIN, permission, splash, deposit and KYC verifying screens, then hands the finished
 * pieces to that activity. All wiring happens during construction. The property initializers run
 * top to bottom, and each one combines providers from the parent appInitializerComponent, the API
 * and config modules passed in, and earlier properties of this class into a larger factory. The
 * view model factories end up in a class-keyed collection of 17 entries, and that collection feeds
 * provideViewModelFactoryProvider. inject runs after construction and assigns that factory, the
 * KYC verifying screen UI config and the locale manager to fields of the activity.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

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
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepoImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.LoansResponseDataToNullableLoanMapper_Factory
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
import co.fentetia.atlas.survey.kyc.domain.KycStatusUpdateUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.commonkycsdk.analytics.IncodeKycBrazeAnalytics_Factory
import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalyticsImpl_Factory
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalyticsImpl_Factory
import co.fentetia.commonkycsdk.data.ThirdPartyKycCompletionRepoImpl_Factory
import co.fentetia.commonkycsdk.di.ThirdPartyVerifyingComponent
import co.fentetia.commonkycsdk.domain.NotifyKycSdkCompletionUseCaseImpl_Factory
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingActivity
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingViewModel
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingViewModelImpl_Factory
import co.fentetia.configs.GlobalConfigs
import co.fentetia.configs.kycsdk.KycSdkConfig
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesKycPartnerFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory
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
import co.fentetia.incode.domain.IncodeDataCleaner_Factory
import co.fentetia.incode.presentation.kycverifying.IncodeKycDataCleaner_Factory
import co.fentetia.kyc.domain.AwaitKycStatusChangeUseCaseImpl_Factory
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.thirdpartykyc.config.presentation.KycVerifyingScreenUiConfig
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory


import ls.b_2

import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import providers.ScopedProviders

/**
 * Only appInitializerComponent is a val. The modules, the activity and kycBorrowerCategory are
 * plain constructor parameters, so only the property initializers in this body can see them, and
 * inject cannot reach them. Any new provider that needs a module must therefore be a property
 * initializer here. Initializers run in declaration order, so each property must stay below every
 * property it reads.
 */
internal class DaggerAppInitializerComponent_ThirdPartyVerifyingComponent_cbaba7cdImpl(
    val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    kycsdkConfigModule: KycsdkConfigModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    thirdPartyKycVerifyingActivity: ThirdPartyKycVerifyingActivity,
    kycBorrowerCategory: KycBorrowerCategory,
) : ThirdPartyVerifyingComponent {
  /**
   * Built inside out: attributionApiModule and the parent's servicesGeneratorImplProvider yield
   * the attribution API, a remote data source wraps that API, and the interactor factory wraps the
   * data source. AuthViewModelImpl is its only consumer in this class.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory =
      AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
      AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
      appInitializerComponent.servicesGeneratorImplProvider)))

  /**
   * Combines the parent's shared-preferences provider with the promo-code storage provider. Its
   * only consumer is AuthViewModelImpl, which also receives promoCodeLocalStorageImplProvider and
   * provideReferrerLocalStorageProvider directly, so three storage inputs arrive there side by
   * side.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory =
      TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponent.sharedPreferencesImplProvider,
      appInitializerComponent.promoCodeLocalStorageImplProvider.widen())

  /**
   * Built from sardineInitializerImplProvider alone and passed only to AuthViewModelImpl. The
   * session-key and get-and-update key use cases further down read that same parent provider.
   */
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerImplProvider)

  /**
   * Built through ScopedProviders from three parent providers instead of a factory's create call.
   * This one provider object goes to AuthViewModelImpl, to the inline coroutine third-party-apps
   * use case inside setPinUseCaseImplProvider, and to configureThirdPartyAppsUseCaseImplProvider.
   */
  val provideSardineProvider: i_2 = ScopedProviders.sardineProvider(
      appInitializerComponent.sardineProviderImplProvider, appInitializerComponent.sardineConfigProvider,
      appInitializerComponent.applicationContextImplProvider)

  /**
   * Built from contextImplProvider and security settings. This same provider object goes to
   * checkDeviceBiometricStatusUseCaseImplProvider, enrollBiometricsUseCaseImplProvider,
   * prepareBiometricAuthenticationUseCaseImplProvider and PinViewModelImpl, so any change to its
   * wiring reaches all four.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory =
      BiometricKeystoreManagerImpl_Factory.create(appInitializerComponent.contextImplProvider,
      appInitializerComponent.securitySettingsImplProvider.widen())

  /**
   * Takes applicationContextImplProvider, while the keystore manager above takes
   * contextImplProvider; these are two separate parent providers. Its only consumer is the device
   * biometric status use case below.
   */
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
      BiometricCheckerImpl_Factory.create(appInitializerComponent.applicationContextImplProvider)

  /**
   * Combines three inputs: the keystore manager, the device checker, and an inline
   * IsBiometricAuthEnabledUseCaseImpl built from a biometrics-enabled config provider and
   * extensionRemoteConfigImplProvider. The same provider object reaches post-auth navigation, the
   * CanEnrollBiometrics factory inside ConfirmPinViewModelImpl, and PinViewModelImpl.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
      biometricCheckerImplProvider.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideIsBiometricsAuthEnabledConfigProvider,
      appInitializerComponent.extensionRemoteConfigImplProvider))

  /**
   * Combines the biometric status above with the parent's initial permission status and
   * biometrics-dismissed use cases. It must stay below
   * checkDeviceBiometricStatusUseCaseImplProvider because it reads that property. Its only
   * consumer here is AuthViewModelImpl.
   */
  val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
      appInitializerComponent.initialPermissionsStatusUseCaseImplProvider,
      appInitializerComponent.isBiometricsDismissedUseCaseImplProvider.widen())

  /**
   * The wallet API comes from cryptoWalletApiModule and servicesGeneratorImplProvider, the
   * generator that most remote APIs in this class are built from.
   */
  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory =
      CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
      appInitializerComponent.servicesGeneratorImplProvider))

  /**
   * Unlike the wallet API above, this API does not use servicesGeneratorImplProvider. Instead,
   * crossmintApiModule receives a CrossmintServiceBuilder built from the crypto config and an
   * AppOkHttpDecorator factory created with no arguments, so network settings for this path come
   * only from those two.
   */
  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory =
      BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
      CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
      AppOkHttpDecorator_Factory.create())))

  /**
   * Local wallet storage pairs the application context with an inline CryptoKeystoreManagerImpl
   * factory on the same context. That keystore manager is separate from the biometric one above
   * and no other property receives it.
   */
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory =
      CryptoLocalDataSourceImpl_Factory.create(appInitializerComponent.applicationContextImplProvider,
      CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.applicationContextImplProvider))

  /**
   * countryProviderImplProvider, passed in here, is the only parent input to the wallet repository
   * that is not a context.
   */
  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory =
      CreateWalletRequestMapper_Factory.create(appInitializerComponent.countryProviderImplProvider)

  /**
   * The wallet repository joins the remote wallet source, the remote blockchain source and local
   * storage with two mappers; the details mapper is created with no inputs. Both wallet use cases
   * below read this one provider object.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory =
      CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
      blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
      createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())

  /**
   * Its only consumer is the recovery use case below.
   */
  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Takes the details use case and an inline signer-recovery use case. That inline use case reads
   * the same wallet repository provider plus a device-info factory on the application context. The
   * whole wallet chain ends in AuthViewModelImpl, its only consumer here.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
      AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.applicationContextImplProvider)))

  /**
   * Built from a default-enrollment config provider and provideNetworkProvider. It is consumed by
   * AuthViewModelImpl, by the inline CanEnrollBiometrics factory in ConfirmPinViewModelImpl, and
   * by PinViewModelImpl.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideDefaultBiometricEnrollmentEnabledProvider,
      appInitializerComponent.provideNetworkProvider)

  /**
   * Takes nineteen providers by position, so their order must match the create signature. Most
   * come straight from the parent. Attribution, referrer storage, the two sardine inputs,
   * post-auth navigation, wallet recovery and default biometric enrollment come from properties
   * above, which is why this property sits below all of them.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory =
      AuthViewModelImpl_Factory.create(appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
      appInitializerComponent.realUxCamSessionControllerImplProvider,
      appInitializerComponent.securitySettingsImplProvider.widen(),
      appInitializerComponent.provideReferrerLocalStorageProvider,
      attributionInteractorImplProvider.widen(), appInitializerComponent.authDataStorageImplProvider,
      appInitializerComponent.localeManagerImplProvider.widen(),
      appInitializerComponent.promoCodeLocalStorageImplProvider.widen(),
      talaReferrerLocalStorageImplProvider.widen(),
      appInitializerComponent.sessionTrackerImplProvider.widen(),
      appInitializerComponent.authPresentationConfigProvider,
      appInitializerComponent.permissionConsentsConfigProvider,
      updateSardineSdkFlowUseCaseImplProvider.widen(), provideSardineProvider,
      postAuthNavigationDestinationUseCaseImplProvider.widen(),
      appInitializerComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
      appInitializerComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(),
      recoverWalletIfNecessaryUseCaseImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * The unauthenticated coroutine auth API takes authDataConfigProvider as well as the services
   * generator; the authenticated variant below takes only the generator. Both feed only the
   * coroutine remote data source.
   */
  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorImplProvider,
      appInitializerComponent.authDataConfigProvider)

  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorImplProvider)

  /**
   * Built from the application context and secure preferences. Six consumers receive this same
   * provider object: the login request provider, the set-PIN request provider, the recaptcha
   * remote source, both biometric repositories, and AuthDataSource.
   */
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory =
      AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponent.applicationContextImplProvider,
      appInitializerComponent.securePreferencesImplProvider)

  /**
   * Login requests are built on the attribution device data; the coroutine remote source is the
   * only consumer.
   */
  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * The remote source for the coroutine auth path takes the two APIs above, the login request
   * provider and an inline set-PIN request provider. Both request providers read the attribution
   * device data.
   */
  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider,
      provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Wraps an inline data mapper created with no inputs; only CoroutineAuthRepoImpl uses it.
   */
  val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * The locale manager reaches reset-PIN mapping through the inline data mapper.
   */
  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerImplProvider.widen()))

  /**
   * Needs app version and device id but, unlike atlasRegisterUserRequestFactoryProvider further
   * down, no application context. This V5 factory goes to CoroutineAuthRepoImpl, while the other
   * goes to AuthDataSource.
   */
  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory =
      AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponent.appVersionStorageImplProvider,
      appInitializerComponent.deviceIdProviderImplProvider)

  /**
   * The central coroutine auth repository. This one provider object backs five use cases:
   * reset-PIN request, set-PIN, security answers, login and recaptcha registration. Its inputs,
   * including an EmptyResponseMapper factory made with no arguments, therefore reach all five
   * flows.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

  /**
   * RequestResetPinUseCaseImpl wraps this provider with recaptcha verification, OTP analytics and
   * the current time.
   */
  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Reads the parent's sardineSessionProviderImpl_Provider and an airplane-mode checker on the
   * application context. Both verifyRecaptchaUseCaseImplProvider and
   * registerUserWithRecaptchaUseCaseImplProvider receive it.
   */
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponent.sardineSessionProviderImpl_Provider,
      AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.applicationContextImplProvider))

  /**
   * Built inside out: a service from recaptchaVerifyServiceModule and the services generator, a
   * remote source that also takes the attribution device data, and this repository on top.
   */
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
      appInitializerComponent.servicesGeneratorImplProvider),
      attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Reads stored auth data through the phone number formatter. It reaches verifyRecaptcha, setPin,
   * prepareBiometricAuthentication, the inline AuthenticateUserChallenge factory and
   * PinViewModelImpl.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory =
      GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponent.authDataStorageImplProvider,
      appInitializerComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Built on sardineInitializerImplProvider, like updateSardineSdkFlowUseCaseImplProvider. It
   * feeds the get-and-update key use case and the session-expiry handler.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerImplProvider)

  /**
   * Combines the parent's sardine repository, key config and key analytics with the session-key
   * updater above and the initializer. Five consumers receive it: verifyRecaptcha,
   * AccountHelperViewModelImpl, loginUseCase, PinViewModelImpl and SignUpViewModelImpl.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepoImpl_Provider,
      appInitializerComponent.sardineKeyConfigProvider,
      updateSardineSdkSessionKeyUseCaseImplProvider,
      appInitializerComponent.sardineKeyAnalyticsProvider,
      appInitializerComponent.sardineInitializerImplProvider.widen())

  /**
   * Reads the token, repository, phone number and key use cases, so it must stay below all four;
   * it also takes the current time and the formatter. RequestResetPinUseCaseImpl and
   * SignUpViewModelImpl consume it.
   */
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.provideCurrentTimeUseCaseProvider,
      appInitializerComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Combines the coroutine reset-PIN call with recaptcha verification, an inline OTP analytics
   * factory on the tracker and analytics config, and the current time.
   */
  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
      appInitializerComponent.phoneNumberFormatterImplProvider,
      verifyRecaptchaUseCaseImplProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(),
      appInitializerComponent.analyticsConfigImplProvider),
      appInitializerComponent.provideCurrentTimeUseCaseProvider)

  /**
   * Pairs the sardine repository with the session-key updater. AccountHelperViewModelImpl,
   * PinViewModelImpl and SignUpViewModelImpl each receive it alongside the get-and-update key use
   * case.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponent.sardineRepoImpl_Provider,
      updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * Combines session state, a config provider for phone number updates by unauthenticated users,
   * the reset-PIN use case, stored auth data, and the sardine key, data-submission and expiry use
   * cases.
   */
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory =
      AccountHelperViewModelImpl_Factory.create(appInitializerComponent.sessionProviderImplProvider,
      appInitializerComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
      requestResetPinUseCaseImplProvider.widen(),
      appInitializerComponent.authDataStorageImplProvider,
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Built by passing AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE to l_2.b. The result is
   * shared by configureThirdPartyAppsUseCaseImplProvider and the coroutine variant inside
   * setPinUseCaseImplProvider.
   */
  val amplitudeUserDataChangesObserverImplProvider: i_2 =
      l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Calls the factory constructors directly instead of create. The auth config reads context,
   * phone number format and app version. The resulting provider goes to the identity factory,
   * PhoneFormatter, RequestMandatoryPermissionsViewModelImpl and SignUpViewModelImpl.
   */
  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
      AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponent.contextImplProvider,
      appInitializerComponent.phoneNumberFormatImplProvider,
      appInitializerComponent.appVersionStorageImplProvider))

  /**
   * Combines security settings with the auth config above; both third-party-apps configuration use
   * cases receive it.
   */
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory =
      ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponent.securitySettingsImplProvider.widen(),
      provideAuthConfigProvider)

  /**
   * Built through ScopedProviders from the third-party id API of thirdPartyModule. Like
   * amplitudeUserDataChangesObserverImplProvider, it is passed to both third-party-apps use cases.
   */
  val thirdPartyRepoProvider: i_2 =
      ScopedProviders.thirdPartyRepoProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
      appInitializerComponent.servicesGeneratorImplProvider))

  /**
   * Combines the coroutine auth repository, an inline coroutine third-party-apps use case, the
   * user id use case and the phone number use case. The inline use case takes the same nine
   * arguments, in the same order, as configureThirdPartyAppsUseCaseImplProvider below, so the two
   * stay identical only if both lists are edited together.
   */
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
      appInitializerComponent.brazeInitializerImplProvider,
      appInitializerComponent.provideBrazeUserTrackerProvider,
      appInitializerComponent.provideReferrerLocalStorageProvider,
      appInitializerComponent.localeManagerImplProvider.widen(),
      provideSardineProvider, zendeskIdentityFactoryImplProvider.widen(),
      appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
      thirdPartyRepoProvider),
      appInitializerComponent.getUserIdUseCaseImplProvider,
      getPhoneNumberUseCaseImplProvider.widen())

  /**
   * Built from the tracker provider alone.
   */
  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * Wraps an amortization schedule use case on lpsRepoImpl_Provider. The inline installments
   * variant in the next property wraps a repayment schedule use case on the same repository.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImpl_Provider)
      )

  /**
   * Combines two schedule sources built on the same repository: the one-draw provider above and an
   * inline installments provider.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImpl_Provider)).widen())

  /**
   * Depends only on the current-time provider, through an inline installments-information use
   * case.
   */
  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponent.provideCurrentTimeUseCaseProvider)
      )

  /**
   * Combines the repository, product sync, the drawn schedule, repayment information, and an
   * inline repeat-borrower check built on the repository and security settings.
   */
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory =
      LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImpl_Provider,
      appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(),
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
      getLpsRepaymentInformationUseCaseImplProvider.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImpl_Provider,
      appInitializerComponent.securitySettingsImplProvider.widen()))

  /**
   * Built from LPS storage, the repository and product sync; its only consumer is the sync use
   * case below.
   */
  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory =
      LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageImplProvider.widen(),
      appInitializerComponent.lpsRepoImpl_Provider,
      appInitializerComponent.syncLpsProductUseCaseImplProvider.widen())

  /**
   * Combines storage, the get and create use cases above, product sync, and an inline due-banner
   * dismissal use case whose repository reads the same lpsStorageImplProvider.
   * ConfirmPinViewModelImpl and PinViewModelImpl both receive this provider.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory =
      SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsStorageImplProvider.widen(),
      lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
      appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(),
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsStorageImplProvider.widen())).widen())

  /**
   * Built inside out: a registration service from atlasAuthServiceModule, its remote source, and a
   * repository that adds the attribution device data; the shared keystore manager is passed in as
   * well. ConfirmPinViewModelImpl and PinViewModelImpl consume it.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
      EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(
      BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorImplProvider)),
      attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())

  /**
   * Besides set-PIN, analytics, account sync and enrollment, it receives an inline
   * CanEnrollBiometrics use case built from default enrollment and device biometric status.
   * PinViewModelImpl receives those same two inputs separately.
   */
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory =
      ConfirmPinViewModelImpl_Factory.create(appInitializerComponent.authDataStorageImplProvider,
      appInitializerComponent.sessionProviderImplProvider,
      appInitializerComponent.provideBrazeUserTrackerProvider,
      setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponent.securitySettingsImplProvider.widen(),
      syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
      appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * Built from the application context and the permissions checker. It feeds the inline new-device
   * analytics and loginAmplitudeAnalyticsImplProvider.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory =
      SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponent.applicationContextImplProvider,
      appInitializerComponent.permissionsCheckerImplProvider)

  /**
   * The new-device analytics is built inline on the SIM phone number provider above.
   */
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory =
      NewDeviceViewModelImpl_Factory.create(appInitializerComponent.sessionProviderImplProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appInitializerComponent.phoneNumberFormatterImplProvider)

  /**
   * Built from session state alone.
   */
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory =
      SetPinViewModelImpl_Factory.create(appInitializerComponent.sessionProviderImplProvider)

  /**
   * Built on the shared coroutine auth repository and consumed only by
   * SecurityQuestionsViewModelImpl.
   */
  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * This PhoneFormatter takes the auth config, unlike the parent's
   * phoneNumberFormatterImplProvider used elsewhere; only SecurityQuestionsViewModelImpl receives
   * it.
   */
  val phoneFormatterProvider: PhoneFormatter_Factory =
      PhoneFormatter_Factory.create(appInitializerComponent.applicationContextImplProvider,
      provideAuthConfigProvider)

  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * Derived from the parent's auth UI config. It feeds both the layout mapper below and the inline
   * error mapper in the security questions view model.
   */
  val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)

  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  /**
   * Combines session state, security answers, locale, the auth-config phone formatter, forgot-PIN
   * analytics, and two mappers that share the fragment config.
   */
  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory =
      SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponent.sessionProviderImplProvider,
      submitSecurityAnswersUseCaseImplProvider.widen(),
      appInitializerComponent.localeManagerImplProvider.widen(),
      phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(),
      securityQuestionsLayoutMapperImplProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  /**
   * Built from session state and phone number update storage.
   */
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory =
      SetPinSuccessViewModelImpl_Factory.create(appInitializerComponent.sessionProviderImplProvider,
      appInitializerComponent.phoneNumberUpdateStorageImplProvider.widen())

  /**
   * Built from session state and the user tracker.
   */
  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory =
      LearnMoreViewModelImpl_Factory.create(appInitializerComponent.sessionProviderImplProvider,
      appInitializerComponent.provideBrazeUserTrackerProvider)

  /**
   * Combines the checker, stored auth data, permission analytics, storage and the permission
   * domain config. It also takes an inline notification-permission config use case built from an
   * auth domain flag and the application context.
   */
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory =
      PermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerImplProvider,
      appInitializerComponent.authDataStorageImplProvider,
      appInitializerComponent.permissionsBrazeAnalyticsImplProvider.widen(),
      appInitializerComponent.provideStorageProvider,
      appInitializerComponent.permissionsDomainConfigProvider,
      NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponent.provideAuthDomainConfigProvider),
      appInitializerComponent.applicationContextImplProvider))

  /**
   * This screen and the mandatory-permissions screen below both take
   * permissionsDomainConfigProvider, permissionConsentsConfigProvider and the same privacy-consent
   * submission provider from the parent.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerImplProvider,
      appInitializerComponent.permissionConsentsConfigProvider,
      appInitializerComponent.permissionsDomainConfigProvider,
      appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  /**
   * Differs from the denied-permissions screen by adding storage, the auth config and a
   * request-permissions fragment config derived from the auth UI config.
   */
  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.provideStorageProvider,
      appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
      provideAuthConfigProvider,
      appInitializerComponent.permissionsDomainConfigProvider,
      appInitializerComponent.permissionConsentsConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider))

  /**
   * Its only input is an inline notification-permission analytics factory on the user tracker.
   */
  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerProvider))

  /**
   * Combines the analytics config, SIM phone number lookup and the tracker.
   */
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory =
      LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.analyticsConfigImplProvider,
      simPhoneNumberProvidersImplProvider.widen(),
      appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * Combines the coroutine auth repository with the sardine key refresh.
   */
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen())

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory =
      LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerProvider)

  /**
   * Built from the phone number formatter alone.
   */
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory =
      PinUiStateMapperImpl_Factory.create(appInitializerComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * The standalone third-party-apps configuration, passed only to PinViewModelImpl; its argument
   * list mirrors the inline one inside setPinUseCaseImplProvider.
   */
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
      appInitializerComponent.brazeInitializerImplProvider,
      appInitializerComponent.provideBrazeUserTrackerProvider,
      appInitializerComponent.provideReferrerLocalStorageProvider,
      appInitializerComponent.localeManagerImplProvider.widen(),
      provideSardineProvider, zendeskIdentityFactoryImplProvider.widen(),
      appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(),
      thirdPartyRepoProvider)

  /**
   * Combines the permissions checker with the permission domain config.
   */
  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory =
      HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponent.permissionsCheckerImplProvider,
      appInitializerComponent.permissionsDomainConfigProvider)

  /**
   * Built from a service from atlasAuthServiceModule, its remote source, and the attribution
   * device data. It is shared by the prepare use case below and the inline challenge use case
   * inside PinViewModelImpl.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory =
      BiometricAuthRepoImpl_Factory.create(
      BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorImplProvider)),
      attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Combines the biometric auth repository, the shared keystore manager, the phone number use case
   * and the formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
      biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Takes twenty-six providers by position, so their order must match the create signature. One of
   * them, AuthenticateUserChallengeUseCaseImpl, is built inline from the biometric auth
   * repository, phone number, formatter and security settings. Every other non-parent argument is
   * a property declared above.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory =
      PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponent.authDataStorageImplProvider,
      loginUseCaseImplProvider.widen(),
      appInitializerComponent.sessionProviderImplProvider,
      loginBrazeAnalyticsImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen(),
      syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(),
      configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(),
      appInitializerComponent.provideCurrentTimeUseCaseProvider,
      getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(),
      prepareBiometricAuthenticationUseCaseImplProvider.widen(),
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen(),
      appInitializerComponent.securitySettingsImplProvider.widen()),
      biometricKeystoreManagerImplProvider.widen(),
      appInitializerComponent.securitySettingsImplProvider.widen(),
      appInitializerComponent.connectivityObserverImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(),
      appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
      appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
      appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  /**
   * Combines the tracker with the analytics config.
   */
  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory =
      SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(),
      appInitializerComponent.analyticsConfigImplProvider)

  /**
   * Like the coroutine auth API, this service takes authDataConfigProvider; the user service below
   * does not.
   */
  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorImplProvider,
      appInitializerComponent.authDataConfigProvider)

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponent.servicesGeneratorImplProvider)

  /**
   * Needs the application context, app version and device id; only AuthDataSource uses it.
   */
  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory =
      AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponent.applicationContextImplProvider,
      appInitializerComponent.appVersionStorageImplProvider,
      appInitializerComponent.deviceIdProviderImplProvider)

  /**
   * The second auth stack beside CoroutineAuthRepoImpl. It uses the two services above, the
   * attribution device data, a login data mapper created with no inputs and the register request
   * factory.
   */
  val authDataSourceProvider: AuthDataSource_Factory =
      AuthDataSource_Factory.create(provideAuthServiceProvider,
      provideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(),
      AtlasLoginDataToDomainMapper_Factory.create(),
      atlasRegisterUserRequestFactoryProvider)

  /**
   * Derived from the parent's auth domain config and consumed only by the interactor below.
   */
  val shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponent.provideAuthDomainConfigProvider)

  /**
   * Reads authDataSourceProvider twice: once directly, and once through an inline
   * RegisterUserUseCaseImpl.
   */
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory =
      AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      appInitializerComponent.securitySettingsImplProvider.widen(),
      shouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  /**
   * Built on the user tracker and consumed only by SignUpViewModelImpl.
   */
  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerProvider)

  /**
   * Built on the sardine repository; only SignUpViewModelImpl receives key deletion.
   */
  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory =
      DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineRepoImpl_Provider)

  /**
   * Combines the token use case, the current time, the coroutine auth repository and the
   * formatter. Through this property and atlasAuthInteractorImplProvider, SignUpViewModelImpl
   * reaches both auth stacks.
   */
  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      appInitializerComponent.provideCurrentTimeUseCaseProvider,
      coroutineAuthRepoImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Built by passing TimeFormatter_Factory.INSTANCE to l_2.b. Both sign-up error mappers below
   * share it.
   */
  val timeFormatterProvider: i_2 = l_2.b(TimeFormatter_Factory.INSTANCE)

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory =
      SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory =
      SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Takes twenty providers by position. Among them are both auth paths, recaptcha verification,
   * four sardine use cases, text and focus tracking, both error mappers, and an inline
   * email-verification use case built from a config provider and provideNetworkProvider.
   */
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory =
      SignUpViewModelImpl_Factory.create(appInitializerComponent.authDataStorageImplProvider,
      appInitializerComponent.sessionProviderImplProvider,
      signUpAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponent.phoneNumberFormatterImplProvider.widen(),
      appInitializerComponent.provideTelephonyToolsProvider,
      atlasAuthInteractorImplProvider.widen(), provideAuthConfigProvider,
      phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      deleteSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(),
      appInitializerComponent.trackTextChangeUseCaseImplProvider.widen(),
      appInitializerComponent.trackFocusChangeUseCaseImplProvider.widen(),
      verifyRecaptchaUseCaseImplProvider.widen(),
      appInitializerComponent.provideCurrentTimeUseCaseProvider,
      registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(),
      signUpErrorMapperV5ImplProvider.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideIsEmailVerificationEnabledProvider,
      appInitializerComponent.provideNetworkProvider))

  /**
   * Built by passing SplashAmplitudeAnalytics_Factory.INSTANCE to l_2.b; only the splash view
   * model uses it.
   */
  val splashAmplitudeAnalyticsProvider: i_2 = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)

  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)

  /**
   * Combines the analytics, locale, session, the splash config from the auth UI config, and an
   * inline data resolver that pairs the string resolver with a typed resource resolver on
   * contextImplProvider.
   */
  val splashViewModelImplProvider: SplashViewModelImpl_Factory =
      SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      appInitializerComponent.localeManagerImplProvider.widen(),
      appInitializerComponent.sessionProviderImplProvider,
      splashConfigProvider,
      SplashDataResolver_Factory.create(appInitializerComponent.stringResourceResolverImplProvider,
      TypedResourceResolver_Factory.create(appInitializerComponent.contextImplProvider)
      ))

  /**
   * Built from LPS storage alone.
   */
  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory =
      AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsStorageImplProvider.widen())

  /**
   * Built with direct constructor calls: a completion API from the services generator, a
   * repository over that API, and the use case on top. Unlike the other API factories here, no
   * module instance is passed.
   */
  val notifyKycSdkCompletionUseCaseImplProvider: NotifyKycSdkCompletionUseCaseImpl_Factory =
      NotifyKycSdkCompletionUseCaseImpl_Factory(ThirdPartyKycCompletionRepoImpl_Factory(
      IncodeCompletionApiModule_ProvideIncodeCompletionApiFactory(appInitializerComponent.servicesGeneratorImplProvider)))

  /**
   * Created with no inputs. The next property uses it twice: directly, and wrapped in the nullable
   * mapper.
   */
  val loansResponseDataToLoanMapperProvider: LoansResponseDataToLoanMapper_Factory =
      LoansResponseDataToLoanMapper_Factory.create()

  /**
   * Stacks three layers on a loans repository built from the parent's loans remote source and both
   * loan mappers.
   */
  val awaitKycStatusChangeUseCaseImplProvider: AwaitKycStatusChangeUseCaseImpl_Factory =
      AwaitKycStatusChangeUseCaseImpl_Factory(KycStatusUpdateUseCaseImpl_Factory(
      CoroutineLoansRepoImpl_Factory.create(appInitializerComponent.loansRemoteDataSourceImpl_Provider,
      loansResponseDataToLoanMapperProvider,
      LoansResponseDataToNullableLoanMapper_Factory(loansResponseDataToLoanMapperProvider)
      )))

  /**
   * The activity passed to the constructor goes through e_2.a into HomeNavigatorImpl_Factory; this
   * is the only place the activity instance enters the graph.
   */
  val homeNavigatorImplProvider: HomeNavigatorImpl_Factory =
      HomeNavigatorImpl_Factory.create(e_2.a(thirdPartyKycVerifyingActivity))

  /**
   * Built on the user tracker; it feeds the third-party KYC analytics below.
   */
  val incodeKycBrazeAnalyticsProvider: IncodeKycBrazeAnalytics_Factory =
      IncodeKycBrazeAnalytics_Factory(appInitializerComponent.provideBrazeUserTrackerProvider)

  /**
   * Built by applying kycsdkConfigModule to a domain config read from kycIncodeConfigProvider. It
   * is shared by thirdPartyBrazeKycAnalyticsImplProvider and the inline KycAmplitudeAnalyticsImpl
   * factory.
   */
  val kycPartnerProvider: KycsdkConfigModule_ProvidesKycPartnerFactory =
      KycsdkConfigModule_ProvidesKycPartnerFactory(kycsdkConfigModule,
      KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory(kycsdkConfigModule,
      appInitializerComponent.kycIncodeConfigProvider))

  val thirdPartyBrazeKycAnalyticsImplProvider: ThirdPartyBrazeKycAnalyticsImpl_Factory =
      ThirdPartyBrazeKycAnalyticsImpl_Factory(incodeKycBrazeAnalyticsProvider, kycPartnerProvider)

  /**
   * Wraps an inline data cleaner on the application context.
   */
  val incodeKycDataCleanerImplProvider: IncodeKycDataCleaner_Factory =
      IncodeKycDataCleaner_Factory(IncodeDataCleaner_Factory(appInitializerComponent.applicationContextImplProvider)
      )

  /**
   * kycBorrowerCategory enters through e_2.a. The next property uses it twice: in the inline
   * analytics factory, and as the view model's last argument.
   */
  val kycBorrowerCategoryProvider: e_2 = e_2.a(kycBorrowerCategory)

  /**
   * The only view model here that reads the activity-specific inputs: completion notice, status
   * wait, the home navigator, two analytics, the data cleaner and the borrower category.
   */
  val thirdPartyKycVerifyingViewModelImplProvider: ThirdPartyKycVerifyingViewModelImpl_Factory =
      ThirdPartyKycVerifyingViewModelImpl_Factory(notifyKycSdkCompletionUseCaseImplProvider,
      awaitKycStatusChangeUseCaseImplProvider, homeNavigatorImplProvider,
      thirdPartyBrazeKycAnalyticsImplProvider, incodeKycDataCleanerImplProvider,
      KycAmplitudeAnalyticsImpl_Factory(kycPartnerProvider, kycBorrowerCategoryProvider),
      kycBorrowerCategoryProvider)

  // Map of view model classes to their providers, backing the shared view model factory.
  val provideViewModelFactoryProvider: i_2 = run {
    // The argument 17 equals the number of E0 calls that follow.
    val viewModelProviders = f_2(17)
    // Each key is an imported view model type and each value is the matching Impl factory property
    // declared above. Because this block comes last, all 17 properties are initialized before it
    // runs.
    viewModelProviders.E0(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java,
        requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java,
        notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // This is the only entry whose graph includes the activity and kycBorrowerCategory; the other
    // sixteen are built from parent providers, modules and constants.
    viewModelProviders.E0(ThirdPartyKycVerifyingViewModel::class.java,
        thirdPartyKycVerifyingViewModelImplProvider)
    // I0 turns the collected entries into the argument of the view model factory's create call,
    // and c_2.c of that factory becomes the value stored in provideViewModelFactoryProvider.
    c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
  }

  /**
   * Assigns three activity fields in order: the view model factory, the KYC verifying screen UI
   * config and the locale manager. The configuration is read again from the parent component on
   * every call.
   */
  override fun inject(activity: ThirdPartyKycVerifyingActivity) {
    // The cast throws ClassCastException if the provider hands back anything that is not a ViewModelProvider.Factory.
    val viewModelFactory = provideViewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.viewModelFactory = viewModelFactory
    val component = appInitializerComponent
    // globalConfigs comes from the parent at call time; its kycSdkConfig is passed to b_2.m before
    // its presentation config is dereferenced.
    val configs: GlobalConfigs = component.globalConfigs()
    val kycSdkConfig: KycSdkConfig = configs.kycSdkConfig
    b_2.m(kycSdkConfig, "Cannot return null from a non-@Nullable @Provides method")
    // The UI config sits two levels down, under presentationConfig and then
    // verifyingScreenUiConfig, and gets the same b_2.m call with the same message.
    val uiConfig: KycVerifyingScreenUiConfig = kycSdkConfig.presentationConfig.verifyingScreenUiConfig
    b_2.m(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
    activity.kycVerifyingScreenUiConfig = uiConfig
    // Taken from localeManagerImplProvider, the parent provider that many view models above also
    // receive; the cast to LocaleManager throws if that provider yields another type.
    activity.localeManager = component.localeManagerImplProvider.get() as LocaleManager
  }
}
