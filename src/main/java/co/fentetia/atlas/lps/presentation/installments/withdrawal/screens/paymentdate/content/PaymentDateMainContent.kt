package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.content

import androidx.compose.runtime.Composable
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model.PaymentDateUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.util.previewUiModel

/**
 * Main content with preview data and empty actions, for slots expecting a composable lambda.
 */
val PaymentDateMainContentLambda: @Composable () -> Unit =
    { PaymentDateMainContent(previewUiModel, PaymentDateUiActions.emptyUiActions) }
