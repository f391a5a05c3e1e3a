/*
 * Builds GetGenericScreenDataUseCaseImpl from a provider of any SDUIRepo subtype, pulling a repo
 * on each get.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.sdui.data.RealSDUIRepo_Factory
import injection.Factory
import injection.Provider2

class GetGenericScreenDataUseCaseImpl_Factory(
  private val repoProvider: Provider2<out SDUIRepo>,
) : Factory<GetGenericScreenDataUseCaseImpl> {
  override fun `get`(): GetGenericScreenDataUseCaseImpl =
      GetGenericScreenDataUseCaseImpl(
      repoProvider.get())

  companion object {
    // create takes a RealSDUIRepo_Factory and stores it as the provider, so instances built
    // through it use that factory's repo.
    @JvmStatic
    fun create(repo: RealSDUIRepo_Factory): GetGenericScreenDataUseCaseImpl_Factory =
        GetGenericScreenDataUseCaseImpl_Factory(repo)
  }
}
