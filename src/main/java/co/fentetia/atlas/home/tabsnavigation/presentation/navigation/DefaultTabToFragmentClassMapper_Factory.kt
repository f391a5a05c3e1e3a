/*
 * Builds a fresh DefaultTabToFragmentClassMapper on every get, using the ProfileTabUiConfig from
 * the config-module factory. The companion create only wraps the constructor.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.navigation

import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideUserProfileTabConfigFactory
import co.fentetia.atlas.userprofile.presentation.config.ProfileTabUiConfig

import ss.d_2

class DefaultTabToFragmentClassMapper_Factory(
    val profileTabUiConfigProvider: HomeConfigModule_ProvideUserProfileTabConfigFactory,
) : d_2<Any> {
    companion object {
        @JvmStatic
        fun create(profileTabUiConfigProvider: HomeConfigModule_ProvideUserProfileTabConfigFactory):
                DefaultTabToFragmentClassMapper_Factory =
                DefaultTabToFragmentClassMapper_Factory(profileTabUiConfigProvider)
    }

    /**
     * Typed Any, so callers cast it back. The ProfileTabUiConfig cast throws ClassCastException if
     * the provider yields another type.
     */
    override fun get(): Any =
            DefaultTabToFragmentClassMapper(profileTabUiConfigProvider.get() as ProfileTabUiConfig)
}
