package co.fentetia.atlas.waiver.domain

/**
 * Has no members; it is the injected type the use case receives.
 */
interface WaiverOffersRepo
