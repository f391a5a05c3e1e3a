/*
 * Shows a non-cancelable bottom sheet with a received payment amount and reports back when it
 * closes. show puts the payment data in the arguments under "paymentReceivedData". onStart reads
 * it into the ViewModel, and the observer formats the amount and highlights it inside the
 * description text. The done button goes to the ViewModel, whose finish event is observed. Every
 * dismissal stores a close result for the listener given to show.
 */
package co.fentetia.atlas.lps.presentation.paymentreceived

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
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.PaymentReceivedBinding
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.utilities.TextFormatter2
import dialogresult.setCloseResult
import dialogresult.showWithCloseListener
import extras.readExtras
import javax.inject.Inject
import resources.HighlightStyle
import resources.R

internal class PaymentReceivedDialogKe : SafelyDisplayedBottomSheetDialogFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: AmountDepositedViewModel by viewModels { factory }

    private var binding: PaymentReceivedBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, and it throws on access outside that
     * span.
     */
    private val currentBinding: PaymentReceivedBinding get() = binding!!

    private fun handlePaymentReceivedData(paymentReceivedData: PaymentReceivedData) {
        with(currentBinding) {
            val displayedAmount = format(paymentReceivedData.amount)
            // The same formatted string is used in the text and as the part to highlight, so both
            // must come from one format call.
            val text = getString(R.string.atlas_mvp_payment_received_description, displayedAmount)

            TextFormatter2.setHighlightedText(
                description,
                text,
                displayedAmount,
                highlightStyle = HighlightStyle.Default,
            )
        }
    }

    private fun initViews() {
        currentBinding.doneButton.setDebounceClickListener {
            viewModel.onDoneClicked()
        }
    }

    private fun observeLiveData() {
        observeNonNull(viewModel.paymentReceivedData, ::handlePaymentReceivedData)
        observeFinishEvent(viewModel)
    }

    override fun onAttach(context: Context) {
        // Registration runs before super.onAttach, so factory is set before anything reads the
        // lazily created viewModel.
        PaymentReceivedInjector
            .attachTo(requireActivity())
            .register(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PaymentReceivedBinding.inflate(inflater, container, false)
        return currentBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released while the fragment lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Setting the close result here covers every way the sheet closes, not only the done
        // button.
        setCloseResult()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the ViewModel receives the argument again each time the
        // sheet becomes visible. The key must match the one used in show.
        readExtras(arrayOf("paymentReceivedData")) { bundle ->
            viewModel.setPaymentReceivedData(bundle.getSerializable("paymentReceivedData") as PaymentReceivedData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the bottom sheet fully expanded
        dialog?.setOnShowListener { di ->
            (di as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews()
        observeLiveData()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            closeListener: (Bundle) -> Unit,
            paymentReceivedData: PaymentReceivedData,
        ) {
            PaymentReceivedDialogKe().apply {
                // Back presses and outside touches do not dismiss the sheet.
                isCancelable = false
                arguments = bundleOf(
                    "paymentReceivedData" to paymentReceivedData,
                )
            }.showWithCloseListener(
                fragmentManager = fragmentManager,
                tag = "PaymentReceivedDialogKe",
                closeListener = closeListener,
            )
        }
    }
}
