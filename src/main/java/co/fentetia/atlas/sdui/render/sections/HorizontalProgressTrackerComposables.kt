/*
 * Builds a fixed five-step horizontal progress tracker inside a Material 3 Card, so the tracker
 * section can be shown with known data. The single value below holds the whole composition. It
 * builds a HorizontalProgressTracker from a hard-coded item list and calls Render on it right
 * away. No state is kept, so every recomposition rebuilds the same list.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundData
import co.fentetia.atlas.sdui.domain.layoutprops.InternalShape
import co.fentetia.atlas.sdui.domain.models.HorizontalProgressTrackerItem

/**
 * A no-argument composable lambda stored as a val, so callers invoke it like a function with no
 * parameters. Being internal, it is visible only inside this module.
 */
internal val horizontalProgressTrackerCard: @Composable () -> Unit = {
    Card {
        // The first item has no description, and only the second sets width (8). The last item
        // leaves out progressImage, so these fields take whatever defaults
        // HorizontalProgressTrackerItem declares. Each color string goes through solidBackground()
        // before it is stored. initialIndex, background and the two trailing positional values are
        // passed straight through. Render gets a bare Modifier and an empty trailing lambda, so
        // that callback does nothing here.
        HorizontalProgressTracker(
            id = 1,
            tracker = listOf(
                HorizontalProgressTrackerItem(
                    badgeImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/avatar_icon_completed.png",
                    progressColor = "#D2F2F4".solidBackground(),
                    progressImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/" +
                            "progress_bar_completed.png"
                ),
                HorizontalProgressTrackerItem(
                    badgeImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/avatar_icon_star.png",
                    description = "$25",
                    progressColor = "#FFFFFF".solidBackground(),
                    progressImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/avatar_icon_completed.png",
                    width = 8
                ),
                HorizontalProgressTrackerItem(
                    badgeImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/avatar_icon_lock.png",
                    description = "$25",
                    progressColor = "#D8D4C3".solidBackground(),
                    progressImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/" +
                            "avatar_icon_completed.png"
                ),
                HorizontalProgressTrackerItem(
                    badgeImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/avatar_icon_lock.png",
                    description = "$25",
                    progressColor = "#D8D4C3".solidBackground(),
                    progressImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/" +
                            "avatar_icon_completed.png"
                ),
                HorizontalProgressTrackerItem(
                    badgeImage =
                        "https://assets.lender.example/android/global/sdui/330/img/credit_chart/avatar_icon_lock.png",
                    description = "$50",
                    progressColor = "#D8D4C3".solidBackground()
                )
            ),
            initialIndex = 1,
            background = BackgroundData(
                shape = InternalShape.Rectangle
            ),
            null,
            "HorizontalProgressTracker"
        ).Render(Modifier) {}
    }
}
