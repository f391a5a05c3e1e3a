/*
 * Shows a live countdown to an expiration time in two layouts: a compact green pill with a clock
 * icon and one line of text, and a full-width teal block with two labeled numbers split by a
 * colon. Both layouts take the same path. rememberCountdownDisplayMillis holds a remaining-time
 * state that a launched effect rewrites each second, and computeSegments turns that number into
 * two values and the string resources for their units. The composables then resolve those labels
 * and pad the values to two digits, and each state write recomposes them.
 */
package co.fentetia.m3.theme.elements.countdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import co.fentetia.m3.theme.Dimensions.Radius
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Green
import co.fentetia.m3.theme.Palette.Teal
import co.fentetia.m3.theme.Palette.Text
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.stringResource

import resources.CountdownStrings

public object TalaCountdown {
    @Composable
    public fun countdownWithIcon(
        expirationTimeMillis: Long,
        displayText: ResourceDisplayText,
        modifier: Modifier,
        onCountdownFinish: () -> Unit = {},
    ) {
        // Each write to the returned state recomposes this function, so the segments and text are
        // rebuilt about once a second.
        val displayMillis = rememberCountdownDisplayMillis(expirationTimeMillis, onCountdownFinish)
        val segments = computeSegments(displayMillis)
        // The format resource gets four arguments in order: the first value, its label, the second
        // value, its label. For example, 90061000 ms gives "01", the days label, "01" and the
        // hours label.
        val fullText =
            stringResource(
                CountdownStrings.countdownFormat.value,
                segments.firstValue.toString().padStart(2, '0'), stringResource(segments.firstLabelRes),
                segments.secondValue.toString().padStart(2, '0'), stringResource(segments.secondLabelRes),
            )
        // The clip is applied before the background so the green fill follows the rounded corners,
        // and the padding is then inside the fill.
        Row(
            modifier
                .clip(RoundedCornerShape(Radius.medium))
                .background(Green.light)
                .padding(horizontal = Spacers.medium, vertical = Spacers.small),
            horizontalArrangement = Arrangement.spacedBy(Spacers.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TalaIcons.Icon(
                resource = TalaIconResource.Clock,
                size =
                    TalaIconSize.Small,
                color = Text.primary,
            )
            // The prefix and the time share one line, so on a narrow width the end is cut off with
            // an ellipsis.
            TalaText.TitleText(
                text = "${displayText.getText()} $fullText",
                color = TalaTextColor.Primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * Separator placed between the two labeledValue columns in countdownSegments.
     */
    @Composable
    public fun colon() {
        TalaText.HeadlineText(
            text = ":",
            modifier = Modifier.padding(horizontal = Spacers.small),
            color = TalaTextColor.White,
        )
    }

    /**
     * Draws the value as at least two digits, with its label below it, both in white.
     */
    @Composable
    public fun labeledValue(
        value: Long,
        label: String,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaText.HeadlineText(
                text = value.toString().padStart(2, '0'),
                color = TalaTextColor.White,
            )
            TalaText.TitleText(
                text = label,
                color = TalaTextColor.White,
            )
        }
    }

    @Composable
    public fun countdownSegments(
        expirationTimeMillis: Long,
        displayText: ResourceDisplayText,
        modifier: Modifier = Modifier,
        onCountdownFinish: () -> Unit = {},
    ) {
        val displayMillis = rememberCountdownDisplayMillis(expirationTimeMillis, onCountdownFinish)
        val segments = computeSegments(displayMillis)
        // The block fills the full width regardless of the modifier the caller passes in.
        Column(
            modifier.fillMaxWidth(1f).background(Teal.dark).padding(Spacers.large),
            verticalArrangement = Arrangement.spacedBy(Spacers.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaText.Text(
                text = displayText.getText(),
                color = TalaTextColor.White,
                textAlign = TextAlign.Center,
            )
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Labels are resolved here because stringResource is composable, while
                // computeSegments returns only resource references.
                labeledValue(segments.firstValue, stringResource(segments.firstLabelRes))
                colon()
                labeledValue(segments.secondValue, stringResource(segments.secondLabelRes))
            }
        }
    }
}

// Splits the remaining time into its two largest units: days/hours, hours/minutes or minutes/seconds.
public fun computeSegments(displayMillis: Long): CountdownSegments {
    // The thresholds are inclusive, so exactly 3600000 ms gives 1 hour and 0 minutes. Smaller
    // units are dropped: 3725000 ms gives 1 and 2, and the 5 seconds are not shown.
    val (v1, v2, format) =
        when {
            displayMillis >= 86400000L -> {
                CountdownValues(
                    firstValue = displayMillis / 86400000L,
                    secondValue = (displayMillis % 86400000L) / 3600000L,
                    format = CountdownFormat.DAYS_HOURS,
                )
            }

            displayMillis >= 3600000L -> {
                CountdownValues(
                    firstValue = displayMillis / 3600000L,
                    secondValue = (displayMillis % 3600000L) / 60000L,
                    format = CountdownFormat.HOURS_MINUTES,
                )
            }

            else -> {
                // Integer division truncates, so 59999 ms gives 0 minutes and 59 seconds, and
                // anything under 1000 ms shows 00:00.
                CountdownValues(
                    firstValue = displayMillis / 60000L,
                    secondValue = (displayMillis % 60000L) / 1000L,
                    format = CountdownFormat.MINUTES_SECONDS,
                )
            }
        }

    // The format only picks the label pair, whose order matches v1 and v2.
    val (label1, label2) =
        when (format) {
            CountdownFormat.DAYS_HOURS -> {
                Pair(CountdownStrings.days.value, CountdownStrings.hours.value)
            }

            CountdownFormat.HOURS_MINUTES -> {
                Pair(CountdownStrings.hours.value, CountdownStrings.minutes.value)
            }

            CountdownFormat.MINUTES_SECONDS -> {
                Pair(CountdownStrings.minutes.value, CountdownStrings.seconds.value)
            }
        }
    return CountdownSegments(v1, v2, label1, label2)
}

// Remaining time until the expiration, refreshed once a second; the latest callback runs when it reaches zero.
@Composable
public fun rememberCountdownDisplayMillis(
    expirationTimeMillis: Long,
    onCountdownFinish: () -> Unit,
): Long {
    // Keyed on the expiration, so a new target resets the state. The first value can be negative
    // if the time has already passed.
    var remainingMillis by
        remember(expirationTimeMillis) {
            mutableLongStateOf(expirationTimeMillis - System.currentTimeMillis())
        }
    // The effect calls the newest callback through this state, so a new lambda from the caller
    // does not restart the loop.
    val currentOnCountdownFinished by rememberUpdatedState(onCountdownFinish)

    // A change of expiration cancels the running loop and starts a new one for the new target.
    LaunchedEffect(expirationTimeMillis) {
        // If the time has already expired when the effect starts, the loop is skipped and the
        // callback runs at once.
        while (remainingMillis > 0) {
            delay(1000L)
            // The remaining time is recomputed from the clock instead of subtracting 1000, so
            // delays in the delay calls do not add up over time.
            remainingMillis = expirationTimeMillis - System.currentTimeMillis()
        }
        // Runs once for each launch of the effect, so once per expiration value that the countdown
        // reaches.
        currentOnCountdownFinished()
    }
    // Negative leftovers from the last tick are shown as zero, which computeSegments renders as 00
    // and 00.
    return remainingMillis.coerceAtLeast(0)
}
