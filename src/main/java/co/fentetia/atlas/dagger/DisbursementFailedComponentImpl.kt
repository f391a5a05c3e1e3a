package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedComponent
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedDialog
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedUiModelMapper
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedViewModel
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedViewModelImpl
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.Provider

/**
 * Builds the disbursement-failed sheet's component over the app component: its view model with the line's
 * repository and account, the error screens over the host, the line's cash-out of the draw sent again, the help's
 * web view and the withdrawal's offer selection.
 */
internal class DisbursementFailedComponentBuilder(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DisbursementFailedComponent.Builder {
  override fun dependencies(
    activity: FragmentActivity,
    context: FragmentActivity,
    lifecycleOwner: FragmentActivity,
    fragmentManager: FragmentManager,
  ): DisbursementFailedComponent = object : DisbursementFailedComponent {
    override fun inject(dialog: DisbursementFailedDialog) {
      val bindings = LpsCreditScreensBindings(app, activity, activity.lifecycle)
      dialog.factory = TalaViewModelFactory(mapOf(DisbursementFailedViewModel::class.java to Provider<ViewModel> {
        DisbursementFailedViewModelImpl(
          bindings.errorNavigator(fragmentManager, lifecycleOwner),
          app.lpsGetAccountUseCaseProvider.get(),
          app.lpsRepoProvider.get(),
          LpsWithdrawNavigatorImpl(activity),
          LpsCardComponentImpl.lpsCashoutFlow(app, activity, CashOutDomainConfigModule(0)),
          app.securitySettingsImplProvider.get(),
          WebViewNavigatorImpl(activity),
          DisbursementFailedUiModelMapper(),
          app.zendeskConfig,
        )
      }))
    }
  }
}
