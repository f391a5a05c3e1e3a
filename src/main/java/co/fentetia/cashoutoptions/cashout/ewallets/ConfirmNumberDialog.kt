/*
 * Bottom sheet where the user confirms or types a number, fed by serialized details and an
 * optional prefilled number that show puts in the arguments. The view model turns these into
 * display data and validation states. Success dismisses the sheet and hands the input to the
 * listener, while errors appear under the field. The listener comes from show or from the host
 * context, and also drives a progress indicator that is hidden on dismiss or cancel.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.dagger.cashout.components.ConfirmGCashNumberComponent
import co.fentetia.cashoutoptions.databinding.DialogCashoutConfirmNumberBinding
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.view.extension.setVisible

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import androidx.core.os.BundleCompat as SerializableCompat

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract

import javax.inject.Inject

class ConfirmNumberDialog : BottomSheetDialogFragment() {

    private lateinit var confirmDetailsData: ConfirmDetailsData
    private lateinit var binding: DialogCashoutConfirmNumberBinding
    /**
     * The factory is read lazily on first access in onViewCreated, so it must already be injected
     * by onAttach.
     */
    private val viewModel: ConfirmNumberViewModel by viewModels { viewModelFactory }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A recreated dialog is a new instance without the value passed to show, so onAttach then
     * takes the listener from the host context.
     */
    private var listener: ValidateGCashNumberListener? = null

    private val launchScan =
        registerForActivityResult(ResultContract()) { }

    override fun dismiss() {
        listener?.hideProgressIndicator()
        super.dismiss()
    }

    /**
     * Cancelling by back press or outside touch arrives here rather than through the dismiss
     * override, so both hide the indicator.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.hideProgressIndicator()
        super.onCancel(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        val activityComponent = findBindings(ConfirmGCashNumberComponent.ParentBindings::class.java)
        // Injects viewModelFactory from the activity's component; this has to happen before
        // viewModel is first touched.
        activityComponent.confirmGCashNumberFactory().create(activity, activity, activity.supportFragmentManager).inject(this)

        // A listener given through show takes priority; otherwise the host context must implement
        // the interface or attaching fails with IllegalArgumentException.
        if (listener == null) {
            if (context !is ValidateGCashNumberListener) {
                throw IllegalArgumentException(
                        "Caller should implement listener interface to receive click events")
            }
            listener = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogCashoutConfirmNumberBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the arguments written by show: the details are mandatory and throw if absent,
        // while the input number may be null.
        ExtraDataProvider.withExtras(this, arrayOf(KEY_CONFIRM_NUMBER_DIALOG_DATA)) { bundle ->
            val serializable =
                SerializableCompat.getSerializable(
                    bundle,
                    KEY_CONFIRM_NUMBER_DIALOG_DATA,
                    ConfirmDetailsData::class.java)
                    ?: throw IllegalArgumentException(
                        "Required key -> \"confirm_details_data\" not found in bundle")
            this.confirmDetailsData = serializable as ConfirmDetailsData
            val inputNumber = bundle.getString(KEY_INPUT_NUMBER)
            viewModel.initWithDetails(confirmDetailsData, inputNumber)
        }
        binding.apply {
            appbar.toolbar.setNavigationOnClickListener { dismiss() }
            // Submits the outlet from the details with the raw field text; the outcome comes back
            // through viewStates.
            confirmButton.setOnClickListener { viewModel.submitNumber(confirmDetailsData.cashoutOutlet, numberInput.text.toString()) }
        }
        observeFinishEvent(viewModel)
        // Binding the loading state needs the factory to supply ConfirmNumberViewModelImpl, and
        // happens only when a listener is present.
        listener?.let { bindProgressIndicator((viewModel as ConfirmNumberViewModelImpl).loadingState, it) }

        observe(viewModel.uiData) {
            binding.apply {
                headerTextView.text = it.header
                // A null number leaves whatever is already in the field untouched.
                it.inputNumber?.let { numberInput.setText(it) }
                val maxLength = it.maxLength
                // A negative maxLength keeps the current filters, while 10 replaces them with a
                // filter capping input at 10 characters.
                if (maxLength >= 0) {
                    numberInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                numberInput.hint = it.hint
                countryCodeInput.setVisible(it.showCountryCode)
                confirmButton.text = it.buttonText
                appbar.toolbarTitle.text = it.toolbarTitle
            }
        }

        observe(viewModel.viewStates) {
            when (it) {
                is ConfirmNumberViewModel.ConfirmNumberViewState.Success -> {
                    // Dismissing first hides the host's progress indicator through the override,
                    // then the validated input is delivered.
                    dismiss()
                    listener?.onNumberValidated(it.input)
                }
                is ConfirmNumberViewModel.ConfirmNumberViewState.FrontendError -> {
                    // Frontend errors carry a string resource id, whereas backend errors carry
                    // ready text.
                    binding.inputFieldError.apply {
                        visibility = View.VISIBLE
                        text = getString(it.resId)
                    }
                }
                is ConfirmNumberViewModel.ConfirmNumberViewState.BackendError -> {
                    binding.inputFieldError.apply {
                        visibility = View.VISIBLE
                        text = it.error
                    }
                }
            }
        }
    }

    /**
     * Hosts receive the progress indicator calls from WithProgressIndicator plus the validated
     * number.
     */
    interface ValidateGCashNumberListener : WithProgressIndicator  {

        fun onNumberValidated(input: String)
    }

    companion object {

        /**
         * Passing a null listener leaves onAttach to require that the hosting context implements
         * the interface.
         */
        fun show(
            fragmentManager: FragmentManager,
            confirmDetailsData: ConfirmDetailsData,
            inputNumber: String?,
            listener: ValidateGCashNumberListener?
        ) {
            val dialog = ConfirmNumberDialog()
            listener?.let { dialog.listener = it }
            val extras = Bundle()
            extras.putSerializable(KEY_CONFIRM_NUMBER_DIALOG_DATA, confirmDetailsData)
            extras.putString(KEY_INPUT_NUMBER, inputNumber)
            dialog.arguments = extras
            dialog.show(fragmentManager, null)
        }

        /**
         * These keys are shared by show and onViewCreated, and the missing-key message repeats the
         * first key's value.
         */
        private val KEY_CONFIRM_NUMBER_DIALOG_DATA = "confirm_details_data"
        private val KEY_INPUT_NUMBER = "confirm_details_input_number"
    }
}
