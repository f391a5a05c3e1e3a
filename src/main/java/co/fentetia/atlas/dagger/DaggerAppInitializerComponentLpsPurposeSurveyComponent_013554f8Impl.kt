/*
 * Assembles the dependency graph for the LPS purpose survey activity and then injects it. The
 * constructor receives the parent app component and several module instances. Property
 * initializers run from top to bottom and chain factories into layers: API, remote data source,
 * repository, use case and view model. Wherever two chains need the same piece, they reuse a
 * parent provider or an earlier field. Seventeen view model providers go into a class-keyed map
 * that is handed to TalaViewModelFactory_Factory. The inject method then writes the locale and
 * session-tracking features, that view model factory and an actionable error navigator into the
 * activity.
 */
package co.fentetia.atlas.dagger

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
import co.fentetia.atlas.lps.domain.usecase.FetchLpsPurposeSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyActivity
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyComponent
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyModule_Companion_ProvidesAnalyticsFactory
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyViewModel
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyViewModelImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.analytics.LoanSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.PersonalSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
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
import layout.LayoutUtils2
import ns.MapBuilder2
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorFactory
import ns.e_2
import providers.ScopedProvider
import providers.SingleCheck

/**
 * Only appComponent is kept as a property. The module, activity and lifecycleOwner arguments are
 * plain constructor parameters, so they can be read only while the property initializers run.
 * Kotlin runs those initializers in declaration order, so each field must be declared below every
 * field it passes on. Moving a field above one that it uses breaks construction.
 */
internal class `DaggerAppInitializerComponent$LpsPurposeSurveyComponent_013554f8Impl`(
  private val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  activity: LpsPurposeSurveyActivity,
  lifecycleOwner: LifecycleOwner,
) : LpsPurposeSurveyComponent {
  /**
   * Built from the activity through e_2.a and LayoutUtils2. Two consumers read this field, and
   * each calls get() on its own: the session-tracking listener created in inject, and the lambda
   * inside actionableErrorNavigatorProvider.
   */
  val logoutPerformerProvider =
      LayoutUtils2.provideLogoutPerformer(e_2.a(activity))

  /**
   * Builds three layers inline. The attribution API comes from attributionApiModule and the
   * parent's shared services generator. A remote data source sits over that API, and the
   * interactor sits on top. Only authViewModelImplProvider consumes the result.
   */
  val attributionInteractorImplProvider: AttributionInteractorImpl_Factory =
      AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
      appComponent.servicesGeneratorImplProvider)))

  /**
   * Combines the parent's referrer preferences with its promo code storage. Only
   * authViewModelImplProvider receives it, and that view model also takes
   * promoCodeLocalStorageImplProvider directly, so it reaches promo code storage by two routes.
   */
  val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory =
      TalaReferrerLocalStorageImpl_Factory.create(appComponent.referrerPreferencesProvider,
      appComponent.promoCodeLocalStorageImplProvider.widen())

  val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory =
      UpdateSardineSdkFlowUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)

  val provideCrashInfoProvider =
      LayoutUtils2.provideCrashInfo(appComponent.crashInfoModule,
      appComponent.sardineProvider, appComponent.applicationContextProvider)

  /**
   * Takes the parent's context and security settings. Four consumers reuse this field: the device
   * biometric status check, biometric enrollment, biometric authentication preparation, and
   * PinViewModelImpl directly.
   */
  val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory =
      BiometricKeystoreManagerImpl_Factory.create(appComponent.contextProvider,
      appComponent.securitySettingsImplProvider.widen())

  /**
   * Needs only the application context. Its single consumer is the device status check below.
   */
  val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
      BiometricCheckerImpl_Factory.create(appComponent.applicationContextProvider)

  /**
   * Combines the keystore manager, the biometric checker and an inline IsBiometricAuthEnabled use
   * case, which is fed by the parent's biometrics flag and remote config. Three places share this
   * field: postAuthNavigationDestinationUseCaseImplProvider, the CanEnrollBiometrics step inside
   * the confirm-PIN chain, and pinViewModelImplProvider.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider:
      CheckDeviceBiometricStatusUseCaseImpl_Factory =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(),
      biometricCheckerImplProvider.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledProvider,
      appComponent.provideExtensionRemoteConfigProvider))

  /**
   * Passes the status-check factory without widen(), alongside two parent providers for initial
   * permission status and biometrics dismissal. Only authViewModelImplProvider uses the result.
   */
  val postAuthNavigationDestinationUseCaseImplProvider:
      PostAuthNavigationDestinationUseCaseImpl_Factory =
      PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
      appComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(),
      appComponent.isBiometricsDismissedUseCaseImplProvider.widen())

  /**
   * Builds the wallet API from cryptoWalletApiModule and the parent's services generator. The
   * blockchain source below builds its API through a separate service builder instead.
   */
  val cryptoWalletRemoteDataSourceImplProvider:
      CryptoWalletRemoteDataSourceImpl_Factory =
      CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
      appComponent.servicesGeneratorImplProvider))

  /**
   * Forms a four-level chain. The config module and AppOkHttpDecorator_Factory.getInstance() feed
   * CrossmintServiceBuilder_Factory. The builder feeds the API factory from crossmintApiModule,
   * and that feeds the blockchain remote data source. Of the APIs built here, this is the only one
   * that does not go through the parent's servicesGeneratorImplProvider.
   */
  val blockchainRemoteDataSourceImplProvider:
      BlockchainRemoteDataSourceImpl_Factory =
      BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
      CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
      AppOkHttpDecorator_Factory.getInstance())))

  val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory =
      CryptoLocalDataSourceImpl_Factory.create(appComponent.applicationContextProvider,
      CryptoKeystoreManagerImpl_Factory.create(appComponent.applicationContextProvider))

  /**
   * Depends only on the parent's country provider. It goes into the wallet repository below.
   */
  val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory =
      CreateWalletRequestMapper_Factory.create(appComponent.countryProvider)

  val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory =
      CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
      blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
      createWalletRequestMapperProvider,
      WalletDetailsDataToDomainMapper_Factory.create())

  /**
   * Wraps the wallet repository. Its only consumer is the wallet recovery chain below.
   */
  val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Combines the wallet details lookup with a signer recovery step, which is built from the wallet
   * repository and a device info provider on the application context. The result reaches only
   * authViewModelImplProvider, as its eighteenth argument.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider:
      RecoverWalletIfNecessaryUseCaseImpl_Factory =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepoImplProvider, AndroidDeviceInfoProvider_Factory.create(appComponent.applicationContextProvider)).widen())

  /**
   * Reads the parent's default biometric enrollment config and its network provider. Three places
   * share this field: authViewModelImplProvider, the CanEnrollBiometrics step in the confirm-PIN
   * chain, and pinViewModelImplProvider.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider:
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appComponent.defaultBiometricEnrollmentConfigProvider,
      appComponent.networkProvider.widen())

  /**
   * Receives nineteen arguments, matched by position in create. Adding, removing or reordering a
   * dependency therefore means changing this call and the factory's parameter list together. This
   * view model is the only consumer of the attribution, referrer, sardine flow, post-auth
   * navigation and wallet recovery chains built above.
   */
  val authViewModelImplProvider: AuthViewModelImpl_Factory =
      AuthViewModelImpl_Factory.create(appComponent.zendeskSdkConfiguratorImplProvider.widen(),
      appComponent.realUxCamSessionControllerProvider.widen(), appComponent.securitySettingsImplProvider.widen(),
      appComponent.analyticsTrackerProvider, attributionInteractorImplProvider.widen(),
      appComponent.authDataStorageProvider,
      appComponent.localeManagerImplProvider.widen(), appComponent.promoCodeLocalStorageImplProvider.widen(),
      talaReferrerLocalStorageImplProvider.widen(), appComponent.sessionTrackerImplProvider.widen(),
      appComponent.authStateProvider.widen(), appComponent.permissionConsentsConfigProvider,
      updateSardineSdkFlowUseCaseImplProvider.widen(),
      provideCrashInfoProvider,
      postAuthNavigationDestinationUseCaseImplProvider.widen(),
      appComponent.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
      appComponent.getPrivacyConsentStatusUseCaseImplProvider.widen(), recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  val provideCoroutineAuthApiProvider: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorImplProvider, appComponent.provideAuthDataConfigProvider)

  /**
   * Paired with the API above as the second argument of the coroutine remote data source.
   */
  val provideCoroutineAuthAuthenticatedApiProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorImplProvider)

  /**
   * Reads the application context and secure preferences. Six builders reuse this one field: the
   * login request provider, the set-PIN request provider, the recaptcha verify source, the
   * biometric registration repo, the biometric auth repo and the older AuthDataSource.
   */
  val attributionDeviceDataFactoryImplProvider:
      AttributionDeviceDataFactoryImpl_Factory =
      AttributionDeviceDataFactoryImpl_Factory.create(appComponent.applicationContextProvider,
      appComponent.securePreferencesProvider)

  /**
   * Builds login requests from the attribution device data factory, which is passed here without
   * widen().
   */
  val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory =
      AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * Joins both coroutine APIs with the login request provider. It also takes a set-PIN request
   * provider, created inline, that draws on the same device data factory.
   */
  val coroutineAuthRemoteDataSourceImplProvider:
      CoroutineAuthRemoteDataSourceImpl_Factory =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider,
      provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider,
      SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * Unlike the selfie mapper above, the inner reset-PIN mapper takes the parent's locale manager.
   */
  val resetPinResponseToDomainMapperProvider: ResetPinResponseToDomainMapper_Factory =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appComponent.localeManagerImplProvider.widen()))

  val atlasRegisterUserV5RequestProvider: AtlasRegisterUserV5Request_Factory_Factory =
      AtlasRegisterUserV5Request_Factory_Factory.create(appComponent.appVersionStorageProvider,
      appComponent.deviceIdProviderImplProvider)

  /**
   * Takes five inputs: the remote source, an empty-response mapper, the selfie mapper, the
   * reset-PIN mapper and the V5 register request factory. Five use cases reuse this repository
   * field: the coroutine reset-PIN request, set PIN, security answers, login, and registration
   * with recaptcha.
   */
  val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory =
      CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestProvider)

  val requestResetPinUseCaseImplProvider: CoroutineRequestResetPinUseCaseImpl_Factory =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appComponent.recaptchaClientProvider,
      AirplaneModeCheckerImpl_Factory.create(appComponent.applicationContextProvider))

  /**
   * Builds three layers inline. The verify service comes from recaptchaVerifyServiceModule and the
   * services generator. A remote source sits over it and also takes the device data factory, and
   * the repository sits on top.
   */
  val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
      appComponent.servicesGeneratorImplProvider), attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Reads stored auth data through the parent's auth data storage and applies the parent's phone
   * number formatter. Five consumers reuse it: recaptcha verification, set PIN, biometric
   * preparation, PinViewModelImpl, and the user challenge authentication built inside the PIN
   * chain.
   */
  val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory =
      GetPhoneNumberUseCaseImpl_Factory.create(appComponent.authDataStorageProvider,
      appComponent.phoneNumberFormatterImplProvider.widen())

  val updateSardineSdkSessionKeyUseCaseImplProvider:
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory =
      UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appComponent.sardineInitializerImplProvider)

  /**
   * Passes the session-key updater without widen() and the parent's sardine initializer with
   * widen(), plus the repo, enablement check and key analytics from the parent. Six consumers
   * reuse this field: recaptcha verification, AccountHelperViewModelImpl, login, PinViewModelImpl,
   * SignUpViewModelImpl and LpsPurposeSurveyViewModelImpl.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider:
      GetAndUpdateSardineKeyUseCaseImpl_Factory =
      GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen(),
      appComponent.isSardineEnabledUseCaseImplProvider,
      updateSardineSdkSessionKeyUseCaseImplProvider, appComponent.sardineKeyAnalyticsImplProvider.widen(),
      appComponent.sardineInitializerImplProvider.widen())

  val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), appComponent.currentTimeUseCaseImplProvider,
      appComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Wraps the coroutine reset-PIN use case with the phone formatter, recaptcha verification, OTP
   * analytics created inline, and current time. Its only consumer is AccountHelperViewModelImpl.
   */
  val requestResetPinUseCaseImplProvider2: RequestResetPinUseCaseImpl_Factory =
      RequestResetPinUseCaseImpl_Factory.create(requestResetPinUseCaseImplProvider,
      appComponent.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
      appComponent.analyticsConfigProvider), appComponent.currentTimeUseCaseImplProvider)

  /**
   * Combines the parent's sardine repo with the shared session-key updater. Four view models reuse
   * it: AccountHelper, Pin, SignUp and LpsPurposeSurvey. AccountHelper and LpsPurposeSurvey
   * receive it without widen().
   */
  val handleSessionKeyExpiryUseCaseImplProvider:
      HandleSessionKeyExpiryUseCaseImpl_Factory =
      HandleSessionKeyExpiryUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen(),
      updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  /**
   * Reads appComponent.phoneNumberUpdateEnabled directly, next to provider fields. The other
   * inputs are the session, the wrapped reset-PIN request, stored auth data and the three sardine
   * steps: key update, data submission and session-key expiry.
   */
  val accountHelperViewModelImplProvider: AccountHelperViewModelImpl_Factory =
      AccountHelperViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      appComponent.phoneNumberUpdateEnabled,
      requestResetPinUseCaseImplProvider2.widen(), appComponent.authDataStorageProvider,
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), appComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Passed through SingleCheck.provider instead of as a bare factory. Both third-party
   * configuration use cases receive this same wrapper field, so whatever reuse the wrapper gives
   * applies across both of them.
   */
  val amplitudeUserDataChangesObserverImplProvider =
      SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Built with constructor calls rather than create. The inner provider reads the parent's
   * context, phone number format and app version storage. Four consumers reuse this field: the
   * identity factory, PhoneFormatter, RequestMandatoryPermissionsViewModelImpl and
   * SignUpViewModelImpl.
   */
  val authConfigProviderProvider: AuthConfigProviderModule_ProvideAuthConfigFactory =
      AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appComponent.contextProvider,
      appComponent.phoneNumberFormat, appComponent.appVersionStorageProvider))

  /**
   * Combines the parent's security settings with the auth config above. Both third-party
   * configuration use cases reuse it.
   */
  val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory =
      ZendeskIdentityFactoryImpl_Factory.create(appComponent.securitySettingsImplProvider.widen(),
      authConfigProviderProvider)

  /**
   * Obtained from LayoutUtils2 using an ID API built from thirdPartyModule and the services
   * generator. It is passed without widen() to both third-party configuration use cases.
   */
  val thirdPartyRepoImplProvider =
      LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
      appComponent.servicesGeneratorImplProvider))

  val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory =
      SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
      appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerImplProvider.widen(),
      appComponent.analyticsTrackerProvider, appComponent.localeManagerImplProvider.widen(),
      provideCrashInfoProvider,
      zendeskIdentityFactoryImplProvider.widen(), appComponent.zendeskSdkConfiguratorImplProvider.widen(),
      thirdPartyRepoImplProvider), appComponent.getUserIdUseCaseProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen())

  /**
   * Analytics for the confirm-PIN screen. Its only dependency is the widened amplitude tracker,
   * and it goes only to ConfirmPinViewModelImpl.
   */
  val confirmPinAmplitudeAnalyticsImplProvider:
      ConfirmPinAmplitudeAnalyticsImpl_Factory =
      ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  /**
   * The one-draw schedule is a drawn amortization schedule use case over the parent's
   * lpsRepoImplProvider, wrapped in one more use case layer.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen()))

  /**
   * Pairs the one-draw schedule with an installments schedule built inline over the same parent
   * LPS repo. Both drawn-account shapes therefore resolve through one parent repository provider.
   */
  val drawnAccountRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
          GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen())).widen()
      )

  /**
   * Its only input is an installments information use case on the current-time provider. Neither
   * layer takes a repository.
   */
  val lpsRepaymentInformationUseCaseImplProvider:
      GetLpsRepaymentInformationUseCaseImpl_Factory =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCaseImplProvider))

  /**
   * Joins the LPS repo, product sync, drawn-account schedule and repayment information. It also
   * takes a repeat-borrower check, created inline over the same repo and the security settings.
   */
  val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory =
      LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen(),
      appComponent.syncLpsProductUseCaseImplProvider.widen(),
      drawnAccountRepaymentScheduleUseCaseImplProvider.widen(), lpsRepaymentInformationUseCaseImplProvider.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoImplProvider.widen(),
      appComponent.securitySettingsImplProvider.widen()))

  /**
   * All three inputs come from the parent: LPS storage, the LPS repo and product sync.
   */
  val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory =
      LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageImplProvider.widen(),
      appComponent.lpsRepoImplProvider.widen(), appComponent.syncLpsProductUseCaseImplProvider.widen())

  /**
   * Combines storage, get-account, create-account and product sync with an inline due-banner
   * dismissal step, which uses a dismissal repo over the same LPS storage. ConfirmPinViewModelImpl
   * and PinViewModelImpl both reuse this field.
   */
  val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory =
      SyncLpsAccountUseCaseImpl_Factory.create(appComponent.lpsStorageImplProvider.widen(),
      lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(),
      appComponent.syncLpsProductUseCaseImplProvider.widen(),
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appComponent.lpsStorageImplProvider.widen())).widen())

  /**
   * The registration service from atlasAuthServiceModule feeds a remote source. A repo over that
   * source also takes the device data factory, and the use case adds the biometric keystore
   * manager. It is reused by ConfirmPinViewModelImpl and PinViewModelImpl.
   */
  val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
      EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorImplProvider)), attributionDeviceDataFactoryImplProvider.widen()),
      biometricKeystoreManagerImplProvider.widen())

  /**
   * The last argument is built inline: CanEnrollBiometrics combines the shared default-enrollment
   * check with the shared device status check. So this view model reads the same enrollment and
   * status factories as the PIN and auth chains.
   */
  val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory =
      ConfirmPinViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
      appComponent.sessionProvider.widen(), appComponent.brazeUserTrackerImplProvider.widen(),
      setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(),
      appComponent.securitySettingsImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(),
      appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * Reads the application context and the parent's permissions checker. It is used by the
   * new-device analytics and the login analytics.
   */
  val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory =
      SimPhoneNumberProvidersImpl_Factory.create(appComponent.applicationContextProvider,
      appComponent.permissionsCheckerImplProvider)

  /**
   * The analytics are created inline over the SIM phone number providers, and the parent's
   * formatter is passed without widen().
   */
  val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory =
      NewDeviceViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appComponent.phoneNumberFormatterImplProvider)

  /**
   * Takes only the widened session provider.
   */
  val setPinViewModelImplProvider: SetPinViewModelImpl_Factory =
      SetPinViewModelImpl_Factory.create(appComponent.sessionProvider.widen())

  /**
   * A thin use case over the shared coroutine repository. Its only consumer is
   * SecurityQuestionsViewModelImpl.
   */
  val submitSecurityAnswersUseCaseImplProvider:
      SubmitSecurityAnswersUseCaseImpl_Factory =
      SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  /**
   * Uses the application context and the shared auth config. Its single consumer is
   * SecurityQuestionsViewModelImpl.
   */
  val phoneFormatterProvider: PhoneFormatter_Factory =
      PhoneFormatter_Factory.create(appComponent.applicationContextProvider, authConfigProviderProvider)

  /**
   * Analytics for the security questions flow. Its only dependency is the widened amplitude
   * tracker.
   */
  val forgotPinAmplitudeAnalyticsImplProvider:
      ForgotPinAmplitudeAnalyticsImpl_Factory =
      ForgotPinAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen())

  val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory =
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appComponent.authUiConfigProvider)

  /**
   * Wraps the fragment config above and goes to SecurityQuestionsViewModelImpl widened.
   */
  val securityQuestionsLayoutMapperImplProvider:
      SecurityQuestionsLayoutMapperImpl_Factory =
      SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  /**
   * Takes seven inputs. The last is an error mapper built inline from the same fragment config as
   * the layout mapper.
   */
  val securityQuestionsViewModelImplProvider:
      SecurityQuestionsViewModelImpl_Factory =
      SecurityQuestionsViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      submitSecurityAnswersUseCaseImplProvider.widen(), appComponent.localeManagerImplProvider.widen(),
      phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(),
      securityQuestionsLayoutMapperImplProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  /**
   * Combines the session provider with the parent's phone number update storage.
   */
  val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory =
      SetPinSuccessViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      appComponent.phoneNumberUpdateStorageImplProvider.widen())

  val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory =
      LearnMoreViewModelImpl_Factory.create(appComponent.sessionProvider.widen(),
      appComponent.brazeUserTrackerImplProvider.widen())

  /**
   * The last argument is a notification permission config use case built inline. It draws on a
   * flag derived from the auth domain config and on the application context.
   */
  val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory =
      PermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
      appComponent.authDataStorageProvider,
      appComponent.permissionsBrazeAnalyticsImplProvider.widen(),
      appComponent.permissionsStorageProvider, appComponent.permissionsDomainConfigProvider,
      NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfigProvider),
      appComponent.applicationContextProvider).widen())

  /**
   * Takes four parent providers. Privacy consent submission is shared with
   * RequestMandatoryPermissionsViewModelImpl below.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
      appComponent.permissionConsentsConfigProvider,
      appComponent.permissionsDomainConfigProvider,
      appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  /**
   * Ends with a request-permissions fragment config derived from the parent's auth UI config. That
   * is the same source as the security questions and splash configs.
   */
  val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(appComponent.permissionsStorageProvider,
      appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
      authConfigProviderProvider, appComponent.permissionsDomainConfigProvider,
      appComponent.permissionConsentsConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfigProvider))

  /**
   * Notification permission analytics, built over the widened user tracker, is its only
   * dependency.
   */
  val notificationPermissionViewModelImplProvider:
      NotificationPermissionViewModelImpl_Factory =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerImplProvider.widen()))

  /**
   * Reads the analytics config, the shared SIM phone number providers and the amplitude tracker.
   * It goes to PinViewModelImpl as its first argument.
   */
  val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory =
      LoginAmplitudeAnalyticsImpl_Factory.create(appComponent.analyticsConfigProvider,
      simPhoneNumberProvidersImplProvider.widen(), appComponent.amplitudeTrackerProvider.widen())

  /**
   * Combines the shared coroutine repository with the sardine key update step.
   */
  val loginUseCaseImplProvider: LoginUseCaseImpl_Factory =
      LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen())

  val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory =
      LoginBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerImplProvider.widen())

  /**
   * Maps PIN UI state using the parent's phone number formatter.
   */
  val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory =
      PinUiStateMapperImpl_Factory.create(appComponent.phoneNumberFormatterImplProvider.widen())

  val configureThirdPartyAppsUseCaseImplProvider:
      ConfigureThirdPartyAppsUseCaseImpl_Factory =
      ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
      appComponent.brazeInitializerImplProvider, appComponent.brazeUserTrackerImplProvider.widen(),
      appComponent.analyticsTrackerProvider, appComponent.localeManagerImplProvider.widen(),
      provideCrashInfoProvider,
      zendeskIdentityFactoryImplProvider.widen(), appComponent.zendeskSdkConfiguratorImplProvider.widen(),
      thirdPartyRepoImplProvider)

  /**
   * Combines the permissions checker with the permissions domain config. Its only consumer is
   * PinViewModelImpl.
   */
  val hasPermissionsDeniedUseCaseImplProvider:
      HasPermissionsDeniedUseCaseImpl_Factory =
      HasPermissionsDeniedUseCaseImpl_Factory.create(appComponent.permissionsCheckerImplProvider,
      appComponent.permissionsDomainConfigProvider)

  /**
   * The biometric auth service from atlasAuthServiceModule feeds a remote source, and the repo
   * also takes the device data factory. Two places reuse it: the preparation step below and the
   * user challenge authentication inside the PIN chain.
   */
  val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory =
      BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorImplProvider)),
      attributionDeviceDataFactoryImplProvider.widen())

  /**
   * Passes the auth repo without widen(), together with the keystore manager, phone number lookup
   * and formatter.
   */
  val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
      biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(),
      appComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * Receives twenty-six positional arguments, the most of any factory here.
   * AuthenticateUserChallengeUseCaseImpl is built inline from the biometric auth repo, phone
   * number lookup, formatter and security settings, and nothing else uses it. Security settings
   * also appear again as a separate later argument.
   */
  val pinViewModelImplProvider: PinViewModelImpl_Factory =
      PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
      appComponent.authDataStorageProvider,
      loginUseCaseImplProvider.widen(), appComponent.sessionProvider.widen(),
      loginBrazeAnalyticsImplProvider.widen(), appComponent.phoneNumberFormatterImplProvider.widen(),
      syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(),
      configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(),
      appComponent.currentTimeUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), appComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(),
      prepareBiometricAuthenticationUseCaseImplProvider.widen(),
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), appComponent.phoneNumberFormatterImplProvider.widen(),
      appComponent.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider.widen(),
      appComponent.securitySettingsImplProvider.widen(), appComponent.connectivityObserverImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
      appComponent.setBiometricsDismissedUseCaseImplProvider.widen(),
      appComponent.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
      appComponent.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  /**
   * Combines the amplitude tracker with the analytics config. Its only consumer is
   * SignUpViewModelImpl.
   */
  val signUpAmplitudeAnalyticsImplProvider:
      SignUpAmplitudeAnalyticsImpl_Factory =
      SignUpAmplitudeAnalyticsImpl_Factory.create(appComponent.amplitudeTrackerProvider.widen(),
      appComponent.analyticsConfigProvider)

  val provideAuthServiceProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory =
      AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorImplProvider, appComponent.provideAuthDataConfigProvider)

  /**
   * Paired with the auth service above as the second argument of AuthDataSource.
   */
  val provideUserServiceProvider: AtlasAuthServiceModule_ProvideUserServiceFactory =
      AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
      appComponent.servicesGeneratorImplProvider)

  val atlasRegisterUserRequestProvider: AtlasRegisterUserRequest_Factory_Factory =
      AtlasRegisterUserRequest_Factory_Factory.create(appComponent.applicationContextProvider,
      appComponent.appVersionStorageProvider, appComponent.deviceIdProviderImplProvider)

  /**
   * Combines both older services with the device data factory, a login data mapper that takes no
   * arguments, and the non-V5 register request factory.
   */
  val authDataSourceProvider: AuthDataSource_Factory =
      AuthDataSource_Factory.create(provideAuthServiceProvider, provideUserServiceProvider,
      attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(),
      atlasRegisterUserRequestProvider)

  /**
   * A flag derived from the parent's auth domain config. It is passed to the interactor without
   * widen().
   */
  val shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appComponent.authDomainConfigProvider)

  /**
   * Receives authDataSourceProvider twice: as its first argument and inside
   * RegisterUserUseCaseImpl, created inline. Registration can therefore be reached by two routes
   * built on one data source field.
   */
  val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory =
      AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      appComponent.securitySettingsImplProvider.widen(),
      shouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  /**
   * Phone number update analytics over the user tracker. Its only consumer is SignUpViewModelImpl.
   */
  val phoneNumberUpdateAnalyticsImplProvider:
      PhoneNumberUpdateAnalyticsImpl_Factory =
      PhoneNumberUpdateAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerImplProvider.widen())

  /**
   * Built over the parent's sardine repo and used only by SignUpViewModelImpl.
   */
  val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory =
      DeleteSardineKeyUseCaseImpl_Factory.create(appComponent.sardineRepoImplProvider.widen())

  /**
   * Combines token retrieval, current time, the coroutine repository and the formatter. It does
   * not go through verifyRecaptchaUseCaseImplProvider, although SignUpViewModelImpl receives that
   * one as well.
   */
  val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory =
      RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      appComponent.currentTimeUseCaseImplProvider, coroutineAuthRepoImplProvider.widen(),
      appComponent.phoneNumberFormatterImplProvider.widen())

  /**
   * TimeFormatter_Factory.INSTANCE wrapped by SingleCheck.provider. Both sign-up error mappers
   * below take this same field.
   */
  val timeFormatterProvider =
      SingleCheck.provider(TimeFormatter_Factory.INSTANCE)

  /**
   * Receives the wrapped time formatter. SignUpViewModelImpl gets both this mapper and the V5
   * mapper below.
   */
  val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory =
      SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory =
      SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Receives twenty positional arguments and draws on both auth stacks:
   * atlasAuthInteractorImplProvider over the older AuthDataSource, and
   * registerUserWithRecaptchaUseCaseImplProvider over the coroutine repository. The email
   * verification check is built inline from the parent's config and network providers.
   */
  val signUpViewModelImplProvider: SignUpViewModelImpl_Factory =
      SignUpViewModelImpl_Factory.create(appComponent.authDataStorageProvider,
      appComponent.sessionProvider.widen(), signUpAmplitudeAnalyticsImplProvider.widen(),
      appComponent.phoneNumberFormatterImplProvider.widen(), appComponent.telephonyToolsImplProvider.widen(),
      atlasAuthInteractorImplProvider.widen(), authConfigProviderProvider,
      phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      deleteSardineKeyUseCaseImplProvider.widen(), appComponent.submitSardineDataUseCaseImplProvider.widen(),
      handleSessionKeyExpiryUseCaseImplProvider.widen(),
      appComponent.trackTextChangeUseCaseImplProvider.widen(),
      appComponent.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(),
      appComponent.currentTimeUseCaseImplProvider, registerUserWithRecaptchaUseCaseImplProvider.widen(),
      signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appComponent.emailVerificationConfigProvider,
      appComponent.networkProvider.widen()))

  /**
   * SingleCheck.provider receives SplashAmplitudeAnalytics_Factory itself rather than the result
   * of a create call.
   */
  val splashAmplitudeAnalyticsProvider =
      SingleCheck.provider(SplashAmplitudeAnalytics_Factory)

  /**
   * Derived from the parent's auth UI config and used only by SplashViewModelImpl.
   */
  val splashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appComponent.authUiConfigProvider)

  /**
   * The splash data resolver is built inline from the parent's string resource resolver and a
   * typed resource resolver over the context.
   */
  val splashViewModelImplProvider: SplashViewModelImpl_Factory =
      SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      appComponent.localeManagerImplProvider.widen(), appComponent.sessionProvider.widen(),
      splashConfigProvider,
      SplashDataResolver_Factory.create(appComponent.stringResourceResolverProvider,
      TypedResourceResolver_Factory.create(appComponent.contextProvider)))

  /**
   * Depends only on the parent's LPS storage.
   */
  val amountDepositedViewModelImplProvider:
      AmountDepositedViewModelImpl_Factory =
      AmountDepositedViewModelImpl_Factory.create(appComponent.lpsStorageImplProvider.widen())
  /**
   * The parent's local survey data source is used twice: here, wrapped into the repository, and
   * again passed directly to LpsPurposeSurveyViewModelImpl.
   */
  val surveyRepoFactory = SurveyRepoImpl_Factory.create(appComponent.surveyDataSourceLocalProvider.widen())

  /**
   * Built on the parent's cascading dropdown API and widened into the dropdown repo below.
   */
  val cascadingDropdownRemoteDataSourceFactory =
      CascadingDropdownRemoteDataSourceImpl_Factory.create(appComponent.cascadingDropdownApiProvider)

  /**
   * Combines the survey repo, the parent's remote survey source and an inline cascading dropdown
   * repo. That repo joins the remote source above with a local source over the parent's dropdown
   * DAO.
   */
  val surveyInteractorFactory = SurveyInteractorImpl_Factory.create(surveyRepoFactory.widen(),
      appComponent.surveyRemoteDataSourceProvider,
      CascadingDropdownRepoImpl_Factory.create(cascadingDropdownRemoteDataSourceFactory.widen(),
          CascadingDropdownLocalDataSourceImpl_Factory(appComponent.cascadingDropdownDaoProvider)))

  /**
   * Built by constructor call. It shares surveyInteractorFactory with the view model below, which
   * receives both.
   */
  val fetchLpsPurposeSurveyUseCaseFactory = FetchLpsPurposeSurveyUseCaseImpl_Factory(surveyInteractorFactory)

  /**
   * Combines four parent providers for analytics, storage, starter and repo. Its only consumer is
   * the survey view model.
   */
  val playIntegrityInteractorFactory = PlayIntegrityInteractorImpl_Factory.create(
      appComponent.playIntegrityAnalyticsProvider, appComponent.playIntegrityStorageProvider,
      appComponent.playIntegrityStarterProvider, appComponent.playIntegrityRepoProvider)

  /**
   * Receives eight arguments. The three sardine steps are passed without widen(). The analytics
   * argument is a ScopedProvider over a module factory, which wraps a V2 analytics factory built
   * from the loan and personal survey analytics factories.
   */
  val lpsPurposeSurveyViewModelFactory = LpsPurposeSurveyViewModelImpl_Factory(fetchLpsPurposeSurveyUseCaseFactory,
      surveyInteractorFactory, appComponent.surveyDataSourceLocalProvider, getAndUpdateSardineKeyUseCaseImplProvider,
      appComponent.submitSardineDataUseCaseImplProvider, handleSessionKeyExpiryUseCaseImplProvider,
      playIntegrityInteractorFactory,
      ScopedProvider.provider(LpsPurposeSurveyModule_Companion_ProvidesAnalyticsFactory(
          SurveyAmplitudeAnalyticsV2FactoryImpl_Factory(LoanSurveyAmplitudeAnalyticsImpl_Factory(),
              PersonalSurveyAmplitudeAnalyticsImpl_Factory()))))

  // View model providers keyed by view model class
  val viewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(
      MapBuilder2(17).apply {
        // The 17 passed to MapBuilder2 equals the number of put calls in this block. Keep
        // the two in step when a view model is added or removed.
        put(AuthViewModel::class.java, authViewModelImplProvider)
        // Keys are the classes without the Impl suffix, and values are the matching Impl factories
        // built above.
        put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider)
        put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider)
        put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider)
        put(SetPinViewModel::class.java, setPinViewModelImplProvider)
        put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider)
        put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider)
        put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider)
        put(PermissionsViewModel::class.java, permissionsViewModelImplProvider)
        put(RequestDeniedMandatoryPermissionsViewModel::class.java,
            requestDeniedMandatoryPermissionsViewModelImplProvider)
        put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider)
        put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider)
        put(PinViewModel::class.java, pinViewModelImplProvider)
        put(SignUpViewModel::class.java, signUpViewModelImplProvider)
        put(SplashViewModel::class.java, splashViewModelImplProvider)
        put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
        // The screen's own view model. The other sixteen entries register auth, permission and
        // amount-deposited view models in the same map.
        put(LpsPurposeSurveyViewModel::class.java, lpsPurposeSurveyViewModelFactory)
      }.build()))

  /**
   * lifecycleOwner is held in its own instance factory. The error navigator receives both.
   */
  val activityInstance = InstanceFactory.create<FragmentActivity>(activity) as InstanceFactory<FragmentActivity>

  /**
   * InstanceFactory.create requires a non-null instance, and its get returns that same object on
   * every call.
   */
  val lifecycleOwnerInstance = InstanceFactory.create<LifecycleOwner>(lifecycleOwner) as InstanceFactory<LifecycleOwner>

  /**
   * The inner Provider lambda creates a new Factory_Impl, and with it a new
   * ActionableErrorNavigatorImpl_Factory, on each call. The logout performer is fetched only when
   * that inner provider is asked for it, not while this field initializes.
   */
  val actionableErrorNavigatorProvider = ScopedProvider.provider(
      LpsPurposeSurveyModule_Companion_ProvideActionableErrorNavigatorFactory(activityInstance, lifecycleOwnerInstance,
          Provider<ActionableErrorNavigatorFactory> { Factory_Impl(ActionableErrorNavigatorImpl_Factory.create(Provider { logoutPerformerProvider.get() as LogoutPerformer })) }))

  /**
   * The parameter shadows the constructor's activity, so fields are written to the argument, while
   * the locale feature below uses activityInstance, the activity given at construction. The two
   * match only when inject receives that same activity. Each call builds new feature objects.
   */
  override fun inject(activity: LpsPurposeSurveyActivity) {
    // Calls appComponent.sessionTracker() and logoutPerformerProvider.get() afresh for every
    // inject, pairing them in a new SessionTrackingActivityStatesListener alongside the locale
    // feature.
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activityInstance.get() as Activity,
            appComponent.localeManagerImplProvider.get() as LocaleManager),
        SessionTrackingActivityStatesListener(appComponent.sessionTracker(),
            logoutPerformerProvider.get() as LogoutPerformer))
    // Casts the scoped TalaViewModelFactory to ViewModelProvider.Factory. Its map resolves only
    // the seventeen classes registered above.
    activity.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // Goes through actionableErrorNavigatorProvider, so the navigator is built from the activity
    // and lifecycle owner held in the instance factories.
    activity.errorNavigator = actionableErrorNavigatorProvider.get() as ActionableErrorNavigator
  }
}
