/*
 * Builds the Oxxo payment-details component by wrapping the view and setting up the presenter
 * provider on a new component before returning it.
 */
package co.fentetia.atlas.dagger

import co.fentetia.common.payments.dagger.PaymentDetailsOxxoComponent
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsMxOxxoPresenter_Factory
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxOxxo
import ns.c_2
import ns.e_2

internal class PaymentDetailsOxxoComponentFactory(appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) :
    PaymentDetailsOxxoComponent.Factory {
    override fun create(view: PaymentDetailsViewMxOxxo): PaymentDetailsOxxoComponent {
        // The component starts empty; presenterProvider must be set before create returns, because
        // inject reads it.
        val component = PaymentDetailsOxxoComponentImpl()
        // The view is typed as the contract's View, which is the type the presenter factory takes.
        val viewInstanceFactory = e_2.a<co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsMxOxxoContract.View>(view)
        component.presenterProvider = c_2.c(PaymentDetailsMxOxxoPresenter_Factory(viewInstanceFactory))
        return component
    }
}
