/*
 * Declares an abstract b_2 for InAppPaymentInstructionsFragment, with an empty companion object.
 */
package co.fentetia.cashin.presentation.paymentinstructions.inapppayments

import ms.b_2

abstract class InAppPaymentInstructionsFragment_MembersInjector : b_2<InAppPaymentInstructionsFragment> {
  public companion object
}
