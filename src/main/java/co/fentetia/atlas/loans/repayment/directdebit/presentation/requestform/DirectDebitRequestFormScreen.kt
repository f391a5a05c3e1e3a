/*
 * Renders a direct-debit request form that shows either a full-size loading dialog or, once
 * loaded, a list of content items followed by a confirm button. DirectDebitRequestFormScreen wraps
 * everything in the theme and a scaffold whose top bar forwards close and navigation clicks to
 * uiActions. LoadedState passes the items to ItemsList, which sends each item to Paragraph,
 * RadioButtons or a fixed-height Spacer. Apart from the remembered scroll state, the screen holds
 * no state of its own: all content comes from uiState and all callbacks from uiActions.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.LocalTalaTypography
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaRadioButton
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import mx.com.tala.R

/**
 * Sample content with one plain paragraph, one bulleted paragraph and a radio-button pair, wired
 * to the default actions.
 */
@Composable
private fun DirectDebitRequestFormScreenPreview() {
    DirectDebitRequestFormScreen(
        uiState = DirectDebitRequestFormUiState.Loaded(
            items = listOf(
                DirectDebitRequestFormUiState.Item.Paragraph(
                    texts = listOf(
                        DirectDebitRequestFormUiState.TextWithStyle(text = "Normal text", isBold = false)
                    ).toImmutableList(),
                    showBullet = false,
                    centered = false
                ),
                DirectDebitRequestFormUiState.Item.Paragraph(
                    texts = listOf(
                        DirectDebitRequestFormUiState.TextWithStyle(text = "1. Text with bullet", isBold = false)
                    ).toImmutableList(),
                    showBullet = true,
                    centered = false
                ),
                DirectDebitRequestFormUiState.Item.RadioButtons(
                    uncheckedOption = "Unchecked",
                    checkedOption = "Checked"
                )
            ).toImmutableList()
        ),
        uiActions = DirectDebitRequestFormUiActions.defaultUiActions
    )
}

@Composable
fun DirectDebitRequestFormScreen(
    uiState: DirectDebitRequestFormUiState,
    uiActions: DirectDebitRequestFormUiActions
) {
    TalaTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    onCloseClick = uiActions.onCloseClick,
                    onNavigationClick = uiActions.onNavigationClick
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = Spacers.m)
                    .fillMaxSize()
                    .then(
                        if (uiState !is DirectDebitRequestFormUiState.Loading) {
                            // Scrolling is added only outside Loading, so the full-size loading
                            // dialog keeps the bounded height of the scaffold body instead of
                            // sitting in an unbounded scroll area.
                            Modifier
                                .verticalScroll(rememberScrollState())
                        } else {
                            // An empty Modifier leaves the chain unchanged, so Loading gets
                            // padding and fillMaxSize without scrolling.
                            Modifier
                        }
                    ),
                horizontalAlignment = Alignment.End
            ) {
                // The dialog is always composed, and its visibility follows the state. A state
                // that is neither Loading nor Loaded shows neither the dialog nor any content.
                TalaDialog.Loading(
                    modifier = Modifier.fillMaxSize(),
                    backgroundColor = Color.White,
                    isVisible = uiState is DirectDebitRequestFormUiState.Loading
                )

                // The smart cast lets the same uiState be passed as Loaded. Only this state draws
                // the items and the confirm button.
                if (uiState is DirectDebitRequestFormUiState.Loaded) {
                    LoadedState(
                        uiActions = uiActions,
                        uiState = uiState
                    )
                }
            }
        }
    }
}

@Composable
fun ItemsList(items: ImmutableList<DirectDebitRequestFormUiState.Item>) {
    // Items are drawn in list order. The radio row gets the same Spacers.g start indent that
    // Paragraph gives bulleted text, so the options line up with bullet items.
    items.forEach { item ->
        when (item) {
            is DirectDebitRequestFormUiState.Item.Paragraph -> Paragraph(paragraph = item)
            is DirectDebitRequestFormUiState.Item.RadioButtons -> {
                RadioButtons(
                    buttons = item,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            start = Spacers.g,
                            bottom = Spacers.h
                        )
                )
            }

            is DirectDebitRequestFormUiState.Item.Spacer -> Spacer(
                modifier = Modifier
                    .height(Spacers.i)
            )
        }
    }
}

@Composable
fun Paragraph(paragraph: DirectDebitRequestFormUiState.Item.Paragraph) {
    val typography = LocalTalaTypography.current
    // Each TextWithStyle becomes one body1 span, and bold entries only override the font weight.
    // For example, [("Pay ", false), ("today", true)] renders "Pay today" with only "today" bold.
    // No bullet glyph is added, so the "1." in the sample comes from the text itself.
    val text = buildAnnotatedString {
        paragraph.texts.forEach { text ->
            if (text.isBold) {
                withStyle(style = typography.body1.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                    append(text.text)
                }
            } else {
                withStyle(style = typography.body1.toSpanStyle()) {
                    append(text.text)
                }
            }
        }
    }
    // showBullet only adds start padding, and centered only switches the alignment. Every
    // paragraph gets the same bottom gap.
    TalaText.AnnotatedText(
        annotatedText = text,
        modifier = Modifier.fillMaxWidth(1f).padding(
            start = if (paragraph.showBullet) Spacers.g else 0.dp,
            bottom = Spacers.h
        ),
        textAlign = if (paragraph.centered) TextAlign.Center else TextAlign.Start
    )
}

@Composable
fun RadioButtons(buttons: DirectDebitRequestFormUiState.Item.RadioButtons, modifier: Modifier = Modifier) {
        // Bottom alignment lines the two option groups up along their lower edge when their
        // heights differ.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Bottom
        ) {
            // Each half takes weight 0.5, so both options share the width equally whatever the
            // label lengths.
            Row(
                modifier = Modifier.weight(0.5f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the checked flag is passed: the first option is always shown unselected and
                // the second always selected. The row therefore displays a fixed choice and never
                // reflects anything in uiState.
                TalaRadioButton.Content(false)
                Spacer(modifier = Modifier.width(Spacers.e))
                TalaText.Body(buttons.uncheckedOption)
            }
            Row(
                modifier = Modifier.weight(0.5f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TalaRadioButton.Content(true)
                Spacer(modifier = Modifier.width(Spacers.e))
                TalaText.Body(buttons.checkedOption)
            }
        }
}

@Composable
fun LoadedState(
    uiState: DirectDebitRequestFormUiState.Loaded,
    uiActions: DirectDebitRequestFormUiActions
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Items come first and the confirm button last, separated by a Spacers.m gap.
        ItemsList(uiState.items)
        Spacer(modifier = Modifier.height(Spacers.m))
        // The label is a fixed string resource, and tapping it calls onConfirmClick.
        TalaButtons.Primary(
            text = ResourceDisplayText(
                resourceId = R.string.dd_confirm
            ),
            onClick = uiActions.onConfirmClick,
            modifier = Modifier.fillMaxWidth(1f)
        )
        // The trailing spacer keeps a gap under the button when the column is scrolled to its end.
        Spacer(modifier = Modifier.height(Spacers.m))
    }
}

@Composable
fun TopAppBar(
    onCloseClick: () -> Unit,
    onNavigationClick: () -> Unit
) {
    // The navigation icon and the single close action (X icon) call separate callbacks, so back
    // and close can behave differently.
    TalaTopAppBar.TopAppBar(
        title = stringResource(R.string.dd_direct_debit_request_form_title),
        onNavigationClick = onNavigationClick,
        actions = listOf(
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = onCloseClick
            )
        )
    )
}
