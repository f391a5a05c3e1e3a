package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel

internal object ComposableSingletonsBottomButtonsSectionKt {
    val bottomButtonsSectionPreview = composableLambdaInstance(
        key = 1036236842,
        tracked = false,
    ) @Composable {
        // Both event callbacks are empty lambdas, so button presses here have no effect and need
        // no event handler behind them.
        BottomButtonsSection(
            model = previewModel.bottomButtonsSectionUiModel,
            onViewEvent = { },
            onRepaymentReceiptViewEvent = { },
        )
    }
}
