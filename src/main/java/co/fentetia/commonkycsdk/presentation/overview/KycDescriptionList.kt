/*
 * Renders a vertical list of step rows. KycDescriptionList walks the entries of a
 * KycDescriptionItems and hands each StepItemUiDetail to DescriptionContentIconCard, which draws
 * the entry's icon beside a title and subtitle resolved from string resources. The preview builds
 * a one-entry sample to show the layout. Sizes and gaps come from the shared theme dimensions
 * rather than literal values.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.thirdpartykyc.config.presentation.StepItemUiDetail
import mx.com.tala.R

@Preview
@Composable
fun KycDescriptionListPreview() {
    // remember keeps the sample list across recompositions of the preview instead of rebuilding it
    // each time.
    val items =
        remember {
            KycDescriptionItems(
                items =
                    listOf(
                        StepItemUiDetail(
                            labelResId = R.string.notification_title,
                            descriptionResId = R.string.notification_description,
                            iconResId = R.drawable.kyc_lock,
                        ),
                    ),
            )
        }
    KycDescriptionList(items, modifier = Modifier.fillMaxWidth())
}

@Composable
fun DescriptionContentIconCard(
    item: StepItemUiDetail,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(item.iconResId),
            contentDescription = stringResource(item.descriptionResId),
            modifier =
                Modifier
                    .size(talaSpacerDimensions.size56),
        )

        // The padding separates the text from the icon; spacedBy inserts titleSpacing only between
        // the title and the subtitle, not around them.
        Column(
            modifier =
                Modifier.padding(
                    horizontal = talaSpacerDimensions.size16,
                    vertical = talaSpacerDimensions.size12,
                ),
            verticalArrangement = Arrangement.spacedBy(Spacers.titleSpacing),
        ) {
            TalaText.DisplayText(
                text = stringResource(item.labelResId),
            )

            TalaText.SubtitleText(
                text = stringResource(item.descriptionResId),
            )
        }
    }
}

/**
 * The caller's modifier is extended with fillMaxWidth, so the column fills the available width
 * whatever modifier is passed.
 */
@Composable
fun KycDescriptionList(
    items: KycDescriptionItems,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacers.itemSpacing),
    ) {
        // Rows are drawn in list order and get no modifier of their own; an empty list yields an
        // empty column with no spacing.
        items.items.forEach { item -> DescriptionContentIconCard(item) }
    }
}
