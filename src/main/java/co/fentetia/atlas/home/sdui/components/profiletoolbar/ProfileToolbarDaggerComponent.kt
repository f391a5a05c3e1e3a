/*
 * Defines the activity-scoped Dagger subcomponent that supplies the profile toolbar's
 * SDUIViewModelFactory. The app-scope graph exposes its Factory through ParentBindings. The
 * factory binds the fragment manager and the activity, and the installed modules supply the view
 * model factory.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactoryModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

import javax.inject.Named

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ProfileToolBarModule::class, ActionableErrorNavigationModule::class, SDUIViewModelFactoryModule::class]
)
@ActivityScope
interface ProfileToolbarDaggerComponent {
    @ContributesSubcomponent.Factory
    fun interface Factory {
        /**
         * The activity is bound twice, once without a qualifier and once under the name "context",
         * so dependencies that ask for either key receive the same instance.
         */
        fun create(
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance @Named("context") context: AppCompatActivity,
        ): ProfileToolbarDaggerComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val profileToolbarDaggerComponentFactory: Factory
    }

    /**
     * Read by ProfileToolBarComponent right after create to build the toolbar view model.
     */
    val viewModelFactory: SDUIViewModelFactory

    companion object
}
