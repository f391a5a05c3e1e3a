package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsComponent
import co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsUiDataMapper
import co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsViewModel
import co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsViewModelImpl
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider

/**
 * Builds the confirm-details sheet's component over the app component: its view model with the line's
 * repository and account, the error screens over the host, and the withdrawal's steps over the built screens.
 */
internal class LpsConfirmDetailsComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsConfirmDetailsComponent.Factory {
  override fun create(activity: FragmentActivity, lifecycleOwner: FragmentActivity) = object : LpsConfirmDetailsComponent {
    override fun inject(sheet: LpsConfirmDetailsBottomSheet) {
      val bindings = LpsCreditScreensBindings(app, activity, activity.lifecycle)
      sheet.factory = TalaViewModelFactory(mapOf(LpsConfirmDetailsViewModel::class.java to Provider<ViewModel> {
        LpsConfirmDetailsViewModelImpl(
          bindings.errorNavigator(activity.supportFragmentManager, lifecycleOwner),
          app.securitySettingsImplProvider.get(),
          app.lpsRepoProvider.get(),
          LpsWithdrawNavigatorImpl(activity),
          LpsConfirmDetailsUiDataMapper(StringResourceResolver(activity)),
          app.lpsGetAccountUseCaseProvider.get(),
        )
      }))
    }
  }
}
