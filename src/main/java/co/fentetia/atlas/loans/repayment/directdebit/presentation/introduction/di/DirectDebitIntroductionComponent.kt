/*
 * Declares a Dagger subcomponent, generated through Anvil, that lives in activity scope under the
 * app scope and installs the activity-scoped ViewModel module. The app component exposes its
 * factory through ParentBindings. A caller first gets that factory, then calls create with the
 * host activity, fragment manager and fragment, and finally calls inject on the fragment.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.repayment.directdebit.presentation.di.DirectDebitActivityScopedViewModelModule
import co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.DirectDebitIntroductionFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class,
    modules = [DirectDebitActivityScopedViewModelModule::class]
)
interface DirectDebitIntroductionComponent {

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        val directDebitIntroductionComponentFactory: Factory
    }

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * The same activity is expected for both the context and the saved-state registry owner.
         * The fragment is bound too, so modules can depend on it.
         */
        fun create(
            context: FragmentActivity,
            expectedSavedStateRegistryOwner: FragmentActivity,
            fragmentManager: FragmentManager,
            fragment: DirectDebitIntroductionFragment
        ): DirectDebitIntroductionComponent
    }

    fun inject(fragment: DirectDebitIntroductionFragment)

    companion object
}
