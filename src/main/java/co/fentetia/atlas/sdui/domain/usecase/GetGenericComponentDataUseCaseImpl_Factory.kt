/*
 * Builds GetGenericComponentDataUseCaseImpl on demand from a provider of SDUIRepo.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import injection.Factory
import injection.Provider2

public class GetGenericComponentDataUseCaseImpl_Factory(
  private val repoProvider: Provider2<SDUIRepo>,
) : Factory<GetGenericComponentDataUseCaseImpl> {
  /**
   * Each call asks the provider for a repo and makes a new use case; nothing is cached here.
   */
  override fun `get`(): GetGenericComponentDataUseCaseImpl =
      GetGenericComponentDataUseCaseImpl(
      repoProvider.get())

  public companion object {
    // create only wraps the given provider and does not call it, so no repo is fetched until get.
    @JvmStatic
    public fun create(repo: Provider2<SDUIRepo>): GetGenericComponentDataUseCaseImpl_Factory =
        GetGenericComponentDataUseCaseImpl_Factory(repo)
  }
}
