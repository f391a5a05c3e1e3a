/*
 * Shows a full-height bottom sheet that confirms the details of a loan withdrawal, filled from the
 * view model's LiveData. Dagger injects the factory in onAttach, and the view model is built
 * lazily from it. onStart passes the boolean argument to the view model. onViewCreated wires the
 * buttons and back press to the view model and starts observing it. The sheet dismisses itself
 * when the view model emits a navigation event, and loading state is shown in a separate progress
 * dialog through the ProgressIndicator callbacks.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.confirmdetails

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.LpsConfirmDetailsBinding
import co.fentetia.atlas.di.lps.withdraw.LpsConfirmDetailsComponent
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgressIndicator
import co.fentetia.dagger.bindings
import co.fentetia.ui.extensions.onBackPressed
import co.fentetia.utilities.DateFormatter2
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.view.onclicksafe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class LpsConfirmDetailsBottomSheet : BottomSheetDialogFragment(), ProgressIndicator {

    /**
     * Set in onAttach. It must exist before viewModel is first read, because the viewModels
     * delegate resolves the factory on that first access.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var _binding: LpsConfirmDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    private val viewModel by viewModels<LpsConfirmDetailsViewModel> { factory }

    override fun onAttach(context: Context) {
        // Injection runs here so the factory is ready before onStart and onViewCreated touch
        // viewModel. The activity is passed twice to the component factory.
        bindings(LpsConfirmDetailsComponent.ParentComponent::class.java)
            .lpsConfirmDetailsComponentFactory()
            .create(requireActivity(), requireActivity())
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LpsConfirmDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reads the flag that show stored under DUE_DATE. A missing bundle or a non-Boolean value
        // falls back to false. This runs on every start, so the view model gets the value again
        // after each stop and restart.
        viewModel.setUsesCashFlow(arguments?.getSerializable(DUE_DATE) as? Boolean ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expand the sheet to the full screen height
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet)
                .apply {
                    // Makes the peek height the full system screen height in pixels, so even the
                    // collapsed state shows the whole sheet.
                    peekHeight = Resources.getSystem().displayMetrics.heightPixels
                }
        }
        // System back goes to the view model rather than closing the dialog directly, so the view
        // model decides what happens.
        dialog?.onBackPressed {
            viewModel.onBackPressed()
        }
        setupViews()
        observeLiveData()
    }

    private fun setupViews() {
        with(binding) {
            this.editButton.onclicksafe(viewModel::onEditButtonClick)
            this.continueButton.onclicksafe(viewModel::onContinueButtonClick)
            this.navigationBackButton.onclicksafe {
                viewModel.onBackPressed()
            }
        }
    }

    private fun observeLiveData() {
        observe(viewModel.confirmDetails(), ::handleUiData)
        observeProgressIndicator(viewModel.progressIndicator(), this)
        // The sheet closes only when the view model emits this one-shot event, not on a button
        // click here.
        observeEvent(viewModel.navigateToNextScreen()) {
            dismiss()
        }
    }

    private fun handleUiData(data: LpsConfirmDetailsUiData) {
        with(binding) {

            dueYourScheduledTv.text = DateFormatter2.formatDisplay(data.dueDate, DisplayFormat.FULL_DAY_SHORT_MONTH)
            loanAmountTv.text = MoneyFormatter.formatM0(data.loanAmount)
            loanFinanceChargeTv.text = MoneyFormatter.formatM0(data.financeCharge)
            overDraftAmt.text = MoneyFormatter.formatM0(data.overDraft)
            totalLoanAmt.text = MoneyFormatter.formatM0(data.totalDue)
            paidInfoTextView.text = data.paidInFullInfo
            depositDate.text = data.depositDate

            // The abnormal-amount row is made visible only for a positive amount. Otherwise it is
            // left as the layout defines it.
            if (data.abnormalAmountInfo.isGreaterThanZero()) {
                abnormalLoan.visibility = View.VISIBLE
                abnormalLoanTextView.text = MoneyFormatter.formatM0(data.abnormalAmountInfo)
            }

            // Picks the boosted or standard deduction label from the flag in the UI data.
            if (data.isDeductionBoosted) {
                deductionBoosted.text = getString(R.string.lp_loan_details_withdraw_boosted_deduction)
            } else {
                deductionBoosted.text = getString(R.string.lp_loan_details_withdraw_standard_deduction)
            }
        }
    }

    override fun showProgressIndicator() {
        // The isAdded check stops the same dialog instance from being shown twice when the
        // indicator is requested repeatedly.
        if (!progressDialog.isAdded) {
            progressDialog.show(parentFragmentManager, TAG)
        }
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object {
        private val TAG = LpsConfirmDetailsBottomSheet::class.java.simpleName
        private const val DUE_DATE = "dueDate"

        /**
         * Stores hasDueDate as a Serializable under DUE_DATE for onStart to read, and shows the
         * sheet without a tag.
         */
        fun show(fragmentManager: FragmentManager, hasDueDate: Boolean) {
            LpsConfirmDetailsBottomSheet().apply {
                arguments = Bundle().apply { putSerializable(DUE_DATE, hasDueDate) }
            }.show(fragmentManager, null)
        }
    }
}
