/*
 * Shows a loan-term picker where the user moves a discrete slider and sees the loan amount,
 * service fee, IVA, subtotal, excise tax, total owed and due date for the chosen term. onCreate
 * injects dependencies, gets the view model and inflates the layout. It then routes toolbar,
 * confirm, amount-edit and back-press actions to the view model and subscribes to its LiveData
 * streams, each of which renders one part of the screen. onStart reads the offer, amounts, params
 * and optional preselected term days from the intent and passes them to viewModel.setUp. When the
 * view model emits the chosen amount and term, they are set as an OK result for the caller. A
 * pricing-test flag changes titles, typefaces and which of the two sliders is shown.
 */
package co.fentetia.loan.ui.acceptance.customdate

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observeInActivity
import co.fentetia.common.mvvm.ext.observeNullableInActivity
import co.fentetia.common.mvvm.ext.subscribeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateViewModel.RecommendedTermNoteState.DisplayTermNote
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateViewModel.RecommendedTermNoteState.HideTermNote
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectDateComponent
import co.fentetia.loan.ui.acceptance.databinding.ActivityLoanTermsCustomDateBinding
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.TextViewExtension
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setTextOrHide
import co.fentetia.view.extension.setTextResOrHide
import co.fentetia.view.extension.setVisible
import co.fentetia.views.dialogue.ListOfTipsDialogue
import co.fentetia.views.dialogue.TipsDialogueModel
import co.fentetia.views.slider.DiscreteSlider
import javax.inject.Inject
import mx.com.tala.R
import progress.newProgressDialog

/**
 * Implements WithProgressIndicator with a single lazily built progress dialog fragment shown on
 * the support fragment manager.
 */
internal class LoanTermsSelectDateActivity :
    StatesDelegationActivity(),
    WithProgressIndicator,
    ListOfTipsDialogue.ListOfTipsDialogueClickListener {

    /**
     * Returned from provideActivityFeatures, so the base StatesDelegationActivity uses it for its
     * state callbacks.
     */
    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate after injection and before super.onCreate, so it is set before any
     * observer or lifecycle callback reads it.
     */
    lateinit var viewModel: LoanTermsSelectDateViewModel

    @Inject
    lateinit var stylesConfig: StylesConfig

    private lateinit var binding: ActivityLoanTermsCustomDateBinding
    /**
     * Lazy so one instance is created on first use and reused, which lets hideProgressIndicator
     * dismiss the same dialog that showProgressIndicator displayed.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun provideActivityFeatures(): ActivityFeatures {
        return sessionTrackingFeatures
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: factory, stylesConfig and sessionTrackingFeatures are
        // lateinit and are read a few lines below.
        findBindings<LoanTermsSelectDateComponent.ParentBindings>()
            .loanTermsSelectDateComponentFactory()
            .create(this, supportFragmentManager, this)
            .inject(this)
        viewModel = ViewModelProvider(this, factory)[LoanTermsSelectDateViewModel::class.java]
        super.onCreate(savedInstanceState)
        // Set before the binding is inflated so the inflated views pick up the configured theme.
        setTheme(stylesConfig.themeResId)
        binding = ActivityLoanTermsCustomDateBinding.inflate(layoutInflater)
        binding.root.applyInsets()
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // The toolbar's up action and the system back press both go through navigateBack, leaving
        // the view model to decide whether to finish.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }

        binding.confirmButton.setDebounceClickListener {
            viewModel.confirmTerm()
        }

        binding.loanAmountEdit.setDebounceClickListener {
            viewModel.showAmountSelection()
        }

        // Each emission destructures into the term, a preformatted due-date string and a
        // pricing-test label that every money format call on this screen receives.
        observeInActivity(viewModel.selectedTerm) {
            val (term, dueDate, pricingTestLabel) = it

            // days is passed both as the plural quantity and as the format argument, so 1 picks
            // the singular form and 30 the plural, each showing the number.
            binding.termValue.text = resources.getQuantityString(
                R.plurals.loan_ui_acceptance_date_term_value,
                term.days,
                term.days
            )

            binding.loanAmountValue.text = MoneyAmountFormatter.formatMoney(
                term.loan,
                pricingTestLabel
            )

            val serviceFeeText = MoneyAmountFormatter.formatMoney(
                term.serviceFee,
                pricingTestLabel
            )
            // In pricing-test mode the fee value is the bare amount and the percentage goes to its
            // own view; otherwise the percentage is folded into the value string.
            val displayedServiceFeeText =
                if (term.isPricingTest) {
                    serviceFeeText
                } else {
                    getString(
                        R.string.loan_ui_select_date_screen_service_fee_value,
                        serviceFeeText,
                        term.serviceFeePercent
                    )
                }
            binding.serviceFeeValue.text = displayedServiceFeeText

            binding.serviceFeePercentage.setVisible(term.isPricingTest)
            val serviceFeePercentageText =
                getString(
                    R.string.loan_ui_select_date_screen_service_fee_percentage_value,
                    term.serviceFeePercent
                )
            // applyColorTags is a member extension of TextViewExtension, so it is only reachable
            // inside this with scope.
            with(TextViewExtension) {
                binding.serviceFeePercentage.applyColorTags(serviceFeePercentageText)
            }

            val totalOwedText = MoneyAmountFormatter.formatMoney(
                term.total,
                pricingTestLabel
            )
            binding.totalOwedValue.text = totalOwedText

            binding.totalOwedPercentage.setVisible(term.isPricingTest)
            // Uses serviceFeePercent, the same figure shown beside the service fee, not a separate
            // total percentage.
            val totalOwedPercentageText = getString(
                R.string.loan_ui_select_date_screen_total_percentage_value,
                term.serviceFeePercent
            )
            binding.totalOwedPercentage.text = totalOwedPercentageText

            binding.textDueDateValue.text = dueDate
        }

        // The slider is picked by the selected term's pricing-test flag, matching uiState, which
        // shows topSlider and hides slider in pricing-test mode.
        observeInActivity(viewModel.availableTerms) { (currentTerms, selectedTerm) ->
            val slider = if (selectedTerm.isPricingTest) binding.topSlider else binding.slider
            // Labels each slider step with its term length
            slider.setFormatter {
                // The cast holds because the values set below are all LoanTermUi instances wrapped
                // in SliderValue.
                val loanTermUi = it as LoanTermUi
                resources.getQuantityString(
                    R.plurals.loan_ui_acceptance_date_term_value,
                    loanTermUi.days,
                    loanTermUi.days
                )
            }
            slider.setValues(currentTerms.map { DiscreteSlider.SliderValue(it) })
            slider.selectValue(DiscreteSlider.SliderValue(selectedTerm))
            // A slider move sends only the term id; the view model is expected to push the
            // matching term back through selectedTerm to refresh the figures.
            slider.setOnValueChangedListener {
                val liveLoanTermUi = it.value as LoanTermUi
                viewModel.selectTerm(liveLoanTermUi.id)
            }
        }

        // The nullable observer is used, so the event's payload is ignored and may be null; any
        // emission re-enables the confirm button.
        observeNullableInActivity(viewModel.dismissEvent) {
            binding.confirmButton.isEnabled = true
        }

        // The tip resource ids are resolved to strings here; the third dialogue argument is passed
        // as null and the dialog is shown under the "smart tips" tag.
        observeInActivity(viewModel.smartTipsData) { (loanTipsData) ->
            val smartTipsTitle = getString(R.string.loan_ui_acceptance_smart_tips_title)
            val smartTipsResIdsArray = loanTipsData.smartTipsResIdsArray.map {
                getString(it)
            }
            val buttonText = getString(R.string.loan_ui_acceptance_smart_tips_button_text)
            ListOfTipsDialogue.newInstance(
                TipsDialogueModel(
                    smartTipsTitle,
                    smartTipsResIdsArray,
                    null,
                    buttonText
                )
            ).show(supportFragmentManager, "smart tips")
        }

        observeInActivity(viewModel.recommendedTermNote) {
            when (it) {
                is DisplayTermNote ->
                    binding.recommendationNote.setTextOrHide(it.recommendation)
                // HideTermNote hides the note outright, while DisplayTermNote leaves showing or
                // hiding to setTextOrHide with the recommendation value.
                HideTermNote ->
                    binding.recommendationNote.isVisible = false
            }
        }

        // The amount-edit control is shown only while the view model allows changing the amount.
        observeInActivity(viewModel.canChangeAmount) {
            binding.loanAmountEdit.isVisible = it
        }

        observeInActivity(viewModel.subTotal) { (subTotal, loanUiSettings, pricingTestLabel) ->
            binding.subTotalTitleValue.text = MoneyAmountFormatter.formatMoney(
                subTotal,
                pricingTestLabel
            )
            // The subtotal value is always filled in, but its group is visible only when the
            // settings ask for it.
            binding.subTotalGroup.setVisible(loanUiSettings.needToShowSubTotal)
        }

        observeInActivity(viewModel.uiState) { loanUiSettings ->
            // Reusing Loan amount title for pricing test.
            if (loanUiSettings.isPricingTest) {
                binding.loanAmountTitle
                    .setTextResOrHide(loanUiSettings.loanAmountTitlePricingTestResId)
            } else {
                binding.loanAmountTitle
                    .setTextResOrHide(R.string.loan_ui_acceptance_date_loan_amount_title)
            }

            // This title is set again below by the pricing-test branch, so that later call decides
            // the final text.
            binding.totalOwedTitle.setTextResOrHide(loanUiSettings.totalAmountResId)

            if (loanUiSettings.needToMakeServiceFeeBold) {
                binding.serviceFeeTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            binding.confirmButton.setTextResOrHide(loanUiSettings.confirmButtonResId)

            if (loanUiSettings.isPricingTest) {
                binding.serviceFeeTitle.setTextResOrHide(loanUiSettings.serviceFeeTitlePricingTestResId)
            } else {
                binding.serviceFeeTitle.setTextResOrHide(loanUiSettings.serviceFeeTitleResId)
            }
            // Reusing Total owed title for pricing test.
            if (loanUiSettings.isPricingTest) {
                binding.totalOwedTitle.setTextResOrHide(loanUiSettings.totalOwedTitlePricingTestResId)
            } else {
                binding.totalOwedTitle
                    .setTextResOrHide(R.string.loan_ui_acceptance_date_total_owed_title)
            }

            // For Pricing test loan screen
            if (loanUiSettings.isPricingTest) {
                // Pricing-test styling is applied only when the flag is true; the false branch
                // leaves the default styles from the layout.
                binding.header.run {
                    setTextAppearance(R.style.Common_Heading1_Rebrand)
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                binding.termValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.loanAmountValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.serviceFeeValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.ivaValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.totalOwedTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.topSlider.setVisible(true)
                binding.slider.setVisible(false)
                binding.glitterLeft.setVisible(false)
                binding.glitterRight.setVisible(false)
            }
        }

        observeInActivity(viewModel.ivaFee) { (ivaFee, loanUiSettings, pricingTestLabel) ->
            binding.ivaGroup.setVisible(loanUiSettings.needToShowIVAFee)
            if (loanUiSettings.isPricingTest) {
                binding.ivaTitle.setTextResOrHide(loanUiSettings.ivaFeePricingTestResId)
            } else {
                binding.ivaTitle.setTextResOrHide(R.string.loan_ui_select_date_screen_iva_title)
            }
            binding.ivaValue.text = MoneyAmountFormatter.formatMoney(
                ivaFee,
                pricingTestLabel
            )
        }

        // The result is set on each emission without finishing; the screen closes through the
        // finish event. The term-days key matches the input extra, so the caller can pass it back
        // through newIntent.
        observeInActivity(viewModel.selectedAmountAndTerm) {
            val data = Intent()
            data.putExtra("amount selection", it.first)
            data.putExtra("loan term days selection", it.second)
            setResult(Activity.RESULT_OK, data)
        }

        observeInActivity(viewModel.governmentExciseTax) { (govTaxAmount, pricingTestLabel) ->
            binding.governmentExciseTaxGroup.setVisible(true)
            binding.governmentExciseTaxValue.text = MoneyAmountFormatter.formatMoney(
                govTaxAmount,
                pricingTestLabel
            )
        }

        // Binds the view model's loading state to this activity's progress indicator.
        subscribeProgressLiveData(viewModel.loadingState)

        subscribeFinishEvent(viewModel)

        // Replaces the default back behaviour, so back never finishes the activity directly.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.navigateBack()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop, so setUp may be called several times with the same
        // required extras.
        ExtraDataProvider.withRequiredExtras(
            this,
            "offer extra",
            "amounts extra",
            "loan terms params"
        ) { extras ->
            val offer = extras.getSerializable("offer extra") as LoanOffer
            // The list elements are not checked; a wrongly typed entry fails only when it is read
            // as Money later.
            @Suppress("UNCHECKED_CAST")
            val amounts = extras.getSerializable("amounts extra") as ArrayList<Money>
            val loanTermsParams = extras.getSerializable("loan terms params") as LoanTermsParams
            // Optional: a missing extra or one that is not an Int gives null.
            val termDays = extras.get("loan term days selection") as? Int
            viewModel.setUp(offer, amounts, loanTermsParams, termDays)
        }
        // Removed after the first read, so later onStart calls pass null term days instead of
        // reapplying the caller's preselection.
        intent?.removeExtra("loan term days selection")
    }

    companion object {

        /**
         * Builds the launch intent with the same keys onStart reads; termDays may be null when no
         * term is preselected.
         */
        fun newIntent(
            activity: Activity,
            offer: LoanOffer?,
            amounts: ArrayList<*>?,
            loanTermsParams: LoanTermsParams,
            termDays: Int?
        ): Intent = Intent(activity, LoanTermsSelectDateActivity::class.java).apply {
            putExtra("offer extra", offer)
            putExtra("amounts extra", amounts)
            putExtra("loan terms params", loanTermsParams)
            putExtra("loan term days selection", termDays)
        }
    }
}
