/*
 * Builds the dependency graph for the LPS service interruption activity and injects that activity.
 * The constructor keeps the application component and takes the API modules and the activity. The
 * init block then chains factory objects, so each provider is made from providers assigned above
 * it or taken from appComponent. It puts 17 entries into a class-to-provider map and wraps that
 * map into the view model factory provider: sixteen auth, permission, splash and cash-out view
 * models, plus one whose factory takes no arguments. inject then hands the activity its session
 * tracking features and that factory, so the activity can resolve any mapped view model.
 */
package co.fentetia.atlas.dagger

import co.fentetia.utilities.TimeFormatter

import co.fentetia.thirdparty.domain.ThirdPartyIdRepo

import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver

import android.app.Activity

import androidx.lifecycle.ViewModelProvider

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
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionActivity
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionComponent
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionViewModel
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionViewModelImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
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


import ns.InstanceProvider
import ns.l_2
import ns.MapBuilder2
import ns.Provider2
import ns.ScopedProvider

import layout.LayoutUtils2

/**
 * Only appComponent is kept as a property. The eight other constructor parameters, the API modules
 * and the activity, are read solely by the init block, so the modules and activity chosen at
 * construction fix the whole graph. Every field below is a read-only val with no initializer.
 * Kotlin accepts that only because init assigns each one before the constructor returns.
 */
internal class LpsServiceInterruptionComponentImpl(
    val appComponent: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    lpsServiceInterruptionActivity: LpsServiceInterruptionActivity
) : LpsServiceInterruptionComponent {
    /**
     * Holds the activity passed to the constructor, not the one later passed to inject.
     * injectMembers reads it for ApplyLocaleActivityFeature, and the logout performer is built
     * from it. Both therefore see the construction-time activity even if inject were called with
     * another instance.
     */
    val activityProvider: Provider2<*>

    /**
     * Apart from activityProvider, this is the only provider here built from the activity. It is
     * declared star-projected, so injectMembers must cast its get() result to LogoutPerformer
     * before use.
     */
    val logoutPerformerImplProvider: Provider2<*>

    /**
     * Consumed only by AuthViewModelImpl_Factory. It wraps the attribution remote data source,
     * which reads the API provided by attributionApiModule through the shared services generator.
     */
    val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

    /**
     * AuthViewModel receives this referrer storage and also the same app-level promo code storage
     * it is built from, so both paths in the view model share that provider.
     */
    val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

    val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

    val provideSardineProvider: Provider2<*>

    /**
     * Shared by four consumers: the device biometric status check, biometric enrollment, biometric
     * authentication preparation, and PinViewModel, which takes it directly as well. A constructor
     * change here reaches all four.
     */
    val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

    val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

    /**
     * Reused by post-auth navigation, the enrollment eligibility check built inside init, and
     * PinViewModel. All three therefore base their biometric decisions on the same keystore,
     * checker and enablement inputs.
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

    /**
     * AuthViewModel takes nineteen dependencies. Most come from appComponent, and the rest are the
     * attribution, referrer, sardine, navigation, wallet recovery and default enrollment providers
     * assigned earlier in init.
     */
    val authViewModelImplProvider: AuthViewModelImpl_Factory

    val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

    val provideCoroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

    /**
     * Device attribution data feeds six consumers: the login request provider, the set-PIN request
     * provider, recaptcha verification, the biometric registration and biometric authentication
     * repositories, and the legacy AuthDataSource.
     */
    val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

    val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

    val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

    val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

    val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

    /**
     * Backs the coroutine auth path. The coroutine reset PIN, set PIN, security answers, login and
     * recaptcha registration use cases are all built from this one factory, so changing its
     * constructor affects all five flows.
     */
    val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

    val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

    val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

    val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

    val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

    val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

    /**
     * Used by five consumers: recaptcha verification, AccountHelperViewModel, the login use case,
     * PinViewModel and SignUpViewModel. Each of them refreshes the sardine key through this same
     * chain.
     */
    val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

    val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

    val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

    /**
     * Handed to AccountHelperViewModel, PinViewModel and SignUpViewModel. It shares the session
     * key updater with the get-and-update sardine key use case.
     */
    val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

    val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

    /**
     * Typed to the observer interface rather than star-projected. It is passed unchanged to both
     * third-party configuration factories.
     */
    val amplitudeUserDataChangesObserverImplProvider: Provider2<AmplitudeUserDataChangesObserver>

    val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

    val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

    /**
     * Passed to both the coroutine and the plain third-party configuration factories, so each
     * configures third-party apps against the same repository provider.
     */
    val provideThirdPartyRepoProvider: Provider2<ThirdPartyIdRepo>

    val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

    val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

    val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

    val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

    val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

    val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

    val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

    /**
     * Shared by ConfirmPinViewModel and PinViewModel, so both PIN flows synchronise the LPS
     * account through the same get, create and banner dismissal chain.
     */
    val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

    /**
     * Given to ConfirmPinViewModel and PinViewModel. It registers through the biometric
     * registration service and stores keys with the shared keystore manager.
     */
    val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

    val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

    val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

    val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

    val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

    val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

    /**
     * Built from the application context and the auth config provider. Only
     * SecurityQuestionsViewModel consumes it.
     */
    val phoneFormatterProvider: PhoneFormatter_Factory

    val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

    val provideSecurityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

    val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

    val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

    val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

    val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

    val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

    val provideRequestDeniedMandatoryPermissionsViewModelProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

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

    /**
     * This service and the user service below feed the legacy AuthDataSource. They sit alongside
     * the coroutine auth APIs, so sign-up ends up drawing on both paths.
     */
    val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

    val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

    val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

    val authDataSourceProvider: AuthDataSource_Factory

    val shouldSendPromoterPromocodeSegmentProvideProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

    val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

    val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

    val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

    val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

    /**
     * The same time formatter provider is given to both sign-up error mappers, so the two format
     * times from one source.
     */
    val timeFormatterProvider: Provider2<TimeFormatter>

    val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

    val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

    val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

    /**
     * Star-projected and built from SplashAmplitudeAnalytics_Factory referenced directly as an
     * object rather than through create(). It is consumed only by SplashViewModel.
     */
    val splashAmplitudeAnalyticsProvider: Provider2<*>

    val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

    val splashViewModelImplProvider: SplashViewModelImpl_Factory

    val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

    /**
     * This field, activityProvider and logoutPerformerImplProvider are the only fields read
     * outside init, all of them by injectMembers. Every other provider field is read only while
     * the graph is being wired.
     */
    val viewModelFactoryProvider: Provider2<*>

    init {
        // The constructor's activity is wrapped first because the logout performer needs it next.
        // Every later assignment also reads only providers assigned above it. Moving one above its
        // inputs fails to compile, since a val property cannot be read in init before it is
        // assigned.
        activityProvider = ScopedProvider.provider(InstanceProvider.create(lpsServiceInterruptionActivity))
        // The logout performer factory is built with its constructor rather than create(). It is
        // cast to Provider2<Any> before being handed to l_2.b, and the result is stored
        // star-projected.
        logoutPerformerImplProvider =
            l_2.b(LogoutPerformerImpl_Factory(activityProvider) as Provider2<Any>)
        // The attribution chain runs from API to remote data source to interactor.
        // attributionApiModule supplies the API from the app's services generator.
        attributionInteractorImplProvider =
            AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
                    AttributionApiModule_ProvidesAttributionApiFactory.create(
                        attributionApiModule,
                        appComponent.servicesGeneratorProvider
                    )
                ))
        // Referrer storage is built from the app's shared preferences and the promo code storage,
        // both widened from appComponent providers.
        talaReferrerLocalStorageImplProvider =
            TalaReferrerLocalStorageImpl_Factory.create(
                appComponent.provideSharedPreferencesProvider.widen(),
                appComponent.promoCodeLocalStorageImplProvider.widen()
            )
        // This provider and the session key updater built later both take
        // appComponent.sardineInitializerImplProvider. The get-and-update sardine key use case
        // takes that initializer too.
        updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(
            appComponent.sardineInitializerImplProvider
        )
        // This is a local provider built from appComponent.sardineProvider together with
        // crash info and the application context. AuthViewModel and both third-party configuration
        // use cases receive this local one, not appComponent's.
        provideSardineProvider =
            LayoutUtils2.provideCrashInfo(
                appComponent.crashInfoModule,
                appComponent.sardineProvider,
                appComponent.provideApplicationContextProvider
            )
        // The keystore manager uses provideContextProvider plus security settings. The hardware
        // checker built next uses provideApplicationContextProvider instead, so the two read
        // different context providers.
        biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
            appComponent.provideContextProvider,
            appComponent.securitySettingsImplProvider.widen()
        )
        // The checker depends only on the application context.
        biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(
            appComponent.provideApplicationContextProvider
        )
        // Device biometric status combines the keystore manager, the hardware checker, and an
        // enablement use case built inline from the app's biometrics flag and extension remote
        // config. That enablement use case exists only inside this chain.
        checkDeviceBiometricStatusUseCaseImplProvider =
            CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
                biometricCheckerImplProvider.widen(),
                IsBiometricAuthEnabledUseCaseImpl_Factory.create(
                    appComponent.isBiometricsAuthEnabledProvider,
                    appComponent.provideExtensionRemoteConfigProvider
                )
            )
        // The post-auth destination depends on biometric status, the initial permissions status
        // and whether biometrics were dismissed. Only AuthViewModel consumes it.
        postAuthNavigationDestinationUseCaseImplProvider =
            PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
                appComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(),
                appComponent.isBiometricsDismissedUseCaseImplProvider.widen())
        // The wallet API comes from cryptoWalletApiModule and the shared services generator. The
        // blockchain API below gets a separate service builder instead.
        cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
            appComponent.servicesGeneratorProvider))
        // The blockchain client is built from the crypto config module's config and the decorator
        // instance from AppOkHttpDecorator_Factory.getInstance(). These form a service builder,
        // which crossmintApiModule turns into the API.
        blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                AppOkHttpDecorator_Factory.getInstance())))
        // Local wallet storage gets its own crypto keystore manager on the application context,
        // separate from the biometric keystore manager above.
        cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(appComponent.provideApplicationContextProvider,
            CryptoKeystoreManagerImpl_Factory.create(appComponent.provideApplicationContextProvider))
        // The wallet creation request mapper depends only on the app's country provider.
        createWalletRequestMapperProvider =
            CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)
        // The wallet repository joins the remote wallet, blockchain and local sources with the
        // request mapper and a details mapper from its no-argument create(). Wallet details and
        // signer recovery both build on this repository.
        cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
            blockchainRemoteDataSourceImplProvider.widen(),
            cryptoLocalDataSourceImplProvider.widen(),
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create())
        getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
        // Signer recovery comes from newInstance rather than create(). It receives the repository
        // factory and a device info factory on the application context, and the result is widened.
        // Wallet recovery pairs it with the details lookup, and only AuthViewModel consumes the
        // outcome.
        recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
            RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoImplProvider,
                AndroidDeviceInfoProvider_Factory.create(appComponent.provideApplicationContextProvider)).widen())
        // The default enrollment flag depends on its remote config and the network provider.
        // AuthViewModel, the enrollment eligibility check and PinViewModel all read it.
        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
            IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentConfigProvider,
                appComponent.networkProvider.widen())
        // Argument order must match AuthViewModelImpl_Factory.create exactly. Several arguments
        // share the provider kind, so a swap of two same-typed entries would still compile while
        // wiring the wrong dependency.
        authViewModelImplProvider =
            AuthViewModelImpl_Factory.create(appComponent.zendeskSdkConfiguratorImplProvider.widen(),
                appComponent.realUxCamSessionControllerProvider.widen(),
                appComponent.securitySettingsImplProvider.widen(),
                appComponent.analyticsTrackerProvider,
                attributionInteractorImplProvider.widen(),
                appComponent.authDataStorageFactory,
                appComponent.localeManagerImplProvider.widen(),
                appComponent.promoCodeLocalStorageImplProvider.widen(),
                talaReferrerLocalStorageImplProvider.widen(),
                appComponent.sessionTrackerImplProvider.widen(),
                appComponent.authStateProvider.widen(),
                appComponent.permissionConsentsConfigProvider,
                updateSardineSdkFlowUseCaseImplProvider.widen(),
                provideSardineProvider,
                postAuthNavigationDestinationUseCaseImplProvider.widen(),
                appComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
                appComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(),
                recoverWalletIfNecessaryUseCaseImplProvider.widen(),
                isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
        // The unauthenticated coroutine API receives authDataConfig. The authenticated variant
        // below is built from the services generator alone.
        provideCoroutineAuthApiProvider =
            AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
                appComponent.servicesGeneratorProvider,
                appComponent.authDataConfig)
        provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider)
        // Device attribution data reads the application context and secure preferences.
        attributionDeviceDataFactoryImplProvider =
            AttributionDeviceDataFactoryImpl_Factory.create(appComponent.provideApplicationContextProvider, appComponent.securePreferencesProvider)
        atlasLoginRequestProvider =
            AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)
        // The coroutine remote source takes both coroutine APIs, the login request provider and a
        // set-PIN request provider. That set-PIN provider is built inline from the same device
        // data factory.
        coroutineAuthRemoteDataSourceImplProvider =
            CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider,
                provideCoroutineAuthAuthenticatedApiProvider,
                atlasLoginRequestProvider,
                SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))
        // Selfie verification responses are mapped in two stages: a data-level mapper from its
        // no-argument create(), wrapped by the response-level mapper.
        verifySelfieAuthResponseToDomainMapperProvider =
            VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
        // Reset PIN mapping is likewise two stages. The inner data mapper is given the locale
        // manager.
        resetPinResponseToDomainMapperProvider =
            ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(
                appComponent.localeManagerImplProvider.widen()))
        // The V5 registration request factory takes app version storage and the device id
        // provider. The older registration factory further down also takes the application
        // context.
        atlasRegisterUserV5RequestFactoryProvider =
            AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageProvider,
                appComponent.deviceIdProviderImplProvider)
        // The coroutine repository combines the remote source with an empty-response mapper, the
        // selfie and reset PIN mappers, and the V5 registration request factory.
        coroutineAuthRepoImplProvider =
            CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
                EmptyResponseMapper_Factory.create(),
                verifySelfieAuthResponseToDomainMapperProvider,
                resetPinResponseToDomainMapperProvider,
                atlasRegisterUserV5RequestFactoryProvider)
        // Coroutine reset PIN wraps the repository. Only the broader reset PIN use case consumes
        // it.
        coroutineRequestResetPinUseCaseImplProvider =
            CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
        // Recaptcha token retrieval pairs the app's recaptcha initializer with an airplane mode
        // checker on the application context. Recaptcha verification and recaptcha registration
        // both use it.
        getRecaptchaTokenUseCaseImplProvider =
            GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaInitializerImplProvider.widen(),
                AirplaneModeCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider))
        // The verification repository reads a remote source built from
        // recaptchaVerifyServiceModule's service and the shared device attribution data.
        recaptchaVerifyRepoImplProvider =
            RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
                appComponent.servicesGeneratorProvider),
                attributionDeviceDataFactoryImplProvider.widen()))
        // The phone number lookup reads auth data storage through the phone number formatter. It
        // feeds recaptcha verification, set PIN, biometric preparation, the user challenge use
        // case and PinViewModel.
        getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageFactory,
            appComponent.phoneNumberFormatterImplProvider.widen())
        // Shared by the get-and-update key use case and the session key expiry handler, so both
        // update the sardine SDK session key the same way.
        updateSardineSdkSessionKeyUseCaseImplProvider =
            UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
        // Refreshing the sardine key combines the repository, the enabled check, the session key
        // updater, key analytics and the initializer.
        getAndUpdateSardineKeyUseCaseImplProvider =
            GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen(),
                appComponent.isSardineEnabledUseCase.widen(),
                updateSardineSdkSessionKeyUseCaseImplProvider,
                appComponent.sardineKeyAnalyticsImplProvider.widen(),
                appComponent.sardineInitializerImplProvider.widen())
        // Recaptcha verification takes six dependencies: token, verify repository, phone number,
        // sardine key, current time and phone formatter. The reset PIN flow and SignUpViewModel
        // reuse it.
        verifyRecaptchaUseCaseImplProvider =
            VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
                recaptchaVerifyRepoImplProvider.widen(),
                getPhoneNumberUseCaseImplProvider.widen(),
                getAndUpdateSardineKeyUseCaseImplProvider.widen(),
                appComponent.getCurrentTimeUseCaseImplProvider.widen(),
                appComponent.phoneNumberFormatterImplProvider.widen())
        // A local value rather than a field, because only the reset PIN use case below needs it.
        val otpAmplitudeAnalyticsImplProvider = OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
            appComponent.provideAnalyticsConfigProvider)
        // The reset PIN flow joins coroutine reset, phone formatting, recaptcha verification, OTP
        // analytics and current time. AccountHelperViewModel is its only consumer.
        requestResetPinUseCaseImplProvider =
            RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
                appComponent.phoneNumberFormatterImplProvider,
                verifyRecaptchaUseCaseImplProvider,
                otpAmplitudeAnalyticsImplProvider,
                appComponent.getCurrentTimeUseCaseImplProvider)
        // The expiry handler needs only the sardine repository and the session key updater.
        handleSessionKeyExpiryUseCaseImplProvider =
            HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen(),
                updateSardineSdkSessionKeyUseCaseImplProvider.widen())
        // AccountHelperViewModel also receives appComponent.phoneNumberUpdateEnabled alongside the
        // reset PIN and sardine providers.
        accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appComponent.sessionProvider,
            appComponent.phoneNumberUpdateEnabled,
            requestResetPinUseCaseImplProvider.widen(),
            appComponent.authDataStorageFactory,
            getAndUpdateSardineKeyUseCaseImplProvider.widen(),
            appComponent.submitSardineDataUseCaseImplProvider.widen(),
            handleSessionKeyExpiryUseCaseImplProvider)
        // The no-argument factory INSTANCE goes through l_2.b, and the result is widened to the
        // observer interface type declared on the field.
        amplitudeUserDataChangesObserverImplProvider =
            l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE).widen()
        // Both factory classes here are built with their constructors, from context, phone number
        // format and app version. Four consumers rely on this config: the Zendesk identity
        // factory, the phone formatter, RequestMandatoryPermissionsViewModel and SignUpViewModel.
        provideAuthConfigProvider =
            AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appComponent.provideContextProvider,
                appComponent.phoneNumberFormat,
                appComponent.appVersionStorageProvider))
        // The identity factory reads security settings and the auth config provider. Both
        // third-party configuration factories use it.
        zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsImplProvider.widen(),
            provideAuthConfigProvider)
        // The third-party id API comes from thirdPartyModule and the services generator, and is
        // passed to LayoutUtils2.provideThirdPartyRepo.
        provideThirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
            appComponent.servicesGeneratorProvider))
        // Set PIN uses the coroutine repository plus an inline coroutine third-party
        // configuration. That configuration gets the same nine dependencies, in the same order, as
        // the plain configuration factory built for PinViewModel, so changing one list usually
        // means changing the other.
        setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
            CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
                appComponent.brazeInitializerImplProvider,
                appComponent.provideBrazeUserTrackerProvider,
                appComponent.analyticsTrackerProvider,
                appComponent.localeManagerImplProvider.widen(),
                provideSardineProvider,
                zendeskIdentityFactoryImplProvider.widen(),
                appComponent.zendeskSdkConfiguratorImplProvider.widen(),
                provideThirdPartyRepoProvider),
            appComponent.getUserIdUseCaseFactory.widen(),
            getPhoneNumberUseCaseImplProvider.widen())
        // Confirm-PIN analytics uses only the Amplitude tracker.
        confirmPinAmplitudeAnalyticsImplProvider =
            ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())
        // The one-draw schedule wraps a drawn amortization schedule lookup on the LPS repository.
        getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
            GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen()))
        // The drawn account schedule combines the one-draw lookup with an installments schedule
        // built inline. Both ultimately read the app's LPS repository.
        getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
            GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen())).widen())
        // Repayment information depends only on an installments information use case built from
        // current time.
        getLpsRepaymentInformationUseCaseImplProvider =
            GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseImplProvider.widen()))
        // The account lookup gathers the LPS repository, product sync, drawn schedule, repayment
        // information, and a repeat-borrower check built inline from the repository and security
        // settings.
        lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
            appComponent.lpsRepoImplProvider.widen(),
            appComponent.syncLpsProductUseCaseFactory,
            getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
            getLpsRepaymentInformationUseCaseImplProvider.widen(),
            CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen(),
                appComponent.securitySettingsImplProvider.widen())
        )
        // Account creation uses LPS storage, the repository and product sync. These are the same
        // three app providers that account sync uses.
        lpsCreateAccountUseCaseImplProvider =
            LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
                appComponent.lpsRepoImplProvider.widen(),
                appComponent.syncLpsProductUseCaseFactory)
        // The due-banner dismissal use case reads a dismissal repository on LPS storage. Only
        // account sync consumes it.
        val markDueBannerDismissedUseCaseImplProvider =
            MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageFactory))
        // Account sync combines storage, the get and create use cases, product sync and banner
        // dismissal, so all LPS account work in the PIN flows goes through this one chain.
        syncLpsAccountUseCaseImplProvider =
            SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory,
                lpsGetAccountUseCaseImplProvider.widen(),
                lpsCreateAccountUseCaseImplProvider.widen(),
                appComponent.syncLpsProductUseCaseFactory,
                markDueBannerDismissedUseCaseImplProvider.widen())
        // Enrollment registers through a repository whose remote source uses the biometric
        // registration service. It pairs that repository with device attribution data and the
        // shared keystore manager.
        enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
            BiometricRegistrationRepoImpl_Factory.create(
                BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
                        atlasAuthServiceModule,
                        appComponent.servicesGeneratorProvider
                    )),
                attributionDeviceDataFactoryImplProvider.widen()
            ),
            biometricKeystoreManagerImplProvider.widen()
        )
        // Eligibility to enroll requires both the default enrollment flag and the device status
        // check. Only ConfirmPinViewModel takes it.
        val canEnrollBiometricsUseCaseImplProvider =
            CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
                checkDeviceBiometricStatusUseCaseImplProvider.widen())
        // ConfirmPinViewModel takes ten dependencies, including set PIN, LPS sync, enrollment, the
        // dismissal setter and enrollment eligibility.
        confirmPinViewModelImplProvider =
            ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageFactory,
                appComponent.sessionProvider,
                appComponent.provideBrazeUserTrackerProvider,
                setPinUseCaseImplProvider.widen(),
                confirmPinAmplitudeAnalyticsImplProvider.widen(),
                appComponent.securitySettingsImplProvider.widen(),
                syncLpsAccountUseCaseImplProvider.widen(),
                enrollBiometricsUseCaseImplProvider.widen(),
                appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
                canEnrollBiometricsUseCaseImplProvider)
        // SIM phone number lookup needs the permissions checker. New-device analytics and login
        // analytics both use it.
        simPhoneNumberProvidersImplProvider =
            SimPhoneNumberProvidersImpl_Factory.create(appComponent.provideApplicationContextProvider, appComponent.permissionsCheckerFactory.widen())
        val newDeviceAmplitudeAnalyticsImplProvider =
            NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
        // NewDeviceViewModel takes session, new-device analytics and the phone number formatter,
        // without widen on any argument.
        newDeviceViewModelImplProvider =
            NewDeviceViewModelImpl_Factory.create(appComponent.sessionProvider,
                newDeviceAmplitudeAnalyticsImplProvider,
                appComponent.phoneNumberFormatterImplProvider)
        // SetPinViewModel depends on the session provider alone.
        setPinViewModelImplProvider =
            SetPinViewModelImpl_Factory.create(appComponent.sessionProvider)
        // Security answers are submitted through the coroutine repository.
        submitSecurityAnswersUseCaseImplProvider =
            SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
        phoneFormatterProvider =
            PhoneFormatter_Factory.create(appComponent.provideApplicationContextProvider, provideAuthConfigProvider)
        // Forgot-PIN analytics uses only the Amplitude tracker.
        forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())
        // The security questions config comes from appComponent.authUiConfig. The layout mapper
        // and the error mapper both read it.
        provideSecurityQuestionsFragmentConfigProvider =
            AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfig)
        securityQuestionsLayoutMapperImplProvider =
            SecurityQuestionsLayoutMapperImpl_Factory.create(
                provideSecurityQuestionsFragmentConfigProvider
            )
        // A local value because only SecurityQuestionsViewModel uses this error mapper.
        val securityQuestionsErrorMapperImplProvider =
            SecurityQuestionsErrorMapperImpl_Factory.create(
                provideSecurityQuestionsFragmentConfigProvider
            )
        // SecurityQuestionsViewModel combines session, answer submission, locale, phone
        // formatting, forgot-PIN analytics and both security question mappers.
        securityQuestionsViewModelImplProvider =
            SecurityQuestionsViewModelImpl_Factory.create(appComponent.sessionProvider,
                submitSecurityAnswersUseCaseImplProvider.widen(),
                appComponent.localeManagerImplProvider.widen(),
                phoneFormatterProvider,
                forgotPinAmplitudeAnalyticsImplProvider.widen(),
                securityQuestionsLayoutMapperImplProvider.widen(),
                securityQuestionsErrorMapperImplProvider)
        // The success screen reads session and phone number update storage.
        setPinSuccessViewModelImplProvider =
            SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionProvider,
                appComponent.phoneNumberUpdateStorage)
        // LearnMoreViewModel needs session and the Braze user tracker.
        learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appComponent.sessionProvider,
            appComponent.provideBrazeUserTrackerProvider)
        // The notification permission switch comes from appComponent.authDomainConfig, the same
        // config the promoter promo code switch reads.
        val shouldShowNotificationPermissionProvideProvider =
            AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig)
        // The notification permission config pairs that switch with the application context and
        // feeds only PermissionsViewModel.
        val notificationPermissionConfigUseCaseImplProvider =
            NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermissionProvideProvider,
                appComponent.provideApplicationContextProvider)
        // PermissionsViewModel reads the permissions checker, auth data storage, Braze permission
        // analytics, permissions storage, the permissions domain config and the notification
        // config.
        permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerFactory.widen(),
            appComponent.authDataStorageFactory,
            appComponent.permissionsBrazeAnalyticsImplProvider.widen(),
            appComponent.permissionsStorageProvider,
            appComponent.permissionsDomainConfig,
            notificationPermissionConfigUseCaseImplProvider.widen()
        )
        // The denied-permissions view model shares the checker, consents config and domain config
        // with the other permission screens, and also submits privacy consent status.
        provideRequestDeniedMandatoryPermissionsViewModelProvider =
            RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(),
                appComponent.permissionConsentsConfigProvider,
                appComponent.permissionsDomainConfig,
                appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())
        // The request permissions fragment config also comes from authUiConfig, and only the
        // mandatory permissions view model uses it.
        val provideRequestPermissionsFragmentConfigProvider =
            AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfig)
        // The mandatory permissions view model mixes app permission providers with this
        // component's auth config and fragment config.
        requestMandatoryPermissionsViewModelImplProvider =
            RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsStorageProvider,
                appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
                provideAuthConfigProvider,
                appComponent.permissionsDomainConfig,
                appComponent.permissionConsentsConfigProvider,
                provideRequestPermissionsFragmentConfigProvider)
        // Notification permission analytics uses the Braze user tracker, and only its view model
        // consumes it.
        val notificationPermissionAnalyticsImplProvider =
            NotificationPermissionAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
        // Login analytics combines analytics config, SIM phone numbers and the Amplitude tracker.
        loginAmplitudeAnalyticsImplProvider =
            LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.provideAnalyticsConfigProvider,
                simPhoneNumberProvidersImplProvider.widen(),
                appComponent.amplitudeTrackerProvider.widen())
        // Login goes through the coroutine repository and refreshes the sardine key.
        loginUseCaseImplProvider =
            LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
                getAndUpdateSardineKeyUseCaseImplProvider.widen())
        loginBrazeAnalyticsImplProvider =
            LoginBrazeAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        // The PIN UI state mapper depends only on the phone number formatter.
        pinUiStateMapperImplProvider =
            PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider.widen())
        // The plain third-party configuration for PinViewModel. Its argument list mirrors the
        // coroutine variant used by set PIN.
        configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider,
            appComponent.brazeInitializerImplProvider,
            appComponent.provideBrazeUserTrackerProvider,
            appComponent.analyticsTrackerProvider,
            appComponent.localeManagerImplProvider.widen(),
            provideSardineProvider,
            zendeskIdentityFactoryImplProvider.widen(),
            appComponent.zendeskSdkConfiguratorImplProvider.widen(),
            provideThirdPartyRepoProvider
        )
        // The denied-permissions check reads the permissions checker and the permissions domain
        // config.
        hasPermissionsDeniedUseCaseImplProvider =
            HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerFactory.widen(),
                appComponent.permissionsDomainConfig)
        // The biometric auth repository uses the biometric auth service from
        // atlasAuthServiceModule and device attribution data. Preparation and the user challenge
        // use case both build on it.
        biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
            BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
                    atlasAuthServiceModule,
                    appComponent.servicesGeneratorProvider
                )),
            attributionDeviceDataFactoryImplProvider.widen()
        )
        // Preparing biometric authentication needs the repository, the keystore manager, the phone
        // number lookup and the formatter.
        prepareBiometricAuthenticationUseCaseImplProvider =
            PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
                biometricKeystoreManagerImplProvider.widen(),
                getPhoneNumberUseCaseImplProvider.widen(),
                appComponent.phoneNumberFormatterImplProvider.widen())
        // PinViewModel takes twenty-six dependencies in a fixed order. Among them is a user
        // challenge use case built inline from the biometric repository, phone number lookup,
        // formatter and security settings.
        pinViewModelImplProvider =
            PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
                appComponent.authDataStorageFactory,
                loginUseCaseImplProvider.widen(),
                appComponent.sessionProvider,
                loginBrazeAnalyticsImplProvider.widen(),
                appComponent.phoneNumberFormatterImplProvider.widen(),
                syncLpsAccountUseCaseImplProvider.widen(),
                pinUiStateMapperImplProvider.widen(),
                configureThirdPartyAppsUseCaseImplProvider.widen(),
                hasPermissionsDeniedUseCaseImplProvider.widen(),
                appComponent.getCurrentTimeUseCaseImplProvider.widen(),
                getPhoneNumberUseCaseImplProvider.widen(),
                getAndUpdateSardineKeyUseCaseImplProvider.widen(),
                appComponent.submitSardineDataUseCaseImplProvider.widen(),
                handleSessionKeyExpiryUseCaseImplProvider.widen(),
                checkDeviceBiometricStatusUseCaseImplProvider.widen(),
                prepareBiometricAuthenticationUseCaseImplProvider.widen(),
                AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
                    getPhoneNumberUseCaseImplProvider.widen(),
                    appComponent.phoneNumberFormatterImplProvider.widen(),
                    appComponent.securitySettingsImplProvider.widen()),
                biometricKeystoreManagerImplProvider.widen(),
                appComponent.securitySettingsImplProvider.widen(),
                appComponent.connectivityObserverImplProvider.widen(),
                isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
                enrollBiometricsUseCaseImplProvider.widen(),
                appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
                appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
                appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())
        // Sign-up analytics uses the Amplitude tracker and analytics config.
        signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
            appComponent.provideAnalyticsConfigProvider)
        // Like the coroutine auth API, the legacy auth service receives authDataConfig. The user
        // service below does not.
        provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
            appComponent.servicesGeneratorProvider, appComponent.authDataConfig)
        provideUserServiceProvider =
            AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorProvider)
        // The older registration request factory takes the application context, app version
        // storage and device id provider.
        atlasRegisterUserRequestFactoryProvider =
            AtlasRegisterUserRequest_Factory_Factory.create(appComponent.provideApplicationContextProvider,
                appComponent.appVersionStorageProvider,
                appComponent.deviceIdProviderImplProvider)
        // The legacy data source takes both services, device data, a login data mapper from its
        // no-argument create(), and the older registration request factory.
        authDataSourceProvider =
            AuthDataSource_Factory.create(provideAuthServiceProvider,
                provideUserServiceProvider,
                attributionDeviceDataFactoryImplProvider.widen(),
                AtlasLoginDataToDomainMapper_Factory.create(),
                atlasRegisterUserRequestFactoryProvider)
        // The promoter promo code switch is read from appComponent.authDomainConfig.
        shouldSendPromoterPromocodeSegmentProvideProvider =
            AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfig)
        // The interactor receives the legacy data source twice: once directly, and once inside a
        // register user use case built inline on that same data source.
        atlasAuthInteractorImplProvider =
            AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
                appComponent.securitySettingsImplProvider.widen(),
                shouldSendPromoterPromocodeSegmentProvideProvider,
                RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())
        phoneNumberUpdateAnalyticsImplProvider =
            PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider)
        // Deleting the sardine key needs only the sardine repository.
        deleteSardineKeyUseCaseImplProvider =
            DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen())
        // Recaptcha registration uses token retrieval, current time, the coroutine repository and
        // the formatter. SignUpViewModel therefore draws on the coroutine path as well as the
        // legacy interactor.
        registerUserWithRecaptchaUseCaseImplProvider =
            RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
                appComponent.getCurrentTimeUseCaseImplProvider.widen(),
                coroutineAuthRepoImplProvider.widen(),
                appComponent.phoneNumberFormatterImplProvider.widen())
        // TimeFormatter_Factory.INSTANCE goes through l_2.b, and the result is stored under the
        // typed TimeFormatter provider.
        timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
        signUpErrorMapperImplProvider =
            SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
        signUpErrorMapperV5ImplProvider =
            SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)
        // A local value because only SignUpViewModel reads the email verification switch, which
        // depends on its config and the network provider.
        val isEmailVerificationEnabledUseCaseImplProvider =
            IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigProvider,
                appComponent.networkProvider.widen())
        // SignUpViewModel takes twenty dependencies, among them both error mappers, sardine key
        // refresh and deletion, recaptcha verification and registration, and text and focus
        // tracking.
        signUpViewModelImplProvider =
            SignUpViewModelImpl_Factory.create(appComponent.authDataStorageFactory,
                appComponent.sessionProvider,
                signUpAmplitudeAnalyticsImplProvider.widen(),
                appComponent.phoneNumberFormatterImplProvider.widen(),
                appComponent.telephonyToolsImplProvider.widen(),
                atlasAuthInteractorImplProvider.widen(),
                provideAuthConfigProvider,
                phoneNumberUpdateAnalyticsImplProvider.widen(),
                getAndUpdateSardineKeyUseCaseImplProvider.widen(),
                deleteSardineKeyUseCaseImplProvider.widen(),
                appComponent.submitSardineDataUseCaseImplProvider.widen(),
                handleSessionKeyExpiryUseCaseImplProvider.widen(),
                appComponent.trackTextChangeUseCaseImplProvider.widen(),
                appComponent.trackFocusChangeUseCaseImplProvider.widen(),
                verifyRecaptchaUseCaseImplProvider.widen(),
                appComponent.getCurrentTimeUseCaseImplProvider.widen(),
                registerUserWithRecaptchaUseCaseImplProvider.widen(),
                signUpErrorMapperImplProvider.widen(),
                signUpErrorMapperV5ImplProvider.widen(),
                isEmailVerificationEnabledUseCaseImplProvider)
        splashAmplitudeAnalyticsProvider =
            l_2.b(SplashAmplitudeAnalytics_Factory)
        // The splash config is the third value taken from appComponent.authUiConfig.
        provideSplashConfigProvider =
            AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfig)
        // SplashViewModel receives a data resolver built inline from the string resource resolver
        // and a typed resource resolver on provideContextProvider.
        splashViewModelImplProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
            appComponent.localeManagerImplProvider.widen(),
            appComponent.sessionProvider,
            provideSplashConfigProvider,
            SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider,
                TypedResourceResolver_Factory.create(appComponent.provideContextProvider)))
        // The cash-out amount deposited view model depends only on LPS storage.
        amountDepositedViewModelImplProvider =
            AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageFactory)
        // Binds each view model class to the factory that creates it
        val viewModelProviders = MapBuilder2(17)
        // The map was sized 17 because 17 bindings follow: sixteen put calls for auth, permission,
        // splash and cash-out view models, plus the service interruption binding at the end.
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
            provideRequestDeniedMandatoryPermissionsViewModelProvider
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
        // This is the only screen-specific binding, and its factory is taken from create() with no
        // dependencies from this graph.
        viewModelProviders.put(
            LpsServiceInterruptionViewModel::class.java,
            LpsServiceInterruptionViewModelImpl_Factory.create()
        )
        // The finished map is built once and handed to TalaViewModelFactory_Factory.create. The
        // result is wrapped with ScopedProvider.provider, the same wrapping used for the activity.
        viewModelFactoryProvider =
            ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelProviders.build()))
    }

    /**
     * The activity returned by injectMembers is discarded, because the injection works by
     * assigning to the passed instance.
     */
    override fun inject(activity: LpsServiceInterruptionActivity) {
        injectMembers(activity)
    }

    /**
     * Each call builds new feature and listener objects, so injecting twice replaces the
     * activity's previous session tracking features.
     */
    private fun injectMembers(instance: LpsServiceInterruptionActivity): LpsServiceInterruptionActivity {
        // The logout performer here is the activity-bound logoutPerformerImplProvider, while
        // AuthViewModel receives appComponent.authStateProvider, so the two are wired
        // separately. Each get() result is cast because the providers are star-projected, and a
        // null or differently typed value throws at the cast.
        instance.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(
                activityProvider.get() as Activity,
                appComponent.localeManagerImplProvider.get() as LocaleManager
            ),
            SessionTrackingActivityStatesListener(
                appComponent.sessionTrackerImplProvider.get(),
                logoutPerformerImplProvider.get() as LogoutPerformer
            )
        )
        // This assignment gives the activity the factory backed by the 17-entry map, so it can
        // obtain any mapped view model through it.
        instance.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // The same instance that was passed in is returned.
        return instance
    }
}
