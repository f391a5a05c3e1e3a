/*
 * Shows the pane that follows a digital ID upload: a success header, a bordered preview of the
 * uploaded document, and a continue button that sends ContinueFromDigitalIdSuccess through
 * onEvent. ModuleSection supplies the inverted-mode frame, title and back action. HeaderInfo is
 * the shared header block, and titleStyle and subtitleStyle choose its text colours from an
 * isHighlighted flag. The screen's own isHighlighted goes only to ModuleSection, so the header
 * always uses its plain styles.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.LocalIncodeColorScheme
import com.telrofen.welcome_sdk.ui.id_capture.StatusColor
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ModuleSection
import com.telrofen.welcome_sdk.views.composables.ActionButton

/**
 * The uri is used only by the document preview, and onEvent is called only by the continue button.
 * Back navigation goes through onBackClick.
 */
@Composable
internal fun DigitalIdUploadSuccessScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBackClick: () -> Unit,
    isHighlighted: Boolean,
    uri: Uri
) {
    ModuleSection(
        uiInvertMode = true,
        isHighlighted = isHighlighted,
        headerTitle = stringResource(R.string.onboard_sdk_digital_id_upload_success_pane_title),
        modifier = Modifier.background(IncodeTheme.colorScheme.surfaceNeutralLight),
        onBackClick = onBackClick
    ) {
        // Taken from the composition local so the preview border can use the positive status
        // border colour.
        val colors = LocalIncodeColorScheme.current

        Column(
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the weight 2f spacer below, this splits the free height 1:2. With
            // 300dp free, 100dp goes above the header and 200dp goes between the preview and the
            // button block, which lifts the content above centre.
            Spacer(modifier = Modifier.weight(1f))

            // False is passed on purpose here, so the header gets plain h2 and h5Secondary styles
            // whatever the screen's flag is.
            HeaderInfo(
                title = stringResource(R.string.onboard_sdk_id_capture_successfully_processed),
                subtitle = stringResource(R.string.onboard_sdk_digital_id_lets_continue),
                iconRes = R.drawable.onboard_sdk_is_success_oval,
                iconColor = StatusColor.SUCCESS.toIconColor(),
                isHighlighted = false,
            )

            Spacer(Modifier.height(40.dp))

            Box(modifier = Modifier.wrapContentHeight().fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The preview has a fixed size of 164 by 240dp. Clipping comes before the border,
                // so the content is cut to the same 8dp rounded shape that the 4dp border
                // outlines.
                PdfPreviewWithFallback(
                    uri,
                    modifier = Modifier
                        .size(164.dp, 240.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(4.dp, colors.borderStatusPositiveStatic, RoundedCornerShape(8.dp))
                )
            }

            Spacer(modifier = Modifier.weight(2f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This fixed 38dp gap sits on top of the weighted spacer, so the button keeps at
                // least that distance from the preview on short screens.
                Spacer(modifier = Modifier.height(38.dp))
                // Merging descendants makes accessibility services treat the button and its label
                // as a single node.
                ActionButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .semantics(mergeDescendants = true) { },
                    onClick = {
                        onEvent(InitIdCaptureUiEvent.ContinueFromDigitalIdSuccess)
                    },
                    label = stringResource(R.string.onboard_sdk_btn_continue),
                )
            }
        }
    }
}

/**
 * With a null iconRes, a 60dp spacer replaces the icon, which otherwise takes 32dp plus 18dp of
 * padding. With a null subtitle, both the 12dp gap and the subtitle text are left out. With a null
 * iconColor, the icon is drawn untinted.
 */
@Composable
internal fun HeaderInfo(
    title: String,
    subtitle: String?,
    @DrawableRes iconRes: Int?,
    iconColor: Color?,
    isHighlighted: Boolean
) {
    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        iconRes?.let { res ->
            Image(
                painter = painterResource(res),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 18.dp)
                    .fillMaxWidth()
                    .height(32.dp),
                colorFilter = iconColor?.let { ColorFilter.tint(it) }
            )
        } ?: Spacer(Modifier.height(60.dp))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false) {
                // The assertive live region makes screen readers announce the title as soon as it
                // appears or changes, interrupting other speech.
                liveRegion = LiveRegionMode.Assertive
            },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = titleStyle(isHighlighted),
        )
        subtitle?.let { text ->
            Spacer(Modifier.height(12.dp))
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = subtitleStyle(isHighlighted),
            )
        }
    }
}

/**
 * When highlighted, h2 is recoloured to gray0; otherwise the theme's h2 is used unchanged.
 */
@Composable
private fun titleStyle(isHighlighted: Boolean) =
    if (isHighlighted) IncodeTheme.typography.h2.copy(color = IncodeTheme.colorPalette.gray0)
    else IncodeTheme.typography.h2

/**
 * When highlighted, h5 is recoloured to gray300; otherwise the separate h5Secondary style is used.
 */
@Composable
private fun subtitleStyle(isHighlighted: Boolean) =
    if (isHighlighted) IncodeTheme.typography.h5.copy(color = IncodeTheme.colorPalette.gray300)
    else IncodeTheme.typography.h5Secondary

/**
 * Renders the screen in highlighted mode with an empty Uri and callbacks that do nothing.
 */
@Composable
private fun PreviewDigitalIdUploadSuccessScreen() {
    DigitalIdUploadSuccessScreen(
        onBackClick = { },
        onEvent = { },
        isHighlighted = true,
        uri = Uri.EMPTY
    )
}
