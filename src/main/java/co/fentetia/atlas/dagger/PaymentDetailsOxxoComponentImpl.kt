/*
 * Supplies the Oxxo details view with a presenter taken from a provider that its factory sets
 * after construction.
 */
package co.fentetia.atlas.dagger

import co.fentetia.common.payments.dagger.PaymentDetailsOxxoComponent
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsMxOxxoContract
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewMxOxxo
import ns.i_2

internal class PaymentDetailsOxxoComponentImpl : PaymentDetailsOxxoComponent {
    // Assigned by PaymentDetailsOxxoComponentFactory right after construction.
    lateinit var presenterProvider: i_2<*>

    override fun inject(target: PaymentDetailsViewMxOxxo) {
        // If presenterProvider was never assigned, this access throws
        // UninitializedPropertyAccessException; a result of any other type fails the cast.
        val presenter = presenterProvider.get() as PaymentDetailsMxOxxoContract.Presenter
        target.presenter = presenter
    }
}
