/*
 * Builds the dependency graph for the LPS line summary activity on top of the app-wide providers
 * in the parent AppInitializerComponentImpl, then fills that activity's fields. The init block
 * creates one factory per binding, in dependency order. Most fields are factories that later lines
 * pass into larger factories. The auth, biometric, crypto-wallet and sardine chains end in the
 * auth-related view models. The LPS account, mapper, cashout and user-agreement chains end in
 * LpsLineSummaryViewModelImpl_Factory. Seventeen view model factories are collected into one
 * class-keyed map behind the view model factory, and inject reads the finished providers and the
 * activity context.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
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
import co.fentetia.atlas.cashout.LpsCashoutFlowImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory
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
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.CheckSelfieStatusForContractSigningUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetPartnershipContractUrlUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.TotalAmountCalculationUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory
import co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation.DocumentConsentReviewNavigatorImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryActivity
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryComponent
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryConsentUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiAmountInfoMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiExtraInfoMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelFormattingMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator_Factory
import co.fentetia.atlas.urls.UrlModule_ProvidePrivacyPolicyUrlFactory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics_Factory
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl_Factory
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl_Factory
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
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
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
import co.fentetia.document.signing.DocumentSigningLauncherStub
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import co.fentetia.useragreement.domain.CreateUserConsentSignRequestUseCaseImpl_Factory
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl_Factory
import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCaseImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory


import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import layout.LayoutUtils

/**
 * Takes the parent component for app-wide providers and the module objects whose factory methods
 * need a module instance. It also takes two LpsLineSummaryActivity references:
 * lpsLineSummaryActivity backs the activity context and the fragment manager, while errorActivity
 * is bound separately and reaches only the actionable error navigator.
 */
internal class LpsLineSummaryComponentImpl(appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl, authServiceModule: AtlasAuthServiceModule, attributionApiModule: AttributionApiModule, recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule, thirdPartyModule: ThirdPartyModule, cashOutDomainConfigModule: CashOutDomainConfigModule, crossmintApiModule: CrossmintApiModule, cryptoConfigModule: CryptoConfigModule, cryptoWalletApiModule: CryptoWalletApiModule, lpsLineSummaryActivity: LpsLineSummaryActivity, errorActivity: LpsLineSummaryActivity) : LpsLineSummaryComponent {
  /**
   * Kept after init because inject still reads the parent's locale manager, session tracker and
   * global configs; the init block reads the parent through the constructor parameter instead.
   */
  val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl

  /**
   * Wraps lpsLineSummaryActivity through e_2.a. Both activityContext and the fragment manager
   * provider are derived from it, so both resolve against the line summary activity and not
   * against errorActivity.
   */
  val activityProvider: e_2

  /**
   * Activity context derived from activityProvider through c_2.c. The logout performer, support
   * center launcher, tiab cashout navigator, disbursement card navigator and popular-banks
   * navigator all take it. inject casts its value to Activity for every navigator it builds, so it
   * has to resolve to an Activity.
   */
  val activityContext: i_2

  /**
   * Logout performer wrapped with l_2.b and shared by two consumers: the actionable error
   * navigator built at the end of init and the session tracking listener that inject attaches to
   * the activity.
   */
  val logoutPerformer: i_2

  /**
   * Attribution interactor over a remote data source whose API comes from AttributionApiModule and
   * the parent's services generator; the auth view model factory is its only reader.
   */
  val attributionInteractorImpl: AttributionInteractorImpl_Factory

  /**
   * Referrer storage over the parent's referrer storage source and promo code storage. The auth
   * view model also receives that same promo code storage provider directly, next to this one.
   */
  val talaReferrerLocalStorageImpl: TalaReferrerLocalStorageImpl_Factory

  /**
   * Sardine flow update use case over the parent's sdk flow provider, which also backs
   * updateSardineSdkSessionKeyUseCaseImpl and getAndUpdateSardineKeyUseCaseImpl.
   */
  val updateSardineSdkFlowUseCaseImpl: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Built by LayoutUtils.provideCrashInfo from the parent's crash info, PIN service and
   * application context providers. The auth view model and both configure-third-party-apps use
   * cases receive this one provider.
   */
  val sardineSessionInfoProvider: i_2

  /**
   * Biometric keystore manager over context and security settings. The device status check,
   * biometric enrollment, biometric authentication preparation and the PIN view model all receive
   * this same factory.
   */
  val biometricKeystoreManagerImpl: BiometricKeystoreManagerImpl_Factory

  /**
   * Device biometric checker over the application context; read only by the device status check.
   */
  val biometricCheckerImpl: BiometricCheckerImpl_Factory

  /**
   * Combines the keystore manager, the device checker and a local is-biometric-auth-enabled use
   * case built from the enabled flag and extension remote config. It feeds the post-auth
   * destination, the inline CanEnrollBiometrics for PIN confirmation, and the PIN view model.
   */
  val checkDeviceBiometricStatusUseCaseImpl: CheckDeviceBiometricStatusUseCaseImpl_Factory

  /**
   * Post-auth destination from the device biometric status plus the parent's
   * initial-permission-status and biometrics-dismissed use cases; consumed by the auth view model.
   */
  val postAuthNavigationDestinationUseCaseImpl: PostAuthNavigationDestinationUseCaseImpl_Factory

  /**
   * Wallet remote data source whose API CryptoWalletApiModule builds from the shared services
   * generator, like the other service-generator APIs here.
   */
  val cryptoWalletRemoteDataSourceImpl: CryptoWalletRemoteDataSourceImpl_Factory

  /**
   * Blockchain remote data source. Its API does not come from the parent's services generator; it
   * comes from a service builder fed by the crypto config module and a new AppOkHttpDecorator
   * factory.
   */
  val blockchainRemoteDataSourceImpl: BlockchainRemoteDataSourceImpl_Factory

  /**
   * Local wallet storage over the application context and a crypto keystore manager that exists
   * only as a local inside init.
   */
  val cryptoLocalDataSourceImpl: CryptoLocalDataSourceImpl_Factory

  /**
   * Create-wallet request mapper over the parent's UUID generator; the wallet repo is its only
   * consumer.
   */
  val createWalletRequestMapperImpl: CreateWalletRequestMapper_Factory

  /**
   * Wallet repository joining the two remote sources, local storage, the create-wallet request
   * mapper and a wallet-details mapper. Wallet details and signer recovery both read through this
   * one repo factory.
   */
  val cryptoWalletRepoImpl: CryptoWalletRepoImpl_Factory

  /**
   * Wallet details lookup over the wallet repo; recovery below is its only consumer.
   */
  val getWalletDetailsUseCaseImpl: GetWalletDetailsUseCaseImpl_Factory

  /**
   * Recovery combining wallet details with a signer-recovery use case over the repo and Android
   * device info; the auth view model is its only consumer in this component.
   */
  val recoverWalletIfNecessaryUseCaseImpl: RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Default biometric enrollment flag from the parent's Braze enrollment flag provider and SDK
   * configuration. It is read by the auth view model, by CanEnrollBiometrics for PIN confirmation
   * and by the PIN view model.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImpl:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  /**
   * Factory for AuthViewModel with nineteen inputs. It is stored only so that it can be registered
   * in the view model map.
   */
  val authViewModelImpl: AuthViewModelImpl_Factory

  /**
   * Unauthenticated coroutine auth API built from the services generator and the auth data config;
   * the authenticated variant below takes no auth data config. Both go only into the coroutine
   * auth remote data source.
   */
  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  /**
   * Device attribution data over the application context and secure preferences. It is received by
   * the login and set-PIN request providers, by recaptcha verification, by biometric registration,
   * by the biometric auth repo and by AuthDataSource.
   */
  val attributionDeviceDataFactoryImpl: AttributionDeviceDataFactoryImpl_Factory

  /**
   * Login request provider over the attribution device data; coroutineAuthRemoteDataSourceImpl is
   * its only reader.
   */
  val provideProvider: AtlasLoginRequestProvider_Factory

  /**
   * Remote data source combining both coroutine auth APIs, the login request provider and a
   * set-PIN request provider that also wraps the attribution device data.
   */
  val coroutineAuthRemoteDataSourceImpl: CoroutineAuthRemoteDataSourceImpl_Factory

  /**
   * Selfie-verification response mapper wrapping a data-to-domain mapper with no inputs; used by
   * the coroutine auth repo.
   */
  val verifySelfieAuthResponseToDomainMapperImpl:
      VerifySelfieAuthResponseToDomainMapper_Factory

  /**
   * Reset-PIN response mapper whose inner data mapper takes the locale manager.
   */
  val resetPinResponseToDomainMapperImpl: ResetPinResponseToDomainMapper_Factory

  /**
   * Registration request factory from app version and UUID storage, used by the coroutine auth
   * repo. AuthDataSource uses a separate request factory that also takes the application context.
   */
  val atlasRegisterUserV5RequestFactoryProvider:
      AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Coroutine auth repository with mappers for empty, selfie-verification and reset-PIN responses
   * plus the V5 registration request factory. Reset PIN, set PIN, security answers, login and
   * registration with recaptcha all go through this one repo factory.
   */
  val coroutineAuthRepoImpl: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseImpl: CoroutineRequestResetPinUseCaseImpl_Factory

  /**
   * Recaptcha token use case over the parent's Google recaptcha client and an airplane-mode
   * checker local to init. Recaptcha verification and registration with recaptcha both use it.
   */
  val getRecaptchaTokenUseCaseImpl: GetRecaptchaTokenUseCaseImpl_Factory

  /**
   * Recaptcha verification repo over a remote data source that pairs
   * RecaptchaVerifyServiceModule's service with the attribution device data.
   */
  val recaptchaVerifyRepoImpl: RecaptchaVerifyRepoImpl_Factory

  /**
   * Stored phone number from auth data storage and phone normalization. It is read by recaptcha
   * verification, set PIN, biometric authentication preparation, the inline user-challenge use
   * case and the PIN view model.
   */
  val getPhoneNumberUseCaseImpl: GetPhoneNumberUseCaseImpl_Factory

  /**
   * Session-key update over the sdk flow provider; the get-and-update key use case and the expiry
   * handler both take it.
   */
  val updateSardineSdkSessionKeyUseCaseImpl: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  /**
   * Gets and updates the sardine key from checkout EDP and flow providers, the session-key update,
   * the device session and the sdk flow. Recaptcha verification, the account helper, login, the
   * PIN view model and sign-up all receive it.
   */
  val getAndUpdateSardineKeyUseCaseImpl: GetAndUpdateSardineKeyUseCaseImpl_Factory

  /**
   * Recaptcha verification combining token retrieval, the verification repo, the stored phone
   * number, the sardine key refresh, current time and phone normalization. PIN reset and sign-up
   * both use it.
   */
  val verifyRecaptchaUseCaseImpl: VerifyRecaptchaUseCaseImpl_Factory

  /**
   * Reset-PIN request wrapping the coroutine reset use case with phone normalization, recaptcha
   * verification, OTP analytics and current time; the account helper view model consumes it.
   */
  val requestResetPinUseCaseImpl: RequestResetPinUseCaseImpl_Factory

  /**
   * Session key expiry handler over checkout EDP and the shared session-key update; the account
   * helper, PIN and sign-up view models receive it.
   */
  val handleSessionKeyExpiryUseCaseImpl: HandleSessionKeyExpiryUseCaseImpl_Factory

  /**
   * Account helper view model factory combining the logged-in session, the phone-update flag, PIN
   * reset, auth data storage and the three sardine use cases.
   */
  val accountHelperViewModelImpl: AccountHelperViewModelImpl_Factory

  /**
   * Amplitude user data observer wrapped with l_2.b; both configure-third-party-apps use cases
   * take it first.
   */
  val amplitudeUserDataChangesObserverImplProvider: i_2

  /**
   * Auth config created with the factory constructors directly from context, country phone format
   * and app version storage. The Zendesk identity factory, phone formatter, mandatory-permissions
   * view model and sign-up view model share it.
   */
  val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  /**
   * Zendesk identity factory over security settings and the auth config; both
   * configure-third-party-apps use cases take it.
   */
  val zendeskIdentityFactoryImpl: ZendeskIdentityFactoryImpl_Factory

  /**
   * Third-party repo from LayoutUtils.provideThirdPartyRepo over the ThirdPartyModule API; both
   * configure-third-party-apps use cases take it last.
   */
  val provideThirdPartyRepoProvider: i_2

  /**
   * Set-PIN use case over the coroutine auth repo, the coroutine variant of
   * configure-third-party-apps, the parent's SIM phone providers and the stored phone number; the
   * confirm-PIN view model is its only consumer.
   */
  val setPinUseCaseImpl: SetPinUseCaseImpl_Factory

  /**
   * Confirm-PIN analytics over the global amplitude wrapper.
   */
  val confirmPinAmplitudeAnalyticsImpl: ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * Repayment schedule for a one-draw account, read from the parent's LPS repo through the drawn
   * amortization schedule use case.
   */
  val lpsGetOneDrawDrawnRepaymentScheduleUseCaseImpl:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  /**
   * Drawn-account schedule built from the one-draw chain and an installments chain over the
   * repayment schedule use case; both chains read the same parent LPS repo.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImpl:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  /**
   * Repayment information wrapping an installments-information use case that takes current time.
   */
  val getLpsRepaymentInformationUseCaseImpl: GetLpsRepaymentInformationUseCaseImpl_Factory

  /**
   * Repeat-borrower check over the LPS repo and security settings, used by account lookup and
   * again directly by the line summary view model.
   */
  val checkRepeatBorrowerUseCaseImpl: CheckRepeatBorrowerUseCaseImpl_Factory

  /**
   * Account lookup over the LPS repo, new-lending flags, drawn schedules, repayment information
   * and the repeat-borrower check. Account sync, line summary data retrieval, draw cancellation
   * and draw consent all reuse this factory, so a change to its inputs reaches all four.
   */
  val lpsGetAccountUseCaseImpl: LpsGetAccountUseCaseImpl_Factory

  /**
   * Account creation over local LPS data, the repo and new-lending flags; account sync is its only
   * consumer.
   */
  val lpsCreateAccountUseCaseImpl: LpsCreateAccountUseCaseImpl_Factory

  /**
   * Account sync over local data, the get and create account use cases and new-lending flags, plus
   * a due-banner dismissal use case. The confirm-PIN and PIN view models both take it.
   */
  val syncLpsAccountUseCaseImpl: SyncLpsAccountUseCaseImpl_Factory

  /**
   * Biometric enrollment over a registration repo, made of a registration remote data source and
   * the attribution device data, plus the shared keystore manager. The confirm-PIN and PIN view
   * models both take it.
   */
  val enrollBiometricsUseCaseImpl: EnrollBiometricsUseCaseImpl_Factory

  /**
   * Confirm-PIN view model factory; its last input, CanEnrollBiometrics, is built inline from the
   * default-enrollment flag and the device biometric status.
   */
  val confirmPinViewModelImpl: ConfirmPinViewModelImpl_Factory

  /**
   * SIM phone number providers over the application context and permissions checker, used by the
   * new-device and login analytics. Set PIN takes the parent's
   * provideSimPhoneNumberProvidersProvider, not this field.
   */
  val simPhoneNumberProvidersImpl: SimPhoneNumberProvidersImpl_Factory

  /**
   * New-device view model factory over the session, analytics built on the SIM phone providers,
   * and phone normalization.
   */
  val newDeviceViewModelImpl: NewDeviceViewModelImpl_Factory

  val setPinViewModelImpl: SetPinViewModelImpl_Factory

  /**
   * Security answers submission over the coroutine auth repo.
   */
  val submitSecurityAnswersUseCaseImpl: SubmitSecurityAnswersUseCaseImpl_Factory

  /**
   * Phone formatter over the application context and the auth config; the security questions view
   * model reads it.
   */
  val phoneFormatterProvider: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsImpl: ForgotPinAmplitudeAnalyticsImpl_Factory

  /**
   * Security questions fragment config from the auth UI config; the layout mapper and the error
   * mapper both read it.
   */
  val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperImpl: SecurityQuestionsLayoutMapperImpl_Factory

  /**
   * Security questions view model factory; its error mapper is local to init because nothing else
   * reads it.
   */
  val securityQuestionsViewModelImpl: SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelImpl: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelImpl: LearnMoreViewModelImpl_Factory

  /**
   * Permissions view model factory; its notification permission config comes from the auth domain
   * should-show flag plus the application context.
   */
  val permissionsViewModelImpl: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelImpl:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  /**
   * Mandatory-permissions view model factory; its fragment config is built inline from the auth UI
   * config.
   */
  val requestMandatoryPermissionsViewModelImpl:
      RequestMandatoryPermissionsViewModelImpl_Factory

  /**
   * Notification permission view model factory whose analytics use the Braze user tracker and are
   * held only as a local in init.
   */
  val notificationPermissionViewModelImplProvider:
      NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsImpl: LoginAmplitudeAnalyticsImpl_Factory

  /**
   * Login use case over the coroutine auth repo and the sardine key refresh.
   */
  val loginUseCaseImpl: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsImpl: LoginBrazeAnalyticsImpl_Factory

  /**
   * PIN UI state mapper over phone normalization.
   */
  val pinUiStateMapperImpl: PinUiStateMapperImpl_Factory

  /**
   * Configures third-party apps with the same nine inputs, in the same order, as the coroutine
   * variant built inline for set PIN; this version goes to the PIN view model.
   */
  val configureThirdPartyAppsUseCaseImpl: ConfigureThirdPartyAppsUseCaseImpl_Factory

  /**
   * Denied-permissions check over the permissions checker and the permissions domain config.
   */
  val hasPermissionsDeniedUseCaseImpl: HasPermissionsDeniedUseCaseImpl_Factory

  /**
   * Biometric auth repo over a remote data source local to init and the attribution device data.
   * Biometric authentication preparation and the inline user-challenge use case both read it.
   */
  val biometricAuthRepoImpl: BiometricAuthRepoImpl_Factory

  /**
   * Biometric authentication preparation over the auth repo, keystore manager, stored phone number
   * and phone normalization.
   */
  val prepareBiometricAuthenticationUseCaseImpl: PrepareBiometricAuthenticationUseCaseImpl_Factory

  /**
   * PIN view model factory with twenty-six inputs, the most of any factory here. It touches login,
   * account sync, third-party setup, sardine, biometrics and connectivity.
   */
  val pinViewModelImpl: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsImpl: SignUpAmplitudeAnalyticsImpl_Factory

  /**
   * Auth service for AuthDataSource from AtlasAuthServiceModule, the services generator and the
   * auth data config; the user service below uses only the generator.
   */
  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  /**
   * Registration request factory for AuthDataSource, taking the application context on top of the
   * app version and UUID storage used by the V5 factory.
   */
  val atlasRegisterUserRequestFactoryProvider:
      AtlasRegisterUserRequest_Factory_Factory

  /**
   * AuthDataSource over the auth and user services, the attribution device data, a login-data
   * mapper and the registration request factory above. The interactor receives it directly and
   * also through an inline register-user use case.
   */
  val authDataSourceProvider: AuthDataSource_Factory

  /**
   * Promo-code-segment flag from the auth domain config, read by the interactor.
   */
  val signUpAuthDomainConfigProvidersShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  /**
   * Auth interactor over AuthDataSource, security settings, the promo-code-segment flag and
   * register-user; sign-up is its only consumer.
   */
  val atlasAuthInteractorImpl: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsImpl: PhoneNumberUpdateAnalyticsImpl_Factory

  /**
   * Sardine key deletion over checkout EDP, used by sign-up.
   */
  val deleteSardineKeyUseCaseImpl: DeleteSardineKeyUseCaseImpl_Factory

  /**
   * Registration with recaptcha over the token use case, current time, the coroutine auth repo and
   * phone normalization.
   */
  val registerUserWithRecaptchaUseCaseImpl: RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Time formatter wrapped with l_2.b; both sign-up error mappers share it.
   */
  val timeFormatterProvider: i_2

  val signUpErrorMapperImpl: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5Impl: SignUpErrorMapperV5Impl_Factory

  /**
   * Sign-up view model factory with twenty inputs. It reaches registration through
   * atlasAuthInteractorImpl over AuthDataSource and through registerUserWithRecaptchaUseCaseImpl
   * over the coroutine auth repo. It also takes both signUpErrorMapperImpl and
   * signUpErrorMapperV5Impl.
   */
  val signUpViewModelImpl: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: i_2

  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  /**
   * Splash view model factory over analytics, locale manager, session and splash config, plus a
   * data resolver over the string and typed resource resolvers.
   */
  val splashViewModelImpl: SplashViewModelImpl_Factory

  /**
   * Amount-deposited view model factory over local LPS data only.
   */
  val amountDepositedViewModelImpl: AmountDepositedViewModelImpl_Factory

  /**
   * Offer analytics created with no inputs; it goes to the line summary view model.
   */
  val offerAmplitudeAnalyticsImpl: OfferAmplitudeAnalyticsImpl_Factory

  /**
   * Line summary data retrieval over account lookup, total-amount calculation, security settings
   * and bindLocaleManagerProvider. That is a different parent provider from the
   * provideLocaleManagerProvider passed to the formatting mapper.
   */
  val lpsLineSummaryDataRetrieverUseCaseImpl: LpsLineSummaryDataRetrieverUseCaseImpl_Factory

  /**
   * Formatting mapper over the locale manager and money formatter; the extra-info and amount-info
   * mappers receive this same factory.
   */
  val lpsLineSummaryUiModelFormattingMapperImpl:
      LpsLineSummaryUiModelFormattingMapperImpl_Factory

  /**
   * Extra-info mapper over the formatting mapper and the parent's line summary mapper type.
   */
  val lpsLineSummaryUiExtraInfoMapperImpl: LpsLineSummaryUiExtraInfoMapperImpl_Factory

  /**
   * Amount-info mapper over the LPS UI config and the formatting mapper.
   */
  val lpsLineSummaryUiAmountInfoMapperImpl: LpsLineSummaryUiAmountInfoMapperImpl_Factory

  /**
   * Top-level line summary UI mapper over the mapper type, the extra-info, amount-info and consent
   * mappers, and the money formatter. The mapper type provider is passed both here and to the
   * extra-info mapper.
   */
  val lpsLineSummaryUiModelMapperImpl: LpsLineSummaryUiModelMapperImpl_Factory

  /**
   * Loan sending analytics wrapped with c_2.c and passed to the cashout flow.
   */
  val loanSendingAnalyticsProvider: i_2

  /**
   * Support center launcher wrapped with l_2.b over the activity context and a request UI config
   * built from string resources.
   */
  val supportCenterLauncherImplProvider: i_2

  val notificationsChannelConfiguratorProvider: i_2

  val zendeskPushNotificationsIdsStorageImpl: ZendeskPushNotificationsIdsStorage_Factory

  /**
   * Help center navigator wrapped with l_2.b, over security settings, help center settings, the
   * support center launcher, a push notification displayer and the help center UI config. The
   * disbursement card navigator receives it.
   */
  val helpCenterNavigatorImplProvider: i_2

  /**
   * Tiab cashout navigator over the activity context. The disbursement card navigator and the
   * cashout flow both take this same factory.
   */
  val cashOutTiabNavigatorImpl: CashOutTiabNavigator_Factory

  /**
   * Disbursement card navigator over the activity context, the help center navigator and the tiab
   * cashout navigator.
   */
  val lpsDisbursementCardNavigatorImpl: LpsDisbursementCardNavigatorImpl_Factory

  /**
   * Tiab feature flag provider over a mode that CashOutDomainConfigModule derives from the
   * parent's cashout config.
   */
  val provideTiabFeatureProvider: CashOutTiabFeatureFlagProviderImpl_Factory

  /**
   * Cashout flow over the flow type, loan sending analytics, disbursement card navigator, cashout
   * data source, tiab feature provider and tiab navigator, plus a popular-banks navigator over the
   * activity context.
   */
  val lpsCashoutFlowImpl: LpsCashoutFlowImpl_Factory

  /**
   * Draw cancellation combining a cancel use case over the LPS repo with account lookup and
   * security settings.
   */
  val cancelLpsDrawAndGetDrawAvailableAccountImpl:
      CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory

  /**
   * Draw consent combining a consent use case over the LPS repo with account lookup and security
   * settings, in the same shape as the cancel factory above.
   */
  val consentDrawAndReloadAccountUseCaseImpl: ConsentDrawAndReloadAccountUseCaseImpl_Factory

  /**
   * User agreement repo over SSO apps config, security settings and user agreement config data.
   * The update, get and create-sign-request consent use cases all use it.
   */
  val userAgreementRepoImpl: UserAgreementRepoImpl_Factory

  val updateUserConsentUseCaseImpl: UpdateUserConsentUseCaseImpl_Factory

  /**
   * Consent retrieval; the selfie-status check and the partnership contract URL both read it.
   */
  val getUserConsentsUseCaseImpl: GetUserConsentsUseCaseImpl_Factory

  /**
   * Borrowing-terms consent submission over the consent update and a selfie-status check built on
   * consent retrieval.
   */
  val submitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl:
      SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl_Factory

  val getPartnershipContractUrlUseCaseImpl: GetPartnershipContractUrlUseCaseImpl_Factory

  /**
   * Line summary view model factory with thirteen inputs. The last two, a consent sign-request use
   * case over the user agreement repo and the privacy policy URL, are built inline.
   */
  val lpsLineSummaryViewModelImpl: LpsLineSummaryViewModelImpl_Factory

  /**
   * Provider of the view model factory built from the class-keyed map at the end of init; inject
   * hands its value to the activity as ViewModelProvider.Factory.
   */
  val talaViewModelFactoryProvider: i_2

  /**
   * Fragment manager derived from activityProvider, so it follows lpsLineSummaryActivity; only the
   * error navigator uses it.
   */
  val provideFragmentManagerProvider: i_2

  /**
   * Wraps errorActivity; read only by the actionable error navigator.
   */
  val activityProvider2: e_2

  /**
   * Actionable error navigator provider built from the fragment manager, errorActivity and a
   * navigator factory over the shared logout performer; inject casts its value to
   * ActionableErrorNavigator.
   */
  val actionableErrorNavigatorProvider: i_2

  /**
   * Statements run in dependency order, so each factory is created after the factories it takes. A
   * new binding goes below its inputs and above its consumers. Locals hold bindings with a single
   * consumer that inject never reads.
   */
  init {
    this.appInitializerComponent = appInitializerComponent
    // Binding the line summary activity first lets activityContext and the logout performer be
    // derived before any later line needs them.
    this.activityProvider = e_2.a(lpsLineSummaryActivity)
    this.activityContext = c_2.c(this.activityProvider)
    this.logoutPerformer = l_2.b(LogoutPerformerImpl_Factory(this.activityContext).widen())
    // The attribution data source stays local because the interactor on the next line is its only
    // reader.
    val attributionRemoteDataSourceImpl = AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appInitializerComponent.provideServicesGeneratorProvider))
    this.attributionInteractorImpl = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImpl)
    this.talaReferrerLocalStorageImpl = TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponent.referrerStorageSourceProvider, appInitializerComponent.bindPromoCodeLocalStorageProvider)
    this.updateSardineSdkFlowUseCaseImpl = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.provideSardineSdkFlowProvider)
    this.sardineSessionInfoProvider = LayoutUtils.provideCrashInfo(appInitializerComponent.provideSardineCrashInfoProvider, appInitializerComponent.provideSardinePinServiceProvider, appInitializerComponent.bindApplicationContextProvider)
    this.biometricKeystoreManagerImpl = BiometricKeystoreManagerImpl_Factory.create(appInitializerComponent.provideContextProvider, appInitializerComponent.provideSecuritySettingsProvider)
    this.biometricCheckerImpl = BiometricCheckerImpl_Factory.create(appInitializerComponent.bindApplicationContextProvider)
    // Kept local because the device status check on the next line is its only reader.
    val isBiometricAuthenticationEnabledUseCaseImpl = IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideIsBiometricsAuthEnabledProvider, appInitializerComponent.provideExtensionRemoteConfigProvider)
    this.checkDeviceBiometricStatusUseCaseImpl = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(this.biometricKeystoreManagerImpl.widen(), this.biometricCheckerImpl.widen(), isBiometricAuthenticationEnabledUseCaseImpl)
    this.postAuthNavigationDestinationUseCaseImpl = PostAuthNavigationDestinationUseCaseImpl_Factory.create(this.checkDeviceBiometricStatusUseCaseImpl, appInitializerComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(), appInitializerComponent.isBiometricsDismissedUseCaseImplProvider.widen())
    this.cryptoWalletRemoteDataSourceImpl = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appInitializerComponent.provideServicesGeneratorProvider))
    // The service builder gets the crypto config and a new AppOkHttpDecorator factory, and
    // CrossmintApiModule turns it into the API that the blockchain data source wraps.
    this.blockchainRemoteDataSourceImpl = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))
    val cryptoKeystoreManagerImpl = CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.bindApplicationContextProvider)
    this.cryptoLocalDataSourceImpl = CryptoLocalDataSourceImpl_Factory.create(appInitializerComponent.bindApplicationContextProvider, cryptoKeystoreManagerImpl)
    this.createWalletRequestMapperImpl = CreateWalletRequestMapper_Factory.create(appInitializerComponent.provideUUIDGeneratorProvider)
    this.cryptoWalletRepoImpl = CryptoWalletRepoImpl_Factory.create(this.cryptoWalletRemoteDataSourceImpl.widen(), this.blockchainRemoteDataSourceImpl.widen(), this.cryptoLocalDataSourceImpl.widen(), this.createWalletRequestMapperImpl, WalletDetailsDataToDomainMapper_Factory.create())
    this.getWalletDetailsUseCaseImpl = GetWalletDetailsUseCaseImpl_Factory.create(this.cryptoWalletRepoImpl)
    // The signer-recovery use case is built inline over the wallet repo and Android device info
    // from the application context.
    this.recoverWalletIfNecessaryUseCaseImpl = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(this.getWalletDetailsUseCaseImpl.widen(), RecoverWalletSignerUseCaseImpl_Factory.create(this.cryptoWalletRepoImpl, AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.bindApplicationContextProvider)))
    this.isDefaultBiometricEnrollmentEnabledUseCaseImpl = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponent.brazeBiometricsEnrollmentFlagProviderImplProvider, appInitializerComponent.provideInfinitySdkConfigurationProvider)
    this.authViewModelImpl = AuthViewModelImpl_Factory.create(appInitializerComponent.provideZendeskSdkConfiguratorProvider, appInitializerComponent.provideRealUxCamSessionControllerProvider, appInitializerComponent.provideSecuritySettingsProvider, appInitializerComponent.provideAuthPresenterAnalyticsProvider, this.attributionInteractorImpl.widen(), appInitializerComponent.provideAuthDataStorageProvider, appInitializerComponent.provideLocaleManagerProvider, appInitializerComponent.bindPromoCodeLocalStorageProvider, this.talaReferrerLocalStorageImpl.widen(), appInitializerComponent.sessionTrackerImplProvider.widen(), appInitializerComponent.provideI18nPreferenceStorageProvider, appInitializerComponent.provideDefaultPermissionConsentsConfigProvider, this.updateSardineSdkFlowUseCaseImpl.widen(), this.sardineSessionInfoProvider, this.postAuthNavigationDestinationUseCaseImpl.widen(), appInitializerComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(), appInitializerComponent.privacyConsentStatusUseCaseImplProvider, this.recoverWalletIfNecessaryUseCaseImpl.widen(), this.isDefaultBiometricEnrollmentEnabledUseCaseImpl)
    this.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(authServiceModule, appInitializerComponent.provideServicesGeneratorProvider, appInitializerComponent.provideAuthDataConfigProvider)
    this.provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(authServiceModule, appInitializerComponent.provideServicesGeneratorProvider)
    this.attributionDeviceDataFactoryImpl = AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponent.bindApplicationContextProvider, appInitializerComponent.provideSecurePreferencesProvider)
    this.provideProvider = AtlasLoginRequestProvider_Factory.create(this.attributionDeviceDataFactoryImpl)
    // The set-PIN request provider is built inline and shares the attribution device data with the
    // login request provider.
    this.coroutineAuthRemoteDataSourceImpl = CoroutineAuthRemoteDataSourceImpl_Factory.create(this.provideCoroutineAuthApiProvider, this.provideCoroutineAuthAuthenticatedApiProvider, this.provideProvider, SetPinRequestProvider_Factory.create(this.attributionDeviceDataFactoryImpl.widen()))
    this.verifySelfieAuthResponseToDomainMapperImpl = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    this.resetPinResponseToDomainMapperImpl = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.provideLocaleManagerProvider))
    this.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponent.provideAppVersionStorageProvider, appInitializerComponent.provideUuidStorageProvider)
    this.coroutineAuthRepoImpl = CoroutineAuthRepoImpl_Factory.create(this.coroutineAuthRemoteDataSourceImpl.widen(), EmptyResponseMapper_Factory.create(), this.verifySelfieAuthResponseToDomainMapperImpl, this.resetPinResponseToDomainMapperImpl, this.atlasRegisterUserV5RequestFactoryProvider)
    this.coroutineRequestResetPinUseCaseImpl = CoroutineRequestResetPinUseCaseImpl_Factory.create(this.coroutineAuthRepoImpl)
    val airplaneModeCheckerImpl = AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.bindApplicationContextProvider)
    this.getRecaptchaTokenUseCaseImpl = GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponent.providesGoogleRecaptchaClientProvider, airplaneModeCheckerImpl)
    // The recaptcha service comes from RecaptchaVerifyServiceModule and the services generator,
    // like the auth APIs.
    this.recaptchaVerifyRepoImpl = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appInitializerComponent.provideServicesGeneratorProvider), this.attributionDeviceDataFactoryImpl.widen()))
    this.getPhoneNumberUseCaseImpl = GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponent.provideAuthDataStorageProvider, appInitializerComponent.provideNormalizePhoneUseCaseProvider)
    this.updateSardineSdkSessionKeyUseCaseImpl = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponent.provideSardineSdkFlowProvider)
    this.getAndUpdateSardineKeyUseCaseImpl = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.provideSardineCheckoutEdpProvider, appInitializerComponent.provideSardineCheckoutFlowProvider, this.updateSardineSdkSessionKeyUseCaseImpl, appInitializerComponent.provideDeviceSessionProvider, appInitializerComponent.provideSardineSdkFlowProvider)
    this.verifyRecaptchaUseCaseImpl = VerifyRecaptchaUseCaseImpl_Factory.create(this.getRecaptchaTokenUseCaseImpl.widen(), this.recaptchaVerifyRepoImpl.widen(), this.getPhoneNumberUseCaseImpl.widen(), this.getAndUpdateSardineKeyUseCaseImpl.widen(), appInitializerComponent.provideCurrentTimeUseCaseProvider, appInitializerComponent.provideNormalizePhoneUseCaseProvider)
    this.requestResetPinUseCaseImpl = RequestResetPinUseCaseImpl_Factory.create(this.coroutineRequestResetPinUseCaseImpl, appInitializerComponent.provideNormalizePhoneUseCaseProvider, this.verifyRecaptchaUseCaseImpl, OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.bindGlobalAmplitudeWrapperProvider, appInitializerComponent.provideAnalyticsConfigProvider), appInitializerComponent.provideCurrentTimeUseCaseProvider)
    this.handleSessionKeyExpiryUseCaseImpl = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponent.provideSardineCheckoutEdpProvider, this.updateSardineSdkSessionKeyUseCaseImpl.widen())
    this.accountHelperViewModelImpl = AccountHelperViewModelImpl_Factory.create(appInitializerComponent.provideLoggedInSessionProvider, appInitializerComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider, this.requestResetPinUseCaseImpl.widen(), appInitializerComponent.provideAuthDataStorageProvider, this.getAndUpdateSardineKeyUseCaseImpl.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), this.handleSessionKeyExpiryUseCaseImpl)
    this.amplitudeUserDataChangesObserverImplProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    this.authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponent.provideContextProvider, appInitializerComponent.provideCountryPhoneFormatUseCaseProvider, appInitializerComponent.provideAppVersionStorageProvider))
    this.zendeskIdentityFactoryImpl = ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponent.provideSecuritySettingsProvider, this.authConfigProvider)
    this.provideThirdPartyRepoProvider = LayoutUtils.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appInitializerComponent.provideServicesGeneratorProvider))
    // The SIM phone providers here come from the parent, not from simPhoneNumberProvidersImpl,
    // which is assigned eleven lines later.
    this.setPinUseCaseImpl = SetPinUseCaseImpl_Factory.create(this.coroutineAuthRepoImpl.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(this.amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponent.provideBrazeInitializerProvider, appInitializerComponent.bindBrazeUserTrackerProvider, appInitializerComponent.provideAuthPresenterAnalyticsProvider, appInitializerComponent.provideLocaleManagerProvider, this.sardineSessionInfoProvider, this.zendeskIdentityFactoryImpl.widen(), appInitializerComponent.provideZendeskSdkConfiguratorProvider, this.provideThirdPartyRepoProvider), appInitializerComponent.provideSimPhoneNumberProvidersProvider, this.getPhoneNumberUseCaseImpl.widen())
    this.confirmPinAmplitudeAnalyticsImpl = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.bindGlobalAmplitudeWrapperProvider)
    this.lpsGetOneDrawDrawnRepaymentScheduleUseCaseImpl = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.provideLpsRepoProvider))
    this.getDrawnAccountWithRepaymentScheduleUseCaseImpl = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(this.lpsGetOneDrawDrawnRepaymentScheduleUseCaseImpl.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.provideLpsRepoProvider)).widen())
    this.getLpsRepaymentInformationUseCaseImpl = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponent.provideCurrentTimeUseCaseProvider))
    this.checkRepeatBorrowerUseCaseImpl = CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponent.provideLpsRepoProvider, appInitializerComponent.provideSecuritySettingsProvider)
    this.lpsGetAccountUseCaseImpl = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.provideLpsRepoProvider, appInitializerComponent.provideNewLendingFlagsProvider, this.getDrawnAccountWithRepaymentScheduleUseCaseImpl.widen(), this.getLpsRepaymentInformationUseCaseImpl.widen(), this.checkRepeatBorrowerUseCaseImpl)
    this.lpsCreateAccountUseCaseImpl = LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsLocalDataProvider, appInitializerComponent.provideLpsRepoProvider, appInitializerComponent.provideNewLendingFlagsProvider)
    // The due-banner dismissal use case is built inline over LpsDismissalRepoImpl on local LPS
    // data, and account sync is its only holder.
    this.syncLpsAccountUseCaseImpl = SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsLocalDataProvider, this.lpsGetAccountUseCaseImpl.widen(), this.lpsCreateAccountUseCaseImpl.widen(), appInitializerComponent.provideNewLendingFlagsProvider, MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponent.lpsLocalDataProvider)).widen())
    this.enrollBiometricsUseCaseImpl = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(authServiceModule, appInitializerComponent.provideServicesGeneratorProvider)), this.attributionDeviceDataFactoryImpl.widen()), this.biometricKeystoreManagerImpl.widen())
    this.confirmPinViewModelImpl = ConfirmPinViewModelImpl_Factory.create(appInitializerComponent.provideAuthDataStorageProvider, appInitializerComponent.provideLoggedInSessionProvider, appInitializerComponent.bindBrazeUserTrackerProvider, this.setPinUseCaseImpl.widen(), this.confirmPinAmplitudeAnalyticsImpl.widen(), appInitializerComponent.provideSecuritySettingsProvider, this.syncLpsAccountUseCaseImpl.widen(), this.enrollBiometricsUseCaseImpl.widen(), appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(), CanEnrollBiometricsUseCaseImpl_Factory.create(this.isDefaultBiometricEnrollmentEnabledUseCaseImpl.widen(), this.checkDeviceBiometricStatusUseCaseImpl.widen()))
    this.simPhoneNumberProvidersImpl = SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponent.bindApplicationContextProvider, appInitializerComponent.providePermissionsCheckerProvider)
    this.newDeviceViewModelImpl = NewDeviceViewModelImpl_Factory.create(appInitializerComponent.provideLoggedInSessionProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.create(this.simPhoneNumberProvidersImpl), appInitializerComponent.provideNormalizePhoneUseCaseProvider)
    this.setPinViewModelImpl = SetPinViewModelImpl_Factory.create(appInitializerComponent.provideLoggedInSessionProvider)
    this.submitSecurityAnswersUseCaseImpl = SubmitSecurityAnswersUseCaseImpl_Factory.create(this.coroutineAuthRepoImpl.widen())
    this.phoneFormatterProvider = PhoneFormatter_Factory.create(appInitializerComponent.bindApplicationContextProvider, this.authConfigProvider)
    this.forgotPinAmplitudeAnalyticsImpl = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.bindGlobalAmplitudeWrapperProvider)
    this.provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)
    this.securityQuestionsLayoutMapperImpl = SecurityQuestionsLayoutMapperImpl_Factory.create(this.provideSecurityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapperImpl = SecurityQuestionsErrorMapperImpl_Factory.create(this.provideSecurityQuestionsFragmentConfigProvider)
    this.securityQuestionsViewModelImpl = SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponent.provideLoggedInSessionProvider, this.submitSecurityAnswersUseCaseImpl.widen(), appInitializerComponent.provideLocaleManagerProvider, this.phoneFormatterProvider, this.forgotPinAmplitudeAnalyticsImpl.widen(), this.securityQuestionsLayoutMapperImpl.widen(), securityQuestionsErrorMapperImpl)
    this.setPinSuccessViewModelImpl = SetPinSuccessViewModelImpl_Factory.create(appInitializerComponent.provideLoggedInSessionProvider, appInitializerComponent.bindPhoneNumberUpdateStorageProvider)
    this.learnMoreViewModelImpl = LearnMoreViewModelImpl_Factory.create(appInitializerComponent.provideLoggedInSessionProvider, appInitializerComponent.bindBrazeUserTrackerProvider)
    // Kept local because the permissions view model on the next line is its only reader.
    val notificationPermissionConfigUseCaseImpl = NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponent.provideAuthDomainConfigProvider), appInitializerComponent.bindApplicationContextProvider)
    this.permissionsViewModelImpl = PermissionsViewModelImpl_Factory.create(appInitializerComponent.providePermissionsCheckerProvider, appInitializerComponent.provideAuthDataStorageProvider, appInitializerComponent.providePermissionsFeatureBrazeAnalyticsProvider, appInitializerComponent.providePermissionsFeatureStorageProvider, appInitializerComponent.providePermissionsDomainConfigProvider, notificationPermissionConfigUseCaseImpl.widen())
    this.requestDeniedMandatoryPermissionsViewModelImpl = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.providePermissionsCheckerProvider, appInitializerComponent.provideDefaultPermissionConsentsConfigProvider, appInitializerComponent.providePermissionsDomainConfigProvider, appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())
    this.requestMandatoryPermissionsViewModelImpl = RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.providePermissionsFeatureStorageProvider, appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(), this.authConfigProvider, appInitializerComponent.providePermissionsDomainConfigProvider, appInitializerComponent.provideDefaultPermissionConsentsConfigProvider, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider))
    val notificationPermissionAnalyticsImpl = NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.bindBrazeUserTrackerProvider)
    this.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImpl)
    this.loginAmplitudeAnalyticsImpl = LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.provideAnalyticsConfigProvider, this.simPhoneNumberProvidersImpl.widen(), appInitializerComponent.bindGlobalAmplitudeWrapperProvider)
    this.loginUseCaseImpl = LoginUseCaseImpl_Factory.create(this.coroutineAuthRepoImpl.widen(), this.getAndUpdateSardineKeyUseCaseImpl.widen())
    this.loginBrazeAnalyticsImpl = LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.bindBrazeUserTrackerProvider)
    this.pinUiStateMapperImpl = PinUiStateMapperImpl_Factory.create(appInitializerComponent.provideNormalizePhoneUseCaseProvider)
    this.configureThirdPartyAppsUseCaseImpl = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(this.amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponent.provideBrazeInitializerProvider, appInitializerComponent.bindBrazeUserTrackerProvider, appInitializerComponent.provideAuthPresenterAnalyticsProvider, appInitializerComponent.provideLocaleManagerProvider, this.sardineSessionInfoProvider, this.zendeskIdentityFactoryImpl.widen(), appInitializerComponent.provideZendeskSdkConfiguratorProvider, this.provideThirdPartyRepoProvider)
    this.hasPermissionsDeniedUseCaseImpl = HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponent.providePermissionsCheckerProvider, appInitializerComponent.providePermissionsDomainConfigProvider)
    val provideBiometricAuthRemoteDataSourceProvider = BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(authServiceModule, appInitializerComponent.provideServicesGeneratorProvider))
    this.biometricAuthRepoImpl = BiometricAuthRepoImpl_Factory.create(provideBiometricAuthRemoteDataSourceProvider, this.attributionDeviceDataFactoryImpl.widen())
    this.prepareBiometricAuthenticationUseCaseImpl = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(this.biometricAuthRepoImpl, this.biometricKeystoreManagerImpl.widen(), this.getPhoneNumberUseCaseImpl.widen(), appInitializerComponent.provideNormalizePhoneUseCaseProvider)
    // The user-challenge authentication use case is built inline from the biometric auth repo, the
    // stored phone number, phone normalization and security settings.
    this.pinViewModelImpl = PinViewModelImpl_Factory.create(this.loginAmplitudeAnalyticsImpl.widen(), appInitializerComponent.provideAuthDataStorageProvider, this.loginUseCaseImpl.widen(), appInitializerComponent.provideLoggedInSessionProvider, this.loginBrazeAnalyticsImpl.widen(), appInitializerComponent.provideNormalizePhoneUseCaseProvider, this.syncLpsAccountUseCaseImpl.widen(), this.pinUiStateMapperImpl.widen(), this.configureThirdPartyAppsUseCaseImpl.widen(), this.hasPermissionsDeniedUseCaseImpl.widen(), appInitializerComponent.provideCurrentTimeUseCaseProvider, this.getPhoneNumberUseCaseImpl.widen(), this.getAndUpdateSardineKeyUseCaseImpl.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), this.handleSessionKeyExpiryUseCaseImpl.widen(), this.checkDeviceBiometricStatusUseCaseImpl.widen(), this.prepareBiometricAuthenticationUseCaseImpl.widen(), AuthenticateUserChallengeUseCaseImpl_Factory.create(this.biometricAuthRepoImpl.widen(), this.getPhoneNumberUseCaseImpl.widen(), appInitializerComponent.provideNormalizePhoneUseCaseProvider, appInitializerComponent.provideSecuritySettingsProvider), this.biometricKeystoreManagerImpl.widen(), appInitializerComponent.provideSecuritySettingsProvider, appInitializerComponent.provideConnectivityObserverProvider, this.isDefaultBiometricEnrollmentEnabledUseCaseImpl.widen(), this.enrollBiometricsUseCaseImpl.widen(), appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(), appInitializerComponent.isLoginPinBiometricsToggleCheckedImplProvider, appInitializerComponent.setLoginPinBiometricsToggleCheckedImplProvider)
    this.signUpAmplitudeAnalyticsImpl = SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.bindGlobalAmplitudeWrapperProvider, appInitializerComponent.provideAnalyticsConfigProvider)
    this.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(authServiceModule, appInitializerComponent.provideServicesGeneratorProvider, appInitializerComponent.provideAuthDataConfigProvider)
    this.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(authServiceModule, appInitializerComponent.provideServicesGeneratorProvider)
    this.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponent.bindApplicationContextProvider, appInitializerComponent.provideAppVersionStorageProvider, appInitializerComponent.provideUuidStorageProvider)
    this.authDataSourceProvider = AuthDataSource_Factory.create(this.provideAuthServiceProvider, this.provideUserServiceProvider, this.attributionDeviceDataFactoryImpl.widen(), AtlasLoginDataToDomainMapper_Factory.create(), this.atlasRegisterUserRequestFactoryProvider)
    this.signUpAuthDomainConfigProvidersShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponent.provideAuthDomainConfigProvider)
    // RegisterUserUseCaseImpl is built inline over the same AuthDataSource factory that the
    // interactor also receives as its first input.
    this.atlasAuthInteractorImpl = AtlasAuthInteractorImpl_Factory.create(this.authDataSourceProvider.widen(), appInitializerComponent.provideSecuritySettingsProvider, this.signUpAuthDomainConfigProvidersShouldSendPromoterPromoCodeSegmentProvider, RegisterUserUseCaseImpl_Factory.create(this.authDataSourceProvider.widen()).widen())
    this.phoneNumberUpdateAnalyticsImpl = PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.bindBrazeUserTrackerProvider)
    this.deleteSardineKeyUseCaseImpl = DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.provideSardineCheckoutEdpProvider)
    this.registerUserWithRecaptchaUseCaseImpl = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(this.getRecaptchaTokenUseCaseImpl.widen(), appInitializerComponent.provideCurrentTimeUseCaseProvider, this.coroutineAuthRepoImpl.widen(), appInitializerComponent.provideNormalizePhoneUseCaseProvider)
    this.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    this.signUpErrorMapperImpl = SignUpErrorMapperImpl_Factory.create(this.timeFormatterProvider)
    this.signUpErrorMapperV5Impl = SignUpErrorMapperV5Impl_Factory.create(this.timeFormatterProvider)
    // The email verification flag is built inline from the email verification config and the SDK
    // configuration.
    this.signUpViewModelImpl = SignUpViewModelImpl_Factory.create(appInitializerComponent.provideAuthDataStorageProvider, appInitializerComponent.provideLoggedInSessionProvider, this.signUpAmplitudeAnalyticsImpl.widen(), appInitializerComponent.provideNormalizePhoneUseCaseProvider, appInitializerComponent.providesPhoneUtilsProvider, this.atlasAuthInteractorImpl.widen(), this.authConfigProvider, this.phoneNumberUpdateAnalyticsImpl.widen(), this.getAndUpdateSardineKeyUseCaseImpl.widen(), this.deleteSardineKeyUseCaseImpl.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), this.handleSessionKeyExpiryUseCaseImpl.widen(), appInitializerComponent.trackTextChangeUseCaseImplProvider.widen(), appInitializerComponent.trackFocusChangeUseCaseImplProvider.widen(), this.verifyRecaptchaUseCaseImpl.widen(), appInitializerComponent.provideCurrentTimeUseCaseProvider, this.registerUserWithRecaptchaUseCaseImpl.widen(), this.signUpErrorMapperImpl.widen(), this.signUpErrorMapperV5Impl.widen(), IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideEmailVerificationConfigProvider, appInitializerComponent.provideInfinitySdkConfigurationProvider))
    this.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    this.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)
    this.splashViewModelImpl = SplashViewModelImpl_Factory.create(this.splashAmplitudeAnalyticsProvider, appInitializerComponent.provideLocaleManagerProvider, appInitializerComponent.provideLoggedInSessionProvider, this.splashConfigProvider, SplashDataResolver_Factory.create(appInitializerComponent.bindStringResourceResolverProvider, TypedResourceResolver_Factory.create(appInitializerComponent.provideContextProvider)))
    this.amountDepositedViewModelImpl = AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.lpsLocalDataProvider)
    this.offerAmplitudeAnalyticsImpl = OfferAmplitudeAnalyticsImpl_Factory.create()
    // The total-amount calculation is built inline with its factory constructor over the parent's
    // LPS repo.
    this.lpsLineSummaryDataRetrieverUseCaseImpl = LpsLineSummaryDataRetrieverUseCaseImpl_Factory.create(this.lpsGetAccountUseCaseImpl, TotalAmountCalculationUseCaseImpl_Factory(appInitializerComponent.provideLpsRepoProvider), appInitializerComponent.provideSecuritySettingsProvider, appInitializerComponent.bindLocaleManagerProvider)
    this.lpsLineSummaryUiModelFormattingMapperImpl = LpsLineSummaryUiModelFormattingMapperImpl_Factory(appInitializerComponent.provideLocaleManagerProvider, appInitializerComponent.provideLpsMoneyFormatterProvider)
    this.lpsLineSummaryUiExtraInfoMapperImpl = LpsLineSummaryUiExtraInfoMapperImpl_Factory(this.lpsLineSummaryUiModelFormattingMapperImpl, appInitializerComponent.provideLpsLineSummaryUiModelMapperTypeProvider)
    this.lpsLineSummaryUiAmountInfoMapperImpl = LpsLineSummaryUiAmountInfoMapperImpl_Factory(appInitializerComponent.provideLpsUiConfigProvider, this.lpsLineSummaryUiModelFormattingMapperImpl)
    val lpsLineSummaryConsentUiModelMapperImpl = LpsLineSummaryConsentUiModelMapperImpl_Factory(appInitializerComponent.bindStringResourceResolverProvider)
    // The consent UI mapper over the string resource resolver is local because this mapper is its
    // only reader.
    this.lpsLineSummaryUiModelMapperImpl = LpsLineSummaryUiModelMapperImpl_Factory(appInitializerComponent.provideLpsLineSummaryUiModelMapperTypeProvider, this.lpsLineSummaryUiExtraInfoMapperImpl, this.lpsLineSummaryUiAmountInfoMapperImpl, lpsLineSummaryConsentUiModelMapperImpl, appInitializerComponent.provideLpsMoneyFormatterProvider)
    this.loanSendingAnalyticsProvider = c_2.c(LoanSendingAnalytics_Factory.INSTANCE)
    this.supportCenterLauncherImplProvider = l_2.b(SupportCenterLauncherImpl_Factory.create(this.activityContext, RequestActivityUiConfigFactory_Factory.create(appInitializerComponent.bindStringResourceResolverProvider)))
    this.notificationsChannelConfiguratorProvider = l_2.b(NotificationsChannelConfigurator_Factory.create(appInitializerComponent.provideContextProvider))
    this.zendeskPushNotificationsIdsStorageImpl = ZendeskPushNotificationsIdsStorage_Factory.create(appInitializerComponent.provideSecurePreferencesProvider)
    // The push notification displayer is built inline from context, the notification channel
    // configurator, the push ID storage and a unique ID generator over secure preferences.
    this.helpCenterNavigatorImplProvider = l_2.b(HelpCenterNavigatorImpl_Factory.create(appInitializerComponent.provideSecuritySettingsProvider, appInitializerComponent.helpCenterSettingsProvider, this.supportCenterLauncherImplProvider.widen(), ZendeskPushNotificationDisplayer_Factory.create(appInitializerComponent.provideContextProvider, this.notificationsChannelConfiguratorProvider, this.zendeskPushNotificationsIdsStorageImpl, UniqueNotificationIdGenerator_Factory.create(appInitializerComponent.provideSecurePreferencesProvider)), appInitializerComponent.helpCenterUiConfigProvider))
    this.cashOutTiabNavigatorImpl = CashOutTiabNavigator_Factory.create(this.activityContext)
    this.lpsDisbursementCardNavigatorImpl = LpsDisbursementCardNavigatorImpl_Factory.create(this.activityContext, this.helpCenterNavigatorImplProvider, this.cashOutTiabNavigatorImpl)
    this.provideTiabFeatureProvider = CashOutTiabFeatureFlagProviderImpl_Factory.create(CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory.create(cashOutDomainConfigModule, appInitializerComponent.provideCashOutConfigProvider))
    // The popular-banks navigator is created inline from the activity context, so it binds to the
    // line summary activity like the other cashout navigators.
    this.lpsCashoutFlowImpl = LpsCashoutFlowImpl_Factory(appInitializerComponent.provideLpsCashoutFlowTypeProvider, this.loanSendingAnalyticsProvider, this.lpsDisbursementCardNavigatorImpl, appInitializerComponent.provideCashoutDataSourceProvider, this.provideTiabFeatureProvider, this.cashOutTiabNavigatorImpl, PopularBanksCashoutNavigatorImpl_Factory.create(this.activityContext))
    this.cancelLpsDrawAndGetDrawAvailableAccountImpl = CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory(CancelLpsDrawUseCaseImpl_Factory(appInitializerComponent.provideLpsRepoProvider).widen(), this.lpsGetAccountUseCaseImpl.widen(), appInitializerComponent.provideSecuritySettingsProvider)
    this.consentDrawAndReloadAccountUseCaseImpl = ConsentDrawAndReloadAccountUseCaseImpl_Factory.create(ConsentLpsDrawUseCaseImpl_Factory.create(appInitializerComponent.provideLpsRepoProvider), this.lpsGetAccountUseCaseImpl, appInitializerComponent.provideSecuritySettingsProvider)
    this.userAgreementRepoImpl = UserAgreementRepoImpl_Factory.create(appInitializerComponent.provideSSOAppsConfigProvider, appInitializerComponent.provideSecuritySettingsProvider, appInitializerComponent.provideUserAgreementsConfigDataResourceProvider)
    this.updateUserConsentUseCaseImpl = UpdateUserConsentUseCaseImpl_Factory(this.userAgreementRepoImpl.widen())
    this.getUserConsentsUseCaseImpl = GetUserConsentsUseCaseImpl_Factory.create(this.userAgreementRepoImpl)
    // The selfie-status check is built inline over consent retrieval and passed next to the
    // consent update.
    this.submitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl = SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl_Factory(this.updateUserConsentUseCaseImpl, CheckSelfieStatusForContractSigningUseCaseImpl_Factory(this.getUserConsentsUseCaseImpl))
    this.getPartnershipContractUrlUseCaseImpl = GetPartnershipContractUrlUseCaseImpl_Factory(this.getUserConsentsUseCaseImpl)
    // Placed after every LPS, cashout and user-agreement chain because it takes the final factory
    // of each.
    this.lpsLineSummaryViewModelImpl = LpsLineSummaryViewModelImpl_Factory(this.offerAmplitudeAnalyticsImpl, this.lpsLineSummaryDataRetrieverUseCaseImpl, this.lpsLineSummaryUiModelMapperImpl, this.lpsCashoutFlowImpl, appInitializerComponent.provideLpsDomainConfigProvider, this.cancelLpsDrawAndGetDrawAvailableAccountImpl, this.consentDrawAndReloadAccountUseCaseImpl, this.submitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl, appInitializerComponent.provideLpsUiConfigProvider, this.checkRepeatBorrowerUseCaseImpl, this.getPartnershipContractUrlUseCaseImpl, CreateUserConsentSignRequestUseCaseImpl_Factory(this.userAgreementRepoImpl), UrlModule_ProvidePrivacyPolicyUrlFactory.create())
    // View model factories keyed by the view model class they create
    val mapBuilder = f_2(17)
    // Seventeen entries follow, one per view model class. A view model class without an entry here
    // has no factory in this component, so adding one means creating its factory above and adding
    // an entry.
    mapBuilder.E0(AuthViewModel::class.java, this.authViewModelImpl)
    mapBuilder.E0(AccountHelperViewModel::class.java, this.accountHelperViewModelImpl)
    mapBuilder.E0(ConfirmPinViewModel::class.java, this.confirmPinViewModelImpl)
    mapBuilder.E0(NewDeviceViewModel::class.java, this.newDeviceViewModelImpl)
    mapBuilder.E0(SetPinViewModel::class.java, this.setPinViewModelImpl)
    mapBuilder.E0(SecurityQuestionsViewModel::class.java, this.securityQuestionsViewModelImpl)
    mapBuilder.E0(SetPinSuccessViewModel::class.java, this.setPinSuccessViewModelImpl)
    mapBuilder.E0(LearnMoreViewModel::class.java, this.learnMoreViewModelImpl)
    mapBuilder.E0(PermissionsViewModel::class.java, this.permissionsViewModelImpl)
    mapBuilder.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, this.requestDeniedMandatoryPermissionsViewModelImpl)
    mapBuilder.E0(RequestMandatoryPermissionsViewModel::class.java, this.requestMandatoryPermissionsViewModelImpl)
    mapBuilder.E0(NotificationPermissionViewModel::class.java, this.notificationPermissionViewModelImplProvider)
    mapBuilder.E0(PinViewModel::class.java, this.pinViewModelImpl)
    mapBuilder.E0(SignUpViewModel::class.java, this.signUpViewModelImpl)
    mapBuilder.E0(SplashViewModel::class.java, this.splashViewModelImpl)
    mapBuilder.E0(AmountDepositedViewModel::class.java, this.amountDepositedViewModelImpl)
    mapBuilder.E0(LpsLineSummaryViewModel::class.java, this.lpsLineSummaryViewModelImpl)
    // The map returned by mapBuilder.I0() is the only input of the view model factory, wrapped
    // with c_2.c.
    this.talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(mapBuilder.I0()))
    this.provideFragmentManagerProvider = c_2.c(LpsLineSummaryModule_Companion_ProvideFragmentManagerFactory(this.activityProvider))
    // errorActivity is bound here, late, because only the error navigator on the next line reads
    // it.
    this.activityProvider2 = e_2.a(errorActivity)
    // Comes last because it needs the fragment manager, the errorActivity wrapper and the logout
    // performer. The navigator factory is made from ActionableErrorNavigatorImpl_Factory through
    // Factory_Impl.createFactoryProvider and is wrapped with c_2.c.
    this.actionableErrorNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(this.provideFragmentManagerProvider, this.activityProvider2, c_2.c(Factory_Impl.createFactoryProvider(ActionableErrorNavigatorImpl_Factory.create(this.logoutPerformer)))))
  }

  /**
   * Fills the activity's fields. The view model factory, error navigator and logout performer come
   * from providers built in init. The locale feature, session listener, launchers and the
   * remaining navigators are constructed again on every call from the current activity context.
   */
  override fun inject(lpsActivity: LpsLineSummaryActivity) {
    val appInitializerComponent = this.appInitializerComponent
    // Session tracking combines a locale-applying feature over the activity and locale manager
    // with a session listener over the parent's session tracker and the same logout performer that
    // the error navigator uses.
    lpsActivity.sessionTrackingVisibleActivityStatesListener = SessionTrackingVisibleActivityFeatures(ApplyLocaleActivityFeature(this.activityContext.get() as Activity, appInitializerComponent.provideLocaleManagerProvider.get() as LocaleManager), SessionTrackingActivityStatesListener(appInitializerComponent.sessionTrackerImpl(), this.logoutPerformer.get() as LogoutPerformer))
    // The activity's view models are looked up through this factory, which carries the seventeen
    // map entries from init.
    lpsActivity.factory = this.talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    lpsActivity.documentConsentReviewNavigator = DocumentConsentReviewNavigatorImpl(this.activityContext.get() as Activity)
    // The document signing and selfie verification launchers are created per call with no inputs.
    lpsActivity.docSigningLauncher = DocumentSigningLauncherStub()
    lpsActivity.errorNavigator = this.actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
    lpsActivity.selfieVerificationLauncher = SelfieVerificationLauncherStub()
    // The withdraw navigation handler groups the purpose survey, offer selection, installments
    // withdrawal and lending navigators, each given the activity. It also takes the new-lending
    // screens UI config, derived from the parent's global configs through the LPS UI config.
    lpsActivity.lpsWithdrawNavigationHandler = LpsWithdrawNavigationHandlerImpl(LpsPurposeSurveyNavigatorImpl(this.activityContext.get() as Activity), LpsOfferSelectionNavigatorImpl(this.activityContext.get() as Activity), LpsInstallmentsWithdrawalNavigatorImpl(this.activityContext.get() as Activity), LendingNavigatorImpl(this.activityContext.get() as Activity), LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory.provideNewLendingScreensUiConfig(GlobalConfigModule_ProvideLpsUiConfigFactory.provideLpsUiConfig(appInitializerComponent.globalConfigs())))
    lpsActivity.borrowingAgreementsNavigator = LpsBorrowingAgreementsNavigatorImpl(this.activityContext.get() as Activity)
    // The web view and home navigators, like the borrowing agreements navigator above, each wrap
    // the current activity.
    lpsActivity.webViewNavigator = WebViewNavigatorImpl(this.activityContext.get() as Activity)
    lpsActivity.homeNavigator = HomeNavigatorImpl(this.activityContext.get() as Activity)
  }
}
