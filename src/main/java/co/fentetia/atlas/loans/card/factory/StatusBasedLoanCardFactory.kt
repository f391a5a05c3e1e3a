/*
 * Turns a loan card status, together with aggregated status info and a PtpStatus, into the single
 * card view to show. createCard first checks for an active PtpStatus on a payable loan and returns
 * a PtpLoanCardView for it. Otherwise a when over the LoanCardStatus subtype picks one card class,
 * in some cases choosing by a pricing-test flag, by the days left until the due date, or by the
 * AggregatedLoanStatusInfo subtype carried inside a disbursement. Unsupported disbursement and
 * cancellation states are logged and shown as a general error card. After the card is built,
 * statuses treated as late payment get a recovery button tied to the PtpStatus.
 */
package co.fentetia.atlas.loans.card.factory

import androidx.cardview.widget.CardView
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.ApplicationLoanCardView
import co.fentetia.atlas.loans.card.ApplyForLoanCardView
import co.fentetia.atlas.loans.card.ApprovedLoanCardView
import co.fentetia.atlas.loans.card.ApprovedPricingTestLoanCardView
import co.fentetia.atlas.loans.card.CancelledLoanCardView
import co.fentetia.atlas.loans.card.CancelledThirdPartyLoanCardView
import co.fentetia.atlas.loans.card.ChoseBankLoanCardViewMx
import co.fentetia.atlas.loans.card.DueInFewDaysLoanCardViewMx
import co.fentetia.atlas.loans.card.DueTomorrowLoanCardViewMx
import co.fentetia.atlas.loans.card.EnterOtpLoanCardViewMx
import co.fentetia.atlas.loans.card.GeneralErrorLoanCardView
import co.fentetia.atlas.loans.card.GracePeriodLoanCardViewMx
import co.fentetia.atlas.loans.card.KycPendingBackendLoanCardView
import co.fentetia.atlas.loans.card.KycPendingUserInputLoanCardView
import co.fentetia.atlas.loans.card.KycProcessingBackendLoanCardView
import co.fentetia.atlas.loans.card.KycRejectedWithoutRetryCardView
import co.fentetia.atlas.loans.card.KycRetryLoanCardView
import co.fentetia.atlas.loans.card.KycRetryUploadLoanCardView
import co.fentetia.atlas.loans.card.KycUploadingLoanCardView
import co.fentetia.atlas.loans.card.LatePeriodLoanCardViewMx
import co.fentetia.atlas.loans.card.LoanCardFactory
import co.fentetia.atlas.loans.card.LoanInCollectionsLoanCardView
import co.fentetia.atlas.loans.card.LoanNotApprovedCardView
import co.fentetia.atlas.loans.card.LoanOnTheWayCardView
import co.fentetia.atlas.loans.card.LoanSendingLoanCardViewMx
import co.fentetia.atlas.loans.card.LoanSendingPricingTestLoanCardView
import co.fentetia.atlas.loans.card.LoanSuccessfullyPaidCardView
import co.fentetia.atlas.loans.card.OfferCardView
import co.fentetia.atlas.loans.card.PaymentFailedCardView
import co.fentetia.atlas.loans.card.ProcessingPaymentCardView
import co.fentetia.atlas.loans.card.PtpLoanCardView
import co.fentetia.atlas.loans.card.ScoringLoanCardView
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.card.model.isLatePayment
import co.fentetia.atlas.loans.card.otc.MoneyReadyToPickUpCardView
import co.fentetia.atlas.loans.card.otc.QrAlmostReadyCardView
import co.fentetia.atlas.loans.card.presentation.config.LoanCardsUiConfig
import co.fentetia.atlas.loans.card.presentation.config.MaxLoanLimitProvider
import co.fentetia.atlas.loans.card.presentation.config.MaxLoanLimitProviderImpl
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.core.loans.domain.model.toPayableLoan
import co.fentetia.atlas.utilities.Utility
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.PriceFormatter
import java.util.Date
import kotlin.NoWhenBranchMatchedException
import mx.com.tala.R

/**
 * Keeps uiConfig for the maximum loan amount text on the apply card, and maxLoanLimitProvider,
 * which the Cancelled branch casts to MaxLoanLimitProviderImpl to read its uiConfig, context and
 * currency.
 */
class StatusBasedLoanCardFactory(
    private val uiConfig: LoanCardsUiConfig,
    private val maxLoanLimitProvider: MaxLoanLimitProvider,
) : LoanCardFactory {

  /**
   * Returns one card per call, or throws: NoWhenBranchMatchedException for any status subtype not
   * listed, and IllegalStateException when a Cancelled status meets the NOT_SUPPORTED provider
   * type.
   */
  override fun createCard(
      context: m0,
      aggregatedStatusInfo: AggregatedStatusInfo,
      loanStatus: LoanCardStatus,
      ptpStatus: PtpStatus,
  ): CardView {

    // The PtpStatus check runs before the status switch, so an active PtpStatus overrides every
    // LoanCardStatus, late ones included. It applies only when the info is
    // AggregatedLoanStatusInfo whose loan is a PayableLoan, and the early return also skips the
    // recovery-button step in the also block.
    if (ptpStatus is PtpStatus.ActivePtp && aggregatedStatusInfo is AggregatedLoanStatusInfo && aggregatedStatusInfo.loan is PayableLoan) {
      return PtpLoanCardView(context, ptpStatus, aggregatedStatusInfo, aggregatedStatusInfo.loan.toPayableLoan())
    }

    return when {
      // None and Error share the apply card; uiConfig.maxLoanAmount is a string resource that is
      // resolved and inserted into the repay-on-time message.
      loanStatus is LoanCardStatus.None || loanStatus is LoanCardStatus.Error -> {
        ApplyForLoanCardView(
            context,
            context.getString(R.string.loan_card_repay_on_time_text, context.getString(uiConfig.maxLoanAmount)),
            aggregatedStatusInfo
        )
      }
      loanStatus is LoanCardStatus.Approved -> {
        // isPricingTest picks the pricing-test variant of the approved card; both variants receive
        // the status itself.
        if(loanStatus.isPricingTest) {
          ApprovedPricingTestLoanCardView(context, loanStatus, aggregatedStatusInfo)
        } else {
          ApprovedLoanCardView(context, loanStatus, aggregatedStatusInfo)
        }
      }
      loanStatus is LoanCardStatus.Application -> {
        ApplicationLoanCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.NotApproved -> {
        // The card takes coolDownNumberOfDays and closureData straight from the NotApproved
        // status.
        LoanNotApprovedCardView(context, aggregatedStatusInfo, loanStatus.coolDownNumberOfDays, loanStatus.closureData)
      }
      loanStatus is LoanCardStatus.Scoring -> {
        // The scoring card gets its title, description and more-information texts resolved here
        // from the createCard context.
        ScoringLoanCardView(
            context,
            context.getString(R.string.loan_pending_scoring_title),
            context.getString(R.string.loan_card_loan_in_scoring_status_description),
            context.getString(R.string.loan_card_more_information),
            aggregatedStatusInfo
        )
      }
      // Kyc
      loanStatus is LoanCardStatus.Accepted -> {
        // Accepted shows the same card as KycPendingBackend below.
        KycPendingBackendLoanCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.KycPendingBackend -> {
        KycPendingBackendLoanCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.KycPendingUserInput -> {
        KycPendingUserInputLoanCardView(context ,aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.KycUploading -> {
        KycUploadingLoanCardView(context ,aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.KycRetryUpload -> {
        KycRetryUploadLoanCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.KycProcessingBackend -> {
        KycProcessingBackendLoanCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.KycRetry -> {
        KycRetryLoanCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.RejectedWithoutRetry -> {
        KycRejectedWithoutRetryCardView(context, aggregatedStatusInfo)
      }
      // Disbursement
      loanStatus is LoanCardStatus.Disbursement -> {
        // Here the card is chosen by the subtype of the AggregatedLoanStatusInfo carried by the
        // Disbursement status, not by the outer aggregatedStatusInfo argument, and each card
        // receives that inner, smart-cast info.
        val loanStatusInfo = loanStatus.aggregatedLoanStatusInfo
        val isPricingTest = loanStatus.isPricingTest
        when (loanStatusInfo) {
          is AggregatedLoanStatusInfo.LoanWithPopularBanksInfo -> ChoseBankLoanCardViewMx(context, loanStatusInfo)
          is AggregatedLoanStatusInfo.LoanWithDisbursementStatus -> {
            // Only the money-sending state has a pricing-test variant; isPricingTest has no effect
            // on the other subtypes.
            if (isPricingTest) {
              LoanSendingPricingTestLoanCardView(context, loanStatusInfo)
            } else {
              LoanSendingLoanCardViewMx(context, loanStatusInfo)
            }
          }
          is AggregatedLoanStatusInfo.LoanWithOtpRequired -> EnterOtpLoanCardViewMx(context, loanStatusInfo)
          is AggregatedLoanStatusInfo.LoanWithIdentifier -> MoneyReadyToPickUpCardView(context, loanStatusInfo)
          is AggregatedLoanStatusInfo.LoanWithoutIdentifier -> QrAlmostReadyCardView(context, loanStatusInfo)
          else -> {
            // Any other subtype is reported to Logger as an exception without throwing, and the
            // user sees the general error card built from the inner info.
            val errorMessage = "Current status is not supported in Mx: $loanStatusInfo"
            Logger.logException(this, IllegalArgumentException(errorMessage), null)
            GeneralErrorLoanCardView(context, loanStatusInfo)
          }
        }
      }
      // Cancellation
      loanStatus is LoanCardStatus.Cancellation -> {
        // Every Cancellation status is logged and mapped to the general error card, which uses the
        // outer aggregatedStatusInfo.
        Logger.logException(
            this,
            IllegalArgumentException("In Cancellation status is not supported in Mx"),
            null
        )
        GeneralErrorLoanCardView(context, aggregatedStatusInfo)
      }
      // Loan disbursed
      loanStatus is LoanCardStatus.Disbursed -> {
        // Utility.daysBetween counts from the current time to loanDueDate, and that count picks
        // the due-date card.
        val daysUntilDueDate = Utility.daysBetween(Date(), loanStatus.loanDueDate)


        // Only a count above one picks the few-days card: 3 gives DueInFewDays, while 1, 0 or
        // anything lower gives DueTomorrow.
        if (daysUntilDueDate > 1) {
          DueInFewDaysLoanCardViewMx(context, loanStatus, aggregatedStatusInfo)
        } else {
          DueTomorrowLoanCardViewMx(context, loanStatus, aggregatedStatusInfo)
        }
      }
      loanStatus is LoanCardStatus.LoanOnTheWay-> {
        LoanOnTheWayCardView(context, loanStatus, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.LoanSuccessfullyPaid -> {
        LoanSuccessfullyPaidCardView(context, aggregatedStatusInfo)
      }
      // Payment failed
      loanStatus is LoanCardStatus.PaymentFailed -> {
        PaymentFailedCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.Cancelled -> {
        // The concrete MaxLoanLimitProviderImpl is needed because this branch reads its uiConfig,
        // context and currency directly.
        val maxLoanLimitProviderImpl = maxLoanLimitProvider as MaxLoanLimitProviderImpl
        // The provider's own config decides how the limit text is built; NOT_SUPPORTED throws
        // instead of returning a card.
        when (maxLoanLimitProviderImpl.uiConfig.maxLoanLimitProviderType) {
          LoanCardsUiConfig.MaxLoanLimitProviderType.NOT_SUPPORTED -> throw IllegalStateException(
              "maxLoanLimit not supported"
          )
          LoanCardsUiConfig.MaxLoanLimitProviderType.MAX_LOAN_LIMIT_MX -> {
            // The maximum amount comes from a string resource resolved through the provider's
            // context, not the createCard context.
            val maxLoanAmountText: String? = maxLoanLimitProviderImpl.context.getString(R.string.max_loan_amount_string_mx)
            // Strip the group separator before parsing the amount
            val cleanedAmount = if (maxLoanAmountText != null) {
              // PriceFormatter must be initialised before this branch runs, since its group
              // separator is read below; otherwise a RuntimeException is thrown.
              if (PriceFormatter.instance == null) {
                throw RuntimeException("Must init first with init(Context context) method")
              }
              // The separator character is removed as literal text. With ',' as separator,
              // "10,000" becomes "10000" and parses to 10000.0.
              maxLoanAmountText.replace(PriceFormatter.instance!!.groupSeparator.toString(), "")
            } else {
              null
            }!!
            // maxLoanAmount stays null when parsing fails, and the failure is logged under the
            // PriceFormatter class together with the cleaned text.
            var maxLoanAmount: Double? = null
            try {
              maxLoanAmount = cleanedAmount.toDouble()
            } catch (e: NumberFormatException) {
              Logger.logMessage(PriceFormatter::class.java, "Formatting Currency: $cleanedAmount message:${e.message}")
            }

            // The parsed amount becomes Money in the provider's currency, formatted without
            // decimals, so 10000.0 is shown as a whole amount, and it is inserted into the
            // cancelled-status description.
            val maxLoanLimitText = context.getString(R.string.loan_card_loan_cancelled_status_description_mx,
                MoneyAmountFormatter.formatMoney(Money.fromMajorUnit(maxLoanAmount!!, maxLoanLimitProviderImpl.currency), MoneyAmountFormatPattern.WITHOUT_DECIMALS))
            CancelledLoanCardView(context, maxLoanLimitText, aggregatedStatusInfo)
          }
        }
      }
      loanStatus is LoanCardStatus.CancelledThirdParty -> {
        CancelledThirdPartyLoanCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.ProcessingPayment -> {
        ProcessingPaymentCardView(context, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.GracePeriod ->  {
        // The grace-period and late-period cards receive description strings resolved here from
        // the createCard context.
        val gracePeriodStatusDescription = context.getString(R.string.loan_card_grace_period_status_description_mx_new)
        GracePeriodLoanCardViewMx(context, aggregatedStatusInfo, loanStatus, gracePeriodStatusDescription)
      }
      loanStatus is LoanCardStatus.LatePeriod ->  {
        val latePeriodDescription = context.getString(R.string.loan_card_late_period_status_description_new_mx)
        LatePeriodLoanCardViewMx(context, loanStatus, aggregatedStatusInfo, latePeriodDescription)
      }
      loanStatus is LoanCardStatus.LoanInCollections ->  {
        LoanInCollectionsLoanCardView(context, loanStatus, aggregatedStatusInfo)
      }
      loanStatus is LoanCardStatus.Offer -> {
        OfferCardView(context, loanStatus, aggregatedStatusInfo)
      }
      else -> throw NoWhenBranchMatchedException()
    }.also {
      // Enable ptp button if is late payment
      val isLatePayment = when (loanStatus) {
        is LoanCardStatus.Disbursed -> loanStatus.isLatePayment()
        is LoanCardStatus.GracePeriod, is LoanCardStatus.Offer, is LoanCardStatus.LatePeriod -> true
        else -> false
      }
      // Disbursed counts as late only when isLatePayment() says so, while GracePeriod, Offer and
      // LatePeriod always count. For those, a LoanCardView gets setTertiaryButtonAsRecoveryButton
      // and an OfferCardView gets enableRecoveriesButton, both with ptpStatus; any other card type
      // is returned as built.
      if (isLatePayment) {
        when (it) {
          is LoanCardView -> it.setTertiaryButtonAsRecoveryButton(ptpStatus)
          is OfferCardView -> it.enableRecoveriesButton(ptpStatus)
        }
      }
    }
  }

  companion object
}
