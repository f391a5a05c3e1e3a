package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel

internal object ComposableSingletonsPaymentDueDateSectionKt {
    /**
     * Preview of the payment due date section from the shared preview model; it takes no event
     * handlers.
     */
    val paymentDueDateSectionPreview = composableLambdaInstance(
        key = 1702771646,
        tracked = false,
    ) @Composable {
        PaymentDueDateSection(
            model = previewModel.paymentDueDateSectionUiModel,
        )
    }
}
