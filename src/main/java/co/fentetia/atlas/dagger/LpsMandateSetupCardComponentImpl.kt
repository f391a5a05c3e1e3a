/*
 * Gives an LpsMandateSetupCardContentView its collaborators: inject sets a new
 * MandateRegistrationLauncherStub on the fragment, then a ViewModelProvider.Factory pulled from
 * viewModelFactoryProvider. Every dependency sits in a mutable lateinit field that code outside
 * the class must assign; nothing here builds these objects or links one field to another. The
 * required order is to assign viewModelFactoryProvider first and then call inject, because inject
 * reads that field with no fallback. The remaining fields only hold what is assigned to them and
 * feed nothing into inject.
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
import co.fentetia.atlas.lps.cards.mandate.LpsMandateSetupCardContentView
import co.fentetia.atlas.lps.cards.mandate.di.LpsMandateSetupCardComponent
import co.fentetia.atlas.lps.cards.mandate.presentation.LpsMandateSetupCardViewModelImpl_Factory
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
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import ns.Provider2

/**
 * There are no constructor parameters and no init block, so a fresh instance has every lateinit
 * field unassigned. It becomes usable for injection only after outside code sets at least
 * viewModelFactoryProvider. Instances share nothing, so two components may hold different
 * providers and hand their fragments different factories.
 */
internal class LpsMandateSetupCardComponentImpl : LpsMandateSetupCardComponent {
    /**
     * Like every field below, this is a lateinit var of non-null type. Reading it before
     * assignment throws UninitializedPropertyAccessException naming the property. Once set, it
     * cannot go back to the unassigned state, because null is not allowed. Only code inside this
     * class can test ::name.isInitialized, so outside callers cannot check which fields are
     * already set.
     */
    lateinit var attributionInteractorFactory: AttributionInteractorImpl_Factory
    lateinit var talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory
    /**
     * This factory and sardineSdkFlowProvider just below are separate fields. Setting the factory
     * does not fill the provider, and each one throws on read until it is assigned itself.
     */
    lateinit var updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory
    /**
     * Like the other Provider2 fields, this is star-projected, so the compiler knows nothing of
     * the element type. Any reader must cast the value, and a wrong cast surfaces only at run
     * time, the same way inject's cast does.
     */
    lateinit var sardineSdkFlowProvider: Provider2<*>
    lateinit var biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory
    lateinit var biometricCheckerFactory: BiometricCheckerImpl_Factory
    lateinit var checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory
    lateinit var postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory
    /**
     * The factory types from here through recoverWalletIfNecessaryUseCaseFactory come from the
     * crypto packages imported above. Assigning one of them does not assign any other, since the
     * class ties no field to another.
     */
    lateinit var cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory
    lateinit var blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory
    lateinit var cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory
    lateinit var createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory
    lateinit var cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory
    lateinit var getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory
    lateinit var recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory
    lateinit var isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    /**
     * This view model factory is only stored by this class. inject never passes it to the
     * fragment, so it has no effect on what the mandate setup card receives.
     */
    lateinit var authViewModelFactory: AuthViewModelImpl_Factory
    lateinit var provideCoroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    lateinit var provideCoroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    lateinit var attributionDeviceDataFactoryFactory: AttributionDeviceDataFactoryImpl_Factory
    lateinit var atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory
    lateinit var coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory
    lateinit var verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory
    lateinit var resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory
    /**
     * This V5 register-request factory and atlasRegisterUserRequestFactoryFactory further down are
     * kept as two independent fields. Nothing in this class chooses between them or requires both
     * to be set.
     */
    lateinit var atlasRegisterUserV5RequestFactoryFactory: AtlasRegisterUserV5Request_Factory_Factory
    lateinit var coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory
    lateinit var coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory
    lateinit var getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory
    lateinit var recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory
    lateinit var getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory
    lateinit var updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    lateinit var getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory
    lateinit var verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory
    lateinit var requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory
    lateinit var handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory
    lateinit var accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory
    /**
     * This is one of five Provider2<*> fields besides viewModelFactoryProvider; the others are
     * sardineSdkFlowProvider, zendeskIdentityProvider, registerUserProvider and signUpProvider.
     * None of them is the one inject reads, so assigning any of them does not make inject succeed.
     */
    lateinit var accountHelperProvider: Provider2<*>
    lateinit var provideAuthConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory
    lateinit var zendeskIdentityFactoryFactory: ZendeskIdentityFactoryImpl_Factory
    /**
     * This field follows zendeskIdentityFactoryFactory, but, as with every factory and provider
     * pair here, the two are assigned separately. Neither is checked against the other.
     */
    lateinit var zendeskIdentityProvider: Provider2<*>
    lateinit var setPinUseCaseFactory: SetPinUseCaseImpl_Factory
    lateinit var confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory
    /**
     * Declaration order has no run-time effect. No field has an initializer, so reordering or
     * regrouping these declarations changes nothing about when or how they get values.
     */
    lateinit var getOneDrawDrawnRepaymentScheduleUseCaseFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
    lateinit var getDrawnAccountWithRepaymentScheduleUseCaseFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
    lateinit var getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory
    lateinit var lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory
    lateinit var lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory
    lateinit var syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory
    lateinit var enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory
    lateinit var confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory
    lateinit var simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory
    lateinit var newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory
    lateinit var setPinViewModelFactory: SetPinViewModelImpl_Factory
    lateinit var submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory
    lateinit var phoneFormatterFactory: PhoneFormatter_Factory
    lateinit var forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory
    lateinit var provideSecurityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
    lateinit var securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory
    lateinit var securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory
    lateinit var setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory
    lateinit var learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory
    lateinit var permissionsViewModelFactory: PermissionsViewModelImpl_Factory
    lateinit var requestDeniedMandatoryPermissionsViewModelFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
    lateinit var requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory
    lateinit var notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory
    lateinit var loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory
    lateinit var loginUseCaseFactory: LoginUseCaseImpl_Factory
    lateinit var loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory
    lateinit var pinUiStateMapperFactory: PinUiStateMapperImpl_Factory
    lateinit var configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory
    lateinit var hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory
    lateinit var biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory
    lateinit var prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory
    lateinit var pinViewModelFactory: PinViewModelImpl_Factory
    lateinit var signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory
    lateinit var provideAuthServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory
    lateinit var provideUserServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory
    lateinit var atlasRegisterUserRequestFactoryFactory: AtlasRegisterUserRequest_Factory_Factory
    lateinit var authDataSourceFactory: AuthDataSource_Factory
    lateinit var provideShouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    lateinit var atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory
    lateinit var phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory
    lateinit var deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory
    lateinit var registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory
    lateinit var registerUserProvider: Provider2<*>
    lateinit var signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory
    lateinit var signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory
    /**
     * signUpViewModelFactory and signUpProvider below are distinct fields of unrelated declared
     * types. Nothing here derives one from the other, so code that needs both must set both
     * itself.
     */
    lateinit var signUpViewModelFactory: SignUpViewModelImpl_Factory
    lateinit var signUpProvider: Provider2<*>
    lateinit var splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory
    lateinit var splashViewModelFactory: SplashViewModelImpl_Factory
    /**
     * Its type comes from the cashout package, not the LPS card package. Holding it here makes
     * nothing reachable from the fragment, because inject hands over only the launcher and the
     * provider's factory.
     */
    lateinit var amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory
    /**
     * This holds the factory type for the card's own view model, yet inject never passes it on.
     * The fragment's factory comes only from viewModelFactoryProvider, so setting this field while
     * leaving that provider unassigned still makes inject throw.
     */
    lateinit var lpsMandateSetupCardViewModelFactory: LpsMandateSetupCardViewModelImpl_Factory
    /**
     * This is the only field inject reads. Whatever its get() returns must be a ViewModelProvider.Factory, because
     * inject casts it with a plain as. Any other type fails with ClassCastException at the moment
     * a fragment is injected, not when this field is assigned. So a wrong provider can sit here
     * unnoticed until the first injection.
     */
    lateinit var viewModelFactoryProvider: Provider2<*>

    /**
     * Both fragment fields are overwritten on every call, so injecting the same fragment twice
     * gives it a second new stub. Whether it also gets a second factory object depends only on
     * what the assigned provider's get returns.
     */
    override fun inject(fragment: LpsMandateSetupCardContentView) {
        // The launcher is always a MandateRegistrationLauncherStub built right here. No field of
        // this component can change which launcher the fragment receives.
        fragment.mandateRegistrationLauncher = MandateRegistrationLauncherStub()
        // Runs after the launcher assignment. If viewModelFactoryProvider is unassigned, or get()
        // returns something that is not a ViewModelProvider.Factory, this line throws. The fragment is then left with
        // the new launcher but whatever factory it had before.
        fragment.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    }
}
