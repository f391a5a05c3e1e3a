/*
 * Injects a presenter into the payment-details view, building an image loader from the context
 * held by appInitializerModule.
 */
package co.fentetia.atlas.dagger

import android.content.Context
import co.fentetia.common.payments.dagger.PaymentDetailsComponent
import co.fentetia.common.payments.dagger.PaymentDetailsModule
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewPhSevenEleven
import co.fentetia.common.payments.instruction.presentation.view.details.subviews.PaymentDetailsViewPresenter
import co.fentetia.utils.images.CoilImageLoader

internal class PaymentDetailsComponentImpl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    module: PaymentDetailsModule,
    val view: PaymentDetailsViewPhSevenEleven
) : PaymentDetailsComponent {
    /**
     * A new image loader and a new presenter are built on every call, so injecting twice replaces
     * the earlier presenter.
     */
    override fun inject(target: PaymentDetailsViewPhSevenEleven) {
        val context: Context = appComponent.appInitializerModule.context
        // The loader takes its context from appInitializerModule and not from target.
        val loader = CoilImageLoader(context)
        // The presenter is bound to the view this component was created for.
        val presenter = PaymentDetailsViewPresenter(view, loader)
        target.presenter = presenter
    }
}
