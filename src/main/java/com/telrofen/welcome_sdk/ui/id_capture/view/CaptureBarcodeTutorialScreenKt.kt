/*
 * Shows a barcode-scanning tutorial inside a ModuleSection pane: a title and subtitle at the top,
 * a looping Lottie animation in the middle, and a hint with a button at the bottom. The button is
 * the screen's only outward action, sending InitIdCaptureUiEvent.ContinueFromTutorial to the
 * caller's eventHandler. Back navigation is handed to onBack, and visibility is passed straight
 * through as isVisible.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ModuleSection
import com.telrofen.welcome_sdk.views.composables.ActionButton

/**
 * Stateless screen: all navigation is delegated to the two callbacks, so the caller decides what
 * the tutorial leads to and when it is shown.
 */
@Composable
internal fun CaptureBarcodeTutorialScreen(
    eventHandler: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
    visible: Boolean
) {
    // onboardSdkVisible is fixed to true here, while isVisible follows the caller's visible flag.
    ModuleSection(
        title = stringResource(R.string.onboard_sdk_id_capture_tutorial_pane_title),
        onBack = onBack,
        onboardSdkVisible = true,
        isVisible = visible
    ) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_barcode_tutorial_title),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h2
            )

            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_tutorial_subtitle),
                modifier = Modifier.padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h5Secondary
            )

            // This spacer, the weighted Box and the closing spacer each take weight 1f, so they
            // split the height left after the fixed text and the bottom block into equal thirds.
            // With 600dp left over, each gets 200dp, and the animation sits in the middle third.
            Spacer(modifier = Modifier.weight(1f))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(1.dp),
                contentAlignment = Alignment.Center
            ) {
                // The composition is null while the raw resource loads, so nothing is drawn until
                // loading finishes.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(
                        R.raw.onboard_sdk_id_capture_tutorial_barcode
                    )
                )

                // IterateForever restarts progress from 0 after it reaches 1, so the animation
                // loops for as long as the screen stays composed.
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever,
                )

                // FillWidth scales the animation to the Box's width and keeps its aspect ratio.
                // Progress is passed as a lambda, so it is read when drawing.
                LottieAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.Center),
                    composition = composition,
                    progress = { progress },
                    contentScale = ContentScale.FillWidth,
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.onboard_sdk_id_capture_tutorial_hint),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.h5Secondary
                )
                // mergeDescendants lets accessibility services treat the button and its label as a
                // single node.
                ActionButton(
                    text = stringResource(R.string.onboard_sdk_id_capture_lets_scan),
                    onClick = { eventHandler(InitIdCaptureUiEvent.ContinueFromTutorial) },
                    modifier = Modifier
                        .padding(top = 38.dp, bottom = 16.dp)
                        .semantics(mergeDescendants = true) {},
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewCaptureIntroScreen() {
    // Preview with no-op callbacks and visible set to true, so the pane renders.
    CaptureBarcodeTutorialScreen({}, {}, true)
}
