package co.fentetia.atlas.lps.cards.lpscard.domain.usecase

/**
 * Declares no members, so implementing it requires nothing.
 */
interface FetchKycRequirementInfoUseCase
