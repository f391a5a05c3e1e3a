package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

/**
 * Represents the different states of the Direct Debit Payment Details screen.
 */
sealed interface DirectDebitPaymentDetailsScreenState {
    /**
     * Makes the activity load payment details from its extras.
     */
    data object Start : DirectDebitPaymentDetailsScreenState
    /**
     * Makes the activity call finish().
     */
    data object Finish : DirectDebitPaymentDetailsScreenState
}
