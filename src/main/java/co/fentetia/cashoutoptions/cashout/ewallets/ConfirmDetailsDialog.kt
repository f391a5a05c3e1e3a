/*
 * Shows a full-height bottom sheet where the user reviews cash-out details before confirming them.
 * The companion show() packs the inputs into the fragment arguments. onViewCreated reads them back
 * and passes them to ConfirmDetailsViewModel, whose dialogState sets every label, visibility and
 * click handler. User actions go to the view model; its loadingState, finishEvent and dialogData
 * outputs either show an error or dismiss the sheet and report to the
 * ConfirmDetailsDialogListener. The listener comes from show() or, failing that, from the host
 * context in onAttach, and its progress indicator follows the view model's loading flag.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.dagger.cashout.components.ConfirmGCashDetailsComponent
import co.fentetia.cashoutoptions.databinding.DialogCashoutConfirmDetailsBinding
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.mvvm.ext.observeLiveDataEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.connectView
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.dagger.getBindings
import co.fentetia.view.extension.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import mx.com.tala.R

class ConfirmDetailsDialog : BottomSheetDialogFragment() {

    /**
     * Callbacks for the host. onNumberConfirmed receives the number emitted by loadingState, and
     * onDetailsSubmitted receives the result built from dialogData. As a WithProgressIndicator,
     * the listener is also connected to the view model's loading flag.
     */
    interface ConfirmDetailsDialogListener : WithProgressIndicator {
        fun onNumberConfirmed(inputNumber: String)
        fun onDetailsSubmitted(data: OnConfirmDetailsData)
    }

    /**
     * Created lazily on first access, so viewModelFactory must be injected in onAttach before any
     * view-model use.
     */
    private val viewModel: ConfirmDetailsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: DialogCashoutConfirmDetailsBinding

    private lateinit var inputNumber: String
    private lateinit var confirmDetailsData: ConfirmDetailsData
    private var cashoutChannelIdBanks: String? = null
    private var cashoutOptionsId: ChannelOptionId? = null
    private var showDialogDirectly = false
    /**
     * show() sets this directly and it is not stored in the arguments, so a recreated fragment
     * starts with null and onAttach takes the listener from the context instead.
     */
    private var listener: ConfirmDetailsDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection needs the activity, so it runs here, before viewModel is first touched in
        // onViewCreated.
        val activity = requireActivity()
        getBindings(this, ConfirmGCashDetailsComponent.ParentBindings::class.java)
            .confirmGCashDetailsComponentFactory()
            .create(
                activity,
                activity,
                activity.supportFragmentManager,
            ).inject(this)

        // A listener passed to show() wins. Otherwise the host context must implement the
        // interface, or attaching fails with IllegalArgumentException.
        if (listener == null) {
            listener = context as? ConfirmDetailsDialogListener
                ?: throw IllegalArgumentException("Caller should implement listener interface to receive click events")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogCashoutConfirmDetailsBinding.inflate(
            inflater,
            container,
            false,
        )

        // Expand the sheet fully once it is shown
        dialog?.setOnShowListener { shownDialog ->
            (shownDialog as? BottomSheetDialog)
                ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback assigns the lateinit fields that loadConfirmDetails reads below. If they
        // are not set by then, reading them throws UninitializedPropertyAccessException.
        ExtraDataProvider.observe(
            this,
            arrayOf(
                CONFIRM_DETAILS_DATA_KEY,
            ),
        ) { extras ->
            confirmDetailsData = extras.getSerializable(
                CONFIRM_DETAILS_DATA_KEY,
            ) as ConfirmDetailsData
            // A missing input number throws NullPointerException here; show() always stores one.
            inputNumber = extras.getString(INPUT_NUMBER_KEY)!!
            cashoutOptionsId = extras.getSerializable(CASHOUT_OPTIONS_ID_KEY) as ChannelOptionId?
            showDialogDirectly = extras.getBoolean(SHOW_DIALOG_DIRECTLY_KEY)
            // Falls back to an empty string when the key is absent.
            cashoutChannelIdBanks = extras.getString(CASHOUT_CHANNEL_ID_BANKS_KEY, "")
        }

        // The view model receives all five inputs at once; cashoutOptionsId and
        // cashoutChannelIdBanks may be null.
        viewModel.loadConfirmDetails(
            confirmDetailsData,
            inputNumber,
            cashoutOptionsId,
            showDialogDirectly,
            cashoutChannelIdBanks,
        )

        binding.toolbarLayout.toolbarTitle.text =
            getString(R.string.cash_out_confirm_details_title)
        // Back navigation only dismisses the sheet and does not call the listener.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        observeFinishEvent(viewModel)

        // Runs on every new state and redraws the whole sheet from data. The click listeners are
        // registered again each time, so an edit click passes the latest state.
        observeLiveData(viewModel.dialogState) { data ->
            binding.apply {
                // Inside apply these names are binding views, so inputNumber here is the TextView,
                // not the String field.
                fullName.text = data.fullName
                mobileNumber.text = data.mobileNumber
                title.text = data.title
                inputNumber.text = data.formattedInputNumber
                formattedInputNumber.text = data.formattedInputNumber
                transferFee.text = data.transferFee
                youWillReceive.text = data.youWillReceive
                icon.setImageResource(data.icon)
                address.text = getString(data.address)

                // Exactly one of the two number views is visible: inputNumber when
                // addressPaymentCenterVisibility is false, formattedInputNumber when it is true.
                inputNumber.isVisible = !data.addressPaymentCenterVisibility
                formattedInputNumber.isVisible = data.addressPaymentCenterVisibility
                address.isVisible = data.showEditNumber
                editNumber.isVisible = data.showEditNumber

                // Runs after the showEditNumber line, so this branch hides editNumber even when
                // showEditNumber is true.
                if (data.showRegisteredNumberIsSameUi) {
                    editNumber.setVisible(false)
                    checkBox.setVisible(true)
                    registeredNumberSameText.setVisible(true)
                    registeredNumberSameText.text =
                        TextViewUtils.toClickable(getString(data.registeredNumberSameText))

                    // Needed so the clickable spans from toClickable respond to taps.
                    registeredNumberSameText.movementMethod = LinkMovementMethod.getInstance()
                }

                // A non-null message shows the error container with that text; null hides the
                // container.
                data.validationErrorMessage?.let {
                    validationErrorContainer.isVisible = true
                    validationErrorText.text = it
                } ?: run {
                    validationErrorContainer.isVisible = false
                }

                // Set listeners
                editNumber.setOnClickListener {
                    viewModel.onEditNumberClick(data)
                }

                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onCheckboxCheckedOrUnchecked(isChecked)
                }

                confirmButton.setOnClickListener {
                    viewModel.onConfirmClick()
                }
            }
        }

        // The emitted value is the confirmed number. The listener receives it before the sheet is
        // dismissed.
        observeLiveData(viewModel.loadingState) { number ->
            listener?.onNumberConfirmed(number)
            dismiss()
        }

        // This event only reveals the checkbox error message; the sheet stays open.
        observeLiveDataEvent(viewModel.finishEvent) {
            binding.checkBoxErrorMessage.setVisible(true)
        }

        // Here the sheet is dismissed first. Then the listener receives inputNumber, title and
        // processingTime copied into OnConfirmDetailsData.
        observeLiveData(viewModel.dialogData) {
            dismiss()
            listener?.onDetailsSubmitted(
                OnConfirmDetailsData(
                    it.inputNumber,
                    it.title,
                    it.processingTime,
                ),
            )
        }

        // The cast requires the factory to supply ConfirmDetailsViewModelImpl, whose isLoading
        // drives the listener's progress indicator. With no listener, nothing is connected.
        listener?.let { listener ->
            connectView(
                (viewModel as ConfirmDetailsViewModelImpl).isLoading,
                listener,
            )
        }
    }

    companion object {

        /**
         * Entry point for callers. The arguments go into the bundle under the keys below, and the
         * optional listener is stored on the instance.
         */
        fun show(
            fragmentManager: FragmentManager,
            data: ConfirmDetailsData,
            inputNumber: String,
            channelId: ChannelOptionId,
            showDialogDirectly: Boolean,
            cashoutChannelIdBanks: String?,
            listener: ConfirmDetailsDialogListener? = null,
        ) {
            val fragment = ConfirmDetailsDialog()
            listener?.let {
                fragment.listener = it
            }

            val bundle = Bundle().apply {
                putSerializable(CONFIRM_DETAILS_DATA_KEY, data)
                putString(INPUT_NUMBER_KEY, inputNumber)
                putSerializable(CASHOUT_OPTIONS_ID_KEY, channelId)
                putBoolean(SHOW_DIALOG_DIRECTLY_KEY, showDialogDirectly)
                putString(CASHOUT_CHANNEL_ID_BANKS_KEY, cashoutChannelIdBanks)
            }

            fragment.arguments = bundle
            // Shown without a fragment tag.
            fragment.show(fragmentManager, null)
        }
    }
}

/**
 * Bundle keys shared by show() and onViewCreated; both sides must use the same constant.
 */
private const val CASHOUT_OPTIONS_ID_KEY = "cashout_options_id"
private const val CONFIRM_DETAILS_DATA_KEY = "confirm_details_data"
private const val INPUT_NUMBER_KEY = "input_number"
private const val CASHOUT_CHANNEL_ID_BANKS_KEY = "cashoutChannelIdBanks"
private const val SHOW_DIALOG_DIRECTLY_KEY = "showDialogDirectly"
