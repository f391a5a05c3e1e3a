package co.fentetia.atlas.playintegrity.domain

/**
 * Repository to request and send Play Integrity tokens.
 */
interface PlayIntegrityRepo {

}
