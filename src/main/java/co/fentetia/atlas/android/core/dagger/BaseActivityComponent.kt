/*
 * Declares an activity-scoped Dagger subcomponent, added through Anvil under the app scope, that
 * injects VisibleActivity and DynamicOrientationActivity. The app graph exposes this component's
 * Factory through ParentBindings. A caller gets the factory and calls create with a
 * DependencyProvider, which can then be injected inside the subcomponent. It then passes the
 * activity to the matching inject method.
 */
package co.fentetia.atlas.android.core.dagger

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import l.DependencyProvider

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
interface BaseActivityComponent {

    fun injectVisibleActivity(visibleActivity: VisibleActivity)
    fun injectDynamicOrientationActivity(dynamicOrientationActivity: DynamicOrientationActivity)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(@BindsInstance dependencyProvider: DependencyProvider): BaseActivityComponent
    }

    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun getBaseActivityFactory(): Factory
    }
}
