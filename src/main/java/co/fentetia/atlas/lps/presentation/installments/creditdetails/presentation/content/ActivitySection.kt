/*
 * Draws the installment plan activity card. ActivitySection puts the model's title above a
 * vertical list of ActivityItemRow rows. Each row shows one LabelWithValueAndDescription, with the
 * label and description stacked on the left and the value on the right. A preview renders the card
 * with fixed sample data built by activitySectionPreview.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.persistentListOf
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText

/**
 * Shows the title, then one row per item in list order. With an empty list only the title and
 * spacer show.
 */
@Composable
fun ActivitySection(
    uiModel: CreditDetailsUIModel.ActivitySectionUiModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the column below, not to this surface, so any size or padding
    // a caller sets lands inside the surface.
    TalaSurface.plainScreenSurface {
        Column(
            modifier = modifier
                .padding(vertical = Dimensions.Spacers.k12)
                .fillMaxWidth(),
        ) {
            TalaText.Title(text = uiModel.title.getText(), modifier = Modifier.fillMaxWidth())
            TalaSpacer.VerticalSpacer()

            // Rows are emitted without keys, so Compose matches them to earlier rows by position
            // when the list changes.
            uiModel.items.forEach { item ->
                ActivityItemRow(
                    item = item,
                )
            }
        }
    }
}

/**
 * Uses the same layout as BorrowingHistoryItem. The weighted left column gets only the width left
 * after the value is measured, so long text wraps instead of crowding the value.
 */
@Composable
fun ActivityItemRow(
    item: LabelWithValueAndDescription,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Dimensions.Spacers.k8),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier
                .padding(end = Dimensions.Spacers.k16)
                .weight(1f),
        ) {
            TalaText.Body(
                text = item.label.getText(),
                modifier = Modifier.padding(bottom = Dimensions.Spacers.k8),
            )
            // The description sits under the label in caption style, and the label's bottom
            // padding spaces the two apart.
            TalaText.Caption(text = item.description.getText())
        }

        TalaText.Body(text = item.value.getText())
    }
}

/**
 * This is a preview only; it is private and not reachable from app code.
 */
@Preview
@Composable
private fun ActivitySectionPreview() =
    TalaSurface.plainScreenSurface {
        // with(LocalContext.current) makes this the current Context, which is passed in to build
        // the sample model.
        with(LocalContext.current) {
            ActivitySection(uiModel = activitySectionPreview(context = this))
        }
    }

/**
 * Sample data for the preview.
 */
internal fun activitySectionPreview(
    context: Context,
): CreditDetailsUIModel.ActivitySectionUiModel = CreditDetailsUIModel.ActivitySectionUiModel(
    title = StringDisplayText("Installment plan activity"),
    items = persistentListOf(
        LabelWithValueAndDescription(
            label = StringDisplayText("10/17/2025 - 12/17/2025"),
            description = StringDisplayText("Paid in full"),
            value = StringDisplayText("$25.64"),

        ),
        LabelWithValueAndDescription(
            label = StringDisplayText("11/17/2025"),
            description = StringDisplayText("Oct 17, 2025 - Nov 16, 2025"),
            value = StringDisplayText("$30.00"),

        ),
        LabelWithValueAndDescription(
            label = StringDisplayText("12/17/2025"),
            description = StringDisplayText("Nov 17, 2025 - Dec 16, 2025"),
            value = StringDisplayText("$1.28"),

        ),
    ),
)
