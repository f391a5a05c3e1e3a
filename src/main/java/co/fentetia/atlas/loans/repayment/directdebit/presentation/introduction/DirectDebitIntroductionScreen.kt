/*
 * Draws the direct-debit introduction screen: a scrolling column with a header, the account
 * details taken from the UI state, and start and learn-more actions. All of it sits inside a
 * ConstraintLayout so that a loading or error overlay can cover the column.
 * DirectDebitIntroductionScreen hands its callbacks down to each section. The uiState supplies the
 * account holder, bank and CLABE values plus the isLoading and isError flags. AuxiliaryBox pins an
 * opaque white box to the layout's top and bottom, hiding whatever is underneath.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitCloseButton
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitErrorComponent
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.LocalTalaTypography
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText

import mx.com.tala.R

@Composable
fun DirectDebitIntroductionScreen(
    uiState: DirectDebitIntroductionUiState,
    onCloseClick: () -> Unit,
    onStartClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onChooseOtherMethodClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    TalaComposeTheme {
        ConstraintLayout(Modifier.fillMaxWidth()) {
            // Both references are created up front, but each is bound to a composable only when
            // its overlay is actually composed.
            val (loadingRef, errorRef) = createRefs()

            // The content is composed before the overlays, so any overlay composed afterwards is
            // drawn above it.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                TopSection(onCloseClick = onCloseClick, onHelpClick = onHelpClick)

                AccountDetails(
                    accountHolder = uiState.accountHolder,
                    bank = uiState.bank,
                    clabe = uiState.clabe,
                )

                BottomSection(onStartClick = onStartClick, onLearnMoreClick = onLearnMoreClick)
            }

            // The two flags are checked independently, so both overlays can appear at once; the
            // error overlay is composed last and is therefore the visible one.
            if (uiState.isLoading) {
                AuxiliaryBox(loadingRef) {
                    ScreenLoadingPlaceholder()
                }
            }
            if (uiState.isError) {
                AuxiliaryBox(errorRef) {
                    // onCloseClick is shared with the close button, so closing from the error
                    // state and closing from the top bar run the same callback.
                    DirectDebitErrorComponent(
                        onChooseOtherMethodClick,
                        onCloseClick,
                    )
                }
            }
        }
    }
}

// Full-size overlay drawn above the scrollable content.
@Composable
fun ConstraintLayoutScope.AuxiliaryBox(
    auxiliaryBoxLayoutRef: ConstrainedLayoutReference,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        Modifier.fillMaxWidth().constrainAs(auxiliaryBoxLayoutRef) {
            // Linking both the top and bottom edges to the parent, together with
            // fillToConstraints, stretches the box across the layout's full height. The white
            // background then hides the content behind it.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
        }.background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun TopSection(
    onCloseClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    Box(Modifier.fillMaxWidth()) {
        // Wrapping everything in a Box lets the close button sit over the top of the centered
        // column instead of taking a row of its own.
        DirectDebitCloseButton(onCloseClick)
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = Spacers.Large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(painterResource(R.drawable.dd_introduction), null)

            Spacer(modifier = Modifier.height(Spacers.Medium))

            TalaText.HeadlineText(
                stringResource(R.string.dd_introduction_header),
                Modifier.fillMaxWidth().padding(horizontal = Spacers.XLarge)
            )

            Spacer(modifier = Modifier.height(Spacers.Medium))

            TalaText.BodyText(
                stringResource(R.string.dd_introduction_subtitle),
                Modifier.fillMaxWidth().padding(horizontal = Spacers.XLarge)
            )

            Spacer(modifier = Modifier.height(Spacers.Small))

            SubtitleWithHelpLink(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacers.XLarge),
                onHelpClick = onHelpClick,
            )
        }
    }
}

@Composable
fun SubtitleWithHelpLink(
    modifier: Modifier = Modifier,
    onHelpClick: () -> Unit,
) {
    // The strings and typography are read here because remember's calculation block cannot make
    // composable calls.
    val subtitle = stringResource(R.string.dd_introduction_subtitle_2)
    val orange = stringResource(R.string.dd_introduction_learn_more_here)
    val typography = LocalTalaTypography.current
    // remember has no keys, so the annotated string is built once and then reused across
    // recompositions.
    val annotatedString = remember {
        buildAnnotatedString {
            // The link text is appended directly after the subtitle, with nothing inserted between
            // the two.
            withStyle(typography.body1.toSpanStyle()) {
                append(subtitle)
            }
            // Opens a "help" string annotation that covers the link text and is closed by pop()
            // below.
            pushStringAnnotation(
                "help",
                "",
            )
            // Tapping the link runs onHelpClick, and the text is drawn in the action-link style
            // recoloured to the primary orange.
            withLink(
                LinkAnnotation.Clickable(
                    "help",
                    TextLinkStyles(
                        typography.actionLink.copy(
                            color = Palette.Orange.Primary
                        ).toSpanStyle()
                    )
                ) { onHelpClick() }
            ) {
                append(orange)
            }
            pop()
            toAnnotatedString()
        }
    }

    TalaText.AnnotatedText(
        annotatedString,
        modifier,
    )
}

@Composable
fun AccountDetails(
    accountHolder: String,
    bank: String,
    clabe: String,
) {
    // Padding applied before the background leaves an outer margin outside the bone-coloured card.
    // The margin is XLarge on the start, top and end, with none at the bottom. Padding applied
    // after the background insets the content by Medium inside the card.
    Column(
        Modifier.fillMaxWidth()
            .padding(start = Spacers.XLarge, top = Spacers.XLarge, end = Spacers.XLarge)
            .background(Palette.Bone.Light, RoundedCornerShape(Spacers.Medium))
            .padding(Spacers.Medium),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.Top)
    ) {
        TalaText.TitleText(stringResource(R.string.dd_account_details))

        AccountDetailsRow(
            label = R.string.dd_account_holder,
            value = accountHolder,
        )
        AccountDetailsRow(
            label = R.string.dd_bank,
            value = bank,
        )
        AccountDetailsRow(
            label = R.string.dd_clabe,
            value = clabe,
        )
    }
}

/**
 * The label is a string resource id, resolved with stringResource; the value is shown as given.
 */
@Composable
fun AccountDetailsRow(
    label: Int,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        TalaText.BodyText(stringResource(label))
        // The weighted spacer pushes the value to the right edge. The value's start padding keeps
        // at least a Medium gap when the label is long.
        Spacer(modifier = Modifier.weight(1f))
        TalaText.BodyText(value, Modifier.padding(start = Spacers.Medium))
    }
}

@Composable
fun BottomSection(
    onStartClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    // The buttons are inset by XXLarge, slightly more than the footer text's XLarge, and Large
    // spacers separate the blocks.
    Column {
        Spacer(modifier = Modifier.height(Spacers.Large))
        TalaText.BodyText(
            stringResource(R.string.dd_introduction_footer),
            Modifier.fillMaxWidth().padding(horizontal = Spacers.XLarge)
        )
        Spacer(modifier = Modifier.height(Spacers.Large))
        TalaButtons.PrimaryButton(
            ResourceDisplayText(R.string.dd_start),
            onStartClick,
            Modifier.fillMaxWidth().padding(horizontal = Spacers.XXLarge)
        )
        Spacer(modifier = Modifier.height(Spacers.Small))
        TalaButtons.TextButton(
            ResourceDisplayText(R.string.dd_learn_more),
            onLearnMoreClick,
            Modifier.fillMaxWidth().padding(horizontal = Spacers.XXLarge)
        )
        Spacer(modifier = Modifier.height(Spacers.Large))
    }
}

/**
 * Renders the screen with no-op callbacks, so only the state passed in affects what is shown.
 */
@Composable
@Preview
private fun Preview(
    uiState: DirectDebitIntroductionUiState,
) {
    DirectDebitIntroductionScreen(
        uiState = uiState,
        onCloseClick = {},
        onStartClick = {},
        onLearnMoreClick = {},
        onChooseOtherMethodClick = {},
        onHelpClick = {},
    )
}
