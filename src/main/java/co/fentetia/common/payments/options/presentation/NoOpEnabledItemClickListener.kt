/*
 * Ignores every payment channel click and is the default listener for the enabled-items adapter
 * factory.
 */
package co.fentetia.common.payments.options.presentation

import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem

internal object NoOpEnabledItemClickListener : (PaymentChannelItem) -> Unit {
    override fun invoke(paymentChannel: PaymentChannelItem) {}
}
