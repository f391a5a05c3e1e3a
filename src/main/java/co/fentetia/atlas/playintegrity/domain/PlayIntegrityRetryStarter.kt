package co.fentetia.atlas.playintegrity.domain

/**
 * API to set up the deferred Play Integrity retry process.
 */
interface PlayIntegrityRetryStarter {

}
