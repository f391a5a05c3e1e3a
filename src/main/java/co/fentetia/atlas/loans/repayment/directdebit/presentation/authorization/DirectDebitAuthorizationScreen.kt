/*
 * Renders the direct debit authorization screen from a state object and a set of callbacks,
 * without holding state of its own. DirectDebitAuthorizationScreen wraps everything in the theme
 * and a Scaffold, then stacks the payment detail rows above an agreement section with a checkbox,
 * a clickable agreement sentence and the authorize button. Taps flow back through the callbacks in
 * DirectDebitAuthorizationUiActions, except checkbox changes, which go through onAuthorizeChange.
 * The caller must pass in new state for checked, error, loading and actionable error changes to
 * appear.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitErrorComponent
import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.LocalTalaTypography
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.ButtonColor
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCheckBox
import co.fentetia.m3.theme.elements.TalaCheckboxState
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Entry point for the screen. The checkbox callback is a separate parameter rather than part of
 * uiActions, so the caller can handle it on its own.
 */
@Composable
fun DirectDebitAuthorizationScreen(
    uiState: DirectDebitAuthorizationUiState,
    uiActions: DirectDebitAuthorizationUiActions,
    onAuthorizeChange: (Boolean) -> Unit,
) {
    TalaComposeTheme {
        Scaffold(
            topBar = {
                TopBar(
                    title = uiState.title,
                    onCloseClick = uiActions.onCloseClick,
                    onNavigationClick = uiActions.onNavigationClick,
                    isCloseButtonVisible = uiState.isCloseButtonVisible
                )
            }
        ) { padding ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Detail rows come first, and the agreement section follows after a weighted
                // spacer in the same scrolling column.
                TopSection(uiState.rows)
                Spacer(modifier = Modifier.weight(1f))
                BottomSection(
                    isAuthorized = uiState.isChecked,
                    isError = uiState.showCheckboxError,
                    isProcessing = uiState.isLoading,
                    formUrl = uiState.formUrl,
                    onRequestFormClick = uiActions.onRequestFormClick,
                    onAuthorizeClick = uiActions.onAuthorizeClick,
                    onAuthorizeChange = onAuthorizeChange,
                )
            }
            // Emitted after the Column in the same Scaffold content slot, and shown only while
            // showActionableError is true. It offers retry and choose-other-method actions, which
            // are routed to onRetryClick and onChooseOtherMethodClick.
            AnimatedVisibility(
                visible = uiState.showActionableError,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                DirectDebitErrorComponent(
                    onChooseOtherMethodClick = uiActions.onChooseOtherMethodClick,
                    onTryAgainClick = uiActions.onRetryClick
                )
            }
        }
    }
}

/**
 * Builds the agreement checkbox with its text and the authorize button. It is declared on
 * ColumnScope so it can only be called inside a Column, such as the one in
 * DirectDebitAuthorizationScreen.
 */
@Composable
fun ColumnScope.BottomSection(
    isAuthorized: Boolean,
    isError: Boolean,
    isProcessing: Boolean,
    formUrl: String,
    onRequestFormClick: () -> Unit,
    onAuthorizeClick: () -> Unit,
    onAuthorizeChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            start = Spacers.small,
            end = 26.dp
        )
    ) {
        // The checkbox style follows isError only. For example, isError = true shows the Error
        // style even when isAuthorized is true, so the caller must clear showCheckboxError once
        // the box is checked.
        val checkboxState = when {
            isError -> TalaCheckboxState.Error
            else -> TalaCheckboxState.Enabled
        }
        TalaCheckBox.checkBox(
            checked = isAuthorized,
            onCheckedChange = onAuthorizeChange,
            state = checkboxState
        )
        val textPart1 = stringResource(id = R.string.dd_authorization_agreement_part_1)
        val textPart2 = stringResource(id = R.string.dd_authorization_agreement_part_2)
        val textPart3 = stringResource(id = R.string.dd_authorization_agreement_part_3)
        val typography = LocalTalaTypography.current

        // Joins the three agreement parts into one styled string. Only the middle part gets the
        // link style and the "form" annotation.
        val agreementString = remember {
            buildAnnotatedString {
                withStyle(typography.body1.toSpanStyle()) {
                    append(textPart1)
                }
                // The annotation opens here and is closed by pop() below, so it covers exactly
                // textPart2. For example, if part 1 is 10 characters and part 2 is 5, offsets 10
                // to 14 carry the "form" tag.
                pushStringAnnotation(tag = "form", annotation = formUrl)
                withStyle(typography.actionLink.copy(color = ButtonColor.Primary.color).toSpanStyle()) {
                    append(textPart2)
                }
                pop()
                withStyle(typography.body1.toSpanStyle()) {
                    append(textPart3)
                }
                toAnnotatedString()
            }
        }

        ClickableText(
            text = agreementString,
            modifier = Modifier.padding(
                top = Spacers.small,
            ),
            onClick = { offset ->
                // Only the part annotated as "form" opens the request form
                agreementString.getStringAnnotations("form", offset, offset).firstOrNull()?.let {
                    // The callback takes no arguments, so the annotation's formUrl value is not
                    // passed on. Only whether the tapped offset lies inside the tagged range
                    // matters. In the example above, a tap at offset 3 finds no annotation and
                    // does nothing.
                    onRequestFormClick()
                }
            }
        )
    }

    AnimatedVisibility(
        visible = isError,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
    }

    Spacer(modifier = Modifier.height(40.dp))
    // Disabled while isProcessing is true, so the authorize action cannot be fired again while a
    // request is loading. The checkbox state does not affect whether this button is enabled.
    TalaButtons.PrimaryButton(
        text = ResourceDisplayText(R.string.dd_authorize_payment),
        onClick = onAuthorizeClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dd_content_horizontal_padding)),
        isEnabled = !isProcessing
    )
    Spacer(modifier = Modifier.height(Spacers.large))
}

@Composable
fun TopBar(
    onCloseClick: () -> Unit,
    onNavigationClick: () -> Unit,
    isCloseButtonVisible: Boolean,
    title: String
) {

    // The close action appears only when isCloseButtonVisible is true. Otherwise the bar gets an
    // empty action list and shows just the title and the navigation control.
    val actions: List<TalaTopAppBarAction> = if (isCloseButtonVisible) {
        listOf(TalaTopAppBarAction(TalaIconResource.XLine, onCloseClick))
    } else {
        emptyList()
    }
    TalaTopAppBar.TopAppBar(
        title = title,
        onNavigationClick = onNavigationClick,
        actions = actions,
    )
}

/**
 * Lays out a title, then one DetailRow per entry in list order, spaced by Spacers.medium. An empty
 * list leaves only the leading spacer and the title.
 */
@Composable
fun TopSection(rows: List<DirectDebitPaymentDetailRow>) {
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dd_content_horizontal_padding)),
        verticalArrangement = Arrangement.spacedBy(Spacers.medium)
    ) {
        Spacer(Modifier.height(height = Spacers.medium))
        TalaText.Title(text = stringResource(R.string.dd_payment_details))
        for (item in rows) {
            DetailRow(row = item)
        }
    }
}

/**
 * Shows one label and value pair on a single full-width line.
 */
@Composable
fun DetailRow(row: DirectDebitPaymentDetailRow) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        TalaText.Body(text = row.title)
        // The weighted spacer takes up the leftover width, pushing the value to the end of the
        // row. The value's start padding keeps it apart from a long title.
        Spacer(Modifier.weight(1f))
        TalaText.Body(
            text = row.value,
            modifier = Modifier.padding(start = Spacers.medium)
        )
    }
}

/**
 * Renders the screen with the given state, the default actions and a checkbox handler that does
 * nothing.
 */
@Preview(showBackground = true)
@Composable
fun Preview(uiState: DirectDebitAuthorizationUiState) {
    DirectDebitAuthorizationScreen(
        uiState = uiState,
        uiActions = DirectDebitAuthorizationUiActions.defaultUiActions,
        onAuthorizeChange = {}
    )
}
