/*
 * Wires the dependency graph for the borrowing-agreements activity. The nested component receives
 * the parent application component, seven API and config modules and the activity, and its init
 * block builds provider objects from the bottom up: network APIs, then data sources, repositories
 * and use cases, and finally seventeen view-model factories. Those view-model providers are
 * collected into a class-keyed map that backs a single ViewModelProvider.Factory. inject then
 * gives the activity its features, its error navigator, a document-viewer navigator and that
 * factory. inject reads providers that init assigns, so it relies on a fully constructed
 * component.
 */
package co.fentetia.atlas.dagger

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
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsActivity
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsComponent
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsViewModel
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerNavigatorImpl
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
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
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
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.ScopedProvider
import ns.InstanceFactory
import ns.MapBuilder2
import ns.Provider2
import ns.SingleCheck


import layout.LayoutUtils2

/**
 * Declares no members in this class body. It serves as the enclosing name for the nested component
 * and for AppInitializerComponentImpl, the parent type that the nested component receives.
 */
class DaggerAppInitializerComponent {
  /**
   * A child component built for one LpsBorrowingAgreementsActivity. The seven module arguments are
   * not stored; they are consumed by the provider factories created in init. Of the remaining
   * arguments, parentComponent is kept as a property so inject can reach the parent's locale
   * manager and session tracker. activity and errorActivity are separate parameters. The first
   * feeds the activity and fragment-manager providers, and the second feeds only the error
   * navigator.
   */
  internal class LpsBorrowingAgreementsComponent_58e62755Impl(
    parentComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    module: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    activity: LpsBorrowingAgreementsActivity,
    errorActivity: LpsBorrowingAgreementsActivity
  ) : LpsBorrowingAgreementsComponent {
    /**
     * Holds the same object as the constructor argument. Inside init the bare name refers to the
     * parameter, which shadows this property, but both point at one parent graph.
     */
    val parentComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
    /**
     * Plain instance holder for the constructor's activity. The fragment-manager module factory is
     * built from this raw holder, not from activityProvider.
     */
    val activityFactory: InstanceFactory<LpsBorrowingAgreementsActivity>
    /**
     * ScopedProvider wrapper over activityFactory. The logout performer and both activity reads in
     * inject go through this one wrapper, so they share whatever reuse ScopedProvider gives.
     */
    val activityProvider: Provider2<LpsBorrowingAgreementsActivity>
    /**
     * Built on activityProvider, so the logout performer depends on this component's activity. The
     * same wrapper feeds the error navigator's implementation factory and the session-tracking
     * listener created in inject.
     */
    val logoutPerformerProvider: Provider2<LogoutPerformer>
    /**
     * Star-projected, so this component never reads a typed value from it. It is only passed on,
     * into the error-navigator module.
     */
    val provideFragmentManagerProvider: Provider2<*>
    /**
     * Wraps the constructor's errorActivity. Its only consumer is the error-navigator module.
     */
    val errorActivityFactory: InstanceFactory<LpsBorrowingAgreementsActivity>
    /**
     * Its value is assigned to activity.errorNavigator in inject. It combines the fragment
     * manager, the error activity and an implementation factory driven by the logout performer.
     */
    val provideNavigatorProvider: Provider2<ActionableErrorNavigator>
    /**
     * Built on an attribution remote data source whose API comes from attributionApiModule and the
     * parent's services generator. Its one consumer here is the auth view model.
     */
    val attributionInteractorImplProvider: AttributionInteractorImpl_Factory
    val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
    val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
    /**
     * Produced by LayoutUtils2.provideCrashInfo from the parent's crash-info module, an SDK
     * provider and the application context. Star-projected; it is shared by the auth view model
     * and both third-party configuration use cases.
     */
    val provideCrashInfoProvider: Provider2<*>
    /**
     * The same object as the local cryptoKeystoreManagerImplFactory2 in init, whatever that
     * local's name suggests. It is shared by the device-biometric check, biometric enrollment,
     * biometric preparation and the PIN view model, so they all draw keys through one factory.
     */
    val biometricKeystoreManagerImplProvider:
      BiometricKeystoreManagerImpl_Factory
    /**
     * Needs only the application context. Combined with the keystore manager and the enabled-flag
     * use case, it decides the device biometric status.
     */
    val biometricCheckerImplProvider: BiometricCheckerImpl_Factory
    /**
     * Consumed by the post-auth navigation use case, by the inline can-enroll use case for confirm
     * PIN, and directly by the PIN view model.
     */
    val checkDeviceBiometricStatusUseCaseImplProvider:
      CheckDeviceBiometricStatusUseCaseImpl_Factory
    val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory
    val cryptoWalletRemoteDataSourceImplProvider:
      CryptoWalletRemoteDataSourceImpl_Factory
    val blockchainRemoteDataSourceImplProvider:
      BlockchainRemoteDataSourceImpl_Factory
    /**
     * Pairs the application context with a separate crypto keystore manager. That manager is
     * distinct from the biometric keystore factory even though a local with a crypto-sounding name
     * holds the biometric one.
     */
    val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
    val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
    /**
     * The single wallet repository factory. Wallet-details lookup and signer recovery both take
     * it, so they see the same repository wiring.
     */
    val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
    val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
    val recoverWalletIfNecessaryUseCaseImplProvider:
      RecoverWalletIfNecessaryUseCaseImpl_Factory
    /**
     * Reused by the auth view model, the can-enroll use case inside confirm PIN, and the PIN view
     * model. All three read one default-enrollment decision source.
     */
    val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
    val authViewModelImplProvider: AuthViewModelImpl_Factory
    /**
     * The unauthenticated coroutine auth API. Unlike the authenticated variant, it also takes the
     * parent's authDataConfig.
     */
    val provideCoroutineAuthApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
    val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
    /**
     * Stored as a property and also used through a local, but both names hold one factory object.
     * It feeds login and set-PIN request building, recaptcha verification, biometric registration
     * and authentication, and the older auth data source.
     */
    val attributionDeviceDataFactoryImplProvider:
      AttributionDeviceDataFactoryImpl_Factory
    val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory
    val coroutineAuthRemoteDataSourceImplProvider:
      CoroutineAuthRemoteDataSourceImpl_Factory
    val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory
    val resetPinResponseToDomainMapperProvider:
      ResetPinResponseToDomainMapper_Factory
    val atlasRegisterUserV5RequestFactoryProvider:
      AtlasRegisterUserV5Request_Factory_Factory
    /**
     * The coroutine auth repository shared by reset-PIN, set-PIN, security answers, login and
     * recaptcha registration. A change to its inputs affects all five flows.
     */
    val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
    val coroutineRequestResetPinUseCaseImplProvider:
      CoroutineRequestResetPinUseCaseImpl_Factory
    /**
     * Reused by recaptcha verification and by recaptcha-backed registration, so both obtain tokens
     * through the same client and airplane-mode check.
     */
    val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
    val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
    val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
    val updateSardineSdkSessionKeyUseCaseImplProvider:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory
    /**
     * A key use case fanned out to recaptcha verification, the account helper, login, and the PIN
     * and sign-up view models.
     */
    val getAndUpdateSardineKeyUseCaseImplProvider:
      GetAndUpdateSardineKeyUseCaseImpl_Factory
    val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
    val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
    val handleSessionKeyExpiryUseCaseImplProvider:
      HandleSessionKeyExpiryUseCaseImpl_Factory
    val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
    /**
     * SingleCheck wrapper over a dependency-free INSTANCE factory. It is shared by the coroutine
     * and plain third-party configuration use cases, so both receive the same observer wrapper.
     */
    val amplitudeUserDataChangesObserverImplProvider: Provider2<*>
    /**
     * Wraps an AuthConfigProvider factory built from the context, phone-number format and app
     * version storage. Four consumers use it: the identity factory, the phone formatter, mandatory
     * permissions and sign-up.
     */
    val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
    val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
    /**
     * Result of LayoutUtils2.provideThirdPartyRepo over the third-party id API. Star-projected and
     * passed to both third-party configuration use cases.
     */
    val provideThirdPartyRepoProvider: Provider2<*>
    val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
    val confirmPinAmplitudeAnalyticsImplProvider:
      ConfirmPinAmplitudeAnalyticsImpl_Factory
    val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
    val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
    val getLpsRepaymentInformationUseCaseImplProvider:
      GetLpsRepaymentInformationUseCaseImpl_Factory
    val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
    val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
    /**
     * Combines LPS account lookup, account creation, product sync and due-banner dismissal. Both
     * confirm PIN and the PIN view model take this same factory.
     */
    val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
    val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
    val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
    val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
    val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
    val setPinViewModelImplProvider: SetPinViewModelImpl_Factory
    val submitSecurityAnswersUseCaseImplProvider:
      SubmitSecurityAnswersUseCaseImpl_Factory
    val phoneFormatterProvider: PhoneFormatter_Factory
    val forgotPinAmplitudeAnalyticsImplProvider:
      ForgotPinAmplitudeAnalyticsImpl_Factory
    val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
    val securityQuestionsLayoutMapperImplProvider:
      SecurityQuestionsLayoutMapperImpl_Factory
    val securityQuestionsViewModelImplProvider:
      SecurityQuestionsViewModelImpl_Factory
    val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
    val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
    val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
    val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory
    val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory
    val notificationPermissionViewModelImplProvider:
      NotificationPermissionViewModelImpl_Factory
    val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
    val loginUseCaseImplProvider: LoginUseCaseImpl_Factory
    val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
    val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
    val configureThirdPartyAppsUseCaseImplProvider:
      ConfigureThirdPartyAppsUseCaseImpl_Factory
    val hasPermissionsDeniedUseCaseImplProvider:
      HasPermissionsDeniedUseCaseImpl_Factory
    /**
     * A biometric auth repository over the biometric auth service and device data. Shared by
     * biometric preparation and the challenge-authentication use case built inline for the PIN
     * view model.
     */
    val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
    val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory
    val pinViewModelImplProvider: PinViewModelImpl_Factory
    val signUpAmplitudeAnalyticsImplProvider:
      SignUpAmplitudeAnalyticsImpl_Factory
    val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
    val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
    val atlasRegisterUserRequestFactoryProvider:
      AtlasRegisterUserRequest_Factory_Factory
    /**
     * The older, non-coroutine auth path: auth and user services, device data, a login mapper and
     * the non-V5 register request. It feeds the auth interactor and its register use case.
     */
    val authDataSourceProvider: AuthDataSource_Factory
    val provideShouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
    val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
    val phoneNumberUpdateAnalyticsImplProvider:
      PhoneNumberUpdateAnalyticsImpl_Factory
    val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
    val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory
    /**
     * SingleCheck over TimeFormatter_Factory.INSTANCE. Both sign-up error mappers receive this one
     * wrapper.
     */
    val provideTimeFormatterImplProvider: Provider2<*>
    val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
    val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
    val signUpViewModelImplProvider: SignUpViewModelImpl_Factory
    /**
     * SingleCheck over the splash analytics instance factory; its only consumer is the splash view
     * model. Star-projected like the other wrapped single instances here.
     */
    val provideSplashAnalyticsProvider: Provider2<*>
    val provideSplashConfigProvider:
      AuthPresentationConfigProvidersModule_SplashConfigFactory
    val splashViewModelImplProvider: SplashViewModelImpl_Factory
    val amountDepositedViewModelImplProvider:
      AmountDepositedViewModelImpl_Factory
    val lpsBorrowingAgreementsViewModelImplProvider:
      LpsBorrowingAgreementsViewModelImpl_Factory
    /**
     * The only provider built from the view-model map. inject assigns its value to
     * activity.factory.
     */
    val provideViewModelFactoryProvider: Provider2<ViewModelProvider.Factory>

    /**
     * Assigns every property in dependency order, creating each provider only after all the
     * providers it takes. Kotlin rejects reading a val property before its assignment inside init,
     * so moving a step above one of its inputs fails to compile rather than passing an empty
     * value.
     */
    init {
      this.parentComponent = parentComponent
      // The activity is wrapped twice: activityFactory is the plain holder and activityProvider
      // the ScopedProvider over it. Each consumer picks one of the two explicitly.
      this.activityFactory = InstanceFactory.create(activity)
      this.activityProvider = ScopedProvider.provider(activityFactory)
      // SingleCheck wraps the logout performer, so the error navigator's implementation and the
      // session listener in inject both read one wrapper.
      this.logoutPerformerProvider =
          SingleCheck.provider(
        LogoutPerformerImpl_Factory(
          this.activityProvider
        ))
      // Takes the raw activityFactory, not the scoped activityProvider, and the whole result is
      // itself wrapped in ScopedProvider.
      this.provideFragmentManagerProvider =
          ScopedProvider.provider(
        LpsBorrowingAgreementsModule_Companion_ProvideFragmentManagerFactory(
          activityFactory
        ))
      // The error activity gets its own holder because the navigator module takes it as a separate
      // argument from the fragment manager.
      this.errorActivityFactory = InstanceFactory.create(errorActivity)
      // Three inputs go in: the fragment manager, the error-activity holder, and a ScopedProvider
      // around ActionableErrorNavigatorImpl_Factory converted by Factory_Impl.toProvider. That
      // implementation's only input is the logout performer. The outer ScopedProvider wraps the
      // module's result.
      this.provideNavigatorProvider =
          ScopedProvider.provider(
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
          this.provideFragmentManagerProvider,
          errorActivityFactory,
          ScopedProvider.provider(Factory_Impl.toProvider(
            ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)))
        ))
      // Local only, because this data source is needed by the attribution interactor alone. Its
      // API combines attributionApiModule with the parent's servicesGeneratorFactory, the same
      // generator used later for the auth, recaptcha, third-party id, biometric and wallet APIs.
      val attributionRemoteDataSourceImplFactory2 =
          AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
          parentComponent.servicesGeneratorFactory)
          )
      this.attributionInteractorImplProvider =
          AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplFactory2)
      // Reads the parent's shared preferences and promo-code storage. The auth view model receives
      // both this referrer storage and the promo-code storage directly.
      this.talaReferrerLocalStorageImplProvider =
          TalaReferrerLocalStorageImpl_Factory.create(parentComponent.sharedPreferencesFactory,
          parentComponent.promoCodeLocalStorageFactory)
      // Built from a parent initializer that the session-key update and key get-and-update use
      // cases also receive.
      this.updateSardineSdkFlowUseCaseImplProvider =
          UpdateSardineSdkFlowUseCaseImpl_Factory.create(parentComponent.sardineInitializer)
      // Built once here and passed by reference. The auth view model and both third-party
      // configuration use cases therefore share one crash-info provider.
      this.provideCrashInfoProvider =
          LayoutUtils2.provideCrashInfo(parentComponent.crashInfoModule,
          parentComponent.sardineProvider, parentComponent.applicationContextFactory)
      // Named for the crypto keystore but built from
      // BiometricKeystoreManagerImpl_Factory.createFactory with the context and security settings.
      // The crypto keystore manager proper is created separately further on, from the application
      // context alone.
      val cryptoKeystoreManagerImplFactory2 =
          BiometricKeystoreManagerImpl_Factory.createFactory(parentComponent.contextFactory,
          parentComponent.securitySettingsFactory)
      // Stores the same factory object, so later biometric consumers and the device-status check
      // share it.
      this.biometricKeystoreManagerImplProvider = cryptoKeystoreManagerImplFactory2
      this.biometricCheckerImplProvider =
          BiometricCheckerImpl_Factory.create(parentComponent.applicationContextFactory)
      // Local, because only the device-status check consumes it. It combines the parent's
      // biometricsAuthEnabled value with the extension remote config.
      val isBiometricAuthEnabledUseCaseImplFactory2 =
          IsBiometricAuthEnabledUseCaseImpl_Factory.create(parentComponent.biometricsAuthEnabled,
          parentComponent.extensionRemoteConfigFactory)
      // Combines the keystore manager, the hardware checker and the enabled-flag use case into one
      // status source used by navigation, enrollment eligibility and the PIN screen.
      this.checkDeviceBiometricStatusUseCaseImplProvider =
          CheckDeviceBiometricStatusUseCaseImpl_Factory.create(cryptoKeystoreManagerImplFactory2,
          biometricCheckerImplProvider, isBiometricAuthEnabledUseCaseImplFactory2)
      // Chooses the destination after authentication from biometric status, the initial permission
      // status and whether biometrics were dismissed. Its one consumer here is the auth view
      // model.
      this.postAuthNavigationDestinationUseCaseImplProvider =
          PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
          parentComponent.initialPermissionsStatusUseCase,
          parentComponent.isBiometricsDismissedUseCase)
      // The wallet API comes from cryptoWalletApiModule over the shared services generator. The
      // blockchain API built next does not use that generator.
      this.cryptoWalletRemoteDataSourceImplProvider =
          CryptoWalletRemoteDataSourceImpl_Factory.newInstance(
            CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
          parentComponent.servicesGeneratorFactory)
          )
      // Gets its API from crossmintApiModule through a dedicated service builder. That builder
      // pairs the config from cryptoConfigModule with the factory returned by
      // AppOkHttpDecorator_Factory.getInstance(), rather than the parent's services generator.
      this.blockchainRemoteDataSourceImplProvider =
          BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
          CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
          AppOkHttpDecorator_Factory.getInstance()))
          )
      // Local, because the crypto local data source is its only consumer. It takes only the
      // application context, unlike the biometric keystore factory.
      val cryptoKeystoreManagerImplFactory =
          CryptoKeystoreManagerImpl_Factory.create(parentComponent.applicationContextFactory)
      this.cryptoLocalDataSourceImplProvider =
          CryptoLocalDataSourceImpl_Factory.create(parentComponent.applicationContextFactory,
          cryptoKeystoreManagerImplFactory)
      // Takes the parent's country provider, so wallet creation requests depend on the current
      // country source.
      this.createWalletRequestMapperProvider =
          CreateWalletRequestMapper_Factory.create(parentComponent.countryProvider)
      // Combines the wallet remote source, the blockchain source, local storage, the request
      // mapper and an input-free details mapper. All five must exist first, which is why the
      // crypto steps come in this order.
      this.cryptoWalletRepoImplProvider =
          CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider,
          blockchainRemoteDataSourceImplProvider,
          cryptoLocalDataSourceImplProvider,
          createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())
      this.getWalletDetailsUseCaseImplProvider =
          GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
      // Both inputs reach cryptoWalletRepoImplProvider: wallet-details lookup directly, and signer
      // recovery together with a device-info provider over the application context.
      this.recoverWalletIfNecessaryUseCaseImplProvider =
          RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider,
          RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoImplProvider,
          AndroidDeviceInfoProvider_Factory.create(parentComponent.applicationContextFactory)))
      // Combines the parent's defaultBiometricEnrollmentEnabled value with the network provider.
      this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
          IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(parentComponent.defaultBiometricEnrollmentEnabled,
          parentComponent.networkProvider)
      // Takes nineteen positional inputs, mixing parent singletons with the attribution, referral,
      // flow, crash-info, navigation, wallet-recovery and default-enrollment providers built
      // above. Order follows the create signature, so swapping two arguments of the same type
      // would still compile but wire them wrongly.
      this.authViewModelImplProvider =
          AuthViewModelImpl_Factory.create(parentComponent.zendeskSdkConfiguratorFactory,
          parentComponent.realUxCamSessionControllerFactory, parentComponent.securitySettingsFactory,
          parentComponent.thirdPartyAnalyticsProvider, attributionInteractorImplProvider,
          parentComponent.authDataStorageFactory, parentComponent.localeManagerFactory,
          parentComponent.promoCodeLocalStorageFactory, talaReferrerLocalStorageImplProvider,
          parentComponent.sessionTracker, parentComponent.sessionStateProvider,
          parentComponent.permissionConsentsConfig, updateSardineSdkFlowUseCaseImplProvider,
          provideCrashInfoProvider, postAuthNavigationDestinationUseCaseImplProvider,
          parentComponent.syncSduiFeatureFlagsUseCase, parentComponent.privacyConsentStatusUseCase,
          recoverWalletIfNecessaryUseCaseImplProvider,
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
      // The unauthenticated API is built from module, the services generator and authDataConfig.
      // The authenticated API below omits authDataConfig.
      this.provideCoroutineAuthApiProvider =
          AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(module,
          parentComponent.servicesGeneratorFactory, parentComponent.authDataConfig)
      this.provideCoroutineAuthAuthenticatedApiProvider =
          AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(module,
          parentComponent.servicesGeneratorFactory)
      // Reads the application context and secure preferences. It is assigned to the property next
      // and also used directly as the local, so the login request and the property share one
      // object.
      val attributionDeviceDataFactoryImplFactory =
          AttributionDeviceDataFactoryImpl_Factory.create(parentComponent.applicationContextFactory,
          parentComponent.securePreferencesFactory)
      this.attributionDeviceDataFactoryImplProvider = attributionDeviceDataFactoryImplFactory
      // Builds login requests from the device data factory. The set-PIN request provider created
      // inline in the next step takes the same factory through the property.
      this.atlasLoginRequestProvider =
          AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplFactory)
      // The coroutine remote data source takes both auth APIs plus the login and set-PIN request
      // providers. Every coroutine auth call therefore routes through this single source.
      this.coroutineAuthRemoteDataSourceImplProvider =
          CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider,
          provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
          SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider))
      // The selfie mapper wraps an input-free data mapper. The reset-PIN mapper below wraps one
      // that needs the locale manager.
      this.verifySelfieAuthResponseToDomainMapperProvider =
          VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
      this.resetPinResponseToDomainMapperProvider =
          ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(parentComponent.localeManagerFactory))
      // The V5 register request takes app version storage and device id. The older register
      // request factory built later also takes the application context.
      this.atlasRegisterUserV5RequestFactoryProvider =
          AtlasRegisterUserV5Request_Factory_Factory.create(parentComponent.appVersionStorageFactory,
          parentComponent.deviceIdProviderFactory)
      // Combines the remote source, an input-free empty-response mapper, the two response mappers
      // and the V5 request factory. The result is shared by the reset-PIN, set-PIN,
      // security-answers, login and recaptcha registration use cases.
      this.coroutineAuthRepoImplProvider =
          CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider,
          EmptyResponseMapper_Factory.create(),
          verifySelfieAuthResponseToDomainMapperProvider,
          resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestFactoryProvider)
      this.coroutineRequestResetPinUseCaseImplProvider =
          CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
      // Pairs the parent's recaptcha client with an airplane-mode checker over the application
      // context, so token retrieval can consult airplane mode.
      this.getRecaptchaTokenUseCaseImplProvider =
          GetRecaptchaTokenUseCaseImpl_Factory.create(parentComponent.recaptchaClientProvider,
          AirplaneModeCheckerImpl_Factory.create(parentComponent.applicationContextFactory))
      // The recaptcha verify service from recaptchaVerifyServiceModule feeds a remote data source,
      // which also takes device data. That source is wrapped by the repository.
      this.recaptchaVerifyRepoImplProvider =
          RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
          parentComponent.servicesGeneratorFactory),
          attributionDeviceDataFactoryImplProvider))
      // Reads stored auth data and the parent's phone number formatter. The result is reused by
      // recaptcha verification, set PIN, biometric preparation, challenge authentication and the
      // PIN view model.
      this.getPhoneNumberUseCaseImplProvider =
          GetPhoneNumberUseCaseImpl_Factory.create(parentComponent.authDataStorageFactory,
          parentComponent.phoneNumberFormatter)
      this.updateSardineSdkSessionKeyUseCaseImplProvider =
          UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(parentComponent.sardineInitializer)
      // Combines the parent's key repository, an enabled-check use case, the session-key update
      // use case, analytics and the initializer. It is reused by recaptcha verification, the
      // account helper, login, PIN and sign-up.
      this.getAndUpdateSardineKeyUseCaseImplProvider =
          GetAndUpdateSardineKeyUseCaseImpl_Factory.create(parentComponent.sardineRepo,
          parentComponent.isSardineEnabledUseCase, updateSardineSdkSessionKeyUseCaseImplProvider,
          parentComponent.sardineKeyAnalytics, parentComponent.sardineInitializer)
      // Combines token retrieval, server-side verification, the phone number, the key refresh, the
      // current time and the formatter. Reset-PIN requests and sign-up both verify through it.
      this.verifyRecaptchaUseCaseImplProvider =
          VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider,
          recaptchaVerifyRepoImplProvider, getPhoneNumberUseCaseImplProvider,
          getAndUpdateSardineKeyUseCaseImplProvider, parentComponent.currentTimeUseCase,
          parentComponent.phoneNumberFormatter)
      // The OTP analytics factory is built inline from the IO dispatcher and analytics config.
      // This request use case is therefore the only holder of that analytics object in this graph.
      this.requestResetPinUseCaseImplProvider =
          RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
          parentComponent.phoneNumberFormatter, verifyRecaptchaUseCaseImplProvider,
          OtpAmplitudeAnalyticsImpl_Factory.create(parentComponent.ioDispatcherProvider,
          parentComponent.analyticsConfigFactory), parentComponent.currentTimeUseCase)
      // Takes the parent's key repository and the session-key update use case. The account helper,
      // PIN and sign-up view models each receive it.
      this.handleSessionKeyExpiryUseCaseImplProvider =
          HandleSessionKeyExpiryUseCaseImpl_Factory.create(parentComponent.sardineRepo,
          updateSardineSdkSessionKeyUseCaseImplProvider)
      // Combines the session provider, the phoneNumberUpdateEnabled value, reset-PIN requests,
      // stored auth data and the three key-handling inputs.
      this.accountHelperViewModelImplProvider =
          AccountHelperViewModelImpl_Factory.create(parentComponent.sessionProvider,
          parentComponent.phoneNumberUpdateEnabled, requestResetPinUseCaseImplProvider,
          parentComponent.authDataStorageFactory, getAndUpdateSardineKeyUseCaseImplProvider,
          parentComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCaseImplProvider)
      // SingleCheck over the INSTANCE factory, so both configuration use cases receive the same
      // wrapper rather than separate ones.
      this.amplitudeUserDataChangesObserverImplProvider =
          SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // Created through the factory constructor rather than create. It is a local because only the
      // module factory that follows wraps it.
      val authConfigProviderFactory =
          AuthConfigProvider_Factory(parentComponent.contextFactory,
          parentComponent.phoneNumberFormat, parentComponent.appVersionStorageFactory)
      this.provideAuthConfigProvider =
          AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
      // Combines security settings with the auth config. Both third-party configuration use cases
      // take it.
      this.zendeskIdentityFactoryImplProvider =
          ZendeskIdentityFactoryImpl_Factory.create(parentComponent.securitySettingsFactory,
          provideAuthConfigProvider)
      // The third-party id API comes from thirdPartyModule over the shared services generator, and
      // LayoutUtils2 turns it into the repository provider.
      this.provideThirdPartyRepoProvider =
          LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
          parentComponent.servicesGeneratorFactory))
      // Builds a coroutine third-party configuration inline from the same nine inputs later given
      // to the plain ConfigureThirdPartyAppsUseCaseImpl. It then pairs that with the auth repo,
      // the parent's user-id use case and the phone number.
      this.setPinUseCaseImplProvider =
          SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider,
          CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
          parentComponent.brazeInitializer, parentComponent.brazeUserTrackerFactory,
          parentComponent.thirdPartyAnalyticsProvider, parentComponent.localeManagerFactory, provideCrashInfoProvider,
          zendeskIdentityFactoryImplProvider, parentComponent.zendeskSdkConfiguratorFactory,
          provideThirdPartyRepoProvider), parentComponent.getUserIdUseCaseFactory,
          getPhoneNumberUseCaseImplProvider)
      this.confirmPinAmplitudeAnalyticsImplProvider =
          ConfirmPinAmplitudeAnalyticsImpl_Factory.create(parentComponent.ioDispatcherProvider)
      // The one-draw repayment schedule sits on a drawn amortization use case over lpsRepoFactory.
      // It is assigned before the drawn-account step, which needs it.
      this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
          GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory))
      // Combines the one-draw schedule with an installments schedule built inline from a
      // repayment-schedule use case. Both schedules therefore read the same LPS repository
      // factory.
      this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
          GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.newInstance(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory)))
      // Repayment information depends only on an installments-information use case over the
      // current time.
      this.getLpsRepaymentInformationUseCaseImplProvider =
          GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(parentComponent.currentTimeUseCase))
      // Combines the LPS repository, product sync, the drawn-account schedule, repayment
      // information and an inline repeat-borrower check over the repository and security settings.
      this.lpsGetAccountUseCaseImplProvider =
          LpsGetAccountUseCaseImpl_Factory.create(parentComponent.lpsRepoFactory,
          parentComponent.syncLpsProductUseCaseFactory,
          getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
          getLpsRepaymentInformationUseCaseImplProvider,
          CheckRepeatBorrowerUseCaseImpl_Factory.newInstance(parentComponent.lpsRepoFactory,
          parentComponent.securitySettingsFactory))
      // Account creation uses the same LPS storage, repository and product sync as account lookup
      // and account sync.
      this.lpsCreateAccountUseCaseImplProvider =
          LpsCreateAccountUseCaseImpl_Factory.create(parentComponent.lpsStorageFactory,
          parentComponent.lpsRepoFactory, parentComponent.syncLpsProductUseCaseFactory)
      // Combines lookup, creation, product sync and due-banner dismissal. Dismissal state is
      // written through a dismissal repository over the same LPS storage.
      this.syncLpsAccountUseCaseImplProvider =
          SyncLpsAccountUseCaseImpl_Factory.create(parentComponent.lpsStorageFactory,
          lpsGetAccountUseCaseImplProvider, lpsCreateAccountUseCaseImplProvider,
          parentComponent.syncLpsProductUseCaseFactory,
          MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(parentComponent.lpsStorageFactory)))
      // The registration service from module and the services generator feeds a remote data
      // source. The repository adds device data, and the keystore factory is shared with the PIN
      // path.
      this.enrollBiometricsUseCaseImplProvider =
          EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(module,
          parentComponent.servicesGeneratorFactory)), attributionDeviceDataFactoryImplProvider),
          biometricKeystoreManagerImplProvider)
      // The inline CanEnrollBiometricsUseCaseImpl combines the default-enrollment decision with
      // device biometric status. Confirm PIN therefore checks eligibility from the same sources as
      // the PIN screen.
      this.confirmPinViewModelImplProvider =
          ConfirmPinViewModelImpl_Factory.create(parentComponent.authDataStorageFactory,
          parentComponent.sessionProvider, parentComponent.brazeUserTrackerFactory,
          setPinUseCaseImplProvider, confirmPinAmplitudeAnalyticsImplProvider,
          parentComponent.securitySettingsFactory, syncLpsAccountUseCaseImplProvider,
          enrollBiometricsUseCaseImplProvider, parentComponent.setBiometricsDismissedUseCase,
          CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
          checkDeviceBiometricStatusUseCaseImplProvider))
      // Reads the application context and permissions checker. New-device analytics and login
      // analytics both take this factory.
      this.simPhoneNumberProvidersImplProvider =
          SimPhoneNumberProvidersImpl_Factory.create(parentComponent.applicationContextFactory,
          parentComponent.permissionsCheckerFactory)
      // Analytics for this screen is built inline over the SIM phone number providers.
      this.newDeviceViewModelImplProvider =
          NewDeviceViewModelImpl_Factory.create(parentComponent.sessionProvider,
          NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
          parentComponent.phoneNumberFormatter)
      // Needs only the session provider.
      this.setPinViewModelImplProvider =
          SetPinViewModelImpl_Factory.create(parentComponent.sessionProvider)
      // Sends security answers through the shared coroutine auth repository.
      this.submitSecurityAnswersUseCaseImplProvider =
          SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
      // Formats phone numbers from the application context and the auth config rather than the
      // parent's phone number formatter.
      this.phoneFormatterProvider =
          PhoneFormatter_Factory.create(parentComponent.applicationContextFactory,
          provideAuthConfigProvider)
      this.forgotPinAmplitudeAnalyticsImplProvider =
          ForgotPinAmplitudeAnalyticsImpl_Factory.create(parentComponent.ioDispatcherProvider)
      // The security-questions config from the parent's authUiConfig feeds both the layout mapper
      // and the inline error mapper.
      this.provideSecurityQuestionsFragmentConfigProvider =
          AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(parentComponent.authUiConfig)
      this.securityQuestionsLayoutMapperImplProvider =
          SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)
      // Combines session, answer submission, the locale manager, the phone formatter, forgot-PIN
      // analytics, the layout mapper and an inline error mapper.
      this.securityQuestionsViewModelImplProvider =
          SecurityQuestionsViewModelImpl_Factory.create(parentComponent.sessionProvider,
          submitSecurityAnswersUseCaseImplProvider, parentComponent.localeManagerFactory,
          phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider,
          securityQuestionsLayoutMapperImplProvider,
          SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))
      // Pairs the session provider with the parent's phoneNumberUpdateStorage.
      this.setPinSuccessViewModelImplProvider =
          SetPinSuccessViewModelImpl_Factory.create(parentComponent.sessionProvider,
          parentComponent.phoneNumberUpdateStorage)
      this.learnMoreViewModelImplProvider =
          LearnMoreViewModelImpl_Factory.create(parentComponent.sessionProvider,
          parentComponent.brazeUserTrackerFactory)
      // The notification-permission config use case is built inline. It reads whether to show
      // notification permission from authDomainConfig, plus the application context.
      this.permissionsViewModelImplProvider =
          PermissionsViewModelImpl_Factory.create(parentComponent.permissionsCheckerFactory,
          parentComponent.authDataStorageFactory, parentComponent.permissionsBrazeAnalytics,
          parentComponent.permissionsProvideStorageFactory, parentComponent.permissionsDomainConfig,
          NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(parentComponent.authDomainConfig),
          parentComponent.applicationContextFactory))
      // Uses the parent's permission checker, consents config, domain config and privacy-consent
      // submission; nothing built in this component.
      this.requestDeniedMandatoryPermissionsViewModelImplProvider =
          RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(parentComponent.permissionsCheckerFactory,
          parentComponent.permissionConsentsConfig, parentComponent.permissionsDomainConfig,
          parentComponent.submitPrivacyConsentStatusUseCase)
      // The request-permissions fragment config is created inline from authUiConfig, alongside the
      // shared auth config.
      this.requestMandatoryPermissionsViewModelImplProvider =
          RequestMandatoryPermissionsViewModelImpl_Factory.create(parentComponent.permissionsProvideStorageFactory,
          parentComponent.submitPrivacyConsentStatusUseCase, provideAuthConfigProvider,
          parentComponent.permissionsDomainConfig, parentComponent.permissionConsentsConfig,
          AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(parentComponent.authUiConfig))
      // Its only input is permission analytics built over the parent's user tracker.
      this.notificationPermissionViewModelImplProvider =
          NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory))
      this.loginAmplitudeAnalyticsImplProvider =
          LoginAmplitudeAnalyticsImpl_Factory.create(parentComponent.analyticsConfigFactory,
          simPhoneNumberProvidersImplProvider, parentComponent.ioDispatcherProvider)
      // Login goes through the coroutine auth repository and refreshes the key through the shared
      // get-and-update use case.
      this.loginUseCaseImplProvider =
          LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider,
          getAndUpdateSardineKeyUseCaseImplProvider)
      this.loginBrazeAnalyticsImplProvider =
          LoginBrazeAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory)
      this.pinUiStateMapperImplProvider =
          PinUiStateMapperImpl_Factory.create(parentComponent.phoneNumberFormatter)
      // Takes the same nine inputs as the coroutine variant embedded in set PIN, so both
      // configurations see the same observer, crash-info, identity and third-party repository
      // wrappers.
      this.configureThirdPartyAppsUseCaseImplProvider =
          ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider,
          parentComponent.brazeInitializer, parentComponent.brazeUserTrackerFactory,
          parentComponent.thirdPartyAnalyticsProvider, parentComponent.localeManagerFactory, provideCrashInfoProvider,
          zendeskIdentityFactoryImplProvider, parentComponent.zendeskSdkConfiguratorFactory,
          provideThirdPartyRepoProvider)
      // Reads the parent's permission checker and domain config. Its one consumer here is the PIN
      // view model.
      this.hasPermissionsDeniedUseCaseImplProvider =
          HasPermissionsDeniedUseCaseImpl_Factory.create(parentComponent.permissionsCheckerFactory,
          parentComponent.permissionsDomainConfig)
      // The biometric auth service from module feeds a remote data source. The repository adds
      // device data.
      this.biometricAuthRepoImplProvider =
          BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(module,
          parentComponent.servicesGeneratorFactory)), attributionDeviceDataFactoryImplProvider)
      // Combines the biometric repository, the keystore factory, the phone number and the
      // formatter.
      this.prepareBiometricAuthenticationUseCaseImplProvider =
          PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
          biometricKeystoreManagerImplProvider, getPhoneNumberUseCaseImplProvider,
          parentComponent.phoneNumberFormatter)
      // Takes twenty-six positional inputs, including an inline challenge-authentication use case
      // over the biometric repository, phone number, formatter and security settings. The
      // keystore, enrollment and default-enrollment providers are the same objects confirm PIN
      // uses.
      this.pinViewModelImplProvider =
          PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider,
          parentComponent.authDataStorageFactory, loginUseCaseImplProvider,
          parentComponent.sessionProvider, loginBrazeAnalyticsImplProvider,
          parentComponent.phoneNumberFormatter, syncLpsAccountUseCaseImplProvider,
          pinUiStateMapperImplProvider, configureThirdPartyAppsUseCaseImplProvider,
          hasPermissionsDeniedUseCaseImplProvider, parentComponent.currentTimeUseCase,
          getPhoneNumberUseCaseImplProvider, getAndUpdateSardineKeyUseCaseImplProvider,
          parentComponent.submitSardineDataUseCase, handleSessionKeyExpiryUseCaseImplProvider,
          checkDeviceBiometricStatusUseCaseImplProvider, prepareBiometricAuthenticationUseCaseImplProvider,
          AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
          getPhoneNumberUseCaseImplProvider, parentComponent.phoneNumberFormatter,
          parentComponent.securitySettingsFactory), biometricKeystoreManagerImplProvider,
          parentComponent.securitySettingsFactory, parentComponent.connectivityObserver,
          isDefaultBiometricEnrollmentEnabledUseCaseImplProvider, enrollBiometricsUseCaseImplProvider,
          parentComponent.setBiometricsDismissedUseCase,
          parentComponent.isLoginPinBiometricsToggleCheckedUseCase,
          parentComponent.setLoginPinBiometricsToggleCheckedUseCase)
      this.signUpAmplitudeAnalyticsImplProvider =
          SignUpAmplitudeAnalyticsImpl_Factory.create(parentComponent.ioDispatcherProvider,
          parentComponent.analyticsConfigFactory)
      // The older auth service takes authDataConfig like the coroutine API. The user service built
      // next does not.
      this.provideAuthServiceProvider =
          AtlasAuthServiceModule_ProvideAuthServiceFactory.create(module,
          parentComponent.servicesGeneratorFactory, parentComponent.authDataConfig)
      this.provideUserServiceProvider =
          AtlasAuthServiceModule_ProvideUserServiceFactory.create(module,
          parentComponent.servicesGeneratorFactory)
      // The non-V5 register request needs the application context in addition to app version
      // storage and device id.
      this.atlasRegisterUserRequestFactoryProvider =
          AtlasRegisterUserRequest_Factory_Factory.create(parentComponent.applicationContextFactory,
          parentComponent.appVersionStorageFactory, parentComponent.deviceIdProviderFactory)
      // Combines both older services, device data, an input-free login mapper and the older
      // register request factory. Both the interactor and its inline register use case receive
      // this one factory.
      this.authDataSourceProvider =
          AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider,
          attributionDeviceDataFactoryImplProvider,
          AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)
      this.provideShouldSendPromoterPromoCodeSegmentProvider =
          AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(parentComponent.authDomainConfig)
      // Pairs the auth data source and security settings with the promoter promo-code segment flag
      // from authDomainConfig. Registration goes through an inline RegisterUserUseCaseImpl over
      // the same data source.
      this.atlasAuthInteractorImplProvider =
          AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider,
          parentComponent.securitySettingsFactory,
          provideShouldSendPromoterPromoCodeSegmentProvider,
          RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider))
      this.phoneNumberUpdateAnalyticsImplProvider =
          PhoneNumberUpdateAnalyticsImpl_Factory.create(parentComponent.brazeUserTrackerFactory)
      this.deleteSardineKeyUseCaseImplProvider =
          DeleteSardineKeyUseCaseImpl_Factory.create(parentComponent.sardineRepo)
      // Registers through the coroutine auth repository with a recaptcha token, the current time
      // and the formatter. Sign-up thus holds both this path and the older interactor path.
      this.registerUserWithRecaptchaUseCaseImplProvider =
          RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider,
          parentComponent.currentTimeUseCase, coroutineAuthRepoImplProvider,
          parentComponent.phoneNumberFormatter)
      // A single SingleCheck wrapper, so both error mappers below share one time formatter source.
      this.provideTimeFormatterImplProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)
      this.signUpErrorMapperImplProvider =
          SignUpErrorMapperImpl_Factory.create(provideTimeFormatterImplProvider)
      this.signUpErrorMapperV5ImplProvider =
          SignUpErrorMapperV5Impl_Factory.create(provideTimeFormatterImplProvider)
      // Takes twenty inputs. These include both registration paths, both error mappers and an
      // inline email-verification check over the parent's emailVerificationEnabled value and
      // network provider.
      this.signUpViewModelImplProvider =
          SignUpViewModelImpl_Factory.create(parentComponent.authDataStorageFactory,
          parentComponent.sessionProvider, signUpAmplitudeAnalyticsImplProvider,
          parentComponent.phoneNumberFormatter, parentComponent.telephonyTools,
          atlasAuthInteractorImplProvider, provideAuthConfigProvider,
          phoneNumberUpdateAnalyticsImplProvider, getAndUpdateSardineKeyUseCaseImplProvider,
          deleteSardineKeyUseCaseImplProvider, parentComponent.submitSardineDataUseCase,
          handleSessionKeyExpiryUseCaseImplProvider, parentComponent.trackTextChangeUseCase,
          parentComponent.trackFocusChangeUseCase, verifyRecaptchaUseCaseImplProvider,
          parentComponent.currentTimeUseCase, registerUserWithRecaptchaUseCaseImplProvider,
          signUpErrorMapperImplProvider, signUpErrorMapperV5ImplProvider,
          IsEmailVerificationEnabledUseCaseImpl_Factory.create(parentComponent.emailVerificationEnabled,
          parentComponent.networkProvider))
      // SingleCheck over the splash analytics instance factory.
      this.provideSplashAnalyticsProvider =
          SingleCheck.provider(SplashAmplitudeAnalytics_Factory.instance)
      this.provideSplashConfigProvider =
          AuthPresentationConfigProvidersModule_SplashConfigFactory.create(parentComponent.authUiConfig)
      // The inline splash data resolver combines the parent's string resource resolver with a
      // typed resource resolver over the context.
      this.splashViewModelImplProvider =
          SplashViewModelImpl_Factory.create(provideSplashAnalyticsProvider,
          parentComponent.localeManagerFactory, parentComponent.sessionProvider,
          provideSplashConfigProvider,
          SplashDataResolver_Factory.create(parentComponent.stringResourceResolverFactory,
          TypedResourceResolver_Factory.create(parentComponent.contextFactory)))
      // Depends only on the parent's LPS storage.
      this.amountDepositedViewModelImplProvider =
          AmountDepositedViewModelImpl_Factory.create(parentComponent.lpsStorageFactory)
      // Created through the factory constructor. The user-agreement repository inside combines the
      // agreement API, security settings and the sign-request local source.
      this.lpsBorrowingAgreementsViewModelImplProvider =
          LpsBorrowingAgreementsViewModelImpl_Factory(UserAgreementRepoImpl_Factory.newInstance(parentComponent.userAgreementApiFactory,
          parentComponent.securitySettingsFactory, parentComponent.signRequestLocalDataSourceFactory))
      // Capacity 17 matches the seventeen put calls that follow. Keys are view-model interface
      // classes and values are their implementation factories. For example, a lookup of
      // PinViewModel::class.java yields pinViewModelImplProvider, which reaches
      // loginUseCaseImplProvider, then coroutineAuthRepoImplProvider, then
      // coroutineAuthRemoteDataSourceImplProvider, and finally provideCoroutineAuthApiProvider.
      val viewModelFactorySource = MapBuilder2(17)
      viewModelFactorySource.put(AuthViewModel::class.java, authViewModelImplProvider)
      viewModelFactorySource.put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
      viewModelFactorySource.put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
      viewModelFactorySource.put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
      viewModelFactorySource.put(SetPinViewModel::class.java, setPinViewModelImplProvider)
      viewModelFactorySource.put(SecurityQuestionsViewModel::class.java,
          securityQuestionsViewModelImplProvider)
      viewModelFactorySource.put(SetPinSuccessViewModel::class.java,
          setPinSuccessViewModelImplProvider)
      viewModelFactorySource.put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
      viewModelFactorySource.put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
      viewModelFactorySource.put(RequestDeniedMandatoryPermissionsViewModel::class.java,
          requestDeniedMandatoryPermissionsViewModelImplProvider)
      viewModelFactorySource.put(RequestMandatoryPermissionsViewModel::class.java,
          requestMandatoryPermissionsViewModelImplProvider)
      viewModelFactorySource.put(NotificationPermissionViewModel::class.java,
          notificationPermissionViewModelImplProvider)
      viewModelFactorySource.put(PinViewModel::class.java, pinViewModelImplProvider)
      viewModelFactorySource.put(SignUpViewModel::class.java, signUpViewModelImplProvider)
      viewModelFactorySource.put(SplashViewModel::class.java, splashViewModelImplProvider)
      viewModelFactorySource.put(AmountDepositedViewModel::class.java,
          amountDepositedViewModelImplProvider)
      viewModelFactorySource.put(LpsBorrowingAgreementsViewModel::class.java,
          lpsBorrowingAgreementsViewModelImplProvider)
      // The built map is handed to the view-model factory, and the result is wrapped once in
      // ScopedProvider and kept as a property.
      this.provideViewModelFactoryProvider =
          ScopedProvider.provider(TalaViewModelFactory_Factory.create(viewModelFactorySource.build()))
    }

    /**
     * Reads four providers and sets four members of the activity. Each call creates new feature,
     * listener and document-viewer objects, while the error navigator and the view-model factory
     * come from wrapped providers.
     */
    override fun inject(activity: LpsBorrowingAgreementsActivity) {
      // The locale feature takes the activity from activityProvider and the parent's locale
      // manager. The session listener pairs the parent's session tracker instance with the same
      // logout performer the error navigator depends on.
      activity.activityFeatures =
          SessionTrackingVisibleActivityFeatures(ApplyLocaleActivityFeature(activityProvider.get(),
          parentComponent.localeManagerFactory.get()),
          SessionTrackingActivityStatesListener(parentComponent.sessionTrackerInstance(),
          logoutPerformerProvider.get()))
      activity.errorNavigator = provideNavigatorProvider.get()
      // Constructed directly rather than through a provider, so each inject call creates a new
      // navigator bound to the activity from activityProvider.
      activity.documentViewerNavigator = DocumentViewerNavigatorImpl(activityProvider.get())
      // Provides the map-backed view-model factory built at the end of init.
      activity.factory = provideViewModelFactoryProvider.get()
    }
  }
}
