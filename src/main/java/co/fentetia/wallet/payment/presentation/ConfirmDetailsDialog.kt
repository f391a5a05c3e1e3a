/*
 * Shows a non-cancelable bottom sheet that asks the user to confirm biller details before going
 * on. show() puts a BillerInfo into the fragment arguments, and onStart passes it to the view
 * model. The view model's details state fills the text views and the meter group. Its confirmed
 * event notifies the host and closes the sheet. The host context must implement
 * ConfirmDetailsListener, and the factory is injected in onAttach before any view model access.
 */
package co.fentetia.wallet.payment.presentation

import android.content.DialogInterface
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.setOnDebounceClickListener
import co.fentetia.wallet.payment.model.BillerInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ConfirmDetailsBinding
import di.PaymentComponent
import fragmentargs.requestArguments
import javax.inject.Inject
import views.setVisible

class ConfirmDetailsDialog : SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The delegate is resolved lazily, so factory only has to be set before viewModel is first
     * read, which onAttach ensures.
     */
    private val viewModel by viewModels<ConfirmDetailsViewModel> { factory }

    private var listener: ConfirmDetailsListener? = null
    private var binding: ConfirmDetailsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * this throws.
     */
    private val requireBinding get() = binding!!

    private fun initViews() = with(requireBinding) {
        // Confirming only notifies the view model; the sheet closes later, when confirmedEvent
        // fires.
        confirmButton.setOnDebounceClickListener { viewModel.onConfirmClicked() }
        backButton.setOnDebounceClickListener { dismiss() }
    }

    private fun observeLiveData() = with(viewModel) {
        observe(detailsState()) { state ->
            with(requireBinding) {
                titleText.text = state.title
                subtitleText.text = state.subtitle
                accountLabelText.text = state.accountLabel
                accountValueText.text = state.accountValue
                // The amount is shown without its fractional digits.
                amountText.text =
                    MoneyAmountFormatter.format(state.amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                amountDescriptionText.text = state.amountDescription
                meterNumberText.text = state.meterNumber
                meterGroup.setVisible(state.isMeterVisible)
            }
        }

        // The listener is called before dismiss; if onDetach has already cleared it, the ?. call
        // is skipped.
        observeEvent(confirmedEvent()) {
            listener?.onDetailsConfirmed()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so the factory is in place before anything can create the view
        // model.
        PaymentComponent.from(requireActivity()).inject(this)
        super.onAttach(context)
        // A host that does not implement the interface fails at attach time with
        // IllegalArgumentException.
        if (context is ConfirmDetailsListener) {
            listener = context
        } else {
            throw IllegalArgumentException("Caller should implement listener interface to receive click events")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmDetailsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is destroyed, even though the fragment
        // instance itself lives on.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener keeps callbacks from reaching a host the fragment is no longer
        // attached to.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the biller info is handed to the view model again each time
        // the sheet is restarted.
        requestArguments(
            BILLER_INFO
        ) {
            // The cast relies on show() having stored a BillerInfo under this key.
            viewModel.setBillerInfo(it.getSerializable(BILLER_INFO) as BillerInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is expanded as soon as it is shown, rather than opening at its default state.
        dialog?.setOnShowListener {
            setBottomSheetExpanded(it)
        }
        initViews()
        observeLiveData()
    }

    companion object {
        private const val BILLER_INFO = "billerInfo"

        fun show(fragmentManager: FragmentManager, billerInfo: BillerInfo) {
            // Back presses and outside taps do not close the sheet; only the back button or a
            // confirmation does.
            val dialog = ConfirmDetailsDialog().apply { isCancelable = false }
            val bundle = Bundle().apply {
                putSerializable(BILLER_INFO, billerInfo)
            }
            dialog.apply { arguments = bundle }.showSafely(fragmentManager, "ConfirmDetailsDialog")
        }

        private fun setBottomSheetExpanded(di: DialogInterface?) {
            // Any dialog that is not a BottomSheetDialog is ignored.
            val d = di as? BottomSheetDialog
            d?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
