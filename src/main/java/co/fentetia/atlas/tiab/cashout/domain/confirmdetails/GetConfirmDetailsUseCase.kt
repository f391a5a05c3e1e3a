package co.fentetia.atlas.tiab.cashout.domain.confirmdetails

/**
 * Declares no members, so callers need the implementation type to reach execute.
 */
interface GetConfirmDetailsUseCase
