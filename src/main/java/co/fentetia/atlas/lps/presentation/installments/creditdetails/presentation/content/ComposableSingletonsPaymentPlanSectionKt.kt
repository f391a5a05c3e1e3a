package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel

internal object ComposableSingletonsPaymentPlanSectionKt {
    /**
     * Preview of the payment plan section. With no captured state, a single instance serves every
     * call.
     */
    val paymentPlanSectionPreview = composableLambdaInstance(
        key = 178128156,
        tracked = false,
    ) @Composable {
        PaymentPlanSection(
            model = previewModel.paymentPlanSectionUiModel,
        )
    }
}
