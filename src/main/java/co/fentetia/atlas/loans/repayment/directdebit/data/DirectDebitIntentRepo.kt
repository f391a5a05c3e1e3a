package co.fentetia.atlas.loans.repayment.directdebit.data

/**
 * Marker type that the implementation below is bound to in activity and fragment scopes.
 */
interface DirectDebitIntentRepo
