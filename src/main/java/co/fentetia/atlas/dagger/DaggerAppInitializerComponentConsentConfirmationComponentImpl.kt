/*
 * Wires the object graph behind ConsentConfirmationActivity as a child of
 * AppInitializerComponentImpl and gives the activity one view model factory that maps 17 view
 * model classes to their providers. Leaf inputs come from the parent component's providers and
 * from the module instances passed to the constructor. Each property composes providers declared
 * above it, so shared properties such as coroutineAuthRepoImplProvider,
 * biometricKeystoreManagerImplProvider and syncLpsAccountUseCaseImplProvider fan out into several
 * view models. Kotlin runs the property initializers top to bottom while the component is
 * constructed, so every property comes after everything it reads, and viewModelFactoryProvider is
 * last. inject needs a fully constructed component: it copies the parent's locale manager into the
 * activity and sets the activity's factory from viewModelFactoryProvider.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.VisibleActivity_MembersInjector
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
import co.fentetia.atlas.consent.dagger.ConsentConfirmationComponent
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCaseImpl_Factory
import co.fentetia.atlas.consent.domain.StoreUserConsentUseCaseImpl_Factory
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationActivity
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationActivity_MembersInjector
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationViewModel
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationViewModelImpl_Factory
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
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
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

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.InstanceFactory
import ns.i_2
import ns.MapBuilder2
import ns.ScopedProvider
import ns.SingleCheck

import q0.FactoryHelper

import layout.LayoutUtils2

/**
 * Only appInitializerComponent is stored as a property. The other constructor parameters are plain
 * parameters, so only the property initializers below can read them; inject and outside callers
 * cannot. consentConfirmationActivity and lifecycleOwner share a type but feed different
 * providers: the first goes through FactoryHelper.activityBindingProvider and the second becomes
 * provideLifecycleOwnerProvider. Both, and fragmentManager too, end up only in the navigator chain
 * inside consentConfirmationViewModelImplProvider.
 */
internal class DaggerAppInitializerComponentConsentConfirmationComponentImpl(
    val appInitializerComponent: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    consentModule: ConsentModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    consentConfirmationActivity: ConsentConfirmationActivity,
    fragmentManager: FragmentManager,
    lifecycleOwner: ConsentConfirmationActivity,
) : ConsentConfirmationComponent {

  /**
   * viewModelFactoryProvider is the last property initialized, so this must only run on a fully
   * constructed component. The locale manager comes from the parent component; the view model
   * factory is owned by this component. The cast to ViewModelProvider.Factory throws ClassCastException if the
   * factory's instance is not of that type.
   */
  override fun inject(activity: ConsentConfirmationActivity) {
    // get() is called on the parent's provider at the moment of injection, so the activity
    // receives whatever that provider yields then, not a value captured when this component was
    // built.
    VisibleActivity_MembersInjector.injectLocaleManager(activity,
        appInitializerComponent.localeManagerImplProvider.get())
    // The instance comes from TalaViewModelFactory_Factory, which is fed the class-to-provider map
    // built below. A view model class that is not a key in that map has no provider in this
    // component.
    activity.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
  }

  /**
   * Builds the attribution API from attributionApiModule over the parent's
   * servicesGeneratorImplProvider, wraps it in a remote data source and then an interactor.
   * authViewModelImplProvider is the only consumer in this component.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory =
      AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appInitializerComponent.servicesGeneratorImplProvider)))

  /**
   * Joins the parent's referrer preferences with promoCodeLocalStorageImplProvider.
   * authViewModelImplProvider also receives promoCodeLocalStorageImplProvider directly, so both
   * paths read the same parent provider.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory =
      TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponent.referrerPreferencesProvider, appInitializerComponent.promoCodeLocalStorageImplProvider.widen())

  /**
   * Read only by authViewModelImplProvider. The session-key use cases further down reach the same
   * parent sardineInitializerImplProvider through their own factories.
   */
  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerImplProvider)

  /**
   * Built by LayoutUtils2.provideCrashInfo from three parent inputs instead of a _Factory.create
   * call. This one property feeds three places: authViewModelImplProvider, the third-party setup
   * inside setPinUseCaseImplProvider, and configureThirdPartyAppsUseCaseImplProvider. All three
   * therefore share the object provideCrashInfo returned.
   */
  val crashInfoProvider = LayoutUtils2.provideCrashInfo(appInitializerComponent.crashInfoModule, appInitializerComponent.sardineProvider, appInitializerComponent.provideApplicationContextProvider)

  /**
   * Built on the parent's context and security settings. It has four consumers:
   * checkDeviceBiometricStatusUseCaseImplProvider, enrollBiometricsUseCaseImplProvider,
   * prepareBiometricAuthenticationUseCaseImplProvider, and pinViewModelImplProvider directly.
   * Changing its inputs therefore reaches status checks, enrollment and PIN login together.
   */
  val biometricKeystoreManagerImplProvider:
      BiometricKeystoreManagerImpl_Factory = BiometricKeystoreManagerImpl_Factory.create(appInitializerComponent.provideContextProvider, appInitializerComponent.securitySettingsImplProvider.widen())

  /**
   * Uses only the application context, and only checkDeviceBiometricStatusUseCaseImplProvider
   * reads it.
   */
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
      BiometricCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider)

  /**
   * Combines three inputs: the keystore manager, the device checker, and an
   * IsBiometricAuthEnabledUseCaseImpl created inline from two parent config providers. That inline
   * use case is not a property, so nothing else here shares it. The result is read by
   * postAuthNavigationDestinationUseCaseImplProvider, by the CanEnrollBiometrics use case inside
   * confirmPinViewModelImplProvider, and by pinViewModelImplProvider.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider:
      CheckDeviceBiometricStatusUseCaseImpl_Factory =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(), IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponent.provideIsBiometricsAuthEnabledProvider, appInitializerComponent.provideExtensionRemoteConfigProvider))

  /**
   * Combines device biometric status with two parent use cases for the initial permissions status
   * and for biometrics dismissal. Only authViewModelImplProvider reads the result.
   */
  val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider, appInitializerComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(), appInitializerComponent.isBiometricsDismissedUseCaseImplProvider.widen())

  /**
   * cryptoWalletApiModule builds the wallet API over the parent's servicesGeneratorImplProvider.
   * Every other module-built API in this component uses the same services generator, except the
   * blockchain API below.
   */
  val cryptoWalletRemoteDataSourceImplProvider:
      CryptoWalletRemoteDataSourceImpl_Factory =
      CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appInitializerComponent.servicesGeneratorImplProvider))

  /**
   * The blockchain API skips servicesGeneratorImplProvider. crossmintApiModule receives a service
   * builder made from the crypto config and AppOkHttpDecorator_Factory.getInstance(), so changes
   * to the parent's services generator do not affect this data source.
   */
  val blockchainRemoteDataSourceImplProvider:
      BlockchainRemoteDataSourceImpl_Factory =
      BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
          AppOkHttpDecorator_Factory.getInstance())))

  /**
   * Local wallet storage gets its own CryptoKeystoreManagerImpl on the application context. That
   * keystore is separate from biometricKeystoreManagerImplProvider.
   */
  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory =
      CryptoLocalDataSourceImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider, CryptoKeystoreManagerImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider))

  /**
   * Its only input is the parent's countryProvider, and cryptoWalletRepoImplProvider is its only
   * reader.
   */
  val createWalletRequestMapperImplProvider:
      CreateWalletRequestMapper_Factory =
      CreateWalletRequestMapper_Factory.create(appInitializerComponent.countryProvider)

  /**
   * Joins the remote wallet source, the blockchain source, the local source, the request mapper
   * and a WalletDetailsDataToDomainMapper factory created here with no inputs. Both wallet use
   * cases below read this same property.
   */
  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory =
      CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(), blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperImplProvider, WalletDetailsDataToDomainMapper_Factory.create())

  /**
   * Reads through cryptoWalletRepoImplProvider. It is used once, inside
   * recoverWalletIfNecessaryUseCaseImplProvider.
   */
  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Pairs the wallet-details lookup with a signer-recovery step over the same
   * cryptoWalletRepoImplProvider and device info from the application context. Only
   * authViewModelImplProvider consumes it.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider:
      RecoverWalletIfNecessaryUseCaseImpl_Factory =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(), RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoImplProvider, AndroidDeviceInfoProvider_Factory.create(appInitializerComponent.provideApplicationContextProvider)).widen())

  /**
   * Reads the parent's defaultBiometricEnrollmentConfigProvider and networkProvider. It is shared
   * by authViewModelImplProvider, the CanEnrollBiometrics use case in
   * confirmPinViewModelImplProvider, and pinViewModelImplProvider.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponent.defaultBiometricEnrollmentConfigProvider, appInitializerComponent.networkProvider.widen())

  /**
   * Takes 19 positional arguments, matched to the parameter order of
   * AuthViewModelImpl_Factory.create. Seven come from this component: attribution, referrer
   * storage, the SDK flow update, crash info, the post-auth destination, wallet recovery and
   * default enrollment. The other twelve come from the parent.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory =
      AuthViewModelImpl_Factory.create(appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(), appInitializerComponent.realUxCamSessionControllerProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(), appInitializerComponent.analyticsTrackerProvider, attributionInteractorImplProvider.widen(), appInitializerComponent.bindAuthDataStorageProvider, appInitializerComponent.localeManagerImplProvider.widen(), appInitializerComponent.promoCodeLocalStorageImplProvider.widen(), talaReferrerLocalStorageImplProvider.widen(), appInitializerComponent.sessionTrackerImplProvider.widen(), appInitializerComponent.authStateProvider.widen(), appInitializerComponent.bindPermissionConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(), crashInfoProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(), appInitializerComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(), appInitializerComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(), recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * This unauthenticated coroutine auth API takes the parent's provideAuthDataConfigProvider as
   * well as the services generator. The authenticated variant below takes only the services
   * generator.
   */
  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, appInitializerComponent.servicesGeneratorImplProvider, appInitializerComponent.provideAuthDataConfigProvider)

  /**
   * Both coroutine auth APIs go only into coroutineAuthRemoteDataSourceImplProvider.
   */
  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, appInitializerComponent.servicesGeneratorImplProvider)

  /**
   * Built from the application context and the parent's securePreferencesProvider. It has six
   * consumers: the login request provider, the inline SetPinRequestProvider, the recaptcha verify
   * data source, both biometric repositories and authDataSourceProvider.
   */
  val attributionDeviceDataFactoryImplProvider:
      AttributionDeviceDataFactoryImpl_Factory =
      AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider, appInitializerComponent.securePreferencesProvider)

  /**
   * Its only input is attribution device data, and only coroutineAuthRemoteDataSourceImplProvider
   * reads it.
   */
  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * Remote source of the coroutine auth stack. It holds both coroutine auth APIs plus the login
   * and set-PIN request providers, and both request providers are fed by
   * attributionDeviceDataFactoryImplProvider.
   */
  val coroutineAuthRemoteDataSourceImplProvider:
      CoroutineAuthRemoteDataSourceImpl_Factory =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider, provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * The response mapper wraps a VerifySelfieAuthDataToDomainMapper factory created inline with no
   * inputs.
   */
  val verifySelfieAuthResponseToDomainMapperImplProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * Same two-layer shape as the selfie mapper, except the inner data mapper needs the parent's
   * localeManagerImplProvider.
   */
  val resetPinResponseToDomainMapperImplProvider:
      ResetPinResponseToDomainMapper_Factory =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponent.localeManagerImplProvider.widen()))

  /**
   * Built from app version storage and the device id provider. Only the coroutine repository uses
   * this V5 factory; the non-V5 request factory further down goes to authDataSourceProvider.
   */
  val atlasRegisterUserV5RequestFactoryProvider:
      AtlasRegisterUserV5Request_Factory_Factory =
      AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponent.appVersionStorageImplProvider, appInitializerComponent.deviceIdProviderImplProvider)

  /**
   * Hub of the coroutine auth stack. It combines the remote source, an empty-response mapper, the
   * selfie and reset-PIN mappers and the V5 request factory. Five use cases read this one
   * property: coroutine reset-PIN request, set PIN, submit security answers, login and
   * register-with-recaptcha.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(), EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperImplProvider, resetPinResponseToDomainMapperImplProvider, atlasRegisterUserV5RequestFactoryProvider)

  /**
   * Sits directly on coroutineAuthRepoImplProvider. Its only consumer is
   * requestResetPinUseCaseImplProvider.
   */
  val coroutineRequestResetPinUseCaseImplProvider:
      CoroutineRequestResetPinUseCaseImpl_Factory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Combines the parent's recaptchaClientProvider with an airplane-mode checker on the application
   * context. It is shared by verifyRecaptchaUseCaseImplProvider and
   * registerUserWithRecaptchaUseCaseImplProvider.
   */
  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponent.recaptchaClientProvider, AirplaneModeCheckerImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider))

  /**
   * The repository wraps a remote data source. That source is built from the service made by
   * recaptchaVerifyServiceModule and from attribution device data.
   */
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appInitializerComponent.servicesGeneratorImplProvider), attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Built on the parent's auth data storage and phone number formatter. It is read by verify
   * recaptcha, set PIN, biometric preparation, the inline user challenge authentication and
   * pinViewModelImplProvider.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory =
      GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponent.bindAuthDataStorageProvider, appInitializerComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * Shared by getAndUpdateSardineKeyUseCaseImplProvider and
   * handleSessionKeyExpiryUseCaseImplProvider, so both reach the same parent
   * sardineInitializerImplProvider through this one factory.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponent.sardineInitializerImplProvider)

  /**
   * Combines four parent inputs (repository, enabled check, key analytics and initializer) with
   * the session-key updater above. It has five consumers: verify recaptcha, account helper, login
   * use case, pinViewModelImplProvider and signUpViewModelImplProvider.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider:
      GetAndUpdateSardineKeyUseCaseImpl_Factory =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.bindSardineRepoImplProvider, appInitializerComponent.isSardineEnabledUseCaseImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider, appInitializerComponent.sardineKeyAnalyticsProvider, appInitializerComponent.sardineInitializerImplProvider.widen())

  /**
   * Takes six inputs: the token use case, the verify repository, the phone number, the key update,
   * current time and the phone formatter. It is read by requestResetPinUseCaseImplProvider and
   * signUpViewModelImplProvider.
   */
  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.currentTimeUseCaseImplProvider, appInitializerComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * Combines five inputs: the coroutine reset request, the phone formatter, recaptcha
   * verification, an inline OTP analytics object (over amplitudeTrackerProvider and the analytics
   * config) and current time. Only accountHelperViewModelImplProvider reads it.
   */
  val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider, appInitializerComponent.bindPhoneNumberFormatterProvider, verifyRecaptchaUseCaseImplProvider, OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(), appInitializerComponent.bindAnalyticsConfigProvider), appInitializerComponent.currentTimeUseCaseImplProvider)

  /**
   * Built on the parent's bindSardineRepoImplProvider and the session-key updater. It is consumed
   * by the account helper, PIN and sign-up view models.
   */
  val handleSessionKeyExpiryUseCaseImplProvider:
      HandleSessionKeyExpiryUseCaseImpl_Factory =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponent.bindSardineRepoImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * Takes the parent's phoneNumberUpdateEnabled value alongside the providers. It also combines
   * reset-PIN request, auth data storage and three key steps: get-and-update, the parent's
   * submit-data use case, and session-key expiry.
   */
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory =
      AccountHelperViewModelImpl_Factory.create(appInitializerComponent.sessionProvider.widen(), appInitializerComponent.phoneNumberUpdateEnabled, requestResetPinUseCaseImplProvider.widen(), appInitializerComponent.bindAuthDataStorageProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Wrapped in SingleCheck.provider instead of being passed as the factory itself. Both
   * third-party setup use cases, the one inline in setPinUseCaseImplProvider and
   * configureThirdPartyAppsUseCaseImplProvider, read this same wrapped provider.
   */
  val amplitudeUserDataChangesObserverImplProvider =
      SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Built with constructors instead of create, from the parent's context, phone number format and
   * app version storage. It has four consumers: zendeskIdentityFactoryImplProvider,
   * phoneFormatterProvider, the mandatory permissions view model and the sign-up view model.
   */
  val authConfigProviderProvider: AuthConfigProviderModule_ProvideAuthConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponent.provideContextProvider, appInitializerComponent.bindPhoneNumberFormatProvider, appInitializerComponent.appVersionStorageImplProvider))

  /**
   * Combines security settings with authConfigProviderProvider. Both third-party setup use cases
   * read it.
   */
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory =
      ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponent.securitySettingsImplProvider.widen(), authConfigProviderProvider)

  /**
   * Built by LayoutUtils2.provideThirdPartyRepo over the API from thirdPartyModule. Like
   * crashInfoProvider, it goes to both third-party setup use cases.
   */
  val bindThirdPartyRepoProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appInitializerComponent.servicesGeneratorImplProvider))

  /**
   * Combines the coroutine repository, an inline CoroutineConfigureThirdPartyAppsUseCaseImpl, the
   * parent's user-id factory and the phone number use case. The inline use case takes the same
   * nine arguments, in the same order, as configureThirdPartyAppsUseCaseImplProvider. It is still
   * a separate object, so an input changed in one list does not reach the other.
   */
  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponent.bindBrazeInitializerProvider, appInitializerComponent.brazeUserTrackerImplProvider.widen(), appInitializerComponent.analyticsTrackerProvider, appInitializerComponent.localeManagerImplProvider.widen(), crashInfoProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(), bindThirdPartyRepoProvider), appInitializerComponent.getUserIdUseCaseFactory.widen(), getPhoneNumberUseCaseImplProvider.widen())

  /**
   * Built over the parent's amplitudeTrackerProvider. Only confirmPinViewModelImplProvider reads
   * it.
   */
  val confirmPinAmplitudeAnalyticsImplProvider:
      ConfirmPinAmplitudeAnalyticsImpl_Factory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * Wraps an inline drawn amortization schedule use case on the parent's lpsRepoImplProvider.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImplProvider.widen()))

  /**
   * Joins the one-draw path with an installments path built inline on
   * LpsGetRepaymentScheduleUseCaseImpl. Both paths read the same lpsRepoImplProvider, each through
   * a different schedule use case.
   */
  val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImplProvider.widen())).widen())

  /**
   * Depends only on current time, through an inline installments-information use case, and never
   * reads lpsRepoImplProvider.
   */
  val getLpsRepaymentInformationUseCaseImplProvider:
      GetLpsRepaymentInformationUseCaseImpl_Factory =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponent.currentTimeUseCaseImplProvider))

  /**
   * Combines the repository, product sync, drawn-account schedules and repayment info with an
   * inline repeat-borrower check. That check is built over lpsRepoImplProvider and security
   * settings.
   */
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory =
      LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImplProvider.widen(), appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(), getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(), getLpsRepaymentInformationUseCaseImplProvider.widen(), CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponent.lpsRepoImplProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen()))

  /**
   * Built from the parent's LPS storage, repository and product sync. Only
   * syncLpsAccountUseCaseImplProvider reads it.
   */
  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory =
      LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponent.bindLpsStorageProvider, appInitializerComponent.lpsRepoImplProvider.widen(), appInitializerComponent.syncLpsProductUseCaseImplProvider.widen())

  /**
   * Joins the get-account and create-account use cases, product sync, LPS storage and an inline
   * due-banner dismissal step with its own LpsDismissalRepoImpl. confirmPinViewModelImplProvider
   * and pinViewModelImplProvider both consume it, so both PIN flows reach the same account sync
   * chain.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory =
      SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponent.bindLpsStorageProvider, lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(), appInitializerComponent.syncLpsProductUseCaseImplProvider.widen(), MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponent.bindLpsStorageProvider)).widen())

  /**
   * Chains a registration repository to its remote data source and to the biometric registration
   * service from atlasAuthServiceModule. That repository also takes attribution device data, and
   * the use case also gets the shared keystore manager. Confirm-PIN and PIN view models read it.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
      EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, appInitializerComponent.servicesGeneratorImplProvider)), attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())

  /**
   * Takes ten arguments. The last is a CanEnrollBiometricsUseCaseImpl built inline from default
   * enrollment and device biometric status, so that enrollment check exists only inside this view
   * model's chain.
   */
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory =
      ConfirmPinViewModelImpl_Factory.create(appInitializerComponent.bindAuthDataStorageProvider, appInitializerComponent.sessionProvider.widen(), appInitializerComponent.brazeUserTrackerImplProvider.widen(), setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(), CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * Built from the application context and the parent's permissionsCheckerFactory. The new-device
   * analytics and the login analytics share it.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory =
      SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponent.provideApplicationContextProvider, appInitializerComponent.permissionsCheckerFactory.widen())

  /**
   * Combines the session, an inline analytics object fed by SIM phone numbers, and the parent's
   * phone number formatter.
   */
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory =
      NewDeviceViewModelImpl_Factory.create(appInitializerComponent.sessionProvider.widen(), NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider), appInitializerComponent.bindPhoneNumberFormatterProvider)

  /**
   * Its only input is the parent's session provider.
   */
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory =
      SetPinViewModelImpl_Factory.create(appInitializerComponent.sessionProvider.widen())

  /**
   * Goes through coroutineAuthRepoImplProvider. It is consumed only by
   * securityQuestionsViewModelImplProvider.
   */
  val submitSecurityAnswersUseCaseImplProvider:
      SubmitSecurityAnswersUseCaseImpl_Factory =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * Built from context and authConfigProviderProvider, and separate from the parent's
   * bindPhoneNumberFormatterProvider used elsewhere. Only the security questions view model takes
   * this formatter.
   */
  val phoneFormatterProvider: PhoneFormatter_Factory = PhoneFormatter_Factory.create(appInitializerComponent.provideApplicationContextProvider, authConfigProviderProvider)

  /**
   * Built over amplitudeTrackerProvider. It is read only by the security questions view model.
   */
  val forgotPinAmplitudeAnalyticsImplProvider:
      ForgotPinAmplitudeAnalyticsImpl_Factory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * Built from the parent's provideAuthUiConfigProvider. This one property feeds both the layout
   * mapper and the inline error mapper of the security questions view model.
   */
  val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)

  /**
   * Reads only the security questions fragment config above.
   */
  val securityQuestionsLayoutMapperImplProvider:
      SecurityQuestionsLayoutMapperImpl_Factory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  /**
   * Takes seven inputs: session, answer submission, locale, phone formatter, analytics, layout
   * mapper and an inline error mapper built on the same fragment config.
   */
  val securityQuestionsViewModelImplProvider:
      SecurityQuestionsViewModelImpl_Factory =
      SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponent.sessionProvider.widen(), submitSecurityAnswersUseCaseImplProvider.widen(), appInitializerComponent.localeManagerImplProvider.widen(), phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(), SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  /**
   * Takes the session plus the parent's phone number update storage.
   */
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory =
      SetPinSuccessViewModelImpl_Factory.create(appInitializerComponent.sessionProvider.widen(), appInitializerComponent.bindPhoneNumberUpdateStorageProvider.widen())

  /**
   * Takes the session plus the parent's brazeUserTrackerImplProvider.
   */
  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory =
      LearnMoreViewModelImpl_Factory.create(appInitializerComponent.sessionProvider.widen(), appInitializerComponent.brazeUserTrackerImplProvider.widen())

  /**
   * Combines the checker factory, auth data storage, permissions analytics, permissions storage
   * and domain config. The last argument is an inline notification-permission config use case fed
   * by the auth domain config and the application context.
   */
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory =
      PermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerFactory.widen(), appInitializerComponent.bindAuthDataStorageProvider, appInitializerComponent.bindPermissionsBrazeAnalyticsProvider.widen(), appInitializerComponent.permissionsStorageProvider, appInitializerComponent.bindPermissionsDomainConfigProvider, NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponent.provideAuthDomainConfigProvider), appInitializerComponent.provideApplicationContextProvider).widen())

  /**
   * Reads four parent inputs: the checker factory, consents config, permissions domain config and
   * privacy consent submission.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsCheckerFactory.widen(), appInitializerComponent.bindPermissionConsentsConfigProvider, appInitializerComponent.bindPermissionsDomainConfigProvider, appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  /**
   * Adds authConfigProviderProvider and an inline request-permissions fragment config to the
   * permission inputs. That config comes from provideAuthUiConfigProvider, the same parent source
   * as the security questions and splash configs.
   */
  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponent.permissionsStorageProvider, appInitializerComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(), authConfigProviderProvider, appInitializerComponent.bindPermissionsDomainConfigProvider, appInitializerComponent.bindPermissionConsentsConfigProvider, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider))

  /**
   * Its only dependency is an inline analytics object over brazeUserTrackerImplProvider.
   */
  val notificationPermissionViewModelImplProvider:
      NotificationPermissionViewModelImpl_Factory =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerImplProvider.widen()))

  /**
   * Combines the analytics config, SIM phone numbers and amplitudeTrackerProvider. Only
   * pinViewModelImplProvider reads it.
   */
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory =
      LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.bindAnalyticsConfigProvider, simPhoneNumberProvidersImplProvider.widen(), appInitializerComponent.amplitudeTrackerProvider.widen())

  /**
   * Combines the coroutine repository with the shared key update use case. Only
   * pinViewModelImplProvider reads it.
   */
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen())

  /**
   * Built over brazeUserTrackerImplProvider and passed only to pinViewModelImplProvider.
   */
  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory =
      LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerImplProvider.widen())

  /**
   * Depends only on the phone formatter. It is read by pinViewModelImplProvider alone.
   */
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory =
      PinUiStateMapperImpl_Factory.create(appInitializerComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * Property form of third-party setup, consumed by pinViewModelImplProvider. The set-PIN path
   * builds its own inline copy from the same nine inputs.
   */
  val configureThirdPartyAppsUseCaseImplProvider:
      ConfigureThirdPartyAppsUseCaseImpl_Factory =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(), appInitializerComponent.bindBrazeInitializerProvider, appInitializerComponent.brazeUserTrackerImplProvider.widen(), appInitializerComponent.analyticsTrackerProvider, appInitializerComponent.localeManagerImplProvider.widen(), crashInfoProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponent.zendeskSdkConfiguratorImplProvider.widen(), bindThirdPartyRepoProvider)

  /**
   * Built from the checker factory and the permissions domain config. Only the PIN view model
   * reads it.
   */
  val hasPermissionsDeniedUseCaseImplProvider:
      HasPermissionsDeniedUseCaseImpl_Factory =
      HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponent.permissionsCheckerFactory.widen(), appInitializerComponent.bindPermissionsDomainConfigProvider)

  /**
   * Built on the biometric auth service from atlasAuthServiceModule and on attribution device
   * data. Biometric preparation and the inline user challenge authentication inside
   * pinViewModelImplProvider share it.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory =
      BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, appInitializerComponent.servicesGeneratorImplProvider)), attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Combines the biometric auth repository, keystore manager, phone number use case and phone
   * formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * The largest view model chain, with 26 positional arguments matched to
   * PinViewModelImpl_Factory.create. The inline user-challenge use case takes
   * biometricAuthRepoImplProvider, phone number, phone formatter and security settings. The
   * keystore manager and security settings are also passed to the view model directly.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory =
      PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(), appInitializerComponent.bindAuthDataStorageProvider, loginUseCaseImplProvider.widen(), appInitializerComponent.sessionProvider.widen(), loginBrazeAnalyticsImplProvider.widen(), appInitializerComponent.bindPhoneNumberFormatterProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(), appInitializerComponent.currentTimeUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(), AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponent.bindPhoneNumberFormatterProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(), appInitializerComponent.connectivityObserverImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponent.setBiometricsDismissedUseCaseImplProvider.widen(), appInitializerComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(), appInitializerComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  /**
   * Built over amplitudeTrackerProvider and the analytics config.
   */
  val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory =
      SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponent.amplitudeTrackerProvider.widen(), appInitializerComponent.bindAnalyticsConfigProvider)

  /**
   * Built the same way as provideCoroutineAuthApiProvider, from the services generator and auth
   * data config, but it feeds the authDataSourceProvider path.
   */
  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, appInitializerComponent.servicesGeneratorImplProvider, appInitializerComponent.provideAuthDataConfigProvider)

  /**
   * Needs only the services generator.
   */
  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appInitializerComponent.servicesGeneratorImplProvider)

  /**
   * Unlike the V5 factory, this non-V5 request factory also takes the application context.
   */
  val atlasRegisterUserRequestFactoryProvider:
      AtlasRegisterUserRequest_Factory_Factory =
      AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponent.provideApplicationContextProvider, appInitializerComponent.appVersionStorageImplProvider, appInitializerComponent.deviceIdProviderImplProvider)

  /**
   * A second auth data path, separate from coroutineAuthRepoImplProvider. It combines the auth and
   * user services, attribution device data, a login data mapper and the non-V5 request factory. It
   * reaches view models only through atlasAuthInteractorImplProvider.
   */
  val authDataSourceProvider: AuthDataSource_Factory =
      AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestFactoryProvider)

  /**
   * Read from the parent's auth domain config. Only the interactor reads it.
   */
  val shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponent.provideAuthDomainConfigProvider)

  /**
   * Reads authDataSourceProvider twice, once directly and once through an inline
   * RegisterUserUseCaseImpl. Only signUpViewModelImplProvider consumes it, and sign-up also gets
   * registerUserWithRecaptchaUseCaseImplProvider on the coroutine repository, so it reaches both
   * auth paths.
   */
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory =
      AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), appInitializerComponent.securitySettingsImplProvider.widen(), shouldSendPromoterPromoCodeSegmentProvider, RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  /**
   * Built over brazeUserTrackerImplProvider. Only sign-up reads it.
   */
  val phoneNumberUpdateAnalyticsImplProvider:
      PhoneNumberUpdateAnalyticsImpl_Factory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponent.brazeUserTrackerImplProvider.widen())

  /**
   * Built on the parent's bindSardineRepoImplProvider. Only signUpViewModelImplProvider reads it.
   */
  val deleteSardineKeyUseCaseImplProvider:
      DeleteSardineKeyUseCaseImpl_Factory =
      DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponent.bindSardineRepoImplProvider)

  /**
   * Takes the token use case directly rather than verifyRecaptchaUseCaseImplProvider, plus current
   * time, the coroutine repository and the phone formatter.
   */
  val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), appInitializerComponent.currentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider.widen(), appInitializerComponent.bindPhoneNumberFormatterProvider.widen())

  /**
   * Wrapped once in SingleCheck.provider. Both sign-up error mappers below share it.
   */
  val timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.INSTANCE)

  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory =
      SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  /**
   * Shares timeFormatterProvider with the mapper above. The sign-up view model receives both
   * mappers.
   */
  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory =
      SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Takes 20 positional arguments. The last is an inline email verification check built from
   * emailVerificationConfigProvider and networkProvider; networkProvider is the same parent input
   * the default biometric enrollment check uses.
   */
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory =
      SignUpViewModelImpl_Factory.create(appInitializerComponent.bindAuthDataStorageProvider, appInitializerComponent.sessionProvider.widen(), signUpAmplitudeAnalyticsImplProvider.widen(), appInitializerComponent.bindPhoneNumberFormatterProvider.widen(), appInitializerComponent.telephonyToolsImplProvider.widen(), atlasAuthInteractorImplProvider.widen(), authConfigProviderProvider, phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(), appInitializerComponent.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(), appInitializerComponent.trackTextChangeUseCaseImplProvider.widen(), appInitializerComponent.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(), appInitializerComponent.currentTimeUseCaseImplProvider, registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(), IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponent.emailVerificationConfigProvider, appInitializerComponent.networkProvider.widen()))

  /**
   * Only the splash view model reads this wrapped provider.
   */
  val splashAmplitudeAnalyticsProvider =
      SingleCheck.provider(SplashAmplitudeAnalytics_Factory)

  /**
   * Comes from the same provideAuthUiConfigProvider as the security questions and request
   * permissions configs.
   */
  val splashUiConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponent.provideAuthUiConfigProvider)

  /**
   * Combines analytics, locale, session and the UI config with an inline data resolver. That
   * resolver joins the parent's string resource resolver and a TypedResourceResolver on context.
   */
  val splashViewModelImplProvider: SplashViewModelImpl_Factory =
      SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider, appInitializerComponent.localeManagerImplProvider.widen(), appInitializerComponent.sessionProvider.widen(), splashUiConfigProvider, SplashDataResolver_Factory.create(appInitializerComponent.stringResourceResolverProvider, TypedResourceResolver_Factory.create(appInitializerComponent.provideContextProvider)))

  /**
   * Takes only the parent's LPS storage. It is the one view model in the map whose class comes
   * from the cashout package.
   */
  val amountDepositedViewModelImplProvider: AmountDepositedViewModelImpl_Factory =
      AmountDepositedViewModelImpl_Factory.create(appInitializerComponent.bindLpsStorageProvider)

  /**
   * The consent API is the only module-built API here that is wrapped in ScopedProvider.provider
   * before use. The data source receives that wrapper, not the raw module factory.
   */
  val consentDataSourceProvider: ConsentDataSource_Factory =
      ConsentDataSource_Factory.create(ScopedProvider.provider(ConsentModule_ProvideConsentApiFactory.create(consentModule, appInitializerComponent.servicesGeneratorImplProvider)))

  /**
   * Pairs the data source with a LatestPolicyToDomainMapper factory created with no inputs. Both
   * consent use cases read this property.
   */
  val consentRepoImplProvider: ConsentRepoImpl_Factory =
      ConsentRepoImpl_Factory.create(consentDataSourceProvider, LatestPolicyToDomainMapper_Factory.create())

  /**
   * Reads through consentRepoImplProvider. Only consentConfirmationViewModelImplProvider consumes
   * it.
   */
  val getLatestConsentPolicyUseCaseImplProvider:
      GetLatestConsentPolicyUseCaseImpl_Factory =
      GetLatestConsentPolicyUseCaseImpl_Factory.create(consentRepoImplProvider.widen())

  /**
   * Built with the constructor instead of create, on the same consentRepoImplProvider as the
   * latest-policy use case.
   */
  val storeUserConsentUseCaseImplProvider: StoreUserConsentUseCaseImpl_Factory =
      StoreUserConsentUseCaseImpl_Factory(consentRepoImplProvider)

  /**
   * Wraps the constructor's fragmentManager. Only the navigator in
   * consentConfirmationViewModelImplProvider reads it.
   */
  val provideFragmentManagerProvider = InstanceFactory.create(fragmentManager)

  /**
   * Wraps lifecycleOwner, the second ConsentConfirmationActivity parameter. Like the fragment
   * manager, only the navigator reads it.
   */
  val provideLifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner)

  /**
   * Takes the latest-policy and store-consent use cases plus an ActionableErrorNavigator chain.
   * That chain is built from the fragment manager, the lifecycle owner and a
   * ScopedProvider-wrapped activity binding over consentConfirmationActivity, and the whole chain
   * is wrapped in ScopedProvider.provider again. The suppression covers the generic cast at the
   * end: Kotlin checks only the erased type at runtime, so a wrong type argument surfaces where
   * the navigator is used, not at the cast.
   */
  @Suppress("UNCHECKED_CAST")
  val consentConfirmationViewModelImplProvider:
      ConsentConfirmationViewModelImpl_Factory =
      ConsentConfirmationViewModelImpl_Factory(getLatestConsentPolicyUseCaseImplProvider, storeUserConsentUseCaseImplProvider, (ScopedProvider.provider(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(provideFragmentManagerProvider, provideLifecycleOwnerProvider.widen(),
          ScopedProvider.provider(FactoryHelper.activityBindingProvider(InstanceFactory.create(consentConfirmationActivity))))) as i_2<ActionableErrorNavigator>))

  // View model factories keyed by their view model class
  val viewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(
      MapBuilder2(17).apply {
        // MapBuilder2 is created with 17, and exactly 17 put calls follow. Each key is a view
        // model class and each value is a provider property declared above. Adding a view model
        // therefore means a new provider property earlier in the class plus a matching put here.
        put(AuthViewModel::class.java, authViewModelImplProvider)
        put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
        put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
        put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
        put(SetPinViewModel::class.java, setPinViewModelImplProvider)
        put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
        put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
        put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
        put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
        put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider)
        put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
        put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
        put(PinViewModel::class.java, pinViewModelImplProvider)
        // The value is the chain that reaches both auth paths, through
        // atlasAuthInteractorImplProvider and through the coroutine repository.
        put(SignUpViewModel::class.java, signUpViewModelImplProvider)
        put(SplashViewModel::class.java, splashViewModelImplProvider)
        put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
        // The only entry from the consent packages. Of the other sixteen, fifteen come from auth
        // packages and AmountDepositedViewModel comes from cashout.
        put(ConsentConfirmationViewModel::class.java, consentConfirmationViewModelImplProvider)
      }.build()))
}
