/*
 * Builds ShouldComponentUseSDUIImpl from an SDUIRepo provider, pulling a repo and making a new
 * instance on every get.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import injection.Factory
import injection.Provider2

class ShouldComponentUseSDUIImpl_Factory(
  private val repoProvider: Provider2<SDUIRepo>,
) : Factory<ShouldComponentUseSDUIImpl> {
  override fun `get`(): ShouldComponentUseSDUIImpl =
      ShouldComponentUseSDUIImpl(repoProvider.get())

  public companion object {
    // create only stores the provider; no repo is fetched until get.
    @JvmStatic
    public fun create(sduiRepo: Provider2<SDUIRepo>): ShouldComponentUseSDUIImpl_Factory =
        ShouldComponentUseSDUIImpl_Factory(sduiRepo)
  }
}
