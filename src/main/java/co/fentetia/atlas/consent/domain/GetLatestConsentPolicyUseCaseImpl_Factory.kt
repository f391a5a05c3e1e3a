/*
 * Creates GetLatestConsentPolicyUseCaseImpl for Dagger. get() takes a ConsentRepo from the
 * provider on every call and passes it to newInstance, which calls the constructor. create only
 * wraps the provider.
 */
package co.fentetia.atlas.consent.domain

import dagger.internal.Factory
import dagger.internal.Provider

public class GetLatestConsentPolicyUseCaseImpl_Factory(
  private val repositoryProvider: Provider<ConsentRepo>,
) : Factory<GetLatestConsentPolicyUseCaseImpl> {
  public override fun `get`(): GetLatestConsentPolicyUseCaseImpl =
      newInstance(repositoryProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(repository: Provider<ConsentRepo>):
        GetLatestConsentPolicyUseCaseImpl_Factory = GetLatestConsentPolicyUseCaseImpl_Factory(repository)

    @JvmStatic
    public fun newInstance(repository: ConsentRepo): GetLatestConsentPolicyUseCaseImpl =
        GetLatestConsentPolicyUseCaseImpl(repository)
  }
}
