/*
 * Assembles the app's root dependency graph. The companion's factory() returns a Factory whose
 * create() passes the AppInitializerModule and four bound values (country, debug config, Zendesk
 * config, Gson) to AppInitializerComponentImpl. That class's property initializers then wire
 * providers in declaration order. Where an initializer needs a provider declared further down, it
 * reads it inside a lambda, a lazy block or a getter, so no provider's get() should run before
 * construction ends. Child component factories receive the root as this and read its providers
 * through many alias properties, and inject(AppInitializerAtlas) fills the application's startup
 * fields.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.survey.domain.SurveyRepoAtlas
import co.fentetia.atlas.survey.domain.SurveyRepoAtlasImpl
import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.survey.data.SurveyDataResponseToSurveyInfoMapper
import co.fentetia.atlas.survey.data.ConditionDataResponseToDomainMapper
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider
import co.fentetia.atlas.survey.data.SurveyResponseZipcodeLocationToDomainMapper
import co.fentetia.atlas.survey.data.mapper.SubmitSurveyHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.ZipcodeLocationHttpExceptionMapper
import co.fentetia.atlas.survey.data.mapper.SurveyValidationHttpExceptionMapper
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.atlas.survey.cascadingdropdown.dagger.CascadingDropdownServiceApiModule_ProvideCascadingDropdownApiServiceFactory
import co.fentetia.atlas.survey.cascadingdropdown.dagger.CascadingDropdownServiceApiModule
import co.fentetia.atlas.survey.cascadingdropdown.dagger.CascadingDropdownDatabaseModule_ProvideCascadingDropdownOptionDaoFactory
import co.fentetia.atlas.survey.cascadingdropdown.dagger.CascadingDropdownDatabaseModule
import co.fentetia.atlas.survey.cascadingdropdown.dagger.CascadingDropdownDatabaseModule_ProvideCascadingDropdownDatabaseFactory
import co.fentetia.atlas.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl_Factory
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStarter_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRetryStarter
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.atlas.playintegrity.data.PlayIntegrityRepoImpl_Factory
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker_Factory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityRemoteDataSourceImpl_Factory
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetrySendResultsWorker
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetrySendResultsWorker_AssistedFactory_Impl
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetrySendResultsWorker_Factory
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetryTokenRequestWorker
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetryTokenRequestWorker_AssistedFactory_Impl
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetryTokenRequestWorker_Factory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvideIntegrityManagerFactory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityServiceFactory
import co.fentetia.atlas.playintegrity.dagger.PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityAuthServiceFactory
import co.fentetia.atlas.playintegrity.data.model.NonceDataFactory_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyComponent
import co.fentetia.utilities.deviceid.DeviceIdStorageImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.dao.CascadingDropdownOptionDao
import android.app.Application
import android.app.Activity
import co.fentetia.atlas.android.core.dagger.ErrorActivityComponent
import co.fentetia.atlas.android.core.dagger.NetworkErrorMessageComponent
import co.fentetia.atlas.android.core.dagger.WebViewActivityComponent
import co.fentetia.atlas.auth.accountrecovery.dagger.PhoneNumberUpdateActivityComponent
import co.fentetia.atlas.auth.activities.AuthComponent
import co.fentetia.atlas.auth.activities.PermissionsActivityComponent
import co.fentetia.atlas.auth.analytics.AuthIssueTrackingAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.dagger.BiometricsEnrollmentComponent
import co.fentetia.atlas.auth.dagger.BiometricFailedComponent
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.StatesManager_Factory
import co.fentetia.atlas.cashout.dagger.CashoutConfirmDetailsActivityComponent
import co.fentetia.atlas.cashout.dagger.CashoutOtpActivityComponent
import co.fentetia.atlas.cashout.dagger.LoanSendingActivityComponent
import di.LoanContractComponent
import di.LoanContractFlowComponent
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.dagger.TargetDateSelectionComponent
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsReviewComponent
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectDateComponent
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectAmountComponent
import co.fentetia.atlas.otp.config.di.OtpConfigModule
import co.fentetia.atlas.otp.config.di.OtpConfigModule_ProvidesOtpUiConfigFactory
import co.fentetia.atlas.simtools.OtpListenerImpl_Factory
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper_Factory
import co.fentetia.atlas.cashout.confirmdetails.data.DefaultClabeNetworkDataSource_Factory
import co.fentetia.atlas.cashout.confirmdetails.data.DefaultClabeRepo_Factory
import co.fentetia.atlas.cashout.dagger.CashoutApiModule_ProvideCashoutApiFactory
import co.fentetia.atlas.cashout.data.CashoutDataSource_Factory
import co.fentetia.atlas.cashout.data.CashoutRequestBuilder_Factory
import co.fentetia.atlas.cashout.presentation.config.CashOutPresentationConfigAppModule
import co.fentetia.atlas.cashout.presentation.config.CashOutPresentationConfigAppModule_ProvidesCashOutConfirmDetailsOptionFactory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper_Factory
import co.fentetia.configs.cashout.CashOutModule
import co.fentetia.configs.cashout.CashOutModule_ProvidesCashOutDomainConfigFactory
import co.fentetia.configs.cashout.CashOutModule_ProvidesCashOutPresentationConfigFactory
import co.fentetia.atlas.consent.dagger.ConsentConfirmationComponent
import co.fentetia.atlas.interruption.presentation.dagger.InterruptionComponent
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsComponent
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsComponent
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryComponent
import co.fentetia.atlas.lps.presentation.documentviewer.di.DocumentViewerComponent
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionComponent
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryComponent
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredComponent
import co.fentetia.atlas.main.dagger.MainActivityComponent
import co.fentetia.loan.ui.acceptance.dagger.PricingTestHowItWorksComponent
import co.fentetia.referrals.dagger.ReferralRewardDialogComponent
import co.fentetia.atlas.sdui.presentation.genericscreen.di.GenericScreenComponent
import co.fentetia.support.zendesk.dagger.ReasonForContactActivityComponent
import co.fentetia.support.zendesk.dagger.helpcenter.HelpCenterActivityComponent
import co.fentetia.atlas.synchronization.domain.RetryPendingUploadUseCaseImpl_Factory
import ns.l_2
import co.fentetia.cashin.dagger.component.CashInFlowActivityComponent
import co.fentetia.common.errorhandling.dagger.ActionableErrorComponent
import co.fentetia.common.errorhandling.dagger.ActionableErrorFragmentComponent
import co.fentetia.atlas.auth.data.datasource.RemoteConfigBooleanReader
import co.fentetia.atlas.sardine.analytics.SardineKeyAmplitudeAnalytics
import co.fentetia.atlas.recaptcha.RecaptchaClientFacade
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.atlas.sardine.domain.usecase.IsSardineEnabledUseCase
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.auth.permissions.analytics.PermissionsBrazeAnalytics
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import co.fentetia.analytics.amplitude.ApplicationAnalyticsImpl
import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetterImpl_Factory
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl_Factory
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTrackerImpl_Factory
import co.fentetia.analytics.firebase.dagger.FirebaseAnalyticsModule
import co.fentetia.analytics.firebase.dagger.FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageHelper_Factory
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageImpl_Factory
import co.fentetia.atlas.android.core.permissions.GetInitialPermissionsStatusUseCaseImpl_Factory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl_Factory
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdProvider_Factory
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdStorage_Factory
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceImeiStorage_Factory
import co.fentetia.atlas.android.core.utilities.deviceid.DummyDeviceIdStorage_Factory
import co.fentetia.atlas.auth.configproviders.IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory
import co.fentetia.atlas.auth.data.datasource.FirebaseRemoteConfigBooleanReader_Factory
import co.fentetia.atlas.auth.domain.config.BiometricAuthConfigModule_ProvideIsBiometricsAuthEnabledFactory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricsDismissedUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsLoginPinBiometricsToggleCheckedUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetBiometricsDismissedUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetLoginPinBiometricsToggleCheckedUseCaseImpl_Factory
import co.fentetia.atlas.auth.permissions.InitialPermissionsFlowCompletionCheckerImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.PermissionsBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.analytics.SardineKeyAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.data.SardineConfigRepoImpl_Factory
import co.fentetia.atlas.sardine.domain.SubmitSardineDataUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.TrackFocusChangeUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.TrackTextChangeUseCaseImpl_Factory
import co.fentetia.atlas.survey.dagger.SurveyDataModuleAtlas
import co.fentetia.atlas.survey.dagger.SurveyDataModuleAtlas_ProvideSurveyDbDataSourceFactory
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl_Factory
import co.fentetia.common.core.domain.GetUserIdUseCaseImpl_Factory
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCaseImpl_Factory
import co.fentetia.common.permissions.config.di.PermissionsConfigModule_ProvidePermissionConsentsConfigFactory
import co.fentetia.common.permissions.dagger.PermissionsModule_Companion_ProvideStorageFactory
import co.fentetia.configs.GlobalConfigModule_ProvideOtpConfigFactory
import co.fentetia.navigation.NavigationBus
import co.fentetia.navigation.RealNavigationBus_Factory
import co.fentetia.navigation.RealReceiveNavigation_Factory
import co.fentetia.navigation.RealSendNavigation_Factory
import co.fentetia.userconsent.dagger.UserConsentServiceModule
import co.fentetia.userconsent.dagger.UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSourceImpl_Factory
import co.fentetia.userconsent.data.repository.UserConsentRepoImpl_Factory
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCaseImpl_Factory
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCaseImpl_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricsSettingsRepoImpl_Factory
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.kafka.KafkaAmplitudeTracker
import co.fentetia.analytics.kafka.KafkaAmplitudeTrackerImpl_Factory
import co.fentetia.analytics.kafka.data.repositories.KafkaAmplitudeDataSource_Factory
import co.fentetia.analytics.kafka.di.KafkaAmplitudeApiModule
import co.fentetia.analytics.kafka.di.KafkaAmplitudeApiModule_ProvideApiFactory
import co.fentetia.atlas.adjust.TalaAdjustClientImpl
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl_Factory
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesCurrencyFactory
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserverImpl_Factory
import co.fentetia.atlas.android.core.dagger.CurrencyModule
import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.appinitialization.AppInitializerAtlas
import co.fentetia.atlas.appinitialization.CrashlyticsPlatformSetter
import co.fentetia.atlas.appinitialization.FireAndForgetInitializationsUseCaseImpl
import co.fentetia.atlas.appinitialization.MainThreadInitializationsUseCaseImpl
import co.fentetia.atlas.appinitialization.ParallelInitializationsUseCaseImpl
import co.fentetia.atlas.braze.BrazeInitializerImpl
import co.fentetia.atlas.braze.BrazeUserTrackerImpl_Factory
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.i18n.model.config.LocaleConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideAuthDomainConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideAuthUiConfigFactory
import co.fentetia.atlas.auth.data.config.AuthDataConfig
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDataConfigFactory
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory
import co.fentetia.atlas.lps.core.data.LpsRepo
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
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.lps.core.data.config.di.LpsCoreDataConfigModule_ProvideRequiredOneDrawFixedInterestRateFactory
import co.fentetia.atlas.lps.core.data.config.di.LpsCoreDataConfigModule_ProvideShouldMapProcessingFeeFactory
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl_Factory
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApiCreatorImpl_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesOneDrawMapper_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartCheckerImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.recaptcha.RecaptchaInitializerImpl
import co.fentetia.atlas.sardine.analytics.SardineInitializerAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.dagger.SardineServiceModule
import co.fentetia.atlas.sardine.dagger.SardineServiceModule_ProvideSardineServiceFactory
import co.fentetia.atlas.sardine.data.SardineKeyLocalDataSourceImpl_Factory
import co.fentetia.atlas.sardine.data.SardineKeyRemoteDataSourceImpl_Factory
import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.data.SardineRepoImpl_Factory
import co.fentetia.atlas.sardine.domain.IsSardineEnabledUseCaseImpl_Factory
import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.SyncSDUIFeatureFlagsUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sdui.presentation.error.InvisibleComponentViewModel
import co.fentetia.atlas.sdui.presentation.error.InvisibleComponentViewModelImpl_Factory
import co.fentetia.atlas.sdui.presentation.error.SDUIErrorDaggerComponent
import co.fentetia.atlas.zendesk.dagger.screencomponents.ZendeskActivitiesComponent
import co.fentetia.atlas.zendesk.dagger.HelpCenterConfig
import co.fentetia.atlas.android.core.dagger.BaseActivityComponent
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfigurationFactory
import co.fentetia.support.zendesk.requestconfiguration.SupportRequestConfigurationFactoryImpl
import co.fentetia.atlas.home.sdui.components.biometricbannerhome.BiometricBannerHomeDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner.GrowthLateBannerDaggerComponent
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.RecommendedOfferBannerDaggerComponent
import co.fentetia.atlas.producttour.di.ProductTourComponent
import co.fentetia.atlas.home.sdui.components.homecards.growthcard.GrowthCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.data.RecommendedOfferBannerStateRepoImpl
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.DismissRecommendedOfferBannerUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.RecommendedOfferBannerStateRepo
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain.ShouldShowRecommendedOfferBannerUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileDaggerComponent
import co.fentetia.atlas.home.sdui.components.dueinformationcard.DueInformationCardDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartDaggerComponent
import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.RecoveryOffersBannerDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardDaggerComponent
import co.fentetia.atlas.cards.guaranteedapproval.dagger.GuaranteedApprovalCardComponentComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection.GrowthReferralSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorDaggerComponent
import co.fentetia.atlas.home.sdui.components.brazebannercards.BrazeBannerCardsDaggerComponent
import co.fentetia.atlas.home.sdui.components.contactus.ContactUsCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.customersupport.ContactCustomerSupportCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesDaggerComponent
import co.fentetia.atlas.home.sdui.components.toptopics.TopTopicsDaggerComponent
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolbarDaggerComponent
import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsDaggerComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.atlas.synchronization.AtlasDataSyncInteractor_Factory
import co.fentetia.atlas.synchronization.DataSynchronizer
import co.fentetia.atlas.synchronization.DeviceDataSynchronizer
import co.fentetia.atlas.highriskapps.impl.HighRiskApplicationsReader_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideHighRiskAppsConfigFactory
import co.fentetia.atlas.synchronization.config.di.SynchronizationConfigModule_ProvideDataConfigFactory
import co.fentetia.atlas.synchronization.config.di.SynchronizationDataConfigModule_ProvidesDataTypesFactory
import co.fentetia.atlas.webviewcleanup.WebviewDataCleanerImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import co.fentetia.common.core.preferences.LanguageSettingsImpl_Factory
import co.fentetia.common.core.worker.TalaWorkerFactory_Factory
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig_Factory
import co.fentetia.common.mvvm.di.WorkManagerConfigModule_ProvideWorkManagerConfigurationFactory
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import co.fentetia.common.permissions.PermissionsCheckerImpl_Factory
import co.fentetia.common.permissions.config.di.PermissionsConfigModule_ProvidePermissionsDomainConfigFactory
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.configs.GlobalConfigModule_ProvideAnalyticsConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideAuthConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideGlobalConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvidePermissionsConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideSardineConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideSupportChatConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideSynchronizationConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory
import co.fentetia.datareaders.models.DataType
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl_Factory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.sdui.data.RealSDUIRepo_Factory
import co.fentetia.sdui.data.local.RealSDUILocalDataSource_Factory
import co.fentetia.sdui.data.network.SDUIApiModule_ProvideSDUIApiServiceFactory
import co.fentetia.sdui.data.network.SDUIRemoteDataSource
import co.fentetia.sdui.data.network.SDUIRemoteDataSourceImpl_Factory
import co.fentetia.support.chat.domain.SupportChatInitializeUseCaseImpl
import co.fentetia.support.chat.zendesk.ZendeskChatInitializerImpl
import co.fentetia.support.zendesk.sdkconfigurator.ZendeskSdkConfiguratorImpl_Factory
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.usersession.data.uxcam.FirebaseUxCamModeSource_Factory
import co.fentetia.usersession.data.uxcam.RealUxCamSessionController_Factory
import co.fentetia.usersession.data.uxcam.UxCamModeRepo_Factory
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import co.fentetia.usersession.data.uxcam.UxCam_Factory
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import com.google.gson.Gson
import dagger.internal.MapFactory
import dagger.internal.InstanceFactory
import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideAtlasDocumentUploaderFactory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideDataReaderSynchronizerFactory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUploadWorkerEnqueuerFactory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.underwritingdocupload.api.config.UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadUiConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideUnderwritingDocUploadConfigFactory
import co.fentetia.atlas.underwritingdocupload.impl.data.worker.DocumentUploadWorker
import co.fentetia.atlas.talakyc.data.KycImageUploadWorker
import co.fentetia.atlas.talakyc.data.KycImageUploadWorker_AssistedFactory_Impl
import co.fentetia.atlas.talakyc.data.KycImageUploadWorker_Factory
import co.fentetia.atlas.talakyc.data.KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldCleanFileAfterUploadFactory
import co.fentetia.atlas.talakyc.data.KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldSubmitSurveyAutomaticallyFactory
import co.fentetia.atlas.talakyc.data.KycImageStorage_Factory
import co.fentetia.atlas.talakyc.data.SurveySubmitByCheckingKYCStatusWorker
import co.fentetia.atlas.talakyc.data.SurveySubmitByCheckingKYCStatusWorker_AssistedFactory_Impl
import co.fentetia.atlas.talakyc.data.SurveySubmitByCheckingKYCStatusWorker_Factory
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.atlas.talakyc.dagger.ImagesStorageModule_Companion_ImageInfoDaoFactory
import co.fentetia.atlas.talakyc.dagger.KycModule
import co.fentetia.atlas.talakyc.dagger.KycModule_ProvideKycNotificationCreatorFactory
import co.fentetia.atlas.talakyc.dagger.KycModule_ProvideNotificationManagerFactory
import co.fentetia.atlas.talakyc.domain.AtlasKycImagesUseCaseImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalyticsImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsRegistryImpl_Factory
import co.fentetia.atlas.talakyc.presentation.analytics.storage.UploadStatusAnalyticsStorageImpl_Factory
import co.fentetia.atlas.survey.kyc.common.config.SurveyBasedCommonKycDynamicConfig_Factory
import co.fentetia.atlas.survey.kyc.data.KycDataSource_Factory
import co.fentetia.atlas.survey.kyc.data.KycRepositoryImpl_Factory
import co.fentetia.atlas.survey.dagger.SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory
import co.fentetia.atlas.survey.data.SurveyDataSourceAtlas_Factory
import co.fentetia.atlas.survey.domain.SurveyKycProgressListener_Factory
import co.fentetia.atlas.survey.domain.SurveyRepositoryAtlasImpl_Factory
import co.fentetia.atlas.survey.network.SubmitSurveyRequestProvider_Factory
import co.fentetia.atlas.android.core.update.ImageConfigFetcher_Factory
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher_Factory
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetchWorker
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetchWorker_AssistedFactory_Impl
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetchWorker_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideKycConfigFactory
import co.fentetia.utilities.work.SafeWorkManagerHolder_Factory
import co.fentetia.firebase.BrazeFcmTokenSender_Factory
import co.fentetia.firebase.FcmTokenSendWorker
import co.fentetia.firebase.FcmTokenSendWorker_AssistedFactory_Impl
import co.fentetia.firebase.FcmTokenSendWorker_Factory
import co.fentetia.firebase.TokenSender
import co.fentetia.atlas.zendesk.push.ZendeskFcmTokenSenderImpl_Factory
import co.fentetia.support.chat.push.SupportChatTokenSender
import co.fentetia.support.chat.push.ZendeskTokenUpdaterImpl
import co.fentetia.atlas.referrals.BrazeInstallReferrerSendWorker
import co.fentetia.atlas.referrals.BrazeInstallReferrerSendWorker_AssistedFactory_Impl
import co.fentetia.atlas.referrals.BrazeInstallReferrerSendWorker_Factory
import co.fentetia.atlas.referrals.GooglePlayInstallRefererDataSource_Factory
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSendWorker
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSendWorker_AssistedFactory_Impl
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSendWorker_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule_ProvideReferralsRepoFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import dagger.internal.SetFactory
import co.fentetia.support.chat.config.di.SupportChatConfigModule
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesIsChatEnabledFactory
import co.fentetia.support.chat.zendesk.ZendeskEventRepo
import co.fentetia.support.chat.zendesk.ZendeskMessagesCountRepo
import co.fentetia.atlas.kyc.core.KycProgressListener
import co.fentetia.atlas.underwritingdocupload.impl.data.worker.DocumentUploadWorker_AssistedFactory_Impl
import co.fentetia.atlas.underwritingdocupload.impl.data.worker.DocumentUploadWorker_Factory
import co.fentetia.common.utils.files.FileUtilsImpl_Factory
import co.fentetia.dss.upload.DocumentUploaderImpl_Factory
import co.fentetia.dss.upload.tus.SharedPreferenceTusUrlStore_Factory
import co.fentetia.atlas.loans.card.config.di.LoanCardsConfigModule_ProvideUiConfigFactory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCardsConfigFactory
import co.fentetia.atlas.tiab.cashout.dagger.module.UnifiedCashOutApiModule_ProvideUnifiedCashOutApiFactory
import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper.UserProfileMapper_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateUserInputRequestMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.dagger.module.SectionItemDtoDeserializerModule
import co.fentetia.atlas.tiab.cico.common.dagger.module.SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory
import dagger.internal.Provider
import androidx.appcompat.app.AppCompatActivity
import ns.DoubleCheck
import ns.e_2
import ns.h_2
import layout.LayoutUtils2
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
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

/**
 * Generated Using Dagger2
 *
 * The app-level component. Its pieces (DaggerAppInitializerComponent.N.kt) hold the child
 * components' factories and implementations, which read this graph through
 * [AppInitializerComponentImpl].
 */
internal class DaggerAppInitializerComponent private constructor() {

    /**
     * Each factory() call returns a new stateless Factory, and each create() on it builds a
     * separate graph. Bindings cached through DoubleCheck are therefore shared within one graph
     * only, never across two create() calls.
     */
    companion object {
        @JvmStatic
        fun factory(): AppInitializerComponent.Factory = Factory()
    }

    /**
     * Holds no state. create() forwards its five arguments to AppInitializerComponentImpl as they
     * are, with no checks beyond Kotlin's non-null parameter types.
     */
    private class Factory : AppInitializerComponent.Factory {
        /**
         * Constructing the impl runs all of its property initializers. Most of them only create
         * factory objects; the objects those factories describe are built later, when something
         * calls get() on them.
         */
        override fun create(
            appInitializerModule: AppInitializerModule,
            country: Country,
            debugConfig: DebugConfig,
            zendeskConfig: ZendeskConfig,
            gson: Gson,
        ): AppInitializerComponent =
            AppInitializerComponentImpl(appInitializerModule, country, debugConfig, zendeskConfig, gson)
    }

    /**
     * Holds the app-level providers. @Singleton bindings are wrapped in DoubleCheck, so each is
     * built once per component; the others are built on every get().
     */
    internal class AppInitializerComponentImpl(
        val appInitializerModule: AppInitializerModule,
        val country: Country,
        val debugConfig: DebugConfig,
        val zendeskConfig: ZendeskConfig,
        val gson: Gson,
        // The interruption, loan amount, term, review, product tour and declined dialog screens' components are internal to their module, so the root's implementation (not its public
        // interface) holds their parent bindings.
    ) : AppInitializerComponent, LoanContractComponent.LoanContractComponentProvider, LoanContractFlowComponent.Provider, di.LocAcceptanceComponent.Provider, di.LocTierOneComponent.Provider,
        InterruptionComponent.ParentBindings, LoanTermsSelectAmountComponent.ParentBindings, LoanTermsSelectDateComponent.ParentBindings, LoanTermsReviewComponent.ParentBindings,
        co.fentetia.atlas.producttour.di.ProductTourComponent.ParentBindings,
        co.fentetia.atlas.lps.presentation.declined.DeclinedDialogComponent.ParentBindings, injection.ReferralsComponent.ParentBindings,
        co.fentetia.atlas.lps.presentation.creditlimit.ViewInjector.ParentBindings,
        co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedComponent.ParentComponent,
        co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsComponent.ParentComponent,
        co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent.ParentBindings,
        co.fentetia.atlas.userprofile.di.UserProfileActivityComponent.ParentComponent,
        co.fentetia.walletui.di.component.ConfirmAddressComponent.ParentBindings,
        co.fentetia.walletcore.di.components.WalletLearnMoreMxComponent.ParentComponent,
        co.fentetia.walletmodule.di.apply.WalletApplicationComponent.ParentBindings,
        co.fentetia.walletmodule.di.component.WalletInjector.ParentBindings,
        co.fentetia.banktransfer.di.component.BankTransferInjector.ParentBindings,
        co.fentetia.engagement.engine.di.EngagementEngineComponent.ParentBindings,
        co.fentetia.common.kyc.manual.dagger.KycPermissionComponent.ParentBindings, co.fentetia.common.kyc.manual.dagger.KycReviewPendingComponent.ParentBindings,
        co.fentetia.common.kyc.manual.dagger.KycCameraComponent.ParentBindings, co.fentetia.common.kyc.manual.dagger.KycTakeReviewPhotoComponent.ParentBindings,
        co.fentetia.common.kyc.manual.dagger.KycRedesignTakeReviewPhotoComponent.ParentBindings {
        val countryProvider: e_2<Country> = e_2.a(country)
        // Like the other module-backed factories here, this reads from the module instance passed
        // to create(). The graph adds no DoubleCheck around it, so consumers receive whatever the
        // module returns on each call.
        val applicationProvider = AppInitializerModule_ApplicationFactory(appInitializerModule)
        // provideContextProvider and provideApplicationContextProvider are distinct bindings, and
        // each consumer below picks one of them. Later, bindWrappedContextProvider exposes this
        // one and bindContextProvider exposes the application one.
        val provideContextProvider = AppInitializerModule_ProvideContextFactory(appInitializerModule)
        // One provider backs many stores: language, security, phone-number update, Sardine key,
        // SDUI local, permissions, OTP attempts, promo codes, the TUS URL store and Play Integrity
        // storage all read their preferences through it.
        val provideSharedPreferencesProvider = AppInitializerModule_ProvideSharedPreferencesFactory(appInitializerModule)
        // Not cached here. The webview cleaner and the parallel and fire-and-forget startups take
        // their dispatcher from it, as does the ioDispatcherProvider alias.
        val provideIODispatcherProvider = CoroutineModule_ProvideIODispatcherFactory()
        // Built from the country passed to create(). The GlobalConfigModule factories below
        // (analytics, support chat, LPS core, permissions, auth, OTP, KYC, loans, Sardine,
        // synchronization, cashback and more) all start from this provider, so a different Country
        // changes all of them together.
        val provideGlobalConfigProvider = GlobalConfigModule_ProvideGlobalConfigFactory(countryProvider)
        val provideAnalyticsConfigProvider = GlobalConfigModule_ProvideAnalyticsConfigFactory(provideGlobalConfigProvider)
        val provideSupportChatConfigProvider = GlobalConfigModule_ProvideSupportChatConfigFactory(provideGlobalConfigProvider)
        val languageSettingsImplProvider = LanguageSettingsImpl_Factory(provideSharedPreferencesProvider)
        // The module produces the locale config, taking a new LocaleConfigProvider factory as its
        // source.
        val provideLocaleConfigProvider =
            AppInitializerModule_ProvideLocaleConfigFactory(appInitializerModule, LocaleConfigProvider_Factory.create())
        // Not cached: per the class rule, each get() builds a new LocaleManagerImpl over the same
        // language settings. The Braze tracker, the survey request and validation mappers, and the
        // legacy localeManager() each receive their own instance.
        val localeManagerImplProvider = LocaleManagerImpl_Factory(languageSettingsImplProvider, provideLocaleConfigProvider)
        // Security settings over the shared preferences are read by much of the graph: session
        // info, LPS, cash-out, Sardine, SafetyNet and Play Integrity. The provider is not wrapped
        // in DoubleCheck, so each get() builds a new SecuritySettingsImpl.
        val securitySettingsImplProvider = SecuritySettingsImpl_Factory(provideSharedPreferencesProvider)
        val phoneNumberUpdateStorageImplProvider = PhoneNumberUpdateStorageImpl_Factory(provideSharedPreferencesProvider)
        // The module builds Braze from the context. The user tracker, the FCM token sender and the
        // SDUI analytics reach Braze either through this provider or through the tracker built on
        // top of it.
        val provideBrazeProvider = AppInitializerModule_ProvideBrazeFactory(appInitializerModule, provideContextProvider)
        // The tracker combines Braze with security settings, locale, country and analytics config.
        // Only the module binding below reads this factory, and that binding decides what the
        // graph exposes.
        val brazeUserTrackerImplProvider = BrazeUserTrackerImpl_Factory(
            provideBrazeProvider,
            securitySettingsImplProvider,
            localeManagerImplProvider,
            countryProvider,
            provideAnalyticsConfigProvider,
        )
        // The graph's Braze-tracker aliases and consumers all read this module-mediated binding,
        // not the impl factory above. That includes the startup, permissions analytics, the
        // referrer worker and the SDUI analytics.
        val provideBrazeUserTrackerProvider =
            AppInitializerModule_ProvideBrazeUserTrackerFactory(appInitializerModule, brazeUserTrackerImplProvider)
        // Cached, so WorkManager receives one configuration per graph. The worker factory reads
        // workerFactoriesProvider through a lambda because that field is declared further down and
        // is still unassigned while this initializer runs. A get() on this provider during
        // construction would meet that null field.
        val provideWorkManagerConfigurationProvider = DoubleCheck.provider(
            WorkManagerConfigModule_ProvideWorkManagerConfigurationFactory(
                TalaWorkerFactory_Factory(Provider { workerFactoriesProvider.get() }),
            ),
        )
        // Cached per graph. The main-thread initialization receives this instance each time the
        // application is injected.
        val applicationAnalyticsImplProvider = DoubleCheck.provider { ApplicationAnalyticsImpl(applicationProvider.get()) }
        // Cached, so the parallel initialization and every recaptcha alias below share one
        // RecaptchaInitializerImpl. The aliases expose it as RecaptchaClientFacade.
        val recaptchaInitializerImplProvider = DoubleCheck.provider { RecaptchaInitializerImpl(applicationProvider.get()) }
        // The application-context binding feeds the permissions checker, telephony tools, the
        // connection checker, the services generator, the crypto keystores, the high-risk apps
        // reader and the survey database.
        val provideApplicationContextProvider = AppInitializerModule_ProvideApplicationContextFactory(appInitializerModule)
        // The module's remote config instance backs the Rx wrapper, the UxCam mode source, the
        // Sardine repos, the boolean reader, the UxCam force-start checker and the remote-config
        // fetch worker.
        val provideExtensionRemoteConfigProvider = AppInitializerModule_ProvideExtensionRemoteConfigFactory(appInitializerModule)
        // The fire-and-forget startup, the feature-flag sync, the UxCam force-start checks and the
        // remote-config fetch worker all read remote config through this Rx wrapper.
        val rxFirebaseRemoteConfigProvider = RxFirebaseRemoteConfig_Factory.create(provideExtensionRemoteConfigProvider)
        // The app version is read by the Kafka tracker, the LPS network API creator and the Play
        // Integrity nonce data.
        val appVersionStorageProvider = AppVersionStorage_Factory.create(provideContextProvider)
        // The Kafka API gets the module's config, the decorator from
        // AppOkHttpDecorator_Factory.getInstance() and security settings. The HTTP builders in
        // this class all take that same decorator. Security settings arrive through a lambda,
        // which calls get() only when the API asks.
        val kafkaAmplitudeApiProvider = KafkaAmplitudeApiModule_ProvideApiFactory(
            KafkaAmplitudeApiModule(),
            AppInitializerModule_ProvideConfigFactory(appInitializerModule),
            AppOkHttpDecorator_Factory.getInstance(),
            { securitySettingsImplProvider.get() },
        )
        // The tracker reads a Kafka data source over that API, together with the app version
        // storage.
        val kafkaAmplitudeTrackerImplFactory =
            KafkaAmplitudeTrackerImpl_Factory(KafkaAmplitudeDataSource_Factory(kafkaAmplitudeApiProvider), appVersionStorageProvider)
        // The cast to KafkaAmplitudeTracker fixes the provider's type. DoubleCheck caches the
        // result, so the parallel startup's lazy handle and any later reader share one tracker.
        val kafkaAmplitudeTrackerImplProvider =
            DoubleCheck.provider<KafkaAmplitudeTracker> { kafkaAmplitudeTrackerImplFactory.get() as KafkaAmplitudeTracker }
        // UxCam reads security settings, and the mode repo reads remote config through
        // FirebaseUxCamModeSource.
        val uxCamProvider = UxCam_Factory(securitySettingsImplProvider)
        val uxCamModeRepoProvider = UxCamModeRepo_Factory.create(FirebaseUxCamModeSource_Factory(provideExtensionRemoteConfigProvider))
        // Cached, so the parallel and fire-and-forget startups and the auth view model all drive
        // one session controller. The controller also holds a connection checker over the
        // application context.
        val realUxCamSessionControllerProvider = DoubleCheck.provider(
            RealUxCamSessionController_Factory(
                uxCamProvider,
                uxCamModeRepoProvider,
                ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(provideApplicationContextProvider),
            ),
        )
        // Not cached. Most network-backed bindings take their API from this generator: Sardine,
        // SDUI, KYC, survey, user consent, crypto wallet, attribution, Play Integrity, cascading
        // dropdown, promotions and user agreements. The cash-out, referrals and unified cash-out
        // APIs instead build from ServicesBuilder_Factory directly.
        val servicesGeneratorProvider = ServicesGenerator_Factory(
            provideApplicationContextProvider,
            ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
        )
        // This one factory fills two of SardineRepoImpl's parameters below, so both roles read the
        // same preferences-backed key store.
        val sardineKeyLocalDataSourceImplProvider =
            SardineKeyLocalDataSourceImpl_Factory(provideSharedPreferencesProvider, securitySettingsImplProvider)
        // Not cached: each get() builds a new SardineRepoImpl. Its inputs are the remote key
        // source (the Sardine service plus the module's device id), the local source and the
        // remote config.
        val sardineRepoImplProvider = SardineRepoImpl_Factory(
            SardineKeyRemoteDataSourceImpl_Factory(
                SardineServiceModule_ProvideSardineServiceFactory(SardineServiceModule(), servicesGeneratorProvider),
                AppInitializerModule_ProvideDeviceIdFactory(appInitializerModule),
            ),
            sardineKeyLocalDataSourceImplProvider,
            provideExtensionRemoteConfigProvider,
            sardineKeyLocalDataSourceImplProvider,
        )
        // The initializer takes the repo in three places: twice directly and once inside
        // IsSardineEnabledUseCaseImpl. It also takes a Sardine mode that the module derives from
        // the debug config, analytics, the Sardine config and a connectivity observer.
        val sardineInitializerImplFactory =
            SardineInitializerImpl_Factory(
                applicationProvider,
                IsSardineEnabledUseCaseImpl_Factory(sardineRepoImplProvider),
                sardineRepoImplProvider,
                sardineRepoImplProvider,
                AppInitializerModule_ProvideSardineModeFactory(appInitializerModule, dagger.internal.InstanceFactory.create(debugConfig) as dagger.internal.InstanceFactory<*>),
                SardineInitializerAmplitudeAnalyticsImpl_Factory(),
                GlobalConfigModule_ProvideSardineConfigFactory.create(provideGlobalConfigProvider),
                ConnectivityObserverImpl_Factory.create(applicationProvider),
            )
        // Cached. The startup, the submit and track use cases, the auth view model's flow update
        // and every sardineInitializer alias below share this one initializer object.
        val sardineInitializerImplProvider = DoubleCheck.provider(sardineInitializerImplFactory)
        // The SDUI API service comes from the services generator.
        val sduiRemoteDataSourceImplProvider =
            SDUIRemoteDataSourceImpl_Factory(SDUIApiModule_ProvideSDUIApiServiceFactory(servicesGeneratorProvider))
        // The lambda narrows the impl to SDUIRemoteDataSource, so RealSDUIRepo_Factory receives
        // the interface type. Each get() still builds a new impl.
        val sduiRemoteDataSourceProvider = Provider<SDUIRemoteDataSource> { sduiRemoteDataSourceImplProvider.get() }
        // Not cached: each get() returns a new RealSDUIRepo over the remote source and a local
        // source backed by shared preferences. Both the feature-flag sync and sduiRepoProvider
        // read it.
        val realSDUIRepoProvider = RealSDUIRepo_Factory(
            sduiRemoteDataSourceProvider,
            RealSDUILocalDataSource_Factory(provideSharedPreferencesProvider),
        )
        // Combines the Rx remote config with the SDUI repo. The fire-and-forget startup and the
        // auth view model each receive this factory.
        val syncSDUIFeatureFlagsUseCaseImplProvider =
            SyncSDUIFeatureFlagsUseCaseImpl_Factory(rxFirebaseRemoteConfigProvider, realSDUIRepoProvider)
        // The LPS core data config supplies the processing-fee switch and the one-draw fixed
        // interest rate that the LPS repo's mappers take below.
        val lpsCoreDataConfigProvider = LpsCoreConfigModule_ProvideLpsCoreDataConfigFactory(
            GlobalConfigModule_ProvideLpsCoreConfigFactory(provideGlobalConfigProvider),
        )
        // The same security settings object, seen as SessionInfoStorage. The LPS API creator and
        // the ptpApiClientProvider alias read it under this type.
        val sessionInfoStorageProvider = Provider<SessionInfoStorage> { securitySettingsImplProvider.get() }
        // The creator holds the session storage, the module's LPS config, the shared OkHttp
        // decorator and the app version. lpsRepoImplProvider calls build() on it only once.
        val lpsCoreNetworkApiCreatorImplProvider = LpsCoreNetworkApiCreatorImpl_Factory(
            sessionInfoStorageProvider,
            AppInitializerModule_ProvideLpsConfigFactory(appInitializerModule),
            AppOkHttpDecorator_Factory.getInstance(),
            appVersionStorageProvider,
        )
        // Cached, so LPS screens and use cases share one repo. Its API is cached too: the inner
        // DoubleCheck runs the creator's build() on the first get() only. The term-summary
        // mapper's currency comes through CurrencyModule from the android core config, the same
        // chain currencyProvider builds separately. The last two arguments bring in the account
        // analytics local store and security settings.
        val lpsRepoImplProvider = DoubleCheck.provider(
            LpsRepoImpl_Factory(
                DoubleCheck.provider { lpsCoreNetworkApiCreatorImplProvider.get().build() },
                AccountV3Mapper_Factory(),
                AmortizationScheduleMapper_Factory(),
                ValidDueDatesOneDrawMapper_Factory(),
                BorrowingHistoryMapperV2_Factory(
                    LpsCoreDataConfigModule_ProvideShouldMapProcessingFeeFactory(lpsCoreDataConfigProvider),
                ),
                ProjectedFeesMapper_Factory(
                    LpsCoreDataConfigModule_ProvideRequiredOneDrawFixedInterestRateFactory.create(lpsCoreDataConfigProvider),
                ),
                CreditLineTermSummaryMapper_Factory(
                    CurrencyModule_ProvidesCurrencyFactory(
                        CurrencyModule(),
                        AndroidCoreConfigModule_ProvidesCurrencyFactory(
                            AndroidCoreConfigModule(),
                            AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory(
                                AndroidCoreConfigModule(),
                                GlobalConfigModule_ProvidesAndroidCoreConfigFactory(provideGlobalConfigProvider),
                            ),
                        ),
                    ),
                ),
                LpsAccountAnalyticsLocalDataSourceImpl_Factory(provideSharedPreferencesProvider),
                securitySettingsImplProvider,
            ),
        )
        // Backed by SecurePreferences, not the plain shared preferences. Product sync, account
        // creation and sync, and the due-banner dismissal repo all read LPS state through it.
        val lpsStorageImplProvider = LpsStorageImpl_Factory(SecurePreferences_Factory(provideContextProvider))
        // Both parameters are lambda Providers that narrow to the interfaces. They call get() at
        // use time, so the cached repo is reused while a new storage impl is built on each call.
        val syncLpsProductUseCaseImplProvider = SyncLpsProductUseCaseImpl_Factory(
            Provider<LpsRepo> { lpsRepoImplProvider.get() },
            Provider<LpsStorage> { lpsStorageImplProvider.get() },
        )
        // Reads both the Rx and the raw remote config, the LPS product sync and security settings.
        // The fire-and-forget startup receives this provider itself, not a built instance.
        val uxCamForceStartCheckerImplProvider = UxCamForceStartCheckerImpl_Factory(
            rxFirebaseRemoteConfigProvider,
            provideExtensionRemoteConfigProvider,
            Provider<SyncLpsProductUseCase> { syncLpsProductUseCaseImplProvider.get() },
            { securitySettingsImplProvider.get() },
        )

        // App-wide bindings that the activities' components read.
        val phoneNumberFormat = PhoneNumberFormatModule_ProvideNumberFormatFactory(
            AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory(
                AndroidCoreConfigModule(),
                GlobalConfigModule_ProvidesAndroidCoreConfigFactory(provideGlobalConfigProvider),
            ),
        )
        // Telephony tools, the device id provider and the initial-permissions use case all take
        // this checker, built over the application context.
        val permissionsCheckerFactory = PermissionsCheckerImpl_Factory(provideApplicationContextProvider)
        // The same permissions config also feeds permissionConsentsConfigProvider further down,
        // through a separate factory chain.
        val permissionsDomainConfig = PermissionsConfigModule_ProvidePermissionsDomainConfigFactory(
            GlobalConfigModule_ProvidePermissionsConfigFactory(provideGlobalConfigProvider),
        )
        // Auth data storage sits on the application context. The biometrics settings repo, the
        // initial-permissions completion checker and the auth states manager all read it.
        val authDataStorageFactory = AuthDataStorageModule_ProvideAuthDataStorageFactory.create(provideApplicationContextProvider)
        // The high-risk apps reader combines the application context with a config derived from
        // the global config.
        val highRiskApplicationsReaderProvider = HighRiskApplicationsReader_Factory.create(provideApplicationContextProvider,
            GlobalConfigModule_ProvideHighRiskAppsConfigFactory.create(provideGlobalConfigProvider))
        // Each get() builds a new DeviceDataSynchronizer over the application context and the
        // high-risk apps reader. The sync interactor receives this provider as its reader.
        val deviceDataReaderProvider = Provider<DataSynchronizer> {
            DeviceDataSynchronizer(provideApplicationContextProvider.get(), highRiskApplicationsReaderProvider.get())
        }
        // The data types come from the synchronization config through two module steps.
        val providesDataTypesProvider = SynchronizationDataConfigModule_ProvidesDataTypesFactory(
            SynchronizationConfigModule_ProvideDataConfigFactory(GlobalConfigModule_ProvideSynchronizationConfigFactory(provideGlobalConfigProvider)),
        )
        // The config yields an untyped value, which is cast to List<DataType> on each get().
        // Generic element types are erased on the JVM, so a list holding other element types would
        // fail only when an element is read.
        @Suppress("UNCHECKED_CAST")
        val dataTypesProvider = Provider<List<DataType>> { providesDataTypesProvider.get() as List<DataType> }
        // The workers that the app's worker factory creates, each from the app's parts.
        val documentUploaderProvider = DocumentUploaderImpl_Factory(
            SharedPreferenceTusUrlStore_Factory(provideSharedPreferencesProvider),
            { securitySettingsImplProvider.get() },
            DataSynchronizerModule_ProvideUrlFactory(DataSynchronizerModule(), DataHandlerUrlFactory_Factory(provideContextProvider)),
        )
        // The device data: the document that the reader writes goes to the document storage service; one interactor
        // for the app keeps what is pending, which the log-in retries (RetryPendingUploadUseCaseImpl).
        val dataSyncInteractorProvider = DoubleCheck.provider(DataSynchronizerModule_ProvideDataReaderSynchronizerFactory(
            DataSynchronizerModule(), AtlasDataSyncInteractor_Factory(provideApplicationContextProvider, deviceDataReaderProvider,
                DataSynchronizerModule_ProvideAtlasDocumentUploaderFactory(DataSynchronizerModule(), documentUploaderProvider)),
        ))
        // Hands the cached interactor, behind a DataSynchronizer lambda, to the module's
        // upload-worker enqueuer. The enqueuer decides what the returned synchronizer does with
        // it.
        val dataSynchronizerProvider: Provider<DataSynchronizer> = DataSynchronizerModule_ProvideUploadWorkerEnqueuerFactory.create(
            DataSynchronizerModule(), Provider<DataSynchronizer> { dataSyncInteractorProvider.get() })
        // Maps each ListenableWorker class to the ChildWorkerFactory that builds it, and feeds the
        // WorkManager configuration's worker factory above. The size hint of 9 matches the nine
        // put() calls. Dagger's MapFactory calls every entry's provider on get(), so each
        // resolution builds fresh child factories, except DocumentUploadWorker's fixed instance.
        // The other entries are lambdas, which lets them read fields declared later, such as
        // promoCodeLocalStorageImplProvider and zendeskSdkConfiguratorImplProvider.
        val workerFactoriesProvider = MapFactory.builder<Class<out ListenableWorker>, ChildWorkerFactory>(9)
            .put(RemoteConfigFetchWorker::class.java, Provider<ChildWorkerFactory> {
                // A new child factory on each resolution. It reads the Rx and raw remote config
                // and secure preferences from a fresh SecurePreferences factory.
                RemoteConfigFetchWorker_AssistedFactory_Impl(RemoteConfigFetchWorker_Factory(
                    rxFirebaseRemoteConfigProvider, provideExtensionRemoteConfigProvider, SecurePreferences_Factory(provideContextProvider),
                ))
            })
            .put(DocumentUploadWorker::class.java, InstanceFactory.create<ChildWorkerFactory>(DocumentUploadWorker_AssistedFactory_Impl(
                DocumentUploadWorker_Factory(DocumentRemoteDataSourceImpl_Factory(
                    { documentUploaderProvider.get() }, { securitySettingsImplProvider.get() }, { FileUtilsImpl_Factory(provideContextProvider).get() },
                )),
            )))
            .put(KycImageUploadWorker::class.java, Provider<ChildWorkerFactory> { KycImageUploadWorker_AssistedFactory_Impl(kycImageUploadWorkerFactory) })
            .put(SurveySubmitByCheckingKYCStatusWorker::class.java, Provider<ChildWorkerFactory> {
                // The KYC repository, progress listener and images manager come from getter
                // properties below, so every resolution of this entry creates new factory chains
                // for all three.
                SurveySubmitByCheckingKYCStatusWorker_AssistedFactory_Impl(SurveySubmitByCheckingKYCStatusWorker_Factory(
                    kycRepositoryProvider.widen(), kycProgressListenerProvider, kycImagesManagerProvider.widen(),
                ))
            })
            .put(FcmTokenSendWorker::class.java, Provider<ChildWorkerFactory> {
                // The support-chat domain config is built on each resolution. It is read only when
                // the third token sender is created, and it supplies that sender's chat and push
                // flags.
                val supportChat = SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory(SupportChatConfigModule(), provideSupportChatConfigProvider)
                // Three senders go into the worker's set: Zendesk, Braze and support chat. This
                // matches SetFactory's size hints of three individual providers and no collection
                // providers.
                FcmTokenSendWorker_AssistedFactory_Impl(FcmTokenSendWorker_Factory(SetFactory.builder<TokenSender>(3, 0)
                    .addProvider(ZendeskFcmTokenSenderImpl_Factory(zendeskSdkConfiguratorImplProvider).widen())
                    .addProvider(BrazeFcmTokenSender_Factory(provideBrazeProvider).widen())
                    .addProvider(Provider<TokenSender> { supportChat.get().let { SupportChatTokenSender(it.chatEnabled, it.pushEnabled, ZendeskTokenUpdaterImpl()) } })
                    .build()))
            })
            .put(BrazeInstallReferrerSendWorker::class.java, Provider<ChildWorkerFactory> {
                // Install-referrer data comes from a context-backed source and goes out through
                // the Braze user tracker binding.
                BrazeInstallReferrerSendWorker_AssistedFactory_Impl(BrazeInstallReferrerSendWorker_Factory(
                    GooglePlayInstallRefererDataSource_Factory(provideContextProvider), provideBrazeUserTrackerProvider,
                ))
            })
            .put(ReferralPromoterPromoCodeSendWorker::class.java, Provider<ChildWorkerFactory> {
                // The referrals API is built from ServicesBuilder over the shared OkHttp decorator
                // and the context, not from servicesGeneratorProvider.
                val referralsApi = ReferralsApiModule_ProvideReferralsApiFactory.create(
                    ReferralsApiModule(), provideContextProvider, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
                )
                // The data source maps referral info to domain objects and reads security
                // settings.
                val referralsDataSource = ReferralsDataSource_Factory.create(referralsApi, ReferralInfoDataToDomainMapper_Factory(), securitySettingsImplProvider)
                // The interactor wraps the referrals repo from the module. Promo codes come from
                // the same PromoCodeLocalStorageImpl factory that the auth screens read.
                ReferralPromoterPromoCodeSendWorker_AssistedFactory_Impl(ReferralPromoterPromoCodeSendWorker_Factory(
                    ReferralsInteractor_Factory.create(ReferralsInteractorModule_ProvideReferralsRepoFactory.create(referralsDataSource)),
                    promoCodeLocalStorageImplProvider,
                ))
            })
            .put(PlayIntegrityRetryTokenRequestWorker::class.java, Provider<ChildWorkerFactory> {
                // Both Play Integrity workers read playIntegrityRepoImplProvider and
                // playIntegrityStorageImplProvider. These are getters, so each resolution builds
                // new repo and storage factory chains.
                PlayIntegrityRetryTokenRequestWorker_AssistedFactory_Impl(PlayIntegrityRetryTokenRequestWorker_Factory.create(
                    playIntegrityRepoImplProvider, playIntegrityStorageImplProvider, PlayIntegrityAnalyticsImpl_Factory(),
                ))
            })
            .put(PlayIntegrityRetrySendResultsWorker::class.java, Provider<ChildWorkerFactory> {
                // The send-results worker also takes the starter, which holds a
                // SafeWorkManagerHolder over the cached WorkManager configuration.
                PlayIntegrityRetrySendResultsWorker_AssistedFactory_Impl(PlayIntegrityRetrySendResultsWorker_Factory.create(
                    playIntegrityRepoImplProvider, playIntegrityStorageImplProvider, playIntegrityStarterImplProvider,
                    PlayIntegrityAnalyticsImpl_Factory(),
                ))
            })
            .build()
        // The KYC image upload and survey submission workers' parts: the overview's images, the KYC survey and its
        // submission (SurveyKycProgressListener).
        val kycImagesStorageProvider get() = KycImageStorage_Factory(ImagesStorageModule_Companion_ImageInfoDaoFactory(provideContextProvider))
        // A getter, not a stored value. Every read constructs a new images-manager factory over a
        // new images-storage factory, whose DAO comes from the context.
        val kycImagesManagerProvider get() = ImagesManagerModule_ProvideImagesManagerFactory(kycImagesStorageProvider)
        // The KYC repository pairs a remote source, using the KYC service from the services
        // generator, with the local survey data source that the survey repositories also read.
        val kycRepositoryProvider get() = KycRepositoryImpl_Factory(
            KycDataSource_Factory(KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), servicesGeneratorProvider)),
            surveyDataSourceLocalProvider,
        )
        // Each read returns a new lambda Provider. Each get() of that provider builds a complete
        // survey repository chain (service, local source, submit-request provider) and a
        // SurveyKycProgressListener, then returns it as KycProgressListener.
        val kycProgressListenerProvider get() = Provider<KycProgressListener> { SurveyKycProgressListener_Factory(
            SurveyRepositoryAtlasImpl_Factory(
                SurveyDataSourceAtlas_Factory(SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory(SurveyDataModuleAtlas(), servicesGeneratorProvider)),
                surveyDataSourceLocalProvider,
                SubmitSurveyRequestProvider_Factory(surveyDataSourceLocalProvider, localeManagerImplProvider),
            ),
            surveyDataSourceLocalProvider,
        ).get() as KycProgressListener }
        // Each call returns a new factory bound to this root, so the KYC activity's component
        // resolves app-level bindings against this graph.
        override fun kycActivityComponentFactory(): co.fentetia.atlas.talakyc.dagger.KycActivityComponent.Factory =
            KycActivityComponent_Factory(this)
        override fun kycInstructionsActivityComponentFactory(): co.fentetia.atlas.talakyc.dagger.KycInstructionsActivityComponent.Factory =
            KycInstructionsActivityComponent_Factory(this)
        override fun kycSelfieInstructionsComponentFactory(): co.fentetia.atlas.talakyc.dagger.KycSelfieInstructionsComponent.Factory =
            KycSelfieInstructionsComponent_Factory(this)
        // Returns a new KycSelfieCameraAndEngagementEngineFactory bound to this root on each call.
        override fun getFactory(): KycSelfieCameraAndEngagementEngineFactory = KycSelfieCameraAndEngagementEngineFactory(this)
        // Rebuilt on every read. The KycImageUploadWorker map entry reads this getter on each
        // resolution, so every resolution gets a fresh factory graph, down to new
        // SecurePreferences and KYC config factories.
        val kycImageUploadWorkerFactory: KycImageUploadWorker_Factory get() = run {
            // One SecurePreferences factory per build, shared inside this chain by the
            // upload-status analytics storage, the ID-docs registry and the remote-config fetcher;
            // securePreferencesProvider is not used here.
            val securePreferences = SecurePreferences_Factory(provideContextProvider)
            // The KYC config drives two country-specific flags below: whether files are cleaned
            // after upload, and whether the survey is submitted automatically.
            val kycConfig = GlobalConfigModule_ProvideKycConfigFactory(provideGlobalConfigProvider)
            // Notifications go through KycModule, using the context, a notifications channel
            // configurator and the survey-based KYC dynamic config. Document uploads reuse
            // documentUploaderProvider through a lambda.
            KycImageUploadWorker_Factory.create(
                kycImagesManagerProvider,
                KycModule_ProvideKycNotificationCreatorFactory.create(
                    KycModule(), provideContextProvider, NotificationsChannelConfigurator_Factory.create(provideContextProvider).widen(),
                    SurveyBasedCommonKycDynamicConfig_Factory.create(provideContextProvider),
                ),
                AtlasKycImagesUseCaseImpl_Factory({ documentUploaderProvider.get() }, surveyDataSourceLocalProvider, kycImagesStorageProvider),
                kycRepositoryProvider,
                UploadStatusAnalyticsImpl_Factory(UploadStatusAnalyticsStorageImpl_Factory(securePreferences)),
                { KycQuestionTagToAnalyticsImageTypeMapper() },
                PageIdToAnalyticsDocumentTypeMapper_Factory(IdDocsRegistryImpl_Factory(securePreferences)),
                ImageConfigFetcher_Factory(RemoteConfigFetcher_Factory(
                    securePreferences, SafeWorkManagerHolder_Factory(provideContextProvider, provideWorkManagerConfigurationProvider),
                )),
                kycProgressListenerProvider,
                KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldCleanFileAfterUploadFactory.create(kycConfig),
                KycImageUploadWorkerCountrySpecificConfigProviderModule_ProvideShouldSubmitSurveyAutomaticallyFactory.create(kycConfig),
                KycModule_ProvideNotificationManagerFactory(KycModule(), provideContextProvider),
            )
        }
        // The same chain as the currency inside lpsRepoImplProvider's term-summary mapper, built
        // as a separate factory. Both start from the android core config.
        val currencyProvider = CurrencyModule_ProvidesCurrencyFactory(
            CurrencyModule(),
            AndroidCoreConfigModule_ProvidesCurrencyFactory(
                AndroidCoreConfigModule(),
                AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory(
                    AndroidCoreConfigModule(),
                    GlobalConfigModule_ProvidesAndroidCoreConfigFactory(provideGlobalConfigProvider),
                ),
            ),
        )


        // A getter-backed property: each read returns a new factory that captures this root. That
        // factory is defined at the end of this file.
        override val sDUIErrorDaggerComponentFactory: SDUIErrorDaggerComponent.Factory
            get() = SDUIErrorDaggerComponent_e3cce516Factory(this)

        // The SDUI cards' components, one factory each; every create() builds a new component.
        override fun guaranteedApprovalCardComponentComponentFactory(): GuaranteedApprovalCardComponentComponent.Factory =
            `DaggerAppInitializerComponent$GuaranteedApprovalCardComponentComponent_eebefa7eFactory`(this)
        // Declared as a property, but its getter still creates a new factory on each access, just
        // like the function-style factories around it.
        override val creditPricingCardDaggerComponentFactory: CreditPricingCardDaggerComponent.Factory
            get() = `DaggerAppInitializerComponent$CreditPricingCardDaggerComponent_d9aac4d1Factory`(this)
        override fun growthHeadlineDaggerComponentFactory(): GrowthHeadlineDaggerComponent.Factory =
            `DaggerAppInitializerComponent$GrowthHeadlineDaggerComponent_daa9c696Factory`(this)
        override fun growthReferralSectionDaggerComponentFactory(): GrowthReferralSectionDaggerComponent.Factory =
            `DaggerAppInitializerComponent$GrowthReferralSectionDaggerComponent_92369dceFactory`(this)
        override fun growthSeparatorDaggerComponentFactory(): GrowthSeparatorDaggerComponent.Factory =
            `DaggerAppInitializerComponent$GrowthSeparatorDaggerComponent_e9d360e5Factory`(this)
        override val brazeBannerCardsDaggerComponentFactory: BrazeBannerCardsDaggerComponent.Factory
            get() = DaggerAppInitializerComponentBrazeBannerCardsDaggerComponentFactory(this)
        override val contactUsCardDaggerComponentFactory: ContactUsCardDaggerComponent.Factory
            get() = ContactUsCardDaggerComponent_a1c27805Factory(this)
        override fun contactCustomerSupportCardDaggerComponentFactory(): ContactCustomerSupportCardDaggerComponent.Factory =
            ContactCustomerSupportCardDaggerComponent_df587e7bFactory(this)
        override fun learnToolbarDaggerComponentFactory(): LearnToolbarDaggerComponent.Factory =
            LearnToolbarDaggerComponent_f0d90bf6Factory(this)
        override fun profileActionsDaggerComponentFactory(): ProfileActionsDaggerComponent.Factory =
            ProfileActionsDaggerComponent_179d2f50Factory(this)
        // This factory() overrides the member that returns
        // BiometricBannerProfileDaggerComponent.Factory. It has no tie to the companion's
        // factory() at the top.
        override fun factory(): BiometricBannerProfileDaggerComponent.Factory =
            DaggerAppInitializerComponentBiometricBannerProfileDaggerComponent_5eec1df7Factory(this)
        override fun dueInformationCardDaggerComponentFactory(): DueInformationCardDaggerComponent.Factory =
            `DaggerAppInitializerComponent$DueInformationCardDaggerComponent_5be87a14Factory`(this)
        override val cashbackHowItWorksSectionDaggerComponentFactory: CashbackHowItWorksSectionDaggerComponent.Factory
            get() = `DaggerAppInitializerComponent$CashbackHowItWorksSectionDaggerComponent_480af4a4Factory`(this)
        override val creditChartDaggerComponentFactory: CreditChartDaggerComponent.Factory
            get() = CreditChartDaggerComponentFactory(this)
        override val recoveryOffersBannerDaggerComponentFactory: RecoveryOffersBannerDaggerComponent.Factory
            get() = DaggerAppInitializerComponentRecoveryOffersBannerDaggerComponent_04215401Factory(this)
        // The growth card, analysis section, cashback dashboard and footer use *FactoryImpl
        // classes; each call again creates a new one over this root.
        override fun growthCardDaggerComponentFactory(): GrowthCardDaggerComponent.Factory = GrowthCardDaggerComponentFactoryImpl(this)
        override fun growthAnalysisSectionDaggerComponentFactory(): co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection.GrowthAnalysisSectionDaggerComponent.Factory =
            GrowthAnalysisSectionDaggerComponentFactoryImpl(this)
        override fun growthCashbackDashboardDaggerComponentFactory(): co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard.GrowthCashbackDashboardDaggerComponent.Factory =
            GrowthCashbackDashboardDaggerComponentFactoryImpl(this)
        override val growthFooterDaggerComponentFactory: co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter.GrowthFooterDaggerComponent.Factory
            get() = GrowthFooterDaggerComponentFactoryImpl(this)
        override fun lendingCardV2DaggerComponentFactory(): co.fentetia.atlas.home.sdui.components.lendingcardv2.LendingCardV2DaggerComponent.Factory =
            LendingCardV2DaggerComponent_f46a21e9Factory(this)
        override fun personalizedOfferCardDaggerComponentFactory(): co.fentetia.atlas.home.sdui.components.personalizedoffercard.PersonalizedOfferCardDaggerComponent.Factory =
            PersonalizedOfferCardDaggerComponent_93ceb746Factory(this)
        override fun sduiLendingCardDaggerComponentFactory(): co.fentetia.atlas.home.dagger.SDUILendingCardDaggerComponent.Factory =
            SDUILendingCardDaggerComponent_c86a5bf2Factory(this)
        override val profileToolbarDaggerComponentFactory: co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolbarDaggerComponent.Factory
            get() = ProfileToolbarDaggerComponent_2306266cFactory(this)
        override fun recommendedOfferBannerDaggerComponentFactory(): RecommendedOfferBannerDaggerComponent.Factory =
            RecommendedOfferBannerDaggerComponent_826adb8aFactory(this)
        override fun repaymentStreaksCardDaggerComponentFactory(): RepaymentStreaksCardDaggerComponent.Factory =
            DaggerAppInitializerComponentRepaymentStreaksCardDaggerComponentFactory(this)
        override val biometricBannerHomeDaggerComponentFactory: BiometricBannerHomeDaggerComponent.Factory
            get() = DaggerAppInitializerComponentBiometricBannerHomeDaggerComponent_8188b495Factory(this)
        override val growthLateBannerDaggerComponentFactory: GrowthLateBannerDaggerComponent.Factory
            get() = `DaggerAppInitializerComponent$GrowthLateBannerDaggerComponent_a09540f3Factory`(this)
        override fun recentArticlesDaggerComponentFactory(): RecentArticlesDaggerComponent.Factory = RecentArticlesDaggerComponentFactoryImpl(this)
        override val topTopicsDaggerComponentFactory: TopTopicsDaggerComponent.Factory
            get() = `DaggerAppInitializerComponent$TopTopicsDaggerComponent_f4fb09bfFactory`(this)
        override fun inviteCardDaggerComponentFactory(): co.fentetia.atlas.home.sdui.components.invite.InviteCardDaggerComponent.Factory =
            InviteCardDaggerComponent_bc02c92dFactory(this)
        override fun supportChatFabDaggerComponentFactory(): co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabDaggerComponent.Factory =
            `DaggerAppInitializerComponent$SupportChatFabDaggerComponent_4678ca70Factory`(this)
        override val waiverCardDaggerComponentFactory: co.fentetia.atlas.home.sdui.components.waiver.WaiverCardDaggerComponent.Factory
            get() = `DaggerAppInitializerComponent$WaiverCardDaggerComponent_9bca41bfFactory`(this)
        override val paymentInstructionDetailsFactory: co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionDetailsDaggerComponent.Factory
            get() = PaymentInstructionDetailsDaggerComponentFactory(this)
        // A new base-activity factory over this root on each call.
        override fun getBaseActivityFactory(): BaseActivityComponent.Factory = BaseActivityComponent_aeb92324Factory(this)

        // The Zendesk activities' help center navigator reads these.
        val supportRequestConfigurationFactory = Provider<SupportRequestConfigurationFactory> {
            SupportRequestConfigurationFactoryImpl(stringResourceResolverProvider.get())
        }
        // Each get() builds the help center config through a new module factory. The help center
        // navigator receives this provider.
        val helpCenterConfigProvider = Provider<HelpCenterConfig> { AppInitializerModule_ProvideHelpCenterConfigFactory().get() }
        // The Zendesk activities' factory gets this root, from which it reaches
        // helpCenterNavigatorFor and the two providers above.
        override fun zendeskActivitiesComponentFactory(): ZendeskActivitiesComponent.Factory = ZendeskActivitiesComponentFactory(this)

        /** The help center navigator of an activity's component: support opens from that activity. */
        fun helpCenterNavigatorFor(activity: Provider<out Activity>): Provider<HelpCenterNavigator> =
            HelpCenterNavigatorImpl_Factory.create(
                securitySettingsImplProvider.widen(),
                supportRequestConfigurationFactory,
                SupportCenterLauncherImpl_Factory.create(
                    activity.widen(), RequestActivityUiConfigFactory_Factory.create(stringResourceResolverProvider),
                ).widen(),
                ZendeskPushNotificationDisplayer_Factory.create(
                    provideContextProvider,
                    NotificationsChannelConfigurator_Factory.create(provideContextProvider).widen(),
                    ZendeskPushNotificationsIdsStorage_Factory.create(securePreferencesProvider).widen(),
                    UniqueNotificationIdGenerator_Factory.create(securePreferencesProvider),
                ),
                helpCenterConfigProvider,
            ).widen()

        /**
         * The auth view model that the activity components' view model maps register: its chain (attribution,
         * referrer storage, Sardine flow, session state, post-auth destination, crypto wallet recovery, default
         * biometric enrollment) reads app-wide bindings only, so one provider serves every component.
         */
        val authViewModelImplProvider: AuthViewModelImpl_Factory by lazy {
            // This block runs on first access only, and later reads return the same
            // AuthViewModelImpl_Factory. The lazy delegate is synchronized by default, so
            // concurrent first reads run it once. It also lets the block read fields declared
            // below, such as authStateProvider, which a plain initializer would see unassigned.
            // Biometric status combines the keystore, the device checker and the auth-config flag
            // with remote config.
            val biometricStatus = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
                BiometricKeystoreManagerImpl_Factory.create(contextProvider, bindSecuritySettingsProvider.widen()).widen(),
                BiometricCheckerImpl_Factory.create(applicationContextProvider).widen(),
                IsBiometricAuthEnabledUseCaseImpl_Factory.create(isBiometricsAuthEnabledProvider, extensionRemoteConfigFactory),
            )
            // One wallet repo factory is shared by the wallet-details and signer-recovery use
            // cases below, so both see the same remote, blockchain and keystore-backed local
            // sources.
            val cryptoWalletRepo = CryptoWalletRepoImpl_Factory.create(
                CryptoWalletRemoteDataSourceImpl_Factory.create(
                    CryptoWalletApiModule_ProvideApiFactory.create(CryptoWalletApiModule(0), servicesGeneratorProvider),
                ).widen(),
                BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(CrossmintApiModule(0),
                    CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(CryptoConfigModule(0)),
                        AppOkHttpDecorator_Factory.getInstance()))).widen(),
                CryptoLocalDataSourceImpl_Factory.create(applicationContextProvider,
                    CryptoKeystoreManagerImpl_Factory.create(applicationContextProvider)).widen(),
                CreateWalletRequestMapper_Factory.create(walletRequestDataProvider), WalletDetailsDataToDomainMapper_Factory.create(),
            )
            // Many arguments are aliases declared below, such as authDataStorageProvider,
            // localeManagerProvider, promoCodeLocalStorageProvider and authStateProvider. They all
            // resolve when this block first runs. The post-auth destination combines biometric
            // status, initial permission status and the biometrics-dismissed flag.
            AuthViewModelImpl_Factory.create(zendeskSdkConfiguratorImplProvider.widen(),
                realUxCamSessionControllerProvider.widen(), bindSecuritySettingsProvider.widen(), analyticsTrackerProvider,
                AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(
                    AttributionApiModule_ProvidesAttributionApiFactory.create(AttributionApiModule(), servicesGeneratorProvider))).widen(),
                authDataStorageProvider, localeManagerProvider.widen(), promoCodeLocalStorageProvider.widen(),
                TalaReferrerLocalStorageImpl_Factory.create(sharedPreferencesFactory.widen(), promoCodeLocalStorageProvider.widen()).widen(),
                bindSessionTrackerProvider.widen(), authStateProvider.widen(), permissionConsentsConfigProvider,
                UpdateSardineSdkFlowUseCaseImpl_Factory.create(sardineInitializerImplProvider).widen(),
                LayoutUtils2.provideCrashInfo(crashInfoModule, sardineProvider, applicationContextFactory),
                PostAuthNavigationDestinationUseCaseImpl_Factory.create(biometricStatus,
                    getInitialPermissionsStatusUseCaseImplProvider.widen(), isBiometricsDismissedUseCaseProvider.widen()).widen(),
                syncSDUIFeatureFlagsUseCaseImplProvider.widen(), getPrivacyConsentStatusUseCaseImplProvider.widen(),
                RecoverWalletIfNecessaryUseCaseImpl_Factory.create(GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepo).widen(),
                    RecoverWalletSignerUseCaseImpl_Factory.newInstance(cryptoWalletRepo,
                        AndroidDeviceInfoProvider_Factory.create(applicationContextProvider)).widen()).widen(),
                IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(defaultBiometricEnrollmentConfigProvider,
                    featureToggleProvider.widen()),
            )
        }

        // The SDUI cards' components read these bindings under these names.
        val sduiRepoProvider: Provider<SDUIRepo> = realSDUIRepoProvider.widen()
        // These getters return existing providers and create nothing on read.
        val brazeUserTrackerFactoryProvider get() = provideBrazeUserTrackerProvider
        // sduiRepo and sduiRepoProvider name the same Provider<SDUIRepo>, and each get() still
        // builds a new RealSDUIRepo.
        val sduiRepo get() = sduiRepoProvider

        // The recommended offer banner's state (the session it was dismissed in) is one for the app.
        val recommendedOfferBannerStateRepoProvider: Provider<RecommendedOfferBannerStateRepo> =
            DoubleCheck.provider { RecommendedOfferBannerStateRepoImpl(securitySettingsImplProvider.get()) }
        // Both banner use cases take the same cached state repo, so the show check and the dismiss
        // action work against one RecommendedOfferBannerStateRepoImpl.
        val shouldShowRecommendedOfferBannerUseCase = ShouldShowRecommendedOfferBannerUseCaseImpl_Factory.create(recommendedOfferBannerStateRepoProvider)
        val dismissRecommendedOfferBannerUseCase = DismissRecommendedOfferBannerUseCaseImpl_Factory.create(recommendedOfferBannerStateRepoProvider)

        // The error screen's component reads these bindings under these names.
        val localeManagerProvider get() = localeManagerImplProvider
        val providesBrazeProvider get() = provideBrazeUserTrackerProvider

        // The auth component reads these bindings under these names.
        val brazeUserTrackerFactory get() = provideBrazeUserTrackerProvider
        // The getter aliases in this block return fields' current values and build nothing. The
        // auth component therefore shares the root's providers and, where present, their
        // DoubleCheck caches.
        val servicesGeneratorFactory get() = servicesGeneratorProvider
        val securitySettingsFactory get() = securitySettingsImplProvider
        val localeManagerFactory get() = localeManagerImplProvider
        val ioDispatcherProvider get() = provideIODispatcherProvider
        val analyticsConfigFactory get() = provideAnalyticsConfigProvider
        val contextFactory get() = provideContextProvider
        val applicationContextFactory get() = provideApplicationContextProvider
        val appVersionStorageFactory get() = appVersionStorageProvider
        val sharedPreferencesFactory get() = provideSharedPreferencesProvider
        // lpsRepoFactory is the cached repo provider itself, so children that read it share the
        // graph's single LpsRepoImpl.
        val lpsRepoFactory get() = lpsRepoImplProvider
        val extensionRemoteConfigFactory get() = provideExtensionRemoteConfigProvider
        val realUxCamSessionControllerFactory get() = realUxCamSessionControllerProvider
        val syncSduiFeatureFlagsUseCase get() = syncSDUIFeatureFlagsUseCaseImplProvider
        // Unlike the getter aliases, these are stored lambda Providers, created once during
        // construction. Each get() still forwards to the underlying factory, building a new object
        // wherever that factory does.
        val syncLpsProductUseCaseFactory = Provider<SyncLpsProductUseCase> { syncLpsProductUseCaseImplProvider.get() }
        val lpsStorageFactory = Provider<LpsStorage> { lpsStorageImplProvider.get() }
        // Exposes the Sardine repo as SardineKeyRepo, with a new repo on each get().
        val sardineRepo = Provider<SardineKeyRepo> { sardineRepoImplProvider.get() }
        // A new use case factory over the Sardine repo; the Sardine initializer builds its own
        // copy of the same use case internally.
        val isSardineEnabledUseCase = IsSardineEnabledUseCaseImpl_Factory(sardineRepoImplProvider)
        val phoneNumberUpdateStorage = Provider<PhoneNumberUpdateStorage> { phoneNumberUpdateStorageImplProvider.get() }
        // The auth config from the global config; the UI, domain and data configs below are all
        // derived from it.
        val authConfigProvider = GlobalConfigModule_ProvideAuthConfigFactory(provideGlobalConfigProvider)
        val authUiConfig = AuthConfigModule_ProvideAuthUiConfigFactory.create(authConfigProvider)
        val authDomainConfig = AuthConfigModule_ProvideAuthDomainConfigFactory.create(authConfigProvider)
        // checkNotNull turns a null auth config into an IllegalStateException at get() time,
        // instead of a NullPointerException when dataConfig is read.
        val authDataConfig = Provider<AuthDataConfig> { checkNotNull(authConfigProvider.get()).dataConfig }

        // App-wide bindings that the auth, lps interruption / upgrade and error screens' components read.
        val crashInfoModule = CrashInfoModule()
        val sardineProvider = e_2.a(debugConfig)
        // Each get() builds a new Firebase analytics object and a new FirebaseUserTrackerImpl,
        // cast to FirebaseUserTracker. The auth view model and many aliases below resolve to this
        // provider.
        val analyticsTrackerProvider = Provider<FirebaseUserTracker> {
            FirebaseUserTrackerImpl_Factory(
                FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(FirebaseAnalyticsModule(), provideContextProvider),
            ).get() as FirebaseUserTracker
        }
        // Promo codes persist in shared preferences. The auth view model, the referrer storage and
        // the promoter worker all read them through this factory.
        val promoCodeLocalStorageImplProvider = PromoCodeLocalStorageImpl_Factory(provideSharedPreferencesProvider)
        // Holds AmplitudeUserPropertySetterImpl_Factory itself as a value; no instance is created
        // here.
        val amplitudeTrackerProvider = AmplitudeUserPropertySetterImpl_Factory
        // Cached, so the receive side (authStateProvider) and the send side below are both built
        // over one NavigationBus object.
        val navigationBusProvider = DoubleCheck.provider<NavigationBus>(RealNavigationBus_Factory.widen())
        val authStateProvider = RealReceiveNavigation_Factory(navigationBusProvider)
        val sendNavigationProvider = RealSendNavigation_Factory(navigationBusProvider)
        // The navigation coroutine scope is cached as well, giving one scope per graph.
        val navigationCoroutineScopeProvider =
            DoubleCheck.provider<co.fentetia.navigation.NavigationCoroutineScope>(co.fentetia.navigation.RealNavigationCoroutineScope_Factory.widen())
        val isBiometricsAuthEnabledProvider = BiometricAuthConfigModule_ProvideIsBiometricsAuthEnabledFactory.create(authDomainConfig)
        // Each get() builds a new module factory and casts its value to Boolean. The auth view
        // model's default-enrollment check reads this flag.
        val defaultBiometricEnrollmentConfigProvider = Provider<Boolean> {
            AppInitializerModule_ProvideIsDefaultBiometricEnrollmentEnabledFactory(appInitializerModule).get() as Boolean
        }
        // Same shape as the enrollment flag, for email verification. Children reach it through
        // bindIsEmailVerificationEnabledProvider.
        val emailVerificationConfigProvider = Provider<Boolean> {
            AppInitializerModule_ProvideIsEmailVerificationEnabledFactory(appInitializerModule).get() as Boolean
        }
        // Whether unauthenticated users may update their phone number, derived from the auth UI
        // config.
        val phoneNumberUpdateEnabled =
            IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory(authUiConfig)
        // A cached BrazeInitializer over the application, exposed to children through
        // bindBrazeInitializerProvider and its aliases. The parallel startup constructs a
        // BrazeInitializerImpl of its own.
        val brazeInitializerImplProvider = DoubleCheck.provider<BrazeInitializer> { BrazeInitializerImpl(applicationProvider.get()) }
        // Not cached: each get() yields a new observer over the application, the same construction
        // the Sardine initializer uses.
        val connectivityObserverImplProvider = ConnectivityObserverImpl_Factory.create(applicationProvider)
        // The current-time use case feeds the installments repayment information and the time
        // aliases below.
        val getCurrentTimeUseCaseImplProvider = GetCurrentTimeUseCaseImpl_Factory()
        // Telephony tools need the application context and the permissions checker. The OTP
        // listener is built on top of them.
        val telephonyToolsImplProvider = TelephonyToolsImpl_Factory(provideApplicationContextProvider, permissionsCheckerFactory)
        // The device id provider is given a DummyDeviceIdStorage. The IMEI storage below pairs a
        // DeviceIdStorage with this provider.
        val deviceIdProviderImplProvider =
            DeviceIdProvider_Factory(provideContextProvider, permissionsCheckerFactory, DummyDeviceIdStorage_Factory(provideContextProvider))
        // A FirebaseRemoteConfigBooleanReader factory over the module's remote config. The
        // feature-flag aliases expose it as RemoteConfigBooleanReader.
        val networkProvider = FirebaseRemoteConfigBooleanReader_Factory.create(provideExtensionRemoteConfigProvider)
        // Initial permission status combines the checker, the permissions domain config and a
        // completion checker over auth data storage. The post-auth destination use case reads it.
        val getInitialPermissionsStatusUseCaseImplProvider = GetInitialPermissionsStatusUseCaseImpl_Factory.create(
            permissionsCheckerFactory,
            permissionsDomainConfig,
            InitialPermissionsFlowCompletionCheckerImpl_Factory.create(authDataStorageFactory),
        )
        // All four biometrics use cases below work through this one repo factory over auth data
        // storage, so setters and getters act on the same storage.
        val biometricsSettingsRepoProvider = BiometricsSettingsRepoImpl_Factory.create(authDataStorageFactory)
        val isBiometricsDismissedUseCaseImplProvider = IsBiometricsDismissedUseCaseImpl_Factory.create(biometricsSettingsRepoProvider)
        val setBiometricsDismissedUseCaseImplProvider = SetBiometricsDismissedUseCaseImpl_Factory.create(biometricsSettingsRepoProvider)
        val isLoginPinBiometricsToggleCheckedUseCaseImplProvider =
            IsLoginPinBiometricsToggleCheckedUseCaseImpl_Factory.create(biometricsSettingsRepoProvider)
        val setLoginPinBiometricsToggleCheckedUseCaseImplProvider =
            SetLoginPinBiometricsToggleCheckedUseCaseImpl_Factory.create(biometricsSettingsRepoProvider)
        // The user consent repo works over the privacy policy service from the services generator.
        // The get and submit privacy consent use cases below share this factory.
        val userConsentRepoProvider = UserConsentRepoImpl_Factory.create(
            UserConsentRemoteDataSourceImpl_Factory.create(
                UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory(UserConsentServiceModule(), servicesGeneratorProvider),
            ),
        )
        val getPrivacyConsentStatusUseCaseImplProvider = GetPrivacyConsentStatusUseCaseImpl_Factory.create(userConsentRepoProvider)
        val submitPrivacyConsentStatusUseCaseImplProvider = SubmitPrivacyConsentStatusUseCaseImpl_Factory.create(userConsentRepoProvider)
        // Built over security settings and exposed to children as GetUserIdUseCase under several
        // aliases.
        val getUserIdUseCaseFactory = GetUserIdUseCaseImpl_Factory.create(securitySettingsImplProvider)
        // A plain factory, not cached. The auth view model, the Zendesk FCM token sender and the
        // configurator aliases each get a new instance, while the parallel startup builds its own.
        val zendeskSdkConfiguratorImplProvider = ZendeskSdkConfiguratorImpl_Factory.create()
        // OTP attempts persist in shared preferences through a helper. Children read them via
        // bindOtpAttemptsStorageImplProvider.
        val otpAttemptsStorageProvider = OtpAttemptsStorageImpl_Factory(OtpAttemptsStorageHelper_Factory(provideSharedPreferencesProvider))
        // The OTP config feeds the UI config that otpUiConfigProvider builds further down.
        val otpConfigProvider = GlobalConfigModule_ProvideOtpConfigFactory(provideGlobalConfigProvider)
        val permissionConsentsConfigProvider = PermissionsConfigModule_ProvidePermissionConsentsConfigFactory(
            GlobalConfigModule_ProvidePermissionsConfigFactory(provideGlobalConfigProvider),
        )
        // Permission analytics go out through the Braze user tracker binding.
        val permissionsBrazeAnalyticsImplProvider = PermissionsBrazeAnalyticsImpl_Factory.create(provideBrazeUserTrackerProvider)
        // Permission storage over shared preferences, exposed under several storage aliases.
        val permissionsStorageProvider = PermissionsModule_Companion_ProvideStorageFactory(provideSharedPreferencesProvider)
        // Formats phone numbers with the application context and the number format from the
        // android core config. The unified cash-out profile mapper and the top-up confirmation use
        // it as well.
        val phoneNumberFormatterImplProvider = PhoneNumberFormatterImpl_Factory(provideApplicationContextProvider, phoneNumberFormat)
        // Submitting Sardine data needs the cached initializer and a config repo over the remote
        // config.
        val submitSardineDataUseCaseImplProvider = SubmitSardineDataUseCaseImpl_Factory(
            sardineInitializerImplProvider,
            SardineConfigRepoImpl_Factory.create(provideExtensionRemoteConfigProvider),
        )
        // Text and focus tracking both forward to the same cached Sardine initializer.
        val trackTextChangeUseCaseImplProvider = TrackTextChangeUseCaseImpl_Factory(sardineInitializerImplProvider)
        val trackFocusChangeUseCaseImplProvider = TrackFocusChangeUseCaseImpl_Factory(sardineInitializerImplProvider)
        val sardineKeyAnalyticsImplProvider = SardineKeyAmplitudeAnalyticsImpl_Factory.create()
        // The shared SecurePreferences factory, used for help-center notification ids, Play
        // Integrity and SafetyNet nonces, and the aliases below. The KYC upload chain builds its
        // own instead.
        val securePreferencesProvider = SecurePreferences_Factory(provideContextProvider)
        // Per the class rule, each get() yields a new SessionTrackerImpl. sessionTracker() below
        // calls get() once per call.
        val sessionTrackerImplProvider = SessionTrackerImpl_Factory(provideApplicationContextProvider)
        // Resolves string resources through the context. The support request configuration and the
        // help center launcher's UI config both read it.
        val stringResourceResolverProvider = StringResourceResolver_Factory(provideContextProvider)
        // Local survey storage over the survey database. The KYC repo, the progress listener's
        // survey repo, AtlasKycImagesUseCaseImpl and the purpose-survey repo all read this same
        // factory.
        val surveyDataSourceLocalProvider = SurveyDataSourceLocalImpl_Factory(
            SurveyDataModuleAtlas_ProvideSurveyDbDataSourceFactory(SurveyDataModuleAtlas(), provideApplicationContextProvider),
        )
        // IMEI storage combines a new DeviceIdStorage factory with the device id provider above.
        val deviceImeiStorageProvider = DeviceImeiStorage_Factory(DeviceIdStorage_Factory(provideContextProvider), deviceIdProviderImplProvider)

        // The LPS account with its repayment schedule and information, as the sync and the LPS screens read it.
        val lpsGetAccountUseCaseProvider = run {
            // run executes once during construction. It reads syncLpsProductUseCaseFactory and
            // getCurrentTimeUseCaseImplProvider, which must stay declared above it, or the
            // factories would receive unassigned nulls. The stored result is one factory shared by
            // every reader, while its get() still builds new use cases.
            val lpsRepo: Provider<LpsRepo> = lpsRepoImplProvider.widen()
            val currentTime: Provider<GetCurrentTimeUseCase> = getCurrentTimeUseCaseImplProvider.widen()
            // Drawn accounts combine the one-draw schedule (from the drawn amortization schedule)
            // with the installments schedule (from the repayment schedule), both read from the
            // cached repo.
            val drawnAccountWithSchedule = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
                GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(lpsRepo)).widen(),
                GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(lpsRepo)).widen(),
            )
            // The account use case also takes the product sync, repayment information computed
            // against the current time, and a repeat-borrower check over the repo and security
            // settings.
            LpsGetAccountUseCaseImpl_Factory.create(lpsRepo, syncLpsProductUseCaseFactory,
                drawnAccountWithSchedule.widen(),
                GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(currentTime)).widen(),
                CheckRepeatBorrowerUseCaseImpl_Factory.create(lpsRepo, securitySettingsImplProvider.widen()))
        }

        // Syncing the LPS account (after log-in and on the sync-retry screen) reads only app-wide bindings.
        val syncLpsAccountUseCaseProvider: Provider<SyncLpsAccountUseCase> = run {
            // Built once at construction and typed as Provider<SyncLpsAccountUseCase>. It reuses
            // lpsGetAccountUseCaseProvider rather than building a second account chain, so that
            // field must come first.
            val lpsRepo: Provider<LpsRepo> = lpsRepoImplProvider.widen()
            val getAccount = lpsGetAccountUseCaseProvider
            // Account creation needs the LPS storage, the repo and the product sync.
            val createAccount = LpsCreateAccountUseCaseImpl_Factory.create(lpsStorageFactory, lpsRepo, syncLpsProductUseCaseFactory)
            // The sync also marks the due banner as dismissed, through a dismissal repo over the
            // same LPS storage.
            SyncLpsAccountUseCaseImpl_Factory.create(lpsStorageFactory, getAccount.widen(), createAccount.widen(), syncLpsProductUseCaseFactory,
                MarkDueBannerDismissedUseCaseImpl_Factory.create(LpsDismissalRepoImpl_Factory.create(lpsStorageFactory)).widen()).widen()
        }

        // The activities' components whose view model maps hold the auth screens' view models read these
        // bindings under these names.
        val servicesGeneratorImplProvider get() = servicesGeneratorProvider
        // The explicit type arguments expose these under their interfaces, GetCurrentTimeUseCase
        // and LpsRepo, for the components that read them.
        val currentTimeUseCaseImplProvider get() = getCurrentTimeUseCaseImplProvider.widen<GetCurrentTimeUseCase>()
        val lpsRepoProvider get() = lpsRepoImplProvider.widen<LpsRepo>()

        // The user agreement repository over the app's services, that the LPS screens' components read.
        val userAgreementRepoProvider = Provider<co.fentetia.useragreement.UserAgreementRepo> {
            co.fentetia.useragreement.UserAgreementRepoImpl(
                servicesGeneratorProvider.get().create(co.fentetia.useragreement.service.UserAgreementRetrofit::class.java)
                    as co.fentetia.useragreement.service.UserAgreementRetrofit,
                kotlinx.coroutines.Dispatchers.IO, securitySettingsImplProvider.get(),
                co.fentetia.useragreement.mapper.UserAgreementMapper(), co.fentetia.useragreement.mapper.UserAgreementFromRecordsMapper(),
                co.fentetia.useragreement.data.ConsentsResponseToUserConsentsMapperImpl(),
                co.fentetia.useragreement.data.UpdateUserConsentResponseToDomainMapperImpl(),
                co.fentetia.useragreement.data.SignRequestDataToDomainMapperImpl(),
                co.fentetia.useragreement.data.ConsentMetadataToDomainMapperImpl(),
                co.fentetia.useragreement.data.SignRequestLocalDataSourceImpl(
                    provideApplicationContextProvider.get().getSharedPreferences("sign_requests", android.content.Context.MODE_PRIVATE)),
            )
        }
        val provideTriggerEventsProvider get() = permissionsDomainConfig
        // Exposes the permissions checker factory under the PermissionsChecker interface.
        val permissionsCheckerImplProvider get() = permissionsCheckerFactory.widen<PermissionsChecker>()
        val sardineRepoProvider get() = sardineRepo
        val providePromoCodeInputViewModelStorageProvider get() = analyticsTrackerProvider
        val provideAuthUiConfigProvider get() = authUiConfig
        val permissionConsentsConfig get() = permissionConsentsConfigProvider
        val lpsAccountStorageProvider get() = syncLpsProductUseCaseFactory
        val appVersionStorageImplProvider get() = appVersionStorageProvider
        val storageProvider get() = permissionsStorageProvider
        val registerUserRequestDataProvider get() = deviceIdProviderImplProvider
        val provideAuthDomainConfigProvider get() = authDomainConfig
        val provideAuthDataConfigProvider get() = authDataConfig
        // Exposes the remote-config boolean reader (networkProvider) under the
        // RemoteConfigBooleanReader type.
        val featureConfigProvider get() = networkProvider.widen<RemoteConfigBooleanReader>()
        val walletRequestDataProvider get() = countryProvider
        val setPinStorageProvider get() = getUserIdUseCaseFactory.widen<GetUserIdUseCase>()
        val sardineKeyAnalyticsProvider get() = sardineKeyAnalyticsImplProvider.widen<SardineKeyAmplitudeAnalytics>()
        val referrerStorageProvider get() = provideSharedPreferencesProvider.widen<android.content.SharedPreferences>()
        // Each read widens the same cached recaptcha initializer, so every holder reaches one
        // object.
        val recaptchaClientProvider get() = recaptchaInitializerImplProvider.widen<RecaptchaClientFacade>()
        val providesDeviceSwitcherStorageProvider get() = authStateProvider.widen<ReceiveNavigation>()
        val provideTelephonyToolsProvider2 get() = telephonyToolsImplProvider.widen<TelephonyTools>()
        val provideInitConfProvider2 get() = phoneNumberUpdateStorage
        val phoneNumberFormatProvider get() = phoneNumberFormat
        val permissionBrazeAnalyticsImplProvider get() = permissionsBrazeAnalyticsImplProvider.widen<PermissionsBrazeAnalytics>()
        val isSardineEnabledUseCaseImplProvider get() = isSardineEnabledUseCase.widen<IsSardineEnabledUseCase>()
        val phoneNumberUpdateEnabledProvider get() = phoneNumberUpdateEnabled
        val provideIsBiometricsAuthEnabledProvider get() = isBiometricsAuthEnabledProvider
        val applicationContextProvider get() = provideApplicationContextProvider
        val contextProvider get() = provideContextProvider
        val phoneNumberFormatterProvider get() = phoneNumberFormatterImplProvider
        // Three names for the same auth data storage factory. Components that read any of them
        // receive identical bindings.
        val authDataStorageProvider get() = authDataStorageFactory
        val provideAuthDataStorageProvider get() = authDataStorageFactory
        val authDataStorageImplProvider get() = authDataStorageFactory
        val brazeUserTrackerProvider get() = provideBrazeUserTrackerProvider
        val securitySettingsProvider get() = securitySettingsImplProvider
        val permissionsDomainConfigProvider get() = permissionsDomainConfig
        val authUiConfigProvider get() = authUiConfig
        val authDomainConfigProvider get() = authDomainConfig
        val authDataConfigProvider get() = authDataConfig
        val lpsStorageProvider get() = lpsStorageFactory
        val analyticsConfigProvider get() = provideAnalyticsConfigProvider
        // Two more names for the services generator. Every service they create goes through the
        // shared OkHttp decorator.
        val provideServicesGeneratorProvider get() = servicesGeneratorProvider
        val servicesGeneratorFactoryProvider get() = servicesGeneratorProvider

        // The reason-for-contact component, whose view model map also holds the auth screens' view models, reads these
        // bindings under these names.
        val applicationDispatchersProvider get() = sessionProvider
        // Exposes the Amplitude factory object as a provider of AmplitudeUserPropertySetter; the
        // alias itself creates no instance.
        val amplitudeProvider get() = amplitudeTrackerProvider.widen<co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter>()
        val providePermissionsDomainConfigProvider get() = permissionsDomainConfig
        val providePermissionConsentsConfigProvider get() = permissionConsentsConfigProvider
        val provideStorageProvider get() = permissionsStorageProvider
        val lpsAccountDataSourceProvider get() = lpsStorageFactory
        val lpsPreferencesProvider get() = syncLpsProductUseCaseFactory
        val thirdPartySetupProvider get() = analyticsTrackerProvider
        val sardineSdkProvider get() = sardineInitializerImplProvider
        val sardineKeyStorageProvider get() = sardineRepo
        val sardineKeyRemoteSourceProvider get() = isSardineEnabledUseCase.widen<IsSardineEnabledUseCase>()
        val sardineSessionConfigProvider get() = sardineKeyAnalyticsImplProvider.widen<SardineKeyAmplitudeAnalytics>()
        val registrationDeviceInfoProvider get() = deviceIdProviderImplProvider
        val featureFlagsProvider get() = networkProvider.widen<RemoteConfigBooleanReader>()
        val biometricEnrollmentConfigProvider get() = defaultBiometricEnrollmentConfigProvider
        val walletRequestConfigProvider get() = countryProvider
        val setPinConfigProvider get() = getUserIdUseCaseFactory.widen<GetUserIdUseCase>()
        val referrerPreferencesProvider get() = provideSharedPreferencesProvider.widen<android.content.SharedPreferences>()
        val provideNumberFormatProvider get() = phoneNumberFormat
        val provideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserProvider get() = phoneNumberUpdateEnabled
        val crashReportingConfigProvider get() = crashInfoModule
        val crashInfoStorageProvider get() = sardineProvider
        val authSessionProvider get() = authStateProvider.widen<ReceiveNavigation>()

        // The cash-out screens' bindings: the cash-out API, its data source and the CLABE repo over it, the cash-out configs.
        val cashoutApiProvider = CashoutApiModule_ProvideCashoutApiFactory(provideContextProvider,
            ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
        // The data source also receives the LPS product sync factory, next to security settings
        // and a date mapper for server dates.
        val cashoutDataSourceFactory = CashoutDataSource_Factory(cashoutApiProvider, CashoutRequestBuilder_Factory(),
            CashoutDataToDomainMapper_Factory(ServerDateToDateMapper_Factory), securitySettingsImplProvider, syncLpsProductUseCaseImplProvider)
        // The CLABE repo's network source shares cashoutApiProvider with the cash-out data source;
        // per the class rule, each get() of that factory builds the API anew.
        val clabeRepoProvider = DefaultClabeRepo_Factory.create(DefaultClabeNetworkDataSource_Factory(cashoutApiProvider))
        // Domain and presentation configs come from CashOutModule over the global config, and the
        // confirm-details option is derived from the presentation side.
        val cashOutDomainConfigProvider = CashOutModule_ProvidesCashOutDomainConfigFactory(CashOutModule(), provideGlobalConfigProvider)
        val cashOutConfirmDetailsOptionProvider = CashOutPresentationConfigAppModule_ProvidesCashOutConfirmDetailsOptionFactory(
            CashOutPresentationConfigAppModule(), CashOutModule_ProvidesCashOutPresentationConfigFactory(CashOutModule(), provideGlobalConfigProvider))
        // The LPS line's cash-out flow type (its country's LPS config), which the LPS screens' components hand
        // LpsCashoutFlowImpl with the cash-out data source.
        val lpsCashoutFlowTypeProvider = LpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory(
            LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(GlobalConfigModule_ProvideLpsCoreConfigFactory(provideGlobalConfigProvider)))
        val cashoutDataSourceProvider get() = cashoutDataSourceFactory
        // Each call builds a fresh factory chain and returns a newly derived config value, rather
        // than reusing a stored one.
        fun androidCoreDomainConfig() = AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory(
            AndroidCoreConfigModule(), GlobalConfigModule_ProvidesAndroidCoreConfigFactory(provideGlobalConfigProvider)).get()
        // Returns a new SessionTrackerImpl on each call.
        fun sessionTracker(): co.fentetia.atlas.android.core.session.SessionTrackerImpl = sessionTrackerImplProvider.get()
        // Returns a new PhoneNumberFormatterImpl on each call.
        fun phoneFormatter(): co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl =
            phoneNumberFormatterImplProvider.get()

        // The cash-out confirm-details component, whose view model map also holds the auth screens' view models, reads
        // these bindings under these names.
        val cashoutDataSource get() = cashoutDataSourceFactory
        // These getters hand the confirm-details component the same factories the root holds;
        // reading them builds nothing.
        val bindClabeRepoProvider get() = clabeRepoProvider
        val provideCashOutDomainConfigProvider get() = cashOutDomainConfigProvider
        val bindCashOutConfirmDetailsOptionProvider get() = cashOutConfirmDetailsOptionProvider
        val navigationProvider get() = sendNavigationProvider
        val bindContextProvider get() = provideApplicationContextProvider
        val bindWrappedContextProvider get() = provideContextProvider
        val feedbackServiceProvider get() = sessionProvider
        val bindServicesGeneratorProvider get() = servicesGeneratorProvider
        val bindPhoneNumberFormatterProvider get() = phoneNumberFormatterImplProvider
        val bindSecuritySettingsProvider get() = securitySettingsImplProvider
        val bindBrazeUserTrackerProvider get() = provideBrazeUserTrackerProvider
        val bindLocaleManagerProvider get() = localeManagerImplProvider
        val bindAuthDataStorageProvider get() = authDataStorageFactory
        val provideCurrentTimeUseCaseProvider get() = getCurrentTimeUseCaseImplProvider
        val provideIoDispatcherProvider get() = amplitudeProvider
        val bindUpfrontRepoImplProvider get() = lpsRepoImplProvider
        val bindPermissionsDomainConfigProvider get() = permissionsDomainConfig
        val bindPermissionCheckerProvider get() = permissionsCheckerFactory
        val bindLpsStorageProvider get() = lpsStorageFactory
        val bindZendeskSdkConfiguratorProvider get() = zendeskSdkConfiguratorImplProvider
        val bindSyncLpsProductUseCaseImplProvider get() = syncLpsProductUseCaseFactory
        // The Sardine submit, initializer and repo aliases here all lead back to the same cached
        // initializer or the repo factory above.
        val bindSubmitSardineDataUseCaseImplProvider get() = submitSardineDataUseCaseImplProvider
        val bindStringResourceResolverImplProvider get() = stringResourceResolverProvider
        val bindSardineRepoImplProvider get() = sardineRepo
        val bindSardineInitializerProvider get() = sardineInitializerImplProvider
        val bindPermissionConsentsConfigProvider get() = permissionConsentsConfigProvider
        val bindCanEnrolOfferedIdUseCaseProvider get() = analyticsTrackerProvider
        val bindAuthUiConfigProvider get() = authUiConfig
        val bindAppVersionStorageProvider get() = appVersionStorageProvider
        val bindAnalyticsConfigProvider get() = provideAnalyticsConfigProvider
        val submitPrivacyConsentStatusUseCaseProvider get() = submitPrivacyConsentStatusUseCaseImplProvider
        val privacyConsentStatusUseCaseProvider get() = getPrivacyConsentStatusUseCaseImplProvider
        val promoCodeLocalStorageProvider get() = promoCodeLocalStorageImplProvider
        val bindSetBiometricsDismissedUseCaseProvider get() = setBiometricsDismissedUseCaseImplProvider
        val bindPermissionsProvideStorageProvider get() = permissionsStorageProvider
        val bindNetworkProvider get() = networkProvider
        val bindGetAuthDataConfigProvider get() = authDataConfig
        val bindDeviceIdProvider get() = deviceIdProviderImplProvider
        // The cached BrazeInitializer, so the component gets the graph's single instance.
        val bindBrazeInitializerProvider get() = brazeInitializerImplProvider
        val bindAuthDomainConfigProvider get() = authDomainConfig
        val withParamsFactoryProvider get() = phoneNumberUpdateEnabled
        val syncSduiFeatureFlagsUseCaseProvider get() = syncSDUIFeatureFlagsUseCaseImplProvider
        val setLoginPinBiometricsToggleCheckedUseCaseProvider get() = setLoginPinBiometricsToggleCheckedUseCaseImplProvider
        val provideReCaptchaProvider0 get() = recaptchaInitializerImplProvider.widen<RecaptchaClientFacade>()
        val provideIsSardineEnabledUseCaseProvider get() = isSardineEnabledUseCase
        val provideDefaultBiometricEnrollmentEnabledProvider get() = defaultBiometricEnrollmentConfigProvider
        val provideCrashInfoModule get() = crashInfoModule
        val bindSardineProvider get() = sardineProvider
        val isBiometricsDismissedUseCaseProvider get() = isBiometricsDismissedUseCaseImplProvider
        val initialPermissionsStatusUseCaseProvider get() = getInitialPermissionsStatusUseCaseImplProvider
        val extensionRemoteConfigFactoryProvider get() = provideExtensionRemoteConfigProvider
        val connectivityObserverProvider get() = connectivityObserverImplProvider
        val bindTrackTextChangeUseCaseImplProvider get() = trackTextChangeUseCaseImplProvider
        val bindTrackFocusChangeUseCaseImplProvider get() = trackFocusChangeUseCaseImplProvider
        val bindTelephonyToolsImplProvider get() = telephonyToolsImplProvider
        val bindSharedPreferencesProvider get() = provideSharedPreferencesProvider
        val bindSessionTrackerProvider get() = sessionTrackerImplProvider
        val bindSessionProvider get() = authStateProvider
        val bindSecurePreferencesProvider get() = securePreferencesProvider
        val bindSardineAnalyticsImplProvider get() = sardineKeyAnalyticsImplProvider
        // The cached UxCam session controller, the same object the startup drives.
        val bindRealUxCamSessionControllerProvider get() = realUxCamSessionControllerProvider
        val bindPhoneNumberUpdateStorageProvider get() = phoneNumberUpdateStorageImplProvider
        val bindPhoneNumberFormatProvider get() = phoneNumberFormat
        val bindPermissionsBrazeAnalyticsProvider get() = permissionsBrazeAnalyticsImplProvider
        val bindOtpAttemptsStorageImplProvider get() = otpAttemptsStorageProvider
        val bindIsLoginPinBiometricsToggleCheckedUseCaseProvider get() = isLoginPinBiometricsToggleCheckedUseCaseImplProvider
        val bindIsEmailVerificationEnabledProvider get() = emailVerificationConfigProvider
        val bindGetUserIdUseCaseProvider get() = getUserIdUseCaseFactory
        val bindCountryProvider get() = countryProvider

        // The home screen's component reads these bindings under these names: the session storage that the PTP API
        // sends its headers from, the texts of the PTP adjustments, the cash-out repo (a draw's disbursement) and the
        // loan cards' UI config.
        val ptpApiClientProvider get() = sessionInfoStorageProvider
        // Each get() builds a new StringProviderImpl through a new factory.
        val adjustmentConfigProvider = Provider<StringProvider> { StringProviderImpl_Factory(provideContextProvider).get() }
        // The unified cash-out repo works over a remote source whose API receives the section-item
        // converter factory from SectionItemDtoDeserializerModule. The remaining mappers cover
        // channel options, section options, defaults, user profile (using the phone formatter) and
        // input validation. Three separate ActionMapperImpl factories are created, one per mapper
        // that needs it.
        val cashOutRepoImplProvider = CashOutRepoImpl_Factory.create(
            CashOutRemoteDataSourceImpl_Factory.create(
                UnifiedCashOutApiModule_ProvideUnifiedCashOutApiFactory(provideContextProvider,
                    SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory.create(SectionItemDtoDeserializerModule()),
                    ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance())),
                ChannelOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen()),
                EmptyResponseMapper_Factory.create(),
                InitiateDisbursementRequestBuilderImpl_Factory.create(DisbursementInfoMapperImpl_Factory.widen()),
                securitySettingsImplProvider,
                SectionOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(),
                    SectionItemDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(), TypeToIconMapperImpl_Factory.create().widen()).widen(),
                    DefaultSelectionDomainMapperImpl_Factory.create().widen()),
                UserProfileMapper_Factory.create(phoneNumberFormatterImplProvider),
                ValidateUserInputRequestMapperImpl_Factory.create(),
            ),
        )
        // Derived from the loans config through two module steps. homeCardAnalytics reads the
        // cards config starting from the same point.
        val loanCardsUiConfigProvider = LoanCardsConfigModule_ProvideUiConfigFactory(
            LoansConfigModule_ProvideLoansCardsConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(provideGlobalConfigProvider)))
        // The support chat's unread count (the home cards list's and the SDUI home's chat button): whether the chat is on,
        // and the messaging SDK's count and events.
        val isChatEnabledFactory = SupportChatConfigModule_ProvidesIsChatEnabledFactory(SupportChatConfigModule(),
            SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory(SupportChatConfigModule(), provideSupportChatConfigProvider))
        // Each get() builds a new ZendeskMessagesCountRepo; neither this provider nor the next one
        // shares an instance between readers.
        val zendeskMessagesCountRepoProvider = Provider { ZendeskMessagesCountRepo() }
        // Each get() builds a new ZendeskEventRepo.
        val zendeskEventRepoProvider = Provider { ZendeskEventRepo() }
        /** The home cards' click analytics (a singleton: the home sets the loan data that each click event carries). */
        val homeCardAnalytics by lazy {
            // Built on first access by the lazy delegate and reused afterwards. The loans cards
            // config is read once, at that moment.
            co.fentetia.atlas.loans.card.analytics.HomeCardAnalyticsImpl(
                LoansConfigModule_ProvideLoansCardsConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(provideGlobalConfigProvider)).get())
        }

        // The cash-out OTP component, whose view model map also holds the auth screens' view models, reads these bindings
        // under these names.
        val otpUiConfigProvider get() = OtpConfigModule_ProvidesOtpUiConfigFactory(OtpConfigModule(), otpConfigProvider)
        // Each read builds a new OTP listener factory over the application context and telephony
        // tools.
        val otpListenerProvider get() = OtpListenerImpl_Factory(provideApplicationContextProvider, telephonyToolsImplProvider)
        val otpSettingsProvider get() = sendNavigationProvider
        val phoneNumberFormatterFactory get() = phoneNumberFormatterImplProvider
        val getCurrentTimeUseCaseFactory get() = getCurrentTimeUseCaseImplProvider
        val submitSardineDataUseCaseFactory get() = submitSardineDataUseCaseImplProvider
        val permissionsDomainConfigFactory get() = permissionsDomainConfig
        val zendeskSdkConfiguratorFactory get() = zendeskSdkConfiguratorImplProvider
        // The shared secure preferences factory, the same one that backs the help-center
        // notification ids.
        val securePreferencesFactory get() = securePreferencesProvider
        val sardineInitializerProvider get() = sardineInitializerImplProvider
        val permissionConsentsConfigFactory get() = permissionConsentsConfigProvider
        val lpsAccountDependencyProvider get() = syncLpsProductUseCaseFactory
        val authUiConfigFactory get() = authUiConfig
        val analyticsUserTrackerProvider get() = analyticsTrackerProvider
        val telephonyToolsFactory get() = telephonyToolsImplProvider
        val submitPrivacyConsentStatusUseCaseFactory get() = submitPrivacyConsentStatusUseCaseImplProvider
        val stringResourceResolverFactory get() = stringResourceResolverProvider
        val setBiometricsDismissedUseCaseFactory get() = setBiometricsDismissedUseCaseImplProvider
        val promoCodeLocalStorageFactory get() = promoCodeLocalStorageImplProvider
        val permissionsStorageFactory get() = permissionsStorageProvider
        val featureToggleProvider get() = networkProvider
        val deviceIdProvider get() = deviceIdProviderImplProvider
        val brazeInitializerFactory get() = brazeInitializerImplProvider
        val authDomainConfigFactory get() = authDomainConfig
        val authDataConfigFactory get() = authDataConfig
        // The cached UxCam session controller, under the name this component reads.
        val uxCamSessionControllerFactory get() = realUxCamSessionControllerProvider
        val trackTextChangeUseCaseFactory get() = trackTextChangeUseCaseImplProvider
        val trackFocusChangeUseCaseFactory get() = trackFocusChangeUseCaseImplProvider
        val thirdPartyAppsConfigProvider get() = crashInfoModule
        val thirdPartyAppsStorageProvider get() = sardineProvider
        val syncSduiFeatureFlagsUseCaseFactory get() = syncSDUIFeatureFlagsUseCaseImplProvider
        val supportRequestConfigurationProvider get() = supportRequestConfigurationFactory
        val setLoginPinBiometricsToggleCheckedUseCaseFactory get() = setLoginPinBiometricsToggleCheckedUseCaseImplProvider
        val isLoginPinBiometricsToggleCheckedUseCaseFactory get() = isLoginPinBiometricsToggleCheckedUseCaseImplProvider
        val isBiometricsDismissedUseCaseFactory get() = isBiometricsDismissedUseCaseImplProvider
        val sessionTrackerFactory get() = sessionTrackerImplProvider
        val sardineConfigProvider get() = isSardineEnabledUseCase
        // The same cached recaptcha initializer, exposed as RecaptchaClientFacade.
        val recaptchaManagerProvider get() = recaptchaInitializerImplProvider.widen<RecaptchaClientFacade>()
        val phoneNumberUpdateStorageFactory get() = phoneNumberUpdateStorageImplProvider
        val permissionsBrazeAnalyticsFactory get() = permissionsBrazeAnalyticsImplProvider
        val numberFormatFactory get() = phoneNumberFormat
        val isPhoneNumberUpdateEnabledFactory get() = phoneNumberUpdateEnabled
        val isBiometricsAuthEnabledFactory get() = isBiometricsAuthEnabledProvider
        val getUserIdUseCaseProvider get() = getUserIdUseCaseFactory
        val getPrivacyConsentStatusUseCaseFactory get() = getPrivacyConsentStatusUseCaseImplProvider
        val getInitialPermissionsStatusUseCaseFactory get() = getInitialPermissionsStatusUseCaseImplProvider
        val connectivityObserverFactory get() = connectivityObserverImplProvider
        val appConfigProvider get() = authStateProvider

        // The pricing test's how-it-works component, whose view model map also holds the auth screens' view models, reads
        // these bindings under these names.
        val authNavigationProvider get() = sessionProvider
        val lpsLocalStorageProvider get() = lpsStorageFactory
        val userDataProvider get() = analyticsTrackerProvider
        val sardineKeyRepoProvider get() = sardineRepo
        val deviceInfoProvider get() = deviceIdProviderImplProvider
        val sessionManagerProvider get() = authStateProvider
        val sardineSessionStorageProvider get() = sardineKeyAnalyticsImplProvider.widen<SardineKeyAmplitudeAnalytics>()
        val pinStorageProvider get() = getUserIdUseCaseFactory

        // The underwriting document upload component, whose view model map also holds the auth screens' view models,
        // reads these bindings under these names; its upload goes through the document service and the app's WorkManager.
        val sardineInitializer get() = sardineInitializerImplProvider
        val initialPermissionsStatusUseCase get() = initialPermissionsStatusUseCaseProvider
        val isBiometricsDismissedUseCase get() = isBiometricsDismissedUseCaseProvider
        val defaultBiometricEnrollmentConfig get() = defaultBiometricEnrollmentConfigProvider
        val thirdPartyAppsDependencyProvider get() = analyticsTrackerProvider
        val authViewModelDependencyProvider get() = authStateProvider
        val privacyConsentStatusUseCase get() = getPrivacyConsentStatusUseCaseImplProvider
        val lpsCoreApiFactory get() = deviceIdProviderImplProvider
        val phoneNumberFormatter get() = bindPhoneNumberFormatterProvider
        val sardineKeyAnalytics get() = sardineKeyAnalyticsProvider
        val currentTimeUseCase get() = currentTimeUseCaseImplProvider
        val io get() = amplitudeTrackerProvider
        val submitSardineDataUseCase get() = submitSardineDataUseCaseImplProvider
        val brazeInitializer get() = bindBrazeInitializerProvider
        val setBiometricsDismissedUseCase get() = setBiometricsDismissedUseCaseImplProvider
        val connectivityObserver get() = connectivityObserverProvider
        val isLoginPinBiometricsToggleCheckedUseCase get() = isLoginPinBiometricsToggleCheckedUseCaseImplProvider
        val setLoginPinBiometricsToggleCheckedUseCase get() = setLoginPinBiometricsToggleCheckedUseCaseImplProvider
        val permissionsBrazeAnalytics get() = bindPermissionsBrazeAnalyticsProvider
        val permissionsProvideStorageFactory get() = permissionsStorageProvider
        val submitPrivacyConsentStatusUseCase get() = submitPrivacyConsentStatusUseCaseImplProvider
        val telephonyTools get() = telephonyToolsImplProvider
        val trackTextChangeUseCase get() = trackTextChangeUseCaseImplProvider
        val trackFocusChangeUseCase get() = trackFocusChangeUseCaseImplProvider
        val emailVerificationEnabled get() = bindIsEmailVerificationEnabledProvider
        // Each read builds a new UI-config factory from the global underwriting document upload
        // config.
        val underwritingDocUploadUiConfig get() = UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadUiConfigFactory(
            GlobalConfigModule_ProvideUnderwritingDocUploadConfigFactory(provideGlobalConfigProvider))
        // The same construction as the DocumentUploadWorker entry's data source, rebuilt on each
        // read. Both upload through documentUploaderProvider.
        val documentRemoteDataSourceFactory get() = DocumentRemoteDataSourceImpl_Factory(
            { documentUploaderProvider.get() }, { securitySettingsImplProvider.get() }, { FileUtilsImpl_Factory(provideContextProvider).get() })
        // Each read builds a new holder over the context and the cached WorkManager configuration.
        val workManagerHolder get() = SafeWorkManagerHolder_Factory(provideContextProvider, provideWorkManagerConfigurationProvider)

        // The auth screens' states manager, for the components whose view model maps hold the auth screens' view models.
        val sessionProvider: Provider<AuthStatesManager> = DoubleCheck.provider(
            StatesManager_Factory.create(authDataStorageFactory, securitySettingsImplProvider, phoneNumberFormat,
                l_2.b(AuthIssueTrackingAmplitudeAnalyticsImpl_Factory), RetryPendingUploadUseCaseImpl_Factory(dataSyncInteractorProvider)),
        ).widen()
        // sessionProvider is declared after the getters above that return it. Those getters read
        // it only when called, so the order is fine, but a stored alias placed above it would
        // capture null.
        val sessionProviderImplProvider get() = sessionProvider

        // The LPS purpose survey's component reads these: the survey's server repository, its dropdown options (API and
        // the device's table) and the Play Integrity check that runs before an answer is submitted.
        val surveyRemoteDataSourceProvider: Provider<SurveyRepoAtlas> get() = Provider {
            // Each read returns a new Provider, and each get() builds a new SurveyRepoAtlasImpl.
            // The local source and locale manager are fetched once per build and shared by the
            // mappers and the request provider. The validation mapper uses the Gson passed to
            // create().
            val local = surveyDataSourceLocalProvider.get()
            val locale = localeManagerImplProvider.get()
            SurveyRepoAtlasImpl(
                SurveyDataSourceAtlas(SurveyDataModuleAtlas_ProvideSurveyServiceAtlasFactory(SurveyDataModuleAtlas(), servicesGeneratorProvider).get()),
                local, SurveyCrashRcaAnalyticsImpl(), SurveyDataResponseToSurveyInfoMapper(locale, ConditionDataResponseToDomainMapper()),
                SubmitSurveyRequestProvider(local, locale), SurveyResponseZipcodeLocationToDomainMapper(), SubmitSurveyHttpExceptionMapper(),
                ZipcodeLocationHttpExceptionMapper(), SurveyValidationHttpExceptionMapper(locale, gson), EmptyResponseMapper(),
            )
        }
        // Cascading dropdown API from the services generator, with a new module and factory on
        // each read.
        val cascadingDropdownApiProvider get() =
            CascadingDropdownServiceApiModule_ProvideCascadingDropdownApiServiceFactory(CascadingDropdownServiceApiModule(), servicesGeneratorProvider)
        // Each get() creates new module and database factory objects, then asks them for the DAO.
        val cascadingDropdownDaoProvider: Provider<CascadingDropdownOptionDao> get() = Provider {
            CascadingDropdownDatabaseModule_ProvideCascadingDropdownOptionDaoFactory(CascadingDropdownDatabaseModule(),
                CascadingDropdownDatabaseModule_ProvideCascadingDropdownDatabaseFactory(CascadingDropdownDatabaseModule(), provideContextProvider)).get()
        }
        // Device id storage over the context, typed as DeviceIdStorage. The Play Integrity repo
        // and the SafetyNet nonce data both read it.
        val playIntegrityIdStorageProvider get() = DeviceIdStorageImpl_Factory.create(provideContextProvider).widen<co.fentetia.utilities.deviceid.DeviceIdStorage>()
        val playIntegrityAnalyticsProvider get() = PlayIntegrityAnalyticsImpl_Factory().widen<PlayIntegrityAnalytics>()
        // Play Integrity storage over shared preferences. Each read creates a new factory, so the
        // repo, its remote source, the workers and the interactor each hold their own.
        val playIntegrityStorageImplProvider get() = PlayIntegrityStorageImpl_Factory(provideSharedPreferencesProvider)
        val playIntegrityStorageProvider get() = playIntegrityStorageImplProvider.widen<PlayIntegrityStorage>()
        // The starter holds security settings and a SafeWorkManagerHolder over the cached
        // WorkManager configuration.
        val playIntegrityStarterImplProvider: PlayIntegrityStarter_Factory get() = PlayIntegrityStarter_Factory(securitySettingsImplProvider,
            SafeWorkManagerHolder_Factory(provideContextProvider, provideWorkManagerConfigurationProvider))
        val playIntegrityStarterProvider get() = playIntegrityStarterImplProvider.widen<PlayIntegrityRetryStarter>()
        // Typed as the interface and returns playIntegrityRepoImplProvider, which is declared
        // after it; being a getter, the order does not matter.
        val playIntegrityRepoProvider: Provider<PlayIntegrityRepo> get() = playIntegrityRepoImplProvider
        // Combines a Play Services availability check, the remote source and the local storage.
        // The remote source holds the integrity manager, two Play Integrity services, nonce data
        // (context, secure preferences, device id storage, app version), security settings, device
        // id storage and the same storage.
        internal val playIntegrityRepoImplProvider: PlayIntegrityRepoImpl_Factory get() = PlayIntegrityRepoImpl_Factory.create(
            PlayServicesAvailabilityChecker_Factory(provideContextProvider),
            PlayIntegrityRemoteDataSourceImpl_Factory.create(
                PlayIntegrityPlatformModule_Companion_ProvideIntegrityManagerFactory(provideContextProvider),
                PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityServiceFactory(servicesGeneratorProvider),
                PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityAuthServiceFactory(servicesGeneratorProvider),
                NonceDataFactory_Factory.create(provideContextProvider, securePreferencesProvider, playIntegrityIdStorageProvider,
                    appVersionStorageProvider),
                securitySettingsImplProvider, playIntegrityIdStorageProvider, playIntegrityStorageImplProvider),
            playIntegrityStorageImplProvider)

        // The activities' components, one factory each; every create() builds a new component.
        override fun mainActivityComponentFactory(): MainActivityComponent.Factory = MainActivityComponent_dc55bb50Factory(this)
        // AuthAndStatusFactories pairs the auth component factory over this root with a status
        // component factory that takes no root. Both are new on each read.
        override val factory: AuthAndStatusFactories
            get() = AuthAndStatusFactories(AuthComponent_38dd2ddaFactory(this), TalaStatusComponentImpl.Factory())
        override fun permissionsActivityComponentFactory(): PermissionsActivityComponent.Factory = PermissionsActivityComponent_0f6289b3Factory(this)
        override fun biometricsEnrollmentComponentFactory(): BiometricsEnrollmentComponent.Factory =
            DaggerAppInitializerComponentBiometricsEnrollmentComponent_e4f17595Factory(this)
        override fun phoneNumberUpdateActivityComponentFactory(): PhoneNumberUpdateActivityComponent.Factory =
            PhoneNumberUpdateActivityComponent_fd91d534Factory(this)
        override fun webViewActivityComponentFactory(): WebViewActivityComponent.Factory =
            `DaggerAppInitializerComponent$WebViewActivityComponent_77a5f805Factory`(this)
        override fun getErrorActivityFactory(): ErrorActivityComponent.Factory = `DaggerAppInitializerComponent$ErrorActivityComponent_9a964ae2Factory`(this)
        override fun getNetworkErrorMessageActivityFactory(): NetworkErrorMessageComponent.Factory =
            DaggerAppInitializerComponentNetworkErrorMessageComponent_51022152Factory(this)
        override val lpsSyncRetryComponentFactory: LpsSyncRetryComponent.Factory get() = LpsSyncRetryComponent_e3cf1950Factory(this)
        override val lpsServiceInterruptionComponentFactory: LpsServiceInterruptionComponent.Factory
            get() = LpsServiceInterruptionComponent_45aa6996Factory(this)
        override fun lpsUpgradeRequiredComponentFactory(): LpsUpgradeRequiredComponent.Factory = LpsUpgradeRequiredComponent_eecc612fFactory(this)
        override fun lpsBorrowingHistoryComponentFactory(): LpsBorrowingHistoryComponent.Factory = LpsBorrowingHistoryComponentFactory(this)
        override fun creditDetailsComponentFactory(): co.fentetia.atlas.lps.presentation.installments.creditdetails.di.CreditDetailsComponent.Factory =
            `DaggerAppInitializerComponent$CreditDetailsComponent_d44c3358Factory`(this)
        override fun lpsLineDetailsComponentFactory(): co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsComponent.Factory =
            LpsLineDetailsComponent_96de4e7eFactory(this)
        override val productDemoDialogComponentFactory: co.fentetia.atlas.lps.presentation.productdemo.di.ProductDemoDialogComponent.Factory
            get() = ProductDemoDialogComponentFactory(this)
        override fun lateFeeDialogComponentFactory(): co.fentetia.atlas.lps.presentation.latefee.di.LateFeeDialogComponent.Factory =
            LateFeeDialogComponentFactory(this)
        override fun contactChannelsComponentFactory(): co.fentetia.recoveries.di.ContactChannelsComponent.Factory =
            ContactChannelsComponentFactory(this)
        override fun recoveriesOptionsComponentFactory(): co.fentetia.recoveries.di.RecoveriesOptionsComponent.Factory =
            RecoveriesOptionsComponentFactory(this)
        override fun installmentsWithdrawalComponentFactory(): co.fentetia.atlas.lps.presentation.installments.withdrawal.di.InstallmentsWithdrawalComponent.Factory =
            InstallmentsWithdrawalComponent_d4c6de4fFactory(this)
        override fun lpsCardComponentFactory(): co.fentetia.atlas.lps.cards.lpscard.LpsCardComponent.Factory = LpsCardComponentFactory(this)
        // An anonymous factory is built on each read. Inside the object body, plain this is the
        // factory, so this@AppInitializerComponentImpl names the root.
        override val lpsDrawAvailableCardComponentFactory: co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardComponent.Factory
            get() = object : co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardComponent.Factory {
                override fun create(fragment: androidx.fragment.app.FragmentActivity) = LpsDrawAvailableCardComponentImpl(this@AppInitializerComponentImpl, fragment)
            }
        // The same anonymous-object pattern; this@AppInitializerComponentImpl reaches the root
        // from inside the factory.
        override fun lpsApprovedCardComponentFactory() = object : co.fentetia.atlas.lps.cards.approved.LpsApprovedCardComponent.Factory {
            override fun create(activity: androidx.fragment.app.FragmentActivity, parentActivity: androidx.fragment.app.FragmentActivity) =
                LpsApprovedCardComponentImpl(this@AppInitializerComponentImpl, activity)
        }
        // The property subcomponentFactory and the function subcomponentFactory() below coexist
        // because they override different members, returning the drawn and decision-pending card
        // factories.
        override val subcomponentFactory: co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardComponent.Factory
            get() = object : co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardComponent.Factory {
                override fun create(activity: androidx.fragment.app.FragmentActivity, fragmentManager: androidx.fragment.app.FragmentActivity,
                    sms: androidx.activity.result.ActivityResultRegistry) = LpsDrawnCardComponentImpl(this@AppInitializerComponentImpl, activity)
            }
        override fun subcomponentFactory(): co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardComponent.Factory =
            LpsDecisionPendingCardComponentFactory(this)
        override fun declinedDialogComponentFactory(): co.fentetia.atlas.lps.presentation.declined.DeclinedDialogComponent.Factory =
            DeclinedDialogComponentFactory(this)
        override fun lpsCreditLimitChangedInjector(): co.fentetia.atlas.lps.presentation.creditlimit.ViewInjector.Injector =
            LpsCreditLimitChangedInjector(this)
        override fun builder(): co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedComponent.Builder =
            DisbursementFailedComponentBuilder(this)
        override fun lpsConfirmDetailsComponentFactory(): co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsComponent.Factory =
            LpsConfirmDetailsComponentFactory(this)
        override fun withdrawComponentFactory(): co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent.Factory =
            WithdrawComponentFactory(this)
        override fun lpsRejectedCardComponentFactory() = object : co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardComponent.Factory {
            override fun create(host: androidx.fragment.app.FragmentActivity, callback: androidx.fragment.app.FragmentActivity,
                fragmentManager: androidx.fragment.app.FragmentActivity) = LpsRejectedCardComponentImpl(this@AppInitializerComponentImpl, host)
        }
        override fun lpsRepaymentComponentFactory(): co.fentetia.atlas.lps.presentation.payment.LpsRepaymentComponent.Factory =
            LpsRepaymentComponentFactory(this)
        override fun lendingActivityComponentFactory(): co.fentetia.atlas.lps.presentation.lending.di.LendingActivityComponent.Factory =
            LendingActivityComponentFactory(this)
        override val lpsSelfieVerificationCardComponentFactory: co.fentetia.atlas.lps.cards.selfie.di.LpsSelfieVerificationCardComponent.Factory
            get() = object : co.fentetia.atlas.lps.cards.selfie.di.LpsSelfieVerificationCardComponent.Factory {
                // The selfie card's component is built without a reference to this root.
                override fun createComponent(fragmentManager: androidx.fragment.app.FragmentManager) = LpsSelfieVerificationCardComponentImpl()
            }
        override fun lpsPreapprovedCardComponentFactory() = object : co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardComponent.Factory {
            override fun create(activity: androidx.fragment.app.FragmentActivity, owner: androidx.fragment.app.FragmentActivity) =
                LpsPreapprovedCardComponentImpl(this@AppInitializerComponentImpl, activity)
        }
        override val lpsDocSigningCardComponentFactory: co.fentetia.atlas.lps.cards.presentation.docsigning.di.LpsDocSigningCardComponent.Factory
            get() = object : co.fentetia.atlas.lps.cards.presentation.docsigning.di.LpsDocSigningCardComponent.Factory {
                override fun create(activity: androidx.fragment.app.FragmentActivity) = LpsDocSigningCardComponentImpl(this@AppInitializerComponentImpl, activity)
            }
        override fun lpsMandateSetupCardComponentFactory(): co.fentetia.atlas.lps.cards.mandate.di.LpsMandateSetupCardComponent.Factory =
            LpsMandateSetupCardComponentFactory(this)
        // This provideFactory is a property. The function provideFactory() further down overrides
        // a different member, for document consent review.
        override val provideFactory: co.fentetia.atlas.lps.cards.dueinformation.di.LpsDueInformationCardComponent.Factory
            get() = LpsDueInformationCardComponentFactory(this)
        override fun lpsDisbursementCardComponentFactory() = object : co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardComponent.Factory {
            override fun create(activity: androidx.fragment.app.FragmentActivity, parentActivity: androidx.fragment.app.FragmentActivity) =
                LpsDisbursementCardComponentImpl(this@AppInitializerComponentImpl, activity)
        }
        override fun lpsExpiredCardComponentFactory() = object : co.fentetia.atlas.lps.cards.expired.LpsExpiredCardComponent.Factory {
            override fun create(activity: androidx.fragment.app.FragmentActivity, fragment: androidx.fragment.app.FragmentActivity) =
                LpsExpiredCardComponentImpl(this@AppInitializerComponentImpl, activity)
        }
        override fun getCardFactory() = object : co.fentetia.atlas.lps.cards.closed.LpsClosedCardComponent.Factory {
            override fun create(activity: androidx.fragment.app.FragmentActivity, fragmentManager: androidx.fragment.app.FragmentActivity) =
                LpsClosedCardComponentImpl(this@AppInitializerComponentImpl, activity)
        }
        // Unlike its neighbours, this is a stored property: one factory object is created during
        // construction and returned on every access.
        override val lpsApplicationCardComponentFactory = object : co.fentetia.atlas.lps.cards.application.LpsApplicationCardComponent.Factory {
            override fun create(activity: androidx.fragment.app.FragmentActivity, parentActivity: androidx.fragment.app.FragmentActivity) =
                LpsApplicationCardComponentImpl()
        }
        // The function getComponentFactory() and the property getComponentFactory below coexist,
        // returning the line-details card and offer-details factories.
        override fun getComponentFactory() = object : co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsCardComponent.Factory {
            override fun createComponent(activity: androidx.fragment.app.FragmentActivity) =
                LpsLineDetailsCardComponentImpl(this@AppInitializerComponentImpl, activity)
        }
        override val getComponentFactory: co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsComponent.Factory
            get() = LpsOfferDetailsComponentFactory(this)
        override fun lpsOfferSelectionComponentFactory(): co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionComponent.Factory =
            LpsOfferSelectionComponentFactory(this)
        override fun lpsLineSummaryComponentFactory(): co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryComponent.Factory =
            LpsLineSummaryComponent_5f5d5629Factory(this)
        override fun provideFactory(): co.fentetia.atlas.lps.presentation.consentreview.di.DocumentConsentReviewComponent.Factory =
            DocumentConsentReviewComponent_24449b4aFactory(this)
        override fun getConsentRequestOneDrawFactory(): co.fentetia.atlas.consent.dagger.ConsentRequestOneDrawComponent.Factory =
            ConsentRequestOneDrawComponent_ce6e7b80Factory(this)
        override fun documentViewerComponentFactory(): DocumentViewerComponent.Factory = DocumentViewerComponentFactory(this)
        override fun lpsBorrowingAgreementsComponentFactory(): LpsBorrowingAgreementsComponent.Factory =
            LpsBorrowingAgreementsScreenComponentFactory(this)
        override fun reviewActivityComponentFactory(): co.fentetia.atlas.survey.dagger.ReviewActivityComponent.Factory =
            ReviewActivityComponentFactory(this)
        override fun surveyActivityComponentFactory(): co.fentetia.atlas.survey.dagger.SurveyActivityComponent.Factory =
            SurveyActivityComponentFactory(this)
        override fun biometricFailedComponentFactory(): BiometricFailedComponent.Factory =
            DaggerAppInitializerComponentBiometricFailedComponent_2d6224beFactory(this)
        override fun actionableErrorComponentFactory(): ActionableErrorComponent.Factory = ActionableErrorComponent_7c96dcd3Factory(this)
        // The loan contract factory, and the line-of-credit factories that follow, come from each
        // Impl's nested Factory given this root.
        override fun componentFactory(): LoanContractComponent.Factory = LoanContractComponentImpl.Factory(this)
        // Builds the referrals component immediately for the given activity, rather than returning
        // a factory.
        override fun referralsComponent(activity: android.app.Activity): injection.ReferralsComponent = ReferralsComponentImpl(this, activity)
        override fun loanContractFlowComponentFactory(): LoanContractFlowComponent.Factory = LoanContractFlowComponentImpl.Factory(this)
        override fun locAcceptanceComponentFactory(): di.LocAcceptanceComponent.Factory = LocAcceptanceComponentImpl.Factory(this)
        override fun locTierOneComponentFactory(): di.LocTierOneComponent.Factory = LocTierOneComponentImpl.Factory(this)
        override fun loanDecisionIsPendingComponentFactory(): co.fentetia.atlas.loanpending.dagger.LoanDecisionIsPendingComponent.Factory =
            `DaggerAppInitializerComponent$LoanDecisionIsPendingComponent_e3d36822Factory`(this)
        override val loanNotApprovedActivityComponentFactory: co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivityComponent.Factory
            get() = `DaggerAppInitializerComponent$LoanNotApprovedActivityComponent_61648e67Factory`(this)
        override fun kycRejectedWithoutRetryComponentFactory(): co.fentetia.atlas.talakyc.presentation.rejected.dagger.KycRejectedWithoutRetryComponent.Factory =
            KycRejectedWithoutRetryComponent_c90e6cbcFactory(this)
        // Built with the interface's SAM constructor. Inside the lambda, this still refers to the
        // root, because a lambda, unlike an object body, has no this of its own.
        override fun informationalScreenComponentFactory(): co.fentetia.atlas.screens.di.component.InformationalScreenComponent.Factory =
            co.fentetia.atlas.screens.di.component.InformationalScreenComponent.Factory { InformationalScreenComponentImpl(this) }
        override fun homeLpsFragmentInjectorFactory(): co.fentetia.atlas.di.home.lps.FragmentInjector.Factory =
            co.fentetia.atlas.di.home.lps.FragmentInjector.Factory { HomeLpsFragmentInjectorImpl(this, it) }
        override fun productDemoComponentFactory(): co.fentetia.atlas.home.presentation.lps.productdemo.di.ProductDemoComponent.Factory =
            co.fentetia.atlas.home.presentation.lps.productdemo.di.ProductDemoComponent.Factory { ProductDemoComponentImpl() }
        override fun locMultidrawLineDetailsComponentFactory(): co.fentetia.atlas.di.home.lps.LocMultidrawLineDetailsComponent.Factory =
            co.fentetia.atlas.di.home.lps.LocMultidrawLineDetailsComponent.Factory { LocMultidrawLineDetailsComponentImpl(this, it) }
        // The first factory argument is discarded (_), so only the launcher reaches
        // KycSelectIdComponentImpl.
        override fun kycSelectIdComponentFactory(): co.fentetia.injection.kyc.KycSelectIdComponent.Factory =
            co.fentetia.injection.kyc.KycSelectIdComponent.Factory { _, launcher -> KycSelectIdComponentImpl(this, launcher) }
        // The first argument is discarded; the view and the launcher go to
        // KycOverviewComponentImpl together with this root.
        override fun kycOverviewComponentFactory(): co.fentetia.kyc.di.DeepLinkHandler.Factory =
            co.fentetia.kyc.di.DeepLinkHandler.Factory { _, view, launcher -> KycOverviewComponentImpl(this, view, launcher) }
        // Each call returns an ActivityComponent whose lambda runs injectKycInputId with this root
        // and the given target.
        override fun kycInputIdActivityComponent(): co.fentetia.injection.components.GlobalPaymentPresenter.ActivityComponent =
            co.fentetia.injection.components.GlobalPaymentPresenter.ActivityComponent { injectKycInputId(this, it) }
        override fun finCoachHubComponentFactory(): co.fentetia.legacy.dagger.activity.FinCoachHubComponent.Factory =
            co.fentetia.legacy.dagger.activity.FinCoachHubComponent.Factory { FinCoachHubComponentImpl(this, it) }
        override fun loanCardViewComponentFactory(): co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent.Factory =
            `DaggerAppInitializerComponent$LoanCardViewComponent_2edf183cFactory`(this)
        override val viewLoanDocumentComponentFactory: co.fentetia.atlas.loans.repayment.viewloanagreement.dagger.ViewLoanDocumentComponent.Factory
            get() = `DaggerAppInitializerComponent$ViewLoanDocumentComponent_7c1b4674Factory`(this)
        override val loanApprovedComponentFactory: co.fentetia.atlas.loans.offer.approval.presentation.dagger.LoanApprovedComponent.Factory
            get() = LoanApprovedComponent_af3fd4adFactory(this)
        override fun consentRequestFactory(): co.fentetia.atlas.consent.dagger.ConsentComponent.Factory = ConsentComponent_10561aa1Factory(this)
        override fun selectTermComponentFactory(): co.fentetia.atlas.loans.offer.loanterms.presentation.dagger.SelectTermComponent.Factory =
            `DaggerAppInitializerComponent$SelectTermComponent_a660a91dFactory`(this)
        override fun loanInformationActivityComponentFactory(): co.fentetia.atlas.loans.offer.loaninformation.presentation.dagger.LoanInformationActivityComponent.Factory =
            `DaggerAppInitializerComponent$LoanInformationActivityComponent_34ea1297Factory`(this)
        override fun loanOfferComponentFactory(): component.LoanOfferComponent.Factory = LoanOfferComponentImpl.Factory(this)
        override fun installmentLoansComponentFactory(): di.InstallmentLoansComponent.Factory = InstallmentLoansComponentImpl.Factory(this)
        override fun targetDateSelectionComponentFactory(): TargetDateSelectionComponent.Factory =
            `DaggerAppInitializerComponent$TargetDateSelectionComponent_a6672b12Factory`(this)
        override val loanTermsSelectAmountComponentFactory: LoanTermsSelectAmountComponent.Factory
            get() = LoanTermsSelectAmountScreenComponentImpl.Factory(this)
        override fun loanTermsSelectDateComponentFactory(): LoanTermsSelectDateComponent.Factory = LoanTermsSelectDateComponentImpl.Factory(this)
        override val paymentPlanDetailsComponentFactory: co.fentetia.payment.plans.impl.dagger.PaymentPlanDetailsComponent.Factory
            get() = PaymentPlanDetailsComponentImpl.Factory(this)
        override val loanTermsReviewComponentFactory: LoanTermsReviewComponent.Factory get() = LoanTermsReviewComponentImpl.Factory(this)
        override fun actionableErrorFragmentComponentFactory(): ActionableErrorFragmentComponent.Factory =
            ActionableErrorFragmentComponent_ba61165cFactory(this)
        override fun appSideloadedComponentFactory(): co.fentetia.common.errorhandling.dagger.AppSideloadedComponent.Factory =
            AppSideloadedComponentImpl.Factory()
        override fun commonExitDialogComponentFactory(): co.fentetia.views.dagger.CommonExitDialogComponent.Factory =
            DaggerAppInitializerComponentCommonExitDialogComponentFactory(this)
        override fun interruptionComponentFactory(): InterruptionComponent.Factory = InterruptionComponent_5d9dedf3Factory(this)
        override fun productTourComponentFactory(): co.fentetia.atlas.producttour.di.ProductTourComponent.Factory = ProductTourComponentImpl.Factory(this)
        // Both calls return new KycManualComponentsImpl instances over this root, so one
        // implementation class serves both the permission and the review-pending interfaces.
        override fun kycPermissionComponent(): co.fentetia.common.kyc.manual.dagger.KycPermissionComponent = KycManualComponentsImpl(this)
        override fun kycReviewPendingComponent(): co.fentetia.common.kyc.manual.dagger.KycReviewPendingComponent = KycManualComponentsImpl(this)
        // The camera component is built without the root.
        override fun kycCameraComponent(): co.fentetia.common.kyc.manual.dagger.KycCameraComponent = KycCameraComponentImpl()
        // The camera result launcher passed by the screen goes to the component together with this
        // root.
        override fun kycTakeReviewPhotoComponent(cameraResultLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>): co.fentetia.common.kyc.manual.dagger.KycTakeReviewPhotoComponent =
            KycTakeReviewPhotoComponentImpl(this, cameraResultLauncher)
        override fun kycRedesignTakeReviewPhotoComponent(startForResult: androidx.activity.result.ActivityResultLauncher<android.content.Intent>): co.fentetia.common.kyc.manual.dagger.KycRedesignTakeReviewPhotoComponent =
            KycRedesignTakeReviewPhotoComponentImpl(this, startForResult)
        override val activityComponentFactory: co.fentetia.atlas.userprofile.di.UserProfileActivityComponent.Factory
            get() = UserProfileActivityComponentFactory(this)
        override fun cashInFlowFactory(): CashInFlowActivityComponent.Factory =
            DaggerAppInitializerComponentCashInFlowActivityComponent_378bac0cFactory(this)
        override val whereToPayFactory: co.fentetia.cashin.dagger.component.WhereToPayFragmentComponent.Factory
            get() = WhereToPayFragmentComponent_Factory(this)
        override val inAppPaymentInstructionFactory: co.fentetia.cashin.dagger.component.InAppPaymentInstructionComponent.Factory
            get() = InAppPaymentInstructionComponent_Factory(this)
        override fun lowBalanceDialogComponentFactory(): co.fentetia.cashin.dagger.component.LowBalanceDialogComponent.Factory =
            LowBalanceDialogComponentImpl.Factory()
        override fun reviewDetailsDialogFactory(): co.fentetia.cashin.dagger.component.ReviewDetailsDialogComponent.Factory =
            ReviewDetailsDialogComponentImpl.Factory(this)
        override val paymentOptionListFactory: co.fentetia.cashin.dagger.component.PaymentOptionListFragmentComponent.Factory
            get() = PaymentOptionListFragmentComponent_Factory(this)
        override fun topUpSelectPhoneComponentFactory() = object : co.fentetia.atlas.topup.ui.selectphone.di.TopUpSelectPhoneComponent.Factory {
            override fun create(context: androidx.fragment.app.FragmentActivity, themeOverlayedContext: androidx.fragment.app.FragmentActivity, supportFragmentManager: androidx.fragment.app.FragmentManager, fragment: co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneFragment) =
                TopUpSelectPhoneComponentImpl(this@AppInitializerComponentImpl, context, supportFragmentManager)
        }
        // Getter-backed, so each read returns a new anonymous factory.
        override val topUpOffersComponentFactory get() = object : co.fentetia.atlas.topup.ui.offers.di.TopUpOffersComponent.Factory {
            override fun create(snackbarProcessor: androidx.fragment.app.FragmentActivity, snackbarHostProcessor: androidx.fragment.app.FragmentActivity, fragmentManager: androidx.fragment.app.FragmentManager, fragment: co.fentetia.atlas.topup.ui.offers.TopUpOffersFragment) =
                TopUpOffersComponentImpl(snackbarProcessor, fragmentManager)
        }
        override fun topUpConfirmationComponentFactory() = object : co.fentetia.atlas.topup.ui.confirmation.di.TopUpConfirmationComponent.Factory {
            // The confirmation's view model over the app's phone formatter: the one member its inject reads.
            override fun create(activity: androidx.fragment.app.FragmentActivity, fragmentManager: androidx.fragment.app.FragmentManager, rootFragment: co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationFragment) =
                object : co.fentetia.atlas.topup.ui.confirmation.di.TopUpConfirmationComponent {
                    // Sets the fragment's view model factory each time inject runs, with a new
                    // one-entry map.
                    override fun inject(topUpConfirmationFragment: co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationFragment) {
                        // Keyed by the interface class, so a lookup by TopUpConfirmationViewModel
                        // resolves to the Impl factory. That factory is built over the shared
                        // phone formatter and number format providers.
                        topUpConfirmationFragment.factory = co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory(mapOf(
                            co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationViewModel::class.java to
                                co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationViewModelImpl_Factory(phoneNumberFormatterImplProvider, phoneNumberFormat)))
                    }
                }
        }
        override fun lpsLineAgreementsComponentFactory(): LpsLineAgreementsComponent.Factory = LpsLineAgreementsComponentFactory(this)
        override val lpsPurposeSurveyComponentFactory: LpsPurposeSurveyComponent.Factory
            get() = DaggerAppInitializerComponentLpsPurposeSurveyComponent_013554f8Factory(this)
        override val consentConfirmationFactory: ConsentConfirmationComponent.Factory get() = ConsentConfirmationComponent_b5ec8ddfFactory(this)
        override fun uploadingDocumentsComponentFactory(): co.fentetia.atlas.uploading.documents.dagger.UploadingDocumentsComponent.Factory =
            UploadingDocumentsComponent_Factory(this)
        override fun firebaseMessagingServiceComponent(): co.fentetia.firebase.FirebaseMessagingServiceComponent.Factory =
            FirebaseMessagingServiceComponent_Factory(this)
        override fun inviteCardComponentFactory(): co.fentetia.atlas.home.presentation.cards.referrals.dagger.InviteCardComponent.Factory =
            InviteCardComponent_Factory(this)
        override fun brazeBannerCardsComponentFactory(): co.fentetia.atlas.home.presentation.cards.brazebannercards.dagger.BrazeBannerCardsComponent.Factory =
            BrazeBannerCardsComponent_Factory(this)
        override fun thirdPartyKycOverviewComponentFactory(): co.fentetia.commonkycsdk.di.ThirdPartyKycOverviewComponent.Factory =
            ThirdPartyKycOverviewComponent_Factory(this)
        override fun thirdPartyVerifyingComponentFactory(): co.fentetia.commonkycsdk.di.ThirdPartyVerifyingComponent.Factory =
            ThirdPartyVerifyingComponent_Factory(this)
        override fun underwritingDocUploadComponentFactory(): co.fentetia.atlas.underwritingdocupload.impl.di.UnderwritingDocUploadComponent.Factory =
            `DaggerAppInitializerComponent$UnderwritingDocUploadComponent_07d5d6d0Factory`(this)
        override fun loanSendingActivityComponentFactory(): LoanSendingActivityComponent.Factory =
            `DaggerAppInitializerComponent$LoanSendingActivityComponent_39829c8dFactory`(this)
        override fun reasonForContactActivityComponentFactory(): ReasonForContactActivityComponent.Factory =
            ReasonForContactActivityComponent_475efec2Factory(this)
        override fun cashoutConfirmDetailsActivityComponentFactory(): CashoutConfirmDetailsActivityComponent.Factory =
            `DaggerAppInitializerComponent$CashoutConfirmDetailsActivityComponent_06bf5387Factory`(this)
        override fun cashoutOtpActivityComponentFactory(): CashoutOtpActivityComponent.Factory =
            `DaggerAppInitializerComponent$CashoutOtpActivityComponent_fb9f51e4Factory`(this)
        override fun referralRewardDialogComponentFactory(): ReferralRewardDialogComponent.Factory =
            DaggerAppInitializerComponentReferralRewardDialogComponentFactory(this)
        override fun referralActivityComponentFactory(): co.fentetia.referrals.dagger.components.ReferralActivityComponent.Factory =
            DaggerAppInitializerComponentReferralActivityComponentFactory(this)
        override fun genericScreenComponentFactory(): GenericScreenComponent.Factory = GenericScreenComponent_Factory(this)
        // Returns a CommonDeepLinkComponentFactory over this root, typed as
        // deeplink2.DeepLinkResolver.
        override fun deepLinkComponentFactory(): deeplink2.DeepLinkResolver = CommonDeepLinkComponentFactory(this)
        override fun deepLinkActivityComponentFactory(): co.fentetia.atlas.deeplink.dagger.DeepLinkActivityComponent.Factory =
            `DaggerAppInitializerComponent$DeepLinkActivityComponent_0a5d7b17Factory`(this)
        override fun helpCenterActivityComponentFactory(): HelpCenterActivityComponent.Factory =
            HelpCenterActivityComponent_32cf0532Factory(this)
        override fun pricingTestHowItWorksComponentFactory(): PricingTestHowItWorksComponent.Factory =
            PricingTestHowItWorksComponent_882a1d24Factory(this)
        override val coverPageComponentFactory: co.fentetia.loan.ui.acceptance.dagger.CoverPageComponent.Factory
            get() = CoverPageComponent_3db08f48Factory(this)
        // Bill pay and the wallet factories that follow use SAM constructors. Their lambdas run on
        // each create(), building a new component over this root and the given argument.
        override fun billPayScreensFactory(): co.fentetia.billpay.di.dagger.component.BillPayComponent.Screens.Factory =
            co.fentetia.billpay.di.dagger.component.BillPayComponent.Screens.Factory { BillPayScreensComponentImpl(this, it) }
        override fun transactionsHistoryComponentFactory(): co.fentetia.walletfeature.di.components.TransactionsHistoryComponent.Factory =
            co.fentetia.walletfeature.di.components.TransactionsHistoryComponent.Factory { TransactionsHistoryComponentImpl(this, it) }
        override fun failBankTransferComponentFactory(): co.fentetia.walletfeature.di.component.FailBankTransferComponent.Factory =
            co.fentetia.walletfeature.di.component.FailBankTransferComponent.Factory { FailBankTransferComponentImpl(this) }
        // The wallet component takes only this root.
        override fun walletComponentFactory(): di.WalletComponent.Factory = di.WalletComponent.Factory { WalletComponentImpl(this) }
        override fun kycOnboardingInjectors(activity: androidx.fragment.app.FragmentActivity): injection.KycOnboardingInjectors =
            KycOnboardingComponentImpl(this, activity)
        override fun paymentComponentFactory(): di.PaymentComponent.Factory = di.PaymentComponent.Factory { PaymentComponentImpl(this, it) }
        override fun successBankTransferComponentFactory(): co.fentetia.walletfeature.di.component.SuccessBankTransferComponent.Factory =
            co.fentetia.walletfeature.di.component.SuccessBankTransferComponent.Factory { SuccessBankTransferComponentImpl(this) }
        override fun bankTransferInjectorFactory(): co.fentetia.banktransfer.di.component.BankTransferInjector.Factory =
            co.fentetia.banktransfer.di.component.BankTransferInjector.Factory { BankTransferInjectorImpl(this, it) }
        override fun injectionComponentFactory(): co.fentetia.wallet.di.component.InjectionComponent.Factory =
            co.fentetia.wallet.di.component.InjectionComponent.Factory { InjectionComponentImpl(this) }
        override fun activateCardComponentFactory(): co.fentetia.walletcore.di.activate.ActivateCardComponent.Factory =
            co.fentetia.walletcore.di.activate.ActivateCardComponent.Factory { ActivateCardComponentImpl(this) }
        override fun applicationActivityComponentFactory(): co.fentetia.walletui.di.component.ApplicationActivityComponent.Factory =
            co.fentetia.walletui.di.component.ApplicationActivityComponent.Factory { _, view -> ApplicationActivityComponentImpl(this, view) }
        override fun confirmAddressComponentFactory(): co.fentetia.walletui.di.component.ConfirmAddressComponent.Factory =
            co.fentetia.walletui.di.component.ConfirmAddressComponent.Factory { _, view -> ConfirmAddressComponentImpl(this, view) }
        override fun walletLearnMoreMxComponentFactory(): co.fentetia.walletcore.di.components.WalletLearnMoreMxComponent.Factory =
            co.fentetia.walletcore.di.components.WalletLearnMoreMxComponent.Factory { _, view -> WalletLearnMoreMxComponentImpl(this, view) }
        // Builds the wallet application component directly for the given activity.
        override fun walletApplicationComponent(activity: android.app.Activity): co.fentetia.walletmodule.di.apply.WalletApplicationComponent =
            WalletApplicationComponentImpl(this, activity)
        override fun walletDeepLinkInjector(activity: android.app.Activity): co.fentetia.walletmodule.di.component.WalletInjector =
            WalletDeepLinkInjectorImpl()
        override fun enterAddressComponentFactory(): co.fentetia.walletapp.di.component.DaggerEnterAddressComponent.Factory =
            co.fentetia.walletapp.di.component.DaggerEnterAddressComponent.Factory { _, view -> EnterAddressComponentImpl(this, view) }
        // This card component, like the savings-goal and credit-benefits cards below, receives
        // only the factory's argument, not this root.
        override fun walletTransactionsCardComponentFactory(): co.fentetia.wallet.di.component.WalletTransactionsCardComponent.Factory =
            co.fentetia.wallet.di.component.WalletTransactionsCardComponent.Factory { WalletTransactionsCardComponentImpl(it) }
        override fun walletSavingsGoalCardInjectorFactory(): co.fentetia.wallet.savings.presentation.card.di.component.init.WalletSavingsGoalCardInjector.Factory =
            co.fentetia.wallet.savings.presentation.card.di.component.init.WalletSavingsGoalCardInjector.Factory { WalletSavingsGoalCardInjectorImpl(it) }
        override fun savingGoalCategoryComponentFactory(): co.fentetia.wallet.di.components.WalletComponent.Factory =
            co.fentetia.wallet.di.components.WalletComponent.Factory { SavingGoalCategoryComponentImpl(this) }
        override fun createSavingsGoalComponentFactory(): co.fentetia.wallet.di.component.savings.InjectorFactory.Factory =
            co.fentetia.wallet.di.component.savings.InjectorFactory.Factory { CreateSavingsGoalComponentImpl(this) }
        override fun walletCreditBenefitsCardComponentFactory(): co.fentetia.wallet.di.component.WalletCreditBenefitsCardComponent.Factory =
            co.fentetia.wallet.di.component.WalletCreditBenefitsCardComponent.Factory { WalletCreditBenefitsCardComponentImpl(it) }
        override fun walletCreditBenefitsDetailsInjectorFactory(): co.fentetia.walletui.di.injector.WalletInjector.Factory =
            co.fentetia.walletui.di.injector.WalletInjector.Factory { WalletCreditBenefitsDetailsComponentImpl(this) }
        override fun walletBenefitsComponentFactory(): co.fentetia.walletfeature.di.component.WalletBenefitsComponent.Factory =
            co.fentetia.walletfeature.di.component.WalletBenefitsComponent.Factory { WalletBenefitsComponentImpl(this) }
        override fun addFundsComponentFactory(): co.fentetia.walletmodule.di.addfunds.AddFundsComponent.ComponentFactory =
            co.fentetia.walletmodule.di.addfunds.AddFundsComponent.ComponentFactory { AddFundsComponentImpl(this) }
        override fun howLoansWorkComponentFactory(): co.fentetia.legacy.dagger.components.Injection.ComponentFactory =
            co.fentetia.legacy.dagger.components.Injection.ComponentFactory { HowLoansWorkComponentImpl(this) }
        override fun topUpCardViewComponentFactory(): co.fentetia.atlas.topup.di.TopUpCardViewComponent.Factory =
            object : co.fentetia.atlas.topup.di.TopUpCardViewComponent.Factory {
                override fun create(activity: androidx.fragment.app.FragmentActivity) = TopUpCardViewComponentImpl(this@AppInitializerComponentImpl, activity)
            }
        override fun topUpComponentFactory(): co.fentetia.atlas.topup.di.TopUpComponent.Factory =
            object : co.fentetia.atlas.topup.di.TopUpComponent.Factory {
                // The top-up component gets the activity, the fragment manager and the lifecycle
                // owner together with this root.
                override fun create(
                    instance: androidx.fragment.app.FragmentActivity, fragmentManager: androidx.fragment.app.FragmentManager,
                    lifecycleOwner: androidx.lifecycle.LifecycleOwner, hostActivity: android.app.Activity,
                ) = TopUpComponentImpl(this@AppInitializerComponentImpl, instance, fragmentManager, lifecycleOwner)
            }
        override fun otpComponentFactory(): co.fentetia.otpfeature.di.OtpComponent.Factory =
            co.fentetia.otpfeature.di.OtpComponent.Factory { OtpComponentImpl(this, it) }
        // The force-update factory is its Impl's nested Factory over this root.
        override fun forceUpdateComponentFactory(): di.ForceUpdateComponent.Factory = ForceUpdateComponentImpl.Factory(this)
        // The not-ready component receives the activity and the credentials together with this
        // root.
        override fun atlasNotReadyComponentFactory(): di.AtlasNotReadyComponent.Factory =
            di.AtlasNotReadyComponent.Factory { activity, credentials -> AtlasNotReadyComponentImpl(this, activity, credentials) }
        // Delegates to AtlasNotReadyComponentImpl.availabilityRepository, passing this root.
        override fun atlasAvailabilityStateRepository(): repository.AtlasAvailabilityStateRepository = AtlasNotReadyComponentImpl.availabilityRepository(this)

        // The older screens' components (co.fentetia.legacy.dagger.AppService) read these.
        override fun context(): android.content.Context = provideContextProvider.get()
        override fun localeManager(): co.fentetia.common.core.i18n.LocaleManager = localeManagerImplProvider.get()
        override fun securitySettings(): SecuritySettings = securitySettingsImplProvider.get()
        override fun sharedPreferences(): android.content.SharedPreferences = provideSharedPreferencesProvider.get()
        // A new SystemClockWrapperImpl on every call, and likewise a new TimeStampCorrector below.
        override fun systemClockWrapper(): co.fentetia.common.utilities.time.SystemClockWrapper =
            co.fentetia.common.utilities.time.SystemClockWrapperImpl()
        override fun timeStampCorrector(): co.fentetia.common.utilities.time.TimeStampCorrector =
            co.fentetia.common.utilities.time.TimeStampCorrector()
        override fun brazeUserTracker(): BrazeUserTracker = provideBrazeUserTrackerProvider.get()
        // One HttpClient per graph, created on first use. httpClient() and the card-view injection
        // below hand out this same instance.
        private val legacyHttpClient by lazy { co.fentetia.legacy.network.HttpClient() }
        override fun httpClient(): co.fentetia.legacy.network.HttpClient = legacyHttpClient
        // Card views receive the same lazily created HttpClient through CardViewInjector.
        override fun inject(cardView: co.fentetia.legacy.cardviews.BaseCardView) =
            co.fentetia.legacy.cardviews.CardViewInjector.injectMakeHttp(cardView, legacyHttpClient)
        // Builds the KYC service through servicesGeneratorFactory, an alias of
        // servicesGeneratorProvider, and calls get() at once.
        override fun kycApi(): co.fentetia.atlas.survey.talakyc.data.network.KycApi =
            KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), servicesGeneratorFactory).get()
        // Returns a new receive-navigation object over the cached bus.
        override fun receiveNavigation(): co.fentetia.navigation.ReceiveNavigation = authStateProvider.get()
        // Each call builds the whole chain and returns a new PromotionsUseCase. The API inside the
        // data source is created through a lambda, only when that lambda's get() runs.
        override fun promotionsUseCase(): co.fentetia.loan.domain.acceptance.PromotionsUseCase =
            co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl_Factory(
                co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource_Factory(
                    { servicesGeneratorProvider.get().createService(co.fentetia.atlas.loans.core.referrals.network.PromotionsApi::class.java) },
                    securitySettingsImplProvider.widen(),
                ),
                co.fentetia.atlas.loans.core.config.di.LoansCoreConfigModule_ProvideLoansCoreConfigFactory(
                    co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCoreConfigFactory(
                        co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory(provideGlobalConfigProvider)
                    )
                ),
            ).get()
        // Wraps the fixed activity in a Provider, builds the navigator chain and calls get()
        // immediately.
        override fun helpCenterNavigator(activity: Activity): HelpCenterNavigator = helpCenterNavigatorFor(Provider { activity }).get()

        // The SafetyNet attestation: its interactor (the older screens' components read it) and its retry workers.
        private val safetyNetRepository get() = co.fentetia.safetynet.data.SafetyNetAttestationRepositoryImpl(
            PlayServicesAvailabilityChecker_Factory(provideContextProvider).get(),
            servicesGeneratorProvider.get().createService(co.fentetia.legacy.safetynet.datasource.SafetyNetService::class.java),
            NonceDataFactory_Factory.create(provideContextProvider, securePreferencesProvider, playIntegrityIdStorageProvider,
                appVersionStorageProvider).get(),
            securitySettingsImplProvider.get(),
        )
        // Getter: each read builds a new SafetyNetAnalyticsImpl with its own clock wrapper.
        private val safetyNetAnalytics get() = co.fentetia.safetynet.data.SafetyNetAnalyticsImpl(co.fentetia.common.utilities.time.SystemClockWrapperImpl())
        // Getter: each read builds a new retry starter over the context.
        private val safetyNetRetryStarter get() = co.fentetia.safetynet.data.retry.SafetyNetRetryStarterImpl(provideContextProvider.get())
        // Each call resolves the four Play Integrity bindings once and builds a new interactor.
        // None of them is cached, so two interactors share no repo or storage object.
        override fun playIntegrityInteractor(): co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor =
            co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl(playIntegrityAnalyticsProvider.get(),
                playIntegrityStorageProvider.get(), playIntegrityStarterProvider.get(), playIntegrityRepoProvider.get())
        // securitySettingsImplProvider.get() runs twice here, filling two parameters with separate
        // SecuritySettingsImpl instances. safetyNetRepository, safetyNetRetryStarter and
        // safetyNetAnalytics are getters, so each is built fresh for this interactor.
        override fun safetyNetAttestationInteractor() = co.fentetia.safetynet.domain.SafetyNetAttestationInteractor(
            securitySettingsImplProvider.get(), securitySettingsImplProvider.get(), co.fentetia.common.utilities.time.SystemClockWrapperImpl(),
            safetyNetRepository, safetyNetRetryStarter, safetyNetAnalytics,
        )
        // Member injection for a worker that workerFactoriesProvider does not create. Every field
        // is assigned here, and each assignment builds its object anew. The result storage and the
        // request-status storage both come from security settings.
        override fun injectAttestationWorker(worker: co.fentetia.safetynet.data.retry.SafetyNetRetryAttestationWorker) {
            worker.safetyNetAttestationRepository = safetyNetRepository
            worker.retryAttemptsStorage = co.fentetia.safetynet.data.retry.RetryAttemptsStorage(provideSharedPreferencesProvider.get())
            worker.resultStorage = securitySettingsImplProvider.get()
            worker.requestStatusStorage = securitySettingsImplProvider.get()
            worker.safetyNetAnalytics = safetyNetAnalytics
            worker.clockWrapper = co.fentetia.common.utilities.time.SystemClockWrapperImpl()
        }
        // Fills the upload worker's interactor, which uploads through documentUploaderProvider,
        // and its pending-documents storage over shared preferences.
        override fun inject(worker: co.fentetia.duf.uploadfiles.worker.UploadFilesWorkManager) {
            worker.interactor = co.fentetia.duf.uploadfiles.domain.FilesUploadInteractor(documentUploaderProvider.get(),
                co.fentetia.duf.uploadfiles.domain.DocumentInfoToFileInfoMapper())
            worker.documentsToUploadStorage = co.fentetia.duf.upload.presentation.storage.DocumentsToUploadStorage(provideSharedPreferencesProvider.get())
        }
        // Delegates uploading-spinner injection to injectUploadingSpinner with this root.
        override fun inject(activity: co.fentetia.duf.uploadfiles.presentation.UploadingSpinnerActivity) = injectUploadingSpinner(this, activity)
        override fun takeAndPreviewPhotosInjector(activity: co.fentetia.duf.previewphoto.presentation.TakeAndPreviewPhotosActivity,
            view: co.fentetia.duf.previewphoto.presentation.TakeAndPreviewPhotosView) = takeAndPreviewPhotosInjectorOf(this, view)
        // The same fields as the attestation worker, plus the retry starter.
        override fun injectSendResultsWorker(worker: co.fentetia.safetynet.data.retry.SafetyNetRetrySendResultsWorker) {
            worker.safetyNetAttestationRepository = safetyNetRepository
            worker.retryAttemptsStorage = co.fentetia.safetynet.data.retry.RetryAttemptsStorage(provideSharedPreferencesProvider.get())
            worker.resultStorage = securitySettingsImplProvider.get()
            worker.requestStatusStorage = securitySettingsImplProvider.get()
            worker.safetyNetRetryStarter = safetyNetRetryStarter
            worker.safetyNetAnalytics = safetyNetAnalytics
            worker.clockWrapper = co.fentetia.common.utilities.time.SystemClockWrapperImpl()
        }
        override fun ptpCreationComponentFactory(): co.fentetia.ptp.di.PtpCreationComponent.Factory = PtpCreationComponentImpl.Factory(this)
        override fun popularBanksActivityComponentFactory(): co.fentetia.cashout.dagger.PopularBanksActivityComponent.Factory =
            PopularBanksActivityComponent_e66c6decFactory(this)
        override fun allBanksActivityComponentFactory(): co.fentetia.cashout.dagger.AllBanksActivityComponent.Factory =
            AllBanksActivityComponentFactory(this)
        override fun createPaymentPlanComponentFactory(): co.fentetia.payment.plans.impl.create.di.CreatePaymentPlanComponent.Factory =
            CreatePaymentPlanComponentFactory(this)
        override fun homeActivityComponentFactory(): co.fentetia.atlas.home.dagger.HomeActivityComponent.Factory =
            DaggerAppInitializerComponentHomeActivityComponent_ed6578eaFactory(this)
        override fun contactUsCardComponentFactory(): co.fentetia.atlas.home.dagger.ContactUsCardComponent.Factory =
            ContactUsCardComponent_Factory(this)
        override fun paymentOverlayServiceComponentFactory(): co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentOverlayServiceComponent.Factory =
            `DaggerAppInitializerComponent$PaymentOverlayServiceComponent_f83a0397Factory`(this)
        override val activityFactory: co.fentetia.atlas.tiab.cashin.dagger.component.CashInActivityComponent.Factory
            get() = DaggerAppInitializerComponentCashInActivityComponentFactory(this)
        override val categoryListFragmentFactory: co.fentetia.atlas.tiab.cashin.dagger.component.CashInCategoryListFragmentComponent.Factory
            get() = CashInCategoryListFragmentComponent_Factory(this)
        override val channelListFragmentFactory: co.fentetia.atlas.tiab.cashin.dagger.component.CashInChannelListFragmentComponent.Factory
            get() = CashInChannelListFragmentComponent_Factory(this)
        override fun enterCashInAmountFactory(): co.fentetia.cashin.dagger.component.EnterCashInAmountActivityComponent.Factory =
            EnterCashInAmountActivityComponent_Factory(this)
        override val paymentInstructionsFactory: co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionsFragmentComponent.Factory
            get() = PaymentInstructionsFragmentComponent_Factory(this)
        override val qrInstructionsFactory: co.fentetia.atlas.tiab.cashin.dagger.component.QrInstructionsFragmentComponent.Factory
            get() = QrInstructionsFragmentComponent_Factory(this)
        override val paymentMethodUnavailableFactory: co.fentetia.atlas.tiab.cashin.dagger.component.PaymentMethodUnavailableFragmentComponent.Factory
            get() = PaymentMethodUnavailableFragmentComponent_Factory(this)
        override fun confirmPaymentFragmentFactory(): co.fentetia.atlas.tiab.cashin.dagger.component.ConfirmPaymentFragmentComponent.Factory =
            ConfirmPaymentFragmentComponent_Factory(this)
        override fun cashInCardPaymentFragmentComponentFactory(): co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.CashInCardPaymentFragmentComponent.Factory =
            CashInCardPaymentFragmentComponent_Factory(this)
        override fun cashoutOtpFactory(): co.fentetia.atlas.tiab.cashout.dagger.component.CashoutOtpComponent.Factory =
            CashoutOtpComponent_Factory(this)
        override fun cashoutOptionsActivityComponentFactory(): co.fentetia.atlas.cashout.dagger.CashoutOptionsActivityComponent.Factory =
            CashoutOptionsActivityComponentFactory(this)
        override fun confirmOtcDetailsBottomSheetComponentFactory(): co.fentetia.atlas.cashout.dagger.ConfirmOtcDetailsBottomSheetComponent.Factory =
            ConfirmOtcDetailsBottomSheetComponentFactory(this)
        override fun cashOutOtcProcessedActivityComponentFactory(): co.fentetia.atlas.cashout.dagger.CashOutOtcProcessedActivityComponent.Factory =
            CashOutOtcProcessedActivityComponentFactory(this)
        override fun cashoutProcessedActivityComponentFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.CashoutProcessedActivityComponent.Factory =
            CashoutProcessedActivityComponentFactory(this)
        override fun confirmGCashDetailsComponentFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.ConfirmGCashDetailsComponent.Factory =
            ConfirmGCashDetailsComponentFactory(this)
        override fun confirmGCashNumberFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.ConfirmGCashNumberComponent.Factory =
            ConfirmGCashNumberComponentFactory(this)
        override fun eWalletOptionsActivityComponentFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.EWalletOptionsActivityComponent.Factory =
            EWalletOptionsActivityComponentFactory(this)
        override fun paymentCenterEnterDetailsActivityFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.PaymentCenterEnterDetailsActivityComponent.Factory =
            PaymentCenterEnterDetailsActivityComponentFactory(this)
        override fun selectBankActivityFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.SelectBankActivityComponent.Factory =
            SelectBankActivityComponentFactory(this)
        override fun newCashOutOptionsActivityFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.NewCashOutOptionsActivityComponent.Factory =
            NewCashOutOptionsActivityComponentFactory(this)
        override fun selectBankFragmentFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.SelectBankFragmentComponent.Factory =
            SelectBankFragmentComponentFactory(this)
        override fun searchBankFragmentComponentFactory(): co.fentetia.cashoutoptions.dagger.cashout.components.SearchBankFragmentComponent.Factory =
            SearchBankFragmentComponentFactory(this)
        // An anonymous factory per call; the payment instructions component gets the activity and
        // its lifecycle together with this root.
        override fun paymentInstructionsComponentFactory(): co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentInstructionsComponent.Factory =
            object : co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentInstructionsComponent.Factory {
                override fun createComponent(
                    activity: co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsActivity, lifecycle: androidx.lifecycle.Lifecycle,
                ) = PaymentInstructionsComponentImpl(this@AppInitializerComponentImpl, activity, lifecycle)
            }
        // A SAM lambda with four arguments. this inside it is the root, so
        // PaymentChannelsScreenComponentImpl receives it directly.
        override val paymentChannelsActivityComponentFactory: co.fentetia.atlas.loans.repayment.options.presentation.dagger.PaymentChannelsActivityComponent.Factory
            get() = co.fentetia.atlas.loans.repayment.options.presentation.dagger.PaymentChannelsActivityComponent.Factory { activity, allowEditing, fragmentManager, lifecycleOwner ->
                PaymentChannelsScreenComponentImpl(this, activity, allowEditing, fragmentManager, lifecycleOwner)
            }
        // An anonymous factory per call; the activity, editing mode, fragment manager and
        // lifecycle owner all go to the screen component.
        override fun paymentAmountActivityComponentFactory(): co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger.PaymentAmountActivityComponent.Factory =
            object : co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger.PaymentAmountActivityComponent.Factory {
                override fun create(activity: android.app.Activity, allowEditing: co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing,
                    fragmentManager: androidx.fragment.app.FragmentManager, lifecycleOwner: androidx.lifecycle.LifecycleOwner,
                ) = PaymentAmountScreenComponentImpl(this@AppInitializerComponentImpl, activity, allowEditing, fragmentManager, lifecycleOwner)
            }
        // An anonymous factory per call, building the MPesa payment screens' component over this
        // root.
        override fun mPesaPaymentInstructionsComponentFactory(): co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent.Factory =
            object : co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent.Factory {
                override fun createComponent(activity: co.fentetia.atlas.android.core.activities.SessionTrackingActivity, fragmentManager: androidx.fragment.app.FragmentManager,
                    lifecycleOwner: co.fentetia.atlas.android.core.activities.SessionTrackingActivity, lifecycle: androidx.lifecycle.Lifecycle,
                ) = MPesaPaymentScreensComponentImpl(this@AppInitializerComponentImpl, activity, fragmentManager, lifecycle)
            }
        override fun paymentDetailsComponentFactory(): co.fentetia.common.payments.dagger.PaymentDetailsComponent.Factory =
            PaymentDetailsComponentFactory(this)
        override fun paymentDetailsOxxoComponentFactory(): co.fentetia.common.payments.dagger.PaymentDetailsOxxoComponent.Factory =
            PaymentDetailsOxxoComponentFactory(this)
        override fun pricingTestLoanSendingActivityComponentFactory(): co.fentetia.atlas.cashout.dagger.PricingTestLoanSendingActivityComponent.Factory =
            PricingTestLoanSendingActivityComponent_42dfee57Factory(this)
        override fun qrCodeInstructionsActivityComponentFactory(): co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent.Factory =
            QrCodeInstructionsActivityComponentFactory(this)
        override val qrCodePaymentInstructionFactory: co.fentetia.cashin.dagger.component.QrCodePaymentInstructionComponent.Factory
            get() = QrCodePaymentInstructionComponentFactory(this)
        override fun paymentInstructionFactory(): co.fentetia.cashin.dagger.component.PaymentInstructionComponent.Factory =
            PaymentInstructionComponentFactory(this)
        override fun cashOutActivityFactory(): co.fentetia.atlas.tiab.cashout.dagger.component.CashOutActivityComponent.Factory =
            DaggerAppInitializerComponentCashOutActivityComponent_362dc0a7Factory(this)
        override val categoryListFragmentComponentFactory: co.fentetia.atlas.tiab.cashout.dagger.component.CategoryListFragmentComponent.Factory
            get() = CategoryListFragmentComponent_Factory(this)
        override fun channelListFragmentFactory(): co.fentetia.atlas.tiab.cashout.dagger.component.ChannelListFragmentComponent.Factory =
            ChannelListFragmentComponent_Factory(this)
        override fun cashOutProcessedFragmentComponentFactory(): co.fentetia.atlas.tiab.cashout.dagger.component.CashOutProcessedFragmentComponent.Factory =
            CashOutProcessedFragmentComponent_Factory(this)
        override fun searchChannelFragmentFactory(): co.fentetia.atlas.tiab.cashout.dagger.component.SearchChannelFragmentComponent.Factory =
            SearchChannelFragmentComponent_Factory(this)
        override val inputAddressFragmentFactory: co.fentetia.atlas.tiab.cashout.dagger.component.InputAddressFragmentComponent.Factory
            get() = InputAddressFragmentComponent_Factory(this)
        override val cashOutDelayedDetailsFactory: co.fentetia.atlas.tiab.cashout.dagger.component.CashOutDelayedDetailsActivityComponent.Factory
            get() = CashOutDelayedDetailsActivityComponent_Factory(this)
        override fun amountDepositedComponentFactory(): co.fentetia.atlas.cashout.dagger.AmountDepositedComponent.Factory =
            AmountDepositedComponent_Factory(this)
        // The how-to-repay factory is a property named getFactory, separate from the getFactory()
        // function that returns the KYC selfie factory.
        override val getFactory: co.fentetia.atlas.loans.repayment.howtorepay.presentation.dagger.HowToRepayActivityComponent.Factory
            get() = HowToRepayActivityComponentImpl.Factory(this)
        // The tutorial's child graph: its screens inject no member, so the component's inject has nothing to set.
        override fun tutorialComponentFactory(): co.fentetia.atlas.tutorial.presentation.dagger.TutorialComponent.Factory =
            object : co.fentetia.atlas.tutorial.presentation.dagger.TutorialComponent.Factory {
                override fun createComponent(
                    tutorialActivity: co.fentetia.atlas.tutorial.presentation.mvp.TutorialActivity,
                    activity: co.fentetia.atlas.tutorial.presentation.mvp.TutorialActivity,
                ) = object : co.fentetia.atlas.tutorial.presentation.dagger.TutorialComponent {
                    override fun inject(tutorialActivity: co.fentetia.atlas.tutorial.presentation.mvp.TutorialActivity) = Unit
                }
            }
        override fun deepLinkWelcomeDialogComponentFactory(): co.fentetia.atlas.deeplink.dagger.DeepLinkWelcomeDialogComponent.Factory =
            object : co.fentetia.atlas.deeplink.dagger.DeepLinkWelcomeDialogComponent.Factory {
                // The dialog's view model over the deep link's analytics: the one member its inject reads (the generated
                // impl holds the auth graph's providers beside it, in fields that only a piece of the root fills).
                override fun create(activity: androidx.fragment.app.FragmentActivity) = object : co.fentetia.atlas.deeplink.dagger.DeepLinkWelcomeDialogComponent {
                    // Each inject builds a one-entry map keyed by the view model interface,
                    // pointing at an Impl factory with no dependencies.
                    override fun inject(target: co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialog) {
                        target.factory = co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory(mapOf(
                            co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialogViewModel::class.java to
                                co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeDialogViewModelImpl_Factory()))
                    }
                }
            }
        override fun currentlyUnavailableDialogComponentFactory(): co.fentetia.cashout.banks.di.CurrentlyUnavailableDialogComponent.Factory =
            object : co.fentetia.cashout.banks.di.CurrentlyUnavailableDialogComponent.Factory {
                // The dialog's view model over the cash-out analytics: the one member its inject reads.
                override fun create(context: androidx.fragment.app.FragmentActivity?, activity: androidx.fragment.app.FragmentActivity?, fragmentManager: androidx.fragment.app.FragmentManager?) =
                    object : co.fentetia.cashout.banks.di.CurrentlyUnavailableDialogComponent {
                        // Each inject builds a new map whose only entry pairs
                        // CurrentlyUnavailableViewModel with an Impl factory over new cash-out
                        // analytics.
                        override fun inject(dialog: co.fentetia.cashout.banks.CurrentlyUnavailableDialog) {
                            dialog.viewModelFactory = co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory(mapOf(
                                co.fentetia.cashout.banks.CurrentlyUnavailableViewModel::class.java to
                                    co.fentetia.cashout.banks.CurrentlyUnavailableViewModelImpl_Factory(co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory())))
                        }
                    }
            }
        // Unlike the other direct debit factories, this one is built without this root.
        override fun directDebitLearnMoreComponentFactory(): co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.di.DirectDebitLearnMoreComponent.Factory =
            DirectDebitLearnMoreComponentFactory()
        override fun directDebitAuthorizationComponentFactory(): co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.di.DirectDebitAuthorizationComponent.Factory =
            DirectDebitAuthorizationComponentFactory(this)
        override fun directDebitReceiptComponentFactory(): co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.di.DirectDebitReceiptComponent.Factory =
            DirectDebitReceiptComponentFactory(this)
        override fun directDebitRequestFormComponentFactory(): co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform.di.DirectDebitRequestFormComponent.Factory =
            DirectDebitRequestFormComponentFactory(this)
        override fun directDebitPaymentDetailsComponentFactory(): co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.di.DirectDebitPaymentDetailsComponent.Factory =
            DirectDebitPaymentDetailsComponentFactory(this)
        override val directDebitIntroductionComponentFactory: co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.di.DirectDebitIntroductionComponent.Factory
            get() = DirectDebitIntroductionComponentFactory(this)
        override fun bottomSheetComponentFactory(): co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.di.DirectDebitBottomSheetComponent.Factory =
            DirectDebitBottomSheetComponentFactory(this)
        // Cashback UI config derived from the global cashback config; cashbackUiConfig is an alias
        // for it.
        val provideCashbackUiConfigProvider = co.fentetia.configs.GlobalConfigModule_ProvideCashbackUiConfigFactory(
            co.fentetia.configs.GlobalConfigModule_ProvideCashbackConfigFactory(provideGlobalConfigProvider))
        val cashbackUiConfig get() = provideCashbackUiConfigProvider
        // Getter: each read builds a new module device-id factory.
        val deviceId get() = AppInitializerModule_ProvideDeviceIdFactory(appInitializerModule)
        override fun processCashbackComponentFactory(): co.fentetia.cashback.di.component.ProcessCashbackComponent.Factory =
            ProcessCashbackComponentFactory(this)
        override fun growthCashbackCardDaggerComponentFactory(): co.fentetia.atlas.home.sdui.components.growthcashback.GrowthCashbackCardDaggerComponent.Factory =
            GrowthCashbackCardDaggerComponentFactory(this)
        override fun redeemCashbackDialogComponentFactory(): co.fentetia.cashback.di.component.RedeemCashbackDialogComponent.Factory =
            DaggerAppInitializerComponentRedeemCashbackDialogComponentFactory(this)

        // Delegates to injectAppInitializerAtlas. Calling it again overwrites the fields with new
        // use-case objects, while the cached bindings inside them stay the same within this graph.
        override fun inject(application: AppInitializerAtlas) {
            injectAppInitializerAtlas(application)
        }

        // Built on each injection. The WorkManager configuration and the application analytics are
        // the cached instances, so this use case holds the same configuration object that
        // SafeWorkManagerHolder receives.
        private fun mainThreadInitializationsUseCaseImpl(): MainThreadInitializationsUseCaseImpl =
            MainThreadInitializationsUseCaseImpl(
                applicationProvider.get(),
                localeManagerImplProvider.get(),
                provideWorkManagerConfigurationProvider.get(),
                applicationAnalyticsImplProvider.get(),
            )

        // Builds its collaborators directly. The Braze tracker and UxCam controller arrive through
        // deferred lambdas, and Kafka and security settings through DoubleCheck.lazy.
        // BrazeInitializerImpl and the Zendesk configurator are new objects here. The
        // fire-and-forget use case is built inline as an argument, so constructing this one
        // constructs that one too.
        private fun parallelInitializationsUseCaseImpl(): ParallelInitializationsUseCaseImpl =
            ParallelInitializationsUseCaseImpl(
                applicationProvider.get(),
                { provideBrazeUserTrackerProvider.get() as BrazeUserTracker },
                TalaAdjustClientImpl(),
                ZendeskSdkConfiguratorImpl_Factory().get(),
                javax.inject.Provider<UxCamSessionController> { realUxCamSessionControllerProvider.get() },
                KafkaAmplitudeInitializerImpl(DoubleCheck.lazy(kafkaAmplitudeTrackerImplProvider)),
                DoubleCheck.lazy<SecuritySettings> { securitySettingsImplProvider.get() },
                BrazeInitializerImpl(applicationProvider.get()),
                provideAnalyticsConfigProvider.get(),
                phoneNumberUpdateStorageImplProvider.get(),
                SupportChatInitializeUseCaseImpl(
                    provideSupportChatConfigProvider.get(),
                    ZendeskChatInitializerImpl(provideContextProvider.get()),
                ),
                recaptchaInitializerImplProvider.get(),
                fireAndForgetInitializationsUseCaseImpl(),
                provideIODispatcherProvider.get(),
            )

        // Receives the Rx remote config through DoubleCheck.lazy, plus the cached Sardine
        // initializer and a new feature-flag sync. The UxCam controller and force-start checker
        // arrive as providers, not instances.
        private fun fireAndForgetInitializationsUseCaseImpl(): FireAndForgetInitializationsUseCaseImpl =
            FireAndForgetInitializationsUseCaseImpl(
                DoubleCheck.lazy(rxFirebaseRemoteConfigProvider),
                sardineInitializerImplProvider.get(),
                syncSDUIFeatureFlagsUseCaseImplProvider.get(),
                realUxCamSessionControllerProvider,
                uxCamForceStartCheckerImplProvider,
                provideIODispatcherProvider.get(),
            )

        // Assigns the five fields in order. Building the main-thread and parallel use cases calls
        // get() on several providers, so the first injection also creates cached singletons such
        // as the Sardine initializer, and any failure while building them surfaces from inject().
        private fun injectAppInitializerAtlas(instance: AppInitializerAtlas): AppInitializerAtlas {
            instance.crashlyticsPlatformSetter = CrashlyticsPlatformSetter()
            // The webview cleaner receives the graph's IO dispatcher.
            instance.webviewDataCleaner = WebviewDataCleanerImpl(provideIODispatcherProvider.get())
            instance.mainThreadInitializationsUseCase = mainThreadInitializationsUseCaseImpl()
            instance.parallelInitializationsUseCase = parallelInitializationsUseCaseImpl()
            // SurveyCrashRcaAnalyticsImpl_Factory is used as an object value, and its get()
            // supplies the analytics.
            instance.surveyCrashRcaAnalytics = SurveyCrashRcaAnalyticsImpl_Factory.get()
            return instance
        }

        // Returns the styles config directly from StylesConfigInitializerModule's provider
        // function, outside any caching in this graph.
        fun stylesConfig(): co.fentetia.common.rebrand.style.StylesConfig =
            co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule.provideStylesConfig()
    }
}

/**
 * Captures the parent component so analytics used by the error component come from the app-level
 * provider. Builds a new component graph on each call.
 */
private class SDUIErrorDaggerComponent_e3cce516Factory(
    val appInitializerComponent: AppInitializerComponentImpl,
) : SDUIErrorDaggerComponent.Factory {
    /**
     * Builds the invisible-component view model factory first, because the map below reads it from
     * the Impl's field.
     */
    override fun create(dependencyProvider: AppCompatActivity): SDUIErrorDaggerComponent {
        // The Impl's fields are lateinit. create() fills both before returning, so
        // viewModelFactory() on a returned component never meets an uninitialized field.
        val impl = SDUIErrorDaggerComponent_e3cce516Impl()
        val handleAnalyticsActionUseCaseFactory =
            HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.provideBrazeUserTrackerProvider)
        impl.invisibleComponentViewModelFactory = InvisibleComponentViewModelImpl_Factory(handleAnalyticsActionUseCaseFactory)
        // Keyed by the InvisibleComponentViewModel interface, so a lookup by that type resolves to this factory.
        @Suppress("UNCHECKED_CAST")
        val map = mapOf<Class<out ViewModel?>, javax.inject.Provider<ViewModel>>(
            InvisibleComponentViewModel::class.java to impl.invisibleComponentViewModelFactory as javax.inject.Provider<ViewModel>,
        )
        // DoubleCheck caches the SDUI view model factory per component, so repeated
        // viewModelFactory() calls on one component return the same object.
        impl.viewModelFactoryProvider = DoubleCheck.provider(TalaSDUIViewModelFactory_Factory.create(h_2(map)))
        return impl
    }
}

/**
 * Holds the two providers that create() fills and exposes only viewModelFactory().
 */
private class SDUIErrorDaggerComponent_e3cce516Impl : SDUIErrorDaggerComponent {
    lateinit var invisibleComponentViewModelFactory: InvisibleComponentViewModelImpl_Factory

    /**
     * Typed Provider<*>, so viewModelFactory() must cast the result; an object of another type
     * would fail there with a ClassCastException.
     */
    lateinit var viewModelFactoryProvider: Provider<*>

    override fun viewModelFactory(): SDUIViewModelFactory = viewModelFactoryProvider.get() as SDUIViewModelFactory
}

// The child components' pieces name the app-level component under these spellings; all of them are
// the one class above.
internal typealias AppInitializerComponentImpl = DaggerAppInitializerComponent.AppInitializerComponentImpl
/**
 * Backticks make the name containing $ a legal Kotlin identifier. All four aliases resolve to the
 * same nested class.
 */
internal typealias `DaggerAppInitializerComponent$AppInitializerComponentImpl` = DaggerAppInitializerComponent.AppInitializerComponentImpl
internal typealias DaggerAppInitializerComponentAppInitializerComponentImpl = DaggerAppInitializerComponent.AppInitializerComponentImpl
internal typealias DaggerAppInitializerComponentImpl = DaggerAppInitializerComponent.AppInitializerComponentImpl
