/*
 * Abstract b_2 for PaymentInstructionsFragment with only an empty companion.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import ms.b_2

abstract class PaymentInstructionsFragment_MembersInjector : b_2<PaymentInstructionsFragment> {
    companion object
}
