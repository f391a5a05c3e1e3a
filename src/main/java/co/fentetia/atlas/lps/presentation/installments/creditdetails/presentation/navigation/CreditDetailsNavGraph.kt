/*
 * Registers the credit details destination in a Compose navigation graph, keyed by the type-safe
 * CreditDetailsRoute object. When the destination is shown, it gets a CreditDetailsViewModel from
 * the supplied factory and passes it, with every caller-supplied callback, to CreditDetailsScreen.
 * The graph keeps no state of its own: payments, recoveries, routing, URLs, agreements, going home
 * and error handling all go back out through the lambdas.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.navigation.NavigationRoute
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsScreen
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel

/**
 * Each callback is passed to the screen unchanged, so a new screen action needs a parameter here
 * and at every caller.
 */
fun NavGraphBuilder.creditDetailsGraph(
  viewModelProviderFactory: ViewModelProvider.Factory,
  onStartPayment: (LpsPaymentHooks.Params) -> Unit,
  onNavigateToRoute: (NavigationRoute) -> Unit,
  onOpenUrl: (String) -> Unit,
  onActionableError: (Throwable?, () -> Unit, () -> Unit) -> Unit,
  onOpenAgreement: (recordType: String, recordId: String, LpsAgreementType) -> Unit,
  onGoToHome: () -> Unit,
  onStartRecoveries: (PayableData, RecoveriesProductAvailability) -> Unit,
) {
  composable<CreditDetailsRoute> {

    // viewModel() scopes the instance to this destination's back-stack entry, so it survives
    // recomposition and is cleared when the entry is popped.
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
