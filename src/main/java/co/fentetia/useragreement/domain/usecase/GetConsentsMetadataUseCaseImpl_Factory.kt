/*
 * Builds a new GetConsentsMetadataUseCaseImpl on each get() from the repository that
 * repositoryProvider returns.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.useragreement.UserAgreementRepo
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import ns.Factory
import ns.Provider

public class GetConsentsMetadataUseCaseImpl_Factory(
  _repositoryProvider: UserAgreementRepoImpl_Factory,
) : Factory<GetConsentsMetadataUseCaseImpl> {
  /**
   * This assignment compiles only if UserAgreementRepoImpl_Factory is a Provider of some
   * UserAgreementRepo subtype, and get() then sees only the interface type.
   */
  private val repositoryProvider: Provider<out UserAgreementRepo> = _repositoryProvider

  public override fun get(): GetConsentsMetadataUseCaseImpl =
      GetConsentsMetadataUseCaseImpl(repositoryProvider.get())

  public companion object
}
