/*
 * Dagger factory that builds a GetLocalTopUpProviderByCodeUseCaseImpl from the preference data
 * source supplied by TopUpSecurePreferences_Factory. Every get call makes a new use case and asks
 * the provider again.
 */
package co.fentetia.atlas.topup.domain

import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class GetLocalTopUpProviderByCodeUseCaseImpl_Factory(
  localDataSourceProvider: TopUpSecurePreferences_Factory,
) : Factory<GetLocalTopUpProviderByCodeUseCaseImpl> {
  private val localDataSourceProvider: Provider<out TopUpPreferenceLocalDataSource> =
      localDataSourceProvider

  override fun `get`(): GetLocalTopUpProviderByCodeUseCaseImpl =
      GetLocalTopUpProviderByCodeUseCaseImpl(localDataSourceProvider.`get`())

  public companion object
}
