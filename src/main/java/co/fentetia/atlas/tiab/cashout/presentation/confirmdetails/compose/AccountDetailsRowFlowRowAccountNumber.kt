/*
 * Draws the account number inside a flow row as a label text followed by a value text. Both come
 * from the confirm-details model's accountNumberText and accountNumberValue, each resolved through
 * getText.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

// Account number text (label)
internal class AccountDetailsRowFlowRowAccountNumber(
    private val model: ConfirmDetailsUiModel,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // These tags carry no index, unlike the account-detail tags, so every instance of this
        // pair shares the same two test tags.
        TalaText.OverlineText(
            text = model.accountNumberText.getText(),
            color = TalaTextColor.Helper,
            modifier =
                Modifier.debugTestTag("co_confirm_disbursement_details_account_number"),
        )

        // Account number text (value)
        TalaText.OverlineText(
            text = model.accountNumberValue.getText(),
            modifier =
                Modifier.debugTestTag("co_confirm_disbursement_details_account_number_value"),
        )
    }
}
