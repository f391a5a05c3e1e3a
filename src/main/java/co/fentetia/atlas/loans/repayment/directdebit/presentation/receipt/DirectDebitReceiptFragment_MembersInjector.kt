/*
 * An abstract members injector for the receipt fragment, with only an empty companion.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import rs.b_2

abstract class DirectDebitReceiptFragment_MembersInjector : b_2<DirectDebitReceiptFragment> {
  companion object
}
