package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.cashin.dagger.module.CashInApiModule_ProvideCashInApiFactory
import co.fentetia.atlas.cashin.data.datasource.PaymentChannelsRepoImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelCategoriesResponseMapperImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelResponseMapperImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.cashin.data.datasource.PaymentChannelsRepoImpl
import co.fentetia.atlas.cashin.data.datasource.PaymentCredentialsRepoImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl
import co.fentetia.cashin.domain.usecase.FetchPaymentChannelDetailsV1Impl
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCase
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCaseImpl
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentInstructionsFactory
import co.fentetia.utils.images.CoilImageLoader
import android.app.Activity
import co.fentetia.cashin.analytics.PaymentOptionListAnalytics
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalyticsImpl
import co.fentetia.cashin.dagger.component.PaymentOptionListFragmentComponent
import co.fentetia.cashin.data.mapper.PaymentChannelsToCiCoOutletsMapperImpl
import co.fentetia.cashin.data.mapper.PaymentChannelsTypeToIconMapperImpl
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsForCategoryUseCaseImpl
import co.fentetia.cashin.domain.usecase.GetPaymentOptionsForCategoryUseCaseImpl
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListViewModel
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListViewModelImpl
import co.fentetia.cashin.presentation.review.navigation.ReviewDetailsNavigatorImpl
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLoggerImpl
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.cashin.analytics.WhereToPayAnalytics_Factory
import co.fentetia.cashin.analytics.braze.WhereToPayBrazeAnalyticsImpl
import co.fentetia.cashin.dagger.component.WhereToPayFragmentComponent
import co.fentetia.cashin.data.mapper.PaymentOptionsIconProviderImpl
import co.fentetia.cashin.domain.CashInResourceProviderImpl
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsUseCaseImpl
import co.fentetia.cashin.domain.usecase.GetPaymentChannelCategoriesUseCaseImpl
import co.fentetia.cashin.presentation.optionlist.navigation.PaymentOptionListNavigatorImpl
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayFragment
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayViewModel
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayViewModelImpl
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLoggerImpl
import co.fentetia.cashout.activity.details.data.ChannelOptionIdIconMapperImpl
import co.fentetia.cashout.options.CiCoOptionsAdapter
import co.fentetia.cashout.presentation.config.CiCoUiConfig
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesPaymentMapperTypeFactory
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import javax.inject.Provider as ViewModelCreator
import ns.e_2
import q0.FactoryHelper

/**
 * Written as Dagger would build it from [WhereToPayFragmentComponent] (its generated impl, `WhereToPayFragmentComponentImpl`,
 * also builds the auth screens' graph): the cash-in categories of the product for the amount to pay, from the server's
 * channel types, and the navigators that a category's click goes through.
 */
internal class WhereToPayFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : WhereToPayFragmentComponent.Factory {
    override fun create(
        snackBar: m0,
        fragmentManager: FragmentManager,
        whereToPayFragment: WhereToPayFragment,
        nestedFragmentManager: WhereToPayFragment,
    ): WhereToPayFragmentComponent = object : WhereToPayFragmentComponent {
        override fun inject(fragment: WhereToPayFragment) {
            val repo = paymentChannelsRepo(appComponent)
            val resources = CashInResourceProviderImpl(appComponent.provideContextProvider.get(), AtlasMoneyFormatter())
            val actionableErrorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
                e_2.a(fragmentManager), e_2.a(fragment), FactoryHelper.createFragmentScopedFactory(e_2.a(fragment)),
            ).get() as ActionableErrorNavigator
            fragment.factory = TalaViewModelFactory(mapOf(WhereToPayViewModel::class.java to ViewModelCreator {
                WhereToPayViewModelImpl(
                    BuildPaymentOptionsUseCaseImpl(
                        GetPaymentChannelCategoriesUseCaseImpl(repo), resources, PaymentOptionsIconProviderImpl(),
                        appComponent.currencyProvider.get(),
                    ),
                    PaymentOptionListNavigatorImpl(snackBar),
                    PaymentInstructionsNavigatorImpl(snackBar),
                    actionableErrorNavigator,
                    resources,
                    WhereToPayAnalytics_Factory.INSTANCE.get(),
                    WhereToPayBrazeAnalyticsImpl(appComponent.brazeUserTrackerFactory.get()),
                    WhereToPayUxCamEventLoggerImpl(),
                )
            }))
            fragment.adapter = CiCoOptionsAdapter(whereToPayFragment, CiCoUiConfig(true))
        }
    }
}

/**
 * The older cash-in flow's channels repository, as both of its screens' components build it: the server's channel
 * types and the channels of each, mapped by this market's payment channel types.
 */
private fun paymentChannelsRepo(appComponent: AppInitializerComponentImpl): PaymentChannelsRepoImpl {
    return PaymentChannelsRepoImpl_Factory.create(
        CashInApiModule_ProvideCashInApiFactory.create(appComponent.servicesGeneratorProvider)::get,
        PaymentChannelCategoriesResponseMapperImpl_Factory(e_2.a(ChannelOptionIdIconMapperImpl()))::get,
        PaymentChannelResponseMapperImpl_Factory(paymentChannelTypeMapper(appComponent), appComponent.currencyProvider)::get,
        appComponent.syncLpsProductUseCaseImplProvider::get,
        { appComponent.securitySettingsImplProvider.get() as PersonIdStorage },
    ).get()
}

/** This market's payment channel types, as the older cash-in flow's mappers take them. */
internal fun paymentChannelTypeMapper(appComponent: AppInitializerComponentImpl): PaymentChannelTypeMapperImpl_Factory {
    val cashInModule = CashInModule()
    return PaymentChannelTypeMapperImpl_Factory.create(CashInModule_ProvidesPaymentMapperTypeFactory.create(
        cashInModule, CashInModule_ProvidesCashConfigFactory.create(cashInModule, appComponent.provideGlobalConfigProvider),
    ))
}

/**
 * A channel's payment instructions for an amount, as the screens' generated components build the use case: the
 * credential that the cash-in API makes for it (the channel named by this market's payment channel types, after the
 * product is synced), mapped to its details and steps.
 */
internal fun paymentInstructionsUseCase(appComponent: AppInitializerComponentImpl, activity: Activity): GetPaymentInstructionsUseCase {
    val context = appComponent.provideContextProvider.get()
    val strings = StringResourceResolver(activity)
    return GetPaymentInstructionsUseCaseImpl(
        InstructionProviderImpl(context),
        FetchPaymentChannelDetailsV1Impl(
            PaymentCredentialsRepoImpl(
                CashInApiModule_ProvideCashInApiFactory.create(appComponent.servicesGeneratorProvider).get(),
                PaymentChannelDetailsMapperImpl(PaymentChannelTypeKeMapperImpl(), PaymentChannelTypeMxMapperImpl(context), PaymentChannelTypePhMapperImpl(context)),
                paymentChannelTypeMapper(appComponent).get(),
                appComponent.currencyProvider.get(),
                appComponent.syncLpsProductUseCaseImplProvider.get(),
                appComponent.securitySettingsImplProvider.get() as PersonIdStorage,
                CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
            ),
        ),
        PaymentDetailsResourcesFactory(activity, PaymentInstructionsFactory(strings), CoilImageLoader(activity), strings),
        PaymentChannelsTypeToIconMapperImpl(),
    )
}

/**
 * Written as Dagger would build it from [PaymentOptionListFragmentComponent] (its generated factory's component is not
 * in the build): the channels of the category that where-to-pay opened, for the amount to pay, and a channel's
 * instructions.
 */
internal class PaymentOptionListFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : PaymentOptionListFragmentComponent.Factory {
    override fun create(
        snackBar: m0,
        fragmentManager: FragmentManager,
        fragment: PaymentOptionListFragment,
        nestedFragmentManager: PaymentOptionListFragment,
    ): PaymentOptionListFragmentComponent = object : PaymentOptionListFragmentComponent {
        override fun inject(fragment: PaymentOptionListFragment) {
            val context = appComponent.provideContextProvider.get()
            val resources = CashInResourceProviderImpl(context, AtlasMoneyFormatter())
            val actionableErrorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
                e_2.a(fragmentManager), e_2.a(fragment), FactoryHelper.createFragmentScopedFactory(e_2.a(fragment)),
            ).get() as ActionableErrorNavigator
            val platform = AppInitializerModule_ProvidePlatformFactory(appComponent.appInitializerModule, appComponent.provideContextProvider).get()
            fragment.factory = TalaViewModelFactory(mapOf(PaymentOptionListViewModel::class.java to ViewModelCreator {
                PaymentOptionListViewModelImpl(
                    BuildPaymentOptionsForCategoryUseCaseImpl(
                        GetPaymentOptionsForCategoryUseCaseImpl(
                            paymentChannelsRepo(appComponent),
                            PaymentChannelsToCiCoOutletsMapperImpl(
                                PaymentChannelFeeTextComposer(context, StringResourceResolver(snackBar), platform),
                                PaymentChannelsTypeToIconMapperImpl(),
                            ),
                        ),
                        resources,
                    ),
                    actionableErrorNavigator,
                    resources,
                    paymentInstructionsUseCase(appComponent, snackBar),
                    ReviewDetailsNavigatorImpl(fragmentManager),
                    PaymentOptionListAnalytics(),
                    PaymentOptionBrazeAnalyticsImpl(appComponent.brazeUserTrackerFactory.get()),
                    PaymentOptionListUxCamEventLoggerImpl(appComponent.uxCamSessionControllerFactory.get()),
                    MoneyAmountFormatter,
                )
            }))
            fragment.adapter = CiCoOptionsAdapter(fragment, CiCoUiConfig(true))
        }
    }
}
