/*
 * Shows an error pane, inside a ModuleSection, telling the user the chosen digital ID file is too
 * large and offering a button to pick another file. The caller controls visibility through
 * isShown, which is passed as the section's expanded flag. Clicking the section calls onDismiss,
 * while the button sends ChooseAnotherFile through onEvent.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.StatusColor
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ModuleSection
import com.telrofen.welcome_sdk.views.composables.ActionButton

/**
 * Holds no state of its own, so changing isShown in response to onDismiss or the event is up to
 * the caller.
 */
@Composable
internal fun DigitalIdExceededFileSizeScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onDismiss: () -> Unit,
    isShown: Boolean,
) {

    ModuleSection(
        title = stringResource(R.string.onboard_sdk_digital_id_upload_error_pane_title),
        onClick = onDismiss,
        transparentBackground = true,
        expanded = isShown,
        modifier = Modifier.background(
            color = IncodeTheme.colorScheme.surfaceNeutralLight,
            shape = RectangleShape
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This spacer and the one below it both have weight 1f, so they split the leftover
            // height equally and centre the header vertically above the button block.
            Spacer(modifier = Modifier.weight(1f))

            // The title takes the error status colour while the icon is the neutral fail drawable.
            HeaderInfo(
                title = stringResource(R.string.onboard_sdk_validation_digital_id_file_size_error_title),
                subtitle = stringResource(R.string.onboard_sdk_validation_digital_id_file_size_error_subtitle),
                iconTop = R.drawable.onboard_sdk_id_capture_fail_neutral,
                titleColor = StatusColor.ERROR.toIconColor(),
                false
            )

            Spacer(modifier = Modifier.weight(1f))

            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed gap that keeps the button at least 38dp below the header even when the
                // weighted spacers get no height.
                Spacer(modifier = Modifier.height(38.dp))
                // mergeDescendants makes accessibility services treat the button and its text as
                // one node.
                ActionButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .semantics(mergeDescendants = true) {},
                    onClick = {
                        onEvent(InitIdCaptureUiEvent.ChooseAnotherFile)
                    },
                    text = stringResource(R.string.onboard_sdk_validation_btn_choose_another_file),
                )
            }
        }
    }
}

@Composable
@Preview
private fun PreviewDigitalIdExceededFileSizeScreen() {
    // isShown is true so the preview renders the section expanded.
    DigitalIdExceededFileSizeScreen(
        onEvent = {},
        onDismiss = { },
        isShown = true
    )
}
