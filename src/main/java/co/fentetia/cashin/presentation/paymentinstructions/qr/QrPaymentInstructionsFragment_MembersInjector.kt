/*
 * Abstract type implementing b_2 for QrPaymentInstructionsFragment, with an empty companion.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import ms.b_2

abstract class QrPaymentInstructionsFragment_MembersInjector : b_2<QrPaymentInstructionsFragment> {
    companion object
}
