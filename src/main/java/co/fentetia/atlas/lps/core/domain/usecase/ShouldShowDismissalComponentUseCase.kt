package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Declares no members. shouldShowDismissal exists only on the implementation.
 */
interface ShouldShowDismissalComponentUseCase
