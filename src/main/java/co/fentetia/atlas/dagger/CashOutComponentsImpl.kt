package co.fentetia.atlas.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedUiMapper
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.DepositDialog
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.DepositWithAmountDialog
import co.fentetia.atlas.cashout.dagger.AmountDepositedComponent
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutDelayedDetailsActivityComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.CashOutProcessedFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.CategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashout.dagger.component.InputAddressFragmentComponent
import co.fentetia.atlas.tiab.cashout.domain.autopay.GetPrecheckNoticeUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.category.CategoryListUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.channel.ShowSuggestionListUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.channel.UpdateCategoryDetailsUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.validation.MapRequiredInputUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCaseImpl
import co.fentetia.atlas.tiab.cashout.navigation.CashOutCompositeNavigatorImpl
import co.fentetia.atlas.tiab.cashout.navigation.CashOutNavigatorImpl
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListFragment
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListUiStateMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListViewModel
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListViewModelImpl
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedFragment
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsActivity
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsViewModel
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsViewModelImpl
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedUiMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedViewModel
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedViewModelImpl
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressFragment
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressUiStateMapperImpl
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressViewModel
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.InputAddressViewModelImpl
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapperImpl
import co.fentetia.atlas.tiab.cico.common.presentation.category.CategoryOptionsUiMapperImpl
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapperImpl
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl
import co.fentetia.cashoutoptions.cashout.analytics.braze.NewCashoutOptionsBrazeAnalyticsImpl
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.cashout.CashOutModule
import co.fentetia.configs.cashout.CashOutModule_ProvideIsBeDriverInputEnabledFactory
import co.fentetia.configs.cashout.CashOutModule_ProvideTiabCashoutCategoryListUiConfigFactory
import co.fentetia.inappreview.impl.domain.IsInAppReviewEnabledUseCaseImpl
import co.fentetia.inappreview.impl.presentation.InAppReviewLauncherImpl
import co.fentetia.mandate.stub.MandateRegistrationLauncherStub
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Provider as ViewModelCreator
import layout.LayoutUtils2
import mx.com.tala.R
import ns.e_2
import q0.FactoryHelper

/**
 * Written as Dagger would build it from [CategoryListFragmentComponent] (its generated impl in this folder also builds
 * the auth and crypto screens' graph): the TIAB cash-out category list, its view model over the server's disbursement
 * intent, sections and precheck notice through the root's cash-out repository, and the navigators its effects go
 * through. This market has no selfie module and no mandate flow: their launchers refuse, as the graph binds them.
 */
internal class CategoryListFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : CategoryListFragmentComponent.Factory {
    override fun create(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        fragment: CashOutCategoryListFragment,
    ): CategoryListFragmentComponent = object : CategoryListFragmentComponent {
        val cashOutRepo = appComponent.cashOutRepoImplProvider.get()
        val cashOutModule = CashOutModule()
        val factory = TalaViewModelFactory(mapOf(CashOutCategoryListViewModel::class.java to ViewModelCreator {
            CashOutCategoryListViewModelImpl(
                CashOutCategoryListUiStateMapperImpl(
                    CategoryOptionsUiMapperImpl(ChannelUiModelMapperImpl(IconMapperImpl(), AtlasMoneyFormatter())),
                    confirmDetailsUiStateMapper(appComponent, cashOutModule),
                    inputAccountUiStateMapper(appComponent, cashOutModule),
                    AtlasMoneyFormatter(),
                    CashOutModule_ProvideTiabCashoutCategoryListUiConfigFactory(cashOutModule, appComponent.provideGlobalConfigProvider).get()!!,
                ),
                CategoryListUseCaseImpl(cashOutRepo),
                GetConfirmDetailsUseCaseImpl(cashOutRepo),
                GetPrecheckNoticeUseCaseImpl(cashOutRepo),
                InitiateDisbursementUseCaseImpl(cashOutRepo),
                MapRequiredInputUseCaseImpl(),
                NewCashoutOptionsBrazeAnalyticsImpl(appComponent.brazeUserTrackerFactory.get()),
                CashOutAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
                ShowSuggestionListUseCaseImpl(),
                UpdateCategoryDetailsUseCaseImpl(),
                ValidateInputUseCaseImpl(cashOutRepo),
                NoOpGetCurrentSelfieStatusUseCaseImpl(),
                SelfieVerificationLauncherStub(),
                OtpAttemptsCheckerImpl(appComponent.otpAttemptsStorageProvider.get()),
            )
        }))

        override fun inject(fragment: CashOutCategoryListFragment) {
            fragment.factory = factory
            fragment.cashOutNavigator = cashOutNavigator(activity, fragmentManager, fragment)
            fragment.mandateRegistrationLauncher = MandateRegistrationLauncherStub()
        }
    }
}

/**
 * Written as Dagger would build it from [CashOutProcessedFragmentComponent] (its generated impl in this folder also
 * builds the auth and crypto screens' graph): the processed screen's view model, the in-app review that this market's
 * config turns on or off, home and the help center.
 */
internal class CashOutProcessedFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : CashOutProcessedFragmentComponent.Factory {
    override fun create(
        fragment: CashOutProcessedFragment,
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        host: FragmentActivity,
    ): CashOutProcessedFragmentComponent = object : CashOutProcessedFragmentComponent {
        override fun inject(fragment: CashOutProcessedFragment) {
            val isInAppReviewEnabled = IsInAppReviewEnabledUseCaseImpl(
                appComponent.provideGlobalConfigProvider.get().inAppReviewConfig.domainConfig.isInAppReviewAvailable,
            )
            fragment.factory = TalaViewModelFactory(mapOf(CashOutProcessedViewModel::class.java to ViewModelCreator {
                CashOutProcessedViewModelImpl(CashOutProcessedUiMapperImpl(), CashOutAmplitudeAnalyticsImpl(AnalyticsErrorMapper()), isInAppReviewEnabled)
            }))
            fragment.inAppReviewLauncher = InAppReviewLauncherImpl(ReviewManagerFactory.create(activity), isInAppReviewEnabled)
            fragment.homeNavigator = HomeNavigatorImpl(activity)
            fragment.helpCenterNavigator = appComponent.helpCenterNavigator(activity)
        }
    }
}

/**
 * Written as Dagger would build it from [InputAddressFragmentComponent] (its generated impl in this folder also builds
 * the auth and crypto screens' graph): the address form of a channel that pays out to an address.
 */
internal class InputAddressFragmentComponent_Factory(val appComponent: AppInitializerComponentImpl) : InputAddressFragmentComponent.Factory {
    override fun create(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        fragment: InputAddressFragment,
    ): InputAddressFragmentComponent = object : InputAddressFragmentComponent {
        override fun inject(fragment: InputAddressFragment) {
            fragment.factory = TalaViewModelFactory(mapOf(InputAddressViewModel::class.java to ViewModelCreator {
                InputAddressViewModelImpl(InputAddressUiStateMapperImpl(), CashOutAmplitudeAnalyticsImpl(AnalyticsErrorMapper()))
            }))
        }
    }
}

/**
 * Written as Dagger would build it from [CashOutDelayedDetailsActivityComponent] (its generated impl in this folder also
 * builds the auth and crypto screens' graph): the notice of a cash-out that takes longer, whose buttons open home.
 */
internal class CashOutDelayedDetailsActivityComponent_Factory(val appComponent: AppInitializerComponentImpl) : CashOutDelayedDetailsActivityComponent.Factory {
    override fun create(
        activity: CashOutDelayedDetailsActivity,
        owner: CashOutDelayedDetailsActivity,
        fragmentManager: FragmentManager,
        host: CashOutDelayedDetailsActivity,
    ): CashOutDelayedDetailsActivityComponent = object : CashOutDelayedDetailsActivityComponent {
        override fun inject(activity: CashOutDelayedDetailsActivity) {
            activity.viewModelFactory = TalaViewModelFactory(mapOf(CashOutDelayedDetailsViewModel::class.java to ViewModelCreator {
                CashOutDelayedDetailsViewModelImpl(HomeNavigatorImpl(activity))
            }))
            val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
            activity.sessionTrackingVisibleActivityFeatures = appComponent.lpsScreenFeatures(activity, logoutPerformer)
        }
    }
}

/**
 * Written as Dagger would build it from [AmountDepositedComponent] (its generated AmountDepositedComponentImpl in this
 * folder also builds the auth and crypto screens' graph): the amount-deposited sheets over the cash-out OTP screen, the
 * view model over the LPS storage that holds the paid-out account, and home over the host activity.
 */
internal class AmountDepositedComponent_Factory(val appComponent: AppInitializerComponentImpl) : AmountDepositedComponent.Factory {
    override fun create(snackBarLambda: FragmentActivity): AmountDepositedComponent = object : AmountDepositedComponent {
        override fun injectDepositDialog(target: DepositDialog) {
            target.homeNavigator = HomeNavigatorImpl(snackBarLambda)
        }

        override fun injectDepositWithAmountDialog(target: DepositWithAmountDialog) {
            target.factory = TalaViewModelFactory(mapOf(AmountDepositedViewModel::class.java to ViewModelCreator {
                AmountDepositedViewModelImpl(AmountDepositedUiMapper(), appComponent.lpsStorageProvider.get())
            }))
        }
    }
}

/** The cash-out screens' navigator: the activity's navigation host and its actionable errors over the fragment. */
internal fun cashOutNavigator(activity: FragmentActivity, fragmentManager: FragmentManager, fragment: Fragment): CashOutCompositeNavigatorImpl {
    val navController = ViewModelCreator<NavController> { Navigation.findNavController(activity, R.id.nav_host_fragment) }
    val actionableErrorNavigator = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
        e_2.a(fragmentManager), e_2.a(fragment), FactoryHelper.createFragmentScopedFactory(e_2.a(activity)),
    ).get() as ActionableErrorNavigator
    return CashOutCompositeNavigatorImpl(CashOutNavigatorImpl(fragmentManager, navController), actionableErrorNavigator)
}

private fun isBeDriverInputEnabled(appComponent: AppInitializerComponentImpl, module: CashOutModule) =
    CashOutModule_ProvideIsBeDriverInputEnabledFactory.create(module, appComponent.provideGlobalConfigProvider).get()

internal fun confirmDetailsUiStateMapper(appComponent: AppInitializerComponentImpl, module: CashOutModule) = ConfirmDetailsUiStateMapperImpl(
    IconMapperImpl(), appComponent.phoneNumberFormatterImplProvider.get(), AtlasMoneyFormatter(), isBeDriverInputEnabled(appComponent, module),
)

internal fun inputAccountUiStateMapper(appComponent: AppInitializerComponentImpl, module: CashOutModule) =
    InputAccountUiStateMapperImpl(appComponent.phoneNumberFormat.get(), isBeDriverInputEnabled(appComponent, module))
