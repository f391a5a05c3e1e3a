/*
 * Four ready-made composable lambdas each render ConfirmPaymentScreen with fixed literal state and
 * the default no-op actions, so the screen shows without any live data. Two use the Success state
 * and differ only in the boolean flag, the second text and the button labels. The other two cover
 * the Generic and ValidationError error states.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import androidx.compose.runtime.Composable

import co.fentetia.m3.theme.models.StringDisplayText

import kotlinx.collections.immutable.persistentListOf

// Sample content showing ConfirmPaymentScreen in each of its states.
object ComposableSingletonsConfirmPaymentScreenKt {

    /**
     * Pending case: the boolean argument is false, the second text shows a countdown, and the
     * first button opens the app.
     */
    val pendingPaymentContent: @Composable () -> Unit = {
        ConfirmPaymentScreen(
            ConfirmPaymentUiState.Success(
                StringDisplayText("Confirm your payment in Nequi"),
                StringDisplayText("Confirm within 4:59 mins"),
                false,
                persistentListOf(
                    StringDisplayText("Tap the notification you receive or open your Nequi app."),
                    StringDisplayText("Approve the payment within 5 minutes."),
                    StringDisplayText("Done! Your payment may take up to 2 hours to be reflected here.")
                ),
                StringDisplayText("Open Nequi"),
                StringDisplayText("Go to home")
            ),
            ConfirmPaymentUiAction.defaultUiActions
        )
    }

    /**
     * Uses the same title and steps as the pending case, but the flag is true and the texts switch
     * to expiry wording with a retry button.
     */
    val expiredPaymentContent: @Composable () -> Unit = {
        ConfirmPaymentScreen(
            ConfirmPaymentUiState.Success(
                StringDisplayText("Confirm your payment in Nequi"),
                StringDisplayText("Payment expired"),
                true,
                persistentListOf(
                    StringDisplayText("Tap the notification you receive or open your Nequi app."),
                    StringDisplayText("Approve the payment within 5 minutes."),
                    StringDisplayText("Done! Your payment may take up to 2 hours to be reflected here.")
                ),
                StringDisplayText("Try again"),
                StringDisplayText("I already confirmed the payment")
            ),
            ConfirmPaymentUiAction.defaultUiActions
        )
    }

    /**
     * The generic error takes four texts by position: a heading, an explanation, then two button
     * labels.
     */
    val genericErrorContent: @Composable () -> Unit = {
        ConfirmPaymentScreen(
            ConfirmPaymentUiState.Error.Generic(
                StringDisplayText("We couldn't complete your payment"),
                StringDisplayText("Please try again or choose another payment method."),
                StringDisplayText("Try again"),
                StringDisplayText("Choose another payment method")
            ),
            ConfirmPaymentUiAction.defaultUiActions
        )
    }

    /**
     * Follows the same four-text shape as the generic error, with wording about a phone number
     * that does not match an account.
     */
    val validationErrorContent: @Composable () -> Unit = {
        ConfirmPaymentScreen(
            ConfirmPaymentUiState.Error.ValidationError(
                StringDisplayText("We couldn't find a Nequi account"),
                StringDisplayText(
                    "Make sure the phone number matches the one linked to your Nequi account, or choose another payment method."
                ),
                StringDisplayText("Update my Nequi number"),
                StringDisplayText("Choose another payment method")
            ),
            ConfirmPaymentUiAction.defaultUiActions
        )
    }
}
