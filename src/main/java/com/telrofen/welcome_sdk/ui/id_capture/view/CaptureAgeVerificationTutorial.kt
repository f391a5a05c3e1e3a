/*
 * Shows an age-verification tutorial inside a module section that has a title, a back button and
 * an enabled flag. The content is a centered heading and subheading, three image-and-label rows,
 * and a continue button. The button reports progress only through `onEvent`. A private helper
 * draws each tutorial row, and a preview renders the screen with no-op callbacks.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ModuleSectionView
import com.telrofen.welcome_sdk.views.composables.ActionButton

/**
 * `onBack` and `enabled` go straight to `ModuleSection`. The only event this screen sends through
 * `onEvent` is `ContinueFromAgeVerificationTutorial`, when the button is clicked.
 */
@Composable
fun CaptureAgeVerificationTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
    enabled: Boolean,
) {
    ModuleSectionView.ModuleSection(
        title = stringResource(R.string.onboard_sdk_age_verification_tutorial_pane_title),
        onBack = onBack,
        showBackButton = true,
        enabled = enabled,
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three weighted spacers split the spare vertical height in the ratio 0.5 : 1 : 1.
            // With 250dp spare, they get 50dp, 100dp and 100dp, so the heading sits closer to the
            // top than the rows do to the button.
            Spacer(modifier = Modifier.weight(0.5f))
            Text(
                text = stringResource(R.string.onboard_sdk_tutorial_age_assurance_title),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h2
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(R.string.onboard_sdk_tutorial_age_assurance_subtitle),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h5Secondary
            )
            Spacer(modifier = Modifier.weight(1f))
            // This inner column insets the tutorial rows by 24dp on each side. The fixed 16dp
            // spacers between the rows stay the same size whatever the screen height.
            Column(
                modifier = Modifier.padding(
                    horizontal = 24.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AgeVerificationTutorialItem(
                    drawableRes = R.drawable.onboard_sdk_id_v2_age_assurance_id_1,
                    labelRes = R.string.onboard_sdk_tutorial_age_assurance_label_1
                )
                Spacer(modifier = Modifier.height(16.dp))
                AgeVerificationTutorialItem(
                    drawableRes = R.drawable.onboard_sdk_id_v2_age_assurance_id_2,
                    labelRes = R.string.onboard_sdk_tutorial_age_assurance_label_2
                )
                Spacer(modifier = Modifier.height(16.dp))
                AgeVerificationTutorialItem(
                    drawableRes = R.drawable.onboard_sdk_id_v2_age_assurance_id_3,
                    labelRes = R.string.onboard_sdk_tutorial_age_assurance_label_3
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // The 38dp top padding keeps a minimum gap above the button even when the weighted
            // spacer above it gets no height. `mergeDescendants` makes accessibility services
            // treat the button and its text as one element.
            ActionButton(
                modifier = Modifier
                    .padding(
                        top = 38.dp,
                        bottom = 16.dp
                    )
                    .semantics(mergeDescendants = true) {},
                text = stringResource(R.string.onboard_sdk_tutorial_age_assurance_btn_continue),
                onClick = {
                    onEvent(InitIdCaptureUiEvent.ContinueFromAgeVerificationTutorial)
                }
            )
        }
    }
}

/**
 * Lays out one tutorial row: the drawable, a 16dp gap, then the label. Both are vertically
 * centered and start-aligned across the full width.
 */
@Composable
private fun AgeVerificationTutorialItem(
    @DrawableRes drawableRes: Int,
    @StringRes labelRes: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description marks the image as decorative, so screen readers announce
        // only the label text.
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null
        )
        Spacer(
            modifier = Modifier.width(16.dp)
        )
        Text(
            text = stringResource(labelRes),
            textAlign = TextAlign.Start,
            style = IncodeTheme.typography.h5
        )
    }
}

/**
 * The preview passes empty lambdas and `enabled = true`, so clicking back or continue in the
 * preview does nothing.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewCaptureAgeVerificationTutorialScreen() {
    CaptureAgeVerificationTutorialScreen(
        {}, {}, true
    )
}
