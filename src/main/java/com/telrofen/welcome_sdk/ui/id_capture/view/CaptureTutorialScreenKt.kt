/*
 * Shows the tutorial step before an ID capture, inside a titled module section that can show a
 * back button. CaptureTutorialScreen picks one of two column-scoped layouts by id type. Digital
 * IDs get a static image and an upload button. Every other type gets a looping Lottie animation
 * chosen by side and type. Both layouts send the same ContinueFromTutorial event through onEvent,
 * while the back button goes straight to onBackClick. The previews render the standard layout at
 * several sizes and the digital-ID layout once.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ModuleSectionView
import com.telrofen.welcome_sdk.views.composables.ActionButton

/**
 * isBackSide defaults to false and only changes the standard layout; a DIGITAL_ID screen looks the
 * same whatever its value.
 */
@Composable
fun CaptureTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBackClick: () -> Unit,
    type: IdScan.IdType,
    showBackButton: Boolean,
    isBackSide: Boolean = false,
) {
    ModuleSectionView.ModuleSection(
        title = stringResource(R.string.onboard_sdk_id_capture_tutorial_pane_title),
        onBackClick = onBackClick,
        showTitle = true,
        showBackButton = showBackButton,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Testing for DIGITAL_ID first means isBackSide never reaches the digital layout.
            if (type == IdScan.IdType.DIGITAL_ID) {
                CaptureDigitalIdTutorialContent(onEvent)
            } else {
                CaptureStandardTutorialContent(onEvent, type, isBackSide)
            }
        }
    }
}

/**
 * Being a ColumnScope extension lets its children use weight. The weighted children are spacers of
 * 0.7, 1 and 1 plus the animation box at 1, a total of 3.7. They share whatever height the texts
 * and bottom column leave, so the top spacer gets 0.7 / 3.7, about 19 percent.
 */
@Composable
private fun ColumnScope.CaptureStandardTutorialContent(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    type: IdScan.IdType,
    isBackSide: Boolean,
) {
    Spacer(modifier = Modifier.weight(0.7f))

    Text(
        text = when {
            isBackSide -> stringResource(R.string.onboard_sdk_id_capture_back_side_tutorial_title)
            type == IdScan.IdType.ID -> stringResource(R.string.onboard_sdk_id_capture_tutorial_title)
            else -> stringResource(R.string.onboard_sdk_id_capture_intro_title_passport)
        },
        textAlign = TextAlign.Center,
        style = IncodeTheme.typography.h2
    )

    Text(
        text = when (type) {
            IdScan.IdType.ID -> stringResource(R.string.onboard_sdk_id_capture_tutorial_subtitle)
            else -> stringResource(R.string.onboard_sdk_id_capture_intro_subtitle_passport)
        },
        modifier = Modifier.padding(top = 4.dp),
        textAlign = TextAlign.Center,
        style = IncodeTheme.typography.h5Secondary
    )

    Spacer(modifier = Modifier.weight(1f))
    // The box has the same weight as each spacer around it, so the animation area grows and
    // shrinks with the screen height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(1.dp),
    ) {

        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(
                when {
                    isBackSide -> R.raw.onboard_sdk_id_capture_tutorial_barcode
                    type == IdScan.IdType.ID -> R.raw.onboard_sdk_id_capture_tutorial_id
                    else -> R.raw.onboard_sdk_id_capture_tutorial_passport
                }
            )
        )

        // The composition is null while the raw resource loads. IterateForever keeps the animation
        // looping for as long as the screen is shown.
        val progress = animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )

        LottieAnimation(
            composition = composition,
            progress = { progress.value },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .align(Alignment.Center),
            renderMode = RenderMode.HARDWARE,
            contentScale = ContentScale.FillWidth
        )
    }

    Spacer(modifier = Modifier.weight(1f))

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.onboard_sdk_id_capture_tutorial_hint),
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.h5Secondary
        )

        // The bottom padding is 4.dp * 4 = 16 dp. Merging descendants makes the button and its
        // label one accessibility node.
        ActionButton(
            onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromTutorial) },
            modifier = Modifier
                .padding(top = 38.dp, bottom = 4.dp * 4)
                .semantics(mergeDescendants = true) {},
            text = stringResource(R.string.onboard_sdk_id_capture_lets_scan)
        )
    }

}

/**
 * Unlike the standard layout, the image box here has no weight. It keeps its wrapped height, and
 * the three weight-1 spacers split the leftover height evenly.
 */
@Composable
private fun ColumnScope.CaptureDigitalIdTutorialContent(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
) {
    Spacer(modifier = Modifier.weight(1f))

    Text(
        text = stringResource(R.string.onboard_sdk_id_capture_intro_title_digital_id),
        textAlign = TextAlign.Center,
        style = IncodeTheme.typography.h2
    )

    Text(
        text = stringResource(R.string.onboard_sdk_id_capture_intro_subtitle_digital_id),
        modifier = Modifier.padding(start = 4.dp * 4, top = 4.dp, end = 4.dp * 4),
        textAlign = TextAlign.Center,
        style = IncodeTheme.typography.h5Secondary
    )

    Spacer(modifier = Modifier.weight(1f))
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // A null contentDescription makes the image decorative for accessibility. The vertical
        // padding is 4.dp * 15 = 60 dp above and below.
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_id_capture_tutorial_digital_id),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 4.dp * 15, bottom = 4.dp * 15)
                .align(Alignment.Center),
            contentScale = ContentScale.FillWidth
        )
    }

    Spacer(modifier = Modifier.weight(1f))

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This fixed 38 dp gap matches the top padding of the button in the standard layout.
        Spacer(modifier = Modifier.height(38.dp))

        // The label asks for a PDF upload, but the click sends the same ContinueFromTutorial event
        // as the standard button.
        ActionButton(
            onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromTutorial) },
            modifier = Modifier.padding(bottom = 16.dp)
                .semantics(mergeDescendants = true) {},
            text = stringResource(R.string.onboard_sdk_id_capture_upload_pdf)
        )
    }
}

/**
 * Renders the standard ID layout at the device's default size.
 */
@Composable
@Preview(apiLevel = 30, showBackground = true, device = Devices.PIXEL_6)
private fun PreviewCaptureIntroScreen() {
    CaptureTutorialScreen(
        onEvent = {},
        type = IdScan.IdType.ID,
        showBackButton = true,
        onBackClick = {}
    )
}

/**
 * Renders the digital-ID layout, which uses the static image instead of the animation.
 */
@Composable
@Preview(apiLevel = 30, showBackground = true, device = Devices.PIXEL_6)
private fun PreviewCaptureIntroScreenDigitalId() {
    CaptureTutorialScreen(
        onEvent = {},
        type = IdScan.IdType.DIGITAL_ID,
        showBackButton = true,
        onBackClick = {}
    )
}

/**
 * Renders the standard layout at 360 x 500 dp, where the weighted spacers and animation box have
 * the least room.
 */
@Composable
@Preview(apiLevel = 30, showBackground = true, device = Devices.PIXEL_6, heightDp = 500, widthDp = 360)
private fun PreviewCaptureIntroScreenH500() {
    CaptureTutorialScreen(
        onEvent = {},
        type = IdScan.IdType.ID,
        showBackButton = true,
        onBackClick = {}
    )
}

/**
 * Renders the standard layout at 360 x 650 dp, a height between the short preview and the full
 * device.
 */
@Composable
@Preview(apiLevel = 30, showBackground = true, device = Devices.PIXEL_6, heightDp = 650, widthDp = 360)
private fun PreviewCaptureIntroScreenH650() {
    CaptureTutorialScreen(
        onEvent = {},
        type = IdScan.IdType.ID,
        showBackButton = true,
        onBackClick = {}
    )
}
