/*
 * A bottom sheet where the user confirms a GCash number. It passes the entered text to a view
 * model for validation and hands a validated number to a listener before closing. show() puts
 * serialized ConfirmDetailsData and an optional prefill number into the arguments. onViewCreated
 * reads them and initializes the view model. After that, uiData fills the labels and field, and
 * viewState either closes the sheet with a callback or shows an inline error. The listener comes
 * from show() or, failing that, from the host context during attach.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import args.withArguments
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeNonNull
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ConfirmGCashNumberBinding
import injection.CashoutOptionsInjector
import javax.inject.Inject
import viewext.setTextOrHide

class ConfirmGCashNumberDialog : BottomSheetDialogFragment() {

    /**
     * Filled during onAttach; the viewModels delegate reads it lazily on the first access to
     * viewModel, which comes later in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    interface Listener {
        fun onGCashNumberValidated(input: String)
    }

    private val viewModel: ConfirmGCashNumberViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Set by show() before attach; onAttach only falls back to the context when this is still
     * null.
     */
    private var listener: Listener? = null
    private lateinit var binding: ConfirmGCashNumberBinding
    private lateinit var confirmDetailsData: ConfirmDetailsData

    fun setValidateGCashNumberListener(listener: Listener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything touches viewModel, because the factory it injects is read on
        // that first access.
        CashoutOptionsInjector.create(this, requireActivity()).inject(this)
        // A listener given to show() wins over the context; if neither exists, attach fails with
        // IllegalArgumentException.
        if (listener == null) {
            listener = context as? Listener
                ?: throw IllegalArgumentException(
                    "Caller should implement listener interface to receive click events"
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmGCashNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withArguments(this, "confirm_details_data") { bundle ->
            confirmDetailsData = bundle.getSerializable("confirm_details_data") as ConfirmDetailsData
            // Null when show() was called without an inputNumber.
            val inputNumber = bundle.getString("confirm_details_input_number")
            viewModel.initialize(confirmDetailsData, inputNumber)
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onCancelClicked(it) }
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }

        observeLiveData()
    }

    private fun observeLiveData() {
        observeFinishEvent(this, viewModel)

        observeNonNull(this, viewModel.uiData, ::renderUiData)
        observeNonNull(this, viewModel.viewState, ::renderViewState)
    }

    private fun renderUiData(data: ConfirmGCashNumberViewModel.UiData) {
        binding.titleText.setText(data.title)
        // A null inputText leaves the field's current text in place instead of clearing it.
        data.inputText?.let {
            binding.numberInput.setText(it)
        }
        binding.numberInput.hint = data.hint
        binding.countryCodeInput.setTextOrHide(data.countryCode)
        binding.confirmButton.text = data.description
        binding.toolbarLayout.toolbarTitle.text = data.footer
    }

    private fun renderViewState(viewState: ConfirmGCashNumberViewModel.ViewState) {
        when (viewState) {
            is ConfirmGCashNumberViewModel.ViewState.Validated -> {
                // The sheet is dismissed first, so the listener receives the number after the
                // dialog has begun closing.
                dismiss()
                listener?.onGCashNumberValidated(viewState.number)
            }
            is ConfirmGCashNumberViewModel.ViewState.ErrorResource -> {
                binding.inputFieldError.visibility = View.VISIBLE
                binding.inputFieldError.text = getString(viewState.resId)
            }
            is ConfirmGCashNumberViewModel.ViewState.ErrorMessage -> {
                binding.inputFieldError.visibility = View.VISIBLE
                binding.inputFieldError.text = viewState.message
            }
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        val cashoutOutlet: CashoutOutlet = confirmDetailsData.cashoutOutlet
        // The raw field text is sent as typed; any trimming or format checks belong to the view
        // model.
        viewModel.confirm(cashoutOutlet, binding.numberInput.text.toString())
    }

    companion object {

        /**
         * The listener is stored on the new instance itself; only the serializable data and the
         * prefill number go into the arguments bundle.
         */
        fun show(
            fragmentManager: FragmentManager,
            confirmDetailsData: ConfirmDetailsData,
            inputNumber: String? = null,
            validateGCashNumberListener: Listener? = null,
        ) {
            ConfirmGCashNumberDialog().apply {
                validateGCashNumberListener?.let { setValidateGCashNumberListener(it) }
                arguments = Bundle().apply {
                    putSerializable("confirm_details_data", confirmDetailsData)
                    putString("confirm_details_input_number", inputNumber)
                }
            }.show(fragmentManager, null)
        }
    }
}
