/*
 * Draws one square day cell of a calendar grid. The main composable first picks a fill and a text
 * color from the selected, today and valid flags. It then shows one of three contents: a shimmer
 * placeholder while loading, a ring with the day number and a "today" label for the current
 * in-month date, or just the number for other in-month days. Days outside the month show no
 * content and can't be clicked. An orange dot can mark in-month days that are neither loading nor
 * selected.
 */
package co.fentetia.components.calendar2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import java.time.LocalDate
import mx.com.tala.R

@Composable
fun TalaCalendarV2DayCell(
    date: LocalDate,
    isInMonth: Boolean,
    isValid: Boolean,
    isSelected: Boolean,
    onClick: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    hasDot: Boolean = false,
) {
    // Remembered without keys, so the cell keeps comparing against the date read when it entered
    // composition, even across midnight.
    val today = remember { LocalDate.now() }
    val isToday = date == today

    // Shape for the cell
    val shape = RoundedCornerShape(Dimensions.Radius.buttonRound)

    // Background color logic
    val backgroundColor = when {
        // Only selection gets a fill; today, valid, invalid and out-of-month cells all stay
        // transparent.
        isSelected         -> TalaTheme.palette.brand.highlight
        else               -> Color.Transparent
    }

    // Text color logic
    val textColor: TalaTextColor = when {
        // Branch order sets priority: a selected today gets TextOnButton, and today gets Secondary
        // even when not valid. Only unselected, non-today, invalid days fall to HelperLight.
        isSelected         -> TalaTextColor.TextOnButton
        isToday            -> TalaTextColor.Secondary
        isValid            -> TalaTextColor.Primary
        else               -> TalaTextColor.HelperLight
    }

    // Modifier chain for background & click
    val cellModifier = modifier
        .aspectRatio(1f)
        .padding(all = Dimensions.Spacers.cellInset)
        .background(
            color = backgroundColor,
            shape = shape
        )
        .clickable(
            enabled = isInMonth && !isLoading,
            onClick = { onClick(date) }
        )

    // cellModifier pads before the background and clickable, so both the fill and the touch area
    // are inset by cellInset. The click depends only on isInMonth and isLoading, not on isValid.
    Box(
        modifier = cellModifier,
        contentAlignment = Alignment.Center
    ) {
        // The first matching branch wins, so loading hides the number even for today. Out-of-month
        // days match no branch.
        when {
            isLoading -> {
                LoadingCell(shape = shape)
            }

            isInMonth && isToday -> {
                // The ring is emitted first so the number and label paint over it.
                RingImage()
                TodayCell(date, textColor)
            }

            isInMonth -> {
                DayText(date = date, textColor = textColor)
            }
        }

        // Aligned to the bottom of the outer Box and drawn after the content, so it sits on top of
        // it.
        if (hasDot && !isLoading && isInMonth && !isSelected) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = Dimensions.Spacers.labelOffset)
                    .size(Dimensions.ElementSize.DotIndicator.size)
                    .background(
                        color = Palette.Orange.main,
                        shape = CircleShape
                    )
            )
        }
    }
}

@Composable
fun TodayCell(
    date: LocalDate,
    textColor: TalaTextColor,
) {
    Box(contentAlignment = Alignment.Center){
        // The Box overlays both texts at the center. Their different top paddings (labelOffset and
        // 10.dp) shift them down by different amounts, so they don't stack as a column.
        DayText(date = date, textColor = textColor, modifier = Modifier.padding(top = Dimensions.Spacers.labelOffset))
        TodayText(textColor = textColor)
    }
}

@Composable
fun TodayText(textColor: TalaTextColor) {
    // Takes only the font family from body2; size and weight are fixed here.
    Text(
        text = stringResource(R.string.calendar_today),
        modifier = Modifier.padding(top = 10.dp),
        color = textColor.color,
        fontSize = 8.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = TalaTheme.typography.body2.fontFamily,
        textAlign = TextAlign.Center
           )
}

@Composable
fun RingImage() {
    val ring = painterResource(R.drawable.ic_today_ring)
    // Fit keeps the ring's aspect ratio inside the square cell.
    Image(
        painter = ring,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun DayText(
    date: LocalDate,
    textColor: TalaTextColor,
    modifier: Modifier = Modifier
) {
    TalaText.SubtitleText(
        text = date.dayOfMonth.toString(),
        modifier = modifier,
        color = textColor,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun LoadingCell(shape: RoundedCornerShape) {
    val baseColor = Palette.Bone.main
    val infiniteTransition = rememberInfiniteTransition("ShimmerInfiniteTransition")
    
    // Moves linearly from 0 to 2000 px in 800 ms, then back, and repeats.
    val offset = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 2000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ShimmerAnimationFloat"
    )
    
    // Keyed on baseColor, so the five stops are rebuilt only if that color changes. Both outer
    // stops share alpha 0.3, and the opaque stop is in the middle.
    val gradientColors = remember(baseColor) {
        listOf(
            baseColor.copy(alpha = 0.3f),
            baseColor.copy(alpha = 0.5f),
            baseColor.copy(alpha = 1f),
            baseColor.copy(alpha = 0.5f),
            baseColor.copy(alpha = 0.3f)
        )
    }
    
    // clip comes before drawBehind, so the shimmer keeps the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(shape)
            .background(
                color = Color.Transparent,
                shape = RectangleShape
            )
            // Shimmer gradient moving with the animated offset
            .drawBehind {
                // For a 100 px cell at offset 50, the gradient runs from (-50, 0) to (50, 100), so
                // the opaque middle crosses the cell. From offset 300 on, every point lies before
                // the start, and the default clamp paints the whole cell with the 0.3-alpha end
                // color. The band is therefore visible for only a small part of each sweep.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = gradientColors,
                        start = Offset(offset.value - size.width, 0f),
                        end = Offset(offset.value, size.height)
                    )
                )
            }
    )
}
