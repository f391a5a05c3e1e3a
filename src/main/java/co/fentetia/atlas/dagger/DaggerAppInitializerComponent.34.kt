/*
 * Builds a per-activity dependency graph for the third-party KYC overview screen. The constructor
 * takes the app-wide component, a set of module instances, the activity and its params, and the
 * init block wires factory providers from the leaves up to seventeen view model providers. Those
 * providers go into a class-keyed map that feeds one view model factory. inject then hands that
 * factory, the app's locale manager and a help center navigator to the activity. Many inputs are
 * read from appComponent, so those bindings are shared with the app graph, and each field must be
 * assigned in init before a later step reads it.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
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
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.commonkycsdk.analytics.IncodeKycBrazeAnalytics_Factory
import co.fentetia.commonkycsdk.analytics.KycAmplitudeAnalyticsImpl_Factory
import co.fentetia.commonkycsdk.analytics.KycExternalAmplitudeAnalyticsImpl_Factory
import co.fentetia.commonkycsdk.analytics.ThirdPartyBrazeKycAnalyticsImpl_Factory
import co.fentetia.commonkycsdk.data.SkipKycVerificationRepoImpl_Factory
import co.fentetia.commonkycsdk.data.ThirdPartyKycValidationRepoImpl_Factory
import co.fentetia.commonkycsdk.di.ThirdPartyKycOverviewComponent
import co.fentetia.commonkycsdk.di.ThirdPartyKycOverviewParamsModule_ProvideKycBorrowerCategoryFactory
import co.fentetia.commonkycsdk.domain.GetIncodePartnerInfoUseCaseImpl_Factory
import co.fentetia.commonkycsdk.domain.SkipKycVerificationUseCaseImpl_Factory
import co.fentetia.commonkycsdk.domain.ValidateIdProcessingUseCaseImpl_Factory
import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycVerifyingLauncherImpl_Factory
import co.fentetia.commonkycsdk.presentation.mapper.ThirdPartyKycOverviewUiModelMapperImpl_Factory
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewActivity
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewActivity_MembersInjector
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewViewModelImpl
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewViewModelImpl_Factory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesKycPartnerFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesKycsdkUiConfigFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesLearnMoreUrlFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidesPrivacyPolicyUrlFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidessdkFlowDomainConfigFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidessdkKycOverviewCheckerDomainConfigFactory
import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidessdkOverviewUiConfigFactory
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
import co.fentetia.incode.domain.IncodeKycConfigProviderImpl_Factory
import co.fentetia.incode.presentation.overview.IncodeKycSdkLauncher_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.InstanceProvider
import ns.MapBuilder2
import ns.Provider2
import ns.ScopedProvider
import ns.SingleCheckProvider


import layout.LayoutUtils2

/**
 * Only appComponent is kept as a property. The module instances, activity and params are plain
 * constructor parameters read inside init: each module is passed to the create call of its own
 * factories, and activity and params are wrapped in InstanceProvider. inject, further down, is the
 * one method this class defines.
 */
internal class ThirdPartyKycOverviewComponent_bc553a72Impl(
  val appComponent: AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  kycsdkConfigModule: KycsdkConfigModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  activity: ThirdPartyKycOverviewActivity,
  params: ThirdPartyKycOverviewParams,
) : ThirdPartyKycOverviewComponent {
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  val talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory

  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * One of the fields typed only as Provider2, so its static type does not name the object it
   * yields, unlike the fields typed with a concrete factory class.
   */
  val provideSardineProvider: Provider2

  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  val checkDeviceBiometricStatusUseCaseImplProvider:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  val cryptoWalletRemoteDataSourceImplProvider:
      CryptoWalletRemoteDataSourceImpl_Factory

  val blockchainRemoteDataSourceImplProvider:
      BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  val recoverWalletIfNecessaryUseCaseImplProvider:
      RecoverWalletIfNecessaryUseCaseImpl_Factory

  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  /**
   * Within this class, this and the other view model provider fields are read only while the
   * class-keyed map is filled at the end of init.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory

  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  val attributionDeviceDataFactoryImplProvider:
      AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceImplProvider:
      CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperProvider:
      ResetPinResponseToDomainMapper_Factory

  val atlasRegisterUserV5RequestFactoryProvider:
      AtlasRegisterUserV5Request_Factory_Factory

  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseImplProvider:
      CoroutineRequestResetPinUseCaseImpl_Factory

  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  val updateSardineSdkSessionKeyUseCaseImplProvider:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  val getAndUpdateSardineKeyUseCaseImplProvider:
      GetAndUpdateSardineKeyUseCaseImpl_Factory

  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  val handleSessionKeyExpiryUseCaseImplProvider:
      HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  val amplitudeUserDataChangesObserverImplProvider: Provider2

  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  val provideThirdPartyRepoProvider: Provider2

  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsImplProvider:
      ConfirmPinAmplitudeAnalyticsImpl_Factory

  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  val getLpsRepaymentInformationUseCaseImplProvider:
      GetLpsRepaymentInformationUseCaseImpl_Factory

  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseImplProvider:
      SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterProvider: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsImplProvider:
      ForgotPinAmplitudeAnalyticsImpl_Factory

  val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperImplProvider:
      SecurityQuestionsLayoutMapperImpl_Factory

  val securityQuestionsViewModelImplProvider:
      SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory

  val notificationPermissionViewModelImplProvider:
      NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  val configureThirdPartyAppsUseCaseImplProvider:
      ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseImplProvider:
      HasPermissionsDeniedUseCaseImpl_Factory

  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  val pinViewModelImplProvider: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsImplProvider:
      SignUpAmplitudeAnalyticsImpl_Factory

  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestFactoryProvider:
      AtlasRegisterUserRequest_Factory_Factory

  val authDataSourceProvider: AuthDataSource_Factory

  val shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsImplProvider:
      PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseImplProvider:
      DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory

  val provideTimeFormatterProvider: Provider2

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  val provideSplashAmplitudeAnalyticsProvider: Provider2

  val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  val splashViewModelImplProvider: SplashViewModelImpl_Factory

  val amountDepositedViewModelImplProvider:
      AmountDepositedViewModelImpl_Factory

  /**
   * This and providesThirdPartyKycOverviewParamsProvider are the two InstanceProvider fields, and
   * both wrap constructor arguments rather than factory results.
   */
  val providesActivityProvider: InstanceProvider

  val providesKycsdkDomainConfigProvider:
      KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory

  val incodeKycSdkLauncherProvider: IncodeKycSdkLauncher_Factory

  val providesThirdPartyKycOverviewParamsProvider: InstanceProvider

  val thirdPartyKycOverviewUiModelMapperImplProvider:
      ThirdPartyKycOverviewUiModelMapperImpl_Factory

  val thirdPartyKycVerifyingLauncherImplProvider:
      ThirdPartyKycVerifyingLauncherImpl_Factory

  val webViewNavigatorImplProvider: WebViewNavigatorImpl_Factory

  val incodeKycBrazeAnalyticsProvider: IncodeKycBrazeAnalytics_Factory

  val providesKycPartnerProvider: KycsdkConfigModule_ProvidesKycPartnerFactory

  val thirdPartyBrazeKycAnalyticsImplProvider:
      ThirdPartyBrazeKycAnalyticsImpl_Factory

  val provideKycBorrowerCategoryProvider:
      ThirdPartyKycOverviewParamsModule_ProvideKycBorrowerCategoryFactory

  val kycAmplitudeAnalyticsImplProvider: KycAmplitudeAnalyticsImpl_Factory

  val kycExternalAmplitudeAnalyticsImplProvider:
      KycExternalAmplitudeAnalyticsImpl_Factory

  val providesKycOverviewCheckerDomainConfigProvider:
      KycsdkConfigModule_ProvidessdkKycOverviewCheckerDomainConfigFactory

  val validateIdProcessingUseCaseImplProvider:
      ValidateIdProcessingUseCaseImpl_Factory

  val getIncodePartnerInfoUseCaseImplProvider:
      GetIncodePartnerInfoUseCaseImpl_Factory

  val skipKycVerificationUseCaseImplProvider:
      SkipKycVerificationUseCaseImpl_Factory

  val providesPrivacyPolicyUrlProvider: KycsdkConfigModule_ProvidesPrivacyPolicyUrlFactory

  val thirdPartyKycOverviewViewModelImplProvider:
      ThirdPartyKycOverviewViewModelImpl_Factory

  /**
   * Typed only as Provider2, which is why inject casts what get returns to
   * ViewModelProvider.Factory.
   */
  val viewModelFactoryProvider: Provider2

  /**
   * Typed only as Provider2, which is why inject casts what get returns to HelpCenterNavigator.
   */
  val provideHelpCenterNavigatorProvider: Provider2

  /**
   * Statements run top to bottom, and each later factory captures the provider objects assigned
   * before it. A provider must therefore be assigned before any step that passes it on. For
   * example, moving the checkDeviceBiometricStatusUseCaseImplProvider assignment below
   * postAuthNavigationDestinationUseCaseImplProvider would read a val ahead of its assignment,
   * which Kotlin rejects. Values kept as locals, such as cryptoWalletApiProvider, are only
   * reachable inside init.
   */
  init {
    // Three factories nest here. The attribution API factory takes attributionApiModule plus the
    // app's services generator, the remote data source factory wraps that API, and the interactor
    // factory wraps the data source. AuthViewModel is the only consumer of the result in this
    // component.
    this.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(
            attributionApiModule,
            appComponent.provideServicesGeneratorProvider,
          )
        ))
    // Pairs the app's shared preferences with its promo code storage. AuthViewModel later receives
    // both this referrer storage and promoCodeLocalStorageImplProvider directly, so it sees the
    // same promo code storage through two paths.
    this.talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(
        appComponent.providesSharedPreferencesProvider,
        appComponent.promoCodeLocalStorageImplProvider,
    )
    // Built on the app-level sardineInitializerImplProvider, the same one that
    // updateSardineSdkSessionKeyUseCaseImplProvider and getAndUpdateSardineKeyUseCaseImplProvider
    // receive further down.
    this.updateSardineSdkFlowUseCaseImplProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
    // Produced by LayoutUtils2.provideCrashInfo from the app's crash info module, its
    // providesSardineProvider and the application context. Three consumers share this one object:
    // AuthViewModel, the coroutine configure-third-party-apps use case built inline for set PIN,
    // and configureThirdPartyAppsUseCaseImplProvider used by PinViewModel.
    this.provideSardineProvider = LayoutUtils2.provideCrashInfo(
        appComponent.provideCrashInfoModule,
        appComponent.providesSardineProvider,
        appComponent.provideApplicationContextProvider,
    )
    // Takes the context plus security settings. The same keystore manager provider goes to four
    // places: the device biometric status check, biometric enrollment, biometric authentication
    // preparation and PinViewModel directly. All of them therefore work from one keystore manager
    // binding.
    this.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
        appComponent.provideContextProvider,
        appComponent.provideSecuritySettingsProvider,
    )
    // Needs only the application context. Its sole use is inside the device biometric status use
    // case just below.
    this.biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
    // Combines three inputs: the keystore manager, the device checker, and an
    // is-biometric-auth-enabled use case created inline from the app's biometrics flag and
    // extension remote config. The inline use case is not stored, so nothing else in this
    // component reaches it. The result is reused by post-auth navigation, by the can-enroll use
    // case inside ConfirmPin, and by PinViewModel.
    this.checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerImplProvider,
            biometricCheckerImplProvider,
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(
              appComponent.provideIsBiometricsAuthEnabledProvider,
              appComponent.provideExtensionRemoteConfigProvider,
            ),
        )
    // Depends on the device biometric status provider assigned just above, so it has to come after
    // it. The other two inputs, the initial permissions status and whether biometrics were
    // dismissed, come from the app component.
    this.postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseImplProvider,
            appComponent.bindsGetInitialPermissionsStatusUseCaseProvider,
            appComponent.bindsIsBiometricsDismissedUseCaseProvider,
        )
    // Kept as a local because cryptoWalletRemoteDataSourceImplProvider, on the next statement, is
    // its one reader.
    val cryptoWalletApiProvider =
        CryptoWalletApiModule_ProvideApiFactory.create(
            cryptoWalletApiModule,
            appComponent.provideServicesGeneratorProvider,
        )
    this.cryptoWalletRemoteDataSourceImplProvider =
        CryptoWalletRemoteDataSourceImpl_Factory.create(cryptoWalletApiProvider)
    // Unlike the other APIs built here, this one is not built from the app's services generator.
    // Its service builder takes the crypto config from cryptoConfigModule and an
    // AppOkHttpDecorator factory. crossmintApiModule then turns that builder into the API read by
    // the blockchain remote data source.
    val crossmintServiceBuilderProvider =
        CrossmintServiceBuilder_Factory.create(
            CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
            AppOkHttpDecorator_Factory.create(),
        )
    val crossmintApiProvider =
        CrossmintApiModule_ProvideApiFactory.create(
            crossmintApiModule,
            crossmintServiceBuilderProvider,
        )
    this.blockchainRemoteDataSourceImplProvider =
        BlockchainRemoteDataSourceImpl_Factory.create(crossmintApiProvider)
    // A keystore manager for crypto data, separate from the biometric one above. Only the crypto
    // local data source reads it.
    val cryptoKeystoreManagerImplProvider =
        CryptoKeystoreManagerImpl_Factory.create(appComponent.provideApplicationContextProvider)
    this.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
        appComponent.provideApplicationContextProvider,
        cryptoKeystoreManagerImplProvider,
    )
    // The wallet request mapper receives the app's country provider, which is its only input.
    this.createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(appComponent.provideCountryProvider)
    // Joins five inputs in the order the factory expects: wallet remote source, blockchain remote
    // source, local source, request mapper, and a wallet details mapper created inline with no
    // inputs. The repo is then shared by the wallet details use case and by the signer recovery
    // use case created inline in the next step.
    this.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
        cryptoWalletRemoteDataSourceImplProvider,
        blockchainRemoteDataSourceImplProvider,
        cryptoLocalDataSourceImplProvider,
        createWalletRequestMapperProvider,
        WalletDetailsDataToDomainMapper_Factory.create(),
    )
    this.getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    // Wallet recovery combines the wallet details use case with a signer recovery use case created
    // inline. That inline use case is built from the same wallet repo and a device info provider
    // on the application context. AuthViewModel is the one consumer.
    this.recoverWalletIfNecessaryUseCaseImplProvider =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseImplProvider,
            RecoverWalletSignerUseCaseImpl_Factory.create(
              cryptoWalletRepoImplProvider,
              AndroidDeviceInfoProvider_Factory.create(appComponent.provideApplicationContextProvider),
            ),
        )
    // Reads the app's default-biometric-enrollment flag together with its network provider. Three
    // consumers share it: AuthViewModel, the can-enroll use case inside ConfirmPin, and
    // PinViewModel.
    this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appComponent.provideDefaultBiometricEnrollmentEnabledProvider,
            appComponent.networkProviderImplProvider,
        )
    // Takes nineteen positional arguments, mixing app-level bindings with providers built above.
    // Any insertion or reordering must follow the factory's parameter list, because two arguments
    // of the same type swapped would still compile and inject the wrong object. Every provider
    // from this component in the list is assigned earlier in init.
    this.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
        appComponent.zendeskSdkConfiguratorImplProvider,
        appComponent.realUxCamSessionControllerProvider,
        appComponent.provideSecuritySettingsProvider,
        appComponent.bindsAmplitudeEventTrackerProvider,
        attributionInteractorImplProvider,
        appComponent.authDataStorageProvider,
        appComponent.localeManagerImplProvider,
        appComponent.promoCodeLocalStorageImplProvider,
        talaReferrerLocalStorageProvider,
        appComponent.sessionProvider,
        appComponent.bindFeatureFlaggerProvider,
        appComponent.providePermissionConsentsConfigProvider,
        updateSardineSdkFlowUseCaseImplProvider,
        provideSardineProvider,
        postAuthNavigationDestinationUseCaseImplProvider,
        appComponent.bindSyncSduiFeatureFlagsUseCaseProvider,
        appComponent.bindPrivacyConsentStatusProvider,
        recoverWalletIfNecessaryUseCaseImplProvider,
        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
    )
    // Two coroutine auth APIs come from atlasAuthServiceModule. This one also takes the app's auth
    // data config, while the authenticated one below takes only the services generator. Both are
    // passed to the coroutine auth remote data source.
    this.provideCoroutineAuthApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            atlasAuthServiceModule,
            appComponent.provideServicesGeneratorProvider,
            appComponent.provideAuthDataConfigProvider,
        )
    this.provideCoroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule,
            appComponent.provideServicesGeneratorProvider,
        )
    // Device data for attribution is built from the application context and secure preferences.
    // This one provider goes to six consumers: the login request provider, the set-PIN request
    // provider, the recaptcha remote data source, the biometric registration repo, the biometric
    // auth repo and AuthDataSource.
    this.attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(
            appComponent.provideApplicationContextProvider,
            appComponent.securePreferencesProvider,
        )
    // Created through the factory's create. Its only input is the attribution
    // device data provider.
    this.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    // Takes the two coroutine APIs, the login request provider, and a set-PIN request provider
    // built inline from the same attribution device data. Only coroutineAuthRepoImplProvider reads
    // this data source.
    this.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
        provideCoroutineAuthApiProvider,
        provideCoroutineAuthAuthenticatedApiProvider,
        atlasLoginRequestProvider,
        SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider),
    )
    // The verify-selfie response mapper wraps a data mapper that takes no inputs. The reset-PIN
    // response mapper below wraps one that is fed the locale manager.
    this.verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create()
        )
    this.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
        ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider)
    )
    // The V5 register request factory takes app version storage and the LPS core API, and it goes
    // to the coroutine repo. Its counterpart, atlasRegisterUserRequestFactoryProvider, also takes
    // the application context and goes to AuthDataSource instead.
    this.atlasRegisterUserV5RequestFactoryProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(
            appComponent.appVersionStorageFactoryProvider,
            appComponent.bindLPSCoreApiProvider,
        )
    // The repo for the coroutine auth flow is built from the remote data source, an empty-response
    // mapper created inline, the two response mappers and the V5 request factory. Five use cases
    // in this component take it: request reset PIN, set PIN, submit security answers, login and
    // register with recaptcha.
    this.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
        coroutineAuthRemoteDataSourceImplProvider,
        EmptyResponseMapper_Factory.create(),
        verifySelfieAuthResponseToDomainMapperProvider,
        resetPinResponseToDomainMapperProvider,
        atlasRegisterUserV5RequestFactoryProvider,
    )
    this.coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // An airplane-mode checker on the application context. The recaptcha token use case is its one
    // reader.
    val airplaneModeCheckerImplProvider =
        AirplaneModeCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
    // Combines the app's enforce-recaptcha-for-authentication binding with the airplane-mode
    // checker. verifyRecaptchaUseCaseImplProvider and registerUserWithRecaptchaUseCaseImplProvider
    // both take this same token provider.
    this.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
        appComponent.bindEnforceRecaptchaForAuthenticationProvider,
        airplaneModeCheckerImplProvider,
    )
    val recaptchaVerifyServiceProvider =
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
            recaptchaVerifyServiceModule,
            appComponent.provideServicesGeneratorProvider,
        )
    // The recaptcha verify repo wraps a remote data source created inline from the recaptcha
    // service local and the shared attribution device data.
    this.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            recaptchaVerifyServiceProvider,
            attributionDeviceDataFactoryImplProvider,
        )
    )
    // Reads from auth data storage and the phone number formatter. Five consumers take it:
    // recaptcha verification, set PIN, biometric authentication preparation, the user challenge
    // use case built inline for PinViewModel, and PinViewModel itself.
    this.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
        appComponent.authDataStorageProvider,
        appComponent.phoneNumberFormatterImplProvider,
    )
    this.updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
    // Five inputs in this order: the app's sardine repo, the is-enabled use case, the session key
    // updater just above, key analytics and the initializer. The result is shared by recaptcha
    // verification, AccountHelper, the login use case, PinViewModel and SignUp.
    this.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
        appComponent.bindSardineRepoProvider,
        appComponent.bindIsSardineEnabledUseCaseProvider,
        updateSardineSdkSessionKeyUseCaseImplProvider,
        appComponent.sardineKeyAnalyticsImplProvider,
        appComponent.sardineInitializerImplProvider,
    )
    // Takes six inputs, four of them providers assigned above: the token, the repo, the phone
    // number and the key refresher. It must therefore come after all four. RequestResetPin and
    // SignUp are its two consumers.
    this.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseImplProvider,
        recaptchaVerifyRepoImplProvider,
        getPhoneNumberUseCaseImplProvider,
        getAndUpdateSardineKeyUseCaseImplProvider,
        appComponent.getCurrentTimeUseCaseImplProvider,
        appComponent.phoneNumberFormatterImplProvider,
    )
    // An OTP analytics object is created inline from the IO dispatcher and analytics config. It is
    // passed in the fourth position, between the recaptcha verifier and the current-time use case.
    // AccountHelper is the one consumer of the result.
    this.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
        coroutineRequestResetPinUseCaseImplProvider,
        appComponent.phoneNumberFormatterImplProvider,
        verifyRecaptchaUseCaseImplProvider,
        OtpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.provideIoDispatcherProvider,
            appComponent.provideAnalyticsConfigProvider,
        ),
        appComponent.getCurrentTimeUseCaseImplProvider,
    )
    // Uses the same app sardine repo and session key updater as the key refresher above.
    // AccountHelper, PinViewModel and SignUp each take it.
    this.handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appComponent.bindSardineRepoProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider,
        )
    // Takes the session, the phone-number-update flag for unauthenticated users, the reset PIN use
    // case, auth data storage and three sardine-related providers, two of them built above.
    this.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
        appComponent.sessionImplProvider,
        appComponent.providesIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
        requestResetPinUseCaseImplProvider,
        appComponent.authDataStorageProvider,
        getAndUpdateSardineKeyUseCaseImplProvider,
        appComponent.submitSardineDataUseCaseImplProvider,
        handleSessionKeyExpiryUseCaseImplProvider,
    )
    // The observer factory's INSTANCE is wrapped by SingleCheckProvider.provider rather than
    // passed on bare. Both configure-third-party-apps use cases receive this same wrapped object.
    this.amplitudeUserDataChangesObserverImplProvider =
        SingleCheckProvider.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Its inputs are the context, the phone number format and app version storage. The auth config
    // derived from it on the next statement goes to four consumers: the
    // zendeskIdentityFactoryImplProvider, the phone formatter, RequestMandatoryPermissions and
    // SignUp.
    val authConfigProvider =
        AuthConfigProvider_Factory(
          appComponent.provideContextProvider,
          appComponent.bindPhoneNumberFormatProvider,
          appComponent.appVersionStorageFactoryProvider,
        )
    this.provideAuthConfigProvider =
        AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProvider)
    // Combines security settings with the auth config. Both configure-third-party-apps use cases
    // take it.
    this.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
        appComponent.provideSecuritySettingsProvider,
        provideAuthConfigProvider,
    )
    // LayoutUtils2.provideThirdPartyRepo turns the third-party id API, built from thirdPartyModule
    // and the services generator, into the repo provider. Both configure-third-party-apps use
    // cases share that provider.
    this.provideThirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
          thirdPartyModule,
          appComponent.provideServicesGeneratorProvider,
        )
    )
    // Set PIN runs on the coroutine auth repo, a coroutine configure-third-party-apps use case
    // created inline, the user id use case and the phone number use case. The inline use case
    // takes the same nine inputs, in the same order, as configureThirdPartyAppsUseCaseImplProvider
    // below, but it comes from a different factory and is not stored. ConfirmPin is the one
    // consumer.
    this.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
        coroutineAuthRepoImplProvider,
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider,
            appComponent.brazeInitializerImplProvider,
            appComponent.bindBrazeUserTrackerProvider,
            appComponent.bindsAmplitudeEventTrackerProvider,
            appComponent.localeManagerImplProvider,
            provideSardineProvider,
            zendeskIdentityFactoryImplProvider,
            appComponent.zendeskSdkConfiguratorImplProvider,
            provideThirdPartyRepoProvider,
        ),
        appComponent.bindsGetUserIdUseCaseProvider,
        getPhoneNumberUseCaseImplProvider,
    )
    // Confirm-PIN analytics needs only the IO dispatcher.
    this.confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIoDispatcherProvider)
    // Starts the LPS schedule chain. The one-draw schedule wraps a drawn amortization schedule use
    // case over the app's LPS repo. The next step pairs it with an installments schedule wrapped
    // around a repayment schedule use case over the same repo.
    this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(
              appComponent.bindLPSRepoProvider
            )
        )
    this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.bindLPSRepoProvider)
            ),
        )
    // Repayment information depends only on an installments-information use case that is fed the
    // current-time provider.
    this.getLpsRepaymentInformationUseCaseImplProvider =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
              appComponent.getCurrentTimeUseCaseImplProvider
            )
        )
    // Getting an LPS account draws on the LPS repo, product sync, the drawn schedule and repayment
    // information providers above, and a repeat-borrower check. That check is created inline from
    // the LPS repo and security settings.
    this.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
        appComponent.bindLPSRepoProvider,
        appComponent.syncLpsProductUseCaseImplProvider,
        getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
        this.getLpsRepaymentInformationUseCaseImplProvider,
        CheckRepeatBorrowerUseCaseImpl_Factory.create(
            appComponent.bindLPSRepoProvider,
            appComponent.provideSecuritySettingsProvider,
        ),
    )
    // Creating an LPS account uses session LPS preference storage, the LPS repo and product sync.
    this.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
        appComponent.sessionLpsPreferencesStorageImplProvider,
        appComponent.bindLPSRepoProvider,
        appComponent.syncLpsProductUseCaseImplProvider,
    )
    // Sync combines LPS preference storage, the get-account and create-account providers, product
    // sync, and a due-banner dismissal use case. The dismissal use case is built inline over a
    // dismissal repo on the same preference storage. ConfirmPin and PinViewModel both receive this
    // provider.
    this.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
        appComponent.sessionLpsPreferencesStorageImplProvider,
        lpsGetAccountUseCaseImplProvider,
        lpsCreateAccountUseCaseImplProvider,
        appComponent.syncLpsProductUseCaseImplProvider,
        MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(appComponent.sessionLpsPreferencesStorageImplProvider)
        ),
    )
    // Created through the factory's create. It is
    // kept as a local because only the registration repo inside the enroll use case reads it.
    val biometricRegistrationRemoteDataSourceImplProvider =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
                .create(
                  atlasAuthServiceModule,
                  appComponent.provideServicesGeneratorProvider,
                ))
    // Enrollment joins a biometric registration repo with the shared biometric keystore manager.
    // The repo is created inline from the registration data source local and the attribution
    // device data. ConfirmPin and PinViewModel both take the result.
    this.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(
          biometricRegistrationRemoteDataSourceImplProvider,
          attributionDeviceDataFactoryImplProvider,
        ),
        biometricKeystoreManagerImplProvider,
    )
    // Takes ten inputs. The last is a can-enroll use case created inline from the
    // default-enrollment flag use case and the device biometric status use case, the same two
    // providers PinViewModel receives separately.
    this.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
        appComponent.authDataStorageProvider,
        appComponent.sessionImplProvider,
        appComponent.bindBrazeUserTrackerProvider,
        setPinUseCaseImplProvider,
        confirmPinAmplitudeAnalyticsImplProvider,
        appComponent.provideSecuritySettingsProvider,
        syncLpsAccountUseCaseImplProvider,
        enrollBiometricsUseCaseImplProvider,
        appComponent.bindsSetBiometricsDismissedUseCaseProvider,
        CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
            checkDeviceBiometricStatusUseCaseImplProvider,
        ),
    )
    // SIM phone number lookup takes the application context and the permissions checker.
    // New-device analytics and login analytics both use it.
    this.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
        appComponent.provideApplicationContextProvider,
        appComponent.permissionsCheckerImplProvider,
    )
    // The new-device analytics object is created inline from the SIM phone number provider, so
    // only this view model reaches it.
    this.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
        appComponent.sessionImplProvider,
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
        appComponent.phoneNumberFormatterImplProvider,
    )
    this.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(
        appComponent.sessionImplProvider
    )
    this.submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // The phone formatter pairs the application context with the auth config. SecurityQuestions is
    // its one consumer.
    this.phoneFormatterProvider = PhoneFormatter_Factory.create(
        appComponent.provideApplicationContextProvider,
        provideAuthConfigProvider,
    )
    this.forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.provideIoDispatcherProvider)
    // The security questions fragment config is derived from the app's auth UI config and is read
    // twice. The layout mapper kept in a field reads it, and so does the error mapper created
    // inline for the SecurityQuestions view model.
    this.provideSecurityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            appComponent.provideAuthUiConfigProvider
        )
    this.securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(
            provideSecurityQuestionsFragmentConfigProvider
        )
    // Takes seven inputs. The last is the error mapper created inline from the same fragment
    // config the layout mapper uses.
    this.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
        appComponent.sessionImplProvider,
        submitSecurityAnswersUseCaseImplProvider,
        appComponent.localeManagerImplProvider,
        phoneFormatterProvider,
        forgotPinAmplitudeAnalyticsImplProvider,
        securityQuestionsLayoutMapperImplProvider,
        SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider),
    )
    // SetPinSuccess needs the session and phone number update storage. LearnMore, on the next
    // statement, needs the session and bindBrazeUserTrackerProvider.
    this.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(
        appComponent.sessionImplProvider,
        appComponent.phoneNumberUpdateStorageImplProvider,
    )
    this.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(
        appComponent.sessionImplProvider,
        appComponent.bindBrazeUserTrackerProvider,
    )
    // Takes five app-level bindings plus a notification permission config use case built inline.
    // That use case is built from the should-show-notification-permission flag of the auth domain
    // config and the application context.
    this.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
        appComponent.permissionsCheckerImplProvider,
        appComponent.authDataStorageProvider,
        appComponent.permissionsBrazeAnalyticsImplProvider,
        appComponent.providesStorageProvider,
        appComponent.providesPermissionsDomainConfigProvider,
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
              appComponent.provideAuthDomainConfigProvider
            ),
            appComponent.provideApplicationContextProvider,
        ),
    )
    // Both mandatory-permission view models read the app's permission consents config, permissions
    // domain config and privacy consent submitter. The denied one also takes the permissions
    // checker. The requesting one also takes storage, the auth config and a request-permissions
    // fragment config derived from the auth UI config.
    this.requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.providePermissionConsentsConfigProvider,
            appComponent.providesPermissionsDomainConfigProvider,
            appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
        )
    this.requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.providesStorageProvider,
            appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
            provideAuthConfigProvider,
            appComponent.providesPermissionsDomainConfigProvider,
            appComponent.providePermissionConsentsConfigProvider,
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
              appComponent.provideAuthUiConfigProvider
            ),
        )
    val notificationPermissionAnalyticsImplProvider =
        NotificationPermissionAnalyticsImpl_Factory.create(appComponent.bindBrazeUserTrackerProvider)
    // Created through the factory's create. Its only dependency is the notification
    // permission analytics local above.
    this.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
    // Login analytics shares the SIM phone number provider with new-device analytics and adds the
    // analytics config and the IO dispatcher.
    this.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
        appComponent.provideAnalyticsConfigProvider,
        simPhoneNumberProvidersImplProvider,
        appComponent.provideIoDispatcherProvider,
    )
    // Login runs on the coroutine auth repo plus the key refresher, the same one recaptcha
    // verification uses.
    this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(
        coroutineAuthRepoImplProvider,
        getAndUpdateSardineKeyUseCaseImplProvider,
    )
    this.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(
        appComponent.bindBrazeUserTrackerProvider
    )
    // PIN UI state mapping needs only the phone number formatter.
    this.pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider)
    // The stored configure use case that PinViewModel takes. Its nine inputs match, in order,
    // those of the coroutine variant built inline for set PIN.
    this.configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider,
            appComponent.brazeInitializerImplProvider,
            appComponent.bindBrazeUserTrackerProvider,
            appComponent.bindsAmplitudeEventTrackerProvider,
            appComponent.localeManagerImplProvider,
            provideSardineProvider,
            zendeskIdentityFactoryImplProvider,
            appComponent.zendeskSdkConfiguratorImplProvider,
            provideThirdPartyRepoProvider,
        )
    // Checks denied permissions using the permissions checker and the permissions domain config.
    this.hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.providesPermissionsDomainConfigProvider,
        )
    // The biometric auth remote source is a local, built from the biometric auth service of
    // atlasAuthServiceModule.
    val biometricAuthRemoteDataSourceImplProvider =
        BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
              atlasAuthServiceModule,
              appComponent.provideServicesGeneratorProvider,
            ))
    // Pairs that source with attribution device data. The repo is shared by authentication
    // preparation and by the user challenge use case created inline for PinViewModel.
    this.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
        biometricAuthRemoteDataSourceImplProvider,
        attributionDeviceDataFactoryImplProvider,
    )
    // Preparing biometric authentication needs the repo, the keystore manager, the phone number
    // use case and the formatter.
    this.prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider,
            getPhoneNumberUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
        )
    // Takes twenty-six positional inputs, the longest list here. One of them is an
    // authenticate-user-challenge use case created inline from the biometric auth repo, the phone
    // number use case, the formatter and security settings. Every component-level provider in the
    // list is assigned earlier in init, so this step must stay after all of them.
    this.pinViewModelImplProvider = PinViewModelImpl_Factory.create(
        loginAmplitudeAnalyticsImplProvider,
        appComponent.authDataStorageProvider,
        loginUseCaseImplProvider,
        appComponent.sessionImplProvider,
        loginBrazeAnalyticsImplProvider,
        appComponent.phoneNumberFormatterImplProvider,
        syncLpsAccountUseCaseImplProvider,
        pinUiStateMapperImplProvider,
        configureThirdPartyAppsUseCaseImplProvider,
        hasPermissionsDeniedUseCaseImplProvider,
        appComponent.getCurrentTimeUseCaseImplProvider,
        getPhoneNumberUseCaseImplProvider,
        getAndUpdateSardineKeyUseCaseImplProvider,
        appComponent.submitSardineDataUseCaseImplProvider,
        handleSessionKeyExpiryUseCaseImplProvider,
        checkDeviceBiometricStatusUseCaseImplProvider,
        prepareBiometricAuthenticationUseCaseImplProvider,
        AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            getPhoneNumberUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
            appComponent.provideSecuritySettingsProvider,
        ),
        biometricKeystoreManagerImplProvider,
        appComponent.provideSecuritySettingsProvider,
        appComponent.bindConnectivityObserverProvider,
        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
        enrollBiometricsUseCaseImplProvider,
        appComponent.bindsSetBiometricsDismissedUseCaseProvider,
        appComponent.bindIsLoginPinBiometricsToggleCheckedUseCaseProvider,
        appComponent.bindSetLoginPinBiometricsToggleCheckedUseCaseProvider,
    )
    // Sign-up analytics takes the IO dispatcher and the analytics config.
    this.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
        appComponent.provideIoDispatcherProvider,
        appComponent.provideAnalyticsConfigProvider,
    )
    // These two services come from atlasAuthServiceModule, with the auth service also taking the
    // auth data config. They feed only AuthDataSource, apart from the coroutine APIs behind the
    // coroutine repo.
    this.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
        atlasAuthServiceModule,
        appComponent.provideServicesGeneratorProvider,
        appComponent.provideAuthDataConfigProvider,
    )
    this.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
        atlasAuthServiceModule,
        appComponent.provideServicesGeneratorProvider,
    )
    // The non-V5 register request factory also takes the application context. Only AuthDataSource
    // reads it.
    this.atlasRegisterUserRequestFactoryProvider =
        AtlasRegisterUserRequest_Factory_Factory.create(
            appComponent.provideApplicationContextProvider,
            appComponent.appVersionStorageFactoryProvider,
            appComponent.bindLPSCoreApiProvider,
        )
    // Takes both services, attribution device data, a login data mapper created inline and the
    // register request factory. The interactor step reads it twice: directly, and through a
    // register-user use case created inline.
    this.authDataSourceProvider = AuthDataSource_Factory.create(
        provideAuthServiceProvider,
        provideUserServiceProvider,
        attributionDeviceDataFactoryImplProvider,
        AtlasLoginDataToDomainMapper_Factory.create(),
        atlasRegisterUserRequestFactoryProvider,
    )
    // The promo code segment flag is derived from the app's auth domain config.
    this.shouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            appComponent.provideAuthDomainConfigProvider
        )
    // Joins AuthDataSource, security settings, the promo code segment flag and the inline
    // register-user use case. SignUp is the one consumer.
    this.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
        authDataSourceProvider,
        appComponent.provideSecuritySettingsProvider,
        shouldSendPromoterPromoCodeSegmentProvider,
        RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider),
    )
    this.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(
        appComponent.bindBrazeUserTrackerProvider
    )
    // Deleting the key needs only the app's sardine repo. SignUp is the one consumer.
    this.deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.bindSardineRepoProvider)
    // Reuses the token provider that recaptcha verification takes, and adds the current time, the
    // coroutine repo and the formatter.
    this.registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider,
            appComponent.getCurrentTimeUseCaseImplProvider,
            coroutineAuthRepoImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
        )
    // TimeFormatter's INSTANCE is wrapped with SingleCheckProvider.provider. This one wrapped
    // object is passed to both sign-up error mappers.
    this.provideTimeFormatterProvider = SingleCheckProvider.provider(
        TimeFormatter_Factory.INSTANCE
    )
    this.signUpErrorMapperImplProvider =
        SignUpErrorMapperImpl_Factory.create(provideTimeFormatterProvider)
    this.signUpErrorMapperV5ImplProvider =
        SignUpErrorMapperV5Impl_Factory.create(provideTimeFormatterProvider)
    // The email verification flag use case is a local. SignUp is its one reader.
    val isEmailVerificationEnabledUseCaseImplProvider =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            appComponent.provideEmailVerificationEnabledProvider,
            appComponent.networkProviderImplProvider,
        )
    // Takes twenty positional inputs, including both error mappers, which share the time formatter
    // wrapper above.
    this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
        appComponent.authDataStorageProvider,
        appComponent.sessionImplProvider,
        signUpAmplitudeAnalyticsImplProvider,
        appComponent.phoneNumberFormatterImplProvider,
        appComponent.bindTelephonyToolsProvider,
        atlasAuthInteractorImplProvider,
        provideAuthConfigProvider,
        phoneNumberUpdateAnalyticsImplProvider,
        getAndUpdateSardineKeyUseCaseImplProvider,
        deleteSardineKeyUseCaseImplProvider,
        appComponent.submitSardineDataUseCaseImplProvider,
        handleSessionKeyExpiryUseCaseImplProvider,
        appComponent.trackTextChangeUseCaseImplProvider,
        appComponent.trackFocusChangeUseCaseImplProvider,
        verifyRecaptchaUseCaseImplProvider,
        appComponent.getCurrentTimeUseCaseImplProvider,
        registerUserWithRecaptchaUseCaseImplProvider,
        signUpErrorMapperImplProvider,
        signUpErrorMapperV5ImplProvider,
        isEmailVerificationEnabledUseCaseImplProvider,
    )
    // Splash analytics is the factory INSTANCE wrapped with SingleCheckProvider.provider.
    this.provideSplashAmplitudeAnalyticsProvider = SingleCheckProvider.provider(
        SplashAmplitudeAnalytics_Factory.INSTANCE
    )
    this.provideSplashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
            appComponent.provideAuthUiConfigProvider
        )
    // Takes the analytics wrapper, the locale manager, the session and the splash config. The last
    // input is a data resolver created inline from the string resource resolver and a typed
    // resource resolver on the context.
    this.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(
        provideSplashAmplitudeAnalyticsProvider,
        appComponent.localeManagerImplProvider,
        appComponent.sessionImplProvider,
        provideSplashConfigProvider,
        SplashDataResolver_Factory.create(
            appComponent.bindStringResourceResolverProvider,
            TypedResourceResolver_Factory.create(appComponent.provideContextProvider),
        ),
    )
    // AmountDeposited reads only session LPS preference storage.
    this.amountDepositedViewModelImplProvider =
        AmountDepositedViewModelImpl_Factory.create(
            appComponent.sessionLpsPreferencesStorageImplProvider
        )
    // Wraps the activity given to the constructor. It has four readers:
    // incodeKycSdkLauncherProvider, the verifying launcher, the web view navigator and the support
    // center launcher.
    this.providesActivityProvider = InstanceProvider.create(activity)
    // The KYC SDK domain config comes from kycsdkConfigModule and the app's KYC config. Five
    // values are then derived from it through the same module: the SDK flow config, the partner,
    // the overview checker config, the privacy policy URL and the learn more URL.
    this.providesKycsdkDomainConfigProvider =
        KycsdkConfigModule_ProvidesKycsdkDomainConfigFactory.create(
            kycsdkConfigModule,
            appComponent.provideKycIncodeConfigProvider,
        )
    // The flow config feeds the KYC config provider. The launcher below combines that provider
    // with the application and the activity.
    val providesSdkFlowDomainConfigProvider =
        KycsdkConfigModule_ProvidessdkFlowDomainConfigFactory.create(
            kycsdkConfigModule,
            providesKycsdkDomainConfigProvider,
        )
    val incodeKycConfigProviderImplProvider =
        IncodeKycConfigProviderImpl_Factory.create(providesSdkFlowDomainConfigProvider)
    this.incodeKycSdkLauncherProvider = IncodeKycSdkLauncher_Factory.create(
        appComponent.provideApplicationProvider,
        providesActivityProvider,
        incodeKycConfigProviderImplProvider,
    )
    // Wraps the params given to the constructor. The KYC view model reads it directly, and the
    // borrower category is derived from it.
    this.providesThirdPartyKycOverviewParamsProvider = InstanceProvider.create(params)
    // Builds the UI side of the KYC config. The UI config comes from the module and the app's KYC
    // config, and the overview UI config derived from it is the one input of the UI model mapper.
    val providesKycsdkUiConfigProvider =
        KycsdkConfigModule_ProvidesKycsdkUiConfigFactory.create(
            kycsdkConfigModule,
            appComponent.provideKycIncodeConfigProvider,
        )
    val providesHostKycsdkOverviewUiConfigProvider =
        KycsdkConfigModule_ProvidessdkOverviewUiConfigFactory.create(
            kycsdkConfigModule,
            providesKycsdkUiConfigProvider,
        )
    this.thirdPartyKycOverviewUiModelMapperImplProvider =
        ThirdPartyKycOverviewUiModelMapperImpl_Factory.create(
            providesHostKycsdkOverviewUiConfigProvider
        )
    // The verifying launcher and the web view navigator are both built on the activity provider
    // alone.
    this.thirdPartyKycVerifyingLauncherImplProvider =
        ThirdPartyKycVerifyingLauncherImpl_Factory.create(providesActivityProvider)
    this.webViewNavigatorImplProvider = WebViewNavigatorImpl_Factory.create(providesActivityProvider)
    this.incodeKycBrazeAnalyticsProvider = IncodeKycBrazeAnalytics_Factory.create(
        appComponent.bindBrazeUserTrackerProvider
    )
    this.providesKycPartnerProvider =
        KycsdkConfigModule_ProvidesKycPartnerFactory.create(
            kycsdkConfigModule,
            providesKycsdkDomainConfigProvider,
        )
    // Combines the Braze-named KYC analytics with the partner, which the two Amplitude-named
    // analytics below also read.
    this.thirdPartyBrazeKycAnalyticsImplProvider = ThirdPartyBrazeKycAnalyticsImpl_Factory.create(
        incodeKycBrazeAnalyticsProvider,
        providesKycPartnerProvider,
    )
    // The borrower category is taken from the params provider, so it follows whatever params the
    // component was created with. Both Amplitude-named analytics use it alongside the partner.
    this.provideKycBorrowerCategoryProvider =
        ThirdPartyKycOverviewParamsModule_ProvideKycBorrowerCategoryFactory.create(
            providesThirdPartyKycOverviewParamsProvider
        )
    this.kycAmplitudeAnalyticsImplProvider = KycAmplitudeAnalyticsImpl_Factory.create(
        providesKycPartnerProvider,
        provideKycBorrowerCategoryProvider,
    )
    this.kycExternalAmplitudeAnalyticsImplProvider =
        KycExternalAmplitudeAnalyticsImpl_Factory.create(
            providesKycPartnerProvider,
            provideKycBorrowerCategoryProvider,
        )
    this.providesKycOverviewCheckerDomainConfigProvider =
        KycsdkConfigModule_ProvidessdkKycOverviewCheckerDomainConfigFactory.create(
            kycsdkConfigModule,
            providesKycsdkDomainConfigProvider,
        )
    // The validation API, built from the services generator, feeds a local repo. The
    // validate-ID-processing use case is that repo's one reader.
    val incodeValidationApiProvider =
        IncodeValidationApiModule_ProvideIncodeValidationApiFactory(
            appComponent.provideServicesGeneratorProvider
        )
    val thirdPartyKycValidationRepoImplProvider =
        ThirdPartyKycValidationRepoImpl_Factory.create(incodeValidationApiProvider)
    this.validateIdProcessingUseCaseImplProvider =
        ValidateIdProcessingUseCaseImpl_Factory.create(thirdPartyKycValidationRepoImplProvider)
    // Partner info goes through a KYC interactor. The interactor is built from the app's KYC repo
    // and a page-to-identity-proof status mapper, which runs on a resource manager over the
    // context.
    val androidResourceManagerImplProvider =
        AndroidResourceManagerImpl_Factory.create(appComponent.provideContextProvider)
    val pageToIdentityProofStatusMapperProvider =
        PageToIdentityProofStatusMapper_Factory.create(androidResourceManagerImplProvider)
    val kycRepoImplProvider = appComponent.kycRepoImplProvider
    val kycInteractorProvider =
        KycInteractor_Factory.create(pageToIdentityProofStatusMapperProvider, kycRepoImplProvider)
    this.getIncodePartnerInfoUseCaseImplProvider =
        GetIncodePartnerInfoUseCaseImpl_Factory.create(kycInteractorProvider)
    // The skip API, built from the services generator, feeds a repo and then the skip use case.
    val kycSkipApiProvider =
        KycSkipApiModule_ProvideKycSkipApiFactory(
            appComponent.provideServicesGeneratorProvider
        )
    val skipKycVerificationRepoImplProvider =
        SkipKycVerificationRepoImpl_Factory.create(kycSkipApiProvider)
    this.skipKycVerificationUseCaseImplProvider =
        SkipKycVerificationUseCaseImpl_Factory.create(skipKycVerificationRepoImplProvider)
    // The privacy policy and learn more URLs are both derived from the domain config. Only the
    // privacy one is kept in a field; the learn more one is read once, as the last view model
    // input.
    this.providesPrivacyPolicyUrlProvider =
        KycsdkConfigModule_ProvidesPrivacyPolicyUrlFactory.create(
            kycsdkConfigModule,
            providesKycsdkDomainConfigProvider,
        )
    val providesLearnMoreUrlProvider =
        KycsdkConfigModule_ProvidesLearnMoreUrlFactory.create(
            kycsdkConfigModule,
            providesKycsdkDomainConfigProvider,
        )
    // Takes fourteen inputs, all created earlier in init, in the order the factory defines.
    this.thirdPartyKycOverviewViewModelImplProvider =
        ThirdPartyKycOverviewViewModelImpl_Factory.create(
            incodeKycSdkLauncherProvider,
            providesThirdPartyKycOverviewParamsProvider,
            thirdPartyKycOverviewUiModelMapperImplProvider,
            thirdPartyKycVerifyingLauncherImplProvider,
            webViewNavigatorImplProvider,
            thirdPartyBrazeKycAnalyticsImplProvider,
            kycAmplitudeAnalyticsImplProvider,
            kycExternalAmplitudeAnalyticsImplProvider,
            providesKycOverviewCheckerDomainConfigProvider,
            validateIdProcessingUseCaseImplProvider,
            getIncodePartnerInfoUseCaseImplProvider,
            skipKycVerificationUseCaseImplProvider,
            providesPrivacyPolicyUrlProvider,
            providesLearnMoreUrlProvider,
        )
    // View model providers keyed by the view model class they create
    val viewModelProviders = MapBuilder2(17)
    // Seventeen puts follow, matching the seventeen given to MapBuilder2, one for each view model
    // provider built above. Each key is the class a caller asks the factory for.
    viewModelProviders.put(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.put(
        RequestDeniedMandatoryPermissionsViewModel::class.java,
        requestDeniedMandatoryPermissionsViewModelImplProvider,
    )
    viewModelProviders.put(
        RequestMandatoryPermissionsViewModel::class.java,
        requestMandatoryPermissionsViewModelImplProvider,
    )
    viewModelProviders.put(
        NotificationPermissionViewModel::class.java,
        notificationPermissionViewModelImplProvider,
    )
    viewModelProviders.put(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.put(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.put(
        AmountDepositedViewModel::class.java,
        amountDepositedViewModelImplProvider,
    )
    // This entry is keyed by ThirdPartyKycOverviewViewModelImpl itself, so that exact class is
    // what has to be requested to get this view model.
    viewModelProviders.put(
        ThirdPartyKycOverviewViewModelImpl::class.java,
        thirdPartyKycOverviewViewModelImplProvider,
    )
    // The built map is passed once to the factory's create, and the result is wrapped with
    // ScopedProvider.scoped. All seventeen view model providers are reached through this one
    // field.
    this.viewModelFactoryProvider =
        ScopedProvider.scoped(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
    // Pairs the activity with a request activity UI config built on the string resource resolver.
    // It is wrapped by SingleCheckProvider.provider before the help center navigator takes it.
    val supportCenterLauncherImplProvider =
        SingleCheckProvider.provider(SupportCenterLauncherImpl_Factory.create(
        providesActivityProvider,
        RequestActivityUiConfigFactory_Factory.create(appComponent.bindStringResourceResolverProvider),
      ))
    // Combines security settings, the support request configuration, the launcher above, the
    // notification displayer and the help center config, and wraps the result with
    // SingleCheckProvider.provider.
    this.provideHelpCenterNavigatorProvider = SingleCheckProvider.provider(
        HelpCenterNavigatorImpl_Factory.create(
            appComponent.provideSecuritySettingsProvider,
            appComponent.bindSupportRequestConfigurationProvider,
            supportCenterLauncherImplProvider,
            appComponent.zendeskNotificationDisplayerImplProvider,
            appComponent.provideHelpCenterConfigProvider,
      )
    )
  }

  /**
   * Sets three members on the activity: the view model factory, the app's locale manager and the
   * help center navigator. Each get result is cast with as, so a provider yielding another type
   * throws ClassCastException here. Every provider it reads is assigned in init, so calling it on
   * any constructed instance finds them ready.
   */
  override fun inject(activity: ThirdPartyKycOverviewActivity) {
    ThirdPartyKycOverviewActivity_MembersInjector.injectViewModelFactory(
        activity,
        viewModelFactoryProvider.get() as ViewModelProvider.Factory,
    )
    activity.localeManager = appComponent.localeManagerImplProvider.get() as LocaleManager
    ThirdPartyKycOverviewActivity_MembersInjector.injectHelpCenterNavigator(
        activity,
        provideHelpCenterNavigatorProvider.get() as HelpCenterNavigator,
    )
  }
}
