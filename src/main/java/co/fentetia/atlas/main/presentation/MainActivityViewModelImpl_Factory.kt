/*
 * Builds a new MainActivityViewModelImpl on each call to get(). The constructor takes one source
 * object per collaborator and stores each in a val field. get() reads every field in turn and
 * casts each value to the type the view model expects. It then passes the results by position to
 * the MainActivityViewModelImpl constructor. The two analytics collaborators come from factories
 * reached directly rather than through constructor parameters. No field changes after
 * construction, so get() can run repeatedly; whether collaborators are shared between view models
 * depends on the sources.
 */
package co.fentetia.atlas.main.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher_Factory
import co.fentetia.atlas.android.core.permissions.GetInitialPermissionsStatusUseCaseImpl_Factory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.auth.dagger.PrivacyConsentConfigModule_ProvideIsPrivacyConsentRequiredFactory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.deeplink.TalaInstallLinkConsumer
import co.fentetia.atlas.deeplink.TalaInstallLinkConsumerImpl_Factory
import co.fentetia.atlas.forceupdate.checker.AppUpdateChecker
import co.fentetia.atlas.forceupdate.checker.AppUpdateChecker_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.interruption.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.analytics.InterruptionAnalyticsImpl_Factory
import co.fentetia.atlas.interruption.domain.GetServiceInterruptionsUseCase
import co.fentetia.atlas.interruption.domain.GetServiceInterruptionsUseCaseImpl_Factory
import co.fentetia.atlas.interruption.domain.ReportServiceInterruptionUseCase
import co.fentetia.atlas.interruption.domain.ReportServiceInterruptionUseCaseImpl_Factory
import co.fentetia.atlas.interruption.featureapi.InterruptionLauncherImpl_Factory
import co.fentetia.atlas.interruption.launcher.InterruptionLauncher
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor_Factory
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateScreenNavigatorModule_ProvideTargetDateFlowNavigatorFactoryFactory
import co.fentetia.atlas.main.domain.UserHasPrincipalUseCase
import co.fentetia.atlas.main.domain.UserHasPrincipalUseCaseImpl_Factory
import co.fentetia.atlas.main.presentation.analytics.MainActivityAnalytics
import co.fentetia.atlas.main.presentation.analytics.MainActivityAnalyticsImpl_Factory
import co.fentetia.atlas.referrals.BrazeInstallReferrerSender_Factory
import co.fentetia.atlas.referrals.InstallReferrerSender
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl_Factory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.SessionTracker
import co.fentetia.common.permissions.api.domain.GetInitialPermissionsStatusUseCase
import co.fentetia.common.permissions.config.di.PermissionsConfigModule_ProvidePermissionConsentsConfigFactory
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.TargetDateScreenNavigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.referrals.data.TalaReferrerLocalStorage
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.support.zendesk.sdkconfigurator.ZendeskSdkConfiguratorImpl_Factory
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCase
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCaseImpl_Factory
import ns.c_2
import ns.d_2
import ns.i_2

/**
 * Every parameter except helpCenterNavigator and logoutPerformer names a concrete factory type.
 * All of them except getUserHasPrincipalUseCase are stored widened to i_2<*>, which compiles only
 * while each of those types is an i_2.
 */
class MainActivityViewModelImpl_Factory(
    privacyConsentStatusUseCase: GetPrivacyConsentStatusUseCaseImpl_Factory,
    securitySettings: SecuritySettingsImpl_Factory,
    brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
    brazeInstallReferrerSender: BrazeInstallReferrerSender_Factory,
    getInitialPermissionsStatusUseCase: GetInitialPermissionsStatusUseCaseImpl_Factory,
    helpCenterNavigator: i_2<*>,
    logoutPerformer: i_2<*>,
    homeNavigator: HomeNavigatorImpl_Factory,
    getServiceInterruptionsUseCase: GetServiceInterruptionsUseCaseImpl_Factory,
    reportServiceInterruptionUseCase: ReportServiceInterruptionUseCaseImpl_Factory,
    zendeskSdkConfigurator: ZendeskSdkConfiguratorImpl_Factory,
    zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory,
    sessionTracker: SessionTrackerImpl_Factory,
    isPrivacyConsentRequired: PrivacyConsentConfigModule_ProvideIsPrivacyConsentRequiredFactory,
    installLinkConsumer: TalaInstallLinkConsumerImpl_Factory,
    promoCodeLocalStorage: PromoCodeLocalStorageImpl_Factory,
    talaReferrerLocalStorage: TalaReferrerLocalStorageImpl_Factory,
    railsInteractor: RailsInteractor_Factory,
    targetDateFlowNavigatorFactory: TargetDateScreenNavigatorModule_ProvideTargetDateFlowNavigatorFactoryFactory,
    interruptionLauncher: InterruptionLauncherImpl_Factory,
    remoteConfigFetcher: RemoteConfigFetcher_Factory,
    appUpdateChecker: AppUpdateChecker_Factory,
    getUserHasPrincipalUseCase: UserHasPrincipalUseCaseImpl_Factory,
    permissionsConsentsConfig: PermissionsConfigModule_ProvidePermissionConsentsConfigFactory,
) : d_2<MainActivityViewModelImpl> {
  // Typing the fields as i_2<*> discards what each one yields, so every read in get() needs an
  // explicit cast. A source that yields the wrong type fails only there, at run time, with
  // ClassCastException.
  val privacyConsentStatusUseCaseProvider: i_2<*> = privacyConsentStatusUseCase
  val securitySettingsProvider: i_2<*> = securitySettings
  val brazeUserTrackerProvider: i_2<*> = brazeUserTracker
  val brazeInstallReferrerSenderProvider: i_2<*> = brazeInstallReferrerSender
  val getInitialPermissionsStatusUseCaseProvider: i_2<*> = getInitialPermissionsStatusUseCase
  // These two fields receive parameters that were already declared as i_2<*>, so any i_2 can be
  // supplied. Their casts in get() to HelpCenterNavigator and LogoutPerformer are the only check
  // on what they yield.
  val helpCenterNavigatorProvider: i_2<*> = helpCenterNavigator
  val logoutPerformerProvider: i_2<*> = logoutPerformer
  val homeNavigatorProvider: i_2<*> = homeNavigator
  val getServiceInterruptionsUseCaseProvider: i_2<*> = getServiceInterruptionsUseCase
  val reportServiceInterruptionUseCaseProvider: i_2<*> = reportServiceInterruptionUseCase
  val zendeskSdkConfiguratorProvider: i_2<*> = zendeskSdkConfigurator
  val zendeskIdentityFactoryProvider: i_2<*> = zendeskIdentityFactory
  val sessionTrackerProvider: i_2<*> = sessionTracker
  val isPrivacyConsentRequiredProvider: i_2<*> = isPrivacyConsentRequired
  val installLinkConsumerProvider: i_2<*> = installLinkConsumer
  val promoCodeLocalStorageProvider: i_2<*> = promoCodeLocalStorage
  val talaReferrerLocalStorageProvider: i_2<*> = talaReferrerLocalStorage
  val railsInteractorProvider: i_2<*> = railsInteractor
  val targetDateFlowNavigatorFactoryProvider: i_2<*> = targetDateFlowNavigatorFactory
  val interruptionLauncherProvider: i_2<*> = interruptionLauncher
  val remoteConfigFetcherProvider: i_2<*> = remoteConfigFetcher
  val appUpdateCheckerProvider: i_2<*> = appUpdateChecker
  // This is the only field that keeps its concrete factory type instead of being widened. get()
  // still calls its get() and casts the result to UserHasPrincipalUseCase.
  val getUserHasPrincipalUseCaseProvider: UserHasPrincipalUseCaseImpl_Factory = getUserHasPrincipalUseCase
  val permissionsConsentsConfigProvider: i_2<*> = permissionsConsentsConfig

  // Collaborators are fetched in constructor order and the view model is built last. If any cast
  // fails or any source throws, the call ends before the constructor runs, so no partly built view
  // model is returned.
  override fun `get`(): MainActivityViewModelImpl {
    val privacyConsentStatusUseCase =
        privacyConsentStatusUseCaseProvider.get() as GetPrivacyConsentStatusUseCase
    val securitySettings = securitySettingsProvider.get() as SecuritySettings
    val brazeUserTracker = brazeUserTrackerProvider.get() as BrazeUserTracker
    val brazeInstallReferrerSender = brazeInstallReferrerSenderProvider.get() as InstallReferrerSender
    val getInitialPermissionsStatusUseCase =
        getInitialPermissionsStatusUseCaseProvider.get() as GetInitialPermissionsStatusUseCase
    val helpCenterNavigator = helpCenterNavigatorProvider.get() as HelpCenterNavigator
    val logoutPerformer = logoutPerformerProvider.get() as LogoutPerformer
    val homeNavigator = homeNavigatorProvider.get() as HomeNavigator
    val getServiceInterruptionsUseCase =
        getServiceInterruptionsUseCaseProvider.get() as GetServiceInterruptionsUseCase
    val reportServiceInterruptionUseCase =
        reportServiceInterruptionUseCaseProvider.get() as ReportServiceInterruptionUseCase
    val zendeskSdkConfigurator = zendeskSdkConfiguratorProvider.get() as ZendeskSdkConfigurator
    val zendeskIdentityFactory = zendeskIdentityFactoryProvider.get() as ZendeskIdentityFactory
    val sessionTracker = sessionTrackerProvider.get() as SessionTracker
    // The source must yield a non-null Boolean. The cast unboxes it, and null or a value of any
    // other type makes it throw.
    val isPrivacyConsentRequired = isPrivacyConsentRequiredProvider.get() as Boolean
    // This is not a constructor parameter. It comes from the INSTANCE of
    // MainActivityAnalyticsImpl_Factory, so this class's constructor offers no way to supply a
    // different source.
    val mainActivityAnalytics = MainActivityAnalyticsImpl_Factory.INSTANCE.get() as MainActivityAnalytics
    val installLinkConsumer = installLinkConsumerProvider.get() as TalaInstallLinkConsumer
    val promoCodeLocalStorage = promoCodeLocalStorageProvider.get() as PromoCodeLocalStorage
    val talaReferrerLocalStorage = talaReferrerLocalStorageProvider.get() as TalaReferrerLocalStorage
    val railsInteractor = railsInteractorProvider.get() as RailsInteractor
    // The name says factory, but the value is cast to TargetDateScreenNavigator<*>, and that
    // navigator is what the view model receives.
    val targetDateFlowNavigatorFactory =
        targetDateFlowNavigatorFactoryProvider.get() as TargetDateScreenNavigator<*>
    val interruptionLauncher = interruptionLauncherProvider.get() as InterruptionLauncher
    val remoteConfigFetcher = remoteConfigFetcherProvider.get() as RemoteConfigFetcher
    // This is the only collaborator not fetched with get(). The field is cast back to
    // i_2<AppUpdateChecker> and handed to c_2.a. Generic arguments are erased at run time, so the
    // cast checks only that the field is an i_2. Whatever c_2.a returns goes to the view model
    // unchanged.
    val appUpdateChecker = c_2.a(appUpdateCheckerProvider as i_2<AppUpdateChecker>)
    val getUserHasPrincipalUseCase = getUserHasPrincipalUseCaseProvider.get() as UserHasPrincipalUseCase
    // Like the main-activity analytics, this comes from a factory reached directly, here by
    // calling get() on InterruptionAnalyticsImpl_Factory itself rather than on an INSTANCE field.
    val interruptionAnalytics = InterruptionAnalyticsImpl_Factory.get() as InterruptionAnalytics
    val permissionsConsentsConfig = permissionsConsentsConfigProvider.get() as PermissionsConsentsConfig
    // Arguments are positional, so their order must match MainActivityViewModelImpl's constructor.
    // mainActivityAnalytics sits right after isPrivacyConsentRequired, and interruptionAnalytics
    // sits just before permissionsConsentsConfig. Neither position follows this class's
    // constructor order, and swapping arguments that share a type would still compile.
    return MainActivityViewModelImpl(privacyConsentStatusUseCase, securitySettings,
        brazeUserTracker, brazeInstallReferrerSender, getInitialPermissionsStatusUseCase,
        helpCenterNavigator, logoutPerformer, homeNavigator, getServiceInterruptionsUseCase,
        reportServiceInterruptionUseCase, zendeskSdkConfigurator, zendeskIdentityFactory,
        sessionTracker, isPrivacyConsentRequired, mainActivityAnalytics,
        installLinkConsumer, promoCodeLocalStorage, talaReferrerLocalStorage, railsInteractor,
        targetDateFlowNavigatorFactory, interruptionLauncher, remoteConfigFetcher,
        appUpdateChecker, getUserHasPrincipalUseCase, interruptionAnalytics, permissionsConsentsConfig)
  }

  public companion object
}
