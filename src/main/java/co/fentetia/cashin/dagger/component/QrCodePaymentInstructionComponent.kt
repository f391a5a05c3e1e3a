/*
 * Declares the activity-scoped Anvil subcomponent that injects QrPaymentInstructionsFragment,
 * installing QrCodePaymentInstructionsPresentationModule alongside
 * ActionableErrorNavigationModule. The factory is obtained from the app component through the
 * qrCodePaymentInstructionFactory property on ParentBindings.
 */
package co.fentetia.cashin.dagger.component

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.cashin.dagger.module.QrCodePaymentInstructionsPresentationModule
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo

@ContributesSubcomponent(
  scope = ActivityScope::class,
  modules = [
    QrCodePaymentInstructionsPresentationModule::class,
    ActionableErrorNavigationModule::class
  ],
  parentScope = AppScope::class
)
@ActivityScope
interface QrCodePaymentInstructionComponent {
  fun inject(fragment: QrPaymentInstructionsFragment)

  @ContributesSubcomponent.Factory
  interface Factory {
    // The caller supplies four values, and both fragment and nestedFragmentManager are typed as
    // QrPaymentInstructionsFragment. ActivityScope ties scoped bindings to this component
    // instance, so they live only as long as the component the caller keeps.
    fun create(
      snackBar: m0,
      fragmentManager: FragmentManager,
      fragment: QrPaymentInstructionsFragment,
      nestedFragmentManager: QrPaymentInstructionsFragment
    ): QrCodePaymentInstructionComponent
  }

  @ContributesTo(AppScope::class)
  interface ParentBindings {
    val qrCodePaymentInstructionFactory: Factory
  }

  companion object
}
