/*
 * Shows a full-height bottom sheet that summarizes a line-of-credit withdrawal, with a consent
 * button that stays enabled only while every checkbox row is ticked. Dependencies are injected in
 * onAttach, and the view model is then registered as a lifecycle observer. The view model is
 * started in onStart with the boolean "dueDate" argument that show() puts in the bundle. It drives
 * the sheet through four streams: UI state rebinds the amounts, labels and checkbox rows;
 * navigation events open URLs or dismiss the sheet; error events dismiss it; and progress state
 * shows or hides one shared progress dialog. Links inside the checkbox labels are passed back to
 * the view model through two link processors.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.summary

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.CheckMarkRowBinding
import co.fentetia.app.databinding.LocMultidrawSummaryBinding
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.android.core.markup.TalaMarkupLinksProcessor
import co.fentetia.atlas.home.lps.withdraw.di.SummaryComponentHost
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgressIndicator
import co.fentetia.dagger.bindings
import co.fentetia.ui.dialog.onBackPressed
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatDate
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class LocMultidrawSummaryBottomSheet : BottomSheetDialogFragment(), ProgressIndicator {
    /**
     * Set by injectDependencies. The viewModels delegate reads it on first access, so the view
     * model must not be touched before injection.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    private var _binding: LocMultidrawSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: LocMultidrawSummaryViewModel by viewModels { factory }
    /**
     * One dialog instance is reused for every show and hide cycle, which is why
     * showProgressIndicator checks isAdded.
     */
    private val progressDialog by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    /**
     * Attached to labels whose text holds the terms tag. Its third callback passes only
     * TERMS_AND_CONDITIONS clicks to the view model and ignores other span kinds.
     */
    private val termsAndConditionsClickHandler: TalaMarkupLinksProcessor = TalaMarkupLinksProcessor.create(
        null,
        {},
        { link ->
            if (link == SpanType.TERMS_AND_CONDITIONS) {
                viewModel.onBack()
            }
        }
    )

    /**
     * Works like the terms handler, but passes only PRIVACY_POLICY clicks, to viewModel.onClose.
     */
    private val privacyPolicyClickListener: TalaMarkupLinksProcessor = TalaMarkupLinksProcessor.create(
        null,
        {},
        { link ->
            if (link == SpanType.PRIVACY_POLICY) {
                viewModel.onClose()
            }
        }
    )

    override fun onAttach(context: Context) {
        // Injection must run first, because registerLifecycleObserver reads viewModel, whose
        // delegate needs the lateinit factory and would otherwise throw
        // UninitializedPropertyAccessException.
        injectDependencies()
        registerLifecycleObserver()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LocMultidrawSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The flag is stored as Serializable. A missing bundle, a missing key or a non-Boolean
        // value all fall back to false.
        viewModel.start(arguments?.getSerializable("dueDate") as? Boolean ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustPeekHeight()
        // A system back press goes to the same view model call as the back button wired in
        // setupViews, instead of closing the dialog directly.
        dialog?.onBackPressed { viewModel.onNavigateBackClick() }
        setupViews()
        observeLiveData()
    }

    private fun dismissSheet() {
        dismiss()
    }

    private fun dismissSheetAfterAction() {
        dismiss()
    }

    private fun observeLiveData() {
        observe(viewModel.uiState, ::handleUiData)
        observe(viewModel.navigationEvents, ::handleNavigationEvents)
        // Any error event closes the sheet without showing anything here.
        observeEvent(viewModel.errorEvents) {
            dismiss()
        }
        observeProgressIndicator(viewModel.progressIndicatorState, this)
    }

    private fun handleNavigationEvents(event: LocMultidrawSummaryViewModel.NavigationEvent) {
        // Back opens the terms URL and Close opens the privacy policy URL through the view model,
        // while Retry and Continue both just dismiss the sheet.
        when (event) {
            LocMultidrawSummaryViewModel.NavigationEvent.Back -> {
                viewModel.openUrl(getString(R.string.lps_terms_conditions_url))
            }
            LocMultidrawSummaryViewModel.NavigationEvent.Close -> {
                viewModel.openUrl(getString(R.string.privacy_policy_url))
            }
            LocMultidrawSummaryViewModel.NavigationEvent.Retry -> {
                dismissSheetAfterAction()
            }
            LocMultidrawSummaryViewModel.NavigationEvent.Continue -> {
                dismissSheet()
            }
        }
    }

    // Lets the sheet open at the full screen height.
    private fun adjustPeekHeight() {
        (dialog?.findViewById(R.id.design_bottom_sheet) as View?)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Takes the height from the system resources' display metrics rather than the
            // fragment's own. For example, a 2400 px display gives a 2400 px peek, so the sheet
            // opens fully expanded.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    private fun setupViews() {
        with(binding) {
            navigationBackButton.setDebounceClickListener(viewModel::onNavigateBackClick)
            // The enabled state of nextButton is kept in step with the checkboxes by
            // updateNextButtonState.
            nextButton.setDebounceClickListener(viewModel::consentDraw)
        }
    }

    private fun updateNextButtonState() {
        // When there are no check-mark rows, areAllChecked returns true, so an empty list leaves
        // the button enabled.
        binding.nextButton.isEnabled = areAllChecked()
    }

    private fun registerLifecycleObserver() {
        // The view model is itself a lifecycle observer, so it receives this fragment's lifecycle
        // callbacks from attach onwards.
        lifecycle.addObserver(viewModel)
    }

    private fun injectDependencies() {
        val coreComponent = bindings(SummaryComponentHost::class.java)
        val summaryComponent = coreComponent.summaryComponentFactory()
        // Both arguments are the hosting activity. This works from onAttach because the activity
        // is already set by then.
        summaryComponent
            .create(requireActivity(), requireActivity())
            .inject(this)
    }

    private fun handleUiData(uiData: LocMultidrawSummaryUiData) {
        with(binding) {
            // Rebuilding the rows clears every tick, so each new UI state makes the user check all
            // the boxes again. The next line then recomputes the button from the fresh, unchecked
            // rows.
            bindCheckMarks(uiData.checkMarks)
            updateNextButtonState()
            val dueDate = formatDate(uiData.date, DisplayFormat.FULL_DAY_SHORT_MONTH)
            tvDraw.text = dueDate
            tvAmountPrincipal.text = uiData.principalAmount.toFormattedString()
            tvInterestAmount.text = uiData.interestAmount.toFormattedString()
            tvRepaymentValue.text = uiData.repaymentAmount.toFormattedString()
            tvTotalValue.text = uiData.totalAmount.toFormattedString()
            // The repayment-date line reuses uiData.date, the same value shown in tvDraw, inserted
            // into a format string.
            tvRepaymentDate.text = getString(R.string.loc_multidraw_summary_repayment_date, formatDate(uiData.date, DisplayFormat.FULL_DAY_SHORT_MONTH))

            // A fee of zero or less hides the whole fee row, and tvDrawValue then keeps whatever
            // text it had before.
            if (uiData.fee.isGreaterThanZero()) {
                vhFeeLabel.visibility = View.VISIBLE
                tvDrawValue.text = uiData.fee.toFormattedString()
            } else {
                vhFeeLabel.visibility = View.GONE
            }

            tvTitle.text = uiData.title

            if (uiData.isFullWithdrawal) {
                btnDraw.text = getString(R.string.loc_withdraw_full_withdrawal_cta)
            } else {
                btnDraw.text = getString(R.string.common_consent_and_draw)
            }

            // The amount text is set even when its container is hidden.
            containerTotalWithdrawal.isVisible = uiData.hasTotalWithdrawal
            tvTotalWithdrawal.text = uiData.totalWithdrawalAmount.toFormattedString()

            containerPreviousWithdrawal.isVisible = uiData.hasPreviousWithdrawal
            tvPreviousWithdrawal.text = uiData.previousWithdrawalAmount.toFormattedString()

            tvNote.text = uiData.summaryNote

            // A null excise duty hides both its title and its description, and a non-null one
            // shows both. The interest-rate block below follows the same rule.
            if (uiData.exciseDuty != null) {
                exciseDutyTitle.visibility = View.VISIBLE
                exciseDutyDescription.visibility = View.VISIBLE
                exciseDutyDescription.text = uiData.exciseDuty
            } else {
                exciseDutyTitle.visibility = View.GONE
                exciseDutyDescription.visibility = View.GONE
            }

            if (uiData.interestRate != null) {
                interestRateTitle.visibility = View.VISIBLE
                interestRateDescription.visibility = View.VISIBLE
                interestRateDescription.text = uiData.interestRate
            } else {
                interestRateTitle.visibility = View.GONE
                interestRateDescription.visibility = View.GONE
            }
        }
    }

    override fun showProgressIndicator() {
        // Showing a DialogFragment instance that is already added throws IllegalStateException, so
        // repeated progress signals are ignored while the dialog is up.
        if (!progressDialog.isAdded) {
            progressDialog.show(parentFragmentManager, TAG)
        }
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private fun bindCheckMarks(checkMarks: List<String>) {
        with(binding) {
            // Clearing first stops rows from piling up when the UI state is delivered more than
            // once.
            checkMarksContainer.removeAllViews()
            checkMarks.forEach { checkMarkText ->
                val checkMarkRow = CheckMarkRowBinding.inflate(layoutInflater)
                checkMarkRow.checkMarkLabel.setKnownLinkClickListener(getLinksProcessor(checkMarkText))
                checkMarkRow.checkMarkLabel.text = checkMarkText
                // Each box is unticked before its listener is attached, so this reset does not
                // call updateNextButtonState for every row.
                checkMarkRow.checkBoxNext.isChecked = false
                checkMarkRow.checkBoxNext.setOnCheckedChangeListener { _, _ ->
                    updateNextButtonState()
                }
                checkMarksContainer.addView(checkMarkRow.root)
            }
        }
    }

    /**
     * Terms is tested first, so a label that contains both tags gets only the terms handler. A
     * label with neither tag gets null, and its link clicks are not routed to the view model.
     */
    private fun getLinksProcessor(text: String) = when {
            text.contains(SpanType.TERMS_AND_CONDITIONS.tag) -> {
                termsAndConditionsClickHandler
            }
            text.contains(SpanType.PRIVACY_POLICY.tag) -> {
                privacyPolicyClickListener
            }
            else -> null
        }

    /**
     * Returns false at the first unchecked row. Every container child must be a LinearLayout that
     * holds a check_box_next, or the cast or the isChecked call fails.
     */
    private fun areAllChecked(): Boolean {
        with(binding) {
            checkMarksContainer.children.forEach { checkMarkRow ->
                val checkBox = (checkMarkRow as LinearLayout).findViewById<AppCompatCheckBox>(R.id.check_box_next)
                if (!checkBox.isChecked) {
                    return false
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Used only as the progress dialog's tag; the sheet itself is shown with a null tag.
         */
        private val TAG = LocMultidrawSummaryBottomSheet::class.java.simpleName
        fun show(fragmentManager: FragmentManager, dueDate: Boolean) {
            LocMultidrawSummaryBottomSheet().run {
                // The flag is read back in onStart, and it survives recreation because fragment
                // arguments are saved with the fragment.
                arguments = Bundle().apply { putSerializable("dueDate", dueDate) }
                show(fragmentManager, null)
            }
        }
    }
}
