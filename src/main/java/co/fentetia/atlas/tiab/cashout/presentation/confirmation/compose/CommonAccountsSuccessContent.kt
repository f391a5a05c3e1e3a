/*
 * Renders a success confirmation as one full-width column: the title text first, then an icon,
 * then a message, with extra-large spacers between them. The caller supplies a drawable resource
 * id, two DisplayText values that are resolved through getText, and a base tag from which the
 * three test tags are built.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

@Preview
@Composable
private fun CommonAccountsSuccessContentPreview(
) {
    CommonAccountsSuccessContent(
        icon = R.drawable.ic_cash_out_success,
        title = StringDisplayText("Sending money to Banco de Guatemala"),
        message = StringDisplayText("You’ll receive a notification when the transfer is complete."),
        baseDebugScreenTag = "",
    )
}

@Composable
fun CommonAccountsSuccessContent(
    icon: Int,
    title: DisplayText,
    message: DisplayText,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalaText.StyledText(
            text = title.getText(),
            modifier = Modifier.debugTestTag("${baseDebugScreenTag}_common_title")
        )
        TalaSpacer.XLargeSpacer()
        // The icon reuses the title text as its content description. Its align(Alignment.End)
        // overrides the column's centered alignment for this child only, which pushes it to the
        // trailing edge.
        Image(
            painter = painterResource(icon),
            contentDescription = title.getText(),
            modifier = Modifier.align(Alignment.End)
                .debugTestTag("${baseDebugScreenTag}_common_icon"),
        )
        TalaSpacer.XLargeSpacer()
        TalaText.Text(
            text = message.getText(),
            modifier = Modifier.debugTestTag("${baseDebugScreenTag}_common_message")
        )
    }
}
