/*
 * Reports which required permissions are still missing. It takes the requiredPermissions list from
 * PermissionsDomainConfig and lets PermissionsChecker keep only the ungranted ones. Anvil binds it
 * as HasPermissionsDeniedUseCase in ActivityScope.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.common.permissions.api.domain.HasPermissionsDeniedUseCase
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.utilities.permissions.PermissionType
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = HasPermissionsDeniedUseCase::class)
public class HasPermissionsDeniedUseCaseImpl @Inject constructor(
  private val permissionsChecker: PermissionsChecker,
  private val permissionsDomainConfig: PermissionsDomainConfig,
) : HasPermissionsDeniedUseCase {
  /**
   * This class caches nothing, so each call queries the checker again with the configured list.
   */
  override fun invoke(): List<PermissionType> =
    permissionsChecker.filterUngranted(permissionsDomainConfig.requiredPermissions)
}
