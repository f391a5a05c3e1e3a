/*
 * A marker interface with no members.
 */
package co.fentetia.atlas.dagger

interface SessionInfoStorageModule
