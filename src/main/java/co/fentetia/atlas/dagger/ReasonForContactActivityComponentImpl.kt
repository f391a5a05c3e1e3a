/*
 * Holds the dependency objects for ReasonForContactActivity as lateinit fields that outside code
 * assigns, and injects the activity by giving it a ViewModelProvider.Factory. The fields are typed
 * to factory classes for auth, sign-up, PIN, biometric, crypto, repayment and referral code, plus
 * several i_2 and e_2 holders, and the class itself never assigns any of them. inject is the only
 * method, and it reads only reasonForContactViewModelFactoryProvider, calling get() on it once per
 * call and storing the cast result in activity.factory. Callers must therefore assign that field
 * before calling inject; inject never reads the other fields, so leaving them unset does not
 * affect it.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.zendesk.dagger.ReasonForContactActivityComponent
import co.fentetia.support.zendesk.reasonforcontact.ReasonForContactActivity
import co.fentetia.support.zendesk.reasonforcontact.ReasonForContactViewModelImpl_Factory

import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics
import co.fentetia.support.launcher.SupportCenterLauncher
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import co.fentetia.utilities.TimeFormatter
import ns.e_2
import ns.i_2

/**
 * The class is internal, so only code in the same module can create it and set its fields. It has
 * no constructor parameters and no init block, so every piece of state arrives through the public
 * setters below.
 */
internal class ReasonForContactActivityComponentImpl : ReasonForContactActivityComponent {
    /**
     * Like every lateinit field in this class, this one is non-null once set. Reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCaseImpl_Factory

    lateinit var authDataSource: AuthDataSource_Factory

    lateinit var getRecaptchaTokenUseCase: GetRecaptchaTokenUseCaseImpl_Factory

    lateinit var shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

    lateinit var recaptchaVerifyRepo: RecaptchaVerifyRepoImpl_Factory

    lateinit var atlasAuthInteractor: AtlasAuthInteractorImpl_Factory

    lateinit var getPhoneNumberUseCase: GetPhoneNumberUseCaseImpl_Factory

    lateinit var phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalyticsImpl_Factory

    lateinit var updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

    lateinit var deleteSardineKeyUseCase: DeleteSardineKeyUseCaseImpl_Factory

    lateinit var getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCaseImpl_Factory

    lateinit var registerUserWithRecaptchaUseCase: RegisterUserWithRecaptchaUseCaseImpl_Factory

    lateinit var verifyRecaptchaUseCase: VerifyRecaptchaUseCaseImpl_Factory

    /**
     * The type argument fixes what may be assigned here, which is an i_2 of TimeFormatter,
     * whatever the field name suggests.
     */
    lateinit var registerUserProvider: i_2<TimeFormatter>

    lateinit var requestResetPinUseCase: RequestResetPinUseCaseImpl_Factory

    lateinit var signUpErrorMapper: SignUpErrorMapperImpl_Factory

    lateinit var handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCaseImpl_Factory

    lateinit var signUpErrorMapperV5: SignUpErrorMapperV5Impl_Factory

    lateinit var accountHelperViewModel: AccountHelperViewModelImpl_Factory

    lateinit var signUpViewModel: SignUpViewModelImpl_Factory

    /**
     * The declared type argument, not the field name, decides which i_2 value fits here. The same
     * holds for the next field.
     */
    lateinit var accountHelperViewModelProvider: i_2<AmplitudeUserDataChangesObserver>

    lateinit var signUpViewModelProvider: i_2<SplashAmplitudeAnalytics>

    lateinit var authConfig: AuthConfigProviderModule_ProvideAuthConfigFactory

    lateinit var splashConfig: AuthPresentationConfigProvidersModule_SplashConfigFactory

    lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

    lateinit var splashViewModel: SplashViewModelImpl_Factory

    /**
     * This holds an i_2 whose type argument is ThirdPartyIdRepo, so only a value of that exact i_2
     * instantiation can be assigned.
     */
    lateinit var zendeskIdentityProvider: i_2<ThirdPartyIdRepo>

    lateinit var amountDepositedViewModel: AmountDepositedViewModelImpl_Factory

    lateinit var setPinUseCase: SetPinUseCaseImpl_Factory

    /**
     * The star projection leaves the type argument open, so an e_2 of any type may be assigned
     * here, unlike activityInstance below, which is fixed to ReasonForContactActivity.
     */
    lateinit var lpsStorageInstance: e_2<*>

    /**
     * Its type argument is the same class that inject receives, but inject takes its target from
     * its parameter and not from this field.
     */
    lateinit var activityInstance: e_2<ReasonForContactActivity>

    lateinit var confirmPinAmplitudeAnalytics: ConfirmPinAmplitudeAnalyticsImpl_Factory

    /**
     * The type argument is SupportCenterLauncher, so the field accepts only an i_2 of that type.
     */
    lateinit var confirmPinProvider: i_2<SupportCenterLauncher>

    lateinit var getOneDrawDrawnRepaymentScheduleUseCase: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

    /**
     * This field is separate from reasonForContactViewModelFactoryProvider. inject reads only that
     * other field, so assigning this one does not change what inject puts on the activity.
     */
    lateinit var reasonForContactViewModel: ReasonForContactViewModelImpl_Factory

    lateinit var getDrawnAccountWithRepaymentScheduleUseCase:
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

    /**
     * This is the only member inject reads. Whatever its get() returns must be a ViewModelProvider.Factory, or
     * injection fails at the cast.
     */
    lateinit var reasonForContactViewModelFactoryProvider: i_2<*>

    lateinit var getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory

    lateinit var lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory

    lateinit var lpsCreateAccountUseCase: LpsCreateAccountUseCaseImpl_Factory

    lateinit var syncLpsAccountUseCase: SyncLpsAccountUseCaseImpl_Factory

    lateinit var enrollBiometricsUseCase: EnrollBiometricsUseCaseImpl_Factory

    lateinit var confirmPinViewModel: ConfirmPinViewModelImpl_Factory

    lateinit var simPhoneNumberProviders: SimPhoneNumberProvidersImpl_Factory

    lateinit var newDeviceViewModel: NewDeviceViewModelImpl_Factory

    lateinit var attributionInteractor: AttributionInteractorImpl_Factory

    lateinit var setPinViewModel: SetPinViewModelImpl_Factory

    lateinit var talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory

    lateinit var submitSecurityAnswersUseCase: SubmitSecurityAnswersUseCaseImpl_Factory

    lateinit var updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCaseImpl_Factory

    lateinit var phoneFormatter: PhoneFormatter_Factory

    /**
     * This field has the same name as a field in RecentArticlesDaggerComponentImpl, but there it
     * is declared as i_2<*> and cast to SDUIViewModelFactory, while here it is fixed to CrashInfo.
     * Values for the two fields are therefore not interchangeable.
     */
    lateinit var sduiViewModelFactoryProvider: i_2<CrashInfo>

    lateinit var forgotPinAmplitudeAnalytics: ForgotPinAmplitudeAnalyticsImpl_Factory

    lateinit var biometricKeystoreManager: BiometricKeystoreManagerImpl_Factory

    lateinit var securityQuestionsFragmentConfig:
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

    lateinit var biometricChecker: BiometricCheckerImpl_Factory

    lateinit var securityQuestionsLayoutMapper: SecurityQuestionsLayoutMapperImpl_Factory

    lateinit var checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCaseImpl_Factory

    lateinit var securityQuestionsViewModel: SecurityQuestionsViewModelImpl_Factory

    lateinit var postAuthNavigationDestinationUseCase: PostAuthNavigationDestinationUseCaseImpl_Factory

    lateinit var setPinSuccessViewModel: SetPinSuccessViewModelImpl_Factory

    lateinit var cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory

    lateinit var learnMoreViewModel: LearnMoreViewModelImpl_Factory

    lateinit var blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory

    lateinit var permissionsViewModel: PermissionsViewModelImpl_Factory

    lateinit var cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory

    lateinit var requestDeniedMandatoryPermissionsViewModel:
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory

    lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory

    lateinit var requestMandatoryPermissionsViewModel: RequestMandatoryPermissionsViewModelImpl_Factory

    lateinit var cryptoWalletRepo: CryptoWalletRepoImpl_Factory

    lateinit var notificationPermissionViewModel: NotificationPermissionViewModelImpl_Factory

    lateinit var getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory

    lateinit var loginAmplitudeAnalytics: LoginAmplitudeAnalyticsImpl_Factory

    lateinit var recoverWalletIfNecessaryUseCase: RecoverWalletIfNecessaryUseCaseImpl_Factory

    lateinit var loginUseCase: LoginUseCaseImpl_Factory

    lateinit var isDefaultBiometricEnrollmentEnabledUseCase:
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

    lateinit var loginBrazeAnalytics: LoginBrazeAnalyticsImpl_Factory

    lateinit var authViewModel: AuthViewModelImpl_Factory

    lateinit var pinUiStateMapper: PinUiStateMapperImpl_Factory

    lateinit var coroutineAuthApi: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

    lateinit var configureThirdPartyAppsUseCase: ConfigureThirdPartyAppsUseCaseImpl_Factory

    lateinit var coroutineAuthAuthenticatedApi: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

    lateinit var hasPermissionsDeniedUseCase: HasPermissionsDeniedUseCaseImpl_Factory

    lateinit var attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

    lateinit var biometricAuthRepo: BiometricAuthRepoImpl_Factory

    lateinit var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

    lateinit var prepareBiometricAuthenticationUseCase: PrepareBiometricAuthenticationUseCaseImpl_Factory

    lateinit var coroutineAuthRemoteDataSource: CoroutineAuthRemoteDataSourceImpl_Factory

    lateinit var pinViewModel: PinViewModelImpl_Factory

    lateinit var verifySelfieAuthResponseToDomainMapper: VerifySelfieAuthResponseToDomainMapper_Factory

    lateinit var signUpAmplitudeAnalytics: SignUpAmplitudeAnalyticsImpl_Factory

    lateinit var resetPinResponseToDomainMapper: ResetPinResponseToDomainMapper_Factory

    lateinit var authService: AtlasAuthServiceModule_ProvideAuthServiceFactory

    lateinit var atlasRegisterUserV5Request: AtlasRegisterUserV5Request_Factory_Factory

    lateinit var userService: AtlasAuthServiceModule_ProvideUserServiceFactory

    lateinit var coroutineAuthRepo: CoroutineAuthRepoImpl_Factory

    lateinit var atlasRegisterUserRequest: AtlasRegisterUserRequest_Factory_Factory

    /**
     * Every call reads the field again and calls get() again, so a second inject call replaces
     * activity.factory with whatever the second get() returns. If the field was never assigned,
     * the read throws UninitializedPropertyAccessException before get() runs.
     */
    override fun inject(activity: ReasonForContactActivity) {
        // The `as` cast is checked. A value of another type throws ClassCastException, and a null
        // result fails too, because ViewModelProvider.Factory is non-null. Either way, the factory is left
        // untouched on failure.
        activity.factory = reasonForContactViewModelFactoryProvider.get() as ViewModelProvider.Factory
    }
}
