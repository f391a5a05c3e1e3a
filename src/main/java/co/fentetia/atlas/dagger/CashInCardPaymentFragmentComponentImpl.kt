/*
 * Wires the object graph behind the in-app card payment fragment. The init block builds providers
 * in dependency order for auth, biometrics, crypto wallet, repayment schedules, permissions,
 * splash and cash-in, mostly from app-wide providers read off impl. Seventeen view model providers
 * are registered by class and passed to one view model factory provider. injectFragment reads what
 * init built and hands the fragment a payment navigator, a home navigator and that factory. The
 * provider graph is built once per component instance, so every view model the factory serves is
 * wired from the same providers.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.auth.activities.AuthViewModel
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl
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
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl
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
import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractorImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.CashInNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.CashInCardPaymentFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentFragment
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentViewModel
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentViewModelImpl_Factory
import co.fentetia.atlas.tiab.cashout.dagger.module.CiCoNavControllerModule_ProvideNavControllerFactory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.CategoryOptionsDataMapper_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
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
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import ns.c_2
import ns.e_2
import ns.f_2
import ns.i_2
import ns.l_2

import q0.n_2

import layout.k_2

/**
 * impl supplies the app-wide providers read all through init, and each module argument goes only
 * to its own module factory create calls. fragment and activity are kept as properties because
 * injectFragment reads them after construction, while lifecycleOwner is consumed inside init
 * alone.
 */
internal class CashInCardPaymentFragmentComponentImpl(
    impl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val fragment: m0,
    val activity: FragmentManager,
    lifecycleOwner: LifecycleOwner,
) : CashInCardPaymentFragmentComponent {
  /**
   * Built by e_2.a from the constructor's fragment. It feeds both the nav controller factory and
   * n_2.v, whose result goes to the error navigator factory, so both navigators are tied to the
   * same fragment object.
   */
  val fragmentInstanceFactory: e_2<m0>

  /**
   * Typed with a star projection, so nothing here reads a value from it. injectFragment passes the
   * provider itself into CashInNavigatorImpl rather than a value taken from it.
   */
  val navControllerProvider: i_2<*>

  /**
   * Built from the activity parameter, a FragmentManager. Its only consumer is the error navigator
   * factory.
   */
  val activityInstanceFactory: e_2<FragmentManager>

  /**
   * Consumed only by the error navigator factory, alongside the activity and fragment wrappers.
   */
  val lifecycleOwnerInstanceFactory: e_2<LifecycleOwner>

  /**
   * Its value is read with get() inside injectFragment, so that is the point at which the error
   * navigator is obtained for the fragment.
   */
  val actionableErrorNavigatorProvider: i_2<out ActionableErrorNavigator>

  /**
   * Holds the attribution interactor provider produced by n_2.p. Its only reader in this class is
   * the auth view model factory.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory

  /**
   * Combines impl's shared preferences with the promo code storage provider. The auth view model
   * factory is its only consumer.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory

  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory

  /**
   * Typed with a star projection and shared by three consumers: the auth view model factory and
   * both third-party app configuration use case factories.
   */
  val crashInfoProvider: i_2<*>

  /**
   * Shared by four consumers: the device biometric status check, biometric enrollment, biometric
   * authentication preparation and the PIN view model. All of them therefore draw keystore access
   * from the same provider.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory

  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory

  /**
   * Shared by the post-auth navigation use case, the can-enroll check and the PIN view model.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory

  val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory

  /**
   * Built from an API made by CryptoWalletApiModule with impl.servicesGeneratorProvider. It is one
   * of the three data sources the crypto wallet repo combines.
   */
  val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory

  val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory

  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory

  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory

  /**
   * Backs both the wallet details use case and the wallet signer recovery use case. Both of those
   * feed the recover-if-necessary use case.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory

  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory

  val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory

  /**
   * Combines impl.isDefaultBiometricEnrollmentEnabledProvider with the phone number update flag
   * provider. It is read by the auth view model, the can-enroll check and the PIN view model.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  val authViewModelImplProvider: AuthViewModelImpl_Factory

  /**
   * Unlike the authenticated variant below, this factory also receives impl.authDataConfig, so
   * config changes reach only the unauthenticated API.
   */
  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory

  /**
   * Created through n_2.m from the attribution device data factory. It is one of the two request
   * providers the coroutine auth remote data source takes.
   */
  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory

  val coroutineAuthRemoteDataSourceImplProvider: CoroutineAuthRemoteDataSourceImpl_Factory

  val verifySelfieAuthResponseToDomainMapperProvider: VerifySelfieAuthResponseToDomainMapper_Factory

  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory

  val atlasRegisterUserV5RequestFactoryProvider: AtlasRegisterUserV5Request_Factory_Factory

  /**
   * Shared by five use cases: the coroutine PIN reset request, set PIN, security answer
   * submission, login and registration with recaptcha. Changing the repo's dependencies therefore
   * affects all five flows.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory

  val coroutineRequestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory

  /**
   * Read by both the recaptcha verification use case and the registration-with-recaptcha use case.
   */
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory

  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory

  /**
   * Shared by five consumers: recaptcha verification, set PIN, biometric authentication
   * preparation, user challenge authentication and the PIN view model.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory

  val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  /**
   * Shared by recaptcha verification, the account helper view model, login, the PIN view model and
   * the sign-up view model.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory

  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory

  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory

  /**
   * Combines impl's repo provider with the session key update use case, which is the same provider
   * the key get-and-update use case receives.
   */
  val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory

  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory

  /**
   * Set from l_2.b applied to the factory's INSTANCE. It is passed to both third-party app
   * configuration use case factories.
   */
  val amplitudeUserDataChangesObserverImplProvider: i_2<AmplitudeUserDataChangesObserverImpl>

  /**
   * Read by four consumers: the support identity factory, the phone formatter, the mandatory
   * permissions view model and the sign-up view model.
   */
  val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory

  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory

  /**
   * Built by k_2.I over the third-party id API from ThirdPartyModule. Both third-party app
   * configuration use case factories receive it.
   */
  val thirdPartyRepoProvider: i_2<*>

  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory

  val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory

  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  val getLpsRepaymentInformationUseCaseImplProvider: GetLpsRepaymentInformationUseCaseImpl_Factory

  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory

  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory

  /**
   * Read by the confirm PIN and PIN view models. It combines LPS storage, get-account,
   * create-account, product sync and due banner dismissal.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory

  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory

  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory

  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory

  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory

  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory

  val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory

  val phoneFormatterProvider: PhoneFormatter_Factory

  val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory

  val securityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  val securityQuestionsLayoutMapperImplProvider: SecurityQuestionsLayoutMapperImpl_Factory

  val securityQuestionsViewModelImplProvider: SecurityQuestionsViewModelImpl_Factory

  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory

  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory

  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory

  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory

  val notificationPermissionViewModelImplProvider: NotificationPermissionViewModelImpl_Factory

  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory

  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory

  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory

  val configureThirdPartyAppsUseCaseImplProvider: ConfigureThirdPartyAppsUseCaseImpl_Factory

  val hasPermissionsDeniedUseCaseImplProvider: HasPermissionsDeniedUseCaseImpl_Factory

  /**
   * Wraps a remote data source built from the biometric auth service together with the attribution
   * device data factory. Both the biometric preparation and user challenge use cases read it.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory

  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory

  val pinViewModelImplProvider: PinViewModelImpl_Factory

  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory

  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory

  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory

  val atlasRegisterUserRequestFactoryProvider: AtlasRegisterUserRequest_Factory_Factory

  /**
   * Belongs to a separate auth path from the coroutine repo. It is built from the auth and user
   * services and the older register request factory, and it feeds the auth interactor and the
   * register use case.
   */
  val authDataSourceProvider: AuthDataSource_Factory

  val shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory

  val phoneNumberUpdateAnalyticsImplProvider: PhoneNumberUpdateAnalyticsImpl_Factory

  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory

  val registerUserWithRecaptchaUseCaseImplProvider: RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Set from l_2.b over TimeFormatter_Factory.INSTANCE. The two sign-up error mappers read it,
   * while both register request factories use impl.timeFormatterProvider instead.
   */
  val scopedTimeFormatterProvider: i_2<TimeFormatter>

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory

  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory

  val splashAmplitudeAnalyticsProvider: i_2<SplashAmplitudeAnalytics>

  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory

  val splashViewModelImplProvider: SplashViewModelImpl_Factory

  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory

  val categoryOptionsDataMapperProvider: CategoryOptionsDataMapper_Factory

  val channelOptionsDomainMapperImplProvider: ChannelOptionsDomainMapperImpl_Factory

  val paymentInstructionsRequestBuilderImplProvider: PaymentInstructionsRequestBuilderImpl_Factory

  val sectionItemDomainMapperImplProvider: SectionItemDomainMapperImpl_Factory

  val inAppPaymentViewModelImplProvider: InAppPaymentViewModelImpl_Factory

  /**
   * The view model factory provider handed to the fragment by injectFragment. Its map holds all
   * seventeen view model classes, not only the payment one.
   */
  val talaViewModelFactoryProvider: i_2<out ViewModelProvider.Factory>

  /**
   * Each create call takes providers already assigned higher up, so assignments must stay in
   * dependency order. Kotlin rejects reading a val here before it is assigned, and a new
   * dependency must be built above the first line that uses it.
   */
  init {
    this.fragmentInstanceFactory = e_2.a(fragment)
    // The nav controller factory receives the fragment wrapper, and c_2.c is applied to that
    // factory before the result is stored.
    this.navControllerProvider =
        c_2.c(CiCoNavControllerModule_ProvideNavControllerFactory.create(fragmentInstanceFactory))
    this.activityInstanceFactory = e_2.a(activity)
    this.lifecycleOwnerInstanceFactory = e_2.a(lifecycleOwner)
    // The error navigator draws on three inputs: activity, lifecycle owner and the fragment
    // through n_2.v. All three must be assigned first, which is why they come at the top of init.
    this.actionableErrorNavigatorProvider =
        c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
            activityInstanceFactory, lifecycleOwnerInstanceFactory,
            c_2.c(n_2.v(fragmentInstanceFactory))))
    // The attribution API comes from AttributionApiModule with impl.servicesGeneratorProvider.
    // Like several other APIs here, it shares that services generator.
    val attributionRemoteDataSourceImplProvider =
        AttributionRemoteDataSourceImpl_Factory.create(
            AttributionApiModule_ProvidesAttributionApiFactory.create(
                attributionApiModule,
                impl.servicesGeneratorProvider))
    this.attributionInteractorImplProvider =
        n_2.p(AttributionInteractorImpl_Factory.Companion, attributionRemoteDataSourceImplProvider)
    this.talaReferrerLocalStorageImplProvider =
        TalaReferrerLocalStorageImpl_Factory.create(impl.sharedPreferencesProvider,
            impl.promoCodeLocalStorageImplProvider.widen())
    this.updateSardineSdkFlowUseCaseImplProvider =
        UpdateSardineSdkFlowUseCaseImpl_Factory.create(impl.sardineInitializerImplProvider)
    // Built from the session SDK provider, the crash info config provider and the application
    // context provider.
    this.crashInfoProvider = k_2.H(impl.sardineProvider, impl.crashInfoConfigProvider,
        impl.applicationContextProvider)
    this.biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.create(
        impl.contextProvider, impl.securitySettingsImplProvider.widen())
    this.biometricCheckerImplProvider =
        BiometricCheckerImpl_Factory.create(impl.applicationContextProvider)
    // Kept local because only the device biometric status check takes it. It combines impl's
    // biometrics flag provider with its remote config provider.
    val isBiometricAuthEnabledUseCaseImplProvider = IsBiometricAuthEnabledUseCaseImpl_Factory.create(
        impl.isBiometricsAuthEnabledProvider, impl.extensionRemoteConfigProvider)
    // Status depends on three inputs: keystore manager, biometric checker and the enabled-flag use
    // case.
    this.checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
            biometricCheckerImplProvider.widen(), isBiometricAuthEnabledUseCaseImplProvider)
    // The post-auth destination is derived from device biometric status, the initial permissions
    // status use case and whether biometrics were dismissed.
    this.postAuthNavigationDestinationUseCaseImplProvider =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
            checkDeviceBiometricStatusUseCaseImplProvider,
            impl.providesInitialPermissionsStatusUseCase,
            impl.isBiometricsDismissedUseCaseImplProvider.widen(),
        )
    // Crypto wallet chain: the remote, blockchain and local data sources and the request mapper
    // feed the repo. The repo feeds the details and signer recovery use cases, which together feed
    // recover-if-necessary.
    this.cryptoWalletRemoteDataSourceImplProvider = CryptoWalletRemoteDataSourceImpl_Factory.create(
        CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
            impl.servicesGeneratorProvider))
    // The blockchain API is not built from impl.servicesGeneratorProvider. Its service builder
    // takes CryptoConfigModule's config and an AppOkHttpDecorator, so this client's network setup
    // is separate from the other APIs here.
    this.blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(
        CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
            CrossmintServiceBuilder_Factory.create(
                CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
                AppOkHttpDecorator_Factory.create())))
    // The keystore manager is local because only the crypto local data source takes it.
    val cryptoKeystoreManagerImplProvider =
        CryptoKeystoreManagerImpl_Factory.create(impl.applicationContextProvider)
    this.cryptoLocalDataSourceImplProvider = CryptoLocalDataSourceImpl_Factory.create(
        impl.applicationContextProvider, cryptoKeystoreManagerImplProvider)
    this.createWalletRequestMapperProvider =
        CreateWalletRequestMapper_Factory.create(impl.countryProvider)
    // WalletDetailsDataToDomainMapper_Factory.create() is called inline here, so this repo is its
    // only recipient in this class.
    this.cryptoWalletRepoImplProvider =
        CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
            blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
            createWalletRequestMapperProvider,
            WalletDetailsDataToDomainMapper_Factory.create())
    this.getWalletDetailsUseCaseImplProvider =
        GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)
    // The signer recovery use case is built inline from the wallet repo and a device info
    // provider. Only recover-if-necessary receives it.
    this.recoverWalletIfNecessaryUseCaseImplProvider = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(
        getWalletDetailsUseCaseImplProvider.widen(),
        RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
            AndroidDeviceInfoProvider_Factory.create(impl.applicationContextProvider)))
    // Takes impl.phoneNumberUpdateEnabledProvider as its second input, the same provider the email
    // verification use case takes.
    this.isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(
            impl.isDefaultBiometricEnrollmentEnabledProvider, impl.phoneNumberUpdateEnabledProvider.widen().widen())
    // The auth view model factory takes nineteen providers. Nearly all come from impl, plus the
    // attribution, referrer, session SDK flow, crash info, post-auth navigation, wallet recovery
    // and default enrollment providers built above.
    this.authViewModelImplProvider = AuthViewModelImpl_Factory.create(
        impl.zendeskSdkConfiguratorImplProvider.widen(),
        impl.realUxCamSessionControllerProvider.widen(),
        impl.securitySettingsImplProvider.widen(),
        impl.trackersProvider,
        attributionInteractorImplProvider.widen(),
        impl.authDataStorageProvider,
        impl.localeManagerImplProvider.widen(),
        impl.promoCodeLocalStorageImplProvider.widen(),
        talaReferrerLocalStorageImplProvider.widen(),
        impl.sessionTrackerImplProvider.widen(),
        impl.brazeUserDataChangesObserverImplProvider,
        impl.permissionConsentsConfigProvider,
        updateSardineSdkFlowUseCaseImplProvider.widen(),
        crashInfoProvider,
        postAuthNavigationDestinationUseCaseImplProvider.widen(),
        impl.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
        impl.getPrivacyConsentStatusUseCaseImplProvider.widen(),
        recoverWalletIfNecessaryUseCaseImplProvider.widen(),
        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider,
    )
    // Both this API and provideAuthServiceProvider take impl.authDataConfig. The authenticated API
    // and user service do not.
    this.provideCoroutineAuthApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(
            atlasAuthServiceModule,
            impl.servicesGeneratorProvider,
            impl.authDataConfig)
    this.provideCoroutineAuthAuthenticatedApiProvider =
        AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(
            atlasAuthServiceModule, impl.servicesGeneratorProvider)
    // Uses the application context together with secure preferences. Six consumers depend on it:
    // the login and set-PIN request providers, the recaptcha remote data source, the biometric
    // registration and auth repos, and the older auth data source.
    this.attributionDeviceDataFactoryImplProvider =
        AttributionDeviceDataFactoryImpl_Factory.create(impl.applicationContextProvider,
            impl.securePreferencesProvider)
    this.atlasLoginRequestProvider =
        n_2.m(AtlasLoginRequestProvider_Factory.Companion, attributionDeviceDataFactoryImplProvider)
    // The coroutine remote data source combines the unauthenticated and authenticated APIs with
    // two request providers. SetPinRequestProvider is built inline, so only this data source holds
    // it.
    this.coroutineAuthRemoteDataSourceImplProvider =
        CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider,
            provideCoroutineAuthAuthenticatedApiProvider,
            atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(
                attributionDeviceDataFactoryImplProvider.widen()))
    this.verifySelfieAuthResponseToDomainMapperProvider =
        VerifySelfieAuthResponseToDomainMapper_Factory.create(
            VerifySelfieAuthDataToDomainMapper_Factory.create())
    this.resetPinResponseToDomainMapperProvider = ResetPinResponseToDomainMapper_Factory.create(
        ResetPinDataToDomainMapper_Factory.create(impl.localeManagerImplProvider.widen()))
    // The V5 register request factory goes to the coroutine repo. The older one, built later from
    // the application context, app version and time formatter, goes to the auth data source.
    this.atlasRegisterUserV5RequestFactoryProvider =
        AtlasRegisterUserV5Request_Factory_Factory.create(impl.appVersionStorageProvider,
            impl.timeFormatterProvider)
    // The repo combines the remote data source with four mappers and request factories. The empty
    // response mapper is created inline, so only this repo receives it.
    this.coroutineAuthRepoImplProvider =
        CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
            EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
            resetPinResponseToDomainMapperProvider,
            atlasRegisterUserV5RequestFactoryProvider)
    this.coroutineRequestResetPinUseCaseImplProvider =
        CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)
    // The airplane mode checker is local because only the recaptcha token use case takes it.
    val airplaneModeCheckerImplProvider =
        AirplaneModeCheckerImpl_Factory.create(impl.applicationContextProvider)
    this.getRecaptchaTokenUseCaseImplProvider = GetRecaptchaTokenUseCaseImpl_Factory.create(
        impl.recaptchaClientProvider, airplaneModeCheckerImplProvider)
    // The recaptcha verify repo sits on a remote data source. That source combines the service
    // from RecaptchaVerifyServiceModule with the attribution device data factory.
    this.recaptchaVerifyRepoImplProvider = RecaptchaVerifyRepoImpl_Factory.create(
        RecaptchaVerifyRemoteDataSourceImpl_Factory.create(
            RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(
                recaptchaVerifyServiceModule,
                impl.servicesGeneratorProvider),
            attributionDeviceDataFactoryImplProvider.widen()))
    this.getPhoneNumberUseCaseImplProvider = GetPhoneNumberUseCaseImpl_Factory.create(
        impl.authDataStorageProvider, impl.phoneNumberFormatterProvider.widen())
    this.updateSardineSdkSessionKeyUseCaseImplProvider =
        UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(impl.sardineInitializerImplProvider)
    // Combines impl's repo, enabled check, key analytics and initializer with the session key
    // update use case built just above.
    this.getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(
        impl.sardineRepoImplProvider.widen(),
        impl.isSardineEnabledUseCaseImplProvider,
        updateSardineSdkSessionKeyUseCaseImplProvider, impl.sardineKeyAnalyticsImplProvider.widen(),
        impl.sardineInitializerImplProvider.widen())
    // Verification pulls together the token use case, verify repo, phone number, key refresh,
    // current time and phone number formatter. It is shared by the PIN reset request and the
    // sign-up view model.
    this.verifyRecaptchaUseCaseImplProvider = VerifyRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseImplProvider.widen(),
        recaptchaVerifyRepoImplProvider.widen(),
        getPhoneNumberUseCaseImplProvider.widen(),
        getAndUpdateSardineKeyUseCaseImplProvider.widen(), impl.currentTimeUseCaseImplProvider,
        impl.phoneNumberFormatterProvider.widen())
    val otpAmplitudeAnalyticsImplProvider = OtpAmplitudeAnalyticsImpl_Factory.create(
        impl.amplitudeTrackerProvider.widen(), impl.analyticsConfigImplProvider)
    // Here impl.phoneNumberFormatterProvider is passed without widen(), unlike most other uses in
    // this block. The OTP analytics provider built above is consumed only here.
    this.requestResetPinUseCaseImplProvider = RequestResetPinUseCaseImpl_Factory.create(
        coroutineRequestResetPinUseCaseImplProvider,
        impl.phoneNumberFormatterProvider,
        verifyRecaptchaUseCaseImplProvider, otpAmplitudeAnalyticsImplProvider,
        impl.currentTimeUseCaseImplProvider)
    this.handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(
        impl.sardineRepoImplProvider.widen(),
        updateSardineSdkSessionKeyUseCaseImplProvider.widen())
    // The account helper view model gets PIN reset, key refresh, data submission and session key
    // expiry handling, along with session and auth storage from impl.
    this.accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(
        impl.sessionProvider,
        impl.isPhoneNumberUpdateEnabledProvider,
        requestResetPinUseCaseImplProvider.widen(),
        impl.authDataStorageProvider,
        getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        impl.submitSardineDataUseCaseImplProvider.widen(),
        handleSessionKeyExpiryUseCaseImplProvider
    )
    this.amplitudeUserDataChangesObserverImplProvider =
        l_2.b(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)
    // AuthConfigProvider_Factory is called as a constructor rather than via create(). It reads
    // impl.phoneNumberFormatProvider, which is a different member from
    // phoneNumberFormatterProvider.
    val authConfigProviderFactory = AuthConfigProvider_Factory(impl.contextProvider,
        impl.phoneNumberFormatProvider, impl.appVersionStorageProvider)
    // The module factory is likewise constructed directly. It wraps the config factory built on
    // the line above.
    this.authConfigProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(authConfigProviderFactory)
    this.zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(
        impl.securitySettingsImplProvider.widen(),
        authConfigProvider)
    // k_2.I wraps the third-party id API made from ThirdPartyModule and the services generator.
    this.thirdPartyRepoProvider = k_2.I(
        ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(
            thirdPartyModule,
            impl.servicesGeneratorProvider))
    // The coroutine third-party configuration use case is built inline with the same nine
    // arguments, in the same order, as configureThirdPartyAppsUseCaseImplProvider below. A change
    // to one argument list does not carry over to the other.
    this.setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(
        coroutineAuthRepoImplProvider.widen(),
        CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(
            amplitudeUserDataChangesObserverImplProvider.widen(),
            impl.brazeInitializerImplProvider,
            impl.brazeUserTrackerImplProvider.widen(),
            impl.trackersProvider,
            impl.localeManagerImplProvider.widen(),
            crashInfoProvider,
            zendeskIdentityFactoryImplProvider.widen(),
            impl.zendeskSdkConfiguratorImplProvider.widen(),
            thirdPartyRepoProvider),
        impl.getUserIdUseCaseProvider,
        getPhoneNumberUseCaseImplProvider.widen())
    this.confirmPinAmplitudeAnalyticsImplProvider =
        ConfirmPinAmplitudeAnalyticsImpl_Factory.create(impl.amplitudeTrackerProvider.widen())
    // Drawn repayment schedules come in two kinds. The one-draw path sits on the drawn
    // amortization use case and the installments path on the repayment schedule use case, both
    // over impl.lpsRepoImplProvider.
    this.getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(impl.lpsRepoImplProvider.widen()))
    // The installments use case is built inline, so only this combined use case holds it.
    this.getDrawnAccountWithRepaymentScheduleUseCaseImplProvider =
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(
                    impl.lpsRepoImplProvider.widen()))
        )
    // The repayment information use case depends only on the current time use case, through the
    // installments information use case built inline.
    this.getLpsRepaymentInformationUseCaseImplProvider = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
        GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
            impl.currentTimeUseCaseImplProvider))
    // Local because only the LPS get-account use case takes it. impl.lpsRepoImplProvider is passed
    // here without widen(), unlike the other LPS uses.
    val checkRepeatBorrowerUseCaseImplProvider = CheckRepeatBorrowerUseCaseImpl_Factory.create(
        impl.lpsRepoImplProvider, impl.securitySettingsImplProvider.widen()
    )
    // Getting an account combines the repo, product sync, drawn schedule, repayment information
    // and repeat borrower check.
    this.lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
        impl.lpsRepoImplProvider.widen(),
        impl.syncLpsProductUseCaseImplProvider.widen(),
        getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(),
        getLpsRepaymentInformationUseCaseImplProvider.widen(),
        checkRepeatBorrowerUseCaseImplProvider
    )
    this.lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(
        impl.lpsStorageImplProvider.widen(),
        impl.lpsRepoImplProvider.widen(),
        impl.syncLpsProductUseCaseImplProvider.widen())
    // The due banner dismissal use case sits on a dismissal repo over LPS storage. Only the LPS
    // account sync receives it.
    val markDueBannerDismissedUseCaseImplProvider = MarkDueBannerDismissedUseCaseImpl_Factory.create(
        LpsDismissalRepoImpl_Factory.create(impl.lpsStorageImplProvider.widen()))
    // The sync use case must come after both get-account and create-account, because it takes
    // both.
    this.syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(
      impl.lpsStorageImplProvider.widen(),
      lpsGetAccountUseCaseImplProvider.widen(),
      lpsCreateAccountUseCaseImplProvider.widen(),
      impl.syncLpsProductUseCaseImplProvider.widen(),
      markDueBannerDismissedUseCaseImplProvider.widen()
    )
    // The biometric registration service is made from AtlasAuthServiceModule and the services
    // generator. n_2.o then turns it into the registration remote data source.
    val provideBiometricRegistrationServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(
            atlasAuthServiceModule, impl.servicesGeneratorProvider)
    val biometricRegistrationRemoteDataSourceImplProvider = n_2.o(
        BiometricRegistrationRemoteDataSourceImpl_Factory.Companion,
        provideBiometricRegistrationServiceProvider)
    // Enrollment combines a registration repo, built inline from the remote data source and device
    // data, with the keystore manager. It is shared by the confirm PIN and PIN view models.
    this.enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider,
            attributionDeviceDataFactoryImplProvider.widen()),
        biometricKeystoreManagerImplProvider.widen())
    // The can-enroll check joins the default enrollment flag with device biometric status. Only
    // the confirm PIN view model takes it.
    val canEnrollBiometricsUseCaseImplProvider = CanEnrollBiometricsUseCaseImpl_Factory.create(
        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
        checkDeviceBiometricStatusUseCaseImplProvider.widen())
    // Confirm PIN needs ten providers. Among them are set PIN, LPS account sync, biometric
    // enrollment and can-enroll, so everything those depend on must be built earlier.
    this.confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(
        impl.authDataStorageProvider,
        impl.sessionProvider,
        impl.brazeUserTrackerImplProvider.widen(),
        setPinUseCaseImplProvider.widen(),
        confirmPinAmplitudeAnalyticsImplProvider.widen(),
        impl.securitySettingsImplProvider.widen(),
        syncLpsAccountUseCaseImplProvider.widen(),
        enrollBiometricsUseCaseImplProvider.widen(),
        impl.setBiometricsDismissedUseCaseImplProvider.widen(),
        canEnrollBiometricsUseCaseImplProvider)
    // The SIM phone number provider takes the application context and impl's permissions checker.
    // It feeds new-device analytics and login analytics.
    this.simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(
        impl.applicationContextProvider, impl.permissionsCheckerImplProvider)
    val newDeviceAmplitudeAnalyticsImplProvider =
        NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider)
    this.newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(
        impl.sessionProvider,
        newDeviceAmplitudeAnalyticsImplProvider,
        impl.phoneNumberFormatterProvider)
    // The set PIN view model takes only impl.sessionProvider.
    this.setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(
        impl.sessionProvider
    )
    this.submitSecurityAnswersUseCaseImplProvider =
        SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())
    // The phone formatter receives the auth config provider assigned earlier and goes only to the
    // security questions view model.
    this.phoneFormatterProvider = PhoneFormatter_Factory.create(
        impl.applicationContextProvider,
        this.authConfigProvider
    )
    this.forgotPinAmplitudeAnalyticsImplProvider =
        ForgotPinAmplitudeAnalyticsImpl_Factory.create(impl.amplitudeTrackerProvider.widen())
    // Both the layout mapper and the error mapper for security questions are built from this
    // config provider, which comes from impl.authUiConfigProvider.
    this.securityQuestionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(
            impl.authUiConfigProvider)
    this.securityQuestionsLayoutMapperImplProvider =
        SecurityQuestionsLayoutMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
    val securityQuestionsErrorMapperImplProvider =
        SecurityQuestionsErrorMapperImpl_Factory.create(securityQuestionsFragmentConfigProvider)
    // The security questions view model wires answer submission, locale, phone formatting,
    // forgot-PIN analytics and both mappers.
    this.securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(
        impl.sessionProvider,
        submitSecurityAnswersUseCaseImplProvider.widen(),
        impl.localeManagerImplProvider.widen(),
        phoneFormatterProvider,
        forgotPinAmplitudeAnalyticsImplProvider.widen(),
        securityQuestionsLayoutMapperImplProvider.widen(),
        securityQuestionsErrorMapperImplProvider
    )
    this.setPinSuccessViewModelImplProvider =
        SetPinSuccessViewModelImpl_Factory.create(
            impl.sessionProvider,
            impl.phoneNumberUpdateStorageImplProvider.widen()
        )
    this.learnMoreViewModelImplProvider =
        LearnMoreViewModelImpl_Factory.create(impl.sessionProvider, impl.brazeUserTrackerImplProvider.widen())
    // Whether to show the notification permission comes from impl.authDomainConfigProvider.
    // Together with the application context, it feeds the config use case the permissions view
    // model reads.
    val shouldShowNotificationPermissionProvider =
        AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(
            impl.authDomainConfigProvider)
    val notificationPermissionConfigUseCaseImplProvider =
        NotificationPermissionConfigUseCaseImpl_Factory.create(
            shouldShowNotificationPermissionProvider,
            impl.applicationContextProvider
        )
    this.permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(
        impl.permissionsCheckerImplProvider,
        impl.authDataStorageProvider,
        impl.permissionsBrazeAnalyticsImplProvider.widen(),
        impl.permissionsProvideStorageProvider,
        impl.permissionsDomainConfigImplLceFactoryProvider,
        notificationPermissionConfigUseCaseImplProvider.widen()
    )
    // The denied-permissions view model reuses impl's permissions checker, consent config, domain
    // config factory and privacy consent submission.
    this.requestDeniedMandatoryPermissionsViewModelImplProvider =
        RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            impl.permissionsCheckerImplProvider,
            impl.permissionConsentsConfigProvider,
            impl.permissionsDomainConfigImplLceFactoryProvider,
            impl.submitPrivacyConsentStatusUseCaseImplProvider.widen()
        )
    // The request permissions fragment config is local because only the mandatory permissions view
    // model takes it.
    val requestPermissionsFragmentConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(
            impl.authUiConfigProvider)
    this.requestMandatoryPermissionsViewModelImplProvider =
        RequestMandatoryPermissionsViewModelImpl_Factory.create(
            impl.permissionsProvideStorageProvider,
            impl.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
            authConfigProvider,
            impl.permissionsDomainConfigImplLceFactoryProvider,
            impl.permissionConsentsConfigProvider,
            requestPermissionsFragmentConfigProvider
        )
    val notificationPermissionAnalyticsImplProvider =
        NotificationPermissionAnalyticsImpl_Factory.create(impl.brazeUserTrackerImplProvider.widen())
    // The notification permission view model provider is produced by n_2.q from analytics built
    // over impl's user tracker.
    this.notificationPermissionViewModelImplProvider = n_2.q(
        NotificationPermissionViewModelImpl_Factory.Companion,
        notificationPermissionAnalyticsImplProvider)
    this.loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(
        impl.analyticsConfigImplProvider,
        simPhoneNumberProvidersImplProvider.widen(),
        impl.amplitudeTrackerProvider.widen())
    // Login combines the coroutine auth repo with the key get-and-update use case.
    this.loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(
        coroutineAuthRepoImplProvider.widen(),
        getAndUpdateSardineKeyUseCaseImplProvider.widen()
    )
    this.loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(
        impl.brazeUserTrackerImplProvider.widen()
    )
    this.pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(
        impl.phoneNumberFormatterProvider.widen()
    )
    // Receives the same nine arguments, in the same order, as the coroutine configuration use case
    // built inline for set PIN. These feed the PIN view model.
    this.configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(
        amplitudeUserDataChangesObserverImplProvider.widen(),
        impl.brazeInitializerImplProvider,
        impl.brazeUserTrackerImplProvider.widen(),
        impl.trackersProvider,
        impl.localeManagerImplProvider.widen(),
        crashInfoProvider,
        zendeskIdentityFactoryImplProvider.widen(),
        impl.zendeskSdkConfiguratorImplProvider.widen(),
        thirdPartyRepoProvider)
    // The permissions-denied check combines impl's permissions checker with the domain config
    // factory.
    this.hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(
        impl.permissionsCheckerImplProvider,
        impl.permissionsDomainConfigImplLceFactoryProvider)
    // The biometric auth service is built from AtlasAuthServiceModule. n_2.n turns it into the
    // remote data source used by the biometric auth repo.
    val provideBiometricAuthServiceProvider =
        AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(
            atlasAuthServiceModule, impl.servicesGeneratorProvider)
    val biometricAuthRemoteDataSourceImplProvider = n_2.n(
        BiometricAuthRemoteDataSourceImpl_Factory.Companion,
        provideBiometricAuthServiceProvider)
    this.biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(
        biometricAuthRemoteDataSourceImplProvider, attributionDeviceDataFactoryImplProvider.widen())
    // Preparing biometric authentication draws on the biometric auth repo, keystore manager, phone
    // number and formatter.
    this.prepareBiometricAuthenticationUseCaseImplProvider =
        PrepareBiometricAuthenticationUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider,
            biometricKeystoreManagerImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            impl.phoneNumberFormatterProvider.widen())
    // Kept local because only the PIN view model takes it. It shares the biometric auth repo with
    // the preparation use case.
    val authenticateUserChallengeUseCaseImplProvider =
        AuthenticateUserChallengeUseCaseImpl_Factory.create(
            biometricAuthRepoImplProvider.widen(),
            getPhoneNumberUseCaseImplProvider.widen(),
            impl.phoneNumberFormatterProvider.widen(),
            impl.securitySettingsImplProvider.widen())
    // The PIN view model takes twenty-six providers spanning login, LPS sync, third-party setup,
    // key and session handling, biometrics and connectivity. It is the widest consumer in this
    // graph.
    this.pinViewModelImplProvider = PinViewModelImpl_Factory.create(
        loginAmplitudeAnalyticsImplProvider.widen(),
        impl.authDataStorageProvider,
        loginUseCaseImplProvider.widen(),
        impl.sessionProvider,
        loginBrazeAnalyticsImplProvider.widen(),
        impl.phoneNumberFormatterProvider.widen(),
        syncLpsAccountUseCaseImplProvider.widen(),
        pinUiStateMapperImplProvider.widen(),
        configureThirdPartyAppsUseCaseImplProvider.widen(),
        hasPermissionsDeniedUseCaseImplProvider.widen(),
        impl.currentTimeUseCaseImplProvider,
        getPhoneNumberUseCaseImplProvider.widen(),
        getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        impl.submitSardineDataUseCaseImplProvider.widen(),
        handleSessionKeyExpiryUseCaseImplProvider.widen(),
        checkDeviceBiometricStatusUseCaseImplProvider.widen(),
        prepareBiometricAuthenticationUseCaseImplProvider.widen(),
        authenticateUserChallengeUseCaseImplProvider,
        biometricKeystoreManagerImplProvider.widen(),
        impl.securitySettingsImplProvider.widen(),
        impl.connectivityObserverImplProvider.widen(),
        isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
        enrollBiometricsUseCaseImplProvider.widen(),
        impl.setBiometricsDismissedUseCaseImplProvider.widen(),
        impl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
        impl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen()
    )
    this.signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(
        impl.amplitudeTrackerProvider.widen(), impl.analyticsConfigImplProvider)
    // Together with the user service below, this forms the non-coroutine auth service pair the
    // auth data source reads.
    this.provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(
        atlasAuthServiceModule, impl.servicesGeneratorProvider, impl.authDataConfig)
    this.provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(
        atlasAuthServiceModule, impl.servicesGeneratorProvider)
    this.atlasRegisterUserRequestFactoryProvider = AtlasRegisterUserRequest_Factory_Factory.create(
        impl.applicationContextProvider, impl.appVersionStorageProvider, impl.timeFormatterProvider)
    // Created once here and handed only to the auth data source.
    val atlasLoginDataToDomainMapperProvider = AtlasLoginDataToDomainMapper_Factory.create()
    this.authDataSourceProvider = AuthDataSource_Factory.create(
        provideAuthServiceProvider,
        provideUserServiceProvider,
        attributionDeviceDataFactoryImplProvider.widen(),
        atlasLoginDataToDomainMapperProvider,
        atlasRegisterUserRequestFactoryProvider)
    this.shouldSendPromoterPromoCodeSegmentProvider =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(
            impl.authDomainConfigProvider)
    // Registration here goes through the older auth data source. The recaptcha registration below
    // goes through the coroutine repo instead.
    val registerUserUseCaseImplProvider = RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen())
    // The interactor combines the auth data source, security settings, the promo code segment flag
    // and the register use case. It feeds the sign-up view model.
    this.atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(
        authDataSourceProvider.widen(),
        impl.securitySettingsImplProvider.widen(),
        shouldSendPromoterPromoCodeSegmentProvider,
        registerUserUseCaseImplProvider.widen())
    this.phoneNumberUpdateAnalyticsImplProvider =
        PhoneNumberUpdateAnalyticsImpl_Factory.create(impl.brazeUserTrackerImplProvider.widen())
    this.deleteSardineKeyUseCaseImplProvider =
        DeleteSardineKeyUseCaseImpl_Factory.create(impl.sardineRepoImplProvider.widen())
    // Registration with recaptcha needs the token use case, current time, coroutine repo and phone
    // number formatter.
    this.registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(
        getRecaptchaTokenUseCaseImplProvider.widen(),
        impl.currentTimeUseCaseImplProvider,
        coroutineAuthRepoImplProvider.widen(),
        impl.phoneNumberFormatterProvider.widen())
    this.scopedTimeFormatterProvider = l_2.b(TimeFormatter_Factory.INSTANCE)
    // Both sign-up error mappers share scopedTimeFormatterProvider, so they draw time formatting
    // from one provider.
    this.signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(scopedTimeFormatterProvider)
    this.signUpErrorMapperV5ImplProvider =
        SignUpErrorMapperV5Impl_Factory.create(scopedTimeFormatterProvider)
    // Like the default enrollment check, this takes impl.phoneNumberUpdateEnabledProvider as its
    // second input, next to the email verification flag.
    val isEmailVerificationEnabledUseCaseImplProvider = IsEmailVerificationEnabledUseCaseImpl_Factory.create(
        impl.provideEmailVerificationEnabled,
        impl.phoneNumberUpdateEnabledProvider.widen().widen()
    )
    // The sign-up view model reaches both auth paths: the interactor over the older data source,
    // and recaptcha registration over the coroutine repo.
    this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(
        impl.authDataStorageProvider,
        impl.sessionProvider,
        signUpAmplitudeAnalyticsImplProvider.widen(),
        impl.phoneNumberFormatterProvider.widen(),
        impl.telephonyTools,
        atlasAuthInteractorImplProvider.widen(),
        authConfigProvider,
        phoneNumberUpdateAnalyticsImplProvider.widen(),
        getAndUpdateSardineKeyUseCaseImplProvider.widen(),
        deleteSardineKeyUseCaseImplProvider.widen(),
        impl.submitSardineDataUseCaseImplProvider.widen(),
        handleSessionKeyExpiryUseCaseImplProvider.widen(),
        impl.trackTextChangeUseCaseImplProvider.widen(),
        impl.trackFocusChangeUseCaseImplProvider.widen(),
        verifyRecaptchaUseCaseImplProvider.widen(),
        impl.currentTimeUseCaseImplProvider,
        registerUserWithRecaptchaUseCaseImplProvider.widen(),
        signUpErrorMapperImplProvider.widen(),
        signUpErrorMapperV5ImplProvider.widen(),
        isEmailVerificationEnabledUseCaseImplProvider
    )
    // Set from l_2.b over the factory's INSTANCE and read only by the splash view model.
    this.splashAmplitudeAnalyticsProvider = l_2.b(SplashAmplitudeAnalytics_Factory.INSTANCE)
    this.splashConfigProvider =
        AuthPresentationConfigProvidersModule_SplashConfigFactory.create(impl.authUiConfigProvider)
    val typedResourceResolverProvider = TypedResourceResolver_Factory.create(impl.contextProvider)
    // Splash data resolution combines impl's string resolver with a typed resource resolver built
    // from the context provider.
    val splashDataResolverProvider = SplashDataResolver_Factory.create(
        impl.stringResourceResolverImplProvider, typedResourceResolverProvider)
    this.splashViewModelImplProvider =
        SplashViewModelImpl_Factory.create(
            splashAmplitudeAnalyticsProvider,
            impl.localeManagerImplProvider.widen(),
            impl.sessionProvider,
            splashConfigProvider,
            splashDataResolverProvider
        )
    // The amount deposited view model depends only on LPS storage.
    this.amountDepositedViewModelImplProvider =
        AmountDepositedViewModelImpl_Factory.create(impl.lpsStorageImplProvider.widen())
    // ActionMapperImpl_Factory.create() is called separately at each of four uses, and
    // TypeToIconMapperImpl_Factory.create() at each of two, rather than being stored once.
    this.categoryOptionsDataMapperProvider =
        CategoryOptionsDataMapper_Factory.create(
            ActionMapperImpl_Factory.create().widen(),
            TypeToIconMapperImpl_Factory.create().widen()
        )
    this.channelOptionsDomainMapperImplProvider =
        ChannelOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen())
    // The request builder receives ChannelDataExtractorImpl_Factory.INSTANCE rather than a
    // create() result.
    this.paymentInstructionsRequestBuilderImplProvider = PaymentInstructionsRequestBuilderImpl_Factory.create(
        ChannelDataExtractorImpl_Factory.INSTANCE,
    )
    this.sectionItemDomainMapperImplProvider = SectionItemDomainMapperImpl_Factory.create(
        ActionMapperImpl_Factory.create().widen(), TypeToIconMapperImpl_Factory.create().widen())
    // Cash-in chain: the remote data source combines three mappers, the request builder and
    // impl.cashInApiProvider. The repo wraps it, and the payment instructions use case wraps the
    // repo.
    val getPaymentInstructionsUseCaseImplProvider =
        GetPaymentInstructionsUseCaseImpl_Factory.create(
            CashInRepoImpl_Factory.create(
                CashInRemoteDataSourceImpl_Factory.create(categoryOptionsDataMapperProvider,
                    channelOptionsDomainMapperImplProvider,
                    paymentInstructionsRequestBuilderImplProvider,
                    SectionOptionsDomainMapperImpl_Factory.create(
                        ActionMapperImpl_Factory.create().widen(),
                        sectionItemDomainMapperImplProvider.widen(),
                        DefaultSelectionDomainMapperImpl_Factory.create().widen()),
                    impl.cashInApiProvider)))
    // The payment view model factory is constructed directly and given only the payment
    // instructions use case. That use case is the only consumer of the cash-in chain above.
    this.inAppPaymentViewModelImplProvider =
        InAppPaymentViewModelImpl_Factory(getPaymentInstructionsUseCaseImplProvider)
    // View model providers keyed by view model class, backing the shared view model factory.
    val viewModelProviders = f_2(17)
    // Each view model class is registered once, for seventeen entries, matching the 17 given to
    // f_2. The fragment's factory can therefore serve any of these classes, not only the payment
    // view model.
    viewModelProviders.E0(AuthViewModel::class.java, authViewModelImplProvider)
    viewModelProviders.E0(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
    viewModelProviders.E0(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
    viewModelProviders.E0(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
    viewModelProviders.E0(SetPinViewModel::class.java, setPinViewModelImplProvider)
    viewModelProviders.E0(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
    viewModelProviders.E0(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
    viewModelProviders.E0(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
    viewModelProviders.E0(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
    viewModelProviders.E0(RequestDeniedMandatoryPermissionsViewModel::class.java,
        requestDeniedMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(RequestMandatoryPermissionsViewModel::class.java,
        requestMandatoryPermissionsViewModelImplProvider)
    viewModelProviders.E0(NotificationPermissionViewModel::class.java,
        notificationPermissionViewModelImplProvider)
    viewModelProviders.E0(PinViewModel::class.java, pinViewModelImplProvider)
    viewModelProviders.E0(SignUpViewModel::class.java, signUpViewModelImplProvider)
    viewModelProviders.E0(SplashViewModel::class.java, splashViewModelImplProvider)
    viewModelProviders.E0(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    viewModelProviders.E0(InAppPaymentViewModel::class.java, inAppPaymentViewModelImplProvider)
    // The map is finished by I0() and given to the view model factory, and c_2.c is applied to the
    // result. Every registration must come before this line.
    this.talaViewModelFactoryProvider =
        c_2.c(TalaViewModelFactory_Factory.create(viewModelProviders.I0()))
  }

    /**
     * Sets three fields on the fragment passed in. The home navigator uses the component's own
     * fragment property, not this parameter, so both must refer to the fragment the component was
     * built for.
     */
    override fun injectFragment(cashInCardPaymentFragment: InAppPaymentFragment) {
        // A new navigator pair is built on every call. CashInNavigatorImpl gets the activity
        // FragmentManager and the nav controller provider itself, while the error navigator is
        // read with get() now.
        val navigator = InAppPaymentNavigatorImpl(
            CashInNavigatorImpl(activity, navControllerProvider),
            actionableErrorNavigatorProvider.get())
        cashInCardPaymentFragment.inAppPaymentNavigator = navigator
        // HomeNavigatorImpl is constructed from the constructor's fragment on each call.
        cashInCardPaymentFragment.homeNavigator = HomeNavigatorImpl(fragment)
        // The factory comes from the provider built at the end of init, so it resolves the same
        // seventeen registrations for whatever view model the fragment asks for.
        cashInCardPaymentFragment.viewModelFactory = talaViewModelFactoryProvider.get()
    }
}
