package co.fentetia.cashin.domain.experiment

/**
 * Declares no members, so nothing can be called through this type.
 */
interface CashInExperimentsRepo {}
