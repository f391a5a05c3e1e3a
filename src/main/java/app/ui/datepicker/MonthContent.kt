/*
 * Acts as a composable function object with two modes, fixed by the constructor used and stored as
 * kind. Kind 0 provides LocalContentValue, taken from ContentData's weighted or default value, and
 * renders the wrapped lambda through WeightedColumnLambda. Kind 1 draws a month as a Column of
 * week Rows, with one clipped Box of equal width per day. The weighted flag picks between
 * stretching to fill the height and wrapping content height.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth

internal class MonthContent private constructor(
    private val kind: Int,
    private val weighted: Boolean,
    private val data: Any,
    private val content: Any,
) : Function2<Composer, Int, Unit> {

    /**
     * Pairs kind 0 with ContentData and a ComposableLambda; invoke depends on this pairing for its
     * casts.
     */
    constructor(data: ContentData, weighted: Boolean, content: ComposableLambda) : this(
        kind = 0,
        weighted = weighted,
        data = data,
        content = content
    )

    /**
     * Pairs kind 1 with a CalendarMonth and a per-day composable.
     */
    constructor(weighted: Boolean, month: CalendarMonth, dayContent: @Composable BoxScope.(CalendarDay) -> Unit) : this(
        kind = 1,
        weighted = weighted,
        data = month,
        content = dayContent
    )

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        val weighted = weighted
        // Kind selects which casts apply. Any other value than 0 takes the month-grid branch.
        if (kind == 0) {
            val data = data as ContentData

            @Suppress("UNCHECKED_CAST")
            CompositionLocalProvider(
                LocalContentValue provides if (weighted) {
                    data.weightedValue
                } else {
                    data.defaultValue
                },
                content = rememberComposableLambda(
                    -893579015,
                    true,
                    WeightedColumnLambda(content as ComposableLambda, 2)
                ) as @Composable () -> Unit,
            )
        } else {
            val data = data as CalendarMonth
            @Suppress("UNCHECKED_CAST")
            val dayContent = content as @Composable BoxScope.(CalendarDay) -> Unit
            // When weighted, the column fills the height and each week row takes an equal share
            // through weight(1f). Otherwise rows wrap their content height.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .then(if (weighted) Modifier.fillMaxHeight() else Modifier.wrapContentHeight()),
            ) {
                data.weekDays.forEach { week ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .then(if (weighted) Modifier.weight(1f) else Modifier.wrapContentHeight()),
                    ) {
                        week.forEach { day ->
                            Box(Modifier.weight(1f).clipToBounds()) {
                                dayContent(day)
                            }
                        }
                    }
                }
            }
        }
    }
}
