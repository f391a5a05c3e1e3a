/*
 * Supplies DeepLinkWelcomeDialog with its ViewModelProvider.Factory. inject reads
 * viewModelFactoryProvider, calls get(), casts the result and stores it on the dialog. The class
 * also declares a large set of nullable, mutable provider fields for auth, PIN, biometrics,
 * recaptcha, LPS account and crypto wallet factories. Every one of them starts null, and nothing
 * in this class assigns any of them. So whoever builds this object has to set
 * viewModelFactoryProvider before the first inject call.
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
import co.fentetia.atlas.deeplink.dagger.DeepLinkWelcomeDialogComponent
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialog
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialogViewModelImpl_Factory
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

import deeplink.v1_2

import ns.e_2
import ns.i_2

// Holds the bindings of the welcome dialog's graph; injection only reads the view-model factory provider.
internal class `DaggerAppInitializerComponent$DeepLinkWelcomeDialogComponent_4f97fb40Impl` : DeepLinkWelcomeDialogComponent {
    @JvmField var coroutineRequestResetPinUseCaseProvider: CoroutineRequestResetPinUseCaseImpl_Factory? = null
    /**
     * The declared type is the concrete AuthDataSource_Factory class rather than a provider
     * interface. Only an instance of that class, or of a subclass if it is open, can be assigned
     * here; the same holds for every _Factory-typed field below.
     */
    @JvmField var authDataSourceProvider: AuthDataSource_Factory? = null
    @JvmField var getRecaptchaTokenUseCaseProvider: GetRecaptchaTokenUseCaseImpl_Factory? = null
    /**
     * This field holds a module's provide-factory rather than an Impl factory. Fields of both
     * kinds sit side by side, and their order in the class implies no order of assignment.
     */
    @JvmField var shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory? = null
    @JvmField var recaptchaVerifyRepoProvider: RecaptchaVerifyRepoImpl_Factory? = null
    @JvmField var atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory? = null
    @JvmField var getPhoneNumberUseCaseProvider: GetPhoneNumberUseCaseImpl_Factory? = null
    @JvmField var phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalyticsImpl_Factory? = null
    @JvmField var updateSardineSdkSessionKeyUseCaseProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory? = null
    @JvmField var deleteSardineKeyUseCaseProvider: DeleteSardineKeyUseCaseImpl_Factory? = null
    @JvmField var getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory? = null
    @JvmField var registerUserWithRecaptchaUseCaseProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory? = null
    @JvmField var verifyRecaptchaUseCaseProvider: VerifyRecaptchaUseCaseImpl_Factory? = null
    /**
     * This is the first of several fields typed i_2. The others are providerAfterAccountHelper,
     * providerAfterSignUpViewModel, providerAfterZendeskIdentity, providerAfterSardineFlow and
     * viewModelFactoryProvider. The compiler accepts any of these values in any of these fields,
     * so a swapped assignment shows up only at run time, for example as the ClassCastException in
     * inject.
     */
    @JvmField var providerAfterRecaptchaRegistration: i_2? = null
    @JvmField var requestResetPinUseCaseProvider: RequestResetPinUseCaseImpl_Factory? = null
    @JvmField var signUpErrorMapperProvider: SignUpErrorMapperImpl_Factory? = null
    @JvmField var handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory? = null
    @JvmField var signUpErrorMapperV5Provider: SignUpErrorMapperV5Impl_Factory? = null
    @JvmField var accountHelperViewModelProvider: AccountHelperViewModelImpl_Factory? = null
    @JvmField var signUpViewModelProvider: SignUpViewModelImpl_Factory? = null
    /**
     * Same i_2 type as the field after it. Only the field name tells the two apart when assigning
     * them.
     */
    @JvmField var providerAfterAccountHelper: i_2? = null
    @JvmField var providerAfterSignUpViewModel: i_2? = null
    /**
     * authConfigProvider and splashConfigProvider hold config provide-factories. They are
     * independent fields, so setting one leaves the other null.
     */
    @JvmField var authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory? = null
    @JvmField var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory? = null
    @JvmField var zendeskIdentityFactoryProvider: ZendeskIdentityFactoryImpl_Factory? = null
    @JvmField var splashViewModelProvider: SplashViewModelImpl_Factory? = null
    @JvmField var providerAfterZendeskIdentity: i_2? = null
    @JvmField var amountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory? = null
    @JvmField var setPinUseCaseProvider: SetPinUseCaseImpl_Factory? = null
    /**
     * This is the only field of type e_2 in the class.
     */
    @JvmField var bindingAfterAmountDeposited: e_2? = null
    @JvmField var confirmPinAmplitudeAnalyticsProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory? = null
    /**
     * This is the only field of type v1_2, which is imported from the deeplink package.
     */
    @JvmField var bindingBeforeWelcomeDialogViewModel: v1_2? = null
    @JvmField var getOneDrawDrawnRepaymentScheduleUseCaseProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory? = null
    /**
     * inject never reads this field. The dialog's view model reaches it only through whatever
     * ViewModelProvider.Factory viewModelFactoryProvider yields.
     */
    @JvmField var deepLinkWelcomeDialogViewModelProvider: DeepLinkWelcomeDialogViewModelImpl_Factory? = null
    @JvmField var getDrawnAccountWithRepaymentScheduleUseCaseProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory? = null
    /**
     * This is the one field inject needs. It has to be assigned before inject runs, and its get()
     * has to yield a ViewModelProvider.Factory. Leaving it null here makes every inject call throw.
     */
    @JvmField var viewModelFactoryProvider: i_2? = null
    /**
     * This field and the three after it hold the LPS account use-case factories. Each is a
     * separate var, so assigning one never fills another.
     */
    @JvmField var getLpsRepaymentInformationUseCaseProvider: GetLpsRepaymentInformationUseCaseImpl_Factory? = null
    @JvmField var lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory? = null
    @JvmField var lpsCreateAccountUseCaseProvider: LpsCreateAccountUseCaseImpl_Factory? = null
    @JvmField var syncLpsAccountUseCaseProvider: SyncLpsAccountUseCaseImpl_Factory? = null
    @JvmField var enrollBiometricsUseCaseProvider: EnrollBiometricsUseCaseImpl_Factory? = null
    @JvmField var confirmPinViewModelProvider: ConfirmPinViewModelImpl_Factory? = null
    @JvmField var simPhoneNumberProvidersProvider: SimPhoneNumberProvidersImpl_Factory? = null
    @JvmField var newDeviceViewModelProvider: NewDeviceViewModelImpl_Factory? = null
    @JvmField var attributionInteractorProvider: AttributionInteractorImpl_Factory? = null
    @JvmField var setPinViewModelProvider: SetPinViewModelImpl_Factory? = null
    @JvmField var talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory? = null
    @JvmField var submitSecurityAnswersUseCaseProvider: SubmitSecurityAnswersUseCaseImpl_Factory? = null
    @JvmField var updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory? = null
    @JvmField var phoneFormatterProvider: PhoneFormatter_Factory? = null
    /**
     * This field sits directly after the flow use-case factory but is typed i_2, not as that
     * factory class. It therefore takes any i_2 value, like the other i_2 fields.
     */
    @JvmField var providerAfterSardineFlow: i_2? = null
    @JvmField var forgotPinAmplitudeAnalyticsProvider: ForgotPinAmplitudeAnalyticsImpl_Factory? = null
    /**
     * The biometric factories are spread across the class: the keystore manager here, and the
     * checker, device status check, enrollment flag, repo and preparation use case further down.
     * No single field holds them together.
     */
    @JvmField var biometricKeystoreManagerProvider: BiometricKeystoreManagerImpl_Factory? = null
    @JvmField var securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory? = null
    @JvmField var biometricCheckerProvider: BiometricCheckerImpl_Factory? = null
    @JvmField var securityQuestionsLayoutMapperProvider: SecurityQuestionsLayoutMapperImpl_Factory? = null
    @JvmField var checkDeviceBiometricStatusUseCaseProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory? = null
    @JvmField var securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory? = null
    @JvmField var postAuthNavigationDestinationUseCaseProvider: PostAuthNavigationDestinationUseCaseImpl_Factory? = null
    @JvmField var setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory? = null
    /**
     * This field starts the crypto wallet group: the remote, blockchain and local data sources,
     * the request mapper, the repo, and the two wallet use cases. Their declarations alternate
     * with unrelated view-model factories.
     */
    @JvmField var cryptoWalletRemoteDataSourceProvider: CryptoWalletRemoteDataSourceImpl_Factory? = null
    @JvmField var learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory? = null
    @JvmField var blockchainRemoteDataSourceProvider: BlockchainRemoteDataSourceImpl_Factory? = null
    @JvmField var permissionsViewModelProvider: PermissionsViewModelImpl_Factory? = null
    @JvmField var cryptoLocalDataSourceProvider: CryptoLocalDataSourceImpl_Factory? = null
    @JvmField var requestDeniedMandatoryPermissionsViewModelProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory? = null
    @JvmField var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory? = null
    @JvmField var requestMandatoryPermissionsViewModelProvider: RequestMandatoryPermissionsViewModelImpl_Factory? = null
    @JvmField var cryptoWalletRepoProvider: CryptoWalletRepoImpl_Factory? = null
    @JvmField var notificationPermissionViewModelProvider: NotificationPermissionViewModelImpl_Factory? = null
    @JvmField var getWalletDetailsUseCaseProvider: GetWalletDetailsUseCaseImpl_Factory? = null
    @JvmField var loginAmplitudeAnalyticsProvider: LoginAmplitudeAnalyticsImpl_Factory? = null
    @JvmField var recoverWalletIfNecessaryUseCaseProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory? = null
    @JvmField var loginUseCaseProvider: LoginUseCaseImpl_Factory? = null
    @JvmField var isDefaultBiometricEnrollmentEnabledUseCaseProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory? = null
    @JvmField var loginBrazeAnalyticsProvider: LoginBrazeAnalyticsImpl_Factory? = null
    @JvmField var authViewModelProvider: AuthViewModelImpl_Factory? = null
    @JvmField var pinUiStateMapperProvider: PinUiStateMapperImpl_Factory? = null
    /**
     * The coroutine API factories, authenticated and unauthenticated, and the auth and user
     * service factories are four separate module provide-factory fields.
     */
    @JvmField var coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory? = null
    @JvmField var configureThirdPartyAppsUseCaseProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory? = null
    @JvmField var coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory? = null
    @JvmField var hasPermissionsDeniedUseCaseProvider: HasPermissionsDeniedUseCaseImpl_Factory? = null
    @JvmField var attributionDeviceDataFactoryProvider: AttributionDeviceDataFactoryImpl_Factory? = null
    @JvmField var biometricAuthRepoProvider: BiometricAuthRepoImpl_Factory? = null
    @JvmField var atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory? = null
    @JvmField var prepareBiometricAuthenticationUseCaseProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory? = null
    @JvmField var coroutineAuthRemoteDataSourceProvider: CoroutineAuthRemoteDataSourceImpl_Factory? = null
    @JvmField var pinViewModelProvider: PinViewModelImpl_Factory? = null
    @JvmField var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory? = null
    @JvmField var signUpAmplitudeAnalyticsProvider: SignUpAmplitudeAnalyticsImpl_Factory? = null
    @JvmField var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory? = null
    @JvmField var authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory? = null
    /**
     * The V5 register request factory has its own field, separate from
     * registerUserRequestFactoryProvider below. Holding one does not stand in for the other.
     */
    @JvmField var registerUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory? = null
    @JvmField var userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory? = null
    @JvmField var coroutineAuthRepoProvider: CoroutineAuthRepoImpl_Factory? = null
    @JvmField var registerUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory? = null

    /**
     * Each call invokes get() again, so whether two dialogs share a factory instance depends
     * entirely on what the i_2 value returns. For example, injecting dialogs A and B calls get()
     * twice.
     */
    override fun inject(dialog: DeepLinkWelcomeDialog) {
        // !! throws NullPointerException if the provider was never set, and the cast throws
        // ClassCastException if get() returns anything but a ViewModelProvider.Factory. Either failure happens before
        // the assignment below, so the dialog keeps its previous viewModelFactory.
        val factory = viewModelFactoryProvider!!.get() as ViewModelProvider.Factory
        // The dialog's field changes only once the cast has succeeded. A dialog injected twice
        // keeps the factory from the later call.
        dialog.viewModelFactory = factory
    }
}
