/*
 * Builds the provider graph that one LpsRepaymentActivity needs: its view model factory, its error
 * navigator and its navigation helpers, attached on top of providers owned by the parent
 * AppInitializerComponentImpl. The init block assigns every provider field in dependency order,
 * and each one is built from earlier fields, parent providers or the module instances passed to
 * the constructor. Seventeen view model providers are then keyed by class and handed to
 * TalaViewModelFactory. They cover sign-in, PIN, permissions, splash, amount-deposited and LPS
 * repayment screens. inject reads the finished providers and writes four activity fields, so it
 * depends on the constructor having completed.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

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
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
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
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentActivity
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentComponent
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentViewModel
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.analytics.EnterAmountAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.mapper.LpsRepaymentUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import layout.LayoutUtils2

/**
 * Implements LpsRepaymentComponent for a single activity. The parent component is kept as a public
 * property because init and inject both read its providers. The eight module arguments are plain
 * constructor parameters, not properties, so they are reachable only while init runs, where they
 * go into the module factory create calls. lpsRepaymentActivity feeds activityProvider, from which
 * the context, the fragment manager and the payment flow navigator derive. lpsRepaymentActivity2
 * feeds only errorActivityProvider. Both parameters are typed LpsRepaymentActivity, so a caller
 * can pass the same instance for both.
 */
internal class LpsRepaymentComponentImpl(
  val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  cashInModule: CashInModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  lpsRepaymentActivity: LpsRepaymentActivity,
  lpsRepaymentActivity2: LpsRepaymentActivity,
) : LpsRepaymentComponent {
  /**
   * Built from the first activity argument. contextProvider and provideFragmentManagerProvider are
   * both derived from it, so the Activity cast in inject and the fragment manager used by the
   * error navigator trace back to the same constructor argument.
   */
  val activityProvider: e_2

  /**
   * Derived from activityProvider, not from the parent's application context providers. inject
   * calls get() on it three times and casts each result to Activity. It is also the input to
   * LogoutPerformerImpl_Factory and PaymentFlowNavigatorAtlasImpl_Factory, so the logout performer
   * and the payment navigator see this screen's activity.
   */
  val contextProvider: i_2

  /**
   * Shared by two consumers: the ActionableErrorNavigatorImpl factory nested inside
   * provideNavigatorProvider, and the SessionTrackingActivityStatesListener that inject builds,
   * which casts get() to LogoutPerformer. Replacing this field changes logout behaviour in both
   * places.
   */
  val logoutPerformerProvider: i_2

  /**
   * The chain runs from the attribution API (from AttributionApiModule and the parent's services
   * generator) into AttributionRemoteDataSourceImpl and then into the interactor.
   * AuthViewModelImpl is its only consumer in this component.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  /**
   * Combines the parent's shared preferences with its promo code local storage. Its one consumer
   * is AuthViewModelImpl, which also receives the same promo code storage provider directly.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  /**
   * Wraps the parent's Sardine initializer. That initializer also sits behind
   * updateSardineSdkSessionKeyUseCaseImplProvider and is passed straight into
   * GetAndUpdateSardineKeyUseCaseImpl, so three use cases here act on one shared initializer.
   */
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Obtained from LayoutUtils2.provideSardineFeature using the parent's Sardine feature config,
   * settings and application context. It has three consumers: AuthViewModelImpl, the coroutine
   * third-party configuration nested in setPinUseCaseImplProvider, and
   * configureThirdPartyAppsUseCaseImplProvider.
   */
  val sardineFeatureImplProvider: i_2

  /**
   * Built from the parent's context and security settings. It has four consumers: the device
   * biometric status check, biometric enrollment, biometric authentication preparation, and
   * PinViewModelImpl, which also receives it directly. All of them therefore work against the same
   * keystore manager provider.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  /**
   * Uses the application context. Its one consumer is the device biometric status use case, where
   * it sits beside the keystore manager and the biometrics-enabled check.
   */
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  /**
   * Three consumers read it: the post-auth destination use case, CanEnrollBiometricsUseCaseImpl
   * inside the confirm PIN view model, and PinViewModelImpl. A change to the status logic reaches
   * all three screens.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  /**
   * Combines the device biometric status with the parent's initial permissions status and
   * biometrics-dismissed use cases. Its one consumer is AuthViewModelImpl.
   */
  val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  /**
   * Uses the wallet API that CryptoWalletApiModule creates from the parent's services generator,
   * the same generator behind the auth, attribution, recaptcha and third-party APIs.
   */
  val cryptoWalletRemoteDataSourceImplProvider:
      CryptoWalletRemoteDataSourceImpl_Factory

  /**
   * Unlike the wallet source, this one does not go through the parent's services generator.
   * CrossmintApiModule receives a CrossmintServiceBuilder made from CryptoConfigModule's config
   * and a fresh AppOkHttpDecorator factory.
   */
  val blockchainRemoteDataSourceImplProvider:
      BlockchainRemoteDataSourceImpl_Factory

  /**
   * Takes the application context twice: once directly and once through
   * CryptoKeystoreManagerImpl_Factory.
   */
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  /**
   * Takes the parent's country provider, so wallet creation requests depend on the configured
   * country.
   */
  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  /**
   * Joins four sources (remote wallet, blockchain, local and request mapper) with a
   * WalletDetailsDataToDomainMapper that needs no inputs. It is read twice below: by the wallet
   * details use case and by the signer recovery nested in
   * recoverWalletIfNecessaryUseCaseImplProvider.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  /**
   * Pairs wallet details with RecoverWalletSignerUseCaseImpl, which uses the wallet repo and an
   * AndroidDeviceInfoProvider over the application context. Its one consumer is AuthViewModelImpl.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider:
      RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Built from the parent's bio enrollment and network status providers. It has three consumers:
   * AuthViewModelImpl, CanEnrollBiometricsUseCaseImpl in the confirm PIN view model, and
   * PinViewModelImpl.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  /**
   * Registered under AuthViewModel in the view model map. Its create call takes nineteen providers
   * in positional order, so inserting or reordering an argument shifts every later one.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory

  /**
   * Unlike provideCoroutineAuthAuthenticatedApiProvider, this API also receives the parent's auth
   * data config. Both come from the same module instance and the same services generator.
   */
  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  /**
   * Combines the application context with the parent's secure preferences. Six consumers depend on
   * it: the login request provider, SetPinRequestProvider, the recaptcha verify source, the
   * biometric registration repo, the biometric auth repo and AuthDataSource.
   */
  val attributionDeviceDataFactoryImplProvider:
      AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  /**
   * Takes both coroutine APIs, the login request provider and a SetPinRequestProvider built from
   * the same attribution device data factory.
   */
  val coroutineAuthRemoteDataSourceImplProvider:
      CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperProvider:
      ResetPinResponseToDomainMapper_Factory

  /**
   * The V5 registration request factory uses the app version storage and device ID. The non-V5
   * factory further down takes the application context as well, and it feeds AuthDataSource rather
   * than the coroutine repo.
   */
  val atlasRegisterUserV5RequestFactoryProvider:
      AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Assembled from the coroutine remote source, an EmptyResponseMapper, the selfie and reset-PIN
   * mappers, and the V5 request factory. Five use cases share it: request reset PIN, set PIN,
   * submit security answers, login, and register with recaptcha.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseImplProvider:
      CoroutineRequestResetPinUseCaseImpl_Factory

  /**
   * Uses the parent's recaptcha client and an airplane mode checker over the application context.
   * Two consumers read it: verifyRecaptchaUseCaseImplProvider, and
   * registerUserWithRecaptchaUseCaseImplProvider, which takes the token use case directly rather
   * than the verify use case.
   */
  val getRecaptchaTokenUseCaseImplProvider:
      GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  /**
   * Reads the parent's auth data storage and phone number formatter. It is consumed by recaptcha
   * verification, set PIN, biometric preparation, and by PinViewModelImpl both directly and
   * through AuthenticateUserChallengeUseCaseImpl.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  val updateSardineSdkSessionKeyUseCaseImplProvider:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  /**
   * Joins the Sardine repo, the enabled check, the session key update, key analytics and the
   * initializer. It has five consumers: recaptcha verification, the account helper, login, PIN and
   * sign-up view models.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider:
      GetAndUpdateSardineKeyUseCaseImpl_Factory

  /**
   * Combines the recaptcha token, the verify repo, the phone number, the Sardine key, the current
   * time and the phone formatter. Both the reset PIN request and SignUpViewModelImpl use it.
   */
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  /**
   * Shares updateSardineSdkSessionKeyUseCaseImplProvider with GetAndUpdateSardineKeyUseCaseImpl,
   * so key refresh and expiry handling push keys through one update path. Three view models
   * consume it: account helper, PIN and sign-up.
   */
  val handleSessionKeyExpiryUseCaseImplProvider:
      HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  /**
   * Built from the factory's INSTANCE with no constructor inputs. It is read by both third-party
   * configuration use cases, which receive identical argument lists.
   */
  val amplitudeUserDataChangesObserverImplProvider: i_2

  /**
   * Created through the factory constructors instead of create, from the parent's context, phone
   * number format and app version storage. Four consumers read it: the Zendesk identity factory,
   * PhoneFormatter, RequestMandatoryPermissionsViewModelImpl and SignUpViewModelImpl.
   */
  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  /**
   * Obtained from LayoutUtils2.provideThirdPartyRepo using the third-party ID API that
   * ThirdPartyModule builds over the services generator.
   */
  val provideThirdPartyIdRepoProvider: i_2

  /**
   * The coroutine third-party configuration nested here receives the same nine arguments, in the
   * same order, as configureThirdPartyAppsUseCaseImplProvider. Keep the two in step when one
   * changes.
   */
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsImplProvider:
      ConfirmPinAmplitudeAnalyticsImpl_Factory

  /**
   * Reads the drawn amortization schedule from the parent's LPS repo. The same repo provider also
   * backs the installments schedule, account lookup, account creation and the repeat borrower
   * check.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  /**
   * Combines the one-draw schedule above with an installments schedule that is built inline from
   * the LPS repayment schedule use case.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  /**
   * Depends only on the current time, through the installments information use case, so repayment
   * information is computed against the parent's time source.
   */
  val getLpsRepaymentInformationUseCaseImplProvider:
      GetLpsRepaymentInformationUseCaseImpl_Factory

  /**
   * Joins the LPS repo, the product sync, the drawn account schedule, the repayment information
   * and a repeat borrower check that also reads security settings.
   */
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

  /**
   * Brings together storage, account get and create, product sync, and a due-banner dismissal
   * built from the LPS storage. Its consumers are the confirm PIN and PIN view models, so both
   * sign-in paths sync the LPS account.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

  /**
   * The registration service comes from AtlasAuthServiceModule over the services generator, and
   * the repo also takes the attribution device data factory. Enrollment uses the same keystore
   * manager as biometric authentication.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

  /**
   * Its inputs include set PIN, LPS sync, enrollment and a CanEnrollBiometrics check that combines
   * default enrollment with the device status.
   */
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  /**
   * Reads the application context and the parent's permissions checker. It is used by the new
   * device analytics and by the login analytics.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseImplProvider:
      SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterProvider: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsImplProvider:
      ForgotPinAmplitudeAnalyticsImpl_Factory

  /**
   * Reads the parent's auth UI config. It is consumed twice: by the layout mapper here and by the
   * SecurityQuestionsErrorMapperImpl built inline for the security questions view model.
   */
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

  val loginAmplitudeAnalyticsImplProvider:
      LoginAmplitudeAnalyticsImpl_Factory

  /**
   * Combines the coroutine auth repo with the Sardine key refresh, so a login can reach both the
   * auth API and the key update.
   */
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  /**
   * Has the same inputs as the coroutine variant nested in setPinUseCaseImplProvider. The PIN view
   * model consumes this one.
   */
  val configureThirdPartyAppsUseCaseImplProvider:
      ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseImplProvider:
      HasPermissionsDeniedUseCaseImpl_Factory

  /**
   * Gets the biometric auth service from AtlasAuthServiceModule and the attribution device data
   * factory. It is read by biometric preparation and by AuthenticateUserChallengeUseCaseImpl
   * inside the PIN view model.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  /**
   * The create call takes twenty-three providers positionally, including a biometric challenge use
   * case built inline, so argument order must match the factory's signature exactly.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsImplProvider:
      SignUpAmplitudeAnalyticsImpl_Factory

  /**
   * Receives the auth data config, like the coroutine auth API. The user service below does not.
   */
  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestFactoryProvider:
      AtlasRegisterUserRequest_Factory_Factory

  /**
   * Wraps the auth and user services with attribution device data, a login mapper and the non-V5
   * registration request factory. It is passed to the interactor twice: directly and through
   * RegisterUserUseCaseImpl.
   */
  val authDataSourceProvider: AuthDataSource_Factory

  val provideShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsImplProvider:
      PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseImplProvider:
      DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Built from the factory's INSTANCE. Both sign-up error mappers below take this one provider.
   */
  val timeFormatterProvider: i_2

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  /**
   * Registration is reachable through two routes: atlasAuthInteractorImplProvider over
   * AuthDataSource, and registerUserWithRecaptchaUseCaseImplProvider over the coroutine repo.
   * Errors pass through both the plain and the V5 mapper, and email verification is checked
   * inline.
   */
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: i_2

  val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  /**
   * Takes analytics, locale, session, splash config and a SplashDataResolver that combines the
   * string resolver with a typed resource resolver over the context.
   */
  val splashViewModelImplProvider: SplashViewModelImpl_Factory

  /**
   * Its only input is the parent's LPS storage. It is registered in the view model map like the
   * auth screens.
   */
  val amountDepositedViewModelImplProvider:
      AmountDepositedViewModelImpl_Factory

  val enterAmountAnalyticsImplProvider: EnterAmountAnalyticsImpl_Factory

  /**
   * Formats with the parent's LPS money formatter and its repayment UI config.
   */
  val lpsRepaymentUiModelMapperImplProvider:
      LpsRepaymentUiModelMapperImpl_Factory

  /**
   * Derives the feature provider mode through two CashInModule steps: the cash config from the
   * global config, then the cash-in domain config from that cash config.
   */
  val provideCITiabFeatureProviderModeProvider:
      CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory

  /**
   * Its local flags come from the UX three-iteration mode, which CashInModule also reads from the
   * global config.
   */
  val cashInExperimentsRepoImplProvider: CashInExperimentsRepoImpl_Factory

  /**
   * Read twice in the repayment view model's payment use case: directly, and through
   * cashInDestinationUseCaseProvider.
   */
  val isCiTiabEnabledUseCaseImplProvider: IsCiTiabEnabledUseCaseImpl_Factory

  val cashInDestinationUseCaseProvider: CashInDestinationUseCaseImpl_Factory

  /**
   * Takes the parent's repayment channel type provider. It is used both in the request provider of
   * the remote source and in the channels response mapper, so requests and responses map channel
   * types the same way.
   */
  val paymentChannelTypeMapperImplProvider:
      PaymentChannelTypeMapperImpl_Factory

  val paymentRemoteDataSourceImplProvider:
      PaymentRemoteDataSourceImpl_Factory

  /**
   * The fee mapper uses the parent's money and currency factory providers, and the response mapper
   * receives the same currency factory provider a second time.
   */
  val paymentChannelsResponseMapperProvider:
      PaymentChannelsResponseMapper_Factory

  val paymentChannelTypeMxMapperImplProvider:
      PaymentChannelTypeMxMapperImpl_Factory

  val paymentChannelTypePhMapperImplProvider:
      PaymentChannelTypePhMapperImpl_Factory

  /**
   * Combines the remote source, current person data, payment config, response mapper, a channel
   * details mapper (over the Ke, Mx and Ph type mappers), an M-Pesa Xpress mapper, and the IO
   * dispatcher from CoroutineModule's INSTANCE instead of the parent's ioDispatcherProvider.
   */
  val paymentRepoAtlasProvider: PaymentRepoAtlas_Factory

  /**
   * This and the channel details use case both pair the payment repo with the parent's LPS product
   * sync.
   */
  val fetchAvailablePaymentChannelsUseCaseImplProvider:
      FetchAvailablePaymentChannelsUseCaseImpl_Factory

  val fetchPaymentChannelDetailsV2UseCaseImplProvider:
      FetchPaymentChannelDetailsV2UseCaseImpl_Factory

  /**
   * Registered under LpsRepaymentViewModel. Its payment use case joins cash-in routing, the TIAB
   * check, channel list and detail fetches, a payment flow navigator over this screen's context,
   * and security settings.
   */
  val lpsRepaymentViewModelImplProvider:
      LpsRepaymentViewModelImpl_Factory

  /**
   * inject casts the value obtained from this to ViewModelProvider.Factory, so the provider must
   * yield that type or inject throws ClassCastException.
   */
  val provideViewModelFactoryProvider: i_2

  val provideFragmentManagerProvider: i_2

  /**
   * Built from lpsRepaymentActivity2, not from activityProvider. It feeds only the error navigator
   * below.
   */
  val errorActivityProvider: e_2

  val provideNavigatorProvider: i_2

  /**
   * Each field is read only below the line that assigns it, so a new provider belongs after every
   * field it takes and before every field that uses it.
   */
  init {
    this.activityProvider = e_2.a(lpsRepaymentActivity)
    // Wraps activityProvider, so the context cast to Activity later is the first activity
    // argument.
    this.contextProvider = c_2.c(activityProvider)
    this.logoutPerformerProvider =
        l_2.b(LogoutPerformerImpl_Factory(contextProvider).widen())
    // The attribution API is created from the module instance and the services generator at this
    // point. It is not stored in its own field, so only the remote data source here holds it.
    this.attributionInteractorImplProvider =
        AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider)))
    this.talaReferrerLocalStorageImplProvider =
        TalaReferrerLocalStorageImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sharedPreferencesProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.promoCodeLocalStorageImplProvider)
    this.updateSardineSdkFlowUseCaseImplProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sardineInitializerImplProvider)
    // Sardine config, settings and the application context are passed in the order
    // provideSardineFeature expects.
    this.sardineFeatureImplProvider =
        LayoutUtils2.provideSardineFeature(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sardineFeatureConfigProvider,
            this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sardineFeatureSettingsProvider,
            this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider)
    this.biometricKeystoreManagerImplProvider =
        BiometricKeystoreManagerImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideContextProvider,
            this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider)
    this.biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider)
    this.checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(),
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideIsBiometricsAuthEnabledProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideExtensionRemoteConfigProvider))
    this.postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.getInitialPermissionsStatusUseCaseImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.isBiometricsDismissedUseCaseImplProvider)
    this.cryptoWalletRemoteDataSourceImplProvider =
        CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider))
    // Three nested levels: the config and OkHttp decorator build CrossmintServiceBuilder, the
    // builder and module give the API, and the API gives the data source.
    this.blockchainRemoteDataSourceImplProvider =
        BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
            AppOkHttpDecorator_Factory.create())))
    this.cryptoLocalDataSourceImplProvider =
        CryptoLocalDataSourceImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider,
            CryptoKeystoreManagerImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider))
    this.createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.countryProvider)
    this.cryptoWalletRepoImplProvider =
        CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(), blockchainRemoteDataSourceImplProvider.widen(),
            cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())
    this.getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    this.recoverWalletIfNecessaryUseCaseImplProvider =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
            AndroidDeviceInfoProvider_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider)))
    this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideBioEnrollmentProvider,
            this@LpsRepaymentComponentImpl.appInitializerComponentImpl.networkStatusProvider)
    // The argument order here must match AuthViewModelImpl_Factory.create. Several entries are
    // parent providers, and five come from fields above: attribution, referrer storage, Sardine
    // flow, Sardine feature and post-auth destination.
    this.authViewModelImplProvider =
        AuthViewModelImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.uxCamSessionControllerProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.mainActivityNavigatorProvider, attributionInteractorImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authDataStorageImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.localeManagerImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.promoCodeLocalStorageImplProvider, talaReferrerLocalStorageImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionTrackerImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.userSessionStateProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(), sardineFeatureImplProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.syncSDUIFeatureFlagsUseCaseImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.getPrivacyConsentStatusUseCaseImplProvider, recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
    this.provideCoroutineAuthApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideAuthDataConfigProvider)
    this.provideCoroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider)
    this.attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providesSecurePreferencesProvider)
    this.atlasLoginRequestProvider =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    // The same attribution device data provider reaches this source twice: through
    // atlasLoginRequestProvider and through the inline SetPinRequestProvider.
    this.coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider, provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))
    this.verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    this.resetPinResponseToDomainMapperProvider =
        ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.localeManagerImplProvider))
    this.atlasRegisterUserV5RequestFactoryProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindAppVersionStorageImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.deviceIdProvider)
    // EmptyResponseMapper is created fresh here and is not shared with any other consumer.
    this.coroutineAuthRepoImplProvider =
        CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(), EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
    this.coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    this.getRecaptchaTokenUseCaseImplProvider =
        GetRecaptchaTokenUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.recaptchaClientProvider,
            AirplaneModeCheckerImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider))
    // The verify service comes from RecaptchaVerifyServiceModule over the services generator. The
    // remote source also takes attribution device data.
    this.recaptchaVerifyRepoImplProvider =
        RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider), attributionDeviceDataFactoryImplProvider.widen()))
    this.getPhoneNumberUseCaseImplProvider =
        GetPhoneNumberUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authDataStorageImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider)
    this.updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sardineInitializerImplProvider)
    // Two parent providers, Sardine key analytics and the Sardine initializer, are passed through
    // widen() before they reach the factory.
    this.getAndUpdateSardineKeyUseCaseImplProvider =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindSardineRepoImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.isSardineEnabledUseCaseImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.sardineKeyAnalyticsImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.sardineInitializerImplProvider)
    this.verifyRecaptchaUseCaseImplProvider =
        VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.currentTimeUseCaseImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider)
    // OTP analytics are built inline from the parent's IO dispatcher and analytics config. Current
    // time is passed directly as well as through recaptcha verification.
    this.requestResetPinUseCaseImplProvider =
        RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider, OtpAmplitudeAnalyticsImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.ioDispatcherProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideAnalyticsConfigProvider), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.currentTimeUseCaseImplProvider)
    this.handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindSardineRepoImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider.widen())
    // Combines the session, the phone-number-update flag, the reset PIN request, auth storage,
    // Sardine key refresh, Sardine data submission and key expiry handling.
    this.accountHelperViewModelImplProvider =
        AccountHelperViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providesPhoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authDataStorageImplProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.submitSardineDataUseCaseImplProvider, handleSessionKeyExpiryUseCaseImplProvider)
    this.amplitudeUserDataChangesObserverImplProvider =
        l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    this.provideAuthConfigProvider =
        AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideContextProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindAppVersionStorageImplProvider))
    this.zendeskIdentityFactoryImplProvider =
        ZendeskIdentityFactoryImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider, provideAuthConfigProvider)
    this.provideThirdPartyIdRepoProvider =
        LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider))
    // The third-party configuration is constructed inline from nine providers, and the user ID and
    // phone number use cases are then added for set PIN.
    this.setPinUseCaseImplProvider =
        SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeInitializerImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeUserTrackerImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.mainActivityNavigatorProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.localeManagerImplProvider, sardineFeatureImplProvider, zendeskIdentityFactoryImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider, provideThirdPartyIdRepoProvider), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.getUserIdUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen())
    this.confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.ioDispatcherProvider)
    this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindLpsRepoImplProvider))
    // The installments schedule chain is created inline and reads the same parent LPS repo as the
    // one-draw schedule.
    this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindLpsRepoImplProvider)).widen())
    this.getLpsRepaymentInformationUseCaseImplProvider =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.currentTimeUseCaseImplProvider))
    this.lpsGetAccountUseCaseImplProvider =
        LpsGetAccountUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindLpsRepoImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.syncLpsProductUseCaseImplProvider, getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(), getLpsRepaymentInformationUseCaseImplProvider.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindLpsRepoImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider))
    this.lpsCreateAccountUseCaseImplProvider =
        LpsCreateAccountUseCaseImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.lpsStorageImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindLpsRepoImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.syncLpsProductUseCaseImplProvider)
    // The due-banner dismissal chain runs from LpsDismissalRepoImpl over LPS storage into
    // MarkDueBannerDismissedUseCaseImpl, and is built here only for the account sync.
    this.syncLpsAccountUseCaseImplProvider =
        SyncLpsAccountUseCaseImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.lpsStorageImplProvider, lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.syncLpsProductUseCaseImplProvider, MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.lpsStorageImplProvider)).widen())
    // Reads attributionDeviceDataFactoryImplProvider, assigned above, so enrollment shares device
    // data with the login, set PIN and biometric auth requests.
    this.enrollBiometricsUseCaseImplProvider =
        EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider)), this.widen()@LpsRepaymentComponentImpl.attributionDeviceDataFactoryImplProvider), biometricKeystoreManagerImplProvider.widen())
    // Ten inputs. The last is CanEnrollBiometricsUseCaseImpl, built inline from default enrollment
    // and the device biometric status.
    this.confirmPinViewModelImplProvider =
        ConfirmPinViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authDataStorageImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeUserTrackerImplProvider, setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider, syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider, CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen()))
    this.simPhoneNumberProvidersImplProvider =
        SimPhoneNumberProvidersImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.permissionsCheckerImplProvider)
    this.newDeviceViewModelImplProvider =
        NewDeviceViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider)
    this.setPinViewModelImplProvider =
        SetPinViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider)
    this.submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    this.phoneFormatterProvider =
        PhoneFormatter_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider, provideAuthConfigProvider)
    this.forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.ioDispatcherProvider)
    this.provideSecurityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authUiConfigProvider)
    this.securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
    // SecurityQuestionsErrorMapperImpl is built inline from the same fragment config provider as
    // the layout mapper.
    this.securityQuestionsViewModelImplProvider =
        SecurityQuestionsViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, submitSecurityAnswersUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.localeManagerImplProvider, phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(), SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))
    this.setPinSuccessViewModelImplProvider =
        SetPinSuccessViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providesPhoneNumberStorageProvider)
    this.learnMoreViewModelImplProvider =
        LearnMoreViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeUserTrackerImplProvider)
    // NotificationPermissionConfigUseCaseImpl is built inline from the auth domain config and the
    // application context.
    this.permissionsViewModelImplProvider =
        PermissionsViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.permissionsCheckerImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authDataStorageImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.permissionsBrazeAnalyticsImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providesPermissionsStorageProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providePermissionsDomainConfigProvider, NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideAuthDomainConfigProvider), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider).widen())
    this.requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.permissionsCheckerImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.permissionConsentsConfigProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providePermissionsDomainConfigProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider)
    // The request-permissions fragment config is derived inline from the parent's auth UI config,
    // in the same way as the security questions config.
    this.requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providesPermissionsStorageProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider, provideAuthConfigProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providePermissionsDomainConfigProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.permissionConsentsConfigProvider, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authUiConfigProvider))
    this.notificationPermissionViewModelImplProvider =
        NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeUserTrackerImplProvider))
    this.loginAmplitudeAnalyticsImplProvider =
        LoginAmplitudeAnalyticsImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideAnalyticsConfigProvider, simPhoneNumberProvidersImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.ioDispatcherProvider)
    this.loginUseCaseImplProvider =
        LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen())
    this.loginBrazeAnalyticsImplProvider =
        LoginBrazeAnalyticsImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeUserTrackerImplProvider)
    this.pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider)
    this.configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeInitializerImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeUserTrackerImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.mainActivityNavigatorProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.localeManagerImplProvider, sardineFeatureImplProvider, zendeskIdentityFactoryImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider, provideThirdPartyIdRepoProvider)
    this.hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.permissionsCheckerImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providePermissionsDomainConfigProvider)
    this.biometricAuthRepoImplProvider =
        BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider)), this.widen()@LpsRepaymentComponentImpl.attributionDeviceDataFactoryImplProvider)
    this.prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider)
    // AuthenticateUserChallengeUseCaseImpl is created inline from the biometric auth repo, phone
    // number, phone formatter and security settings.
    this.pinViewModelImplProvider =
        PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authDataStorageImplProvider, loginUseCaseImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, loginBrazeAnalyticsImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider, syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.currentTimeUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.submitSardineDataUseCaseImplProvider, handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(), AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider), biometricKeystoreManagerImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.connectivityObserverImplProvider, isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider)
    this.signUpAmplitudeAnalyticsImplProvider =
        SignUpAmplitudeAnalyticsImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.ioDispatcherProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideAnalyticsConfigProvider)
    this.provideAuthServiceProvider =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideAuthDataConfigProvider)
    this.provideUserServiceProvider =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.servicesGeneratorImplProvider)
    this.atlasRegisterUserRequestFactoryProvider =
        AtlasRegisterUserRequest_Factory_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideApplicationContextProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindAppVersionStorageImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.deviceIdProvider)
    this.authDataSourceProvider =
        AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)
    this.provideShouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideAuthDomainConfigProvider)
    // RegisterUserUseCaseImpl is created inline from authDataSourceProvider, which the interactor
    // also receives directly.
    this.atlasAuthInteractorImplProvider =
        AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider, provideShouldSendPromoterPromoCodeSegmentProvider, RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())
    this.phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.brazeUserTrackerImplProvider)
    this.deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.bindSardineRepoImplProvider)
    this.registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.currentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider)
    this.timeFormatterProvider =
        l_2.b(TimeFormatter_Factory.INSTANCE)
    this.signUpErrorMapperImplProvider =
        SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
    this.signUpErrorMapperV5ImplProvider =
        SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
    // IsEmailVerificationEnabledUseCaseImpl is built inline from the email verification config and
    // network status. The other nineteen inputs come from fields above or from the parent.
    this.signUpViewModelImplProvider =
        SignUpViewModelImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authDataStorageImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, signUpAmplitudeAnalyticsImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.phoneNumberFormatterImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.getTelephonyToolsProvider, atlasAuthInteractorImplProvider.widen(), provideAuthConfigProvider, phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.submitSardineDataUseCaseImplProvider, handleSessionKeyExpiryUseCaseImplProvider.widen(), this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.trackTextChangeUseCaseImplProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.trackFocusChangeUseCaseImplProvider, verifyRecaptchaUseCaseImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.currentTimeUseCaseImplProvider, registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(), IsEmailVerificationEnabledUseCaseImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.emailVerificationConfigProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.networkStatusProvider))
    this.splashAmplitudeAnalyticsProvider =
        l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    this.provideSplashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.authUiConfigProvider)
    this.splashViewModelImplProvider =
        SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.localeManagerImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.sessionProviderImplProvider, provideSplashConfigProvider, SplashDataResolver_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.stringResourceResolverProvider, TypedResourceResolver_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideContextProvider)))
    this.amountDepositedViewModelImplProvider =
        AmountDepositedViewModelImpl_Factory.create(this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.lpsStorageImplProvider)
    this.enterAmountAnalyticsImplProvider =
        EnterAmountAnalyticsImpl_Factory(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.stringResourceResolverProvider)
    this.lpsRepaymentUiModelMapperImplProvider =
        LpsRepaymentUiModelMapperImpl_Factory(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.lpsMoneyFormatterImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideRepaymentUiConfigProvider)
    // Both CashInModule factories are given the same cashInModule instance. The TIAB feature mode
    // then reaches IsCiTiabEnabledUseCaseImpl.
    this.provideCITiabFeatureProviderModeProvider =
        CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule, CashInModule_ProvidesCashConfigFactory.create(cashInModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.globalConfigImplProvider)))
    this.cashInExperimentsRepoImplProvider =
        CashInExperimentsRepoImpl_Factory.create(CashInFlagsLocalDataSourceImpl_Factory.create(CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.globalConfigImplProvider)))
    this.isCiTiabEnabledUseCaseImplProvider =
        IsCiTiabEnabledUseCaseImpl_Factory.create(provideCITiabFeatureProviderModeProvider, cashInExperimentsRepoImplProvider)
    // Constructed directly rather than through create. It pairs the TIAB check with a UX
    // three-iteration check built inline from the experiments repo.
    this.cashInDestinationUseCaseProvider =
        CashInDestinationUseCaseImpl_Factory(isCiTiabEnabledUseCaseImplProvider, IsCiUxThreeIterationEnabledUseCaseImpl_Factory.create(cashInExperimentsRepoImplProvider.widen()))
    this.paymentChannelTypeMapperImplProvider =
        PaymentChannelTypeMapperImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideRepaymentChannelTypeProvider)
    this.paymentRemoteDataSourceImplProvider =
        PaymentRemoteDataSourceImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providePaymentDataConfigProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providesRalPaymentServiceProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideKeRailsPaymentServiceProvider, PaymentDataSourceRequestProviderRal_Factory.create(paymentChannelTypeMapperImplProvider.widen()))
    this.paymentChannelsResponseMapperProvider =
        PaymentChannelsResponseMapper_Factory.create(paymentChannelTypeMapperImplProvider.widen(), PaymentChannelFeeMapper_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideMoneyProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideCurrencyFactoryProvider), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideCurrencyFactoryProvider)
    this.paymentChannelTypeMxMapperImplProvider =
        PaymentChannelTypeMxMapperImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideContextProvider)
    this.paymentChannelTypePhMapperImplProvider =
        PaymentChannelTypePhMapperImpl_Factory.create(this@LpsRepaymentComponentImpl.appInitializerComponentImpl.provideContextProvider)
    // The channel details mapper and the M-Pesa Xpress mapper are created inline, and only this
    // repo receives them.
    this.paymentRepoAtlasProvider =
        PaymentRepoAtlas_Factory.create(paymentRemoteDataSourceImplProvider.widen(), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.currentPersonDataSourceImplProvider, this@LpsRepaymentComponentImpl.appInitializerComponentImpl.providePaymentDataConfigProvider, paymentChannelsResponseMapperProvider, PaymentChannelDetailsMapperImpl_Factory.create(PaymentChannelTypeKeMapperImpl_Factory.create().widen(), paymentChannelTypeMxMapperImplProvider.widen(), paymentChannelTypePhMapperImplProvider.widen()).widen(), MPesaXpressPaymentDetailsMapperImpl_Factory.create().widen(), CoroutineModule_ProvideIODispatcherFactory.INSTANCE)
    this.fetchAvailablePaymentChannelsUseCaseImplProvider =
        FetchAvailablePaymentChannelsUseCaseImpl_Factory.create(paymentRepoAtlasProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.syncLpsProductUseCaseImplProvider)
    this.fetchPaymentChannelDetailsV2UseCaseImplProvider =
        FetchPaymentChannelDetailsV2UseCaseImpl_Factory.create(paymentRepoAtlasProvider, this.widen()@LpsRepaymentComponentImpl.appInitializerComponentImpl.syncLpsProductUseCaseImplProvider)
    // Arguments, in order: analytics, UI mapper, the inline LpsPaymentUseCaseImpl, and the
    // parent's string resource resolver. The payment use case's navigator takes this screen's
    // contextProvider.
    this.lpsRepaymentViewModelImplProvider =
        LpsRepaymentViewModelImpl_Factory(enterAmountAnalyticsImplProvider, lpsRepaymentUiModelMapperImplProvider, LpsPaymentUseCaseImpl_Factory(cashInDestinationUseCaseProvider, isCiTiabEnabledUseCaseImplProvider, fetchAvailablePaymentChannelsUseCaseImplProvider, fetchPaymentChannelDetailsV2UseCaseImplProvider, PaymentFlowNavigatorAtlasImpl_Factory.create(contextProvider), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.securitySettingsImplProvider), this@LpsRepaymentComponentImpl.appInitializerComponentImpl.stringResourceResolverProvider)
    // View model class -> provider map for the view model factory
    val viewModelMapBuilder = f_2(17)
    // The argument 17 passed above equals the number of E0 calls from here to the
    // LpsRepaymentViewModel entry.
    viewModelMapBuilder.E0(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelMapBuilder.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelMapBuilder.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelMapBuilder.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelMapBuilder.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelMapBuilder.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    viewModelMapBuilder.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelMapBuilder.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelMapBuilder.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelMapBuilder.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelMapBuilder.E0(RequestMandatoryPermissionsViewModel::class.java,
        requestMandatoryPermissionsViewModelImplProvider)
    viewModelMapBuilder.E0(NotificationPermissionViewModel::class.java,
        notificationPermissionViewModelImplProvider)
    viewModelMapBuilder.E0(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelMapBuilder.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelMapBuilder.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    // Registered from the LPS storage-backed provider, alongside the auth screen view models.
    viewModelMapBuilder.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // The only map entry that reaches the payment, cash-in and repayment mapper providers built
    // above.
    viewModelMapBuilder.E0(LpsRepaymentViewModel::class.java, lpsRepaymentViewModelImplProvider)
    // The single I0 result is the only map given to TalaViewModelFactory_Factory, so every entry
    // has to be added above this line.
    this.provideViewModelFactoryProvider =
        c_2.c(TalaViewModelFactory_Factory.create(viewModelMapBuilder.I0()))
    // Takes activityProvider through LpsRepaymentModule's companion, so the fragment manager
    // belongs to the first activity argument.
    this.provideFragmentManagerProvider =
        c_2.c(LpsRepaymentModule_Companion_ProvideFragmentManagerFactory(activityProvider))
    // The only use of the second activity argument.
    this.errorActivityProvider =
        e_2.a(lpsRepaymentActivity2)
    // Joins the fragment manager, the error activity and a factory provider for
    // ActionableErrorNavigatorImpl that uses the shared logoutPerformerProvider.
    this.provideNavigatorProvider =
        c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(provideFragmentManagerProvider, errorActivityProvider, c_2.c(Factory_Impl.createFactoryProvider(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)))))
  }

  /**
   * Writes the activity's session tracking features, view model factory, error navigator and
   * payment navigation handler. Each get() result is cast to its field's type, so a provider that
   * returns something else makes inject throw ClassCastException.
   */
  override fun inject(activity: LpsRepaymentActivity) {
    // The locale feature takes the activity and the parent's LocaleManager. The session listener
    // takes the parent's session tracker and the logout performer that the error navigator also
    // uses.
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(ApplyLocaleActivityFeature(contextProvider.get() as Activity, appInitializerComponentImpl.localeManagerImplProvider.get() as LocaleManager), SessionTrackingActivityStatesListener(appInitializerComponentImpl.sessionTracker(), logoutPerformerProvider.get() as LogoutPerformer))
    activity.viewModelFactory = provideViewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.errorNavigator = provideNavigatorProvider.get() as ActionableErrorNavigator
    // A new handler is created on every inject call. Its cash-in amount navigator and repayment
    // navigator both receive the same Activity from contextProvider.
    activity.lpsPaymentNavigationHandler = LpsPaymentNavigationHandlerImpl(EnterCashInAmountNavigatorImpl(contextProvider.get() as Activity), LpsRepaymentNavigatorImpl(contextProvider.get() as Activity))
  }
}
