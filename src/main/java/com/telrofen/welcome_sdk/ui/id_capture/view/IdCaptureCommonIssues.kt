/*
 * Renders a full-screen help page for ID capture that lists three common photo problems (glare,
 * blur, unreadable information), each with an icon, title and subtitle, followed by buttons to try
 * again or get manual-photo help. IdCaptureCommonIssuesScreen lays out the page inside
 * ModuleSection and hands each problem row to IssueItem. It holds no state: taps go straight to
 * the onClose, onTryAgain and onHelp callbacks passed in by the caller. Two previews render the
 * screen in light and dark display modes with the manual-photo button hidden.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.d
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.views.ModuleSection
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.ButtonSecondary
import com.telrofen.welcome_sdk.views.composables.CloseButton

/**
 * The horizontalAlignment parameter affects only the question-mark badge and heading, while the
 * issue rows and buttons stay centred. showManualPhotoButton defaults to true; when it is false,
 * onHelp is not attached to anything on screen.
 */
@Composable
internal fun IdCaptureCommonIssuesScreen(
    onClose: () -> Unit,
    onTryAgain: () -> Unit,
    onHelp: () -> Unit,
    showManualPhotoButton: Boolean = true,
    horizontalAlignment: Alignment.Horizontal
) {
    ModuleSection {
        CloseButton(
            onClick = onClose
        )
        // fillMaxSize gives the column a bounded height, which the weighted spacer below needs in
        // order to push the buttons down. The 24dp padding applies to each side.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(68.dp))
            // fillMaxWidth gives the caller's alignment room to act; for example, Alignment.Start
            // moves the badge and title to the left padding edge instead of the centre.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = horizontalAlignment
            ) {
                // A 64dp circle in the dark neutral surface colour; the question mark on it uses
                // the light neutral colour and the h5 style with its size raised to 40sp.
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .background(IncodeTheme.colorScheme.surfaceNeutralDark, CircleShape)
                ) {
                    Text(
                        text = stringResource(R.string.onboard_sdk_questionmark),
                        modifier = Modifier.align(Alignment.Center).semantics { d() },
                        textAlign = TextAlign.Center,
                        style = IncodeTheme.typography.h5.copy(
                            color = IncodeTheme.colorScheme.surfaceNeutralLight,
                            fontSize = 40.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.onboard_sdk_id_capture_common_issues_title),
                    style = IncodeTheme.typography.h2
                )
            }
            // Vertical rhythm is 40dp before the first issue and 32dp between issues.
            Spacer(modifier = Modifier.height(40.dp))
            IssueItem(
                drawableResId = R.drawable.onboard_sdk_id_capture_common_issues_glare,
                title = stringResource(R.string.onboard_sdk_id_capture_common_issues_glare_title),
                subtitle = stringResource(R.string.onboard_sdk_id_capture_common_issues_glare_subtitle)
            )
            Spacer(modifier = Modifier.height(32.dp))
            IssueItem(
                drawableResId = R.drawable.onboard_sdk_id_capture_common_issues_blur,
                title = stringResource(R.string.onboard_sdk_id_capture_common_issues_blur_title),
                subtitle = stringResource(R.string.onboard_sdk_id_capture_common_issues_blur_subtitle)
            )
            Spacer(modifier = Modifier.height(32.dp))
            IssueItem(
                drawableResId = R.drawable.onboard_sdk_id_capture_common_issues_info_not_readable,
                title = stringResource(R.string.onboard_sdk_id_capture_common_issues_info_not_readable_title),
                subtitle = stringResource(R.string.onboard_sdk_id_capture_common_issues_info_not_readable_subtitle)
            )
            // weight(1f) takes whatever vertical space is left after the fixed-size children, so
            // the buttons sit at the bottom; if the content already fills the height, this spacer
            // gets no space.
            Spacer(modifier = Modifier.weight(1f))
            // The 12dp gap is inside the condition, so hiding the manual-photo button removes its
            // spacing too and leaves only the 24dp bottom margin under the try-again button.
            if (showManualPhotoButton) {
                ButtonSecondary(
                    onClick = onHelp,
                    text = R.string.onboard_sdk_id_capture_help_manual_photo_button_text,
                    textColor = IncodeTheme.colorScheme.textBodyPrimary
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onTryAgain,
                text = stringResource(R.string.onboard_sdk_id_capture_common_issues_try_again_button)
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws one issue as an icon followed by a two-line text block, stretched to the full available
 * width.
 */
@Composable
internal fun IssueItem(
    @DrawableRes drawableResId: Int,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // Merging descendants makes accessibility services read the title and subtitle as a single
    // node. The caller's modifier comes first, then fillMaxWidth.
    Row(
        modifier = modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has no content description; the tint replaces the
        // drawable's own colours with the theme's dark neutral surface colour, so it follows light
        // or dark mode.
        Image(
            painter = painterResource(drawableResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(IncodeTheme.colorScheme.surfaceNeutralDark)
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The text stays start-aligned whatever alignment the screen's heading uses.
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = IncodeTheme.typography.h5
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle,
                style = IncodeTheme.typography.paragraphMedium.copy(color = IncodeTheme.colorScheme.textBodySecondary)
            )
        }
    }
}

/**
 * Previews pass false for showManualPhotoButton, so they show only the try-again button.
 */
@Preview
@Composable
private fun PreviewIdCaptureCommonIssuesScreenLight() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
        IdCaptureCommonIssuesScreen(
            onClose = {},
            onTryAgain = {},
            onHelp = {},
            showManualPhotoButton = false,
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}

@Preview
@Composable
private fun PreviewIdCaptureCommonIssuesScreenDark() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.DARK) {
        IdCaptureCommonIssuesScreen(
            onClose = {},
            onTryAgain = {},
            onHelp = {},
            showManualPhotoButton = false,
            horizontalAlignment = Alignment.CenterHorizontally
        )
    }
}
