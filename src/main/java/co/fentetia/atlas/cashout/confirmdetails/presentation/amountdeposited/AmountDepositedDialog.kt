/*
 * Shows a bottom sheet that confirms a cashout deposit and cannot be cancelled. The companion
 * show() packs an AmountDeposited into the fragment arguments, onStart hands it to the view model,
 * and the view model's state fills in the bank name, amount without decimals and message. The Done
 * button goes to the view model, whose done event notifies the hosting activity through Listener
 * and then dismisses the sheet. The host activity must implement Listener, and the binding only
 * exists between onCreateView and onDestroyView.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.databinding.AmountDepositedBinding
import co.fentetia.atlas.di.cashout.ComponentHolder
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.formatAmount
import co.fentetia.common.mvvm.ext.observeData
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.utilities.withArguments
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class AmountDepositedDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the hosting activity; onFinished is called when the done event arrives, just
     * before the sheet dismisses itself.
     */
    interface Listener {
        fun onFinished()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Built lazily on first access, so factory must already be injected by then, which onAttach
     * does before any view code runs.
     */
    private val viewModel by viewModels<AmountDepositedViewModel> { factory }

    private var binding: AmountDepositedBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val requireBinding get() = binding!!
    private var listener: Listener? = null

    companion object {
        private const val AMOUNT_DEPOSITED_DATA_EXTRA = "amountDepositedData"
        fun show(
            fragmentManager: FragmentManager,
            amountDeposited: AmountDeposited,
        ) {
            AmountDepositedDialog().apply {
                // Back press and taps outside do not close the sheet, which leaves Done as the way
                // out.
                isCancelable = false
                arguments = Bundle().apply {
                    putSerializable(AMOUNT_DEPOSITED_DATA_EXTRA, amountDeposited)
                }
            }.show(fragmentManager, null)
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory is set before anything can reach
        // the view model.
        ComponentHolder.from(requireActivity()).inject(this)
        super.onAttach(context)
        listener = context as? Listener
            ?: throw IllegalArgumentException(
                "Caller should implement listener interface to receive click events"
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AmountDepositedBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model gets the same argument again each time the sheet
        // comes back to the foreground.
        withArguments(AMOUNT_DEPOSITED_DATA_EXTRA) { bundle ->
            viewModel.setAmountDeposited(bundle.getSerializable(AMOUNT_DEPOSITED_DATA_EXTRA) as AmountDeposited)
        }
    }

    private fun initViews() {
        with(requireBinding) {
            doneButton.setDebounceClickListener {
                viewModel.onDoneClicked()
            }
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            observeData(state) {
                with(requireBinding) {
                    bankNameText.text = it.cashout.cashoutOutlet.bank?.name
                    amountText.text = it.cashout.cashoutDetails.amount.formatAmount(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                    messageText.text = it.message
                }
            }
            observeEvent(doneEvent) {
                listener?.onFinished()
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the sheet fully open when shown instead of stopping at its collapsed height.
        dialog?.setOnShowListener {
            (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews()
        observeLiveData()
    }

}
