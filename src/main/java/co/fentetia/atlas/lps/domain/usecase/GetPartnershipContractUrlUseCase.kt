package co.fentetia.atlas.lps.domain.usecase

/**
 * Declares no members, so callers need the implementation type to reach execute.
 */
interface GetPartnershipContractUrlUseCase
