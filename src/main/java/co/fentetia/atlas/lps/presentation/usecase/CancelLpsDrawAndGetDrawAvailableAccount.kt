package co.fentetia.atlas.lps.presentation.usecase

/**
 * Declares no members; it is the type the implementation is bound under in ActivityScope.
 */
interface CancelLpsDrawAndGetDrawAvailableAccount
