/*
 * Declares the Anvil subcomponent that injects DirectDebitLearnMoreFragment at activity scope,
 * below the app-scope parent, with the view model provider modules listed. Its factory binds the
 * activity, fragment manager, fragment and NavController, so those modules can depend on them.
 * ParentBindings exposes the factory from the app-scope graph, which is how a caller obtains it
 * before calling inject.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import co.fentetia.atlas.loans.repayment.directdebit.presentation.di.DirectDebitFragmentScopedViewModelModule
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.DirectDebitLearnMoreFragment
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
        DirectDebitFragmentScopedViewModelModule::class
    ]
)
@ActivityScope
interface DirectDebitLearnMoreComponent {
    /**
     * All four arguments are bound instances, so each create call yields a component tied to one
     * fragment and its NavController.
     */
    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragment: DirectDebitLearnMoreFragment,
            @BindsInstance navController: NavController,
        ): DirectDebitLearnMoreComponent
    }

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    fun inject(fragment: DirectDebitLearnMoreFragment)

    @ContributesTo(
        scope = AppScope::class
    )
    interface ParentBindings {
        fun directDebitLearnMoreComponentFactory(): Factory
    }

    companion object
}
