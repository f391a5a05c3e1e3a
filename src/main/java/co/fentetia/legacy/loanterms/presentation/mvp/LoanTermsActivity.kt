/*
 * Shows a loan's terms and asks the user to accept them. The screen reads a Term and an
 * installment flag from its launch Intent, then hands them to the injected presenter. The
 * presenter calls back into the view methods to fill in text, reveal sections and enable buttons.
 * Checkbox, switch, button and back events all go back to the presenter rather than being handled
 * here. onCreate must inject, apply the theme, inflate the layout, wire listeners and read the
 * extras before calling presenter.setUp.
 */
package co.fentetia.legacy.loanterms.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.view.extension.ListSpacingDecorator as SpacingItemDecoration
import co.fentetia.legacy.app.R
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.legacy.cashout.loan.LoanFlow
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.legacy.loanoffer.composer.LoanOfferComposer
import co.fentetia.legacy.loanterms.domain.model.AdditionalTerm
import co.fentetia.legacy.loanterms.domain.model.LoanTerms
import co.fentetia.legacy.loanterms.domain.model.TermToAccept
import co.fentetia.legacy.loanterms.domain.model.TermsConfiguration
import co.fentetia.legacy.loanterms.presentation.LoanTermsItem
import co.fentetia.legacy.markup.TalaMarkupLinksProcessor
import co.fentetia.legacy.model.Term
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.utilities.AmountFormatter

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_loan_terms.*

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * A passive view: it holds no loan logic of its own. It only renders what LoanTermsPresenter
 * pushes and forwards user input to it.
 */
class LoanTermsActivity : BaseActivity(), LoanTermsView {


    @Inject
    internal lateinit var presenter: LoanTermsPresenter

    @Inject
    internal lateinit var loanOfferComposer: LoanOfferComposer

    @Inject
    internal lateinit var stylesConfig: StylesConfig

    /**
     * Created on first access, which happens in showDetailsList, so the adapter is only built if
     * the presenter asks for the list.
     */
    private val loanTermsAdapter by lazy {
        LoanTermsAdapter(this)
    }

    /**
     * One lazily created dialog instance is reused, so showProgressIndicator and
     * dismissProgressIndicator act on the same fragment.
     */
    private val progressDialog by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    /**
     * lateinit: it must be assigned by getDataFromBundle before presenter.setUp reads it,
     * otherwise the read throws UninitializedPropertyAccessException.
     */
    private lateinit var term: Term

    private var isInstallmentLoan: Boolean = false

    /**
     * The argument keys here are the same constants getDataFromBundle reads, so an Intent built by
     * newIntent always matches what the activity expects.
     */
    companion object IntentFactory {
        private const val ARG_LOAN_TERM = "LOAN_TERM"
        private const val ARG_IS_INSTALLEMNT_LOAN = "IS_INSTALLEMNT_LOAN"
        /**
         * Joda pattern: short weekday name, day of month without padding, full month name and
         * four-digit year, separated by spaces.
         */
        private const val DUE_DATE_FORMAT = "EE d MMMM yyyy"

        @JvmStatic
        fun newIntent(context: Context, loanTerm: Term, isInstallmentLoan: Boolean): Intent {

            // with returns its block's last value, and putExtra returns the same Intent, so the
            // configured Intent is what newIntent returns.
            return with(Intent(context, LoanTermsActivity::class.java)) {
                this.putExtra(ARG_LOAN_TERM, loanTerm)
                this.putExtra(ARG_IS_INSTALLEMNT_LOAN, isInstallmentLoan)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate and before any field use below, so presenter,
        // loanOfferComposer and stylesConfig are set by the time they are read.
        DaggerWrapper.createLoanTermsComponent(this)
                .inject(this)

        super.onCreate(savedInstanceState)


        // The theme is set before setContentView so the inflated layout picks up the configured
        // style.
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_loan_terms)
        // Listeners are attached before setUp, so state the presenter pushes during setUp (such as
        // checked switches) can already echo back to it.
        initViews()
        getDataFromBundle()
        presenter.setUp(term, isInstallmentLoan)
    }

    private fun getDataFromBundle() {

        // If the stored value is not a Term, or is null, the cast throws instead of leaving term
        // unset.
        ActivityExtras.withBundleExtras(this, ARG_LOAN_TERM) {
            term = it.getSerializable(ARG_LOAN_TERM) as Term
        }

        ActivityExtras.withBundleExtras(this, ARG_IS_INSTALLEMNT_LOAN) {
            isInstallmentLoan = it.getBoolean(ARG_IS_INSTALLEMNT_LOAN)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar home arrow is routed to the presenter, the same as the back key, instead of
        // the default up handling.
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    // Each term checkbox carries its position as a tag
    private fun getPositionFromTag(checkBox: View): Int {
        // The tag's string form must parse as an Int, otherwise toInt throws
        // NumberFormatException.
        return checkBox.tag.toString().toInt()
    }

    /**
     * Both helpers only ever set views to VISIBLE. Nothing in this class hides these sections
     * again.
     */
    override fun showTermsConfiguration(config: TermsConfiguration) {
        showAdditionalTerms(config)
        showAcceptedTerms(config)
    }

    override fun showPromoAmount(promoAmount: Money, moneyFormat: MoneyAmountFormatPattern) {
        promo_row.visibility = VISIBLE

        // The formatted money is inserted into the negative_amount template, so a promo appears as
        // a deduction from the total.
        promo_amount_text.text = String.format(getString(R.string.negative_amount),
                MoneyFormatter.format(promoAmount, moneyFormat))
    }

    override fun setLoanDurationText(loanDurationText: String) {
        TextViewUtils.setText(loan_duration_text, loanDurationText)
    }

    override fun setLoanAmountText(loanAmountText: String) {
        TextViewUtils.setText(loan_amount_text, loanAmountText)
    }

    override fun setLateFeeText(lateFeeText: String) {
        TextViewUtils.setText(late_fee_text, lateFeeText)
    }

    override fun setInstallmentsText(paymentsText: String) {
        TextViewUtils.setText(number_of_installments_text, paymentsText)
    }

    override fun setServiceFeeText(serviceFeeText: String) {
        TextViewUtils.setText(service_fee_text, serviceFeeText)
    }

    override fun setTotalAmountText(totalAmountText: String) {
        TextViewUtils.setText(total_amount_text, totalAmountText)
    }

    override fun setAcceptEnabled(enabled: Boolean) {
        accept_button.isEnabled = enabled
    }

    override fun setNextEnabled(enabled: Boolean) {
        next_button.isEnabled = enabled
    }

    override fun showTitle(title: String) {
        toolbar.title = title
    }

    /**
     * Each helper fills its own views from the same LoanTerms, so the order does not change the
     * result.
     */
    override fun showLoanTerms(loanTerms: LoanTerms) {


        showLoanDuration(loanTerms)
        showTotalOwed(loanTerms)
        showLoanAmount(loanTerms)
        showPaymentSummary(loanTerms)
        setTotals(loanTerms)
        showNotes(loanTerms)
        showLateFee(loanTerms)
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun showFeesSection() {
        fees_section.visibility = VISIBLE
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showDetailsList() {
        details_list.visibility = VISIBLE
        // Vertical spacing between rows comes from the loan_terms_item_vertical_space dimension,
        // and the lazy adapter is attached here.
        details_recycler.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.loan_terms_item_vertical_space)))
        details_recycler.adapter = loanTermsAdapter
    }

    override fun showLoanTermsList(list: List<LoanTermsItem>) {
        loanTermsAdapter.setItems(list)
    }

    override fun showDueDate(dueDate: String) {
        TextViewUtils.setText(due_date_text, dueDate)
    }

    override fun showFooter(footer: String) {
        TextViewUtils.setText(footer_text, footer)
    }

    /**
     * The reverse of showDetailsList: the details list is hidden when rewards do not apply.
     */
    override fun showWithoutRewards() {
        details_list.visibility = GONE
    }

    /**
     * Setting isChecked fires the listener from initViews when the value changes, which calls
     * presenter.onRewardsSwitchChanged with the same value.
     */
    override fun setRewardsSwitchChecked(isChecked: Boolean) {
        auto_repay_check.isChecked = isChecked
    }

    override fun openNextStep(nextStep: LoanFlow.NextStep) {
        // The destination is the enum constant's name in lower case; for example, a constant
        // ABC_DEF is sent as "abc_def".
        ServerNavigator.navigate(this, nextStep.name.lowercase())
    }

    /**
     * super is not called, so the back key never finishes the activity by itself. The presenter
     * decides what happens.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    private fun showAdditionalTerms(configuration: TermsConfiguration) {

        if (configuration.additionalTerms.contains(AdditionalTerm.LATE_FEE)) {
            late_fee_title.visibility = VISIBLE
            late_fee_description.visibility = VISIBLE
        }

        if (configuration.additionalTerms.contains(AdditionalTerm.ADDITIONAL_FEES)) {
            fees_title.visibility = VISIBLE
            fees_text.visibility = VISIBLE
        }

        if (configuration.additionalTerms.contains(AdditionalTerm.TALA_TERMS)) {
            tala_terms_title.visibility = VISIBLE
            tala_terms.visibility = VISIBLE
        }

    }

    private fun showAcceptedTerms(configuration: TermsConfiguration) {

        if (configuration.termsToAccept.contains(TermToAccept.TERMS_AND_CONDITIONS)) {
            terms_and_conditions_container.visibility = VISIBLE
        }

        if (configuration.termsToAccept.contains(TermToAccept.PRIVACY_POLICY)) {
            privacy_policy_container.visibility = VISIBLE
        }

        if (configuration.termsToAccept.contains(TermToAccept.OTHER_NOTES)) {
            other_notes_container.visibility = VISIBLE
        }
    }

    private fun showLoanDuration(loanTerms: LoanTerms) {
        // The day count fills the format argument of loan_duration_days.
        summary_loan_duration.text = getString(R.string.loan_duration_days, loanTerms.loanDurationDays)
    }

    private fun showTotalOwed(loanTerms: LoanTerms) {
        val totalOwed = AmountFormatter.formatAmount(this, loanTerms.totalOwed, getString(R.string.currency))
        val dueDate = formatDueDate(loanTerms.dueDate)
        // Produces a single line combining the formatted total with the due date in
        // DUE_DATE_FORMAT.
        summary_total_due.text = getString(R.string.total_due_by, totalOwed, dueDate)
    }

    private fun formatDueDate(date: LocalDate): String {
        return date.toString(DateTimeFormat.forPattern(DUE_DATE_FORMAT))
    }

    private fun showLoanAmount(loanTerms: LoanTerms) {
        summary_loan_amount.text = AmountFormatter.formatAmount(this, loanTerms.loanAmount, getString(R.string.currency))
    }

    private fun showPaymentSummary(loanTerms: LoanTerms) {
        // The composer returns a pair: first is the heading and second is the body text.
        val summary = loanOfferComposer.getPaymentSummary(loanTerms)
        loan_payments_title.text = summary.first
        loan_payments_text.text = summary.second
    }

    private fun setTotals(loanTerms: LoanTerms) {
        // Only fees flagged as tax count. Any tax switches the totals to the tax layout; otherwise
        // the plain service-fee layout is used.
        val taxes = loanTerms.loanFees.filter { it.isTax }

        if (taxes.isNotEmpty()) {

            taxes_row.visibility = VISIBLE
            summary_total_no_tax.text = AmountFormatter.formatAmount(this, loanTerms.totalNoTax, getString(R.string.currency))
            // joinToString uses ", " by default; for example, tax fees named A and B become "A, B"
            // in the plural title.
            val taxesString = taxes.joinToString { it.name }
            summary_fees_title.text = getString(R.string.current_tax_with_plural, taxesString)
            val totalOwed = AmountFormatter.formatAmount(this, loanTerms.totalOwed, getString(R.string.currency))
            // The disclaimer combines the full total owed with the composer's tax summary, while
            // the row above shows the total before tax.
            summary_total_with_fees.text = getString(R.string.disclaimer_taxes_with_plural, totalOwed, loanOfferComposer.getTaxesSummary(loanTerms))
        } else {

            taxes_row.visibility = GONE
            summary_fees_title.text = getString(R.string.service_fee)
            summary_total_with_fees.text = AmountFormatter.formatAmount(this, loanTerms.totalOwed, getString(R.string.currency))
        }
    }

    private fun showNotes(loanTerms: LoanTerms) {
        val notes = loanOfferComposer.getNotes(loanTerms)
        // Whitespace-only notes count as blank, so they hide the row as well.
        if (notes.isBlank()) {
            summary_notes.visibility = GONE
        } else {
            summary_notes.visibility = VISIBLE
            summary_notes.text = notes
        }

    }

    private fun showLateFee(loanTerms: LoanTerms) {
        late_fee_description.text = getString(R.string.loan_late_fee, loanTerms.lateFee)
    }

    private fun initViews() {

        toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }

        // All three checkboxes share one handler. Each reports the position stored in its tag, so
        // the presenter can tell which term changed.
        terms_check.setOnCheckedChangeListener { checkBox, isChecked ->
            presenter.onTermAcceptChanged(getPositionFromTag(checkBox), isChecked)
        }
        terms_check_header.setOnCheckedChangeListener { checkBox, isChecked ->
            presenter.onTermAcceptChanged(getPositionFromTag(checkBox), isChecked)
        }
        terms_check_footer.setOnCheckedChangeListener { checkBox, isChecked ->
            presenter.onTermAcceptChanged(getPositionFromTag(checkBox), isChecked)
        }

        // Each terms text gets its own processor, built with this activity, to handle link clicks
        // in its markup.
        terms_check_text.setLinkClickListener(TalaMarkupLinksProcessor.createWithListeners(this))
        terms_check_footer_text.setLinkClickListener(TalaMarkupLinksProcessor.createWithListeners(this))
        terms_check_header_text.setLinkClickListener(TalaMarkupLinksProcessor.createWithListeners(this))

        // Next and Accept both call onAcceptClicked. setAcceptEnabled and setNextEnabled control
        // which of them can be tapped.
        next_button.setOnClickListener { presenter.onAcceptClicked() }

        auto_repay_check.setOnCheckedChangeListener { _, isChecked -> presenter.onRewardsSwitchChanged(isChecked) }

        accept_button.setOnClickListener { presenter.onAcceptClicked() }
    }

}
