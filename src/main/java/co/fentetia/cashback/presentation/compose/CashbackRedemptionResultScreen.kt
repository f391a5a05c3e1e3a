/*
 * Shows the outcome of a cashback redemption as a full-screen layout. The layout is driven
 * entirely by one RedemptionResultUiState and three click callbacks.
 * CashbackRedemptionResultScreen stacks a close header, a weighted content area, the action
 * buttons and an optional wallet disclaimer. Header, ContentSection and Buttons hold no state of
 * their own and read only what is passed down to them. Nullable fields decide what appears: a null
 * redemptionAmount hides the amount line, and a null secondaryCtaText hides the second button.
 * Three previews send success, pending and error states through a shared Preview wrapper.
 */
package co.fentetia.cashback.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.fentetia.cashback.presentation.model.ProcessCashbackUiState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import mx.com.tala.R

/**
 * Edge length of the result image, turned into dp through IconSize.dp in ContentSection.
 */
internal const val IconSize = 88f

/**
 * Stateless: the caller supplies the state and handles every click. The modifier reaches only the
 * outermost column.
 */
@Composable
internal fun CashbackRedemptionResultScreen(
    uiState: ProcessCashbackUiState.RedemptionResultUiState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // systemBarsPadding keeps the close button at the top and the disclaimer at the bottom clear
    // of the status and navigation bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        Header(onCloseClick)
        // weight(1f) gives this column all the height left after the header, buttons and
        // disclaimer are measured, which pushes the buttons toward the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Takes 20% of the weighted column's height, so with 600dp left over the content
            // starts 120dp down.
            Spacer(modifier = Modifier.fillMaxHeight(0.2f))
            ContentSection(uiState)
        }
        Buttons(
            uiState = uiState,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
            modifier = Modifier.padding(Dimensions.Spacers.screenPadding),
        )
        // The disclaimer sits below the padded button column and spans the full width. Its
        // trailing spacer adds a bottom gap only while the disclaimer is shown.
        if (uiState.isWalletDisclaimerVisible) {
            TalaText.Text(
                text = stringResource(R.string.wallet_disclaimer),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            TalaSpacer.VerticalSpacer()
        }
    }
}

@Composable
private fun Header(onCloseClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Aligned to the end of a full-width Box, so the close control sits at the trailing edge
        // whatever the screen width.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_app_circle_close),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun ContentSection(uiState: ProcessCashbackUiState.RedemptionResultUiState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.Spacers.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillHeight scales the drawable to the full 88dp height while keeping its aspect ratio.
        Image(
            painter = painterResource(uiState.imageResourceId),
            contentDescription = null,
            modifier = Modifier.size(IconSize.dp),
            contentScale = ContentScale.FillHeight,
        )
        TalaSpacer.HorizontalSpacer()
        // The amount and its tiny spacer appear or vanish together. When redemptionAmount is null,
        // as in the error preview, the title follows straight after the spacer below the image.
        uiState.redemptionAmount?.let {
            TalaText.BodyText(
                text = it.getText(),
                color = TalaTextColor.Teal,
            )
            TalaSpacer.TinySpacer()
        }
        // Title and description are always drawn, so every state must supply them.
        TalaText.OverlineText(
            text = uiState.title.getText(),
        )
        TalaSpacer.TinySpacer()
        TalaText.Text(
            text = uiState.description.getText(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun Buttons(
    uiState: ProcessCashbackUiState.RedemptionResultUiState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The primary action is always present and takes the full width of the padded column.
        TalaButtons.DebouncedTextButton(
            text = uiState.primaryCtaText.getText(),
            modifier = Modifier.fillMaxWidth(),
            onClick = onPrimaryButtonClick,
        )
        // The spacer is drawn only inside this branch, so a single-button state has no extra gap
        // under the primary button.
        uiState.secondaryCtaText?.let {
            TalaSpacer.VerticalSpacer()
            TalaButtons.PaddedButton(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                onClick = onSecondaryButtonClick,
            )
        }
    }
}

@Composable
@Preview
private fun SuccessPreview() {
    Preview(
        uiState = ProcessCashbackUiState.RedemptionResultUiState(
            imageResourceId = R.drawable.img_redemption_success,
            redemptionAmount = StringDisplayText("₱250"),
            title = StringDisplayText("Redemption Successful!"),
            description = StringDisplayText(
                "Your cashback has been successfully redeemed and will reflect in your account within 24-48 hours.",
            ),
            primaryCtaText = StringDisplayText("Got it!"),
            secondaryCtaText = null,
            isWalletDisclaimerVisible = true,
        ),
    )
}

/**
 * Same as the success state, except for the pending image and title, and the disclaimer is hidden.
 */
@Composable
@Preview
private fun PendingPreview() {
    Preview(
        uiState = ProcessCashbackUiState.RedemptionResultUiState(
            imageResourceId = R.drawable.img_redemption_pending,
            redemptionAmount = StringDisplayText("₱250"),
            title = StringDisplayText("Redemption Pending..."),
            description = StringDisplayText(
                "Your cashback has been successfully redeemed and will reflect in your account within 24-48 hours.",
            ),
            primaryCtaText = StringDisplayText("Got it!"),
            secondaryCtaText = null,
            isWalletDisclaimerVisible = false,
        ),
    )
}

/**
 * Error state: a warning icon, no amount line, and two buttons, retry and dismiss.
 */
@Composable
@Preview
private fun ErrorPreview() {
    Preview(
        uiState = ProcessCashbackUiState.RedemptionResultUiState(
            imageResourceId = R.drawable.ic_common_warning_orange_500,
            redemptionAmount = null,
            title = StringDisplayText("You’re cashback wasn’t redeemed"),
            description = StringDisplayText("Don’t worry—your cashback is safe. Please try again."),
            primaryCtaText = StringDisplayText("Try again"),
            secondaryCtaText = StringDisplayText("Not now"),
            isWalletDisclaimerVisible = false,
        ),
    )
}

/**
 * Wraps the screen in TalaTheme and passes no-op callbacks, so the previews render without any
 * navigation or handlers.
 */
@Composable
private fun Preview(uiState: ProcessCashbackUiState.RedemptionResultUiState) {
    TalaTheme {
        CashbackRedemptionResultScreen(
            uiState = uiState,
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
            onCloseClick = {},
        )
    }
}
