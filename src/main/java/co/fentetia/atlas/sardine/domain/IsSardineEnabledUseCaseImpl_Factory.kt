/*
 * Builds IsSardineEnabledUseCaseImpl for injection from a SardineRepoImpl_Factory rather than a
 * Provider2; get asks that factory for a repository each time, and the result must be a
 * SardineFlagsRepo for newInstance to accept it. Unlike the other factories here, it has no create
 * method.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.data.SardineFlagsRepo
import co.fentetia.atlas.sardine.data.SardineRepoImpl_Factory
import ns.Factory

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier"],
)
public class IsSardineEnabledUseCaseImpl_Factory(
  private val sardineFlagsRepo: SardineRepoImpl_Factory,
) : Factory<IsSardineEnabledUseCaseImpl> {
  public override fun `get`(): IsSardineEnabledUseCaseImpl = newInstance(sardineFlagsRepo.get())

  public companion object {
    @JvmStatic
    public fun newInstance(sardineFlagsRepo: SardineFlagsRepo): IsSardineEnabledUseCaseImpl =
        IsSardineEnabledUseCaseImpl(sardineFlagsRepo)
  }
}
