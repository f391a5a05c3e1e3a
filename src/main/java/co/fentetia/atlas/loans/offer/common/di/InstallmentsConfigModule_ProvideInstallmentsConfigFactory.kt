/*
 * Wraps InstallmentsConfigModule as a Dagger Factory: get delegates to the static
 * provideInstallmentsConfig, which calls the module method and rejects a null result.
 */
package co.fentetia.atlas.loans.offer.common.di

import installments.InstallmentsConfig

import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Holds the module instance because provideInstallmentsConfig is a member method of a class, not a
 * static one.
 */
class InstallmentsConfigModule_ProvideInstallmentsConfigFactory(
    private val module: InstallmentsConfigModule
) : Factory<InstallmentsConfig> {
    override fun `get`(): InstallmentsConfig = provideInstallmentsConfig(module)

    companion object {
        @JvmStatic
        fun create(module: InstallmentsConfigModule):
                InstallmentsConfigModule_ProvideInstallmentsConfigFactory =
            InstallmentsConfigModule_ProvideInstallmentsConfigFactory(module)

        // Preconditions.checkNotNull throws NullPointerException with the given message if the
        // module returns null; otherwise the value passes through unchanged.
        @JvmStatic
        fun provideInstallmentsConfig(module: InstallmentsConfigModule): InstallmentsConfig =
            Preconditions.checkNotNull(module.provideInstallmentsConfig(), "Cannot return null from a non-@Nullable @Provides method")
    }
}
