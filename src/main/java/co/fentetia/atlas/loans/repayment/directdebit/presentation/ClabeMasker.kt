package co.fentetia.atlas.loans.repayment.directdebit.presentation

/**
 * Binding type for ClabeMaskerImpl; it declares no members itself.
 */
interface ClabeMasker
