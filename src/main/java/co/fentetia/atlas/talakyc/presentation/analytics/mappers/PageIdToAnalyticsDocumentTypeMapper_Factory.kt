/*
 * Creates PageIdToAnalyticsDocumentTypeMapper for Dagger. get() asks the IdDocsRegistryImpl
 * factory for a registry and hands it to newInstance, which calls the mapper's constructor.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.mappers

import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsOrderRegistry
import co.fentetia.atlas.talakyc.presentation.analytics.storage.IdDocsRegistryImpl_Factory
import dagger.internal.Factory

public class PageIdToAnalyticsDocumentTypeMapper_Factory(
  private val registryProvider: IdDocsRegistryImpl_Factory,
) : Factory<PageIdToAnalyticsDocumentTypeMapper> {
  /**
   * Each call builds a new registry around the provided preferences and wraps it in a new mapper,
   * so no mapper state is shared between calls.
   */
  override fun get(): PageIdToAnalyticsDocumentTypeMapper = newInstance(registryProvider.get())

  public companion object {
    public fun create(registryProvider: IdDocsRegistryImpl_Factory):
        PageIdToAnalyticsDocumentTypeMapper_Factory =
        PageIdToAnalyticsDocumentTypeMapper_Factory(registryProvider)

    public fun newInstance(registry: IdDocsOrderRegistry): PageIdToAnalyticsDocumentTypeMapper =
        PageIdToAnalyticsDocumentTypeMapper(registry)
  }
}
