/*
 * Shows a bottom sheet that confirms a cash-out deposit, filling in the bank name, the whole-unit
 * amount and a message from the view model's UI state. The companion `show` stores an
 * `AmountDeposited` in the arguments under "amountDepositedData". `onStart` reads that key through
 * `ActivityExtrasReader` and passes the value to the view model, whose state then drives the text
 * views. Tapping done goes through the view model, which emits a dismiss event. The dialog then
 * notifies the attached listener and closes. The context it attaches to must implement
 * `AmountDepositedListener`.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import databinding.FragmentAmountDepositedBinding
import di.Injector
import extras.ActivityExtrasReader
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import listeners.AmountDepositedListener
import utils.ScopeUtils
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.setOnDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class AmountDepositedDialogMx : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var listener: AmountDepositedListener? = null

    /**
     * Built lazily with the injected factory, so it must not be touched before `onAttach` has run
     * the injection.
     */
    private val viewModel by viewModels<AmountDepositedViewModel> { factory }

    private var binding: FragmentAmountDepositedBinding? = null
    /**
     * Throws `IllegalStateException` if used outside the window between `onCreateView` and
     * `onDestroyView`, when `binding` is null.
     */
    private val requireBinding get() = checkNotNull(binding)

    private fun initViews() {
        with(requireBinding.doneButton) {
            setOnDebouncedClickListener {
                viewModel.onDoneClicked()
            }
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiState) {
            // A null bank leaves the bank name text empty rather than failing.
            val bank = it.cashout.cashoutOutlet.bank

            with(requireBinding.bankNameText) {
                text = bank?.name
            }

            requireBinding.amountText.text =
                MoneyFormatter.format(it.cashout.cashoutDetails.amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)

            requireBinding.messageText.text = it.message
        }

        // The listener is called before `dismiss`. If the dialog is already detached, the listener
        // is null and the dialog only closes.
        observeEvent(viewModel.dismissEvent) {
            listener?.onAmountDepositedConfirmed()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before `super.onAttach` so that `factory` is set before any lifecycle
        // code can reach `viewModel`.
        Injector.component(requireActivity()).inject(this)
        super.onAttach(context)
        // Fails fast when the host cannot receive the confirmation callback.
        if (context !is AmountDepositedListener) {
            throw IllegalArgumentException("Caller should implement listener interface to receive click events")
        }

        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAmountDepositedBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        ScopeUtils.release(this)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // `onStart` runs every time the dialog becomes visible again, so the view model may
        // receive the same value more than once.
        ActivityExtrasReader.read(this, "amountDepositedData") {
            val amountDeposited = it.getSerializable("amountDepositedData") as AmountDeposited
            viewModel.setAmountDeposited(amountDeposited)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the bottom sheet fully expanded once it is shown
        dialog?.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as? BottomSheetDialog ?: return@setOnShowListener
            sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        initViews()
        // Observers are registered only after `initViews`, once the binding exists, because every
        // callback writes through `requireBinding`.
        observeLiveData()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, amountDeposited: AmountDeposited) {
            AmountDepositedDialogMx().apply {
                // Back presses and outside taps cannot close the sheet, so the done button is the
                // only way out in this code.
                isCancelable = false
                arguments = Bundle().apply {
                    putSerializable("amountDepositedData", amountDeposited)
                }
            }.showSafely(fragmentManager, "AmountDepositedDialogMx")
        }
    }
}
