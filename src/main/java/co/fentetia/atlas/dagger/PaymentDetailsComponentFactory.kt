/*
 * Creates a payment-details component for a given view, together with a new module.
 */
package co.fentetia.atlas.dagger

import co.fentetia.common.payments.dagger.PaymentDetailsComponent
import co.fentetia.common.payments.dagger.PaymentDetailsModule
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewPhSevenEleven

internal class PaymentDetailsComponentFactory(val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) :
    PaymentDetailsComponent.Factory {
    override fun create(view: PaymentDetailsViewPhSevenEleven): PaymentDetailsComponent {
        // Every call makes its own module and component, so each view gets a separate component
        // that holds that view.
        val module = PaymentDetailsModule()
        return PaymentDetailsComponentImpl(appComponent, module, view)
    }
}
