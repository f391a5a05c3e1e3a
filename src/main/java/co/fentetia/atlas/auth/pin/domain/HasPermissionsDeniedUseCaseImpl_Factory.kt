/*
 * Creates HasPermissionsDeniedUseCaseImpl for Dagger from providers of PermissionsChecker and
 * PermissionsDomainConfig; get() resolves both and delegates to newInstance.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import dagger.internal.Factory
import dagger.internal.Provider

public class HasPermissionsDeniedUseCaseImpl_Factory(
  private val permissionsChecker: Provider<PermissionsChecker>,
  private val permissionsDomainConfig: Provider<PermissionsDomainConfig>,
) : Factory<HasPermissionsDeniedUseCaseImpl> {
  /**
   * Each call resolves the checker first, then the config, and returns a new use case instance.
   */
  public override fun `get`(): HasPermissionsDeniedUseCaseImpl =
      newInstance(permissionsChecker.`get`(), permissionsDomainConfig.`get`())

  public companion object {
    // Only stores the two providers; nothing is resolved until get() is called.
    @JvmStatic
    public fun create(permissionChecker: Provider<PermissionsChecker>,
        permissionsDomainConfig: Provider<PermissionsDomainConfig>):
        HasPermissionsDeniedUseCaseImpl_Factory =
        HasPermissionsDeniedUseCaseImpl_Factory(permissionChecker, permissionsDomainConfig)

    // Direct construction path for callers that already hold both dependencies.
    @JvmStatic
    public fun newInstance(permissionsChecker: PermissionsChecker,
        permissionsDomainConfig: PermissionsDomainConfig): HasPermissionsDeniedUseCaseImpl =
        HasPermissionsDeniedUseCaseImpl(permissionsChecker, permissionsDomainConfig)
  }
}
