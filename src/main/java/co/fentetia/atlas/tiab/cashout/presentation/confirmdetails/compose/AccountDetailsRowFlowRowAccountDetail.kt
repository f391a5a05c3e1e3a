/*
 * Renders one account detail inside a flow row as a label text followed by a value text. Both are
 * read from the detail and resolved through getText, and each is tagged with the detail's index so
 * that repeated details get distinct test tags.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

// Account detail text (label)
internal class AccountDetailsRowFlowRowAccountDetail(
    private val detail: AccountDetail,
    private val index: Int,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // The label uses the Helper colour and the value keeps the default colour. For index 2 the
        // tags are co_confirm_disbursement_details_be_account_detail_2 and
        // co_confirm_disbursement_details_be_account_detail_2_value.
        TalaText.OverlineText(
            text = detail.label.getText(),
            color = TalaTextColor.Helper,
            modifier =
                Modifier.debugTestTag("co_confirm_disbursement_details_be_account_detail_$index"),
        )
        // Account detail text (value)
        TalaText.OverlineText(
            text = detail.value.getText(),
            modifier =
                Modifier.debugTestTag("co_confirm_disbursement_details_be_account_detail_${index}_value"),
        )
    }
}
