/*
 * Supplies fixed composable lambdas that render each disbursement card variant with hardcoded
 * sample view states and empty callbacks. Each nested object holds one lambda for one card,
 * pairing a view state subclass from LpsDisbursementCardV2ViewState with its composable. The
 * lambdas share no state: each call builds a new view state, and nothing links one card to
 * another.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardV2ViewState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import mx.com.tala.R

/**
 * Kotlin initializes each nested object on first access, so each lambda is created once and the
 * same instance is handed out on every later access.
 */
internal object ComposableSingletons {
    internal object LpsDisbursementCashOutDelayedContentV2Kt {
        /**
         * The two empty lambdas are passed by position, so they must stay in the order
         * CashOutDelayedContent declares its callbacks. Only the title takes a format argument;
         * the other texts are plain resource ids.
         */
        val cashOutDelayedContentLambda: @Composable () -> Unit =
            { CashOutDelayedContent(
                LpsDisbursementCardV2ViewState.CashOutDelayedViewState(
                    title = ResourceDisplayText(R.string.lps_disbursement_delayed_title, StringDisplayText("Gcash")),
                    text = ResourceDisplayText(R.string.lps_disbursement_delayed_text),
                    detailsCta = ResourceDisplayText(R.string.lps_disbursement_view_details_button),
                    contactUsCta = ResourceDisplayText(R.string.lps_disbursement_contact_us_button)
                ), {}, {}, modifier = w2_2.e(Modifier, 1.0f)) }
    }

    internal object LpsDisbursementCashReadyForPickUpContentV2Kt {
        /**
         * Both controlNumber and controlNumberSecondValue get distinct values, so either field can
         * be traced in the rendered output.
         */
        val cashReadyForPickUpContentLambda: @Composable () -> Unit =
            { LpsDisbursementCashReadyForPickUpContentV2(
                cashReadyForPickUpViewState = LpsDisbursementCardV2ViewState.CashReadyForPickUpViewState(
                    icon = R.drawable.ic_cebuna, title = "Money is ready for pickup!",
                    channelName = "channelName",
                    senderLabel = "Sender:",
                    senderName = "senderName",
                    exactAmountLabel = "Exact Amount:",
                    exactAmount = "₱2,855",
                    exactAmountHint = "₱3,000 is due 60 days after you claim",
                    claimByLabel = "Claim by:",
                    claimByDate = "25 Nov 2025",
                    controlNumberLabel = "Control #:",
                    controlNumberSecondValue = "XERWQERTE1234",
                    controlNumber = "XXXXXXXX"
                ), modifier = w2_2.e(Modifier, 1.0f)) }
    }

    internal object LpsDisbursementContentV2Kt {
        /**
         * The description holds a newline, so the sample covers multi-line text; onClick is a
         * no-op, so tapping the call to action does nothing here.
         */
        val nonPaymentContentLambda: @Composable () -> Unit =
            { LpsDisbursementContentV2(
                nonPaymentCenterChannelViewState = LpsDisbursementCardV2ViewState.NonPaymentCenterChannelViewState(
                    title = "Money is being sent to GCash",
                    desc = "You will receive an SMS with updates.\nTap the button bellow for more details on your disbursement",
                    cta = "View details"
                ), onClick = {}, modifier = w2_2.e(Modifier, 1.0f)) }
    }

    internal object LpsDisbursementFailedV2Kt {
        /**
         * The body text holds a blank line between two paragraphs, so the rendering covers a
         * paragraph break inside one text field.
         */
        val failedContentLambda: @Composable () -> Unit =
            { LpsDisbursementFailedV2(
                state = LpsDisbursementCardV2ViewState.DisbursementFailedCardViewState(
                    title = "There is a problem sending your money",
                    text = "Sorry, we’re unable to process your disbursement request at the moment.\n\nThis can be due to many factors such as technical issues or the unavailability of your chosen partner",
                    actionButtonText = "Contact us"
                ), modifier = w2_2.e(Modifier, 1.0f), onClickAction = {}) }
    }

    internal object LpsDisbursementGeneratingPickUpContentV2Kt {
        /**
         * Carries the same header, sender and amount fields as the ready-for-pickup sample, but
         * replaces the claim date and control number fields with a generating label and a details
         * call to action.
         */
        val generatingPickUpContentLambda: @Composable () -> Unit =
            { LpsDisbursementGeneratingPickUpContentV2(
                cashReadyForPickUpGeneratingState = LpsDisbursementCardV2ViewState.GeneratingPickUpViewState(
                    icon = R.drawable.ic_cebuna, title = "Money is ready for pickup!",
                    channelName = "channelName",
                    senderLabel = "Sender:",
                    senderName = "senderName",
                    exactAmountLabel = "Exact Amount:",
                    exactAmount = "₱2,855",
                    exactAmountHint = "₱3,000 is due 60 days after you claim",
                    generatingLabel = "Your cash pick-up details are being generated.",
                    detailsCta = "View details"
                ), modifier = w2_2.e(Modifier, 1.0f), onAction = {}) }
    }

    internal object LpsDisbursementPendingV2Kt {
        /**
         * Apart from the delayed sample, this is the only one whose texts are wrapped in
         * StringDisplayText rather than passed as raw strings, and its icon goes through iconRes.
         */
        val pendingContentLambda: @Composable () -> Unit =
            { LpsDisbursementPendingV2(
                state = LpsDisbursementCardV2ViewState.DisbursementPendingCardViewState(
                        iconRes = R.drawable.ic_disbursement_pending,
                        title = StringDisplayText("Finish cashing out"),
                        description = StringDisplayText(
                            "Choose your preferred cash out channel to claim your money now!"),
                        actionButtonText = StringDisplayText("Cash out")),
                modifier = w2_2.e(Modifier, 1.0f),
                onClickAction = { }) }
    }
}
