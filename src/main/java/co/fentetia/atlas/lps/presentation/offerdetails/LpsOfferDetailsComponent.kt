/*
 * Defines the activity-scoped dependency graph for the offer details screen as a subcomponent of
 * the app scope. The graph is built from the view model provider, actionable error navigation and
 * screen modules. The app scope exposes this graph's factory, which takes the activity instance
 * and produces a component whose inject call fills the activity's members.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * LPS Offer Details component to handle DI.
 */
@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules =
        [
            ActivityScopedViewModelProviderModule::class,
            ActionableErrorNavigationModule::class,
            LpsOfferDetailsModule::class,
        ],
)
@ActivityScope
interface LpsOfferDetailsComponent {

    /**
     * This is contributed to the app scope so that anything holding the app graph can reach the
     * subcomponent factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val getComponentFactory: Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: LpsOfferDetailsActivity,
            @BindsInstance navigator: LpsOfferDetailsActivity,
        ): LpsOfferDetailsComponent
    }

    /**
     * Fills the injected members of the given activity from this activity-scoped graph.
     */
    fun inject(activity: LpsOfferDetailsActivity)

    companion object
}
