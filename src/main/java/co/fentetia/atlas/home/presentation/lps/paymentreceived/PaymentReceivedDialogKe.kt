/*
 * Shows a bottom sheet, which the user cannot cancel, saying that a payment was received, with the
 * amount in bold inside a localized sentence. show stores the PaymentReceivedData in the fragment
 * arguments under ARG_PAYMENT_RECEIVED_DATA. In onStart, the Bundle given to the
 * requestPermissions callback is read under that key and passed into PaymentReceivedViewModel.
 * That view model's paymentReceivedData, observed since onViewCreated, then drives
 * handlePaymentReceivedData.
 */
package co.fentetia.atlas.home.presentation.lps.paymentreceived

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.PaymentReceivedData
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.formatted
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeToastHandler
import co.fentetia.utilities.view.setActionOnce
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DialogPaymentReceivedKeBinding
import di.HomeComponent
import dialogext.notifyClosed
import dialogext.show
import javax.inject.Inject
import resources.R
import co.fentetia.wallet.common.util.TextFormatter
import viewutils.requestPermissions

class PaymentReceivedDialogKe : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * This is created lazily on first access, so factory must already be injected by then, which
     * onAttach does.
     */
    private val viewModel: PaymentReceivedViewModel by viewModels { factory }

    private var _binding: DialogPaymentReceivedKeBinding? = null
    /**
     * Reading this outside the span from onCreateView to onDestroyView throws, because _binding is
     * null then.
     */
    private val binding: DialogPaymentReceivedKeBinding get() = _binding!!

    /*region Companion*/
    companion object {
        private const val ARG_PAYMENT_RECEIVED_DATA = "paymentReceivedData"

        fun show(fragmentManager: FragmentManager, closeListener: ((Bundle) -> Unit), paymentReceivedData: PaymentReceivedData) {
            PaymentReceivedDialogKe().apply {
                // Back presses and outside taps do not dismiss the sheet, so the done button is
                // the exit this class offers.
                isCancelable = false
                arguments = bundleOf(ARG_PAYMENT_RECEIVED_DATA to paymentReceivedData)
            }.show(fragmentManager, tag = "PaymentReceivedDialogKe", closeListener = closeListener)
        }
    }
    /*endregion*/

    /*region LiveData Handlers*/
    private fun handlePaymentReceivedData(data: PaymentReceivedData) {
        with(binding) {
            // The same formatted string is put into the sentence and used as the highlight target,
            // so the bold style covers exactly the amount text.
            val formattedAmount = data.amount.formatted()
            val text = getString(
                R.string.kenya_payment_received_amount,
                formattedAmount,
            )
            TextFormatter.setHighlightedText(description, text, formattedAmount, R.style.BoldText)
        }
    }
    /*endregion*/

    /*region Lifecycle Methods*/
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before anything can resolve
        // viewModel.
        HomeComponent.from(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPaymentReceivedKeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        notifyClosed()

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The cast needs the value under this key to be a PaymentReceivedData; if it is missing or
        // of another type, it throws at runtime. Since this runs in onStart, the data is pushed
        // again on every restart.
        requestPermissions(ARG_PAYMENT_RECEIVED_DATA) {
            viewModel.onPaymentReceivedUpdated(paymentReceivedData = it.getSerializable(ARG_PAYMENT_RECEIVED_DATA) as PaymentReceivedData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the bottom sheet fully expanded
        dialog?.setOnShowListener { (it as? BottomSheetDialog)?.behavior?.state = STATE_EXPANDED }
        initViews()
        // These observers are registered before onStart pushes the data into the view model.
        observeLiveData()
    }
    /*endregion*/

    /*region Setup Methods*/
    private fun initViews() {
        binding.doneButton.setActionOnce {
            viewModel.onCloseClick()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.paymentReceivedData, ::handlePaymentReceivedData)
        observeToastHandler(viewModel)
    }
    /*endregion*/
}
