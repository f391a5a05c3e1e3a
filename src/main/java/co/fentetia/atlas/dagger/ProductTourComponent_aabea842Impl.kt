/*
 * Wires the object graph for the product tour screen. The init block turns the parent
 * appComponent's factories and seven module objects into a chain of factory fields, and each field
 * is built only from values assigned above it. inject then gives a ProductTourActivity its session
 * tracking features, its error navigator and a ViewModelFactory. That ViewModelFactory holds a
 * class-keyed map with the product tour view model factory and sixteen other view model factories.
 * Many intermediate factories, such as the coroutine auth repo, device attribution data and the
 * Sardine key use case, feed several view model factories at once, so a change to one reaches
 * every screen built on it.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

import androidx.fragment.app.FragmentManager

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
import co.fentetia.atlas.lps.core.domain.usecase.CheckIsCreditLimitIncreasedUseCaseImpl_Factory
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
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOffersUseCaseImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.producttour.di.ProductTourComponent
import co.fentetia.atlas.producttour.domain.usecase.GetLPSProductTourDataUseCaseImpl_Factory
import co.fentetia.atlas.producttour.domain.usecase.GetProductTourDataUseCaseImpl_Factory
import co.fentetia.atlas.producttour.presentation.ProductTourActivity
import co.fentetia.atlas.producttour.presentation.ProductTourViewModel
import co.fentetia.atlas.producttour.presentation.ProductTourViewModelImpl_Factory
import co.fentetia.atlas.producttour.presentation.mapper.CashbackProductTourUiModelMapperImpl_Factory
import co.fentetia.atlas.producttour.presentation.mapper.LPSProductTourUiModelMapperImpl_Factory
import co.fentetia.atlas.producttour.presentation.mapper.ProductTourUiModelMapperImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.core.viewmodel.ViewModelFactory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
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

import com.google.common.collect.ImmutableMap


import ns.c_2
import ns.e_2
import ns.i_2
import ns.l_2

import layout.ProviderFactories

/**
 * Takes the parent appComponent, seven module objects, a FragmentManager and two
 * ProductTourActivity parameters. Only appComponent is kept as a property. The modules and the
 * other parameters are read inside init and afterwards reach the graph only through the values
 * built from them. productTourActivity feeds activityProvider and navigatorActivity feeds the
 * error navigator, so each must be the activity that role expects, even when both are the same
 * object. The class implements ProductTourComponent through its single override, inject.
 */
internal class ProductTourComponent_aabea842Impl(
  val appComponent: AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  productTourActivity: ProductTourActivity,
  fragmentHost: FragmentManager,
  navigatorActivity: ProductTourActivity,
) : ProductTourComponent {

  /**
   * Built from productTourActivity and read in two places: LogoutPerformerImpl_Factory in init,
   * and inject, where the result of get() is cast to Activity for the locale feature. Its declared
   * type is i_2<*>, so each reader has to cast what get() returns.
   */
  val activityProvider: i_2<*>

  /**
   * The one logout performer source, shared by the error navigator chain built in init and by the
   * SessionTrackingActivityStatesListener created in inject. inject casts its get() result to
   * LogoutPerformer.
   */
  val logoutPerformerProvider: i_2<*>

  /**
   * Holds the FragmentManager passed in. Its only reader is the error navigator factory.
   */
  val fragmentHostInstance: e_2<*>

  /**
   * Holds the second activity parameter. Like fragmentHostInstance, it is read only by the error
   * navigator factory.
   */
  val navigatorActivityInstance: e_2<*>

  /**
   * Read on every inject call and cast to ActionableErrorNavigator. If the cast fails, a
   * ClassCastException is thrown during injection, before the activity ever uses the navigator.
   */
  val errorNavigatorProvider: i_2<*>

  val attributionInteractorFactory: AttributionInteractorImpl_Factory

  val talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory

  val updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Passed to three consumers: the auth view model, the third-party setup built inside the set-PIN
   * use case, and the standalone third-party setup that the PIN view model receives.
   */
  val crashInfoProvider: i_2<*>

  val biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory

  val biometricCheckerFactory: BiometricCheckerImpl_Factory

  val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory

  val postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory

  val cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory

  val blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory

  val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory

  val recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory

  val isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  val authViewModelFactory: AuthViewModelImpl_Factory

  /**
   * The two auth API factories come from the same atlasAuthServiceModule. This one also reads
   * appComponent.authDataConfigFactory, while the authenticated variant takes only the services
   * generator. Both go into the coroutine auth remote data source together.
   */
  val coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val coroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  /**
   * Device attribution data is the most widely shared leaf in this class. Six places take it: the
   * login request provider, the set-PIN request provider, recaptcha verification, biometric
   * registration, biometric authentication and the AuthDataSource.
   */
  val attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

  val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory

  val atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Five use cases sit on this repo: the reset-PIN request, set PIN, security answers, login and
   * registration with recaptcha. Any change to its inputs reaches all five.
   */
  val coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory

  val getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory

  val getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory

  val updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  /**
   * Feeds recaptcha verification, the account helper view model, the login use case, the PIN view
   * model and the sign-up view model. How the Sardine key is fetched and refreshed is therefore
   * shared by all of those screens.
   */
  val getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory

  val verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory

  val handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory

  val amplitudeUserDataChangesObserverProvider: i_2<*>

  val authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  val thirdPartyRepoProvider: i_2<*>

  val setPinUseCaseFactory: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory

  val getOneDrawDrawnRepaymentScheduleUseCaseFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  val getDrawnAccountWithRepaymentScheduleUseCaseFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  val getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory

  val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory

  val syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory

  val enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory

  val confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory

  val simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory

  val setPinViewModelFactory: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterFactory: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory

  val securityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory

  val securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory

  val permissionsViewModelFactory: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  val requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory

  val notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory

  val loginUseCaseFactory: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperFactory: PinUiStateMapperImpl_Factory

  val configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory

  val biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory

  val pinViewModelFactory: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory

  val authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory

  val authDataSourceFactory: AuthDataSource_Factory

  val shouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Kept separate from appComponent.timeFormatter, which the two register-user request factories
   * read instead. This field is shared only by the two sign-up error mappers.
   */
  val timeFormatterProvider: i_2<*>

  val signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory

  val signUpViewModelFactory: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: i_2<*>

  val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory

  val splashViewModelFactory: SplashViewModelImpl_Factory

  val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory

  val getInstallmentsOffersUseCaseFactory: GetInstallmentsOffersUseCaseImpl_Factory

  val getProductTourDataUseCaseFactory: GetProductTourDataUseCaseImpl_Factory

  val lpsProductTourUiModelMapperFactory: LPSProductTourUiModelMapperImpl_Factory

  val productTourViewModelFactory: ProductTourViewModelImpl_Factory

  /**
   * Assignments run top to bottom, and every line reads only fields assigned above it. A new
   * dependency therefore has to be placed after every field it reads and before the first line
   * that reads it. Module parameters are only usable here because the class does not store them.
   */
  init {

    // Wraps productTourActivity with e_2.a and then c_2.c. The error navigator below gets the same
    // outer c_2.c wrapping. The logout performer, amplitude observer, time formatter and splash
    // analytics fields use l_2.b instead.
    this.activityProvider = c_2.c(e_2.a(productTourActivity))
    // The logout performer takes only activityProvider, so it has to follow that assignment. It in
    // turn must come before the error navigator, which reads it.
    this.logoutPerformerProvider = l_2.b(LogoutPerformerImpl_Factory(this.activityProvider).widen())
    // The FragmentManager and the navigator activity are each passed through e_2.a, so they can
    // sit next to the factories as inputs to the navigator module factory.
    this.fragmentHostInstance = e_2.a(fragmentHost)
    this.navigatorActivityInstance = e_2.a(navigatorActivity)
    // Builds the error navigator from the fragment host and the navigator activity, plus a
    // Factory_Impl over ActionableErrorNavigatorImpl_Factory. That inner factory takes the logout
    // performer, which is why logoutPerformerProvider is assigned first. The Factory_Impl gets its
    // own c_2.c wrapping, separate from the outer one.
    this.errorNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(this.fragmentHostInstance, this.navigatorActivityInstance,
        c_2.c(Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(this.logoutPerformerProvider)))))
    // The attribution interactor reads remote attribution data through an API built from
    // attributionApiModule and the shared services generator. Its only consumer in this class is
    // the auth view model.
    this.attributionInteractorFactory = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
        AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, this.appComponent.servicesGeneratorFactory)))
    // Referrer storage combines shared preferences with the promo code storage. The auth view
    // model later receives this storage and the promo code storage as two separate arguments.
    this.talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.create(this.appComponent.sharedPreferencesFactory.widen(), this.appComponent.promoCodeLocalStorageFactory)
    // appComponent.sardineInitializer is read by three factories here: this flow update, the
    // session-key update and the get-and-update key use case.
    this.updateSardineSdkFlowUseCaseFactory = UpdateSardineSdkFlowUseCaseImpl_Factory.create(this.appComponent.sardineInitializer)
    // The crash info provider comes from ProviderFactories using the crash info module, the
    // Sardine provider and the application context. It is stored so the three consumers named on
    // the field share it.
    this.crashInfoProvider = ProviderFactories.provideCrashInfo(this.appComponent.crashInfoModule, this.appComponent.sardineProvider, this.appComponent.applicationContextFactory)
    // The biometric keystore manager uses createFactory rather than create. It is reused by device
    // biometric status, biometric enrollment and biometric authentication preparation, and it is
    // also passed directly to the PIN view model.
    this.biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.createFactory(this.appComponent.contextFactory, this.appComponent.securitySettingsFactory)
    this.biometricCheckerFactory = BiometricCheckerImpl_Factory.create(this.appComponent.applicationContextFactory)
    // Device biometric status combines the keystore manager, a hardware check on the application
    // context, and an enabled check driven by appComponent.biometricsAuthEnabled and remote
    // config. The enabled check is built inline and not stored. This status feeds post-auth
    // navigation, the confirm-PIN enrollment check and the PIN view model.
    this.checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(this.biometricKeystoreManagerFactory.widen(), this.biometricCheckerFactory.widen(),
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(this.appComponent.biometricsAuthEnabled, this.appComponent.extensionRemoteConfigFactory))
    // The post-auth destination depends on device biometric status, the initial permissions status
    // and whether biometrics were dismissed. It is consumed only by the auth view model.
    this.postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(this.checkDeviceBiometricStatusUseCaseFactory,
        this.appComponent.initialPermissionsStatusUseCase, this.appComponent.isBiometricsDismissedUseCase)
    // The wallet remote data source takes its API from cryptoWalletApiModule and the shared
    // services generator.
    this.cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.newInstance(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
        this.appComponent.servicesGeneratorFactory))
    // The Crossmint API does not use the shared services generator like the other APIs in this
    // class. It is built through its own service builder, fed by the crypto config module and a
    // new AppOkHttpDecorator factory.
    this.blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))
    // Local crypto data needs the application context and a crypto keystore manager. That keystore
    // manager is created here and is separate from the biometric keystore manager.
    this.cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.create(this.appComponent.applicationContextFactory,
        CryptoKeystoreManagerImpl_Factory.create(this.appComponent.applicationContextFactory))
    // Wallet creation requests read the country from appComponent.countryProvider.
    this.createWalletRequestMapperFactory = CreateWalletRequestMapper_Factory.create(this.appComponent.countryProvider)
    // The wallet repo combines remote wallet, blockchain and local data with the creation request
    // mapper and an inline details mapper that takes no inputs. Two consumers share it: wallet
    // details and signer recovery.
    this.cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.create(this.cryptoWalletRemoteDataSourceFactory.widen(), this.blockchainRemoteDataSourceFactory.widen(),
        this.cryptoLocalDataSourceFactory.widen(), this.createWalletRequestMapperFactory, WalletDetailsDataToDomainMapper_Factory.create())
    this.getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.create(this.cryptoWalletRepoFactory)
    // Wallet recovery receives the wallet details use case and a signer recovery use case. The
    // signer recovery is built inline from the same wallet repo and a device info provider on the
    // application context. Only the auth view model uses the result.
    this.recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(this.getWalletDetailsUseCaseFactory.widen(),
        RecoverWalletSignerUseCaseImpl_Factory.newInstance(this.cryptoWalletRepoFactory, AndroidDeviceInfoProvider_Factory.create(this.appComponent.applicationContextFactory)).widen())
    // The default-enrollment flag is combined with the network provider. The auth view model, the
    // confirm-PIN enrollment check and the PIN view model all reuse it.
    this.isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(this.appComponent.defaultBiometricEnrollmentEnabled,
        this.appComponent.networkProvider.widen())
    // Arguments are passed by position, so their order must follow the factory's parameter list.
    // App-level values such as the Zendesk configurator, session tracker, auth session and consent
    // config sit alongside the attribution, referrer, Sardine flow, crash info, navigation, SDUI
    // flag sync, privacy consent, wallet recovery and biometric flag factories built above.
    this.authViewModelFactory = AuthViewModelImpl_Factory.create(this.appComponent.zendeskSdkConfiguratorFactory, this.appComponent.realUxCamSessionControllerFactory.widen(),
        this.appComponent.securitySettingsFactory.widen(), this.appComponent.thirdPartySdkProvider, this.attributionInteractorFactory.widen(), this.appComponent.authDataStorageFactory,
        this.appComponent.localeManagerFactory.widen(), this.appComponent.promoCodeLocalStorageFactory, this.talaReferrerLocalStorageFactory.widen(), this.appComponent.sessionTrackerFactory,
        this.appComponent.authSessionProvider, this.appComponent.permissionConsentsConfig, this.updateSardineSdkFlowUseCaseFactory.widen(), this.crashInfoProvider,
        this.postAuthNavigationDestinationUseCaseFactory.widen(), this.appComponent.syncSduiFeatureFlagsUseCase.widen(), this.appComponent.privacyConsentStatusUseCase,
        this.recoverWalletIfNecessaryUseCaseFactory.widen(), this.isDefaultBiometricEnrollmentEnabledUseCaseFactory)
    // authServiceFactory further down reads the same services generator and auth data config pair,
    // but it goes to the AuthDataSource rather than to the coroutine remote source.
    this.coroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
        this.appComponent.servicesGeneratorFactory, this.appComponent.authDataConfigFactory)
    this.coroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, this.appComponent.servicesGeneratorFactory)
    // Device data needs both the application context and secure preferences, and the six consumers
    // of this field all share that pair.
    this.attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(this.appComponent.applicationContextFactory, this.appComponent.securePreferencesFactory)
    // The login request provider and the set-PIN request provider both draw on device attribution
    // data. The set-PIN provider is created inline inside the remote data source and is not
    // stored.
    this.atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(this.attributionDeviceDataFactory)
    // The coroutine remote source pairs the plain and authenticated auth APIs with the login and
    // set-PIN request providers. Every call the coroutine repo makes goes through this object.
    this.coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.create(this.coroutineAuthApiFactory, this.coroutineAuthAuthenticatedApiFactory,
        this.atlasLoginRequestProviderFactory, SetPinRequestProvider_Factory.create(this.attributionDeviceDataFactory.widen()))
    // The selfie-verification response mapper wraps a data mapper that takes no inputs.
    this.verifySelfieAuthResponseToDomainMapperFactory = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    // The reset-PIN response mapper wraps a data mapper that needs the locale manager, so
    // reset-PIN results depend on the current locale.
    this.resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(this.appComponent.localeManagerFactory.widen()))
    // The V5 register request takes app version storage and appComponent.timeFormatter. Unlike the
    // older register request built for the AuthDataSource, it takes no application context.
    this.atlasRegisterUserV5RequestFactory = AtlasRegisterUserV5Request_Factory_Factory.create(this.appComponent.appVersionStorageFactory, this.appComponent.timeFormatter)
    // The coroutine repo joins the remote source with an empty-response mapper, the selfie and
    // reset-PIN mappers and the V5 register request. The registration-with-recaptcha path
    // therefore builds V5 requests.
    this.coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.create(this.coroutineAuthRemoteDataSourceFactory.widen(), EmptyResponseMapper_Factory.create(),
        this.verifySelfieAuthResponseToDomainMapperFactory, this.resetPinResponseToDomainMapperFactory, this.atlasRegisterUserV5RequestFactory)
    // This lower-level reset-PIN use case reads only the coroutine repo. The account helper's
    // reset-PIN use case wraps it with phone formatting, recaptcha verification and OTP analytics.
    this.coroutineRequestResetPinUseCaseFactory = CoroutineRequestResetPinUseCaseImpl_Factory.create(this.coroutineAuthRepoFactory)
    // Fetching a recaptcha token needs the recaptcha client and an airplane-mode check on the
    // application context. Both recaptcha verification and registration with recaptcha use this
    // use case.
    this.getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.create(this.appComponent.recaptchaClientProvider,
        AirplaneModeCheckerImpl_Factory.create(this.appComponent.applicationContextFactory))
    // The verification repo sits on a remote data source built from the recaptcha module's service
    // and device attribution data.
    this.recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
            this.appComponent.servicesGeneratorFactory), this.attributionDeviceDataFactory.widen()))
    // The phone number use case combines stored auth data with the phone number formatter.
    // Recaptcha verification, set PIN, biometric preparation, the user challenge and the PIN view
    // model all reuse it.
    this.getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.create(this.appComponent.authDataStorageFactory, this.appComponent.phoneNumberFormatter)
    this.updateSardineSdkSessionKeyUseCaseFactory = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(this.appComponent.sardineInitializer)
    // The Sardine key use case combines the Sardine repo, an enabled check, the session-key update
    // use case, key analytics and the initializer. The initializer is also passed separately to
    // the session-key update use case.
    this.getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(this.appComponent.sardineRepo, this.appComponent.isSardineEnabledUseCase.widen(),
        this.updateSardineSdkSessionKeyUseCaseFactory, this.appComponent.sardineKeyAnalytics, this.appComponent.sardineInitializer)
    // Recaptcha verification combines token retrieval, the verification repo, the phone number,
    // the Sardine key, the current time and the phone number formatter. Its consumers are the
    // reset-PIN use case and the sign-up view model.
    this.verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.create(this.getRecaptchaTokenUseCaseFactory.widen(), this.recaptchaVerifyRepoFactory.widen(),
        this.getPhoneNumberUseCaseFactory.widen(), this.getAndUpdateSardineKeyUseCaseFactory.widen(), this.appComponent.currentTimeUseCase, this.appComponent.phoneNumberFormatter)
    // The reset-PIN use case receives OTP analytics built inline from the IO dispatcher provider
    // and the analytics config. Only the account helper view model consumes it.
    this.requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.create(this.coroutineRequestResetPinUseCaseFactory, this.appComponent.phoneNumberFormatter,
        this.verifyRecaptchaUseCaseFactory, OtpAmplitudeAnalyticsImpl_Factory.create(this.appComponent.ioDispatcherProvider.widen().widen(), this.appComponent.analyticsConfigFactory),
        this.appComponent.currentTimeUseCase)
    // Session-key expiry handling shares the Sardine repo and the session-key update use case with
    // the get-and-update key use case. The account helper, PIN and sign-up view models use it.
    this.handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(this.appComponent.sardineRepo, this.updateSardineSdkSessionKeyUseCaseFactory.widen())
    // The account helper view model takes the phone-number-update flag, reset-PIN, the Sardine
    // key, Sardine data submission and session-key expiry handling. Together these are the same
    // Sardine trio the PIN and sign-up view models receive.
    this.accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.create(this.appComponent.sessionProvider, this.appComponent.phoneNumberUpdateEnabled,
        this.requestResetPinUseCaseFactory.widen(), this.appComponent.authDataStorageFactory, this.getAndUpdateSardineKeyUseCaseFactory.widen(), this.appComponent.submitSardineDataUseCase,
        this.handleSessionKeyExpiryUseCaseFactory)
    // The amplitude observer is shared by both third-party configuration use cases, the one inside
    // set PIN and the one given to the PIN view model.
    this.amplitudeUserDataChangesObserverProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // The auth config is built by calling constructors directly, not create, from the context, the
    // phone number format and app version storage. It feeds the Zendesk identity, the phone
    // formatter, the mandatory-permissions view model and the sign-up view model.
    this.authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(this.appComponent.contextFactory, this.appComponent.phoneNumberFormat,
        this.appComponent.appVersionStorageFactory))
    // The Zendesk identity factory combines security settings with the auth config. Both
    // third-party configuration use cases take it.
    this.zendeskIdentityFactory = ZendeskIdentityFactoryImpl_Factory.create(this.appComponent.securitySettingsFactory.widen(), this.authConfigFactory)
    // The third-party repo comes from ProviderFactories over an API built from thirdPartyModule
    // and the shared services generator.
    this.thirdPartyRepoProvider = ProviderFactories.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
        this.appComponent.servicesGeneratorFactory))
    // The inline third-party setup receives the same nine inputs, in the same order, as
    // configureThirdPartyAppsUseCaseFactory below. They are separate objects, though, so changing
    // an input on one leaves the other as it was. Set PIN also takes the coroutine repo, the user
    // id use case and the phone number use case.
    this.setPinUseCaseFactory = SetPinUseCaseImpl_Factory.create(this.coroutineAuthRepoFactory.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
        this.amplitudeUserDataChangesObserverProvider.widen(), this.appComponent.brazeInitializer, this.appComponent.brazeUserTrackerFactory, this.appComponent.thirdPartySdkProvider,
        this.appComponent.localeManagerFactory.widen(), this.crashInfoProvider, this.zendeskIdentityFactory.widen(), this.appComponent.zendeskSdkConfiguratorFactory, this.thirdPartyRepoProvider),
        this.appComponent.getUserIdUseCaseFactory.widen(), this.getPhoneNumberUseCaseFactory.widen())
    // Confirm-PIN analytics needs only the IO dispatcher provider, which is widened twice here
    // just as in the other analytics factories.
    this.confirmPinAmplitudeAnalyticsFactory = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(this.appComponent.ioDispatcherProvider.widen().widen())
    // The one-draw schedule reads the drawn amortization schedule from the LPS repo.
    this.getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory.widen()))
    // The drawn-account use case combines the one-draw schedule with an installments schedule.
    // Both read appComponent.lpsRepoFactory through separate intermediate use cases.
    this.getDrawnAccountWithRepaymentScheduleUseCaseFactory =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(this.getOneDrawDrawnRepaymentScheduleUseCaseFactory.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory.widen())).widen())
    // Repayment information depends only on the current time, reached through an
    // installments-information use case built inline.
    this.getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(this.appComponent.currentTimeUseCase))
    // Getting the LPS account combines the repo, the product sync, the drawn schedule, repayment
    // information and a repeat-borrower check. That check reads the repo and security settings.
    this.lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory.widen(), this.appComponent.syncLpsProductUseCaseFactory,
        this.getDrawnAccountWithRepaymentScheduleUseCaseFactory.widen(), this.getLpsRepaymentInformationUseCaseFactory.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(
        this.appComponent.lpsRepoFactory.widen(), this.appComponent.securitySettingsFactory.widen()))
    // Creating an LPS account uses LPS storage, the repo and the product sync. It shares all three
    // with the sync use case below.
    this.lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.create(this.appComponent.lpsStorageFactory, this.appComponent.lpsRepoFactory.widen(),
        this.appComponent.syncLpsProductUseCaseFactory)
    // The account sync combines the get and create use cases with storage, the product sync and a
    // due-banner dismissal use case over a dismissal repo. The confirm-PIN and PIN view models
    // both receive it.
    this.syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.create(this.appComponent.lpsStorageFactory, this.lpsGetAccountUseCaseFactory.widen(),
        this.lpsCreateAccountUseCaseFactory.widen(), this.appComponent.syncLpsProductUseCaseFactory,
        MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(this.appComponent.lpsStorageFactory)).widen())
    // Enrollment sends registration through a repo built on the biometric registration service and
    // device data, and it also uses the shared biometric keystore manager. The confirm-PIN and PIN
    // view models reuse it.
    this.enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, this.appComponent.servicesGeneratorFactory)),
        this.attributionDeviceDataFactory.widen()), this.biometricKeystoreManagerFactory.widen())
    // The confirm-PIN view model gets a can-enroll check built inline from the default-enrollment
    // flag and device biometric status, next to the enrollment, LPS sync and set-PIN use cases.
    this.confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.create(this.appComponent.authDataStorageFactory, this.appComponent.sessionProvider,
        this.appComponent.brazeUserTrackerFactory, this.setPinUseCaseFactory.widen(), this.confirmPinAmplitudeAnalyticsFactory.widen(), this.appComponent.securitySettingsFactory.widen(),
        this.syncLpsAccountUseCaseFactory.widen(), this.enrollBiometricsUseCaseFactory.widen(), this.appComponent.setBiometricsDismissedUseCase,
        CanEnrollBiometricsUseCaseImpl_Factory.create(this.isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(), this.checkDeviceBiometricStatusUseCaseFactory.widen()))
    // SIM phone numbers need the application context and the permissions checker. New-device
    // analytics and login analytics share them.
    this.simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.create(this.appComponent.applicationContextFactory, this.appComponent.permissionsCheckerFactory.widen())
    // The new-device view model receives analytics built inline from the SIM phone number
    // providers.
    this.newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.create(this.appComponent.sessionProvider,
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(this.simPhoneNumberProvidersFactory), this.appComponent.phoneNumberFormatter)
    // The set-PIN view model depends only on the session provider.
    this.setPinViewModelFactory = SetPinViewModelImpl_Factory.create(this.appComponent.sessionProvider)
    this.submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.create(this.coroutineAuthRepoFactory.widen())
    // The phone formatter combines the application context with the auth config, and only the
    // security questions view model uses it.
    this.phoneFormatterFactory = PhoneFormatter_Factory.create(this.appComponent.applicationContextFactory, this.authConfigFactory)
    this.forgotPinAmplitudeAnalyticsFactory = ForgotPinAmplitudeAnalyticsImpl_Factory.create(this.appComponent.ioDispatcherProvider.widen().widen())
    // The security questions config comes from appComponent.authUiConfig and is shared by the
    // layout mapper and the inline error mapper.
    this.securityQuestionsFragmentConfigFactory = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(this.appComponent.authUiConfig)
    this.securityQuestionsLayoutMapperFactory = SecurityQuestionsLayoutMapperImpl_Factory.create(this.securityQuestionsFragmentConfigFactory)
    // The security questions view model combines answer submission, the locale manager, the phone
    // formatter, forgot-PIN analytics and the two config-driven mappers.
    this.securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.create(this.appComponent.sessionProvider, this.submitSecurityAnswersUseCaseFactory.widen(),
        this.appComponent.localeManagerFactory.widen(), this.phoneFormatterFactory, this.forgotPinAmplitudeAnalyticsFactory.widen(), this.securityQuestionsLayoutMapperFactory.widen(),
        SecurityQuestionsErrorMapperImpl_Factory.create(this.securityQuestionsFragmentConfigFactory))
    this.setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.create(this.appComponent.sessionProvider, this.appComponent.phoneNumberUpdateStorage)
    this.learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.create(this.appComponent.sessionProvider, this.appComponent.brazeUserTrackerFactory)
    // The permissions view model gets a notification-permission config use case built inline from
    // an auth domain config flag and the application context.
    this.permissionsViewModelFactory = PermissionsViewModelImpl_Factory.create(this.appComponent.permissionsCheckerFactory.widen(), this.appComponent.authDataStorageFactory,
        this.appComponent.permissionsBrazeAnalytics, this.appComponent.permissionsProvideStorageFactory, this.appComponent.permissionsDomainConfig,
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(this.appComponent.authDomainConfig),
            this.appComponent.applicationContextFactory))
    // The denied-mandatory-permissions view model shares the permissions checker, the consent
    // config, the domain config and privacy consent submission with the mandatory-permissions view
    // model.
    this.requestDeniedMandatoryPermissionsViewModelFactory =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(this.appComponent.permissionsCheckerFactory.widen(), this.appComponent.permissionConsentsConfig,
            this.appComponent.permissionsDomainConfig, this.appComponent.submitPrivacyConsentStatusUseCase)
    // The mandatory-permissions view model also reads a permissions fragment config from
    // appComponent.authUiConfig, the same source that feeds the security questions and splash
    // configs.
    this.requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.create(this.appComponent.permissionsProvideStorageFactory,
        this.appComponent.submitPrivacyConsentStatusUseCase, this.authConfigFactory, this.appComponent.permissionsDomainConfig, this.appComponent.permissionConsentsConfig,
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(this.appComponent.authUiConfig))
    // The notification-permission view model takes only analytics built on the user tracker.
    this.notificationPermissionViewModelFactory = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(this.appComponent.brazeUserTrackerFactory))
    // Login analytics combines the analytics config, SIM phone numbers and the IO dispatcher
    // provider.
    this.loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.create(this.appComponent.analyticsConfigFactory, this.simPhoneNumberProvidersFactory.widen(),
        this.appComponent.ioDispatcherProvider.widen().widen())
    // The login use case combines the coroutine repo with the Sardine key use case.
    this.loginUseCaseFactory = LoginUseCaseImpl_Factory.create(this.coroutineAuthRepoFactory.widen(), this.getAndUpdateSardineKeyUseCaseFactory.widen())
    this.loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.create(this.appComponent.brazeUserTrackerFactory)
    this.pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.create(this.appComponent.phoneNumberFormatter)
    // Standalone third-party setup for the PIN view model, with the same nine inputs as the
    // set-PIN inline copy.
    this.configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(this.amplitudeUserDataChangesObserverProvider.widen(),
        this.appComponent.brazeInitializer, this.appComponent.brazeUserTrackerFactory, this.appComponent.thirdPartySdkProvider, this.appComponent.localeManagerFactory.widen(),
        this.crashInfoProvider, this.zendeskIdentityFactory.widen(), this.appComponent.zendeskSdkConfiguratorFactory, this.thirdPartyRepoProvider)
    // The permissions-denied check combines the permissions checker with the permissions domain
    // config.
    this.hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.create(this.appComponent.permissionsCheckerFactory.widen(),
        this.appComponent.permissionsDomainConfig)
    // The biometric authentication repo combines the biometric auth service with device data. Two
    // consumers share it: biometric preparation and the user challenge built inside the PIN view
    // model.
    this.biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, this.appComponent.servicesGeneratorFactory)), this.attributionDeviceDataFactory.widen())
    // Biometric preparation combines the auth repo, the keystore manager, the phone number use
    // case and the formatter.
    this.prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(this.biometricAuthRepoFactory,
        this.biometricKeystoreManagerFactory.widen(), this.getPhoneNumberUseCaseFactory.widen(), this.appComponent.phoneNumberFormatter)
    // The PIN view model has the largest argument list in this class, and its arguments are
    // positional. The user challenge is built inline from the biometric repo, the phone number use
    // case, the formatter and security settings, and the keystore manager and security settings
    // are then also passed on their own.
    this.pinViewModelFactory =
        PinViewModelImpl_Factory.create(this.loginAmplitudeAnalyticsFactory.widen(), this.appComponent.authDataStorageFactory, this.loginUseCaseFactory.widen(),
            this.appComponent.sessionProvider, this.loginBrazeAnalyticsFactory.widen(), this.appComponent.phoneNumberFormatter, this.syncLpsAccountUseCaseFactory.widen(),
            this.pinUiStateMapperFactory.widen(), this.configureThirdPartyAppsUseCaseFactory.widen(), this.hasPermissionsDeniedUseCaseFactory.widen(), this.appComponent.currentTimeUseCase,
            this.getPhoneNumberUseCaseFactory.widen(), this.getAndUpdateSardineKeyUseCaseFactory.widen(), this.appComponent.submitSardineDataUseCase,
            this.handleSessionKeyExpiryUseCaseFactory.widen(), this.checkDeviceBiometricStatusUseCaseFactory.widen(),
            this.prepareBiometricAuthenticationUseCaseFactory.widen(),
            AuthenticateUserChallengeUseCaseImpl_Factory.create(this.biometricAuthRepoFactory.widen(), this.getPhoneNumberUseCaseFactory.widen(), this.appComponent.phoneNumberFormatter,
                this.appComponent.securitySettingsFactory.widen()), this.biometricKeystoreManagerFactory.widen(),
            this.appComponent.securitySettingsFactory.widen(), this.appComponent.connectivityObserver, this.isDefaultBiometricEnrollmentEnabledUseCaseFactory.widen(),
            this.enrollBiometricsUseCaseFactory.widen(), this.appComponent.setBiometricsDismissedUseCase,
            this.appComponent.isLoginPinBiometricsToggleCheckedUseCase, this.appComponent.setLoginPinBiometricsToggleCheckedUseCase)
    // Sign-up analytics takes the IO dispatcher provider and the analytics config.
    this.signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.create(this.appComponent.ioDispatcherProvider.widen().widen(), this.appComponent.analyticsConfigFactory)
    // The auth and user services feed only the AuthDataSource, the route the atlas auth interactor
    // uses for sign-up.
    this.authServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, this.appComponent.servicesGeneratorFactory,
        this.appComponent.authDataConfigFactory)
    this.userServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, this.appComponent.servicesGeneratorFactory)
    // The older register request needs the application context, app version storage and
    // appComponent.timeFormatter.
    this.atlasRegisterUserRequestFactory =
        AtlasRegisterUserRequest_Factory_Factory.create(this.appComponent.applicationContextFactory, this.appComponent.appVersionStorageFactory, this.appComponent.timeFormatter)
    // The AuthDataSource combines both services, device data, a login data mapper that takes no
    // inputs and the older register request.
    this.authDataSourceFactory = AuthDataSource_Factory.create(this.authServiceFactory, this.userServiceFactory, this.attributionDeviceDataFactory.widen(),
        AtlasLoginDataToDomainMapper_Factory.create(), this.atlasRegisterUserRequestFactory)
    this.shouldSendPromoterPromoCodeSegmentFactory = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(this.appComponent.authDomainConfig)
    // The interactor receives the AuthDataSource twice, once directly and once through a
    // register-user use case built inline, along with security settings and the promoter
    // promo-code flag.
    this.atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.create(this.authDataSourceFactory.widen(), this.appComponent.securitySettingsFactory.widen(),
        this.shouldSendPromoterPromoCodeSegmentFactory, RegisterUserUseCaseImpl_Factory.create(this.authDataSourceFactory.widen()).widen())
    this.phoneNumberUpdateAnalyticsFactory = PhoneNumberUpdateAnalyticsImpl_Factory.create(this.appComponent.brazeUserTrackerFactory)
    this.deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.create(this.appComponent.sardineRepo)
    // Registration with recaptcha combines token retrieval, the current time, the coroutine repo
    // and the formatter. The sign-up view model therefore receives two registration routes: this
    // one and the interactor.
    this.registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(this.getRecaptchaTokenUseCaseFactory.widen(),
        this.appComponent.currentTimeUseCase, this.coroutineAuthRepoFactory.widen(), this.appComponent.phoneNumberFormatter)
    // The time formatter provider uses l_2.b over the TimeFormatter_Factory singleton and is
    // shared by both sign-up error mappers.
    this.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    this.signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.create(this.timeFormatterProvider)
    this.signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.create(this.timeFormatterProvider)
    // The sign-up view model combines the interactor and the recaptcha registration with the
    // Sardine key, key deletion, data submission and expiry handling. It also takes text and focus
    // tracking, both error mappers, and an email-verification flag built inline from
    // appComponent.emailVerificationEnabled and the network provider.
    this.signUpViewModelFactory =
        SignUpViewModelImpl_Factory.create(this.appComponent.authDataStorageFactory, this.appComponent.sessionProvider, this.signUpAmplitudeAnalyticsFactory.widen(),
            this.appComponent.phoneNumberFormatter, this.appComponent.telephonyTools, this.atlasAuthInteractorFactory.widen(), this.authConfigFactory,
            this.phoneNumberUpdateAnalyticsFactory.widen(), this.getAndUpdateSardineKeyUseCaseFactory.widen(), this.deleteSardineKeyUseCaseFactory.widen(), this.appComponent.submitSardineDataUseCase,
            this.handleSessionKeyExpiryUseCaseFactory.widen(), this.appComponent.trackTextChangeUseCase, this.appComponent.trackFocusChangeUseCase,
            this.verifyRecaptchaUseCaseFactory.widen(), this.appComponent.currentTimeUseCase, this.registerUserWithRecaptchaUseCaseFactory.widen(), this.signUpErrorMapperFactory.widen(),
            this.signUpErrorMapperV5Factory.widen(),
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(this.appComponent.emailVerificationEnabled, this.appComponent.networkProvider.widen()))
    this.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    this.splashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(this.appComponent.authUiConfig)
    // The splash view model combines splash analytics, the locale manager, the session provider
    // and the splash config. It also gets a data resolver built from the string resource resolver
    // and a typed resource resolver on the context.
    this.splashViewModelFactory =
        SplashViewModelImpl_Factory.create(this.splashAmplitudeAnalyticsProvider, this.appComponent.localeManagerFactory.widen(), this.appComponent.sessionProvider,
            this.splashConfigFactory, SplashDataResolver_Factory.create(
            this.appComponent.stringResourceResolverFactory, TypedResourceResolver_Factory.create(this.appComponent.contextFactory)))
    // The amount-deposited view model depends only on LPS storage.
    this.amountDepositedViewModelFactory = AmountDepositedViewModelImpl_Factory.create(this.appComponent.lpsStorageFactory)
    this.getInstallmentsOffersUseCaseFactory = GetInstallmentsOffersUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory)
    // Product tour data wraps an LPS tour data use case. That use case reads the LPS repo,
    // installments offers and a credit-limit-increase check built from the repo and security
    // settings, all created here by calling constructors directly.
    this.getProductTourDataUseCaseFactory = GetProductTourDataUseCaseImpl_Factory(GetLPSProductTourDataUseCaseImpl_Factory(this.appComponent.lpsRepoFactory,
        this.getInstallmentsOffersUseCaseFactory,
        CheckIsCreditLimitIncreasedUseCaseImpl_Factory(this.appComponent.lpsRepoFactory, this.appComponent.securitySettingsFactory)))
    // The LPS tour UI mapper combines the context with appComponent.lpsProductTourUiConfig.
    this.lpsProductTourUiModelMapperFactory = LPSProductTourUiModelMapperImpl_Factory(this.appComponent.contextFactory, this.appComponent.lpsProductTourUiConfig)
    // The product tour view model combines the data use case with a UI mapper. That mapper joins
    // the LPS mapper and a cashback mapper built from appComponent.productTourConfig.
    this.productTourViewModelFactory = ProductTourViewModelImpl_Factory(this.getProductTourDataUseCaseFactory,
        ProductTourUiModelMapperImpl_Factory(this.lpsProductTourUiModelMapperFactory, CashbackProductTourUiModelMapperImpl_Factory(this.appComponent.productTourConfig)))
  }

  /**
   * Sets three properties on the activity from fields built during construction. Each call creates
   * new SessionTrackingVisibleActivityFeatures, a new ViewModelFactory and a new map, and calls
   * get() on the stored providers again.
   */
  override fun inject(activity: ProductTourActivity) {
    // Pairs a locale feature, built from the activity and the app's LocaleManager, with a session
    // listener, built from appComponent.sessionTracker() and the logout performer that the error
    // navigator chain also uses.
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(this.activityProvider.get() as Activity, this.appComponent.localeManagerFactory.get() as LocaleManager),
        SessionTrackingActivityStatesListener(this.appComponent.sessionTracker(), this.logoutPerformerProvider.get() as LogoutPerformer)
        )
    activity.errorNavigator = this.errorNavigatorProvider.get() as ActionableErrorNavigator
    // The map values are the stored factory fields themselves, keyed by view model class, so
    // ViewModelFactory receives factories rather than view model instances. There are seventeen
    // puts, matching the expected size. Guava's buildOrThrow throws IllegalArgumentException if
    // the same class key is put twice, so each view model class may appear only once.
    activity.viewModelFactory = ViewModelFactory(ImmutableMap.builderWithExpectedSize<Class<*>, Any>(17)
        .put(AuthViewModel::class.java, this.authViewModelFactory).put(AccountHelperViewModel::class.java, this.accountHelperViewModelFactory)
        .put(ConfirmPinViewModel::class.java, this.confirmPinViewModelFactory).put(NewDeviceViewModel::class.java, this.newDeviceViewModelFactory)
        .put(SetPinViewModel::class.java, this.setPinViewModelFactory).put(SecurityQuestionsViewModel::class.java, this.securityQuestionsViewModelFactory)
        .put(SetPinSuccessViewModel::class.java, this.setPinSuccessViewModelFactory).put(LearnMoreViewModel::class.java, this.learnMoreViewModelFactory)
        .put(PermissionsViewModel::class.java, this.permissionsViewModelFactory)
        .put(RequestDeniedMandatoryPermissionsViewModel::class.java, this.requestDeniedMandatoryPermissionsViewModelFactory)
        .put(RequestMandatoryPermissionsViewModel::class.java, this.requestMandatoryPermissionsViewModelFactory)
        .put(NotificationPermissionViewModel::class.java, this.notificationPermissionViewModelFactory).put(PinViewModel::class.java, this.pinViewModelFactory)
        .put(SignUpViewModel::class.java, this.signUpViewModelFactory).put(SplashViewModel::class.java, this.splashViewModelFactory)
        .put(AmountDepositedViewModel::class.java, this.amountDepositedViewModelFactory)
        .put(ProductTourViewModel::class.java, this.productTourViewModelFactory).buildOrThrow())
  }
}
