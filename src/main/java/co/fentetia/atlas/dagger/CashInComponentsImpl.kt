package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.cashin.dagger.module.CashInAmountModule
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.tiab.cashin.navigation.WhereToPayNavigatorImpl
import co.fentetia.cashin.analytics.EnterAmountAnalyticsImpl
import co.fentetia.cashin.dagger.component.EnterCashInAmountActivityComponent
import co.fentetia.cashin.dagger.module.EnterCashInAmountPresentationModule
import co.fentetia.cashin.presentation.enteramount.view.AmountValidatorImpl
import co.fentetia.cashin.presentation.enteramount.view.EnterAmountScreenResourceProviderImpl
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountUiStateMapperImpl
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountViewModel
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountViewModelImpl
import co.fentetia.cashin.uxcam.EnterCashInAmountUxCamEventLoggerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.platform.Platform
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.sdui.config.di.SDUIConfigAppModule
import co.fentetia.atlas.sdui.config.di.SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.sdui.presentation.error.InvisibleComponent_Factory
import co.fentetia.atlas.tiab.cashin.dagger.component.ConfirmPaymentFragmentComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionsFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.confirmpayment.ConfirmPaymentFragment
import co.fentetia.atlas.tiab.cashin.presentation.confirmpayment.ConfirmPaymentUiStateMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.confirmpayment.ConfirmPaymentViewModel
import co.fentetia.atlas.tiab.cashin.presentation.confirmpayment.ConfirmPaymentViewModelImpl
import co.fentetia.atlas.tiab.cashin.analytics.InAppPaymentAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.CashInCardPaymentFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentFragment
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentViewModel
import co.fentetia.atlas.tiab.cashin.presentation.payments.inapp.InAppPaymentViewModelImpl
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentMethodUnavailableFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableFragment
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableUiStateMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableViewModel
import co.fentetia.atlas.tiab.cashin.presentation.paymentmethodunavailable.PaymentMethodUnavailableViewModelImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorAmplitudeAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorBrazeAnalytics
import co.fentetia.configs.cashin.CashInModule_ProvidePaymentMethodUnavailableConfigFactory
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentDetailsNotesProviderImpl
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInfoProviderImpl
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsAnalyticsLoggerImpl
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsFragment
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsUiMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModel
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionsViewModelImpl
import co.fentetia.cashin.analytics.braze.PaymentInstructionBrazeAnalyticsImpl
import co.fentetia.cashin.domain.usecase.GetBarCodeInfoUseCaseImpl
import co.fentetia.cashin.domain.usecase.GetThirdPartyPaymentScreenParametersUseCaseImpl
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigatorImpl
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProviderImpl
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import co.fentetia.configs.GlobalConfigModule_ProvideSDUIConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideTiabCashinPaymentInstructionsConfigFactory
import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInCategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInChannelListFragmentComponent
import co.fentetia.atlas.tiab.cashin.domain.channel.GetCashInChannelListUseCaseImpl
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListFragment
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListUiStateMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListViewModel
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListViewModelImpl
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalyticsImpl
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLoggerImpl
import co.fentetia.atlas.tiab.cashin.dagger.module.UnifiedCashInApiModule_ProvideUnifiedCashInApiFactory
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractorImpl
import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl
import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSourceImpl
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper.PaymentInstructionsExceptionMapperImpl
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper.PaymentInstructionsMapperImpl
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequestBuilderImpl
import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryDataUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryListDataUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.category.GetDefaultValueForRequireDataFieldUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.category.GetQrFeesUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.category.PollCashbackRedemptionStatusUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.category.ShowPayAnotherAmountUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.experiment.GetCashInCategoryOrSectionDataUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.section.GetCashInSectionDataUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.validation.MapCashInRequiredInputUseCaseImpl
import co.fentetia.atlas.tiab.cashin.navigation.CashInNavigatorImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.AmountToPayUiMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListAnalyticsLoggerImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListFragment
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListUiMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListViewModel
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListViewModelImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashbackUiMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.DefaultSelectionUiMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.channel.CashInChannelListNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelAnalyticsImpl
import co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.CashInConfirmDetailsUiModelMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.validation.CashInInputAccountUiModelMapperImpl
import co.fentetia.atlas.tiab.cico.common.dagger.module.SectionItemDtoDeserializerModule
import co.fentetia.atlas.tiab.cico.common.dagger.module.SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.CategoryOptionsDataMapper
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapperImpl
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashback.presentation.navigation.RedeemCashbackNavigatorImpl
import co.fentetia.cashin.analytics.CashInCategoryListAnalyticsImpl
import co.fentetia.cashin.analytics.CashInChannelListAnalyticsImpl
import co.fentetia.cashin.analytics.braze.CashInCategoryListBrazeAnalyticsImpl
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.cashin.presentation.paymentinstructions.qr.ConvertBase64ToBitmapMapperImpl
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLoggerImpl
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.files.FileCreatorImpl
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInCategoryListUiConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCashbackCardsUiConfigFactory
import co.fentetia.domain.SaveOrShareBitmapUseCaseImpl
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import co.fentetia.atlas.tiab.cashin.dagger.component.QrInstructionsFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionUiMapperImpl
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsFragment
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsViewModel
import co.fentetia.atlas.tiab.cashin.presentation.qrinstruction.QrInstructionsViewModelImpl
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation.PaymentInstructionDetailsComponentFactoryImpl
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.configs.cashin.CashInModule_ProvideQrInstructionsUiConfigFactory
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigatorImpl
import javax.inject.Provider as ViewModelCreator
import kotlinx.coroutines.Dispatchers
import mx.com.tala.R
import ns.e_2
import q0.FactoryHelper

/**
 * Written as Dagger would build it from [CashInChannelListFragmentComponent] (its generated impl in this folder also
 * builds the auth screens' graph): the channels of a cash-in category, and the navigators that a channel's click goes
 * through.
 */
internal class CashInChannelListFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : CashInChannelListFragmentComponent.Factory {
    override fun create(
        fragment: m0,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        moneyAmountFormatPattern: MoneyAmountFormatPattern,
    ): CashInChannelListFragmentComponent = object : CashInChannelListFragmentComponent {
        val cashInRepo = cashInRepo(appComponent)
        val factory = TalaViewModelFactory(mapOf(CashInChannelListViewModel::class.java to ViewModelCreator {
            CashInChannelListViewModelImpl(
                CashInChannelAnalyticsImpl(CashInChannelListAnalyticsImpl(), PaymentOptionBrazeAnalyticsImpl(appComponent.brazeUserTrackerFactory.get())),
                CashInChannelListUiStateMapperImpl(
                    ChannelUiModelMapperImpl(IconMapperImpl(), AtlasMoneyFormatter()), AtlasMoneyFormatter(), moneyAmountFormatPattern,
                ),
                GetCashInChannelListUseCaseImpl(cashInRepo),
                GetPaymentInstructionsUseCaseImpl(cashInRepo),
                PaymentOptionListUxCamEventLoggerImpl(appComponent.realUxCamSessionControllerProvider.get()),
                moneyAmountFormatPattern,
            )
        }))

        override fun inject(cashInChannelListFragment: CashInChannelListFragment) {
            cashInChannelListFragment.factory = factory
            val navController = ViewModelCreator<NavController> { Navigation.findNavController(fragment, R.id.nav_host_fragment) }
            val actionableErrorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
                e_2.a(fragmentManager), e_2.a(lifecycleOwner), FactoryHelper.createFragmentScopedFactory(e_2.a(fragment)),
            ).get() as ActionableErrorNavigator
            cashInChannelListFragment.cashInChannelListNavigator =
                CashInChannelListNavigatorImpl(CashInNavigatorImpl(fragmentManager, navController), actionableErrorNavigator)
        }
    }
}

/**
 * Written as Dagger would build it from [CashInCategoryListFragmentComponent] (its generated impl in this folder also
 * builds the auth screens' graph, and its factory names the impl under another name): the cash-in category list, its
 * view model over the server's cash-in options of the product, and the navigators that the list's clicks go through.
 * The cashback redemption status of a product that offers it comes from the user's wallet (a loan is never asked).
 */
internal class CashInCategoryListFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : CashInCategoryListFragmentComponent.Factory {
    override fun create(
        fragment: m0,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        featureFlag: CashInV3FeatureFlag,
        screenParameters: CashInCategoryListScreenParameters,
        moneyAmountFormatPattern: MoneyAmountFormatPattern,
    ): CashInCategoryListFragmentComponent = object : CashInCategoryListFragmentComponent {
        val cashInRepo = cashInRepo(appComponent)
        val getPaymentInstructionsUseCase = GetPaymentInstructionsUseCaseImpl(cashInRepo)
        val getCashInCategoryListDataUseCase = GetCashInCategoryListDataUseCaseImpl(
            screenParameters,
            co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl(),
            getCashbackRedemptionStatusUseCase(appComponent),
            GetCashInCategoryOrSectionDataUseCaseImpl(
                GetCashInSectionDataUseCaseImpl(cashInRepo), GetCashInCategoryDataUseCaseImpl(cashInRepo), featureFlag,
            ),
            appComponent.lpsGetAccountUseCaseProvider.get(),
            appComponent.securitySettingsImplProvider.get(),
            ShowPayAnotherAmountUseCaseImpl(appComponent.rxFirebaseRemoteConfigProvider.get(), appComponent.extensionRemoteConfigFactory.get()),
            getPaymentInstructionsUseCase,
        )
        val cashInModule = CashInModule()
        val categoryListUiConfig = CashInModule_ProvideCashInCategoryListUiConfigFactory(cashInModule, appComponent.provideGlobalConfigProvider)
        val iconMapper = IconMapperImpl()
        val factory = TalaViewModelFactory(mapOf(CashInCategoryListViewModel::class.java to ViewModelCreator {
            CashInCategoryListViewModelImpl(
                CashInCategoryListAnalyticsLoggerImpl(
                    WhereToPayUxCamEventLoggerImpl(),
                    CashInCategoryListAnalyticsImpl(),
                    CashInCategoryListBrazeAnalyticsImpl(appComponent.brazeUserTrackerFactory.get()),
                    PaymentInstructionsAnalyticsImpl_Factory.get(),
                ),
                CashInCategoryListUiMapperImpl(
                    CashbackUiMapperImpl(
                        CashInModule_ProvideCashbackCardsUiConfigFactory(cashInModule, categoryListUiConfig).get()!!,
                        AtlasMoneyFormatter(),
                        moneyAmountFormatPattern,
                    ),
                    CategoryOptionsUiMapperImpl(ChannelUiModelMapperImpl(iconMapper, AtlasMoneyFormatter())),
                    categoryListUiConfig.get(),
                    AtlasMoneyFormatter(),
                    AmountToPayUiMapperImpl(AtlasMoneyFormatter(), featureFlag, moneyAmountFormatPattern),
                    featureFlag,
                    DefaultSelectionUiMapperImpl(ConvertBase64ToBitmapMapperImpl(), iconMapper, moneyAmountFormatPattern),
                    CashInInputAccountUiModelMapperImpl(appComponent.phoneNumberFormat.get()),
                    CashInConfirmDetailsUiModelMapperImpl(iconMapper, appComponent.phoneNumberFormat.get()),
                    moneyAmountFormatPattern,
                ),
                featureFlag,
                CashInChannelAnalyticsImpl(CashInChannelListAnalyticsImpl(), PaymentOptionBrazeAnalyticsImpl(appComponent.brazeUserTrackerFactory.get())),
                GetDefaultValueForRequireDataFieldUseCaseImpl(),
                getCashInCategoryListDataUseCase,
                MapCashInRequiredInputUseCaseImpl(),
                getPaymentInstructionsUseCase,
                GetQrFeesUseCaseImpl(appComponent.currencyProvider.get()),
                PollCashbackRedemptionStatusUseCaseImpl(getCashInCategoryListDataUseCase),
                SaveOrShareBitmapUseCaseImpl(fragment, FileCreatorImpl(fragment)),
                moneyAmountFormatPattern,
            )
        }))

        override fun inject(cashInCategoryListFragment: CashInCategoryListFragment) {
            cashInCategoryListFragment.factory = factory
            val navController = ViewModelCreator<NavController> { Navigation.findNavController(fragment, R.id.nav_host_fragment) }
            val actionableErrorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
                e_2.a(fragmentManager), e_2.a(lifecycleOwner), FactoryHelper.createFragmentScopedFactory(e_2.a(fragment)),
            ).get() as ActionableErrorNavigator
            cashInCategoryListFragment.cashInChannelListNavigator =
                CashInChannelListNavigatorImpl(CashInNavigatorImpl(fragmentManager, navController), actionableErrorNavigator)
            cashInCategoryListFragment.enterCashInAmountNavigator = EnterCashInAmountNavigatorImpl(fragment)
            cashInCategoryListFragment.redeemCashbackNavigator = RedeemCashbackNavigatorImpl(fragmentManager, lifecycleOwner)
        }
    }
}

/**
 * Written as Dagger would build it from [EnterCashInAmountActivityComponent] (its generated impl,
 * `DaggerAppInitializerComponent$EnterCashInAmountActivityComponent_3c6422edImpl`, also builds the auth screens' graph): the
 * amount screen, its view model over the market's currency and the amount bounds of [CashInAmountModule], on this platform.
 */
internal class EnterCashInAmountActivityComponent_Factory(val appComponent: AppInitializerComponentImpl) : EnterCashInAmountActivityComponent.Factory {
    override fun create(activity: Activity, cashInV3FeatureFlag: CashInV3FeatureFlag): EnterCashInAmountActivityComponent =
        object : EnterCashInAmountActivityComponent {
            val currency = appComponent.currencyProvider.get()
            val cashInAmountModule = CashInAmountModule()
            val factory = TalaViewModelFactory(mapOf(EnterCashInAmountViewModel::class.java to ViewModelCreator {
                EnterCashInAmountViewModelImpl(
                    currency,
                    AmountValidatorImpl(
                        cashInAmountModule.provideMinimumPaymentAmount(currency, appComponent.country),
                        cashInAmountModule.provideMaximumPaymentAmount(),
                        Platform.ATLAS,
                    ),
                    cashInV3FeatureFlag,
                    EnterCashInAmountUiStateMapperImpl(
                        EnterAmountScreenResourceProviderImpl(appComponent.provideContextProvider.get(), AtlasMoneyFormatter()),
                        EnterCashInAmountPresentationModule.providePlatformCurrency(Platform.ATLAS, currency),
                        CashInModule_ProvidesCashConfigFactory.providesCashConfig(CashInModule(), appComponent.provideGlobalConfigProvider.get())
                            .cashInUiConfig.isCurrencyOnLeft,
                    ),
                    WhereToPayNavigatorImpl(activity),
                    EnterAmountAnalyticsImpl(),
                    AtlasMoneyFormatter(),
                    EnterCashInAmountUxCamEventLoggerImpl(appComponent.realUxCamSessionControllerProvider.get()),
                )
            }))

            override fun inject(activity: EnterCashInAmountActivity) {
                activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
                    ApplyLocaleActivityFeature(activity, appComponent.localeManagerImplProvider.get()),
                    SessionTrackingActivityStatesListener(appComponent.sessionTracker(), LogoutPerformerImpl(activity)),
                )
                activity.factory = factory
                activity.maxAmountLength = cashInAmountModule.provideMaximumPaymentAmount()
            }
        }
}

/**
 * Written as Dagger would build it from [PaymentInstructionsFragmentComponent] (its generated impl, which its factory
 * `DaggerAppInitializerComponent$PaymentInstructionsFragmentComponent_9b8a2941Factory` names, is in no file): how to pay
 * through a cash-in channel with the credential that the channel list fetched, and the ways the screen leaves by.
 */
internal class PaymentInstructionsFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : PaymentInstructionsFragmentComponent.Factory {
    override fun create(
        fragment: m0,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        lifecycle: Lifecycle,
        moneyAmountFormatPattern: MoneyAmountFormatPattern,
        snackBarLambda: m0,
    ): PaymentInstructionsFragmentComponent = object : PaymentInstructionsFragmentComponent {
        val config = CashInModule_ProvideTiabCashinPaymentInstructionsConfigFactory(CashInModule(), appComponent.provideGlobalConfigProvider).get()
        val factory = TalaViewModelFactory(mapOf(PaymentInstructionsViewModel::class.java to ViewModelCreator {
            PaymentInstructionsViewModelImpl(
                BarcodeDataProviderImpl(appComponent.provideContextProvider.get()),
                GetBarCodeInfoUseCaseImpl(BarcodeBitmapGeneratorImpl()),
                GetThirdPartyPaymentScreenParametersUseCaseImpl(),
                PaymentInstructionsAnalyticsLoggerImpl(
                    PaymentInstructionsAnalyticsImpl_Factory.get(), PaymentInstructionBrazeAnalyticsImpl(appComponent.brazeUserTrackerFactory.get()),
                ),
                PaymentInstructionsUiMapperImpl(
                    InstructionProviderImpl(fragment),
                    IconMapperImpl(),
                    PaymentDetailsNotesProviderImpl(),
                    PaymentInfoProviderImpl(AtlasMoneyFormatter(), moneyAmountFormatPattern, config),
                    AtlasMoneyFormatter(),
                    config,
                ),
                IsSDUIScreenEnabledUseCaseImpl_Factory.create(
                    appComponent.realSDUIRepoProvider,
                    SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory(
                        SDUIConfigAppModule(), GlobalConfigModule_ProvideSDUIConfigFactory(appComponent.provideGlobalConfigProvider),
                    ),
                    appComponent.securitySettingsImplProvider,
                ).get(),
                GetGenericScreenDataUseCaseImpl_Factory.create(appComponent.realSDUIRepoProvider).get(),
            )
        }))

        override fun inject(paymentInstructionsFragment: PaymentInstructionsFragment) {
            paymentInstructionsFragment.factory = factory
            paymentInstructionsFragment.navigator = PaymentInstructionsNavigatorImpl(ThirdPartyAppNavigatorImpl(fragment), HomeNavigatorImpl(fragment))
            val actionableErrorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
                e_2.a(fragmentManager), e_2.a(lifecycleOwner), FactoryHelper.createFragmentScopedFactory(e_2.a(fragment)),
            ).get() as ActionableErrorNavigator
            paymentInstructionsFragment.componentFactory = ComponentFactory(mapOf(
                ComponentType.Unknown to ViewModelCreator<BaseSDUIComponent> { InvisibleComponent_Factory.create(e_2.a(actionableErrorNavigator)).get() },
            ))
        }
    }
}

/** One cash-in repository over the server's cash-in API: the category list's and the channel list's. */
private fun cashInRepo(appComponent: AppInitializerComponentImpl) = CashInRepoImpl(
    CashInRemoteDataSourceImpl(
        CategoryOptionsDataMapper(ActionMapperImpl(), TypeToIconMapperImpl()),
        ChannelOptionsDomainMapperImpl(ActionMapperImpl()),
        PaymentInstructionsExceptionMapperImpl(),
        PaymentInstructionsMapperImpl(),
        PaymentInstructionsRequestBuilderImpl(ChannelDataExtractorImpl()),
        Dispatchers.IO,
        SectionOptionsDomainMapperImpl(
            ActionMapperImpl(),
            SectionItemDomainMapperImpl(ActionMapperImpl(), TypeToIconMapperImpl()),
            DefaultSelectionDomainMapperImpl(),
        ),
        UnifiedCashInApiModule_ProvideUnifiedCashInApiFactory(
            appComponent.provideContextProvider,
            SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory.create(SectionItemDtoDeserializerModule()),
            ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
        ).get(),
    )
)

/**
 * Written as Dagger would build it from [PaymentMethodUnavailableFragmentComponent] (its generated impl in this folder also
 * builds the auth screens' graph): the notice that a cash-in channel can't take the payment now, over the market's texts.
 */
internal class PaymentMethodUnavailableFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : PaymentMethodUnavailableFragmentComponent.Factory {
    override fun create(fragment: m0): PaymentMethodUnavailableFragmentComponent = object : PaymentMethodUnavailableFragmentComponent {
        val factory = TalaViewModelFactory(mapOf(PaymentMethodUnavailableViewModel::class.java to ViewModelCreator {
            PaymentMethodUnavailableViewModelImpl(
                PaymentMethodUnavailableUiStateMapperImpl(
                    CashInModule_ProvidePaymentMethodUnavailableConfigFactory(CashInModule(), appComponent.provideGlobalConfigProvider).get()!!,
                ),
                ActionableErrorAnalyticsImpl(OopsErrorAmplitudeAnalytics(), OopsErrorBrazeAnalytics(appComponent.brazeUserTrackerFactory.get())),
            )
        }))

        override fun inject(paymentMethodUnavailableFragment: PaymentMethodUnavailableFragment) {
            paymentMethodUnavailableFragment.factory = factory
        }
    }
}

/**
 * Written as Dagger would build it from [ConfirmPaymentFragmentComponent] (its generated impl, which its factory
 * `DaggerAppInitializerComponentConfirmPaymentFragmentComponentFactory` names, is in no file): the payment of a channel
 * whose details the user confirmed on the category list, over the server's credential for it, and the home it may go to.
 */
internal class ConfirmPaymentFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : ConfirmPaymentFragmentComponent.Factory {
    override fun create(fragment: m0): ConfirmPaymentFragmentComponent = object : ConfirmPaymentFragmentComponent {
        val factory = TalaViewModelFactory(mapOf(ConfirmPaymentViewModel::class.java to ViewModelCreator {
            ConfirmPaymentViewModelImpl(GetPaymentInstructionsUseCaseImpl(cashInRepo(appComponent)), ConfirmPaymentUiStateMapperImpl())
        }))

        override fun inject(confirmPaymentFragment: ConfirmPaymentFragment) {
            confirmPaymentFragment.factory = factory
            confirmPaymentFragment.homeNavigator = HomeNavigatorImpl(fragment)
        }
    }
}

/**
 * Written as Dagger would build it from [CashInCardPaymentFragmentComponent] (its generated impl in this folder also builds
 * the auth screens' graph): the payment of a channel by card on the page whose address the server's credential gives, the
 * navigators that the screen leaves by, and the home it may go to.
 */
internal class CashInCardPaymentFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : CashInCardPaymentFragmentComponent.Factory {
    override fun create(snackBarLambda: m0, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner): CashInCardPaymentFragmentComponent =
        object : CashInCardPaymentFragmentComponent {
            val factory = TalaViewModelFactory(mapOf(InAppPaymentViewModel::class.java to ViewModelCreator {
                InAppPaymentViewModelImpl(GetPaymentInstructionsUseCaseImpl(cashInRepo(appComponent)), InAppPaymentAnalyticsImpl_Factory.INSTANCE.get())
            }))

            override fun injectFragment(cashInCardPaymentFragment: InAppPaymentFragment) {
                val navController = ViewModelCreator<NavController> { Navigation.findNavController(snackBarLambda, R.id.nav_host_fragment) }
                val actionableErrorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
                    e_2.a(fragmentManager), e_2.a(lifecycleOwner), FactoryHelper.createFragmentScopedFactory(e_2.a(snackBarLambda)),
                ).get() as ActionableErrorNavigator
                cashInCardPaymentFragment.inAppPaymentNavigator =
                    InAppPaymentNavigatorImpl(CashInNavigatorImpl(fragmentManager, navController), actionableErrorNavigator)
                cashInCardPaymentFragment.homeNavigator = HomeNavigatorImpl(snackBarLambda)
                cashInCardPaymentFragment.factory = factory
            }
        }
}

/**
 * Written as Dagger would build it from [QrInstructionsFragmentComponent] (its generated impl is in no file): the QR code
 * that the server makes to pay a cash-in category with, its countdown and its steps, and the ways the screen leaves by.
 */
internal class QrInstructionsFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : QrInstructionsFragmentComponent.Factory {
    override fun create(
        fragment: m0,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        lifecycle: Lifecycle,
        qrInstructionsFragment: QrInstructionsFragment,
        qrInstructionArgs: QrInstructionArgs,
        moneyAmountFormatPattern: MoneyAmountFormatPattern,
        snackBarLambda: m0,
    ): QrInstructionsFragmentComponent = object : QrInstructionsFragmentComponent {
        val actionableErrorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
            e_2.a(fragmentManager), e_2.a(lifecycleOwner), FactoryHelper.createFragmentScopedFactory(e_2.a(fragment)),
        ).get() as ActionableErrorNavigator
        val factory = TalaViewModelFactory(mapOf(QrInstructionsViewModel::class.java to ViewModelCreator {
            QrInstructionsViewModelImpl(
                actionableErrorNavigator,
                CashInNavigatorImpl(fragmentManager, ViewModelCreator<NavController> { Navigation.findNavController(fragment, R.id.nav_host_fragment) }),
                HomeNavigatorImpl(fragment),
                PaymentInstructionsAnalyticsImpl_Factory.get(),
                GetPaymentInstructionsUseCaseImpl(cashInRepo(appComponent)),
                QrInstructionUiMapperImpl(
                    fragment,
                    ConvertBase64ToBitmapMapperImpl(),
                    InstructionProviderImpl(fragment),
                    ChannelDataExtractorImpl(),
                    moneyAmountFormatPattern,
                    CashInModule_ProvideQrInstructionsUiConfigFactory(CashInModule(), appComponent.provideGlobalConfigProvider).get(),
                ),
                qrInstructionArgs,
                SaveOrShareBitmapUseCaseImpl(fragment, FileCreatorImpl(fragment)),
                IsSDUIScreenEnabledUseCaseImpl_Factory.create(
                    appComponent.realSDUIRepoProvider,
                    SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory(
                        SDUIConfigAppModule(), GlobalConfigModule_ProvideSDUIConfigFactory(appComponent.provideGlobalConfigProvider),
                    ),
                    appComponent.securitySettingsImplProvider,
                ).get(),
                GetGenericScreenDataUseCaseImpl_Factory.create(appComponent.realSDUIRepoProvider).get(),
            )
        }))

        override fun inject(qrInstructionsFragment: QrInstructionsFragment) {
            qrInstructionsFragment.factory = factory
            qrInstructionsFragment.componentFactory = ComponentFactory(mapOf(
                ComponentType.Unknown to ViewModelCreator<BaseSDUIComponent> { InvisibleComponent_Factory.create(e_2.a(actionableErrorNavigator)).get() },
            ))
            qrInstructionsFragment.paymentInstructionDetailsComponentFactory = PaymentInstructionDetailsComponentFactoryImpl(
                CustomTabsNavigatorImpl(
                    fragment, lifecycle, ConnectionChecker(fragment),
                    CustomTabsManager(fragment, CustomTabsPackageNameResolver(fragment.packageManager), WebViewNavigatorImpl(fragment)),
                ),
                actionableErrorNavigator,
            )
        }
    }
}

/**
 * Written as Dagger would build it from [co.fentetia.cashin.dagger.component.InAppPaymentInstructionComponent]: the in-app
 * payment's instructions, their view model over the server's payment instructions, its error screens and home.
 */
internal class InAppPaymentInstructionComponent_Factory(val appComponent: AppInitializerComponentImpl) :
    co.fentetia.cashin.dagger.component.InAppPaymentInstructionComponent.Factory {
    override fun create(
        snackBar: m0,
        fragmentManager: FragmentManager,
        fragment: co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsFragment,
        nestedFragmentManager: co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsFragment,
    ) = object : co.fentetia.cashin.dagger.component.InAppPaymentInstructionComponent {
        override fun inject(fragment: co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsFragment) {
            val errorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
                e_2.a(fragmentManager), e_2.a(fragment as LifecycleOwner), FactoryHelper.createFragmentScopedFactory(e_2.a(snackBar)),
            ).get() as ActionableErrorNavigator
            fragment.viewModelFactory = TalaViewModelFactory(mapOf(
                co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsViewModel::class.java to ViewModelCreator {
                    co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsViewModelImpl(
                        errorNavigator, co.fentetia.cashin.analytics.PaymentInstructionsAnalyticsImpl(),
                        paymentInstructionsUseCase(appComponent, snackBar), HomeNavigatorImpl(snackBar),
                    )
                },
            ))
        }
    }
}
