/*
 * Declares an activity-scoped Dagger subcomponent that Anvil contributes under AppScope. It
 * carries the view model provider modules for the receipt screen. Code holding the app component
 * gets Factory through ParentBindings, calls create with the activity, fragment manager, receipt
 * fragment and nav controller, and then calls inject on the fragment.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.di

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import co.fentetia.atlas.loans.repayment.directdebit.presentation.di.DirectDebitFragmentScopedViewModelModule
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptFragment
import co.fentetia.common.mvvm.di.ActivityScopedViewModelProviderModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
  modules = [
    ActivityScopedViewModelProviderModule::class,
    DirectDebitFragmentScopedViewModelModule::class
  ],
  parentScope = AppScope::class,
  scope = ActivityScope::class
)
interface DirectDebitReceiptComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Each argument becomes a binding inside the subcomponent. Each create call builds a
         * separate component with its own ActivityScope instances.
         */
        fun create(
            @BindsInstance activity: FragmentActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance fragment: DirectDebitReceiptFragment,
            @BindsInstance navController: NavController
        ): DirectDebitReceiptComponent
    }

    /**
     * Fills the fragment's injectable members from this component's bindings.
     */
    fun inject(fragment: DirectDebitReceiptFragment)

    @ContributesTo(AppScope::class)
    interface ParentBindings {
        // Anvil merges this into the AppScope component, which exposes the Factory.
        fun directDebitReceiptComponentFactory(): Factory
    }

    companion object
}
