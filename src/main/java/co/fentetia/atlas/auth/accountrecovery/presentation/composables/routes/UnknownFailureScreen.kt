/*
 * Shows an error dialog with a danger image, a "sorry" title and a generic failure message. System
 * back, the OK button and the close cross all call the same onOkClick callback, so the caller
 * alone decides what dismissing means.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.routes

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import mx.com.tala.R

@Composable
fun UnknownFailureDialog(onOkClick: () -> Unit) {
    // System back presses are consumed here while this composable is in composition, so they
    // dismiss the dialog through onOkClick rather than popping the screen underneath.
    BackHandler(onBack = { onOkClick.invoke() })
    // An empty linksList makes the message plain body text with no tappable parts.
    TalaDialog.Message(
        image = R.drawable.phone_with_danger,
        title = ResourceDisplayText(R.string.sorry),
        message = TextWithLinkUIState(
            fullText = ResourceDisplayText(R.string.generic_error_something_wrong),
            textStyle = TalaTextStyle.Body1,
            textColor = TalaTextColor.Primary,
            linksList = emptyList()
        ),
        buttonText = ResourceDisplayText(R.string.button_ok),
        buttonAction = { onOkClick.invoke() },
        onCrossClick = { onOkClick.invoke() },
    )
}
