/*
 * Shows the error screen for an uploaded digital ID. DigitalIdUploadErrorScreen wraps the page in
 * a ModuleSection with a visible process bar, and Contents lays out three things: an error header,
 * a bordered preview of the file at uri, and one action button. The back action calls onRetry
 * directly, while the button reports ScanIdFromUploadError through onEvent, so the two paths lead
 * the caller to different handling.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.LocalIncodeColorScheme
import com.telrofen.welcome_sdk.ui.id_capture.StatusColor
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ModuleSection
import com.telrofen.welcome_sdk.views.composables.ActionButton

@Composable
fun DigitalIdUploadErrorScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onRetry: () -> Unit,
    uri: Uri,
    visible: Boolean
) {
    val paneTitle: String =
        stringResource(R.string.onboard_sdk_digital_id_upload_error_pane_title)
    ModuleSection(
        modifier = Modifier.background(IncodeTheme.colorScheme.surfaceNeutralLight),
        paneTitle = paneTitle,
        onBackClick = onRetry,
        isProcessBarVisible = true,
        visible = visible
    ) {
        Contents(onEvent, uri)
    }
}

@Composable
private fun ColumnScope.Contents(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    uri: Uri
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights 1f here and 2f further down split the spare height one to two. With 300dp
        // spare, the header starts 100dp down and 200dp is left under the preview.
        Spacer(modifier = Modifier.weight(1f))
        HeaderInfo(
            title = stringResource(R.string.onboard_sdk_validation_id_type_unacceptable),
            subtitle = stringResource(R.string.onboard_sdk_validation_id_type_unacceptable_hint),
            icon = R.drawable.onboard_sdk_id_capture_fail_neutral,
            iconTint = StatusColor.ERROR.toIconColor(),
            large = false
        )
        // This gap is fixed, so unlike the weighted spacers it keeps its 40dp when no spare height
        // is left.
        Spacer(modifier = Modifier.height(40.dp))
        Box(
            Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            val borderColor = LocalIncodeColorScheme.current.borderStatusNegativeStatic
            // Clip and border use the same 8dp rounded shape, so the 4dp negative-status border
            // follows the clipped corners. sizeIn sets only a 164x240dp minimum, so a larger
            // preview can grow past it.
            PdfPreviewWithFallback(
                uri,
                modifier =
                    Modifier
                        .sizeIn(minWidth = 164.dp, minHeight = 240.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(4.dp, borderColor, RoundedCornerShape(8.dp))
            )
        }
        Spacer(modifier = Modifier.weight(2f))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Keeps at least 38dp between the preview and the button when the 2f spacer shrinks to
            // zero.
            Spacer(modifier = Modifier.height(38.dp))
            // mergeDescendants folds the button's children into one accessibility node. A click
            // sends ScanIdFromUploadError, not onRetry.
            ActionButton(
                modifier =
                    Modifier
                        .padding(bottom = 16.dp)
                        .semantics(mergeDescendants = true) {},
                onClick = { onEvent(InitIdCaptureUiEvent.ScanIdFromUploadError) },
                text = stringResource(R.string.onboard_sdk_validation_error_button_text)
            )
        }
    }
}

/**
 * Renders the screen for the design preview with no-op callbacks and Uri.EMPTY as the document.
 */
@Preview
@Composable
private fun PreviewDigitalIdUploadErrorScreen() {
    DigitalIdUploadErrorScreen(
        onEvent = {},
        onRetry = {},
        uri = Uri.EMPTY,
        visible = true
    )
}
