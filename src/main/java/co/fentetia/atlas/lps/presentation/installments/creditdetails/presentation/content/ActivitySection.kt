package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.Label
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.asLabel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText

/**
 * Shows the title, then one row per item in list order. With an empty list only the title and
 * spacer show. activeBannerUiModel is not read here.
 */
@Composable
fun ActivitySection(
    uiModel: CreditDetailsUIModel.ActivitySectionUiModel,
    modifier: Modifier = Modifier,
) {
    TalaSurface.Default {
        // The caller's modifier goes on this column, not the surface. Padding or size it adds
        // applies inside the surface.
        Column(
            modifier = modifier
                .padding(vertical = Dimensions.Spacers.k12)
                .fillMaxWidth(),
        ) {
            TalaText.Title(text = uiModel.title.getText(), modifier = Modifier.fillMaxWidth())
            TalaSpacer.Vertical()

            uiModel.items.forEach { item ->
                ActivityItemRow(
                    item = item,
                )
            }
        }
    }
}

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
            TalaText.Caption(text = item.description.getText())
        }

        TalaText.Body(text = item.value.getText())
    }
}

@Preview
@Composable
private fun ActivitySectionPreview() =
    TalaSurface.Default {
        // Supplies the Context that activitySectionPreview takes.
        with(LocalContext.current) {
            ActivitySection(uiModel = activitySectionPreview(context = this))
        }
    }

@Immutable
private data class ActivitySectionPreviewState(
    override val title: Label,
    override val items: List<LabelWithValueAndDescription>,
    override val activeBannerUiModel: CreditDetailsUIModel.ContentUIModel.BannerUIModel?,
) : CreditDetailsUIModel.ActivitySectionUiModel

/**
 * Callers see only the interface type, not the private preview class.
 */
internal fun activitySectionPreview(
    context: Context,
): CreditDetailsUIModel.ActivitySectionUiModel = ActivitySectionPreviewState(
    title = "Installment plan activity".asLabel(),
    items = listOf(
        LabelWithValueAndDescription(
            label = "10/17/2025 - 12/17/2025".asLabel(),
            description = "Paid in full".asLabel(),
            value = "$25.64".asLabel(),

        ),
        LabelWithValueAndDescription(
            label = "11/17/2025".asLabel(),
            description = "Oct 17, 2025 - Nov 16, 2025".asLabel(),
            value = "$30.00".asLabel(),

        ),
        LabelWithValueAndDescription(
            label = "12/17/2025".asLabel(),
            description = "Nov 17, 2025 - Dec 16, 2025".asLabel(),
            value = "$1.28".asLabel(),

        ),
    ),
    activeBannerUiModel = CreditDetailsUIModel.ContentUIModel.BannerUIModel(
        title = "Start another plan title".asLabel(),
        description = "This is an example of the description body for the banner".asLabel(),
        cta = "CTA".asLabel(),
        key = CreditDetailsUIModel.BannerUITagModel.START_ANOTHER_PLAN,
    ),
)
