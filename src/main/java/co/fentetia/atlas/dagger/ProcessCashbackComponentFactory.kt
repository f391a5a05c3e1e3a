/*
 * Builds the object graph for the Process Cashback feature by hand. create() makes fresh module
 * instances and an empty ProcessCashbackComponentImpl, then chains factories from the network and
 * local data sources through mappers, repositories and use cases up to the view model factory.
 * Dependencies from outside the feature come from the parent AppInitializerComponentImpl: the
 * services generator, application context, country provider, device id, user id use case and
 * cashback UI config. Factories that feed more than one consumer are stored on the component's
 * lateinit fields, so each must be assigned before a later step reads it.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePartnerAuthApiFactory
import co.fentetia.atlas.auth.data.PartnerAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCaseImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.cashback.di.component.ProcessCashbackComponent
import co.fentetia.cashback.domain.usecase.RedeemCashbackUseCaseImpl_Factory
import co.fentetia.cashback.presentation.mapper.ProcessCashbackUiStateMapper_Factory
import co.fentetia.cashback.presentation.viewmodel.ProcessCashbackViewModelFactory_Impl
import co.fentetia.cashback.presentation.viewmodel.ProcessCashbackViewModelImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoTransferRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.CurrencyTokenAddressMapper_Factory
import co.fentetia.crypto.data.network.mapper.NotifyTransferDataToDomainMapper_Factory
import co.fentetia.crypto.data.network.mapper.NotifyTransferRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.TransferStatusDataToDomainMapper_Factory
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import co.fentetia.crypto.data.repository.CryptoTransactionRepoImpl_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.di.CryptoTransferApiModule
import co.fentetia.crypto.di.CryptoTransferApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import co.fentetia.crypto.domain.usecase.GetTalaManagedWalletUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.SubmitBlockchainTransactionUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.TransferFundsUseCaseImpl_Factory
import ns.e_2

/**
 * Dagger2 implementation that wires up the dependency injections for the Process Cashback feature.
 */
internal class ProcessCashbackComponentFactory(
    val parentComponent: AppInitializerComponentImpl,
) : ProcessCashbackComponent.Factory {

    /**
     * Each call returns a new component with its own module and factory instances. Only the
     * factories taken from parentComponent can be common to more than one component.
     */
    override fun create(
        fragmentManager: m0,
        childFragmentManager: m0
    ): ProcessCashbackComponent {
        // These module instances are only reachable through the ProvideApi and ProvideConfig
        // factories they are handed to below; the numeric constructor arguments are passed as they
        // stand.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoTransferApiModule = CryptoTransferApiModule()
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        val component = ProcessCashbackComponentImpl()

        // The wallet API comes from parentComponent.servicesGeneratorFactory, the same source used
        // for the transfer API and the partner auth API further down.
        component.cryptoWalletRemoteDataSourceImpl =
            CryptoWalletRemoteDataSourceImpl_Factory.create(
                CryptoWalletApiModule_ProvideApiFactory.create(
                    cryptoWalletApiModule,
                    parentComponent.servicesGeneratorFactory
                )
            )

        // Must be assigned before the Crossmint service builder and CurrencyTokenAddressMapper
        // read it, because reading an unset lateinit field throws
        // UninitializedPropertyAccessException. Both consumers receive this same factory object.
        component.cryptoConfig = CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule)

        // Unlike the other remote sources, this API is built through CrossmintServiceBuilder from
        // the crypto config and the app's OkHttp decorator rather than from
        // servicesGeneratorFactory. This one factory feeds both the wallet repo and the
        // transaction repo.
        component.blockchainRemoteRemoteDataSourceImpl =
            BlockchainRemoteDataSourceImpl_Factory.create(
                CrossmintApiModule_ProvideApiFactory.create(
                    crossmintApiModule,
                    CrossmintServiceBuilder_Factory.create(
                        component.cryptoConfig,
                        AppOkHttpDecorator_Factory.getInstance()
                    )
                )
            )

        // The keystore manager is only passed to the local data source, so it stays a local
        // variable; both take the parent's application context factory.
        val cryptoKeystoreManagerImpl =
            CryptoKeystoreManagerImpl_Factory.create(parentComponent.applicationContextFactory)

        component.cryptoLocalDataSourceImpl = CryptoLocalDataSourceImpl_Factory.create(
            parentComponent.applicationContextFactory,
            cryptoKeystoreManagerImpl,
        )

        // Wallet creation requests are mapped using the parent's country provider.
        component.createWalletRequestMapper =
            CreateWalletRequestMapper_Factory.create(parentComponent.countryProvider)

        val walletDetailsDataToDomainMapper =
            WalletDetailsDataToDomainMapper_Factory.create()

        // Needs the three data sources and the request mapper assigned above. This repo factory is
        // later given to three use cases: the managed wallet lookup, blockchain submission and
        // fund transfer.
        component.cryptoWalletRepoImpl = CryptoWalletRepoImpl_Factory.create(
            component.cryptoWalletRemoteDataSourceImpl.widen(),
            component.blockchainRemoteRemoteDataSourceImpl.widen(),
            component.cryptoLocalDataSourceImpl.widen(),
            component.createWalletRequestMapper,
            walletDetailsDataToDomainMapper,
        )

        // Stored on the component so that RedeemCashbackUseCaseImpl_Factory can take it further
        // down.
        component.getTalaManagedWalletUseCaseImpl =
            GetTalaManagedWalletUseCaseImpl_Factory(component.cryptoWalletRepoImpl.widen())

        component.cryptoTransferRemoteDataSourceImpl =
            CryptoTransferRemoteDataSourceImpl_Factory(
                CryptoTransferApiModule_ProvideApiFactory(
                    cryptoTransferApiModule,
                    parentComponent.servicesGeneratorFactory
                )
            )

        component.transferStatusDataToDomainMapper =
            TransferStatusDataToDomainMapper_Factory()

        component.currencyTokenAddressMapper =
            CurrencyTokenAddressMapper_Factory(component.cryptoConfig)

        component.notifyTransferRequestMapper =
            NotifyTransferRequestMapper_Factory()

        val notifyTransferDataToDomainMapper =
            NotifyTransferDataToDomainMapper_Factory()

        // Combines the transfer API source with the shared blockchain source and four mappers.
        // currencyTokenAddressMapper brings the crypto config into this repo.
        component.cryptoTransactionRepoImpl = CryptoTransactionRepoImpl_Factory.create(
            component.cryptoTransferRemoteDataSourceImpl,
            component.blockchainRemoteRemoteDataSourceImpl,
            component.transferStatusDataToDomainMapper,
            component.currencyTokenAddressMapper,
            component.notifyTransferRequestMapper,
            notifyTransferDataToDomainMapper,
        )

        // Depends on both repositories, so it has to come after both assignments.
        component.submitBlockchainTransactionUseCaseImpl =
            SubmitBlockchainTransactionUseCaseImpl_Factory(
                component.cryptoTransactionRepoImpl,
                component.cryptoWalletRepoImpl,
            )

        // The partner auth chain (API, remote source, repo, token refresh) is used only by the
        // fund transfer use case, so none of it is stored on the component.
        val partnerAuthApi =
            AtlasAuthServiceModule_ProvidePartnerAuthApiFactory.create(
                atlasAuthServiceModule,
                parentComponent.servicesGeneratorFactory
            )

        val partnerAuthRemoteDataSourceImpl =
            PartnerAuthRemoteDataSourceImpl_Factory.create(partnerAuthApi)

        val partnerAuthRepoImpl =
            PartnerAuthRepoImpl_Factory.create(
                partnerAuthRemoteDataSourceImpl
            )

        // Token refresh also takes the parent's device id.
        val refreshPartnerAuthTokenUseCaseImpl =
            RefreshPartnerAuthTokenUseCaseImpl_Factory.create(
                partnerAuthRepoImpl.widen(),
                parentComponent.deviceId
            )

        // Combines blockchain submission, the parent's user id use case, token refresh and both
        // repositories. It stays local because only the redeem cashback use case consumes it.
        val transferFundsUseCaseImpl = TransferFundsUseCaseImpl_Factory(
            component.submitBlockchainTransactionUseCaseImpl,
            parentComponent.getUserIdUseCaseFactory,
            refreshPartnerAuthTokenUseCaseImpl,
            component.cryptoWalletRepoImpl,
            component.cryptoTransactionRepoImpl,
        )

        component.redeemCashbackUseCaseImpl = RedeemCashbackUseCaseImpl_Factory(
            component.getTalaManagedWalletUseCaseImpl,
            transferFundsUseCaseImpl
        )

        // UI state mapping is configured by the parent's cashbackUiConfig.
        val processCashbackUiStateMapper =
            ProcessCashbackUiStateMapper_Factory(parentComponent.cashbackUiConfig)
        val processCashbackViewModelImpl =
            ProcessCashbackViewModelImpl_Factory(
                component.redeemCashbackUseCaseImpl,
                processCashbackUiStateMapper,
            )

        // The view model factory is passed through e_2.a and stored in the only field inject()
        // reads. It is assigned last, so the component is fully wired once this line runs.
        component.viewModelFactory =
            e_2.a(ProcessCashbackViewModelFactory_Impl(processCashbackViewModelImpl))
        return component
    }
}
