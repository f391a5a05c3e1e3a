/*
 * Builds GetPrivacyConsentStatusUseCaseImpl on each get(). It takes the repository from the
 * repository factory it holds and creates a fresh mapper each time.
 */
package co.fentetia.userconsent.domain.usecase

import co.fentetia.userconsent.data.mapper.PrivacyConsentDataToDomainMapper
import co.fentetia.userconsent.data.repository.UserConsentRepoImpl_Factory

import dagger.internal.Factory

class GetPrivacyConsentStatusUseCaseImpl_Factory(
  private val repositoryProvider: UserConsentRepoImpl_Factory
) : Factory<GetPrivacyConsentStatusUseCaseImpl> {
  /**
   * Nothing is cached: every call asks the repository factory again and constructs a new mapper.
   */
  override fun `get`(): GetPrivacyConsentStatusUseCaseImpl =
      GetPrivacyConsentStatusUseCaseImpl(repository = repositoryProvider.`get`(), mapper =
      PrivacyConsentDataToDomainMapper())

  /**
   * create only wraps the provider, and nothing is built until get() is called.
   */
  public companion object {
    @JvmStatic
    public fun create(repositoryProvider: UserConsentRepoImpl_Factory): GetPrivacyConsentStatusUseCaseImpl_Factory
        = GetPrivacyConsentStatusUseCaseImpl_Factory(repositoryProvider)
  }
}
