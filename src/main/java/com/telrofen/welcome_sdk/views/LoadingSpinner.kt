/*
 * Shows a loading graphic with optional title and subtitle text beneath it. showAnimatedMessage
 * places everything in a centered, padded column inside ModuleSection and hands the graphic to
 * showRawLottie. showRawLottie looks up a raw resource by name and plays it as a Lottie animation
 * sized to its own bounds. If the name is null or unresolved, or the composition has not loaded
 * yet, it falls back to drawSpinnerContent, a canvas-drawn arc rotating over a circular track.
 */
package com.telrofen.welcome_sdk.views

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.common.pxToDp
import androidx.compose.material3.Text

object LoadingSpinner {

    /**
     * Each text line is shown only when its resource id is non-null, so with neither id only the
     * graphic appears. The title sits 16dp below the graphic and the subtitle 12dp below that.
     */
    @Composable
    fun showAnimatedMessage(
        titleRes: Int? = null,
        subtitleRes: Int? = null,
        lottieName: String = "onboard_sdk_lottie_processing_animation"
    ) {
        ModuleSection {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                showRawLottie(rawName = lottieName)
                titleRes?.let {
                    Text(
                        text = stringResource(it),
                        modifier = Modifier.padding(top = 16.dp),
                        color = IncodeTheme.colorScheme.spinnerTextTitle,
                        style = IncodeTheme.typography.h2,
                        textAlign = TextAlign.Center
                    )
                }
                subtitleRes?.let {
                    Text(
                        text = stringResource(it),
                        modifier = Modifier.padding(top = 12.dp),
                        color = IncodeTheme.colorScheme.spinnerTextSubtitle,
                        style = IncodeTheme.typography.h5Secondary,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * When rawName is null, getIdentifier is skipped and resId stays null, which leads straight to
     * the drawn spinner.
     */
    @Composable
    fun showRawLottie(modifier: Modifier = Modifier, rawName: String? =  null) {
        val context = LocalContext.current
        // Resolves the raw resource by name; 0 means it does not exist
        val resId = rawName?.let {
            val id = context.resources.getIdentifier(
                it,
                "raw",
                context.packageName
            )
            if (id != 0) id else null
        }
        // RawRes(0) is requested when the name did not resolve. The resId null check below keeps
        // that composition from ever being displayed.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(resId ?: 0)
        )

        // composition is null while loading, so the drawn spinner shows first and is replaced by
        // the Lottie animation once parsing finishes.
        if (resId != null && composition != null) {

            val bounds = composition?.bounds

            // The bounds are in pixels and are converted with pxToDp. The 50.dp fallback matches
            // the size of the drawn spinner's box.
            val width = bounds?.width()?.pxToDp() ?: 50.dp
            val height = bounds?.height()?.pxToDp() ?: 50.dp

            LottieAnimation(
                composition = composition,
                modifier = modifier.size(width, height)
            )
        } else {
            drawSpinnerContent(modifier)
        }
    }

    @Composable
    private fun drawSpinnerContent(modifier: Modifier = Modifier) {
        val infiniteTransition = rememberInfiniteTransition(
            label = "progress",
        )

        // Rises linearly from 0 to 360 over 2250ms after a 2ms delay, then restarts at 0. That
        // gives one full clockwise turn of the arc per cycle.
        val startAngle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 2250,
                    delayMillis = 2,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "startAngle",
        )
        // The secondary colour paints the full track and the primary colour paints the moving arc.
        val baseColor = IncodeTheme.colorScheme.spinnerSurfaceSecondary
        val color = IncodeTheme.colorScheme.spinnerSurfacePrimary

        Box(
            modifier = modifier.size(50.dp),
            contentAlignment = Alignment.Center
        ) {
            Canvas(Modifier.fillMaxSize()) {
                // Insetting by half the stroke keeps the whole stroke inside the canvas. In the
                // 50dp box the radius is 25dp, so the track is drawn at 21dp and its 8dp stroke
                // spans 17dp to 25dp.
                val stroke = 8.dp.toPx()
                val inset = stroke / 2f
                val radius = size.minDimension / 2f
                val center = Offset(size.width / 2, size.height / 2)

                // The arc drawn next uses the same inset rectangle, so it lies exactly on this
                // track. Its -90 offset moves the start from 3 o'clock to 12 o'clock, and it
                // sweeps a quarter turn.
                drawCircle(
                    color = baseColor,
                    radius = radius - inset,
                    center = center,
                    style = Stroke(width = stroke)
                )

                // rotating arc drawn over the circular track
                drawArc(
                    color = color,
                    startAngle = -90f + startAngle,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(inset, inset),
                    size = Size(size.width - stroke, size.height - stroke),
                    style = Stroke(width = stroke, cap = StrokeCap.Round)
                )
            }
        }
    }
}
