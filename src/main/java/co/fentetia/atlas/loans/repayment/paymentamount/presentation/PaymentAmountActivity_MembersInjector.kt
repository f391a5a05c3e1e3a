/*
 * Dagger MembersInjector type for PaymentAmountActivity, with an empty companion object.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import dagger.MembersInjector

abstract class PaymentAmountActivity_MembersInjector : MembersInjector<PaymentAmountActivity> {
  companion object
}
