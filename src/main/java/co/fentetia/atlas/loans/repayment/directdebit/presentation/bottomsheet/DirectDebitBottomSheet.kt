/*
 * Renders a direct debit repayment bottom sheet entirely from a nullable state object and a bundle
 * of click callbacks, holding no state of its own. DirectDebitBottomSheet always draws the close
 * button and adds the content column only once state is non-null. Content stacks the image, title,
 * body texts, buttons and error popup from top to bottom. CtaButtons chooses which of the three
 * buttons appear. Any change to what is visible therefore goes through
 * DirectDebitBottomSheetUiState rather than this layout.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitCloseButton
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import mx.com.tala.R

/**
 * Start and end padding of the content column, stored as a Float and turned into dp where it is
 * used.
 */
private val sheetPadding = 40f

@Composable
internal fun DirectDebitBottomSheet(
    state: DirectDebitBottomSheetUiState?,
    uiActions: DirectDebitBottomSheetUiActions
) = TalaComposeTheme {
    // Box layers its children, so the content column is drawn over the close button, and the
    // column's 90.dp top padding keeps its items below the top of the sheet.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        DirectDebitCloseButton(uiActions.onCloseClick)
        // With null state only the close button is composed, so the sheet can still be dismissed
        // before any data arrives.
        if (state != null) {
            Content(
                state,
                uiActions
            )
        }
    }
}

@Composable
private fun Content(
    state: DirectDebitBottomSheetUiState,
    actions: DirectDebitBottomSheetUiActions
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sheetPadding.dp,
                end = sheetPadding.dp,
                top = 90.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The loading dialog is toggled by isLoading alone, and the rest of the content stays
        // composed behind it.
        TalaDialog.Loading(isVisible = state.isLoading)
        Image(
            painter = painterResource(id = state.image),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(Dimensions.Spacers.extraLarge))

        TalaText.Title(text = state.title)

        Spacer(modifier = Modifier.height(Dimensions.Spacers.large))

        TalaText.Body(
            modifier = Modifier.fillMaxWidth(),
            text = state.text
        )

        // The spacer and second paragraph appear only for non-null text2; an empty string still
        // adds both.
        if (state.text2 != null) {
            Spacer(modifier = Modifier.height(Dimensions.Spacers.medium))

            TalaText.Body(
                modifier = Modifier.fillMaxWidth(),
                text = state.text2
            )
        }

        // A fixed 100.dp gap separates the texts from the buttons, whatever the screen size.
        Spacer(modifier = Modifier.height(100.dp))

        CtaButtons(
            isChooseOtherMethodVisible = state.isChooseOtherMethodButtonVisible,
            isMakeOtherPaymentVisible = state.isMakeOtherPaymentButtonVisible,
            doneButtonTitle = state.doneButtonTitle,
            onDoneClick = actions.onDoneClick,
            onChooseOtherMethodClick = actions.onChooseOtherMethodClick,
            onMakeOtherPaymentClick = actions.onMakeOtherPaymentClick
        )

        // The popup fades in or out when isError changes, and its message always comes from a
        // fixed string resource rather than from the state.
        AnimatedVisibility(
            visible = state.isError,
            enter = fadeIn(),
            exit = fadeOut()
        ) { MXErrorPopUp(message = stringResource(id = R.string.dd_payment_completed_receipt_error)) }

        Spacer(modifier = Modifier.height(Dimensions.Spacers.large))

    }

}

/**
 * Emits its buttons straight into the caller's Column without a layout of its own, in a fixed
 * order: done, choose other method, make other payment. Any combination can show, including none.
 * Only the secondary button gets a spacer above it, so the two primary buttons sit with no gap
 * between them when both are shown.
 */
@Composable
fun CtaButtons(
    isChooseOtherMethodVisible: Boolean,
    isMakeOtherPaymentVisible: Boolean,
    doneButtonTitle: String?,
    onDoneClick: () -> Unit,
    onChooseOtherMethodClick: () -> Unit,
    onMakeOtherPaymentClick: () -> Unit
) {

    // The done button is shown only when a title is given, and that title is used as its label
    // unchanged.
    doneButtonTitle?.let {
        TalaButtons.PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = StringDisplayText(doneButtonTitle),
            onClick = onDoneClick
        )
    }

    if(isChooseOtherMethodVisible){
        TalaButtons.PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = ResourceDisplayText(R.string.dd_choose_other_method),
            onClick = onChooseOtherMethodClick
        )
    }

    if(isMakeOtherPaymentVisible) {
        Spacer(modifier = Modifier.height(Dimensions.Spacers.small))

        TalaButtons.SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = ResourceDisplayText(R.string.dd_payment_completed_make_other),
            onClick = onMakeOtherPaymentClick
        )
    }

}

/**
 * Renders one preview for each state from the provider, wired to the no-op actions.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(DirectDebitBottomSheetUiStateProvider::class)
    state: DirectDebitBottomSheetUiState
) {
    DirectDebitBottomSheet(state, DirectDebitBottomSheetUiActions.defaultUiActions)
}
