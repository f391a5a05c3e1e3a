/*
 * Renders the payment instructions screen in the IDE preview with a fully loaded state shaped like
 * a bank transfer, so the reference-number layout can be checked without a view model. All data is
 * built inline from literal text and resource ids. The two trailing provider lambdas throw if they
 * are ever invoked, so the preview only works while this state never asks for them.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import bg.toGenericUiList
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInfo
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionDetailsRenderMode
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructions
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * A private top-level function is enough here, because the preview tooling finds it through the
 * annotation and nothing else calls it.
 */
@Preview
@Composable
private fun bankTransferPreview() {
    // Amount, expiration and disclaimer are EmptyDisplayText and both detail lists are empty,
    // which leaves the reference block as the main content. isBankTransfer is set, back-to-home is
    // hidden, and referenceNumberLabel reuses the label of the first reference row. The last two
    // arguments follow named ones by position, which Kotlin allows only while uiState and uiAction
    // stay the screen's first two parameters.
    PaymentInstructionsScreen(
        uiState = PaymentInstructionsUiState.Loaded(
            PaymentInstructions(
                title = ResourceDisplayText(R.string.payment_instruction_title),
                channel = "mx_stp_bank_transfer",
                channelName = StringDisplayText("Transferencia bancaria"),
                amountToPay = EmptyDisplayText,
                details = PaymentInstructionDetailsRenderMode.Native(
                    title = ResourceDisplayText(R.string.payment_instruction_how_to_pay_bank_transfer),
                    instructions = emptyList<StringDisplayText>().toGenericUiList(),
                    thingsToKnow = emptyList<StringDisplayText>().toGenericUiList()
                ),
                iconSrc = R.drawable.ic_mx_bank_transfer,
                expirationDuration = EmptyDisplayText,
                disclaimer = EmptyDisplayText,
                paymentInfo = PaymentInfo.WithReferenceNumber(
                    referenceNumber = StringDisplayText("NVIO"),
                    referenceInfoList = listOf<Pair<DisplayText, DisplayText>>(
                        StringDisplayText("CLABE temporal") to StringDisplayText("646180357494271249"),
                        ResourceDisplayText(
                            R.string.payment_instruction_biller_name
                        ) to StringDisplayText("Ejemplo Pagos"),
                        ResourceDisplayText(R.string.payment_instruction_alias) to StringDisplayText("Ejemplo")
                    ).toGenericUiList(),
                    isBankTransfer = true
                ),
                showBackToHome = false,
                referenceNumberLabel = StringDisplayText("CLABE temporal")
            )
        ),
        uiAction = PaymentInstructionsUiAction.defaultUiActions,
        // SDUI component providers are not used in previews
        { error("Not needed in preview") },
        { error("Not needed in preview") }
    )
}
