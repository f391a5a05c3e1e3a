/*
 * Wires the objects behind the survey activity. The constructor takes a parent app-wide component,
 * a set of modules, the activity and its fragment manager, and turns them into provider fields,
 * each built from fields declared above it and from providers the parent exposes. All seventeen
 * view-model providers go into one keyed map that backs a single view-model factory. inject then
 * fills the activity's fields: it asks providers for instances and builds the questions UI
 * builder, the location provider and the loan-flow event handler by direct constructor calls. No
 * field initializer calls get() itself; instances are only requested inside inject and
 * createLocationProvider.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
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
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherImpl
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory
import co.fentetia.atlas.i18n.model.config.LocaleConfigProvider
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowAtlas_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.presentation.LoanFlowUiEventHandlerImpl
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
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
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.TrackFocusChangeUseCaseImpl
import co.fentetia.atlas.sardine.domain.TrackTextChangeUseCaseImpl
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.SurveyDataExtractorFactoryImpl_Factory
import co.fentetia.atlas.survey.SurveyDropdownConfigProvider
import co.fentetia.atlas.survey.SurveyNavigatorImpl
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory
import co.fentetia.atlas.survey.SurveyUiProviderImpl_Factory
import co.fentetia.atlas.survey.analytics.LoanSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.PersonalSurveyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2FactoryImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.dagger.CascadingDropdownServiceApiModule_ProvideCascadingDropdownApiServiceFactory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.mappers.CascadingDropdownLocalMapper
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.mappers.CascadingDropdownMapper
import co.fentetia.atlas.survey.cascadingdropdown.domain.GetAllOptionsFlowUseCaseImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.domain.OnDropdownItemClickedUseCaseImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.domain.SyncItemsForRootQuestionUseCaseImpl_Factory
import co.fentetia.atlas.survey.dagger.SurveyActivityComponent
import co.fentetia.atlas.survey.dagger.SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory
import co.fentetia.atlas.survey.dagger.SurveyQuestionsModule_Companion_ProvideSurveyLocalPreferencesFactory
import co.fentetia.atlas.survey.dagger.SurveyQuestionsModule_Companion_ProvideSurveyQuestionsConfigFactory
import co.fentetia.atlas.survey.data.ConditionDataResponseToDomainMapper
import co.fentetia.atlas.survey.data.DefaultAnswersProviderImpl
import co.fentetia.atlas.survey.data.SurveyDataResponseToSurveyInfoMapper
import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas
import co.fentetia.atlas.survey.data.SurveyRepoImpl
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.data.SurveyResponseZipcodeLocationToDomainMapper
import co.fentetia.atlas.survey.data.mapper.SubmitSurveyHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.SurveyValidationHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.ZipcodeLocationHttpExceptionMapper
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyRepoAtlasImpl
import co.fentetia.atlas.survey.domain.usecase.LogSurveySectionIfNeededUseCaseImpl_Factory
import co.fentetia.atlas.survey.location.info.LocationProviderImpl
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider
import co.fentetia.atlas.survey.presentation.CascadingDropdownDelegateImpl_Factory
import co.fentetia.atlas.survey.presentation.PersonalDetailsConfirmationMapper_Factory
import co.fentetia.atlas.survey.presentation.SurveyViewModel
import co.fentetia.atlas.survey.presentation.SurveyViewModelImpl_Factory
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule_ProvideSurveyDatePickerConfigFactory
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule_ProvideSurveyDateUiConfigFactory
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule_ProvidesIsDropdownSearchEnabledFactory
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule_ProvidesShouldUseDropdownCityPickerFactory
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule_ProvidesSurveyToolbarModeFactory
import co.fentetia.atlas.survey.review.presentation.ReviewNavigatorImpl
import co.fentetia.atlas.survey.uibuilder.QuestionsUiBuilderFactoryImpl
import co.fentetia.atlas.survey.uibuilder.citiesinfo.AssetsBasedCitiesJsonProvider
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.survey.config.SurveyConfigModule
import co.fentetia.configs.survey.config.SurveyConfigModule_ProvidePersonalDetailsConfirmationUiConfigFactory
import co.fentetia.configs.survey.config.SurveyConfigModule_ProvideSurveyUiConfigFactory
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
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory

import checks.Preconditions


import inject.InstanceFactory
import inject.MapBuilder2
import inject.ScopedProvider
import inject.SingleCheck

import layout.LayoutUtils2

/**
 * appInitializerComponentImpl and surveyActivity are kept as properties because inject and
 * createLocationProvider read them after construction; the modules, fragmentManager and
 * surveyActivity2 are only read by field initializers. surveyActivity and surveyActivity2 have the
 * same type but are wrapped separately. The first becomes activity and activityProvider and is
 * also passed directly to the questions UI builder and the consent launcher in inject. The second
 * reaches only the actionable-error navigator, through componentActivityProvider. Kotlin runs
 * these property initializers top to bottom, so a field may only use fields declared above it.
 */
internal class SurveyActivityComponent_4f3bc1a3Impl(
  val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  loanDataModuleAtlas: LoanDataModuleAtlas,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  consentModule: ConsentModule,
  surveyPresentationConfigModule: SurveyPresentationConfigModule,
  thirdPartyModule: ThirdPartyModule,
  surveyConfigModule: SurveyConfigModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  val surveyActivity: SurveyActivity,
  fragmentManager: FragmentManager,
  surveyActivity2: SurveyActivity,
) : SurveyActivityComponent {
  /**
   * inject's parameter is also named activity and shadows this field inside inject, so there the
   * name means the object being injected, not this wrapper. The only other direct user of this
   * field is consentLauncherLpsImplProvider; everything else goes through activityProvider.
   */
  val activity = InstanceFactory.a(surveyActivity)

  /**
   * Shared by the logout performer, the support center launcher, both survey navigators and, in
   * inject, the ReviewNavigatorImpl and SurveyNavigatorImpl built there. All of them pass through
   * this one wrapper object rather than wrapping activity again.
   */
  val activityProvider = ScopedProvider.provider(activity)

  /**
   * Two consumers read this one field: the actionable-error navigator factory below, and inject,
   * which hands its instance to the activity through SessionTrackingActivity_MembersInjector.
   * Because both use the same SingleCheck wrapper, changing the wrapping here changes what both
   * receive.
   */
  val logoutPerformerImplProvider = SingleCheck.provider(LogoutPerformerImpl_Factory(activityProvider).widen())

  /**
   * Built from ProvideSurveyUiConfigFactory over the parent's global config factory and not
   * wrapped itself. It is the input of five presentation-config factories: dropdown search,
   * dropdown city picker, date UI config, date picker mode and toolbar mode.
   */
  val surveyDropdownConfigProvider = SurveyConfigModule_ProvideSurveyUiConfigFactory(surveyConfigModule,
      appInitializerComponentImpl.globalConfigFactoryProvider)

  /**
   * Read once per inject call to choose between SurveyDropdownEnabled and SurveyDropdownDisabled
   * before the questions UI builder is constructed.
   */
  val providesDropdownSearchEnabledProvider = ScopedProvider.provider(SurveyPresentationConfigModule_ProvidesIsDropdownSearchEnabledFactory(surveyPresentationConfigModule,
      surveyDropdownConfigProvider))

  /**
   * The city-picker flag provider is created and wrapped inline, is not stored in any field, and
   * is the only input of the questions config. inject reads only the outer provider.
   */
  val surveyQuestionsModuleProvideSurveyQuestionsConfigProvider = ScopedProvider.provider(SurveyQuestionsModule_Companion_ProvideSurveyQuestionsConfigFactory(ScopedProvider.provider(SurveyPresentationConfigModule_ProvidesShouldUseDropdownCityPickerFactory(surveyPresentationConfigModule,
      surveyDropdownConfigProvider))))

  /**
   * Read once in inject and passed straight into QuestionsUiBuilderFactoryImpl; no other field
   * depends on it.
   */
  val surveyPresentationConfigModuleProvideSurveyDateUiConfigProvider = ScopedProvider.provider(SurveyPresentationConfigModule_ProvideSurveyDateUiConfigFactory(surveyPresentationConfigModule,
      surveyDropdownConfigProvider))

  /**
   * Like the date UI config above, it is read once in inject as datePickerDisplayMode and passed
   * to the questions UI builder.
   */
  val surveyPresentationConfigModuleProvideSurveyDatePickerConfigProvider = ScopedProvider.provider(SurveyPresentationConfigModule_ProvideSurveyDatePickerConfigFactory(surveyPresentationConfigModule,
      surveyDropdownConfigProvider))

  /**
   * The fragment manager's only use in this class is as the first input of the actionable-error
   * navigator.
   */
  val fragmentManagerProvider = InstanceFactory.a(fragmentManager)

  /**
   * Wraps the second activity parameter; its only consumer is the navigator on the next field.
   */
  val componentActivityProvider = InstanceFactory.a(surveyActivity2)

  /**
   * Combines the fragment manager, the second activity and a factory of
   * ActionableErrorNavigatorImpl that depends on the logout performer. inject calls get() on this
   * field twice: once to build LoanFlowUiEventHandlerImpl and once to set
   * actionableErrorNavigator. Both calls go through the same ScopedProvider wrapper.
   */
  val providesNavigatorProvider = ScopedProvider.provider(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentManagerProvider,
      componentActivityProvider, ScopedProvider.provider(Factory_Impl.createFactoryProvider(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerImplProvider)))))

  /**
   * The attribution API comes from the module plus the parent's services generator, feeds a remote
   * data source, and that feeds the interactor. The auth view model is the only consumer.
   */
  val attributionInteractorImplProvider = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider)))

  /**
   * Uses the same parent promo-code storage provider that the auth view model also receives
   * directly.
   */
  val talaReferrerLocalStorageImplProvider = TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponentImpl.providesSharedPreferencesProvider,
      appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen())

  /**
   * Two consumers: the auth view model and the survey view model.
   */
  val updateSardineSdkFlowUseCaseImplProvider = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineInitializerImplProvider)

  /**
   * Built through LayoutUtils2 from the parent's crash-info module, Sardine setter and application
   * context. It goes to the auth view model and to both third-party configuration use cases, the
   * one inside setPinUseCaseImplProvider and configureThirdPartyAppsUseCaseImplProvider.
   */
  val provideCrashInfoProvider = LayoutUtils2.provideCrashInfo(appInitializerComponentImpl.crashInfoModule,
      appInitializerComponentImpl.sardineSetterProvider, appInitializerComponentImpl.applicationContextProvider)

  /**
   * Created with createFactory rather than create. It feeds the device biometric status check,
   * biometric enrollment, biometric authentication preparation, and the pin view model directly.
   */
  val biometricKeystoreManagerImplProvider = BiometricKeystoreManagerImpl_Factory.createFactory(appInitializerComponentImpl.contextProvider,
      appInitializerComponentImpl.securitySettingsImplProvider)

  val biometricCheckerImplProvider = BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)

  /**
   * IsBiometricAuthEnabledUseCaseImpl is built inline from the parent's biometrics flag and remote
   * config, so it has no field of its own. This status check is reused by the post-auth
   * destination, by CanEnrollBiometrics in the confirm-pin view model, and by the pin view model.
   */
  val checkDeviceBiometricStatusUseCaseImplProvider =
      CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider, biometricCheckerImplProvider.widen(),
      IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.isBiometricsEnabledProvider,
      appInitializerComponentImpl.remoteConfigImplProvider))

  /**
   * Combines this component's biometric status check with the parent's permission status and
   * biometrics-dismissed use cases. Only the auth view model consumes it.
   */
  val postAuthDestinationUseCaseImplProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider,
      appInitializerComponentImpl.getPermissionsStatusUseCaseProvider,
      appInitializerComponentImpl.isBiometricsDismissedUseCaseProvider)

  /**
   * First of three wallet data sources; its API is built from the wallet API module and the shared
   * services generator.
   */
  val cryptoWalletRemoteDataSourceImplProvider =
      CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider))

  /**
   * Unlike the other APIs in this class, the Crossmint API is not built from the shared services
   * generator. It uses its own CrossmintServiceBuilder, fed by the crypto config and an
   * AppOkHttpDecorator.
   */
  val blockchainRemoteDataSourceImplProvider = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
      CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
      AppOkHttpDecorator_Factory.create())))

  /**
   * Local wallet storage, paired with a keystore manager that is also created from the application
   * context and not stored in a field.
   */
  val cryptoLocalDataSourceImplProvider =
      CryptoLocalDataSourceImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider,
      CryptoKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider))

  val createWalletRequestMapperProvider =
      CreateWalletRequestMapper_Factory.create(appInitializerComponentImpl.countryProviderProvider)

  /**
   * The repository joins the three wallet sources with the request mapper, which depends on the
   * parent's country provider, and the details mapper. Its provider is shared by GetWalletDetails
   * and RecoverWalletSigner.
   */
  val cryptoWalletRepoImplProvider = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(),
      blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(),
      createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())

  val getWalletDetailsUseCaseImplProvider =
      GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Combines wallet-detail lookup with signer recovery, which also needs device info from the
   * application context. The auth view model is the only consumer, so the wallet graph above
   * exists only for it.
   */
  val recoverWalletIfNecessaryUseCaseImplProvider =
      RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(),
      RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider,
      AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.applicationContextProvider)))

  /**
   * Built from the parent's default-enrollment flag and network provider. It goes to the auth view
   * model, to CanEnrollBiometrics inside the confirm-pin view model, and to the pin view model.
   */
  val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider =
      IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.isDefaultBiometricEnrollmentEnabledProvider,
      appInitializerComponentImpl.networkProviderProvider)

  /**
   * Factory arguments are positional, so a new dependency must be inserted at the position the
   * factory's create method expects. Most inputs come from the parent; the attribution, referrer,
   * Sardine flow, crash info, post-auth destination, wallet recovery and default enrollment
   * providers come from this class.
   */
  val authViewModelImplProvider = AuthViewModelImpl_Factory.create(appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(),
      appInitializerComponentImpl.realUXCamSessionControllerProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen(),
      appInitializerComponentImpl.getInstallDateUseCaseImplProvider, attributionInteractorImplProvider.widen(),
      appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(),
      appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen(), talaReferrerLocalStorageImplProvider.widen(),
      appInitializerComponentImpl.sessionTrackerImplProvider.widen(), appInitializerComponentImpl.getLanguageUseCaseImplProvider,
      appInitializerComponentImpl.providePermissionsConsentConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(),
      provideCrashInfoProvider, postAuthDestinationUseCaseImplProvider.widen(), appInitializerComponentImpl.syncSDUIFeatureFlagsUseCaseImplProvider.widen(),
      appInitializerComponentImpl.getPrivacyConsentStatusUseCaseImplProvider.widen(), recoverWalletIfNecessaryUseCaseImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * The unauthenticated auth API also takes the parent's auth data config; the authenticated API
   * on the next field takes only the services generator.
   */
  val provideCoroutineAuthApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider, appInitializerComponentImpl.bindAuthDataConfigProvider)

  val provideCoroutineAuthAuthenticatedApiProvider =
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider)

  /**
   * Depends on the application context and secure preferences. Six chains use it: the login
   * request builder, the set-pin request builder, recaptcha verification, biometric registration,
   * biometric authentication and AuthDataSource.
   */
  val attributionDeviceDataFactoryImplProvider =
      AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider,
      appInitializerComponentImpl.securePreferencesImplProvider)

  val atlasLoginRequestProvider = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * The coroutine auth remote source combines both auth APIs with the login request builder and an
   * inline set-pin request builder; both builders draw on the same device-data factory.
   */
  val coroutineAuthRemoteDataSourceImplProvider =
      CoroutineAuthRemoteDataSourceImpl_Factory.create(provideCoroutineAuthApiProvider,
      provideCoroutineAuthAuthenticatedApiProvider, atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  val verifySelfieAuthResponseToDomainMapperProvider =
      VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  /**
   * Only the reset-pin data mapper depends on the locale manager; the selfie mapper above takes no
   * inputs.
   */
  val resetPinResponseToDomainMapperProvider =
      ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.localeManagerImplProvider.widen()))

  /**
   * The V5 register request factory, built from app version and device id. It feeds the coroutine
   * auth repository. The non-V5 factory at atlasRegisterUserRequestProvider2 adds the application
   * context and feeds AuthDataSource instead.
   */
  val atlasRegisterUserRequestProvider =
      AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponentImpl.appVersionStorageImplProvider,
      appInitializerComponentImpl.deviceIdProviderProvider)

  /**
   * Central auth repository. It is shared by the coroutine reset-pin request, set pin, security
   * answers, login and recaptcha-guarded registration, so changing its wiring affects all five
   * flows.
   */
  val coroutineAuthRepoImplProvider = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(),
      EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider,
      resetPinResponseToDomainMapperProvider, atlasRegisterUserRequestProvider)

  val coroutineRequestResetPinUseCaseImplProvider =
      CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Needs the parent's recaptcha setter and an airplane-mode checker built from the application
   * context. It is shared by recaptcha verification and recaptcha-guarded registration.
   */
  val getRecaptchaTokenUseCaseImplProvider =
      GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponentImpl.recaptchaSetterProvider,
      AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider))

  /**
   * The verify service comes from the recaptcha module; the remote source also carries device data
   * from the attribution factory.
   */
  val recaptchaVerifyRepoImplProvider =
      RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider), attributionDeviceDataFactoryImplProvider.widen()))

  /**
   * Reads stored auth data and formats it with the parent's phone formatter. Verify recaptcha, set
   * pin, biometric preparation, the authenticate-challenge use case and the pin view model all use
   * it.
   */
  val getPhoneNumberUseCaseImplProvider =
      GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponentImpl.authDataStorageProvider,
      appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * Wraps the parent's Sardine initializer. Both the key refresh below and session-key-expiry
   * handling use it.
   */
  val updateSardineSdkSessionKeyUseCaseImplProvider = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineInitializerImplProvider)

  /**
   * Joins the Sardine repository, the enabled check, the session-key updater, key analytics and
   * the initializer. Verify recaptcha, login, and the account helper, pin, sign-up and survey view
   * models use it.
   */
  val getAndUpdateSardineKeyUseCaseImplProvider = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen(),
      appInitializerComponentImpl.isSardineEnabledUseCaseImplProvider, updateSardineSdkSessionKeyUseCaseImplProvider,
      appInitializerComponentImpl.provideSardineKeyAnalyticsProvider, appInitializerComponentImpl.sardineInitializerImplProvider.widen())

  /**
   * Combines recaptcha token retrieval, server verification, the stored phone number and a Sardine
   * key refresh with the current time and phone formatting. Reset-pin requests and the sign-up
   * view model both use it.
   */
  val verifyRecaptchaUseCaseImplProvider =
      VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponentImpl.currentTimeUseCaseProvider, appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * The OTP analytics instance is built inline from the IO dispatcher and analytics config. This
   * reset-pin use case is consumed only by the account helper view model.
   */
  val requestResetPinUseCaseImplProvider =
      RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider,
      appInitializerComponentImpl.phoneNumberFormatterImplProvider, verifyRecaptchaUseCaseImplProvider,
      OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.providesIODispatcherProvider,
      appInitializerComponentImpl.bindAnalyticsConfigProvider), appInitializerComponentImpl.currentTimeUseCaseProvider)

  /**
   * Reuses the session-key updater declared above. The account helper, pin, sign-up and survey
   * view models use it.
   */
  val handleSessionKeyExpiryUseCaseImplProvider = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen(),
      updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  val accountHelperViewModelImplProvider = AccountHelperViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProviderProvider,
      appInitializerComponentImpl.isPhoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider.widen(),
      appInitializerComponentImpl.authDataStorageProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * Wraps the factory's INSTANCE in SingleCheck. Both third-party configuration use cases receive
   * this same field.
   */
  val amplitudeUserDataChangesObserverImplProvider = SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.INSTANCE)

  /**
   * Built from context, phone number format and app version. Zendesk identity, the phone
   * formatter, the mandatory-permissions view model and the sign-up view model share it.
   */
  val authConfigProviderProvider = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponentImpl.contextProvider,
      appInitializerComponentImpl.phoneNumberFormatProvider, appInitializerComponentImpl.appVersionStorageImplProvider))

  val zendeskIdentityFactoryImplProvider = ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponentImpl.securitySettingsImplProvider.widen(),
      authConfigProviderProvider)

  /**
   * The third-party ID API from ThirdPartyModule passes through LayoutUtils2.provideThirdPartyRepo
   * before both configuration use cases consume it.
   */
  val provideThirdPartyIdApiProvider = LayoutUtils2.provideThirdPartyRepo(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider))

  /**
   * The inline CoroutineConfigureThirdPartyAppsUseCaseImpl takes the same nine inputs, in the same
   * order, as configureThirdPartyAppsUseCaseImplProvider below. It is not stored in a field, so a
   * change to one list does not reach the other.
   */
  val setPinUseCaseImplProvider = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
      appInitializerComponentImpl.brazeInitializerImplProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(),
      appInitializerComponentImpl.getInstallDateUseCaseImplProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(),
      provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(),
      provideThirdPartyIdApiProvider),
      appInitializerComponentImpl.getUserIdUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen())

  val confirmPinAmplitudeAnalyticsImplProvider = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.providesIODispatcherProvider)

  /**
   * Both repayment-schedule branches start from the parent's LPS repository: the one-draw branch
   * here through the drawn amortization schedule, and the installments branch on the next field
   * through the repayment schedule.
   */
  val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider =
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen()))

  /**
   * Joins the one-draw and installments schedule use cases, so a drawn account can be paired with
   * either schedule shape.
   */
  val getDrawnAccountWithRepaymentSchedulUseCaseImplProvider =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(),
      GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen())).widen())

  /**
   * Repayment information depends only on the current-time use case, through the
   * installments-information use case built inline.
   */
  val getLpsRepaymentInformationUseCaseImplProvider =
      GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponentImpl.currentTimeUseCaseProvider))

  /**
   * Account lookup combines the LPS repository, product sync, drawn-account schedules, repayment
   * information and a repeat-borrower check built from the repository and security settings. It
   * feeds account sync and is passed twice to the LPS application flow.
   */
  val lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen(),
      appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(),
      getDrawnAccountWithRepaymentSchedulUseCaseImplProvider.widen(),
      getLpsRepaymentInformationUseCaseImplProvider.widen(),
      CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen(),
      appInitializerComponentImpl.securitySettingsImplProvider.widen()))

  val lpsCreateAccountUseCaseImplProvider = LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen(),
      appInitializerComponentImpl.lpsRepoImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen())

  /**
   * Sync combines storage, account lookup, account creation and product sync with a due-banner
   * dismissal use case built over LPS storage. The confirm-pin and pin view models consume it.
   */
  val syncLpsAccountUseCaseImplProvider = SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen(),
      lpsGetAccountUseCaseImplProvider.widen(),
      lpsCreateAccountUseCaseImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(),
      MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen())).widen())

  /**
   * The registration service comes from the auth service module, goes through a remote source, and
   * then a repository that adds device data. Enrollment also takes the biometric keystore manager.
   * The confirm-pin and pin view models use it.
   */
  val enrollBiometricsUseCaseImplProvider = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider)),
      attributionDeviceDataFactoryImplProvider.widen()),
      biometricKeystoreManagerImplProvider)

  /**
   * The CanEnrollBiometrics use case is built inline from default-enrollment and device-status
   * checks and is not shared. Set pin, account sync and enrollment are the other use cases from
   * this class passed in.
   */
  val confirmPinViewModelImplProvider = ConfirmPinViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageProvider,
      appInitializerComponentImpl.sessionProviderProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(),
      setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(),
      syncLpsAccountUseCaseImplProvider.widen(),
      enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(),
      CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  /**
   * Reads SIM phone numbers using context and the permissions checker. Both new-device and login
   * analytics take it.
   */
  val simPhoneNumberProvidersImplProvider = SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider,
      appInitializerComponentImpl.permissionsCheckerImplProvider)

  val newDeviceViewModelImplProvider = NewDeviceViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProviderProvider,
      NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider),
      appInitializerComponentImpl.phoneNumberFormatterImplProvider)

  /**
   * The set-pin view model depends only on the session provider.
   */
  val setPinViewModelImplProvider = SetPinViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProviderProvider)

  val submitSecurityAnswersUseCaseImplProvider = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  val phoneFormatterProvider = PhoneFormatter_Factory.create(appInitializerComponentImpl.applicationContextProvider,
      authConfigProviderProvider)

  val forgotPinAmplitudeAnalyticsImplProvider = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.providesIODispatcherProvider)

  /**
   * One fragment config feeds both the layout mapper on the next field and the error mapper built
   * inline in the security questions view model, so the two mappers always share the same config.
   */
  val provideSecurityQuestionsFragmentConfigProvider = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponentImpl.bindAuthUiConfigProvider)

  val securityQuestionsLayoutMapperImplProvider = SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  /**
   * Besides the session and locale providers from the parent, it uses this class's
   * security-answers use case, phone formatter, forgot-pin analytics and both security-question
   * mappers.
   */
  val securityQuestionsViewModelImplProvider = SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProviderProvider,
      submitSecurityAnswersUseCaseImplProvider.widen(), appInitializerComponentImpl.localeManagerImplProvider.widen(),
      phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(),
      SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  val setPinSuccessViewModelImplProvider = SetPinSuccessViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProviderProvider,
      appInitializerComponentImpl.phoneNumberUpdateStorageImplProvider.widen())

  val learnMoreViewModelImplProvider = LearnMoreViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProviderProvider,
      appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  /**
   * NotificationPermissionConfigUseCaseImpl is built inline from the auth domain config's
   * notification-permission flag and the application context.
   */
  val permissionsViewModelImplProvider = PermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider,
      appInitializerComponentImpl.authDataStorageProvider, appInitializerComponentImpl.permissionsBrazeAnalyticsImplProvider.widen(),
      appInitializerComponentImpl.providePermissionsStorageProvider, appInitializerComponentImpl.permissionsDomainConfigProvider,
      NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponentImpl.bindAuthDomainConfigProvider),
      appInitializerComponentImpl.applicationContextProvider))

  /**
   * Uses the permissions checker, the consent and domain configs, and the privacy-consent submit
   * use case. All of them come from the parent.
   */
  val requestDeniedMandatoryPermissionsViewModelImplProvider = RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider,
      appInitializerComponentImpl.providePermissionsConsentConfigProvider, appInitializerComponentImpl.permissionsDomainConfigProvider,
      appInitializerComponentImpl.bindSubmitPrivacyConsentStatusUseCaseProvider)

  /**
   * Unlike the denied-permissions model above, this one also uses the auth config and a
   * request-permissions fragment config built from the auth UI config.
   */
  val requestMandatoryPermissionsViewModelImplProvider = RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.providePermissionsStorageProvider,
      appInitializerComponentImpl.bindSubmitPrivacyConsentStatusUseCaseProvider,
      authConfigProviderProvider, appInitializerComponentImpl.permissionsDomainConfigProvider,
      appInitializerComponentImpl.providePermissionsConsentConfigProvider,
      AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponentImpl.bindAuthUiConfigProvider))

  val notificationPermissionViewModelImplProvider = NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen()))

  val loginAmplitudeAnalyticsImplProvider = LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.bindAnalyticsConfigProvider,
      simPhoneNumberProvidersImplProvider.widen(), appInitializerComponentImpl.providesIODispatcherProvider)

  /**
   * Login runs through the shared coroutine auth repository and refreshes the Sardine key through
   * the shared refresh use case.
   */
  val loginUseCaseImplProvider = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen())

  val loginBrazeAnalyticsImplProvider = LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  val pinUiStateMapperImplProvider = PinUiStateMapperImpl_Factory.create(appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * The pin view model is the only consumer of this provider. Its inputs match the inline
   * coroutine variant inside setPinUseCaseImplProvider.
   */
  val configureThirdPartyAppsUseCaseImplProvider = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider.widen(),
      appInitializerComponentImpl.brazeInitializerImplProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(),
      appInitializerComponentImpl.getInstallDateUseCaseImplProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(),
      provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(),
      provideThirdPartyIdApiProvider)

  /**
   * Uses the permissions checker and the domain config; only the pin view model consumes it.
   */
  val hasPermissionsDeniedUseCaseImplProvider = HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider,
      appInitializerComponentImpl.permissionsDomainConfigProvider)

  /**
   * The biometric auth service goes through a remote source and then a repository that adds device
   * data. Its provider is shared by the preparation use case and the authenticate-challenge use
   * case built inside the pin view model.
   */
  val biometricAuthRepoImplProvider = BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider)), attributionDeviceDataFactoryImplProvider.widen())

  val prepareBiometricAuthenticationUseCaseImplProvider = PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider,
      biometricKeystoreManagerImplProvider, getPhoneNumberUseCaseImplProvider.widen(),
      appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * The keystore manager reaches this view model both directly and through the preparation use
   * case. Security settings likewise arrive both directly and inside the inline
   * AuthenticateUserChallengeUseCaseImpl. The arguments are positional, so keep each in its slot
   * when editing.
   */
  val pinViewModelImplProvider = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponentImpl.authDataStorageProvider, loginUseCaseImplProvider.widen(),
      appInitializerComponentImpl.sessionProviderProvider, loginBrazeAnalyticsImplProvider.widen(),
      appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(),
      pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(),
      hasPermissionsDeniedUseCaseImplProvider.widen(), appInitializerComponentImpl.currentTimeUseCaseProvider,
      getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(),
      checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(),
      AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(),
      getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(),
      appInitializerComponentImpl.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider,
      appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.connectivityObserverImplProvider.widen(),
      isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(),
      appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(),
      appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(),
      appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  val signUpAmplitudeAnalyticsImplProvider = SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.providesIODispatcherProvider,
      appInitializerComponentImpl.bindAnalyticsConfigProvider)

  /**
   * The auth service and the user service below both come from the auth service module. They are
   * the two APIs behind AuthDataSource.
   */
  val provideAuthServiceProvider = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider, appInitializerComponentImpl.bindAuthDataConfigProvider)

  val provideUserServiceProvider = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider)

  val atlasRegisterUserRequestProvider2 =
      AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponentImpl.applicationContextProvider,
      appInitializerComponentImpl.appVersionStorageImplProvider, appInitializerComponentImpl.deviceIdProviderProvider)

  /**
   * AuthDataSource uses the non-V5 register request factory and a login data mapper. It serves the
   * interactor and the RegisterUserUseCase built inline with it.
   */
  val authDataSourceProvider = AuthDataSource_Factory.create(provideAuthServiceProvider,
      provideUserServiceProvider, attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(),
      atlasRegisterUserRequestProvider2)

  val provideShouldSendPromoterPromoCodeSegmentProvider = AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponentImpl.bindAuthDomainConfigProvider)

  /**
   * The sign-up view model can register through this interactor, which is backed by
   * AuthDataSource, and also through the recaptcha-guarded use case, which is backed by the
   * coroutine auth repository.
   */
  val atlasAuthInteractorImplProvider = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(),
      appInitializerComponentImpl.securitySettingsImplProvider.widen(), provideShouldSendPromoterPromoCodeSegmentProvider,
      RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  val phoneNumberUpdateAnalyticsImplProvider = PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  val deleteSardineKeyUseCaseImplProvider = DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen())

  /**
   * Combines the recaptcha token, current time, the coroutine auth repository and phone
   * formatting.
   */
  val registerUserWithRecaptchaUseCaseImplProvider = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(),
      appInitializerComponentImpl.currentTimeUseCaseProvider, coroutineAuthRepoImplProvider.widen(),
      appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen())

  /**
   * One SingleCheck time formatter is shared by both sign-up error mappers on the next two fields.
   */
  val timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.widen())

  val signUpErrorMapperImplProvider = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  val signUpErrorMapperV5ImplProvider = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * Sardine text and focus tracking come from the parent here, while inject builds separate
   * TrackTextChangeUseCaseImpl and TrackFocusChangeUseCaseImpl instances for the questions UI
   * builder. Email verification gating is built inline from its flag and the network provider.
   */
  val signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageProvider,
      appInitializerComponentImpl.sessionProviderProvider, signUpAmplitudeAnalyticsImplProvider.widen(),
      appInitializerComponentImpl.phoneNumberFormatterImplProvider.widen(),
      appInitializerComponentImpl.telephonyToolsImplProvider.widen(), atlasAuthInteractorImplProvider.widen(),
      authConfigProviderProvider, phoneNumberUpdateAnalyticsImplProvider.widen(),
      getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(),
      appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(),
      appInitializerComponentImpl.trackTextChangeUseCaseImplProvider.widen(), appInitializerComponentImpl.trackFocusChangeUseCaseImplProvider.widen(),
      verifyRecaptchaUseCaseImplProvider.widen(), appInitializerComponentImpl.currentTimeUseCaseProvider,
      registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(),
      signUpErrorMapperV5ImplProvider.widen(),
      IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.isEmailVerificationEnabledProvider,
      appInitializerComponentImpl.networkProviderProvider))

  /**
   * The factory object itself, with no create call, is wrapped in SingleCheck.
   */
  val splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory)

  val provideSplashConfigProvider =
      AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponentImpl.bindAuthUiConfigProvider)

  /**
   * SplashDataResolver is built inline from the string resolver and a typed resource resolver over
   * the context.
   */
  val splashViewModelImplProvider = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider,
      appInitializerComponentImpl.localeManagerImplProvider.widen(), appInitializerComponentImpl.sessionProviderProvider,
      provideSplashConfigProvider, SplashDataResolver_Factory.create(appInitializerComponentImpl.stringResourceResolverImplProvider,
      TypedResourceResolver_Factory.create(appInitializerComponentImpl.contextProvider)))

  /**
   * The amount-deposited view model depends only on LPS storage.
   */
  val amountDepositedViewModelImplProvider = AmountDepositedViewModelImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen())

  /**
   * The launcher is wrapped in SingleCheck, takes the scoped activity and a request UI config
   * built from the string resolver, and is consumed by the help center navigator.
   */
  val supportCenterLauncherImplProvider = SingleCheck.provider(SupportCenterLauncherImpl_Factory.create(activityProvider,
      RequestActivityUiConfigFactory_Factory.create(appInitializerComponentImpl.stringResourceResolverImplProvider)))

  val notificationsChannelConfiguratorProvider = SingleCheck.provider(NotificationsChannelConfigurator_Factory.create(appInitializerComponentImpl.contextProvider))

  val zendeskPushNotificationsIdsStorageProvider =
      ZendeskPushNotificationsIdsStorage_Factory.create(appInitializerComponentImpl.securePreferencesImplProvider)

  /**
   * The push displayer built inline uses the context, the SingleCheck channel configurator, the
   * push ID storage and a unique ID generator. Both of the last two are backed by secure
   * preferences. The survey view model is this navigator's only consumer.
   */
  val helpCenterNavigatorImplProvider = SingleCheck.provider(HelpCenterNavigatorImpl_Factory.create(appInitializerComponentImpl.securitySettingsImplProvider.widen(),
      appInitializerComponentImpl.supportRequestConfigurationProvider, supportCenterLauncherImplProvider.widen(),
      ZendeskPushNotificationDisplayer_Factory.create(appInitializerComponentImpl.contextProvider,
      notificationsChannelConfiguratorProvider, zendeskPushNotificationsIdsStorageProvider,
      UniqueNotificationIdGenerator_Factory.create(appInitializerComponentImpl.securePreferencesImplProvider)),
      appInitializerComponentImpl.bindHelpCenterConfigProvider))

  /**
   * Combines loan-survey and personal-survey analytics factories, neither of which takes any
   * input.
   */
  val surveyAmplitudeAnalyticsV2FactoryImplProvider = SurveyAmplitudeAnalyticsV2FactoryImpl_Factory(LoanSurveyAmplitudeAnalyticsImpl_Factory(),
      PersonalSurveyAmplitudeAnalyticsImpl_Factory())

  /**
   * The toolbar mode is scoped inline and is the UI provider's only input.
   */
  val surveyUiProviderImplProvider =
      SurveyUiProviderImpl_Factory(ScopedProvider.provider(SurveyPresentationConfigModule_ProvidesSurveyToolbarModeFactory(surveyPresentationConfigModule,
      surveyDropdownConfigProvider)))

  /**
   * Interactor wiring through providers. createLocationProvider builds the same three-repository
   * shape by direct constructors. This one uses the parent's surveyRepoAtlasImplProvider, while
   * createLocationProvider constructs its own SurveyRepoAtlasImpl.
   */
  val surveyRepoImplProvider = SurveyRepoImpl_Factory.create(appInitializerComponentImpl.surveyDataSourceLocalImplProvider)

  val cascadingDropdownRemoteDataSourceImplProvider = CascadingDropdownRemoteDataSourceImpl_Factory.create(appInitializerComponentImpl.cascadingDropdownApiProvider)

  /**
   * The remote source here uses the parent's cascading dropdown API provider, and the local source
   * uses the option DAO. The same repository provider feeds the interactor and all three dropdown
   * use cases further down.
   */
  val cascadingDropdownRepoImplProvider = CascadingDropdownRepoImpl_Factory.create(cascadingDropdownRemoteDataSourceImplProvider.widen(),
      CascadingDropdownLocalDataSourceImpl_Factory.create(appInitializerComponentImpl.cascadingDropdownOptionDaoProvider))

  val surveyInteractorImplProvider = SurveyInteractorImpl_Factory.create(surveyRepoImplProvider,
      appInitializerComponentImpl.surveyRepoAtlasImplProvider, cascadingDropdownRepoImplProvider)

  /**
   * The LPS application flow gets this navigator, while inject constructs a separate
   * SurveyNavigatorImpl for the loan-flow event handler.
   */
  val surveyNavigatorImplProvider = SurveyNavigatorImpl_Factory.create(activityProvider)

  val lpsPurposeSurveyNavigatorImplProvider = LpsPurposeSurveyNavigatorImpl_Factory.create(activityProvider)

  /**
   * The survey-type check reads the same survey interactor that the LPS application flow and loan
   * flow also receive.
   */
  val lpsSurveyTypeCheckerUseCaseImplProvider = LpsSurveyTypeCheckerUseCaseImpl_Factory.create(surveyInteractorImplProvider)

  val lpsCheckForLastSurveyUseCaseImplProvider = LpsCheckForLastSurveyUseCaseImpl_Factory.create()

  /**
   * The consent API is scoped inline before it reaches the data source.
   */
  val consentDataSourceProvider = ConsentDataSource_Factory.create(ScopedProvider.provider(ConsentModule_ProvideConsentApiFactory.create(consentModule,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider)))

  /**
   * Combines the parent's per-user consent check with security settings and a consent repository
   * that maps the latest policy.
   */
  val lpsCheckConsentRequiredUseCaseImplProvider = LpsCheckConsentRequiredUseCaseImpl_Factory.create(appInitializerComponentImpl.checkConsentRequiredForUserUseCaseProvider,
      appInitializerComponentImpl.securitySettingsImplProvider.widen(),
      ConsentRepoImpl_Factory.create(consentDataSourceProvider, LatestPolicyToDomainMapper_Factory.create()))

  /**
   * Takes the activity field directly, not activityProvider.
   */
  val consentLauncherLpsImplProvider = ConsentLauncherLpsImpl_Factory.create(activity)

  /**
   * Device data reading is shared by document upload and the loan flow interactor.
   */
  val readDeviceDataTaskImplProvider = ReadDeviceDataTaskImpl_Factory.create(appInitializerComponentImpl.providesAuthProvider,
      appInitializerComponentImpl.provideDeviceCheckDataTypesProvider)

  val uploadDocumentsIfRequiredImplProvider = UploadDocumentsIfRequiredImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen(),
      readDeviceDataTaskImplProvider.widen())

  /**
   * Built from the parent's four play-integrity parts. The same provider goes to both the LPS
   * application flow and the loan flow.
   */
  val playIntegrityInteractorImplProvider = PlayIntegrityInteractorImpl_Factory.create(appInitializerComponentImpl.playIntegrityAnalyticsProvider,
      appInitializerComponentImpl.playIntegrityStorageProvider, appInitializerComponentImpl.playIntegrityStarterProvider,
      appInitializerComponentImpl.playIntegrityRepoImplProvider)

  /**
   * lpsGetAccountUseCaseImplProvider appears twice in this positional list, so both of those
   * parameters receive the same provider. Security settings and LPS storage are passed without
   * widen, unlike most other uses of them.
   */
  val lpsApplicationFlowImplProvider = LpsApplicationFlowImpl_Factory.create(surveyInteractorImplProvider,
      surveyNavigatorImplProvider, appInitializerComponentImpl.securitySettingsImplProvider,
      appInitializerComponentImpl.lpsStorageImplProvider, lpsGetAccountUseCaseImplProvider,
      lpsPurposeSurveyNavigatorImplProvider, lpsSurveyTypeCheckerUseCaseImplProvider, lpsCheckForLastSurveyUseCaseImplProvider,
      lpsCheckConsentRequiredUseCaseImplProvider, consentLauncherLpsImplProvider,
      uploadDocumentsIfRequiredImplProvider, lpsGetAccountUseCaseImplProvider,
      playIntegrityInteractorImplProvider)

  val loanDataModuleAtlasProvideLoansServiceAtlasProvider =
      LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(loanDataModuleAtlas,
      appInitializerComponentImpl.servicesGeneratorFactoryProvider)

  /**
   * The loans service, a response mapper, a data provider and the app version feed the loans data
   * source. That source backs the repository, which the interactor combines with device data
   * reading. The loan flow then adds the survey interactor and play integrity.
   */
  val loanFlowAtlasProvider = LoanFlowAtlas_Factory.newInstance(LoanFlowInteractorAtlas_Factory.newInstance(LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(loanDataModuleAtlasProvideLoansServiceAtlasProvider,
      LoansResponseDataToLoanMapper_Factory.create(), appInitializerComponentImpl.bindDataProvider2Provider,
      appInitializerComponentImpl.appVersionStorageImplProvider)), readDeviceDataTaskImplProvider),
      surveyInteractorImplProvider, playIntegrityInteractorImplProvider)

  /**
   * The survey local preferences come from the context and are scoped inline. Braze user tracking
   * is the other input.
   */
  val logSurveySectionIfNeededProvider =
      LogSurveySectionIfNeededUseCaseImpl_Factory(ScopedProvider.provider(SurveyQuestionsModule_Companion_ProvideSurveyLocalPreferencesFactory(appInitializerComponentImpl.contextProvider)).widen(),
      appInitializerComponentImpl.brazeUserTrackerImplProvider)

  val surveyDataExtractorFactoryImplProvider =
      SurveyDataExtractorFactoryImpl_Factory(appInitializerComponentImpl.contextProvider)

  val getAllOptionsFlowUseCaseImplProvider =
      GetAllOptionsFlowUseCaseImpl_Factory(cascadingDropdownRepoImplProvider)

  val onDropdownItemClickedUseCaseImplProvider =
      OnDropdownItemClickedUseCaseImpl_Factory(cascadingDropdownRepoImplProvider)

  /**
   * The dropdown delegate gets the options-flow, item-click and root-question sync use cases. All
   * three read the same cascading dropdown repository provider.
   */
  val cascadingDropdownDelegateImplProvider =
      CascadingDropdownDelegateImpl_Factory(getAllOptionsFlowUseCaseImplProvider, onDropdownItemClickedUseCaseImplProvider,
      SyncItemsForRootQuestionUseCaseImpl_Factory(cascadingDropdownRepoImplProvider))

  val providePersonalDetailsConfirmationUiConfigProvider =
      SurveyConfigModule_ProvidePersonalDetailsConfirmationUiConfigFactory(surveyConfigModule, appInitializerComponentImpl.globalConfigFactoryProvider)

  /**
   * The survey view model brings together the help center navigator, analytics, UI provider,
   * Sardine use cases, both loan flows, section logging, data extraction, the dropdown delegate
   * and personal-details confirmation. The confirmation mapper is built inline from the context.
   */
  val surveyViewModelImplProvider = SurveyViewModelImpl_Factory(helpCenterNavigatorImplProvider,
      appInitializerComponentImpl.surveyDataSourceLocalImplProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider,
      surveyAmplitudeAnalyticsV2FactoryImplProvider, surveyUiProviderImplProvider, updateSardineSdkFlowUseCaseImplProvider,
      appInitializerComponentImpl.submitSardineDataUseCaseImplProvider, getAndUpdateSardineKeyUseCaseImplProvider,
      handleSessionKeyExpiryUseCaseImplProvider, lpsApplicationFlowImplProvider, loanFlowAtlasProvider,
      appInitializerComponentImpl.securitySettingsImplProvider, logSurveySectionIfNeededProvider,
      appInitializerComponentImpl.syncLpsProductUseCaseImplProvider, surveyDataExtractorFactoryImplProvider,
      cascadingDropdownDelegateImplProvider, providePersonalDetailsConfirmationUiConfigProvider,
      PersonalDetailsConfirmationMapper_Factory(appInitializerComponentImpl.contextProvider))

  // View model factories keyed by the view model interface they create.
  val talaViewModelFactoryProvider = ScopedProvider.provider(TalaViewModelFactory_Factory.create(MapBuilder2(17).apply {
    // The 17 passed to MapBuilder2 equals the number of put calls in this block. Each key is the
    // view-model interface class, and each value is the provider of its implementation declared
    // above.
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
    put(SignUpViewModel::class.java, signUpViewModelImplProvider)
    put(SplashViewModel::class.java, splashViewModelImplProvider)
    put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider)
    // This entry is the one that depends on the LPS application flow, the loan flow and the
    // cascading dropdown graph.
    put(SurveyViewModel::class.java, surveyViewModelImplProvider)
  }.build()))

  /**
   * Member injectors for the base activity types run first. The fields this activity declares are
   * assigned afterwards.
   */
  override fun inject(activity: SurveyActivity) {
    DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity,
        appInitializerComponentImpl.localeManagerImplProvider.get())
    SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity, logoutPerformerImplProvider.get())
    // A new LocaleConfigProvider is created for this read; the result goes to the questions UI
    // builder.
    val localeConfig = LocaleConfigProvider().getLocaleConfig()
    Preconditions.o(localeConfig)
    val appInitializerModule = appInitializerComponentImpl.appInitializerModule
    // A second, separate locale-config read. Its result goes only to the cities JSON provider.
    val citiesLocaleConfig = LocaleConfigProvider().getLocaleConfig()
    Preconditions.o(citiesLocaleConfig)
    val citiesJsonProvider = AssetsBasedCitiesJsonProvider(appInitializerModule.context, citiesLocaleConfig)
    // DefaultAnswersProviderImpl gets a PromoCodeLocalStorageImpl over a new SecurePreferences
    // built from the module context. It does not use the parent's
    // promoCodeLocalStorageImplProvider.
    val defaultAnswersProvider =
        DefaultAnswersProviderImpl(PromoCodeLocalStorageImpl(SecurePreferences(appInitializerModule.context)))
    // The scoped search flag picks the dropdown config: when get() returns true, the builder
    // receives SurveyDropdownEnabled; when it returns false, it receives SurveyDropdownDisabled.
    val dropdownConfigProvider = if (providesDropdownSearchEnabledProvider.get()) {
      SurveyDropdownConfigProvider.SurveyDropdownEnabled()
    } else {
      SurveyDropdownConfigProvider.SurveyDropdownDisabled()
    }
    val surveyDataSourceLocalImpl = appInitializerComponentImpl.surveyDataSourceLocalImpl()
    // First of two createLocationProvider calls in inject; this result goes only into the
    // questions UI builder.
    val locationProvider = createLocationProvider()
    val surveyQuestionsConfig = surveyQuestionsModuleProvideSurveyQuestionsConfigProvider.get()
    // Text and focus tracking each receive the result of their own sardineInitializerImpl() call
    // on the parent.
    val trackTextChangeUseCase = TrackTextChangeUseCaseImpl(appInitializerComponentImpl.sardineInitializerImpl())
    val trackFocusChangeUseCase = TrackFocusChangeUseCaseImpl(appInitializerComponentImpl.sardineInitializerImpl())
    // The survey domain config is read from the parent's global configs and passed through
    // checkNotNull before use. manualDobEntryUiConfig below comes from the same surveyConfig.
    val surveyDomainConfig = appInitializerComponentImpl.globalConfigs().surveyConfig.surveyDomainConfig
    Preconditions.checkNotNull(surveyDomainConfig, "Cannot return null from a non-@Nullable @Provides method")
    val surveyDateUiConfig = surveyPresentationConfigModuleProvideSurveyDateUiConfigProvider.get()
    val datePickerDisplayMode = surveyPresentationConfigModuleProvideSurveyDatePickerConfigProvider.get()
    val manualDobEntryUiConfig = appInitializerComponentImpl.globalConfigs().surveyConfig.manualDobEntryUiConfig
    // The first argument is the surveyActivity property, not the activity parameter being
    // injected. The argument order follows the local values computed above.
    activity.uiBuilderFactory = QuestionsUiBuilderFactoryImpl(surveyActivity, localeConfig, citiesJsonProvider,
        defaultAnswersProvider, dropdownConfigProvider, surveyDataSourceLocalImpl, locationProvider,
        surveyQuestionsConfig, trackTextChangeUseCase, trackFocusChangeUseCase, surveyDomainConfig,
        surveyDateUiConfig, datePickerDisplayMode, manualDobEntryUiConfig)
    activity.reviewNavigator = ReviewNavigatorImpl(activityProvider.get())
    // Second createLocationProvider call. Each call constructs a new chain, so
    // activity.locationProvider is not the same object as the one inside uiBuilderFactory.
    activity.locationProvider = createLocationProvider()
    // Built directly from the scoped activity rather than through surveyNavigatorImplProvider.
    val surveyNavigator = SurveyNavigatorImpl(activityProvider.get())
    // Uses the surveyActivity property. It is distinct from ConsentLauncherLpsImpl, which the LPS
    // application flow receives.
    val consentLauncher = ConsentLauncherImpl(surveyActivity)
    // The handler receives the same navigator field that is assigned to actionableErrorNavigator
    // on the next line.
    activity.loanFlowUiEventHandler = LoanFlowUiEventHandlerImpl(surveyNavigator, consentLauncher,
        providesNavigatorProvider.get())
    activity.actionableErrorNavigator = providesNavigatorProvider.get()
    // The factory is backed by the seventeen-entry map built in talaViewModelFactoryProvider.
    activity.viewModelFactory = talaViewModelFactoryProvider.get()
  }

  /**
   * Builds the whole survey interactor chain by direct constructor calls each time it runs, with
   * the same three-repository shape as surveyInteractorImplProvider. The result wraps that
   * interactor. inject calls this twice, and each call creates a new set of repositories, mappers
   * and data sources.
   */
  fun createLocationProvider(): LocationProviderImpl {
    val surveyDataSourceLocalImpl = appInitializerComponentImpl.surveyDataSourceLocalImpl()
    val surveyRepoImpl = SurveyRepoImpl(surveyDataSourceLocalImpl)
    // The survey service comes from the parent's survey data module and servicesGenerator(). It is
    // obtained through the module factory's static method rather than a provider.
    val provideSurveyServiceAtlas =
        SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory.provideSurveyServiceAtlas(appInitializerComponentImpl.surveyDataModuleAtlas,
        appInitializerComponentImpl.servicesGenerator())
    val surveyDataSourceAtlas = SurveyDataSourceAtlas(provideSurveyServiceAtlas)
    // surveyDataSourceLocalImpl() is called again here, and once more for
    // SubmitSurveyRequestProvider. This repository and its request provider each receive their own
    // call's result.
    val surveyDataSourceLocalImpl2 = appInitializerComponentImpl.surveyDataSourceLocalImpl()
    // The repository gets the remote and local sources, crash analytics, a survey-info mapper with
    // the locale manager and a condition mapper, the submit request provider, zipcode mapping,
    // three HTTP exception mappers and an empty-response mapper. The validation mapper also uses
    // the parent's gson.
    val surveyRepoAtlasImpl = SurveyRepoAtlasImpl(surveyDataSourceAtlas, surveyDataSourceLocalImpl2,
        SurveyCrashRcaAnalyticsImpl(), SurveyDataResponseToSurveyInfoMapper(appInitializerComponentImpl.localeManagerImplProvider.get(),
        ConditionDataResponseToDomainMapper()),
        SubmitSurveyRequestProvider(appInitializerComponentImpl.surveyDataSourceLocalImpl(),
        appInitializerComponentImpl.localeManagerImplProvider.get()), SurveyResponseZipcodeLocationToDomainMapper(),
        SubmitSurveyHttpExceptionMapper(), ZipcodeLocationHttpExceptionMapper(),
        SurveyValidationHttpExceptionMapper(appInitializerComponentImpl.localeManagerImplProvider.get(),
        appInitializerComponentImpl.gson), EmptyResponseMapper())
    // Unlike cascadingDropdownRemoteDataSourceImplProvider, which uses the parent's
    // cascadingDropdownApiProvider, this builds the API from the module and servicesGenerator()
    // directly.
    val provideCascadingDropdownApi =
        CascadingDropdownServiceApiModule_ProvideCascadingDropdownApiServiceFactory.provideCascadingDropdownApi(appInitializerComponentImpl.cascadingDropdownServiceApiModule,
        appInitializerComponentImpl.servicesGenerator())
    // Both dropdown data sources get the IO dispatcher from the static provideIODispatcher() call.
    val cascadingDropdownRemoteDataSourceImpl = CascadingDropdownRemoteDataSourceImpl(provideCascadingDropdownApi,
        CascadingDropdownMapper(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
    val cascadingDropdownLocalDataSourceImpl =
        CascadingDropdownLocalDataSourceImpl(appInitializerComponentImpl.cascadingDropdownOptionDaoProvider.get(),
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
    // The repository here takes a third argument, CascadingDropdownLocalMapper, alongside the
    // remote and local sources.
    val cascadingRepoImpl =
        CascadingDropdownRepoImpl(cascadingDropdownRemoteDataSourceImpl, cascadingDropdownLocalDataSourceImpl,
        CascadingDropdownLocalMapper())
    // Joins the local survey repository, the survey repository built above and the dropdown
    // repository, in the same order as surveyInteractorImplProvider.
    val surveyInteractorImpl = SurveyInteractorImpl(surveyRepoImpl, surveyRepoAtlasImpl, cascadingRepoImpl)
    return LocationProviderImpl(surveyInteractorImpl)
  }
}
