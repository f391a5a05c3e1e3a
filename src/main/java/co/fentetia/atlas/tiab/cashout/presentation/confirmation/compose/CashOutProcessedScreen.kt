/*
 * Shows the result of a cash-out request. A scaffold holds a top bar with a close action, and its
 * body is picked by the kind of UI state: an empty body, an error view, or a success view for the
 * payout channel. CashOutProcessedScreen chooses between error and channel content, and
 * CashOutProcessedUiContent then picks the layout for the channel type. All user events pass
 * through the supplied CashOutProcessedUiAction callbacks. The previews build sample states with
 * the default actions.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * Entry point of the screen. The top bar is drawn for every state, so the user can close the
 * screen even when the body is empty or shows an error. The modifier passed in goes to the body
 * content, not to the scaffold.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun CashOutProcessedScreen(
    uiState: CashOutProcessedUiState,
    uiActions: CashOutProcessedUiAction,
    modifier: Modifier = Modifier
) {
    // The white container color sits behind all three bodies, including the empty one shown for
    // None.
    TalaScaffold(
        topBar = {
            TopBar(
                onCloseClick = uiActions.onCloseClick
            )
        },
        containerColor = Palette.White.color
    ) { innerPadding ->
        when (uiState) {
            is CashOutProcessedUiState.None -> {
            }

            is CashOutProcessedUiState.Error -> {
                // The innerPadding from the scaffold is added to the caller's modifier so the
                // error content starts below the top bar. The same screen tag prefix is used here
                // and for the channel content, so test tags stay grouped under one screen name.
                ErrorContent(
                    uiState = uiState,
                    onRetryClick = uiActions.onRetryClick,
                    onContactSupportClick = uiActions.onContactSupportClick,
                    baseDebugScreenTag = "CashOutProcessedScreen",
                    modifier = modifier
                        .padding(innerPadding)
                )
            }

            is CashOutProcessedUiState.CashOutChannel -> {
                // Only CashOutChannel reaches the per-channel dispatcher, so the functions below
                // always receive a success state with a channelType.
                CashOutProcessedUiContent(
                    uiState = uiState,
                    uiActions = uiActions,
                    baseDebugScreenTag = "CashOutProcessedScreen",
                    modifier = modifier
                        .padding(innerPadding)
                )
            }
        }
    }
}

/**
 * Picks the success layout from uiState.channelType and passes on only the callbacks each layout
 * takes. Every branch gets onConfirmClick. Only the checking account, savings account and UPI
 * layouts also get onContactSupportClick.
 */
@Composable
private fun CashOutProcessedUiContent(
    uiState: CashOutProcessedUiState.CashOutChannel,
    uiActions: CashOutProcessedUiAction,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier
) {
    // EWallet is matched with an is check, while the other channel types are compared by equality.
    when (uiState.channelType) {
        is ChannelType.EWallet -> {
            EWalletContent(
                uiState = uiState,
                onConfirmClick = uiActions.onConfirmClick,
                baseDebugScreenTag = baseDebugScreenTag,
                modifier = modifier
            )
        }

        // Bank and PaymentCenter each have their own layout, even though both take the same
        // arguments.
        ChannelType.Bank -> {
            BankContent(
                uiState = uiState,
                onConfirmClick = uiActions.onConfirmClick,
                baseDebugScreenTag = baseDebugScreenTag,
                modifier = modifier
            )
        }

        ChannelType.PaymentCenter -> {
            PaymentCenterContent(
                uiState = uiState,
                onConfirmClick = uiActions.onConfirmClick,
                baseDebugScreenTag = baseDebugScreenTag,
                modifier = modifier
            )
        }

        // CheckingAccount, SavingsAccount and Upi follow the same pattern: confirm plus contact
        // support, each with its own composable.
        ChannelType.CheckingAccount -> {
            CheckingAccountContent(
                uiState = uiState,
                onConfirmClick = uiActions.onConfirmClick,
                onContactSupportClick = uiActions.onContactSupportClick,
                baseDebugScreenTag = baseDebugScreenTag,
                modifier = modifier
            )
        }

        ChannelType.SavingsAccount -> {
            SavingsAccountContent(
                uiState = uiState,
                onConfirmClick = uiActions.onConfirmClick,
                onContactSupportClick = uiActions.onContactSupportClick,
                baseDebugScreenTag = baseDebugScreenTag,
                modifier = modifier
            )
        }

        ChannelType.Upi -> {
            UpiContent(
                uiState = uiState,
                onConfirmClick = uiActions.onConfirmClick,
                onContactSupportClick = uiActions.onContactSupportClick,
                baseDebugScreenTag = baseDebugScreenTag,
                modifier = modifier
            )
        }

        // Clabe and DebitCard share one layout. A change to ClabeOrDebitCardContent affects both
        // channels.
        ChannelType.Clabe -> {
            ClabeOrDebitCardContent(
                uiState = uiState,
                onConfirmClick = uiActions.onConfirmClick,
                baseDebugScreenTag = baseDebugScreenTag,
                modifier = modifier
            )
        }

        ChannelType.DebitCard -> {
            ClabeOrDebitCardContent(
                uiState = uiState,
                onConfirmClick = uiActions.onConfirmClick,
                baseDebugScreenTag = baseDebugScreenTag,
                modifier = modifier
            )
        }
    }
}

/**
 * The bar has no title and no navigation icon. Its only action is the close icon, which calls
 * onCloseClick through the wrapped action.
 */
@Composable
private fun TopBar(
    onCloseClick: () -> Unit
) {
    // rememberDebouncedAction wraps the lambda. A change to close handling here applies to every
    // state, because the top bar is shared.
    val closeAction = rememberDebouncedAction(action = { onCloseClick() })

    // The test tag string is used exactly as written. Tests that look up the top bar must match it
    // character for character.
    TalaTopAppBar.TopAppBar(
        title = null,
        modifier = Modifier.debugTestTag("CashOutProcessedScreen_top_barr"),
        navigationIcon = null,
        actions = listOf(
            TalaTopAppBarAction(
                iconResource = TalaIconResource.XLine,
                onClick = closeAction
            )
        )
    )
}

//  Region Previews

@Preview
@Composable
private fun CashOutProcessedScreenEWalletPreview() {
    // Previews use CashOutProcessedUiAction.defaultUiActions and launchInAppReview = false, so
    // they show the finished state without live callbacks.
    CashOutProcessedScreen(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.EWallet,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Money is being sent to GCash "),
            message = StringDisplayText("We will send you a notification once the transfer is successful."),
            launchInAppReview = false
        ),
        uiActions = CashOutProcessedUiAction.defaultUiActions
    )
}

/**
 * The Bank sample text ends with a trailing space, which shows how the message renders with
 * untrimmed input.
 */
@Preview
@Composable
private fun CashOutProcessedScreenBankPreview() {
    CashOutProcessedScreen(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.Bank,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Money is being sent to BDO"),
            message = StringDisplayText("We will send you a notification once the transfer is successful. "),
            launchInAppReview = false
        ),
        uiActions = CashOutProcessedUiAction.defaultUiActions
    )
}

/**
 * The PaymentCenter sample reuses the Bank title and message. It differs only by channelType, so
 * any visual difference comes from the layout alone.
 */
@Preview
@Composable
private fun CashOutProcessedScreenPaymentCenterPreview() {
    CashOutProcessedScreen(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.PaymentCenter,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Money is being sent to BDO"),
            message = StringDisplayText("We will send you a notification once the transfer is successful. "),
            launchInAppReview = false
        ),
        uiActions = CashOutProcessedUiAction.defaultUiActions
    )
}

/**
 * The error sample uses embedded newlines in both title and message, so the preview shows how
 * multi-line text wraps in ErrorContent.
 */
@Preview
@Composable
private fun CashOutProcessedScreenErrorPreview() {
    CashOutProcessedScreen(
        uiState = CashOutProcessedUiState.Error(
            title = StringDisplayText("Oops!\nSomething went wrong"),
            message = StringDisplayText(
                "Sorry, we’re unable to process your request at the moment.\n\n" +
                        "This can be due to several reasons such as technical issues or " +
                        "the unavailability of your chosen partner.\n"
            )
        ),
        uiActions = CashOutProcessedUiAction.defaultUiActions
    )
}

/**
 * The checking account, savings account and UPI samples share the same title and message text.
 * Only channelType changes, so the three previews compare those layouts side by side.
 */
@Preview
@Composable
private fun CashOutProcessedScreenCheckingAccountPreview() {
    CashOutProcessedScreen(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.CheckingAccount,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Sending money to"),
            message = StringDisplayText("You’ll receive a notification when the transfer is complete."),
            launchInAppReview = false
        ),
        uiActions = CashOutProcessedUiAction.defaultUiActions
    )
}

/**
 * Renders the savings account layout with the same text as the checking account sample.
 */
@Preview
@Composable
private fun CashOutProcessedScreenSavingsAccountPreview() {
    CashOutProcessedScreen(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.SavingsAccount,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Sending money to"),
            message = StringDisplayText("You’ll receive a notification when the transfer is complete."),
            launchInAppReview = false
        ),
        uiActions = CashOutProcessedUiAction.defaultUiActions
    )
}

/**
 * Renders the UPI layout with the shared sample text and the default actions.
 */
@Preview
@Composable
private fun CashOutProcessedScreenUpiPreview() {
    CashOutProcessedScreen(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.Upi,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Sending money to"),
            message = StringDisplayText("You’ll receive a notification when the transfer is complete."),
            launchInAppReview = false
        ),
        uiActions = CashOutProcessedUiAction.defaultUiActions
    )
}
// endregion
