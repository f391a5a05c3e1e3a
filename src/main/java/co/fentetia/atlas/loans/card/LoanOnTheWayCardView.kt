/*
 * Builds the card for a loan on its way: an on-the-way image, status text whose clickable spans go
 * to ChatSpanClickHandler, and a contract download button shown only when the status enables it.
 * On click, control moves from the view model's delegate to its current loan status info, then to
 * the rails loan model and its contract file handle. It ends at the delegate's documents
 * downloader.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.os.Build
import androidx.fragment.app.m0
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.core.rails.domain.model.LoanOnTheWay
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class LoanOnTheWayCardView(
    context: m0,
    loanStatus: LoanCardStatus.LoanOnTheWay,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header = CardBlock.Header(imageId = R.drawable.img_loan_status_on_the_way)

    /**
     * ChatSpanClickHandler receives viewModel through a trailing lambda, so the view model is read
     * when a span is tapped.
     */
    override val statusInfo = CardBlock.StatusInfo(
            title = context.getString(R.string.loan_card_loan_on_the_way_status_title),
            description = context.getString(R.string.loan_card_loan_on_the_way_status_description),
            spanClicksHandler = ChatSpanClickHandler { viewModel }
    )

    /**
     * When downloadContractButtonEnabled is false, no button is built and the property is null.
     * The flag is read only once, at construction.
     */
    override val primaryButton = if (loanStatus.downloadContractButtonEnabled) {
        // The click is tracked before any check, so it is recorded even if the download then
        // fails. The cast throws ClassCastException for analytics that is not an AmplitudeAnalytics.
        // check and requireNotNull throw unless the loan info has rails data in
        // the LoanOnTheWay state with a non-null contract file handle.
        CardBlock.Button(
                text = this.context.getString(R.string.loan_card_loan_on_the_way_primary_button),
                enabled = true,
                clickListener = {
                    val delegate = viewModel.delegate
                    (delegate.homeAmplitudeAnalytics as AmplitudeAnalytics).addEventProperty("Home", "Download contract", true)
                    val info = delegate.currentLoanStatusInfo
                    check(info is AggregatedLoanStatusInfo.LoanWithRailsInfo) {
                        "Rails info must be obtained to download documents"
                    }
                    val railsLoanModel = info.railsLoanModel
                    check(railsLoanModel is LoanOnTheWay) {
                        "Rails must be in the LoanOnTheWay state to download documents"
                    }
                    val fileHandleId = requireNotNull(railsLoanModel.contractDetails.fileHandleId) {
                        "Cannot download document: file handle is null"
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Enqueueing happens only on API level 30 (Android R) and later.
                        delegate.documentsDownloader.enqueueDownload(fileHandleId)
                    } else {
                        // On older versions the click still tracks the event and runs the checks,
                        // then only logs this warning; nothing is downloaded.
                        Logger.warn(delegate, "Downloading documents is not supported on Android versions below R")
                    }
                }
        )
    } else null
}
