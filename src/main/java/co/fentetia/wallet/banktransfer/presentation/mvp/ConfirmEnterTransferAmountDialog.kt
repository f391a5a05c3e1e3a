/*
 * Bottom sheet that shows a transfer summary (account id, amount and optional receiving bank) and
 * reports confirmation to its host. Launcher.show packs the values into the arguments bundle.
 * onViewCreated reads them back, fills the views and wires the buttons. The host context must
 * implement ConfirmListener, which is checked in onAttach. Confirm notifies the listener and then
 * dismisses; the toolbar navigation icon only dismisses.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.wallet.WalletStrings
import databinding.ConfirmTransferAmountBinding
import fragmentargs.PermissionRequester

class ConfirmEnterTransferAmountDialog : SafelyDisplayedBottomSheetDialogFragment() {

    interface ConfirmListener {
        fun onConfirmClicked()
    }

    private lateinit var binding: ConfirmTransferAmountBinding

    /**
     * Assigned in onAttach from the host context. It stays null only if the fragment was never
     * attached.
     */
    private var listener: ConfirmListener? = null

    /**
     * Already a display string, shown exactly as passed, with no formatting here.
     */
    private lateinit var amount: String
    private lateinit var standardizedAccountId: String
    private var receivingBank: String? = null
    private var paymentChannelType: PaymentChannelType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmTransferAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertions throw if either required key is missing or null in the data.
        // receiving_bank and payment_channel_type are read straight from arguments and may be
        // null.
        PermissionRequester.withArguments(
            this,
            arrayOf("standardized_account_id", "amount")
        ) { data ->
            amount = data.getString("amount")!!
            standardizedAccountId = data.getString("standardized_account_id")!!
            receivingBank = arguments?.getString("receiving_bank")
            // The nullable cast means a missing channel type gives null, and the standard bank
            // layout is shown.
            paymentChannelType = arguments?.getSerializable("payment_channel_type") as PaymentChannelType?
        }

        // Runs after the argument lambda because it reads the lateinit fields that the lambda
        // assigns.
        populateViews()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { v -> onCloseClicked(v) }
        // The listener is called before dismiss, so the host reacts while the dialog still exists.
        binding.confirmButton.setDebounceClickListener {
            listener?.onConfirmClicked()
            dismiss()
        }
    }

    private fun populateViews() {
        // For M-Pesa the bank rows are hidden and the title replaced. The bank text below is still
        // set, just not visible.
        if (paymentChannelType is PaymentChannelType.Ke.MpesaXpress) {
            binding.bankValueTextView.isVisible = false
            binding.bankLabelTextView.isVisible = false
            binding.titleTextView.setText(getString(WalletStrings.mpesaConfirmTitle))
        }
        binding.bankValueTextView.setText(receivingBank)
        binding.accountIdTextView.setText(standardizedAccountId)
        binding.amountTextView.setText(amount)

        binding.toolbarLayout.toolbar.setTitle(getString(WalletStrings.confirmTransferToolbarTitle))
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, so a host that does not implement ConfirmListener
        // fails immediately with IllegalArgumentException.
        listener = if (context is ConfirmListener) context else {
            throw IllegalArgumentException("Caller should implement listener interface to receive click events")
        }
    }

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            standardizedAccountId: String?,
            amount: String?,
            receivingBank: String?,
            paymentChannelType: PaymentChannelType?
        ) {
            val bottomSheetDialog = ConfirmEnterTransferAmountDialog()
            val bundle = Bundle()

            // Null values are stored as null. A null amount or account id here makes the
            // assertions in onViewCreated fail.
            bundle.putString("amount", amount)
            bundle.putString("standardized_account_id", standardizedAccountId)
            bundle.putString("receiving_bank", receivingBank)
            bundle.putSerializable("payment_channel_type", paymentChannelType)
            bottomSheetDialog.arguments = bundle

            // Shown with a null tag.
            bottomSheetDialog.show(fragmentManager, null)
        }
    }
}
