/*
 * Defines the activity-scoped subcomponent for the service interruption screen. The activity
 * fetches ParentBindings from app-scope bindings, calls Factory.create with itself, and then
 * inject fills its fields.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption

import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        LpsServiceInterruptionModule::class,
    ],
)
interface LpsServiceInterruptionComponent {
    fun inject(activity: LpsServiceInterruptionActivity)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The passed activity becomes a binding in the graph, so each create call yields a
         * component tied to that one activity.
         */
        fun create(
            @BindsInstance activity: LpsServiceInterruptionActivity,
        ): LpsServiceInterruptionComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val lpsServiceInterruptionComponentFactory: Factory
    }
}
