/*
 * Declares the activity-scoped subcomponent, with the app scope as its parent, for the cash-out
 * options activity. A caller gets the factory from the app graph, creates the component with the
 * CashOutData and the activity, and then injects the activity.
 * ActivityScopedViewModelProviderModule is installed alongside CashoutOptionsActivityModule.
 */
package co.fentetia.atlas.cashout.dagger

import co.fentetia.atlas.cashout.options.presentation.CashoutOptionsActivity
import co.fentetia.cashout.domain.CashOutData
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
    modules = [ActivityScopedViewModelProviderModule::class, CashoutOptionsActivityModule::class]
)
interface CashoutOptionsActivityComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * CashOutData is bound for each component, so every injected class sees the data given at
         * creation. A screen with different data needs a new component.
         */
        fun create(
            @BindsInstance cashOutData: CashOutData,
            @BindsInstance activity: CashoutOptionsActivity
        ): CashoutOptionsActivityComponent
    }

    fun inject(activity: CashoutOptionsActivity)

    /**
     * Puts the factory on the app-scope component so that the activity can build its own graph.
     */
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun cashoutOptionsActivityComponentFactory(): Factory
    }

    companion object
}
