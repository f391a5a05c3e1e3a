/*
 * Renders a payment card: a warning tag with a banner string, a main section wrapped in a loading
 * indicator, and an optional clickable details row at the bottom. PtpCardUiState decides which
 * texts appear, whether the loader shows and whether the details row exists. Every user action
 * goes out through the single onEvent callback of PtpCardUiEvents as a PtpCardUiEvents.Event
 * value. The two sample states below feed the previews, and the first is also the default state of
 * PtpCardContent.
 */
package co.fentetia.ptp.cards.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions.Elevations
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TagAlignment
import co.fentetia.m3.theme.models.TagColor
import co.fentetia.m3.theme.models.TagModel
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import mx.com.tala.R

/**
 * Sample state with both flags on, so the late-fee label and the details row are both rendered;
 * also the default uiState of PtpCardContent.
 */
val lateFeeUiState = PtpCardUiState(
    dueDateTitle = StringDisplayText(
        "Was due 15 de marzo"
    ),
    amount = StringDisplayText(
        "$4,521.60"
    ),
    lateFeeText = StringDisplayText("A late fee of $4,521.60"),
    shouldShowLateFeeText = true,
    shouldShowDetailsButton = true,
    isLoading = false
)

/**
 * Same texts as lateFeeUiState, but with both flags off, so lateFeeText is set and still never
 * shown, and the card gets no bottom section.
 */
val noLateFeeUiState = PtpCardUiState(
    dueDateTitle = StringDisplayText(
        "Was due 15 de marzo"
    ),
    amount = StringDisplayText(
        "$4,521.60"
    ),
    lateFeeText = StringDisplayText("A late fee of $4,521.60"),
    shouldShowLateFeeText = false,
    shouldShowDetailsButton = false,
    isLoading = false
)


/**
 * Renders the card with the late-fee label and the details row visible.
 */
@Composable
private fun PreviewPtpCardContent() {
    TalaTheme {
        PtpCardContent(
            uiState = lateFeeUiState
        )
    }
}

/**
 * Renders the card with neither the late-fee label nor the details row.
 */
@Composable
private fun PreviewPtpLoanCardContentWithFactory() {
    TalaTheme {
        PtpCardContent(
            uiState = noLateFeeUiState
        )
    }
}

/**
 * The card's mainAction and footerAction are empty, so taps on the card itself do nothing; events
 * come only from the two buttons and the details row. The default uiEvents discards every event.
 */
@Composable
fun PtpCardContent(
    modifier: Modifier = Modifier,
    uiState: PtpCardUiState = lateFeeUiState,
    uiEvents: PtpCardUiEvents = PtpCardUiEvents { }
) {
    // The caller's modifier is applied here to the whole card, after fillMaxWidth is added.
    TalaCard.render(
        modifier = modifier.fillMaxWidth(),
        elevation = Elevations.card,
        mainAction = {},
        footerAction = {},
        tagModel = TagModel(
            text = ResourceDisplayText(
                R.string.ptp_card_banner_text
            ),
            textColor = TalaTextColor.White,
            textStyle = TalaTextStyle.Body1,
            tagColor = TagColor.WARNING,
            tagInnerPadding = PaddingValues(
                Spacers.contentPadding,
                Spacers.tagVerticalPadding,
                Spacers.contentPadding,
                Spacers.tagVerticalPadding
            ),
            tagAlignment = TagAlignment.LEFT
        ),
        mainContent = {
            // The main content is wrapped so the loader can be shown while loading
            TalaProgressIndicator.IndicatorWithContent(uiState.isLoading) {
                // Gets a fresh Modifier.fillMaxWidth instead of the caller's modifier, because
                // that one is already applied to the card.
                MainContent(
                    uiState = uiState,
                    uiEvents = uiEvents,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        bottomContent = if (uiState.shouldShowDetailsButton) {
            { DetailsSection(uiEvents = uiEvents) }
        } else {
            // Passing null rather than an empty lambda leaves the card without a bottom slot when
            // shouldShowDetailsButton is false.
            null
        }
    )
}

/**
 * The whole padded row is the tap target, not just the text or the arrow. The top padding uses
 * sectionSpacing instead of contentPadding to separate the row from the main content.
 */
@Composable
fun DetailsSection(
    uiEvents: PtpCardUiEvents
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacers.contentPadding,
                top = Spacers.sectionSpacing,
                end = Spacers.contentPadding,
                bottom = Spacers.contentPadding
            )
            .clickable {
                // Tapping anywhere in the row sends DetailsClicked, the only event this row emits.
                uiEvents.onEvent(
                    PtpCardUiEvents.Event.DetailsClicked
                )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SpaceBetween keeps this caption at the start of the row and the arrow icon at the end.
        TalaText.CaptionText(
            text = stringResource(mx.com.tala.R.string.ptp_card_view_details),
            color = TalaTextColor.PrimaryClickable
        )
        TalaIcons.Icon(
            resource = TalaIconResource.RightArrow,
            size = TalaIconSize.XSmall
        )
    }
}

@Composable
fun MainContent(
    uiState: PtpCardUiState,
    uiEvents: PtpCardUiEvents,
    modifier: Modifier = Modifier
) {
    // Padding goes after the caller's modifier, so the padding sits inside the full width passed
    // in by PtpCardContent.
    Column(
        modifier = modifier.padding(all = Spacers.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalaText.BodyText(
            text = uiState.dueDateTitle.getText()
        )
        TalaText.OverlineText(
            text = uiState.amount.getText()
        )
        // When the flag is false the label is skipped entirely, so the amount text is followed
        // directly by the spacer.
        if (uiState.shouldShowLateFeeText) {
            TalaText.LabelText(
                text = uiState.lateFeeText.getText()
            )
        }
        TalaSpacer.VerticalSpacer()
        // Emits OnMakePaymentClicked; the secondary button below emits OnHelpWithPaymentClicked,
        // so the handler can tell the two buttons apart by event type.
        TalaButtons.PrimaryButton(
            text = ResourceDisplayText(
                resourceId = R.string.ptp_card_make_payment_button
            ),
            onClick = {
                uiEvents.onEvent(
                    PtpCardUiEvents.Event.OnMakePaymentClicked
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
        TalaSpacer.VerticalSpacer()
        TalaButtons.SecondaryButton(
            text = ResourceDisplayText(
                resourceId = R.string.ptp_card_help_button
            ),
            onClick = {
                uiEvents.onEvent(
                    PtpCardUiEvents.Event.OnHelpWithPaymentClicked
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
