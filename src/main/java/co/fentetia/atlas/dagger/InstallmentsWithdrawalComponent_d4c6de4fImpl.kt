package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePartnerAuthApiFactory
import co.fentetia.atlas.auth.data.PartnerAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCaseImpl_Factory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.FindProjectedFeeForDateUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetAmountSelectionInitialDataUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOffersUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsTermsDataUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ResolveInstallmentTypeUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.TotalAmountCalculationUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.di.InstallmentsWithdrawalComponent
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewModelImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper.AmountSelectionInstallmentUiMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper.AmountSelectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.PaymentDateViewModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.PaymentDateViewModelImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper.PaymentDateUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsViewModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsViewModelImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsDisclosuresUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsPaymentInfoUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccountImpl
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl
import co.fentetia.atlas.producttour.data.datasource.ProductTourLocalDataSourceImpl
import co.fentetia.atlas.producttour.domain.ProductTourRepoImpl
import co.fentetia.atlas.producttour.domain.usecase.GetInstallmentsTourExperienceUseCaseImpl
import co.fentetia.atlas.producttour.domain.usecase.HandleLpsProductTourUseCaseImpl
import co.fentetia.atlas.producttour.domain.usecase.ShouldShowProductTourUseCaseImpl
import co.fentetia.atlas.producttour.navigation.ProductTourNavigatorImpl
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import co.fentetia.calendar.domain.GetDaysUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCaseImpl
import co.fentetia.crypto.domain.usecase.CreateWalletUseCaseImpl
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.utilities.preferences.SecurePreferences
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/**
 * The installments withdrawal screen's child of the app component: its three screens' view models (amount
 * selection, payment date, terms) over the line's account, offers, projected fees, draw, consent and cancel on
 * the LPS API; the consented draw's cash-out through the LPS cash-out flow; the crypto wallet check that amount
 * selection starts; and the screen's navigators.
 */
internal class InstallmentsWithdrawalComponent_d4c6de4fImpl(
  val appComponent: AppInitializerComponentImpl,
  private val atlasAuthServiceModule: AtlasAuthServiceModule,
  private val cashOutDomainConfigModule: CashOutDomainConfigModule,
  private val crossmintApiModule: CrossmintApiModule,
  private val cryptoConfigModule: CryptoConfigModule,
  private val cryptoWalletApiModule: CryptoWalletApiModule,
  val activity: LpsInstallmentsWithdrawalActivity,
  val hostActivity: LifecycleOwner,
  val lifecycle: Lifecycle,
) : InstallmentsWithdrawalComponent {

  val bindings = LpsCreditScreensBindings(appComponent, activity, lifecycle)
  private val repo get() = appComponent.lpsRepoProvider.get()
  private val settings get() = appComponent.securitySettingsImplProvider.get()
  private val domainConfig get() = appComponent.provideGlobalConfigProvider.get().lpsCoreConfig.domainConfig
  private val analytics get() = OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper())
  private fun offersUseCase() = GetInstallmentsOffersUseCaseImpl(repo)
  private fun confirmDrawUseCase() = ConfirmDrawUseCaseImpl(repo, domainConfig.drawConsentFlowType)

  /** The consented draw's cash-out, as the LPS card starts it. */
  private val lpsCashoutFlow = LpsCardComponentImpl.lpsCashoutFlow(appComponent, activity, cashOutDomainConfigModule)

  private fun amountSelectionViewModel(handle: SavedStateHandle): AmountSelectionViewModelImpl {
    val uiConfig = bindings.uiConfig
    val offers = offersUseCase()
    return AmountSelectionViewModelImpl(
      offers,
      GetAmountSelectionInitialDataUseCaseImpl(CalculateAmountRangeUseCaseImpl(), GetDaysUseCaseImpl(), offers, repo),
      AmountSelectionUiModelMapperImpl(uiConfig.amountSelectionUiConfig),
      AmountSelectionInstallmentUiMapperImpl(uiConfig.showAmountWithDecimals, uiConfig.amountSelectionUiConfig),
      confirmDrawUseCase(),
      analytics,
      uiConfig.amountSelectionUiConfig,
      HandleLpsProductTourUseCaseImpl(GetInstallmentsTourExperienceUseCaseImpl(), ShouldShowProductTourUseCaseImpl(
        ProductTourRepoImpl(Dispatchers.IO, ProductTourLocalDataSourceImpl(SecurePreferences(activity))))),
      createWalletIfNecessaryUseCase(appComponent, atlasAuthServiceModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule),
      handle,
    )
  }

  private fun paymentDateViewModel(handle: SavedStateHandle) = PaymentDateViewModelImpl(
    PaymentDateUiModelMapperImpl(bindings.uiConfig.paymentDateUiConfig),
    GetDaysUseCaseImpl(),
    FindProjectedFeeForDateUseCaseImpl(),
    GetProjectedFeesUseCaseImpl(repo),
    confirmDrawUseCase(),
    CancelLpsDrawUseCaseImpl(repo),
    handle,
    analytics,
  )

  private fun installmentsTermsViewModel(handle: SavedStateHandle): InstallmentsTermsViewModelImpl {
    val uiConfig = bindings.uiConfig.installmentsTermsUiConfig
    val getAccount = appComponent.lpsGetAccountUseCaseProvider.get()
    val offers = offersUseCase()
    return InstallmentsTermsViewModelImpl(
      analytics,
      CancelLpsDrawAndGetDrawAvailableAccountImpl(CancelLpsDrawUseCaseImpl(repo), getAccount, settings),
      ConsentDrawAndReloadAccountUseCaseImpl(ConsentLpsDrawUseCaseImpl(repo), getAccount, settings),
      GetInstallmentsTermsDataUseCaseImpl(offers, LpsLineSummaryDataRetrieverUseCaseImpl(
        getAccount, TotalAmountCalculationUseCaseImpl(repo), settings, bindings.uiConfig.shouldGetPartnershipInfo)),
      ResolveInstallmentTypeUseCaseImpl(offers),
      bindings.errorNavigator(activity.supportFragmentManager, activity),
      lpsCashoutFlow,
      InstallmentsTermsUiModelMapperImpl(uiConfig, InstallmentsTermsDisclosuresUiModelMapperImpl(uiConfig),
        InstallmentsTermsPaymentInfoUiModelMapperImpl(uiConfig)),
      bindings.customTabsNavigator(),
      PrivacyPolicyUrl(),
      LpsBorrowingAgreementsNavigatorImpl(activity),
      handle,
      uiConfig,
    )
  }

  private fun <T : ViewModel> assisted(create: (SavedStateHandle) -> T) =
    Provider<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>> {
      object : ViewModelAssistedFactoryWithSavedStateHandle<T> {
        override fun create(savedStateHandle: SavedStateHandle): T = create(savedStateHandle)
      }
    }

  override fun inject(activity: LpsInstallmentsWithdrawalActivity) {
    activity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(activity)
    activity.viewModelFactoryWithSavedStateHandle = ViewModelFactoryWithSavedStateHandleImpl(mapOf(
      AmountSelectionViewModel::class.java to assisted(::amountSelectionViewModel),
      PaymentDateViewModel::class.java to assisted(::paymentDateViewModel),
      InstallmentsTermsViewModel::class.java to assisted(::installmentsTermsViewModel),
    ))
    activity.webViewNavigator = WebViewNavigatorImpl(activity)
    activity.actionableErrorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
    activity.homeNavigator = HomeNavigatorImpl(activity)
    activity.productTourNavigator = ProductTourNavigatorImpl(activity)
  }
}

/** The crypto wallet check that the LPS draw screens run when they first load, as the app's auth graph builds its repo. */
internal fun createWalletIfNecessaryUseCase(
  appComponent: AppInitializerComponentImpl, atlasAuthServiceModule: AtlasAuthServiceModule, crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule, cryptoWalletApiModule: CryptoWalletApiModule,
): CreateWalletIfNecessaryUseCaseImpl {
  val context = appComponent.applicationContextProvider
  val walletRepo = CryptoWalletRepoImpl_Factory.create(
    CryptoWalletRemoteDataSourceImpl_Factory.create(
      CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appComponent.servicesGeneratorProvider),
    ).widen(),
    BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule,
      CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule),
        AppOkHttpDecorator_Factory.getInstance()))).widen(),
    CryptoLocalDataSourceImpl_Factory.create(context, CryptoKeystoreManagerImpl_Factory.create(context)).widen(),
    CreateWalletRequestMapper_Factory.create(appComponent.walletRequestDataProvider), WalletDetailsDataToDomainMapper_Factory.create(),
  ).get()
  val deviceInfo = AndroidDeviceInfoProvider_Factory.create(context).get()
  val refreshToken = RefreshPartnerAuthTokenUseCaseImpl_Factory.newInstance(
    PartnerAuthRepoImpl_Factory.create(PartnerAuthRemoteDataSourceImpl_Factory.create(
      AtlasAuthServiceModule_ProvidePartnerAuthApiFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorProvider))).get(),
    AppInitializerModule_ProvideDeviceIdFactory(appComponent.appInitializerModule).get(),
  )
  return CreateWalletIfNecessaryUseCaseImpl(
    walletRepo,
    GetWalletDetailsUseCaseImpl(walletRepo),
    CreateWalletUseCaseImpl(walletRepo, appComponent.getUserIdUseCaseProvider.get(), refreshToken, deviceInfo),
    RecoverWalletSignerUseCaseImpl(walletRepo, deviceInfo),
    MainScope(),
  )
}
