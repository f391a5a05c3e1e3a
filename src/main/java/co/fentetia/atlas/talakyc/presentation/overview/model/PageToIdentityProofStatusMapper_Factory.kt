/*
 * Supplies PageToIdentityProofStatusMapper to Dagger: get reads a ResourceManager from the held
 * provider on each call and builds a fresh mapper through newInstance.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

import co.fentetia.atlas.resourcemanager.ResourceManager

import dagger.internal.Factory
import dagger.internal.Provider

class PageToIdentityProofStatusMapper_Factory private constructor(
  private val resourceManager: Provider<ResourceManager>
) : Factory<PageToIdentityProofStatusMapper> {
  override fun get() = newInstance(
    resourceManager.get()
  )

  companion object {
    // Only stores the provider; no mapper or ResourceManager is obtained until get is called.
    @JvmStatic
    fun create(resourceManager: Provider<ResourceManager>):
        PageToIdentityProofStatusMapper_Factory =
        PageToIdentityProofStatusMapper_Factory(resourceManager)

    @JvmStatic
    fun newInstance(resourceManager: ResourceManager): PageToIdentityProofStatusMapper =
        PageToIdentityProofStatusMapper(resourceManager)
  }
}
