package co.fentetia.atlas.invoice.core.domain

/**
 * No members are declared here, so execute is reachable only through GetFileFromDssUseCaseImpl.
 */
interface GetFileFromDssUseCase
