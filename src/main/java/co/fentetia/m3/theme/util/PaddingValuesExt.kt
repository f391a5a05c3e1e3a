/*
 * Removes the bottom padding when the device is in landscape and keeps start, top and end. In any
 * other orientation it returns the receiver.
 */
package co.fentetia.m3.theme.util

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/**
 * In landscape, drops the bottom padding; otherwise returns these padding values unchanged.
 */
@Composable
fun PaddingValues.adjustForLandscape(): PaddingValues {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    return if (isLandscape) {
        // Start and end are resolved for the current layout direction and passed back as start and
        // end, so right-to-left layouts keep their sides.
        val layoutDirection = LocalLayoutDirection.current
        PaddingValues(
            start = calculateStartPadding(layoutDirection),
            top = calculateTopPadding(),
            end = calculateEndPadding(layoutDirection),
            bottom = 0.dp
        )
    } else {
        // The same instance is returned, not a copy.
        this
    }
}
