/*
 * Declares an activity-scoped Dagger subcomponent of the app scope for the selfie card, created
 * from a FragmentManager and used to inject the card's content view.
 */
package co.fentetia.atlas.lps.cards.selfie.di

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.lps.cards.selfie.LpsSelfieVerificationCardContentView
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules =
        [
            ActivityScopedViewModelProviderModule::class,
            LpsSelfieVerificationCardModule::class,
        ],
)
interface LpsSelfieVerificationCardComponent {
    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        fun createComponent(fragmentManager: FragmentManager): LpsSelfieVerificationCardComponent
    }

    /**
     * Contributed to the app scope so the app-scope component exposes the factory that creates
     * this subcomponent.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val lpsSelfieVerificationCardComponentFactory: LpsSelfieVerificationCardComponent.Factory
    }

    /**
     * Fills the given view's injected members from this component's bindings.
     */
    fun inject(view: LpsSelfieVerificationCardContentView)
}
