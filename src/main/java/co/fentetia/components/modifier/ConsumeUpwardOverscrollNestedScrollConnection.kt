package co.fentetia.components.modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * NestedScrollConnection that consumes the upward (negative y) scroll and fling
 * left over after the child has scrolled, so it is not passed on.
 */
internal object ConsumeUpwardOverscrollNestedScrollConnection : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when {
        // Only the upward part of a user drag is taken. For example, available (5, -12) returns
        // (0, -12), and the horizontal 5 passes on.
        source == NestedScrollSource.UserInput && available.y < 0f -> Offset(0f, available.y)
        else -> Offset.Zero
    }
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return when {
            // Leftover upward fling velocity is always consumed, whatever started it. Horizontal
            // velocity is never taken.
            available.y < 0f -> Velocity(0f, available.y)
            else -> Velocity.Zero
        }
    }
    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
}
