/*
 * Declares an empty marker interface with no members for implementations to adopt.
 */
package co.fentetia.playintegrity.domain.storage

interface PlayIntegrityStorage
