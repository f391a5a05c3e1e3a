/*
 * Decides where the main screen sends the user after launch. It checks for an app update,
 * validates the stored session and initial permissions, looks for a global service interruption,
 * and then routes to logout, the interruption screen, the target date selection screen or home.
 * onResume starts the chain by enqueuing background work and starting the update checker, and
 * onUpdateCheckCompleted continues it. From there, checkForServiceInterruptions,
 * proceedAfterPermissions, getPrivacyConsentStatus and getTargetDateSelectionData hand off to one
 * another in that order. onLaunch must run before proceedAfterPermissions for its hasReferralLink
 * value to be seen.
 */
package co.fentetia.atlas.main.presentation

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetchWorker
import co.fentetia.atlas.android.core.firebase.remoteconfig.RemoteConfigFetcher
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.deeplink.TalaInstallLinkConsumer
import co.fentetia.atlas.deeplink.TalaInstallLinkConsumerImpl
import co.fentetia.atlas.deeplink.InstallReferrerListener
import co.fentetia.atlas.forceupdate.analytics.ForceUpdateScreenAmplitudeAnalyticsImpl
import co.fentetia.atlas.forceupdate.checker.AppUpdateChecker
import co.fentetia.atlas.interruption.analytics.InterruptionAnalyticsImpl
import co.fentetia.atlas.interruption.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl
import co.fentetia.atlas.interruption.domain.GetServiceInterruptionsUseCase
import co.fentetia.atlas.interruption.domain.GetServiceInterruptionsUseCaseImpl
import co.fentetia.atlas.interruption.domain.ReportServiceInterruptionUseCase
import co.fentetia.atlas.interruption.domain.ReportServiceInterruptionUseCaseImpl
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.Interruption
import co.fentetia.atlas.interruption.domain.models.SubCategory
import co.fentetia.atlas.interruption.domain.models.filterInterruptions
import co.fentetia.atlas.interruption.featureapi.InterruptionLauncherImpl
import co.fentetia.atlas.interruption.launcher.InterruptionLauncher
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateScreenNavigatorImpl
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateSelectionActivity
import co.fentetia.atlas.main.domain.UserHasPrincipalUseCase
import co.fentetia.atlas.main.presentation.analytics.MainActivityAnalytics
import co.fentetia.atlas.referrals.BrazeInstallReferrerSender
import co.fentetia.atlas.referrals.InstallReferrerSender
import co.fentetia.atlas.referrals.data.local.PromoCodeLocalStorageImpl
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.SessionTracker
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.permissions.api.domain.GetInitialPermissionsStatusUseCase
import co.fentetia.common.permissions.api.domain.InitialPermissionsStatus
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.kotlinextensions.putLongPreference
import co.fentetia.kotlinextensions.putStringPreference
import co.fentetia.kotlinextensions.removePreference
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.TargetDateScreenNavigator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.referrals.data.TalaReferrerLocalStorage
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import co.fentetia.referrals.domain.models.ReferralLinkInfo
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl
import co.fentetia.userconsent.domain.model.PrivacyConsentStatus
import co.fentetia.userconsent.domain.usecase.GetPrivacyConsentStatusUseCase
import com.adjust.sdk.Adjust
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import provider.InstanceProvider
import zendesk.support.request.RequestActivity

/**
 * Keeps no screen state beyond finishEvent and hasReferralLink. Each routing decision is derived
 * from the injected use cases and from preferences read at the moment it runs, and most
 * collaborators are cast to concrete implementations to reach their inner preferences,
 * repositories or activities.
 */
class MainActivityViewModelImpl(
  private val privacyConsentStatusUseCase: GetPrivacyConsentStatusUseCase,
  private val securitySettings: SecuritySettings,
  private val brazeUserTracker: BrazeUserTracker,
  private val installReferrerSender: InstallReferrerSender,
  private val initialPermissionsStatusUseCase: GetInitialPermissionsStatusUseCase,
  private val helpCenterNavigator: HelpCenterNavigator,
  private val logoutPerformer: LogoutPerformer,
  private val homeNavigator: HomeNavigator,
  private val serviceInterruptionsUseCase: GetServiceInterruptionsUseCase,
  private val reportServiceInterruptionUseCase: ReportServiceInterruptionUseCase,
  private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
  private val zendeskIdentityFactory: ZendeskIdentityFactory,
  private val sessionTracker: SessionTracker,
  private val consentRequired: Boolean,
  private val analytics: MainActivityAnalytics,
  private val installLinkConsumer: TalaInstallLinkConsumer,
  private val promoCodeLocalStorage: PromoCodeLocalStorage,
  private val referrerLocalStorage: TalaReferrerLocalStorage,
  private val railsInteractor: RailsInteractor,
  private val targetDateScreenNavigator: TargetDateScreenNavigator<*>,
  private val interruptionLauncher: InterruptionLauncher,
  private val remoteConfigFetcher: RemoteConfigFetcher,
  private val appUpdateCheckerProvider: InstanceProvider<AppUpdateChecker>,
  private val userHasPrincipalUseCase: UserHasPrincipalUseCase,
  private val interruptionAnalytics: InterruptionAnalytics,
  private val permissionsConsentsConfig: PermissionsConsentsConfig
) : MainActivityViewModel() {

  // Every branch here that opens another screen (interruption, target date, home, ticket) calls
  // l(null) on this right afterwards. The logout branches never touch it.
  override val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
  // onLaunch sets this from its launchFromAuth argument, not from referralInfo.
  // proceedAfterPermissions reads it only when consentRequired is true.
  var hasReferralLink = false

  override fun loadStartupState() {
    val linkConsumer = installLinkConsumer as TalaInstallLinkConsumerImpl
    // Passes the install link consumer, wrapped in an InstallReferrerListener, to Adjust's
    // attribution lookup. Handling of the result lives in that listener.
    Adjust.getAttribution(InstallReferrerListener(linkConsumer))
  }

  // This is the gate after the update check. A live session with GRANTED initial permissions leads
  // to the interruption check, and any other combination logs out without fetching interruptions.
  override fun onUpdateCheckCompleted() {
    if (!isSessionExpired() &&
      initialPermissionsStatusUseCase.getInitialPermissionsStatus() ==
      InitialPermissionsStatus.GRANTED
    ) {
      checkForServiceInterruptions()
    } else {
      logoutPerformer.performLogout()
    }
  }

  // Returns true if any one of four conditions holds, so a usable session must pass all four.
  // Example: a last session time of 1,800,000 ms, a non-empty session id and both flags false
  // gives false, while the same values with 3,700,000 ms give true. Either preference flag, which
  // reads as false when absent, also counts as expired.
  private fun isSessionExpired(): Boolean {
    val settings = securitySettings as SecuritySettingsImpl
    val sessionId = settings.sessionId

    // a session older than one hour counts as expired
    return (sessionTracker as SessionTrackerImpl).getLastSessionTimeMilli() >
      3600000L ||
      sessionId.isNullOrEmpty() ||
      settings.preferences.getBoolean("is_sessionid_for_phonenumber_change", false) ||
      settings.preferences.getBoolean("session_from_reset_pin_flow", false)
  }

  private fun getTargetDateSelectionData() {
    // Zendesk is initialized before the fetch starts, so it is set up on this path whatever the
    // fetch returns. The fetch runs on the IO scheduler and its result is handled on the UI
    // thread.
    val zendeskIdentityAtlas = zendeskIdentityFactory.create(null, null)
    zendeskSdkConfigurator.initialize(zendeskIdentityAtlas)
    disposables.add(
      railsInteractor.repo.getForeclosureTargetDateSelectionData()
        .subscribeOnIo()
        .observeOnUi()
        .subscribe(
          {
            // Only a true flag opens the target date screen, with the whole result object passed
            // as the TARGET_DATE_MODEL extra. A false flag goes to home.
            if (it.showTargetDateSelectionScreen) {
              val activity = (targetDateScreenNavigator as TargetDateScreenNavigatorImpl).activity
              val intent = Intent(activity, TargetDateSelectionActivity::class.java)
              intent.putExtra("TARGET_DATE_MODEL", it)
              activity.startActivity(intent)
              finishEvent.l(null)
            } else launchHomeScreen()
          },
          {
            // A failed fetch is reported but does not block the user; it falls back to the home
            // screen, the same as a false flag.
            ExceptionLogger.reportException(this, it, it.message)
            launchHomeScreen()
          })
    )
  }

  private fun launchHomeScreen() {
    // openHome runs in viewModelScope, which is cancelled when the view model is cleared.
    viewModelScope.launch {
      homeNavigator.openHome()
      finishEvent.l(null)
    }
  }

  private fun proceedAfterPermissions() {
    // Repeats the session and permission checks from onUpdateCheckCompleted. A session that
    // crosses the one-hour mark during the interruption fetch therefore still leads to logout
    // here.
    if (isSessionExpired() ||
      initialPermissionsStatusUseCase.getInitialPermissionsStatus() !=
      InitialPermissionsStatus.GRANTED
    ) {
      logoutPerformer.performLogout()
    } else if (consentRequired) {
      // With a referral link the privacy consent lookup is skipped and the flow goes straight to
      // the target date data. hasReferralLink is false until onLaunch sets it.
      if (hasReferralLink) {
        getTargetDateSelectionData()
      } else {
        getPrivacyConsentStatus()
      }
    } else {
      // When consent is not required, Zendesk is initialized here and the target date fetch is
      // skipped entirely.
      val zendeskIdentityAtlas = zendeskIdentityFactory.create(null, null)
      zendeskSdkConfigurator.initialize(zendeskIdentityAtlas)
      launchHomeScreen()
    }
  }

  // region Privacy Consent
  private fun getPrivacyConsentStatus() {
    // Asks for the status of the configured consents at version "latest". Only an Accepted status
    // continues to the target date data; any other status, or an error result, logs the user out.
    viewModelScope.launch {
      when (val consentStatus =
        privacyConsentStatusUseCase(permissionsConsentsConfig.consents, "latest")
      ) {
        is RequestResult.Success -> {
          if (consentStatus.data is PrivacyConsentStatus.Accepted) {
            getTargetDateSelectionData()
          } else {
            logoutPerformer.performLogout()
          }
        }
        is RequestResult.Error -> {
          logoutPerformer.performLogout()
        }
      }
    }
  }
  // endregion

  // region Update Checker
  private fun checkForPendingPrincipal() {
    // A user with a principal skips the update: the skip is tracked, and the checker's listener,
    // cast to MainActivity, is told an update is required. Otherwise an immediate update is
    // requested with request code 10002.
    viewModelScope.launch {
      try {
        val hasPrincipal = userHasPrincipalUseCase.execute().await()
        val updateChecker = appUpdateCheckerProvider.get()
        if (hasPrincipal) {
          (updateChecker.analytics as ForceUpdateScreenAmplitudeAnalyticsImpl).trackEvent("App Update Skipped")
          (updateChecker.listener as MainActivity).onUpdateRequired()
        } else {
          updateChecker.requestImmediateUpdate(10002)
        }
      } catch (e: Throwable) {
        // fall back to the immediate update flow
        appUpdateCheckerProvider.get().requestImmediateUpdate(10002)
      }
    }
  }

  override fun handleActivityResult(requestCode: Int) {
    // Every request code is forwarded to the update checker's lifecycle manager without being
    // checked here.
    appUpdateCheckerProvider.get().lifecycleManager
      .onActivityResult(requestCode)
  }

  // endregion

  // region Interruption Checker
  private fun checkForServiceInterruptions() {
    // Only an interruption matching GLOBAL category and GLOBAL sub-category stops the normal flow.
    // A null from filterInterruptions, or an Error result, continues to proceedAfterPermissions.
    viewModelScope.launch {
      val result = (serviceInterruptionsUseCase as GetServiceInterruptionsUseCaseImpl).interruptionRepo
        .getServiceInterruptions()
      if (result is RequestResult.Success) {
        val interruption = result.data.filterInterruptions(Category.GLOBAL, SubCategory.GLOBAL)
        if (interruption != null) {
          reportServiceInterruption(interruption)
        } else {
          // if no interruptions present proceed to the default flow
          proceedAfterPermissions()
        }
      }
      if (result is RequestResult.Error) {
        proceedAfterPermissions()
      }
    }
  }

  private fun reportServiceInterruption(interruption: Interruption) {
    viewModelScope.launch {
      val serviceInterruptionId = interruption.serviceInterruptionId
      val amplitudeAnalytics = interruptionAnalytics as InterruptionAnalyticsImpl
      // The InterruptionId property is set on "Service Interruption: Received" before that event
      // is tracked. The id is then reported to the remote data source before the exit is tracked
      // and InterruptionActivity starts.
      amplitudeAnalytics.setEventProperty("Service Interruption: Received", "InterruptionId", serviceInterruptionId)
      amplitudeAnalytics.trackEvent("Service Interruption: Received")
      val interruptionRepo =
        (reportServiceInterruptionUseCase as ReportServiceInterruptionUseCaseImpl).interruptionRepo as InterruptionRepoImpl
      interruptionRepo.remoteDataSource.reportServiceInterruption(serviceInterruptionId)
      (analytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.SERVICE_INTERRUPTION)
      val activity = (interruptionLauncher as InterruptionLauncherImpl).activity
      activity.startActivity(InterruptionActivity.createIntent(activity))
      finishEvent.l(null)
    }
  }
  // endregion

  override fun onResume() {
    val settings = securitySettings as SecuritySettingsImpl
    // First start is detected by "app_first_start", which reads as true when missing. The flag is
    // written false after the Braze event and the referrer work, so later resumes skip this block.
    if (settings.preferences.getBoolean("app_first_start", true)) {
      (brazeUserTracker as BrazeUserTrackerImpl).logCustomEvent("First App Open", emptyMap())
      val referrerSender = installReferrerSender as BrazeInstallReferrerSender
      try {
        BrazeInstallReferrerSender.enqueueReferrerWork(referrerSender.workManagerHolder.getOrInitializeWorkManager())
      } catch (e: IllegalStateException) {
        // A WorkManager initialization failure is only reported. The flag below is still cleared,
        // so the referrer work is not attempted on a later resume.
        ExceptionLogger.reportException(referrerSender, e, "Work manager initialization failure")
      }
      settings.preferences.putBooleanPreference("app_first_start", false)
    }
    val workManager = remoteConfigFetcher.workManagerHolder.getOrInitializeWorkManager()
    val constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()
    val request = OneTimeWorkRequest.Builder(RemoteConfigFetchWorker::class.java)
      .setConstraints(constraints)
      .build()
    // The unique name with KEEP means repeated resumes do not stack fetches: while a
    // "remoteconfigfetch" request is still pending or running, the new one is dropped. The work
    // runs only once the device has a connected network.
    workManager.enqueueUniqueWork("remoteconfigfetch", ExistingWorkPolicy.KEEP, request)

    viewModelScope.launch {
      val updateChecker = appUpdateCheckerProvider.get()
      // The checker runs in auth mode only while the session is still valid, and
      // checkForPendingPrincipal is the callback it is given.
      val isAuthFlow = !isSessionExpired()
      updateChecker.start(isAuthFlow) { checkForPendingPrincipal() }
    }
  }

  override fun onLaunch(launchFromAuth: Boolean, referralInfo: ReferralLinkInfo?) {
    // A null referralInfo stores and removes nothing. Otherwise the referrer person id is always
    // stored, and a null promo code clears any earlier "pendingPromoCode", so an old code is not
    // left behind.
    this.hasReferralLink = launchFromAuth
    referralInfo?.let {
      (referrerLocalStorage as TalaReferrerLocalStorageImpl).preferences
        .putLongPreference("referrerPersonID", it.referrerPersonId)
      val promoCode = it.promoCode
      val promoPreferences = (promoCodeLocalStorage as PromoCodeLocalStorageImpl).preferences
      if (promoCode == null) {
        promoPreferences.removePreference("pendingPromoCode")
      } else {
        promoPreferences.putStringPreference("pendingPromoCode", promoCode)
      }
    }
  }

  override fun openTicket(ticketId: String) {
    val supportCenterLauncher =
      (helpCenterNavigator as HelpCenterNavigatorImpl).supportCenterLauncher as SupportCenterLauncherImpl
    // Opens the Zendesk request screen for the given ticket id on the support launcher's activity.
    // Then, like the other navigation paths, it calls l(null) on finishEvent.
    RequestActivity.builder().withRequestId(ticketId).show(supportCenterLauncher.activity)
    finishEvent.l(null)
  }
}
