/*
 * Supplies the domain half of whatever PermissionsConfig the global provider returns, asking that
 * provider again on every get() call; this class keeps no copy.
 */
package co.fentetia.common.permissions.config.di

import co.fentetia.common.permissions.config.PermissionsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvidePermissionsConfigFactory
import ls.Preconditions
import ns.Factory
import ns.Provider

class PermissionsConfigModule_ProvidePermissionsDomainConfigFactory(
	permissionsConfigProvider: GlobalConfigModule_ProvidePermissionsConfigFactory,
) : Factory<PermissionsDomainConfig> {
	/**
	 * This assignment compiles only because the global factory is a Provider<PermissionsConfig>.
	 */
	val permissionsConfigProvider: Provider<PermissionsConfig> = permissionsConfigProvider

	override fun get(): PermissionsDomainConfig {
		val permissionsConfig: PermissionsConfig = permissionsConfigProvider.get()
		// domainConfig is declared non-null, so Kotlin code cannot build a config that leaves this
		// check a null to catch.
		val permissionsDomainConfig = Preconditions.checkNotNull(
			permissionsConfig.domainConfig,
			"Cannot return null from a non-@Nullable @Provides method"
		)
		return permissionsDomainConfig
	}

	companion object
}
