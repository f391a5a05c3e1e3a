/*
 * Builds the navigation host for the credit details flow. It is a Compose NavHost that starts at
 * CreditDetailsRoute and registers the credit details graph along with the borrowing history, loan
 * review, statements and document viewer graphs. The caller supplies the navigators, factories and
 * callbacks, and this function wraps them in lambdas that each graph uses to move within
 * navController, report errors, open URLs or agreements, or go home. History details and payment
 * start are passed straight through to the graphs as the caller's own callbacks.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandler
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigator
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation.documentViewerNavGraph
import co.fentetia.atlas.lps.presentation.installments.history.presentation.navigation.borrowingHistoryNavGraph
import co.fentetia.atlas.lps.presentation.installments.review.presentation.navigation.loanReviewNavGraph
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.navigation.statementsNavGraph
import co.fentetia.atlas.utilities.PdfBitmapExtractor
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.navigation.NavigationRoute
import co.fentetia.navigation.presentation.HomeNavigator

@Composable
internal fun CreditDetailsNavHost(
  actionableErrorNavigator: ActionableErrorNavigator,
  homeNavigator: HomeNavigator,
  agreementsNavigator: LpsBorrowingAgreementsNavigator,
  customTabsNavigator: CustomTabsNavigator,
  navController: NavHostController,
  onNavigateToHistoryDetails: (borrowingHistory: LpsBorrowingHistory) -> Unit,
  onStartPayment: (params: LpsPaymentHooks.Params) -> Unit,
  pdfBitmapExtractor: PdfBitmapExtractor,
  lpsNeedHelpWithPaymentHandler: LpsNeedHelpWithPaymentHandler,
  viewModelProviderFactory: ViewModelProvider.Factory,
  viewModelFactoryWithSavedStateHandle: ViewModelFactoryWithSavedStateHandle,
) {
  // Remembered per actionableErrorNavigator, so recompositions hand the graphs the same lambda
  // unless the navigator changes. Both the reload and close actions are forwarded.
  val onActionableError: (e: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) -> Unit =
    remember(actionableErrorNavigator) {
      { e, reloadAction, closeAction ->
        actionableErrorNavigator.handleExceptionOrShowOops(e, reloadAction, closeAction)
      }
    }

  // Remembered method reference, so it stays stable across recompositions for the same
  // homeNavigator.
  val onGoToHome = remember(homeNavigator) { homeNavigator::openHome }

  // Every URL is opened with the fixed second argument false. The lambda is rebuilt only when
  // customTabsNavigator changes.
  val onOpenUrl: (url: String) -> Unit = remember(customTabsNavigator) {
    { url ->
      customTabsNavigator.open(url, false)
    }
  }

  // With CreditDetailsRoute as the start destination, the first screen shown is credit details.
  // The builder lambda below registers every destination this controller can reach.
  NavHost(
    navController = navController,
    startDestination = CreditDetailsRoute,
  ) {
    // These builder lambdas are not remembered, so they are rebuilt each time the builder runs.
    // Routes pushed here stack onto this host's own back stack.
    val handleNavigate: (NavigationRoute) -> Unit = { route ->
      navController.navigate(route)
    }

    val handleOpenAgreement: (recordType: String, recordId: String, agreementType: LpsAgreementType) -> Unit =
      { recordType, recordId, agreementType ->
        agreementsNavigator.openBorrowingAgreement(recordType, recordId, agreementType)
      }

    // The two leading strings and LINE_DETAILS are fixed, so only payableData and availability
    // vary between calls.
    val handleNeedHelp: (payableData: PayableData, availability: RecoveriesProductAvailability) -> Unit =
      { payableData, availability ->
        lpsNeedHelpWithPaymentHandler.handleNeedHelp("", "", LpsCardAnalyticsState.LINE_DETAILS, payableData, availability)
      }

    // The need-help handler is passed in here as onStartRecoveries.
    creditDetailsGraph(
      viewModelProviderFactory = viewModelProviderFactory,
      onActionableError = onActionableError,
      onNavigateToRoute = handleNavigate,
      onOpenAgreement = handleOpenAgreement,
      onOpenUrl = onOpenUrl,
      onStartPayment = onStartPayment,
      onStartRecoveries = handleNeedHelp,
      onGoToHome = onGoToHome,
    )

    // Unlike the other graphs, errors here go through the two-argument handleExceptionOrShowOops
    // overload, which takes no close action.
    borrowingHistoryNavGraph(
      viewModelProviderFactory = viewModelProviderFactory,
      onNavigateUp = { navController.navigateUp() },
      onNavigateToDetails = onNavigateToHistoryDetails,
      onActionableError = { throwable, reloadAction -> actionableErrorNavigator.handleExceptionOrShowOops(throwable, reloadAction) },
    )

    // Up and route navigation both act on the shared navController.
    loanReviewNavGraph(
      viewModelProviderFactory = viewModelProviderFactory,
      onNavigateUp = { navController.navigateUp() },
      onNavigateToRoute = { route -> navController.navigate(route) },
      onActionableError = onActionableError,
    )

    // Uses the same wiring as loan review: navigate up, push a route, or report an error.
    statementsNavGraph(
      viewModelProviderFactory = viewModelProviderFactory,
      onNavigateUp = { navController.navigateUp() },
      onNavigateToRoute = { route -> navController.navigate(route) },
      onActionableError = onActionableError,
    )

    // Unlike the other graphs, this one uses the saved-state-aware factory instead of
    // viewModelProviderFactory, and it also receives the PDF bitmap extractor.
    documentViewerNavGraph(
      viewModelFactory = viewModelFactoryWithSavedStateHandle,
      pdfBitmapExtractor = pdfBitmapExtractor,
      onActionableError = onActionableError,
      onNavigateUp = { navController.navigateUp() },
    )
  }
}
