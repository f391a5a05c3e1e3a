/*
 * Declares an empty interface with no members, so it requires nothing of implementers.
 */
package co.fentetia.atlas.android.core.preferences

interface PersonIdStorageModule {}
