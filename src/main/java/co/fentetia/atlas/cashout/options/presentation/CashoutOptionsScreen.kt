/*
 * Shows a screen of cashout options built from a CashoutOptionsUiState, and reports user taps back
 * as CashoutOptionsUiAction events through a single onEvent callback. CashoutOptionsScreen lays
 * out the scaffold, the top bar and a lazy list, and passes each option to CashoutOptionItem.
 * CashoutOptionItem draws a clickable card with an icon, a title and a fee line built by
 * TransferFee. These composables keep no state of their own: all displayed data comes from the ui
 * state, and all interaction leaves as events, so the caller owns navigation and selection.
 */
package co.fentetia.atlas.cashout.options.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText

/**
 * Sample state with two options, one marked isNew, so both the badged and the plain card layouts
 * can be seen side by side.
 */
@Composable
private fun CashoutOptionsScreenPreview() = TalaTheme {
    CashoutOptionsScreen(
        uiState = CashoutOptionsUiState(
            title = ResourceDisplayText(mx.com.tala.R.string.cashout_options_header),
            options = listOf(
                CashoutOptionItemUiState(
                    icon = (mx.com.tala.R.drawable.ic_atlas_icon),
                    type = CashoutOptionType.BANKS,
                    title = ResourceDisplayText(mx.com.tala.R.string.cashout_options_method_bank),
                    fee = ResourceDisplayText(mx.com.tala.R.string.cashout_options_method_transfer_fee),
                    isNew = false
                ),
                CashoutOptionItemUiState(
                    icon = (mx.com.tala.R.drawable.ic_atlas_icon),
                    type = CashoutOptionType.OTC,
                    title = ResourceDisplayText(mx.com.tala.R.string.cashout_options_method_oxxo),
                    fee = ResourceDisplayText(mx.com.tala.R.string.cashout_options_method_transfer_fee),
                    isNew = true
                )
            ),
        ),
        onEvent = {}
    )
}

/**
 * Back navigation and option selection both go out through onEvent. The top bar title reads
 * uiState.title, but the headline below reads the header string resource directly, so changing
 * uiState.title does not change the headline.
 */
@Composable
fun CashoutOptionsScreen(
    uiState: CashoutOptionsUiState,
    onEvent: (CashoutOptionsUiAction) -> Unit
) = TalaScaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
        TalaTopAppBar.TopAppBar(
            title = uiState.title.getText(),
            onNavigationClick = { onEvent(CashoutOptionsUiAction.OnBackClicked) },
        )
    },
    containerColor = Palette.White.pure,
) { innerPadding ->
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(Dimensions.Spacers.extraLarge)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium)
    ) {
        TalaText.Headline(
            stringResource(mx.com.tala.R.string.cashout_options_header)
        )
        LazyColumn(
            contentPadding = PaddingValues(vertical = Dimensions.Spacers.medium),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.large)
        ) {
            // Items are keyed by option type, so each CashoutOptionType may appear at most once in
            // uiState.options. LazyColumn needs unique keys, so a list with two BANKS entries
            // would fail at runtime. Each click lambda captures its own option.type, so the event
            // names the card that was tapped.
            items(
                uiState.options,
                key = { it.type }
            ) { option ->
                CashoutOptionItem(
                    option = option,
                    onOptionClick = {
                        onEvent(
                            CashoutOptionsUiAction.OnOptionSelected(option.type)
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun CashoutOptionItem(
    option: CashoutOptionItemUiState,
    onOptionClick: () -> Unit
) = TalaCard.Clickable(
    onClick = onOptionClick,
    title = if (option.isNew) {
        // The card title acts as a "new" badge: only options with isNew set get this text.
        stringResource(mx.com.tala.R.string.cashout_options_method_new)
    } else {
        // A null title leaves the card without a header row.
        null
    },
    content = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.large),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                horizontal = Dimensions.Spacers.medium,
                vertical = Dimensions.Spacers.extraLarge
            ),
        ) {
            // The icon is decorative, so its content description is null. The modifiers apply in
            // order: size, then clip and background, then padding. This makes the circle the full
            // huge size, with the drawable inset by medium spacing inside it.
            Image(
                painter = painterResource(option.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimensions.Spacers.huge)
                    .clip(CircleShape)
                    .background(Palette.White.muted)
                    .padding(Dimensions.Spacers.medium)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium)
            ) {
                TalaText.Title(
                    text = option.title.getText(),
                )
                // Shows the fee label and then this option's fee text.
                TransferFee(option.fee)
            }
        }
    }
)

/**
 * Builds one annotated string with two spans, both based on body1: the fixed label in strong dark
 * green, then the fee value in regular dark green.
 */
@Composable
fun TransferFee(fee: DisplayText) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            TalaTheme.typography.body1.copy(
                color = Palette.DarkGreen.strong
            ).toSpanStyle()
        ) {
            append(stringResource(mx.com.tala.R.string.cashout_options_method_transfer_fee_lable))
        }
        withStyle(
            TalaTheme.typography.body1.copy(
                color = Palette.DarkGreen.regular
            ).toSpanStyle()
        ) {
            // The two spans are joined with no gap, so this leading space is what separates the
            // fee value from the label.
            append(" " + fee.getText())
        }
    }
    // Start alignment keeps the fee line flush with the option title above it in the same column.
    TalaText.AnnotatedTitleText(
        text = annotatedString,
        textAlign = TextAlign.Start
    )
}
