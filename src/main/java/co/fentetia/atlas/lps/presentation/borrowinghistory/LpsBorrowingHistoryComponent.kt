/*
 * Declares an activity-scoped Dagger subcomponent that Anvil adds to the app-scope graph, and it
 * injects the borrowing-history list and details activities. The app graph exposes its Factory
 * through ParentBindings. A caller gets that factory, passes in the activity instances and
 * fragment manager, and then calls inject or injectDetails. Bindings come from the three listed
 * modules and from any Anvil contributions to ActivityScope.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsActivity
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

import dagger.BindsInstance

import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        ActionableErrorNavigationModule::class,
        LpsBorrowingHistoryModule::class
    ],
    scope = ActivityScope::class,
)
interface LpsBorrowingHistoryComponent {

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: StatesDelegationActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance @Named("statesActivity") statesActivity: StatesDelegationActivity,
        ): LpsBorrowingHistoryComponent
    }

    fun inject(activity: LpsBorrowingHistoryActivity)
    fun injectDetails(activity: LpsBorrowingHistoryDetailsActivity)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        // Lets app-scope code get the factory, because this subcomponent is created from the app
        // graph.
        fun lpsBorrowingHistoryComponentFactory(): Factory
    }
}
