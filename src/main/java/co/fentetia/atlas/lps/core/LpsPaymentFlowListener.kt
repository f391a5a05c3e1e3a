package co.fentetia.atlas.lps.core

import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData

/** A host screen that starts the line's payment flow for the payment that one of its sheets asks for. */
interface LpsPaymentFlowListener {
    fun onPaymentRequested(data: LpsPaymentData)
}
