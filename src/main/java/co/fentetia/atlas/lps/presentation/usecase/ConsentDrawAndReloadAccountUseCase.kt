package co.fentetia.atlas.lps.presentation.usecase

/**
 * Declares no members, so it serves only as a type to bind against.
 */
interface ConsentDrawAndReloadAccountUseCase
