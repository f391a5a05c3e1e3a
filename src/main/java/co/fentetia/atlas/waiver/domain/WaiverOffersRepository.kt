package co.fentetia.atlas.waiver.domain

/**
 * Declares no members, so callers can rely on nothing beyond its type.
 */
interface WaiverOffersRepository
