/*
 * Builds DeleteSardineKeyUseCaseImpl for dependency injection: create only stores a repository
 * provider, get asks that provider for a repository on every call and passes it to newInstance,
 * and newInstance calls the constructor directly for callers already holding a repository.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.data.SardineKeyRepo
import ns.Factory
import ns.Provider2

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier"],
)
public class DeleteSardineKeyUseCaseImpl_Factory(
  private val sardineKeyRepo: Provider2<SardineKeyRepo>,
) : Factory<DeleteSardineKeyUseCaseImpl> {
  public override fun `get`(): DeleteSardineKeyUseCaseImpl =
      newInstance(sardineKeyRepo.get())

  public companion object {
    @JvmStatic
    public fun create(sardineKeyRepo: Provider2<SardineKeyRepo>):
        DeleteSardineKeyUseCaseImpl_Factory = DeleteSardineKeyUseCaseImpl_Factory(sardineKeyRepo)

    @JvmStatic
    public fun newInstance(sardineKeyRepo: SardineKeyRepo): DeleteSardineKeyUseCaseImpl =
        DeleteSardineKeyUseCaseImpl(sardineKeyRepo)
  }
}
