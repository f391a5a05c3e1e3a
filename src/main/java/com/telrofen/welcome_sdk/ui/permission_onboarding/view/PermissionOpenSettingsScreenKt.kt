/*
 * Shows a full-screen prompt asking the user to grant a permission through the system settings,
 * with a quit action and an open-settings action. OpenSettingsContent holds no state: it draws the
 * layout from a close-button flag and reports each tap as a PermissionOnboardingEvent through
 * onEvent, leaving the handling to the caller. PermissionOpenSettingsScreenNew reads that flag
 * from the view model's state. The two previews render the same content under the light and dark
 * themes.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.toAlignment
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.ButtonWithResId
import com.telrofen.welcome_sdk.views.composables.CloseButton

/**
 * Stateless so it can be previewed without a view model; the quit button and the optional close
 * button send the same quit event, so the caller treats them alike.
 */
@Composable
fun OpenSettingsContent(
    showCloseButton: Boolean,
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(IncodeTheme.colorScheme.surfaceNeutralLight)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .padding(start = 24.dp, top = 70.dp, end = 24.dp)
                .background(IncodeTheme.colorScheme.surfaceNeutralLight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Maps the themed header alignment to a text alignment. For example,
            // CenterHorizontally gives TextAlign.Center and End gives TextAlign.End; any other
            // value falls back to Start.
            val headerAlignment = IncodeTheme.uxConfig.headerAlignment.toAlignment()
            val textAlign = when (headerAlignment) {
                Alignment.CenterHorizontally -> TextAlign.Center
                Alignment.End -> TextAlign.End
                else -> TextAlign.Start
            }

            // The weighted spacers share the leftover height in the ratio 0.75 : 1 : 0.35. That
            // places about 36% above the header, 48% between the subtitle and the buttons, and 17%
            // below them.
            Spacer(modifier = Modifier.weight(0.75f))

            // The icon is decorative, so it has no content description and accessibility services
            // skip it; the tint recolours it with the theme's warning colour.
            Image(
                painter = painterResource(id = R.drawable.onboard_sdk_results_status_warn),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(IncodeTheme.uxConfig.headerAlignment.toAlignment()),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(
                    IncodeTheme.colorScheme.iconStatusWarning
                )
            )

            // Both texts fill the width so that textAlign, not the column's Start alignment,
            // decides where they sit.
            Text(
                text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_title),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                style = IncodeTheme.typography.h2,
                textAlign = textAlign,
            )

            Text(
                text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_subtitle),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(),
                style = IncodeTheme.typography.h5Secondary,
                textAlign = textAlign,
            )


            // This largest weight pushes the two buttons toward the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            ButtonWithResId(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = {
                    onEvent(PermissionOnboardingEvent.OnOpenSettingScreenQuitClicked)
                },
                resId = R.string.onboard_sdk_permission_quit,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The action button fills the width, so centring only matters if a maximum width
            // limits it.
            ActionButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                onClick = { onEvent(PermissionOnboardingEvent.OnOpenSystemSettingsClicked) },
                label = stringResource(R.string.onboard_sdk_permission_allow_permission_action),
            )

            Spacer(modifier = Modifier.weight(0.35f))
        }

        // The close button is drawn after the column inside the Box, so it stacks above the
        // content.
        if (showCloseButton) {
            CloseButton(
                enabled = true,
                onClick = { onEvent(PermissionOnboardingEvent.OnOpenSettingScreenQuitClicked) }
            )
        }
    }
}

@Composable
fun PermissionOpenSettingsScreenNew(
    model: PermissionViewModel,
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    // Collects the view model's state only while the lifecycle is at least STARTED, and recomposes
    // when showCloseButton changes.
    val state by model.state.collectAsStateWithLifecycle()
    OpenSettingsContent(
        showCloseButton = state.showCloseButton,
        onEvent = onEvent
    )
}

@Composable
@Preview
private fun PreviewPermissionOpenSettingsBlockContentLight() {
    // Both previews turn the close button on so that every control shows, and they pass a no-op
    // event handler.
    IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
        OpenSettingsContent(
            showCloseButton = true,
            onEvent = {}
        )
    }
}

@Composable
@Preview
private fun PreviewPermissionOpenSettingsBlockContentDark() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.DARK) {
        OpenSettingsContent(
            showCloseButton = true,
            onEvent = {}
        )
    }
}
