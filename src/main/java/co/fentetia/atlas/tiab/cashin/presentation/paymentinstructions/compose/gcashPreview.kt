/*
 * Renders the same screen in preview with a loaded state for a form-based channel, so it covers
 * the PaymentInfo.WithForm branch instead of a reference number. Amount, expiration and disclaimer
 * are all filled in, and the details carry a single thing-to-know entry. The form rows pair
 * resource labels with resource, literal or empty values. The two trailing provider lambdas throw
 * if they are invoked.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import bg.toGenericUiList
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInfo
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionDetailsRenderMode
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructions
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * Kept private and uncalled, so only the preview tooling picks it up through the annotation and no
 * other code depends on its name.
 */
@Preview
@Composable
private fun gcashPreview() {
    // informationList and formFields are both lists of label-to-value pairs converted to the
    // generic UI list type. The sender row uses EmptyDisplayText as its value, which covers a
    // field with no preset text. The expiration is passed as already formatted text, so no parsing
    // happens here. showBackToHome is true, the opposite of the bank transfer preview, so the two
    // previews together cover both settings.
    PaymentInstructionsScreen(
        uiState = PaymentInstructionsUiState.Loaded(
            PaymentInstructions(
                title = ResourceDisplayText(R.string.payment_instruction_title),
                channel = "ph_7eleven_gcash",
                channelName = StringDisplayText("GCash"),
                amountToPay = StringDisplayText("Php 25"),
                details = PaymentInstructionDetailsRenderMode.Native(
                    title = StringDisplayText("How to pay"),
                    instructions = emptyList<StringDisplayText>().toGenericUiList(),
                    thingsToKnow = listOf(StringDisplayText("Secure your payment by paying directly through Gcash."))
                        .toGenericUiList()
                ),
                iconSrc = R.drawable.ic_gcash_cashin_logo,
                expirationDuration = StringDisplayText("2025-06-03 13:00:00"),
                disclaimer = StringDisplayText("Subject to additional fees from <chosen partner>."),
                paymentInfo = PaymentInfo.WithForm(
                    informationList = listOf(
                        ResourceDisplayText(R.string.payment_instruction_control_number) to StringDisplayText("EJEMPLO934F66C9FB5"),
                        ResourceDisplayText(R.string.payment_instructions_amount_to_pay) to StringDisplayText("Php 50")
                    ).toGenericUiList(),
                    formFields = listOf(
                        ResourceDisplayText(R.string.payment_instruction_form) to ResourceDisplayText(R.string.repayment_instruction_ph_cebuana_form_text),
                        ResourceDisplayText(R.string.payment_instruction_transaction_type) to ResourceDisplayText(R.string.repayment_instruction_ph_cebuana_transaction_type_text),
                        ResourceDisplayText(R.string.payment_instruction_sender) to EmptyDisplayText,
                        ResourceDisplayText(R.string.payment_instruction_company_name) to ResourceDisplayText(R.string.repayment_instruction_ph_cebuana_company_name_text)
                    ).toGenericUiList()
                ),
                showBackToHome = true,
                referenceNumberLabel = StringDisplayText("Reference number")
            )
        ),
        uiAction = PaymentInstructionsUiAction.defaultUiActions,
        // SDUI component providers are not used in previews
        { error("Not needed in preview") },
        { error("Not needed in preview") }
    )
}
