package co.fentetia.atlas.lps.cards.domain.usecase

/**
 * Declares no members, so execute is reachable only through the implementation type.
 */
public interface ShouldShowLateFeePopUpUseCase
