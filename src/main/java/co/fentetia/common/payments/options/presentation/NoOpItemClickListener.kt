/*
 * Ignores every payment channel click and is the adapter's default listener when none is passed
 * in.
 */
package co.fentetia.common.payments.options.presentation

import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem

internal object NoOpItemClickListener : (PaymentChannelItem) -> Unit {

    override fun invoke(it: PaymentChannelItem) {}
}
