/*
 * Builds LearnToolBarComponent instances and sets their error navigator after construction,
 * because the component's constructor takes no arguments.
 */
package co.fentetia.atlas.home.sdui.components.learntoolbar

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import di.Factory
import di.Provider

class LearnToolBarComponent_Factory(
    private val errorNavigatorProvider: Provider<ActionableErrorNavigator>
) : Factory<LearnToolBarComponent> {
    /**
     * Each call makes a new component and reads the navigator provider again for that instance.
     */
    override fun get(): LearnToolBarComponent =
        newInstance().apply {
            AbstractSDUIComponent_MembersInjector.injectErrorNavigator(this, errorNavigatorProvider.get())
        }

    companion object {
        fun create(errorNavigator: Provider<ActionableErrorNavigator>): LearnToolBarComponent_Factory =
            LearnToolBarComponent_Factory(errorNavigator)

        /**
         * Returns a component with no navigator injected; only get performs that injection.
         */
        fun newInstance(): LearnToolBarComponent =
            LearnToolBarComponent()
    }
}
