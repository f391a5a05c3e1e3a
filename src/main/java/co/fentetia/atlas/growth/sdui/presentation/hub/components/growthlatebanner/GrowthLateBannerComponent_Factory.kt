/*
 * Builds GrowthLateBannerComponent instances for Dagger in two steps. First it constructs the
 * component with a navigator from its provider. Then it injects the error navigator into the new
 * instance before returning it. Each get() call creates a new component, and create() is the
 * static entry point that wraps the two providers.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import dagger.internal.Factory
import dagger.internal.Provider

internal class GrowthLateBannerComponent_Factory(
    private val navigatorProvider: Provider<RecoveriesOptionsNavigator>,
    private val errorNavigatorProvider: Provider<ActionableErrorNavigator>
) : Factory<GrowthLateBannerComponent> {

    override fun get(): GrowthLateBannerComponent {
        val instance = GrowthLateBannerComponent(navigatorProvider.get())
        // The error navigator is set only after construction, so it is not yet available while the
        // constructor or init blocks run.
        AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.get())
        return instance
    }

    companion object {
        /**
         * JvmStatic exposes create as a true static method for Java callers.
         */
        @JvmStatic
        fun create(
            recoveriesOptionsNavigator: Provider<RecoveriesOptionsNavigator>,
            errorNavigator: Provider<ActionableErrorNavigator>
        ): GrowthLateBannerComponent_Factory {
            return GrowthLateBannerComponent_Factory(recoveriesOptionsNavigator, errorNavigator)
        }
    }
}
