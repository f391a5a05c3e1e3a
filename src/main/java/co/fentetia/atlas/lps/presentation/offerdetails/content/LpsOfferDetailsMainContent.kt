/*
 * Renders an offer details screen in Compose from an LpsOfferDetailsUiModel: a scrollable top area
 * with an optional subtitle, the amount, a rounded benefits card and a cover image, above a
 * continue button that stays at the bottom. Data flows one way, from the model down through the
 * private composables. The only callback is onContinueClick, passed to the button. The model's
 * usesBoldStyle flag picks the text styles for the amount, the card title and every item
 * description together.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.content

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.lps.presentation.offerdetails.model.LpsOfferDetailsUiActions
import co.fentetia.atlas.lps.presentation.offerdetails.model.LpsOfferDetailsUiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.text

/**
 * Used in ItemDescription as the radius of each bullet circle, in dp converted to pixels at draw
 * time.
 */
private val strokeWidth = 3.dp

@Suppress("LongMethod")
@Composable
fun LpsOfferDetailsMainContent(
    uiModel: LpsOfferDetailsUiModel,
    uiActions: LpsOfferDetailsUiActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Palette.White.base),
    ) {
        // weight(1f) gives the top section whatever height is left after the bottom section is
        // measured, so the button stays pinned while only the top content scrolls.
        LpsOfferDetailsTopSection(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            uiModel = uiModel,
        )
        // The bottom section takes only the height of its content, so the weighted top section
        // gets the rest.
        LpsOfferDetailsBottomSection(
            modifier = Modifier.wrapContentHeight(),
            uiModel = uiModel,
            uiActions = uiActions,
        )
    }
}

@Composable
private fun LpsOfferDetailsTopSection(
    uiModel: LpsOfferDetailsUiModel,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered here, so the scroll position survives recomposition of this
    // section.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(Palette.White.base)
            .padding(horizontal = Dimensions.Spacers.xLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The subtitle resource is looked up only when showSubTitle is true; otherwise nothing
        // takes its place and the amount comes first.
        if (uiModel.showSubTitle) {
            TalaText.HeadlineText(
                text = stringResource(uiModel.subTitleRes),
                modifier = Modifier.padding(vertical = Dimensions.Spacers.small),
            )
        }

        // The same amount string is shown either way; only the text style changes with
        // usesBoldStyle.
        if (uiModel.usesBoldStyle) {
            TalaText.HeadlineText(
                text = uiModel.amount,
                modifier = Modifier.padding(top = Dimensions.Spacers.small),
            )
        } else {
            TalaText.BodyText(
                text = uiModel.amount,
                modifier = Modifier.padding(top = Dimensions.Spacers.small),
            )
        }

        LpsOfferDetailsBenefitsSection(
            uiModel = uiModel,
            modifier = Modifier.padding(top = Dimensions.Spacers.medium),
        )

        Image(
            painter = painterResource(uiModel.coverImage),
            contentDescription = "Offer Details",
            modifier = Modifier
                .padding(top = Dimensions.Spacers.xxLarge),
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun LpsOfferDetailsBottomSection(
    uiModel: LpsOfferDetailsUiModel,
    uiActions: LpsOfferDetailsUiActions,
    modifier: Modifier = Modifier,
) {
    // Box with centred content keeps the full-width button centred inside the horizontal and
    // vertical padding.
    Box(
        modifier = modifier.padding(horizontal = Dimensions.Spacers.xLarge, vertical = Dimensions.Spacers.medium),
        contentAlignment = Alignment.Center,
    ) {
        // The label is resolved from a resource id in the model, so the model holds no localized
        // text.
        val continueButtonText = stringResource(uiModel.continueButtonRes)
        TalaButtons.DebouncedTextButton(
            onClick = uiActions.onContinueClick,
            modifier = Modifier.fillMaxWidth(),
            text = continueButtonText,
        )
    }
}

@Composable
private fun LpsOfferDetailsBenefitsSection(
    uiModel: LpsOfferDetailsUiModel,
    modifier: Modifier = Modifier,
) {
    // clip comes before background so the light fill is drawn with rounded corners; in the other
    // order the fill would have square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Dimensions.Radius.medium))
            .background(Palette.Bone.light),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(Dimensions.Spacers.medium),
        ) {
            // Bold style uses a title-sized card heading, otherwise a subtitle-sized one. Both get
            // the same bottom padding.
            if (uiModel.usesBoldStyle) {
                TalaText.TitleText(
                    text = stringResource(uiModel.cardTitleRes),
                    modifier = Modifier.padding(bottom = Dimensions.Spacers.medium),
                )
            } else {
                TalaText.SubtitleText(
                    text = stringResource(uiModel.cardTitleRes),
                    modifier = Modifier.padding(bottom = Dimensions.Spacers.medium),
                )
            }
            // The list adds its own small top padding on top of the heading's bottom padding.
            LpsOfferDetailsBenefitsList(
                uiModel = uiModel,
                modifier = Modifier.padding(top = Dimensions.Spacers.small),
            )
        }
    }
}

@Composable
private fun LpsOfferDetailsBenefitsList(
    uiModel: LpsOfferDetailsUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Each item gets a header row, its description and a trailing spacer, in model order. The
        // spacer follows the last item too. An item with neither icon nor title still gets an
        // empty header row before its description.
        uiModel.items.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is optional. When present it is tinted black at extra-small size with a
                // small gap before the title.
                item.icon?.let { icon ->
                    TalaIcons.Icon(
                        resource = icon,
                        size = TalaIconSize.XSmall,
                        modifier = Modifier.padding(end = Dimensions.Spacers.xSmall),
                        color = Palette.Black.base,
                    )
                }
                // The title's tiny spacer sits inside the row after the title, so it is added only
                // when a title exists.
                item.title?.let { title ->
                    TalaText.SubtitleText(text = title.text)
                    TalaSpacer.TinySpacer()
                }
            }

            ItemDescription(
                item = item,
                usesBoldStyle = uiModel.usesBoldStyle,
                hasBullet = uiModel.hasBullets,
                // items with an icon are indented to line up with the title
                modifier = if (item.icon != null) {
                    Modifier.padding(start = Dimensions.Spacers.large)
                } else {
                    // Without an icon there is nothing to line up with, so the description takes
                    // the full width with no start padding.
                    Modifier.fillMaxWidth()
                },
            )

            TalaSpacer.VerticalSpacer()
        }
    }
}

@Composable
private fun ItemDescription(
    item: LpsOfferDetailsUiModel.OfferItem,
    usesBoldStyle: Boolean,
    hasBullet: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // hasBullets comes from the model rather than the item, so either every description in the
        // list has a bullet or none does.
        if (hasBullet) {
            Canvas(
                modifier = Modifier
                    .padding(end = Dimensions.Spacers.small)
                    .size(3.dp),
            ) {
                // drawCircle centres on the canvas by default, so the bullet sits in the middle of
                // its 3.dp box.
                drawCircle(
                    color = Palette.DarkGreen.medium,
                    radius = strokeWidth.toPx(),
                )
            }
        }

        // Bold style shows descriptions as subtitle text and the regular style as smaller label
        // text, matching the card title choice above.
        if (usesBoldStyle) {
            TalaText.SubtitleText(text = item.description.text)
        } else {
            TalaText.LabelText(text = item.description.text)
        }
    }
}

@Composable
private fun LpsOfferDetailsMainContentPreview(
    uiModel: LpsOfferDetailsUiModel,
) {
    // Wraps the screen in TalaTheme with empty actions and full-size layout, so it can render
    // without a real action handler.
    TalaTheme {
        LpsOfferDetailsMainContent(
            uiModel = uiModel,
            uiActions = LpsOfferDetailsUiActions.emptyActions,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
