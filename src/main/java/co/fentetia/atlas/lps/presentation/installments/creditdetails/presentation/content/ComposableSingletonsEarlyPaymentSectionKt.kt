package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel

internal object ComposableSingletonsEarlyPaymentSectionKt {
    /**
     * Preview of the early payment section built from the shared preview model. It takes no event
     * handlers.
     */
    val earlyPaymentSectionPreview = composableLambdaInstance(
        key = -931521378,
        tracked = false,
    ) @Composable {
        EarlyPaymentSection(
            model = previewModel.earlyPaymentSectionUiModel,
        )
    }
}
