package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsScreen
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel

/**
 * Every navigation and side effect leaves through these callbacks, so the host decides what each
 * does; this graph keeps no state.
 */
fun NavGraphBuilder.creditDetailsGraph(
  viewModelProviderFactory: ViewModelProvider.Factory,
  onStartPayment: (transactionId: String) -> Unit,
  onNavigateToRoute: (Any) -> Unit,
  onOpenUrl: (String) -> Unit,
  onActionableError: (title: String, message: String, actionText: String?) -> Unit,
  onOpenAgreement: (title: String, loanId: String, webUrl: String) -> Unit,
  onGoToHome: () -> Unit,
  onStartRecoveries: (loanId: String, transactionId: String) -> Unit,
) {
  // Registered under the type-safe CreditDetailsRoute, so navigating with that object shows this
  // screen.
  composable<CreditDetailsRoute> {

    // Scoped to this back stack entry: kept across recomposition, cleared when the entry is
    // popped.
    val viewModel: CreditDetailsViewModel = viewModel(
      factory = viewModelProviderFactory
    )

    CreditDetailsScreen(
      viewModel = viewModel,
      onActionableError = onActionableError,
      onNavigateToRoute = onNavigateToRoute,
      onOpenAgreement = onOpenAgreement,
      onOpenUrl = onOpenUrl,
      onStartPayment = onStartPayment,
      onStartRecoveries = onStartRecoveries,
      onGoToHome = onGoToHome,
    )
  }
}
