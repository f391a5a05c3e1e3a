/*
 * Empty interface; the interactor casts instances to PlayIntegrityRepoImpl before use.
 */
package co.fentetia.playintegrity.domain

interface PlayIntegrityRepo {
}
