/*
 * Renders the top banner of a drawn card in one of two forms, chosen by the banner model's
 * subtype: a full-width text strip with rounded top corners, or a flag-styled tag. The public
 * composable only dispatches, and the two private composables do the drawing. The caller's
 * modifier reaches only the descriptive form; the tag form takes no modifier.
 */
package co.fentetia.atlas.lps.cards.drawn.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel
import co.fentetia.components.tag.TalaTag
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.tag.TagStyle
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.text
import co.fentetia.m3.theme.spacerDimensions

/**
 * Each branch passes its smart-cast subtype on, so the helpers can read subtype-only fields such
 * as backgroundColor or type.
 */
@Composable
internal fun LpsDrawnTopBanner(
    topBanner: LpsDrawnUiModel.TopBanner,
    modifier: Modifier = Modifier
) {
    when (topBanner) {
        is LpsDrawnUiModel.TopBanner.Descriptive -> {
            TopBannerDescriptive(
                descriptive = topBanner,
                modifier = modifier
            )
        }
        is LpsDrawnUiModel.TopBanner.Tag -> {
            TopBannerTag(
                tag = topBanner
            )
        }
    }
}

/**
 * The corner radius reuses the large spacer size, and only the top corners are rounded, so the
 * bottom edge stays square.
 */
@Composable
private fun TopBannerDescriptive(
    descriptive: LpsDrawnUiModel.TopBanner.Descriptive,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = descriptive.backgroundColor,
                shape = RoundedCornerShape(
                    topStart = TalaTheme.spacerDimensions.large,
                    topEnd = TalaTheme.spacerDimensions.large
                )
            )
            .padding(
                horizontal = TalaTheme.spacerDimensions.large,
                vertical = TalaTheme.spacerDimensions.medium
            ),
    ) {
        // The text is centred across the full inner width, and its colour is fixed to TextOnButton
        // whatever background colour the model supplies.
        TalaText.OverlineText(
            text = descriptive.description.text,
            color = TalaTextColor.TextOnButton,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun TopBannerTag(
    tag: LpsDrawnUiModel.TopBanner.Tag
) {
    // The tag type picks the variant (Primary or Error), while both use the Flag style and the
    // same description text.
    when (tag.type) {
        LpsDrawnUiModel.TopBanner.Tag.TagType.PRIMARY -> {
            TalaTag.Primary(
                style = TagStyle.Flag,
                text = tag.description.text
            )
        }

        LpsDrawnUiModel.TopBanner.Tag.TagType.ERROR -> {
            TalaTag.Error(
                style = TagStyle.Flag,
                text = tag.description.text
            )
        }
    }
}

/**
 * Previews both forms, stacked with extra-large spacing, in light and dark themes. Only the
 * PRIMARY tag type is shown.
 */
@PreviewLightDark
@Composable
private fun LpsDrawnTopBannerPreview() {
    TalaTheme {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacerDimensions.extraLarge)) {
            LpsDrawnTopBanner(
                topBanner = LpsDrawnUiModel.TopBanner.Descriptive(
                backgroundColor = TalaTextColor.Error.color,
                description = StringDisplayText("Late fee applied")
            ))
            LpsDrawnTopBanner(
                topBanner = LpsDrawnUiModel.TopBanner.Tag(
                    description = StringDisplayText("Past Due"),
                    type = LpsDrawnUiModel.TopBanner.Tag.TagType.PRIMARY
                )
            )
        }
    }
}
