/*
 * Makes a new GetUserConsentsUseCaseImpl on each get() from the repository that repositoryProvider
 * returns.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.useragreement.UserAgreementRepo
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import ns.Factory
import ns.Provider

public class GetUserConsentsUseCaseImpl_Factory(
  private val repositoryProvider: Provider<out UserAgreementRepo>,
) : Factory<GetUserConsentsUseCaseImpl> {
  public override fun get(): GetUserConsentsUseCaseImpl =
      GetUserConsentsUseCaseImpl(repositoryProvider.get())

  public companion object {
    // create passes the UserAgreementRepoImpl_Factory on as the Provider, so that factory must be
    // a Provider of some UserAgreementRepo. @JvmStatic makes create callable as a static method
    // from Java.
    @JvmStatic
    public fun create(repository: UserAgreementRepoImpl_Factory): GetUserConsentsUseCaseImpl_Factory =
        GetUserConsentsUseCaseImpl_Factory(repository)
  }
}
