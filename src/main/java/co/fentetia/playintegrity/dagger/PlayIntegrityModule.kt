/*
 * Empty interface with no members, so it declares nothing to implement or provide.
 */
package co.fentetia.playintegrity.dagger

interface PlayIntegrityModule
