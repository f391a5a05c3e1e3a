package co.fentetia.common.permissions.config.di

import co.fentetia.common.permissions.config.PermissionsConfig
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.configs.GlobalConfigModule_ProvidePermissionsConfigFactory
import ls.Preconditions
import ns.Factory

/**
 * A provider that supplies [PermissionsConsentsConfig] by reading from [PermissionsConfig].
 */
class PermissionsConfigModule_ProvidePermissionConsentsConfigFactory(
  val permissionsConfigProvider: GlobalConfigModule_ProvidePermissionsConfigFactory
) : Factory<PermissionsConsentsConfig> {

  /**
   * Fetches the [PermissionsConfig] and returns its [PermissionsConsentsConfig].
   */
  override fun get(): PermissionsConsentsConfig {
    // Read the global PermissionsConfig value
    val config: PermissionsConfig = permissionsConfigProvider.get()

    // Return the consentsConfig, failing if it is null
    return Preconditions.checkNotNull(
      config.consentsConfig,
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }

  /**
   * Holds no members. get() caches nothing here, so every call asks the global provider again.
   */
  companion object
}
