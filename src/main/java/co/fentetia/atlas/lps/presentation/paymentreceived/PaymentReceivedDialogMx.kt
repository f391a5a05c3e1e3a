/*
 * Shows a non-cancelable bottom sheet that reports a received payment amount and any overpayment.
 * The companion's show stores the payment data in the fragment arguments. onStart reads that data
 * back and passes it to the view model, and the view model's paymentReceivedData is observed to
 * fill the two text views. The done button sends the close request to the view model, and
 * observeFinishEvent reacts to the view model's finish event. onDismiss sets a close result before
 * the superclass handles the dismissal.
 */
package co.fentetia.atlas.lps.presentation.paymentreceived

import androidx.viewbinding.ViewBinding as DialogBinding
import extensions.convertAmountFontsToCookieRun
import extras.readExtras
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import dialogresult.setCloseResult
import dialogresult.showWithCloseListener
import resources.R
import databinding.PaymentReceivedBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.fentetia.common.core.domain.models.PaymentReceivedData
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.utilities.view.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class PaymentReceivedDialogMx : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory
    private val viewModel: AmountDepositedViewModel by viewModels { factory }
    private var _binding: PaymentReceivedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    private var dialogBinding: DialogBinding? = null

    override fun onAttach(context: Context) {
        // Registration fills factory, and it happens before super.onAttach. viewModel is lazy and
        // is first read in onViewCreated, so factory must already be set by then.
        PaymentReceivedInjector.attachTo(requireActivity()).register(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentReceivedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to stop holding a
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        dialogBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close result is set before the dismiss is passed to the superclass.
        setCloseResult()
        super.onDismiss(dialog)
    }

    private fun handlePaymentReceivedData(data: PaymentReceivedData) {
        // With an overpayment, the subtitle is replaced by the overpaid amount in its own text;
        // otherwise the plain subtitle is shown.
        if (data.hasOverPayment())
            binding.overPaymentText.text = getString(
                R.string.lps_payment_received_over_paid_amount,
                data.overPaymentAmount.format()
            )
                .convertAmountFontsToCookieRun()
        else
            binding.overPaymentText.text = getString(R.string.lps_payment_received_subtitle)
        // The deposited amount always uses the FULL pattern, while the overpayment uses format's
        // default.
        binding.depositedAmount.text = data.amount.format(MoneyAmountFormatPattern.FULL)
    }

    companion object {
        fun show(fragmentManager: FragmentManager, closeListener: (Bundle) -> Unit, paymentReceivedData: PaymentReceivedData) {
            PaymentReceivedDialogMx().apply {
                // Back presses and outside taps do not dismiss the sheet, so the done button is
                // the way to close it.
                isCancelable = false
                arguments = Bundle().apply { putSerializable(ARG_PAYMENT_RECEIVED_DATA, paymentReceivedData) }
            }.showWithCloseListener(fragmentManager, tag = TAG, closeListener = closeListener)
        }

        private const val TAG = "PaymentReceivedDialogMx"
        private const val ARG_PAYMENT_RECEIVED_DATA = "paymentReceivedData"
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after onViewCreated has registered the observer, so each return to
        // the foreground pushes the data to the view model again.
        readExtras(arrayOf(ARG_PAYMENT_RECEIVED_DATA)) { bundle ->
            viewModel.setPaymentReceivedData((bundle.getSerializable(ARG_PAYMENT_RECEIVED_DATA) as PaymentReceivedData))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the bottom sheet fully as soon as it is shown
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews()
        observeLiveData()
    }

    private fun initViews() {
        binding.doneButton.onClick { viewModel.onCloseClick() }
    }

    private fun observeLiveData() {
        observeNonNull(viewModel.paymentReceivedData, ::handlePaymentReceivedData)
        observeFinishEvent(viewModel)
    }
}
