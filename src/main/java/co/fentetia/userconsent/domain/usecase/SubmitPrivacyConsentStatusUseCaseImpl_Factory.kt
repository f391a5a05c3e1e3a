/*
 * Builds SubmitPrivacyConsentStatusUseCaseImpl on each get() from whatever repository the held
 * provider returns.
 */
package co.fentetia.userconsent.domain.usecase

import co.fentetia.userconsent.data.repository.UserConsentRepo
import co.fentetia.userconsent.data.repository.UserConsentRepoImpl_Factory

import dagger.internal.Factory
import dagger.internal.Provider

class SubmitPrivacyConsentStatusUseCaseImpl_Factory(
  private val repositoryProvider: Provider<out UserConsentRepo>
) : Factory<SubmitPrivacyConsentStatusUseCaseImpl> {
  /**
   * A new use case is made on every call. Whether the repository is shared depends on the
   * provider.
   */
  override fun `get`(): SubmitPrivacyConsentStatusUseCaseImpl =
      SubmitPrivacyConsentStatusUseCaseImpl(userConsentRepo = repositoryProvider.`get`())

  public companion object {
    // Takes the concrete repository factory and stores it as the provider field.
    @JvmStatic
    public fun create(userConsentRepository: UserConsentRepoImpl_Factory): SubmitPrivacyConsentStatusUseCaseImpl_Factory
        = SubmitPrivacyConsentStatusUseCaseImpl_Factory(userConsentRepository)
  }
}
