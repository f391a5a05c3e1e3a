/*
 * Declares an activity-scoped subcomponent whose parent is the app scope and which is built from
 * the error-navigation, toolbar and SDUI view-model factory modules. ParentBindings puts the
 * subcomponent factory on the app graph. LearnToolBarComponent reaches that factory, creates the
 * subcomponent with a fragment manager and two providers, and reads the view-model factory from
 * it.
 */
package co.fentetia.atlas.home.sdui.components.learntoolbar

import activity.DependencyProvider
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [
        ActionableErrorNavigationModule::class,
        LearnToolBarModule::class,
        SDUIViewModelFactoryModule::class
    ],
    parentScope = AppScope::class
)
@ActivityScope
interface LearnToolbarDaggerComponent {
    companion object

    fun viewModelFactory(): SDUIViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * LearnToolBarComponent passes the same DependencyProvider as both activity and owner.
         */
        fun create(
            fragmentManager: FragmentManager,
            activity: DependencyProvider,
            owner: DependencyProvider
        ): LearnToolbarDaggerComponent
    }

    /**
     * Merged into the app-scope graph, which is what lets findBindings return this interface.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun learnToolbarDaggerComponentFactory(): Factory
    }
}
