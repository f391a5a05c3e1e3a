/*
 * Declares an activity-scoped Dagger subcomponent, added through Anvil under the app scope, for
 * ErrorActivity. The app graph exposes its Factory through ParentBindings. Calling create binds
 * the given ErrorActivity inside the subcomponent. Calling injectErrorActivity then fills that
 * activity's injected members.
 */
package co.fentetia.atlas.android.core.dagger

import co.fentetia.atlas.android.core.exception.ErrorActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
interface ErrorActivityComponent {

    fun injectErrorActivity(errorActivity: ErrorActivity)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(@BindsInstance errorActivity: ErrorActivity): ErrorActivityComponent
    }

    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun getErrorActivityFactory(): Factory
    }
}
