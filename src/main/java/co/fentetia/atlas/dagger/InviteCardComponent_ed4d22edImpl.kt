/*
 * Injects an InviteCardView with a view model factory and a referral navigator, each taken from
 * one of two provider fields. The class also carries a long run of lateinit fields that hold
 * generated factories for auth, sign-up, PIN, biometric, permission, LPS, crypto wallet and
 * referral storage types. Its one method, inject, draws on viewModelFactoryProvider and
 * referralNavigatorProvider. Something outside the class must assign those two before inject is
 * called. Each inject call then calls get() on both and writes the results onto the view.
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
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardView
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardViewModelImpl_Factory
import co.fentetia.atlas.home.presentation.cards.referrals.dagger.InviteCardComponent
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
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.i_2

/**
 * Implements InviteCardComponent with a no-argument constructor and no init block, so a new
 * instance starts with every lateinit field unassigned until outside code sets it. Being internal,
 * it is visible only within its module.
 */
internal class InviteCardComponent_ed4d22edImpl : InviteCardComponent {
    /**
     * Each field of this form is typed with one concrete generated factory class, so only that
     * factory type can be assigned to it. Reading the field before it is assigned throws
     * UninitializedPropertyAccessException. The fields are not grouped by feature: auth, LPS,
     * crypto and referral factories interleave, so search by type rather than by position when
     * tracing one.
     */
    lateinit var coroutineRequestResetPinUseCaseProvider: CoroutineRequestResetPinUseCaseImpl_Factory
    lateinit var authDataSourceProvider: AuthDataSource_Factory
    lateinit var getRecaptchaTokenUseCaseProvider: GetRecaptchaTokenUseCaseImpl_Factory
    lateinit var shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    lateinit var recaptchaVerifyRepoProvider: RecaptchaVerifyRepoImpl_Factory
    lateinit var atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory
    lateinit var getPhoneNumberUseCaseProvider: GetPhoneNumberUseCaseImpl_Factory
    lateinit var phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalyticsImpl_Factory
    lateinit var updateSardineSdkSessionKeyUseCaseProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    lateinit var deleteSardineKeyUseCaseProvider: DeleteSardineKeyUseCaseImpl_Factory
    lateinit var getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
    lateinit var registerUserWithRecaptchaUseCaseProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
    lateinit var verifyRecaptchaUseCaseProvider: VerifyRecaptchaUseCaseImpl_Factory
    /**
     * Declared with a star projection, so get() on it yields only the upper bound of i_2's type
     * parameter. Code that wants a specific type back must cast, and an i_2 with any type argument
     * can be assigned here.
     */
    lateinit var registerUserProvider: i_2<*>
    lateinit var requestResetPinUseCaseProvider: RequestResetPinUseCaseImpl_Factory
    lateinit var signUpErrorMapperProvider: SignUpErrorMapperImpl_Factory
    lateinit var handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
    lateinit var signUpErrorMapperV5Provider: SignUpErrorMapperV5Impl_Factory
    lateinit var accountHelperViewModelProvider: AccountHelperViewModelImpl_Factory
    lateinit var signUpViewModelProvider: SignUpViewModelImpl_Factory
    /**
     * Star-projected like registerUserProvider, so the compiler checks nothing about what this
     * provider yields; a wrong value surfaces only where a later cast fails.
     */
    lateinit var accountHelperProvider: i_2<*>
    /**
     * Also star-projected, so any i_2 instance compiles here regardless of its type argument.
     */
    lateinit var signUpProvider: i_2<*>
    lateinit var authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
    lateinit var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
    lateinit var zendeskIdentityFactoryProvider: ZendeskIdentityFactoryImpl_Factory
    lateinit var splashViewModelProvider: SplashViewModelImpl_Factory
    /**
     * Star-projected as well; reading its value as anything narrower than the type parameter's
     * bound needs an explicit cast.
     */
    lateinit var zendeskIdentityProvider: i_2<*>
    lateinit var lpsAmountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory
    lateinit var setPinUseCaseProvider: SetPinUseCaseImpl_Factory
    lateinit var inviteCardViewModelProvider: InviteCardViewModelImpl_Factory
    lateinit var confirmPinAmplitudeAnalyticsProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
    /**
     * Typed with ViewModelProvider.Factory and assigned straight to InviteCardView.factory, so that view property has
     * to accept ViewModelProvider.Factory. Changing the type on either side breaks compilation of inject.
     */
    lateinit var viewModelFactoryProvider: i_2<ViewModelProvider.Factory>
    lateinit var getOneDrawDrawnRepaymentScheduleUseCaseProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
    /**
     * Typed with ReferralNavigator, so the result of get() goes straight into
     * InviteCardView.referralNavigator in inject without a cast. The view property's type and this
     * type argument must stay assignment-compatible.
     */
    lateinit var referralNavigatorProvider: i_2<ReferralNavigator>
    lateinit var getDrawnAccountWithRepaymentScheduleUseCaseProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
    lateinit var getLpsRepaymentInformationUseCaseProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
    lateinit var lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory
    lateinit var lpsCreateAccountUseCaseProvider: LpsCreateAccountUseCaseImpl_Factory
    lateinit var syncLpsAccountUseCaseProvider: SyncLpsAccountUseCaseImpl_Factory
    lateinit var enrollBiometricsUseCaseProvider: EnrollBiometricsUseCaseImpl_Factory
    lateinit var confirmPinViewModelProvider: ConfirmPinViewModelImpl_Factory
    lateinit var simPhoneNumberProvidersProvider: SimPhoneNumberProvidersImpl_Factory
    lateinit var newDeviceViewModelProvider: NewDeviceViewModelImpl_Factory
    lateinit var attributionInteractorProvider: AttributionInteractorImpl_Factory
    lateinit var setPinViewModelProvider: SetPinViewModelImpl_Factory
    lateinit var talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory
    lateinit var submitSecurityAnswersUseCaseProvider: SubmitSecurityAnswersUseCaseImpl_Factory
    lateinit var updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
    lateinit var phoneFormatterProvider: PhoneFormatter_Factory
    /**
     * Another star-projected provider, so the type of its result is checked only where a caller
     * casts it.
     */
    lateinit var updateSardineSdkFlowProvider: i_2<*>
    lateinit var forgotPinAmplitudeAnalyticsProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
    lateinit var biometricKeystoreManagerProvider: BiometricKeystoreManagerImpl_Factory
    lateinit var securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
    lateinit var biometricCheckerProvider: BiometricCheckerImpl_Factory
    lateinit var securityQuestionsLayoutMapperProvider: SecurityQuestionsLayoutMapperImpl_Factory
    lateinit var checkDeviceBiometricStatusUseCaseProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
    lateinit var securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory
    lateinit var postAuthNavigationDestinationUseCaseProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
    lateinit var setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory
    lateinit var cryptoWalletRemoteDataSourceProvider: CryptoWalletRemoteDataSourceImpl_Factory
    lateinit var learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory
    lateinit var blockchainRemoteDataSourceProvider: BlockchainRemoteDataSourceImpl_Factory
    lateinit var permissionsViewModelProvider: PermissionsViewModelImpl_Factory
    lateinit var cryptoLocalDataSourceProvider: CryptoLocalDataSourceImpl_Factory
    lateinit var requestDeniedMandatoryPermissionsViewModelProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
    lateinit var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
    lateinit var requestMandatoryPermissionsViewModelProvider: RequestMandatoryPermissionsViewModelImpl_Factory
    lateinit var cryptoWalletRepoProvider: CryptoWalletRepoImpl_Factory
    lateinit var notificationPermissionViewModelProvider: NotificationPermissionViewModelImpl_Factory
    lateinit var getWalletDetailsUseCaseProvider: GetWalletDetailsUseCaseImpl_Factory
    lateinit var loginAmplitudeAnalyticsProvider: LoginAmplitudeAnalyticsImpl_Factory
    lateinit var recoverWalletIfNecessaryUseCaseProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
    lateinit var loginUseCaseProvider: LoginUseCaseImpl_Factory
    lateinit var isDefaultBiometricEnrollmentEnabledUseCaseProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    lateinit var loginBrazeAnalyticsProvider: LoginBrazeAnalyticsImpl_Factory
    lateinit var authViewModelProvider: AuthViewModelImpl_Factory
    lateinit var pinUiStateMapperProvider: PinUiStateMapperImpl_Factory
    lateinit var coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    lateinit var configureThirdPartyAppsUseCaseProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
    lateinit var coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    lateinit var hasPermissionsDeniedUseCaseProvider: HasPermissionsDeniedUseCaseImpl_Factory
    lateinit var attributionDeviceDataFactoryProvider: AttributionDeviceDataFactoryImpl_Factory
    lateinit var biometricAuthRepoProvider: BiometricAuthRepoImpl_Factory
    lateinit var atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
    lateinit var prepareBiometricAuthenticationUseCaseProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
    lateinit var coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
    lateinit var pinViewModelProvider: PinViewModelImpl_Factory
    lateinit var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
    lateinit var signUpAmplitudeAnalyticsProvider: SignUpAmplitudeAnalyticsImpl_Factory
    lateinit var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
    lateinit var authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
    lateinit var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
    lateinit var userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
    lateinit var coroutineAuthRepoProvider: CoroutineAuthRepoImpl_Factory
    lateinit var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

    /**
     * Sets two view properties and returns nothing. Calling it again on the same view overwrites
     * both with new get() results. Both provider fields must already be assigned, or the lateinit
     * read throws UninitializedPropertyAccessException.
     */
    override fun inject(inviteCardView: InviteCardView) {
        // Runs first, so an unassigned viewModelFactoryProvider throws before the view is touched.
        // If this line succeeds but the next one throws, the view keeps its new factory but gets
        // no navigator.
        inviteCardView.factory = viewModelFactoryProvider.get()
        // Independent of the factory assignment above. Swapping the two lines would change only
        // which property is left set when the other provider fails.
        inviteCardView.referralNavigator = referralNavigatorProvider.get()
    }
}
