package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.domain.usecase.MarkLateFeeDismissedUseCaseImpl
import co.fentetia.atlas.lps.presentation.latefee.LateFeeDialog
import co.fentetia.atlas.lps.presentation.latefee.LateFeeDialogViewModel
import co.fentetia.atlas.lps.presentation.latefee.LateFeeDialogViewModelImpl
import co.fentetia.atlas.lps.presentation.latefee.di.LateFeeDialogComponent
import co.fentetia.atlas.lps.presentation.latefee.mapper.LateFeeUiStateMapperImpl
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

/** Builds the late fee dialog's component over the app component. */
internal class LateFeeDialogComponentFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LateFeeDialogComponent.Factory {
  override fun create(host: FragmentActivity, viewLifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager): LateFeeDialogComponent =
    LateFeeDialogComponentImpl(appComponent, host, viewLifecycleOwner, fragmentManager)
}

/**
 * The late fee dialog's child of the app component: the view model factory with the dialog's view model (the
 * country's late fee texts, the line's payment hooks and the dismissal kept in the LPS storage), the recovery
 * options' contact channels (with the payment start that starts a loan's repayment flow or a line's cash-in), the
 * web view, the error navigator and the payment navigation handler.
 */
internal class LateFeeDialogComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val host: FragmentActivity,
  val viewLifecycleOwner: LifecycleOwner,
  val fragmentManager: FragmentManager,
) : LateFeeDialogComponent {

  val bindings = LpsCreditScreensBindings(appComponent, host, host.lifecycle)

  private val factory = TalaViewModelFactory(
    mapOf(LateFeeDialogViewModel::class.java to Provider<ViewModel> {
      val uiConfig = bindings.uiConfig
      LateFeeDialogViewModelImpl(
        uiConfig,
        LateFeeUiStateMapperImpl(uiConfig, uiConfig.lateFeeUiConfig),
        bindings.paymentHooks(),
        MarkLateFeeDismissedUseCaseImpl(LpsDismissalRepoImpl(appComponent.lpsStorageImplProvider.get(), Dispatchers.IO)),
      )
    }),
  )

  override fun inject(dialog: LateFeeDialog) {
    dialog.factory = factory
    dialog.recoveriesNavigator = RecoveriesOptionsNavigatorImpl(
      host,
      RecoveriesToLoanNavigatorImpl(PaymentPlanDetailsComponentImpl(appComponent, host).startPaymentNavigator()),
      RecoveriesToPaymentPlanNavigatorImpl(host),
    )
    dialog.webViewNavigator = WebViewNavigatorImpl(host)
    dialog.errorNavigator = bindings.errorNavigator(fragmentManager, viewLifecycleOwner)
    dialog.lpsPaymentNavigationHandler = bindings.paymentNavigationHandler()
  }
}
