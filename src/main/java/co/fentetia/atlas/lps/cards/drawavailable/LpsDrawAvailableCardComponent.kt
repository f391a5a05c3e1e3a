/*
 * Anvil generates an activity-scoped subcomponent of the AppScope graph from this interface. The
 * subcomponent uses the three listed modules to inject LpsDrawAvailableV2CardContentView.
 */
package co.fentetia.atlas.lps.cards.drawavailable

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2CardContentView
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [ActivityScopedViewModelProviderModule::class, CommonNavigationModule::class, LpsDrawAvailableCardModule::class]
)
interface LpsDrawAvailableCardComponent {
    fun inject(target: LpsDrawAvailableV2CardContentView)

    companion object

    /**
     * Code that holds the AppScope graph reads this factory through ParentBindings and calls
     * create to get a fresh subcomponent.
     */
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(fragment: FragmentActivity): LpsDrawAvailableCardComponent
    }

    /**
     * Contributed to the AppScope component, so the parent graph exposes the subcomponent factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val lpsDrawAvailableCardComponentFactory: Factory
    }
}
