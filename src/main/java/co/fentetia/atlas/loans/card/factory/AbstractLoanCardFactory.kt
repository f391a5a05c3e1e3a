/*
 * Turns a LoanCardStatus into the CardView shown for a loan. createCard picks a card for every
 * status subtype: it builds some views directly and leaves others to abstract hooks that a
 * subclass must supply. Grace-period and late-period loans go through createPtpOrStateCard, which
 * shows a promise-to-pay card in place of the state card while the PtpStatus is ActivePtp.
 * Disbursed loans are split by the days left until the due date. Once a card is built,
 * applyRecoveryButtonStyle is run on it. The only state held is cardsConfig, which is asked again
 * on each build whether repay buttons are shown.
 */
package co.fentetia.atlas.loans.card.factory

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.ApplicationLoanCardView
import co.fentetia.atlas.loans.card.CancelledThirdPartyLoanCardView
import co.fentetia.atlas.loans.card.DisbursedLoanCardView
import co.fentetia.atlas.loans.card.DueInFewDaysLoanCardView
import co.fentetia.atlas.loans.card.R
import co.fentetia.atlas.loans.card.KycPendingUserInputLoanCardView
import co.fentetia.atlas.loans.card.KycRejectedWithoutRetryCardView
import co.fentetia.atlas.loans.card.KycRetryLoanCardView
import co.fentetia.atlas.loans.card.KycRetryUploadLoanCardView
import co.fentetia.atlas.loans.card.LoanCardFactory
import co.fentetia.atlas.loans.card.LoanInCollectionsLoanCardView
import co.fentetia.atlas.loans.card.LoanNotApprovedCardView
import co.fentetia.atlas.loans.card.LoanOnTheWayCardView
import co.fentetia.atlas.loans.card.LoanSuccessfullyPaidCardView
import co.fentetia.atlas.loans.card.OfferCardView
import co.fentetia.atlas.loans.card.PendingLoanCardView
import co.fentetia.atlas.loans.card.ProcessingPaymentCardView
import co.fentetia.atlas.loans.card.PtpLoanCardView
import co.fentetia.atlas.loans.card.KycProcessingBackendLoanCardView
import co.fentetia.atlas.loans.card.KycUploadingLoanCardView
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.card.model.isLatePayment
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.common.core.domain.models.Money
import co.fentetia.ptp.domain.models.PtpStatus
import config.CardsConfig
import co.fentetia.utilities.DateUtils
import java.util.Date

/**
 * Subclasses decide how the status-specific cards look by implementing the abstract create
 * methods. This class owns the routing, the promise-to-pay override and the recovery button
 * styling, so subclasses get those without repeating them.
 */
@StabilityInferred(parameters = 0)
abstract class AbstractLoanCardFactory(
    private val cardsConfig: CardsConfig,
) : LoanCardFactory {

    /**
     * Runs on a card that is already built, so it can restyle any card a subclass returned. It
     * changes the tertiary button only when both the status and the card's type qualify.
     */
    private fun applyRecoveryButtonStyle(
        loanStatus: LoanCardStatus,
        ptpStatus: PtpStatus,
        cardView: CardView,
    ) {
        // A Disbursed loan qualifies only when isLatePayment() holds, while GracePeriod, Offer and
        // LatePeriod always qualify. Every other status, including None, Error and
        // LoanInCollections, leaves the card as built.
        val isEligibleStatus = when (loanStatus) {
            is LoanCardStatus.Disbursed -> loanStatus.isLatePayment()
            is LoanCardStatus.GracePeriod, is LoanCardStatus.Offer, is LoanCardStatus.LatePeriod -> true
            else -> false
        }

        if (isEligibleStatus) {
            // This is a statement with no else branch, so a card that is neither a LoanCardView
            // nor an OfferCardView is silently left alone even when its status qualifies. For
            // example, a grace-period card replaced by a PtpLoanCardView is restyled only if that
            // view is a LoanCardView.
            when (cardView) {
                is LoanCardView -> cardView.setTertiaryButtonAsRecoveryButton(ptpStatus)
                is OfferCardView -> cardView.setTertiaryButtonAsRecoveryButton(ptpStatus)
            }
        }
    }

    /**
     * Every branch passes the same aggregatedStatusInfo except Disbursement, which reads its own
     * copy from the status. Only the empty and approved cards receive statusTier.
     */
    override fun createCard(
        context: Context,
        aggregatedStatusInfo: AggregatedStatusInfo,
        loanStatus: LoanCardStatus,
        statusTier: StatusTier?,
        ptpStatus: PtpStatus,
    ): CardView {
        // This when is used as an expression with no else, so it must cover every LoanCardStatus
        // subtype. Adding a new status fails to compile until it gets a branch here. None and
        // Error share the empty card, while Accepted and KycPendingBackend both show
        // PendingLoanCardView.
        return when (loanStatus) {
            is LoanCardStatus.None, is LoanCardStatus.Error -> createEmptyCard(
                context,
                statusTier,
                aggregatedStatusInfo,
            )

            is LoanCardStatus.Approved -> createApprovedCard(
                context,
                loanStatus,
                statusTier,
                aggregatedStatusInfo,
            )

            is LoanCardStatus.Application -> ApplicationLoanCardView(context, aggregatedStatusInfo)
            is LoanCardStatus.NotApproved ->
                LoanNotApprovedCardView(
                    context,
                    aggregatedStatusInfo,
                    loanStatus.coolDownNumberOfDays,
                    loanStatus.closureData,
                )
            is LoanCardStatus.PaymentFailed -> createPaymentFailedCard(context, aggregatedStatusInfo)
            is LoanCardStatus.Cancellation -> createCancellationCard(context, aggregatedStatusInfo)
            is LoanCardStatus.Disbursed -> createDisbursedCard(
                context,
                loanStatus,
                aggregatedStatusInfo,
            )
            is LoanCardStatus.Disbursement -> createDisbursementCard(
                loanStatus.aggregatedLoanStatusInfo,
                context,
                loanStatus.isPricingTest,
            )

            is LoanCardStatus.Cancelled -> createCancelledCard(context, aggregatedStatusInfo)

            is LoanCardStatus.CancelledThirdParty -> CancelledThirdPartyLoanCardView(
                context,
                aggregatedStatusInfo,
            )

            is LoanCardStatus.Accepted -> PendingLoanCardView(context, aggregatedStatusInfo)

            is LoanCardStatus.Scoring -> createScoringCard(context, aggregatedStatusInfo)

            is LoanCardStatus.KycPendingBackend, ->
                PendingLoanCardView(
                    context = context,
                    aggregatedStatusInfo = aggregatedStatusInfo,
                )

            is LoanCardStatus.KycPendingUserInput -> KycPendingUserInputLoanCardView(
                context,
                aggregatedStatusInfo,
            )

            is LoanCardStatus.KycUploading -> KycUploadingLoanCardView(
                context,
                aggregatedStatusInfo,
            )

            is LoanCardStatus.KycRetryUpload -> KycRetryUploadLoanCardView(
                context,
                aggregatedStatusInfo,
            )

            is LoanCardStatus.KycProcessingBackend ->
                KycProcessingBackendLoanCardView(context, aggregatedStatusInfo)

            is LoanCardStatus.KycRetry -> KycRetryLoanCardView(context, aggregatedStatusInfo)

            is LoanCardStatus.RejectedWithoutRetry ->
                KycRejectedWithoutRetryCardView(context, aggregatedStatusInfo)

            is LoanCardStatus.ProcessingPayment -> ProcessingPaymentCardView(
                context = context,
                aggregatedStatusInfo = aggregatedStatusInfo,
            )

            is LoanCardStatus.LoanInCollections -> LoanInCollectionsLoanCardView(
                context = context,
                loanStatus = loanStatus,
                aggregatedStatusInfo = aggregatedStatusInfo,
                showHowToRepayButton = cardsConfig.showHowRepayButton(),
            )

            is LoanCardStatus.LoanSuccessfullyPaid ->
                LoanSuccessfullyPaidCardView(context, aggregatedStatusInfo)

            is LoanCardStatus.Offer -> OfferCardView(
                context,
                loanStatus,
                aggregatedStatusInfo,
            )

            is LoanCardStatus.LoanOnTheWay ->
                LoanOnTheWayCardView(context, loanStatus, aggregatedStatusInfo)

            is LoanCardStatus.GracePeriod -> createPtpOrStateCard(
                context = context,
                dueDate = loanStatus.loanDueDate,
                loanAmount = loanStatus.loanBalance,
                ptpStatus = ptpStatus,
                aggregatedStatusInfo = aggregatedStatusInfo,
                showHowRepayButton = cardsConfig.showHowRepayButton(),
            ) {
                // This lambda runs only when no promise-to-pay is active, so the subclass's
                // grace-period card is never built when the PTP card is shown in its place.
                createGracePeriodCard(
                    context,
                    loanStatus,
                    aggregatedStatusInfo,
                    cardsConfig.showHowRepayButton(),
                )
            }

            is LoanCardStatus.LatePeriod -> createPtpOrStateCard(
                context = context,
                dueDate = loanStatus.loanDueDate,
                loanAmount = loanStatus.loanBalance,
                ptpStatus = ptpStatus,
                aggregatedStatusInfo = aggregatedStatusInfo,
                showHowRepayButton = cardsConfig.showHowRepayButton(),
            ) {
                // Same deferral as the grace-period branch: createLatePeriodCard is called only
                // when ptpStatus is NoPtp or null.
                createLatePeriodCard(
                    context,
                    loanStatus,
                    aggregatedStatusInfo,
                    cardsConfig.showHowRepayButton(),
                )
            }

            is LoanCardStatus.ProcessingDirectDebit ->
                createProcessingDirectDebitCard(context, loanStatus, aggregatedStatusInfo)
        }.also {
            // The styling runs after the card is chosen, so it applies to cards from the subclass
            // hooks as well as to views built here. The same ptpStatus that chose between the PTP
            // and state cards is passed on to the recovery button.
            applyRecoveryButtonStyle(loanStatus, ptpStatus, it)
        }
    }

    /**
     * Shows the promise-to-pay card while a PTP is active, otherwise the card built by [stateCardBuilder].
     */
    private fun createPtpOrStateCard(
        context: Context,
        dueDate: Date,
        loanAmount: Money,
        ptpStatus: PtpStatus?,
        aggregatedStatusInfo: AggregatedStatusInfo,
        showHowRepayButton: Boolean,
        stateCardBuilder: () -> CardView,
    ): CardView {
        // A null ptpStatus is handled the same as NoPtp, so a missing PTP value falls back to the
        // normal state card rather than failing.
        return when (ptpStatus) {
            is PtpStatus.ActivePtp -> {
                // ptpStatus is smart-cast to ActivePtp here, which is the only type createPtpCard
                // accepts.
                createPtpCard(
                    context = context,
                    dueDate = dueDate,
                    loanAmount = loanAmount,
                    ptpStatus = ptpStatus,
                    aggregatedStatusInfo = aggregatedStatusInfo,
                    showHowRepayButton = showHowRepayButton,
                )
            }

            is PtpStatus.NoPtp, null -> stateCardBuilder()
        }
    }

    private fun createPtpCard(
        context: Context,
        dueDate: Date,
        loanAmount: Money,
        ptpStatus: PtpStatus.ActivePtp,
        aggregatedStatusInfo: AggregatedStatusInfo,
        showHowRepayButton: Boolean,
    ): CardView {
        // The calendar event text is read from string resources for each card, so it follows the
        // current locale of the given context.
        val calendarEvent = context.getString(R.string.ptp_calendar_event)
        // The due date and balance come from the grace-period or late-period status, not from the
        // PTP, so the card shows the loan's own figures next to the promise.
        return PtpLoanCardView(
            context = context,
            dueDate = dueDate,
            loanAmount = loanAmount,
            ptpStatus = ptpStatus,
            aggregatedStatusInfo = aggregatedStatusInfo,
            showHowToRepayButton = showHowRepayButton,
            calendarEvent = calendarEvent,
        )
    }

    /**
     * Unlike the other hooks, this takes the status info first and the context second. createCard
     * passes the status's own aggregatedLoanStatusInfo here, not its aggregatedStatusInfo
     * parameter.
     */
    abstract fun createDisbursementCard(
        aggregatedStatusInfo: AggregatedStatusInfo,
        context: Context,
        isPricingTest: Boolean,
    ): CardView

    /**
     * Used for both None and Error, so one implementation must suit a missing loan as well as a
     * failed load. statusTier may be null.
     */
    abstract fun createEmptyCard(
        context: Context,
        statusTier: StatusTier?,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): LoanCardView

    /**
     * One of only two hooks given statusTier, which may be null.
     */
    abstract fun createApprovedCard(
        context: Context,
        loanStatus: LoanCardStatus.Approved,
        statusTier: StatusTier?,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): CardView

    abstract fun createCancelledCard(
        context: Context,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): LoanCardView

    abstract fun createScoringCard(
        context: Context,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): LoanCardView

    abstract fun createPaymentFailedCard(
        context: Context,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): LoanCardView

    abstract fun createCancellationCard(
        context: Context,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): CardView

    /**
     * showHowRepayButton is read from cardsConfig by createCard each time, so implementations
     * should use this flag rather than hold their own copy.
     */
    abstract fun createLatePeriodCard(
        context: Context,
        loanStatus: LoanCardStatus.LatePeriod,
        aggregatedStatusInfo: AggregatedStatusInfo,
        showHowRepayButton: Boolean,
    ): CardView

    /**
     * The parameter is nullable, but createCard always passes the smart-cast, non-null
     * ProcessingDirectDebit status.
     */
    abstract fun createProcessingDirectDebitCard(
        context: Context,
        loanStatus: LoanCardStatus.ProcessingDirectDebit?,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): CardView

    /**
     * This is called only from the stateCardBuilder lambda, so it runs only when no promise-to-pay
     * is active.
     */
    abstract fun createGracePeriodCard(
        context: Context,
        loanStatus: LoanCardStatus.GracePeriod,
        aggregatedStatusInfo: AggregatedStatusInfo,
        showHowRepayButton: Boolean,
    ): LoanCardView

    /**
     * Covers every Disbursed loan whose day count is 1 or less, which includes a due date today
     * and one already past. A negative day count lands here too.
     */
    abstract fun createDueTodayCard(
        context: Context,
        loanStatus: LoanCardStatus.Disbursed,
        showHowToRepay: Boolean,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): LoanCardView

    /**
     * Open with a default of DueInFewDaysLoanCardView, so subclasses need to override it only to
     * change that card. It is used whenever more than one day remains.
     */
    open fun createDueInFewDaysCard(
        context: Context,
        loanStatus: LoanCardStatus.Disbursed,
        showHowToRepay: Boolean,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): DisbursedLoanCardView {
        return DueInFewDaysLoanCardView(context, loanStatus, showHowToRepay, aggregatedStatusInfo)
    }

    private fun createDisbursedCard(
        context: Context,
        loanStatus: LoanCardStatus.Disbursed,
        aggregatedStatusInfo: AggregatedStatusInfo,
    ): CardView {
        // Counts the days from the current time to the due date. Because the count uses the time
        // at the moment of the call, the same status can give a different card when it is rebuilt
        // on a later day.
        val dueInDays = DateUtils.daysBetween(Date(), loanStatus.loanDueDate)
        // Worked example: a count of 3 or 2 picks the few-days card, while 1, 0 or -4 picks the
        // due-today card. The boundary is strictly greater than 1.
        return if (dueInDays > 1) {
            createDueInFewDaysCard(
                context,
                loanStatus,
                cardsConfig.showHowRepayButton(),
                aggregatedStatusInfo,
            )
        } else {
            createDueTodayCard(
                context,
                loanStatus,
                cardsConfig.showHowRepayButton(),
                aggregatedStatusInfo,
            )
        }
    }

    companion object
}
