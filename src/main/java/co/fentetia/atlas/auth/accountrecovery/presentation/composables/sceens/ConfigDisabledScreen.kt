/*
 * Shows a generic error dialog with the phone_with_danger image, a sorry title, a
 * something-went-wrong message and an OK button. OK, the close cross and the system back press all
 * call the same onOkClick callback.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import mx.com.tala.R

@Composable
fun ConfigDisabledScreen(onOkClick: () -> Unit) {
    // Back press acts like the OK button
    BackHandler { onOkClick() }
    // The emptyList() passes no links into the message text, and both buttonAction and
    // onCrossClick wrap onOkClick in a lambda.
    TalaDialog.Message(
            image = R.drawable.phone_with_danger,
            title = ResourceDisplayText(R.string.sorry),
            message = TextWithLinkUIState(
                    ResourceDisplayText(R.string.generic_error_something_wrong),
                    TalaTextStyle.Body1,
                    TalaTextColor.Primary,
                    emptyList()
            ),
            buttonText = ResourceDisplayText(R.string.button_ok),
            buttonAction = { onOkClick() },
            onCrossClick = { onOkClick() }
    )
}
