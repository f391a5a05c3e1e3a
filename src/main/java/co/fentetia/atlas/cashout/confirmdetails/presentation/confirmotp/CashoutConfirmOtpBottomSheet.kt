/*
 * Shows a bottom sheet for confirming a cashout with a one-time code and hands its close and
 * resend taps to an injected view model. Callers use show(), which packs the confirm data, input
 * type and save flag into the arguments bundle. onViewCreated reads them back and passes them to
 * the view model's initialize. The view model's dismiss event closes the sheet. onAttach must
 * create the view model before onViewCreated uses it.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.confirmotp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.dagger.bindings
import co.fentetia.utilities.view.setOnDebouncedClickListener
import databinding.CashoutConfirmOtpBinding
import di.CashoutConfirmOtpComponent
import javax.inject.Inject

/**
 * These keys are shared by show() and readArguments(), so renaming one on only one side makes
 * requiredArgument throw.
 */
private const val KEY_OTP_REQUEST_DATA = "KEY_OTP_REQUEST_DATA"
private const val KEY_OTP_REQUEST_INPUT_TYPE = "KEY_OTP_REQUEST_INPUT_TYPE"
private const val KEY_OTP_REQUEST_NEED_TO_SAVE_INPUT = "KEY_OTP_REQUEST_NEED_TO_SAVE_INPUT"

// Reads an argument that must be present and of the expected type.
private inline fun <reified T> Fragment.requiredArgument(key: String): T {
    val value = arguments?.get(key)
    // A missing key or null value throws IllegalStateException here, while a wrong type throws
    // IllegalArgumentException below.
    checkNotNull(value) {
        "Required argument is missing: $key. Check newInstance() is used to create an instance."
    }
    require(value is T) {
        "Wrong type of argument: $key. Check newInstance() is used to create an instance."
    }
    return value as T
}

class CashoutConfirmOtpBottomSheet : SafelyDisplayedBottomSheetDialogFragment() {

    private lateinit var binding: CashoutConfirmOtpBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: CashoutConfirmOtpViewModel

    private fun readArguments() {
        val otpRequestData = requiredArgument<ConfirmDetailsData>(KEY_OTP_REQUEST_DATA)
        val inputType = requiredArgument<String>(KEY_OTP_REQUEST_INPUT_TYPE)
        val needToSaveInput =
            requiredArgument<Boolean>(KEY_OTP_REQUEST_NEED_TO_SAVE_INPUT)
        // This runs on every onViewCreated, so initialize gets the same arguments again each time
        // the view is recreated.
        viewModel.initialize(otpRequestData, inputType, needToSaveInput)
    }

    private fun setupViews(binding: CashoutConfirmOtpBinding) {
        with(binding) {
            // Close is debounced, while cancel and resend use plain listeners; close and cancel
            // both end in onCloseClicked.
            talaConfirmOtpCloseButton.setOnDebouncedClickListener { viewModel.onCloseClicked() }
            talaConfirmOtpCancelButton.setOnClickListener(::onCloseClick)
            talaConfirmOtpResendButton.setOnClickListener(::onResendClick)
        }
    }

    private fun onCloseClick(v: View) = viewModel.onCloseClicked()

    private fun onResendClick(v: View) = viewModel.onResendClicked()


    override fun onAttach(context: Context) {
        // Injection must finish before the next line, which needs factory to be set.
        bindings(CashoutConfirmOtpComponent.ParentComponent::class.java)
            .cashoutConfirmOtpComponentFactory()
            .create(requireActivity())
            .inject(this)
        // Scoping the provider to this fragment ties the view model to the sheet, not to the
        // activity.
        viewModel = ViewModelProvider(this, factory).get(CashoutConfirmOtpViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashoutConfirmOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dismiss observer is registered before readArguments calls initialize.
        observeEvent(viewModel.dismissEvent()) { dismiss() }
        setupViews(binding)
        readArguments()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            data: ConfirmDetailsData,
            inputType: String,
            needToSaveInput: Boolean
        ) {
            val bundle = Bundle()
            // The data travels as a Serializable, and requiredArgument checks its type when it is
            // read back.
            bundle.putSerializable(KEY_OTP_REQUEST_DATA, data)
            bundle.putString(KEY_OTP_REQUEST_INPUT_TYPE, inputType)
            bundle.putBoolean(KEY_OTP_REQUEST_NEED_TO_SAVE_INPUT, needToSaveInput)
            val sheet = CashoutConfirmOtpBottomSheet()
            sheet.arguments = bundle
            // No tag is given, so this sheet cannot be found later by tag.
            sheet.show(fragmentManager, null)
        }
    }
}
