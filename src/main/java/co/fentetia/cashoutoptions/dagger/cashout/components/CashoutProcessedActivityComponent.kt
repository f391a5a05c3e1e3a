/*
 * Declares the activity-scoped dependency graph for CashoutProcessedActivity, created as a child
 * of the app-scoped graph. Callers get Factory from the app graph through ParentBindings, call
 * create with the activity and its fragment manager, then call inject to fill the activity's
 * injected members.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import androidx.fragment.app.FragmentManager
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedActivity
import co.fentetia.cashoutoptions.dagger.cashout.modules.CashoutProcessedActivityModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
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
        CashoutProcessedActivityModule::class,
        ActionableErrorNavigationModule::class,
    ],
)
/**
 * Objects scoped to ActivityScope live as long as one instance of this component, so each create
 * call starts a fresh set.
 */
public interface CashoutProcessedActivityComponent {

    /**
     * Run this only after create, on the same activity instance that was passed to create.
     */
    public fun inject(
        instance: CashoutProcessedActivity,
    )

    @ContributesSubcomponent.Factory
    public interface Factory {
        // The activity is passed three times, once for each parameter name, and the fragment
        // manager once.
        public fun create(
            @BindsInstance
            cashoutProcessedActivity: CashoutProcessedActivity,
            @BindsInstance
            activity: CashoutProcessedActivity,
            @BindsInstance
            fragmentManager: FragmentManager,
            @BindsInstance
            lifecycleOwner: CashoutProcessedActivity,
        ): CashoutProcessedActivityComponent
    }

    /**
     * Placed on the app-scoped graph so that app-level code can reach the factory for this child
     * graph.
     */
    @ContributesTo(scope = AppScope::class)
    public interface ParentBindings {
        public fun cashoutProcessedActivityComponentFactory(): Factory
    }

    public companion object
}
