/*
 * Holds the provider fields for the top-up offers screen and fills a TopUpOffersFragment from
 * them. The class implements TopUpOffersComponent and has no constructor arguments. Its many
 * lateinit fields are typed to factory classes or to i_2 and e_2, and they start unset, so other
 * code must assign them before inject runs. Reading one first throws
 * UninitializedPropertyAccessException. inject reads only viewModelFactoryProvider and
 * errorNavigatorProvider, calls get() on each, and casts the results into the fragment's
 * viewModelFactory and errorNavigator properties.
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
import co.fentetia.atlas.topup.ui.offers.TopUpOffersFragment
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModelImpl_Factory
import co.fentetia.atlas.topup.ui.offers.di.TopUpOffersComponent
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.e_2
import ns.i_2

/**
 * The name is in backticks because it contains a dollar sign, so any Kotlin reference to it must
 * quote it the same way. The class is internal and so visible only inside its module, but its
 * fields are public vars that any code in that module can write. With no constructor parameters or
 * init block, such writes are the only way the fields get values.
 */
internal class `DaggerAppInitializerComponent$TopUpOffersComponent_d18bc6e2Impl` : TopUpOffersComponent {

        /**
         * Each lateinit field has no value until it is assigned, and a read before that throws
         * instead of returning a default. Kotlin allows lateinit only on non-null, non-primitive
         * types, so none of these fields can hold null. Because they are vars, a later assignment
         * replaces the earlier provider for every read that follows.
         */
        lateinit var coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
        lateinit var authDataSourceProvider: AuthDataSource_Factory
        lateinit var getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
        lateinit var provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
        lateinit var recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
        lateinit var atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
        lateinit var getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
        lateinit var phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory
        lateinit var updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
        lateinit var deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
        lateinit var getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
        lateinit var registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
        lateinit var verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
        /**
         * This is one of seven fields typed i_2, along with the two that inject reads. Values from
         * their get() are cast to the needed type at the point of the call, as inject does.
         */
        lateinit var signUpScopedProvider: i_2
        lateinit var requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
        /**
         * This field is kept beside signUpErrorMapperV5ImplProvider as a separate field. Assigning
         * one leaves the other unset, so each needs its own assignment before it is read.
         */
        lateinit var signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
        lateinit var handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
        lateinit var signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
        lateinit var accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
        lateinit var signUpViewModelImplProvider: SignUpViewModelImpl_Factory
        lateinit var authScopedProvider: i_2
        lateinit var splashScopedProvider: i_2
        lateinit var provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
        lateinit var splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
        lateinit var zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
        lateinit var splashViewModelImplProvider: SplashViewModelImpl_Factory
        lateinit var zendeskScopedProvider: i_2
        lateinit var amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
        lateinit var setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
        /**
         * Its type is the factory class for the view model of the screen this component injects,
         * but inject does not read it. The fragment only receives whatever
         * viewModelFactoryProvider yields.
         */
        lateinit var topUpOffersViewModelImplProvider: TopUpOffersViewModelImpl_Factory
        lateinit var confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
        /**
         * inject reads this field. Its get() result must be a ViewModelProvider.Factory, or the
         * cast throws ClassCastException. A null result fails the non-null cast with
         * NullPointerException.
         */
        lateinit var viewModelFactoryProvider: i_2
        /**
         * This is the first of six fields typed to factory classes from the
         * lps.core.domain.usecase package. They are mixed in with fields of other packages, so
         * find them by type rather than by position.
         */
        lateinit var getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
        /**
         * fragmentInstanceProvider and ownerInstanceProvider are the only two fields typed e_2.
         * Like every other lateinit field here, they must be assigned before any read.
         */
        lateinit var fragmentInstanceProvider: e_2
        lateinit var getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
        lateinit var ownerInstanceProvider: e_2
        lateinit var getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
        /**
         * inject reads this field second. get() must return an ActionableErrorNavigator, or the
         * cast throws ClassCastException; a null result throws NullPointerException.
         */
        lateinit var errorNavigatorProvider: i_2
        lateinit var lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
        lateinit var lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
        lateinit var syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
        lateinit var enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
        lateinit var confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
        lateinit var simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
        lateinit var newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
        lateinit var attributionInteractorImplProvider: AttributionInteractorImpl_Factory
        lateinit var setPinViewModelImplProvider: SetPinViewModelImpl_Factory
        lateinit var talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
        lateinit var submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory
        lateinit var updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
        lateinit var phoneFormatterProvider: PhoneFormatter_Factory
        lateinit var biometricScopedProvider: i_2
        lateinit var forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
        lateinit var biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
        lateinit var provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
        lateinit var biometricCheckerImplProvider: BiometricCheckerImpl_Factory
        lateinit var securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory
        lateinit var checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
        lateinit var securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory
        lateinit var postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
        lateinit var setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
        /**
         * This is the first of seven fields typed to classes from the crypto data and domain
         * packages: the two remote data sources, the local data source, the create-wallet request
         * mapper, the wallet repo, and the two wallet use cases.
         */
        lateinit var cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory
        lateinit var learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
        lateinit var blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory
        lateinit var permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
        lateinit var cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
        lateinit var requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
        lateinit var createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
        lateinit var requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory
        lateinit var cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
        lateinit var notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory
        lateinit var getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
        lateinit var loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
        lateinit var recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
        lateinit var loginUseCaseImplProvider: LoginUseCaseImpl_Factory
        lateinit var isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
        lateinit var loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
        lateinit var authViewModelImplProvider: AuthViewModelImpl_Factory
        lateinit var pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
        /**
         * This field is held apart from provideCoroutineAuthAuthenticatedApiProvider, though both
         * are factory types from AtlasAuthServiceModule. They are distinct fields, so assigning
         * one does not set the other.
         */
        lateinit var provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
        lateinit var configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
        lateinit var provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
        lateinit var hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory
        lateinit var attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
        lateinit var biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
        lateinit var atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
        lateinit var prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
        lateinit var coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
        lateinit var pinViewModelImplProvider: PinViewModelImpl_Factory
        lateinit var verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
        lateinit var signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory
        lateinit var resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
        lateinit var provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
        /**
         * The type name repeats _Factory, just as it is imported from the requests package. It
         * sits beside atlasRegisterUserRequestFactoryProvider, whose type follows the same pattern
         * without V5, and the two must be assigned separately.
         */
        lateinit var atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
        lateinit var provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
        lateinit var coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
        lateinit var atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

        /**
         * This overrides the TopUpOffersComponent member and sets both fragment properties on
         * every call. Each call invokes get() again on both providers instead of reusing earlier
         * results. The fragment therefore holds whatever the providers yield at that moment.
         */
        override fun inject(fragment: TopUpOffersFragment) {
            // This assignment runs first, so if its cast throws, errorNavigator is left untouched
            // on the fragment.
            fragment.viewModelFactory = this.viewModelFactoryProvider.get() as ViewModelProvider.Factory
            fragment.errorNavigator = this.errorNavigatorProvider.get() as ActionableErrorNavigator
        }
}
