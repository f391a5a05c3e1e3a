/*
 * Supplies the payment overlay service's component by wrapping the shared app component.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentOverlayService
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentOverlayServiceComponent

internal class `DaggerAppInitializerComponent$PaymentOverlayServiceComponent_f83a0397Factory`(
  @JvmField val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : PaymentOverlayServiceComponent.Factory {
  /**
   * Each call returns a new component object, and the factory keeps no state beyond the app
   * component.
   */
  override fun createComponent(paymentOverlayService: PaymentOverlayService): PaymentOverlayServiceComponent
      = `DaggerAppInitializerComponent$PaymentOverlayServiceComponent_f83a0397Impl`(appComponent)
}
