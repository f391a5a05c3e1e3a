/*
 * Displays a non-cancelable bottom sheet for a received payment and reports when it is dismissed.
 * show() stores the PaymentReceivedData in the arguments and keeps the listener in a field.
 * onStart reads the data back and hands it to the view model, whose paymentReceivedLiveData drives
 * handlePaymentReceivedData to fill in the amount and overpayment text. The Done button calls
 * onDoneClicked, and the alert id that then arrives on alertIdLiveData goes to the listener before
 * the sheet is dismissed. The view model is built from the injected factory, so injection in
 * onAttach has to come before any use of viewModel.
 */
package co.fentetia.atlas.home.presentation.lps.paymentreceived

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider

import co.fentetia.app.R
import co.fentetia.app.databinding.DeepLinkUri
import co.fentetia.atlas.di.home.lps.HomeDialogsComponent
import co.fentetia.atlas.home.presentation.cards.CardActionListener
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.toStyledText
import co.fentetia.common.utilities.withArguments
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.setOnDebouncedClickListener

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

class PaymentReceivedDialog : SafelyDisplayedBottomSheetDialogFragment() {
    /**
     * Set by injection in onAttach and read by factoryProducer only when viewModel is first
     * accessed.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives as long as the dialog
     * fragment.
     */
    private val viewModel by createViewModelLazy(
        PaymentReceivedViewModel::class,
        { viewModelStore },
        factoryProducer = { this.factory }
    )

    companion object {
        fun show(
                fragmentManager: FragmentManager,
                clickListener: CardActionListener,
                paymentReceivedData: PaymentReceivedData
        ) {
            val paymentReceivedDialog = PaymentReceivedDialog()
            // With isCancelable false, back presses and outside taps do not close the sheet, so
            // closing goes through the Done button and the alertIdLiveData observer.
            paymentReceivedDialog.isCancelable = false
            val bundle = Bundle().apply {
                // This key must match the one read back in onStart.
                putSerializable("paymentReceivedData", paymentReceivedData)
            }
            paymentReceivedDialog.arguments = bundle
            // The listener is not in the bundle, so it exists only on the instance created here.
            paymentReceivedDialog.clickListener = clickListener
            paymentReceivedDialog.showSafely(fragmentManager, "PaymentReceivedDialog")
        }
    }

    /**
     * Cleared in onDetach; the null-safe call in observeLiveData skips the dismissal callback when
     * it is missing.
     */
    private var clickListener: CardActionListener? = null

    // Only valid between onCreateView and onDestroyView.
    private var _binding: DeepLinkUri? = null
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before anything can read
        // viewModel.
        HomeDialogsComponent.create(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the listener reference once the fragment detaches from its host.
        clickListener = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned view itself.
        _binding = DeepLinkUri.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Each onStart passes the argument data to the view model again, which re-renders the same
        // values.
        withArguments("paymentReceivedData") {
            viewModel.handlePaymentReceived(
                it.getSerializable("paymentReceivedData") as PaymentReceivedData
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the sheet fully open once it is shown, instead of the default collapsed peek
        // height.
        dialog?.setOnShowListener {
            (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews()
        observeLiveData()
    }

    private fun observeLiveData() {
        // Registered in onViewCreated because handlePaymentReceivedData writes through binding,
        // which exists only after onCreateView.
        observe(viewModel.paymentReceivedLiveData, ::handlePaymentReceivedData)
        observe(viewModel.alertIdLiveData) {
            // The listener receives the alert id before dismiss() is called.
            clickListener?.onAlertDismissed(it)
            dismiss()
        }
    }

    private fun handlePaymentReceivedData(data: PaymentReceivedData) {
        with(binding) {
            // Example: an overpayment above zero puts its formatted amount into the styled
            // overpayment string, while zero shows the fixed no-overpayment string.
            if (data.hasOverPayment()) {
                overPaymentAmountText.text = getString(

                        R.string.payment_received_overpayment,
                        MoneyFormatter.formatAmount(data.overPaymentAmount)
                ).toStyledText()
            } else {
                overPaymentAmountText.text = getString(

                        R.string.payment_received_no_overpayment
                )
            }
            // The paid amount always uses the FULL pattern, whichever overpayment branch ran.
            amountText.text = MoneyFormatter.formatWithPattern(
                    data.amount, MoneyAmountFormatPattern.FULL
            )
        }
    }

    private fun initViews() {
        // Debounced so that rapid repeated taps do not each reach onDoneClicked.
        binding.doneButton.setOnDebouncedClickListener { viewModel.onDoneClicked() }
    }
}
