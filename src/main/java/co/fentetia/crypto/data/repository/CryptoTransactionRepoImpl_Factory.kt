/*
 * Builds CryptoTransactionRepoImpl for the injection graph. Each get() call asks every provider
 * and the notify-transfer mapper factory for a value, creates the two transfer-token mappers
 * fresh, takes the IO dispatcher from the coroutine module's static provider, and passes them all
 * by name into the repository constructor. The companion create() plugs concrete factories in as
 * the providers.
 */
package co.fentetia.crypto.data.repository

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSource
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoTransferRemoteDataSource
import co.fentetia.crypto.data.network.datasource.CryptoTransferRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CurrencyTokenAddressMapper
import co.fentetia.crypto.data.network.mapper.CurrencyTokenAddressMapper_Factory
import co.fentetia.crypto.data.network.mapper.NotifyTransferDataToDomainMapper_Factory
import co.fentetia.crypto.data.network.mapper.NotifyTransferRequestMapper
import co.fentetia.crypto.data.network.mapper.NotifyTransferRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.TransferStatusDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.TransferStatusDataToDomainMapper_Factory
import co.fentetia.crypto.data.network.mapper.TransferTokenDataToDomainMapper
import co.fentetia.crypto.data.network.mapper.TransferTokenRequestMapper
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The out projection on the two data-source providers lets a provider of any subtype fill them.
 * This is how create() can pass the Impl factories, which yield the concrete classes.
 */
class CryptoTransactionRepoImpl_Factory(
	private val cryptoTransferRemoteDataSourceProvider: Provider<out CryptoTransferRemoteDataSource>,
	private val blockchainRemoteDataSourceProvider: Provider<out BlockchainRemoteDataSource>,
	private val transferStatusDataToDomainMapperProvider: Provider<TransferStatusDataToDomainMapper>,
	private val currencyTokenAddressMapperProvider: Provider<CurrencyTokenAddressMapper>,
	private val notifyTransferRequestMapperProvider: Provider<NotifyTransferRequestMapper>,
	private val notifyTransferDataToDomainMapperFactory: NotifyTransferDataToDomainMapper_Factory,
) : Factory<CryptoTransactionRepoImpl> {
	/**
	 * Nothing is cached here. Whether two get() calls share a data source or mapper depends on
	 * each provider, while the two transfer-token mappers are new objects on every call.
	 */
	override fun get(): CryptoTransactionRepoImpl {
		// Named arguments bind each value to its parameter, so reordering the repository
		// constructor's parameters needs no change here.
		return CryptoTransactionRepoImpl(
			cryptoTransferDataSource = cryptoTransferRemoteDataSourceProvider.get(),
			blockchainDataSource = blockchainRemoteDataSourceProvider.get(),
			transferStatusMapper = transferStatusDataToDomainMapperProvider.get(),
			transferTokenRequestMapper = TransferTokenRequestMapper(),
			transferTokenDataMapper = TransferTokenDataToDomainMapper(),
			currencyTokenAddressMapper = currencyTokenAddressMapperProvider.get(),
			notifyTransferRequestMapper = notifyTransferRequestMapperProvider.get(),
			notifyTransferDataMapper = notifyTransferDataToDomainMapperFactory.get(),
			dispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
		)
	}

	companion object {
		/**
		 * create() takes the concrete factory classes rather than plain providers, so callers
		 * cannot pass other implementations through it; the primary constructor still accepts any
		 * matching provider.
		 */
		@JvmStatic
		fun create(
			cryptoTransferRemoteDataSource: CryptoTransferRemoteDataSourceImpl_Factory,
			blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory,
			transferStatusDataToDomainMapper: TransferStatusDataToDomainMapper_Factory,
			currencyTokenAddressMapper: CurrencyTokenAddressMapper_Factory,
			notifyTransferRequestMapper: NotifyTransferRequestMapper_Factory,
			notifyTransferDataToDomainMapper: NotifyTransferDataToDomainMapper_Factory,
		): CryptoTransactionRepoImpl_Factory =
			CryptoTransactionRepoImpl_Factory(
				cryptoTransferRemoteDataSource,
				blockchainRemoteDataSource,
				transferStatusDataToDomainMapper,
				currencyTokenAddressMapper,
				notifyTransferRequestMapper,
				notifyTransferDataToDomainMapper,
			)
	}
}
