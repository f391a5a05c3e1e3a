/*
 * Builds the loan card shown when identity verification was rejected and no retry is allowed: a
 * rejection image, a fixed title and description, and one button. Each block is an override that
 * LoanCardView reads, and the button's listener works through the view model's delegate rather
 * than the view model itself.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegate
import mx.com.tala.R

/**
 * The constructor takes a context and status info instead of the standard view parameters, which
 * is why the ViewConstructor lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
internal class KycRejectedWithoutRetryCardView(context: m0, aggregatedStatusInfo: AggregatedStatusInfo)
    : LoanCardView(context, aggregatedStatusInfo) {

    override val header =
        CardBlock.Header(imageId = R.drawable.img_loan_status_kyc_rejected)
    /**
     * Both strings are resolved once, when the card is built.
     */
    override val statusInfo = CardBlock.StatusInfo(
        title = context.getString(R.string.kyc_rejected_without_retry_title),
        description = context.getString(R.string.loan_card_rejected_without_retry_status_description)
    )
    /**
     * The action requires the delegate's analytics to be an AmplitudeAnalytics, or the cast throws. It navigates first, then tracks the exit.
     */
    override val primaryButton = CardBlock.Button(
        text = context.getString(R.string.loan_card_rejected_without_retry_button),
        enabled = true,
        clickListener = {
            val delegate = viewModel.delegate
            delegate.emitEvent(LoanCardDelegate.Event.NavigateToKycRejectedWithoutRetryScreen)
            (delegate.homeAmplitudeAnalytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.MORE_INFO_KYC_REJECTION)
        }
    )
}
