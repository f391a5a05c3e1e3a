/*
 * Declares the activity-scoped Anvil subcomponent that injects PaymentOptionListFragment,
 * installing PaymentOptionListPresentationModule and ActionableErrorNavigationModule. Code holding
 * the app component reads paymentOptionListFactory from ParentBindings, calls create, and then
 * calls inject.
 */
package co.fentetia.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.cashin.dagger.module.PaymentOptionListPresentationModule
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [
    PaymentOptionListPresentationModule::class,
    ActionableErrorNavigationModule::class
  ],
  parentScope = AppScope::class
)
@ActivityScope
interface PaymentOptionListFragmentComponent {
  fun inject(fragment: PaymentOptionListFragment)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Both fragment and nestedFragmentManager are typed as PaymentOptionListFragment, not
    // FragmentManager. Each call builds a separate component, so activity-scoped objects are not
    // shared across calls.
    fun create(
      snackBar: m0,
      fragmentManager: FragmentManager,
      fragment: PaymentOptionListFragment,
      nestedFragmentManager: PaymentOptionListFragment
    ): PaymentOptionListFragmentComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val paymentOptionListFactory: Factory
  }

  companion object
}
