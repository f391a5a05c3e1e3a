package co.fentetia.atlas.loans.repayment.directdebit.data

/**
 * Marker interface with no members. DirectDebitIntentRepositoryImpl is bound to it.
 */
interface DirectDebitIntentRepository
