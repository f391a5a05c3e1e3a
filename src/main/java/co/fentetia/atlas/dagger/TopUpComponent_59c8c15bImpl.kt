package co.fentetia.atlas.dagger

import android.app.Activity

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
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
import co.fentetia.atlas.home.HomeNavigatorImpl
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
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.topup.data.repository.CompositeTopUpTransactionReceiptRepo_Factory
import co.fentetia.atlas.topup.data.repository.DefaultTopUpTermsRepo_Factory
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.domain.GetLocalTopUpProviderByCodeUseCaseImpl_Factory
import co.fentetia.atlas.topup.domain.GetPhoneNumberFromUriUseCaseImpl_Factory
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.atlas.topup.domain.GetTopUpLimitAmountUseCaseImpl_Factory
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedDialog
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedViewModel
import co.fentetia.atlas.topup.ui.dialog.carrier.update.failed.TopUpCarrierUpdateFailedViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessDialog
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessViewModel
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.dialog.takeover.TopUpTakeoverDialog
import co.fentetia.atlas.topup.ui.dialog.takeover.TopUpTakeoverViewModel
import co.fentetia.atlas.topup.ui.dialog.takeover.TopUpTakeoverViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.education.TopUpEducationFragment
import co.fentetia.atlas.topup.ui.education.TopUpEducationViewModel
import co.fentetia.atlas.topup.ui.education.TopUpEducationViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.education.analytics.TopUpEducationBrazeHelper_Factory
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetViewModel
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.navigation.TopUpNavigationImpl
import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneFragment
import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneViewModel
import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.notenoughfunds.TopUpNotEnoughFundsFragment
import co.fentetia.atlas.topup.ui.notenoughfunds.TopUpNotEnoughFundsViewModel
import co.fentetia.atlas.topup.ui.notenoughfunds.TopUpNotEnoughFundsViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.receipt.TopUpConfirmationReceiptFragment
import co.fentetia.atlas.topup.ui.receipt.TopUpConfirmationReceiptViewModel
import co.fentetia.atlas.topup.ui.receipt.TopUpConfirmationReceiptViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.receipt.TopUpReceiptToUiModelMapper_Factory
import co.fentetia.atlas.topup.ui.selectprovider.TopUpSelectProviderFragment
import co.fentetia.atlas.topup.ui.selectprovider.TopUpSelectProviderViewModel
import co.fentetia.atlas.topup.ui.selectprovider.TopUpSelectProviderViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.terms.TopUpTermsFragment
import co.fentetia.atlas.topup.ui.terms.TopUpTermsViewModel
import co.fentetia.atlas.topup.ui.terms.TopUpTermsViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsFragment
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsViewModel
import co.fentetia.atlas.topup.ui.transaction.details.TopUpTransactionDetailsViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.transactions.TopUpTransactionsFragment
import co.fentetia.atlas.topup.ui.transactions.TopUpTransactionsViewModel
import co.fentetia.atlas.topup.ui.transactions.TopUpTransactionsViewModelImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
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

import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import factories.ActivityFactories

import providers.ScopedProviders

/**
 * Component behind the TopUpComponent inject methods. The seven module instances are passed
 * straight into the matching *_Factory.create calls as their first argument. The last four
 * arguments belong to the hosting screen: fragmentManager and activityParam are kept as fields for
 * the navigators built in the inject methods, and fragmentManagerParam, lifecycleOwnerParam and
 * activityParam are wrapped for the error navigator.
 */
internal class TopUpComponent_59c8c15bImpl(appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl, atlasAuthServiceModule: AtlasAuthServiceModule, attributionApiModule: AttributionApiModule, recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule, thirdPartyModule: ThirdPartyModule, crossmintApiModule: CrossmintApiModule, cryptoConfigModule: CryptoConfigModule, cryptoWalletApiModule: CryptoWalletApiModule, fragmentManager: m0, fragmentManagerParam: FragmentManager, lifecycleOwnerParam: LifecycleOwner, activityParam: Activity) : TopUpComponent {
  /**
   * Read only when TopUpTakeoverDialog is injected, to build its TopUpNavigationImpl.
   */
  val fragmentManager: m0

  /**
   * Backs the HomeNavigatorImpl built for the receipt, not-enough-funds, education, terms and
   * transaction-details screens.
   */
  val activity: Activity

  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  val flowControllerProvider: i_2

  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

  val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory

  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  val authViewModelImplProvider: AuthViewModelImpl_Factory

  val coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val coroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  val provideAmplitudeUserDataChangesObserverProvider: i_2

  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  val provideThirdPartyRepoProvider: i_2

  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterProvider: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

  val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory

  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory

  val pinViewModelImplProvider: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

  val authDataSourceProvider: AuthDataSource_Factory

  val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

  val provideTimeFormatterProvider: i_2

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: i_2

  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  val splashViewModelImplProvider: SplashViewModelImpl_Factory

  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

  val topUpTakeoverViewModelImplProvider: TopUpTakeoverViewModelImpl_Factory

  val topUpMainBottomSheetViewModelImplProvider: TopUpMainBottomSheetViewModelImpl_Factory

  val topUpEducationBrazeHelperProvider: TopUpEducationBrazeHelper_Factory

  val topUpEducationViewModelImplProvider: TopUpEducationViewModelImpl_Factory

  val topUpConfirmationReceiptViewModelImplProvider: TopUpConfirmationReceiptViewModelImpl_Factory

  val topUpTransactionDetailsViewModelImplProvider: TopUpTransactionDetailsViewModelImpl_Factory

  val topUpSelectProviderViewModelImplProvider: TopUpSelectProviderViewModelImpl_Factory

  val topUpNewPhoneViewModelImplProvider: TopUpNewPhoneViewModelImpl_Factory

  val topUpCarrierUpdateFailedViewModelImplProvider: TopUpCarrierUpdateFailedViewModelImpl_Factory

  val topUpCarrierUpdateSuccessViewModelImplProvider: TopUpCarrierUpdateSuccessViewModelImpl_Factory

  val loansResponseDataToLoanMapperProvider: LoansResponseDataToLoanMapper_Factory

  val coroutineLoansRepoImplProvider: CoroutineLoansRepoImpl_Factory

  val compositeTopUpTransactionReceiptRepoProvider: CompositeTopUpTransactionReceiptRepo_Factory

  val topUpTermsViewModelImplProvider: TopUpTermsViewModelImpl_Factory

  val topUpNotEnoughFundsViewModelImplProvider: TopUpNotEnoughFundsViewModelImpl_Factory

  val topUpTransactionsViewModelImplProvider: TopUpTransactionsViewModelImpl_Factory

  val viewModelFactoryProvider: i_2

  val fragmentManagerProvider: e_2

  val lifecycleOwnerProvider: e_2

  val actionableErrorNavigatorProvider: i_2

  /**
   * Assignments run top to bottom, and each provider takes only providers assigned above it. A new
   * binding must go after everything it consumes. The init block never calls get() itself; it only
   * combines provider objects, and the inject methods are where values are first requested.
   */
  init {
    this.fragmentManager = fragmentManager
    this.activity = activityParam
    this.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appInitializerComponentImpl.servicesGeneratorImplProvider)))
    this.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponentImpl.referrerPreferencesProvider, appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen())
    this.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponentImpl.provideSardineInitializerProvider)
    // Built through ScopedProviders rather than a *_Factory.create call. The same provider is
    // passed to AuthViewModel and to both third-party setup use cases.
    this.flowControllerProvider = ScopedProviders.flowControllerProvider(appInitializerComponentImpl.flowControllerStorageProvider, appInitializerComponentImpl.flowControllerConfigProvider, appInitializerComponentImpl.applicationContextProvider)
    // The keystore manager provider is shared by the device status check, biometric enrollment,
    // biometric preparation and PinViewModel.
    this.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.contextProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen())
    this.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)
    // IsBiometricAuthEnabledUseCaseImpl is built inline and reaches other code only through the
    // device status check.
    this.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(), IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.provideIsBiometricsAuthEnabledProvider, appInitializerComponentImpl.provideExtensionRemoteConfigProvider))
    // checkDeviceBiometricStatusUseCaseImplProvider is also passed to CanEnrollBiometrics in
    // ConfirmPinViewModel and directly to PinViewModel.
    this.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider, appInitializerComponentImpl.getInitialPermissionsStatusUseCaseImplProvider.widen(), appInitializerComponentImpl.isBiometricsDismissedUseCaseImplProvider.widen())
    this.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appInitializerComponentImpl.servicesGeneratorImplProvider))
    // The Crossmint API goes through CrossmintServiceBuilder with the crypto config and
    // AppOkHttpDecorator. It does not use servicesGeneratorImplProvider, which every other API in
    // this block uses.
    this.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))
    this.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, CryptoKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider))
    this.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(appInitializerComponentImpl.walletRequestDataProvider)
    // The repo combines the wallet API, the blockchain API, local keystore-backed storage and the
    // request mapper. The details mapper is built inline.
    this.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(), blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())
    this.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    // cryptoWalletRepoImplProvider reaches this use case twice: through
    // getWalletDetailsUseCaseImplProvider and through RecoverWalletSignerUseCaseImpl.
    this.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(), RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider, AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.applicationContextProvider)))
    this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.defaultBiometricEnrollmentConfigProvider, appInitializerComponentImpl.remoteConfigReaderImplProvider)
    // AuthViewModel takes 19 positional arguments. flowControllerProvider here is the same object
    // handed to both third-party setup use cases.
    this.authViewModelImplProvider = AuthViewModelImpl_Factory.create(appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(), appInitializerComponentImpl.realUxCamSessionControllerProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.authUserDataProvider, attributionInteractorImplProvider.widen(), appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(), appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen(), talaReferrerLocalStorageImplProvider.widen(), appInitializerComponentImpl.sessionTrackerImplProvider.widen(), appInitializerComponentImpl.authStateProvider.widen(), appInitializerComponentImpl.providePermissionsConsentConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(), flowControllerProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(), appInitializerComponentImpl.syncSDUIFeatureFlagsUseCaseImplProvider.widen(), appInitializerComponentImpl.getPrivacyConsentStatusUseCaseImplProvider.widen(), recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
    // The unauthenticated coroutine API takes authDataConfigProvider, while the authenticated one
    // below does not. The same split applies to provideAuthServiceProvider and
    // provideUserServiceProvider.
    this.coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorImplProvider, appInitializerComponentImpl.authDataConfigProvider)
    this.coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorImplProvider)
    // The same attribution device data provider also goes to recaptcha verify, biometric
    // registration, biometric auth and AuthDataSource. A change to its inputs affects all of those
    // requests.
    this.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.securePreferencesProvider)
    this.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    // Both the login request provider and the set-PIN request provider are built over the same
    // attribution device data provider.
    this.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiFactory, coroutineAuthAuthenticatedApiFactory, atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))
    this.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    this.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.localeManagerImplProvider.widen()))
    this.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponentImpl.appVersionStorageProvider, appInitializerComponentImpl.provideDeviceIdProvider)
    // Consumers of this repo are reset-PIN request, set PIN, security answers, login and
    // register-with-recaptcha. The empty-response mapper is built inline and has no other user.
    this.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(), EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
    this.coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    this.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponentImpl.provideRecaptchaClientProvider, AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider))
    this.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appInitializerComponentImpl.servicesGeneratorImplProvider), attributionDeviceDataFactoryImplProvider.widen()))
    this.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.providePhoneNumberFormatterProvider)
    this.updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.provideSardineInitializerProvider)
    // updateSardineSdkSessionKeyUseCaseImplProvider is shared with
    // handleSessionKeyExpiryUseCaseImplProvider, so both session-key paths go through one provider
    // object.
    this.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.provideSardineRepoImplProvider, appInitializerComponentImpl.isSardineEnabledUseCaseImplProvider, (updateSardineSdkSessionKeyUseCaseImplProvider), appInitializerComponentImpl.provideSardineKeyAnalyticsProvider, appInitializerComponentImpl.provideSardineInitializerProvider)
    // Recaptcha verification combines the token fetch, the remote verify call, the stored phone
    // number and the sardine key refresh. Both requestResetPinUseCaseImplProvider and
    // signUpViewModelImplProvider use this one provider.
    this.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), (getAndUpdateSardineKeyUseCaseImplProvider.widen()), appInitializerComponentImpl.currentTimeUseCaseImplProvider, appInitializerComponentImpl.providePhoneNumberFormatterProvider)
    // OtpAmplitudeAnalyticsImpl is built inline and used by no other binding.
    this.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider, appInitializerComponentImpl.providePhoneNumberFormatterProvider, (verifyRecaptchaUseCaseImplProvider), OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen().widen(), appInitializerComponentImpl.provideAnalyticsConfigProvider), appInitializerComponentImpl.currentTimeUseCaseImplProvider)
    this.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponentImpl.provideSardineRepoImplProvider, (updateSardineSdkSessionKeyUseCaseImplProvider.widen()))
    // The sardine trio here (getAndUpdateSardineKey, submitSardineData, handleSessionKeyExpiry) is
    // also passed to PinViewModel and SignUpViewModel. All three use the same provider objects.
    this.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appInitializerComponentImpl.sessionManagerImplProvider, appInitializerComponentImpl.isPhoneNumberUpdateEnabledProvider, (requestResetPinUseCaseImplProvider.widen()), appInitializerComponentImpl.authDataStorageProvider, (getAndUpdateSardineKeyUseCaseImplProvider.widen()), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), (handleSessionKeyExpiryUseCaseImplProvider))
    // Wrapped with l_2.b and passed to both third-party setup use cases.
    this.provideAmplitudeUserDataChangesObserverProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.create())
    // The auth config feeds the Zendesk identity factory, PhoneFormatter,
    // RequestMandatoryPermissionsViewModel and SignUpViewModel.
    this.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponentImpl.contextProvider, appInitializerComponentImpl.providePhoneNumberFormatProvider, appInitializerComponentImpl.appVersionStorageProvider))
    this.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponentImpl.securitySettingsImplProvider.widen(), provideAuthConfigProvider)
    // Also built through ScopedProviders. Both third-party setup use cases receive this one
    // provider.
    this.provideThirdPartyRepoProvider = ScopedProviders.thirdPartyRepoProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appInitializerComponentImpl.servicesGeneratorImplProvider))
    // SetPinUseCaseImpl builds its own CoroutineConfigureThirdPartyAppsUseCaseImpl from the same
    // nine inputs, in the same order, as configureThirdPartyAppsUseCaseImplProvider below. Change
    // both lists together, or the set-PIN path and the login path will configure third parties
    // from different inputs.
    this.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create((provideAmplitudeUserDataChangesObserverProvider), appInitializerComponentImpl.provideBrazeInitializerProvider, appInitializerComponentImpl.provideBrazeUserTrackerProvider, appInitializerComponentImpl.authUserDataProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(), flowControllerProvider, (zendeskIdentityFactoryImplProvider.widen()), appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(), (provideThirdPartyRepoProvider)), appInitializerComponentImpl.getUserIdUseCaseImplProvider, (getPhoneNumberUseCaseImplProvider.widen()))
    this.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen().widen())
    // One-draw schedules read the drawn amortization schedule from lpsRepoImplProvider.
    this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen()))
    // Installment schedules read the repayment schedule, which is a different call on the same
    // lpsRepoImplProvider.
    this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen())).widen())
    // Repayment information depends only on the current-time use case.
    this.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponentImpl.currentTimeUseCaseImplProvider))
    // CheckRepeatBorrowerUseCaseImpl is built inline over the LPS repo and security settings.
    this.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(), (getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen()), (getLpsRepaymentInformationUseCaseImplProvider.widen()), CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen()))
    this.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsStorageProvider, appInitializerComponentImpl.lpsRepoImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen())
    // Sync combines get-account, create-account and the due-banner dismissal. The dismissal is
    // built over the same lpsStorageProvider passed as the first argument.
    this.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsStorageProvider, (lpsGetAccountUseCaseImplProvider.widen()), (lpsCreateAccountUseCaseImplProvider.widen()), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(), MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.lpsStorageProvider)).widen())
    // Kept as a local, not a field, because nothing outside init needs it.
    val biometricRegistrationRemoteDataSourceImplProvider = BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorImplProvider))
    this.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider, attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())
    // CanEnrollBiometricsUseCaseImpl is built inline from the default-enrollment flag and the
    // device biometric status.
    this.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.sessionManagerImplProvider, appInitializerComponentImpl.provideBrazeUserTrackerProvider, (setPinUseCaseImplProvider.widen()), (confirmPinAmplitudeAnalyticsImplProvider.widen()), appInitializerComponentImpl.securitySettingsImplProvider.widen(), (syncLpsAccountUseCaseImplProvider.widen()), (enrollBiometricsUseCaseImplProvider.widen()), appInitializerComponentImpl.setBiometricsDismissedUseCaseProvider, CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen()))
    this.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.permissionsCheckerImplProvider)
    this.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(appInitializerComponentImpl.sessionManagerImplProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.create((simPhoneNumberProvidersImplProvider)), appInitializerComponentImpl.providePhoneNumberFormatterProvider)
    this.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appInitializerComponentImpl.sessionManagerImplProvider)
    this.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    // PhoneFormatter is distinct from the app-level providePhoneNumberFormatterProvider, and only
    // SecurityQuestionsViewModel receives it.
    this.phoneFormatterProvider = PhoneFormatter_Factory.create(appInitializerComponentImpl.applicationContextProvider, provideAuthConfigProvider)
    this.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen().widen())
    // The same fragment config provider is given to both the layout mapper and the error mapper,
    // so the two read one config source.
    this.provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponentImpl.provideUiConfigProvider)
    this.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
    this.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponentImpl.sessionManagerImplProvider, submitSecurityAnswersUseCaseImplProvider.widen(), appInitializerComponentImpl.localeManagerImplProvider.widen(), phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(), SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))
    this.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(appInitializerComponentImpl.sessionManagerImplProvider, appInitializerComponentImpl.providePhoneNumberUpdateStorageProvider)
    this.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appInitializerComponentImpl.sessionManagerImplProvider, appInitializerComponentImpl.provideBrazeUserTrackerProvider)
    // The notification permission config use case is built inline from the auth domain config and
    // the application context.
    this.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.providePermissionsBrazeAnalyticsProvider, appInitializerComponentImpl.providePermissionsProvideStorageProvider, appInitializerComponentImpl.providePermissionsConfigProvider, NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponentImpl.provideAuthDomainConfigProvider), appInitializerComponentImpl.applicationContextProvider).widen())
    this.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.providePermissionsConsentConfigProvider, appInitializerComponentImpl.providePermissionsConfigProvider, appInitializerComponentImpl.provideSubmitPrivacyConsentStatusUseCaseProvider)
    this.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.providePermissionsProvideStorageProvider, appInitializerComponentImpl.provideSubmitPrivacyConsentStatusUseCaseProvider, provideAuthConfigProvider, appInitializerComponentImpl.providePermissionsConfigProvider, appInitializerComponentImpl.providePermissionsConsentConfigProvider, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponentImpl.provideUiConfigProvider))
    this.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider))
    this.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideAnalyticsConfigProvider, (simPhoneNumberProvidersImplProvider.widen()), appInitializerComponentImpl.ioDispatcherProvider.widen().widen())
    this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), (getAndUpdateSardineKeyUseCaseImplProvider.widen()))
    this.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider)
    this.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(appInitializerComponentImpl.providePhoneNumberFormatterProvider)
    // PinViewModel receives this non-coroutine variant. It takes the same nine inputs as the one
    // nested in setPinUseCaseImplProvider, so keep the two lists in step.
    this.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create((provideAmplitudeUserDataChangesObserverProvider), appInitializerComponentImpl.provideBrazeInitializerProvider, appInitializerComponentImpl.provideBrazeUserTrackerProvider, appInitializerComponentImpl.authUserDataProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(), flowControllerProvider, (zendeskIdentityFactoryImplProvider.widen()), appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(), (provideThirdPartyRepoProvider))
    this.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.providePermissionsConfigProvider)
    // Kept as a local for the same reason. Its repo is shared by preparation and the
    // user-challenge use case inside PinViewModel.
    val biometricAuthRemoteDataSourceImplProvider = BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorImplProvider))
    this.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplProvider, attributionDeviceDataFactoryImplProvider.widen())
    this.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), (getPhoneNumberUseCaseImplProvider.widen()), appInitializerComponentImpl.providePhoneNumberFormatterProvider)
    // PinViewModelImpl_Factory.create takes 26 positional arguments. The order must match its
    // parameter list exactly. The sardine group (key refresh, data submission, session expiry)
    // sits apart from the biometric group (device status, preparation, challenge, keystore,
    // default enrollment, enrollment, dismissal and the two toggle use cases).
    this.pinViewModelImplProvider = PinViewModelImpl_Factory.create((loginAmplitudeAnalyticsImplProvider.widen()), appInitializerComponentImpl.authDataStorageProvider, (loginUseCaseImplProvider.widen()), appInitializerComponentImpl.sessionManagerImplProvider, (loginBrazeAnalyticsImplProvider.widen()), appInitializerComponentImpl.providePhoneNumberFormatterProvider, (syncLpsAccountUseCaseImplProvider.widen()), (pinUiStateMapperImplProvider.widen()), (configureThirdPartyAppsUseCaseImplProvider.widen()), (hasPermissionsDeniedUseCaseImplProvider.widen()), appInitializerComponentImpl.currentTimeUseCaseImplProvider, (getPhoneNumberUseCaseImplProvider.widen()), (getAndUpdateSardineKeyUseCaseImplProvider.widen()), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), (handleSessionKeyExpiryUseCaseImplProvider.widen()), checkDeviceBiometricStatusUseCaseImplProvider.widen(), (prepareBiometricAuthenticationUseCaseImplProvider.widen()), AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(), (getPhoneNumberUseCaseImplProvider.widen()), appInitializerComponentImpl.providePhoneNumberFormatterProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.provideConnectivityObserverProvider, isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), (enrollBiometricsUseCaseImplProvider.widen()), appInitializerComponentImpl.setBiometricsDismissedUseCaseProvider, appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseProvider, appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseProvider)
    this.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen().widen(), appInitializerComponentImpl.provideAnalyticsConfigProvider)
    this.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorImplProvider, appInitializerComponentImpl.authDataConfigProvider)
    this.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorImplProvider)
    this.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.appVersionStorageProvider, appInitializerComponentImpl.provideDeviceIdProvider)
    // This older service pair backs atlasAuthInteractorImplProvider only. The coroutine API pair
    // above backs coroutineAuthRepoImplProvider.
    this.authDataSourceProvider = AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)
    this.provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponentImpl.provideAuthDomainConfigProvider)
    // RegisterUserUseCaseImpl is built over the same authDataSourceProvider that the interactor
    // already receives.
    this.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), provideShouldSendPromoterPromoCodeSegmentProvider, RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())
    this.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider)
    this.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.provideSardineRepoImplProvider)
    this.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), appInitializerComponentImpl.currentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider.widen(), appInitializerComponentImpl.providePhoneNumberFormatterProvider)
    // Wrapped with l_2.b. The plain and V5 sign-up error mappers both take this one provider.
    this.provideTimeFormatterProvider = l_2.b(TimeFormatter_Factory.create())
    this.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create((provideTimeFormatterProvider))
    this.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create((provideTimeFormatterProvider))
    // SignUpViewModel takes 20 positional arguments and reaches the backend through two paths. One
    // is atlasAuthInteractorImplProvider over AuthDataSource. The other is
    // registerUserWithRecaptchaUseCaseImplProvider over coroutineAuthRepoImplProvider.
    this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.sessionManagerImplProvider, (signUpAmplitudeAnalyticsImplProvider.widen()), appInitializerComponentImpl.providePhoneNumberFormatterProvider, appInitializerComponentImpl.providesTelephonyToolsProvider, (atlasAuthInteractorImplProvider.widen()), (provideAuthConfigProvider), (phoneNumberUpdateAnalyticsImplProvider.widen()), (getAndUpdateSardineKeyUseCaseImplProvider.widen()), (deleteSardineKeyUseCaseImplProvider.widen()), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), (handleSessionKeyExpiryUseCaseImplProvider.widen()), appInitializerComponentImpl.trackTextChangeUseCaseImplProvider.widen(), appInitializerComponentImpl.trackFocusChangeUseCaseImplProvider.widen(), (verifyRecaptchaUseCaseImplProvider.widen()), appInitializerComponentImpl.currentTimeUseCaseImplProvider, (registerUserWithRecaptchaUseCaseImplProvider.widen()), (signUpErrorMapperImplProvider.widen()), (signUpErrorMapperV5ImplProvider.widen()), IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.provideEmailVerificationEnabledProvider, appInitializerComponentImpl.remoteConfigReaderImplProvider))
    this.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.create())
    this.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponentImpl.provideUiConfigProvider)
    this.splashViewModelImplProvider = SplashViewModelImpl_Factory.create((splashAmplitudeAnalyticsProvider), appInitializerComponentImpl.localeManagerImplProvider.widen(), appInitializerComponentImpl.sessionManagerImplProvider, (splashConfigProvider), SplashDataResolver_Factory.create(appInitializerComponentImpl.stringResourceResolverImplProvider, TypedResourceResolver_Factory.create(appInitializerComponentImpl.contextProvider)))
    this.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appInitializerComponentImpl.lpsStorageProvider)
    // Most top-up ViewModels depend only on provideReferralProvider from the app component.
    this.topUpTakeoverViewModelImplProvider = TopUpTakeoverViewModelImpl_Factory(appInitializerComponentImpl.provideReferralProvider)
    this.topUpMainBottomSheetViewModelImplProvider = TopUpMainBottomSheetViewModelImpl_Factory(appInitializerComponentImpl.provideReferralProvider)
    this.topUpEducationBrazeHelperProvider = TopUpEducationBrazeHelper_Factory(appInitializerComponentImpl.provideBrazeUserTrackerProvider)
    // provideReferralProvider is passed twice here, directly and through
    // GetTopUpCardUiStateUseCaseImpl.
    this.topUpEducationViewModelImplProvider = TopUpEducationViewModelImpl_Factory(appInitializerComponentImpl.provideReferralProvider, topUpEducationBrazeHelperProvider, GetTopUpCardUiStateUseCaseImpl_Factory.create(appInitializerComponentImpl.provideReferralProvider))
    this.topUpConfirmationReceiptViewModelImplProvider = TopUpConfirmationReceiptViewModelImpl_Factory(TopUpReceiptToUiModelMapper_Factory(appInitializerComponentImpl.providePhoneNumberFormatterProvider))
    // GetLocalTopUpProviderByCodeUseCaseImpl reads topUpSecurePreferencesProvider.
    this.topUpTransactionDetailsViewModelImplProvider = TopUpTransactionDetailsViewModelImpl_Factory(appInitializerComponentImpl.providePhoneNumberFormatterProvider, GetLocalTopUpProviderByCodeUseCaseImpl_Factory(appInitializerComponentImpl.topUpSecurePreferencesProvider))
    // This takes the app component's accountProviderModule loans data source.
    // coroutineLoansRepoImplProvider below takes provideLoansDataSourceProvider instead.
    this.topUpSelectProviderViewModelImplProvider = TopUpSelectProviderViewModelImpl_Factory(appInitializerComponentImpl.topUpProvidersRepoProvider, appInitializerComponentImpl.accountProviderModule_Companion_ProvideLoansDataSourceFactory)
    // Both providePhoneNumberFormatProvider and providePhoneNumberFormatterProvider are passed
    // here, and they are different bindings. The URI use case takes only the format provider.
    this.topUpNewPhoneViewModelImplProvider = TopUpNewPhoneViewModelImpl_Factory(GetPhoneNumberFromUriUseCaseImpl_Factory(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.providePhoneNumberFormatProvider), appInitializerComponentImpl.providePhoneNumberFormatterProvider, appInitializerComponentImpl.providePhoneNumberFormatProvider)
    // The only ViewModel here with no dependencies.
    this.topUpCarrierUpdateFailedViewModelImplProvider = TopUpCarrierUpdateFailedViewModelImpl_Factory()
    this.topUpCarrierUpdateSuccessViewModelImplProvider = TopUpCarrierUpdateSuccessViewModelImpl_Factory(appInitializerComponentImpl.providePhoneNumberFormatterProvider, appInitializerComponentImpl.providePhoneNumberFormatProvider)
    this.loansResponseDataToLoanMapperProvider = LoansResponseDataToLoanMapper_Factory.create()
    // The same loan mapper backs both the plain and the nullable mapping
    this.coroutineLoansRepoImplProvider = CoroutineLoansRepoImpl_Factory.create(appInitializerComponentImpl.provideLoansDataSourceProvider, loansResponseDataToLoanMapperProvider, LoansResponseDataToNullableLoanMapper_Factory(loansResponseDataToLoanMapperProvider))
    // The receipt repo combines the loans repo with the referral provider.
    this.compositeTopUpTransactionReceiptRepoProvider = CompositeTopUpTransactionReceiptRepo_Factory((coroutineLoansRepoImplProvider), appInitializerComponentImpl.provideReferralProvider)
    // Both repos given to the terms ViewModel sit over the same coroutineLoansRepoImplProvider.
    this.topUpTermsViewModelImplProvider = TopUpTermsViewModelImpl_Factory(appInitializerComponentImpl.accountProviderModule_Companion_ProvideLocalTopUpProviderStorageFactory, (compositeTopUpTransactionReceiptRepoProvider), DefaultTopUpTermsRepo_Factory(coroutineLoansRepoImplProvider))
    // The limit amount comes from provideReferralProvider through GetTopUpLimitAmountUseCaseImpl.
    this.topUpNotEnoughFundsViewModelImplProvider = TopUpNotEnoughFundsViewModelImpl_Factory(GetTopUpLimitAmountUseCaseImpl_Factory(appInitializerComponentImpl.provideReferralProvider))
    this.topUpTransactionsViewModelImplProvider = TopUpTransactionsViewModelImpl_Factory(appInitializerComponentImpl.provideReferralProvider)
    // ViewModel factories keyed by the ViewModel class they create
    val viewModelProviders = f_2(28)
    viewModelProviders.E0(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    viewModelProviders.E0(TopUpTakeoverViewModel::class.java, topUpTakeoverViewModelImplProvider)
    viewModelProviders.E0(TopUpMainBottomSheetViewModel::class.java, topUpMainBottomSheetViewModelImplProvider)
    viewModelProviders.E0(TopUpEducationViewModel::class.java, topUpEducationViewModelImplProvider)
    viewModelProviders.E0(TopUpConfirmationReceiptViewModel::class.java, topUpConfirmationReceiptViewModelImplProvider)
    viewModelProviders.E0(TopUpTransactionDetailsViewModel::class.java, topUpTransactionDetailsViewModelImplProvider)
    viewModelProviders.E0(TopUpSelectProviderViewModel::class.java, topUpSelectProviderViewModelImplProvider)
    viewModelProviders.E0(TopUpNewPhoneViewModel::class.java, topUpNewPhoneViewModelImplProvider)
    viewModelProviders.E0(TopUpCarrierUpdateFailedViewModel::class.java, topUpCarrierUpdateFailedViewModelImplProvider)
    viewModelProviders.E0(TopUpCarrierUpdateSuccessViewModel::class.java, topUpCarrierUpdateSuccessViewModelImplProvider)
    viewModelProviders.E0(TopUpTermsViewModel::class.java, topUpTermsViewModelImplProvider)
    viewModelProviders.E0(TopUpNotEnoughFundsViewModel::class.java, topUpNotEnoughFundsViewModelImplProvider)
    viewModelProviders.E0(TopUpTransactionsViewModel::class.java, topUpTransactionsViewModelImplProvider)
    // Every E0 registration has to come before this line, because viewModelProviders is handed to
    // TalaViewModelFactory_Factory here. The resulting viewModelFactoryProvider is the one every
    // inject method reads.
    this.viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
    // The screen-specific values are wrapped only after all ViewModel wiring. None of the
    // ViewModel providers above takes the fragment manager, lifecycle owner or activity.
    this.fragmentManagerProvider = e_2.a(fragmentManagerParam)
    this.lifecycleOwnerProvider = e_2.a(lifecycleOwnerParam)
    // The error navigator is built only from the three screen values, each wrapped on its own.
    // activityParam is wrapped again here, separately from the stored activity field used by
    // HomeNavigatorImpl.
    this.actionableErrorNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentManagerProvider, (lifecycleOwnerProvider), c_2.c(ActivityFactories.activityProvider(e_2.a(activityParam)))))
  }

  /**
   * The receipt screen gets a ViewModel factory and a home navigator, but no error navigator.
   */
  override fun inject(topUpConfirmationReceiptFragment: TopUpConfirmationReceiptFragment) {
    // get() runs on every inject call. The cast to ViewModelProvider.Factory throws ClassCastException if the provider
    // yields any other type.
    topUpConfirmationReceiptFragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // A new HomeNavigatorImpl is constructed on each inject around the stored activity, so no two
    // fragments share a navigator instance.
    topUpConfirmationReceiptFragment.homeNavigator = HomeNavigatorImpl(activity)
  }

  override fun inject(topUpTransactionsFragment: TopUpTransactionsFragment) {
    topUpTransactionsFragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // Only the transactions, not-enough-funds, education and select-provider screens receive an
    // errorNavigator. The cast throws ClassCastException if the provider yields another type.
    topUpTransactionsFragment.errorNavigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
  }

  /**
   * The not-enough-funds screen receives all three: factory, error navigator and home navigator.
   */
  override fun inject(topUpNotEnoughFundsFragment: TopUpNotEnoughFundsFragment) {
    topUpNotEnoughFundsFragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    topUpNotEnoughFundsFragment.errorNavigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
    topUpNotEnoughFundsFragment.homeNavigator = HomeNavigatorImpl(activity)
  }

  override fun inject(topUpTakeoverDialog: TopUpTakeoverDialog) {
    topUpTakeoverDialog.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // TopUpNavigationImpl wraps the fragmentManager constructor argument, not
    // fragmentManagerParam, and is constructed anew for each dialog injected.
    topUpTakeoverDialog.topUpNavigation = TopUpNavigationImpl(fragmentManager)
  }

  override fun inject(topUpEducationFragment: TopUpEducationFragment) {
    topUpEducationFragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    topUpEducationFragment.errorNavigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
    topUpEducationFragment.homeNavigator = HomeNavigatorImpl(activity)
  }

  override fun inject(topUpTermsFragment: TopUpTermsFragment) {
    topUpTermsFragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    topUpTermsFragment.homeNavigator = HomeNavigatorImpl(activity)
  }

  /**
   * Only the ViewModel factory is injected. The new-phone, carrier-update dialogs and main bottom
   * sheet get nothing else.
   */
  override fun inject(topUpNewPhoneFragment: TopUpNewPhoneFragment) {
    topUpNewPhoneFragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }

  override fun inject(topUpSelectProviderFragment: TopUpSelectProviderFragment) {
    topUpSelectProviderFragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    topUpSelectProviderFragment.errorNavigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
  }

  override fun inject(topUpCarrierUpdateSuccessDialog: TopUpCarrierUpdateSuccessDialog) {
    topUpCarrierUpdateSuccessDialog.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }

  override fun inject(topUpCarrierUpdateFailedDialog: TopUpCarrierUpdateFailedDialog) {
    topUpCarrierUpdateFailedDialog.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }

  override fun inject(topUpTransactionDetailsFragment: TopUpTransactionDetailsFragment) {
    topUpTransactionDetailsFragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    topUpTransactionDetailsFragment.homeNavigator = HomeNavigatorImpl(activity)
  }

  override fun inject(topUpMainBottomSheetDialog: TopUpMainBottomSheetDialog) {
    topUpMainBottomSheetDialog.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }
}
