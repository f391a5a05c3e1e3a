package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

/**
 * Declares no members. The view model gets it from DirectDebitReceiptCreatorImpl_Factory.
 */
interface DirectDebitReceiptCreator
