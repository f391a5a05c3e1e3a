/*
 * Renders one PaymentDetailsWithType value onto the payment instructions screen of
 * PaymentInstructionsActivity. It splits the value into selected amount, channel type and payment
 * details, then fills the note, header, amount card, details view and extra notes through the
 * activity's binding. The resource and amount factories, the copy presenter and the select handler
 * are built fresh on each call from fields of the activity.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import co.fentetia.atlas.loans.repayment.R
import co.fentetia.atlas.loans.repayment.databinding.ActivityPaymentInstructionsBinding
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.cashin.instruction.presentation.factory.amount.DisplayAmountFactory
import co.fentetia.cashin.instruction.presentation.factory.resources.ResourcesFactory
import co.fentetia.view.extension.setTextOrHide

/**
 * Implementing Function1 lets an instance be passed wherever a (PaymentDetailsWithType) -> Unit is
 * expected. Its only state is the activity.
 */
internal class PaymentInstructionsActivityObserveLiveData2(private val activity: PaymentInstructionsActivity) :
    Function1<PaymentInstructionsViewModel.PaymentDetailsWithType, Unit> {

    override fun invoke(detailsWithType: PaymentInstructionsViewModel.PaymentDetailsWithType) {

        val selectedAmount = detailsWithType.selectedAmount
        val paymentChannelType = detailsWithType.paymentChannelType
        val paymentDetails = detailsWithType.paymentDetails

        val binding: ActivityPaymentInstructionsBinding = activity.binding

        val instructionsResources = ResourcesFactory(activity.paymentDetailsResourcesFactory)
        // Mx yields an empty string so the note below is hidden.
        val header = instructionsResources.getInstructionsText(paymentChannelType, paymentDetails)

        // An empty header hides the note; a non-empty header sets the text and shows the note again.
        when (header.isEmpty()) {
            true -> binding.note.isVisible = false
            false -> {
                binding.note.text = header
                binding.note.isVisible = true
            }
        }

        // For any channel other than Mx, takeIf yields null and an empty string is passed. For Mx,
        // the resource id from resolveHeaderResId is turned into text by the factory's activity.
        binding.header.setTextOrHide(
            PaymentDetailsResourcesFactory.resolveHeaderResId(paymentChannelType)
                .takeIf { paymentChannelType is PaymentChannelType.Mx }
                ?.let { activity.paymentDetailsResourcesFactory.activity.getString(it) }
                ?: ""
        )

        val displayAmountFactory = DisplayAmountFactory(activity.displayPaymentAmountFactory)
        binding.paymentDetailsCard.setAmount(displayAmountFactory.getDisplayAmount(paymentDetails, paymentChannelType))
        // The hint may be null, and it is passed on as is.
        binding.paymentDetailsCard.setAmountHint(displayAmountFactory.amountHintOrNull(paymentDetails, paymentChannelType))

        // The view model is wrapped as the presenter given to getPaymentDetailsView.
        val presenter = DisplayPaymentDetailsCopy(activity.viewModel)
        val paymentDetailsView = instructionsResources.getPaymentDetailsView(paymentChannelType, paymentDetails, presenter)

        // The select handler captures this call's amount, channel and details, so each new value
        // installs a handler with fresh data.
        binding.paymentDetailsCard.setPaymentDetailsView(
            paymentDetailsView,
            DisplayPaymentDetailsSelect(
                activity = activity,
                selectedAmount = selectedAmount,
                paymentChannelType = paymentChannelType,
                paymentDetails = paymentDetails
            )
        )

        val extraNotesContainer: LinearLayout = binding.extraNotes
        with(extraNotesContainer) {
            val extraNoteView = instructionsResources.getExtraNoteView(paymentChannelType, paymentDetails)
            when (extraNoteView != null) {
                true -> {
                    // Old children are cleared first, so repeated calls keep at most one extra
                    // note. In the null branch the old children stay, but the container is hidden.
                    removeAllViews()
                    isVisible = true
                    addView(extraNoteView)
                }

                false -> isGone = true
            }
        }
    }
}
