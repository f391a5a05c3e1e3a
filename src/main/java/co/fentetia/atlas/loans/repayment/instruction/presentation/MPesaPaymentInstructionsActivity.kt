/*
 * Shows payment instructions for a repayment. On creation it injects dependencies, applies its
 * theme, and passes the amount, channel type and channel details read from the extras given by
 * ExtraDataProvider to the view model. It then observes the view model's payment details event,
 * and for Paybill details it fills the instruction text with the paybill number through a string
 * resource. The chat button sends debounced taps to the view model's support action.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.loans.repayment.databinding.ActivityRepaymentInstructionsBinding
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import javax.inject.Inject
import mx.com.tala.R

class MPesaPaymentInstructionsActivity : SessionTrackingActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory, so injection must run before
     * anything reads viewModel.
     */
    private val viewModel by viewModels<PaymentModuleActivityViewModel> { factory }

    private lateinit var binding: ActivityRepaymentInstructionsBinding

    companion object {
        const val EXTRA_SELECTED_AMOUNT = "selected_amount"
        const val PAYMENT_CHANNEL_TYPE = "payment_channel_type"
        const val PAYMENT_CHANNEL_DETAILS = "payment_channel_details"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MPesaPaymentInstructionsComponent.createComponent(this)
            .inject(this)
        // The theme is set before super.onCreate so that it is in place when the activity's views
        // are built.
        setTheme(R.style.Common_RebrandTheme_MPesaPaymentInstructions)
        super.onCreate(savedInstanceState)
        ExtraDataProvider.withRequiredExtras(
            this,
            arrayOf(EXTRA_SELECTED_AMOUNT, PAYMENT_CHANNEL_TYPE, PAYMENT_CHANNEL_DETAILS)
        ) {
            // Each safe cast gives null when the stored value has another type, so setPaymentData
            // receives nullable values.
            viewModel.setPaymentData(
                amount = it.getSerializable(EXTRA_SELECTED_AMOUNT) as? Money,
                channelType = it.getSerializable(PAYMENT_CHANNEL_TYPE)
                    as? PaymentChannelType,
                channelDetails = it.getSerializable(PAYMENT_CHANNEL_DETAILS) as? PaymentDetails
            )
        }
        observe(viewModel.paymentDetailsEvent) { paymentDetails ->
            if (paymentDetails is PaymentDetails.Ke.Paybill) {
                // A null paybill becomes an empty string, so the formatted text is still shown,
                // only without a number.
                val paybill: String = paymentDetails.paybill ?: ""
                binding.paymentInstructionText.text =
                    getString(R.string.paybill_text, paybill)
            }
        }

        binding = ActivityRepaymentInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsets()
        binding.chatButton.setDebounceClickListener {
            viewModel.contactSupport()
        }
    }
}
