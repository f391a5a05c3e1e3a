/*
 * Defines the activity-scoped Dagger subcomponent, contributed under AppScope through Anvil, that
 * injects LpsSyncRetryActivity. The parent exposes this subcomponent's Factory through
 * ParentBindings. The factory binds the activity, its FragmentManager and a LifecycleOwner as
 * instances, and inject fills the activity's fields from these and the listed modules.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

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
        LpsSyncRetryModule::class,
        ActionableErrorNavigationModule::class,
    ],
)
interface LpsSyncRetryComponent {
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * LpsSyncRetryActivity reaches this property through findBindings and a cast to
         * ParentBindings.
         */
        val lpsSyncRetryComponentFactory: Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance owner: LifecycleOwner,
        ): LpsSyncRetryComponent
    }

    fun inject(target: LpsSyncRetryActivity)

    companion object
}
