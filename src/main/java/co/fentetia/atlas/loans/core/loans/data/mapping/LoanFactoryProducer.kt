package co.fentetia.atlas.loans.core.loans.data.mapping

/**
 * Declares no members, so implementing it requires nothing.
 */
interface LoanFactoryProducer
