package co.fentetia.atlas.lps.domain.usecase

/**
 * An empty interface body that declares no operations.
 */
interface GetInstallmentsTermsDataUseCase {
}
