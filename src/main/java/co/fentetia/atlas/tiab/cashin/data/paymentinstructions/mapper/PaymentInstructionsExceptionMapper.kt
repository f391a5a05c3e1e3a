/*
 * Gives payment-instruction errors their own HttpExceptionMapper type for binding.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper

public abstract class PaymentInstructionsExceptionMapper : HttpExceptionMapper()
