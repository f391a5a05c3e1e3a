/*
 * Sets out the contract the fragment depends on. The view model exposes LiveData for progress and
 * missing permissions and a Flow of one-off events. It takes input through the setter and the
 * three click and return callbacks.
 */
package co.fentetia.atlas.auth.permissions

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.utilities.permissions.PermissionType
import kotlinx.coroutines.flow.Flow

@Suppress("UnnecessaryAbstractClass")
abstract class RequestDeniedMandatoryPermissionsViewModel : BaseFragmentRxViewModel() {
  abstract val progressVisibility: LiveData<Boolean>
  abstract val uiState: LiveData<List<PermissionType>>
  abstract val events: Flow<RequestDeniedEvents>

  abstract fun setMissingPermissions(permissions: ArrayList<PermissionType>)
  abstract fun onRetryClicked()
  abstract fun onCancelClicked()
  abstract fun onReturnedFromSettings()

  /**
   * These are one-off commands collected by the fragment: Finish closes the screen, and
   * OpenAppSettingsAndNotifyOnReturn opens settings and then calls onReturnedFromSettings.
   */
  sealed class RequestDeniedEvents {
    object Finish : RequestDeniedEvents()
    object OpenAppSettingsAndNotifyOnReturn : RequestDeniedEvents()
  }
}
