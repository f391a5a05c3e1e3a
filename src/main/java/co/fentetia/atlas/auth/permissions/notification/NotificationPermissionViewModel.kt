/*
 * Declares the user actions the primer screen forwards to its view model; WithFinishEvent supplies
 * the finish event the fragment observes.
 */
package co.fentetia.atlas.auth.permissions.notification

import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

abstract class NotificationPermissionViewModel : ViewModel(), WithFinishEvent {
    abstract fun onSkipPermission()
    abstract fun onPermissionResult(granted: Boolean)
    abstract fun onAllowPermissionClicked()
    abstract fun onSkipForNow()
}
