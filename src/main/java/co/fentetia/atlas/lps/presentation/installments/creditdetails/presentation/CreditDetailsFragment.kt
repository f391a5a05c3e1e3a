/*
 * Hosts the credit details screens as a Compose navigation graph inside a fragment. Its
 * dependencies are injected in onAttach through a component built from the parent bindings.
 * onCreateView then builds a themed ComposeView with its own NavController and hands the
 * navigators, factories and callbacks to CreditDetailsNavHost. A payment requested from the graph
 * goes through startPayment, which runs the cash-in flow and then navigates or shows an error. The
 * resulting subscriptions are kept in one CompositeDisposable that is disposed when the view is
 * destroyed.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandlerImpl
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryNavigatorImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.di.CreditDetailsComponent
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavHost
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.atlas.utilities.PdfBitmapExtractorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.m3.theme.TalaTheme
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import javax.inject.Inject

public class CreditDetailsFragment : Fragment() {

  /**
   * Both view model factories are passed to the nav host, so screens can be built with or without
   * a SavedStateHandle.
   */
  @Inject lateinit var viewModelFactoryWithSavedStateHandle: ViewModelFactoryWithSavedStateHandleImpl
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var actionableErrorNavigator: ActionableErrorNavigator
  @Inject lateinit var pdfBitmapExtractor: PdfBitmapExtractorImpl
  @Inject lateinit var customTabsNavigator: CustomTabsNavigator
  @Inject lateinit var paymentHooks: LpsPaymentHooksImpl
  @Inject lateinit var paymentNavigationHandler: LpsPaymentNavigationHandlerImpl
  @Inject lateinit var lpsNeedHelpWithPaymentHandler: LpsNeedHelpWithPaymentHandlerImpl
  @Inject lateinit var agreementsNavigator: LpsBorrowingAgreementsNavigatorImpl
  @Inject lateinit var homeNavigator: HomeNavigatorImpl
  @Inject lateinit var borrowingHistoryNavigator: LpsBorrowingHistoryNavigatorImpl

  private val disposables = CompositeDisposable()

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so every lateinit field is set before the rest of the
    // lifecycle; reading one before this throws UninitializedPropertyAccessException.
    findBindingsInFragment(CreditDetailsComponent.ParentBindings::class.java)
      .creditDetailsComponentFactory()
      .create(requireActivity(), this, lifecycle)
      .injectFragment(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the view tree's lifecycle owner, which matches the
      // fragment's view lifecycle rather than window detachment.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        TalaTheme {
          // The controller is remembered, so the back stack survives recomposition of this
          // content.
          val navController = rememberNavController()
          CreditDetailsNavHost(
            actionableErrorNavigator = actionableErrorNavigator,
            homeNavigator = homeNavigator,
            agreementsNavigator = agreementsNavigator,
            customTabsNavigator = customTabsNavigator,
            navController = navController,
            onNavigateToHistoryDetails = { borrowingHistory ->
              borrowingHistoryNavigator.showBorrowingHistoryDetails(borrowingHistory)
            },
            onStartPayment = { params -> startPayment(params) },
            pdfBitmapExtractor = pdfBitmapExtractor,
            lpsNeedHelpWithPaymentHandler = lpsNeedHelpWithPaymentHandler,
            viewModelProviderFactory = viewModelFactory,
            viewModelFactoryWithSavedStateHandle = viewModelFactoryWithSavedStateHandle
          )
        }
      }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cancels any payment launch still in flight, so its callbacks do not reach a view that no
    // longer exists.
    disposables.dispose()
  }

  private fun startPayment(params: LpsPaymentHooks.Params) {
    // The cash-in work is subscribed on the IO scheduler and its result is observed on the UI
    // thread, because both navigation and the error screen touch the UI.
    val single = paymentHooks.launchCashInFlow(params)
        .subscribeOnIo()
        .observeOnUi()
    // On success, the emitted destination is routed by the payment navigation handler. On failure,
    // the error navigator gets a reload action that calls startPayment again with the same params,
    // which creates a new subscription each time.
    val observer = ConsumerSingleObserver<CashInDestination>(
        { destination -> paymentNavigationHandler.navigateTo(destination) },
        { throwable ->
          actionableErrorNavigator.handleExceptionOrShowOops(
              t = throwable,
              reloadAction = { startPayment(params) }
          )
        }
    )
    single.subscribe(observer)
    // The observer is itself a Disposable, so adding it here lets onDestroyView cancel it.
    disposables.add(observer)
  }

  companion object
}
