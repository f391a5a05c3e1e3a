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
    // Tapping the primary button and dismissing the dialog both call onDismiss, so the caller
    // handles a single close path. Only the contact link inside the description text calls
    // onContactClick, and it does not close the dialog by itself.
    TalaDialog.Message(
        image = R.drawable.phone_with_30,
        title = ResourceDisplayText(R.string.sorry),
        description = TextWithLinkUIState(
            text = ResourceDisplayText(R.string.recently_updated_phone_error_message),
            style = TalaTextStyle.Body1,
            color = TalaTextColor.Primary,
            links = listOf(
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
        primaryButtonText = ResourceDisplayText(R.string.got_it),
        onPrimaryButtonClick = { onDismiss() },
        onDismiss = { onDismiss() }
    )
}
