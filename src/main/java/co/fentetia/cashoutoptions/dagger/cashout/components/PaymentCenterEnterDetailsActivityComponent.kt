/*
 * Sets up the ActivityScope Dagger subcomponent for PaymentCenterEnterDetailActivity, added by
 * Anvil beneath the AppScope component. Besides the activity and fragment manager, create binds a
 * ConfirmDetailsDialog.ConfirmDetailsDialogListener, so anything in the graph that needs that
 * listener receives the exact instance the caller passed. Callers take the Factory from
 * ParentBindings, create the component, then call inject.
 */
package co.fentetia.cashoutoptions.dagger.cashout.components

import androidx.fragment.app.FragmentManager
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsDialog
import co.fentetia.cashoutoptions.cashout.paymentcenter.PaymentCenterEnterDetailActivity
import co.fentetia.cashoutoptions.dagger.cashout.modules.PaymentCenterEnterDetailsActivityModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ContributesSubcomponent(
  modules = [
    ActionableErrorNavigationModule::class,
    PaymentCenterEnterDetailsActivityModule::class,
  ],
  scope = ActivityScope::class,
  parentScope = AppScope::class,
)
@ActivityScope
interface PaymentCenterEnterDetailsActivityComponent {
  /**
   * Fills the activity's injected members from ActionableErrorNavigationModule,
   * PaymentCenterEnterDetailsActivityModule and the three bound instances.
   */
  fun inject(target: PaymentCenterEnterDetailActivity)

  @ContributesTo(scope = AppScope::class)
  interface ParentBindings {
    fun paymentCenterEnterDetailsActivityFactory(): Factory
  }

  @ContributesSubcomponent.Factory
  interface Factory {
    fun create(
            @BindsInstance activity: PaymentCenterEnterDetailActivity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance dialogListener: ConfirmDetailsDialog.ConfirmDetailsDialogListener,
    ): PaymentCenterEnterDetailsActivityComponent
  }

  companion object
}
