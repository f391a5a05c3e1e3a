/*
 * Builds a new ClearSignRequestProductItemIdUseCaseImpl on each get(), passing it the repository
 * that UserAgreementRepoImpl_Factory.get() returns at that moment.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import ns.Factory

public class ClearSignRequestProductItemIdUseCaseImpl_Factory(
  private val repositoryFactory: UserAgreementRepoImpl_Factory,
) : Factory<ClearSignRequestProductItemIdUseCaseImpl> {
  public override fun get(): ClearSignRequestProductItemIdUseCaseImpl {
    return ClearSignRequestProductItemIdUseCaseImpl(repositoryFactory.get())
  }

  public companion object
}
