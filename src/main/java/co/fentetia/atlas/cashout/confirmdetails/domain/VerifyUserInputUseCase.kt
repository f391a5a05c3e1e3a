package co.fentetia.atlas.cashout.confirmdetails.domain

/**
 * Declares no members, so callers cast to VerifyUserInputUseCaseImpl to reach validateInput.
 */
interface VerifyUserInputUseCase
