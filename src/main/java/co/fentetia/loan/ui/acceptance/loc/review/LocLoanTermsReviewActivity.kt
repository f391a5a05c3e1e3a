/*
 * Shows the terms of a line-of-credit loan for the user to review and accept, as a passive view
 * that a presenter drives. onCreate injects dependencies, inflates the layout and wires every
 * widget event to a presenter callback. It then passes the extras written by Launcher.newIntent to
 * presenter.initialize. The presenter answers through the show/set methods, which only fill texts
 * and toggle visibility. Several of these methods touch the same info-message views, so the last
 * call wins.
 */
package co.fentetia.loan.ui.acceptance.loc.review

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiModel
import co.fentetia.utils.ui.formatPercent

import databinding.ActivityLocLoanTermsReviewBinding

import di.DiHolder

import money.formatMoney


import mx.com.tala.R

import tracking.SessionTrackingFeatures

import viewutils.setVisible

import javax.inject.Inject

class LocLoanTermsReviewActivity : StatesDelegationActivity(), LocLoanTermsReviewView {

    @Inject
    lateinit var presenter: LocLoanTermsReviewCallbacks

    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingFeatures

    private lateinit var binding: ActivityLocLoanTermsReviewBinding

    /**
     * One lazily created dialog instance is reused, so showProgressIndicator and
     * dismissProgressIndicator always act on the same fragment.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    private fun injectDependencies() {
        DiHolder.getComponent(this).inject(this)
    }

    /**
     * super is not called, so back does not finish the screen by itself; leaving is left entirely
     * to the presenter.
     */
    override fun onBackPressed() = presenter.onNavigateBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit presenter and tracking features are set before any
        // code reads them; reading them earlier throws UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
        inflateBinding()
        setUpListeners()
        intent?.run {
            // The non-null cast makes this extra mandatory: an intent not built by newIntent, with
            // no data model, fails here. KycInfo is cast as nullable, so it may be absent.
            val data = getSerializableExtra(DATA_MODEL) as LocLoanTermsReviewUiDataModel
            val kycInfo = getSerializableExtra(KYC_INFO) as KycInfo?
            val isMarketFeedback = getBooleanExtra(IS_MARKET_FEEDBACK, false)
            // The market-feedback flag defaults to false when the extra is missing.
            presenter.initialize(data, kycInfo, isMarketFeedback)
        }
    }

    private fun inflateBinding() {
        binding = ActivityLocLoanTermsReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setUpListeners() = binding.run {
        // Fires both on user taps and on programmatic changes from setTermsChecked or
        // performClick, whenever the state actually flips.
        acceptanceCheckBox.setOnCheckedChangeListener { _, accepted ->
            presenter.onAcceptanceChanged(accepted)
        }
        toolbar.setNavigationOnClickListener {
            presenter.onNavigateBack()
        }
        continueButton.setOnClickListener {
            presenter.onContinueClick()
        }
        setUpClickListeners()
        locLoanTermsReviewCashOutInFeeDescription.setLinkClickListener {
            presenter.onCashOutFeeLinkClick(it)
        }
        termsText.setLinkClickListener {
            presenter.onServiceFeeLinkClick()
        }
        // A tap on the terms text outside of a link toggles the acceptance checkbox
        termsText.setOnClickListener {
            // A selection of -1 at both ends means the text holds no selection. performClick flips
            // the checkbox, so the listener above reports the new state through
            // onAcceptanceChanged.
            if (termsText.selectionStart == -1 && termsText.selectionEnd == -1) {
                acceptanceCheckBox.performClick()
            }
        }
        referralLink.setOnClickListener {
            presenter.onReferralClick()
        }
    }

    private fun setUpClickListeners() = binding.run {
        primaryButton.setOnClickListener {
            presenter.onPrimaryButtonClick()
        }
        secondaryButton.setOnClickListener {
            presenter.onSecondaryButtonClick()
        }
        locLoanTermsReviewInfoMessageSelectedDueDate.setOnCloseClickListener {
            presenter.onDueDateInfoClose()
        }
        locLoanTermsReviewInfoMessageTotalInterestRate.setOnCloseClickListener {
            presenter.onInterestInfoClose()
        }
    }

    override fun setAcceptEnabled(enable: Boolean) {
        binding.continueButton.isEnabled = enable
    }

    override fun showLateFee(
        lateFee: String,
        lateFeeDate: Int,
        uiModel: LocLoanTermsReviewUiModel
    ) {
        binding.conditionalChargesText.text = getString(
            uiModel.conditionalChargesDescription, lateFee, lateFeeDate
        )
    }

    /**
     * Joins one formatted line per fee with newlines between them, not after the last. For
     * example, two items give "line1\nline2". Null or empty input yields an empty string. A null
     * finalAmount is handed to the format unformatted.
     */
    private fun buildFeesText(fees: List<TermFeeItem>?): String {
        var result = ""
        fees?.forEachIndexed { index, item ->
            result += getString(
                R.string.loan_terms_fee_item_format,
                item.label, item.finalAmount?.let { formatMoney(it, MoneyAmountFormatPattern.FULL) }
            )
            if (index != fees.lastIndex) result += "\n"
        }
        return result
    }

    override fun showRewardDiscount(
        promoAmount: Money,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        setVisible(binding.locLoanTermsReviewKeyReferralPromo, true)
        setVisible(binding.locLoanTermsReviewValueReferralPromo, true)
        // The template is fetched, then filled through String.format with the default locale, not
        // through getString's format arguments.
        binding.locLoanTermsReviewValueReferralPromo.text = String.format(getString(R.string.loan_terms_referral_promo_format), formatMoney(promoAmount, moneyFormat))
    }

    override fun showDailyServiceRate(
        dailyServiceRate: Double,
        amountFormatted: String,
        uiModel: LocLoanTermsReviewUiModel
    ) {
        // The two resource variants take a different number of arguments: with the one-time fee
        // shown, only the rate is inserted; otherwise the formatted amount follows the rate.
        binding.dailyServiceRateText.text = if (uiModel.needToShowOneTimeProcessingFee) {
            getString(uiModel.dailyServiceRateText, dailyServiceRate)
        } else {
            getString(uiModel.dailyServiceRateText, dailyServiceRate, amountFormatted)
        }
    }

    override fun showLoanDetails(visible: Boolean) {
        binding.run {
            // Hides the interest and service-fee messages and shows only the due-date message if
            // requested, overriding earlier calls to showFeedback or showPartnershipFees.
            setVisible(locLoanTermsReviewInfoMessageTotalInterestRate, false)
            setVisible(locLoanTermsReviewInfoMessageSelectedDueDate, visible)
            setVisible(locLoanTermsReviewServiceFeeInfo, false)
        }
    }

    override fun showFeedback(visible: Boolean) {
        binding.run {
            // Hides the due-date message, the inverse of showLoanDetails for that view.
            setVisible(locLoanTermsReviewInfoMessageSelectedDueDate, false)
            setVisible(locLoanTermsReviewInfoMessageTotalInterestRate, visible)
        }
    }

    override fun showMayaTermsAndConditions(
        isMayaLoan: Boolean,
        mayaTermsAndConditionsResId: Int
    ) {
        // Only a true flag changes anything; false leaves the learn-more layout and terms text as
        // they were. Because showLoanTerms also writes termsText, whichever runs later decides the
        // text.
        if (isMayaLoan) {
            setVisible(binding.locLoanTermsMayaLearnMoreLayout, true)
            binding.termsText.text = getString(mayaTermsAndConditionsResId)
        }
    }

    override fun showCashOutInText(visible: Boolean) {
        setVisible(binding.locLoanTermsReviewCashOutInFeeDescription, visible)
    }

    override fun setTermsChecked(accepted: Boolean) {
        binding.acceptanceCheckBox.isChecked = accepted
    }

    override fun showPartnershipFees(visible: Boolean, fees: List<TermFeeItem>?) {
        // The due-date message is hidden whatever the visible flag is; the fee list text is
        // rebuilt even when the block stays hidden.
        setVisible(binding.locLoanTermsReviewInfoMessageSelectedDueDate, false)
        binding.feesText.text = buildFeesText(fees)
        setVisible(binding.locLoanTermsReviewServiceFeeInfo, visible)
    }

    override fun showMonthlyInterestRate(visible: Boolean) = binding.run {
        setVisible(locLoanTermsReviewBlockInterestRateTitle, visible)
        setVisible(locLoanTermsReviewBlockInterestRateDescription, visible)
    }

    override fun showProcessingFee(
        oneTimeProcessingFeeAmount: String,
        uiModel: LocLoanTermsReviewUiModel
    ) {
        binding.run {
            // Swaps the loan-amount row for the borrowed-amount row; showLoanTerms writes the same
            // loanAmount string into both, so either row shows the same value.
            setVisible(locLoanTermsReviewKeyLoanAmount, false)
            setVisible(locLoanTermsReviewValueLoanAmount, false)
            setVisible(locLoanTermsReviewKeyBorrowedAmountLabel, true)
            setVisible(locLoanTermsReviewValueBorrowedAmount, true)

            // The fee amount text is always set, but its row and explanation block appear only
            // when the UI model asks for the one-time processing fee.
            setVisible(locLoanTermsReviewKeyOneTimeFeeAmount, uiModel.needToShowOneTimeProcessingFee)
            setVisible(locLoanTermsReviewValueOneTimeFeeAmount, uiModel.needToShowOneTimeProcessingFee)
            locLoanTermsReviewValueOneTimeFeeAmount.text = oneTimeProcessingFeeAmount

            setVisible(locLoanTermsReviewBlockOneTimeFeeTitle, uiModel.needToShowOneTimeProcessingFee)
            setVisible(locLoanTermsReviewBlockOneTimeFeeDescription, uiModel.needToShowOneTimeProcessingFee)
        }
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun getActivityFeatures(): SessionTrackingFeatures {
        return sessionTrackingFeatures
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun showLoanTerms(
        loanAmount: String,
        selectedDueDate: String,
        interestRate: Double,
        interestAmount: String,
        totalAmount: String,
        locLoanTermsReviewUiModel: LocLoanTermsReviewUiModel
    ) = binding.run {
        locLoanTermsReviewValueLoanAmount.text = loanAmount
        // Both amount rows are filled so that showProcessingFee can switch which one is visible
        // without new data.
        locLoanTermsReviewValueBorrowedAmount.text = loanAmount

        keySelectedDueDate.text = getString(locLoanTermsReviewUiModel.keySelectedDueDateText)
        valueSelectedDueDate.text = selectedDueDate

        keyServiceFee.text = getString(locLoanTermsReviewUiModel.keyServiceFeeText)
        // The interest text carries the rate or not depending on the one-time fee flag; see
        // buildInterestAmountText.
        valueServiceFee.text = buildInterestAmountText(
            locLoanTermsReviewUiModel,
            interestAmount,
            interestRate
        )

        keyTotal.text = getString(locLoanTermsReviewUiModel.totalText)
        valueTotal.text = totalAmount
        serviceFeeLabel.text = getString(locLoanTermsReviewUiModel.serviceFee)

        termsText.text = getString(locLoanTermsReviewUiModel.termsAndConditionsText)
    }

    /**
     * With the one-time fee shown, the bare interest amount is returned. Otherwise both values
     * fill interest_amount_with_rate; for example, rate 5.0 and amount "$100" are passed in that
     * order.
     */
    private fun buildInterestAmountText(
        uiModel: LocLoanTermsReviewUiModel, interestAmount: String, interestRate: Double
    ) = if (uiModel.needToShowOneTimeProcessingFee) {
        interestAmount
    } else {
        getString(R.string.interest_amount_with_rate, interestRate, interestAmount)
    }

    override fun showEffectiveInterestRate(
        effectiveInterestRate: Double,
        locLoanTermsReviewUiModel: LocLoanTermsReviewUiModel
    ) = binding.run {
        // Only the texts are set here; visibility of this block is controlled separately by
        // showMonthlyInterestRate.
        locLoanTermsReviewBlockInterestRateTitle.setText(locLoanTermsReviewUiModel.interestRateTitle)
        locLoanTermsReviewBlockInterestRateDescription.text =
            getString(locLoanTermsReviewUiModel.interestRateDescription, effectiveInterestRate)
    }

    override fun showGovernmentExciseTax(
        governmentExciseTaxAmount: Money,
        moneyFormat: MoneyAmountFormatPattern,
        governmentExciseTaxRate: Double
    ) = binding.run {
        locLoanTermsReviewValueGovernmentTaxAmount.text = formatMoney(
            governmentExciseTaxAmount, moneyFormat
        )
        setVisible(locLoanTermsGovernmentExciseTaxTitle, true)
        setVisible(locLoanTermsGovernmentExciseTaxTitleDescription, true)
        setVisible(locLoanTermsReviewValueGovernmentTaxAmount, true)
        setVisible(locLoanTermsReviewKeyGovernmentTaxAmount, true)
        // The rate is formatted through formatPercent before it is inserted into the description
        // template.
        locLoanTermsGovernmentExciseTaxTitleDescription.text = getString(
            R.string.government_excise_tax_format,
            governmentExciseTaxRate.formatPercent()
        )
    }

    /**
     * Builds the only intent layout that onCreate can read; the key strings must match between
     * newIntent and the getters in onCreate.
     */
    companion object Launcher {
        private const val DATA_MODEL = "Loc Loan Terms Review Ui Data Model"
        private const val KYC_INFO = "KYC info"
        private const val IS_MARKET_FEEDBACK = "Is market feedback"
        fun newIntent(
            context: Context,
            data: LocLoanTermsReviewUiDataModel,
            kycInfo: KycInfo?,
            isMarketFeedback: Boolean
        ) = Intent(context, LocLoanTermsReviewActivity::class.java).apply {
            // Read back with getSerializableExtra, so the data model and KycInfo go through the
            // Serializable overload of putExtra.
            putExtra(DATA_MODEL, data)
            putExtra(KYC_INFO, kycInfo)
            putExtra(IS_MARKET_FEEDBACK, isMarketFeedback)
        }
    }

}
