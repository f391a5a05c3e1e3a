package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePartnerAuthApiFactory
import co.fentetia.atlas.auth.data.PartnerAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.growthcashback.GrowthCashbackCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.growthcashback.GrowthCashbackCardViewModel
import co.fentetia.atlas.home.sdui.components.growthcashback.GrowthCashbackCardViewModelImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.cashback.domain.usecase.GetCashbackRedemptionStatusUseCase
import co.fentetia.cashback.domain.usecase.GetCashbackRedemptionStatusUseCaseImpl
import co.fentetia.common.core.coroutines.AppCoroutineScope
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
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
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
import co.fentetia.crypto.domain.usecase.CreateWalletUseCaseImpl
import co.fentetia.crypto.domain.usecase.GetCryptoTransactionStatusUseCaseImpl
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl
import inject.ProviderMap as MapProviderFactory
import java.util.LinkedHashMap
import androidx.appcompat.app.AppCompatActivity
import util.DaoFactory

/**
 * The cashback redemption status as Dagger builds it in an activity's graph (GetCashbackRedemptionStatusUseCaseImpl_Factory,
 * with the app's scope for the wallet creation that it starts): the user's wallet and its balance, and the status of the
 * redemption of the account's cashback, both from the app's server.
 */
internal fun getCashbackRedemptionStatusUseCase(appComponent: AppInitializerComponentImpl): GetCashbackRedemptionStatusUseCase {
  val context = appComponent.applicationContextProvider
  val cryptoConfig = CryptoConfigModule_ProvideConfigFactory.create(CryptoConfigModule())
  val blockchainRemoteDataSource = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(
    CrossmintApiModule(), CrossmintServiceBuilder_Factory.create(cryptoConfig, AppOkHttpDecorator_Factory.getInstance())))
  val walletRepo = CryptoWalletRepoImpl_Factory.create(
    CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(CryptoWalletApiModule(), appComponent.servicesGeneratorProvider),
    ).widen(),
    blockchainRemoteDataSource.widen(),
    CryptoLocalDataSourceImpl_Factory.create(context, CryptoKeystoreManagerImpl_Factory.create(context)).widen(),
    CreateWalletRequestMapper_Factory.create(appComponent.walletRequestDataProvider), WalletDetailsDataToDomainMapper_Factory.create(),
  ).get()
  val transactionRepo = CryptoTransactionRepoImpl_Factory.create(
    CryptoTransferRemoteDataSourceImpl_Factory(
      CryptoTransferApiModule_ProvideApiFactory(CryptoTransferApiModule(), appComponent.servicesGeneratorProvider),
    ),
    blockchainRemoteDataSource, TransferStatusDataToDomainMapper_Factory(), CurrencyTokenAddressMapper_Factory(cryptoConfig),
    NotifyTransferRequestMapper_Factory(), NotifyTransferDataToDomainMapper_Factory(),
  ).get()
  val deviceInfo = AndroidDeviceInfoProvider_Factory.create(context).get()
  val refreshToken = RefreshPartnerAuthTokenUseCaseImpl_Factory.newInstance(
    PartnerAuthRepoImpl_Factory.create(PartnerAuthRemoteDataSourceImpl_Factory.create(
      AtlasAuthServiceModule_ProvidePartnerAuthApiFactory.create(AtlasAuthServiceModule(), appComponent.servicesGeneratorProvider))).get(),
    AppInitializerModule_ProvideDeviceIdFactory(appComponent.appInitializerModule).get(),
  )
  return GetCashbackRedemptionStatusUseCaseImpl(
    GetWalletDetailsUseCaseImpl(walletRepo),
    GetCryptoTransactionStatusUseCaseImpl(transactionRepo),
    CreateWalletUseCaseImpl(walletRepo, appComponent.getUserIdUseCaseProvider.get(), refreshToken, deviceInfo),
    RecoverWalletSignerUseCaseImpl(walletRepo, deviceInfo),
    AppCoroutineScope,
  )
}

/**
 * Written as Dagger would build it from [GrowthCashbackCardDaggerComponent] (no file holds its generated impl): the growth
 * cashback card's view model over the server-driven component data, in the SDUI view model factory that the card reads.
 */
internal class GrowthCashbackCardDaggerComponentFactory(val appComponent: AppInitializerComponentImpl) : GrowthCashbackCardDaggerComponent.Factory {
  override fun create(fragmentManager: FragmentManager, dependencies: AppCompatActivity, parentDependencies: AppCompatActivity): GrowthCashbackCardDaggerComponent {
    val viewModelFactory = GrowthCashbackCardViewModelImpl_Factory(
      GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider),
      HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider),
    )
    val providers: LinkedHashMap<Any, Any> = DaoFactory.newLinkedHashMap(1)
    providers[GrowthCashbackCardViewModel::class.java] = viewModelFactory
    val sduiViewModelFactory = TalaSDUIViewModelFactory_Factory.create(MapProviderFactory(providers))
    return object : GrowthCashbackCardDaggerComponent {
      override fun viewModelFactory(): SDUIViewModelFactory = sduiViewModelFactory.get() as SDUIViewModelFactory
    }
  }
}
