package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

/**
 * Declares no members; execute is defined only on ConsentDrawUseCaseImpl.
 */
interface ConsentDrawUseCase
