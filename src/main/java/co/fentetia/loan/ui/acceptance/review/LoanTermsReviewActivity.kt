/*
 * Shows a loan terms review screen and passes the user's clicks and checkbox changes to
 * LoanTermsReviewViewModel. onCreate injects the activity's dependencies, gets the view model from
 * the injected factory, wires listeners and observes several state streams that each write to
 * their own set of views in the binding. onStart reads the loan parameters, the term and an
 * optional pricing-test flag from the intent extras and passes them to loadLoanTerms. Progress is
 * shown through a dialog, and both the toolbar and system back go to the view model's
 * navigateBack.
 */
package co.fentetia.loan.ui.acceptance.review

import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import bundle.getSerializableCompat
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.dagger.findBindings
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsReviewComponent
import co.fentetia.loan.ui.acceptance.databinding.ActivityLoanTermsReviewBinding
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.utils.ui.formatPercent
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setTextOrHide
import co.fentetia.view.extension.setTextResOrHide
import co.fentetia.view.extension.setVisible
import co.fentetia.views.markup.Markup
import dialogs.newProgressDialog
import javax.inject.Inject
import mx.com.tala.R

/**
 * Implements WithProgressIndicator with a single lazily created progress dialog, so the same
 * fragment instance is shown and dismissed each time.
 */
class LoanTermsReviewActivity : StatesDelegationActivity(), WithProgressIndicator {

    /**
     * Keys for the intent extras read in onStart. EXTRA_TERM and EXTRA_LOAN_TERMS_PARAMS are
     * required, while EXTRA_IS_PRICING_TEST may be missing and then counts as false.
     */
    companion object {
        private const val EXTRA_LOAN_TERMS_PARAMS = "loan terms params"
        private const val EXTRA_TERM = "extra term"
        private const val EXTRA_IS_PRICING_TEST = "extra is pricing test"
    }

    /**
     * Returned by provideActivityFeatures. Because it is lateinit, any read before inject runs in
     * onCreate throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var sessionTrackingFeatures: SessionTrackingVisibleActivityFeatures

    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingFeatures

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate from viewModelStore, so the same instance survives configuration
     * changes while the activity is recreated.
     */
    lateinit var viewModel: LoanTermsReviewViewModel
    @Inject
    internal lateinit var stylesConfig: StylesConfig
    private lateinit var binding: ActivityLoanTermsReviewBinding
    /**
     * Created on first use by show or dismiss. Because it is lazy, dismiss before any show also
     * creates a dialog.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun showProgressIndicator() {
        // Shown with a null tag, so the fragment manager cannot look the dialog up by tag later.
        progressDialog.show(supportFragmentManager, null)
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the view model is requested, because
        // factory, stylesConfig and sessionTrackingFeatures are lateinit and are read in the
        // following steps.
        findBindings<LoanTermsReviewComponent.ParentBindings>().loanTermsReviewComponentFactory.create(
                this,
                this,
                supportFragmentManager,
                this,
                lifecycle
        ).inject(this)

        viewModel = ViewModelProvider(
                viewModelStore,
                factory,
                defaultViewModelCreationExtras
        )[LoanTermsReviewViewModel::class]

        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated, so the inflated views pick up the
        // configured style.
        setTheme(stylesConfig.themeResId)
        binding = ActivityLoanTermsReviewBinding.inflate(layoutInflater)
        binding.root
            .applyInsets()
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // The toolbar's navigation goes through the dispatcher rather than finishing directly, so
        // it reaches the callback registered at the end of onCreate, which hands back handling to
        // viewModel.navigateBack.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Debounced so that quick repeated taps do not call onContinueClicked several times.
        binding.confirmButton.setDebounceClickListener { viewModel.onContinueClicked() }
        binding.textTermsAcceptance.linkClickListener =
            Markup.SpanClicksListener(viewModel::onSpanLinkClicked)
        binding.textAcceptTerms.linkClickListener =
            Markup.SpanClicksListener(viewModel::onSpanLinkClicked)
        // A tap on the text itself, outside its link spans, is reported separately from link
        // clicks.
        binding.textAcceptTerms.setOnClickListener { viewModel.onUserClickedOthersTerms() }
        // Each consent checkbox reports its new checked state to its own view model handler. The
        // confirm button's enabled state comes back through feeDetailsState.
        binding.acceptTermsCheckbox.setOnCheckedChangeListener { _, checked ->
            viewModel.onAcceptTermsChecked(
                checked
            )
        }

        binding.textAcceptTermsForEmailSmsSent.linkClickListener =
            Markup.SpanClicksListener(viewModel::onSpanLinkClicked)
        binding.acceptTermsCheckboxForEmailSmsSent.setOnCheckedChangeListener { _, checked ->
            viewModel.onAcceptEmailSmsSentChecked(
                checked
            )
        }
        binding.acceptTermsCheckboxForCreditReport.setOnCheckedChangeListener { _, checked ->
            viewModel.onAcceptCreditReportChecked(
                checked
            )
        }
        // Links in the additional fee description go to onLegalTermSelected, not to
        // onSpanLinkClicked like the other marked-up texts.
        binding.textAdditionalFeeDescription.linkClickListener =
            Markup.SpanClicksListener(viewModel::onLegalTermSelected)

        observe(viewModel.coverPageState) { state ->
                val (dueDate, termDurationInDays, loanAmount, serviceFee, ivaTittle, subtotal, lateFeeNote, paymentDueNote, textForViews, isPricingTest) = state
                val percentNumber = serviceFee.percentNumber
                binding.textDueDateValue.text = dueDate
                // The day count is used both to pick the plural form and as the format argument.
                // For example, 1 selects the singular form and 15 the plural form, each showing
                // that number.
                binding.termValue.text = resources.getQuantityString(
                    R.plurals.loan_ui_acceptance_date_term_value,
                    termDurationInDays, termDurationInDays
                )
                binding.loanAmountValue.text = MoneyAmountFormatter.formatMoney(
                    loanAmount.principal,
                    loanAmount.moneyPattern
                )
                // In a pricing test the loan amount title comes from the state's resource id;
                // otherwise a fixed string is used.
                if (isPricingTest) {
                    binding.loanAmountTitle
                        .setTextResOrHide(loanAmount.uiState.loanAmountTitlePricingTestResId)
                } else {
                    binding.loanAmountTitle
                        .setTextResOrHide(R.string.loan_ui_acceptance_date_loan_amount_title)
                }

                val serviceFeeStr = MoneyAmountFormatter.formatMoney(
                    serviceFee.serviceFee,
                    serviceFee.moneyPattern
                )

                // The non-test service fee text also includes the fee percentage, while the
                // pricing-test text carries only the formatted amount.
                if (isPricingTest) {
                    binding.serviceFeeValue.text = getString(
                        R.string.loan_ui_acceptance_date_service_fee_pricing_test_value,
                        serviceFeeStr
                    )
                } else {
                    binding.serviceFeeValue.text = getString(
                        R.string.loan_ui_acceptance_date_service_fee_value,
                        serviceFeeStr,
                        percentNumber.formatPercent()
                    )
                }

                val iva = ivaTittle.uiState
                if (isPricingTest) {
                    binding.ivaTitle.setTextResOrHide(iva.ivaFeePricingTestTitle)
                } else {
                    binding.ivaTitle.setTextResOrHide(R.string.loan_ui_review_your_loan_screen_iva_title)
                }

                binding.subTotalTitleValue.text = MoneyAmountFormatter.formatMoney(
                    subtotal.subTotal,
                    subtotal.moneyPattern
                )

                // The resource string may carry HTML markup. It is formatted with the percentage
                // first and then parsed.
                binding.textLateFeeAmount.text = TextViewUtils.fromHtmlCompat(
                    getString(
                        lateFeeNote.uiState.lateFeeAmountText,
                        lateFeeNote.percentNumber.formatPercent()
                    )
                )

                // durationDays and uiState are read from paymentDueNote inside this block.
                paymentDueNote.run {
                    val textPaymentDueDuration = resources.getQuantityString(
                        this.uiState.actualPaymentDueDate,
                        durationDays, durationDays
                    )

                    // Only one of the top and bottom late-fee duration views gets the text, and
                    // the other is hidden. Neither is made visible here.
                    if (uiState.needToShowActualPaymentTop) {
                        binding.textLateFeeDurationTop.text = textPaymentDueDuration
                        binding.textLateFeeDurationBottom.setVisible(false)
                    } else {
                        binding.textLateFeeDurationBottom.text = textPaymentDueDuration
                        binding.textLateFeeDurationTop.setVisible(false)
                    }
                }

                // Inside this block, uiState, totalAmount and moneyPattern resolve to textForViews
                // members, while serviceFee and isPricingTest still come from the destructured
                // state.
                textForViews.run {
                    binding.textDueDateTitle.setTextResOrHide(uiState.subTitle)
                    binding.textLoanDetailsTitle.setTextResOrHide(uiState.loanDetails)

                    // The pricing-test title takes the service fee percentage as an argument. The
                    // regular title is a plain resource parsed as HTML.
                    if (isPricingTest) {
                        binding.serviceFeeTitle.text = getString(
                            uiState.serviceFeePricingTestTitle, serviceFee.percentNumber.formatPercent()
                        )
                    } else {
                        binding.serviceFeeTitle.text =
                            TextViewUtils.fromHtmlCompat(getString(uiState.serviceFeeTitle))
                    }

                    binding.textLateFeeTitle.setTextResOrHide(uiState.lateFeeText)
                    binding.confirmButton.setTextResOrHide(uiState.buttonText)

                    binding.totalOwedTitle.setTextResOrHide(uiState.totalAmount)
                    binding.totalOwedValue.text = getString(
                        uiState.totalAmountText, MoneyAmountFormatter.formatMoney(
                            totalAmount,
                            moneyPattern
                        )
                    )
                }
            }

        // The confirm button stays enabled only while the view model reports the required consents
        // as accepted.
        observe(viewModel.feeDetailsState) { areFeeDetailsAccepted ->
                binding.confirmButton.isEnabled = areFeeDetailsAccepted
            }

        observe(viewModel.feeDetailsStream) { feeDetailsState ->
                if (feeDetailsState is LoanTermsReviewViewModel.FeeDetailsState.DisplayFeeDetails) {
                    val loanTermItems = feeDetailsState.legalTerms
                    val uiState = feeDetailsState.uiState
                    val isShowGrtAndDstRate = feeDetailsState.isShowGrtAndDstRate
                    val moneyFormat = feeDetailsState.moneyPattern
                    uiState.run {
                        binding.textMonthDetailValue.text =
                            monthlyRateText?.let {
                                getString(it, loanTermItems[0].percentage)
                            }

                        if (isShowGrtAndDstRate) {
                            binding.textTaxGrtDstRateValue.text =
                                grtAndDstTaxText?.let {
                                    getString(
                                        it,
                                        MoneyAmountFormatter.formatMoney(loanTermItems[2].amount!!, moneyFormat),
                                        loanTermItems[2].percentage
                                    )
                                }
                        } else {
                            // When the tax line is not shown, its view is hidden and index 2 of
                            // legalTerms is never read.
                            binding.textTaxGrtDstRateValue.setVisible(false)
                        }

                        binding.textAnnualDetailValue.setTextOrHide(
                            annualRateText?.let {
                                getString(
                                    it,
                                    loanTermItems[1].percentage
                                )
                            }
                        )

                        binding.feeDetailsTitle.text = feeDetails
                            ?.let {
                                getString(it)
                            }
                    }
                } else if (feeDetailsState == LoanTermsReviewViewModel.FeeDetailsState.HideFeeDetails) {
                    binding.run {
                        feeDetailsTitle.setVisible(false)
                        textAnnualDetailValue.setVisible(false)
                        textTaxGrtDstRateValue.setVisible(false)
                        textMonthDetailValue.setVisible(false)
                    }
                }
            }

        // The TIR and CAT values are written only when both the format resource and the rate are
        // non-null. Their visibility is set separately by navigationEvents.
        observe(viewModel.termsState) { (tirRate, catRate, uiState) ->
                if (uiState.needToShowCatAndTir) {
                    uiState.run {
                        if (tirRateText != null && tirRate != null) {
                            binding.tirTaxValue.text = getString(tirRateText, tirRate.percentage)
                        }
                        if (catRateText != null && catRate != null) {
                            binding.catTaxValue.text = getString(catRateText, catRate.percentage)
                        }
                    }
                }
            }

        // Sets the visibility of the optional sections from the received flags. Late charges and
        // terms acceptance are always hidden here, and the additional fee texts are always shown.
        observe(viewModel.navigationEvents) { coverPageScreenUiStatement ->
                coverPageScreenUiStatement.run {
                    binding.textLateCharges.setVisible(false)
                    binding.textTermsAcceptance.setVisible(false)
                    binding.textAdditionalFeeTitle.setVisible(true)
                    binding.textAdditionalFeeDescription.setVisible(true)
                    binding.subTotalGroup.setVisible(needToShowSubTotal)
                    binding.ivaGroup.setVisible(needToShowIva)
                    // One flag controls both the credit-report and email/SMS consent layouts,
                    // which together with the main checkbox make up three checkboxes.
                    binding.consentLayoutForCreditReport.setVisible(needToShowThreeCheckbox)
                    binding.consentLayoutForEmailSmsSent.setVisible(needToShowThreeCheckbox)
                    binding.textIdentityDescription.setVisible(needToShowIdentityText)
                    binding.textIdentityTitle.setVisible(needToShowIdentityText)
                    binding.catTaxValue.setVisible(needToShowCatAndTir)
                    binding.tirTaxValue.setVisible(needToShowCatAndTir)
                }
            }

        // The IVA value view gets the error text only when IVA is shown and an error is present.
        // Otherwise the view keeps its previous text.
        observe(viewModel.errorState) { (ivaError, uiStatement) ->
                uiStatement.run {
                    if (needToShowIva && ivaError != null) {
                        binding.ivaValue.text = ivaError
                    }
                }
            }

        // Each emission fills in the government excise tax amount and makes its group, title and
        // description visible. The description includes the fee percentage.
        observe(viewModel.loadingState) {
                val (governmentExciseTax, moneyFormat, feePercent) = it
                val governmentExciseTaxTitle = binding.governmentExciseTaxDetailDescription

                binding.governmentExciseTaxValue.text =
                    MoneyAmountFormatter.formatMoney(governmentExciseTax, moneyFormat)

                binding.run {
                    governmentExciseTaxGroup.setVisible(true)

                    governmentExciseTaxDetailTitle.setVisible(true)

                    governmentExciseTaxTitle.setVisible(true)

                    governmentExciseTaxTitle.text =
                        getString(
                            R.string.loan_ui_review_your_loan_screen_government_excise_tax_description,
                            feePercent.formatPercent()
                        )
                }
            }

        // The referral discount group becomes visible when a value arrives. The value is inserted
        // into the negative_amount format string through String.format.
        observe(viewModel.consentState) {
                binding.referralDiscountGroup.setVisible(true)

                binding.referralDiscountValue.text =
                    String.format(
                        (getString(R.string.negative_amount)),
                        it
                    )
            }

        // Lets the view model close the screen through its finish event.
        observeFinishEvent(viewModel)
        // Connects loadingLiveData to this activity's progress dialog through the
        // WithProgressIndicator methods above.
        subscribeProgressLiveData(viewModel.loadingLiveData)
        // Registered with this activity as lifecycle owner, so system back reaches the view model
        // instead of finishing the activity by default.
        onBackPressedDispatcher.addCallback(this) { viewModel.navigateBack() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so loadLoanTerms is called again whenever the
        // screen becomes visible again, for example on returning from another activity.
        ExtraDataProvider.withRequiredExtras(this, EXTRA_TERM, EXTRA_LOAN_TERMS_PARAMS) {
            val loanTermsParams = it.getSerializable(EXTRA_LOAN_TERMS_PARAMS) as LoanTermsParams
            val loanTerm = it.getSerializable(EXTRA_TERM) as LoanTerm
            // Read as a boxed Boolean so that a missing extra yields null, which is then treated
            // as false.
            val isPricingTest = it.getSerializableCompat(EXTRA_IS_PRICING_TEST, Boolean::class.javaObjectType)

            viewModel.loadLoanTerms(loanTermsParams, loanTerm, isPricingTest ?: false)
        }
    }
}
