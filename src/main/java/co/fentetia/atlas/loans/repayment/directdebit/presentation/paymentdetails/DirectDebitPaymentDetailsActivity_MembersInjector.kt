/*
 * Declares an abstract b_2 subtype for DirectDebitPaymentDetailsActivity, with an empty companion
 * object.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import rs.b_2

internal abstract class DirectDebitPaymentDetailsActivity_MembersInjector : b_2<DirectDebitPaymentDetailsActivity> {
    companion object
}
