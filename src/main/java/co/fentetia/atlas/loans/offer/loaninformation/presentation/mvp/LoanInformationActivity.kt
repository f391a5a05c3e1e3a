/*
 * Shows the details of a loan offer for one loan term and lets the user accept it once the
 * condition checkboxes allow. onCreate injects dependencies, gets the view model, reads the term
 * and loan id from the intent, and builds a LoanInformationUiState from them. It then registers
 * the observers and only after that calls showLoanInformation. Observers rebuild fee rows,
 * additional terms, effective interest rows and checkboxes, show or hide progress, and handle
 * navigation events. The loanInformationUiState field is shared state: observers read fee lists,
 * effective interest and URLs from it, not from the emitted state.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.android.core.markup.MarkupTextView
import co.fentetia.atlas.android.core.markup.TalaMarkupLinksProcessor
import co.fentetia.utilities.PriceFormatter
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.loans.offer.databinding.ActivityLoanInformationBinding
import co.fentetia.atlas.loans.offer.loaninformation.presentation.dagger.LoanInformationActivityComponent
import co.fentetia.atlas.loans.offer.loaninformation.presentation.models.FeeItem
import co.fentetia.atlas.loans.offer.loaninformation.presentation.models.LoanInformationUiState
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationViewModel.LoanInformationEvent
import co.fentetia.atlas.loans.offer.loaninformation.presentation.views.AdditionalTermView
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.EffectiveInterestRatesMapper
import co.fentetia.atlas.utilities.CurrencyFormatInfo
import co.fentetia.atlas.utilities.Sign
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.utils.ui.formatPercent
import co.fentetia.views.util.DisplayArray
import co.fentetia.views.util.DisplayText
import co.fentetia.views.util.resolveText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import mx.com.tala.R
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Acts as its own progress indicator through a lazily created dialog. Also listens for dialog
 * cancellation and forwards it to the view model.
 */
class LoanInformationActivity : VisibleActivity(), WithProgressIndicator, DialogInterface.OnCancelListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigator

    /**
     * Assigned in onCreate and used by the link handlers, observers and back handling. Several
     * calls cast it to LoanInformationViewModelImpl, so the factory must supply that class or
     * those casts throw ClassCastException.
     */
    lateinit var viewModel: LoanInformationViewModel

    @Inject
    lateinit var loanInformationUiStateMapper: LoanInformationUiStateMapper

    @Inject
    lateinit var interestRatesMapper: EffectiveInterestRatesMapper

    /**
     * Created on first use, so the first show or hide call constructs the dialog.
     */
    private val progressDialog by lazy { TalaProgressDialog(this) }

    /**
     * Built once in onCreate from the intent extras and never reassigned; the uiState observer
     * reads its fee lists and effective interest, and the event observer reads its URLs.
     */
    private lateinit var loanInformationUiState: LoanInformationUiState
    private lateinit var selectedLoanTerm: LoanTerm
    private lateinit var binding: ActivityLoanInformationBinding

    /**
     * The second lambda gets the span type of the clicked link and forwards only
     * terms-and-conditions links to the view model; the first lambda does nothing.
     */
    private val termsAndConditionsClickHandler = TalaMarkupLinksProcessor.createLinkClickListener(
        {},
        {
            when (it) {
                SpanType.TERMS_AND_CONDITIONS -> viewModel.onTermsClick()
                else -> {
                    // Do Nothing
                }
            }
        }
    )

    /**
     * Same pattern as the terms handler, but only privacy-policy spans reach the view model.
     */
    private val privacyPolicyClickListener = TalaMarkupLinksProcessor.createLinkClickListener(
        {},
        {
            when (it) {
                SpanType.PRIVACY_POLICY -> viewModel.onPrivacyPolicyClick()
                else -> {
                    // Do Nothing
                }
            }
        }
    )
    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * The isShowing check keeps repeated stop signals from calling show on a dialog that is
     * already visible.
     */
    override fun showProgressIndicator() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    /**
     * Builds one fee row labelled by fee type. FEE shows only the display name. A non-subtractive
     * INTEREST uses the interest string with name and percentage. A subtractive INTEREST and any
     * other type use the generic fee string. The amount is prefixed with the sign character and a
     * space. The !! calls throw if the row layout lacks either id.
     */
    private fun createFeeView(item: FeeItem, sign: Sign): View {
        val view = LayoutInflater.from(this).inflate(
            R.layout.item_loan_information_fee,
            null
        )
        view.findViewById<TextView>(R.id.fee_name_percent)!!.text = when (item.feeType) {
            FeeType.FEE -> item.displayName
            FeeType.INTEREST ->
                if (!item.isSubtractive) {
                    getString(
                        R.string.loan_information_fee_name_interest,
                        item.displayName,
                        item.percentage
                    )
                } else {
                    getString(
                        R.string.loan_information_fee_name,
                        item.displayName,
                        item.percentage
                    )
                }
            else -> {
                getString(
                    R.string.loan_information_fee_name,
                    item.displayName,
                    item.percentage
                )
            }
        }
        view.findViewById<TextView>(R.id.fee_amount)!!.text = "${sign.char} ${formatMoney(item.amount)}"
        return view
    }

    /**
     * Registration happens during construction, before the activity is started, as the Activity
     * Result API requires; the callback ignores any result.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * Any dialog that uses this activity as its cancel listener reports a cancel to the view model
     * as a pay-on-time info click.
     */
    override fun onCancel(di: DialogInterface) {
        viewModel.onPayOnTimeInfoClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component gets the activity, its fragment manager and the activity again. It injects
        // all @Inject fields, so this must run before the factory is read below.
        findBindings<LoanInformationActivityComponent.ParentBindings>()
            .loanInformationActivityComponentFactory()
            .create(this, supportFragmentManager, this)
            .inject(this)

        viewModel = ViewModelProvider(
            this,
            factory
        )[LoanInformationViewModel::class]

        // Called only after injection and view model creation, so both are ready before any
        // base-class setup runs.
        super.onCreate(savedInstanceState)

        binding = ActivityLoanInformationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // require throws IllegalArgumentException, so the activity fails immediately if a caller
        // omits the term extra.
        require(intent.hasExtra(KEY_SELECTED_LOAN_TERM)) {
            "Selected Loan Term missing in extras bundle for Loan Information Activity"
        }

        // The extra must be a serialized LoanTerm, or this cast throws ClassCastException.
        selectedLoanTerm = intent.getSerializableExtra(KEY_SELECTED_LOAN_TERM) as LoanTerm

        require(intent.hasExtra(KEY_LOAN_ID)) {
            "Loan Application Id missing in extras bundle for Loan Information Activity"
        }

        val loanId = intent.getLongExtra(KEY_LOAN_ID, -1)

        // The config supplies the privacy-policy and terms URL resource ids that are stored in the
        // UI state below.
        val uiConfig = loanInformationUiStateMapper.config
        require(loanId > 0)

        // Due date is now plus termPeriod days in the device's default time zone; for example, a
        // 30-day term opened on the 1st of a 31-day month gives the 31st.
        val dueDate = Calendar.getInstance().apply {
            add(Calendar.DATE, selectedLoanTerm.termPeriod)
        }.time

        val preDisbursementFees = selectedLoanTerm.fees
            .filter { it.deductAtOrigination }
            .map { with(loanInformationUiStateMapper) { it.toFeeItem() } }

        // Three fixed terms; only the first carries data, the overdue interest rate formatted as a
        // percent inside its description.
        val additionalTerms = listOf(
            AdditionalTerm(
                DisplayText.ResourceDisplayText(R.string.loan_information_late_fee_title_mx),
                DisplayText.ResourceDisplayText(
                    R.string.loan_information_late_fee_description_mx,
                    DisplayText.StringDisplayText(selectedLoanTerm.overDueInterestRate.formatPercent())
                )
            ),
            AdditionalTerm(
                DisplayText.ResourceDisplayText(R.string.loan_information_pay_responsible_term_title_mx),
                DisplayText.ResourceDisplayText(R.string.loan_information_pay_responsible_term_description_mx)
            ),
            AdditionalTerm(
                DisplayText.ResourceDisplayText(R.string.loan_information_identity_verification_title_mx),
                DisplayText.ResourceDisplayText(R.string.loan_information_identity_verification_description_mx)
            )
        )

        val postDisbursementFees = selectedLoanTerm.fees
            .filter { !it.deductAtOrigination }
            .map { with(loanInformationUiStateMapper) { it.toFeeItem() } }

        // Computed the same way as dueDate, but separately, and used only for the subtitle text.
        val subtitleDate = Calendar.getInstance().apply {
            add(Calendar.DATE, selectedLoanTerm.termPeriod)
        }.time
        val owedAmount = selectedLoanTerm.owedAmount
        // The owed amount in major units is formatted as a number and then wrapped in the format
        // resource chosen for its currency.
        val formattedOwedAmount = PriceFormatter.formatAmount(owedAmount.majorUnitAmount)
        val owedAmountText = DisplayText.ResourceDisplayText(
            CurrencyFormatInfo.getFormatResId(owedAmount.currency),
            DisplayText.StringDisplayText(formattedOwedAmount)
        )
        // Day number, full month name and four-digit year; the language of the month name follows
        // the device's default locale.
        val subtitleDateText = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(subtitleDate)

        // Arguments are positional, so their order must match the LoanInformationUiState
        // constructor exactly; the term's principal is passed in two positions.
        loanInformationUiState = LoanInformationUiState(
            loanId,
            selectedLoanTerm.termId,
            selectedLoanTerm.principal,
            selectedLoanTerm.termPeriod,
            dueDate,
            selectedLoanTerm.principal,
            selectedLoanTerm.disbursalAmount,
            selectedLoanTerm.owedAmount,
            preDisbursementFees,
            selectedLoanTerm.overDueInterestRate,
            additionalTerms,
            postDisbursementFees,
            DisplayArray.StringArray(R.array.conditions_check_mark_list_mx),
            DisplayText.ResourceDisplayText(uiConfig.privacyPolicyUrlRes),
            DisplayText.ResourceDisplayText(uiConfig.termsAndConditionsUrlRes),
            selectedLoanTerm.effectiveInterest,
            DisplayText.ResourceDisplayText(
                R.string.loan_information_subtitle_mx,
                owedAmountText,
                DisplayText.StringDisplayText(subtitleDateText)
            )
        )

        setSupportActionBar(binding.toolbarView)

        // Runs on every emission and rewires the accept button each time. Each container is
        // emptied before rows are added, so repeated emissions do not duplicate rows.
        observe(viewModel.uiStateLiveData) { uiState ->

            binding.apply {
                loanTermDays.text = getString(
                    R.string.loan_information_term_title,
                    uiState.termPeriod
                )
                loanDueDate.text = uiState.loanInformationSubTitle.resolveText(this@LoanInformationActivity)
                approvedAmountValue.text = formatMoney(uiState.approvedAmount)
                // The approved amount is shown in both the cash-out and cash-in sections.
                cashinApprovedAmountValue.text = formatMoney(uiState.approvedAmount)
                amountYouGetValue.text = formatMoney(uiState.amountUserGets)
                amountYouPayValue.text = formatMoney(uiState.amountUserPays)
                acceptLoanButton.setOnClickListener {
                    viewModel.onAcceptLoanClick()
                }
            }

            val preDisbursementFeesList = loanInformationUiState.preDisbursementFeesList
            val preDisbursementFeeContainer = binding.preDisbursementFeeContainer
            preDisbursementFeeContainer.removeAllViews()
            preDisbursementFeesList.forEach {
                preDisbursementFeeContainer.addView(createFeeView(it, Sign.MINUS))
            }

            val additionalTerms = uiState.additionalTerms
            val additionalTermsContainer = binding.additionalTermsContainer
            // The additional-terms container is made visible and refilled only when the list is
            // non-empty; otherwise its visibility and content are left unchanged.
            if (additionalTerms.isNotEmpty()) {
                additionalTermsContainer.visibility = View.VISIBLE
                additionalTermsContainer.removeAllViews()
                additionalTerms.forEach { additionalTerm ->
                    val additionalTermView = AdditionalTermView(this)
                    additionalTermView.orientation = LinearLayout.VERTICAL
                    // Inflating with additionalTermView as the root attaches the layout's children
                    // to it, so the finds below search inside that view.
                    LayoutInflater.from(this).inflate(R.layout.view_additional_term, additionalTermView)

                    // A missing view fails with a NullPointerException that names the resource id,
                    // instead of a bare !! failure.
                    val descriptionText = additionalTermView.findViewById<TextView>(R.id.description_text)
                        ?: throw NullPointerException(
                            "Missing required view with ID: "
                                .plus(additionalTermView.resources.getResourceName(R.id.description_text))
                        )
                    val titleText = additionalTermView.findViewById<TextView>(R.id.title_text)
                        ?: throw NullPointerException(
                            "Missing required view with ID: "
                                .plus(additionalTermView.resources.getResourceName(R.id.title_text))
                        )

                    titleText.text = additionalTerm.title.resolveText(this)
                    descriptionText.text = additionalTerm.description.resolveText(this)

                    additionalTermsContainer.addView(additionalTermView)
                }
            }

            val postDisbursementFeesList = loanInformationUiState.postDisbursementFeesList
            val postDisbursementFeeContainer = binding.postDisbursementFeesContainer
            postDisbursementFeeContainer.removeAllViews()
            postDisbursementFeesList.forEach {
                postDisbursementFeeContainer.addView(createFeeView(it, Sign.PLUS))
            }

            val effectiveInterests = loanInformationUiState.effectiveInterest
            val effectiveInterestContainer = binding.effectiveInterestContainer
            // The group is shown only for a non-null, non-empty map. "TIR" and "CAT" keys get
            // localized labels and any other key is shown as is. A row is added only when its
            // label resolves to non-empty text.
            if (effectiveInterests != null && effectiveInterests.isNotEmpty()) {
                binding.effectiveInterestGroup.visibility = View.VISIBLE
                effectiveInterestContainer.removeAllViews()
                effectiveInterests.forEach { (key, value) ->
                    val effectiveInterestView = LayoutInflater.from(this).inflate(
                        R.layout.item_effective_interest,
                        null
                    )
                    val keyDisplayText = when (key) {
                        "TIR" -> DisplayText.ResourceDisplayText(R.string.loan_information_tir_mx)
                        "CAT" -> DisplayText.ResourceDisplayText(R.string.loan_information_cat_mx)
                        else -> DisplayText.StringDisplayText(key)
                    }
                    val keyText = keyDisplayText.resolveText(this)
                    if (keyText.isNotEmpty()) {
                        effectiveInterestView.findViewById<TextView>(R.id.effective_interest_key)!!.text = keyText
                        effectiveInterestView.findViewById<TextView>(R.id.effective_interest_value)!!.text = value
                        effectiveInterestContainer.addView(effectiveInterestView)
                    }
                }
            }
            // With no pre-disbursement fees, the cash-out section and its divider are hidden and
            // the cash-in section gets the standalone background.
            if (loanInformationUiState.preDisbursementFeesList.isEmpty()) {
                binding.cashoutDetailsContainer.visibility = View.GONE
                binding.effectiveInterestDivider.visibility = View.GONE
                binding.cashinDetailsContainer.background = getDrawable(R.drawable.background_loan_information)
            }
        }
        // Rebuilds one checkbox row per condition string on every emission. The terms tag is
        // tested before the privacy tag, so text containing both gets only the terms listener.
        observe(viewModel.conditionChecksLiveData) { conditionChecks ->
            val checkMarksContainer = binding.checkMarksContainer
            checkMarksContainer.removeAllViews()
            binding.checkMarkGroup.visibility = View.VISIBLE
            conditionChecks.forEach { checkMark ->
                val view = LayoutInflater.from(this).inflate(R.layout.item_conditions_check_list, null) as LinearLayout
                val checkbox = view.findViewById<AppCompatCheckBox>(R.id.condition_checkbox)!!
                val text = view.findViewById<MarkupTextView>(R.id.condition_text)!!

                when {
                    checkMark.contains(SpanType.TERMS_AND_CONDITIONS.tag) -> {
                        text.knownLinkClickListener = termsAndConditionsClickHandler
                    }
                    checkMark.contains(SpanType.PRIVACY_POLICY.tag) -> {
                        text.knownLinkClickListener = privacyPolicyClickListener
                    }
                    else -> text.knownLinkClickListener = null
                }

                text.text = checkMark
                // The checkbox is cleared before the listener is attached, so this reset does not
                // report a change. The listener then passes only the new state, not which
                // condition changed.
                checkbox.isChecked = false
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onCheckChanged(isChecked)
                }
                checkMarksContainer.addView(view)
            }
        }
        // True shows the progress dialog and false dismisses it.
        observe((viewModel as LoanInformationViewModelImpl).stopSignal) { isStopped ->
            if (isStopped) {
                showProgressIndicator()
            } else {
                hideProgressIndicator()
            }
        }
        // Web-view URLs are resolved from the field built in onCreate. EnableAcceptLoanButton only
        // ever enables the button; nothing in this observer disables it.
        observe(viewModel.eventLiveData) { event ->
            when (event) {
                LoanInformationEvent.Finish -> finish()
                is LoanInformationEvent.ShowError -> actionableErrorNavigator.handleExceptionOrShowOops(
                    event.throwable
                )
                LoanInformationEvent.NavigateToTermsAndCondition -> {
                    startActivity(
                        WebViewActivity.createIntentWithHiddenToolbar(
                            this,
                            TalaWebViewConfiguration.Builder()
                                .setUrl(loanInformationUiState.termsAndConditionUrl.resolveText(this))
                                .build()
                        )
                    )
                }
                LoanInformationEvent.NavigateToPrivacyPolicy -> {
                    startActivity(
                        WebViewActivity.createIntentWithHiddenToolbar(
                            this,
                            TalaWebViewConfiguration.Builder()
                                .setUrl(loanInformationUiState.privacyPolicy.resolveText(this))
                                .build()
                        )
                    )
                }
                LoanInformationEvent.EnableAcceptLoanButton -> binding.acceptLoanButton.isEnabled = true
            }
        }
        // Each emission shows the banner and formats the amount into the resource string with
        // String.format.
        observe(viewModel.rewardsAmountLiveData) { rewardAmount ->
            binding.rewardBannerContainer.visibility = View.VISIBLE
            binding.rewardBannerText.text = getString(R.string.reward_banner_text).format(rewardAmount)
        }

        // Runs after all observers are registered. It passes the built state and the condition
        // strings resolved against this context to the view model.
        viewModel.showLoanInformation(
            loanInformationUiState,
            loanInformationUiState.conditionChecks.resolveItems(this)
        )

        // Back presses go to the view model's navigateBack instead of the default finish.
        onBackPressedDispatcher.addCallback(this) {
            (viewModel as LoanInformationViewModelImpl).navigateBack()
        }
    }

    /**
     * The toolbar's home button takes the same path as a back press and consumes the event; other
     * items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            (viewModel as LoanInformationViewModelImpl).navigateBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Intent extra keys that callers must set: a serializable LoanTerm and a positive loan id.
     */
    companion object {
        const val KEY_SELECTED_LOAN_TERM = "KEY_SELECTED_LOAN_TERM"
        const val KEY_LOAN_ID = "KEY_LOAN_ID"
    }
}
