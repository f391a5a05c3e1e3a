/*
 * Shows a bottom sheet that asks the user to confirm an over-the-counter cash-out and turns
 * view-model output into screen content and one-off actions. The cash-out data is read from the
 * fragment arguments in onAttach and handed to a component that injects the view-model factory and
 * navigators. Once the view exists, the sheet sends a start event and collects two flows: UI
 * states redraw every field, while effects dismiss the sheet, open the processed screen, hand
 * errors to the error navigator or toggle a progress indicator. The view binding lives only
 * between onCreateView and onDestroyView.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.fragments.BottomSheetExpandListener
import co.fentetia.atlas.cashout.dagger.ConfirmOtcDetailsBottomSheetComponent
import co.fentetia.atlas.cashout.processed.navigation.CashOutOtcProcessedNavigatorImpl
import co.fentetia.atlas.cashout.processed.navigation.args.CashOutOtcProcessedArgs
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedActivity
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashoutoptions.databinding.DialogCashoutConfirmDetailsBinding
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchWithViewLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.views.util.resolveText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import mx.com.tala.R
import bundle.getSerializableCompat

class ConfirmOtcDetailsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Created lazily on first access, which happens in onViewCreated, so viewModelFactory must
     * already be injected by onAttach.
     */
    private val viewModel: ConfirmOtcDetailsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var cashOutOtcProcessedNavigator: CashOutOtcProcessedNavigatorImpl

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    private var binding: DialogCashoutConfirmDetailsBinding? = null
    /**
     * Assigned from outside; while it is null, progress effects do nothing.
     */
    var progressIndicator: WithProgressIndicator? = null

    override fun onAttach(context: Context) {
        // A missing or wrong-typed argument throws IllegalArgumentException here, before any
        // injection happens.
        val cashOutData = requireNotNull(
            arguments?.getSerializableCompat(args_cash_out_data, CashOutData::class.java),
        ) { "Cash-out data must be provided" }

        val parentBindings =
            findBindingsInFragment(ConfirmOtcDetailsBottomSheetComponent.ParentBindings::class.java)

        // The component receives this fragment and the cash-out data, so injected objects can be
        // built for this sheet and its data.
        parentBindings.confirmOtcDetailsBottomSheetComponentFactory().create(
            requireActivity(),
            parentFragmentManager,
            this,
            cashOutData,
        ).inject(this)

        // Injection runs before the superclass attach, so the injected fields are set before any
        // later lifecycle callback uses them.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogCashoutConfirmDetailsBinding.inflate(inflater, container, false)
        // The safe call skips the listener when the fragment has no dialog.
        dialog?.setOnShowListener(BottomSheetExpandListener(0))
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the view hierarchy is not held after the view is destroyed; bindViews uses
        // binding!!, so it must only run while a view exists.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start event is sent before the collectors are launched.
        viewModel.onEvent(ConfirmOtcDetailsEvent.OnStart)

        // Each flow gets its own coroutine, because collecting a flow that never completes
        // suspends and would block a second collect placed after it.
        launchWithViewLifecycle {
            viewModel.uiStates.collect { bindViews(it) }
        }

        launchWithViewLifecycle {
            viewModel.uiEffects.collect { processEffects(it) }
        }
    }

    private fun bindViews(state: ConfirmOtcDetailsUiState) {
        // Every call resets all labels, visibilities and click listeners, so the sheet is redrawn
        // in full from each state rather than updated field by field.
        with(binding!!) {
            val context = requireContext()

            appbar.toolbarTitle.text = state.title.resolveText(context)
            tvHeader.text = getString(R.string.confirm_otc_details_dialog_header)

            tvFullNameText.text = getString(R.string.confirm_otc_details_dialog_full_name)
            tvFullNameValue.text = state.fullName.resolveText(context)

            tvMobileNumberText.text = getString(R.string.confirm_otc_details_dialog_mobile_number)
            tvMobileNumberValue.text = state.phoneNumber.resolveText(context)

            tvTransferDetailsHeader.text = getString(R.string.confirm_otc_details_dialog_transfer_details_header)
            tvCashOutOptionValue.text = state.outletName.resolveText(context)

            tvBorrowedAmountText.text = getString(R.string.confirm_otc_details_dialog_borrowed_amount)
            tvBorrowedAmountValue.text = state.borrowedAmount.resolveText(context)

            tvTransferFeeText.text = getString(R.string.confirm_otc_details_dialog_fee)
            tvTransferFeeValue.text = state.fee.resolveText(context)

            tvReceiveAmountValue.text = state.amountToReceive.resolveText(context)

            tvDisclaimer.text = getString(R.string.confirm_otc_details_dialog_disclaimer)
            ciCoIcon.setImageResource(R.drawable.ic_oxxo)

            tvHeader.isVisible = true
            tvTransferDetailsHeader.isVisible = true
            tvNumberText.isVisible = false
            tvEdit.isVisible = false
            tvBorrowedAmountText.isVisible = true
            tvBorrowedAmountValue.isVisible = true
            tvDisclaimer.isVisible = true

            // Setting the listeners again on each state replaces the earlier ones rather than
            // adding to them.
            appbar.toolbar.setNavigationOnClickListener { dismiss() }
            confirmButton.setOnClickListener {
                viewModel.onEvent(ConfirmOtcDetailsEvent.OnConfirmClicked)
            }
        }
    }

    private fun processEffects(effect: ConfirmOtcDetailsUiEffect) {
        when (effect) {
            is ConfirmOtcDetailsUiEffect.NavigateToCashOutOtcProcessedScreen -> {
                val cashOutData = effect.cashOutData
                // The sheet is dismissed before the OTC name is checked, so a null otcData or name
                // throws after the sheet has already closed.
                dismiss()
                val navigator = cashOutOtcProcessedNavigator
                val args = CashOutOtcProcessedArgs(
                    requireNotNull(cashOutData.otcData?.name) { "OTC data must be provided" },
                )
                // The processed screen is started from the navigator's activity, not from this
                // fragment.
                val activity = navigator.activity
                activity.startActivity(CashOutOtcProcessedActivity.createIntent(activity, args))
            }

            ConfirmOtcDetailsUiEffect.Finish -> {
                dismiss()
            }

            is ConfirmOtcDetailsUiEffect.FinishWithError -> {
                val error = effect.error
                // The sheet is dismissed first, and only then is the error handed to the error
                // navigator.
                dismiss()
                errorNavigator.handleExceptionOrShowOops(error)
            }

            is ConfirmOtcDetailsUiEffect.ProgressIndicator -> {
                if (effect.show) {
                    progressIndicator?.showProgressIndicator()
                } else {
                    progressIndicator?.hideProgressIndicator()
                }
            }
        }
    }

    companion object {
        /**
         * Key under which the CashOutData is expected in the arguments Bundle.
         */
        private const val args_cash_out_data = "cash_out_data"
    }
}
