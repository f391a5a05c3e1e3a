/*
 * Decides the initial permissions status from two inputs: a stored flag read from the shared
 * preferences behind the flow completion checker, and a live check of the permissions listed in
 * the domain config. The stored flag reads false when the key is absent, so a fresh install yields
 * CONSENT_REQUIRED whatever permissions the device has already granted.
 */
package co.fentetia.atlas.android.core.permissions

import co.fentetia.atlas.auth.permissions.InitialPermissionsFlowCompletionCheckerImpl
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.api.domain.GetInitialPermissionsStatusUseCase
import co.fentetia.common.permissions.api.domain.InitialPermissionsFlowCompletionChecker
import co.fentetia.common.permissions.api.domain.InitialPermissionsStatus
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GetInitialPermissionsStatusUseCaseImpl @Inject constructor(
    val permissionsChecker: PermissionsChecker,
    val permissionsDomainConfig: PermissionsDomainConfig,
    val flowCompletionChecker: InitialPermissionsFlowCompletionChecker
) : GetInitialPermissionsStatusUseCase {

  /**
   * The casts require the injected checkers to be PermissionsCheckerImpl and
   * InitialPermissionsFlowCompletionCheckerImpl, with its storage a SharedPreferencesStorage; a
   * cast to any other type throws ClassCastException.
   */
  override fun getInitialPermissionsStatus(): InitialPermissionsStatus {
    // Whether the initial permissions flow was completed with the permissions granted.
    val wereGranted =
        ((flowCompletionChecker as InitialPermissionsFlowCompletionCheckerImpl).authDataStorage as SharedPreferencesStorage)
            .preferences.getBoolean("key_initial_permissions_were_granted", false)
    val allGranted =
        (permissionsChecker as PermissionsCheckerImpl).arePermissionsGranted(permissionsDomainConfig.requiredPermissions)

    // Example: with the flag true and one required permission since revoked, the result is
    // PERMISSIONS_REQUIRED; with the flag false, it is CONSENT_REQUIRED even if every permission
    // is granted.
    return when {
      wereGranted && allGranted -> InitialPermissionsStatus.GRANTED
      wereGranted -> InitialPermissionsStatus.PERMISSIONS_REQUIRED
      else -> InitialPermissionsStatus.CONSENT_REQUIRED
    }
  }
}
