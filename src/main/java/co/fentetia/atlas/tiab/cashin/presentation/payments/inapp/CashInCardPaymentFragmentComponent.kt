/*
 * Declares an activity-scoped Anvil subcomponent under AppScope that injects InAppPaymentFragment.
 * It installs the category-list module and the actionable-error navigation module. The app graph
 * reaches it through ParentBindings, whose factory takes runtime values when the component is
 * created.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil merges this into the AppScope parent, so both listed modules resolve only inside this
 * subcomponent.
 */
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        CashInCategoryListFragmentModule::class,
        ActionableErrorNavigationModule::class,
    ],
)
@ActivityScope
interface CashInCardPaymentFragmentComponent {

    /**
     * Must be called before the fragment uses any injected field.
     */
    fun injectFragment(cashInCardPaymentFragment: InAppPaymentFragment)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * All three arguments are bound into the graph at creation, so each component instance is
         * tied to one fragment manager and lifecycle owner.
         */
        fun create(
            snackBarLambda: m0,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
        ): CashInCardPaymentFragmentComponent
    }

    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        /**
         * Exposes the factory from the AppScope component so callers can build this subcomponent.
         */
        fun cashInCardPaymentFragmentComponentFactory(): Factory
    }
}
