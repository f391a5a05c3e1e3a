/*
 * Shows a bottom sheet summarising a due date and several money amounts, and passes the back, edit
 * and continue taps to the view model. show() builds the sheet with one boolean argument. onAttach
 * injects the view model factory. onViewCreated wires the clicks and observers. onStart passes the
 * stored flag to the view model. The view model then drives everything else: uiData fills the
 * views, progressState shows or hides the progress dialog, and dismissEvent closes the sheet.
 */
package co.fentetia.atlas.lps.presentation.withdraw.confirmdetails

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.LpsConfirmDetailsBinding
import dialogutils.setOnBackPressedListener
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import javax.inject.Inject

class LpsConfirmDetailsBottomSheet : BottomSheetDialogFragment(), MvpView {

    /**
     * The viewModels delegate reads factory only on first access, so viewModel must not be touched
     * before onAttach has injected it.
     */
    private val viewModel: LpsConfirmDetailsViewModel by viewModels { factory }
    private val progressDialog by lazy { TalaProgressDialogFragment.get() }
    private var binding: LpsConfirmDetailsBinding? = null
    /**
     * Throws if read while binding is null, so it is valid only from onCreateView until onDestroy.
     */
    private val safeBinding get() = binding!!

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before any later lifecycle step
        // reads viewModel; the hosting activity is passed for both create arguments.
        findBindings<LpsConfirmDetailsComponent.ParentComponent>()
            .lpsConfirmDetailsComponentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
        super.onAttach(context)
    }

    /**
     * Because show() makes the sheet non-cancelable, super.onBackPressed does not close it by
     * itself; the view model decides, and closing happens through dismissEvent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : BottomSheetDialog(requireContext(), theme) {
        override fun onBackPressed() {
            super.onBackPressed()
            viewModel.onBackButtonClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LpsConfirmDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // If the argument is missing or is not a Boolean, the safe cast and elvis fall back to
        // false.
        val showDueDate = getArguments()?.getSerializable(KEY_DUE_DATE) as? Boolean ?: false
        viewModel.onViewStarted(showDueDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Let the sheet open at the full screen height
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it).peekHeight = Resources.getSystem().displayMetrics.heightPixels }
        dialog?.setOnBackPressedListener { viewModel.onBackButtonClick() }
        setupViews()
        observeLiveData()
    }

    private fun setupViews() {
        safeBinding.navigationBackButton.setDebounceClickListener { viewModel.onBackButtonClick() }
        safeBinding.editButton.setDebounceClickListener { viewModel.onEditButtonClick() }
        safeBinding.continueButton.setDebounceClickListener { viewModel.onContinueButtonClick() }
    }

    private fun observeLiveData() {
        observe(viewModel.uiData, ::handleUiData)
        observeProgress(viewModel.progressState, this)
        observeEvent(viewModel.dismissEvent) {
            dismiss()
        }
    }

    override fun showProgressIndicator() {
        // Checking isAdded stops the same lazily created dialog instance from being shown twice
        // when progress is reported repeatedly.
        if (!progressDialog.isAdded) {
            progressDialog.show(parentFragmentManager, TAG)
        }
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * Redraws every field from one uiData snapshot, so later emissions overwrite earlier text.
     */
    private fun handleUiData(uiData: LpsConfirmDetailsUiData) {
        safeBinding.dueDateText.text = uiData.dueDate.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH)
        safeBinding.amountText.text = uiData.amount.format()
        safeBinding.titleText.text = uiData.title
        safeBinding.feeText.text = uiData.fee.format()
        safeBinding.interestText.text = uiData.interest.format()
        safeBinding.totalAmountText.text = uiData.totalAmount.format()
        safeBinding.descriptionText.text = uiData.description
        safeBinding.subtitleText.text = uiData.subtitle
        // This branch only makes the additional amount container visible. When the amount is zero
        // or less, the container keeps whatever visibility it already has, which starts from the
        // layout.
        if (uiData.additionalAmount.isGreaterThanZero()) {
            safeBinding.additionalAmountContainer.visibility = View.VISIBLE
            safeBinding.additionalAmountText.text = uiData.additionalAmount.format()
        }
        safeBinding.footnoteText.text = uiData.footnote
        bindProcessingFee(uiData.processingFee)
    }

    private fun bindProcessingFee(processingFeeData: LpsConfirmDetailsUiData.ProcessingFeeData?) {
        // A null processingFeeData hides the container and sets both texts to null, so no stale
        // fee from an earlier emission stays bound.
        safeBinding.containerProcessingFee.visibility =
            if (processingFeeData != null) View.VISIBLE else View.GONE
        safeBinding.processingFeeLabelText.text =
            processingFeeData?.label
        safeBinding.processingFeeAmountText.text =
            processingFeeData?.amount?.format()
    }

    companion object {
        private const val TAG = "LpsConfirmDetailsBottomSheet"
        // Holds whether the sheet was opened from the due date selection screen
        private const val KEY_DUE_DATE = "dueDate"

        /**
         * For example, show(fm, true) stores true under KEY_DUE_DATE, and onStart later passes
         * true to onViewStarted. Setting isCancelable to false means neither an outside touch nor
         * the back key cancels the sheet on its own.
         */
        fun show(
            fragmentManager: FragmentManager,
            fromSelectDueDateScreen: Boolean
        ) = LpsConfirmDetailsBottomSheet().apply {
            isCancelable = false
            arguments = Bundle().apply { putSerializable(KEY_DUE_DATE, fromSelectDueDateScreen) }
        }.showSafely(fragmentManager, TAG)
    }
}
