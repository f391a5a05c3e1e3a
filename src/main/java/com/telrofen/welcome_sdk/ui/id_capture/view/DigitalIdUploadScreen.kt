package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeColorScheme
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.LocalColorScheme
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ScreenScaffold

/**
 * Screen that displays an uploaded PDF (Digital ID) with a laser scan overlay
 * during analysis.
 *
 * @param uri URI of the PDF file to upload and preview.
 * @param progress Processing progress in 0f..1f for the analyzing indicator.
 */
@Composable
internal fun DigitalIdUploadScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
    uri: Uri?,
    progress: Float = 0f,
) {
    val context = LocalContext.current
    // Holds the rendered first page of the PDF
    var pdfPageBitmap by remember {
        mutableStateOf<Bitmap?>(null)
    }
    LaunchedEffect(uri) {
        onEvent(InitIdCaptureUiEvent.StartPdfUpload(uri!!))
        pdfPageBitmap = renderPdfPageToBitmap(context, uri)
    }
    val titleString = stringResource(id = R.string.onboard_sdk_digital_id_upload_pane_title)
    ScreenScaffold(
        Modifier.background(IncodeTheme.colorScheme.surfaceNeutralLight),
        titleString,
        onBack,
    ) {
        val cardWidth = 164.dp
        val cardHeight = 240.dp

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.wrapContentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AnalyzingProgress(progress = progress)
                    Spacer(modifier = Modifier.height(40.dp))
                    Box(
                        modifier = Modifier.wrapContentSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        val colorScheme: IncodeColorScheme = LocalColorScheme.current
                        PdfPreviewWithFallback(
                            uri = uri,
                            modifier = Modifier
                                .size(cardWidth, cardHeight)
                                .clip(RoundedCornerShape(8.dp))
                                .border(4.dp, colorScheme.borderStatusPositiveStatic, RoundedCornerShape(8.dp)),
                        )

                        AnimateLaserOverDigitalId(
                            modifier = Modifier.align(Alignment.Center),
                        )
                    }
                    Spacer(modifier = Modifier.height(40.dp))
                }
            }
        }
    }
}

@Composable
private fun AnimateLaserOverDigitalId(
    modifier: Modifier = Modifier,
    cardWidth: Dp = 164.dp,
    cardHeight: Dp = 240.dp,
    laserOverflow: Float = 1.33f,
) {

    val laserComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.onboard_sdk_id_capture_laser_id_vertical)
    )
    val laserProgress by animateLottieCompositionAsState(
        laserComposition,
        iterations = LottieConstants.IterateForever,
    )

    val laserScale = remember { mutableFloatStateOf(1f) }
    LottieAnimation(
        composition = laserComposition,
        progress = { laserProgress },
        modifier = modifier
            .size(cardWidth * laserOverflow, cardHeight * laserOverflow)
            .onGloballyPositioned { coordinates ->
                // Scale the animation so its width matches the laid-out width
                val width = coordinates.size.width.toFloat()
                val compositionWidth = laserComposition?.bounds?.width()?.toFloat() ?: width
                if (compositionWidth > 0f) {
                    laserScale.floatValue = width / compositionWidth
                }
            },
        alignment = Alignment.Center,
        contentScale = FixedScale(laserScale.floatValue),
    )
}

/**
 * Analyzing indicator shown while the PDF is being checked.
 */
@Composable
private fun AnalyzingProgress(
    progress: Float,
) {
    var targetProgress by remember { mutableFloatStateOf(0f) }
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = spring(dampingRatio = 1f, stiffness = 50f),
        label = ""
    )
    LaunchedEffect(progress) {
        targetProgress = progress
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LinearProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier
                .width(144.dp)
                .height(8.dp)
                .semantics { androidx.compose.ui.semantics.c_2.d(this) },
            color = IncodeTheme.colorScheme.surfaceStatusPositive,
            trackColor = IncodeTheme.colorScheme.surfaceSecondary100,
            strokeCap = StrokeCap.Round,
            gapSize = (-8).dp,
            drawStopIndicator = {},
        )
        Text(
            text = stringResource(id = R.string.onboard_sdk_id_capture_analyzing),
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.h2,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDigitalIdUploadScreen() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
        DigitalIdUploadScreen(
            onEvent = {},
            onBack = {},
            uri = null,
            progress = 0f,
        )
    }
}
