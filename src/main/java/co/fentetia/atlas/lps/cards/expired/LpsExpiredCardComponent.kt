/*
 * Declares the Anvil-contributed Dagger subcomponent that injects LpsExpiredV2CardContentView with
 * bindings from the view-model provider module and LpsExpiredCardModule. The app graph exposes its
 * factory through ParentBindings. Callers create the component with an activity, then call inject
 * on the view.
 */
package co.fentetia.atlas.lps.cards.expired

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.cards.expired.v2.LpsExpiredV2CardContentView
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import javax.inject.Named

@ActivityScope
@ContributesSubcomponent(modules = [ActivityScopedViewModelProviderModule::class, LpsExpiredCardModule::class], parentScope = AppScope::class, scope = ActivityScope::class)
interface LpsExpiredCardComponent {

    fun inject(view: LpsExpiredV2CardContentView)

    @ContributesSubcomponent.Factory
    interface Factory {
        // Both arguments are bound as instances. The second is reachable only under the qualifier
        // "fragment", so an unqualified FragmentActivity request gets the first.
        fun create(@BindsInstance activity: FragmentActivity, @BindsInstance @Named("fragment") fragment: FragmentActivity): LpsExpiredCardComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        fun lpsExpiredCardComponentFactory(): Factory
    }

    companion object
}
