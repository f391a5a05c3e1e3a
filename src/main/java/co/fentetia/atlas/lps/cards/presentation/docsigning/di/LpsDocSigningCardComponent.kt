/*
 * Declares an Anvil-contributed Dagger subcomponent in activity scope, created under the
 * app-scoped graph, that injects the doc-signing card content view. The app graph exposes its
 * factory. Callers pass a FragmentActivity to create, which binds it as an instance, then call
 * inject.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning.di

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.cards.presentation.docsigning.LpsDocSigningCardContentView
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
        LpsDocSigningCardModule::class,
    ],
)
@ActivityScope
interface LpsDocSigningCardComponent {
    fun inject(view: LpsDocSigningCardContentView)

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: FragmentActivity,
        ): LpsDocSigningCardComponent
    }

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        /**
         * Contributing this to AppScope lets any holder of the app bindings reach the factory
         * without naming a generated parent component.
         */
        val lpsDocSigningCardComponentFactory: Factory
    }

    companion object
}
