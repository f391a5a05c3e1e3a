package co.fentetia.atlas.lps.domain.usecase

/**
 * Declares no members, so callers need the implementing class to call execute.
 */
interface GetInstallmentsOptionsForCadenceUseCase
