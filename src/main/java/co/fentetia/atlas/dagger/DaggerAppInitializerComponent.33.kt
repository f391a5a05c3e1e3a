/*
 * Builds the object graph that TargetDateSelectionActivity needs, from the app-level component's
 * providers and the modules handed to the constructor. The init block creates factory and provider
 * objects in dependency order, so each create call receives providers that are already assigned.
 * Many of these are shared: one provider object is passed to several consumers. The last step
 * collects 17 ViewModel providers into a map keyed by ViewModel class and wraps that map into one
 * view-model factory provider. init never calls get on any provider, so values are first requested
 * when inject asks for the locale manager, the logout performer and the view-model factory and
 * sets them on the activity.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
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
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule_ProvideRailsServiceFactory
import co.fentetia.atlas.loans.core.rails.data.RailsDataSource_Factory
import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl_Factory
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor_Factory
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionActivity
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionViewModel
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.dagger.TargetDateSelectionComponent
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
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.session.presentation.LogoutPerformer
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
import providers.InstanceFactory
import providers.MapBuilder2
import providers.Provider2
import providers.ScopedProvider
import providers.SingleCheck
import layout.ScopedProviders

/**
 * The constructor keeps appComponent as a property because inject reads its locale manager
 * provider. The nine module parameters and the activity are not stored; init reads them only to
 * build module-backed factories and the activity instance provider. Because the activity is
 * captured here, providers derived from it stay tied to the constructor's activity even if inject
 * receives another instance.
 */
internal class TargetDateSelectionComponent_a6672b12Impl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    railsDataModule: RailsDataModule,
    activity: TargetDateSelectionActivity
) : TargetDateSelectionComponent {

    /**
     * Wraps the constructor's activity, not the one later passed to inject. It is read twice in
     * init: by the logout performer provider and by the home navigator factory that the
     * target-date ViewModel depends on.
     */
    val targetDateSelectionActivityProvider: InstanceFactory<TargetDateSelectionActivity>
    /**
     * Declared as Provider2<*>, so its element type is erased and inject must cast the result of
     * get to LogoutPerformer; a mismatch would surface there as a ClassCastException.
     */
    val logoutPerformerProvider: Provider2<*>
    val attributionInteractorImplProvider: AttributionInteractorImpl_Factory
    val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
    val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
    /**
     * This single provider object is handed to three consumers: the auth ViewModel factory, the
     * inline third-party configuration factory built for the set-PIN use case, and
     * configureThirdPartyAppsUseCaseImplProvider.
     */
    val thirdPartySdkScopedProvider: Provider2<*>
    /**
     * Shared by four consumers: the device biometric status check, biometric enrollment, biometric
     * authentication preparation and the PIN ViewModel. It is built from provideContextProvider,
     * while the biometric checker below uses provideApplicationContextProvider.
     */
    val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
    val biometricCheckerImplProvider: BiometricCheckerImpl_Factory
    /**
     * Feeds the post-auth navigation use case, the local can-enroll factory and the PIN ViewModel,
     * so all three receive the same provider object.
     */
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
    val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    val provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    /**
     * Has the widest fan-out in this graph. Six factories take it: the login request provider, the
     * set-PIN request provider, the reCAPTCHA remote data source, the biometric registration repo,
     * the biometric auth repo and the auth data source.
     */
    val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
    val atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
    val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
    /**
     * Five use cases receive this repo provider: coroutine reset-PIN, set-PIN, submit security
     * answers, login, and register with reCAPTCHA. Changing its dependencies therefore affects
     * every one of those flows.
     */
    val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
    val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
    val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
    val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
    val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
    val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    /**
     * Passed to five consumers: verify reCAPTCHA, the account helper ViewModel, the login use
     * case, the PIN ViewModel and the sign-up ViewModel.
     */
    val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
    val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
    val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
    val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
    val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
    /**
     * Wrapped by SingleCheck.of around the factory's INSTANCE. The same wrapper object goes to
     * both third-party configuration factories, the inline one under set-PIN and the field at
     * configureThirdPartyAppsUseCaseImplProvider.
     */
    val amplitudeUserDataChangesObserverImplProvider: Provider2<*>
    val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
    val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
    /**
     * The module factory is wrapped by ScopedProviders.createThirdPartyIdApiProvider. Both
     * third-party configuration factories receive this one wrapped object.
     */
    val provideThirdPartyIdApiProvider: Provider2<*>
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
    /**
     * One SingleCheck wrapper shared by the two sign-up error mappers, so both are handed the same
     * provider object.
     */
    val timeFormatterProvider: Provider2<*>
    val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
    val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
    val signUpViewModelImplProvider: SignUpViewModelImpl_Factory
    val splashAmplitudeAnalyticsProvider: Provider2<*>
    val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
    val splashViewModelImplProvider: SplashViewModelImpl_Factory
    val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
    val railsInteractorProvider: RailsInteractor_Factory
    val targetDateSelectionViewModelImplProvider: TargetDateSelectionViewModelImpl_Factory
    /**
     * Erased to Provider2<*>; inject casts its get result to ViewModelProvider.Factory before
     * assigning it to the activity.
     */
    val talaViewModelFactoryProvider: Provider2<*>

    init {
        // Must run first, because the logout performer provider below and the home navigator
        // factory near the end both read this field.
        targetDateSelectionActivityProvider = InstanceFactory.create(activity)
        // The logout performer is derived from the activity instance, which is why it is built
        // here rather than taken from appComponent.
        logoutPerformerProvider = ScopedProviders.createLogoutPerformerProvider(targetDateSelectionActivityProvider)
        // The attribution API factory combines attributionApiModule with the app's services
        // generator; this is one of several module factories in init that use
        // servicesGeneratorProvider.
        val attributionRemoteDataSourceFactory = AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(
                attributionApiModule,
                appComponent.servicesGeneratorProvider
            )
        )
        // The remote data source is local because the interactor built here by its factory's create
        // is its only consumer.
        attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceFactory)
        // Takes two app-level providers. promoCodeLocalStorageImplProvider is also passed directly
        // to authViewModelImplProvider, so the auth ViewModel factory receives it both on its own
        // and inside this storage factory.
        talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(
            appComponent.referrerPreferencesProvider,
            appComponent.promoCodeLocalStorageImplProvider
        )
        // Built from sardineSdkProvider, the same app provider that
        // updateSardineSdkSessionKeyUseCaseImplProvider and the get-and-update key use case
        // receive.
        updateSardineSdkFlowUseCaseImplProvider =
            UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)
        // Combines the app's SDK provider, its config provider and the application context into
        // one scoped provider. The object is created once here and handed to three consumers.
        thirdPartySdkScopedProvider = ScopedProviders.createThirdPartySdkProvider(
            appComponent.thirdPartySdkProvider,
            appComponent.thirdPartySdkConfigProvider,
            appComponent.provideApplicationContextProvider
        )
        biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
            appComponent.provideContextProvider,
            appComponent.securitySettingsImplProvider
        )
        biometricCheckerImplProvider =
            BiometricCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
        // Kept local because the device biometric status factory on the next step is its only
        // consumer.
        val isBiometricAuthEnabledUseCaseFactory = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
            appComponent.provideIsBiometricsAuthEnabledProvider,
            appComponent.provideExtensionRemoteConfigProvider
        )
        // Assembled from the keystore manager, the biometric checker and the enabled check. It
        // must come after all three, since each is passed in as an argument.
        checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerImplProvider,
            biometricCheckerImplProvider,
            isBiometricAuthEnabledUseCaseFactory
        )
        // Combines the device biometric status with two app-level use cases, and is consumed only
        // by the auth ViewModel factory.
        postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseImplProvider,
            appComponent.getInitialPermissionsStatusUseCaseImplProvider,
            appComponent.isBiometricsDismissedUseCaseImplProvider
        )
        // The wallet API comes from cryptoWalletApiModule plus the shared services generator.
        cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorProvider)
        )
        // Unlike the wallet API, the blockchain API does not use servicesGeneratorProvider. It is
        // built by CrossmintServiceBuilder from the crypto config module and a freshly created
        // AppOkHttpDecorator factory.
        blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                    AppOkHttpDecorator_Factory.create()
                )
            )
        )
        // Local because the crypto local data source below is its only consumer.
        val cryptoKeystoreManagerFactory =
            CryptoKeystoreManagerImpl_Factory.create(appComponent.provideApplicationContextProvider)
        cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
            appComponent.provideApplicationContextProvider,
            cryptoKeystoreManagerFactory
        )
        createWalletRequestMapperProvider =
            CreateWalletRequestMapper_Factory.create(appComponent.walletRequestDataProvider)
        // Joins the two remote data sources, the local data source and the request mapper with a
        // WalletDetailsDataToDomainMapper factory that is created inline and takes no arguments.
        cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
            cryptoWalletRemoteDataSourceImplProvider,
            blockchainRemoteDataSourceImplProvider,
            cryptoLocalDataSourceImplProvider,
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create()
        )
        getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
        // cryptoWalletRepoImplProvider reaches this factory twice: through the wallet details use
        // case and directly through the inline signer-recovery factory, together with a device
        // info provider built from the application context.
        recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
            getWalletDetailsUseCaseImplProvider,
            RecoverWalletSignerUseCaseImpl_Factory.create(
                cryptoWalletRepoImplProvider,
                AndroidDeviceInfoProvider_Factory.create(appComponent.provideApplicationContextProvider)
            )
        )
        // Shared by the auth ViewModel, the can-enroll factory and the PIN ViewModel.
        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            appComponent.defaultBiometricEnrollmentConfigProvider,
            appComponent.featureFlagsProvider
        )
        // Its 19 arguments are positional and must follow the create signature's order. Five come
        // from this component: attribution interactor, referrer storage, Sardine flow, third-party
        // SDK, post-auth navigation, wallet recovery and default biometric enrollment; the rest
        // come from appComponent.
        authViewModelImplProvider = AuthViewModelImpl_Factory.create(
            appComponent.zendeskSdkConfiguratorImplProvider,
            appComponent.realUxCamSessionControllerProvider,
            appComponent.securitySettingsImplProvider,
            appComponent.userSessionDataProvider,
            attributionInteractorImplProvider,
            appComponent.provideAuthDataStorageProvider,
            appComponent.localeManagerImplProvider,
            appComponent.promoCodeLocalStorageImplProvider,
            talaReferrerLocalStorageImplProvider,
            appComponent.sessionTrackerImplProvider,
            appComponent.sessionStateProvider,
            appComponent.providePermissionConsentsConfigProvider,
            updateSardineSdkFlowUseCaseImplProvider,
            thirdPartySdkScopedProvider,
            postAuthNavigationDestinationUseCaseImplProvider,
            appComponent.syncSDUIFeatureFlagsUseCaseImplProvider,
            appComponent.getPrivacyConsentStatusUseCaseImplProvider,
            recoverWalletIfNecessaryUseCaseImplProvider,
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider
        )
        // Both coroutine auth APIs come from atlasAuthServiceModule and the services generator.
        // Only this one also takes provideAuthDataConfigProvider, which is the same pattern as
        // provideAuthServiceProvider further down.
        provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider,
            appComponent.provideAuthDataConfigProvider
        )
        provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider
        )
        // Combines the application context with secure preferences. Every later factory that needs
        // device attribution data reuses this one provider.
        attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(
            appComponent.provideApplicationContextProvider,
            appComponent.securePreferencesProvider
        )
        atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
        // The set-PIN request provider is created inline from the same attribution provider that
        // the login request provider uses, so both request builders draw on one source.
        coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
            provideCoroutineAuthApiProvider,
            provideCoroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProviderProvider,
            SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
        )
        // Each response mapper wraps an inner data-to-domain mapper. Only the reset-PIN inner
        // mapper takes a dependency, the locale manager.
        verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create()
        )
        resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
            ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider)
        )
        // The V5 register request factory feeds the coroutine repo. The non-V5 one at
        // atlasRegisterUserRequestFactoryProvider also takes the application context and feeds the
        // older auth data source.
        atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
            appComponent.appVersionStorageProvider,
            appComponent.registerRequestDataProvider
        )
        // Takes the remote data source, an argument-less EmptyResponseMapper factory, the two
        // response mappers and the V5 request factory, so the V5 factory must be assigned first.
        coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
            coroutineAuthRemoteDataSourceImplProvider,
            EmptyResponseMapper_Factory.create(),
            verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider,
            atlasRegisterUserV5RequestFactoryProvider
        )
        coroutineRequestResetPinUseCaseImplProvider =
            CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
        // Local because getting the reCAPTCHA token is its only consumer.
        val airplaneModeCheckerFactory =
            AirplaneModeCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider)
        // Used by verify reCAPTCHA and by register with reCAPTCHA, so both flows obtain tokens
        // from the same provider object.
        getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
            appComponent.recaptchaClientProvider,
            airplaneModeCheckerFactory
        )
        // The reCAPTCHA verify service comes from its module plus the services generator. The
        // remote data source that wraps it also receives the shared attribution device data
        // provider.
        recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
            RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
                RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                    recaptchaVerifyServiceModule,
                    appComponent.servicesGeneratorProvider
                ),
                attributionDeviceDataFactoryImplProvider
            )
        )
        // Five consumers share it: verify reCAPTCHA, set-PIN, biometric authentication
        // preparation, the user challenge factory and the PIN ViewModel.
        getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
            appComponent.provideAuthDataStorageProvider,
            appComponent.phoneNumberFormatterImplProvider
        )
        updateSardineSdkSessionKeyUseCaseImplProvider =
            UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineSdkProvider)
        // Combines four app-level Sardine providers with the session-key update use case, which
        // the session-expiry handler also receives.
        getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
            appComponent.sardineKeyRepoProvider,
            appComponent.sardineSessionProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider,
            appComponent.sardineConfigProvider,
            appComponent.sardineSdkProvider
        )
        // Takes the token use case, the verify repo, the phone number use case, the Sardine key
        // use case, the current-time provider and the phone formatter. Reset-PIN and the sign-up
        // ViewModel both consume it.
        verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider,
            recaptchaVerifyRepoImplProvider,
            getPhoneNumberUseCaseImplProvider,
            getAndUpdateSardineKeyUseCaseImplProvider,
            appComponent.getCurrentTimeUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider
        )
        // Local because request reset-PIN is its only consumer.
        val otpAmplitudeAnalyticsFactory = OtpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider,
            appComponent.provideAnalyticsConfigProvider
        )
        // Layers phone formatting, reCAPTCHA verification, OTP analytics and time on top of the
        // coroutine reset-PIN use case. That use case must already be assigned when this line
        // runs.
        requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
            coroutineRequestResetPinUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
            verifyRecaptchaUseCaseImplProvider,
            otpAmplitudeAnalyticsFactory,
            appComponent.getCurrentTimeUseCaseImplProvider
        )
        // Needs the Sardine key repo and the session-key update use case. Three ViewModels take
        // it: account helper, PIN and sign-up.
        handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
            appComponent.sardineKeyRepoProvider,
            updateSardineSdkSessionKeyUseCaseImplProvider
        )
        accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
            appComponent.authNavigatorProvider,
            appComponent.provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
            requestResetPinUseCaseImplProvider,
            appComponent.provideAuthDataStorageProvider,
            getAndUpdateSardineKeyUseCaseImplProvider,
            appComponent.submitSardineDataUseCaseImplProvider,
            handleSessionKeyExpiryUseCaseImplProvider
        )
        // Wraps the factory's shared INSTANCE with SingleCheck.of rather than calling create,
        // because this factory takes no dependencies.
        amplitudeUserDataChangesObserverImplProvider =
            SingleCheck.of(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
        // Built by calling the factory's constructor directly instead of create; the config module
        // factory, the Rails factories and the target-date ViewModel factory are built the same
        // way.
        val authConfigProviderFactory = AuthConfigProvider_Factory(
            appComponent.provideContextProvider,
            appComponent.provideNumberFormatProvider,
            appComponent.appVersionStorageProvider
        )
        // Four consumers share it: Zendesk identity, the phone formatter, the
        // mandatory-permissions ViewModel and the sign-up ViewModel.
        provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
        zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
            appComponent.securitySettingsImplProvider,
            provideAuthConfigProvider
        )
        // Wraps the module factory that builds the third-party ID API from thirdPartyModule and
        // the services generator.
        provideThirdPartyIdApiProvider = ScopedProviders.createThirdPartyIdApiProvider(
            ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appComponent.servicesGeneratorProvider)
        )
        // The inline third-party configuration factory gets the same nine arguments, in the same
        // order, as configureThirdPartyAppsUseCaseImplProvider. They remain two separate factory
        // objects that share each dependency provider.
        setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider,
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
                amplitudeUserDataChangesObserverImplProvider,
                appComponent.brazeInitializerImplProvider,
                appComponent.provideBrazeUserTrackerProvider,
                appComponent.userSessionDataProvider,
                appComponent.localeManagerImplProvider,
                thirdPartySdkScopedProvider,
                zendeskIdentityFactoryImplProvider,
                appComponent.zendeskSdkConfiguratorImplProvider,
                provideThirdPartyIdApiProvider
            ),
            appComponent.pinStorageProvider,
            getPhoneNumberUseCaseImplProvider
        )
        confirmPinAmplitudeAnalyticsImplProvider =
            ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)
        // The one-draw schedule factory and the installments schedule factory below each wrap
        // their own inline LPS schedule factory over lpsRepoProvider.
        getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
        )
        getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider)
            )
        )
        // Repayment information depends only on the current-time provider, through an inline
        // installments-information factory.
        getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseImplProvider)
        )
        // Local because the LPS get-account use case is its only consumer.
        val checkRepeatBorrowerUseCaseFactory = CheckRepeatBorrowerUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.securitySettingsImplProvider
        )
        // Combines the LPS repo, the account mapper, the drawn-schedule use case, the repayment
        // information use case and the repeat-borrower check.
        lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
            appComponent.lpsRepoProvider,
            appComponent.lpsAccountMapperProvider,
            getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
            getLpsRepaymentInformationUseCaseImplProvider,
            checkRepeatBorrowerUseCaseFactory
        )
        lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
            appComponent.lpsStoreProvider,
            appComponent.lpsRepoProvider,
            appComponent.lpsAccountMapperProvider
        )
        // The dismissal repo is built inline over lpsStoreProvider, and only this banner use case
        // consumes it.
        val markDueBannerDismissedUseCaseFactory = MarkDueBannerDismissedUseCaseImpl_Factory.create(
            LpsDismissalRepoImpl_Factory.create(appComponent.lpsStoreProvider)
        )
        // Sync combines the get-account and create-account use cases with the store, the mapper
        // and the banner dismissal use case. The confirm-PIN and PIN ViewModels both take it.
        syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
            appComponent.lpsStoreProvider,
            lpsGetAccountUseCaseImplProvider,
            lpsCreateAccountUseCaseImplProvider,
            appComponent.lpsAccountMapperProvider,
            markDueBannerDismissedUseCaseFactory
        )
        val biometricRegistrationServiceFactory = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider
        )
        // The factory's create builds this factory from the service factory.
        // The result is local, and only the biometric registration repo takes it.
        val biometricRegistrationRemoteDataSourceFactory = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceFactory)
        // The registration repo joins the remote data source with the shared attribution provider,
        // and enrollment adds the keystore manager. The confirm-PIN and PIN ViewModels both
        // consume it.
        enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                biometricRegistrationRemoteDataSourceFactory,
                attributionDeviceDataFactoryImplProvider
            ),
            biometricKeystoreManagerImplProvider
        )
        // Local because the confirm-PIN ViewModel is its only consumer; it combines the
        // default-enrollment flag use case with the device status check.
        val canEnrollBiometricsUseCaseFactory = CanEnrollBiometricsUseCaseImpl_Factory.create(
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
            checkDeviceBiometricStatusUseCaseImplProvider
        )
        // Brings set-PIN, LPS sync, biometric enrollment and the can-enroll check together with
        // app-level storage, navigation, tracking and settings providers.
        confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
            appComponent.provideAuthDataStorageProvider,
            appComponent.authNavigatorProvider,
            appComponent.provideBrazeUserTrackerProvider,
            setPinUseCaseImplProvider,
            confirmPinAmplitudeAnalyticsImplProvider,
            appComponent.securitySettingsImplProvider,
            syncLpsAccountUseCaseImplProvider,
            enrollBiometricsUseCaseImplProvider,
            appComponent.setBiometricsDismissedUseCaseImplProvider,
            canEnrollBiometricsUseCaseFactory
        )
        // Shared by the new-device analytics factory and the login analytics factory.
        simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
            appComponent.provideApplicationContextProvider,
            appComponent.permissionsCheckerImplProvider
        )
        val newDeviceAmplitudeAnalyticsFactory =
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
        newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
            appComponent.authNavigatorProvider,
            newDeviceAmplitudeAnalyticsFactory,
            appComponent.phoneNumberFormatterImplProvider
        )
        // Takes only the auth navigator, so it can be built at any point after appComponent is
        // available.
        setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appComponent.authNavigatorProvider)
        submitSecurityAnswersUseCaseImplProvider =
            SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
        phoneFormatterProvider = PhoneFormatter_Factory.create(
            appComponent.provideApplicationContextProvider,
            provideAuthConfigProvider
        )
        forgotPinAmplitudeAnalyticsImplProvider =
            ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)
        // One security-questions config provider feeds both the layout mapper and the error
        // mapper.
        provideSecurityQuestionsFragmentConfigProvider =
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
                appComponent.provideAuthUiConfigProvider
            )
        securityQuestionsLayoutMapperImplProvider =
            SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
        val securityQuestionsErrorMapperFactory =
            SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
        // Must follow the submit-answers use case, the phone formatter, the forgot-PIN analytics
        // and both mappers, because each is passed in as an argument.
        securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
            appComponent.authNavigatorProvider,
            submitSecurityAnswersUseCaseImplProvider,
            appComponent.localeManagerImplProvider,
            phoneFormatterProvider,
            forgotPinAmplitudeAnalyticsImplProvider,
            securityQuestionsLayoutMapperImplProvider,
            securityQuestionsErrorMapperFactory
        )
        setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(
            appComponent.authNavigatorProvider,
            appComponent.phoneNumberUpdateStorageImplProvider
        )
        learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(
            appComponent.authNavigatorProvider,
            appComponent.provideBrazeUserTrackerProvider
        )
        // The notification config use case is the only consumer of this flag factory, and the
        // permissions ViewModel is the only consumer of the config use case.
        val shouldShowNotificationPermissionFactory =
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
                appComponent.provideAuthDomainConfigProvider
            )
        val notificationPermissionConfigUseCaseFactory = NotificationPermissionConfigUseCaseImpl_Factory.create(
            shouldShowNotificationPermissionFactory,
            appComponent.provideApplicationContextProvider
        )
        permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.provideAuthDataStorageProvider,
            appComponent.permissionsBrazeAnalyticsImplProvider,
            appComponent.provideStorageProvider,
            appComponent.providePermissionsDomainConfigProvider,
            notificationPermissionConfigUseCaseFactory
        )
        // Uses the same permissions checker and domain config providers as the permissions
        // ViewModel, plus the app's consent config and consent submission providers.
        requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.providePermissionConsentsConfigProvider,
            appComponent.providePermissionsDomainConfigProvider,
            appComponent.submitPrivacyConsentStatusUseCaseImplProvider
        )
        // Built from provideAuthUiConfigProvider, like the security-questions and splash configs.
        // Only the mandatory-permissions ViewModel consumes it.
        val requestPermissionsFragmentConfigFactory =
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
                appComponent.provideAuthUiConfigProvider
            )
        requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.provideStorageProvider,
            appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
            provideAuthConfigProvider,
            appComponent.providePermissionsDomainConfigProvider,
            appComponent.providePermissionConsentsConfigProvider,
            requestPermissionsFragmentConfigFactory
        )
        val notificationPermissionAnalyticsFactory =
            NotificationPermissionAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        // The notification ViewModel depends only on its analytics factory, which in turn depends
        // only on the Braze user tracker.
        notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsFactory)
        loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
            appComponent.provideAnalyticsConfigProvider,
            simPhoneNumberProvidersImplProvider,
            appComponent.amplitudeTrackerProvider
        )
        // Login combines the shared coroutine repo with the Sardine key use case.
        loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(
            coroutineAuthRepoImplProvider,
            getAndUpdateSardineKeyUseCaseImplProvider
        )
        loginBrazeAnalyticsImplProvider =
            LoginBrazeAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        pinUiStateMapperImplProvider =
            PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider)
        // Same argument list as the inline factory inside set-PIN. Here it is stored as a field
        // because the PIN ViewModel consumes it.
        configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider,
            appComponent.brazeInitializerImplProvider,
            appComponent.provideBrazeUserTrackerProvider,
            appComponent.userSessionDataProvider,
            appComponent.localeManagerImplProvider,
            thirdPartySdkScopedProvider,
            zendeskIdentityFactoryImplProvider,
            appComponent.zendeskSdkConfiguratorImplProvider,
            provideThirdPartyIdApiProvider
        )
        // Combines the permissions checker with the permissions domain config and feeds only the
        // PIN ViewModel.
        hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
            appComponent.permissionsCheckerImplProvider,
            appComponent.providePermissionsDomainConfigProvider
        )
        val biometricAuthServiceFactory = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider
        )
        // This is built the same way as the registration data source. Only
        // biometricAuthRepoImplProvider takes the result.
        val biometricAuthRemoteDataSourceFactory = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceFactory)
        // Shared by biometric preparation and the user challenge factory. It joins the auth remote
        // data source with the attribution device data provider.
        biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
            biometricAuthRemoteDataSourceFactory,
            attributionDeviceDataFactoryImplProvider
        )
        prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider,
            getPhoneNumberUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider
        )
        // Local because the PIN ViewModel is its only consumer. It uses the same repo, phone use
        // case and formatter as the preparation use case, and also takes security settings.
        val authenticateUserChallengeUseCaseFactory = AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            getPhoneNumberUseCaseImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
            appComponent.securitySettingsImplProvider
        )
        // Has the longest argument list here, 26 positional providers, so every factory in that
        // list must be assigned above this line. Sardine, biometric, LPS-sync and third-party
        // pieces all meet in this one ViewModel.
        pinViewModelImplProvider = PinViewModelImpl_Factory.create(
            loginAmplitudeAnalyticsImplProvider,
            appComponent.provideAuthDataStorageProvider,
            loginUseCaseImplProvider,
            appComponent.authNavigatorProvider,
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
            authenticateUserChallengeUseCaseFactory,
            biometricKeystoreManagerImplProvider,
            appComponent.securitySettingsImplProvider,
            appComponent.connectivityObserverImplProvider,
            isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
            enrollBiometricsUseCaseImplProvider,
            appComponent.setBiometricsDismissedUseCaseImplProvider,
            appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
            appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider
        )
        signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
            appComponent.amplitudeTrackerProvider,
            appComponent.provideAnalyticsConfigProvider
        )
        // The non-coroutine auth service uses the same module and arguments as the coroutine auth
        // API; it feeds the older auth data source.
        provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider,
            appComponent.provideAuthDataConfigProvider
        )
        provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
            atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider
        )
        atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
            appComponent.provideApplicationContextProvider,
            appComponent.appVersionStorageProvider,
            appComponent.registerRequestDataProvider
        )
        val atlasLoginDataToDomainMapperFactory = AtlasLoginDataToDomainMapper_Factory.create()
        // The login data mapper is created inline with no arguments. This data source also
        // receives the shared attribution provider and the non-V5 register request factory.
        authDataSourceProvider = AuthDataSource_Factory.create(
            provideAuthServiceProvider,
            provideUserServiceProvider,
            attributionDeviceDataFactoryImplProvider,
            atlasLoginDataToDomainMapperFactory,
            atlasRegisterUserRequestFactoryProvider
        )
        provideShouldSendPromoterPromoCodeSegmentProvider =
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
                appComponent.provideAuthDomainConfigProvider
            )
        // authDataSourceProvider goes to the interactor both directly and inside this local
        // register-user factory.
        val registerUserUseCaseFactory = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider)
        atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
            authDataSourceProvider,
            appComponent.securitySettingsImplProvider,
            provideShouldSendPromoterPromoCodeSegmentProvider,
            registerUserUseCaseFactory
        )
        phoneNumberUpdateAnalyticsImplProvider =
            PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineKeyRepoProvider)
        // Register with reCAPTCHA goes through the coroutine repo, while
        // atlasAuthInteractorImplProvider goes through the older data source. The sign-up
        // ViewModel receives both.
        registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
            getRecaptchaTokenUseCaseImplProvider,
            appComponent.getCurrentTimeUseCaseImplProvider,
            coroutineAuthRepoImplProvider,
            appComponent.phoneNumberFormatterImplProvider
        )
        // Uses SingleCheck.of around INSTANCE, as the Amplitude observer and splash analytics do,
        // because this factory has no dependencies.
        timeFormatterProvider = SingleCheck.of(TimeFormatter_Factory.INSTANCE)
        signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
        signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
        // Local because the sign-up ViewModel is its only consumer; it combines the email
        // verification config with the feature flags.
        val isEmailVerificationEnabledUseCaseFactory = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
            appComponent.emailVerificationConfigProvider,
            appComponent.featureFlagsProvider
        )
        // Its 20 positional arguments include both registration paths, both error mappers, three
        // Sardine use cases and two text and focus tracking use cases.
        signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
            appComponent.provideAuthDataStorageProvider,
            appComponent.authNavigatorProvider,
            signUpAmplitudeAnalyticsImplProvider,
            appComponent.phoneNumberFormatterImplProvider,
            appComponent.telephonyToolsImplProvider,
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
            isEmailVerificationEnabledUseCaseFactory
        )
        splashAmplitudeAnalyticsProvider = SingleCheck.of(SplashAmplitudeAnalytics_Factory.INSTANCE)
        splashConfigProvider =
            AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.provideAuthUiConfigProvider)
        // The typed resource resolver is only read by the splash data resolver, which also takes
        // the app's string resource resolver.
        val typedResourceResolverFactory = TypedResourceResolver_Factory.create(appComponent.provideContextProvider)
        val splashDataResolverFactory = SplashDataResolver_Factory.create(
            appComponent.stringResourceResolverProvider,
            typedResourceResolverFactory
        )
        // Splash gets its config from provideAuthUiConfigProvider and its text from the local data
        // resolver. The analytics wrapper is created with SingleCheck.of.
        splashViewModelImplProvider = SplashViewModelImpl_Factory.create(
            splashAmplitudeAnalyticsProvider,
            appComponent.localeManagerImplProvider,
            appComponent.authNavigatorProvider,
            splashConfigProvider,
            splashDataResolverFactory
        )
        // Depends only on lpsStoreProvider; it is registered in the ViewModel map like the others.
        amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStoreProvider)
        // The Rails chain goes service, data source, repo, interactor. Three of its steps are
        // built by calling constructors directly, and the repo uses create.
        val railsServiceFactory = RailsDataModule_ProvideRailsServiceFactory(
            railsDataModule,
            appComponent.servicesGeneratorProvider
        )
        val railsRepoFactory = RailsRepoImpl_Factory.create(RailsDataSource_Factory(railsServiceFactory))
        railsInteractorProvider = RailsInteractor_Factory(railsRepoFactory)
        // Derived from the activity instance provider, so navigation from the target-date screen
        // is bound to the constructor's activity.
        val homeNavigatorFactory = HomeNavigatorImpl_Factory.create(targetDateSelectionActivityProvider)
        targetDateSelectionViewModelImplProvider =
            TargetDateSelectionViewModelImpl_Factory(railsInteractorProvider, homeNavigatorFactory)
        // Maps each ViewModel class to the provider that creates it.
        val viewModelProviders = MapBuilder2(17)
        // Keys are interface classes such as AuthViewModel, while the values are the factories for
        // their implementations.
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
            requestDeniedMandatoryPermissionsViewModelImplProvider
        )
        viewModelProviders.put(
            RequestMandatoryPermissionsViewModel::class.java,
            requestMandatoryPermissionsViewModelImplProvider
        )
        viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
        viewModelProviders.put(PinViewModel::class.java, pinViewModelImplProvider)
        viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
        viewModelProviders.put(SplashViewModel::class.java, splashViewModelImplProvider)
        viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
        viewModelProviders.put(TargetDateSelectionViewModel::class.java, targetDateSelectionViewModelImplProvider)
        // The map is built once, after all 17 puts, and passed to the ViewModel factory.
        // ScopedProvider.of wraps the result, and inject reads it through get.
        talaViewModelFactoryProvider = ScopedProvider.of(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
    }

    /**
     * Sets three members in this order: the locale manager from appComponent, the logout performer
     * tied to the constructor's activity, and the ViewModel factory. Each get result is cast to
     * its declared type.
     */
    override fun inject(activity: TargetDateSelectionActivity) {
        // The locale manager comes straight from appComponent, not from a provider built in this
        // component.
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(
            activity,
            appComponent.localeManagerImplProvider.get() as LocaleManager
        )
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(
            activity,
            logoutPerformerProvider.get() as LogoutPerformer
        )
        // This is the first get on the ViewModel factory provider, because init never calls get.
        val factory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
        activity.viewModelFactory = factory
    }
}
