/*
 * Declares the offers screen's activity-scoped subcomponent, which Anvil contributes under the app
 * scope with the error-navigation and offers modules. The app graph exposes its factory through
 * ParentBindings. Callers create the component with two snackbar processors, a FragmentManager and
 * the fragment, then call inject to fill the fragment's fields.
 */
package co.fentetia.atlas.topup.ui.offers.di

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.topup.ui.offers.TopUpOffersFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    scope = ActivityScope::class,
    modules = [ActionableErrorNavigationModule::class, TopUpOffersModule::class],
    parentScope = AppScope::class,
)
interface TopUpOffersComponent {
    fun inject(fragment: TopUpOffersFragment)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance snackbarProcessor: m0,
            @BindsInstance snackbarHostProcessor: m0,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragment: TopUpOffersFragment,
        ): TopUpOffersComponent
    }

    /**
     * Merged into the app-scope component so that code holding that component can fetch the offers
     * factory.
     */
    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val topUpOffersComponentFactory: Factory
    }
}
