/*
 * Builds a per-screen dependency graph for the in-app payment instructions screen on top of an
 * application-level parent component. Each create call makes fresh module objects and then chains
 * provider factories in dependency order. Network APIs feed remote data sources, those feed
 * repositories, repositories feed use cases, and use cases feed view models. Each step's provider
 * is stored on a new component instance, where later steps read it back. At the end, seventeen
 * view model providers are registered by class, and the result becomes the input of the view model
 * factory provider on the returned component.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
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
import co.fentetia.atlas.cashin.dagger.module.CashInApiModule_ProvideCashInApiFactory
import co.fentetia.atlas.cashin.data.datasource.PaymentCredentialsRepoImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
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
import co.fentetia.cashin.dagger.component.InAppPaymentInstructionComponent
import co.fentetia.cashin.domain.usecase.FetchPaymentChannelDetailsV1Impl_Factory
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsFragment
import co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsViewModel
import co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsViewModelImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory_Factory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentInstructionsFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesPaymentMapperTypeFactory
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
import factoryhelpers.FactoryHelper
import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2
import layout.LayoutUtils2

/**
 * The private constructor stops this outer class from being instantiated. It only serves as the
 * enclosing scope for the nested factory below.
 */
class DaggerAppInitializerComponent private constructor() {

  /**
   * Holds the application-level component, whose providers supply every dependency that this graph
   * does not build itself. One factory object can serve many create calls, and each call produces
   * its own component. The parent reference is the only state the factory keeps between calls.
   */
  internal class InAppPaymentInstructionComponent_CashinFactory(
    val appInitializerComponent: AppInitializerComponentImpl
  ) : InAppPaymentInstructionComponent.Factory {

    /**
     * Returns a fully wired component for one payment-instructions fragment. The body depends on
     * order: every impl field passed as an argument is assigned on an earlier line. Moving a step
     * above the step that fills one of its inputs would hand the later factory an unset field. The
     * generated factory create calls only assemble provider objects, so no repository, API or view
     * model is constructed while this method runs. The activity, fragment manager and fragment are
     * turned into providers near the end, for navigation and payment resources.
     */
    override fun create(
      activity: m0,
      owner: FragmentManager,
      fragment: InAppPaymentInstructionsFragment,
      hostFragment: InAppPaymentInstructionsFragment
    ): InAppPaymentInstructionComponent {
      // Module objects are created anew on every call and belong to this graph alone. This single
      // auth service module instance is passed to six provider factories below: the coroutine auth
      // API, the authenticated API, biometric registration, biometric auth, the auth service and
      // the user service.
      val atlasAuthServiceModule = AtlasAuthServiceModule()
      val attributionApiModule = AttributionApiModule(0)
      val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
      val thirdPartyModule = ThirdPartyModule()
      // Used twice in the payment channel type mapper chain. The first use reads the cash config
      // from the parent's source, and the second turns that config into the mapper type.
      val cashInModule = CashInModule()
      // The three crypto modules made here feed only the wallet chain further down. That chain
      // ends in the wallet recovery use case handed to the auth view model.
      val crossmintApiModule = CrossmintApiModule(0)
      val cryptoConfigModule = CryptoConfigModule(0)
      val cryptoWalletApiModule = CryptoWalletApiModule(0)
      // The component whose fields are filled step by step below and which this method returns.
      // Where a value is kept both in a local and in a field, the two names refer to the same
      // provider, and later steps read whichever is convenient.
      val impl = InAppPaymentInstructionComponent_CashinImpl()
      // Short alias for the application-level component. Every parent argument below is a provider
      // owned there, so those dependencies are the parent's own objects and are not rebuilt in
      // this method.
      val parent = appInitializerComponent

      // The attribution API is built from this component's module and the parent services
      // generator; the remote data source wraps it before the interactor factory's create builds the interactor.
      val attributionRemoteDataSource = AttributionRemoteDataSourceImpl_Factory.create(
        AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, parent.servicesGeneratorFactory))
      // The attribution interactor field is read back only once, by the auth view model factory
      // further down.
      impl.attributionInteractorProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSource)
      // Referrer storage combines the parent's referrer source with its promo code storage. The
      // auth view model also receives that same promo code storage provider directly.
      impl.talaReferrerLocalStorageProvider = TalaReferrerLocalStorageImpl_Factory.create(
        parent.referrerSourceProvider, parent.promoCodeLocalStorageFactory)
      impl.updateSardineSdkFlowUseCaseProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(parent.sardineSdkProvider)
      // The third-party tools provider comes from a helper rather than a generated factory. It is
      // read by the auth view model and by both configure-third-party-apps use cases, so all three
      // share one provider.
      impl.thirdPartyToolsProvider = LayoutUtils2.createThirdPartyToolsProvider(
        parent.thirdPartyToolsSourceProvider, parent.thirdPartyToolsConfigProvider, parent.applicationContextFactory)
      // The biometric keystore manager takes both a context and the security settings. Besides the
      // device status check just below, it is reused by biometric enrollment, biometric
      // authentication preparation and the PIN view model.
      impl.biometricKeystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(
        parent.contextFactory, parent.securitySettingsFactory)
      impl.biometricCheckerProvider = BiometricCheckerImpl_Factory.create(parent.applicationContextFactory)
      // Whether biometric sign-in is enabled combines a parent flag provider with remote config.
      // This check reaches screens only through the device status check built on the next step.
      val isBiometricAuthEnabledUseCase = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
        parent.isBiometricsAuthEnabledFactory, parent.extensionRemoteConfigFactory)
      // The device biometric status check composes the keystore manager, the hardware checker and
      // the enablement check. Its one provider is consumed by the post-auth destination use case,
      // the can-enroll check and the PIN view model.
      val checkDeviceBiometricStatusUseCase = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
        impl.biometricKeystoreManagerProvider, impl.biometricCheckerProvider, isBiometricAuthEnabledUseCase)
      impl.checkDeviceBiometricStatusUseCaseProvider = checkDeviceBiometricStatusUseCase
      // The destination after authentication is derived from three inputs: the biometric status
      // check, the parent's initial permissions status and whether biometrics were dismissed. Only
      // the auth view model consumes the resulting provider.
      impl.postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
        checkDeviceBiometricStatusUseCase, parent.getInitialPermissionsStatusUseCaseFactory,
        parent.isBiometricsDismissedUseCaseFactory)
      // The wallet repository draws on three sources: a remote wallet API source, a blockchain
      // source and an on-device store. This first source wraps an API built from the local wallet
      // API module and the parent services generator.
      impl.cryptoWalletRemoteDataSourceProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
        CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, parent.servicesGeneratorFactory))
      // The blockchain API is not built from the parent services generator. Its only inputs here
      // are a service builder fed by the crypto config module and a newly created HTTP client
      // decorator.
      impl.blockchainRemoteDataSourceProvider = BlockchainRemoteDataSourceImpl_Factory.create(
        CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
          CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
            AppOkHttpDecorator_Factory.create())))
      // This crypto keystore manager is held only as a local and is used only by the local crypto
      // data source on the next step.
      val cryptoKeystoreManager = CryptoKeystoreManagerImpl_Factory.create(parent.applicationContextFactory)
      impl.cryptoLocalDataSourceProvider = CryptoLocalDataSourceImpl_Factory.create(
        parent.applicationContextFactory, cryptoKeystoreManager)
      // Wallet creation requests are mapped from the parent's wallet request source, and the
      // resulting mapper goes into the wallet repository below.
      impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(parent.walletRequestSourceProvider)
      val walletDetailsMapper = WalletDetailsDataToDomainMapper_Factory.create()
      // The wallet repository takes five inputs in this order: remote source, blockchain source,
      // local source, request mapper and details mapper. Both wallet use cases that follow are
      // built on this one repository provider.
      impl.cryptoWalletRepoProvider = CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSourceProvider,
        impl.blockchainRemoteDataSourceProvider, impl.cryptoLocalDataSourceProvider,
        impl.createWalletRequestMapperProvider, walletDetailsMapper)
      // The wallet details use case is kept in a field and read back by the recover-if-necessary
      // use case below.
      impl.getWalletDetailsUseCaseProvider = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoProvider)
      val deviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(parent.applicationContextFactory)
      // Signer recovery pairs the wallet repository with an Android device info provider that was
      // built from the application context on the previous line.
      val recoverWalletSignerUseCase = RecoverWalletSignerUseCaseImpl_Factory.create(
        impl.cryptoWalletRepoProvider, deviceInfoProvider)
      // Recover-if-necessary combines the wallet details use case with signer recovery. The auth
      // view model is its only consumer, which makes the whole crypto chain above an input of that
      // one view model.
      impl.recoverWalletIfNecessaryUseCaseProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
        impl.getWalletDetailsUseCaseProvider, recoverWalletSignerUseCase)
      // Default biometric enrollment combines the parent's enrollment config with the general
      // enablement config. The same provider goes to the auth view model, the can-enroll check and
      // the PIN view model.
      val isDefaultBiometricEnrollmentEnabledUseCase = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
        parent.defaultBiometricEnrollmentConfigProvider, parent.enablementConfigProvider)
      impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider = isDefaultBiometricEnrollmentEnabledUseCase
      // The auth view model receives nineteen providers. Seven of them are built in this method:
      // attribution, referrer storage, the SDK flow update, third-party tools, the post-auth
      // destination, wallet recovery and default biometric enrollment. The other twelve come
      // straight from the parent, and every local one must already be assigned at this point.
      impl.authViewModelProvider = AuthViewModelImpl_Factory.create(parent.zendeskSdkConfiguratorFactory,
        parent.uxCamSessionControllerFactory, parent.securitySettingsFactory, parent.authTrackingProvider,
        impl.attributionInteractorProvider, parent.authDataStorageFactory, parent.localeManagerFactory,
        parent.promoCodeLocalStorageFactory, impl.talaReferrerLocalStorageProvider, parent.sessionTrackerFactory,
        parent.authSessionProvider, parent.permissionConsentsConfigFactory, impl.updateSardineSdkFlowUseCaseProvider,
        impl.thirdPartyToolsProvider, impl.postAuthNavigationDestinationUseCaseProvider,
        parent.syncSduiFeatureFlagsUseCaseFactory, parent.getPrivacyConsentStatusUseCaseFactory,
        impl.recoverWalletIfNecessaryUseCaseProvider, isDefaultBiometricEnrollmentEnabledUseCase)
      // Two coroutine auth APIs are created from the same module and services generator, and only
      // this unauthenticated one also takes the auth data config. The remote data source built a
      // few lines below takes both APIs.
      impl.coroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
        atlasAuthServiceModule, parent.servicesGeneratorFactory, parent.authDataConfigFactory)
      impl.coroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
        atlasAuthServiceModule, parent.servicesGeneratorFactory)
      // The attribution device data factory is the most widely shared provider in this method. It
      // feeds the login request provider, the set-PIN request provider, the recaptcha verify
      // source, both biometric repositories and the auth data source.
      val attributionDeviceDataFactory = AttributionDeviceDataFactoryImpl_Factory.create(
        parent.applicationContextFactory, parent.securePreferencesFactory)
      impl.attributionDeviceDataFactoryProvider = attributionDeviceDataFactory
      impl.atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactory)
      // The set-PIN request provider reads the attribution factory through the field, while the
      // login request provider on the line above reads it through the local. Both names hold the
      // same provider.
      val setPinRequestProvider = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryProvider)
      // Combines both auth APIs with the login and set-PIN request providers. This data source is
      // the only remote input of the coroutine auth repository below.
      impl.coroutineAuthRemoteDataSourceProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
        impl.coroutineAuthApiProvider, impl.coroutineAuthAuthenticatedApiProvider, impl.atlasLoginRequestProvider,
        setPinRequestProvider)
      // Each response-to-domain mapper wraps a data-to-domain mapper. Of the two, only the
      // reset-PIN mapper depends on the locale manager.
      impl.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(
        VerifySelfieAuthDataToDomainMapper_Factory.create())
      impl.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
        ResetPinDataToDomainMapper_Factory.create(parent.localeManagerFactory))
      // The V5 registration request factory uses app version storage and registration data, and it
      // goes into the coroutine repository. A separate non-V5 request factory further down also
      // takes the application context and feeds the auth data source instead.
      impl.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(
        parent.appVersionStorageFactory, parent.registrationDataProvider)
      // The coroutine auth repository is shared by five use cases: request-reset-PIN, set-PIN,
      // submit-security-answers, login and register-with-recaptcha. A change to its inputs
      // therefore reaches every one of those flows.
      impl.coroutineAuthRepoProvider = CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSourceProvider,
        EmptyResponseMapper_Factory.create(), impl.verifySelfieAuthResponseToDomainMapperProvider,
        impl.resetPinResponseToDomainMapperProvider, impl.atlasRegisterUserV5RequestFactoryProvider)
      impl.coroutineRequestResetPinUseCaseProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(
        impl.coroutineAuthRepoProvider)
      val airplaneModeChecker = AirplaneModeCheckerImpl_Factory.create(parent.applicationContextFactory)
      // Token retrieval takes an airplane mode checker alongside the parent's recaptcha client.
      // That checker is held only as a local on the previous line.
      impl.getRecaptchaTokenUseCaseProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
        parent.recaptchaClientProvider, airplaneModeChecker)
      // The verify repository's remote source needs both the verify service and the attribution
      // device data factory. The service comes from this component's recaptcha module and the
      // parent services generator.
      impl.recaptchaVerifyRepoProvider = RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
          RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
            parent.servicesGeneratorFactory), impl.attributionDeviceDataFactoryProvider))
      // Phone number lookup combines stored auth data with the parent's formatter. It is reused by
      // five consumers: recaptcha verification, set-PIN, biometric preparation, challenge
      // authentication and the PIN view model.
      impl.getPhoneNumberUseCaseProvider = GetPhoneNumberUseCaseImpl_Factory.create(
        parent.authDataStorageFactory, parent.phoneNumberFormatterFactory)
      // The session key update use case is built once. Both the get-and-update key use case and
      // the session expiry handler receive this same provider.
      val updateSardineSdkSessionKeyUseCase = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(parent.sardineSdkProvider)
      impl.updateSardineSdkSessionKeyUseCaseProvider = updateSardineSdkSessionKeyUseCase
      // Get-and-update key combines the parent's key storage, key source, key config and SDK with
      // the session key update use case. It feeds recaptcha verification, the account helper,
      // login, the PIN view model and sign-up.
      val getAndUpdateSardineKeyUseCase = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
        parent.sardineKeyStorageProvider, parent.sardineKeySourceProvider, updateSardineSdkSessionKeyUseCase,
        parent.sardineKeyConfigProvider, parent.sardineSdkProvider)
      impl.getAndUpdateSardineKeyUseCaseProvider = getAndUpdateSardineKeyUseCase
      // Recaptcha verification takes six inputs: the token use case, the verify repository, the
      // phone number use case, get-and-update key, the current time and the phone formatter.
      // Reset-PIN and sign-up are its consumers.
      impl.verifyRecaptchaUseCaseProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
        impl.getRecaptchaTokenUseCaseProvider, impl.recaptchaVerifyRepoProvider, impl.getPhoneNumberUseCaseProvider,
        getAndUpdateSardineKeyUseCase, parent.getCurrentTimeUseCaseFactory, parent.phoneNumberFormatterFactory)
      // This OTP analytics provider is held only as a local and handed to the reset-PIN use case.
      val otpAmplitudeAnalytics = OtpAmplitudeAnalyticsImpl_Factory.create(
        parent.amplitudeProvider, parent.analyticsConfigFactory)
      // Request-reset-PIN wraps the coroutine reset-PIN use case and adds phone formatting,
      // recaptcha verification, OTP analytics and the current time. The account helper view model
      // is its only consumer here.
      impl.requestResetPinUseCaseProvider = RequestResetPinUseCaseImpl_Factory.create(
        impl.coroutineRequestResetPinUseCaseProvider, parent.phoneNumberFormatterFactory,
        impl.verifyRecaptchaUseCaseProvider, otpAmplitudeAnalytics, parent.getCurrentTimeUseCaseFactory)
      // The expiry handler reads the parent's key storage and uses the session key update use
      // case. It goes to the account helper, PIN and sign-up view models.
      val handleSessionKeyExpiryUseCase = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
        parent.sardineKeyStorageProvider, impl.updateSardineSdkSessionKeyUseCaseProvider)
      impl.handleSessionKeyExpiryUseCaseProvider = handleSessionKeyExpiryUseCase
      // The account helper view model gets request-reset-PIN, stored auth data, key refresh, the
      // parent's data submission use case and the expiry handler, read here through the local.
      impl.accountHelperViewModelProvider = AccountHelperViewModelImpl_Factory.create(
        parent.authSharedDependencyProvider, parent.isPhoneNumberUpdateEnabledFactory,
        impl.requestResetPinUseCaseProvider, parent.authDataStorageFactory, impl.getAndUpdateSardineKeyUseCaseProvider,
        parent.submitSardineDataUseCaseFactory, handleSessionKeyExpiryUseCase)
      // The analytics observer starts from a singleton factory instance rather than a create call.
      // The result is passed to both configure-third-party-apps use cases.
      impl.amplitudeUserDataChangesObserverProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
      // The auth config provider factory is constructed directly from context, number format and
      // app version storage, then wrapped by the module's config factory. That config reaches four
      // consumers: the support identity factory, the phone formatter, sign-up and the
      // request-mandatory-permissions view model.
      val authConfigProviderFactory = AuthConfigProvider_Factory(
        parent.contextFactory, parent.numberFormatFactory, parent.appVersionStorageFactory)
      val authConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
      impl.authConfigProvider = authConfigFactory
      impl.zendeskIdentityFactoryProvider = ZendeskIdentityFactoryImpl_Factory.create(
        parent.securitySettingsFactory, authConfigFactory)
      // The third-party ID provider also comes from a helper, built on the ID API from this
      // component's third-party module. The local and the field hold the same provider, and both
      // configure use cases read it.
      val thirdPartyIdProvider = LayoutUtils2.createThirdPartyIdProvider(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, parent.servicesGeneratorFactory))
      impl.thirdPartyIdProvider = thirdPartyIdProvider
      // Two configure-third-party-apps use cases are built from the same nine inputs. This
      // coroutine variant goes only to set-PIN, while the one built later goes only to the PIN
      // view model.
      val coroutineConfigureThirdPartyAppsUseCase = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
        impl.amplitudeUserDataChangesObserverProvider, parent.brazeInitializerFactory, parent.brazeUserTrackerFactory,
        parent.authTrackingProvider, parent.localeManagerFactory, impl.thirdPartyToolsProvider,
        impl.zendeskIdentityFactoryProvider, parent.zendeskSdkConfiguratorFactory, thirdPartyIdProvider)
      // Set-PIN combines the coroutine auth repository, the coroutine third-party configuration,
      // the parent's set-PIN dependencies and the phone number use case. Only the confirm-PIN view
      // model takes it.
      impl.setPinUseCaseProvider = SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoProvider,
        coroutineConfigureThirdPartyAppsUseCase, parent.setPinDependencyProvider, impl.getPhoneNumberUseCaseProvider)
      // PIN confirmation analytics depends on the parent's analytics provider alone.
      impl.confirmPinAmplitudeAnalyticsProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(parent.amplitudeProvider)
      // The loan account chain begins here. The one-draw schedule wraps the drawn amortization use
      // case and the installments schedule wraps the repayment schedule use case, and both read
      // the parent's loan repository. The drawn-account use case two lines down combines them.
      impl.getOneDrawDrawnRepaymentScheduleUseCaseProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider))
      val getInstallmentsDrawnRepaymentScheduleUseCase = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
        LpsGetRepaymentScheduleUseCaseImpl_Factory.create(parent.lpsRepoProvider))
      impl.getDrawnAccountWithRepaymentScheduleUseCaseProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
        impl.getOneDrawDrawnRepaymentScheduleUseCaseProvider, getInstallmentsDrawnRepaymentScheduleUseCase)
      // Repayment information depends only on the current time use case, reached through its
      // installments information step.
      impl.getLpsRepaymentInformationUseCaseProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(parent.getCurrentTimeUseCaseFactory))
      // The repeat borrower check reads both the loan repository and security settings, and it is
      // passed only to the get-account use case.
      val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(
        parent.lpsRepoProvider, parent.securitySettingsFactory)
      // Get-account combines five inputs: the loan repository, product sync, the drawn-account use
      // case, repayment information and the repeat borrower check.
      impl.lpsGetAccountUseCaseProvider = LpsGetAccountUseCaseImpl_Factory.create(parent.lpsRepoProvider,
        parent.lpsProductSyncProvider, impl.getDrawnAccountWithRepaymentScheduleUseCaseProvider,
        impl.getLpsRepaymentInformationUseCaseProvider, checkRepeatBorrowerUseCase)
      impl.lpsCreateAccountUseCaseProvider = LpsCreateAccountUseCaseImpl_Factory.create(
        parent.lpsLocalSourceProvider, parent.lpsRepoProvider, parent.lpsProductSyncProvider)
      // Banner dismissal goes through a dismissal repository built on the parent's loan local
      // source, and it is used only by account sync.
      val markDueBannerDismissedUseCase = MarkDueBannerDismissedUseCaseImpl_Factory.create(
        LpsDismissalRepoImpl_Factory.create(parent.lpsLocalSourceProvider))
      // Account sync ties together the local source, get-account, create-account, product sync and
      // banner dismissal. The confirm-PIN and PIN view models both receive this one provider.
      impl.syncLpsAccountUseCaseProvider = SyncLpsAccountUseCaseImpl_Factory.create(parent.lpsLocalSourceProvider,
        impl.lpsGetAccountUseCaseProvider, impl.lpsCreateAccountUseCaseProvider, parent.lpsProductSyncProvider,
        markDueBannerDismissedUseCase)
      // The biometric registration service, its remote source and its repository are built inline
      // for the enrollment use case, which also needs the keystore manager. The confirm-PIN and
      // PIN view models both receive the enrollment provider.
      val biometricRegistrationService = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
        atlasAuthServiceModule, parent.servicesGeneratorFactory)
      val biometricRegistrationRemoteDataSource = BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationService)
      impl.enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSource,
          impl.attributionDeviceDataFactoryProvider), impl.biometricKeystoreManagerProvider)
      // Can-enroll combines the default enrollment switch and the device status check. Only
      // confirm-PIN receives it, while the PIN view model gets those two inputs separately.
      val canEnrollBiometricsUseCase = CanEnrollBiometricsUseCaseImpl_Factory.create(
        impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider, impl.checkDeviceBiometricStatusUseCaseProvider)
      // Confirm-PIN receives ten providers. They include set-PIN, account sync, biometric
      // enrollment, can-enroll and the parent's biometric dismissal setter.
      impl.confirmPinViewModelProvider = ConfirmPinViewModelImpl_Factory.create(parent.authDataStorageFactory,
        parent.authSharedDependencyProvider, parent.brazeUserTrackerFactory, impl.setPinUseCaseProvider,
        impl.confirmPinAmplitudeAnalyticsProvider, parent.securitySettingsFactory, impl.syncLpsAccountUseCaseProvider,
        impl.enrollBiometricsUseCaseProvider, parent.setBiometricsDismissedUseCaseFactory, canEnrollBiometricsUseCase)
      // SIM phone number providers need the application context and a permissions checker. They
      // feed new-device analytics directly and login analytics through the field.
      val simPhoneNumberProviders = SimPhoneNumberProvidersImpl_Factory.create(
        parent.applicationContextFactory, parent.permissionsCheckerFactory)
      impl.simPhoneNumberProvidersProvider = simPhoneNumberProviders
      val newDeviceAmplitudeAnalytics = NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProviders)
      // The new-device, set-PIN, set-PIN-success and learn-more view models all take the parent's
      // shared auth dependency provider. Only new-device also needs analytics and the phone
      // formatter.
      impl.newDeviceViewModelProvider = NewDeviceViewModelImpl_Factory.create(parent.authSharedDependencyProvider,
        newDeviceAmplitudeAnalytics, parent.phoneNumberFormatterFactory)
      impl.setPinViewModelProvider = SetPinViewModelImpl_Factory.create(parent.authSharedDependencyProvider)
      // Submitting security answers goes straight to the coroutine auth repository, with no other
      // inputs.
      impl.submitSecurityAnswersUseCaseProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoProvider)
      // This phone formatter is built from context and the auth config. It is a different provider
      // from the parent's phone number formatter used elsewhere, and only the security questions
      // view model takes it.
      impl.phoneFormatterProvider = PhoneFormatter_Factory.create(parent.applicationContextFactory, impl.authConfigProvider)
      impl.forgotPinAmplitudeAnalyticsProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(parent.amplitudeProvider)
      // One security questions config provider feeds both the layout mapper and the error mapper.
      // It is read once through the local and once through the field.
      val securityQuestionsFragmentConfig =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(parent.authUiConfigFactory)
      impl.securityQuestionsFragmentConfigProvider = securityQuestionsFragmentConfig
      impl.securityQuestionsLayoutMapperProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfig)
      val securityQuestionsErrorMapper = SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsFragmentConfigProvider)
      // The security questions view model combines answer submission, locale, the local phone
      // formatter, forgot-PIN analytics and both mappers built above.
      impl.securityQuestionsViewModelProvider = SecurityQuestionsViewModelImpl_Factory.create(
        parent.authSharedDependencyProvider, impl.submitSecurityAnswersUseCaseProvider, parent.localeManagerFactory,
        impl.phoneFormatterProvider, impl.forgotPinAmplitudeAnalyticsProvider, impl.securityQuestionsLayoutMapperProvider,
        securityQuestionsErrorMapper)
      impl.setPinSuccessViewModelProvider = SetPinSuccessViewModelImpl_Factory.create(
        parent.authSharedDependencyProvider, parent.phoneNumberUpdateStorageFactory)
      impl.learnMoreViewModelProvider = LearnMoreViewModelImpl_Factory.create(
        parent.authSharedDependencyProvider, parent.brazeUserTrackerFactory)
      // Whether to show the notification permission comes from the parent's domain config.
      // Together with the application context it forms the config use case, which only the
      // permissions view model uses.
      val shouldShowNotificationPermission =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(parent.authDomainConfigFactory)
      val notificationPermissionConfigUseCase = NotificationPermissionConfigUseCaseImpl_Factory.create(
        shouldShowNotificationPermission, parent.applicationContextFactory)
      impl.permissionsViewModelProvider = PermissionsViewModelImpl_Factory.create(parent.permissionsCheckerFactory,
        parent.authDataStorageFactory, parent.permissionsBrazeAnalyticsFactory, parent.permissionsStorageFactory,
        parent.permissionsDomainConfigFactory, notificationPermissionConfigUseCase)
      // The denied and mandatory permission view models both take the parent's consent config,
      // domain config and privacy consent submission. Only the mandatory one also takes
      // permissions storage, the auth config and the request permissions fragment config built
      // just below.
      impl.requestDeniedMandatoryPermissionsViewModelProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
        parent.permissionsCheckerFactory, parent.permissionConsentsConfigFactory, parent.permissionsDomainConfigFactory,
        parent.submitPrivacyConsentStatusUseCaseFactory)
      val requestPermissionsFragmentConfig =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(parent.authUiConfigFactory)
      impl.requestMandatoryPermissionsViewModelProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
        parent.permissionsStorageFactory, parent.submitPrivacyConsentStatusUseCaseFactory, impl.authConfigProvider,
        parent.permissionsDomainConfigFactory, parent.permissionConsentsConfigFactory, requestPermissionsFragmentConfig)
      // Notification permission analytics wraps the parent's user tracker, and the notification
      // view model takes only that analytics provider.
      val notificationPermissionAnalytics = NotificationPermissionAnalyticsImpl_Factory.create(parent.brazeUserTrackerFactory)
      impl.notificationPermissionViewModelProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalytics)
      // Login analytics reads the SIM phone number providers through the field set earlier,
      // together with analytics config and the parent's analytics provider.
      impl.loginAmplitudeAnalyticsProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
        parent.analyticsConfigFactory, impl.simPhoneNumberProvidersProvider, parent.amplitudeProvider)
      // Login combines the coroutine auth repository with key refresh. The PIN view model is its
      // only consumer.
      impl.loginUseCaseProvider = LoginUseCaseImpl_Factory.create(
        impl.coroutineAuthRepoProvider, impl.getAndUpdateSardineKeyUseCaseProvider)
      impl.loginBrazeAnalyticsProvider = LoginBrazeAnalyticsImpl_Factory.create(parent.brazeUserTrackerFactory)
      impl.pinUiStateMapperProvider = PinUiStateMapperImpl_Factory.create(parent.phoneNumberFormatterFactory)
      // This is the second configure-third-party-apps use case, with the same inputs as the
      // coroutine one. It reads the ID provider through the field, and the PIN view model is its
      // only consumer.
      impl.configureThirdPartyAppsUseCaseProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
        impl.amplitudeUserDataChangesObserverProvider, parent.brazeInitializerFactory, parent.brazeUserTrackerFactory,
        parent.authTrackingProvider, parent.localeManagerFactory, impl.thirdPartyToolsProvider,
        impl.zendeskIdentityFactoryProvider, parent.zendeskSdkConfiguratorFactory, impl.thirdPartyIdProvider)
      // The denied-permissions check uses the permissions checker and domain config, and it goes
      // only to the PIN view model.
      impl.hasPermissionsDeniedUseCaseProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
        parent.permissionsCheckerFactory, parent.permissionsDomainConfigFactory)
      // The biometric auth service, remote source and repository follow the same shape as
      // registration. The repository provider is kept in both a local and a field, and it feeds
      // both preparation and challenge authentication.
      val biometricAuthService = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
        atlasAuthServiceModule, parent.servicesGeneratorFactory)
      val biometricAuthRemoteDataSource = BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthService)
      val biometricAuthRepo = BiometricAuthRepoImpl_Factory.create(
        biometricAuthRemoteDataSource, impl.attributionDeviceDataFactoryProvider)
      impl.biometricAuthRepoProvider = biometricAuthRepo
      impl.prepareBiometricAuthenticationUseCaseProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
        biometricAuthRepo, impl.biometricKeystoreManagerProvider, impl.getPhoneNumberUseCaseProvider,
        parent.phoneNumberFormatterFactory)
      // Challenge authentication is held only as a local and is passed to the PIN view model on
      // the next step.
      val authenticateUserChallengeUseCase = AuthenticateUserChallengeUseCaseImpl_Factory.create(
        impl.biometricAuthRepoProvider, impl.getPhoneNumberUseCaseProvider, parent.phoneNumberFormatterFactory,
        parent.securitySettingsFactory)
      // The PIN view model takes twenty-six providers, the longest argument list in this method.
      // They cover login, account sync, third-party configuration, key refresh and expiry, and the
      // whole biometric set. That set includes the status check, preparation, challenge, keystore,
      // default enrollment, enrollment, and the parent's toggle and dismissal use cases.
      impl.pinViewModelProvider = PinViewModelImpl_Factory.create(impl.loginAmplitudeAnalyticsProvider,
        parent.authDataStorageFactory, impl.loginUseCaseProvider, parent.authSharedDependencyProvider,
        impl.loginBrazeAnalyticsProvider, parent.phoneNumberFormatterFactory, impl.syncLpsAccountUseCaseProvider,
        impl.pinUiStateMapperProvider, impl.configureThirdPartyAppsUseCaseProvider,
        impl.hasPermissionsDeniedUseCaseProvider, parent.getCurrentTimeUseCaseFactory,
        impl.getPhoneNumberUseCaseProvider, impl.getAndUpdateSardineKeyUseCaseProvider,
        parent.submitSardineDataUseCaseFactory, impl.handleSessionKeyExpiryUseCaseProvider,
        impl.checkDeviceBiometricStatusUseCaseProvider, impl.prepareBiometricAuthenticationUseCaseProvider,
        authenticateUserChallengeUseCase, impl.biometricKeystoreManagerProvider, parent.securitySettingsFactory,
        parent.connectivityObserverFactory, impl.isDefaultBiometricEnrollmentEnabledUseCaseProvider,
        impl.enrollBiometricsUseCaseProvider, parent.setBiometricsDismissedUseCaseFactory,
        parent.isLoginPinBiometricsToggleCheckedUseCaseFactory, parent.setLoginPinBiometricsToggleCheckedUseCaseFactory)
      impl.signUpAmplitudeAnalyticsProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
        parent.amplitudeProvider, parent.analyticsConfigFactory)
      // The auth service and user service come from the same auth module. Only the auth service
      // takes the auth data config, the same split as the two coroutine APIs above.
      impl.authServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
        atlasAuthServiceModule, parent.servicesGeneratorFactory, parent.authDataConfigFactory)
      impl.userServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
        atlasAuthServiceModule, parent.servicesGeneratorFactory)
      // The non-V5 registration request factory also takes the application context. Together with
      // a parameterless login data mapper, it completes the auth data source.
      impl.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
        parent.applicationContextFactory, parent.appVersionStorageFactory, parent.registrationDataProvider)
      val atlasLoginDataToDomainMapper = AtlasLoginDataToDomainMapper_Factory.create()
      impl.authDataSourceProvider = AuthDataSource_Factory.create(impl.authServiceProvider, impl.userServiceProvider,
        impl.attributionDeviceDataFactoryProvider, atlasLoginDataToDomainMapper,
        impl.atlasRegisterUserRequestFactoryProvider)
      // The promoter promo code flag comes from the parent's domain config. With security settings
      // and the register-user use case, it forms the auth interactor that sign-up receives.
      impl.shouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(parent.authDomainConfigFactory)
      val registerUserUseCase = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
      impl.atlasAuthInteractorProvider = AtlasAuthInteractorImpl_Factory.create(impl.authDataSourceProvider,
        parent.securitySettingsFactory, impl.shouldSendPromoterPromoCodeSegmentProvider, registerUserUseCase)
      impl.phoneNumberUpdateAnalyticsProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(parent.brazeUserTrackerFactory)
      // Key deletion reads only the parent's key storage and goes only to sign-up.
      impl.deleteSardineKeyUseCaseProvider = DeleteSardineKeyUseCaseImpl_Factory.create(parent.sardineKeyStorageProvider)
      // Register-with-recaptcha takes the token use case rather than full verification, plus the
      // current time, the coroutine repository and the phone formatter.
      impl.registerUserWithRecaptchaUseCaseProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
        impl.getRecaptchaTokenUseCaseProvider, parent.getCurrentTimeUseCaseFactory, impl.coroutineAuthRepoProvider,
        parent.phoneNumberFormatterFactory)
      // One time formatter provider, made from a singleton factory instance, is shared by both
      // sign-up error mappers. The local and the field are the same provider.
      val timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
      impl.timeFormatterProvider = timeFormatterProvider
      impl.signUpErrorMapperProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)
      impl.signUpErrorMapperV5Provider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
      // Email verification combines its config with the general enablement config, the same
      // pattern as default biometric enrollment. Only sign-up receives it.
      val isEmailVerificationEnabledUseCase = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
        parent.emailVerificationConfigProvider, parent.enablementConfigProvider)
      // Sign-up receives twenty providers. They include both recaptcha paths, both error mappers,
      // the auth interactor, key refresh, deletion and expiry, and text and focus tracking from
      // the parent.
      impl.signUpViewModelProvider = SignUpViewModelImpl_Factory.create(parent.authDataStorageFactory,
        parent.authSharedDependencyProvider, impl.signUpAmplitudeAnalyticsProvider, parent.phoneNumberFormatterFactory,
        parent.telephonyToolsFactory, impl.atlasAuthInteractorProvider, impl.authConfigProvider,
        impl.phoneNumberUpdateAnalyticsProvider, impl.getAndUpdateSardineKeyUseCaseProvider,
        impl.deleteSardineKeyUseCaseProvider, parent.submitSardineDataUseCaseFactory,
        impl.handleSessionKeyExpiryUseCaseProvider, parent.trackTextChangeUseCaseFactory,
        parent.trackFocusChangeUseCaseFactory, impl.verifyRecaptchaUseCaseProvider, parent.getCurrentTimeUseCaseFactory,
        impl.registerUserWithRecaptchaUseCaseProvider, impl.signUpErrorMapperProvider, impl.signUpErrorMapperV5Provider,
        isEmailVerificationEnabledUseCase)
      // Splash analytics starts from a singleton factory instance, the splash config comes from
      // the parent's UI config, and the data resolver pairs the parent's string resolver with a
      // typed resolver.
      impl.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
      impl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(parent.authUiConfigFactory)
      val typedResourceResolver = TypedResourceResolver_Factory.create(parent.contextFactory)
      val splashDataResolver = SplashDataResolver_Factory.create(parent.stringResourceResolverFactory, typedResourceResolver)
      impl.splashViewModelProvider = SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalyticsProvider,
        parent.localeManagerFactory, parent.authSharedDependencyProvider, impl.splashConfigProvider, splashDataResolver)
      // The amount-deposited view model depends only on the parent's loan local source.
      impl.amountDepositedViewModelProvider = AmountDepositedViewModelImpl_Factory.create(parent.lpsLocalSourceProvider)
      // The fragment manager, fragment and activity passed to create become providers here. The
      // error navigator uses the first two plus a host provider made from the activity. The
      // activity provider also feeds payment resources and home navigation, so those steps must
      // stay below this block.
      impl.ownerInstanceProvider = e_2.a(owner)
      impl.fragmentInstanceProvider = e_2.a(fragment)
      val activityInstanceProvider = e_2.a(activity)
      impl.activityInstanceProvider = activityInstanceProvider
      val hostProvider = c_2.c(FactoryHelper.createHostProvider(activityInstanceProvider))
      impl.errorNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
        impl.ownerInstanceProvider, impl.fragmentInstanceProvider, hostProvider))
      // The payment chain starts here. The instruction provider and both channel type mappers need
      // only the parent context, and the cash-in API comes from the parent services generator.
      impl.instructionProviderProvider = InstructionProviderImpl_Factory.create(parent.contextFactory)
      impl.cashInApiProvider = CashInApiModule_ProvideCashInApiFactory.create(parent.servicesGeneratorFactory)
      impl.paymentChannelTypeMxMapperProvider = PaymentChannelTypeMxMapperImpl_Factory.create(parent.contextFactory)
      impl.paymentChannelTypePhMapperProvider = PaymentChannelTypePhMapperImpl_Factory.create(parent.contextFactory)
      // Channel details mapping combines the Ke, Mx and Ph type mappers. The Ke one is created
      // with no inputs, while the Mx and Ph ones take the context.
      impl.paymentChannelDetailsMapperProvider = PaymentChannelDetailsMapperImpl_Factory.create(
        PaymentChannelTypeKeMapperImpl_Factory.create(), impl.paymentChannelTypeMxMapperProvider,
        impl.paymentChannelTypePhMapperProvider)
      // The channel type mapper reads a mapper type that the cash-in module derives from the cash
      // config. The same module first reads that config from the parent's config source.
      val paymentChannelTypeMapper = PaymentChannelTypeMapperImpl_Factory.create(
        CashInModule_ProvidesPaymentMapperTypeFactory.create(cashInModule,
          CashInModule_ProvidesCashConfigFactory.create(cashInModule, parent.cashConfigSourceProvider)))
      // The payment credentials repository combines the cash-in API, both mappers, the parent's
      // credentials source, product sync and security settings. The V1 fetch use case wraps it.
      impl.fetchPaymentChannelDetailsProvider = FetchPaymentChannelDetailsV1Impl_Factory.create(
        PaymentCredentialsRepoImpl_Factory.create(impl.cashInApiProvider, impl.paymentChannelDetailsMapperProvider,
          paymentChannelTypeMapper, parent.paymentCredentialsSourceProvider, parent.lpsProductSyncProvider,
          parent.securitySettingsFactory))
      val paymentInstructionsFactory = PaymentInstructionsFactory_Factory.create(parent.stringResourceResolverFactory)
      // Payment details resources read the activity provider through the field, along with the
      // instructions factory and the parent's resource source and string resolver.
      val paymentDetailsResourcesFactory = PaymentDetailsResourcesFactory_Factory.create(impl.activityInstanceProvider,
        paymentInstructionsFactory, parent.paymentDetailsResourceSourceProvider, parent.stringResourceResolverFactory)
      // Payment instructions combine the instruction provider, the channel details fetch and the
      // details resources.
      impl.getPaymentInstructionsUseCaseProvider = GetPaymentInstructionsUseCaseImpl_Factory.create(
        impl.instructionProviderProvider, impl.fetchPaymentChannelDetailsProvider, paymentDetailsResourcesFactory)
      // Home navigation is built from the activity provider. The payment instructions view model
      // is its only consumer, and that view model also takes the error navigator.
      val homeNavigator = HomeNavigatorImpl_Factory.create(impl.activityInstanceProvider)
      impl.inAppPaymentInstructionsViewModelProvider = InAppPaymentInstructionsViewModelImpl_Factory(
        impl.errorNavigatorProvider, impl.getPaymentInstructionsUseCaseProvider, homeNavigator)
      // View model class to provider map handed to the view model factory
      val viewModelProviders = f_2(17)
      // Seventeen entries follow, matching the 17 given when the map was created. Each key is a
      // view model class and each value is the provider built above for that class.
      viewModelProviders.E0(AuthViewModel::class.java, impl.authViewModelProvider)
      viewModelProviders.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModelProvider)
      viewModelProviders.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModelProvider)
      viewModelProviders.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModelProvider)
      viewModelProviders.E0(SetPinViewModel::class.java, impl.setPinViewModelProvider)
      viewModelProviders.E0(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelProvider)
      viewModelProviders.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelProvider)
      viewModelProviders.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModelProvider)
      viewModelProviders.E0(PermissionsViewModel::class.java, impl.permissionsViewModelProvider)
      viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        impl.requestDeniedMandatoryPermissionsViewModelProvider)
      viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java, impl.requestMandatoryPermissionsViewModelProvider)
      viewModelProviders.E0(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelProvider)
      viewModelProviders.E0(PinViewModel::class.java, impl.pinViewModelProvider)
      viewModelProviders.E0(SignUpViewModel::class.java, impl.signUpViewModelProvider)
      viewModelProviders.E0(SplashViewModel::class.java, impl.splashViewModelProvider)
      viewModelProviders.E0(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelProvider)
      // This is the only entry from the cash-in packages. The other sixteen are fifteen view
      // models from the auth packages and one from cash-out.
      viewModelProviders.E0(InAppPaymentInstructionsViewModel::class.java, impl.inAppPaymentInstructionsViewModelProvider)
      // Built last, once all seventeen entries are in place, from the map's I0 result.
      impl.viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
      // Returns the filled component as the InAppPaymentInstructionComponent interface, which is
      // the return type this factory method declares.
      return impl
    }
  }
}
