/*
 * Builds and holds the dependency graph behind the cash-out category list screen. The constructor
 * receives the app-wide component and several API and config modules, and the init block turns
 * them into chains of factory objects for the auth, biometric, Sardine, crypto wallet, LPS loan
 * and cash-out classes. Each field holds one factory, and later factories are built from earlier
 * ones, so the init steps run in dependency order. Seventeen view model factories are then keyed
 * by class and passed to TalaViewModelFactory_Factory. inject reads the finished graph to set the
 * fragment's view model factory, its cash-out navigator and its mandate launcher.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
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
import co.fentetia.atlas.tiab.cashout.dagger.component.CategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.module.CiCoNavControllerModule_ProvideNavControllerFactory
import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper.UserProfileMapper_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateUserInputRequestMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.autopay.GetPrecheckNoticeUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.category.CategoryListUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.navigation.CashOutCompositeNavigatorImpl
import co.fentetia.atlas.tiab.cashout.navigation.CashOutNavigatorImpl
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListFragment
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListViewModel
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListViewModelImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.braze.NewCashoutOptionsBrazeAnalyticsImpl_Factory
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
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import helpers.FactoryHelper

import layout.LayoutUtils2

/**
 * Implements CategoryListFragmentComponent for one CashOutCategoryListFragment. Anything shared
 * with the rest of the app is reached through appInitializerComponentImpl. The module parameters
 * are not stored, so they can only be read inside init, where each is paired with the shared
 * servicesGeneratorProvider to build an API factory. fragmentManager (typed m0) and host
 * (FragmentManager) are two separate values. The first feeds the nav controller and the error
 * navigation dependency factory. The second feeds the error navigator and CashOutNavigatorImpl.
 */
internal class `DaggerAppInitializerComponent$CategoryListFragmentComponent_183acbf6Impl`(
  appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  fragmentManager: m0,
  host: FragmentManager,
  cashOutCategoryListFragment: CashOutCategoryListFragment,
) : CategoryListFragmentComponent {
  /**
   * Unlike the other constructor parameters, host is kept as a property because inject passes it
   * straight to CashOutNavigatorImpl. init also wraps the same value in hostProvider for the error
   * navigator.
   */
  val host: FragmentManager = host

  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Built by LayoutUtils2.provideCrashInfo rather than by a *_Factory class. The same value is
   * passed to AuthViewModelImpl_Factory and to both third-party-app configuration use case
   * factories, so it is assigned early in init.
   */
  val setOfCrashDetailsProvider: i_2

  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  val checkDeviceBiometricStatusUseCaseImplProvider:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  val recoverWalletIfNecessaryUseCaseImplProvider:
      RecoverWalletIfNecessaryUseCaseImpl_Factory

  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  val authViewModelImplProvider: AuthViewModelImpl_Factory

  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val
      provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  val attributionDeviceDataFactoryImplProvider:
      AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceImplProvider:
      CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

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

  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  val handleSessionKeyExpiryUseCaseImplProvider:
      HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  /**
   * Assigned through l_2.b around the observer factory's INSTANCE. It is read only by the two
   * third-party-app configuration use case factories, the inline coroutine one used by set-PIN and
   * the stored one used by the PIN view model.
   */
  val amplitudeUserDataChangesObserverImplProvider: i_2

  val authConfigProviderProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  /**
   * Built by LayoutUtils2.provideThirdPartyRepo from the third-party ID API factory. It is
   * consumed by the same two configuration use case factories as the observer field above.
   */
  val
      provideThirdPartyRepoProvider:
      i_2

  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  val
      confirmPinAmplitudeAnalyticsImplProvider:
      ConfirmPinAmplitudeAnalyticsImpl_Factory

  val
      getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  val
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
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

  val
      provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperImplProvider:
      SecurityQuestionsLayoutMapperImpl_Factory

  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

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

  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestFactoryProvider:
      AtlasRegisterUserRequest_Factory_Factory

  val authDataSourceProvider: AuthDataSource_Factory

  val shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory

  val provideTimeFormatterProvider: i_2

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  val provideSplashAmplitudeAnalyticsProvider: i_2

  val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  val splashViewModelImplProvider: SplashViewModelImpl_Factory

  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

  val categoryOptionsUiMapperImplProvider: CategoryOptionsUiMapperImpl_Factory

  val confirmDetailsUiStateMapperImplProvider:
      ConfirmDetailsUiStateMapperImpl_Factory

  val cashOutCategoryListUiStateMapperImplProvider:
      CashOutCategoryListUiStateMapperImpl_Factory

  val channelOptionsDomainMapperImplProvider:
      ChannelOptionsDomainMapperImpl_Factory

  val initiateDisbursementRequestBuilderImplProvider:
      InitiateDisbursementRequestBuilderImpl_Factory

  val sectionItemDomainMapperImplProvider: SectionItemDomainMapperImpl_Factory

  val sectionOptionsDomainMapperImplProvider:
      SectionOptionsDomainMapperImpl_Factory

  val userProfileMapperProvider: UserProfileMapper_Factory

  val cashOutRepoImplProvider: CashOutRepoImpl_Factory

  val categoryListUseCaseImplProvider: CategoryListUseCaseImpl_Factory

  val getConfirmDetailsUseCaseImplProvider: GetConfirmDetailsUseCaseImpl_Factory

  val getPrecheckNoticeUseCaseImplProvider: GetPrecheckNoticeUseCaseImpl_Factory

  val initiateDisbursementUseCaseImplProvider:
      InitiateDisbursementUseCaseImpl_Factory

  val newCashoutOptionsBrazeAnalyticsImplProvider:
      NewCashoutOptionsBrazeAnalyticsImpl_Factory

  val cashOutAmplitudeAnalyticsImplProvider: CashOutAmplitudeAnalyticsImpl_Factory

  val validateInputUseCaseImplProvider: ValidateInputUseCaseImpl_Factory

  val cashOutCategoryListViewModelImplProvider:
      CashOutCategoryListViewModelImpl_Factory

  /**
   * Holds the result of c_2.c around the view model factory built from the seventeen-entry map.
   * inject calls get() on it and casts the value to ViewModelProvider.Factory.
   */
  val provideViewModelFactoryProvider: i_2

  /**
   * Wraps the fragmentManager constructor value through e_2.a. It is read by the nav controller
   * factory and by the error navigation dependency factory that FactoryHelper creates.
   */
  val fragmentManagerProvider: e_2

  /**
   * inject never calls get() on this field. The field itself is handed to CashOutNavigatorImpl, so
   * the nav controller is produced only when that navigator asks for it.
   */
  val provideNavControllerProvider: i_2

  /**
   * Wraps the host constructor value through e_2.a. The actionable error navigator factory is its
   * only reader.
   */
  val hostProvider: e_2

  /**
   * Wraps the fragment given to the constructor, not the fragment later passed to inject. Like
   * hostProvider, it is read only by the error navigator factory.
   */
  val fragmentProvider: e_2

  /**
   * inject reads this with get() and casts the value to ActionableErrorNavigator before putting it
   * into the composite cash-out navigator.
   */
  val
      provideNavigatorProvider:
      i_2

  /**
   * init must assign every val above exactly once, and Kotlin rejects reading one before it is
   * assigned, so a step can only use fields assigned above it. For example,
   * checkDeviceBiometricStatusUseCaseImplProvider reads biometricKeystoreManagerImplProvider and
   * biometricCheckerImplProvider, so both must stay above it. A factory needed by only one
   * consumer is usually built inline inside that consumer's call and never stored.
   */
  init {
    // This is a three-level chain. The attribution API factory, built from attributionApiModule
    // and the services generator, feeds the remote data source factory, which feeds the interactor
    // factory. Only the outermost factory is stored, and AuthViewModelImpl_Factory is its only
    // reader here.
    this.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
      AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
      appInitializerComponentImpl.servicesGeneratorProvider)
      ))
    // Referrer storage is built from two app-wide providers: shared preferences and promo code
    // storage. AuthViewModelImpl_Factory receives the same promo code provider a second time as
    // its own parameter, next to this field.
    this.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
      appInitializerComponentImpl.provideSharedPreferencesProvider.widen(),
      appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen()
      
    )
    // Reads only the app-wide Sardine initializer. UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    // is later built from the same initializer provider, and
    // GetAndUpdateSardineKeyUseCaseImpl_Factory also reads it.
    this.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
      appInitializerComponentImpl.sardineInitializerImplProvider)
    // Combines the app component's crashInfoModule with its Sardine string factory and application
    // context providers. The result must exist before the auth view model and both third-party
    // configuration factories are built.
    this.setOfCrashDetailsProvider =
        LayoutUtils2.provideCrashInfo(
        appInitializerComponentImpl.crashInfoModule,
        appInitializerComponentImpl.sardineStringFactoryProvider,
        appInitializerComponentImpl.provideApplicationContextProvider)
    // Uses Companion.createFactory rather than the create entry point used by most of its
    // neighbours. Four consumers read the resulting keystore factory: device biometric status,
    // biometric enrollment, biometric authentication preparation and PinViewModelImpl_Factory.
    this.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.Companion.createFactory(
      appInitializerComponentImpl.provideContextProvider,
      appInitializerComponentImpl.securitySettingsImplProvider
      
    )
    // Needs only the application context provider. Its single reader is the device biometric
    // status factory in the next step.
    this.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.Companion.create(
      appInitializerComponentImpl.provideApplicationContextProvider)
    // Combines the keystore factory, the biometric checker and an inline IsBiometricAuthEnabled
    // factory. That inline factory reads the biometrics-enabled flag and the extensions remote
    // config from the app component. The result is read by post-auth navigation, by the inline
    // CanEnrollBiometrics factory inside confirm-PIN, and by PinViewModelImpl_Factory.
    this.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.Companion.create(
      biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.Companion.create(
      appInitializerComponentImpl.isBiometricsAuthEnabledProvider,
      appInitializerComponentImpl.provideExtensionsRemoteConfigProvider
      )
      
    )
    // The device status field is passed here without widen(), while the two app-wide permission
    // and biometrics-dismissed providers beside it are widened. The stored result is read only by
    // AuthViewModelImpl_Factory.
    this.postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.Companion.create(
        checkDeviceBiometricStatusUseCaseImplProvider,
        appInitializerComponentImpl.getInitialPermissionsStatusUseCaseImplProvider.widen(),
        appInitializerComponentImpl.isBiometricsDismissedUseCaseImplProvider.widen())
    // Built with newInstance instead of create. It takes the crypto wallet API factory made from
    // cryptoWalletApiModule and the services generator. Because the field is typed
    // CryptoWalletRemoteDataSourceImpl_Factory, this newInstance call returns that factory type.
    this.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.newInstance(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
      appInitializerComponentImpl.servicesGeneratorProvider)
      )
    // The Crossmint API does not use the shared services generator. It is built from
    // crossmintApiModule and a CrossmintServiceBuilder factory, which combines the crypto config
    // from cryptoConfigModule with AppOkHttpDecorator_Factory.getInstance().
    this.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
      CrossmintServiceBuilder_Factory.create(
      CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
      AppOkHttpDecorator_Factory.getInstance()
      )
      )
      
    )
    // The crypto keystore manager factory is built inline from the application context. In this
    // file it is reachable only through this local data source factory.
    this.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
      appInitializerComponentImpl.provideApplicationContextProvider,
      CryptoKeystoreManagerImpl_Factory.create(
      appInitializerComponentImpl.provideApplicationContextProvider)
      )
    // Reads the app component's country selection use case provider. The wallet repository factory
    // in the next step is its only consumer.
    this.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(
      appInitializerComponentImpl.getCountrySelectionEnabledUseCaseImplProvider)
    // Joins the remote, blockchain and local data sources with the request mapper and a new
    // WalletDetailsDataToDomainMapper factory. All four stored inputs must be assigned before this
    // step.
    this.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
      cryptoWalletRemoteDataSourceImplProvider.widen(),
      blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
      createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())
    this.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(
      cryptoWalletRepoImplProvider)
    // The signer recovery factory is made with newInstance from the same wallet repository factory
    // plus an inline device info factory on the application context. The repository therefore
    // feeds both the wallet details use case and the signer. The stored result is read only by
    // AuthViewModelImpl_Factory.
    this.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
      getWalletDetailsUseCaseImplProvider.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoImplProvider,
      AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider)
      )
      )
    // Reads the default-enrollment flag and the network provider from the app component. Three
    // consumers share it: AuthViewModelImpl_Factory, the inline CanEnrollBiometrics factory for
    // confirm-PIN, and PinViewModelImpl_Factory.
    this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
        appInitializerComponentImpl.defaultBiometricEnrollmentEnabledProvider,
        appInitializerComponentImpl.networkProvider.widen())
    // Takes nineteen providers. Seven come from fields above: attribution, referrer storage,
    // Sardine flow, crash details, post-auth destination, wallet recovery and default biometric
    // enrollment. The rest come from the app component. The providers are matched only by
    // position, so their order must follow the factory's parameter list. The result is registered
    // under AuthViewModel.
    this.authViewModelImplProvider = AuthViewModelImpl_Factory.Companion.create(
      appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(),
      appInitializerComponentImpl.realUxCamSessionControllerProvider.widen(),
      appInitializerComponentImpl.securitySettingsImplProvider.widen(),
      appInitializerComponentImpl.providePreferencesProvider,
      attributionInteractorImplProvider.widen(),
      appInitializerComponentImpl.provideAuthDataStorageProvider,
      appInitializerComponentImpl.localeManagerImplProvider.widen(),
      appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen(),
      talaReferrerLocalStorageImplProvider.widen(),
      appInitializerComponentImpl.sessionTrackerImplProvider.widen(),
      appInitializerComponentImpl.authSessionProvider,
      appInitializerComponentImpl.providePermissionConsentsConfigProvider,
      updateSardineSdkFlowUseCaseImplProvider.widen(), setOfCrashDetailsProvider,
      postAuthNavigationDestinationUseCaseImplProvider.widen(),
      appInitializerComponentImpl.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
      appInitializerComponentImpl.getPrivacyConsentStatusUseCaseImplProvider.widen(),
      recoverWalletIfNecessaryUseCaseImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
    // The unauthenticated coroutine auth API also reads the auth data config, which the
    // authenticated API in the next step does not. Both are paired in the coroutine remote data
    // source.
    this.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
      atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider,
      appInitializerComponentImpl.provideAuthDataConfigProvider)
    this.provideCoroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
        atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)
    // Reads the application context and secure preferences. Six consumers share the resulting
    // device data factory: the login request, the set-PIN request, reCAPTCHA verification,
    // biometric registration, biometric authentication and AuthDataSource. Only the login request
    // receives it without widen().
    this.attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.Companion.create(
        appInitializerComponentImpl.provideApplicationContextProvider,
        appInitializerComponentImpl.securePreferencesProvider)
    this.atlasLoginRequestProvider =
        AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
    // Joins both coroutine APIs with the login request factory and an inline set-PIN request
    // factory. Neither request provider is read anywhere else in this file.
    this.coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider,
        provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
        SetPinRequestProvider_Factory.Companion.create(attributionDeviceDataFactoryImplProvider.widen()))
    // The response mapper wraps a data-to-domain mapper that is built inline with no arguments.
    this.verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    // The reset-PIN data mapper depends on the locale manager, so the app component's locale
    // provider also feeds this chain.
    this.resetPinResponseToDomainMapperProvider =
        ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.localeManagerImplProvider.widen()))
    // The V5 register request needs app version storage and the device ID provider. The older
    // AtlasRegisterUserRequest factory built later also reads the application context.
    this.atlasRegisterUserV5RequestFactoryProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponentImpl.appVersionStorageProvider,
        appInitializerComponentImpl.deviceIdProviderImplProvider)
    // Combines the remote data source, an inline empty-response mapper, the two response mappers
    // and the V5 request factory. Five factories read it: reset-PIN request, set-PIN, security
    // answers, login and register-with-reCAPTCHA. Only the reset-PIN request receives it without
    // widen().
    this.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
      coroutineAuthRemoteDataSourceImplProvider.widen(), EmptyResponseMapper_Factory.create(),
      verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider
      
    )
    this.coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // Combines the app-wide reCAPTCHA repository with an inline airplane mode checker on the
    // application context. Two factories read it: verify-reCAPTCHA and register-with-reCAPTCHA.
    this.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
      appInitializerComponentImpl.provideRecaptchaRepoProvider,
      AirplaneModeCheckerImpl_Factory.create(
      appInitializerComponentImpl.provideApplicationContextProvider)
      )
    // A nested build. The verify service factory, made from recaptchaVerifyServiceModule and the
    // services generator, feeds the remote data source together with the attribution device data.
    // Only the outer repository factory is kept.
    this.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
      RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
      recaptchaVerifyServiceModule,
      appInitializerComponentImpl.servicesGeneratorProvider
      
    ),
      attributionDeviceDataFactoryImplProvider.widen()
      ) )
    // Reads stored auth data and the phone number formatter. Five consumers share it:
    // verify-reCAPTCHA, set-PIN, biometric preparation, the inline user challenge factory and
    // PinViewModelImpl_Factory.
    this.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.Companion.create(
      appInitializerComponentImpl.provideAuthDataStorageProvider,
      appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())
    // Uses the same Sardine initializer as the flow use case. This factory is read by the
    // get-and-update Sardine key factory and by session key expiry handling.
    this.updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineInitializerImplProvider)
    // Combines the Sardine repository, the enabled check, the session key updater, Sardine key
    // analytics and the initializer. The result is read by verify-reCAPTCHA, account helper,
    // login, PIN and sign-up, so it has to come before all of them.
    this.getAndUpdateSardineKeyUseCaseImplProvider =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen(),
        appInitializerComponentImpl.isSardineEnabledUseCaseImplProvider,
        updateSardineSdkSessionKeyUseCaseImplProvider,
        appInitializerComponentImpl.sardineKeyAnalyticsImplProvider.widen(),
        appInitializerComponentImpl.sardineInitializerImplProvider.widen())
    // Depends on four fields above: the reCAPTCHA token, the verify repo, the phone number and the
    // Sardine key. It also reads current time and phone formatting from the app component. The
    // reset-PIN request and sign-up factories read it.
    this.verifyRecaptchaUseCaseImplProvider =
        VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
        recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
        getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen(),
        appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())
    // Mixes plain and widened providers. The OTP analytics factory is built inline from the I/O
    // dispatcher provider and the analytics config. The account helper view model factory is the
    // only reader.
    this.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
      coroutineRequestResetPinUseCaseImplProvider,
      appInitializerComponentImpl.phoneNumberFormatterImplProvider,
      verifyRecaptchaUseCaseImplProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen().widen(),
      appInitializerComponentImpl.provideAnalyticsConfigProvider),
      appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider)
    // Reads the Sardine repository and the session key updater. Three view model factories share
    // it: account helper, PIN and sign-up.
    this.handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen(),
        updateSardineSdkSessionKeyUseCaseImplProvider.widen())
    // Takes the reset-PIN request, Sardine key and session expiry factories from above. It also
    // takes session ID, the phone-update flag, auth storage and Sardine data submission from the
    // app component. The result is registered under AccountHelperViewModel.
    this.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.Companion.create(
      appInitializerComponentImpl.sessionIdProvider,
      appInitializerComponentImpl.providePhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
      requestResetPinUseCaseImplProvider.widen(),
      appInitializerComponentImpl.provideAuthDataStorageProvider,
      getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider)
    // l_2.b is applied to the observer factory's INSTANCE. The same pattern wraps
    // TimeFormatter_Factory.INSTANCE and SplashAmplitudeAnalytics_Factory.instance further down.
    this.amplitudeUserDataChangesObserverImplProvider = l_2.b(
      AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // Built by calling the module factory and AuthConfigProvider_Factory constructors directly. It
    // reads context, phone number format and app version. The auth config is read by Zendesk
    // identity, the phone formatter, the mandatory permissions request and sign-up.
    this.authConfigProviderProvider =
        AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponentImpl.provideContextProvider,
        appInitializerComponentImpl.providePhoneNumberFormatProvider,
        appInitializerComponentImpl.appVersionStorageProvider))
    // Needs security settings and the auth config, so it must come after
    // authConfigProviderProvider.
    this.zendeskIdentityFactoryImplProvider =
        ZendeskIdentityFactoryImpl_Factory.Companion.create(appInitializerComponentImpl.securitySettingsImplProvider.widen(),
        authConfigProviderProvider)
    // The third-party ID API is created from thirdPartyModule and the services generator, then
    // passed through LayoutUtils2.provideThirdPartyRepo.
    this.provideThirdPartyRepoProvider =
        LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
        appInitializerComponentImpl.servicesGeneratorProvider))
    // The inline coroutine third-party configuration factory receives the same nine providers, in
    // the same order, as configureThirdPartyAppsUseCaseImplProvider further down. It is still a
    // separate factory, and only set-PIN reaches it. Set-PIN also reads the user ID use case and
    // the phone number factory.
    this.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
        appInitializerComponentImpl.brazeInitializerImplProvider,
        appInitializerComponentImpl.provideBrazeUserTrackerProvider,
        appInitializerComponentImpl.providePreferencesProvider,
        appInitializerComponentImpl.localeManagerImplProvider.widen(), setOfCrashDetailsProvider,
        zendeskIdentityFactoryImplProvider.widen(),
        appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(), provideThirdPartyRepoProvider),
        appInitializerComponentImpl.getUserIdUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen())
    // Reads only the I/O dispatcher provider, which is widened twice as written. The confirm PIN
    // view model factory is its one reader.
    this.confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.Companion.create(appInitializerComponentImpl.ioDispatcherProvider.widen().widen())
    // The LPS chain starts from the app-wide LPS repository. The one-draw schedule wraps an inline
    // drawn amortization schedule factory over that repository.
    this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.provideLpsRepositoryProvider))
    // Uses newInstance. It combines the one-draw schedule above with an inline installments
    // schedule built on the repayment schedule factory, both over the same LPS repository.
    this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.newInstance(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.provideLpsRepositoryProvider)))
    // Repayment information depends only on an inline installments information factory, which
    // reads the current time use case.
    this.getLpsRepaymentInformationUseCaseImplProvider =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen()))
    // Needs the drawn-account and repayment information fields above, plus LPS product sync and an
    // inline repeat-borrower check on the LPS repository and security settings.
    this.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
      appInitializerComponentImpl.provideLpsRepositoryProvider,
      appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(),
      getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
      getLpsRepaymentInformationUseCaseImplProvider.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponentImpl.provideLpsRepositoryProvider.widen(),
      appInitializerComponentImpl.securitySettingsImplProvider.widen())
      )
    // Reads LPS local storage, the repository and product sync from the app component. It uses
    // none of the fields built above.
    this.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
      appInitializerComponentImpl.provideLpsLocalStorageProvider,
      appInitializerComponentImpl.provideLpsRepositoryProvider,
      appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen())
    // Combines the account get and create factories with local storage, product sync and an inline
    // due-banner dismissal factory on an LPS dismissal repo. The confirm PIN and PIN view model
    // factories read it.
    this.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
      appInitializerComponentImpl.provideLpsLocalStorageProvider,
      lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
      appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(),
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.provideLpsLocalStorageProvider)).widen())
    // The registration chain runs from the biometric registration service factory to the remote
    // data source, then to the repo together with the attribution device data. It is then paired
    // with the keystore manager. The confirm PIN and PIN view model factories read it.
    this.enrollBiometricsUseCaseImplProvider =
        EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.Companion.create(
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.Companion.create(atlasAuthServiceModule,
        appInitializerComponentImpl.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())
    // Besides session and storage providers, it reads set-PIN, confirm-PIN analytics, LPS sync and
    // biometric enrollment. It also builds CanEnrollBiometricsUseCaseImpl_Factory inline from the
    // default-enrollment and device status factories.
    this.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
      appInitializerComponentImpl.provideAuthDataStorageProvider,
      appInitializerComponentImpl.sessionIdProvider,
      appInitializerComponentImpl.provideBrazeUserTrackerProvider, setPinUseCaseImplProvider.widen(),
      confirmPinAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponentImpl.securitySettingsImplProvider.widen(),
      syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
      appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(),
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen())
      )
    // Reads the application context and the permissions checker. The new-device analytics and
    // login analytics factories share it.
    this.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
      appInitializerComponentImpl.provideApplicationContextProvider,
      appInitializerComponentImpl.permissionsCheckerImplProvider)
    // The new-device analytics factory is built inline from the SIM phone number factory. The view
    // model also reads session ID and phone number formatting.
    this.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.Companion.create(
      appInitializerComponentImpl.sessionIdProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appInitializerComponentImpl.phoneNumberFormatterImplProvider)
    // Depends only on the session ID provider.
    this.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.Companion.create(appInitializerComponentImpl.sessionIdProvider)
    this.submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    // This phone formatter is separate from the app-wide phone number formatter. It reads the
    // application context and the auth config, and only the security questions factory uses it.
    this.phoneFormatterProvider = PhoneFormatter_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider,
        authConfigProviderProvider)
    this.forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.Companion.create(appInitializerComponentImpl.ioDispatcherProvider.widen().widen())
    // The security questions fragment config, taken from the auth UI config, is read twice. One
    // reader is the layout mapper in the next step, the other the inline error mapper inside the
    // security questions factory.
    this.provideSecurityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponentImpl.provideAuthUiConfigProvider)
    this.securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
    // Takes the security answers use case, which runs on the coroutine auth repository. It also
    // takes the locale, the phone formatter, forgot-PIN analytics, the layout mapper, and an error
    // mapper built inline from the same fragment config.
    this.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.Companion.create(
      appInitializerComponentImpl.sessionIdProvider, submitSecurityAnswersUseCaseImplProvider.widen(),
      appInitializerComponentImpl.localeManagerImplProvider.widen(), phoneFormatterProvider,
      forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
      )
    // Reads the session ID and the phone number update storage from the app component.
    this.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.Companion.create(
      appInitializerComponentImpl.sessionIdProvider,
      appInitializerComponentImpl.phoneNumberUpdateStorageImplProvider.widen())
    this.learnMoreViewModelImplProvider =
        LearnMoreViewModelImpl_Factory.Companion.create(appInitializerComponentImpl.sessionIdProvider,
        appInitializerComponentImpl.provideBrazeUserTrackerProvider)
    // The notification permission config factory is built inline. It combines a should-show flag
    // from the auth domain config with the application context.
    this.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.Companion.create(
      appInitializerComponentImpl.permissionsCheckerImplProvider,
      appInitializerComponentImpl.provideAuthDataStorageProvider,
      appInitializerComponentImpl.permissionsBrazeAnalyticsProvider,
      appInitializerComponentImpl.providePermissionsStorageProvider,
      appInitializerComponentImpl.providePermissionsDomainConfigProvider,
      NotificationPermissionConfigUseCaseImpl_Factory.Companion.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.Companion.create(appInitializerComponentImpl.provideAuthDomainConfigProvider),
      appInitializerComponentImpl.provideApplicationContextProvider)
      )
    // The permission view models share the app component's permissions checker, consent config and
    // domain config providers. This one also reads privacy consent submission.
    this.requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.Companion.create(appInitializerComponentImpl.permissionsCheckerImplProvider,
        appInitializerComponentImpl.providePermissionConsentsConfigProvider,
        appInitializerComponentImpl.providePermissionsDomainConfigProvider,
        appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider.widen())
    // Also reads the auth config field and an inline request-permissions fragment config from the
    // auth UI config.
    this.requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.Companion.create(appInitializerComponentImpl.providePermissionsStorageProvider,
        appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
        authConfigProviderProvider, appInitializerComponentImpl.providePermissionsDomainConfigProvider,
        appInitializerComponentImpl.providePermissionConsentsConfigProvider,
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.Companion.create(appInitializerComponentImpl.provideAuthUiConfigProvider))
    // The analytics factory is built inline on the Braze user tracker. It is the view model
    // factory's only dependency.
    this.notificationPermissionViewModelImplProvider =
        NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider))
    // Shares the SIM phone number factory with new-device analytics. It also reads the analytics
    // config and the double-widened I/O dispatcher.
    this.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.Companion.create(
      appInitializerComponentImpl.provideAnalyticsConfigProvider,
      simPhoneNumberProvidersImplProvider.widen(), appInitializerComponentImpl.ioDispatcherProvider.widen().widen())
    // Login reads the coroutine auth repository and the Sardine key use case. Only
    // PinViewModelImpl_Factory consumes it.
    this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
        getAndUpdateSardineKeyUseCaseImplProvider.widen())
    this.loginBrazeAnalyticsImplProvider =
        LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider)
    this.pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.Companion.create(appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())
    // Has the same nine dependencies as the inline coroutine variant inside set-PIN, but is built
    // as a second factory. This one is stored because PinViewModelImpl_Factory reads it.
    this.configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.Companion.create(amplitudeUserDataChangesObserverImplProvider.widen(),
        appInitializerComponentImpl.brazeInitializerImplProvider,
        appInitializerComponentImpl.provideBrazeUserTrackerProvider,
        appInitializerComponentImpl.providePreferencesProvider,
        appInitializerComponentImpl.localeManagerImplProvider.widen(), setOfCrashDetailsProvider,
        zendeskIdentityFactoryImplProvider.widen(),
        appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(), provideThirdPartyRepoProvider)
    this.hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.Companion.create(appInitializerComponentImpl.permissionsCheckerImplProvider,
        appInitializerComponentImpl.providePermissionsDomainConfigProvider)
    // The biometric auth service factory feeds the remote data source, which feeds the repo
    // together with the device data. The repo is read by preparation and by the inline user
    // challenge factory for PIN.
    this.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.Companion.create(
      BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.Companion.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen())
    // Combines the biometric auth repo, the keystore manager, the phone number use case and the
    // phone formatter. All four are assigned above.
    this.prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.Companion.create(biometricAuthRepoImplProvider,
        biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
        appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())
    // Reads fifteen fields, more than any other consumer here. Among them are login analytics,
    // login, LPS sync, third-party configuration, permissions-denied, the Sardine key, session
    // expiry, device biometric status, preparation, the keystore manager, default enrollment and
    // enrollment. It also builds a user challenge factory inline. Every field it reads has to be
    // assigned above this step.
    this.pinViewModelImplProvider = PinViewModelImpl_Factory.Companion.create(loginAmplitudeAnalyticsImplProvider.widen(),
        appInitializerComponentImpl.provideAuthDataStorageProvider, loginUseCaseImplProvider.widen(),
        appInitializerComponentImpl.sessionIdProvider, loginBrazeAnalyticsImplProvider.widen(),
        appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(),
        pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(),
        hasPermissionsDeniedUseCaseImplProvider.widen(), appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen(),
        getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(),
        handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(),
        prepareBiometricAuthenticationUseCaseImplProvider.widen(),
        AuthenticateUserChallengeUseCaseImpl_Factory.Companion.create(biometricAuthRepoImplProvider.widen(),
        getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(),
        appInitializerComponentImpl.securitySettingsImplProvider.widen()),
        biometricKeystoreManagerImplProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(),
        appInitializerComponentImpl.connectivityObserverImplProvider.widen(),
        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
        appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(),
        appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
        appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
    // Reads the I/O dispatcher and the analytics config. Sign-up is its only consumer.
    this.signUpAmplitudeAnalyticsImplProvider =
        SignUpAmplitudeAnalyticsImpl_Factory.Companion.create(appInitializerComponentImpl.ioDispatcherProvider.widen().widen(),
        appInitializerComponentImpl.provideAnalyticsConfigProvider)
    // The older auth and user services come from atlasAuthServiceModule. Only the auth service
    // also reads the auth data config.
    this.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.Companion.create(atlasAuthServiceModule,
        appInitializerComponentImpl.servicesGeneratorProvider,
        appInitializerComponentImpl.provideAuthDataConfigProvider)
    this.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.Companion.create(atlasAuthServiceModule,
        appInitializerComponentImpl.servicesGeneratorProvider)
    this.atlasRegisterUserRequestFactoryProvider =
        AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider,
        appInitializerComponentImpl.appVersionStorageProvider,
        appInitializerComponentImpl.deviceIdProviderImplProvider)
    // Combines both services, the device data factory, an inline login data mapper and the
    // register request factory. The interactor reads it twice: once directly and once through an
    // inline RegisterUserUseCaseImpl_Factory.
    this.authDataSourceProvider = AuthDataSource_Factory.Companion.create(provideAuthServiceProvider,
        provideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(),
        AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)
    this.shouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.Companion.create(appInitializerComponentImpl.provideAuthDomainConfigProvider)
    // Joins the auth data source, security settings and the promoter promo code flag from the auth
    // domain config. Sign-up is the only view model factory that reads it.
    this.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.Companion.create(authDataSourceProvider.widen(),
        appInitializerComponentImpl.securitySettingsImplProvider.widen(),
        shouldSendPromoterPromoCodeSegmentProvider,
        RegisterUserUseCaseImpl_Factory.Companion.create(authDataSourceProvider.widen()).widen())
    this.phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideBrazeUserTrackerProvider)
    this.deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen())
    // Shares the token factory with verify-reCAPTCHA. It goes through the coroutine auth
    // repository rather than through AuthDataSource.
    this.registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
        appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen(), coroutineAuthRepoImplProvider.widen(),
        appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())
    // Wrapped the same way as the user data observer. Both sign-up error mappers in the next two
    // steps read it.
    this.provideTimeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    this.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(provideTimeFormatterProvider)
    this.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(provideTimeFormatterProvider)
    // Reads eleven fields, including the auth interactor, verify-reCAPTCHA,
    // register-with-reCAPTCHA, the Sardine key, its delete and expiry handling, and both error
    // mappers. It also builds an email verification factory inline from the app component's flag
    // and network provider.
    this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.Companion.create(
      appInitializerComponentImpl.provideAuthDataStorageProvider,
      appInitializerComponentImpl.sessionIdProvider, signUpAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(),
      appInitializerComponentImpl.telephonyToolsImplProvider.widen(), atlasAuthInteractorImplProvider.widen(),
      authConfigProviderProvider, phoneNumberUpdateAnalyticsImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(),
      appInitializerComponentImpl.trackTextChangeUseCaseImplProvider.widen(),
      appInitializerComponentImpl.trackFocusChangeUseCaseImplProvider.widen(),
      verifyRecaptchaUseCaseImplProvider.widen(),
      appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider.widen(),
      registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(),
      signUpErrorMapperV5ImplProvider.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.emailVerificationEnabledProvider,
      appInitializerComponentImpl.networkProvider.widen())
      )
    // Uses the factory's lower-case instance property, unlike the INSTANCE used for the observer
    // and the time formatter.
    this.provideSplashAmplitudeAnalyticsProvider = l_2.b(
      SplashAmplitudeAnalytics_Factory.instance)
    this.provideSplashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.Companion.create(appInitializerComponentImpl.provideAuthUiConfigProvider)
    // The splash data resolver is built inline from the string resource resolver and a typed
    // resource resolver on the context. It sits next to the splash analytics and splash config
    // fields.
    this.splashViewModelImplProvider = SplashViewModelImpl_Factory.Companion.create(provideSplashAmplitudeAnalyticsProvider,
        appInitializerComponentImpl.localeManagerImplProvider.widen(), appInitializerComponentImpl.sessionIdProvider,
        provideSplashConfigProvider,
        SplashDataResolver_Factory.Companion.create(appInitializerComponentImpl.stringResourceResolverImplProvider,
        TypedResourceResolver_Factory.create(appInitializerComponentImpl.provideContextProvider)))
    // Reads only LPS local storage. The result is registered under AmountDepositedViewModel.
    this.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(
      appInitializerComponentImpl.provideLpsLocalStorageProvider)
    // The icon mapper and money formatter factories are created inline here. They are created
    // again by separate calls in confirm details and in the category list state mapper instead of
    // being shared through a field.
    this.categoryOptionsUiMapperImplProvider =
        CategoryOptionsUiMapperImpl_Factory.create(ChannelUiModelMapperImpl_Factory.create(IconMapperImpl_Factory.create().widen(),
        AtlasMoneyFormatter_Factory.create().widen()))
    // Uses newInstance. It reads the phone number formatter without widen() and the driver input
    // flag.
    this.confirmDetailsUiStateMapperImplProvider =
        ConfirmDetailsUiStateMapperImpl_Factory.newInstance(IconMapperImpl_Factory.create(),
        appInitializerComponentImpl.phoneNumberFormatterImplProvider,
        AtlasMoneyFormatter_Factory.create(), appInitializerComponentImpl.isBeDriverInputEnabledProvider)
    // Built by calling the constructor directly. It combines the category options and confirm
    // details mappers with an inline input account mapper, another money formatter and the
    // category list UI config. The input account mapper reads the same driver input flag as
    // confirm details.
    this.cashOutCategoryListUiStateMapperImplProvider =
        CashOutCategoryListUiStateMapperImpl_Factory(categoryOptionsUiMapperImplProvider,
        confirmDetailsUiStateMapperImplProvider,
        InputAccountUiStateMapperImpl_Factory.create(appInitializerComponentImpl.providePhoneNumberFormatProvider,
        appInitializerComponentImpl.isBeDriverInputEnabledProvider), AtlasMoneyFormatter_Factory.create(),
        appInitializerComponentImpl.provideTiabCashoutCategoryListUiConfigProvider)
    // ActionMapperImpl_Factory.create() is called three separate times: here, in the section item
    // mapper and in the section options mapper.
    this.channelOptionsDomainMapperImplProvider = ChannelOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen())
    // Passes the disbursement info mapper's INSTANCE directly, without a create call.
    this.initiateDisbursementRequestBuilderImplProvider = InitiateDisbursementRequestBuilderImpl_Factory.create(DisbursementInfoMapperImpl_Factory.INSTANCE)
    this.sectionItemDomainMapperImplProvider = SectionItemDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(),
        TypeToIconMapperImpl_Factory.create().widen())
    // Reads sectionItemDomainMapperImplProvider, so the section item step must stay above this
    // one.
    this.sectionOptionsDomainMapperImplProvider =
        SectionOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(),
        sectionItemDomainMapperImplProvider.widen(), DefaultSelectionDomainMapperImpl_Factory.create().widen())
    this.userProfileMapperProvider =
        UserProfileMapper_Factory.create(appInitializerComponentImpl.phoneNumberFormatterImplProvider)
    // The remote data source factory, built inline, gathers the unified cash-out API, the channel
    // and section mappers, the disbursement request builder, an empty response mapper, security
    // settings, the user profile mapper and an inline input validation mapper. The five cash-out
    // use case factories that follow each take only this repository.
    this.cashOutRepoImplProvider =
        CashOutRepoImpl_Factory.create(CashOutRemoteDataSourceImpl_Factory.create(appInitializerComponentImpl.provideUnifiedCashOutApiProvider,
        channelOptionsDomainMapperImplProvider, EmptyResponseMapper_Factory.create(),
        initiateDisbursementRequestBuilderImplProvider, appInitializerComponentImpl.securitySettingsImplProvider,
        sectionOptionsDomainMapperImplProvider, userProfileMapperProvider,
        ValidateUserInputRequestMapperImpl_Factory.create()))
    // Calls the factory constructor directly, while the other three use cases on the same
    // repository use create.
    this.categoryListUseCaseImplProvider = CategoryListUseCaseImpl_Factory(cashOutRepoImplProvider)
    this.getConfirmDetailsUseCaseImplProvider =
        GetConfirmDetailsUseCaseImpl_Factory.create(cashOutRepoImplProvider)
    this.getPrecheckNoticeUseCaseImplProvider =
        GetPrecheckNoticeUseCaseImpl_Factory.create(cashOutRepoImplProvider)
    this.initiateDisbursementUseCaseImplProvider =
        InitiateDisbursementUseCaseImpl_Factory.create(cashOutRepoImplProvider)
    // Built by calling the constructor directly with the Braze user tracker. It is read only by
    // the category list view model factory.
    this.newCashoutOptionsBrazeAnalyticsImplProvider =
        NewCashoutOptionsBrazeAnalyticsImpl_Factory(appInitializerComponentImpl.provideBrazeUserTrackerProvider
        )
    this.cashOutAmplitudeAnalyticsImplProvider = CashOutAmplitudeAnalyticsImpl_Factory.create()
    this.validateInputUseCaseImplProvider = ValidateInputUseCaseImpl_Factory.create(cashOutRepoImplProvider)
    // Reads the state mapper, five use cases and two analytics factories in positional order. It
    // also builds an OTP attempts checker inline from the app-wide attempts storage. Every other
    // stored cash-out field must be assigned before this step.
    this.cashOutCategoryListViewModelImplProvider = CashOutCategoryListViewModelImpl_Factory(cashOutCategoryListUiStateMapperImplProvider,
        categoryListUseCaseImplProvider, getConfirmDetailsUseCaseImplProvider,
        getPrecheckNoticeUseCaseImplProvider, initiateDisbursementUseCaseImplProvider,
        newCashoutOptionsBrazeAnalyticsImplProvider, cashOutAmplitudeAnalyticsImplProvider,
        validateInputUseCaseImplProvider
        ,
        OtpAttemptsCheckerImpl_Factory.create(appInitializerComponentImpl.provideOtpAttemptsStorageProvider)
        )
    // View model factories keyed by view model class, used by the shared view model factory
    val viewModelProviders = f_2(17)
    // In each entry the view model interface's class object is the key and the matching
    // *Impl_Factory field is the value. Auth and cash-out view models share this one map.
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
    viewModelProviders.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // CashOutCategoryListViewModel is the last of the seventeen registrations. The number passed
    // to f_2 above equals this count.
    viewModelProviders.E0(CashOutCategoryListViewModel::class.java, cashOutCategoryListViewModelImplProvider)
    // I0 is called only after all seventeen E0 registrations. The map is a local value, not a
    // field, so entries can only be added inside init before this call.
    this.provideViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
    this.fragmentManagerProvider = e_2.a(fragmentManager)
    // Reads fragmentManagerProvider, so the fragment manager wrap in the previous step must come
    // first.
    this.provideNavControllerProvider = 
        c_2.c(CiCoNavControllerModule_ProvideNavControllerFactory.create(fragmentManagerProvider))
    this.hostProvider = e_2.a(host)
    // Wraps the constructor's cashOutCategoryListFragment. The fragment given to inject is a
    // separate parameter and is not wrapped.
    this.fragmentProvider = e_2.a(cashOutCategoryListFragment)
    // The error navigator factory takes the host and fragment providers, plus an error navigation
    // dependency factory that FactoryHelper builds from the same fragmentManagerProvider that
    // backs the nav controller.
    this.provideNavigatorProvider = 
        c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(hostProvider,
        fragmentProvider,
        c_2.c(FactoryHelper.createErrorNavigationDependencyFactory(fragmentManagerProvider)))
    )
  }
  /**
   * Assigns three properties on the fragment each time it is called. The view model factory and
   * the error navigator come from get() on stored providers and are cast, so a value of another
   * type throws ClassCastException. CashOutNavigatorImpl receives host and the nav controller
   * provider itself, not a resolved controller.
   */
  override fun inject(fragment: CashOutCategoryListFragment) {
    val factory =
        (provideViewModelFactoryProvider.get() as ViewModelProvider.Factory)

    fragment.viewModelFactory = factory
    // Each call builds a new composite navigator around a new CashOutNavigatorImpl. The error
    // navigator inside it comes from get() on the stored provider.
    fragment.cashOutNavigator = CashOutCompositeNavigatorImpl(
                CashOutNavigatorImpl(host, provideNavControllerProvider),
                provideNavigatorProvider.get() as ActionableErrorNavigator)
    // Assigns a new MandateRegistrationLauncherStub on every call. This launcher is created
    // directly and not taken from the graph built in init.
    fragment.mandateRegistrationLauncher = MandateRegistrationLauncherStub()
  }
}
