/*
 * Abstract class typed on PaymentInstructionsFragment, with no members beyond an empty companion
 * object.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import ms.b_2

abstract class PaymentInstructionsFragment_MembersInjector : b_2<PaymentInstructionsFragment> {
  companion object
}
