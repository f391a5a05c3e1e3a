/*
 * Shows a bottom sheet that displays an amount and an account id and reports the user's
 * confirmation to the hosting context. The companion show call packs both strings into the
 * fragment arguments. onAttach requires the context to implement ConfirmListener. onViewCreated
 * then reads the arguments back and binds them to views that onCreateView inflated first.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import co.fentetia.wallet.WalletStrings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ConfirmAddFundsMPesaBinding
import co.fentetia.common.utilities.withRequiredArguments

class ConfirmAddFundsMPesaDialog : BottomSheetDialogFragment() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            amount: String,
            standardizedAccountId: String
        ) {
            ConfirmAddFundsMPesaDialog().apply {
                arguments =
                    Bundle().apply {
                        // These keys must match the ones read in onViewCreated, or the reads there
                        // fail.
                        putString("amount", amount)
                        putString("standardized_account_id", standardizedAccountId)
                    }

            }.show(fragmentManager, null)
        }
    }

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConfirmAddFundsMPesaBinding
    private lateinit var amount: String
    private lateinit var standardizedAccountId: String

    private var listener: ConfirmListener? = null


    interface ConfirmListener {
        fun onConfirm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any context that does not implement ConfirmListener makes attaching throw
        // IllegalArgumentException, so listener is non-null once attached.
        listener = when (context) {
            is ConfirmListener -> context as? ConfirmListener
            else -> {
                throw IllegalArgumentException("Caller should implement listener interface to receive click events")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = ConfirmAddFundsMPesaBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Reads the values passed in the fragment arguments
        withRequiredArguments("standardized_account_id", "standardized_account_id") { bundle ->
            amount = bundle.getString("amount")!!
            // As with amount, a missing value fails the !! assertion and throws; show always puts
            // both keys.
            standardizedAccountId = bundle.getString("standardized_account_id")!!
        }

        with(binding) {
            tvStandardizedAccountId.text = standardizedAccountId
            tvAmount.text = amount
            toolbarContainer.toolbarTitle.text = getString(WalletStrings.confirm_add_funds_title)
            toolbarContainer.toolbar.setNavigationOnClickListener { dismiss() }
            // Confirming notifies the listener and then dismisses, while the toolbar navigation
            // button only dismisses.
            contBtn.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
        }
    }

}
