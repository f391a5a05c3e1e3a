/*
 * Renders a success confirmation as one full-width column: the icon first, then the title after a
 * small spacer, then the message after a default spacer. It takes the same inputs as
 * CommonAccountsSuccessContent and builds the same three test-tag suffixes from the caller's base
 * tag.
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
private fun CommonSuccessContentPreview(
) {
    // The preview supplies a fixed drawable and plain string texts, so it can render without any
    // data from a caller.
    CommonSuccessContent(
        icon = R.drawable.ic_cash_out_success,
        title = StringDisplayText("Money is being sent to BDO"),
        message = StringDisplayText("We will send you a notification once the transfer is successful. "),
        baseDebugScreenTag = "",
    )
}

@Composable
fun CommonSuccessContent(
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
        // The icon is placed first here. Its End alignment overrides the column's horizontal
        // centering for this image only, and the title text also serves as its content
        // description.
        Image(
            painter = painterResource(icon),
            contentDescription = title.getText(),
            modifier = Modifier.align(Alignment.End)
                .debugTestTag("${baseDebugScreenTag}_common_icon"),
        )
        TalaSpacer.SmallSpacer()
        TalaText.StyledText(
            text = title.getText(),
            modifier = Modifier.debugTestTag("${baseDebugScreenTag}_common_title")
        )
        TalaSpacer.Spacer()
        TalaText.Text(
            text = message.getText(),
            modifier = Modifier.debugTestTag("${baseDebugScreenTag}_common_message")
        )
    }
}
