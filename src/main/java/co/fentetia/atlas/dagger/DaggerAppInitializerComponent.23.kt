/*
 * Builds the dependency graph behind an LPS rejected-card content view. The nested component's
 * init creates a long chain of factories from three kinds of input: providers held by
 * appInitializerComponentImpl, the module objects passed to the constructor, and factories made
 * earlier in the same block. Data flows from network APIs and storage through data sources,
 * repositories and use cases into seventeen view model factories. Those factories go into one
 * class-keyed map that backs a single view model factory. A second chain turns the fragment
 * manager, lifecycle owner and fragment host into an error navigator, and injectContentView reads
 * both results once construction has finished.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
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
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsHardRejectedV2UiConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsSoftRejectedV2UiConfigFactory
import co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardComponent
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedCardUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardContentView
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardViewModel
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardViewModelImpl_Factory
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory
import co.fentetia.atlas.lps.presentation.declined.RealDeclinedPopupDisplayer
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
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
import inject.InstanceFactory
import inject.MapBuilder2
import inject.Provider2
import inject.ScopedProvider
import inject.SingleCheck
import layout.ProviderHelpers

/**
 * Acts as a namespace for the private LpsRejectedCardComponentImpl below. Because that class is
 * private, only code inside this outer class can name it or construct it.
 */
internal class DaggerAppInitializerComponent {

  /**
   * Implements LpsRejectedCardComponent by creating every factory in init from the constructor
   * arguments. Only fragmentHost is declared as a property. The other parameters are plain
   * constructor parameters, so init can read them but injectContentView cannot, which is why the
   * popup displayer there is built from fragmentHost. Most shared providers come from
   * appInitializerComponentImpl, and the module objects feed the module factories. lifecycleOwner
   * and fragmentManager are wrapped only at the very end, for the error navigator.
   */
  private class LpsRejectedCardComponentImpl(
    appInitializerComponentImpl: AppInitializerComponentImpl,
    authServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    consentModule: ConsentModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val fragmentHost: m0,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
  ) : LpsRejectedCardComponent {
    /**
     * Each val declared here without an initializer must be assigned exactly once in init. Kotlin
     * rejects a property that is never assigned and a read before assignment, so init must keep
     * assignments in dependency order. Moving an assignment above one of its inputs stops the
     * class from compiling.
     */
    val attributionInteractorProvider: AttributionInteractorImpl_Factory
    val talaReferrerLocalStorageProvider: TalaReferrerLocalStorageImpl_Factory
    val updateSardineSdkFlowUseCaseProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
    /**
     * Held as the general Provider2 because it comes from
     * ProviderHelpers.createThirdPartySdkProvider rather than a factory's create.
     * thirdPartyIdApiProvider is typed the same way, as are all the SingleCheck and ScopedProvider
     * results stored below.
     */
    val thirdPartySdkProvider: Provider2
    val biometricKeystoreManagerProvider: BiometricKeystoreManagerImpl_Factory
    val biometricCheckerProvider: BiometricCheckerImpl_Factory
    val checkDeviceBiometricStatusUseCaseProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
    val postAuthNavigationDestinationUseCaseProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
    val cryptoWalletRemoteDataSourceProvider: CryptoWalletRemoteDataSourceImpl_Factory
    val blockchainRemoteDataSourceProvider: BlockchainRemoteDataSourceImpl_Factory
    val cryptoLocalDataSourceProvider: CryptoLocalDataSourceImpl_Factory
    val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
    val cryptoWalletRepoProvider: CryptoWalletRepoImpl_Factory
    val getWalletDetailsUseCaseProvider: GetWalletDetailsUseCaseImpl_Factory
    val recoverWalletIfNecessaryUseCaseProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
    val isDefaultBiometricEnrollmentEnabledUseCaseProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    val authViewModelProvider: AuthViewModelImpl_Factory
    val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    val coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    val attributionDeviceDataFactoryProvider: AttributionDeviceDataFactoryImpl_Factory
    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory
    val coroutineAuthRemoteDataSourceProvider: CoroutineAuthRemoteDataSourceImpl_Factory
    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
    val coroutineAuthRepoProvider: CoroutineAuthRepoImpl_Factory
    val coroutineRequestResetPinUseCaseProvider: CoroutineRequestResetPinUseCaseImpl_Factory
    val getRecaptchaTokenUseCaseProvider: GetRecaptchaTokenUseCaseImpl_Factory
    val recaptchaVerifyRepoProvider: RecaptchaVerifyRepoImpl_Factory
    val getPhoneNumberUseCaseProvider: GetPhoneNumberUseCaseImpl_Factory
    val updateSardineSdkSessionKeyUseCaseProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    val getAndUpdateSardineKeyUseCaseProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
    val verifyRecaptchaUseCaseProvider: VerifyRecaptchaUseCaseImpl_Factory
    val requestResetPinUseCaseProvider: RequestResetPinUseCaseImpl_Factory
    val handleSessionKeyExpiryUseCaseProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
    val accountHelperViewModelProvider: AccountHelperViewModelImpl_Factory
    /**
     * Set in init to SingleCheck.provider over the factory's INSTANCE. Both
     * configure-third-party-apps use cases receive this same wrapper object.
     */
    val amplitudeUserDataChangesObserverProvider: Provider2
    val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
    val zendeskIdentityFactoryProvider: ZendeskIdentityFactoryImpl_Factory
    val thirdPartyIdApiProvider: Provider2
    val setPinUseCaseProvider: SetPinUseCaseImpl_Factory
    val confirmPinAmplitudeAnalyticsProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
    val getOneDrawDrawnRepaymentScheduleUseCaseProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
    val getDrawnAccountWithRepaymentScheduleUseCaseProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
    val getLpsRepaymentInformationUseCaseProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
    val lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory
    val lpsCreateAccountUseCaseProvider: LpsCreateAccountUseCaseImpl_Factory
    val syncLpsAccountUseCaseProvider: SyncLpsAccountUseCaseImpl_Factory
    val enrollBiometricsUseCaseProvider: EnrollBiometricsUseCaseImpl_Factory
    val confirmPinViewModelProvider: ConfirmPinViewModelImpl_Factory
    val simPhoneNumberProvidersProvider: SimPhoneNumberProvidersImpl_Factory
    val newDeviceViewModelProvider: NewDeviceViewModelImpl_Factory
    val setPinViewModelProvider: SetPinViewModelImpl_Factory
    val submitSecurityAnswersUseCaseProvider: SubmitSecurityAnswersUseCaseImpl_Factory
    val phoneFormatterProvider: PhoneFormatter_Factory
    val forgotPinAmplitudeAnalyticsProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
    val securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
    val securityQuestionsLayoutMapperProvider: SecurityQuestionsLayoutMapperImpl_Factory
    val securityQuestionsViewModelProvider: SecurityQuestionsViewModelImpl_Factory
    val setPinSuccessViewModelProvider: SetPinSuccessViewModelImpl_Factory
    val learnMoreViewModelProvider: LearnMoreViewModelImpl_Factory
    val permissionsViewModelProvider: PermissionsViewModelImpl_Factory
    val requestDeniedMandatoryPermissionsViewModelProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
    val requestMandatoryPermissionsViewModelProvider: RequestMandatoryPermissionsViewModelImpl_Factory
    val notificationPermissionViewModelProvider: NotificationPermissionViewModelImpl_Factory
    val loginAmplitudeAnalyticsProvider: LoginAmplitudeAnalyticsImpl_Factory
    val loginUseCaseProvider: LoginUseCaseImpl_Factory
    val loginBrazeAnalyticsProvider: LoginBrazeAnalyticsImpl_Factory
    val pinUiStateMapperProvider: PinUiStateMapperImpl_Factory
    val configureThirdPartyAppsUseCaseProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
    val hasPermissionsDeniedUseCaseProvider: HasPermissionsDeniedUseCaseImpl_Factory
    val biometricAuthRepoProvider: BiometricAuthRepoImpl_Factory
    val prepareBiometricAuthenticationUseCaseProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
    val pinViewModelProvider: PinViewModelImpl_Factory
    val signUpAmplitudeAnalyticsProvider: SignUpAmplitudeAnalyticsImpl_Factory
    val authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
    val userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
    val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory
    val authDataSourceProvider: AuthDataSource_Factory
    val shouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    val atlasAuthInteractorProvider: AtlasAuthInteractorImpl_Factory
    val phoneNumberUpdateAnalyticsProvider: PhoneNumberUpdateAnalyticsImpl_Factory
    val deleteSardineKeyUseCaseProvider: DeleteSardineKeyUseCaseImpl_Factory
    val registerUserWithRecaptchaUseCaseProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
    val timeFormatterProvider: Provider2
    val signUpErrorMapperProvider: SignUpErrorMapperImpl_Factory
    val signUpErrorMapperV5Provider: SignUpErrorMapperV5Impl_Factory
    val signUpViewModelProvider: SignUpViewModelImpl_Factory
    val splashAmplitudeAnalyticsProvider: Provider2
    val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
    val splashViewModelProvider: SplashViewModelImpl_Factory
    val amountDepositedViewModelProvider: AmountDepositedViewModelImpl_Factory
    val surveyRepoProvider: SurveyRepoImpl_Factory
    val cascadingDropdownRemoteDataSourceProvider: CascadingDropdownRemoteDataSourceImpl_Factory
    val surveyInteractorProvider: SurveyInteractorImpl_Factory
    /**
     * Wraps the fragmentHost instance with InstanceFactory.create. The consent launcher takes this
     * unwrapped provider, while the survey navigators and the logout performer take the
     * ScopedProvider wrapper on the next field.
     */
    val fragmentHostProvider: InstanceFactory
    val scopedFragmentHostProvider: Provider2
    val surveyNavigatorProvider: SurveyNavigatorImpl_Factory
    val lpsPurposeSurveyNavigatorProvider: LpsPurposeSurveyNavigatorImpl_Factory
    val lpsSurveyTypeCheckerUseCaseProvider: LpsSurveyTypeCheckerUseCaseImpl_Factory
    val lpsCheckForLastSurveyUseCaseProvider: LpsCheckForLastSurveyUseCaseImpl_Factory
    val consentDataSourceProvider: ConsentDataSource_Factory
    val lpsCheckConsentRequiredUseCaseProvider: LpsCheckConsentRequiredUseCaseImpl_Factory
    val consentLauncherLpsProvider: ConsentLauncherLpsImpl_Factory
    val uploadDocumentsIfRequiredProvider: UploadDocumentsIfRequiredImpl_Factory
    val lpsStartApplicationUseCaseProvider: LpsStartApplicationUseCaseImpl_Factory
    val lpsCardsPresentationConfigProvider: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
    val lpsSoftRejectedV2UiConfigProvider: LpsCardsUiConfigModule_ProvideLpsSoftRejectedV2UiConfigFactory
    val lpsRejectedV2CardViewModelProvider: LpsRejectedV2CardViewModelImpl_Factory
    /**
     * injectContentView reads this field, and its get() result is cast to
     * ViewModelProvider.Factory there. Set at the end of init from the class-keyed map of view
     * model factories.
     */
    val viewModelFactoryProvider: Provider2
    /**
     * fragmentManagerProvider and lifecycleOwnerProvider, on the next line, are read only by the
     * error navigator factory at the close of init.
     */
    val fragmentManagerProvider: InstanceFactory
    val lifecycleOwnerProvider: InstanceFactory
    /**
     * injectContentView reads this field and casts its get() result to ActionableErrorNavigator.
     * Set in the last statement of init.
     */
    val actionableErrorNavigatorProvider: Provider2

    /**
     * Each create call receives factories, not the objects they build. Locals such as
     * isBiometricAuthEnabledUseCaseProvider are intermediate factories that later steps need but
     * that are not stored as fields. Stored fields and locals follow the same ordering rule: each
     * is created before any factory that takes it as an input.
     */
    init {
      // Built inline from attributionApiModule and the shared services generator. Only the remote
      // data source made from it is kept, and only as a local.
      val attributionRemoteDataSourceProvider = AttributionRemoteDataSourceImpl_Factory.create(
          AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
              appInitializerComponentImpl.servicesGeneratorProvider))
      // Built by the factory's create. Its
      // one input is the remote data source above.
      attributionInteractorProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceProvider)
      // Reads two preference-backed providers from appInitializerComponentImpl. The resulting
      // factory is used only as an input of the auth view model.
      talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(
          appInitializerComponentImpl.talaReferrerPreferencesProvider,
          appInitializerComponentImpl.promoCodeLocalStorageImplProvider)
      // Takes only the app component's sardineSdkProvider. The result is one of the nineteen
      // inputs of the auth view model.
      updateSardineSdkFlowUseCaseProvider =
          UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineSdkProvider)
      // Created through ProviderHelpers instead of a factory's create, from the SDK dependency,
      // the SDK settings and the application context. The result is shared by the auth view model
      // and both configure-third-party-apps use cases.
      thirdPartySdkProvider = ProviderHelpers.createThirdPartySdkProvider(
          appInitializerComponentImpl.thirdPartySdkDependencyProvider,
          appInitializerComponentImpl.thirdPartySdkSettingsProvider,
          appInitializerComponentImpl.applicationContextProvider)
      // Reads the context and security settings. This one keystore manager factory is shared by
      // the device biometric status check, biometric enrollment, biometric authentication
      // preparation and the PIN view model.
      biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(
          appInitializerComponentImpl.contextProvider, appInitializerComponentImpl.securitySettingsImplProvider)
      biometricCheckerProvider =
          BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)
      // Kept as a local because the device biometric status check on the next step is its only
      // consumer.
      val isBiometricAuthEnabledUseCaseProvider = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
          appInitializerComponentImpl.isBiometricsAuthEnabledProvider,
          appInitializerComponentImpl.extensionRemoteConfigProvider)
      // Takes the keystore manager, the checker and the enablement use case, in that order. The
      // same factory also feeds post-auth navigation, the enrollment eligibility check and the PIN
      // view model.
      checkDeviceBiometricStatusUseCaseProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
          biometricKeystoreManagerProvider, biometricCheckerProvider, isBiometricAuthEnabledUseCaseProvider)
      // Combines the device biometric status check with two use cases from
      // appInitializerComponentImpl: initial permissions status and biometrics-dismissed. Only the
      // auth view model takes the result.
      postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
          checkDeviceBiometricStatusUseCaseProvider,
          appInitializerComponentImpl.getInitialPermissionsStatusUseCaseImplProvider,
          appInitializerComponentImpl.isBiometricsDismissedUseCaseImplProvider)
      // The wallet API and the Crossmint API come from different builders. The wallet API is made
      // from cryptoWalletApiModule and the shared services generator. The API on the next step is
      // built by a CrossmintServiceBuilder_Factory, fed by the crypto config factory and a freshly
      // created AppOkHttpDecorator factory.
      cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
          CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
              appInitializerComponentImpl.servicesGeneratorProvider))
      blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(
          CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
              CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                  AppOkHttpDecorator_Factory.create())))
      // A separate keystore manager for crypto data, distinct from
      // biometricKeystoreManagerProvider. The crypto local data source is its only consumer.
      val cryptoKeystoreManagerProvider =
          CryptoKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)
      cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(
          appInitializerComponentImpl.applicationContextProvider, cryptoKeystoreManagerProvider)
      createWalletRequestMapperProvider =
          CreateWalletRequestMapper_Factory.create(appInitializerComponentImpl.walletRequestDataProvider)
      // Combines the two remote sources, the local source and the request mapper with a details
      // mapper that takes no inputs. Both the wallet details use case and the signer recovery use
      // case read from this repository.
      cryptoWalletRepoProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceProvider,
          blockchainRemoteDataSourceProvider, cryptoLocalDataSourceProvider, createWalletRequestMapperProvider,
          WalletDetailsDataToDomainMapper_Factory.create())
      getWalletDetailsUseCaseProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoProvider)
      // Recovery takes the details use case plus a signer recovery use case built inline. That
      // inline use case uses the same wallet repository and an AndroidDeviceInfoProvider over the
      // application context.
      recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
          getWalletDetailsUseCaseProvider,
          RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoProvider,
              AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.applicationContextProvider)))
      // Decided from a config provider and the feature flag checker. The factory feeds the auth
      // view model, the enrollment eligibility check and the PIN view model.
      isDefaultBiometricEnrollmentEnabledUseCaseProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
          appInitializerComponentImpl.defaultBiometricEnrollmentConfigProvider,
          appInitializerComponentImpl.featureFlagCheckerProvider)
      // Takes nineteen factories, matched by position to the create signature, so inserting or
      // reordering an argument silently shifts every later one. The attribution interactor,
      // referrer storage, flow update, post-auth destination and wallet recovery factories built
      // above end here. The third-party SDK and default-enrollment factories are shared with other
      // consumers.
      authViewModelProvider = AuthViewModelImpl_Factory.create(
          appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider,
          appInitializerComponentImpl.realUxCamSessionControllerProvider,
          appInitializerComponentImpl.securitySettingsImplProvider,
          appInitializerComponentImpl.analyticsTrackerProvider,
          attributionInteractorProvider,
          appInitializerComponentImpl.authDataStorageProvider,
          appInitializerComponentImpl.localeManagerImplProvider,
          appInitializerComponentImpl.promoCodeLocalStorageImplProvider,
          talaReferrerLocalStorageProvider,
          appInitializerComponentImpl.sessionTrackerImplProvider,
          appInitializerComponentImpl.sessionObserverProvider,
          appInitializerComponentImpl.permissionConsentsConfigProvider,
          updateSardineSdkFlowUseCaseProvider,
          thirdPartySdkProvider,
          postAuthNavigationDestinationUseCaseProvider,
          appInitializerComponentImpl.syncSDUIFeatureFlagsUseCaseImplProvider,
          appInitializerComponentImpl.getPrivacyConsentStatusUseCaseImplProvider,
          recoverWalletIfNecessaryUseCaseProvider,
          isDefaultBiometricEnrollmentEnabledUseCaseProvider)
      // The coroutine auth API also takes authDataConfigProvider, while the authenticated variant
      // on the next step takes only the services generator. Both go into the coroutine remote data
      // source.
      coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(authServiceModule,
          appInitializerComponentImpl.servicesGeneratorProvider, appInitializerComponentImpl.authDataConfigProvider)
      coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
          authServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)
      // Built from the application context and secure preferences. This factory is shared widely:
      // it feeds the login and set-PIN request providers, recaptcha verification, the biometric
      // registration and authentication repos, and AuthDataSource.
      attributionDeviceDataFactoryProvider = AttributionDeviceDataFactoryImpl_Factory.create(
          appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.securePreferencesProvider)
      // Built by the factory's create, like the attribution interactor.
      atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryProvider)
      // The set-PIN request provider is created inline and not kept. It shares
      // attributionDeviceDataFactoryProvider with the login request provider passed just before
      // it.
      coroutineAuthRemoteDataSourceProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiProvider,
          coroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
          SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryProvider))
      // Each response mapper wraps a data-level mapper created inline. Of the two, only the
      // reset-PIN mapper needs the locale manager.
      verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
          VerifySelfieAuthDataToDomainMapper_Factory.create())
      resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
          ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.localeManagerImplProvider))
      // The V5 registration request factory needs the stored app version and the device info. The
      // non-V5 request factory built later additionally takes the application context.
      atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
          appInitializerComponentImpl.appVersionStorageProvider, appInitializerComponentImpl.deviceInfoProvider)
      // Built from the remote source, a fresh EmptyResponseMapper factory with no inputs, the two
      // response mappers and the V5 request factory. Five use cases read this repository:
      // coroutine reset-PIN, set-PIN, security answers, login and registration with recaptcha.
      coroutineAuthRepoProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceProvider,
          EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
          resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
      coroutineRequestResetPinUseCaseProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider)
      // Kept as a local because the recaptcha token use case on the next step is its only
      // consumer.
      val airplaneModeCheckerProvider =
          AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)
      // Combines the recaptcha client with the airplane-mode check. The result is shared by
      // recaptcha verification and registration with recaptcha.
      getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
          appInitializerComponentImpl.recaptchaClientProvider, airplaneModeCheckerProvider)
      // The verify service, remote data source and repository form one inline chain, and only the
      // outer repository is stored. The remote source also takes the device data factory.
      recaptchaVerifyRepoProvider = RecaptchaVerifyRepoImpl_Factory.create(
          RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
              RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
                  appInitializerComponentImpl.servicesGeneratorProvider),
              attributionDeviceDataFactoryProvider))
      // Combines stored auth data with the phone number formatter. Its consumers are recaptcha
      // verification, set-PIN, both biometric authentication use cases and the PIN view model.
      getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(
          appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.phoneNumberFormatterImplProvider)
      // Wraps the SDK provider alone. The result is shared by
      // getAndUpdateSardineKeyUseCaseProvider and handleSessionKeyExpiryUseCaseProvider.
      updateSardineSdkSessionKeyUseCaseProvider =
          UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineSdkProvider)
      // Takes five inputs in order: the key repo, the key remote source, the session key updater
      // above, the config and the SDK. Recaptcha verification, login, and the account helper, PIN
      // and sign-up view models all use it.
      getAndUpdateSardineKeyUseCaseProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
          appInitializerComponentImpl.sardineKeyRepoProvider,
          appInitializerComponentImpl.sardineKeyRemoteDataSourceProvider,
          updateSardineSdkSessionKeyUseCaseProvider,
          appInitializerComponentImpl.sardineConfigProvider,
          appInitializerComponentImpl.sardineSdkProvider)
      // Needs the token, repository, phone number, key update, current time and formatter, so it
      // can only be built after all of them exist. Reset-PIN requests and the sign-up view model
      // take it.
      verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseProvider,
          recaptchaVerifyRepoProvider, getPhoneNumberUseCaseProvider, getAndUpdateSardineKeyUseCaseProvider,
          appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider,
          appInitializerComponentImpl.phoneNumberFormatterImplProvider)
      // Kept as a local because the reset-PIN request use case on the next step is its only
      // consumer.
      val otpAmplitudeAnalyticsProvider = OtpAmplitudeAnalyticsImpl_Factory.create(
          appInitializerComponentImpl.amplitudeTrackerProvider, appInitializerComponentImpl.analyticsConfigProvider)
      // Wraps the coroutine reset-PIN use case together with the formatter, recaptcha
      // verification, OTP analytics and current time. Only the account helper view model takes the
      // result.
      requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseProvider,
          appInitializerComponentImpl.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseProvider,
          otpAmplitudeAnalyticsProvider, appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider)
      // Shares the key repo and the session key updater with the get-and-update key use case. The
      // account helper, PIN and sign-up view models take it.
      handleSessionKeyExpiryUseCaseProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
          appInitializerComponentImpl.sardineKeyRepoProvider, updateSardineSdkSessionKeyUseCaseProvider)
      // Receives the reset-PIN request flow, stored auth data, the key update, data submission and
      // expiry handling. It also takes dispatchers and a flag for phone number updates by
      // unauthenticated users.
      accountHelperViewModelProvider = AccountHelperViewModelImpl_Factory.create(
          appInitializerComponentImpl.dispatchersProvider,
          appInitializerComponentImpl.isPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider,
          requestResetPinUseCaseProvider,
          appInitializerComponentImpl.authDataStorageProvider,
          getAndUpdateSardineKeyUseCaseProvider,
          appInitializerComponentImpl.submitSardineDataUseCaseImplProvider,
          handleSessionKeyExpiryUseCaseProvider)
      // Wrapped with SingleCheck.provider over the factory's INSTANCE, unlike the create calls
      // around it. The time formatter and splash analytics below follow the same pattern.
      amplitudeUserDataChangesObserverProvider =
          SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // Built with constructor calls rather than create, both here and for the module factory on
      // the next line. The resulting authConfigProvider goes to the Zendesk identity factory, the
      // phone formatter, the mandatory permissions view model and the sign-up view model.
      val authConfigProviderFactory = AuthConfigProvider_Factory(appInitializerComponentImpl.contextProvider,
          appInitializerComponentImpl.numberFormatProvider, appInitializerComponentImpl.appVersionStorageProvider)
      authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
      zendeskIdentityFactoryProvider = ZendeskIdentityFactoryImpl_Factory.create(
          appInitializerComponentImpl.securitySettingsImplProvider, authConfigProvider)
      // The API factory from thirdPartyModule is passed through ProviderHelpers. The result is
      // shared by both configure-third-party-apps use cases.
      thirdPartyIdApiProvider = ProviderHelpers.createThirdPartyIdApiProvider(
          ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
              appInitializerComponentImpl.servicesGeneratorProvider))
      // The coroutine configure-third-party-apps use case is built inline with the same nine
      // inputs, in the same order, as configureThirdPartyAppsUseCaseProvider further down. Set-PIN
      // additionally reads the coroutine repository, PIN preferences and the phone number use
      // case.
      setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoProvider,
          CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverProvider,
              appInitializerComponentImpl.brazeInitializerImplProvider,
              appInitializerComponentImpl.brazeUserTrackerProvider,
              appInitializerComponentImpl.analyticsTrackerProvider,
              appInitializerComponentImpl.localeManagerImplProvider,
              thirdPartySdkProvider,
              zendeskIdentityFactoryProvider,
              appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider,
              thirdPartyIdApiProvider),
          appInitializerComponentImpl.pinPreferencesProvider, getPhoneNumberUseCaseProvider)
      confirmPinAmplitudeAnalyticsProvider =
          ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider)
      // Drawn repayment schedules come in two shapes, both over the app component's
      // lpsRepoProvider. The one-draw shape goes through the amortization schedule use case, and
      // the installments shape, on the next step, goes through the repayment schedule use case.
      // The next step combines the two.
      getOneDrawDrawnRepaymentScheduleUseCaseProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
          LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoProvider))
      getDrawnAccountWithRepaymentScheduleUseCaseProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
          getOneDrawDrawnRepaymentScheduleUseCaseProvider,
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
              LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoProvider)))
      // Depends only on current time, reached through the installments information use case built
      // inline.
      getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
          GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
              appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider))
      // Kept as a local because account lookup is its only consumer. It reads the LPS repo and
      // security settings.
      val checkRepeatBorrowerUseCaseProvider = CheckRepeatBorrowerUseCaseImpl_Factory.create(
          appInitializerComponentImpl.lpsRepoProvider, appInitializerComponentImpl.securitySettingsImplProvider)
      // Combines repo, cache, drawn schedule, repayment information and the repeat borrower check.
      // It feeds account sync, the application flow and the rejected-card view model.
      lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoProvider,
          appInitializerComponentImpl.lpsAccountCacheProvider, getDrawnAccountWithRepaymentScheduleUseCaseProvider,
          getLpsRepaymentInformationUseCaseProvider, checkRepeatBorrowerUseCaseProvider)
      // Builds from LPS storage, the repo and the same lpsAccountCacheProvider that account lookup
      // uses.
      lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(
          appInitializerComponentImpl.lpsStorageImplProvider, appInitializerComponentImpl.lpsRepoProvider,
          appInitializerComponentImpl.lpsAccountCacheProvider)
      // Due-banner dismissal goes through a dismissal repo over LPS storage. Account sync is its
      // only consumer.
      val markDueBannerDismissedUseCaseProvider = MarkDueBannerDismissedUseCaseImpl_Factory.create(
          LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider))
      // Ties together storage, lookup, creation, the cache and banner dismissal. The confirm-PIN
      // and PIN view models take it.
      syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(
          appInitializerComponentImpl.lpsStorageImplProvider, lpsGetAccountUseCaseProvider,
          lpsCreateAccountUseCaseProvider, appInitializerComponentImpl.lpsAccountCacheProvider,
          markDueBannerDismissedUseCaseProvider)
      // The registration service and remote source are locals created only for enrollment.
      // Enrollment also wraps them in a registration repo with the device data factory and takes
      // the biometric keystore manager.
      val biometricRegistrationServiceProvider = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
          authServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)
      val biometricRegistrationRemoteDataSourceProvider = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)
      enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(
          BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceProvider,
              attributionDeviceDataFactoryProvider),
          biometricKeystoreManagerProvider)
      // Combines the default-enrollment rule with the device biometric status. Only the
      // confirm-PIN view model takes it.
      val canEnrollBiometricsUseCaseProvider = CanEnrollBiometricsUseCaseImpl_Factory.create(
          isDefaultBiometricEnrollmentEnabledUseCaseProvider, checkDeviceBiometricStatusUseCaseProvider)
      // Takes ten inputs, among them set-PIN, account sync, enrollment and enrollment eligibility
      // built above, plus the app component's setBiometricsDismissedUseCaseImplProvider.
      confirmPinViewModelProvider = ConfirmPinViewModelImpl_Factory.create(
          appInitializerComponentImpl.authDataStorageProvider,
          appInitializerComponentImpl.dispatchersProvider,
          appInitializerComponentImpl.brazeUserTrackerProvider,
          setPinUseCaseProvider,
          confirmPinAmplitudeAnalyticsProvider,
          appInitializerComponentImpl.securitySettingsImplProvider,
          syncLpsAccountUseCaseProvider,
          enrollBiometricsUseCaseProvider,
          appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider,
          canEnrollBiometricsUseCaseProvider)
      // Reads the application context and the permissions checker. Both new-device analytics and
      // login analytics take the result.
      simPhoneNumberProvidersProvider = SimPhoneNumberProvidersImpl_Factory.create(
          appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.permissionsCheckerImplProvider)
      val newDeviceAmplitudeAnalyticsProvider = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersProvider)
      newDeviceViewModelProvider = NewDeviceViewModelImpl_Factory.create(appInitializerComponentImpl.dispatchersProvider,
          newDeviceAmplitudeAnalyticsProvider, appInitializerComponentImpl.phoneNumberFormatterImplProvider)
      // The set-PIN view model takes only the dispatchers provider.
      setPinViewModelProvider = SetPinViewModelImpl_Factory.create(appInitializerComponentImpl.dispatchersProvider)
      submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoProvider)
      // Combines the application context with authConfigProvider. Only the security questions view
      // model takes it.
      phoneFormatterProvider = PhoneFormatter_Factory.create(appInitializerComponentImpl.applicationContextProvider,
          authConfigProvider)
      forgotPinAmplitudeAnalyticsProvider =
          ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.amplitudeTrackerProvider)
      // Derived from authUiConfigProvider. Both the layout mapper and the error mapper built next
      // take this same config factory.
      securityQuestionsFragmentConfigProvider =
          AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
              appInitializerComponentImpl.authUiConfigProvider)
      securityQuestionsLayoutMapperProvider =
          SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
      val securityQuestionsErrorMapperProvider =
          SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
      // Takes seven inputs: dispatchers, the security answers submission, locale, the phone
      // formatter, forgot-PIN analytics and both mappers.
      securityQuestionsViewModelProvider = SecurityQuestionsViewModelImpl_Factory.create(
          appInitializerComponentImpl.dispatchersProvider, submitSecurityAnswersUseCaseProvider,
          appInitializerComponentImpl.localeManagerImplProvider, phoneFormatterProvider,
          forgotPinAmplitudeAnalyticsProvider, securityQuestionsLayoutMapperProvider,
          securityQuestionsErrorMapperProvider)
      setPinSuccessViewModelProvider = SetPinSuccessViewModelImpl_Factory.create(
          appInitializerComponentImpl.dispatchersProvider, appInitializerComponentImpl.phoneNumberUpdateStorageImplProvider)
      learnMoreViewModelProvider = LearnMoreViewModelImpl_Factory.create(appInitializerComponentImpl.dispatchersProvider,
          appInitializerComponentImpl.brazeUserTrackerProvider)
      // Both this flag and the notification permission config on the next step are locals. The
      // permissions view model is their only consumer.
      val shouldShowNotificationPermissionProvider =
          AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
              appInitializerComponentImpl.authDomainConfigProvider)
      val notificationPermissionConfigUseCaseProvider = NotificationPermissionConfigUseCaseImpl_Factory.create(
          shouldShowNotificationPermissionProvider, appInitializerComponentImpl.applicationContextProvider)
      // Gets the permissions checker, stored auth data, analytics, permission storage, the domain
      // config and the notification permission config.
      permissionsViewModelProvider = PermissionsViewModelImpl_Factory.create(
          appInitializerComponentImpl.permissionsCheckerImplProvider,
          appInitializerComponentImpl.authDataStorageProvider,
          appInitializerComponentImpl.permissionsBrazeAnalyticsImplProvider,
          appInitializerComponentImpl.permissionsStorageProvider,
          appInitializerComponentImpl.permissionsDomainConfigProvider,
          notificationPermissionConfigUseCaseProvider)
      requestDeniedMandatoryPermissionsViewModelProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
          appInitializerComponentImpl.permissionsCheckerImplProvider,
          appInitializerComponentImpl.permissionConsentsConfigProvider,
          appInitializerComponentImpl.permissionsDomainConfigProvider,
          appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider)
      // Read from authUiConfigProvider. The mandatory permissions view model is its only consumer.
      val requestPermissionsFragmentConfigProvider =
          AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
              appInitializerComponentImpl.authUiConfigProvider)
      requestMandatoryPermissionsViewModelProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
          appInitializerComponentImpl.permissionsStorageProvider,
          appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider,
          authConfigProvider,
          appInitializerComponentImpl.permissionsDomainConfigProvider,
          appInitializerComponentImpl.permissionConsentsConfigProvider,
          requestPermissionsFragmentConfigProvider)
      val notificationPermissionAnalyticsProvider =
          NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerProvider)
      // Built by the factory's create. Its only input is the Braze-backed
      // analytics.
      notificationPermissionViewModelProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsProvider)
      // Reads the analytics config, the SIM phone number providers and the Amplitude tracker. Only
      // the PIN view model takes it.
      loginAmplitudeAnalyticsProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
          appInitializerComponentImpl.analyticsConfigProvider, simPhoneNumberProvidersProvider,
          appInitializerComponentImpl.amplitudeTrackerProvider)
      // Pairs the coroutine repository with the key update use case.
      loginUseCaseProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoProvider, getAndUpdateSardineKeyUseCaseProvider)
      loginBrazeAnalyticsProvider = LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerProvider)
      pinUiStateMapperProvider =
          PinUiStateMapperImpl_Factory.create(appInitializerComponentImpl.phoneNumberFormatterImplProvider)
      // Same nine inputs in the same order as the coroutine variant built inside set-PIN. This
      // variant goes only to the PIN view model.
      configureThirdPartyAppsUseCaseProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
          amplitudeUserDataChangesObserverProvider,
          appInitializerComponentImpl.brazeInitializerImplProvider,
          appInitializerComponentImpl.brazeUserTrackerProvider,
          appInitializerComponentImpl.analyticsTrackerProvider,
          appInitializerComponentImpl.localeManagerImplProvider,
          thirdPartySdkProvider,
          zendeskIdentityFactoryProvider,
          appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider,
          thirdPartyIdApiProvider)
      // Reads the permissions checker and the permissions domain config. Only the PIN view model
      // takes it.
      hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
          appInitializerComponentImpl.permissionsCheckerImplProvider,
          appInitializerComponentImpl.permissionsDomainConfigProvider)
      // The biometric auth service and its remote source are locals. The repository built from
      // them, with the device data factory, is shared by preparation and challenge authentication.
      val biometricAuthServiceProvider = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
          authServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)
      val biometricAuthRemoteDataSourceProvider = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
      biometricAuthRepoProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceProvider,
          attributionDeviceDataFactoryProvider)
      prepareBiometricAuthenticationUseCaseProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
          biometricAuthRepoProvider, biometricKeystoreManagerProvider, getPhoneNumberUseCaseProvider,
          appInitializerComponentImpl.phoneNumberFormatterImplProvider)
      // Kept as a local and fed only to the PIN view model. Compared with preparation, it takes
      // security settings in place of the keystore manager.
      val authenticateUserChallengeUseCaseProvider = AuthenticateUserChallengeUseCaseImpl_Factory.create(
          biometricAuthRepoProvider, getPhoneNumberUseCaseProvider,
          appInitializerComponentImpl.phoneNumberFormatterImplProvider,
          appInitializerComponentImpl.securitySettingsImplProvider)
      // Takes twenty-six factories matched by position, the largest argument list in this init.
      // Many of them, such as login, account sync, key handling, biometric status, preparation,
      // challenge authentication and enrollment, are shared with other view models. Keep the order
      // of this list exactly as the create signature declares it.
      pinViewModelProvider = PinViewModelImpl_Factory.create(
          loginAmplitudeAnalyticsProvider,
          appInitializerComponentImpl.authDataStorageProvider,
          loginUseCaseProvider,
          appInitializerComponentImpl.dispatchersProvider,
          loginBrazeAnalyticsProvider,
          appInitializerComponentImpl.phoneNumberFormatterImplProvider,
          syncLpsAccountUseCaseProvider,
          pinUiStateMapperProvider,
          configureThirdPartyAppsUseCaseProvider,
          hasPermissionsDeniedUseCaseProvider,
          appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider,
          getPhoneNumberUseCaseProvider,
          getAndUpdateSardineKeyUseCaseProvider,
          appInitializerComponentImpl.submitSardineDataUseCaseImplProvider,
          handleSessionKeyExpiryUseCaseProvider,
          checkDeviceBiometricStatusUseCaseProvider,
          prepareBiometricAuthenticationUseCaseProvider,
          authenticateUserChallengeUseCaseProvider,
          biometricKeystoreManagerProvider,
          appInitializerComponentImpl.securitySettingsImplProvider,
          appInitializerComponentImpl.connectivityObserverImplProvider,
          isDefaultBiometricEnrollmentEnabledUseCaseProvider,
          enrollBiometricsUseCaseProvider,
          appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider,
          appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
          appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider)
      // Combines the Amplitude tracker with the analytics config. Only the sign-up view model
      // takes it.
      signUpAmplitudeAnalyticsProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
          appInitializerComponentImpl.amplitudeTrackerProvider, appInitializerComponentImpl.analyticsConfigProvider)
      // The auth and user services feed AuthDataSource, a path separate from the coroutine APIs
      // above. Like the coroutine API, the auth service also takes authDataConfigProvider.
      authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(authServiceModule,
          appInitializerComponentImpl.servicesGeneratorProvider, appInitializerComponentImpl.authDataConfigProvider)
      userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(authServiceModule,
          appInitializerComponentImpl.servicesGeneratorProvider)
      // The non-V5 register request factory takes the application context, the app version and the
      // device info.
      atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
          appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.appVersionStorageProvider,
          appInitializerComponentImpl.deviceInfoProvider)
      val atlasLoginDataToDomainMapperProvider = AtlasLoginDataToDomainMapper_Factory.create()
      // Combines the two services, the device data factory, the login data mapper and the register
      // request factory. Both the register-user use case and the auth interactor use it.
      authDataSourceProvider = AuthDataSource_Factory.create(authServiceProvider, userServiceProvider,
          attributionDeviceDataFactoryProvider, atlasLoginDataToDomainMapperProvider,
          atlasRegisterUserRequestFactoryProvider)
      shouldSendPromoterPromoCodeSegmentProvider =
          AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
              appInitializerComponentImpl.authDomainConfigProvider)
      val registerUserUseCaseProvider = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider)
      // Receives the data source both directly and through the register-user use case. It also
      // takes security settings and the promoter promo code flag. Only the sign-up view model
      // takes the result.
      atlasAuthInteractorProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider,
          appInitializerComponentImpl.securitySettingsImplProvider, shouldSendPromoterPromoCodeSegmentProvider,
          registerUserUseCaseProvider)
      phoneNumberUpdateAnalyticsProvider =
          PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerProvider)
      deleteSardineKeyUseCaseProvider =
          DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineKeyRepoProvider)
      // Combines the recaptcha token, current time, the coroutine repository and the formatter.
      // Only the sign-up view model takes it.
      registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
          getRecaptchaTokenUseCaseProvider, appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider,
          coroutineAuthRepoProvider, appInitializerComponentImpl.phoneNumberFormatterImplProvider)
      // One SingleCheck wrapper that the two sign-up error mappers on the next lines both receive.
      timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
      signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
      signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
      // Built from the email verification config and the feature flag checker. Kept as a local for
      // the sign-up view model.
      val isEmailVerificationEnabledUseCaseProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
          appInitializerComponentImpl.emailVerificationConfigProvider,
          appInitializerComponentImpl.featureFlagCheckerProvider)
      // Takes twenty factories by position. These include the auth interactor, the key get, delete
      // and expiry use cases, recaptcha verification and registration, both error mappers and the
      // email verification check.
      signUpViewModelProvider = SignUpViewModelImpl_Factory.create(
          appInitializerComponentImpl.authDataStorageProvider,
          appInitializerComponentImpl.dispatchersProvider,
          signUpAmplitudeAnalyticsProvider,
          appInitializerComponentImpl.phoneNumberFormatterImplProvider,
          appInitializerComponentImpl.telephonyToolsImplProvider,
          atlasAuthInteractorProvider,
          authConfigProvider,
          phoneNumberUpdateAnalyticsProvider,
          getAndUpdateSardineKeyUseCaseProvider,
          deleteSardineKeyUseCaseProvider,
          appInitializerComponentImpl.submitSardineDataUseCaseImplProvider,
          handleSessionKeyExpiryUseCaseProvider,
          appInitializerComponentImpl.trackTextChangeUseCaseImplProvider,
          appInitializerComponentImpl.trackFocusChangeUseCaseImplProvider,
          verifyRecaptchaUseCaseProvider,
          appInitializerComponentImpl.getCurrentTimeUseCaseImplProvider,
          registerUserWithRecaptchaUseCaseProvider,
          signUpErrorMapperProvider,
          signUpErrorMapperV5Provider,
          isEmailVerificationEnabledUseCaseProvider)
      // Wrapped with SingleCheck over the factory's INSTANCE, like the time formatter above.
      splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.INSTANCE)
      splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(
          appInitializerComponentImpl.authUiConfigProvider)
      // Both resolvers are locals. The splash data resolver combines the string resolver with this
      // typed one, and the splash view model is its only consumer.
      val typedResourceResolverProvider = TypedResourceResolver_Factory.create(appInitializerComponentImpl.contextProvider)
      val splashDataResolverProvider = SplashDataResolver_Factory.create(
          appInitializerComponentImpl.stringResourceResolverProvider, typedResourceResolverProvider)
      // Takes splash analytics, locale, dispatchers, the splash config and the data resolver.
      splashViewModelProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
          appInitializerComponentImpl.localeManagerImplProvider, appInitializerComponentImpl.dispatchersProvider,
          splashConfigProvider, splashDataResolverProvider)
      // The amount-deposited view model reads only LPS storage.
      amountDepositedViewModelProvider =
          AmountDepositedViewModelImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider)
      surveyRepoProvider = SurveyRepoImpl_Factory.create(appInitializerComponentImpl.surveyApiProvider)
      cascadingDropdownRemoteDataSourceProvider =
          CascadingDropdownRemoteDataSourceImpl_Factory.create(appInitializerComponentImpl.cascadingDropdownApiProvider)
      // Combines the remote source with a local source over cascading dropdown storage. The survey
      // interactor is its only consumer.
      val cascadingDropdownRepoProvider = CascadingDropdownRepoImpl_Factory.create(cascadingDropdownRemoteDataSourceProvider,
          CascadingDropdownLocalDataSourceImpl_Factory.create(appInitializerComponentImpl.cascadingDropdownStorageProvider))
      // The survey interactor is shared by the LPS survey type checker and the application flow.
      surveyInteractorProvider = SurveyInteractorImpl_Factory.create(surveyRepoProvider,
          appInitializerComponentImpl.surveyLocalStorageProvider, cascadingDropdownRepoProvider)
      // The first point where fragmentHost enters the graph, placed just before the navigators
      // that need it.
      fragmentHostProvider = InstanceFactory.create(fragmentHost)
      scopedFragmentHostProvider = ScopedProvider.provider(fragmentHostProvider)
      surveyNavigatorProvider = SurveyNavigatorImpl_Factory.create(scopedFragmentHostProvider)
      lpsPurposeSurveyNavigatorProvider = LpsPurposeSurveyNavigatorImpl_Factory.create(scopedFragmentHostProvider)
      lpsSurveyTypeCheckerUseCaseProvider = LpsSurveyTypeCheckerUseCaseImpl_Factory.create(surveyInteractorProvider)
      // Created with no inputs.
      lpsCheckForLastSurveyUseCaseProvider = LpsCheckForLastSurveyUseCaseImpl_Factory.create()
      // The consent API factory is wrapped with ScopedProvider inline and is not stored. The
      // consent data source is its only consumer.
      consentDataSourceProvider = ConsentDataSource_Factory.create(ScopedProvider.provider(
          ConsentModule_ProvideConsentApiFactory.create(consentModule, appInitializerComponentImpl.servicesGeneratorProvider)))
      val consentRepoProvider = ConsentRepoImpl_Factory.create(consentDataSourceProvider,
          LatestPolicyToDomainMapper_Factory.create())
      // Combines the consent config, security settings and the consent repo.
      lpsCheckConsentRequiredUseCaseProvider = LpsCheckConsentRequiredUseCaseImpl_Factory.create(
          appInitializerComponentImpl.consentConfigProvider, appInitializerComponentImpl.securitySettingsImplProvider,
          consentRepoProvider)
      // Takes the unwrapped fragmentHostProvider, unlike the survey navigators, which take the
      // ScopedProvider wrapper.
      consentLauncherLpsProvider = ConsentLauncherLpsImpl_Factory.create(fragmentHostProvider)
      // Reads the device data reader and the sync repo. Kept as a local for document upload.
      val readDeviceDataTaskProvider = ReadDeviceDataTaskImpl_Factory.create(
          appInitializerComponentImpl.deviceDataReaderProvider, appInitializerComponentImpl.deviceDataSyncRepoProvider)
      uploadDocumentsIfRequiredProvider = UploadDocumentsIfRequiredImpl_Factory.create(
          appInitializerComponentImpl.lpsStorageImplProvider, readDeviceDataTaskProvider)
      // Built from four play integrity providers of appInitializerComponentImpl. Passed as the
      // last argument of the application flow.
      val playIntegrityInteractorProvider = PlayIntegrityInteractorImpl_Factory.create(
          appInitializerComponentImpl.playIntegrityManagerProvider, appInitializerComponentImpl.playIntegrityRepoProvider,
          appInitializerComponentImpl.playIntegrityConfigProvider, appInitializerComponentImpl.playIntegrityStorageProvider)
      // The account use case fills two slots of the application flow.
      lpsStartApplicationUseCaseProvider = LpsStartApplicationUseCaseImpl_Factory.create(
          LpsApplicationFlowImpl_Factory.create(surveyInteractorProvider, surveyNavigatorProvider,
              appInitializerComponentImpl.securitySettingsImplProvider, appInitializerComponentImpl.lpsStorageImplProvider,
              lpsGetAccountUseCaseProvider, lpsPurposeSurveyNavigatorProvider, lpsSurveyTypeCheckerUseCaseProvider,
              lpsCheckForLastSurveyUseCaseProvider, lpsCheckConsentRequiredUseCaseProvider, consentLauncherLpsProvider,
              uploadDocumentsIfRequiredProvider, lpsGetAccountUseCaseProvider, playIntegrityInteractorProvider))
      // The presentation config feeds both the soft and the hard rejected UI configs. Both are
      // built with constructor calls rather than create.
      lpsCardsPresentationConfigProvider = LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory.create(
          appInitializerComponentImpl.lpsCardsConfigProvider)
      lpsSoftRejectedV2UiConfigProvider =
          LpsCardsUiConfigModule_ProvideLpsSoftRejectedV2UiConfigFactory(lpsCardsPresentationConfigProvider)
      val lpsHardRejectedV2UiConfigProvider =
          LpsCardsUiConfigModule_ProvideLpsHardRejectedV2UiConfigFactory(lpsCardsPresentationConfigProvider)
      // The mapper takes the soft config first and the hard config second. Only the rejected-card
      // view model takes it.
      val lpsRejectedCardUiModelMapperProvider =
          LpsRejectedCardUiModelMapperImpl_Factory(lpsSoftRejectedV2UiConfigProvider, lpsHardRejectedV2UiConfigProvider)
      // Built with a constructor call and seven inputs: analytics trackers, account creation and
      // lookup, security settings, application start and the card mapper.
      lpsRejectedV2CardViewModelProvider = LpsRejectedV2CardViewModelImpl_Factory(
          appInitializerComponentImpl.brazeUserTrackerProvider,
          appInitializerComponentImpl.homeAmplitudeAnalyticsV2ImplProvider,
          lpsCreateAccountUseCaseProvider,
          lpsGetAccountUseCaseProvider,
          appInitializerComponentImpl.securitySettingsImplProvider,
          lpsStartApplicationUseCaseProvider,
          lpsRejectedCardUiModelMapperProvider)
      // View model class to provider map backing the shared view model factory.
      val viewModelProviders = MapBuilder2(17)
      // The key is the view model's Class object and the value is its factory. The seventeen puts
      // match the capacity passed to MapBuilder2.
      viewModelProviders.put(AuthViewModel::class.java, authViewModelProvider)
      viewModelProviders.put(AccountHelperViewModel::class.java, accountHelperViewModelProvider)
      viewModelProviders.put(ConfirmPinViewModel::class.java, confirmPinViewModelProvider)
      viewModelProviders.put(NewDeviceViewModel::class.java, newDeviceViewModelProvider)
      viewModelProviders.put(SetPinViewModel::class.java, setPinViewModelProvider)
      viewModelProviders.put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelProvider)
      viewModelProviders.put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelProvider)
      viewModelProviders.put(LearnMoreViewModel::class.java, learnMoreViewModelProvider)
      viewModelProviders.put(PermissionsViewModel::class.java, permissionsViewModelProvider)
      viewModelProviders.put(RequestDeniedMandatoryPermissionsViewModel::class.java,
          requestDeniedMandatoryPermissionsViewModelProvider)
      viewModelProviders.put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelProvider)
      viewModelProviders.put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelProvider)
      viewModelProviders.put(PinViewModel::class.java, pinViewModelProvider)
      viewModelProviders.put(SignUpViewModel::class.java, signUpViewModelProvider)
      viewModelProviders.put(SplashViewModel::class.java, splashViewModelProvider)
      viewModelProviders.put(AmountDepositedViewModel::class.java, amountDepositedViewModelProvider)
      viewModelProviders.put(LpsRejectedV2CardViewModel::class.java, lpsRejectedV2CardViewModelProvider)
      // The built map is passed to TalaViewModelFactory_Factory.create, and the result is wrapped
      // with ScopedProvider. To add a view model to this screen, create its factory above and add
      // a put for it before this build call.
      viewModelFactoryProvider =
          ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
      // fragmentManager and lifecycleOwner are wrapped only here, because nothing earlier in init
      // reads them.
      fragmentManagerProvider = InstanceFactory.create(fragmentManager)
      lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner)
      // Read innermost first, the chain runs as follows. A logout performer over the scoped
      // fragment host is wrapped with SingleCheck. It feeds the navigator impl factory, whose
      // Factory_Impl is wrapped with ScopedProvider. The module's navigator factory then takes the
      // fragment manager, the lifecycle owner and that factory, and the whole result is wrapped
      // with ScopedProvider again.
      actionableErrorNavigatorProvider = ScopedProvider.provider(
          ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentManagerProvider,
              lifecycleOwnerProvider,
              ScopedProvider.provider(Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(
                  SingleCheck.provider(LogoutPerformerImpl_Factory(scopedFragmentHostProvider)))))))
    }

    /**
     * Sets three fields on the view. Both the view model factory and the error navigator come from
     * providers finished in init, so this must not run before construction completes, which an
     * override on a constructed object already guarantees.
     */
    override fun injectContentView(contentView: LpsRejectedV2CardContentView) {
      // The as cast throws ClassCastException if the provider yields anything other than a
      // ViewModelProvider.Factory, and in that case no field is assigned.
      val factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
      contentView.factory = factory
      // Also cast with as, so the view's errorNavigator stays unset if get() yields another type.
      // Any earlier assignment to contentView.factory has already happened by then.
      val navigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
      contentView.errorNavigator = navigator
      // A new displayer is constructed on every call, and it is the only dependency not obtained
      // through a provider. It is the reason fragmentHost is kept as a property.
      contentView.declinedPopupDisplayer = RealDeclinedPopupDisplayer(fragmentHost)
    }
  }
}
