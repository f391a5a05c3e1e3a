/*
 * Builds a fresh payment plan details component on each create call: it makes new module objects,
 * then constructs providers for sign-in, PIN, biometrics, crypto wallet, LPS accounts, cash-in,
 * payment channels and repayment navigation, storing most of them on the Impl object. The
 * providers form chains. Each factory's create receives providers assigned earlier in the same
 * method, many taken from the parent appInitializerComponentImpl, so the order of statements
 * follows the order of dependencies. Providers held only in local vals are used up inside the
 * method, while those assigned to impl fields stay reachable from the returned component. The
 * method ends by putting eighteen view model providers into a collection keyed by view model type
 * and building the view model factory provider from it.
 */
package co.fentetia.atlas.dagger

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
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl_Factory
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlowImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentDetailsNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.dagger.RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl_Factory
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
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl_Factory
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl_Factory
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl_Factory
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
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
import co.fentetia.payment.plans.impl.analytics.PaymentPlanDetailsAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl_Factory
import co.fentetia.payment.plans.impl.dagger.PaymentPlanDetailsComponent
import co.fentetia.payment.plans.impl.domain.mappers.PaymentPlanDetailsUiStateMapperImpl_Factory
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanCardViewModel
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanCardViewModelImpl_Factory
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModel
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModelImpl_Factory
import co.fentetia.payment.plans.impl.navigation.PaymentPlanDetailNavigatorImpl_Factory
import co.fentetia.payment.plans.impl.navigation.SupportNavigatorImpl_Factory
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory


import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2

import ui.DependencyProvider

import layout.LayoutUtils2

/**
 * Creates the payment plan details subcomponent and wires all of its providers,
 * including the view model providers exposed through the view model factory.
 */
internal class `DaggerAppInitializerComponent$PaymentPlanDetailsComponent_0f45761fFactory`(
  @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : PaymentPlanDetailsComponent.Factory {
  /**
   * Every call returns a new Impl with its own module objects and its own subcomponent-level
   * providers. The factory itself keeps nothing but the parent component, so two calls give two
   * separate graphs that share only the providers read from appInitializerComponentImpl. Of the
   * arguments, click is the one turned into activityProvider, and every navigator that needs the
   * hosting screen is built from that provider.
   */
  override fun create(
    activity: FragmentManager,
    click: DependencyProvider,
    pinInteraction: DependencyProvider,
  ): PaymentPlanDetailsComponent {
    // These module objects are created once here and then passed by reference to every factory
    // that belongs to them. atlasAuthServiceModule alone feeds six factories: the coroutine auth
    // API, the authenticated API, biometric registration, biometric auth, the auth service and the
    // user service. cashInModule feeds three cash-in factories further down. The constant
    // constructor arguments are passed as they stand.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule = ThirdPartyModule()
    val cashInModule = CashInModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // impl starts out empty and is filled field by field. A factory call that reads
    // impl.someProvider captures whatever that field holds at that moment, so moving a statement
    // above the assignment it reads would hand the factory a field that has not been set yet.
    val impl = `DaggerAppInitializerComponent$PaymentPlanDetailsComponent_0f45761fImpl`()
    // Fields read through app are the parent component's providers. They are reused here rather
    // than rebuilt, so objects they hold at the parent level are the same ones other users of the
    // parent see.
    val app = appInitializerComponentImpl
    // The attribution chain runs from the attribution API (module plus servicesGeneratorProvider)
    // to a remote data source kept only as a local, then to the interactor stored on impl.
    // AuthViewModel is the only consumer of that interactor in this method.
    val attributionRemoteDataSourceImplProvider = AttributionRemoteDataSourceImpl_Factory.create(
      AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, app.servicesGeneratorProvider)
    )
    impl.attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
    // Combines the parent's referrer preferences with its promo code storage. In this method the
    // result is read only by AuthViewModel, which also receives bindPromoCodeLocalStorageProvider
    // directly.
    impl.talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(app.referrerPreferencesProvider, app.bindPromoCodeLocalStorageProvider)
    impl.updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(app.provideSardineInitializerProvider)
    // The crash info provider comes from a helper on LayoutUtils2 rather than from a factory
    // class. The same provider object goes to AuthViewModel and to both third-party configuration
    // use cases below, so all three read the same crash info wiring.
    impl.provideCrashInfoProvider = LayoutUtils2.provideCrashInfo(app.crashInfoSourceProvider, app.crashInfoConfigProvider, app.applicationContextProvider)
    // The biometric keystore manager is shared by four consumers: the device biometric status
    // check, biometric enrollment, preparing biometric authentication, and PinViewModel directly.
    // A change to its inputs therefore reaches all four.
    impl.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(app.contextProvider, app.bindSecuritySettingsProvider)
    impl.biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(app.applicationContextProvider)
    // Kept local because its only consumer is the device status check on the next statement. It
    // combines a dedicated biometrics flag provider with the extension remote config.
    val isBiometricAuthEnabledUseCaseImplProvider = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
      app.provideIsBiometricsAuthEnabledProvider,
      app.provideExtensionRemoteConfigProvider,
    )
    // Device biometric status is derived from three inputs: the keystore, the biometric hardware
    // checker and the enabled flag. It feeds post-auth navigation, the can-enroll check and
    // PinViewModel.
    impl.checkDeviceBiometricStatusUseCaseImplProvider = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
      impl.biometricKeystoreManagerImplProvider,
      impl.biometricCheckerImplProvider,
      isBiometricAuthEnabledUseCaseImplProvider,
    )
    // Post-auth navigation takes the biometric status together with the parent's initial
    // permission status and biometrics-dismissed use cases. Its result reaches AuthViewModel.
    impl.postAuthNavigationDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
      impl.checkDeviceBiometricStatusUseCaseImplProvider,
      app.getInitialPermissionsStatusUseCaseImplProvider,
      app.isBiometricsDismissedUseCaseProvider,
    )
    // The wallet remote data source is built on an API created from cryptoWalletApiModule and the
    // shared servicesGeneratorProvider, the same generator used by the auth, attribution,
    // recaptcha and third-party APIs here.
    impl.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, app.servicesGeneratorProvider)
    )
    // This chain is built inside out. The crypto config feeds a service builder that also gets an
    // AppOkHttpDecorator, the builder feeds the Crossmint API factory, and the API feeds the
    // blockchain data source. None of the intermediate providers are kept, so only the outermost
    // one can be reached afterwards.
    impl.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
      CrossmintApiModule_ProvideApiFactory.create(
        crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create()),
      )
    )
    // The crypto keystore manager lives only as a local because the local data source is its
    // single consumer.
    val cryptoKeystoreManagerImplProvider = CryptoKeystoreManagerImpl_Factory.create(app.applicationContextProvider)
    impl.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(app.applicationContextProvider, cryptoKeystoreManagerImplProvider)
    impl.createWalletRequestMapperProvider = CreateWalletRequestMapper_Factory.create(app.createWalletRequestConfigProvider)
    val walletDetailsDataToDomainMapperProvider = WalletDetailsDataToDomainMapper_Factory.create()
    // The wallet repository joins the two remote sources, local storage, the request mapper and a
    // details mapper with no inputs. Wallet details lookup and signer recovery both read this one
    // repo provider.
    impl.cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(
      impl.cryptoWalletRemoteDataSourceImplProvider,
      impl.blockchainRemoteDataSourceImplProvider,
      impl.cryptoLocalDataSourceImplProvider,
      impl.createWalletRequestMapperProvider,
      walletDetailsDataToDomainMapperProvider,
    )
    impl.getWalletDetailsUseCaseImplProvider = GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
    val androidDeviceInfoProvider = AndroidDeviceInfoProvider_Factory.create(app.applicationContextProvider)
    // Signer recovery needs both the repo and device information. recoverWalletIfNecessary then
    // composes the details lookup with this recovery step, and that composite is what
    // AuthViewModel receives.
    val recoverWalletSignerUseCaseImplProvider = RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider, androidDeviceInfoProvider)
    impl.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCaseImplProvider, recoverWalletSignerUseCaseImplProvider)
    // Default biometric enrollment depends on a dedicated config plus the general feature flags.
    // Its result is read by AuthViewModel, the can-enroll check and PinViewModel.
    impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
      app.biometricEnrollmentConfigProvider,
      app.featureFlagsProvider,
    )
    // The nineteen arguments are positional and must follow the order of the factory's create
    // signature. If two arguments wrap the same type, swapping them would still compile but would
    // feed each dependency into the wrong slot.
    impl.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
      app.zendeskSdkConfiguratorImplProvider,
      app.realUxCamSessionControllerProvider,
      app.bindSecuritySettingsProvider,
      app.userDataProvider,
      impl.attributionInteractorImplProvider,
      app.authDataStorageProvider,
      app.bindLocaleManagerProvider,
      app.bindPromoCodeLocalStorageProvider,
      impl.talaReferrerLocalStorageImplProvider,
      app.bindSessionTrackerProvider,
      app.receiveNavigationProvider,
      app.permissionConsentsConfigProvider,
      impl.updateSardineSdkFlowUseCaseImplProvider,
      impl.provideCrashInfoProvider,
      impl.postAuthNavigationDestinationUseCaseImplProvider,
      app.bindSyncSDUIFeatureFlagsUseCaseProvider,
      app.bindGetPrivacyConsentStatusUseCaseProvider,
      impl.recoverWalletIfNecessaryUseCaseImplProvider,
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
    )
    // There are two coroutine auth APIs. The unauthenticated one also takes
    // provideAuthDataConfigProvider, while the authenticated one needs only the services
    // generator. Both end up in the coroutine remote data source.
    impl.provideCoroutineAuthApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
      atlasAuthServiceModule,
      app.servicesGeneratorProvider,
      app.provideAuthDataConfigProvider,
    )
    impl.provideCoroutineAuthAuthenticatedApiProvider = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    // The attribution device data factory is read by the login request provider, the set-PIN
    // request provider, recaptcha verification, biometric registration, biometric authentication
    // and the AuthDataSource. Any change to it affects all of these request paths.
    impl.attributionDeviceDataFactoryImplProvider = AttributionDeviceDataFactoryImpl_Factory.create(app.applicationContextProvider, app.securePreferencesProvider)
    impl.atlasLoginRequestProviderProvider = AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
    val setPinRequestProviderProvider = SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
    // The coroutine remote data source combines both APIs with the login and set-PIN request
    // providers. The set-PIN request provider stays local because this is its only use.
    impl.coroutineAuthRemoteDataSourceImplProvider = CoroutineAuthRemoteDataSourceImpl_Factory.create(
      impl.provideCoroutineAuthApiProvider,
      impl.provideCoroutineAuthAuthenticatedApiProvider,
      impl.atlasLoginRequestProviderProvider,
      setPinRequestProviderProvider,
    )
    // The domain mappers are built by nesting data-level mappers inside response-level ones. Only
    // the reset-PIN data mapper depends on the locale manager.
    impl.verifySelfieAuthResponseToDomainMapperProvider = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    impl.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(app.bindLocaleManagerProvider))
    // The V5 register request factory takes the app version storage and the device id. Unlike the
    // non-V5 request factory further down, it takes no application context.
    impl.atlasRegisterUserV5RequestFactoryProvider = AtlasRegisterUserV5Request_Factory_Factory.create(app.appVersionStorageImplProvider, app.bindDeviceIdProvider)
    // This coroutine auth repository is the common backend for reset-PIN requests, setting a PIN,
    // submitting security answers, login and recaptcha registration. An EmptyResponseMapper with
    // no inputs is created inline for it.
    impl.coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(
      impl.coroutineAuthRemoteDataSourceImplProvider,
      EmptyResponseMapper_Factory.create(),
      impl.verifySelfieAuthResponseToDomainMapperProvider,
      impl.resetPinResponseToDomainMapperProvider,
      impl.atlasRegisterUserV5RequestFactoryProvider,
    )
    impl.coroutineRequestResetPinUseCaseImplProvider = CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
    // The airplane mode checker goes only into recaptcha token retrieval, alongside the parent's
    // bindRepoProvider.
    val airplaneModeCheckerImplProvider = AirplaneModeCheckerImpl_Factory.create(app.applicationContextProvider)
    impl.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(app.bindRepoProvider, airplaneModeCheckerImplProvider)
    // Recaptcha verification is built inside out, from a service (module plus generator) to a
    // remote data source that also attaches device attribution data, and then to a repo.
    impl.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
      RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, app.servicesGeneratorProvider),
        impl.attributionDeviceDataFactoryImplProvider,
      )
    )
    // Phone number retrieval reads the auth data storage through the parent's formatter. It is
    // shared by recaptcha verification, set PIN, biometric preparation, the user challenge and
    // PinViewModel.
    impl.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(app.authDataStorageProvider, app.phoneNumberFormatterImplProvider)
    // The session key updater is shared between getAndUpdateSardineKeyUseCaseImplProvider and the
    // session key expiry handler, so both push keys through the same SDK initializer provider.
    impl.updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(app.provideSardineInitializerProvider)
    // This key use case is referenced by recaptcha verification, login, AccountHelperViewModel,
    // PinViewModel and SignUpViewModel. It takes the initializer provider both directly and
    // through the session key updater.
    impl.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
      app.bindSardineRepoProvider,
      app.bindIsSardineEnabledUseCaseProvider,
      impl.updateSardineSdkSessionKeyUseCaseImplProvider,
      app.bindSardineKeyAnalyticsProvider,
      app.provideSardineInitializerProvider,
    )
    // Recaptcha verification combines the token, the verify repo, the phone number, the key update
    // and the current time. Reset-PIN requests and SignUpViewModel both use it.
    impl.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
      impl.getRecaptchaTokenUseCaseImplProvider,
      impl.recaptchaVerifyRepoImplProvider,
      impl.getPhoneNumberUseCaseImplProvider,
      impl.getAndUpdateSardineKeyUseCaseImplProvider,
      app.bindCurrentTimeUseCaseProvider,
      app.phoneNumberFormatterImplProvider,
    )
    // OTP analytics is used only by the reset-PIN request below, so it is kept as a local.
    val otpAmplitudeAnalyticsImplProvider = OtpAmplitudeAnalyticsImpl_Factory.create(app.bindAmplitudeAnalyticsProvider, app.provideAnalyticsConfigProvider)
    // The reset-PIN request wraps the coroutine reset use case and adds phone formatting,
    // recaptcha verification, OTP analytics and the current time.
    impl.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
      impl.coroutineRequestResetPinUseCaseImplProvider,
      app.phoneNumberFormatterImplProvider,
      impl.verifyRecaptchaUseCaseImplProvider,
      otpAmplitudeAnalyticsImplProvider,
      app.bindCurrentTimeUseCaseProvider,
    )
    // The session key expiry handler pairs the parent's repo with the shared session key updater.
    // It is read by AccountHelperViewModel, PinViewModel and SignUpViewModel.
    impl.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
      app.bindSardineRepoProvider,
      impl.updateSardineSdkSessionKeyUseCaseImplProvider,
    )
    // AccountHelperViewModel takes the parent's phone number update flag alongside the reset-PIN
    // and key-handling use cases built above.
    impl.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
      app.bindSessionProvider,
      app.bindPhoneNumberUpdateEnabledProvider,
      impl.requestResetPinUseCaseImplProvider,
      app.authDataStorageProvider,
      impl.getAndUpdateSardineKeyUseCaseImplProvider,
      app.bindSubmitSardineDataUseCaseProvider,
      impl.handleSessionKeyExpiryUseCaseImplProvider,
    )
    // The observer, timeFormatterProvider and splashAmplitudeAnalyticsProvider are each built from
    // a factory INSTANCE with no inputs, passed through the same l_2.b call.
    impl.amplitudeUserDataChangesObserverImplProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // AuthConfigProvider_Factory is invoked as a constructor, and its result is wrapped by the
    // module's auth config factory. provideAuthConfigProvider is shared by the identity factory,
    // the phone formatter, RequestMandatoryPermissionsViewModel and SignUpViewModel.
    val authConfigProviderProvider = AuthConfigProvider_Factory(app.contextProvider, app.phoneFormatProvider, app.appVersionStorageImplProvider)
    impl.provideAuthConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderProvider)
    impl.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(app.bindSecuritySettingsProvider, impl.provideAuthConfigProvider)
    // The third-party repo comes from a LayoutUtils2 helper applied to the ThirdPartyModule API
    // factory.
    impl.provideThirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(
      ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, app.servicesGeneratorProvider)
    )
    // This coroutine variant receives the same nine providers, in the same order, as
    // configureThirdPartyAppsUseCaseImplProvider further down. This one feeds only the set-PIN use
    // case, while the other feeds PinViewModel, so changing a dependency of one leaves the other
    // as it is.
    val coroutineConfigureThirdPartyAppsUseCaseImplProvider = CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
      impl.amplitudeUserDataChangesObserverImplProvider,
      app.provideBrazeInitializerProvider,
      app.bindBrazeUserTrackerProvider,
      app.userDataProvider,
      app.bindLocaleManagerProvider,
      impl.provideCrashInfoProvider,
      impl.zendeskIdentityFactoryImplProvider,
      app.zendeskSdkConfiguratorImplProvider,
      impl.provideThirdPartyRepoProvider,
    )
    // Setting a PIN runs through the coroutine repo, third-party configuration, the parent's user
    // id use case and the phone number lookup.
    impl.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
      impl.coroutineAuthRepoImplProvider,
      coroutineConfigureThirdPartyAppsUseCaseImplProvider,
      app.getUserIdUseCaseImplProvider,
      impl.getPhoneNumberUseCaseImplProvider,
    )
    impl.confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(app.bindAmplitudeAnalyticsProvider)
    // Both drawn repayment schedule paths start from the parent's bindLpsRepoProvider, each
    // through its own schedule use case. The one-draw result is kept on impl, while the
    // installments result stays local.
    impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(app.bindLpsRepoProvider)
    )
    val getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
      LpsGetRepaymentScheduleUseCaseImpl_Factory.create(app.bindLpsRepoProvider)
    )
    // The drawn account schedule use case is given both schedule variants, one-draw and
    // installments, so it has either available.
    impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
      impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
      getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider,
    )
    // Repayment information is derived through an installments information use case that depends
    // only on the current time.
    impl.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
      GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(app.bindCurrentTimeUseCaseProvider)
    )
    val checkRepeatBorrowerUseCaseImplProvider = CheckRepeatBorrowerUseCaseImpl_Factory.create(app.bindLpsRepoProvider, app.bindSecuritySettingsProvider)
    // Account lookup composes the repo, the dispatchers, the drawn schedule, the repayment
    // information and the repeat-borrower check. The repeat-borrower check also reads the security
    // settings.
    impl.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
      app.bindLpsRepoProvider,
      app.dispatchersProvider,
      impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
      impl.getLpsRepaymentInformationUseCaseImplProvider,
      checkRepeatBorrowerUseCaseImplProvider,
    )
    // Account creation and the due-banner dismissal repo both read the parent's cashout store. The
    // dismissal chain is kept only as a local for the sync use case.
    impl.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(app.bindCashoutStoreProvider, app.bindLpsRepoProvider, app.dispatchersProvider)
    val markDueBannerDismissedUseCaseImplProvider = MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(app.bindCashoutStoreProvider))
    // Account sync ties together the cashout store, lookup, creation, dispatchers and banner
    // dismissal. ConfirmPinViewModel and PinViewModel both receive it.
    impl.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
      app.bindCashoutStoreProvider,
      impl.lpsGetAccountUseCaseImplProvider,
      impl.lpsCreateAccountUseCaseImplProvider,
      app.dispatchersProvider,
      markDueBannerDismissedUseCaseImplProvider,
    )
    // Biometric registration runs from a service (the shared auth module plus the generator)
    // through a remote data source to a repo that also attaches device attribution data.
    val provideBiometricRegistrationServiceProvider = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
      atlasAuthServiceModule,
      app.servicesGeneratorProvider,
    )
    val biometricRegistrationRemoteDataSourceImplProvider = BiometricRegistrationRemoteDataSourceImpl_Factory.create(provideBiometricRegistrationServiceProvider)
    // Enrollment needs the registration repo plus the shared keystore manager. ConfirmPinViewModel
    // and PinViewModel both receive it.
    impl.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
      BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider, impl.attributionDeviceDataFactoryImplProvider),
      impl.biometricKeystoreManagerImplProvider,
    )
    // The can-enroll check combines the default-enrollment flag with the device status. Only
    // ConfirmPinViewModel uses it.
    val canEnrollBiometricsUseCaseImplProvider = CanEnrollBiometricsUseCaseImpl_Factory.create(
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
      impl.checkDeviceBiometricStatusUseCaseImplProvider,
    )
    // ConfirmPinViewModel gets set PIN, account sync, enrollment and the parent's
    // biometrics-dismissed setter, so confirming a PIN can reach all of these paths.
    impl.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
      app.authDataStorageProvider,
      app.bindSessionProvider,
      app.bindBrazeUserTrackerProvider,
      impl.setPinUseCaseImplProvider,
      impl.confirmPinAmplitudeAnalyticsImplProvider,
      app.bindSecuritySettingsProvider,
      impl.syncLpsAccountUseCaseImplProvider,
      impl.enrollBiometricsUseCaseImplProvider,
      app.bindSetBiometricsDismissedUseCaseProvider,
      canEnrollBiometricsUseCaseImplProvider,
    )
    // SIM phone number lookup uses the parent's permissions checker. It is shared by new-device
    // analytics and login analytics.
    impl.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(app.applicationContextProvider, app.permissionsCheckerImplProvider)
    val newDeviceAmplitudeAnalyticsImplProvider = NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider)
    // NewDeviceViewModel gets the session, the new-device analytics and the phone formatter.
    impl.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
      app.bindSessionProvider,
      newDeviceAmplitudeAnalyticsImplProvider,
      app.phoneNumberFormatterImplProvider,
    )
    // SetPinViewModel depends only on the session.
    impl.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(app.bindSessionProvider)
    // Security answers go through the same coroutine repo that backs login and set PIN.
    impl.submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
    impl.phoneFormatterProvider = PhoneFormatter_Factory.create(app.applicationContextProvider, impl.provideAuthConfigProvider)
    impl.forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(app.bindAmplitudeAnalyticsProvider)
    // One security questions fragment config, taken from the auth UI config, is shared by the
    // layout mapper and the error mapper. Both mappers therefore read the same settings.
    impl.provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(app.provideAuthUiConfigProvider)
    impl.securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(impl.provideSecurityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapperImplProvider = SecurityQuestionsErrorMapperImpl_Factory.create(impl.provideSecurityQuestionsFragmentConfigProvider)
    // SecurityQuestionsViewModel uses the subcomponent's own phone formatter, which is built on
    // the auth config, rather than the parent's formatter.
    impl.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
      app.bindSessionProvider,
      impl.submitSecurityAnswersUseCaseImplProvider,
      app.bindLocaleManagerProvider,
      impl.phoneFormatterProvider,
      impl.forgotPinAmplitudeAnalyticsImplProvider,
      impl.securityQuestionsLayoutMapperImplProvider,
      securityQuestionsErrorMapperImplProvider,
    )
    // The success and learn-more view models take only parent providers besides the session.
    impl.setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(app.bindSessionProvider, app.phoneNumberUpdateStorageImplProvider)
    impl.learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(app.bindSessionProvider, app.bindBrazeUserTrackerProvider)
    // The notification permission flag is extracted from the auth domain config and combined with
    // the application context into a use case kept as a local.
    val provideShouldShowNotificationPermissionProvider = AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(app.provideAuthDomainConfigProvider)
    val notificationPermissionConfigUseCaseImplProvider = NotificationPermissionConfigUseCaseImpl_Factory.create(
      provideShouldShowNotificationPermissionProvider,
      app.applicationContextProvider,
    )
    // PermissionsViewModel combines the parent's permission checker, storage, analytics and domain
    // config with the notification permission use case.
    impl.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
      app.permissionsCheckerImplProvider,
      app.authDataStorageProvider,
      app.permissionsBrazeAnalyticsImplProvider,
      app.providePermissionsStorageProvider,
      app.permissionsDomainConfigProvider,
      notificationPermissionConfigUseCaseImplProvider,
    )
    // Both mandatory-permission view models receive the privacy consent submit use case and the
    // permission consent config. The requesting one also gets the auth config and its own fragment
    // config.
    impl.requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
      app.permissionsCheckerImplProvider,
      app.permissionConsentsConfigProvider,
      app.permissionsDomainConfigProvider,
      app.bindSubmitPrivacyConsentStatusUseCaseProvider,
    )
    val provideRequestPermissionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(app.provideAuthUiConfigProvider)
    impl.requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(
      app.providePermissionsStorageProvider,
      app.bindSubmitPrivacyConsentStatusUseCaseProvider,
      impl.provideAuthConfigProvider,
      app.permissionsDomainConfigProvider,
      app.permissionConsentsConfigProvider,
      provideRequestPermissionsFragmentConfigProvider,
    )
    // The notification permission analytics is kept as a local because only the view model on the
    // next statement uses it.
    val notificationPermissionAnalyticsImplProvider = NotificationPermissionAnalyticsImpl_Factory.create(app.bindBrazeUserTrackerProvider)
    impl.notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
    // Login analytics reads the SIM phone number lookup shared with new-device analytics.
    impl.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
      app.provideAnalyticsConfigProvider,
      impl.simPhoneNumberProvidersImplProvider,
      app.bindAmplitudeAnalyticsProvider,
    )
    // Login uses the coroutine repo and refreshes the key through the shared key use case.
    impl.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider)
    impl.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(app.bindBrazeUserTrackerProvider)
    impl.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(app.phoneNumberFormatterImplProvider)
    // This is the non-coroutine twin of the configuration use case built earlier, with the same
    // nine inputs. It is stored on impl and consumed by PinViewModel.
    impl.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
      impl.amplitudeUserDataChangesObserverImplProvider,
      app.provideBrazeInitializerProvider,
      app.bindBrazeUserTrackerProvider,
      app.userDataProvider,
      app.bindLocaleManagerProvider,
      impl.provideCrashInfoProvider,
      impl.zendeskIdentityFactoryImplProvider,
      app.zendeskSdkConfiguratorImplProvider,
      impl.provideThirdPartyRepoProvider,
    )
    // The denied-permissions check reads the same permission checker and domain config as the
    // permission view models.
    impl.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(app.permissionsCheckerImplProvider, app.permissionsDomainConfigProvider)
    // Biometric authentication follows the same shape as registration: a service from the shared
    // module, then a remote data source, then a repo with device attribution. Preparation and the
    // user challenge both use that repo.
    val provideBiometricAuthServiceProvider = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
      atlasAuthServiceModule,
      app.servicesGeneratorProvider,
    )
    val biometricAuthRemoteDataSourceImplProvider = BiometricAuthRemoteDataSourceImpl_Factory.create(provideBiometricAuthServiceProvider)
    impl.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplProvider, impl.attributionDeviceDataFactoryImplProvider)
    impl.prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
      impl.biometricAuthRepoImplProvider,
      impl.biometricKeystoreManagerImplProvider,
      impl.getPhoneNumberUseCaseImplProvider,
      app.phoneNumberFormatterImplProvider,
    )
    // The user challenge is kept local because PinViewModel is its only consumer. It reads the
    // security settings in addition to the phone inputs.
    val authenticateUserChallengeUseCaseImplProvider = AuthenticateUserChallengeUseCaseImpl_Factory.create(
      impl.biometricAuthRepoImplProvider,
      impl.getPhoneNumberUseCaseImplProvider,
      app.phoneNumberFormatterImplProvider,
      app.bindSecuritySettingsProvider,
    )
    // PinViewModel receives twenty-six positional providers that span login, analytics, account
    // sync, third-party setup, key handling, biometric checks, preparation, challenge, enrollment
    // and the login biometrics toggle. The argument order must match the factory.
    impl.pinViewModelImplProvider = PinViewModelImpl_Factory.create(
      impl.loginAmplitudeAnalyticsImplProvider,
      app.authDataStorageProvider,
      impl.loginUseCaseImplProvider,
      app.bindSessionProvider,
      impl.loginBrazeAnalyticsImplProvider,
      app.phoneNumberFormatterImplProvider,
      impl.syncLpsAccountUseCaseImplProvider,
      impl.pinUiStateMapperImplProvider,
      impl.configureThirdPartyAppsUseCaseImplProvider,
      impl.hasPermissionsDeniedUseCaseImplProvider,
      app.bindCurrentTimeUseCaseProvider,
      impl.getPhoneNumberUseCaseImplProvider,
      impl.getAndUpdateSardineKeyUseCaseImplProvider,
      app.bindSubmitSardineDataUseCaseProvider,
      impl.handleSessionKeyExpiryUseCaseImplProvider,
      impl.checkDeviceBiometricStatusUseCaseImplProvider,
      impl.prepareBiometricAuthenticationUseCaseImplProvider,
      authenticateUserChallengeUseCaseImplProvider,
      impl.biometricKeystoreManagerImplProvider,
      app.bindSecuritySettingsProvider,
      app.bindConnectivityObserverProvider,
      impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
      impl.enrollBiometricsUseCaseImplProvider,
      app.bindSetBiometricsDismissedUseCaseProvider,
      app.bindIsLoginPinBiometricsToggleCheckedUseCaseProvider,
      app.bindSetLoginPinBiometricsToggleCheckedUseCaseProvider,
    )
    impl.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(app.bindAmplitudeAnalyticsProvider, app.provideAnalyticsConfigProvider)
    // The auth service and the user service are separate from the coroutine APIs above, and they
    // feed the AuthDataSource path. As with the coroutine auth API, only the auth service also
    // takes the auth data config.
    impl.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
      atlasAuthServiceModule,
      app.servicesGeneratorProvider,
      app.provideAuthDataConfigProvider,
    )
    impl.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, app.servicesGeneratorProvider)
    // The non-V5 register request factory also takes the application context, which the V5 factory
    // above does not.
    impl.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
      app.applicationContextProvider,
      app.appVersionStorageImplProvider,
      app.bindDeviceIdProvider,
    )
    val atlasLoginDataToDomainMapperProvider = AtlasLoginDataToDomainMapper_Factory.create()
    // AuthDataSource uses the services, device attribution, a login data mapper with no inputs,
    // and the register request factory.
    impl.authDataSourceProvider = AuthDataSource_Factory.create(
      impl.provideAuthServiceProvider,
      impl.provideUserServiceProvider,
      impl.attributionDeviceDataFactoryImplProvider,
      atlasLoginDataToDomainMapperProvider,
      impl.atlasRegisterUserRequestFactoryProvider,
    )
    // The promoter promo code segment flag is read from the parent's auth domain config.
    impl.provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(app.provideAuthDomainConfigProvider)
    val registerUserUseCaseImplProvider = RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
    // The interactor receives the AuthDataSource both directly and through the register-user use
    // case kept as a local.
    impl.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
      impl.authDataSourceProvider,
      app.bindSecuritySettingsProvider,
      impl.provideShouldSendPromoterPromoCodeSegmentProvider,
      registerUserUseCaseImplProvider,
    )
    impl.phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(app.bindBrazeUserTrackerProvider)
    impl.deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(app.bindSardineRepoProvider)
    // Recaptcha registration goes through the coroutine repo, not the AuthDataSource path, and it
    // uses the shared recaptcha token provider.
    impl.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
      impl.getRecaptchaTokenUseCaseImplProvider,
      app.bindCurrentTimeUseCaseProvider,
      impl.coroutineAuthRepoImplProvider,
      app.phoneNumberFormatterImplProvider,
    )
    // One time formatter is shared by both sign-up error mappers, so their formatted times come
    // from the same source.
    impl.timeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    impl.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
    impl.signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
    // The email verification flag mirrors the biometric enrollment flag: a dedicated config plus
    // the feature flags. It is kept as a local for SignUpViewModel.
    val isEmailVerificationEnabledUseCaseImplProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
      app.emailVerificationConfigProvider,
      app.featureFlagsProvider,
    )
    // SignUpViewModel takes twenty positional providers, mixing the interactor-based registration
    // path with the recaptcha registration path and both versions of the error mapper.
    impl.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
      app.authDataStorageProvider,
      app.bindSessionProvider,
      impl.signUpAmplitudeAnalyticsImplProvider,
      app.phoneNumberFormatterImplProvider,
      app.telephonyToolsImplProvider,
      impl.atlasAuthInteractorImplProvider,
      impl.provideAuthConfigProvider,
      impl.phoneNumberUpdateAnalyticsImplProvider,
      impl.getAndUpdateSardineKeyUseCaseImplProvider,
      impl.deleteSardineKeyUseCaseImplProvider,
      app.bindSubmitSardineDataUseCaseProvider,
      impl.handleSessionKeyExpiryUseCaseImplProvider,
      app.trackTextChangeUseCaseImplProvider,
      app.trackFocusChangeUseCaseImplProvider,
      impl.verifyRecaptchaUseCaseImplProvider,
      app.bindCurrentTimeUseCaseProvider,
      impl.registerUserWithRecaptchaUseCaseImplProvider,
      impl.signUpErrorMapperImplProvider,
      impl.signUpErrorMapperV5ImplProvider,
      isEmailVerificationEnabledUseCaseImplProvider,
    )
    impl.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    // The splash config comes from the auth UI config. Its data resolver combines the parent's
    // string resolver with a typed resource resolver built on the context.
    impl.splashConfigProvider = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(app.provideAuthUiConfigProvider)
    val typedResourceResolverProvider = TypedResourceResolver_Factory.create(app.contextProvider)
    val splashDataResolverProvider = SplashDataResolver_Factory.create(app.stringResourceResolverProvider, typedResourceResolverProvider)
    impl.splashViewModelImplProvider = SplashViewModelImpl_Factory.create(
      impl.splashAmplitudeAnalyticsProvider,
      app.bindLocaleManagerProvider,
      app.bindSessionProvider,
      impl.splashConfigProvider,
      splashDataResolverProvider,
    )
    // AmountDepositedViewModel reads only the parent's cashout store.
    impl.amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(app.bindCashoutStoreProvider)
    // The payment plan mapper and the analytics factory are invoked as constructors rather than
    // through create.
    impl.paymentPlanDetailsUiStateMapperImplProvider = PaymentPlanDetailsUiStateMapperImpl_Factory(app.providesAndroidCoreUiConfigurationProvider)
    impl.paymentPlanDetailsAnalyticsImplProvider = PaymentPlanDetailsAnalyticsImpl_Factory(app.realUxCamSessionControllerProvider)
    // activityProvider is derived from click through e_2.a. It is read by the payment flow
    // navigator, the cash-in amount navigator, the LPS repayment navigator, both recoveries
    // options navigators, the recoveries-to-payment-plan navigator and the intent factory.
    impl.activityProvider = e_2.a(click)
    impl.repaymentFlowTypeProviderImplProvider = RepaymentFlowTypeProviderImpl_Factory.create(app.repaymentFlowTypeConfigProvider)
    // The feature provider mode is built inside out: the cash config comes from the parent's
    // config source, then becomes the domain config, then the mode. All three steps share
    // cashInModule.
    impl.provideCITiabFeatureProviderModeProvider = CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(
      CashInModule_ProvideCashInDomainConfigFactory.create(
        cashInModule,
        CashInModule_ProvidesCashConfigFactory.create(cashInModule, app.cashInConfigSourceProvider),
      )
    )
    // The experiments repo reads a flags data source that takes its mode from the same config
    // source through cashInModule. The TIAB check and the UX-three check share this one repo.
    impl.cashInExperimentsRepoImplProvider = CashInExperimentsRepoImpl_Factory.create(
      CashInFlagsLocalDataSourceImpl_Factory.create(
        CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule, app.cashInConfigSourceProvider)
      )
    )
    // The TIAB enabled check is read by the cash-in destination, the LPS payment use case and the
    // default repayment flow.
    impl.isCiTiabEnabledUseCaseImplProvider = IsCiTiabEnabledUseCaseImpl_Factory.create(
      impl.provideCITiabFeatureProviderModeProvider,
      impl.cashInExperimentsRepoImplProvider,
    )
    val isCiUxThreeIterationEnabledUseCaseImplProvider = IsCiUxThreeIterationEnabledUseCaseImpl_Factory.create(impl.cashInExperimentsRepoImplProvider)
    // The cash-in destination combines both cash-in checks. The LPS payment use case and the LPS
    // payment hooks both receive it.
    impl.cashInDestinationUseCaseImplProvider = CashInDestinationUseCaseImpl_Factory(
      impl.isCiTiabEnabledUseCaseImplProvider,
      isCiUxThreeIterationEnabledUseCaseImplProvider,
    )
    // The channel type mapper is shared by the request provider and the channels response mapper,
    // so requests and responses are mapped through the same instance.
    impl.paymentChannelTypeMapperImplProvider = PaymentChannelTypeMapperImpl_Factory.create(app.paymentChannelTypeConfigProvider)
    val paymentDataSourceRequestProviderRalProvider = PaymentDataSourceRequestProviderRal_Factory.create(impl.paymentChannelTypeMapperImplProvider)
    // The payment remote data source takes two payment services, the data config and the request
    // provider.
    impl.paymentRemoteDataSourceImplProvider = PaymentRemoteDataSourceImpl_Factory.create(
      app.bindPaymentDataConfigProvider,
      app.bindRalPaymentServiceProvider,
      app.bindKeRailsPaymentServiceProvider,
      paymentDataSourceRequestProviderRalProvider,
    )
    // The fee mapper and the channels response mapper both use the parent's amount formatter.
    val paymentChannelFeeMapperProvider = PaymentChannelFeeMapper_Factory.create(app.paymentChannelFeeConfigProvider, app.amountFormatterProvider)
    impl.paymentChannelsResponseMapperProvider = PaymentChannelsResponseMapper_Factory.create(
      impl.paymentChannelTypeMapperImplProvider,
      paymentChannelFeeMapperProvider,
      app.amountFormatterProvider,
    )
    // Of the three country channel mappers, the Mx and Ph mappers need the context, while the Ke
    // mapper is created with no inputs.
    impl.paymentChannelTypeMxMapperImplProvider = PaymentChannelTypeMxMapperImpl_Factory.create(app.contextProvider)
    impl.paymentChannelTypePhMapperImplProvider = PaymentChannelTypePhMapperImpl_Factory.create(app.contextProvider)
    val paymentChannelDetailsMapperImplProvider = PaymentChannelDetailsMapperImpl_Factory.create(
      PaymentChannelTypeKeMapperImpl_Factory.create(),
      impl.paymentChannelTypeMxMapperImplProvider,
      impl.paymentChannelTypePhMapperImplProvider,
    )
    // The payment repo receives the IO dispatcher factory INSTANCE directly, in addition to
    // storage, config and the three mappers.
    impl.paymentRepoAtlasProvider = PaymentRepoAtlas_Factory.create(
      impl.paymentRemoteDataSourceImplProvider,
      app.paymentStorageProvider,
      app.bindPaymentDataConfigProvider,
      impl.paymentChannelsResponseMapperProvider,
      paymentChannelDetailsMapperImplProvider,
      MPesaXpressPaymentDetailsMapperImpl_Factory.create(),
      CoroutineModule_ProvideIODispatcherFactory.INSTANCE,
    )
    // Both fetch use cases share the payment repo and the parent's dispatchers.
    impl.fetchAvailablePaymentChannelsUseCaseImplProvider = FetchAvailablePaymentChannelsUseCaseImpl_Factory.create(impl.paymentRepoAtlasProvider, app.dispatchersProvider)
    impl.fetchPaymentChannelDetailsV2UseCaseImplProvider = FetchPaymentChannelDetailsV2UseCaseImpl_Factory.create(impl.paymentRepoAtlasProvider, app.dispatchersProvider)
    // The payment flow navigator is read by the LPS payment use case, the payment details
    // navigator, the default flow and the on-time flow.
    impl.paymentFlowNavigatorAtlasImplProvider = PaymentFlowNavigatorAtlasImpl_Factory.create(impl.activityProvider)
    // The LPS payment use case is kept local because the hooks on the next statement are its only
    // consumer.
    val lpsPaymentUseCaseImplProvider = LpsPaymentUseCaseImpl_Factory(
      impl.cashInDestinationUseCaseImplProvider,
      impl.isCiTiabEnabledUseCaseImplProvider,
      impl.fetchAvailablePaymentChannelsUseCaseImplProvider,
      impl.fetchPaymentChannelDetailsV2UseCaseImplProvider,
      impl.paymentFlowNavigatorAtlasImplProvider,
      app.bindSecuritySettingsProvider,
    )
    // The hooks take the cash-in destination both directly and through the payment use case, along
    // with the parent's LPS cash-in flow type.
    impl.lpsPaymentHooksImplProvider = LpsPaymentHooksImpl_Factory(
      impl.cashInDestinationUseCaseImplProvider,
      lpsPaymentUseCaseImplProvider,
      app.provideLpsCashinFlowTypeProvider,
    )
    // The cash-in amount navigator is shared by the LPS navigation handler and the default
    // repayment flow.
    impl.enterCashInAmountNavigatorImplProvider = EnterCashInAmountNavigatorImpl_Factory.create(impl.activityProvider)
    val lpsRepaymentNavigatorImplProvider = LpsRepaymentNavigatorImpl_Factory.create(impl.activityProvider)
    impl.lpsPaymentNavigationHandlerImplProvider = LpsPaymentNavigationHandlerImpl_Factory.create(
      impl.enterCashInAmountNavigatorImplProvider,
      lpsRepaymentNavigatorImplProvider,
    )
    impl.paymentDetailsNavigatorImplProvider = PaymentDetailsNavigatorImpl_Factory.create(impl.paymentFlowNavigatorAtlasImplProvider)
    // The default flow is passed both to the on-time module factory and to the navigation handler,
    // so the handler can reach it directly as well as through the on-time flow.
    impl.defaultRepaymentFlowProvider = DefaultRepaymentFlow_Factory.create(
      impl.enterCashInAmountNavigatorImplProvider,
      impl.paymentFlowNavigatorAtlasImplProvider,
      impl.paymentDetailsNavigatorImplProvider,
      impl.isCiTiabEnabledUseCaseImplProvider,
    )
    // The module factory receives the on-time implementation, the default flow and the parent's
    // on-time config. Its result goes through the same c_2.c call that is applied to
    // viewModelFactoryProvider.
    val onTimeRepaymentFlowProvider = c_2.c(
      RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory.create(
        OnTimeRepaymentFlowImpl_Factory.create(impl.paymentFlowNavigatorAtlasImplProvider, impl.paymentDetailsNavigatorImplProvider),
        impl.defaultRepaymentFlowProvider,
        app.onTimeRepaymentFlowConfigProvider,
      )
    )
    val repaymentFlowNavigationHandlerImplProvider = RepaymentFlowNavigationHandlerImpl_Factory.create(
      impl.defaultRepaymentFlowProvider,
      onTimeRepaymentFlowProvider,
    )
    // StartPaymentNavigator combines the flow type, the LPS hooks, the LPS navigation and the
    // repayment navigation handler. It is read by the recoveries-to-loan navigator and by both
    // payment plan view models.
    impl.startPaymentNavigatorImplProvider = StartPaymentNavigatorImpl_Factory.create(
      impl.repaymentFlowTypeProviderImplProvider,
      impl.lpsPaymentHooksImplProvider,
      impl.lpsPaymentNavigationHandlerImplProvider,
      repaymentFlowNavigationHandlerImplProvider,
    )
    impl.recoveriesToLoanNavigatorImplProvider = RecoveriesToLoanNavigatorImpl_Factory(impl.startPaymentNavigatorImplProvider)
    val recoveriesToPaymentPlanNavigatorImplProvider = RecoveriesToPaymentPlanNavigatorImpl_Factory.create(impl.activityProvider)
    // This navigator is the imported class, and it feeds only the support navigator built next.
    val recoveriesOptionsNavigatorImplProvider = RecoveriesOptionsNavigatorImpl_Factory.create(
      impl.activityProvider,
      impl.recoveriesToLoanNavigatorImplProvider,
      recoveriesToPaymentPlanNavigatorImplProvider,
    )
    val supportNavigatorImplProvider = SupportNavigatorImpl_Factory(recoveriesOptionsNavigatorImplProvider)
    impl.paymentPlanDetailsViewModelImplProvider = PaymentPlanDetailsViewModelImpl_Factory(
      impl.paymentPlanDetailsUiStateMapperImplProvider,
      impl.paymentPlanDetailsAnalyticsImplProvider,
      supportNavigatorImplProvider,
      impl.startPaymentNavigatorImplProvider,
    )
    // The detail navigator is built on the parent's context provider rather than on
    // activityProvider.
    impl.paymentPlanDetailNavigatorImplProvider = PaymentPlanDetailNavigatorImpl_Factory(app.contextProvider)
    val recoveriesOptionsIntentFactoryImplProvider = RecoveriesOptionsIntentFactoryImpl_Factory(impl.activityProvider)
    // This is written with its full package name because its simple name is the same as the
    // imported RecoveriesOptionsNavigatorImpl_Factory from a different package.
    val paymentPlanRecoveriesOptionsNavigatorImplProvider = co.fentetia.payment.plans.impl.navigation.RecoveriesOptionsNavigatorImpl_Factory(
      recoveriesOptionsIntentFactoryImplProvider,
      impl.activityProvider,
    )
    // The card view model shares startPaymentNavigatorImplProvider with the details view model and
    // also receives the parent's receiveNavigationProvider.
    impl.paymentPlanCardViewModelImplProvider = PaymentPlanCardViewModelImpl_Factory(
      impl.paymentPlanDetailNavigatorImplProvider,
      impl.startPaymentNavigatorImplProvider,
      paymentPlanRecoveriesOptionsNavigatorImplProvider,
      app.receiveNavigationProvider,
    )
    // View model class to provider map handed to the view model factory.
    val viewModelProviders = f_2(18)
    // Each key is a view model type, while each value is the provider of the matching Impl class.
    // The 18 passed to f_2 equals the number of E0 calls here, so adding a view model means
    // assigning its provider above and adding one more E0 call.
    viewModelProviders.E0(AuthViewModel::class.java, impl.authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModelImplProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, impl.setPinViewModelImplProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java, impl.securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, impl.permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java, impl.requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java, impl.requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java, impl.notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, impl.pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, impl.signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, impl.splashViewModelImplProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java, impl.amountDepositedViewModelImplProvider)
    viewModelProviders.E0(PaymentPlanDetailsViewModel::class.java, impl.paymentPlanDetailsViewModelImplProvider)
    viewModelProviders.E0(PaymentPlanCardViewModel::class.java, impl.paymentPlanCardViewModelImplProvider)
    // Built last, after every provider placed in the collection has been assigned.
    impl.viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
    // The returned object is the same impl whose fields were set during this call.
    return impl
  }
}
