/*
 * Renders the base payment instructions onto the activity's views. It unpacks the channel type,
 * the details and two edit flags, passes barcode data to the view model and queues the instruction
 * text. It then lays out the remember notes and the edit controls. The remember notes use one of
 * three layouts, chosen by how many resource ids the factory returns.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import androidx.core.view.isVisible
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.cashin.instruction.presentation.factory.resources.ResourcesFactory
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.view.extension.setVisible
import mx.com.tala.R

internal class ObserveLiveData1(
    private val activity: PaymentInstructionsActivity
) : (PaymentInstructionsViewModel.BaseInstructions) -> Unit {
    override fun invoke(baseInstructions: PaymentInstructionsViewModel.BaseInstructions) {
        activity.binding
            .apply {

                // Destructuring goes by position, so this order must match the component order of
                // BaseInstructions, whatever these local names say.
                val (
                    paymentChannelType: PaymentChannelType,
                    paymentDetails: PaymentDetails,
                    isAmountEditable: Boolean,
                    isChannelEditable: Boolean) = baseInstructions

                // Only 7-Eleven Cliqq payments with a non-blank barcode id get a barcode
                val barCodeData = ResourcesFactory(activity.paymentDetailsResourcesFactory).getBarcodeData(paymentDetails)
                // The barcode data goes to the view model and is not drawn here.
                activity.viewModel.showBarCode(barCodeData)

                // Posting puts the instruction display on the container's message queue, so it
                // runs later and not inside this call.
                instructionsContainer.post(DisplayInstructionsTask(activity, paymentDetails, paymentChannelType))


                val rememberNoteResIds =
                    PaymentDetailsResourcesFactory.resolveRememberNotes(
                        paymentChannelType,
                        paymentDetails
                    )

                // Zero ids hide the layout, one id is shown as plain text, and two or more ids are
                // built into a bulleted list.
                when {
                    rememberNoteResIds.isEmpty() -> {
                        rememberNotesLayout.isVisible = false
                    }
                    // The padding is reset to zero because this label may already hold the
                    // bullet-list left padding from an earlier call.
                    rememberNoteResIds.size == 1 -> {
                        val rememberNoteResId = rememberNoteResIds.single()
                        rememberNotesLayout.isVisible = true
                        rememberNotesLabel.setPadding(0, 0, 0, 0)
                        rememberNotesLabel.setText(rememberNoteResId)
                    }
                    else -> {
                        rememberNotesLayout.isVisible = true
                        // Only the left side gets padding, which indents the bullets while the
                        // top, right and bottom stay at zero.
                        rememberNotesLabel.setPadding(
                            rememberNotesLabel.resources.getDimensionPixelSize(R.dimen.padding_one),
                            0,
                            0,
                            0
                        )
                        val bulletGapWidth = activity.resources.getDimensionPixelSize(R.dimen.bullet_gap_width)
                        val builder = TextViewUtils.createBulletList(
                            rememberNoteResIds.map { activity.getString(it) },
                            null,
                            null,
                            bulletGapWidth
                        )
                        rememberNotesLabel.text = builder
                    }
                }

                // Both flags come straight from the destructured instructions: the amount flag
                // toggles editing on the card, and the channel flag shows or hides the edit
                // button.
                paymentDetailsCard.setEditAmountVisibility(isAmountEditable)
                editButton.setVisible(isChannelEditable)
            }
    }
}
