/*
 * Declares an activity-scoped subcomponent that Anvil contributes to the AppScope parent, and
 * whose two methods inject the pending-KYC card and the approved v2 content view. Callers get the
 * Factory from the parent through ParentBindings, call create with two activities, then call an
 * inject method before using the view.
 */
package co.fentetia.atlas.lps.cards.approved

import androidx.fragment.app.FragmentActivity

import co.fentetia.atlas.lps.cards.approved.v2.LpsApprovedV2CardContentView
import co.fentetia.atlas.lps.cards.approved.v2.LpsPendingKycCard
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.dagger.CommonNavigationModule

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    modules = [
        ActivityScopedViewModelProviderModule::class,
        CommonNavigationModule::class,
        LpsApprovedCardModule::class
    ],
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
interface LpsApprovedCardComponent {

    /**
     * Fills the passed view from this graph; each created component keeps its own ActivityScope
     * instances.
     */
    fun injectPendingKycCard(lpsPendingKycCard: LpsPendingKycCard)
    fun injectContentView(lpsApprovedV2CardContentView: LpsApprovedV2CardContentView)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(activity: FragmentActivity, parentActivity: FragmentActivity): LpsApprovedCardComponent
    }

    // Exposes the subcomponent factory on the app-scoped parent component.
    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        fun lpsApprovedCardComponentFactory(): Factory
    }

    companion object
}
