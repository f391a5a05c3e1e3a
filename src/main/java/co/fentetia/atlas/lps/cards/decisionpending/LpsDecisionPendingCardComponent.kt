/*
 * Declares an activity-scoped Dagger subcomponent, contributed under the app scope through Anvil,
 * that exists to member-inject the decision-pending card view. A view reaches it in four steps: it
 * looks up ParentBindings, asks for the Factory, creates the subcomponent with its
 * FragmentActivity and calls inject.
 */
package co.fentetia.atlas.lps.cards.decisionpending

import androidx.fragment.app.FragmentActivity
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    modules = [ActivityScopedViewModelProviderModule::class, LpsDecisionPendingCardModule::class],
    scope = ActivityScope::class,
    parentScope = AppScope::class
)
interface LpsDecisionPendingCardComponent {
    /**
     * Fills the view's injectable members, including the view-model factory it later hands to
     * ViewModelProvider.
     */
    fun inject(instance: LpsDecisionPendingCardContentView)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(activity: FragmentActivity): LpsDecisionPendingCardComponent
    }

    companion object

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun subcomponentFactory(): Factory
    }
}
