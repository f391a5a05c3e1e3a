/*
 * Renders the top block of a line summary screen from one LpsLineSummaryUiModel: a card of label
 * and value rows with an optional credits line, then an optional "powered by" logo, then a list of
 * extra information entries. LpsLineSummaryTopSection is the only public entry point, and the
 * private composables below it each draw one part of the same model. The onOpenUrl callback is
 * passed down only to the extra information links, which are the only clickable elements here.
 * Optional parts are left out when their field is null or equals the EmptyDisplayText sentinel.
 */
package co.fentetia.atlas.lps.presentation.linesummary.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel
import co.fentetia.components.content.ContentWithBottomShadow
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.messages.TooltipMessage
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.text

@Composable
fun LpsLineSummaryTopSection(uiModel: LpsLineSummaryUiModel, onOpenUrl: (String) -> Unit, modifier: Modifier = Modifier) {
    ContentWithBottomShadow(modifier = modifier, content = {
        TalaSurface.screenSurface(modifier = Modifier.fillMaxWidth()) {
            // The order of children in this column sets the on-screen order: amounts card, then
            // logo, then extra information. The large bottom padding ends the surface below the
            // last entry.
            Column(modifier = Modifier.fillMaxWidth().padding(bottom = spacerDimensions.large)) {
                LpsLineSummaryTopAmountInformation(uiModel, modifier = Modifier.fillMaxWidth())

                // The logo row is drawn only when poweredByLogo is non-null. Its small bottom
                // padding separates it from the extra information below.
                uiModel.poweredByLogo?.let { poweredByLogo ->
                    LpsLineSummaryLogo(poweredByLogo, modifier = Modifier.fillMaxWidth().padding(bottom = Dimensions.Spacers.small))
                }

                LpsLineSummaryTopExtraInformation(uiModel, onOpenUrl, modifier = Modifier.fillMaxWidth())
            }
        }
    })
}

@Composable
private fun LpsLineSummaryLogo(logo: LpsLineSummaryUiModel.PoweredByLogo, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TalaText.TitleText(text = logo.text.text, color = TalaTextColor.HelperText)
        TalaSpacer.WidthSpacer()
        // The image reuses the logo's caption as its content description, so screen readers
        // announce the same words shown beside it.
        Image(painter = painterResource(logo.icon), contentDescription = logo.text.text)
    }
}

@Composable
private fun LpsLineSummaryTopAmountInformation(uiModel: LpsLineSummaryUiModel, modifier: Modifier = Modifier) {
    // The large padding is chained onto the caller's modifier before the card is drawn, so it
    // works as an outer margin around the card. The medium padding on the inner column insets the
    // rows inside the card.
    TalaSurface.boneCard(modifier = modifier.padding(Dimensions.Spacers.large)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimensions.Spacers.medium),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.large)
        ) {
            // Each LabelWithValue becomes one row, in list order, with large spacing between rows.
            // An empty list leaves only the credits line, if there is one.
            uiModel.amountsInfo.forEach {
                LpsLineSummaryTopAmountInformationItem(it, modifier = Modifier.fillMaxWidth())
            }

            // The credits row appears whenever creditsInfo is not equal to EmptyDisplayText.
            if (uiModel.creditsInfo != EmptyDisplayText) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.extraSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TalaIcons.Icon(
                        resource = TalaIconResource.Interest,
                        size = TalaIconSize.XSmall,
                        color = Palette.Teal.dark
                    )
                    TalaText.TitleText(text = uiModel.creditsInfo.text, color = TalaTextColor.SecondaryClickable)
                }
            }
        }
    }
}

@Composable
private fun LpsLineSummaryTopAmountInformationItem(item: LpsLineSummaryUiModel.LabelWithValue, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The flag is remembered with item as its key, so it is read again only when a
            // different item arrives. Both the label and the value use it: true gives Overline
            // text, false gives Caption text.
            val isInBold = remember(item) { item.areDataInBold }
            // weight(1f) gives the label group the width left over after the value is measured,
            // which keeps the value at the row's end.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(spacerDimensions.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isInBold) {
                    TalaText.OverlineText(text = item.label.text)
                } else {
                    TalaText.CaptionText(text = item.label.text)
                }
                // The info icon with its tooltip follows the label only when labelTooltip is not
                // EmptyDisplayText.
                BuildAmountInformationTooltipContent(item.labelTooltip)
            }

            if (isInBold) {
                TalaText.OverlineText(text = item.value.text)
            } else {
                TalaText.CaptionText(text = item.value.text)
            }
        }
    }
}

@Composable
private fun BuildAmountInformationTooltipContent(tooltipText: DisplayText) {
    if (tooltipText != EmptyDisplayText) {
        TooltipMessage.Tooltip(
            content = { TalaIcons.Icon(resource = TalaIconResource.InfoCircle, size = TalaIconSize.XSmall) },
            tooltipText = tooltipText.text,
            backgroundColor = Palette.DarkGreen.tooltipBackground,
            tooltipTextColor = TalaTextColor.White,
            modifier = Modifier,
        )
    }
}

@Composable
private fun LpsLineSummaryTopExtraInformation(uiModel: LpsLineSummaryUiModel, onOpenUrl: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.large)
    ) {
        // Each entry gets its own padded column, with its parts in a fixed order: icon, title,
        // description, link. Any part that is absent is skipped.
        uiModel.extraInfo.forEach { info ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimensions.Spacers.extraLarge)) {
                info.topIcon?.let {
                    // contentDescription is null, so accessibility services treat the top icon as
                    // decorative.
                    Image(painter = painterResource(id = it), contentDescription = null)
                }
                if (info.title != EmptyDisplayText) {
                    TalaText.DisplayText(info.title.text)
                }
                if (info.description != EmptyDisplayText) {
                    // The small spacer is added only together with the description. It separates
                    // the description from whatever sits above it, even when no title is shown.
                    Spacer(modifier = Modifier.height(Dimensions.Spacers.small))
                    TalaText.Text(info.description.text)
                }
                // The check is made on the link's text, not its URL. A link that has text but no
                // URL is still shown in the clickable colour.
                if (info.additionalInfo.text != EmptyDisplayText) {
                    val additionalInfo = info.additionalInfo
                    TalaText.DisplayText(
                        text = additionalInfo.text.text,
                        // Only links with a URL react to clicks
                        modifier = additionalInfo.url?.let { url ->
                            Modifier.clickable { onOpenUrl(url) }
                        } ?: Modifier,
                        color = TalaTextColor.PrimaryClickable
                    )
                }
            }
        }
    }
}

@Composable
private fun LpsLineSummaryTopSectionPreview(uiModel: LpsLineSummaryUiModel) {
    TalaComposeTheme {
        // onOpenUrl is a no-op here, so taps on links in this preview do nothing.
        LpsLineSummaryTopSection(uiModel = uiModel, onOpenUrl = {}, modifier = Modifier.fillMaxWidth())
    }
}
