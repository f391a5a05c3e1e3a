/*
 * Shows a bottom sheet that summarises a line-of-credit withdrawal: amounts, due date, optional
 * fees and rates, and a checklist of consent items that must all be ticked before the next button
 * is enabled. On attach it injects the view-model factory and registers the view model as a
 * lifecycle observer. On start it passes on the due-date flag from the arguments. On view creation
 * it expands the sheet, wires the back and next actions, and observes UI data, navigation, dismiss
 * and progress streams. Each checkbox change re-scans the whole checklist to set the next button's
 * state.
 */
package co.fentetia.atlas.lps.presentation.withdraw.summary

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.android.core.markup.TalaMarkupLinksProcessor
import co.fentetia.atlas.lps.presentation.withdraw.summary.LocMultidrawSummaryViewModel.NavigationEvent
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeData
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.dagger.findComponent
import co.fentetia.utilities.DateFormats
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.view.setOnDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ChecklistItemBinding
import databinding.LocMultidrawSummaryBinding
import dialogs.DialogUtils
import javax.inject.Inject
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import numbers.AmountConverter
import res.Strings
import res.ViewIds

/**
 * Implements MvpView so that observeProgress can drive showProgressIndicator and
 * dismissProgressIndicator from the view model's presenter.
 */
class LocMultidrawSummaryBottomSheet :
    BottomSheetDialogFragment(),
    MvpView {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Holds the binding from onCreateView until onDestroy; requireBinding throws
     * IllegalArgumentException outside that span.
     */
    private var binding: LocMultidrawSummaryBinding? = null
    private val viewModel: LocMultidrawSummaryViewModel by viewModels { factory }

    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }
    /**
     * The final callback ignores every span type except terms and conditions, so this processor
     * only forwards terms clicks to the view model.
     */
    private val termsAndConditionsClickHandler: TalaMarkupLinksProcessor = TalaMarkupLinksProcessor.create(
        null,
        {},
    ) { spanType ->
        if (spanType == MarkupParserContract.SpanType.TERMS_AND_CONDITIONS) {
            viewModel.onTermsClicked()
        }
    }
    /**
     * This processor mirrors the terms handler but reacts only to the privacy policy span.
     */
    private val privacyPolicyClickListener: TalaMarkupLinksProcessor = TalaMarkupLinksProcessor.create(
        null,
        {},
    ) { spanType ->
        if (spanType == MarkupParserContract.SpanType.PRIVACY_POLICY) {
            viewModel.onPrivacyClicked()
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before observeLifecycle, because reading viewModel resolves the lazy
        // viewModels delegate, which needs the injected factory.
        injectDependencies()
        observeLifecycle()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            LocMultidrawSummaryBinding.inflate(inflater, container, /* attachToRoot = */
                false)
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reads the flag stored by show; a missing or non-Boolean value falls back to false. This
        // runs on every start, so the view model gets the flag again each time the sheet is
        // restarted.
        val isFromSelectDueDateScreen =
            (arguments?.getSerializable(BUNDLE_DUE_DATE) as? Boolean) ?: false
        viewModel.setFromSelectDueDateScreen(isFromSelectDueDateScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandBottomSheet()
        // Routes the dialog's back press to the same handler as the on-screen back button.
        dialog?.let { DialogUtils.setOnBackPressedListener(it) { viewModel.onNavigateBackClick() } }
        setupViews()
        observeLiveData()
    }

    override fun showProgressIndicator() {
        // The isAdded check stops the same fragment instance from being shown twice when progress
        // is reported repeatedly.
        if (!progressDialog.isAdded) {
            progressDialog.show(parentFragmentManager, TAG)
        }
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private fun injectDependencies() {
        findComponent(this, LocMultidrawSummaryDi.Component::class.java)
            .componentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
    }

    private fun observeLifecycle() {
        lifecycle.addObserver(viewModel)
    }

    private fun observeLiveData() {
        observeData(viewModel.uiData, ::handleUiData)
        observeData(viewModel.navigationEvents, ::handleNavigationEvents)
        observeEvent(viewModel.dismissEvents) { dismiss() }
        observeProgress(viewModel.presenter, this)
    }

    private fun expandBottomSheet() {
        // Setting the peek height to the full display height makes the sheet open fully expanded.
        // For example, a 2400-pixel-tall display gives a peekHeight of 2400. The system Resources
        // are used, so the value is the whole screen, not the window.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            val displayHeight = Resources.getSystem().displayMetrics.heightPixels
            bottomSheetBehavior.peekHeight = displayHeight
        }
    }

    private fun setupViews() {
        val binding = requireBinding()
        binding.navigationBackButton.setOnDebouncedClickListener(viewModel::onNavigateBackClick)
        binding.nextButton.setOnDebouncedClickListener(viewModel::consentDraw)
    }

    /**
     * Both events end in dismiss(); the view model's navigation events only decide when the sheet
     * closes.
     */
    private fun handleNavigationEvents(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Close -> dismissSheet()
            NavigationEvent.Continue -> dismissAfterNavigation()
        }
    }

    // ============================================================================================
    //                                      UI DATA
    // ============================================================================================

    private fun handleUiData(data: LocMultidrawSummaryUiData) {
        with(requireBinding()) {
            val formattedDueDate =
                DateFormats.format(data.dueDate, DisplayFormat.FULL_DAY_SHORT_MONTH)
            // The checklist is rebuilt before the button is updated, so the button reflects the
            // new, all-unchecked boxes. A non-empty list leaves the button disabled, while an
            // empty list leaves it enabled because allChecksMarked finds no unchecked box.
            renderChecklist(data.checklist)
            updateConfirmButton()
            tvDate.text = formattedDueDate
            tvTotalAmount.text = MoneyFormatter.format(data.totalAmount)

            tvAccountName.text = data.accountName
            tvPrincipal.text = MoneyFormatter.format(data.principal)
            tvInterestAccrued.text = MoneyFormatter.format(data.interestAccrued)
            tvRepaymentAmount.text =
                MoneyFormatter.format(data.repaymentAmount)
            tvRepaymentDate.text =
                getString(
                    Strings.repaymentDateMessage,
                    DateFormats.format(data.dueDate, DisplayFormat.FULL_DAY_SHORT_MONTH),
                )

            // The fee row is shown only for a fee above zero; a zero fee hides it.
            if (data.fee.isGreaterThanZero()) {
                bLayoutFee.visibility = VISIBLE
                tvAmountFee.text = MoneyFormatter.format(data.fee)
            } else {
                bLayoutFee.visibility = GONE
            }

            tvReferenceNumber.text = data.reference
            tvProductName.text = data.productName

            containerTotalWithdrawal.visibility =
                if (data.isTotalWithdrawalVisible) VISIBLE else GONE
            // This text is set even when the container is hidden, so toggling visibility alone is
            // enough to reveal it.
            tvAmountTotalWithdrawal.text = MoneyFormatter.format(data.totalWithdrawal)

            containerPreviousWithdrawal.visibility =
                if (data.isPreviousWithdrawalVisible) VISIBLE else GONE
            tvAmountPreviousWithdrawal.text =
                MoneyFormatter.format(data.previousWithdrawalAmount)
            tvWithdrawalTitlePrevious.text = data.previousWithdrawalText

            // A null excise duty hides both the title and the description; otherwise the text is
            // shown as given.
            if (data.exciseDuty != null) {
                exciseDutyTitle.visibility = VISIBLE
                exciseDutyDescription.visibility = VISIBLE
                exciseDutyDescription.text = data.exciseDuty
            } else {
                exciseDutyTitle.visibility = GONE
                exciseDutyDescription.visibility = GONE
            }
            if (data.interestRate != null) {
                interestRateTitle.visibility = VISIBLE
                interestRateDescription.visibility = VISIBLE
                interestRateDescription.text = data.interestRate
            } else {
                interestRateTitle.visibility = GONE
                interestRateDescription.visibility = GONE
            }

            bindProcessingFee(data.processingFee)
        }
    }

    private fun bindProcessingFee(processingFeeData: LocMultidrawSummaryUiData.ProcessingFee?) {
        with(requireBinding()) {
            // A null processing fee hides all three views. The texts are only written when data
            // exists, so hidden views keep whatever text they last had.
            containerProcessingFee.visibility = if (processingFeeData != null) VISIBLE else GONE
            processingFeeDescription.visibility = if (processingFeeData != null) VISIBLE else GONE
            processingFeeTitle.visibility = if (processingFeeData != null) VISIBLE else GONE

            processingFeeData?.let {
                tvTitleFeeProcessingFee.text = it.title
                tvAmountFeeProcessingFee.text = MoneyFormatter.format(it.amount)
                // The rate is turned into a Double by AmountConverter before it is placed into the
                // description format string.
                processingFeeDescription.text = getString(
                    Strings.processingFeeDescription,
                    AmountConverter.toDouble(it.rate),
                )
            }
        }
    }

    private fun renderChecklist(checklistStrings: List<String>) {
        val binding = requireBinding()
        // Clearing the container first means a repeated UI-data emission replaces the items
        // instead of appending duplicates. Every box therefore starts unchecked again after each
        // emission.
        binding.checkMarksContainer.removeAllViews()
        checklistStrings.forEach { item ->
            ChecklistItemBinding.inflate(layoutInflater).apply {
                checkBoxText.apply {
                    // Items that contain neither markup tag get a null processor.
                    this.setKnownLinkClickListener(linkProcessorFor(item))
                    text = item
                }
                checkBox.apply {
                    // The box is cleared before its listener is attached, so this reset does not
                    // trigger updateConfirmButton. Any later toggle re-evaluates every box in the
                    // container.
                    isChecked = false
                    // Any single change checks every box again, so the next button is enabled only
                    // when all items are ticked.
                    setOnCheckedChangeListener { _, _ ->
                        updateConfirmButton()
                    }
                }
                // The item is inflated without a parent and attached here, so the container's
                // children are exactly the checklist rows.
                binding.checkMarksContainer.addView(this.root)
            }
        }
    }

    // Picks the link processor matching the markup tag contained in the checklist text
    private fun linkProcessorFor(checkType: String): TalaMarkupLinksProcessor? {
        return when {
            // Terms are tested first, so text that carries both tags gets only the terms
            // processor. Privacy links in such text then do nothing, because that processor
            // ignores privacy spans.
            checkType.contains(MarkupParserContract.SpanType.TERMS_AND_CONDITIONS.tag) -> termsAndConditionsClickHandler
            checkType.contains(MarkupParserContract.SpanType.PRIVACY_POLICY.tag) -> privacyPolicyClickListener
            else -> null
        }
    }

    private fun updateConfirmButton() {
        val allChecked = allChecksMarked()
        requireBinding().nextButton.isEnabled = allChecked
    }

    private fun allChecksMarked(): Boolean {
        val checkMarksContainer = requireBinding().checkMarksContainer
        for (child in checkMarksContainer.children) {
            // Each child is assumed to be a LinearLayout holding a view with ViewIds.checkBox. Any
            // other child in the container would throw here.
            val checkItemBox = (child as LinearLayout).findViewById<AppCompatCheckBox>(ViewIds.checkBox)
            // The loop returns on the first unchecked box. For example, with three items where the
            // second is unchecked, it stops after two children.
            if (!checkItemBox.isChecked) {
                return false
            }
        }
        return true
    }

    // ============================================================================================
    //                                       NAVIGATION
    // ============================================================================================

    private fun dismissSheet() {
        dismiss()
    }

    private fun dismissAfterNavigation() {
        dismiss()
    }

    private fun requireBinding(): LocMultidrawSummaryBinding = requireNotNull(binding)

    companion object {
        private val TAG = LocMultidrawSummaryBottomSheet::class.java.simpleName
        private const val BUNDLE_DUE_DATE = "dueDate"

        // The Boolean is stored with putSerializable and read back in onStart with a safe cast.
        // The sheet is shown with a null tag.
        fun show(fragmentManager: FragmentManager, fromSelectDueDateScreen: Boolean) {
            val bottomSheet = LocMultidrawSummaryBottomSheet()
            val bundle =
                Bundle().apply {
                    putSerializable(
                        BUNDLE_DUE_DATE,
                        fromSelectDueDateScreen,
                    )
                }
            bottomSheet.arguments = bundle
            bottomSheet.show(fragmentManager, null)
        }
    }
}
