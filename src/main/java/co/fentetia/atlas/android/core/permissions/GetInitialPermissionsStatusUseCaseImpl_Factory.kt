/*
 * Builds GetInitialPermissionsStatusUseCaseImpl on demand. get takes a value from each of the
 * three held providers and passes them to newInstance, which only calls the constructor. create
 * wraps provider factories that are already built into a new factory without calling them, so no
 * dependency is produced until get runs.
 */
package co.fentetia.atlas.android.core.permissions

import co.fentetia.atlas.auth.permissions.InitialPermissionsFlowCompletionCheckerImpl_Factory
import co.fentetia.common.permissions.PermissionsCheckerImpl_Factory
import co.fentetia.common.permissions.api.domain.InitialPermissionsFlowCompletionChecker
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.permissions.config.di.PermissionsConfigModule_ProvidePermissionsDomainConfigFactory
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig

import ns.d_2
import ns.i_2

/**
 * The flow completion checker is held as the concrete
 * InitialPermissionsFlowCompletionCheckerImpl_Factory, while the other two providers are typed
 * only by the value they supply.
 */
class GetInitialPermissionsStatusUseCaseImpl_Factory(
    val permissionsCheckerProvider: i_2<out PermissionsChecker>,
    val permissionsDomainConfigProvider: i_2<out PermissionsDomainConfig>,
    val flowCompletionCheckerProvider: InitialPermissionsFlowCompletionCheckerImpl_Factory
) : d_2<GetInitialPermissionsStatusUseCaseImpl> {

  /**
   * Each call builds a new use case and calls get on every provider again; whether those calls
   * return shared instances is up to the providers.
   */
  override fun get(): GetInitialPermissionsStatusUseCaseImpl =
      newInstance(
          permissionsCheckerProvider.get(),
          permissionsDomainConfigProvider.get(),
          flowCompletionCheckerProvider.get()
      )

  public companion object {
    @JvmStatic
    fun create(
        permissionsChecker: PermissionsCheckerImpl_Factory,
        permissionsDomainConfig: PermissionsConfigModule_ProvidePermissionsDomainConfigFactory,
        flowCompletionChecker: InitialPermissionsFlowCompletionCheckerImpl_Factory
    ): GetInitialPermissionsStatusUseCaseImpl_Factory =
        GetInitialPermissionsStatusUseCaseImpl_Factory(permissionsChecker, permissionsDomainConfig, flowCompletionChecker)

    // Lets callers build the use case straight from ready dependencies, bypassing the providers.
    @JvmStatic
    fun newInstance(
        permissionsChecker: PermissionsChecker,
        permissionsDomainConfig: PermissionsDomainConfig,
        flowCompletionChecker: InitialPermissionsFlowCompletionChecker
    ): GetInitialPermissionsStatusUseCaseImpl =
        GetInitialPermissionsStatusUseCaseImpl(permissionsChecker, permissionsDomainConfig, flowCompletionChecker)
  }
}
