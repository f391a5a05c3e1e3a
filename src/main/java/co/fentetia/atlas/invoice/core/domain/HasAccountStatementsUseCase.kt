package co.fentetia.atlas.invoice.core.domain

/**
 * No members are declared here, so execute is reachable only on HasAccountStatementsUseCaseImpl.
 */
interface HasAccountStatementsUseCase
