/*
 * Declares the activity-scoped subcomponent, with the app scope as its parent, for the
 * OTC-processed activity. The caller takes the factory from the app graph through ParentBindings,
 * creates the component with the activity instance, and then injects that same activity. Bindings
 * come from CashOutOtcProcessedPresentationModule, the parent graph and the bound activity.
 */
package co.fentetia.atlas.cashout.dagger

import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [CashOutOtcProcessedPresentationModule::class]
)
interface CashOutOtcProcessedActivityComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The activity is bound under its concrete type, so anything injected in this component
         * can depend on CashOutOtcProcessedActivity directly.
         */
        fun create(@BindsInstance activity: CashOutOtcProcessedActivity):
            CashOutOtcProcessedActivityComponent
    }

    fun inject(activity: CashOutOtcProcessedActivity)

    /**
     * Exposes the factory on the app-scope component; this is the only route the shown code offers
     * for creating the subcomponent.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun cashOutOtcProcessedActivityComponentFactory(): Factory
    }

    companion object
}
