/*
 * Fills the payment overlay service's dependencies from the shared app component. The service has
 * these fields set only once inject runs.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentOverlayService
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentOverlayServiceComponent

internal class `DaggerAppInitializerComponent$PaymentOverlayServiceComponent_f83a0397Impl`(
  @JvmField val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : PaymentOverlayServiceComponent {
  override fun inject(paymentOverlayService: PaymentOverlayService) {
    // Values are fetched through get() at inject time, so a second inject asks the providers
    // again; whether that yields the same instances depends on those providers.
    paymentOverlayService.securitySettings = appComponent.securitySettingsFactory.get()
    paymentOverlayService.phoneNumberFormatter = appComponent.phoneNumberFormatter.get()
  }
}
