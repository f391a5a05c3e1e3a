/*
 * Decides where the initial-permissions flow goes next by checking the configured required
 * permissions against those granted. When all are granted, it records this in the auth storage and
 * then either finishes with success or first asks for notifications. Otherwise a stored
 * never-ask-again flag chooses between the missing-permissions screen and the full requirements
 * screen. Events go out through a SingleLiveEvent that PermissionsActivity observes, and a
 * separate method reports the grant state of each required permission to analytics.
 */
package co.fentetia.atlas.auth.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCase
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl
import co.fentetia.atlas.auth.permissions.PermissionsViewModel.PermissionsEvent
import co.fentetia.atlas.auth.permissions.analytics.PermissionsBrazeAnalytics
import co.fentetia.atlas.auth.permissions.analytics.PermissionsBrazeAnalyticsImpl
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.common.permissions.presentation.PermissionsStorage
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.permissions.PermissionType
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(ActivityScope::class, ViewModel::class)
class PermissionsViewModelImpl @Inject constructor(
  private val permissionsChecker: PermissionsChecker,
  private val authDataStorage: AuthDataStorage,
  private val brazeAnalytics: PermissionsBrazeAnalytics,
  private val permissionsStorage: PermissionsStorage,
  private val domainConfig: PermissionsDomainConfig,
  private val notificationConfigUseCase: NotificationPermissionConfigUseCase,
) : PermissionsViewModel() {

  override val events: LiveData<PermissionsEvent>
    get() = _events

  private val _events = SingleLiveEvent<PermissionsEvent>()

  override fun navigateBack() {
    _events.l(PermissionsEvent.Finish)
  }

  override fun trackGrantedPermissions() {
    val requiredPermissions = domainConfig.requiredPermissions
    val deniedPermissions = permissionsChecker.filterUngranted(requiredPermissions)

    // Each required permission maps its English label to whether it is granted. For example,
    // required [CALLS, SMS] with SMS denied gives {"Phone calls"=true, "SMS"=false}.
    val grantedPermissions = requiredPermissions.associate { permission ->
      val permissionLabel = when (permission) {
        PermissionType.CALLS -> "Phone calls"
        PermissionType.SMS -> "SMS"
        PermissionType.ACCOUNTS -> "Contacts"
        PermissionType.LOCATION -> "Location"
      }
      permissionLabel to !deniedPermissions.contains(permission)
    }
    (brazeAnalytics as PermissionsBrazeAnalyticsImpl).brazeUserTracker.get()
      .trackEvent("Permissions: Granted", grantedPermissions)
  }

  override fun finishFlow() {
    checkPermissionsAndNavigate()
  }

  override fun onPrivacyConsentResult(consentGiven: Boolean) {
    if (consentGiven) {
      checkPermissionsAndNavigate()
    } else {
      _events.l(PermissionsEvent.ShowAllPermissionsRequired)
    }
  }

  /**
   * Shared by finishFlow and by start-up after consent, so the same rules pick the next screen in
   * both cases.
   */
  private fun checkPermissionsAndNavigate() {
    val requiredPermissions = domainConfig.requiredPermissions
    val deniedPermissions = permissionsChecker.filterUngranted(requiredPermissions)
    // Defaults to false, so with no stored flag the denied case leads to
    // ShowAllPermissionsRequired rather than ShowPermissionsMissing.
    val neverAskAgainChecked = permissionsStorage.preferences.getBoolean("is_never_ask_again_checked", false)

    when {
      // Branches are tried in order: all granted wins, and the never-ask-again flag only matters
      // when something is denied.
      deniedPermissions.isEmpty() -> {
        // The granted flag is written before the notification decision, so it is recorded even
        // when the flow goes on to the notification screen.
        val editor = (authDataStorage as SharedPreferencesStorage).preferences.edit()
        editor.putBoolean("key_initial_permissions_were_granted", true)
        editor.apply()

        // The notification prompt is only needed on Android 13+ while the permission is not granted
        val notificationConfig = notificationConfigUseCase as NotificationPermissionConfigUseCaseImpl
        // The SDK check comes first, so POST_NOTIFICATIONS is only queried on API 33 and up. For
        // example, on API 33 with notifications not granted and the config enabled, the result is
        // AskForNotificationPermission. If any of the three conditions is false, the result is
        // FinishWithSuccess.
        val shouldShowNotificationPrompt =
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            notificationConfig.context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED &&
            notificationConfig.isEnabled

        _events.l(
          if (!shouldShowNotificationPrompt) {
            PermissionsEvent.FinishWithSuccess
          } else {
            PermissionsEvent.AskForNotificationPermission
          }
        )
      }
      // The denied list is passed as the checker returned it, so the missing-permissions screen
      // shows exactly those entries.
      neverAskAgainChecked -> _events.l(PermissionsEvent.ShowPermissionsMissing(deniedPermissions))
      else -> _events.l(PermissionsEvent.ShowAllPermissionsRequired)
    }
  }
}
