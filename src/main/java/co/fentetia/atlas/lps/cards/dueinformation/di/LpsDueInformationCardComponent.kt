/*
 * Builds an activity-scoped Dagger subcomponent, generated by Anvil under the app-scoped parent,
 * that injects an LpsDueInformationCard. A caller gets the Factory from the app component, passes
 * the FragmentActivity to create, then calls inject.
 */
package co.fentetia.atlas.lps.cards.dueinformation.di

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCard
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
    scope = ActivityScope::class,
    parentScope = AppScope::class,
    modules = [
        ActivityScopedViewModelProviderModule::class,
        LpsDueInformationCardModule::class,
    ],
)
@ActivityScope
interface LpsDueInformationCardComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The activity is bound as an instance, so anything in this graph can request
         * FragmentActivity.
         */
        fun create(@BindsInstance activity: FragmentActivity): LpsDueInformationCardComponent
    }

    @ContributesTo(
        scope = AppScope::class,
    )
    /**
     * Anvil merges this into the AppScope component, which is how callers reach the Factory.
     */
    interface ParentBindings {
        val provideFactory: Factory
    }

    fun inject(target: LpsDueInformationCard)

    companion object
}
