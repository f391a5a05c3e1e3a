/*
 * Builds the dependency graph for the home contact-us and customer-support cards on top of a
 * parent AppInitializerComponentImpl. Property initializers run top to bottom when the class is
 * constructed. They chain the parent's providers and the passed modules into auth, biometric,
 * wallet, loan-account, analytics and navigation factories, ending in eighteen view model
 * providers gathered under factoryProvider. Both inject methods give their card that one factory.
 * The contact-us card also gets a recoveries navigator assembled on every call by the private
 * builder methods, which read global configs and build payment repositories, cash-in use cases and
 * repayment flows directly. The support card instead gets its help-center navigator from a
 * provider field.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesMoneyFactory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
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
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.home.dagger.ContactUsCardComponent
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl
import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCard
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCardViewModel
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCardViewModelImpl_Factory
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCard
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCardViewModel
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCardViewModelImpl_Factory
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl
import co.fentetia.atlas.loans.repayment.common.data.datasource.PersonIdLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl
import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlowImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentDetailsNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.dagger.RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.config.di.RepaymentDataConfigModule
import co.fentetia.atlas.loans.repayment.data.config.RepaymentChannelType
import co.fentetia.atlas.loans.repayment.featureimpl.PaymentApiModule_ProvideKeRailsPaymentServiceFactory
import co.fentetia.atlas.loans.repayment.featureimpl.PaymentApiModule_ProvideRalPaymentServiceFactory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetMaxAmountForRepaymentUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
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
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl
import co.fentetia.preferences.SecuritySettings
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.Environment
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ls.b_2

import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import layout.k_2

/**
 * Subcomponent that injects the contact-us and customer-support cards shown on home.
 */
internal class ContactUsCardComponentImpl(
  val appComponentImpl: AppInitializerComponentImpl,
  authServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  homeConfigModule: HomeConfigModule,
  thirdPartyModule: ThirdPartyModule,
  val cashInModule: CashInModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  val fragmentManager: m0
) : ContactUsCardComponent {

  /**
   * Builds the attribution chain from the inside out. The module method turns attributionApiModule
   * and the parent's servicesGeneratorProvider into the API, the remote data source wraps that
   * API, and the interactor wraps the data source. Kotlin runs these initializers in source order,
   * so each field must stay below every field it reads. Constructor parameters without val, such
   * as attributionApiModule, are visible only to these initializers; the methods further down can
   * reach only appComponentImpl, cashInModule and fragmentManager. Only authViewModelImplProvider
   * consumes this field.
   */
  val attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(
      AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(
      attributionApiModule, appComponentImpl.servicesGeneratorProvider)))

  /**
   * Combines the parent's referrer storage source with its promo-code local storage.
   * authViewModelImplProvider also receives promoCodeLocalStorageProvider directly, so that view
   * model reaches the same parent provider both directly and through this storage.
   */
  val talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
      appComponentImpl.referrerStorageSourceProvider, appComponentImpl.promoCodeLocalStorageProvider)

  /**
   * Takes only the parent's SDK provider. That same parent provider also feeds the session-key
   * update and get-and-update key use cases further down, so all three use cases work against one
   * SDK source.
   */
  val updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
      appComponentImpl.sardineSdkProvider)

  /**
   * Takes the parent's third-party SDK source, its config and the application context. The result
   * is shared by three consumers: the auth view model, the coroutine configuration use case nested
   * in setPinUseCaseImplProvider, and configureThirdPartyAppsUseCaseImplProvider.
   */
  val thirdPartySdkProvider: i_2 = k_2.H(appComponentImpl.thirdPartySdkSourceProvider,
      appComponentImpl.thirdPartySdkConfigProvider, appComponentImpl.applicationContextProvider)

  /**
   * Built from the context and the security settings. It is shared by the device biometric status
   * check, biometric enrollment, biometric authentication preparation and the PIN view model, so
   * all of them reach the keystore through this one provider field.
   */
  val biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
      appComponentImpl.contextProvider, appComponentImpl.securitySettingsProvider)

  /**
   * Needs only the application context. Its single consumer is the device biometric status use
   * case declared next.
   */
  val biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(
      appComponentImpl.applicationContextProvider)

  /**
   * Combines the keystore manager, the hardware checker and a biometric-auth-enabled check. That
   * check is built inline from the parent's enabled flag and its remote config, so no other field
   * shares it. This status use case feeds the post-auth destination use case, the can-enroll check
   * inside the confirm-PIN view model, and the PIN view model.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
      biometricKeystoreManagerImplProvider, biometricCheckerImplProvider,
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponentImpl.isBiometricsAuthEnabledProvider,
      appComponentImpl.extensionRemoteConfigProvider))

  /**
   * Decides the post-auth destination from three inputs: the device biometric status, the parent's
   * initial permission status and its biometrics-dismissed flag. Only the auth view model uses it.
   */
  val postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
      checkDeviceBiometricStatusUseCaseImplProvider, appComponentImpl.getInitialPermissionsStatusUseCaseProvider,
      appComponentImpl.isBiometricsDismissedUseCaseProvider)

  /**
   * The wallet API comes from cryptoWalletApiModule and the same services generator used for the
   * auth, attribution, recaptcha and third-party ID APIs.
   */
  val cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponentImpl.servicesGeneratorProvider))

  /**
   * Unlike the other remote sources, this API does not use the services generator. A dedicated
   * service builder makes it from the crypto config module's config and a fresh HTTP decorator
   * factory, and crossmintApiModule supplies the API from that builder.
   */
  val blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
      CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
      AppOkHttpDecorator_Factory.create())))

  /**
   * The keystore manager is built inline from the same application context the data source itself
   * receives, so the data source holds its own keystore manager.
   */
  val cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
      appComponentImpl.applicationContextProvider,
      CryptoKeystoreManagerImpl_Factory.create(appComponentImpl.applicationContextProvider))

  /**
   * The request mapper draws from the parent's wallet request source.
   */
  val createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(
      appComponentImpl.walletRequestSourceProvider)

  /**
   * Gathers the wallet remote source, blockchain remote source, local source, request mapper and a
   * new details mapper into one repository. Both the wallet-details use case and the signer
   * recovery use case below share this repository.
   */
  val cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider,
      blockchainRemoteDataSourceImplProvider, cryptoLocalDataSourceImplProvider, createWalletRequestMapperProvider,
      WalletDetailsDataToDomainMapper_Factory.create())

  /**
   * This field's only input is the wallet repository, and its only consumer is the wallet recovery
   * use case that follows.
   */
  val getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Pairs the details use case with a signer recovery use case. The signer use case is built
   * inline on the same wallet repository plus device info read from the application context. Its
   * only consumer is the auth view model.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
      getWalletDetailsUseCaseImplProvider, RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
      AndroidDeviceInfoProvider_Factory.create(appComponentImpl.applicationContextProvider)))

  /**
   * Combines the default-enrollment config with the feature flags. Three places use it: the auth
   * view model, the can-enroll check inside the confirm-PIN view model, and the PIN view model.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
      appComponentImpl.defaultBiometricEnrollmentConfigProvider, appComponentImpl.featureFlagsProvider)

  /**
   * Nineteen providers are passed by position, so the order must match the factory's create
   * parameters. Seven of them are the local chains above: attribution, referrer storage, SDK flow,
   * third-party SDK, post-auth destination, wallet recovery and default enrollment. The other
   * twelve come straight from the parent.
   */
  val authViewModelImplProvider = AuthViewModelImpl_Factory.create(appComponentImpl.zendeskSdkConfiguratorProvider,
      appComponentImpl.uxCamSessionControllerProvider, appComponentImpl.securitySettingsProvider,
      appComponentImpl.analyticsUserTrackerProvider, attributionInteractorImplProvider,
      appComponentImpl.authDataStorageProvider, appComponentImpl.localeManagerProvider,
      appComponentImpl.promoCodeLocalStorageProvider, talaReferrerLocalStorageImplProvider,
      appComponentImpl.sessionTrackerProvider, appComponentImpl.authSessionStateProvider,
      appComponentImpl.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider,
      thirdPartySdkProvider, postAuthNavigationDestinationUseCaseImplProvider,
      appComponentImpl.syncSduiFeatureFlagsUseCaseProvider, appComponentImpl.getPrivacyConsentStatusUseCaseProvider,
      recoverWalletIfNecessaryUseCaseImplProvider, isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * This API gets the parent's auth data config in addition to the module and generator. The
   * authenticated variant below is built from the same module and generator but without that
   * config.
   */
  val provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
      authServiceModule, appComponentImpl.servicesGeneratorProvider, appComponentImpl.authDataConfigProvider)

  val provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
      authServiceModule, appComponentImpl.servicesGeneratorProvider)

  /**
   * Builds device data from the application context and secure preferences. Six consumers share
   * it: the login request provider, the set-PIN request provider, the recaptcha remote source,
   * biometric registration, the biometric auth repository and the auth data source.
   */
  val attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
      appComponentImpl.applicationContextProvider, appComponentImpl.securePreferencesProvider)

  /**
   * Login requests are shaped only from the shared device data factory.
   */
  val atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * Takes both auth APIs, the login request provider and a set-PIN request provider. The set-PIN
   * provider is built inline from the same device data factory, so login and set-PIN requests
   * carry device data from one source.
   */
  val coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
      provideCoroutineAuthApiProvider, provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider))

  /**
   * Wraps a stateless data mapper that is created fresh here and shared with no other field.
   */
  val verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
      VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * The inner data mapper takes the locale manager, so reset-PIN results can depend on the current
   * locale.
   */
  val resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
      ResetPinDataToDomainMapper_Factory.create(appComponentImpl.localeManagerProvider))

  /**
   * Takes app version storage and register-request device data. The older register request factory
   * further down takes the same two inputs plus the application context.
   */
  val atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
      appComponentImpl.appVersionStorageProvider, appComponentImpl.registerRequestDeviceDataProvider)

  /**
   * Joins the remote source with an empty-response mapper, the selfie and reset-PIN mappers and
   * the V5 register request factory. Five use cases share this repository: reset PIN, set PIN,
   * security answers, login and register-with-recaptcha.
   */
  val coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider,
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)

  /**
   * Its only input is the auth repository, and it is consumed only by
   * requestResetPinUseCaseImplProvider further down.
   */
  val coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(
      coroutineAuthRepoImplProvider)

  /**
   * Pairs the parent's recaptcha client with an airplane-mode checker built on the application
   * context. The token use case is shared by recaptcha verification and by registration with
   * recaptcha.
   */
  val getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
      appComponentImpl.recaptchaClientProvider,
      AirplaneModeCheckerImpl_Factory.create(appComponentImpl.applicationContextProvider))

  /**
   * Builds the recaptcha chain from the inside out: module service, then remote source, then
   * repository. The remote source also takes the shared device data factory.
   */
  val recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
      recaptchaVerifyServiceModule, appComponentImpl.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider))

  /**
   * Combines auth data storage with the phone number formatter. Five consumers use it: recaptcha
   * verification, set PIN, biometric auth preparation, the user challenge use case inside the PIN
   * view model, and the PIN view model itself.
   */
  val getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
      appComponentImpl.authDataStorageProvider, appComponentImpl.phoneNumberFormatterProvider)

  /**
   * Shares the parent's SDK provider with the flow update above. Two use cases below consume it:
   * get-and-update key and session-key expiry handling.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(
      appComponentImpl.sardineSdkProvider)

  /**
   * Takes the parent's repository, config, key storage and SDK, plus the session-key updater
   * above. It is shared by recaptcha verification, the account helper view model, login, the PIN
   * view model and the sign-up view model.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
      appComponentImpl.sardineRepoProvider, appComponentImpl.sardineConfigProvider,
      updateSardineSdkSessionKeyUseCaseImplProvider, appComponentImpl.sardineKeyStorageProvider,
      appComponentImpl.sardineSdkProvider)

  /**
   * Draws on the token, verify repository, phone number and key use cases, the current time and
   * the phone number formatter. Both reset-PIN requests and the sign-up view model consume it.
   */
  val verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseImplProvider, recaptchaVerifyRepoImplProvider, getPhoneNumberUseCaseImplProvider,
      getAndUpdateSardineKeyUseCaseImplProvider, appComponentImpl.getCurrentTimeUseCaseProvider,
      appComponentImpl.phoneNumberFormatterProvider)

  /**
   * Wraps the coroutine reset use case with formatting, recaptcha verification, the current time
   * and an OTP analytics object. That analytics object is built inline from the tracker and the
   * analytics config. Only the account helper view model uses this use case.
   */
  val requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
      coroutineRequestResetPinUseCaseImplProvider, appComponentImpl.phoneNumberFormatterProvider,
      verifyRecaptchaUseCaseImplProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(appComponentImpl.amplitudeTrackerProvider,
      appComponentImpl.analyticsConfigProvider), appComponentImpl.getCurrentTimeUseCaseProvider)

  /**
   * Pairs the parent's key repository with the session-key updater. The account helper, PIN and
   * sign-up view models all take this use case.
   */
  val handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
      appComponentImpl.sardineRepoProvider, updateSardineSdkSessionKeyUseCaseImplProvider)

  /**
   * Seven positional providers: the auth flow, a phone-number-update flag, reset PIN, auth
   * storage, the key fetch, the parent's submit-data use case and expiry handling.
   */
  val accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appComponentImpl.authFlowProvider,
      appComponentImpl.isPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider, requestResetPinUseCaseImplProvider,
      appComponentImpl.authDataStorageProvider, getAndUpdateSardineKeyUseCaseImplProvider,
      appComponentImpl.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Takes no inputs. Both third-party configuration use cases read this field: the coroutine one
   * nested in set PIN and the plain one further down.
   */
  val amplitudeUserDataChangesObserverImplProvider: i_2 = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.create())

  /**
   * Both factories here are made with their constructors rather than create. The config comes from
   * the context, the number format and app version storage. Four consumers use it: the identity
   * factory, the phone formatter, the mandatory-permissions view model and the sign-up view model.
   */
  val provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(
      AuthConfigProvider_Factory(appComponentImpl.contextProvider, appComponentImpl.numberFormatProvider,
      appComponentImpl.appVersionStorageProvider))

  /**
   * Combines security settings with the auth config. Both third-party configuration use cases take
   * this identity factory.
   */
  val zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
      appComponentImpl.securitySettingsProvider, provideAuthConfigProvider)

  /**
   * The module method combines thirdPartyModule with the services generator. Both third-party
   * configuration use cases share the result.
   */
  val thirdPartyIdApiProvider: i_2 = k_2.I(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
      appComponentImpl.servicesGeneratorProvider))

  /**
   * The inline coroutine configuration use case takes the same nine providers, in the same order,
   * as configureThirdPartyAppsUseCaseImplProvider further down. A dependency added to one list is
   * not picked up by the other, so both lists need checking when either changes.
   */
  val setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider,
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
      appComponentImpl.brazeInitializerProvider, appComponentImpl.brazeUserTrackerProvider,
      appComponentImpl.analyticsUserTrackerProvider, appComponentImpl.localeManagerProvider, thirdPartySdkProvider,
      zendeskIdentityFactoryImplProvider, appComponentImpl.zendeskSdkConfiguratorProvider, thirdPartyIdApiProvider),
      appComponentImpl.setPinStorageProvider, getPhoneNumberUseCaseImplProvider)

  /**
   * Its only input is the analytics tracker, and only the confirm-PIN view model reads it.
   */
  val confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(
      appComponentImpl.amplitudeTrackerProvider)

  /**
   * The one-draw schedule wraps an amortization-schedule use case that reads the parent's LPS
   * account repository.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponentImpl.lpsAccountRepoProvider))

  /**
   * Holds two schedule paths: the one-draw field above and an installments path. The installments
   * path is built inline on a repayment-schedule use case over the same account repository.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
      getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponentImpl.lpsAccountRepoProvider)))

  /**
   * The installments information use case is built inline on the parent's current-time use case,
   * so repayment information depends on the clock.
   */
  val getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
      GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponentImpl.getCurrentTimeUseCaseProvider))

  /**
   * Takes the account repository, product, drawn schedule and repayment information. It adds a
   * repeat-borrower check built inline from the account repository and security settings.
   */
  val lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appComponentImpl.lpsAccountRepoProvider,
      appComponentImpl.lpsProductProvider, getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
      getLpsRepaymentInformationUseCaseImplProvider,
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponentImpl.lpsAccountRepoProvider,
      appComponentImpl.securitySettingsProvider))

  /**
   * All three inputs come from the parent: LPS storage, the account repository and the product.
   */
  val lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
      appComponentImpl.lpsStorageProvider, appComponentImpl.lpsAccountRepoProvider, appComponentImpl.lpsProductProvider)

  /**
   * Combines get-account, create-account, storage and product. It also takes a due-banner
   * dismissal use case whose repository reads the same LPS storage. The confirm-PIN and PIN view
   * models both sync through this field.
   */
  val syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(appComponentImpl.lpsStorageProvider,
      lpsGetAccountUseCaseImplProvider, lpsCreateAccountUseCaseImplProvider, appComponentImpl.lpsProductProvider,
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponentImpl.lpsStorageProvider)))

  /**
   * The registration repository is built from the auth module's registration service and the
   * shared device data. Enrollment also takes the shared keystore manager, so enrolled keys and
   * later biometric checks use the same keystore.
   */
  val enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
      BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(
      AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(authServiceModule,
      appComponentImpl.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider),
      biometricKeystoreManagerImplProvider)

  /**
   * The last argument is a can-enroll check built inline from default enrollment and device
   * biometric status. Both of those inputs are fields also shared with the PIN view model.
   */
  val confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(appComponentImpl.authDataStorageProvider,
      appComponentImpl.authFlowProvider, appComponentImpl.brazeUserTrackerProvider, setPinUseCaseImplProvider,
      confirmPinAmplitudeAnalyticsImplProvider, appComponentImpl.securitySettingsProvider,
      syncLpsAccountUseCaseImplProvider, enrollBiometricsUseCaseImplProvider,
      appComponentImpl.setBiometricsDismissedUseCaseProvider,
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
      checkDeviceBiometricStatusUseCaseImplProvider))

  /**
   * Combines the application context with the permissions checker. The new-device analytics and
   * login analytics both read SIM numbers through it.
   */
  val simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
      appComponentImpl.applicationContextProvider, appComponentImpl.permissionsCheckerProvider)

  /**
   * The analytics here is built inline on the SIM number provider, so it is not shared with login
   * analytics.
   */
  val newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(appComponentImpl.authFlowProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appComponentImpl.phoneNumberFormatterProvider)

  /**
   * Its only input is the auth flow.
   */
  val setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appComponentImpl.authFlowProvider)

  /**
   * Its only input is the shared auth repository.
   */
  val submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(
      coroutineAuthRepoImplProvider)

  /**
   * This formatter is built from the application context and the auth config. It is separate from
   * the parent's phoneNumberFormatterProvider, and only the security questions view model uses it.
   */
  val phoneFormatterProvider = PhoneFormatter_Factory.create(appComponentImpl.applicationContextProvider,
      provideAuthConfigProvider)

  /**
   * Only the security questions view model uses this analytics object.
   */
  val forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(
      appComponentImpl.amplitudeTrackerProvider)

  /**
   * Derived from the parent's auth UI config. Both the layout mapper and the error mapper built
   * inline in the security questions view model read it.
   */
  val provideSecurityQuestionsFragmentConfigProvider =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
      appComponentImpl.authUiConfigProvider)

  /**
   * Its only input is the fragment config above.
   */
  val securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(
      provideSecurityQuestionsFragmentConfigProvider)

  /**
   * Seven positional providers. The last one is an error mapper built inline on the same fragment
   * config as the layout mapper.
   */
  val securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
      appComponentImpl.authFlowProvider, submitSecurityAnswersUseCaseImplProvider,
      appComponentImpl.localeManagerProvider, phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider,
      securityQuestionsLayoutMapperImplProvider,
      SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  /**
   * Takes the auth flow and the parent's phone-number-update storage.
   */
  val setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(appComponentImpl.authFlowProvider,
      appComponentImpl.phoneNumberUpdateStorageProvider)

  /**
   * Takes the auth flow and the user tracker.
   */
  val learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appComponentImpl.authFlowProvider,
      appComponentImpl.brazeUserTrackerProvider)

  /**
   * The final argument is a notification permission config use case, built inline from the
   * application context and a should-show flag derived from the parent's auth domain config.
   */
  val permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
      appComponentImpl.permissionsCheckerProvider, appComponentImpl.authDataStorageProvider,
      appComponentImpl.permissionsBrazeAnalyticsProvider, appComponentImpl.permissionsStorageProvider,
      appComponentImpl.permissionsDomainConfigProvider,
      NotificationPermissionConfigUseCaseImpl_Factory.create(
      AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
      appComponentImpl.authDomainConfigProvider), appComponentImpl.applicationContextProvider))

  /**
   * All four inputs come from the parent: the permissions checker, consent config, domain config
   * and privacy-consent submission.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
      appComponentImpl.permissionsCheckerProvider, appComponentImpl.permissionConsentsConfigProvider,
      appComponentImpl.permissionsDomainConfigProvider, appComponentImpl.submitPrivacyConsentStatusUseCaseProvider)

  /**
   * The fragment config is derived from the same auth UI config that feeds the security questions
   * and splash configs. The auth config is the shared field above.
   */
  val requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
      appComponentImpl.permissionsStorageProvider, appComponentImpl.submitPrivacyConsentStatusUseCaseProvider,
      provideAuthConfigProvider, appComponentImpl.permissionsDomainConfigProvider,
      appComponentImpl.permissionConsentsConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
      appComponentImpl.authUiConfigProvider))

  /**
   * The only input is a notification analytics object built inline on the user tracker.
   */
  val notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(
      NotificationPermissionAnalyticsImpl_Factory.create(appComponentImpl.brazeUserTrackerProvider))

  /**
   * Combines the analytics config, the SIM number provider and the tracker. Only the PIN view
   * model uses it.
   */
  val loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
      appComponentImpl.analyticsConfigProvider, simPhoneNumberProvidersImplProvider,
      appComponentImpl.amplitudeTrackerProvider)

  /**
   * Login goes through the shared auth repository and the key fetch use case, so each login can
   * refresh the session key.
   */
  val loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider,
      getAndUpdateSardineKeyUseCaseImplProvider)

  /**
   * Its only input is the user tracker, and it feeds only the PIN view model.
   */
  val loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appComponentImpl.brazeUserTrackerProvider)

  /**
   * Only the phone number formatter feeds this mapper.
   */
  val pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(appComponentImpl.phoneNumberFormatterProvider)

  /**
   * Nine providers, matching the list in set PIN. This standalone instance is handed only to the
   * PIN view model.
   */
  val configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
      amplitudeUserDataChangesObserverImplProvider, appComponentImpl.brazeInitializerProvider,
      appComponentImpl.brazeUserTrackerProvider, appComponentImpl.analyticsUserTrackerProvider,
      appComponentImpl.localeManagerProvider, thirdPartySdkProvider, zendeskIdentityFactoryImplProvider,
      appComponentImpl.zendeskSdkConfiguratorProvider, thirdPartyIdApiProvider)

  /**
   * Combines the permissions checker with the domain config. Only the PIN view model uses it.
   */
  val hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
      appComponentImpl.permissionsCheckerProvider, appComponentImpl.permissionsDomainConfigProvider)

  /**
   * The service comes from the auth module and the generator. The repository adds the shared
   * device data and is shared by authentication preparation and by the user challenge built inline
   * in the PIN view model.
   */
  val biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
      BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
      authServiceModule, appComponentImpl.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider)

  /**
   * Combines the biometric auth repository, the shared keystore, the phone number use case and the
   * formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
      biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider, getPhoneNumberUseCaseImplProvider,
      appComponentImpl.phoneNumberFormatterProvider)

  /**
   * Twenty-six positional providers, the largest list here. The eighteenth is a user challenge use
   * case built inline from the biometric repository, phone number, formatter and security
   * settings. The rest are shared fields or parent providers, in the order the factory's create
   * expects.
   */
  val pinViewModelImplProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider,
      appComponentImpl.authDataStorageProvider, loginUseCaseImplProvider, appComponentImpl.authFlowProvider,
      loginBrazeAnalyticsImplProvider, appComponentImpl.phoneNumberFormatterProvider, syncLpsAccountUseCaseImplProvider,
      pinUiStateMapperImplProvider, configureThirdPartyAppsUseCaseImplProvider, hasPermissionsDeniedUseCaseImplProvider,
      appComponentImpl.getCurrentTimeUseCaseProvider, getPhoneNumberUseCaseImplProvider,
      getAndUpdateSardineKeyUseCaseImplProvider, appComponentImpl.submitSardineDataUseCaseProvider,
      handleSessionKeyExpiryUseCaseImplProvider, checkDeviceBiometricStatusUseCaseImplProvider,
      prepareBiometricAuthenticationUseCaseImplProvider,
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
      getPhoneNumberUseCaseImplProvider, appComponentImpl.phoneNumberFormatterProvider,
      appComponentImpl.securitySettingsProvider), biometricKeystoreManagerImplProvider,
      appComponentImpl.securitySettingsProvider, appComponentImpl.connectivityObserverProvider,
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, enrollBiometricsUseCaseImplProvider,
      appComponentImpl.setBiometricsDismissedUseCaseProvider,
      appComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseProvider,
      appComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseProvider)

  /**
   * Combines the tracker and the analytics config. Only the sign-up view model reads it.
   */
  val signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
      appComponentImpl.amplitudeTrackerProvider, appComponentImpl.analyticsConfigProvider)

  /**
   * Takes the module, the generator and the auth data config. The user service below is built from
   * the same module and generator without the config.
   */
  val provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(authServiceModule,
      appComponentImpl.servicesGeneratorProvider, appComponentImpl.authDataConfigProvider)

  /**
   * Combines authServiceModule with the generator. Only the auth data source below uses it.
   */
  val provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(authServiceModule,
      appComponentImpl.servicesGeneratorProvider)

  /**
   * Takes the application context, app version storage and register-request device data. Only the
   * auth data source uses this older request factory; the repository uses the V5 one.
   */
  val atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
      appComponentImpl.applicationContextProvider, appComponentImpl.appVersionStorageProvider,
      appComponentImpl.registerRequestDeviceDataProvider)

  /**
   * Takes both services, the shared device data, a new login data mapper and the register request
   * factory. The interactor receives this provider both directly and through the register use case
   * built inside it.
   */
  val authDataSourceProvider = AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider,
      attributionDeviceDataFactoryImplProvider, AtlasLoginDataToDomainMapper_Factory.create(),
      atlasRegisterUserRequestFactoryProvider)

  /**
   * A flag derived from the parent's auth domain config, read by the interactor.
   */
  val provideShouldSendPromoterPromoCodeSegmentProvider =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
      appComponentImpl.authDomainConfigProvider)

  /**
   * The register use case is built inline on the same auth data source the interactor takes
   * directly.
   */
  val atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider,
      appComponentImpl.securitySettingsProvider, provideShouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider))

  /**
   * Its only input is the user tracker, and only sign-up reads it.
   */
  val phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(
      appComponentImpl.brazeUserTrackerProvider)

  /**
   * Takes only the parent's key repository. Only the sign-up view model can delete the key.
   */
  val deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appComponentImpl.sardineRepoProvider)

  /**
   * Takes the recaptcha token, the current time, the shared auth repository and the formatter.
   * Sign-up receives both this use case and plain recaptcha verification.
   */
  val registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
      getRecaptchaTokenUseCaseImplProvider, appComponentImpl.getCurrentTimeUseCaseProvider,
      coroutineAuthRepoImplProvider, appComponentImpl.phoneNumberFormatterProvider)

  /**
   * Takes no inputs. Both sign-up error mappers share this formatter field.
   */
  val timeFormatterProvider: i_2 = l_2.b(TimeFormatter_Factory.create())

  /**
   * Reads only the shared time formatter.
   */
  val signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  /**
   * The V5 mapper reads the same time formatter as the mapper above. Both mappers go to the
   * sign-up view model.
   */
  val signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Twenty positional providers. The last one is an email verification check built inline from the
   * parent's email verification config and feature flags.
   */
  val signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(appComponentImpl.authDataStorageProvider,
      appComponentImpl.authFlowProvider, signUpAmplitudeAnalyticsImplProvider,
      appComponentImpl.phoneNumberFormatterProvider, appComponentImpl.telephonyToolsProvider,
      atlasAuthInteractorImplProvider, provideAuthConfigProvider, phoneNumberUpdateAnalyticsImplProvider,
      getAndUpdateSardineKeyUseCaseImplProvider, deleteSardineKeyUseCaseImplProvider,
      appComponentImpl.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseImplProvider,
      appComponentImpl.trackTextChangeUseCaseProvider, appComponentImpl.trackFocusChangeUseCaseProvider,
      verifyRecaptchaUseCaseImplProvider, appComponentImpl.getCurrentTimeUseCaseProvider,
      registerUserWithRecaptchaUseCaseImplProvider, signUpErrorMapperImplProvider, signUpErrorMapperV5ImplProvider,
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponentImpl.emailVerificationConfigProvider,
      appComponentImpl.featureFlagsProvider))

  /**
   * Takes no inputs, and only the splash view model uses it.
   */
  val splashAmplitudeAnalyticsProvider: i_2 = l_2.b(SplashAmplitudeAnalytics_Factory.create())

  /**
   * Derived from the same auth UI config as the security questions and request-permissions
   * configs.
   */
  val splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
      appComponentImpl.authUiConfigProvider)

  /**
   * The data resolver is built inline from the parent's string resolver and a typed resource
   * resolver over the context.
   */
  val splashViewModelImplProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      appComponentImpl.localeManagerProvider, appComponentImpl.authFlowProvider, splashConfigProvider,
      SplashDataResolver_Factory.create(appComponentImpl.stringResourceResolverProvider,
      TypedResourceResolver_Factory.create(appComponentImpl.contextProvider)))

  /**
   * Its only input is the parent's LPS storage.
   */
  val amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(
      appComponentImpl.lpsStorageProvider)

  /**
   * Made with the constructor rather than create. The card type is derived in two steps through
   * homeConfigModule: the home UI config from the parent's home config, then the type from that UI
   * config. This is the only field that uses homeConfigModule.
   */
  val contactCustomerSupportCardViewModelImplProvider = ContactCustomerSupportCardViewModelImpl_Factory(
      appComponentImpl.homeAmplitudeAnalyticsV2Provider,
      HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory.create(homeConfigModule,
      HomeConfigModule_ProvidesHomeUiConfigFactory.create(homeConfigModule, appComponentImpl.homeConfigProvider)))

  /**
   * Made with a no-argument constructor, so this view model factory takes no dependencies.
   */
  val contactUsCardViewModelImplProvider = ContactUsCardViewModelImpl_Factory()

  // View model factory backed by a map of view model class to its provider.
  val factoryProvider: i_2 = c_2.c(TalaViewModelFactory_Factory.create(f_2(18).apply {
    // Eighteen view model classes are registered, one per line: fifteen auth, permission and
    // splash screens, the amount-deposited screen and the two card view models. A class left out
    // of this list has no provider in the factory handed to the cards.
    E0(AuthViewModel::class.java, authViewModelImplProvider)
    E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
    E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
    E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    E0(PinViewModel::class.java, pinViewModelImplProvider)
    E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    E0(SplashViewModel::class.java, splashViewModelImplProvider)
    E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // The card view models sit last. inject and injectSupportCard each read factoryProvider, so
    // both cards resolve their view models from this registration list.
    E0(ContactCustomerSupportCardViewModel::class.java, contactCustomerSupportCardViewModelImplProvider)
    E0(ContactUsCardViewModel::class.java, contactUsCardViewModelImplProvider)
  }.I0()))

  /**
   * Derived only from the constructor's fragmentManager. The cash-in amount navigator, payment
   * flow navigator and support-center launcher providers take this field, while the private
   * builders below pass fragmentManager directly to navigator constructors.
   */
  val navigatorContextProviderProvider: e_2 = e_2.a(fragmentManager)

  /**
   * Its only consumer is the default repayment flow below.
   */
  val enterCashInAmountNavigatorImplProvider = EnterCashInAmountNavigatorImpl_Factory.create(
      navigatorContextProviderProvider)

  /**
   * Shared by the payment details navigator, the default repayment flow and the on-time flow
   * implementation.
   */
  val paymentFlowNavigatorAtlasImplProvider = PaymentFlowNavigatorAtlasImpl_Factory.create(
      navigatorContextProviderProvider)

  /**
   * Wraps the payment flow navigator field rather than building its own.
   */
  val paymentDetailsNavigatorImplProvider = PaymentDetailsNavigatorImpl_Factory.create(
      paymentFlowNavigatorAtlasImplProvider)

  /**
   * Derives the feature provider mode from global configs in three steps: cash config, then
   * cash-in domain config, then mode. isCiTiabEnabledUseCase further down does the same steps by
   * calling the module methods directly.
   */
  val provideCITiabFeatureProviderModeProvider = CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(
      CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule,
      CashInModule_ProvidesCashConfigFactory.create(cashInModule, appComponentImpl.globalConfigsProvider)))

  /**
   * Takes the three navigators and a cash-in use case built inline. That use case's flags source
   * reads the UX-three-iteration mode from global configs. startPaymentNavigatorImpl casts this
   * provider's result to RepaymentFlow, and the on-time provider below also receives it.
   */
  val defaultRepaymentFlowProvider = DefaultRepaymentFlow_Factory.create(enterCashInAmountNavigatorImplProvider,
      paymentFlowNavigatorAtlasImplProvider, paymentDetailsNavigatorImplProvider,
      IsCiTiabEnabledUseCaseImpl_Factory.create(provideCITiabFeatureProviderModeProvider,
      CashInExperimentsRepoImpl_Factory.create(CashInFlagsLocalDataSourceImpl_Factory.create(
      CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule,
      appComponentImpl.globalConfigsProvider)))))

  /**
   * The module method receives the on-time implementation, the default flow and the parent's
   * on-time repayment config. startPaymentNavigatorImpl casts the result to OnTimeRepaymentFlow,
   * so whatever the method returns must implement that type or the cast throws.
   */
  val onTimeRepaymentFlowProvider: i_2 = c_2.c(RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory.create(
      OnTimeRepaymentFlowImpl_Factory.create(paymentFlowNavigatorAtlasImplProvider, paymentDetailsNavigatorImplProvider),
      defaultRepaymentFlowProvider, appComponentImpl.onTimeRepaymentConfigProvider))

  /**
   * Takes the navigator context and a request-activity UI config built on the parent's string
   * resolver. Only the help-center navigator uses this launcher.
   */
  val supportCenterLauncherImplProvider: i_2 = l_2.b(SupportCenterLauncherImpl_Factory.create(
      navigatorContextProviderProvider,
      RequestActivityUiConfigFactory_Factory.create(appComponentImpl.stringResourceResolverProvider)))

  /**
   * Its only input is the context, and it feeds the push notification displayer.
   */
  val notificationsChannelConfiguratorProvider: i_2 = l_2.b(NotificationsChannelConfigurator_Factory.create(
      appComponentImpl.contextProvider))

  /**
   * Reads secure preferences, which the unique notification ID generator below and the device data
   * factory also use.
   */
  val zendeskPushNotificationsIdsStorageProvider = ZendeskPushNotificationsIdsStorage_Factory.create(
      appComponentImpl.securePreferencesProvider)

  /**
   * Takes security settings, the help-center config, the launcher, a push displayer and the
   * parent's help-center analytics. The displayer is built inline from the context, channel
   * configurator, ID storage and a unique ID generator. injectSupportCard is the only reader of
   * this field.
   */
  val helpCenterNavigatorImplProvider: i_2 = l_2.b(HelpCenterNavigatorImpl_Factory.create(
      appComponentImpl.securitySettingsProvider, appComponentImpl.helpCenterConfigProvider,
      supportCenterLauncherImplProvider,
      ZendeskPushNotificationDisplayer_Factory.create(appComponentImpl.contextProvider,
      notificationsChannelConfiguratorProvider, zendeskPushNotificationsIdsStorageProvider,
      UniqueNotificationIdGenerator_Factory.create(appComponentImpl.securePreferencesProvider)),
      appComponentImpl.helpCenterAnalyticsProvider))

  /**
   * Sets two members on the contact-us card. The recoveries navigator is rebuilt on every call, so
   * injecting twice gives two separate navigator graphs, each with its own payment repositories
   * and use cases.
   */
  override fun inject(contactUsCard: ContactUsCard) {
    // The cast throws ClassCastException if the provider ever yields something other than ViewModelProvider.Factory.
    // Both card types get their factory from the same factoryProvider field.
    contactUsCard.factory = factoryProvider.get() as ViewModelProvider.Factory
    // One call here, through startPaymentNavigatorImpl, runs cashInDestinationUseCase twice,
    // isCiTiabEnabledUseCase three times, createPaymentRepoAtlas twice and getRepaymentChannelType
    // four times, each reading the parent's global configs again. fragmentManager reaches every
    // navigator built along the way.
    contactUsCard.recoveriesOptionsNavigator = RecoveriesOptionsNavigatorImpl(fragmentManager,
        RecoveriesToLoanNavigatorImpl(startPaymentNavigatorImpl()),
        RecoveriesToPaymentPlanNavigatorImpl(fragmentManager))
  }

  /**
   * Unlike inject, this builds no payment or recoveries graph. It only reads the shared view model
   * factory and the help-center provider.
   */
  override fun injectSupportCard(contactCustomerSupportCard: ContactCustomerSupportCard) {
    contactCustomerSupportCard.factory = factoryProvider.get() as ViewModelProvider.Factory
    // The provider's result must implement HelpCenterNavigator; otherwise the cast fails at
    // injection time.
    contactCustomerSupportCard.helpCenterNavigator = helpCenterNavigatorImplProvider.get() as HelpCenterNavigator
  }

  /**
   * Builds the use case by calling module methods directly instead of through providers: global
   * configs, then cash config, then domain config, then feature provider mode. Each call reads
   * globalConfigs twice and returns a new instance. cashInDestinationUseCase and lpsPaymentUseCase
   * both call it.
   */
  fun isCiTiabEnabledUseCase(): IsCiTiabEnabledUseCaseImpl {
    val cashInConfig = CashInModule_ProvidesCashConfigFactory.providesCashConfig(cashInModule,
        appComponentImpl.globalConfigs())
    val cashInDomainConfig = CashInModule_ProvideCashInDomainConfigFactory.provideCashInDomainConfig(cashInModule,
        cashInConfig)
    // The mode is read from the domain config just built, the same value
    // provideCITiabFeatureProviderModeProvider derives through its factory chain.
    val featureProviderMode = cashInDomainConfig.ciTiabFeatureProviderMode
    b_2.m(featureProviderMode, "Cannot return null from a non-@Nullable @Provides method")
    // The UX-three-iteration mode is read straight from global configs, not from the cash config
    // above.
    val ciUxThreeIterationEnabledMode = CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.provideCiUxThreeIterationEnabledMode(
        cashInModule, appComponentImpl.globalConfigs())
    // True only when the build environment equals Environment.FAKE; every other environment gives
    // false. The flags source receives it alongside the mode.
    val isFakeEnvironment = TalaBuildConfig.getEnvironment() == Environment.FAKE
    return IsCiTiabEnabledUseCaseImpl(featureProviderMode,
        CashInExperimentsRepoImpl(CashInFlagsLocalDataSourceImpl(ciUxThreeIterationEnabledMode, isFakeEnvironment)))
  }

  /**
   * Each call builds a complete repository with new mappers and services. lpsPaymentUseCase calls
   * it twice, so its two fetch use cases never share a repository.
   */
  fun createPaymentRepoAtlas(): PaymentRepoAtlas {
    // paymentDataConfig is read here for the remote data source and read again further down for
    // the repository itself.
    val paymentDataConfig = appComponentImpl.paymentDataConfig()
    val paymentApiModule = appComponentImpl.paymentApiModule
    // Both payment services come from the parent's paymentApiModule and its services generator,
    // and the remote data source takes both.
    val ralPaymentService = PaymentApiModule_ProvideRalPaymentServiceFactory.provideRalPaymentService(paymentApiModule,
        appComponentImpl.servicesGenerator())
    val keRailsPaymentService = PaymentApiModule_ProvideKeRailsPaymentServiceFactory.provideKeRailsPaymentService(
        paymentApiModule, appComponentImpl.servicesGenerator())
    // The request provider receives its own channel type mapper. That mapper and the one built for
    // responses further down each call getRepaymentChannelType.
    val paymentRemoteDataSource = PaymentRemoteDataSourceImpl(paymentDataConfig, ralPaymentService,
        keRailsPaymentService, PaymentDataSourceRequestProviderRal(PaymentChannelTypeMapperImpl(getRepaymentChannelType())))
    // The cast throws if the parent's security settings provider yields another type.
    val personIdLocalDataSource = PersonIdLocalDataSourceImpl(
        appComponentImpl.securitySettingsProvider.get() as SecuritySettings)
    val responsePaymentDataConfig = appComponentImpl.paymentDataConfig()
    val channelTypeMapper = PaymentChannelTypeMapperImpl(getRepaymentChannelType())
    // defaultCurrency is read three times in this method: for the money value and twice for the
    // fee and response mappers.
    val money = CurrencyModule_ProvidesMoneyFactory.providesMoney(appComponentImpl.currencyModule,
        appComponentImpl.defaultCurrency())
    val paymentChannelsResponseMapper = PaymentChannelsResponseMapper(channelTypeMapper,
        PaymentChannelFeeMapper(money, appComponentImpl.defaultCurrency()), appComponentImpl.defaultCurrency())
    // The KE mapper takes no arguments, while the MX and PH mappers take the context held by the
    // parent's appInitializerModule.
    val paymentChannelDetailsMapper = PaymentChannelDetailsMapperImpl(PaymentChannelTypeKeMapperImpl(),
        PaymentChannelTypeMxMapperImpl(appComponentImpl.appInitializerModule.context),
        PaymentChannelTypePhMapperImpl(appComponentImpl.appInitializerModule.context))
    // The repository receives the IO dispatcher from the coroutine module's provider method.
    return PaymentRepoAtlas(paymentRemoteDataSource, personIdLocalDataSource, responsePaymentDataConfig,
        paymentChannelsResponseMapper, paymentChannelDetailsMapper, MPesaXpressPaymentDetailsMapperImpl(),
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
  }

  // Reads the repayment channel type from the loans config, failing on any missing level.
  private fun getRepaymentChannelType(): RepaymentChannelType {
    // Each call reads globalConfigs again, so one createPaymentRepoAtlas call reads it twice
    // through this method.
    val loansConfig = appComponentImpl.globalConfigs().loansConfig
    b_2.m(loansConfig, "Cannot return null from a non-@Nullable @Provides method")
    val repaymentConfig = loansConfig.repaymentConfig
    b_2.m(repaymentConfig, "Cannot return null from a non-@Nullable @Provides method")
    val dataConfig = repaymentConfig.dataConfig
    b_2.m(dataConfig, "Cannot return null from a non-@Nullable @Provides method")
    // The channel type comes from the repayment data config module applied to the data config.
    val repaymentChannelType = RepaymentDataConfigModule.provideRepaymentChannelType(dataConfig)
    b_2.m(repaymentChannelType, "Cannot return null from a non-@Nullable @Provides method")
    return repaymentChannelType
  }

  /**
   * Builds a new no-argument use case on each call. lpsPaymentHooks is its only caller.
   */
  private fun getMaxAmountForRepaymentUseCase() = GetMaxAmountForRepaymentUseCaseImpl()

  /**
   * Each call runs isCiTiabEnabledUseCase, which reads globalConfigs twice, and then reads it once
   * more here. That makes three reads per call and two separate experiment repositories.
   */
  private fun cashInDestinationUseCase(): CashInDestinationUseCaseImpl {
    val getOutstandingBalanceUseCase = GetOutstandingBalanceUseCaseImpl()
    val isCiTiabEnabledUseCase = isCiTiabEnabledUseCase()
    // This experiments repository is separate from the one inside isCiTiabEnabledUseCase, though
    // both come from the same mode and environment test.
    val ciUxThreeIterationEnabledMode = CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.provideCiUxThreeIterationEnabledMode(
        cashInModule, appComponentImpl.globalConfigs())
    // Same test as in isCiTiabEnabledUseCase: only Environment.FAKE gives true.
    val isFakeEnvironment = TalaBuildConfig.getEnvironment() == Environment.FAKE
    return CashInDestinationUseCaseImpl(getOutstandingBalanceUseCase, isCiTiabEnabledUseCase,
        IsCiUxThreeIterationEnabledUseCaseImpl(CashInExperimentsRepoImpl(
        CashInFlagsLocalDataSourceImpl(ciUxThreeIterationEnabledMode, isFakeEnvironment))))
  }

  /**
   * Builds its own cash-in destination and its own feature check, separate from the one nested in
   * that destination. The two fetch use cases each get a fresh repository and the parent's LPS
   * product sync. The payment navigator is constructed on fragmentManager rather than taken from
   * paymentFlowNavigatorAtlasImplProvider.
   */
  private fun lpsPaymentUseCase(): LpsPaymentUseCaseImpl {
    return LpsPaymentUseCaseImpl(cashInDestinationUseCase(), isCiTiabEnabledUseCase(),
        FetchAvailablePaymentChannelsUseCaseImpl(createPaymentRepoAtlas(), appComponentImpl.syncLpsProductUseCase()),
        FetchPaymentChannelDetailsV2UseCaseImpl(createPaymentRepoAtlas(), appComponentImpl.syncLpsProductUseCase()),
        PaymentFlowNavigatorAtlasImpl(fragmentManager),
        appComponentImpl.securitySettingsProvider.get() as SecuritySettings)
  }

  /**
   * The cash-in destination built here and the one inside lpsPaymentUseCase are different
   * instances. Only this method reads the cash-in flow type.
   */
  private fun lpsPaymentHooks(): LpsPaymentHooksImpl {
    val cashInDestinationUseCase = cashInDestinationUseCase()
    val lpsPaymentUseCase = lpsPaymentUseCase()
    val getMaxAmountForRepaymentUseCase = getMaxAmountForRepaymentUseCase()
    // Same level-by-level read of global configs as getRepaymentChannelType, here reaching the LPS
    // core domain config.
    val lpsCoreConfig = appComponentImpl.globalConfigs().lpsCoreConfig
    b_2.m(lpsCoreConfig, "Cannot return null from a non-@Nullable @Provides method")
    val lpsCoreDomainConfig = lpsCoreConfig.domainConfig
    b_2.m(lpsCoreDomainConfig, "Cannot return null from a non-@Nullable @Provides method")
    // The flow type is read last and goes straight into the hooks.
    val lpsCashinFlowType = lpsCoreDomainConfig.cashinFlowType
    b_2.m(lpsCashinFlowType, "Cannot return null from a non-@Nullable @Provides method")
    return LpsPaymentHooksImpl(cashInDestinationUseCase, lpsPaymentUseCase, getMaxAmountForRepaymentUseCase,
        lpsCashinFlowType)
  }

  /**
   * The flow type provider wraps the parent's payment settings. The LPS handler gets a cash-in
   * amount navigator and a repayment navigator constructed directly on fragmentManager. The flow
   * handler casts the default and on-time provider results, and either cast throws if its provider
   * yields a different type.
   */
  private fun startPaymentNavigatorImpl(): StartPaymentNavigatorImpl {
    return StartPaymentNavigatorImpl(RepaymentFlowTypeProviderImpl(appComponentImpl.paymentSettings()),
        lpsPaymentHooks(), LpsPaymentNavigationHandlerImpl(EnterCashInAmountNavigatorImpl(fragmentManager),
        LpsRepaymentNavigatorImpl(fragmentManager)),
        RepaymentFlowNavigationHandlerImpl(defaultRepaymentFlowProvider.get() as RepaymentFlow,
        onTimeRepaymentFlowProvider.get() as OnTimeRepaymentFlow))
  }
}
