/*
 * Runs the M-Pesa Xpress payment instruction screen by relaying view model events to the layout
 * and sending user actions back to the view model. A caller builds the intent with createIntent,
 * which stores the amount, channel, edit flag and payable entity as extras. onStart reads these
 * extras back and passes them to initialize. The view model then emits events, and the observer
 * set up in onCreate handles each one. Some events only switch views, while others are passed
 * straight back as calls such as initiatePayment, startPollingPayment or confirmPayment, so the
 * view model sets the order of steps through the activity.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.databinding.ActivityPaymentInstructionMpesaXpressBinding
import co.fentetia.atlas.loans.repayment.instruction.presentation.WaitForMPesaDialog
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModel.Event.ConnectingToMpesaEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModel.Event.InitiatePaymentEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModel.Event.MpesaMessageClosedEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModel.Event.PaymentConfirmationEvent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModel.Event.ShowErrorScreen
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModel.Event.WaitingForMPesaEvent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setVisible

import bundle.getSerializableCompat

import javax.inject.Inject

class PaymentInstructionMpesaXpressActivity :
    SessionTrackingActivity(),
    WaitForMPesaDialog.OnWaitForMPesaDialogDismissListener,
    WithProgressIndicator {
    /**
     * Filled by the inject call at the start of onCreate; the viewModels delegate reads it only on
     * first access, so viewModel must not be touched before injection.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: ActivityPaymentInstructionMpesaXpressBinding
    val viewModel: PaymentInstructionMpesaXpressViewModel by viewModels { factory }

    /**
     * Built on first use, which can be a hideProgressIndicator call that only dismisses it.
     */
    private val progressDialog: TalaProgressDialog by lazy { TalaProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before anything below reads viewModel, which
        // needs factory.
        MPesaPaymentInstructionsComponent.createComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentInstructionMpesaXpressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()
        // The first event that matches runs, and the others are ignored; ConnectingToMpesaEvent,
        // for example, swaps to the connecting view and only then starts polling.
        observe(viewModel.events) {
            if (it == ConnectingToMpesaEvent) {
                binding.connectingView.setVisible(true)
                binding.confirmationView.setVisible(false)
                viewModel.startPollingPayment()
            } else if (it == WaitingForMPesaEvent) {
                // A new dialog is created for each WaitingForMPesaEvent, tagged with this class
                // name.
                WaitForMPesaDialog().show(supportFragmentManager, PaymentInstructionMpesaXpressActivity::class.java.name)
            } else if (it == MpesaMessageClosedEvent) {
                binding.connectingView.setVisible(false)
                binding.confirmationView.setVisible(true)
            } else if (it == InitiatePaymentEvent) {
                viewModel.initiatePayment()
            } else if (it == PaymentConfirmationEvent) {
                viewModel.confirmPayment()
            } else if (it == ShowErrorScreen) {
                // Replaces the scrollable content with the error container; nothing in this
                // activity switches it back.
                binding.errorContainer.visibility = View.VISIBLE
                binding.contentScroller.visibility = View.GONE
            }
        }
        // Passes the view model's Boolean progress state to the shared helper, while this activity
        // supplies show and hide through WithProgressIndicator.
        subscribeProgressLiveData(viewModel.progressState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Toolbar up, the close button and system back all call confirmPayment; of these, only the
        // back callback also finishes the activity itself.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.confirmPayment()
        }
        binding.paymentInstructionCloseButton.setDebounceClickListener {
            viewModel.confirmPayment()
        }
        binding.paymentInstructionUsePaybillButton.setDebounceClickListener {
            viewModel.usePaybill()
        }

        // Registering this callback replaces the default back handling, so finish must be called
        // explicitly after confirmPayment.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.confirmPayment()
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground, so initialize can be called
        // many times with the same extras.
        withRequiredExtras(
            arrayOf(
                KEY_SELECTED_AMOUNT,
                KEY_SELECTED_CHANNEL,
                KEY_ALLOW_AMOUNT_EDITING,
                KEY_PAYABLE_ENTITY
            )
        ) {
            // The casts throw if an extra is missing or has another type.
            val selectedAmount = it.getSerializable(KEY_SELECTED_AMOUNT) as Money
            val selectedPaymentChannel = it.getSerializable(KEY_SELECTED_CHANNEL) as PaymentChannel
            // The flag is read but this screen does not use it
            it.getBoolean(KEY_ALLOW_AMOUNT_EDITING)
            // The non-null assertion throws if the payable entity extra is absent.
            val payableEntity = it.getSerializableCompat(KEY_PAYABLE_ENTITY, PayableEntity::class.java)!!
            viewModel.initialize(
                selectedAmount = selectedAmount,
                selectedPaymentChannel = selectedPaymentChannel,
                payableEntity = payableEntity
            )
        }
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // The guard keeps repeated true progress states from showing the same dialog twice.
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    companion object {
        /**
         * These keys are shared by createIntent and onStart; changing a key on only one side
         * breaks the lookup.
         */
        private const val KEY_SELECTED_AMOUNT = "selected_amount"
        private const val KEY_SELECTED_CHANNEL = "selected_channel"
        private const val KEY_ALLOW_AMOUNT_EDITING = "allow_amount_editing"
        private const val KEY_PAYABLE_ENTITY = "payable_entity"

        /**
         * The Serializable putExtra overloads are used here because onStart reads the values back
         * with serializable getters.
         */
        fun createIntent(
            context: Context,
            selectedAmount: Money,
            selectedChannel: PaymentChannel,
            allowAmountEdit: Boolean,
            payableEntity: PayableEntity
        ) =
            Intent(context, PaymentInstructionMpesaXpressActivity::class.java)
                .apply {
                    putExtra(KEY_SELECTED_AMOUNT, selectedAmount)
                    putExtra(KEY_SELECTED_CHANNEL, selectedChannel)
                    putExtra(KEY_ALLOW_AMOUNT_EDITING, allowAmountEdit)
                    putExtra(KEY_PAYABLE_ENTITY, payableEntity)
                }
    }
}
