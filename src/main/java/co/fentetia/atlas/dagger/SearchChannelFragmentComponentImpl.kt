/*
 * Wires the object graph used to inject a SearchChannelFragment: each property builds a factory
 * from providers owned by appInitializerComponentImpl, from the passed-in modules, or from
 * properties declared above it. Data sources feed repos, repos feed use cases, and use cases feed
 * the view model factories. Kotlin runs these property initializers top to bottom when the
 * component is constructed, so a new property may only take providers declared before it.
 * Seventeen view model factories are collected into talaViewModelFactoryProvider, and the
 * activity, fragment manager and fragment become providers for navigation. inject reads the
 * finished providers and assigns the fragment's factory, navigator and mandate launcher.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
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
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashout.dagger.component.SearchChannelFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.module.CiCoNavControllerModule_ProvideNavControllerFactory
import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper.UserProfileMapper_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateUserInputRequestMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.autopay.GetPrecheckNoticeUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.channel.ChannelListUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.navigation.CashOutCompositeNavigatorImpl
import co.fentetia.atlas.tiab.cashout.navigation.CashOutNavigatorImpl
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelFragment
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelUiMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelViewModel
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelViewModelImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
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
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import helpers.FactoryHelper
import ns.c_2
import ns.e_2
import ns.f_2
import ns.l_2
import layout.LayoutUtils2

/** Subcomponent that wires the providers needed to inject a [SearchChannelFragment]. */
class SearchChannelFragmentComponentImpl(
    appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    mactivity: m0,
    val fragmentManager: FragmentManager,
    searchChannelFragment: SearchChannelFragment
) : SearchChannelFragmentComponent {
  /**
   * Three-level chain: AttributionApiModule turns the shared services generator into an API, the
   * remote data source wraps that API, and the interactor wraps the data source. Only
   * authViewModelImplProvider consumes this interactor.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory
      = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appInitializerComponentImpl.providesServicesGeneratorProvider)))

  /**
   * Combines shared preferences with the promo code storage from the app component. Only the auth
   * view model takes this referrer storage.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory
      = TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponentImpl.sharedPreferencesProvider, appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen())

  /**
   * Takes the same sardineInitializerImplProvider that
   * updateSardineSdkSessionKeyUseCaseImplProvider and getAndUpdateSardineKeyUseCaseImplProvider
   * use. This flow use case is passed only to the auth view model.
   */
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory
      = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineInitializerImplProvider)

  /**
   * Built through LayoutUtils2 from the crash info module, its source and the application context,
   * so its type is inferred. Three consumers share this one property: the auth view model, the
   * coroutine third-party configuration nested in setPinUseCaseImplProvider, and
   * configureThirdPartyAppsUseCaseImplProvider.
   */
  val provideCrashInfoProvider
      = LayoutUtils2.crashInfoProvider(appInitializerComponentImpl.crashInfoModule, appInitializerComponentImpl.crashInfoSourceProvider, appInitializerComponentImpl.applicationContextProvider)

  /**
   * Built from contextProvider, not applicationContextProvider, plus security settings. Four
   * places reuse this one property: the device biometric status check, biometric enrollment,
   * biometric authentication preparation, and the PIN view model directly.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory
      = BiometricKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.contextProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen())

  /**
   * Needs only the application context. Its only consumer is the device biometric status check
   * below.
   */
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory
      = BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)

  /**
   * Combines the keystore manager and the biometric checker with an IsBiometricAuthEnabled factory
   * built inline from the biometrics flag and the remote config contract. Because that inline
   * factory is not stored, no other property shares it. The result feeds post-auth navigation, the
   * CanEnrollBiometrics factory inside the confirm PIN view model, and the PIN view model.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory
      = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(), IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.providesBiometricsAuthEnabledProvider, appInitializerComponentImpl.providesExtensionRemoteConfigContractProvider))

  /**
   * Decides the destination after auth from three inputs: the device biometric status above, the
   * initial permissions status, and whether biometrics were dismissed. Only the auth view model
   * takes it.
   */
  val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory
      = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider, appInitializerComponentImpl.initialPermissionsStatusUseCaseImplProvider, appInitializerComponentImpl.isBiometricsDismissedUseCaseImplProvider.widen())

  /**
   * The wallet API comes from CryptoWalletApiModule and the shared services generator. That same
   * generator also builds the auth, attribution, reCAPTCHA and third-party APIs in this component.
   */
  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory
      = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appInitializerComponentImpl.providesServicesGeneratorProvider))

  /**
   * This API does not use the shared services generator. CrossmintServiceBuilder builds it from
   * the crypto config and an AppOkHttpDecorator factory, so its HTTP setup is wired apart from the
   * other APIs here.
   */
  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory
      = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))

  /**
   * The application context arrives twice: once directly, and once inside the
   * CryptoKeystoreManager factory that is built inline for this data source.
   */
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory
      = CryptoLocalDataSourceImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, CryptoKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider))

  /**
   * The wallet creation request mapper depends only on the country provider from the app
   * component.
   */
  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory
      = CreateWalletRequestMapper_Factory.create(appInitializerComponentImpl.provideCountryProvider)

  /**
   * Joins the remote wallet source, the blockchain source and the local source, and adds the
   * request mapper plus a details mapper that takes no arguments. Two wallet use cases below read
   * this repo.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory
      = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(), blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())

  /**
   * Reads only the wallet repo. Wallet recovery wraps it.
   */
  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory
      = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Recovery takes the details use case and an inline signer-recovery use case. That inline use
   * case reads the same wallet repo property together with a device info provider over the
   * application context, so both recovery paths go through cryptoWalletRepoImplProvider. Only the
   * auth view model consumes this.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory
      = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(), RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider, AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.applicationContextProvider)))

  /**
   * Combines the default-enrollment flag with the network provider. The auth view model, the
   * CanEnrollBiometrics factory in confirm PIN, and the PIN view model each take it.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
      = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.providesDefaultBiometricEnrollmentEnabledProvider, appInitializerComponentImpl.networkProvider.widen())

  /**
   * Kotlin passes these nineteen arguments by position, so their order must match the parameter
   * order of AuthViewModelImpl_Factory.create. Most come from the app component, while
   * attribution, referrer storage, sardine flow, crash info, post-auth navigation, wallet recovery
   * and default enrollment come from properties above. The factory is registered under
   * AuthViewModel in the map.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory
      = AuthViewModelImpl_Factory.create(appInitializerComponentImpl.providesZendeskSdkConfiguratorProvider, appInitializerComponentImpl.providesRealUxCamSessionControllerProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.provideIoContextProvider, attributionInteractorImplProvider.widen(), appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.provideLocaleManagerProvider, appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen(), talaReferrerLocalStorageImplProvider.widen(), appInitializerComponentImpl.provideSessionTrackerProvider, appInitializerComponentImpl.providesSdkAnalyticsProvider, appInitializerComponentImpl.providePermissionConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(), provideCrashInfoProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(), appInitializerComponentImpl.syncSDUIFeatureFlagsUseCaseImplProvider.widen(), appInitializerComponentImpl.getPrivacyConsentStatusUseCaseImplProvider.widen(), recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * The unauthenticated coroutine API also takes the auth data config. Its authenticated
   * counterpart below takes only the services generator.
   */
  val coroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
      = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.providesServicesGeneratorProvider, appInitializerComponentImpl.provideAuthDataConfigProvider)

  /**
   * Paired with the unauthenticated API inside coroutineAuthRemoteDataSourceImplProvider.
   */
  val coroutineAuthAuthenticatedApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
      = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.providesServicesGeneratorProvider)

  /**
   * Built from the application context and secure preferences. Six places reuse this one property:
   * the login request provider, the inline set-PIN request provider, the reCAPTCHA remote source,
   * the biometric registration repo, the biometric auth repo and the auth data source.
   */
  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory
      = AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.securePreferencesProvider)

  /**
   * The login request provider has no input other than the device data factory.
   */
  val atlasLoginRequestProviderProvider: AtlasLoginRequestProvider_Factory
      = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * Gets both coroutine APIs and the login request provider. It also gets a SetPinRequestProvider
   * built inline over the same device data factory.
   */
  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory
      = CoroutineAuthRemoteDataSourceImpl_Factory.create(coroutineAuthApiProvider, coroutineAuthAuthenticatedApiProvider, atlasLoginRequestProviderProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Nested mapper: the response-to-domain mapper wraps a data-to-domain mapper that takes no
   * arguments.
   */
  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory
      = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * Same nesting as the selfie mapper, except that the inner reset PIN data mapper takes the
   * locale manager.
   */
  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory
      = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.provideLocaleManagerProvider))

  /**
   * The V5 register request factory takes app version storage and the LPS core API. The older
   * register request factory below also takes the application context.
   */
  val atlasRegisterUserV5Request_Factory_FactoryProvider: AtlasRegisterUserV5Request_Factory_Factory
      = AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponentImpl.appVersionStorageProvider, appInitializerComponentImpl.provideLpsCoreApiProvider)

  /**
   * The coroutine auth repo gets the remote data source, an argument-free empty response mapper,
   * both response mappers and the V5 request factory. Five use cases read this repo: coroutine
   * reset PIN, set PIN, security answer submission, login, and registration with reCAPTCHA.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory
      = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(), EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider, atlasRegisterUserV5Request_Factory_FactoryProvider)

  /**
   * Reads only the coroutine auth repo. requestResetPinUseCaseImplProvider wraps it.
   */
  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory
      = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Combines the reCAPTCHA client with an airplane mode checker built inline over the application
   * context. Both reCAPTCHA verification and registration with reCAPTCHA take this token use case.
   */
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory
      = GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponentImpl.recaptchaClientProvider, AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider))

  /**
   * The verify repo wraps a remote source. That source is built from the reCAPTCHA verify service
   * module, the shared services generator, and the device data factory.
   */
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory
      = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appInitializerComponentImpl.providesServicesGeneratorProvider), attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Combines auth data storage with the app phone number formatter. Consumers include reCAPTCHA
   * verification, set PIN, biometric preparation, the inline challenge authentication and the PIN
   * view model.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory
      = GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.providePhoneNumberFormatterProvider)

  /**
   * Shares the sardine initializer with the flow use case.
   * getAndUpdateSardineKeyUseCaseImplProvider and handleSessionKeyExpiryUseCaseImplProvider both
   * take it.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory
      = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineInitializerImplProvider)

  /**
   * Draws on five inputs: the sardine repo, the enabled flag, the session key update, key
   * analytics and the initializer. Five consumers take this one property: reCAPTCHA verification,
   * account helper, login, the PIN view model and the sign-up view model.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory
      = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen(), appInitializerComponentImpl.isSardineEnabledUseCaseImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider, appInitializerComponentImpl.sardineKeyAnalyticsImplProvider.widen(), appInitializerComponentImpl.sardineInitializerImplProvider.widen())

  /**
   * Combines the token use case, verify repo, phone number use case, sardine key use case, current
   * time and phone formatter. Reset PIN requests and the sign-up view model both take it.
   */
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory
      = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.provideCurrentTimeUseCaseImplProvider, appInitializerComponentImpl.providePhoneNumberFormatterProvider)

  /**
   * Wraps the coroutine reset PIN use case with the phone formatter, reCAPTCHA verification,
   * current time, and an OTP analytics factory built inline from the IO dispatcher and analytics
   * config. Only the account helper view model consumes it.
   */
  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory
      = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider, appInitializerComponentImpl.providePhoneNumberFormatterProvider, verifyRecaptchaUseCaseImplProvider, OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideIoDispatcherProvider, appInitializerComponentImpl.provideAnalyticsConfigProvider), appInitializerComponentImpl.provideCurrentTimeUseCaseImplProvider)

  /**
   * Combines the sardine repo with the session key update. Account helper, the PIN view model and
   * the sign-up view model share it.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory
      = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen(), updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * The account helper needs seven arguments: session, the phone number update flag, reset PIN,
   * auth storage, and three sardine-related use cases. The factory is registered under
   * AccountHelperViewModel.
   */
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory
      = AccountHelperViewModelImpl_Factory.create(appInitializerComponentImpl.provideSessionProvider, appInitializerComponentImpl.providesPhoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider.widen(), appInitializerComponentImpl.authDataStorageImplProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Built by passing AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE to l_2.b. Both
   * third-party configuration use cases take this one property.
   */
  val amplitudeUserDataChangesObserverImplProvider = l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Built with constructors instead of create, from context, number format and app version
   * storage. Zendesk identity, the auth phone formatter, mandatory permissions and sign-up read
   * it.
   */
  val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
      = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponentImpl.contextProvider, appInitializerComponentImpl.provideNumberFormatProvider, appInitializerComponentImpl.appVersionStorageProvider))

  /**
   * Zendesk identity combines security settings with the auth config. Both third-party
   * configuration use cases take it.
   */
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory
      = ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponentImpl.securitySettingsImplProvider.widen(), provideAuthConfigProvider)

  /**
   * LayoutUtils2 builds the third-party repo from the ID API that ThirdPartyModule creates over
   * the shared services generator. Its type is inferred, and both third-party configuration use
   * cases take it.
   */
  val provideThirdPartyRepoProvider
      = LayoutUtils2.thirdPartyRepoProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appInitializerComponentImpl.providesServicesGeneratorProvider))

  /**
   * The inline CoroutineConfigureThirdPartyAppsUseCaseImpl factory takes the same nine providers,
   * in the same order, as configureThirdPartyAppsUseCaseImplProvider, but it is a separate factory
   * class. Set PIN also gets the auth repo, the user ID use case factory and the phone number use
   * case, and only the confirm PIN view model consumes it.
   */
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory
      = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponentImpl.brazeInitializerImplProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(), appInitializerComponentImpl.provideIoContextProvider, appInitializerComponentImpl.provideLocaleManagerProvider, provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponentImpl.providesZendeskSdkConfiguratorProvider, provideThirdPartyRepoProvider), appInitializerComponentImpl.getUserIdUseCaseFactoryProvider, getPhoneNumberUseCaseImplProvider.widen())

  /**
   * Confirm PIN analytics takes only the IO dispatcher.
   */
  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory
      = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideIoDispatcherProvider)

  /**
   * The one-draw schedule wraps a drawn amortization schedule use case built inline over the LPS
   * repo.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
      = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen()))

  /**
   * Combines the one-draw schedule above with an installments schedule built inline. That
   * installments schedule wraps a repayment schedule use case over the same LPS repo.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
      = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen())).widen())

  /**
   * Repayment information wraps an installments information use case that needs only the current
   * time.
   */
  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory
      = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponentImpl.provideCurrentTimeUseCaseImplProvider))

  /**
   * Gets the LPS repo, product sync, the drawn schedule, repayment information, and an inline
   * repeat-borrower check. That inline check takes the LPS repo without widen, together with
   * security settings.
   */
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory
      = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(), getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(), getLpsRepaymentInformationUseCaseImplProvider.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen()))

  /**
   * Account creation needs LPS storage, the LPS repo and product sync.
   */
  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory
      = LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.provideLpsStorageProvider, appInitializerComponentImpl.lpsRepoImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen())

  /**
   * Account sync combines storage, get account, create account, product sync and an inline
   * due-banner dismissal use case over a dismissal repo over LPS storage. The confirm PIN and PIN
   * view models share it.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory
      = SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.provideLpsStorageProvider, lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(), MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.provideLpsStorageProvider)).widen())

  /**
   * The biometric registration repo gets its remote data source from its factory's create and shares the
   * device data factory and keystore manager with the authentication path. Used by the confirm PIN
   * and PIN view models.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory
      = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.providesServicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())

  /**
   * The confirm PIN view model takes ten arguments. The last is a CanEnrollBiometrics factory
   * built inline from the default-enrollment flag and the device biometric status, the same two
   * properties the PIN view model receives separately. The factory is registered under
   * ConfirmPinViewModel.
   */
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory
      = ConfirmPinViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.provideSessionProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(), setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(), CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * Reads SIM phone numbers using the application context and the permissions checker. New device
   * analytics and login analytics both take it.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory
      = SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.permissionsCheckerImplProvider)

  /**
   * New device analytics is built inline over the SIM phone number providers. The view model also
   * gets the session and the phone formatter.
   */
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory
      = NewDeviceViewModelImpl_Factory.create(appInitializerComponentImpl.provideSessionProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider), appInitializerComponentImpl.providePhoneNumberFormatterProvider)

  /**
   * The set PIN view model depends only on the session provider.
   */
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory
      = SetPinViewModelImpl_Factory.create(appInitializerComponentImpl.provideSessionProvider)

  /**
   * Submitting security answers goes through the coroutine auth repo.
   */
  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory
      = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * Distinct from the app component's providePhoneNumberFormatterProvider: this formatter is built
   * from the application context and the auth config. Only the security questions view model takes
   * it.
   */
  val phoneFormatterProvider: PhoneFormatter_Factory
      = PhoneFormatter_Factory.create(appInitializerComponentImpl.applicationContextProvider, provideAuthConfigProvider)

  /**
   * Forgot PIN analytics takes only the IO dispatcher. The security questions view model is its
   * single consumer.
   */
  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory
      = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideIoDispatcherProvider)

  /**
   * Derived from the auth UI config. Both the layout mapper and the inline error mapper in the
   * security questions view model read it.
   */
  val securityQuestionsFragmentConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
      = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponentImpl.providesAuthUiConfigProvider)

  /**
   * The layout mapper is built from the fragment config alone.
   */
  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory
      = SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)

  /**
   * Seven arguments, ending with a SecurityQuestionsErrorMapperImpl built inline over the same
   * fragment config the layout mapper uses. The factory is registered under
   * SecurityQuestionsViewModel.
   */
  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory
      = SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponentImpl.provideSessionProvider, submitSecurityAnswersUseCaseImplProvider.widen(), appInitializerComponentImpl.provideLocaleManagerProvider, phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(), SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider))

  /**
   * The set PIN success view model needs the session and the phone number update storage.
   */
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory
      = SetPinSuccessViewModelImpl_Factory.create(appInitializerComponentImpl.provideSessionProvider, appInitializerComponentImpl.phoneNumberUpdateStorageImplProvider.widen())

  /**
   * The learn more view model needs the session and the Braze user tracker.
   */
  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory
      = LearnMoreViewModelImpl_Factory.create(appInitializerComponentImpl.provideSessionProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  /**
   * The last argument is a notification permission config use case built inline from the
   * application context and a should-show flag. That flag comes from the auth domain config.
   */
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory
      = PermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.permissionsBrazeAnalyticsImplProvider.widen(), appInitializerComponentImpl.getStorageProvider, appInitializerComponentImpl.providesPermissionsDomainConfigProvider, NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponentImpl.provideAuthDomainConfigProvider), appInitializerComponentImpl.applicationContextProvider).widen())

  /**
   * Combines the permissions checker, consents config, permissions domain config and privacy
   * consent submission.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider: RequestDeniedMandatoryPermissionsViewModelImpl_Factory
      = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.providePermissionConsentsConfigProvider, appInitializerComponentImpl.providesPermissionsDomainConfigProvider, appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  /**
   * The fragment config passed last is built inline from the same auth UI config that also yields
   * the security questions and splash configs.
   */
  val requestMandatoryPermissionsViewModelImplProvider: RequestMandatoryPermissionsViewModelImpl_Factory
      = RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.getStorageProvider, appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider.widen(), provideAuthConfigProvider, appInitializerComponentImpl.providesPermissionsDomainConfigProvider, appInitializerComponentImpl.providePermissionConsentsConfigProvider, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponentImpl.providesAuthUiConfigProvider))

  /**
   * The only argument is notification permission analytics, built inline over the Braze user
   * tracker.
   */
  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory
      = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen()))

  /**
   * Login analytics combines the analytics config, the SIM phone number providers and the IO
   * dispatcher.
   */
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory
      = LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideAnalyticsConfigProvider, simPhoneNumberProvidersImplProvider.widen(), appInitializerComponentImpl.provideIoDispatcherProvider)

  /**
   * The login use case pairs the coroutine auth repo with the sardine key use case.
   */
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory
      = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen())

  /**
   * Login Braze analytics wraps the Braze user tracker. Only the PIN view model takes it.
   */
  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory
      = LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  /**
   * The PIN UI state mapper needs only the app phone formatter.
   */
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory
      = PinUiStateMapperImpl_Factory.create(appInitializerComponentImpl.providePhoneNumberFormatterProvider)

  /**
   * Nine inputs, in this order: the observer, Braze initializer and tracker, IO context, locale
   * manager, crash info, Zendesk identity, Zendesk SDK configurator and the third-party repo. The
   * PIN view model takes it.
   */
  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory
      = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponentImpl.brazeInitializerImplProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(), appInitializerComponentImpl.provideIoContextProvider, appInitializerComponentImpl.provideLocaleManagerProvider, provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponentImpl.providesZendeskSdkConfiguratorProvider, provideThirdPartyRepoProvider)

  /**
   * Checks denied permissions against the permissions domain config, using the permissions
   * checker.
   */
  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory
      = HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.providesPermissionsDomainConfigProvider)

  /**
   * The biometric auth repo wraps a remote source built over the biometric auth service from
   * AtlasAuthServiceModule, plus the device data factory. Biometric preparation and the inline
   * challenge authentication both read it.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory
      = BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.providesServicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Preparation combines the biometric auth repo, the keystore manager, the phone number use case
   * and the phone formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider: PrepareBiometricAuthenticationUseCaseImpl_Factory
      = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponentImpl.providePhoneNumberFormatterProvider)

  /**
   * Twenty-six positional arguments, which must follow the order of
   * PinViewModelImpl_Factory.create. The eighteenth is an AuthenticateUserChallenge factory built
   * inline from the biometric auth repo, phone number use case, phone formatter and security
   * settings. The factory is registered under PinViewModel.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory
      = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(), appInitializerComponentImpl.authDataStorageImplProvider, loginUseCaseImplProvider.widen(), appInitializerComponentImpl.provideSessionProvider, loginBrazeAnalyticsImplProvider.widen(), appInitializerComponentImpl.providePhoneNumberFormatterProvider, syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(), appInitializerComponentImpl.provideCurrentTimeUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(), AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponentImpl.providePhoneNumberFormatterProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.onlineOfflineObserverProvider, isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(), appInitializerComponentImpl.providesIsLoginPinBiometricsToggleCheckedUseCaseProvider, appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseProvider)

  /**
   * Sign-up analytics takes the IO dispatcher and the analytics config.
   */
  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory
      = SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.provideIoDispatcherProvider, appInitializerComponentImpl.provideAnalyticsConfigProvider)

  /**
   * Like the coroutine auth API, this auth service takes the auth data config as well as the
   * services generator.
   */
  val authServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory
      = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.providesServicesGeneratorProvider, appInitializerComponentImpl.provideAuthDataConfigProvider)

  /**
   * The user service takes only the services generator.
   */
  val userServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory
      = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.providesServicesGeneratorProvider)

  /**
   * This older request factory adds the application context to the two inputs the V5 factory uses.
   * Only authDataSourceProvider consumes it.
   */
  val atlasRegisterUserRequest_Factory_FactoryProvider: AtlasRegisterUserRequest_Factory_Factory
      = AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.appVersionStorageProvider, appInitializerComponentImpl.provideLpsCoreApiProvider)

  /**
   * The auth data source combines both services, the device data factory, an argument-free login
   * data mapper and the older register request factory.
   */
  val authDataSourceProvider: AuthDataSource_Factory
      = AuthDataSource_Factory.create(authServiceProvider, userServiceProvider, attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequest_Factory_FactoryProvider)

  /**
   * Reads a promo code segment flag from the auth domain config. Only the interactor takes it.
   */
  val provideShouldSendPromoterPromoCodeSegmentProvider: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
      = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponentImpl.provideAuthDomainConfigProvider)

  /**
   * The auth data source is passed twice: once directly, and once inside an inline
   * RegisterUserUseCase factory. Security settings and the promo flag complete the inputs, and the
   * sign-up view model takes the result.
   */
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory
      = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), provideShouldSendPromoterPromoCodeSegmentProvider, RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  /**
   * Phone number update analytics wraps the Braze user tracker.
   */
  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory
      = PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  /**
   * Deleting the sardine key goes through the sardine repo. Only the sign-up view model uses it.
   */
  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory
      = DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen())

  /**
   * Registration with reCAPTCHA combines the token use case, current time, the coroutine auth repo
   * and the phone formatter.
   */
  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory
      = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), appInitializerComponentImpl.provideCurrentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider.widen(), appInitializerComponentImpl.providePhoneNumberFormatterProvider)

  /**
   * Built by passing TimeFormatter_Factory.widen() to l_2.b. Both sign-up error mappers share this
   * single property.
   */
  val timeFormatterProvider = l_2.b(TimeFormatter_Factory.widen())

  /**
   * The first of the two sign-up error mappers; both take the same time formatter property.
   */
  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory
      = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  /**
   * The V5 error mapper is built the same way. The sign-up view model receives both mappers.
   */
  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory
      = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Twenty positional arguments. They mix the auth interactor, reCAPTCHA verification and
   * registration, four sardine-related use cases, text and focus tracking, both error mappers, and
   * an inline email verification flag built from its config flag and the network provider.
   */
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory
      = SignUpViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.provideSessionProvider, signUpAmplitudeAnalyticsImplProvider.widen(), appInitializerComponentImpl.providePhoneNumberFormatterProvider, appInitializerComponentImpl.provideTelephonyToolsProvider, atlasAuthInteractorImplProvider.widen(), provideAuthConfigProvider, phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(), appInitializerComponentImpl.trackTextChangeUseCaseImplProvider.widen(), appInitializerComponentImpl.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(), appInitializerComponentImpl.provideCurrentTimeUseCaseImplProvider, registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(), IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.providesEmailVerificationEnabledProvider, appInitializerComponentImpl.networkProvider.widen()))

  /**
   * Built by passing SplashAmplitudeAnalytics_Factory itself to l_2.b, with no create call.
   */
  val splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory)

  /**
   * The splash config is derived from the auth UI config.
   */
  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory
      = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponentImpl.providesAuthUiConfigProvider)

  /**
   * The last argument is a SplashDataResolver built inline from the string resource resolver and a
   * TypedResourceResolver over contextProvider.
   */
  val splashViewModelImplProvider: SplashViewModelImpl_Factory
      = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider, appInitializerComponentImpl.provideLocaleManagerProvider, appInitializerComponentImpl.provideSessionProvider, splashConfigProvider, SplashDataResolver_Factory.create(appInitializerComponentImpl.providesStringResourceResolverProvider, TypedResourceResolver_Factory.create(appInitializerComponentImpl.contextProvider)))

  /**
   * The amount deposited view model depends only on LPS storage.
   */
  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory
      = AmountDepositedViewModelImpl_Factory.create(appInitializerComponentImpl.provideLpsStorageProvider)

  /**
   * Cash out analytics takes no arguments. The search channel view model is its only consumer.
   */
  val cashOutAmplitudeAnalyticsImplProvider: CashOutAmplitudeAnalyticsImpl_Factory
      = CashOutAmplitudeAnalyticsImpl_Factory.create()

  /**
   * The channel options mapper gets its own ActionMapperImpl_Factory.create() call. The same call
   * is repeated in the two section mappers below instead of being stored in a property.
   */
  val channelOptionsDomainMapperImplProvider: ChannelOptionsDomainMapperImpl_Factory
      = ChannelOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen())

  /**
   * The disbursement request builder takes DisbursementInfoMapperImpl_Factory.widen() directly,
   * with no create call.
   */
  val initiateDisbursementRequestBuilderImplProvider: InitiateDisbursementRequestBuilderImpl_Factory
      = InitiateDisbursementRequestBuilderImpl_Factory.create(DisbursementInfoMapperImpl_Factory.widen())

  /**
   * The section item mapper combines an action mapper with a type-to-icon mapper, each created
   * inline.
   */
  val sectionItemDomainMapperImplProvider: SectionItemDomainMapperImpl_Factory
      = SectionItemDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(), TypeToIconMapperImpl_Factory.create().widen())

  /**
   * The section options mapper combines an inline action mapper, the section item mapper above and
   * an inline default selection mapper.
   */
  val sectionOptionsDomainMapperImplProvider: SectionOptionsDomainMapperImpl_Factory
      = SectionOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(), sectionItemDomainMapperImplProvider.widen(), DefaultSelectionDomainMapperImpl_Factory.create().widen())

  /**
   * The user profile mapper formats with the app phone formatter.
   */
  val userProfileMapperProvider: UserProfileMapper_Factory
      = UserProfileMapper_Factory.create(appInitializerComponentImpl.providePhoneNumberFormatterProvider)

  /**
   * The remote source gets the unified cash out API, the channel options and section mappers, the
   * disbursement request builder, security settings (without widen), the user profile mapper and
   * an inline input validation request mapper. Five use cases below read this one repo property.
   */
  val cashOutRepoImplProvider: CashOutRepoImpl_Factory
      = CashOutRepoImpl_Factory.create(CashOutRemoteDataSourceImpl_Factory.create(appInitializerComponentImpl.provideUnifiedCashOutApiProvider, channelOptionsDomainMapperImplProvider, EmptyResponseMapper_Factory.create(), initiateDisbursementRequestBuilderImplProvider, appInitializerComponentImpl.securitySettingsImplProvider, sectionOptionsDomainMapperImplProvider, userProfileMapperProvider, ValidateUserInputRequestMapperImpl_Factory.create()))

  /**
   * Uses the factory constructor directly rather than create, and passes the cash out repo to it.
   */
  val channelListUseCaseImplProvider: ChannelListUseCaseImpl_Factory
      = ChannelListUseCaseImpl_Factory(cashOutRepoImplProvider)

  /**
   * Confirm details goes through the same cash out repo.
   */
  val getConfirmDetailsUseCaseImplProvider: GetConfirmDetailsUseCaseImpl_Factory
      = GetConfirmDetailsUseCaseImpl_Factory.create(cashOutRepoImplProvider)

  /**
   * The precheck notice also reads the cash out repo.
   */
  val getPrecheckNoticeUseCaseImplProvider: GetPrecheckNoticeUseCaseImpl_Factory
      = GetPrecheckNoticeUseCaseImpl_Factory.create(cashOutRepoImplProvider)

  /**
   * Disbursement initiation shares the cash out repo with the other channel use cases.
   */
  val initiateDisbursementUseCaseImplProvider: InitiateDisbursementUseCaseImpl_Factory
      = InitiateDisbursementUseCaseImpl_Factory.create(cashOutRepoImplProvider)

  /**
   * Combines number format with the isBeDriverEnabledInputProvider flag, which the confirm details
   * mapper also takes.
   */
  val inputAccountUiStateMapperImplProvider: InputAccountUiStateMapperImpl_Factory
      = InputAccountUiStateMapperImpl_Factory.create(appInitializerComponentImpl.provideNumberFormatProvider, appInitializerComponentImpl.isBeDriverEnabledInputProvider)

  /**
   * Combines an inline icon mapper, the phone formatter, an inline money formatter and the same
   * driver flag.
   */
  val confirmDetailsUiStateMapperImplProvider: ConfirmDetailsUiStateMapperImpl_Factory
      = ConfirmDetailsUiStateMapperImpl_Factory.create(IconMapperImpl_Factory.create(), appInitializerComponentImpl.providePhoneNumberFormatterProvider, AtlasMoneyFormatter_Factory.create(), appInitializerComponentImpl.isBeDriverEnabledInputProvider)

  /**
   * Built with the constructor directly. It creates its own inline icon mapper and money
   * formatter, separate from the ones created inside the confirm details mapper, and reuses the
   * two UI state mappers above.
   */
  val searchChannelUiMapperImplProvider: SearchChannelUiMapperImpl_Factory
      = SearchChannelUiMapperImpl_Factory(IconMapperImpl_Factory.create(), inputAccountUiStateMapperImplProvider, confirmDetailsUiStateMapperImplProvider, AtlasMoneyFormatter_Factory.create())

  /**
   * Input validation is the fifth use case over the cash out repo.
   */
  val validateInputUseCaseImplProvider: ValidateInputUseCaseImpl_Factory
      = ValidateInputUseCaseImpl_Factory.create(cashOutRepoImplProvider)

  /**
   * Eight positional arguments: analytics, five cash out use cases, the UI mapper, and an OTP
   * attempts checker built inline over OTP attempts storage. The factory is registered under
   * SearchChannelViewModel, the last entry in the map.
   */
  val searchChannelViewModelImplProvider: SearchChannelViewModelImpl_Factory
      = SearchChannelViewModelImpl_Factory(cashOutAmplitudeAnalyticsImplProvider, channelListUseCaseImplProvider, getConfirmDetailsUseCaseImplProvider, getPrecheckNoticeUseCaseImplProvider, initiateDisbursementUseCaseImplProvider, searchChannelUiMapperImplProvider, validateInputUseCaseImplProvider, OtpAttemptsCheckerImpl_Factory.create(appInitializerComponentImpl.otpAttemptsStorageProvider.widen()))

  // View model factories keyed by view model class
  val talaViewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(f_2(17).apply {
    // Each E0 call pairs a view model class with one factory property from above. All seventeen
    // view model factories built in this component appear here, each once. One built above but
    // left out would not be passed into talaViewModelFactoryProvider.
    E0(AuthViewModel::class.java, authViewModelImplProvider)
    E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    E0(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
    E0(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
    E0(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
    // PinViewModel is paired with the factory that has the longest argument list in this
    // component.
    E0(PinViewModel::class.java, pinViewModelImplProvider)
    E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    E0(SplashViewModel::class.java, splashViewModelImplProvider)
    // A cash out view model sits in the same map as the auth view models.
    E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // The view model for this component's fragment flow is the last entry.
    E0(SearchChannelViewModel::class.java, searchChannelViewModelImplProvider)
  }.I0()))

  /**
   * Wraps the activity given to the constructor. Two nav controller factories are built over it:
   * provideNavControllerProvider and the one made through FactoryHelper.
   */
  val fragmentHostProvider = e_2.a(mactivity)

  /**
   * inject passes this provider itself to CashOutNavigatorImpl, without calling get on it.
   */
  val provideNavControllerProvider = c_2.c(CiCoNavControllerModule_ProvideNavControllerFactory.create(fragmentHostProvider))

  /**
   * Wraps the same fragmentManager that inject hands directly to CashOutNavigatorImpl, so both
   * navigators receive the fragment manager given at construction.
   */
  val fragmentManagerProvider = e_2.a(fragmentManager)

  /**
   * Wraps the fragment passed to the constructor, not the one later passed to inject. The error
   * navigator is therefore built around the construction-time fragment.
   */
  val fragmentProvider = e_2.a(searchChannelFragment)

  /**
   * The error navigator combines the fragment manager, the fragment and a second nav controller
   * factory from FactoryHelper.navControllerFactory over the same fragment host. This is a
   * different factory object from provideNavControllerProvider.
   */
  val provideNavigatorProvider = c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentManagerProvider, fragmentProvider, c_2.c(FactoryHelper.navControllerFactory(fragmentHostProvider))))

  /**
   * Performs three assignments, each reading a property set up during construction. The view model
   * factory comes from talaViewModelFactoryProvider.get(), and nothing else in this component is
   * resolved here.
   */
  override fun inject(fragment: SearchChannelFragment) {
    // The shared view model factory is cast to ViewModelProvider.Factory before it is assigned to the fragment's
    // factory field.
    fragment.factory = talaViewModelFactoryProvider.get() as ViewModelProvider.Factory
    // Each call builds a new composite navigator. CashOutNavigatorImpl gets the raw fragment
    // manager and the unresolved nav controller provider, while the error navigator is resolved
    // with get and cast to ActionableErrorNavigator before being composed.
    fragment.cashOutNavigator = CashOutCompositeNavigatorImpl(CashOutNavigatorImpl(fragmentManager, provideNavControllerProvider), provideNavigatorProvider.get() as ActionableErrorNavigator)
    // Each injection also gets a new MandateRegistrationLauncherStub, which takes no arguments.
    fragment.mandateRegistrationLauncher = MandateRegistrationLauncherStub()
  }
}
