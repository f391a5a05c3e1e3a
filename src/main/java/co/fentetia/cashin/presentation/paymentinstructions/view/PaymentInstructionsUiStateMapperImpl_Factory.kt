/*
 * Builds the mapper by hand: each get call constructs a new instance backed by a fresh
 * AtlasMoneyFormatter.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import ns.d_2

class PaymentInstructionsUiStateMapperImpl_Factory : d_2<PaymentInstructionsUiStateMapperImpl> {
    override fun get(): PaymentInstructionsUiStateMapperImpl = PaymentInstructionsUiStateMapperImpl(
       AtlasMoneyFormatter()
    )

    companion object
}
