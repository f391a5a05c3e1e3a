package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.home.presentation.cards.lps.withdraw.proceed.LocMultidrawProceedWithdrawBottomSheet
import co.fentetia.atlas.home.presentation.cards.lps.withdraw.proceed.LocMultidrawProceedWithdrawViewModel
import co.fentetia.atlas.lps.presentation.withdraw.LocMultidrawWithdrawAnalytics
import co.fentetia.atlas.lps.presentation.withdraw.WithdrawComponent
import co.fentetia.atlas.lps.presentation.withdraw.duedate.LocMultidrawSelectDueDateBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.duedate.LocMultidrawSelectDueDateBottomSheetViewModel
import co.fentetia.atlas.lps.presentation.withdraw.duedate.LocMultidrawSelectDueDateViewModelImpl
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigatorImpl
import co.fentetia.atlas.lps.presentation.withdraw.selectamount.LocMultidrawSelectAmountBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.selectamount.LocMultidrawSelectAmountViewModel
import co.fentetia.atlas.lps.presentation.withdraw.selectamount.LocMultidrawSelectAmountViewModelImpl
import co.fentetia.atlas.lps.presentation.withdraw.selectamount.LpsWithdrawAmountValidatorUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider
import multidraw.LpsMultiplierAmountRetriever

/**
 * Builds the withdrawal sheets' component over the app component: their view models with the line's
 * repository and account, the error screens over the host, and the withdrawal's steps over the built
 * screens.
 */
internal class WithdrawComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : WithdrawComponent.Factory {
  override fun create(activity: FragmentActivity, lifecycleOwner: FragmentActivity) = object : WithdrawComponent {
    private val bindings = LpsCreditScreensBindings(app, activity, activity.lifecycle)

    override fun inject(sheet: LocMultidrawSelectAmountBottomSheet) {
      sheet.factory = TalaViewModelFactory(mapOf(LocMultidrawSelectAmountViewModel::class.java to Provider<ViewModel> {
        LocMultidrawSelectAmountViewModelImpl(
          LocMultidrawWithdrawAnalytics(),
          bindings.errorNavigator(activity.supportFragmentManager, lifecycleOwner),
          app.securitySettingsImplProvider.get(),
          app.lpsGetAccountUseCaseProvider.get(),
          app.lpsRepoProvider.get(),
          LpsWithdrawNavigatorImpl(activity),
          app.lpsStorageImplProvider.get(),
          LpsWithdrawAmountValidatorUseCaseImpl(),
          LpsMultiplierAmountRetriever(),
          StringResourceResolver(activity),
        )
      }))
    }

    override fun inject(sheet: LocMultidrawSelectDueDateBottomSheet) {
      sheet.factory = TalaViewModelFactory(mapOf(LocMultidrawSelectDueDateBottomSheetViewModel::class.java to Provider<ViewModel> {
        LocMultidrawSelectDueDateViewModelImpl(
          LocMultidrawWithdrawAnalytics(),
          app.lpsStorageImplProvider.get(),
          bindings.errorNavigator(activity.supportFragmentManager, lifecycleOwner),
          HomeNavigatorImpl(activity),
          app.lpsRepoProvider.get(),
          LpsWithdrawNavigatorImpl(activity),
          StringResourceResolver(activity),
          app.lpsGetAccountUseCaseProvider.get(),
          app.securitySettingsImplProvider.get(),
        )
      }))
    }

    override fun inject(sheet: LocMultidrawProceedWithdrawBottomSheet) {
      sheet.factory = TalaViewModelFactory(mapOf(LocMultidrawProceedWithdrawViewModel::class.java to Provider<ViewModel> {
        LocMultidrawProceedWithdrawViewModel(LpsWithdrawNavigatorImpl(activity))
      }))
    }
  }
}
