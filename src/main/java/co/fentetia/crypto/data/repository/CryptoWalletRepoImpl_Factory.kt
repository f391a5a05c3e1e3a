/*
 * Assembles CryptoWalletRepoImpl for the injection graph from remote, blockchain and local data
 * sources, a set of request and response mappers, and the IO dispatcher. The three data sources
 * and the create-wallet request mapper come from providers, and the wallet-details mapper comes
 * from its factory. The remaining five mappers are built with no arguments on each get(). create()
 * only forwards its arguments to the constructor.
 */
package co.fentetia.crypto.data.repository

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSource
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSource
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSource
import co.fentetia.crypto.data.network.mapper.AttachDeviceSignerRequestMapper
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper
import co.fentetia.crypto.data.network.mapper.GetWalletSignerDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.GetWalletSignerRequestMapper
import co.fentetia.crypto.data.network.mapper.SaveWalletRequestMapper
import co.fentetia.crypto.data.network.mapper.TalaManagedWalletsDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * These providers are invariant, unlike the transaction factory's data-source providers, so each
 * must be declared for exactly the type the repository takes.
 */
class CryptoWalletRepoImpl_Factory(
	private val cryptoWalletRemoteDataSourceProvider: Provider<CryptoWalletRemoteDataSource>,
	private val blockchainRemoteDataSourceProvider: Provider<BlockchainRemoteDataSource>,
	private val localDataSourceProvider: Provider<CryptoLocalDataSource>,
	private val createWalletRequestMapperProvider: Provider<CreateWalletRequestMapper>,
	private val walletDetailsDataToDomainMapperFactory: WalletDetailsDataToDomainMapper_Factory,
) : Factory<CryptoWalletRepoImpl> {
	/**
	 * Every call yields a new repository. Whether repositories share the injected sources depends
	 * on their providers, and the local data source is fetched alongside the two remote ones.
	 */
	override fun get(): CryptoWalletRepoImpl {
		return CryptoWalletRepoImpl(
			remoteDataSource = cryptoWalletRemoteDataSourceProvider.get(),
			blockchainRemoteDataSource = blockchainRemoteDataSourceProvider.get(),
			localDataSource = localDataSourceProvider.get(),
			createWalletRequestMapper = createWalletRequestMapperProvider.get(),
			getWalletSignerRequestMapper = GetWalletSignerRequestMapper(),
			attachDeviceSignerRequestMapper = AttachDeviceSignerRequestMapper(),
			getWalletSignerDataToDomainMapper = GetWalletSignerDataToDomainMapper(),
			walletDetailsDataToDomainMapper = walletDetailsDataToDomainMapperFactory.get(),
			saveWalletRequestMapper = SaveWalletRequestMapper(),
			talaManagedWalletsDataToDomainMapper = TalaManagedWalletsDataToDomainMapper(),
			dispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
		)
	}

	companion object {
		/**
		 * Its parameter order matches the constructor's, because the arguments are passed by
		 * position.
		 */
		@JvmStatic
		fun create(
			cryptoWalletRemoteDataSource: Provider<CryptoWalletRemoteDataSource>,
			blockchainRemoteDataSource: Provider<BlockchainRemoteDataSource>,
			localDataSource: Provider<CryptoLocalDataSource>,
			createWalletRequestMapper: Provider<CreateWalletRequestMapper>,
			walletDetailsDataToDomainMapper: WalletDetailsDataToDomainMapper_Factory,
		): CryptoWalletRepoImpl_Factory =
			CryptoWalletRepoImpl_Factory(
				cryptoWalletRemoteDataSource,
				blockchainRemoteDataSource,
				localDataSource,
				createWalletRequestMapper,
				walletDetailsDataToDomainMapper,
			)
	}
}
