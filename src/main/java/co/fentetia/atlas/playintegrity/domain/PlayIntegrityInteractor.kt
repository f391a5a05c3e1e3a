package co.fentetia.atlas.playintegrity.domain

/**
 * Interactor for the Play Integrity attestation process.
 */
interface PlayIntegrityInteractor {

}
