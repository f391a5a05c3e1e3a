/*
 * Builds UserConsentRemoteDataSourceImpl instances on demand from a provider of the privacy policy
 * service.
 */
package co.fentetia.userconsent.data.datasource

import co.fentetia.userconsent.dagger.UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory
import ns.d_2

public class UserConsentRemoteDataSourceImpl_Factory(
  private val providePrivacyPolicyServiceProvider: UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory,
) : d_2<UserConsentRemoteDataSourceImpl> {
  /**
   * Each call gives a new instance, built from whatever the provider's get returns at that moment.
   */
  public override fun `get`(): UserConsentRemoteDataSourceImpl =
      UserConsentRemoteDataSourceImpl(providePrivacyPolicyServiceProvider.`get`())

  public companion object {
    // JvmStatic lets Java callers call create directly on the class.
    @JvmStatic
    public fun create(providePrivacyPolicyServiceProvider: UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory):
        UserConsentRemoteDataSourceImpl_Factory =
        UserConsentRemoteDataSourceImpl_Factory(providePrivacyPolicyServiceProvider)
  }
}
