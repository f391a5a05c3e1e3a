/*
 * Creates a new UpdateUserConsentUseCaseImpl on each get() from repositoryProvider, which must be
 * typed as a Provider of exactly UserAgreementRepo.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.useragreement.UserAgreementRepo
import ns.Factory
import ns.Provider

public class UpdateUserConsentUseCaseImpl_Factory(
  private val repositoryProvider: Provider<UserAgreementRepo>,
) : Factory<UpdateUserConsentUseCaseImpl> {
  public override fun get(): UpdateUserConsentUseCaseImpl = UpdateUserConsentUseCaseImpl(repositoryProvider.get())

  public companion object
}
