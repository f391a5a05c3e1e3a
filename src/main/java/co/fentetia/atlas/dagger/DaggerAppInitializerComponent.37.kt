/*
 * Builds the object graph behind the top-up phone-selection screen and hands selected results to a
 * TopUpSelectPhoneFragment. The nested component takes the parent component `app`, seven module
 * objects, and the activity, fragment manager and fragment, then builds everything in its init
 * block. Values flow from providers on `app` and from the modules through nested factory calls,
 * ending in seventeen view model factories that are collected into one keyed collection and turned
 * into a single view model factory provider. inject runs after construction, reads that provider,
 * an error navigator and two values from `app`, and writes four fragment properties.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory;
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory;
import co.fentetia.atlas.auth.activities.AuthViewModel;
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory;
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl_Factory;
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory;
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory;
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory;
import co.fentetia.atlas.auth.dagger.AttributionApiModule;
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory;
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory;
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory;
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule;
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory;
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory;
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider_Factory;
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory;
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory;
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory;
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory;
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper_Factory;
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory;
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory;
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory;
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory;
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory;
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory;
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel;
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel;
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModel;
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel;
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel;
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory;
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory;
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModel;
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory;
import co.fentetia.atlas.auth.learn.LearnMoreViewModel;
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.PermissionsViewModel;
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel;
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel;
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory;
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory;
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel;
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory;
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory;
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel;
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel;
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory;
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory;
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel;
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory;
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory;
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory;
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory;
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel;
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory;
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory;
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory;
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory;
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory;
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory;
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule;
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory;
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneFragment;
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneViewModel;
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneViewModelImpl_Factory;
import co.fentetia.atlas.topup.ui.selectphone.analytics.TopUpSelectPhoneBrazeHelper_Factory;
import co.fentetia.atlas.topup.ui.selectphone.di.TopUpSelectPhoneComponent;
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory;
import co.fentetia.common.core.domain.models.PhoneNumberFormat;
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory;
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator;
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory;
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory;
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory;
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory;
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory;
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory;
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory;
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory;
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory;
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory;
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory;
import co.fentetia.crypto.di.CrossmintApiModule;
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory;
import co.fentetia.crypto.di.CryptoConfigModule;
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory;
import co.fentetia.crypto.di.CryptoWalletApiModule;
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory;
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory;
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory;
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory;
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory;
import co.fentetia.utilities.TimeFormatter_Factory;
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory;

import ls.b_2;

import ns.c_2;
import ns.e_2;
import ns.f_2;
import ns.i_2;
import ns.l_2;

import helpers.FactoryHelper;

import layout.LayoutUtils2;

/**
 * The class has only a private constructor and no members besides the nested component. Code
 * outside it cannot create an instance, so it only acts as the enclosing scope for
 * TopUpSelectPhoneComponent_f0fc90dfImpl.
 */
internal class DaggerAppInitializerComponent private constructor() {

  /**
   * Only `app` is declared as a property. The modules, activity, fragment manager and fragment are
   * plain constructor parameters, so they can be read only while init runs and survive only inside
   * the objects built from them. inject reads `app` again after construction, so `app` has to stay
   * a property.
   */
  internal class TopUpSelectPhoneComponent_f0fc90dfImpl(
    val app: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    activity: m0,
    fragmentManager: FragmentManager,
    fragment: TopUpSelectPhoneFragment
  ) : TopUpSelectPhoneComponent {
    /**
     * Every val below is assigned once in init, and Kotlin requires each one to be definitely
     * assigned there. A new field needs an assignment in init, placed after the fields it reads,
     * or the class will not compile.
     */
    val attributionInteractorFactory: AttributionInteractorImpl_Factory
    val talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory
    val updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory
    /**
     * Built by LayoutUtils2.provideCrashInfo from the crash reporter, crash metadata and
     * application context providers. One object is shared by authViewModelFactory and by both
     * third-party configuration use cases.
     */
    val crashInfoProvider: i_2
    /**
     * A single keystore manager is reused by four consumers: the device biometric status use case,
     * biometric enrollment, biometric authentication preparation and pinViewModelFactory. Changing
     * how it is built changes it for all of them.
     */
    val biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory
    val biometricCheckerFactory: BiometricCheckerImpl_Factory
    val checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory
    val postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory
    val cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory
    val blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory
    val cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory
    val createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory
    /**
     * One wallet repository object serves both getWalletDetailsUseCaseFactory and the
     * signer-recovery use case that is built inline for recoverWalletIfNecessaryUseCaseFactory.
     */
    val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory
    val getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory
    val recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory
    val isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    val authViewModelFactory: AuthViewModelImpl_Factory
    val provideCoroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    val provideCoroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    /**
     * The most widely shared object in this component. It is passed to six consumers: the login
     * request provider, the inline set-PIN request provider, the recaptcha verify source, the
     * biometric registration repository, the biometric authentication repository and
     * authDataSourceFactory.
     */
    val attributionDeviceDataFactoryImplFactory: AttributionDeviceDataFactoryImpl_Factory
    val atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory
    val coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory
    val verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory
    val resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory
    val atlasRegisterUserV5RequestFactoryFactory: AtlasRegisterUserV5Request_Factory_Factory
    /**
     * Hub of the coroutine auth path. Five consumers receive this same repository: reset-PIN
     * request, set-PIN, security answers, login and recaptcha-backed registration.
     */
    val coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory
    val coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory
    val getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory
    val recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory
    val getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory
    val updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    val getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory
    val verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory
    val requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory
    val handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory
    val accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory
    /**
     * Typed i_2, like several other fields here. It is obtained through l_2.b rather than a
     * newInstance call, and both third-party configuration use cases receive it.
     */
    val amplitudeUserDataChangesObserverProvider: i_2
    val provideAuthConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory
    val zendeskIdentityFactoryImplFactory: ZendeskIdentityFactoryImpl_Factory
    val thirdPartyRepoProvider: i_2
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
    val provideAuthServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory
    val provideUserServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory
    val atlasRegisterUserRequestFactoryFactory: AtlasRegisterUserRequest_Factory_Factory
    val authDataSourceFactory: AuthDataSource_Factory
    val shouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    val atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory
    val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory
    val deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory
    val registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory
    val timeFormatterProvider: i_2
    val signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory
    val signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory
    val signUpViewModelFactory: SignUpViewModelImpl_Factory
    val splashAmplitudeAnalyticsProvider: i_2
    val splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory
    val splashViewModelFactory: SplashViewModelImpl_Factory
    val amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory
    val topUpSelectPhoneViewModelFactory: TopUpSelectPhoneViewModelImpl_Factory
    /**
     * inject reads this value on every call and casts it. Whatever is stored here must therefore
     * yield a ViewModelProvider.Factory from get().
     */
    val viewModelFactoryProvider: i_2
    /**
     * Both e_2 fields are built only from the fragment manager and fragment parameters. Nothing
     * reads them except the expression that builds errorNavigatorProvider.
     */
    val fragmentManagerInstanceFactory: e_2
    val fragmentInstanceFactory: e_2
    /**
     * inject reads this value and casts it to ActionableErrorNavigator, which makes it the second
     * component-built value that reaches the fragment.
     */
    val errorNavigatorProvider: i_2

    /**
     * The order of assignments follows the dependencies. Each line reads only fields assigned
     * above it, because Kotlin rejects reading a val in init before it is definitely assigned. A
     * moved or new line must come after every field it passes along.
     */
    init {
      // The attribution API comes from attributionApiModule and
      // app.servicesGeneratorFactoryProvider. It is wrapped in a remote data source that is built
      // inside this expression and not kept in any field of this component.
      attributionInteractorFactory = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.newInstance(AttributionApiModule_ProvidesAttributionApiFactory.providesAttributionApi(attributionApiModule, app.servicesGeneratorFactoryProvider)))
      // The referrer storage reads the shared preferences and promo-code storage providers.
      // authViewModelFactory receives both this object and app.promoCodeLocalStorageProvider
      // directly, so the promo-code storage reaches it by two routes.
      talaReferrerLocalStorageFactory = TalaReferrerLocalStorageImpl_Factory.newInstance(app.sharedPreferencesProvider, app.promoCodeLocalStorageProvider)
      // app.sardineSdkInitializerProvider is also passed to the session-key update use case and to
      // getAndUpdateSardineKeyUseCaseFactory further down. All three Sardine use cases therefore
      // share one initializer provider.
      updateSardineSdkFlowUseCaseFactory = UpdateSardineSdkFlowUseCaseImpl_Factory.newInstance(app.sardineSdkInitializerProvider)
      crashInfoProvider = LayoutUtils2.provideCrashInfo(app.crashReporterProvider, app.crashMetadataProvider, app.applicationContextProvider)
      // Built from app.contextProvider and app.securitySettingsProvider. It is separate from the
      // crypto keystore manager built further down, which only receives the application context
      // provider.
      biometricKeystoreManagerFactory = BiometricKeystoreManagerImpl_Factory.newInstance(app.contextProvider, app.securitySettingsProvider)
      biometricCheckerFactory = BiometricCheckerImpl_Factory.newInstance(app.applicationContextProvider)
      // Combines the keystore manager, the checker and an IsBiometricAuthEnabled use case built
      // inline from the biometrics flag and remote config providers. That inline use case is not
      // stored, so no other consumer in this component reaches it.
      checkDeviceBiometricStatusUseCaseFactory = CheckDeviceBiometricStatusUseCaseImpl_Factory.newInstance(biometricKeystoreManagerFactory, biometricCheckerFactory, IsBiometricAuthEnabledUseCaseImpl_Factory.newInstance(app.isBiometricsAuthEnabledProvider, app.extensionRemoteConfigProvider))
      // Depends on the biometric status use case from the previous line plus two app providers.
      // authViewModelFactory is its only consumer.
      postAuthNavigationDestinationUseCaseFactory = PostAuthNavigationDestinationUseCaseImpl_Factory.newInstance(checkDeviceBiometricStatusUseCaseFactory, app.getInitialPermissionsStatusUseCaseProvider, app.isBiometricsDismissedUseCaseProvider)
      // The wallet repository is backed by two remote sources. This one uses an API from
      // cryptoWalletApiModule and the shared services generator. The next one does not use
      // app.servicesGeneratorFactoryProvider at all.
      cryptoWalletRemoteDataSourceFactory = CryptoWalletRemoteDataSourceImpl_Factory.newInstance(CryptoWalletApiModule_ProvideApiFactory.provideApi(cryptoWalletApiModule, app.servicesGeneratorFactoryProvider))
      // The Crossmint API is built by CrossmintServiceBuilder from cryptoConfigModule's config and
      // a freshly created AppOkHttpDecorator, and then handed to crossmintApiModule.provideApi.
      blockchainRemoteDataSourceFactory = BlockchainRemoteDataSourceImpl_Factory.newInstance(CrossmintApiModule_ProvideApiFactory.provideApi(crossmintApiModule, CrossmintServiceBuilder_Factory.newInstance(CryptoConfigModule_ProvideConfigFactory.provideConfig(cryptoConfigModule), AppOkHttpDecorator_Factory.newInstance())))
      // The local crypto source gets its own CryptoKeystoreManagerImpl, built inline from
      // app.applicationContextProvider and kept in no field.
      cryptoLocalDataSourceFactory = CryptoLocalDataSourceImpl_Factory.newInstance(app.applicationContextProvider, CryptoKeystoreManagerImpl_Factory.newInstance(app.applicationContextProvider))
      createWalletRequestMapperFactory = CreateWalletRequestMapper_Factory.newInstance(app.countryProvider)
      // Joins the remote wallet source, the blockchain source, the local source, the request
      // mapper and a fresh WalletDetailsDataToDomainMapper into one repository.
      cryptoWalletRepoFactory = CryptoWalletRepoImpl_Factory.newInstance(cryptoWalletRemoteDataSourceFactory, blockchainRemoteDataSourceFactory, cryptoLocalDataSourceFactory, createWalletRequestMapperFactory, WalletDetailsDataToDomainMapper_Factory.newInstance())
      getWalletDetailsUseCaseFactory = GetWalletDetailsUseCaseImpl_Factory.newInstance(cryptoWalletRepoFactory)
      // Wraps getWalletDetails together with an inline RecoverWalletSigner use case, which also
      // uses an AndroidDeviceInfoProvider. Only authViewModelFactory receives the result, so
      // within this graph wallet recovery is reached only through AuthViewModel.
      recoverWalletIfNecessaryUseCaseFactory = RecoverWalletIfNecessaryUseCaseImpl_Factory.newInstance(getWalletDetailsUseCaseFactory, RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoFactory, AndroidDeviceInfoProvider_Factory.newInstance(app.applicationContextProvider)))
      // One instance is shared by three consumers: authViewModelFactory, the CanEnrollBiometrics
      // use case built inline for confirmPinViewModelFactory, and pinViewModelFactory.
      isDefaultBiometricEnrollmentEnabledUseCaseFactory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.newInstance(app.defaultBiometricsEnrollmentFFModule, app.networkProvider)
      // Nineteen positional arguments, mixing providers taken straight from `app` with objects
      // built above. When adding or moving one, follow the parameter order of
      // AuthViewModelImpl_Factory.newInstance exactly.
      authViewModelFactory = AuthViewModelImpl_Factory.newInstance(app.zendeskSdkConfiguratorProvider, app.realUxCamSessionControllerProvider, app.securitySettingsProvider, app.simpleSessionTrackerProvider, attributionInteractorFactory, app.authDataStorageProvider, app.localeManagerProvider, app.promoCodeLocalStorageProvider, talaReferrerLocalStorageFactory, app.sessionTrackerProvider, app.authStateProvider, app.permissionConsentsConfigProvider, updateSardineSdkFlowUseCaseFactory, crashInfoProvider, postAuthNavigationDestinationUseCaseFactory, app.syncSDUIFeatureFlagsUseCaseProvider, app.getPrivacyConsentStatusUseCaseProvider, recoverWalletIfNecessaryUseCaseFactory, isDefaultBiometricEnrollmentEnabledUseCaseFactory)
      // Two coroutine auth APIs come from atlasAuthServiceModule. This one also takes
      // app.authDataConfigProvider and the authenticated one below does not. Both go only into
      // coroutineAuthRemoteDataSourceFactory.
      provideCoroutineAuthApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.provideCoroutineAuthApi(atlasAuthServiceModule, app.servicesGeneratorFactoryProvider, app.authDataConfigProvider)
      provideCoroutineAuthAuthenticatedApiFactory = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.provideCoroutineAuthAuthenticatedApi(atlasAuthServiceModule, app.servicesGeneratorFactoryProvider)
      attributionDeviceDataFactoryImplFactory = AttributionDeviceDataFactoryImpl_Factory.newInstance(app.applicationContextProvider, app.securePreferencesProvider)
      atlasLoginRequestProviderFactory = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplFactory)
      // The remote source combines the unauthenticated and authenticated APIs with the login
      // request provider and an inline SetPinRequestProvider. Both request providers draw device
      // data from the same shared attribution object.
      coroutineAuthRemoteDataSourceFactory = CoroutineAuthRemoteDataSourceImpl_Factory.newInstance(provideCoroutineAuthApiFactory, provideCoroutineAuthAuthenticatedApiFactory, atlasLoginRequestProviderFactory, SetPinRequestProvider_Factory.newInstance(attributionDeviceDataFactoryImplFactory))
      verifySelfieAuthResponseToDomainMapperFactory = VerifySelfieAuthResponseToDomainMapper_Factory.newInstance(VerifySelfieAuthDataToDomainMapper_Factory.create())
      // The reset-PIN data mapper is built with app.localeManagerProvider, so locale handling
      // enters the coroutine repository through this mapper.
      resetPinResponseToDomainMapperFactory = ResetPinResponseToDomainMapper_Factory.newInstance(ResetPinDataToDomainMapper_Factory.create(app.localeManagerProvider))
      atlasRegisterUserV5RequestFactoryFactory = AtlasRegisterUserV5Request_Factory_Factory.create(app.appVersionStorageProvider, app.lpsCoreApiProvider)
      // Besides the remote source, the repository gets a fresh EmptyResponseMapper, both response
      // mappers built above and the V5 register request factory. The V5 request factory draws on
      // app version storage and the LPS core API provider.
      coroutineAuthRepoFactory = CoroutineAuthRepoImpl_Factory.newInstance(coroutineAuthRemoteDataSourceFactory, EmptyResponseMapper_Factory.newInstance(), verifySelfieAuthResponseToDomainMapperFactory, resetPinResponseToDomainMapperFactory, atlasRegisterUserV5RequestFactoryFactory)
      coroutineRequestResetPinUseCaseFactory = CoroutineRequestResetPinUseCaseImpl_Factory.newInstance(coroutineAuthRepoFactory)
      // The token use case takes app.sardineFactoryProvider and an inline AirplaneModeChecker. It
      // is shared by verifyRecaptchaUseCaseFactory and registerUserWithRecaptchaUseCaseFactory.
      getRecaptchaTokenUseCaseFactory = GetRecaptchaTokenUseCaseImpl_Factory.newInstance(app.sardineFactoryProvider, AirplaneModeCheckerImpl_Factory.newInstance(app.applicationContextProvider))
      // The verify service comes from recaptchaVerifyServiceModule and the shared services
      // generator. Its remote source also receives the shared attribution device-data object.
      recaptchaVerifyRepoFactory = RecaptchaVerifyRepoImpl_Factory.newInstance(RecaptchaVerifyRemoteDataSourceImpl_Factory.newInstance(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.provideRecaptchaVerifyService(recaptchaVerifyServiceModule, app.servicesGeneratorFactoryProvider), attributionDeviceDataFactoryImplFactory))
      // Phone number lookup has five consumers: recaptcha verification, set-PIN, biometric
      // authentication preparation, the inline authenticate-challenge use case, and
      // pinViewModelFactory.
      getPhoneNumberUseCaseFactory = GetPhoneNumberUseCaseImpl_Factory.newInstance(app.authDataStorageProvider, app.phoneNumberFormatterProvider)
      updateSardineSdkSessionKeyUseCaseFactory = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.newInstance(app.sardineSdkInitializerProvider)
      // Wraps the session-key update use case from the previous line and also takes the SDK
      // initializer directly, so the initializer is reached both ways. Five consumers receive it:
      // recaptcha verification, accountHelper, the login use case, pinViewModelFactory and
      // signUpViewModelFactory.
      getAndUpdateSardineKeyUseCaseFactory = GetAndUpdateSardineKeyUseCaseImpl_Factory.newInstance(app.sardineRepoProvider, app.sardineEnabledUseCaseProvider, updateSardineSdkSessionKeyUseCaseFactory, app.sardineKeyAnalyticsProvider, app.sardineSdkInitializerProvider)
      // Verification needs six inputs: the token use case, the verify repository, phone lookup,
      // the Sardine key use case, current time and the phone formatter. It is consumed by
      // requestResetPinUseCaseFactory and signUpViewModelFactory.
      verifyRecaptchaUseCaseFactory = VerifyRecaptchaUseCaseImpl_Factory.newInstance(getRecaptchaTokenUseCaseFactory, recaptchaVerifyRepoFactory, getPhoneNumberUseCaseFactory, getAndUpdateSardineKeyUseCaseFactory, app.currentTimeUseCaseProvider, app.phoneNumberFormatterProvider)
      // The reset-PIN request wraps the coroutine reset-PIN use case with recaptcha verification
      // and an inline OTP analytics object built from the IO dispatcher and analytics config.
      // accountHelperViewModelFactory is its only consumer.
      requestResetPinUseCaseFactory = RequestResetPinUseCaseImpl_Factory.newInstance(coroutineRequestResetPinUseCaseFactory, app.phoneNumberFormatterProvider, verifyRecaptchaUseCaseFactory, OtpAmplitudeAnalyticsImpl_Factory.newInstance(app.ioDispatcherProvider, app.analyticsConfigProvider), app.currentTimeUseCaseProvider)
      // Shares the session-key update use case with getAndUpdateSardineKeyUseCaseFactory. The
      // accountHelper, pin and sign-up view model factories all receive it.
      handleSessionKeyExpiryUseCaseFactory = HandleSessionKeyExpiryUseCaseImpl_Factory.newInstance(app.sardineRepoProvider, updateSardineSdkSessionKeyUseCaseFactory)
      accountHelperViewModelFactory = AccountHelperViewModelImpl_Factory.newInstance(app.sessionProvider, app.isPhoneNumberUpdateEnabledProvider, requestResetPinUseCaseFactory, app.authDataStorageProvider, getAndUpdateSardineKeyUseCaseFactory, app.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseFactory)
      amplitudeUserDataChangesObserverProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // Built by calling the two factory constructors directly instead of newInstance or create.
      // Four consumers share the result: the Zendesk identity factory, phoneFormatterFactory, and
      // the RequestMandatoryPermissions and SignUp view models.
      provideAuthConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(app.contextProvider, app.phoneNumberFormatProvider, app.appVersionStorageProvider))
      zendeskIdentityFactoryImplFactory = ZendeskIdentityFactoryImpl_Factory.newInstance(app.securitySettingsProvider, provideAuthConfigFactory)
      // The third-party ID API from thirdPartyModule passes through
      // LayoutUtils2.provideThirdPartyRepo. The resulting i_2 value is shared by both third-party
      // configuration use cases.
      thirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.provideThirdPartyIdApi(thirdPartyModule, app.servicesGeneratorFactoryProvider))
      // Set-PIN builds its own CoroutineConfigureThirdPartyAppsUseCaseImpl inline from the same
      // nine dependencies later given to configureThirdPartyAppsUseCaseFactory. The two are
      // separate objects, so a change to one's dependencies does not reach the other.
      setPinUseCaseFactory = SetPinUseCaseImpl_Factory.newInstance(coroutineAuthRepoFactory, CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.newInstance(amplitudeUserDataChangesObserverProvider, app.brazeInitializerProvider, app.brazeUserTrackerProvider, app.simpleSessionTrackerProvider, app.localeManagerProvider, crashInfoProvider, zendeskIdentityFactoryImplFactory, app.zendeskSdkConfiguratorProvider, thirdPartyRepoProvider), app.getUserIdUseCaseFactoryProvider, getPhoneNumberUseCaseFactory)
      confirmPinAmplitudeAnalyticsFactory = ConfirmPinAmplitudeAnalyticsImpl_Factory.newInstance(app.ioDispatcherProvider)
      // The LPS schedule use cases below all read app.lpsRepoProvider. Here an inline drawn
      // amortization schedule use case backs the one-draw schedule.
      getOneDrawDrawnRepaymentScheduleUseCaseFactory = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.newInstance(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.newInstance(app.lpsRepoProvider))
      // Pairs the one-draw schedule with an installments schedule built inline over an
      // LpsGetRepaymentSchedule use case.
      getDrawnAccountWithRepaymentScheduleUseCaseFactory = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.newInstance(getOneDrawDrawnRepaymentScheduleUseCaseFactory, GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.newInstance(LpsGetRepaymentScheduleUseCaseImpl_Factory.newInstance(app.lpsRepoProvider)))
      getLpsRepaymentInformationUseCaseFactory = GetLpsRepaymentInformationUseCaseImpl_Factory.newInstance(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.newInstance(app.currentTimeUseCaseProvider))
      // Collects the LPS repository, the sync-product provider, both schedule and repayment use
      // cases, and an inline repeat-borrower check that also reads app.securitySettingsProvider.
      lpsGetAccountUseCaseFactory = LpsGetAccountUseCaseImpl_Factory.newInstance(app.lpsRepoProvider, app.syncLpsProductUseCaseFactoryProvider, getDrawnAccountWithRepaymentScheduleUseCaseFactory, getLpsRepaymentInformationUseCaseFactory, CheckRepeatBorrowerUseCaseImpl_Factory.newInstance(app.lpsRepoProvider, app.securitySettingsProvider))
      lpsCreateAccountUseCaseFactory = LpsCreateAccountUseCaseImpl_Factory.newInstance(app.lpsStorageProvider, app.lpsRepoProvider, app.syncLpsProductUseCaseFactoryProvider)
      // Top of the LPS chain. It combines storage, the get-account and create-account use cases,
      // the sync-product provider and an inline due-banner dismissal use case over
      // LpsDismissalRepoImpl. confirmPinViewModelFactory and pinViewModelFactory share this
      // object.
      syncLpsAccountUseCaseFactory = SyncLpsAccountUseCaseImpl_Factory.newInstance(app.lpsStorageProvider, lpsGetAccountUseCaseFactory, lpsCreateAccountUseCaseFactory, app.syncLpsProductUseCaseFactoryProvider, MarkDueBannerDismissedUseCaseImpl_Factory.newInstance(LpsDismissalRepoImpl_Factory.newInstance(app.lpsStorageProvider)))
      // The registration service comes from atlasAuthServiceModule and is wrapped in a remote
      // source and a repository that also takes the shared device-data object. The result is
      // paired with the shared keystore manager, and the confirm-PIN and pin view models both
      // receive it.
      enrollBiometricsUseCaseFactory = EnrollBiometricsUseCaseImpl_Factory.newInstance(BiometricRegistrationRepoImpl_Factory.newInstance(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.provideBiometricRegistrationService(atlasAuthServiceModule, app.servicesGeneratorFactoryProvider)), attributionDeviceDataFactoryImplFactory), biometricKeystoreManagerFactory)
      // The inline CanEnrollBiometrics use case combines the default-enrollment flag use case and
      // the device biometric status use case. ConfirmPinViewModel thus reuses objects also held by
      // pinViewModelFactory and authViewModelFactory.
      confirmPinViewModelFactory = ConfirmPinViewModelImpl_Factory.newInstance(app.authDataStorageProvider, app.sessionProvider, app.brazeUserTrackerProvider, setPinUseCaseFactory, confirmPinAmplitudeAnalyticsFactory, app.securitySettingsProvider, syncLpsAccountUseCaseFactory, enrollBiometricsUseCaseFactory, app.setBiometricsDismissedUseCaseProvider, CanEnrollBiometricsUseCaseImpl_Factory.newInstance(isDefaultBiometricEnrollmentEnabledUseCaseFactory, checkDeviceBiometricStatusUseCaseFactory))
      // The SIM providers are shared by the new-device analytics built inline next and by
      // loginAmplitudeAnalyticsFactory.
      simPhoneNumberProvidersFactory = SimPhoneNumberProvidersImpl_Factory.newInstance(app.applicationContextProvider, app.permissionsCheckerProvider)
      newDeviceViewModelFactory = NewDeviceViewModelImpl_Factory.newInstance(app.sessionProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.newInstance(simPhoneNumberProvidersFactory), app.phoneNumberFormatterProvider)
      setPinViewModelFactory = SetPinViewModelImpl_Factory.newInstance(app.sessionProvider)
      submitSecurityAnswersUseCaseFactory = SubmitSecurityAnswersUseCaseImpl_Factory.newInstance(coroutineAuthRepoFactory)
      // This PhoneFormatter goes only to SecurityQuestionsViewModel. inject assigns the fragment's
      // phoneFormatter from app.phoneFormatter() instead.
      phoneFormatterFactory = PhoneFormatter_Factory.newInstance(app.applicationContextProvider, provideAuthConfigFactory)
      forgotPinAmplitudeAnalyticsFactory = ForgotPinAmplitudeAnalyticsImpl_Factory.newInstance(app.ioDispatcherProvider)
      // The security questions config from app.authUiConfigProvider feeds both the layout mapper
      // and the error mapper built inline for the view model.
      securityQuestionsFragmentConfigFactory = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.provideSecurityQuestionsFragmentConfig(app.authUiConfigProvider)
      securityQuestionsLayoutMapperFactory = SecurityQuestionsLayoutMapperImpl_Factory.newInstance(securityQuestionsFragmentConfigFactory)
      securityQuestionsViewModelFactory = SecurityQuestionsViewModelImpl_Factory.newInstance(app.sessionProvider, submitSecurityAnswersUseCaseFactory, app.localeManagerProvider, phoneFormatterFactory, forgotPinAmplitudeAnalyticsFactory, securityQuestionsLayoutMapperFactory, SecurityQuestionsErrorMapperImpl_Factory.newInstance(securityQuestionsFragmentConfigFactory))
      setPinSuccessViewModelFactory = SetPinSuccessViewModelImpl_Factory.newInstance(app.sessionProvider, app.phoneNumberUpdateStorageProvider)
      learnMoreViewModelFactory = LearnMoreViewModelImpl_Factory.newInstance(app.sessionProvider, app.brazeUserTrackerProvider)
      // The notification permission config use case is built inline from the auth domain config's
      // should-show value and the application context.
      permissionsViewModelFactory = PermissionsViewModelImpl_Factory.newInstance(app.permissionsCheckerProvider, app.authDataStorageProvider, app.permissionsBrazeAnalyticsProvider, app.permissionsProvideStorageProvider, app.permissionsDomainConfigProvider, NotificationPermissionConfigUseCaseImpl_Factory.newInstance(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.provideShouldShowNotificationPermission(app.authDomainConfigProvider), app.applicationContextProvider))
      requestDeniedMandatoryPermissionsViewModelFactory = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.newInstance(app.permissionsCheckerProvider, app.permissionConsentsConfigProvider, app.permissionsDomainConfigProvider, app.submitPrivacyConsentStatusUseCaseProvider)
      // The request-permissions fragment config is derived from app.authUiConfigProvider inline,
      // alongside the shared auth config and the permission and consent providers.
      requestMandatoryPermissionsViewModelFactory = RequestMandatoryPermissionsViewModelImpl_Factory.newInstance(app.permissionsProvideStorageProvider, app.submitPrivacyConsentStatusUseCaseProvider, provideAuthConfigFactory, app.permissionsDomainConfigProvider, app.permissionConsentsConfigProvider, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.provideRequestPermissionsFragmentConfig(app.authUiConfigProvider))
      notificationPermissionViewModelFactory = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.newInstance(app.brazeUserTrackerProvider))
      loginAmplitudeAnalyticsFactory = LoginAmplitudeAnalyticsImpl_Factory.newInstance(app.analyticsConfigProvider, simPhoneNumberProvidersFactory, app.ioDispatcherProvider)
      loginUseCaseFactory = LoginUseCaseImpl_Factory.newInstance(coroutineAuthRepoFactory, getAndUpdateSardineKeyUseCaseFactory)
      loginBrazeAnalyticsFactory = LoginBrazeAnalyticsImpl_Factory.newInstance(app.brazeUserTrackerProvider)
      pinUiStateMapperFactory = PinUiStateMapperImpl_Factory.newInstance(app.phoneNumberFormatterProvider)
      // The same nine dependencies as the inline use case inside setPinUseCaseFactory, in the same
      // order. This instance goes only to pinViewModelFactory.
      configureThirdPartyAppsUseCaseFactory = ConfigureThirdPartyAppsUseCaseImpl_Factory.newInstance(amplitudeUserDataChangesObserverProvider, app.brazeInitializerProvider, app.brazeUserTrackerProvider, app.simpleSessionTrackerProvider, app.localeManagerProvider, crashInfoProvider, zendeskIdentityFactoryImplFactory, app.zendeskSdkConfiguratorProvider, thirdPartyRepoProvider)
      hasPermissionsDeniedUseCaseFactory = HasPermissionsDeniedUseCaseImpl_Factory.newInstance(app.permissionsCheckerProvider, app.permissionsDomainConfigProvider)
      // The biometric auth service from atlasAuthServiceModule is wrapped with the shared
      // device-data object. The preparation use case and the authenticate-challenge use case built
      // inline for pinViewModelFactory both use this repository.
      biometricAuthRepoFactory = BiometricAuthRepoImpl_Factory.newInstance(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.provideBiometricAuthService(atlasAuthServiceModule, app.servicesGeneratorFactoryProvider)), attributionDeviceDataFactoryImplFactory)
      prepareBiometricAuthenticationUseCaseFactory = PrepareBiometricAuthenticationUseCaseImpl_Factory.newInstance(biometricAuthRepoFactory, biometricKeystoreManagerFactory, getPhoneNumberUseCaseFactory, app.phoneNumberFormatterProvider)
      // PinViewModel has the widest list in this component, with twenty-six positional arguments
      // including an inline AuthenticateUserChallenge use case. Most biometric, Sardine, LPS and
      // login objects built above converge here, so check newInstance's parameter order when
      // editing.
      pinViewModelFactory = PinViewModelImpl_Factory.newInstance(loginAmplitudeAnalyticsFactory, app.authDataStorageProvider, loginUseCaseFactory, app.sessionProvider, loginBrazeAnalyticsFactory, app.phoneNumberFormatterProvider, syncLpsAccountUseCaseFactory, pinUiStateMapperFactory, configureThirdPartyAppsUseCaseFactory, hasPermissionsDeniedUseCaseFactory, app.currentTimeUseCaseProvider, getPhoneNumberUseCaseFactory, getAndUpdateSardineKeyUseCaseFactory, app.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseFactory, checkDeviceBiometricStatusUseCaseFactory, prepareBiometricAuthenticationUseCaseFactory, AuthenticateUserChallengeUseCaseImpl_Factory.newInstance(biometricAuthRepoFactory, getPhoneNumberUseCaseFactory, app.phoneNumberFormatterProvider, app.securitySettingsProvider), biometricKeystoreManagerFactory, app.securitySettingsProvider, app.connectivityObserverProvider, isDefaultBiometricEnrollmentEnabledUseCaseFactory, enrollBiometricsUseCaseFactory, app.setBiometricsDismissedUseCaseProvider, app.isLoginPinBiometricsToggleCheckedUseCaseProvider, app.setLoginPinBiometricsToggleCheckedUseCaseProvider)
      signUpAmplitudeAnalyticsFactory = SignUpAmplitudeAnalyticsImpl_Factory.newInstance(app.ioDispatcherProvider, app.analyticsConfigProvider)
      // This path runs through AuthService and UserService rather than the coroutine APIs. Both
      // come from atlasAuthServiceModule and the shared services generator, and only the
      // AuthService also takes the auth data config.
      provideAuthServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.provideAuthService(atlasAuthServiceModule, app.servicesGeneratorFactoryProvider, app.authDataConfigProvider)
      provideUserServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.provideUserService(atlasAuthServiceModule, app.servicesGeneratorFactoryProvider)
      atlasRegisterUserRequestFactoryFactory = AtlasRegisterUserRequest_Factory_Factory.create(app.applicationContextProvider, app.appVersionStorageProvider, app.lpsCoreApiProvider)
      // AuthDataSource also gets the shared device-data object, an inline login-data mapper and
      // the register request factory. The interactor and its inline RegisterUserUseCase both
      // receive this same data source.
      authDataSourceFactory = AuthDataSource_Factory.newInstance(provideAuthServiceFactory, provideUserServiceFactory, attributionDeviceDataFactoryImplFactory, AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryFactory)
      shouldSendPromoterPromoCodeSegmentFactory = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.provideShouldSendPromoterPromoCodeSegment(app.authDomainConfigProvider)
      atlasAuthInteractorFactory = AtlasAuthInteractorImpl_Factory.newInstance(authDataSourceFactory, app.securitySettingsProvider, shouldSendPromoterPromoCodeSegmentFactory, RegisterUserUseCaseImpl_Factory.newInstance(authDataSourceFactory))
      phoneNumberUpdateAnalyticsFactory = PhoneNumberUpdateAnalyticsImpl_Factory.newInstance(app.brazeUserTrackerProvider)
      deleteSardineKeyUseCaseFactory = DeleteSardineKeyUseCaseImpl_Factory.newInstance(app.sardineRepoProvider)
      // Registration with recaptcha reuses the token use case and the coroutine repository, so
      // sign-up reaches both the coroutine path here and the AuthDataSource path through the
      // interactor.
      registerUserWithRecaptchaUseCaseFactory = RegisterUserWithRecaptchaUseCaseImpl_Factory.newInstance(getRecaptchaTokenUseCaseFactory, app.currentTimeUseCaseProvider, coroutineAuthRepoFactory, app.phoneNumberFormatterProvider)
      // One time formatter, obtained through l_2.b, is shared by both sign-up error mappers.
      timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
      signUpErrorMapperFactory = SignUpErrorMapperImpl_Factory.newInstance(timeFormatterProvider)
      signUpErrorMapperV5Factory = SignUpErrorMapperV5Impl_Factory.newInstance(timeFormatterProvider)
      // Twenty positional arguments. They include both error mappers and an inline
      // email-verification use case built from the email-verification provider and
      // app.networkProvider.
      signUpViewModelFactory = SignUpViewModelImpl_Factory.newInstance(app.authDataStorageProvider, app.sessionProvider, signUpAmplitudeAnalyticsFactory, app.phoneNumberFormatterProvider, app.telephonyToolsProvider, atlasAuthInteractorFactory, provideAuthConfigFactory, phoneNumberUpdateAnalyticsFactory, getAndUpdateSardineKeyUseCaseFactory, deleteSardineKeyUseCaseFactory, app.submitSardineDataUseCaseProvider, handleSessionKeyExpiryUseCaseFactory, app.trackTextChangeUseCaseProvider, app.trackFocusChangeUseCaseProvider, verifyRecaptchaUseCaseFactory, app.currentTimeUseCaseProvider, registerUserWithRecaptchaUseCaseFactory, signUpErrorMapperFactory, signUpErrorMapperV5Factory, IsEmailVerificationEnabledUseCaseImpl_Factory.newInstance(app.emailVerificationEnabledProvider, app.networkProvider))
      splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
      splashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.provideSplashConfig(app.authUiConfigProvider)
      // The splash data resolver is built inline from the string resource resolver and a
      // TypedResourceResolver over app.contextProvider.
      splashViewModelFactory = SplashViewModelImpl_Factory.newInstance(splashAmplitudeAnalyticsProvider, app.localeManagerProvider, app.sessionProvider, splashConfigFactory, SplashDataResolver_Factory.newInstance(app.stringResourceResolverProvider, TypedResourceResolver_Factory.newInstance(app.contextProvider)))
      amountDepositedViewModelFactory = AmountDepositedViewModelImpl_Factory.newInstance(app.lpsStorageProvider)
      // Like the auth config, this view model factory and its Braze helper are created by calling
      // the factory constructors directly.
      topUpSelectPhoneViewModelFactory = TopUpSelectPhoneViewModelImpl_Factory(app.topUpSelectPhoneRepoProvider, TopUpSelectPhoneBrazeHelper_Factory(app.brazeUserTrackerProvider))

      // View model class to factory bindings backing the shared view model factory
      val viewModelFactories = f_2(17)
      // Each key is a view model class and each value is the matching field built above. The
      // seventeen calls here equal the 17 passed to f_2. A view model factory built above but not
      // listed would not be part of this collection.
      viewModelFactories.E0(AuthViewModel::class.java, authViewModelFactory)
      viewModelFactories.E0(AccountHelperViewModel::class.java, accountHelperViewModelFactory)
      viewModelFactories.E0(ConfirmPinViewModel::class.java, confirmPinViewModelFactory)
      viewModelFactories.E0(NewDeviceViewModel::class.java, newDeviceViewModelFactory)
      viewModelFactories.E0(SetPinViewModel::class.java, setPinViewModelFactory)
      viewModelFactories.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelFactory)
      viewModelFactories.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelFactory)
      viewModelFactories.E0(LearnMoreViewModel::class.java, learnMoreViewModelFactory)
      viewModelFactories.E0(PermissionsViewModel::class.java, permissionsViewModelFactory)
      viewModelFactories.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelFactory)
      viewModelFactories.E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelFactory)
      viewModelFactories.E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelFactory)
      viewModelFactories.E0(PinViewModel::class.java, pinViewModelFactory)
      viewModelFactories.E0(SignUpViewModel::class.java, signUpViewModelFactory)
      viewModelFactories.E0(SplashViewModel::class.java, splashViewModelFactory)
      viewModelFactories.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelFactory)
      viewModelFactories.E0(TopUpSelectPhoneViewModel::class.java, topUpSelectPhoneViewModelFactory)
      // All E0 calls come before this line, so every binding is in place when I0 is called once.
      // The result is passed to TalaViewModelFactory_Factory.newInstance and through c_2.c before
      // being stored.
      viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.newInstance(viewModelFactories.I0()))
      // These two e_2 values and the one built from the activity are the only uses of the
      // activity, fragment manager and fragment parameters.
      fragmentManagerInstanceFactory = e_2.a(fragmentManager)
      fragmentInstanceFactory = e_2.a(fragment)
      // The navigator is built from the fragment manager, the fragment, and a navigation
      // controller factory that FactoryHelper creates from the activity.
      errorNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.provideNavigator(fragmentManagerInstanceFactory, fragmentInstanceFactory, c_2.c(FactoryHelper.createNavigationControllerFactory(e_2.a(activity)))))
    }

    /**
     * Sets four properties on the fragment it receives, which need not be the fragment passed to
     * the constructor. The two provider fields built in init are read on every call, and the phone
     * formatter and phone number format are fetched from `app` each time.
     */
    override fun inject(fragment: TopUpSelectPhoneFragment) {
      // The explicit cast throws ClassCastException if the provider returns something that is not
      // a ViewModelProvider.Factory.
      fragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
      // Comes from `app`, not from phoneFormatterFactory built in init.
      fragment.phoneFormatter = app.phoneFormatter()
      // Read fresh from app.androidCoreDomainConfig() on each inject call.
      val phoneNumberFormat: PhoneNumberFormat = app.androidCoreDomainConfig().phoneNumberFormat
      // The fragment property is set only if this call returns normally. If it throws,
      // errorNavigator is also left unassigned.
      b_2.o(phoneNumberFormat)
      fragment.phoneNumberFormat = phoneNumberFormat
      // As the last statement, a cast failure here leaves the three earlier properties already set
      // on the fragment.
      fragment.errorNavigator = errorNavigatorProvider.get() as ActionableErrorNavigator
    }
  }
}
