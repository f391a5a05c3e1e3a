/*
 * Builds a brush for shimmer placeholders: a five-stop gradient whose end point slides along the
 * diagonal, driven by an infinite transition that stays alive while the caller stays in
 * composition.
 */
package co.fentetia.components.animation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun createShimmerBrush(color: Color): Brush {
    // Alpha rises to full at the middle stop and falls back the same way, giving one bright band
    // between dimmer edges.
    val shimmerColors = listOf(
        color.copy(alpha = 0.3f),
        color.copy(alpha = 0.5f),
        color.copy(alpha = 1.0f),
        color.copy(alpha = 0.5f),
        color.copy(alpha = 0.3f),
    )
    val transition = rememberInfiniteTransition(label = "ShimmerInfiniteTransition")
    // Goes from 0 to 2000 over 800 ms, then back again, because Reverse replays the tween
    // backwards instead of jumping to 0.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 2_000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
                easing = FastOutSlowInEasing,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "ShimmerAnimationFloat",
    )
    // Reading translateAnim.value here rebuilds the brush on every frame, and the gradient
    // stretches from the origin to (v, v), up to (2000, 2000) px.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = translateAnim.value, y = translateAnim.value),
    )
}
