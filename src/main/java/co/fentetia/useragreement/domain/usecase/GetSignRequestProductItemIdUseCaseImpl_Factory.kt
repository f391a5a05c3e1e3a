/*
 * Builds a new GetSignRequestProductItemIdUseCaseImpl on each get() from the repository that
 * repositoryProvider returns.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.useragreement.UserAgreementRepo
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import ns.Factory
import ns.Provider

public class GetSignRequestProductItemIdUseCaseImpl_Factory(
  _repositoryProvider: UserAgreementRepoImpl_Factory,
) : Factory<GetSignRequestProductItemIdUseCaseImpl> {
  /**
   * Storing the factory here requires UserAgreementRepoImpl_Factory to be a Provider of some
   * UserAgreementRepo subtype, so get() only sees the interface type.
   */
  private val repositoryProvider: Provider<out UserAgreementRepo> = _repositoryProvider

  public override fun get(): GetSignRequestProductItemIdUseCaseImpl =
      GetSignRequestProductItemIdUseCaseImpl(repositoryProvider.get())

  public companion object
}
