/*
 * Draws the delayed cash-out result page with an icon, a title that names the channel, a
 * description and one confirm button. It keeps no state. It only formats strings and hands the
 * caller's two callbacks to the page's button and close control.
 */
package co.fentetia.atlas.tiab.cashout.presentation.delayed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.pages.TalaPage
import mx.com.tala.R

@Composable
fun CashOutDelayedDetailsScreen(
    channelName: String,
    onGotItClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The channel name fills the title string's format argument; for example, "GCash" is put into
    // the title resource's placeholder.
    TalaPage.PageResult(
        iconRes = R.drawable.ic_cash_out_success,
        title = StringDisplayText(stringResource(R.string.cash_out_delayed_details_title, channelName)),
        primaryAction = ActionButtonModel(
            text = StringDisplayText(stringResource(R.string.cash_out_delayed_details_got_it)),
            onClick = onGotItClick,
        ),
        message = StringDisplayText(stringResource(R.string.cash_out_delayed_details_description)),
        onClose = onCloseClick,
    )
}

/**
 * Preview with a sample channel and callbacks that do nothing.
 */
@Preview
@Composable
private fun CashOutDelayedDetailsScreenPreview() {
    TalaTheme {
        CashOutDelayedDetailsScreen(
            channelName = "GCash",
            onGotItClick = {},
            onCloseClick = {}
        )
    }
}
