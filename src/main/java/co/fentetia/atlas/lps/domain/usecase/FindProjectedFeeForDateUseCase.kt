package co.fentetia.atlas.lps.domain.usecase

/**
 * Declares no members in this declaration.
 */
interface FindProjectedFeeForDateUseCase
