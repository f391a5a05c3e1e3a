package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.atlas.tiab.cashout.dagger.component.ChannelListFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.SearchChannelFragmentComponent
import co.fentetia.atlas.tiab.cashout.domain.autopay.GetPrecheckNoticeUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.channel.ChannelListUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.channel.UpdateCategoryDetailsUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.validation.MapRequiredInputUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCaseImpl
import co.fentetia.atlas.tiab.cashout.presentation.channel.CashOutChannelListFragment
import co.fentetia.atlas.tiab.cashout.presentation.channel.CashOutChannelListUiStateMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.channel.CashOutChannelListViewModel
import co.fentetia.atlas.tiab.cashout.presentation.channel.CashOutChannelListViewModelImpl
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelFragment
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelUiMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelViewModel
import co.fentetia.atlas.tiab.cashout.presentation.channel.SearchChannelViewModelImpl
import co.fentetia.atlas.tiab.cashout.presentation.normalization.ChannelSearchNormalizer
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.cashout.CashOutModule
import co.fentetia.configs.cashout.CashOutModule_ProvideTiabCashoutChannelListUiConfigFactory
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import javax.inject.Provider as ViewModelCreator

/**
 * Written as Dagger would build it from [ChannelListFragmentComponent] (its generated impl is in no file): the banks
 * of a cash-out category, its view model over the same repository and use cases as the category list's, and the
 * navigators its effects go through.
 */
internal class ChannelListFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : ChannelListFragmentComponent.Factory {
    override fun create(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        fragment: CashOutChannelListFragment,
    ): ChannelListFragmentComponent = object : ChannelListFragmentComponent {
        val cashOutRepo = appComponent.cashOutRepoImplProvider.get()
        val cashOutModule = CashOutModule()
        val factory = TalaViewModelFactory(mapOf(CashOutChannelListViewModel::class.java to ViewModelCreator {
            CashOutChannelListViewModelImpl(
                CashOutAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
                CashOutChannelListUiStateMapperImpl(
                    ChannelUiModelMapperImpl(IconMapperImpl(), AtlasMoneyFormatter()),
                    inputAccountUiStateMapper(appComponent, cashOutModule),
                    confirmDetailsUiStateMapper(appComponent, cashOutModule),
                    AtlasMoneyFormatter(),
                    CashOutModule_ProvideTiabCashoutChannelListUiConfigFactory(cashOutModule, appComponent.provideGlobalConfigProvider).get()!!,
                ),
                ChannelListUseCaseImpl(cashOutRepo),
                GetConfirmDetailsUseCaseImpl(cashOutRepo),
                InitiateDisbursementUseCaseImpl(cashOutRepo),
                MapRequiredInputUseCaseImpl(),
                UpdateCategoryDetailsUseCaseImpl(),
                ValidateInputUseCaseImpl(cashOutRepo),
                NoOpGetCurrentSelfieStatusUseCaseImpl(),
                SelfieVerificationLauncherStub(),
                OtpAttemptsCheckerImpl(appComponent.otpAttemptsStorageProvider.get()),
                GetPrecheckNoticeUseCaseImpl(cashOutRepo),
            )
        }))

        override fun inject(fragment: CashOutChannelListFragment) {
            fragment.factory = factory
            fragment.cashOutNavigator = cashOutNavigator(activity, fragmentManager, fragment)
            fragment.mandateRegistrationLauncher = MandateRegistrationLauncherStub()
        }
    }
}

/**
 * Written as Dagger would build it from [SearchChannelFragmentComponent] (its generated impl in this folder also builds
 * the auth and crypto screens' graph): every channel of a cash-out category, searchable, over the same repository and
 * use cases as the channel list's, and the navigators its effects go through.
 */
internal class SearchChannelFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : SearchChannelFragmentComponent.Factory {
    override fun create(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        fragment: SearchChannelFragment,
    ): SearchChannelFragmentComponent = object : SearchChannelFragmentComponent {
        override fun inject(fragment: SearchChannelFragment) {
            val cashOutRepo = appComponent.cashOutRepoImplProvider.get()
            val cashOutModule = CashOutModule()
            fragment.factory = TalaViewModelFactory(mapOf(SearchChannelViewModel::class.java to ViewModelCreator {
                SearchChannelViewModelImpl(
                    CashOutAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
                    ChannelListUseCaseImpl(cashOutRepo),
                    GetConfirmDetailsUseCaseImpl(cashOutRepo),
                    GetPrecheckNoticeUseCaseImpl(cashOutRepo),
                    InitiateDisbursementUseCaseImpl(cashOutRepo),
                    SearchChannelUiMapperImpl(
                        IconMapperImpl(),
                        inputAccountUiStateMapper(appComponent, cashOutModule),
                        confirmDetailsUiStateMapper(appComponent, cashOutModule),
                        AtlasMoneyFormatter(),
                    ),
                    MapRequiredInputUseCaseImpl(),
                    ValidateInputUseCaseImpl(cashOutRepo),
                    UpdateCategoryDetailsUseCaseImpl(),
                    NoOpGetCurrentSelfieStatusUseCaseImpl(),
                    SelfieVerificationLauncherStub(),
                    OtpAttemptsCheckerImpl(appComponent.otpAttemptsStorageProvider.get()),
                    ChannelSearchNormalizer(),
                )
            }))
            fragment.cashOutNavigator = cashOutNavigator(activity, fragmentManager, fragment)
            fragment.mandateRegistrationLauncher = MandateRegistrationLauncherStub()
        }
    }
}
