/*
 * Declares the activity-scoped Anvil subcomponent that injects PaymentInstructionsFragment with
 * bindings from PaymentInstructionsPresentationModule. The app component exposes its Factory
 * through ParentBindings.
 */
package co.fentetia.cashin.dagger.component

import androidx.fragment.app.m0
import co.fentetia.cashin.dagger.module.PaymentInstructionsPresentationModule
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsFragment
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [ PaymentInstructionsPresentationModule::class ],
  parentScope = AppScope::class
)
@ActivityScope
interface PaymentInstructionComponent {
  fun inject(fragment: PaymentInstructionsFragment)

  @ContributesSubcomponent.Factory
  interface Factory {
    // Unlike the instruction components that also take a FragmentManager, this factory takes only
    // snackBar, and its module list leaves out ActionableErrorNavigationModule.
    fun create(snackBar: m0): PaymentInstructionComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    fun paymentInstructionFactory(): Factory
  }

  companion object
}
