/*
 * Shows a full page for a mobile number update that failed on the duplicate case, built on
 * TalaPage.ConnectionError with a close button and a contact-us link in the message.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.models.TalaScreenResultDescriptionUIState
import co.fentetia.m3.theme.pages.TalaPage
import mx.com.tala.R

/**
 * onCrossClick defaults to null and is passed on unchanged as onSecondaryClick.
 */
@Composable
fun DuplicateNumberBlockedScreen(onButtonClick: () -> Unit,
                                 onContactClick: (Any) -> Unit,
                                 onCrossClick: (() -> Unit)? = null) {
    // Back press acts like the main button
    BackHandler { onButtonClick() }
    // onContactClick is paired with the contact_us text as the message's only link.
    TalaPage.ConnectionError(
            actionButtonText = ResourceDisplayText(R.string.close),
            title = ResourceDisplayText(R.string.mobile_number_update_failed),
            onButtonClick = onButtonClick,
            state = TalaScreenResultDescriptionUIState(
                    text = ResourceDisplayText(R.string.mobile_number_update_failed_duplicate_case_message),
                    links = listOf(Pair(ResourceDisplayText(R.string.contact_us), onContactClick))
            ),
            onSecondaryClick = onCrossClick)
}
