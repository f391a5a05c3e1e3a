/*
 * Shows a dismissible message dialog saying the phone number was updated recently, with an inline
 * contact-us link. Both the confirm button and the close cross run onDismiss, while the link runs
 * onContactClick.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.compose.runtime.Composable

import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState

import mx.com.tala.R

@Composable
fun RecentlyUpdatedScreen(onContactClick: () -> Unit, onDismiss: () -> Unit) {
    // The single Callback link pairs the contact_us text with onContactClick and gives it a
    // clickable Subheader1 style, set apart from the Body1 message text.
    TalaDialog.Message(
        image = R.drawable.phone_with_30,
        title = ResourceDisplayText(R.string.sorry),
        message = TextWithLinkUIState(
            fullText = ResourceDisplayText(R.string.recently_updated_phone_error_message),
            textStyle = TalaTextStyle.Body1,
            textColor = TalaTextColor.Primary,
            linksList = listOf(
                LinkUIState.Callback(
                    "",
                    ResourceDisplayText(R.string.contact_us),
                    { onContactClick() },
                    TalaTextStyle.Subheader1,
                    TalaTextColor.PrimaryClickable,
                    true
                )
            )
        ),
        buttonText = ResourceDisplayText(R.string.got_it),
        buttonAction = { onDismiss() },
        onCrossClick = { onDismiss() }
    )
}
