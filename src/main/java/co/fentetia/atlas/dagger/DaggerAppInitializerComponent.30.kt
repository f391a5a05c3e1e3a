/*
 * Builds the dependency graph for one RecoveriesOptionsActivity and returns it as a
 * RecoveriesOptionsComponent. Each call to create makes new module objects and a new component
 * object, then assigns that object's provider fields in dependency order. Most leaves come from
 * the app-wide component held in appComponent; the new providers are layered on top for auth, PIN,
 * biometrics, crypto wallet recovery, session keys, LPS loan accounts, cash-in and repayment
 * navigation, and the recoveries options screen. Each factory is handed providers rather than
 * built objects. The method ends by registering seventeen view model classes with their providers
 * and wrapping that collection in the shared view model factory.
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
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl_Factory
import co.fentetia.recoveries.analytics.RecoveriesOptionsUxCamEventLoggerImpl_Factory
import co.fentetia.recoveries.data.RecoveriesOptionsRepoImpl_Factory
import co.fentetia.recoveries.di.RecoveriesOptionsComponent
import co.fentetia.recoveries.presentation.RecoveriesOptionsActivity
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl_Factory
import co.fentetia.recoveries.presentation.viewmodels.RecoveriesOptionsViewModel
import co.fentetia.recoveries.presentation.viewmodels.RecoveriesOptionsViewModelImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2


import layout.ProviderFactories

/**
 * Keeps a reference to the app-wide component and builds a separate RecoveriesOptionsComponent
 * each time create is called. Every provider that create does not build itself is read from that
 * app component, so those dependencies are shared across all graphs it produces.
 */
internal class `DaggerAppInitializerComponent$RecoveriesOptionsComponent_fb2efb38Factory`(
  appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : RecoveriesOptionsComponent.Factory {
  @JvmField
  val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`

  /**
   * The val is declared without an initializer, so this block is its single assignment.
   * Construction finishes before create can be called, so appComponent is always set when create
   * reads it.
   */
  init {
    this.appComponent = appComponent
  }

  /**
   * Returns a new component on every call. Its result is the impl object created below, after its
   * fields have been assigned one by one and the view model factory provider has been set as the
   * final step. Modules and the impl are local to the call, so two activities never share them,
   * while everything taken from appComponent stays shared.
   */
  override fun create(
    activity: RecoveriesOptionsActivity,
    activityContext: RecoveriesOptionsActivity,
    lifecycleOwner: RecoveriesOptionsActivity,
    fragmentDependency: FragmentManager,
  ): RecoveriesOptionsComponent {
    // The modules are new for each call and are passed to the module-backed factories below.
    // atlasAuthServiceModule feeds six service factories: the coroutine auth API, the
    // authenticated API, biometric registration, biometric auth, the auth service and the user
    // service. cashInModule feeds three factories.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule = ThirdPartyModule()
    val cashInModule = CashInModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // The impl starts empty, and each following step fills one of its fields. A field passed into
    // a later factory must be assigned before that call, because its value at that moment is what
    // gets captured. Moving a step above the step that assigns its inputs would wire in the wrong
    // value.
    val impl = `DaggerAppInitializerComponent$RecoveriesOptionsComponent_fb2efb38Impl`()

    // The attribution chain runs from the API, built from the module and the shared services
    // generator, to the remote data source and then to the interactor. It is kept in a local
    // because only the interactor on the next step reads it.
    val attributionRemoteDataSourceImplProvider =
        AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
        appComponent.servicesGeneratorFactoryProvider))
    impl.attributionInteractorImplProvider =
        AttributionInteractorImpl_Factory.create(attributionRemoteDataSourceImplProvider)
    // The referrer storage is built over two app-wide storages: the shared-preferences storage and
    // the promo code storage. The promo code storage is also passed directly to the AuthViewModel,
    // so both see the same app-level instance source.
    impl.talaReferrerLocalStorageImplProvider =
        TalaReferrerLocalStorageImpl_Factory.create(appComponent.talaPreferencesSharedPreferencesStorageProvider,
        appComponent.promoCodeLocalStorageImplProvider)
    impl.updateSardineSdkFlowUseCaseImplProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
    // The combined provider draws on three app-wide providers: the biometrics source, the sardine
    // provider and the application context. The same field is later passed to the AuthViewModel
    // and to both configure-third-party-apps use cases.
    impl.biometricProvider = ProviderFactories.combine(appComponent.biometricsSourceProvider,
        appComponent.sardineProviderImplProvider, appComponent.applicationContextProvider)
    // The keystore manager is stored on the impl because four consumers below read it: the device
    // biometric status check, biometric enrollment, biometric authentication preparation and the
    // PinViewModel.
    impl.biometricKeystoreManagerImplProvider =
        BiometricKeystoreManagerImpl_Factory.create(appComponent.contextProvider,
        appComponent.securitySettingsImplProvider)
    impl.biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)
    // The enabled check combines the app's biometrics-enabled flag with the remote config
    // extension. It is kept local because only the device status check on the next step consumes
    // it.
    val isBiometricAuthEnabledUseCaseImplProvider =
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.provideIsBiometricsAuthEnabledProvider,
        appComponent.extensionRemoteConfigProvider)
    // The device biometric status check combines the keystore manager, the hardware checker and
    // the enabled flag, so all three must already be assigned. Its provider is reused by the
    // post-auth destination, by canEnroll and by the PinViewModel.
    impl.checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(impl.biometricKeystoreManagerImplProvider,
        impl.biometricCheckerImplProvider, isBiometricAuthEnabledUseCaseImplProvider)
    // The post-auth navigation destination is worked out from the device biometric status and from
    // two app-wide use cases: initial permissions status and whether biometrics were dismissed.
    // Only the AuthViewModel receives it.
    impl.postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(impl.checkDeviceBiometricStatusUseCaseImplProvider,
        appComponent.initialPermissionsStatusUseCaseImplProvider,
        appComponent.isBiometricsDismissedUseCaseImplProvider)
    // Two crypto wallet remote sources are built here. The wallet API uses the shared services
    // generator like the other APIs in this method. The blockchain API instead gets its own
    // service builder, made from cryptoConfigModule's config and an OkHttp decorator, so it does
    // not go through the shared generator.
    impl.cryptoWalletRemoteDataSourceImplProvider =
        CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
        appComponent.servicesGeneratorFactoryProvider))
    impl.blockchainRemoteDataSourceImplProvider =
        BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
        CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
        AppOkHttpDecorator_Factory.create())))
    // The crypto keystore manager is local because only the crypto local data source on the next
    // step uses it.
    val cryptoKeystoreManagerImplProvider =
        CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider)
    impl.cryptoLocalDataSourceImplProvider =
        CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextProvider,
        cryptoKeystoreManagerImplProvider)
    impl.createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(appComponent.countryProviderImplProvider)
    val walletDetailsDataToDomainMapperProvider = WalletDetailsDataToDomainMapper_Factory.create()
    // The wallet repository joins the wallet remote source, the blockchain remote source, the
    // local source, the create-wallet request mapper (which depends on the country provider) and
    // the details mapper. Both wallet details and signer recovery read wallet state through this
    // one repository provider.
    impl.cryptoWalletRepoImplProvider =
        CryptoWalletRepoImpl_Factory.create(impl.cryptoWalletRemoteDataSourceImplProvider,
        impl.blockchainRemoteDataSourceImplProvider, impl.cryptoLocalDataSourceImplProvider,
        impl.createWalletRequestMapperProvider, walletDetailsDataToDomainMapperProvider)
    impl.getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider)
    // The device info provider is kept local because the only consumer is the signer recovery use
    // case on the next step.
    val androidDeviceInfoProviderProvider =
        AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)
    val recoverWalletSignerUseCaseImplProvider =
        RecoverWalletSignerUseCaseImpl_Factory.create(impl.cryptoWalletRepoImplProvider,
        androidDeviceInfoProviderProvider)
    // Wallet recovery composes the details lookup with signer recovery. Its only consumer in this
    // graph is the AuthViewModel.
    impl.recoverWalletIfNecessaryUseCaseImplProvider =
        RecoverWalletIfNecessaryUseCaseImpl_Factory.create(impl.getWalletDetailsUseCaseImplProvider,
        recoverWalletSignerUseCaseImplProvider)
    // Default biometric enrollment depends on an app-wide enrollment flag and the network
    // provider. The AuthViewModel, canEnroll and the PinViewModel all receive this same field.
    impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentEnabledProvider,
        appComponent.networkProviderImplProvider)
    // The AuthViewModel takes nineteen providers, mixing app-wide ones with the impl fields
    // assigned above. The arguments are positional, so their order must match the factory's create
    // parameter list, and every impl field in the list must already be assigned.
    impl.authViewModelImplProvider =
        AuthViewModelImpl_Factory.create(appComponent.zendeskSdkConfiguratorImplProvider,
        appComponent.realUxCamSessionControllerProvider, appComponent.securitySettingsImplProvider,
        appComponent.analyticsTrackerProvider, impl.attributionInteractorImplProvider,
        appComponent.authDataStorageProvider,
        appComponent.localeManagerImplProvider, appComponent.promoCodeLocalStorageImplProvider,
        impl.talaReferrerLocalStorageImplProvider, appComponent.sessionTrackerImplProvider,
        appComponent.androidInternalAppStateImplProvider, appComponent.permissionConsentsConfigProvider,
        impl.updateSardineSdkFlowUseCaseImplProvider, impl.biometricProvider,
        impl.postAuthNavigationDestinationUseCaseImplProvider,
        appComponent.syncSDUIFeatureFlagsUseCaseImplProvider,
        appComponent.getPrivacyConsentStatusUseCaseImplProvider,
        impl.recoverWalletIfNecessaryUseCaseImplProvider,
        impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)
    // Two coroutine auth APIs come from the same module and generator. Only the unauthenticated
    // one also takes the auth data config provider. The remote data source below receives both.
    impl.coroutineAuthApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactoryProvider, appComponent.authDataConfigProvider)
    impl.coroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactoryProvider)
    // The attribution device data factory has six consumers below: the login request provider, the
    // set-PIN request provider, the reCAPTCHA remote source, the biometric registration repo, the
    // biometric auth repo and the legacy AuthDataSource.
    impl.attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextProvider,
        appComponent.securePreferencesProvider)
    impl.atlasLoginRequestProviderProvider =
        AtlasLoginRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
    val setPinRequestProviderProvider =
        SetPinRequestProvider_Factory.create(impl.attributionDeviceDataFactoryImplProvider)
    // The coroutine remote data source takes both APIs plus the two request providers built just
    // above. The set-PIN request provider stays local because this is its only consumer.
    impl.coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(impl.coroutineAuthApiProvider,
        impl.coroutineAuthAuthenticatedApiProvider, impl.atlasLoginRequestProviderProvider,
        setPinRequestProviderProvider)
    // Each response mapper wraps a data-to-domain mapper. Only the reset-PIN data mapper needs an
    // outside dependency, the locale manager.
    impl.verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())
    impl.resetPinResponseToDomainMapperProvider =
        ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider))
    impl.atlasRegisterUserV5RequestFactoryProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageProvider,
        appComponent.androidDeviceIdProvider)
    // The coroutine auth repository is the hub of the newer auth path. Five use cases read it:
    // reset-PIN request, set PIN, security answers, login and register-with-reCAPTCHA. It is built
    // with the V5 register request factory, which depends on the app version and device ID.
    impl.coroutineAuthRepoImplProvider =
        CoroutineAuthRepoImpl_Factory.create(impl.coroutineAuthRemoteDataSourceImplProvider,
        EmptyResponseMapper_Factory.create(), impl.verifySelfieAuthResponseToDomainMapperProvider,
        impl.resetPinResponseToDomainMapperProvider, impl.atlasRegisterUserV5RequestFactoryProvider)
    impl.coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
    // The airplane mode checker is local because the only consumer is the reCAPTCHA token use case
    // on the next step.
    val airplaneModeCheckerImplProvider =
        AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider)
    impl.getRecaptchaTokenUseCaseImplProvider =
        GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.atlasReCaptchaClientProvider,
        airplaneModeCheckerImplProvider)
    // The reCAPTCHA repository is built in one nested expression: service from module and
    // generator, then a remote source that also takes the attribution device data factory, then
    // the repository.
    impl.recaptchaVerifyRepoImplProvider =
        RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
        appComponent.servicesGeneratorFactoryProvider), impl.attributionDeviceDataFactoryImplProvider))
    // The phone number use case reads stored auth data and formats it. It is passed to reCAPTCHA
    // verification, set PIN, biometric preparation, the user challenge and the PinViewModel.
    impl.getPhoneNumberUseCaseImplProvider =
        GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageProvider,
        appComponent.phoneNumberFormatterImplProvider)
    // The session-key updater works only through the app-wide sardine initializer. It is stored
    // because both the get-and-update and the expiry use cases below take it.
    impl.updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)
    // Get-and-update for the session key needs the sardine repo, the enabled check, the updater
    // above, sardine analytics and the initializer. Five consumers follow: reCAPTCHA verification,
    // AccountHelper, login, Pin and SignUp.
    impl.getAndUpdateSardineKeyUseCaseImplProvider =
        GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider,
        appComponent.isSardineEnabledUseCaseImplProvider,
        impl.updateSardineSdkSessionKeyUseCaseImplProvider,
        appComponent.realSardineAnalyticsProvider, appComponent.sardineInitializerImplProvider)
    // reCAPTCHA verification combines the token use case, the verify repository, the phone number,
    // the session-key update, the current time and the phone formatter. Both the reset-PIN request
    // and SignUp reuse this provider.
    impl.verifyRecaptchaUseCaseImplProvider =
        VerifyRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider,
        impl.recaptchaVerifyRepoImplProvider, impl.getPhoneNumberUseCaseImplProvider,
        impl.getAndUpdateSardineKeyUseCaseImplProvider, appComponent.getCurrentTimeUseCaseImplProvider,
        appComponent.phoneNumberFormatterImplProvider)
    val otpAmplitudeAnalyticsImplProvider =
        OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider,
        appComponent.analyticsConfigProvider)
    // The reset-PIN request wraps the coroutine request use case and adds formatting, reCAPTCHA
    // verification, OTP analytics and time. The OTP analytics provider built just above stays
    // local because this is its only consumer.
    impl.requestResetPinUseCaseImplProvider =
        RequestResetPinUseCaseImpl_Factory.create(impl.coroutineRequestResetPinUseCaseImplProvider,
        appComponent.phoneNumberFormatterImplProvider, impl.verifyRecaptchaUseCaseImplProvider,
        otpAmplitudeAnalyticsImplProvider, appComponent.getCurrentTimeUseCaseImplProvider)
    // The expiry handler uses the sardine repo and the same session-key updater as get-and-update.
    // It is shared by the AccountHelper, Pin and SignUp view models.
    impl.handleSessionKeyExpiryUseCaseImplProvider =
        HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider,
        impl.updateSardineSdkSessionKeyUseCaseImplProvider)
    // The AccountHelperViewModel chains the reset-PIN request with the three session-key use
    // cases: get-and-update, submit data (app-wide) and expiry handling.
    impl.accountHelperViewModelImplProvider =
        AccountHelperViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        appComponent.isPhoneNumberUpdateEnabledProvider,
        impl.requestResetPinUseCaseImplProvider, appComponent.authDataStorageProvider,
        impl.getAndUpdateSardineKeyUseCaseImplProvider, appComponent.submitSardineDataUseCaseImplProvider,
        impl.handleSessionKeyExpiryUseCaseImplProvider)
    // The factory's shared instance is passed to l_2.b. The time formatter and the splash
    // analytics below are built the same way.
    impl.amplitudeUserDataChangesObserverImplProvider =
        l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.instance)
    // Here the factory is built with its constructor, not create. The auth config factory on the
    // next step wraps it, and that factory is then passed to the Zendesk identity factory, the
    // phone formatter, RequestMandatoryPermissions and SignUp.
    val authConfigProviderProvider = AuthConfigProvider_Factory(appComponent.contextProvider,
        appComponent.phoneNumberFormatProvider, appComponent.appVersionStorageProvider)
    impl.authConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderProvider)
    impl.zendeskIdentityFactoryImplProvider =
        ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsImplProvider,
        impl.authConfigProviderModule_ProvideAuthConfigFactory)
    // The third-party ID API is built from its module and the generator and then passed through
    // ProviderFactories.wrap. The result goes to both configure-third-party-apps use cases.
    impl.securityProvider =
        ProviderFactories.wrap(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
        appComponent.servicesGeneratorFactoryProvider))
    // This provider gets the same nine inputs, in the same order, as
    // configureThirdPartyAppsUseCaseImplProvider further down. This coroutine version is local and
    // goes only to the set-PIN use case, while the other one goes to the PinViewModel.
    val coroutineConfigureThirdPartyAppsUseCaseImplProvider =
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverImplProvider,
        appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerProvider,
        appComponent.analyticsTrackerProvider, appComponent.localeManagerImplProvider,
        impl.biometricProvider, impl.zendeskIdentityFactoryImplProvider,
        appComponent.zendeskSdkConfiguratorImplProvider, impl.securityProvider)
    // Set PIN uses the coroutine auth repo, then the coroutine third-party configuration, the
    // app-wide user ID use case and the phone number use case.
    impl.setPinUseCaseImplProvider =
        SetPinUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider,
        coroutineConfigureThirdPartyAppsUseCaseImplProvider, appComponent.getUserIdUseCaseImplProvider,
        impl.getPhoneNumberUseCaseImplProvider)
    impl.confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)
    // The one-draw repayment schedule wraps a drawn amortization schedule use case over the
    // app-wide LPS repo. The installments variant on the next step wraps a repayment schedule use
    // case over the same repo.
    impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider))
    val getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider =
        GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider))
    // Both schedule variants are merged into one drawn-account lookup, which is why both must be
    // built first.
    impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(impl.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider,
        getInstallmentsDrawnRepaymentScheduleUseCaseImplProvider)
    // Repayment information wraps an installments information use case that depends only on the
    // current time.
    impl.getLpsRepaymentInformationUseCaseImplProvider =
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.getCurrentTimeUseCaseImplProvider))
    val checkRepeatBorrowerUseCaseImplProvider =
        CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider,
        appComponent.securitySettingsImplProvider)
    // Getting an LPS account needs the LPS repo, product sync, the drawn schedule lookup,
    // repayment information and the repeat-borrower check. That check stays local because this is
    // its only consumer.
    impl.lpsGetAccountUseCaseImplProvider =
        LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider,
        appComponent.syncLpsProductUseCaseImplProvider,
        impl.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider,
        impl.getLpsRepaymentInformationUseCaseImplProvider,
        checkRepeatBorrowerUseCaseImplProvider)
    impl.lpsCreateAccountUseCaseImplProvider =
        LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageImplProvider,
        appComponent.lpsRepoImplProvider, appComponent.syncLpsProductUseCaseImplProvider)
    val markDueBannerDismissedUseCaseImplProvider =
        MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageImplProvider))
    // Account sync combines LPS storage, get-account, create-account, product sync and banner
    // dismissal. The ConfirmPin and Pin view models both receive this one field.
    impl.syncLpsAccountUseCaseImplProvider =
        SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageImplProvider,
        impl.lpsGetAccountUseCaseImplProvider, impl.lpsCreateAccountUseCaseImplProvider,
        appComponent.syncLpsProductUseCaseImplProvider,
        markDueBannerDismissedUseCaseImplProvider)
    // The biometric registration chain goes from service to remote source and then, inline, to a
    // repo that also takes the attribution device data factory. The enroll use case adds the
    // keystore manager and is shared by the ConfirmPin and Pin view models.
    val biometricRegistrationServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactoryProvider)
    val biometricRegistrationRemoteDataSourceImplProvider =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(biometricRegistrationServiceProvider)
    impl.enrollBiometricsUseCaseImplProvider =
        EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider,
        impl.attributionDeviceDataFactoryImplProvider), impl.biometricKeystoreManagerImplProvider)
    // canEnroll combines the default enrollment flag with the device status check, so both fields
    // must be assigned above. The ConfirmPinViewModel is its only consumer.
    val canEnrollBiometricsUseCaseImplProvider =
        CanEnrollBiometricsUseCaseImpl_Factory.create(impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
        impl.checkDeviceBiometricStatusUseCaseImplProvider)
    // The ConfirmPinViewModel brings together set PIN, LPS account sync, enrollment, the
    // enrollment check and the app-wide step that sets biometrics as dismissed.
    impl.confirmPinViewModelImplProvider =
        ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
        appComponent.dispatcherProvider,
        appComponent.brazeUserTrackerProvider, impl.setPinUseCaseImplProvider,
        impl.confirmPinAmplitudeAnalyticsImplProvider, appComponent.securitySettingsImplProvider,
        impl.syncLpsAccountUseCaseImplProvider, impl.enrollBiometricsUseCaseImplProvider,
        appComponent.setBiometricsDismissedUseCaseImplProvider,
        canEnrollBiometricsUseCaseImplProvider)
    // SIM phone number lookup uses the application context and the permissions checker. It is
    // stored because both the new-device analytics and the login analytics below take it.
    impl.simPhoneNumberProvidersImplProvider =
        SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider,
        appComponent.permissionsCheckerImplProvider)
    val newDeviceAmplitudeAnalyticsImplProvider =
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(impl.simPhoneNumberProvidersImplProvider)
    // The NewDeviceViewModel gets its analytics from the local provider built just above, which
    // depends on the SIM lookup.
    impl.newDeviceViewModelImplProvider =
        NewDeviceViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        newDeviceAmplitudeAnalyticsImplProvider, appComponent.phoneNumberFormatterImplProvider)
    // The SetPinViewModel takes only the dispatcher provider.
    impl.setPinViewModelImplProvider =
        SetPinViewModelImpl_Factory.create(appComponent.dispatcherProvider)
    impl.submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider)
    // The phone formatter needs the application context and the auth config factory assigned
    // earlier.
    impl.phoneFormatterProvider =
        PhoneFormatter_Factory.create(appComponent.applicationContextProvider,
        impl.authConfigProviderModule_ProvideAuthConfigFactory)
    impl.forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider)
    // The security questions config is read from the app's auth UI config. It is stored because
    // both the layout mapper and the error mapper are built from it.
    impl.securityQuestionsConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigProvider)
    impl.securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(impl.securityQuestionsConfigProvider)
    val securityQuestionsErrorMapperImplProvider =
        SecurityQuestionsErrorMapperImpl_Factory.create(impl.securityQuestionsConfigProvider)
    // The SecurityQuestionsViewModel gets the answer submission use case, the locale, the phone
    // formatter, the forgot-PIN analytics and both mappers.
    impl.securityQuestionsViewModelImplProvider =
        SecurityQuestionsViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        impl.submitSecurityAnswersUseCaseImplProvider,
        appComponent.localeManagerImplProvider, impl.phoneFormatterProvider,
        impl.forgotPinAmplitudeAnalyticsImplProvider, impl.securityQuestionsLayoutMapperImplProvider,
        securityQuestionsErrorMapperImplProvider)
    impl.setPinSuccessViewModelImplProvider =
        SetPinSuccessViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        appComponent.phoneNumberUpdateStorageImplProvider)
    impl.learnMoreViewModelImplProvider =
        LearnMoreViewModelImpl_Factory.create(appComponent.dispatcherProvider,
        appComponent.brazeUserTrackerProvider)
    // Whether to show the notification permission comes from the app's auth domain config. Only
    // the config use case built on the next step reads it.
    val shouldShowNotificationPermissionProvider =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfigProvider)
    val notificationPermissionConfigUseCaseImplProvider =
        NotificationPermissionConfigUseCaseImpl_Factory.create(shouldShowNotificationPermissionProvider,
        appComponent.applicationContextProvider)
    // The PermissionsViewModel combines app-wide permission checker, storage, config and Braze
    // analytics with the local notification permission config use case.
    impl.permissionsViewModelImplProvider =
        PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
        appComponent.authDataStorageProvider,
        appComponent.permissionsBrazeAnalyticsImplProvider, appComponent.permissionsStorageProvider,
        appComponent.permissionsDomainConfigProvider, notificationPermissionConfigUseCaseImplProvider)
    // The denied-permissions screen uses only app-wide providers: the checker, consents config,
    // domain config and privacy consent submission.
    impl.requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
        appComponent.permissionConsentsConfigProvider,
        appComponent.permissionsDomainConfigProvider,
        appComponent.submitPrivacyConsentStatusUseCaseImplProvider)
    val requestPermissionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfigProvider)
    // The mandatory-permissions screen adds the auth config factory and the fragment config built
    // on the line above from the auth UI config.
    impl.requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsStorageProvider,
        appComponent.submitPrivacyConsentStatusUseCaseImplProvider,
        impl.authConfigProviderModule_ProvideAuthConfigFactory,
        appComponent.permissionsDomainConfigProvider, appComponent.permissionConsentsConfigProvider,
        requestPermissionsFragmentConfigProvider)
    // The notification analytics is local because the only consumer is the notification permission
    // view model on the next step.
    val notificationPermissionAnalyticsImplProvider =
        NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    impl.notificationPermissionViewModelImplProvider =
        NotificationPermissionViewModelImpl_Factory.create(notificationPermissionAnalyticsImplProvider)
    // Login analytics reads the analytics config, the SIM lookup and the amplitude tracker, so the
    // SIM lookup must be assigned first.
    impl.loginAmplitudeAnalyticsImplProvider =
        LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigProvider,
        impl.simPhoneNumberProvidersImplProvider, appComponent.amplitudeTrackerProvider)
    // Login uses the coroutine auth repo and refreshes the session key through get-and-update.
    impl.loginUseCaseImplProvider =
        LoginUseCaseImpl_Factory.create(impl.coroutineAuthRepoImplProvider,
        impl.getAndUpdateSardineKeyUseCaseImplProvider)
    impl.loginBrazeAnalyticsImplProvider =
        LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    impl.pinUiStateMapperImplProvider =
        PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider)
    // This configure-third-party-apps provider has the same inputs as the coroutine one built
    // earlier. It is stored on the impl and passed only to the PinViewModel.
    impl.configureThirdPartyAppsUseCaseImplProvider =
        ConfigureThirdPartyAppsUseCaseImpl_Factory.create(impl.amplitudeUserDataChangesObserverImplProvider,
        appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerProvider,
        appComponent.analyticsTrackerProvider, appComponent.localeManagerImplProvider,
        impl.biometricProvider, impl.zendeskIdentityFactoryImplProvider,
        appComponent.zendeskSdkConfiguratorImplProvider, impl.securityProvider)
    impl.hasPermissionsDeniedUseCaseImplProvider =
        HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
        appComponent.permissionsDomainConfigProvider)
    // The biometric auth chain goes from service to remote source to repo, and the repo also takes
    // the attribution device data factory. Both preparation and the user challenge read the repo,
    // so it is stored on the impl.
    val biometricAuthServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactoryProvider)
    val biometricAuthRemoteDataSourceImplProvider =
        BiometricAuthRemoteDataSourceImpl_Factory.create(biometricAuthServiceProvider)
    impl.biometricAuthRepoImplProvider =
        BiometricAuthRepoImpl_Factory.create(biometricAuthRemoteDataSourceImplProvider,
        impl.attributionDeviceDataFactoryImplProvider)
    impl.prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider,
        impl.biometricKeystoreManagerImplProvider,
        impl.getPhoneNumberUseCaseImplProvider, appComponent.phoneNumberFormatterImplProvider)
    // The user challenge adds the phone number, the formatter and security settings to the
    // biometric auth repo. It is local because only the PinViewModel takes it.
    val authenticateUserChallengeUseCaseImplProvider =
        AuthenticateUserChallengeUseCaseImpl_Factory.create(impl.biometricAuthRepoImplProvider,
        impl.getPhoneNumberUseCaseImplProvider,
        appComponent.phoneNumberFormatterImplProvider, appComponent.securitySettingsImplProvider)
    // The PinViewModel has the widest list in this method, twenty-six providers. They cover login,
    // LPS sync, third-party setup, permissions, session keys, biometric status, preparation,
    // challenge and enrollment, connectivity and the PIN biometrics toggle. Every impl field in
    // the list must be assigned above this line.
    impl.pinViewModelImplProvider =
        PinViewModelImpl_Factory.create(impl.loginAmplitudeAnalyticsImplProvider,
        appComponent.authDataStorageProvider,
        impl.loginUseCaseImplProvider, appComponent.dispatcherProvider,
        impl.loginBrazeAnalyticsImplProvider, appComponent.phoneNumberFormatterImplProvider,
        impl.syncLpsAccountUseCaseImplProvider, impl.pinUiStateMapperImplProvider,
        impl.configureThirdPartyAppsUseCaseImplProvider, impl.hasPermissionsDeniedUseCaseImplProvider,
        appComponent.getCurrentTimeUseCaseImplProvider,
        impl.getPhoneNumberUseCaseImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider,
        appComponent.submitSardineDataUseCaseImplProvider, impl.handleSessionKeyExpiryUseCaseImplProvider,
        impl.checkDeviceBiometricStatusUseCaseImplProvider, impl.prepareBiometricAuthenticationUseCaseImplProvider,
        authenticateUserChallengeUseCaseImplProvider, impl.biometricKeystoreManagerImplProvider,
        appComponent.securitySettingsImplProvider,
        appComponent.connectivityObserverImplProvider, impl.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
        impl.enrollBiometricsUseCaseImplProvider, appComponent.setBiometricsDismissedUseCaseImplProvider,
        appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider,
        appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider)
    impl.signUpAmplitudeAnalyticsImplProvider =
        SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider,
        appComponent.analyticsConfigProvider)
    // The legacy auth path uses the auth service (with the auth data config) and the user service,
    // a login data mapper, and the non-V5 register request factory (context, app version, device
    // ID). Together they form AuthDataSource.
    impl.authServiceProvider =
        AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactoryProvider, appComponent.authDataConfigProvider)
    impl.userServiceProvider =
        AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
        appComponent.servicesGeneratorFactoryProvider)
    impl.atlasRegisterUserRequestFactoryProvider =
        AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextProvider,
        appComponent.appVersionStorageProvider, appComponent.androidDeviceIdProvider)
    impl.authDataSourceProvider = AuthDataSource_Factory.create(impl.authServiceProvider,
        impl.userServiceProvider, impl.attributionDeviceDataFactoryImplProvider,
        AtlasLoginDataToDomainMapper_Factory.create(), impl.atlasRegisterUserRequestFactoryProvider)
    impl.shouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfigProvider)
    // User registration and the AtlasAuthInteractor both read the same AuthDataSource provider.
    // The interactor also takes security settings and the promo code segment flag built above.
    val registerUserUseCaseImplProvider =
        RegisterUserUseCaseImpl_Factory.create(impl.authDataSourceProvider)
    impl.atlasAuthInteractorImplProvider =
        AtlasAuthInteractorImpl_Factory.create(impl.authDataSourceProvider,
        appComponent.securitySettingsImplProvider, impl.shouldSendPromoterPromoCodeSegmentProvider,
        registerUserUseCaseImplProvider)
    impl.phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerProvider)
    impl.deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider)
    // Registering with reCAPTCHA goes through the coroutine auth repo, not AuthDataSource. SignUp
    // receives both this and the AtlasAuthInteractor, so both registration paths are wired into
    // it.
    impl.registerUserWithRecaptchaUseCaseImplProvider =
        RegisterUserWithRecaptchaUseCaseImpl_Factory.create(impl.getRecaptchaTokenUseCaseImplProvider,
        appComponent.getCurrentTimeUseCaseImplProvider, impl.coroutineAuthRepoImplProvider,
        appComponent.phoneNumberFormatterImplProvider)
    // One time formatter provider feeds both sign-up error mappers, the original and V5.
    impl.timeFormatterProvider = l_2.b(TimeFormatter_Factory.instance)
    impl.signUpErrorMapperImplProvider =
        SignUpErrorMapperImpl_Factory.create(impl.timeFormatterProvider)
    impl.signUpErrorMapperV5ImplProvider =
        SignUpErrorMapperV5Impl_Factory.create(impl.timeFormatterProvider)
    // Email verification depends on an app-wide enabled flag and the network provider. It is kept
    // local because only SignUp uses it.
    val isEmailVerificationEnabledUseCaseImplProvider =
        IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationEnabledProvider,
        appComponent.networkProviderImplProvider)
    // The SignUpViewModel takes twenty providers. They include both registration paths, both error
    // mappers, reCAPTCHA verification, the session-key use cases and text and focus change
    // tracking.
    impl.signUpViewModelImplProvider =
        SignUpViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
        appComponent.dispatcherProvider, impl.signUpAmplitudeAnalyticsImplProvider,
        appComponent.phoneNumberFormatterImplProvider, appComponent.telephonyToolsImplProvider,
        impl.atlasAuthInteractorImplProvider, impl.authConfigProviderModule_ProvideAuthConfigFactory,
        impl.phoneNumberUpdateAnalyticsImplProvider, impl.getAndUpdateSardineKeyUseCaseImplProvider,
        impl.deleteSardineKeyUseCaseImplProvider,
        appComponent.submitSardineDataUseCaseImplProvider,
        impl.handleSessionKeyExpiryUseCaseImplProvider, appComponent.trackTextChangeUseCaseImplProvider,
        appComponent.trackFocusChangeUseCaseImplProvider, impl.verifyRecaptchaUseCaseImplProvider,
        appComponent.getCurrentTimeUseCaseImplProvider,
        impl.registerUserWithRecaptchaUseCaseImplProvider, impl.signUpErrorMapperImplProvider,
        impl.signUpErrorMapperV5ImplProvider, isEmailVerificationEnabledUseCaseImplProvider)
    impl.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.instance)
    impl.authPresentationConfigProvidersModule_SplashConfigFactory =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigProvider)
    // The typed resource resolver joins the app string resolver inside the splash data resolver.
    // Both stay local because only the SplashViewModel consumes them.
    val typedResourceResolverProvider =
        TypedResourceResolver_Factory.create(appComponent.contextProvider)
    val splashDataResolverProvider =
        SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider,
        typedResourceResolverProvider)
    // The SplashViewModel combines splash analytics, the locale, the dispatcher, the splash config
    // from the auth UI config and the splash data resolver.
    impl.splashViewModelImplProvider =
        SplashViewModelImpl_Factory.create(impl.splashAmplitudeAnalyticsProvider,
        appComponent.localeManagerImplProvider, appComponent.dispatcherProvider,
        impl.authPresentationConfigProvidersModule_SplashConfigFactory,
        splashDataResolverProvider)
    // The AmountDepositedViewModel depends only on LPS storage.
    impl.amountDepositedViewModelImplProvider =
        AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageImplProvider)
    // This is the only step that reads the activity argument, through e_2.a. Every activity-bound
    // navigator below is built from this field, so it must stay above them: payment flow, enter
    // cash-in amount, LPS repayment, recoveries-to-payment-plan and the recoveries options
    // navigator.
    impl.activityProvider = e_2.a(activity)
    impl.repaymentFlowTypeProviderImplProvider =
        RepaymentFlowTypeProviderImpl_Factory.create(appComponent.repaymentUiConfigProvider)
    // cashInModule first builds the cash config from the global config. From that it builds the
    // domain config, which then yields the TIAB feature provider mode.
    impl.ciTiabFeatureProviderModeProvider =
        CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule,
        CashInModule_ProvidesCashConfigFactory.create(cashInModule, appComponent.globalConfigProvider)))
    // The experiments repository reads a flags data source backed by the UX-three-iteration mode,
    // which cashInModule derives from the global config.
    impl.cashInExperimentsRepoImplProvider =
        CashInExperimentsRepoImpl_Factory.create(CashInFlagsLocalDataSourceImpl_Factory.create(CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule,
        appComponent.globalConfigProvider)))
    // The TIAB-enabled check combines the feature mode with the experiments repo. Three consumers
    // follow: the cash-in destination, the LPS payment use case and the default repayment flow.
    impl.isCiTiabEnabledUseCaseImplProvider =
        IsCiTiabEnabledUseCaseImpl_Factory.create(impl.ciTiabFeatureProviderModeProvider,
        impl.cashInExperimentsRepoImplProvider)
    val isCiUxThreeIterationEnabledUseCaseImplProvider =
        IsCiUxThreeIterationEnabledUseCaseImpl_Factory.create(impl.cashInExperimentsRepoImplProvider)
    // The cash-in destination is built with a constructor from both the TIAB check and the
    // UX-three-iteration check. LpsPaymentUseCase and LpsPaymentHooks receive it.
    impl.cashInDestinationUseCaseImplProvider =
        CashInDestinationUseCaseImpl_Factory(impl.isCiTiabEnabledUseCaseImplProvider,
        isCiUxThreeIterationEnabledUseCaseImplProvider)
    // The channel type mapper is stored because both the RAL request provider and the channels
    // response mapper depend on it.
    impl.paymentChannelTypeMapperImplProvider =
        PaymentChannelTypeMapperImpl_Factory.create(appComponent.repaymentChannelTypeImplProvider)
    val paymentDataSourceRequestProviderRalProvider =
        PaymentDataSourceRequestProviderRal_Factory.create(impl.paymentChannelTypeMapperImplProvider)
    // The payment remote source takes the payment data config, the RAL payment service, the KE
    // rails payment service and the local RAL request provider.
    impl.paymentRemoteDataSourceImplProvider =
        PaymentRemoteDataSourceImpl_Factory.create(appComponent.paymentDataConfigProvider,
        appComponent.ralPaymentServiceProvider, appComponent.keRailsPaymentServiceProvider,
        paymentDataSourceRequestProviderRalProvider)
    // The fee mapper formats money through the money provider and the currency formatter. The
    // channels response mapper reuses the same currency formatter directly.
    val paymentChannelFeeMapperProvider =
        PaymentChannelFeeMapper_Factory.create(appComponent.moneyProvider,
        appComponent.currencyFormatterProvider)
    impl.paymentChannelsResponseMapperProvider =
        PaymentChannelsResponseMapper_Factory.create(impl.paymentChannelTypeMapperImplProvider,
        paymentChannelFeeMapperProvider, appComponent.currencyFormatterProvider)
    impl.paymentChannelTypeMxMapperImplProvider =
        PaymentChannelTypeMxMapperImpl_Factory.create(appComponent.contextProvider)
    impl.paymentChannelTypePhMapperImplProvider =
        PaymentChannelTypePhMapperImpl_Factory.create(appComponent.contextProvider)
    // The channel details mapper takes three per-country type mappers. The KE one is built here
    // with no inputs, while the MX and PH ones stored above each need the context.
    val paymentChannelDetailsMapperImplProvider =
        PaymentChannelDetailsMapperImpl_Factory.create(PaymentChannelTypeKeMapperImpl_Factory.create(),
        impl.paymentChannelTypeMxMapperImplProvider, impl.paymentChannelTypePhMapperImplProvider)
    // The payment repository also takes the person ID source, the payment data config, the M-Pesa
    // Xpress details mapper and the IO dispatcher from CoroutineModule's shared instance.
    impl.paymentRepoAtlasProvider =
        PaymentRepoAtlas_Factory.create(impl.paymentRemoteDataSourceImplProvider,
        appComponent.personIdLocalDataSourceImplProvider, appComponent.paymentDataConfigProvider,
        impl.paymentChannelsResponseMapperProvider, paymentChannelDetailsMapperImplProvider,
        MPesaXpressPaymentDetailsMapperImpl_Factory.create(),
        CoroutineModule_ProvideIODispatcherFactory.instance)
    // Both channel use cases, the available-channels lookup and the channel details V2 lookup,
    // read the same payment repo provider plus LPS product sync.
    impl.fetchAvailablePaymentChannelsUseCaseImplProvider =
        FetchAvailablePaymentChannelsUseCaseImpl_Factory.create(impl.paymentRepoAtlasProvider,
        appComponent.syncLpsProductUseCaseImplProvider)
    impl.fetchPaymentChannelDetailsV2UseCaseImplProvider =
        FetchPaymentChannelDetailsV2UseCaseImpl_Factory.create(impl.paymentRepoAtlasProvider,
        appComponent.syncLpsProductUseCaseImplProvider)
    // The payment flow navigator is built from the activity field. Four consumers follow: the LPS
    // payment use case, the payment details navigator, the default repayment flow and the on-time
    // repayment flow.
    impl.paymentFlowNavigatorAtlasImplProvider =
        PaymentFlowNavigatorAtlasImpl_Factory.create(impl.activityProvider)
    // The LPS payment use case joins the cash-in destination, the TIAB check, both channel
    // fetchers, the payment flow navigator and security settings. It is local because only the
    // hooks on the next step take it.
    val lpsPaymentUseCaseImplProvider =
        LpsPaymentUseCaseImpl_Factory(impl.cashInDestinationUseCaseImplProvider,
        impl.isCiTiabEnabledUseCaseImplProvider, impl.fetchAvailablePaymentChannelsUseCaseImplProvider,
        impl.fetchPaymentChannelDetailsV2UseCaseImplProvider, impl.paymentFlowNavigatorAtlasImplProvider,
        appComponent.securitySettingsImplProvider)
    impl.lpsPaymentHooksImplProvider =
        LpsPaymentHooksImpl_Factory(impl.cashInDestinationUseCaseImplProvider,
        lpsPaymentUseCaseImplProvider, appComponent.lpsCashinFlowTypeProvider)
    // The enter-cash-in-amount navigator is shared by the LPS payment navigation handler and the
    // default repayment flow.
    impl.enterCashInAmountNavigatorImplProvider =
        EnterCashInAmountNavigatorImpl_Factory.create(impl.activityProvider)
    val lpsRepaymentNavigatorImplProvider =
        LpsRepaymentNavigatorImpl_Factory.create(impl.activityProvider)
    impl.lpsPaymentNavigationHandlerImplProvider =
        LpsPaymentNavigationHandlerImpl_Factory.create(impl.enterCashInAmountNavigatorImplProvider,
        lpsRepaymentNavigatorImplProvider)
    impl.paymentDetailsNavigatorImplProvider =
        PaymentDetailsNavigatorImpl_Factory.create(impl.paymentFlowNavigatorAtlasImplProvider)
    // The default repayment flow combines three navigators with the TIAB check. It is used twice
    // below: as the fallback input to the on-time flow, and directly by the repayment navigation
    // handler.
    impl.defaultRepaymentFlowProvider =
        DefaultRepaymentFlow_Factory.create(impl.enterCashInAmountNavigatorImplProvider,
        impl.paymentFlowNavigatorAtlasImplProvider, impl.paymentDetailsNavigatorImplProvider,
        impl.isCiTiabEnabledUseCaseImplProvider)
    // The on-time flow is chosen by RepaymentModule from the on-time implementation, the default
    // flow and the app-wide on-time toggle. The result is then passed through c_2.c.
    val onTimeRepaymentFlowProvider =
        c_2.c(RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory.create(OnTimeRepaymentFlowImpl_Factory.create(impl.paymentFlowNavigatorAtlasImplProvider,
        impl.paymentDetailsNavigatorImplProvider), impl.defaultRepaymentFlowProvider,
        appComponent.onTimeRepaymentFlowToggleProvider))
    val repaymentFlowNavigationHandlerImplProvider =
        RepaymentFlowNavigationHandlerImpl_Factory.create(impl.defaultRepaymentFlowProvider,
        onTimeRepaymentFlowProvider)
    // Starting a payment brings together the repayment flow type, the LPS payment hooks, the LPS
    // navigation handler and the repayment flow handler. Everything in the cash-in and payment
    // section above leads into this one provider.
    val startPaymentNavigatorImplProvider =
        StartPaymentNavigatorImpl_Factory.create(impl.repaymentFlowTypeProviderImplProvider,
        impl.lpsPaymentHooksImplProvider, impl.lpsPaymentNavigationHandlerImplProvider,
        repaymentFlowNavigationHandlerImplProvider)
    // The loan navigator is built with a constructor from the start-payment navigator alone.
    impl.recoveriesToLoanNavigatorImplProvider =
        RecoveriesToLoanNavigatorImpl_Factory(startPaymentNavigatorImplProvider)
    val recoveriesToPaymentPlanNavigatorImplProvider =
        RecoveriesToPaymentPlanNavigatorImpl_Factory.create(impl.activityProvider)
    // The options navigator takes the activity plus both routes out of the recoveries screen: to
    // the loan and to a payment plan.
    impl.recoveriesOptionsNavigatorImplProvider =
        RecoveriesOptionsNavigatorImpl_Factory.create(impl.activityProvider,
        impl.recoveriesToLoanNavigatorImplProvider, recoveriesToPaymentPlanNavigatorImplProvider)
    // The repository factory is built with no arguments.
    impl.recoveriesOptionsRepoImplProvider = RecoveriesOptionsRepoImpl_Factory()
    val recoveriesOptionsUxCamEventLoggerImplProvider =
        RecoveriesOptionsUxCamEventLoggerImpl_Factory(appComponent.realUxCamSessionControllerProvider)
    // The RecoveriesOptionsViewModel ends the recoveries chain. It combines the navigator, the
    // repository, the UxCam event logger built just above and the app's recoveries UI config.
    impl.recoveriesOptionsViewModelImplProvider =
        RecoveriesOptionsViewModelImpl_Factory(impl.recoveriesOptionsNavigatorImplProvider,
        impl.recoveriesOptionsRepoImplProvider, recoveriesOptionsUxCamEventLoggerImplProvider,
        appComponent.recoveriesUiConfigProvider)

    // View model class to provider map backing the shared view model factory
    val viewModelProviders = f_2(17)
    // Seventeen registrations follow, each keyed by a view model class and paired with the impl
    // field assigned above. Every field must be set before its E0 call.
    viewModelProviders.E0(AuthViewModel::class.java, impl.authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, impl.accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, impl.confirmPinViewModelImplProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, impl.newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, impl.setPinViewModelImplProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java,
        impl.securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, impl.setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, impl.learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, impl.permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        impl.requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java,
        impl.requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java,
        impl.notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, impl.pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, impl.signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, impl.splashViewModelImplProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java,
        impl.amountDepositedViewModelImplProvider)
    viewModelProviders.E0(RecoveriesOptionsViewModel::class.java,
        impl.recoveriesOptionsViewModelImplProvider)
    // I0 is called only after all seventeen E0 calls, so every registration is in place when its
    // result is passed to TalaViewModelFactory. The factory provider is then passed through c_2.c
    // and stored as the last field assigned.
    impl.viewModelFactoryProvider =
        c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
    // By this point every impl field used in this method has been assigned, including the view
    // model factory provider.
    return impl
  }
}
