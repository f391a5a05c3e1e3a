/*
 * Shows a network-error dialog with a retry button. While a delayed retry runs, a loading dialog
 * takes its place. One saveable flag drives both: the button sets it, which recomposes into the
 * loading dialog and restarts the keyed effect. That effect waits, calls the retry callback and
 * clears the flag. The description changes only for the airplane-mode event, and the dialog cannot
 * be closed by back press or an outside tap.
 */
package co.fentetia.common.errorhandling.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.fentetia.common.errorhandling.models.NetworkStatusEvent
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.coroutines.delay
import mx.com.tala.R

/**
 * Callers own what dismiss and retry do; this composable keeps only the pending-retry flag.
 * retryDelay is in milliseconds and goes straight to delay, so a zero or negative value retries
 * with no wait.
 */
@Composable
fun ActionableNetworkErrorDialog(
    onDismissAction: () -> Unit,
    onRetryAction: () -> Unit,
    networkStatusEvent: NetworkStatusEvent,
    modifier: Modifier = Modifier,
    retryDelay: Long = 5000L
) {
    // Because the flag is saveable, a pending retry survives configuration changes. The effect
    // then relaunches, so the wait starts again from the full retryDelay rather than the time
    // left.
    var retryTriggered by rememberSaveable { mutableStateOf(false) }
    // Runs the pending retry, and starts it again when the flag is restored after recreation.
    LaunchedEffect(retryTriggered) {
        if (retryTriggered) {
            delay(retryDelay)
            onRetryAction()
            // Clearing the flag only after the callback keeps the loading dialog up for as long as
            // onRetryAction runs.
            retryTriggered = false
        }
    }
    // While a retry is pending, a loading dialog replaces the error dialog
    if (retryTriggered) {
        // The early return skips the Dialog below, so the loading and error dialogs never show
        // together.
        TalaDialog.Loading(modifier, Color.Transparent, true)
        return
    }
    // Back press and outside taps are turned off, so the close icon is the visible way out; any
    // other dismiss request still goes to onDismissAction.
    Dialog(
        onDismissRequest = { onDismissAction() },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Surface(
            shape = RoundedCornerShape(Dimensions.Radius.dialog),
            color = TalaTheme.palette.surface.background
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TalaTheme.spacerDimensions.contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Aligning to End inside the centered column moves only this icon to the trailing
                // edge, making it the top corner close control.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = { onDismissAction() })
                )
                Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.contentPadding))
                Image(
                    painter = painterResource(id = R.drawable.ic_error_connectivity),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.itemSpacing))
                TalaText.HeadlineText(stringResource(id = R.string.network_failure_title))
                Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.itemSpacing))
                // Only AirplaneMode gets its own text. Every other event, such as Offline in the
                // preview, falls to the generic description.
                val descriptionId = if (networkStatusEvent is NetworkStatusEvent.AirplaneMode) {
                    R.string.network_failure_airplane_mode_description
                } else {
                    R.string.network_failure_description
                }
                TalaText.BodyText(stringResource(id = descriptionId))
                // Twice the section spacing sets the retry button further apart from the text than
                // the other gaps.
                Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.sectionSpacing * 2))

                TalaButtons.LabeledButton(
                    text = ResourceDisplayText(R.string.dialog_retry_button),
                    onClick = {
                        // The flag flips so the loading dialog replaces this one; the effect
                        // above runs the retry after retryDelay ms (5000 by default, so 5 s).
                        // The flag clears only after onRetryAction returns, so the error dialog
                        // comes back if it is still composed.
                        retryTriggered = true
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * The preview passes Offline, so it shows the generic description. TalaComposeTheme supplies the
 * TalaTheme palette and spacing values that the dialog reads.
 */
@Composable
@Preview
private fun PreviewActionableNetworkErrorDialog() {
    TalaComposeTheme {
        ActionableNetworkErrorDialog(
            onDismissAction = {},
            onRetryAction = {},
            networkStatusEvent = NetworkStatusEvent.Offline
        )
    }
}
