package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel

internal object ComposableSingletonsBorrowingHistorySectionKt {
    val borrowingHistorySectionPreview = composableLambdaInstance(
        key = 2130330782,
        tracked = false,
    ) @Composable {
        // The viewEvent handler is an empty lambda, so taps in this rendering do nothing.
        BorrowingHistorySection(
            model = previewModel.borrowingHistorySectionUiModel,
            viewEvent = { },
        )
    }
}
