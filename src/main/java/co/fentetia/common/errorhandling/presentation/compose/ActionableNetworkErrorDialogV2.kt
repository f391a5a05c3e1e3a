/*
 * Shows a modal network-error dialog whose title, subtitle and button label come from string
 * resource ids in the passed UI state. It offers two exits: a close icon that calls the dismiss
 * callback and a full-width button that calls the retry callback. Because back press and outside
 * taps are turned off, the user can only leave through those two controls. A preview renders the
 * dialog with sample strings and no-op callbacks.
 */
package co.fentetia.common.errorhandling.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * The dialog stays on screen for as long as this function is composed, and the callbacks only
 * report the user's choice, so the caller must stop composing it to close it.
 */
@Composable
fun ActionableNetworkErrorDialogV2(
    errorUIState: ActionableErrorViewModel2.UiState.DialogUIState,
    onDismissAction: () -> Unit,
    onRetryAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With both flags set to false, the system does not dismiss the dialog on back press or on a
    // tap outside it.
    Dialog(
        onDismissRequest = onDismissAction,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // The caller's modifier is applied to this rounded surface and not to the inner column.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(Dimensions.Radius.medium),
            color = TalaTheme.palette.surface.container,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(TalaTheme.spacerDimensions.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The close icon is pushed to the end edge, so it sits at the top right while the
                // rest of the column stays centred.
                TalaIcons.Icon(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(
                            onClick = { onDismissAction() },
                        ),
                    resource = TalaIconResource.XLine,
                    color = TalaTheme.palette.icon.primary,
                    size = TalaIconSize.XXSmall,
                )
                Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.large))
                // The illustration has a null content description, so accessibility services treat
                // it as decorative.
                Image(
                    painter = painterResource(R.drawable.ic_error_connectivity),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.medium))
                // The title and subtitle fields are resource ids resolved here with
                // stringResource, so they must point to existing string resources.
                TalaText.OverlineText(
                    text = stringResource(id = errorUIState.title),
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.medium))
                TalaText.Text(
                    text = stringResource(id = errorUIState.subtitle),
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.extraLarge))
                // The button label is passed as a resource id wrapped in ResourceDisplayText
                // rather than as a resolved string.
                TalaButtons.LabeledButton(
                    text = ResourceDisplayText(errorUIState.buttonText),
                    onClick = onRetryAction,
                    modifier = Modifier.fillMaxWidth(1f),
                )
            }
        }
    }
}

/**
 * Sample state uses service-unavailable texts and a retry label, and the callbacks do nothing.
 */
@Preview
@Composable
fun ActionableNetworkErrorDialogV2Preview() {
    TalaComposeTheme {
        ActionableNetworkErrorDialogV2(
            errorUIState = ActionableErrorViewModel2.UiState.DialogUIState(
                R.string.service_not_available_title,
                R.string.service_not_available_description,
                R.string.dialog_retry_button
            ),
            onDismissAction = {},
            onRetryAction = {},
        )
    }
}
