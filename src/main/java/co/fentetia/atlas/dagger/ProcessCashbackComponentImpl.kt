/*
 * Holds the factory graph that ProcessCashbackComponentFactory.create() assembles, and hands a
 * view model factory to ProcessCashbackFragment. create() sets every lateinit field before
 * returning the component. inject() reads only viewModelFactory and throws
 * UninitializedPropertyAccessException if that field was never assigned.
 */
package co.fentetia.atlas.dagger

import co.fentetia.cashback.di.component.ProcessCashbackComponent
import co.fentetia.cashback.domain.usecase.RedeemCashbackUseCaseImpl_Factory
import co.fentetia.cashback.presentation.fragment.ProcessCashbackFragment
import co.fentetia.cashback.presentation.viewmodel.ProcessCashbackViewModel
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoTransferRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.CurrencyTokenAddressMapper_Factory
import co.fentetia.crypto.data.network.mapper.NotifyTransferRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.TransferStatusDataToDomainMapper_Factory
import co.fentetia.crypto.data.repository.CryptoTransactionRepoImpl_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.domain.usecase.GetTalaManagedWalletUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.SubmitBlockchainTransactionUseCaseImpl_Factory
import com.google.common.collect.ImmutableMap
import ns.e_2

/**
 * The fields other than viewModelFactory let create() pass one factory instance to several
 * consumers. For example, cryptoWalletRepoImpl reaches three use cases.
 */
internal class ProcessCashbackComponentImpl : ProcessCashbackComponent {
    lateinit var cryptoWalletRemoteDataSourceImpl: CryptoWalletRemoteDataSourceImpl_Factory
    /**
     * Read by both the Crossmint service builder and the currency token address mapper.
     */
    lateinit var cryptoConfig: CryptoConfigModule_ProvideConfigFactory
    /**
     * Passed to both the wallet repo and the transaction repo factories.
     */
    lateinit var blockchainRemoteRemoteDataSourceImpl: BlockchainRemoteDataSourceImpl_Factory
    lateinit var cryptoLocalDataSourceImpl: CryptoLocalDataSourceImpl_Factory
    lateinit var createWalletRequestMapper: CreateWalletRequestMapper_Factory
    lateinit var cryptoWalletRepoImpl: CryptoWalletRepoImpl_Factory
    lateinit var getTalaManagedWalletUseCaseImpl: GetTalaManagedWalletUseCaseImpl_Factory
    lateinit var cryptoTransferRemoteDataSourceImpl: CryptoTransferRemoteDataSourceImpl_Factory
    lateinit var transferStatusDataToDomainMapper: TransferStatusDataToDomainMapper_Factory
    lateinit var currencyTokenAddressMapper: CurrencyTokenAddressMapper_Factory
    lateinit var notifyTransferRequestMapper: NotifyTransferRequestMapper_Factory
    /**
     * Given to both the blockchain submission and fund transfer use cases.
     */
    lateinit var cryptoTransactionRepoImpl: CryptoTransactionRepoImpl_Factory
    lateinit var submitBlockchainTransactionUseCaseImpl: SubmitBlockchainTransactionUseCaseImpl_Factory
    lateinit var redeemCashbackUseCaseImpl: RedeemCashbackUseCaseImpl_Factory

    // Provider of the assisted view model factory, keyed by view model class in inject()
    lateinit var viewModelFactory: e_2<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>>

    /**
     * Each call builds a new ViewModelFactoryWithSavedStateHandleImpl backed by a one-entry map,
     * so the fragment receives a factory for ProcessCashbackViewModel only. The key is
     * ProcessCashbackViewModel::class.java, not the Impl class that
     * ProcessCashbackViewModelImpl_Factory builds.
     */
    override fun inject(fragment: ProcessCashbackFragment) {
        // Guava's ImmutableMap.of throws NullPointerException on a null key or value.
        val viewModelFactoryWithSavedStateHandle = ViewModelFactoryWithSavedStateHandleImpl(
            ImmutableMap.of(ProcessCashbackViewModel::class.java, this.viewModelFactory)
        )
        // Assigning the fragment's property replaces any factory that an earlier inject call set
        // on the same fragment.
        fragment.viewModelFactoryWithSavedStateHandle = viewModelFactoryWithSavedStateHandle
    }
}
