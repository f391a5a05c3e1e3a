/*
 * A bottom sheet that shows the bank, received amount and account of a cashout deposit, then sends
 * the user home when they finish. onAttach injects the view model factory and requires the host to
 * be the click listener. onStart feeds the argument into the view model. onViewCreated wires the
 * done button and observes the UI model and the dismiss event. Pressing done clears the stored
 * account in the view model, and the resulting dismiss event opens home through the host activity
 * before closing the sheet.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.fragments.BottomSheetExpandListener
import co.fentetia.atlas.cashout.dagger.AmountDepositedComponent
import co.fentetia.atlas.cashout.impl.databinding.AmountDepositedDialogMxBinding
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpActivity
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.dialog.onFragmentDismissed
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class DepositWithAmountDialog : SafelyDisplayedBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` uses below depend on that
     * window.
     */
    private var binding: AmountDepositedDialogMxBinding? = null
    /**
     * Set from the host context in onAttach and cleared in onDetach, so the dismiss handler skips
     * navigation once detached.
     */
    private var listener: DepositDialogNavigator.AmountDepositedButtonClickListener? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Built lazily from the injected factory, so it must not be touched before onAttach has run
     * injection.
     */
    private val viewModel by viewModels<AmountDepositedViewModel> { factory }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that the factory is set before any lifecycle
        // code can reach viewModel.
        val activity = requireActivity()
        activity.findBindings(AmountDepositedComponent.ParentBindings::class.java)
            .amountDepositedComponentFactory()
            .create(activity)
            .injectDepositWithAmountDialog(this)
        super.onAttach(context)
        // The sheet can only be hosted by a context implementing the listener; any other host
        // fails on attach.
        if (context is DepositDialogNavigator.AmountDepositedButtonClickListener) {
            listener = context
        } else {
            throw IllegalArgumentException("Caller should implement listener interface to receive" + " click events")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = AmountDepositedDialogMxBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        onFragmentDismissed()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so bindDeposited is repeated each time the sheet becomes visible;
        // ARG_DATA must hold a serialized AmountDeposited.
        ExtraDataProvider.withRequiredArguments(this, ARG_DATA) { data -> viewModel.bindDeposited(data.getSerializable(ARG_DATA) as AmountDeposited) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetExpandListener(1))
        // Done does not dismiss directly; closing waits for the view model's dismiss event.
        binding!!.doneButton.setDebounceClickListener { viewModel.clearStoredAccount() }

        observe(viewModel.uiModelLiveData) { uiModel ->
            with(binding!!) {
                bankValue.text = uiModel.confirmDetailsData.cashoutOutlet.bank?.name
                // The amount is shown without decimal places.
                receivedAmountValue.text = MoneyAmountFormatter.format(uiModel.confirmDetailsData.cashoutDetails.amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                accountValue.text = uiModel.account
            }
        }
        observeEvent(viewModel.dismissEventLiveData) {
            // Reaches home navigation by casting the listener to CashoutOtpActivity.
            listener?.let { (it as CashoutOtpActivity).homeNavigator.openHome() }
            dismiss()
        }
    }

    companion object {
        private const val ARG_DATA = "amountDepositedData"
    }
}
