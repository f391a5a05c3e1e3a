/*
 * Builds DirectDebitIntentRepoImpl from four providers, for security settings, the remote source,
 * the local source and the product-sync use case. The mapper is not taken from a provider: each
 * build creates a new DirectDebitIntentLocalDataMapperImpl directly.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data

import co.fentetia.atlas.loans.repayment.directdebit.local.DirectDebitLocalDataSource
import co.fentetia.atlas.loans.repayment.directdebit.local.mapper.DirectDebitIntentLocalDataMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.network.DirectDebitRemoteDataSource
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.preferences.SecuritySettings
import ss.Factory
import ss.Provider

class DirectDebitIntentRepoImpl_Factory(
  private val securitySettings: Provider<SecuritySettings>,
  private val remoteDataSource: Provider<DirectDebitRemoteDataSource>,
  private val localDataSource: Provider<DirectDebitLocalDataSource>,
  private val syncLpsProductUseCase: Provider<SyncLpsProductUseCase>
) : Factory<DirectDebitIntentRepoImpl> {
  /**
   * Every call reads each provider again and returns a new repository instance, so any scoping or
   * reuse is left to the caller.
   */
  override fun `get`(): DirectDebitIntentRepoImpl = DirectDebitIntentRepoImpl(
      securitySettings = securitySettings.`get`(),
      remoteDataSource = remoteDataSource.`get`(),
      localDataSource = localDataSource.`get`(),
      mapper = DirectDebitIntentLocalDataMapperImpl(),
      syncLpsProductUseCase = syncLpsProductUseCase.`get`()
  )

  companion object {
    // JvmStatic lets Java callers call create on the factory class itself rather than through the
    // Companion object.
    @JvmStatic
    fun create(
      securitySettings: Provider<SecuritySettings>,
      remoteDataSource: Provider<DirectDebitRemoteDataSource>,
      localDataSource: Provider<DirectDebitLocalDataSource>,
      syncLpsProductUseCase: Provider<SyncLpsProductUseCase>
    ): DirectDebitIntentRepoImpl_Factory = DirectDebitIntentRepoImpl_Factory(securitySettings,
        remoteDataSource, localDataSource, syncLpsProductUseCase)
  }
}
