/*
 * Contract between PermissionsActivity and its view model: the activity observes events and maps
 * each subtype to a screen or to finishing. Start-up and fragments drive the model through
 * onPrivacyConsentResult and finishFlow.
 */
package co.fentetia.atlas.auth.permissions

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.utilities.permissions.PermissionType

abstract class PermissionsViewModel : BaseActivityRxViewModel(), WithBackNavigation {

  abstract val events: LiveData<PermissionsEvent>

  sealed class PermissionsEvent {
    object Finish : PermissionsEvent()

    object FinishWithSuccess : PermissionsEvent()

    object ShowAllPermissionsRequired : PermissionsEvent()

    // Carries the denied permissions that RequestDeniedMandatoryPermissionsFragment is built with.
    data class ShowPermissionsMissing(val deniedPermissions: List<PermissionType>) : PermissionsEvent()

    data object AskForNotificationPermission : PermissionsEvent()
  }

  abstract fun finishFlow()

  abstract fun onPrivacyConsentResult(consentGiven: Boolean)

  abstract fun trackGrantedPermissions()
}
