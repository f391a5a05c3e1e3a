/*
 * Declares an activity-scoped Dagger subcomponent that Anvil attaches under the app scope, with
 * the scoped ViewModel provider module and CreditDetailsModule installed. The app-scope component
 * exposes the Factory through ParentBindings. Callers build the component from an activity and its
 * lifecycle objects, then pass the screen's activity or fragment to the matching inject method.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsActivity
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsFragment
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CreditDetailsModule::class,
    ],
    parentScope = AppScope::class,
    scope = ActivityScope::class,
)
interface CreditDetailsComponent {
    fun injectActivity(activity: CreditDetailsActivity)

    fun injectFragment(fragment: CreditDetailsFragment)

    @ContributesSubcomponent.Factory
    interface Factory {
        // Takes the host activity plus its lifecycle owner and lifecycle, so each screen instance
        // gets its own component.
        fun create(
            activity: FragmentActivity,
            lifecycleOwner: LifecycleOwner,
            lifecycle: Lifecycle,
        ): CreditDetailsComponent
    }

    /**
     * Merged into the AppScope component, which therefore offers the factory to app-level code.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun creditDetailsComponentFactory(): Factory
    }

    companion object
}
