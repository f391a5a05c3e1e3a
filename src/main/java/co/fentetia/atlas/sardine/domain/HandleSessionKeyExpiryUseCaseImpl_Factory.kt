/*
 * Builds HandleSessionKeyExpiryUseCaseImpl for dependency injection: create stores a repository
 * provider and an SDK-update provider, get resolves both afresh on every call, and newInstance
 * passes them straight to the constructor.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkSessionKeyUseCase
import ns.Factory
import ns.Provider2

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier"],
)
public class HandleSessionKeyExpiryUseCaseImpl_Factory(
  private val sardineKeyRepo: Provider2<SardineKeyRepo>,
  private val updateSardineSdkSessionKeyUseCase: Provider2<UpdateSardineSdkSessionKeyUseCase>,
) : Factory<HandleSessionKeyExpiryUseCaseImpl> {
  /**
   * Resolves the repository before the update use case, matching the constructor's parameter
   * order; both are fetched again on each get.
   */
  public override fun `get`(): HandleSessionKeyExpiryUseCaseImpl =
      newInstance(sardineKeyRepo.get(), updateSardineSdkSessionKeyUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      sardineKeyRepo: Provider2<SardineKeyRepo>,
      updateSardineSdkSessionKeyUseCase: Provider2<UpdateSardineSdkSessionKeyUseCase>,
    ): HandleSessionKeyExpiryUseCaseImpl_Factory =
        HandleSessionKeyExpiryUseCaseImpl_Factory(sardineKeyRepo, updateSardineSdkSessionKeyUseCase)

    // Lets callers that already hold both dependencies skip the providers.
    @JvmStatic
    public fun newInstance(sardineKeyRepo: SardineKeyRepo,
        updateSardineSdkSessionKeyUseCase: UpdateSardineSdkSessionKeyUseCase):
        HandleSessionKeyExpiryUseCaseImpl = HandleSessionKeyExpiryUseCaseImpl(sardineKeyRepo,
        updateSardineSdkSessionKeyUseCase)
  }
}
