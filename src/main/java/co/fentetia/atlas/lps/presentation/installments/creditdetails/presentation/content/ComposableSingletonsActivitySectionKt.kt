/*
 * Holds one shared composable lambda that draws ActivitySection from the preview model's activity
 * data. Because it lives in an object, every caller reuses the same instance instead of building a
 * new lambda.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel

internal object ComposableSingletonsActivitySectionKt {
    val activitySectionPreview = composableLambdaInstance(
        key = 1758427806,
        tracked = false,
    ) @Composable {
        ActivitySection(
            model = previewModel.activitySectionUiModel,
        )
    }
}
