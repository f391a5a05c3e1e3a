/*
 * Declares an activity-scoped Dagger subcomponent, contributed through Anvil under the app scope,
 * which injects LendingActivity with the view model provider, lending and actionable error
 * navigation modules. The app component exposes the factory through ParentBindings. A caller gets
 * that factory, then calls create with the activity, its lifecycle and its fragment manager, and
 * then calls inject on the returned component.
 */
package co.fentetia.atlas.lps.presentation.lending.di

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.lps.presentation.lending.LendingActivity
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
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
        LendingModule::class,
        ActionableErrorNavigationModule::class
    ]
)
interface LendingActivityComponent {
    fun inject(lendingActivity: LendingActivity)

    companion object

    @ContributesTo(
        scope = AppScope::class
    )
    interface ParentBindings {
        fun lendingActivityComponentFactory(): Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance lendingActivity: LendingActivity,
            @BindsInstance activity: LendingActivity,
            @BindsInstance lifecycle: Lifecycle,
            @BindsInstance fragmentManager: FragmentManager,
        ): LendingActivityComponent
    }
}
