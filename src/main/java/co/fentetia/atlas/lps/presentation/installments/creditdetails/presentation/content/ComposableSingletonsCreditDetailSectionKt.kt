package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel

internal object ComposableSingletonsCreditDetailSectionKt {
    val creditDetailSectionPreview = composableLambdaInstance(
        key = -1355282841,
        tracked = false,
    ) @Composable {
        // Both event callbacks are empty lambdas, so any interaction in this rendering is dropped
        // and no screen logic is needed.
        CreditDetailsSection(
            model = previewModel.creditDetailsSectionUiModel,
            onViewEvent = { },
            onRepaymentReceiptViewEvent = { },
        )
    }
}
