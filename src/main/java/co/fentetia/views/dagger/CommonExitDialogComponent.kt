/*
 * Declares an activity-scoped subcomponent under the app scope that injects
 * CommonExitDialogFragment. ParentBindings exposes its Factory on the app component, so a caller
 * first gets the factory, then creates a component, then calls inject.
 */
package co.fentetia.views.dagger

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.views.dialogue.CommonExitDialogFragment
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
@ActivityScope
interface CommonExitDialogComponent {

    fun inject(fragment: CommonExitDialogFragment)

    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun commonExitDialogComponentFactory(): Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun createComponent(): CommonExitDialogComponent
    }

    companion object
}
