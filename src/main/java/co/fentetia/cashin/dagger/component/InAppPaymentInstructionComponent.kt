/*
 * Declares the activity-scoped Anvil subcomponent that injects InAppPaymentInstructionsFragment,
 * combining InAppPaymentInstructionsModule with ActionableErrorNavigationModule. The app component
 * exposes its Factory as a property on ParentBindings, and a caller passes the fragment-side
 * values to create before calling inject.
 */
package co.fentetia.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [
    InAppPaymentInstructionsModule::class,
    ActionableErrorNavigationModule::class
  ],
  parentScope = AppScope::class
)
@ActivityScope
interface InAppPaymentInstructionComponent {
  fun inject(fragment: InAppPaymentInstructionsFragment)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Four values are handed over per creation, and two of them, fragment and
    // nestedFragmentManager, are typed as the fragment class. Each call yields a separate
    // component with its own scoped instances.
    fun create(
      snackBar: m0,
      fragmentManager: FragmentManager,
      fragment: InAppPaymentInstructionsFragment,
      nestedFragmentManager: InAppPaymentInstructionsFragment
    ): InAppPaymentInstructionComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val inAppPaymentInstructionFactory: Factory
  }

  companion object
}
