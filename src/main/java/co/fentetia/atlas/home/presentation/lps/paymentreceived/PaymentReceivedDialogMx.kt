/*
 * Shows a bottom sheet, which the user cannot cancel, confirming a received payment. It shows the
 * full paid amount and a message that depends on whether the data reports an over-payment. show
 * stores the PaymentReceivedData in the arguments, and onStart reads it back under the same key
 * from the Bundle given to the requestPermissions callback. onStart then forwards it to
 * PaymentReceivedViewModel, whose paymentReceivedData, observed from onViewCreated, is rendered by
 * handlePaymentReceivedData. Injection happens in onAttach, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package co.fentetia.atlas.home.presentation.lps.paymentreceived

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.PaymentReceivedData
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.core.presentation.utils.moneyformatter.formatted
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeToastHandler
import co.fentetia.utilities.view.setActionOnce
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DialogPaymentReceivedMxBinding
import di.HomeComponent
import dialogext.notifyClosed
import dialogext.show
import javax.inject.Inject
import resources.R
import co.fentetia.wallet.common.util.TextFormatter
import viewutils.requestPermissions

class PaymentReceivedDialogMx : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: PaymentReceivedViewModel by viewModels { factory }

    private var _binding: DialogPaymentReceivedMxBinding? = null
    /**
     * Reading this outside the span from onCreateView to onDestroyView throws, because _binding is
     * null then.
     */
    private val binding: DialogPaymentReceivedMxBinding get() = _binding!!

    /*region Companion*/
    companion object {
        private const val ARG_PAYMENT_RECEIVED_DATA = "paymentReceivedData"

        fun show(
            fragmentManager: FragmentManager,
            closeListener: ((Bundle) -> Unit),
            paymentReceivedData: PaymentReceivedData
        ) {
            PaymentReceivedDialogMx().apply {
                // Back presses and outside taps do not dismiss the sheet, so the done button's
                // call to viewModel.onCloseClick is the exit this class offers.
                isCancelable = false
                // The value is written with putSerializable, matching the getSerializable read in
                // onStart under the same key.
                arguments = Bundle().also { bundle ->
                    bundle.putSerializable(ARG_PAYMENT_RECEIVED_DATA, paymentReceivedData)
                }
            }.show(fragmentManager, tag = "PaymentReceivedDialogMx", closeListener = closeListener)
        }
    }
    /*endregion*/

    /*region LiveData Handlers*/
    private fun handlePaymentReceivedData(data: PaymentReceivedData) {
        with(binding) {
            // hasOverPayment picks the message. When it is true, the text embeds overPaymentAmount
            // formatted with formatted(). Otherwise a fixed minimum-payment string with no amount
            // is shown.
            if (data.hasOverPayment()) {
                // Only the over-payment text goes through TextFormatter.styledText; the
                // minimum-payment text is set as a plain string.
                paymentMessage.text = TextFormatter.styledText(
                    getString(
                        R.string.mexico_payment_received_over_payment,
                        data.overPaymentAmount.formatted()
                    )
                )
            } else {
                paymentMessage.text = getString(R.string.mexico_payment_received_minimum_payment)
            }
            // This runs on both branches and formats the amount with formatMoney using the FULL
            // pattern, not with formatted() as the over-payment figure is.
            paidAmount.text = formatMoney(data.amount, MoneyAmountFormatPattern.FULL)
        }
    }
    /*endregion*/

    /*region Lifecycle Methods*/
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before viewModel is first
        // resolved.
        HomeComponent.from(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPaymentReceivedMxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding reference is dropped here because the fragment can outlive its view.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        notifyClosed()

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        requestPermissions(ARG_PAYMENT_RECEIVED_DATA) {
            // The cast needs a PaymentReceivedData under this key; if it is missing or of another
            // type, it throws at runtime. Since this runs in onStart, the data is pushed again on
            // every restart.
            viewModel.onPaymentReceivedUpdated(paymentReceivedData = it.getSerializable(ARG_PAYMENT_RECEIVED_DATA) as PaymentReceivedData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the bottom sheet fully expanded
        dialog?.setOnShowListener { (it as? BottomSheetDialog)?.behavior?.state = STATE_EXPANDED }
        initViews()
        // These observers are in place before onStart pushes the data, so the first value reaches
        // handlePaymentReceivedData.
        observeLiveData()
    }
    /*endregion*/

    /*region Setup Methods*/
    private fun initViews() {
        binding.doneButton.setActionOnce { viewModel.onCloseClick() }
    }

    private fun observeLiveData() {
        observe(viewModel.paymentReceivedData, ::handlePaymentReceivedData)
        observeToastHandler(viewModel)
    }
    /*endregion*/
}
