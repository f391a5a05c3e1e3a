/*
 * Builds the activity-scoped Dagger graph for the loan-decision-pending screen as an Anvil
 * subcomponent under the app scope. The activity gets the factory through ParentBindings, creates
 * the component with its own instances, then injects itself.
 */
package co.fentetia.atlas.loanpending.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingActivity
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
    modules = [
        LoanDecisionIsPendingModule::class,
        ActionableErrorNavigationModule::class
    ]
)
@ActivityScope
interface LoanDecisionIsPendingComponent {
    /**
     * Fills the activity's injected members. Call it only on a component made by Factory.create.
     */
    fun inject(loanIsPendingActivity: LoanDecisionIsPendingActivity)

    @ContributesSubcomponent.Factory
    interface Factory {
        // The activity is bound twice, once unqualified and once under the hostActivity name, so
        // both keys resolve to the same instance. The fragment manager is bound exactly as given.
        fun create(
            @BindsInstance loanIsPendingActivity: LoanDecisionIsPendingActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance @Named("hostActivity") hostActivity: LoanDecisionIsPendingActivity
        ): LoanDecisionIsPendingComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * Contributed to the AppScope graph, so any holder of that graph can reach the factory;
         * LoanDecisionIsPendingActivity looks it up this way.
         */
        fun loanDecisionIsPendingComponentFactory(): Factory
    }

    companion object
}
