/*
 * Builds a new CreateUserConsentSignRequestUseCaseImpl on each get call and draws a repository
 * from the held provider each time, so this factory never shares instances between calls.
 */
package co.fentetia.useragreement.domain

import co.fentetia.useragreement.UserAgreementRepo
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import dagger.internal.Factory
import javax.inject.Provider

public class CreateUserConsentSignRequestUseCaseImpl_Factory(userAgreementRepoFactory: UserAgreementRepoImpl_Factory) : Factory<CreateUserConsentSignRequestUseCaseImpl> {
  /**
   * The repository factory is stored as a provider of UserAgreementRepo.
   */
  private val userAgreementRepo: Provider<out UserAgreementRepo> = userAgreementRepoFactory

  override fun `get`(): CreateUserConsentSignRequestUseCaseImpl {
    val repo: UserAgreementRepo = userAgreementRepo.`get`()
    return CreateUserConsentSignRequestUseCaseImpl(userAgreementRepo = repo)
  }

  public companion object
}
