package co.fentetia.atlas.lps.cards.selfie.mapper

/**
 * Declares no members, so callers typed against it can call nothing.
 */
interface LpsSelfieVerificationCardUiModelMapper
