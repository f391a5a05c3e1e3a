/*
 * Declares an empty interface that IdDocsRegistryImpl implements.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.storage

public interface IdDocsOrderRegistry
