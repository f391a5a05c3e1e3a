package co.fentetia.atlas.lps.domain.usecase

/**
 * Declares no members, so this type exposes no operations.
 */
interface GetAmountSelectionInitialDataUseCase
