/*
 * Builds DirectDebitIntentRepositoryImpl for Dagger from providers of its settings, remote source,
 * local source and sync use case. The mapper argument is not provided. Instead a new
 * DirectDebitIntentLocalDataMapperImpl is constructed on each get. create only stores the four
 * providers. The networkDataSource provider feeds the repository's remoteDataSource parameter.
 */
package co.fentetia.atlas.loans.repayment.directdebit.data

import co.fentetia.atlas.loans.repayment.directdebit.local.DirectDebitLocalDataSource
import co.fentetia.atlas.loans.repayment.directdebit.local.mapper.DirectDebitIntentLocalDataMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.network.DirectDebitRemoteDataSource
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.preferences.SecuritySettings

import dagger.internal.Factory
import dagger.internal.Provider

class DirectDebitIntentRepositoryImpl_Factory(
    securitySettingsProvider: Provider<SecuritySettings>,
    networkDataSourceProvider: Provider<DirectDebitRemoteDataSource>,
    localDataSourceProvider: Provider<DirectDebitLocalDataSource>,
    syncLpsProductUseCaseProvider: Provider<SyncLpsProductUseCase>
) : Factory<DirectDebitIntentRepositoryImpl> {
    val securitySettingsProvider: Provider<SecuritySettings> = securitySettingsProvider

    val networkDataSourceProvider: Provider<DirectDebitRemoteDataSource> = networkDataSourceProvider

    val localDataSourceProvider: Provider<DirectDebitLocalDataSource> = localDataSourceProvider

    val syncLpsProductUseCaseProvider: Provider<SyncLpsProductUseCase> = syncLpsProductUseCaseProvider

    /**
     * Resolves all four providers and builds a new mapper on every call, then passes the mapper as
     * the fourth constructor argument. Each call therefore yields a new repository.
     */
    override fun `get`(): DirectDebitIntentRepositoryImpl = DirectDebitIntentRepositoryImpl(securitySettingsProvider.get(),
    networkDataSourceProvider.get(), localDataSourceProvider.get(), DirectDebitIntentLocalDataMapperImpl(), syncLpsProductUseCaseProvider
            .get())

    companion object {
        // Arguments map in order to the factory's constructor.
        @JvmStatic
        fun `create`(
            securitySettings: Provider<SecuritySettings>,
            networkDataSource: Provider<DirectDebitRemoteDataSource>,
            localDataSource: Provider<DirectDebitLocalDataSource>,
            syncLpsProductUseCase: Provider<SyncLpsProductUseCase>
        ): DirectDebitIntentRepositoryImpl_Factory = DirectDebitIntentRepositoryImpl_Factory(securitySettings,
        networkDataSource, localDataSource, syncLpsProductUseCase)
    }
}
