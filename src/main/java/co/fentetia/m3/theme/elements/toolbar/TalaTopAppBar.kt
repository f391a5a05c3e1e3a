package co.fentetia.m3.theme.elements.toolbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Velocity
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Top app bars built on [androidx.compose.material3.TopAppBar].
 *
 * [TopAppBar] displays a standard top app bar with a title, a navigation icon and a list of
 * actions. [FlexibleTopBar] displays a container whose content can be dragged out of the screen
 * and back into it.
 */

public object TalaTopAppBar {
  /**
   * Settles the app bar after a drag: continues any remaining fling velocity with
   * [decayAnimationSpec] and then snaps [state]'s height offset to fully expanded or fully
   * collapsed with [snapAnimationSpec].
   */
  @OptIn(ExperimentalMaterial3Api::class)
  private suspend fun settleAppBar(
    state: TopAppBarState,
    velocity: Float,
    decayAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
  ): Velocity {
    // Check if the app bar is completely collapsed/expanded. If so, no need to settle the app bar,
    // and just return Zero Velocity.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
      return Velocity.Zero
    }
    var remainingVelocity = velocity
    // Animate the remaining fling velocity to continue expanding or collapsing the app bar.
    if (decayAnimationSpec != null && abs(remainingVelocity) > 1f) {
      var lastValue = 0f
      AnimationState(
        initialValue = 0f,
        initialVelocity = remainingVelocity,
      ).animateDecay(decayAnimationSpec) {
        // The decay runs from 0, so each frame applies only the change since the previous frame to
        // the current offset.
        val delta = value - lastValue
        val initialHeightOffset = state.heightOffset
        state.heightOffset = initialHeightOffset + delta
        lastValue = value
        // Keep the animation's live velocity so the returned Velocity reports what was left when
        // the decay ended.
        remainingVelocity = this.velocity
      }
    }
    // Snap if animation specs were provided.
    if (snapAnimationSpec != null) {
      // Snapping only happens while the bar is partly collapsed, with the offset strictly between
      // the limit and zero. An offset of exactly 0 or exactly the limit is left as is.
      when (state.heightOffset < 0){
          true -> {
              val offsetLimit = state.heightOffsetLimit
              when (state.heightOffset > offsetLimit){
                  true -> {
                      AnimationState(initialValue = state.heightOffset).animateTo(
                          targetValue = when {
                              // Less than half collapsed snaps back open, otherwise fully closed.
                              // For example, an offset of -80 against a limit of -200 is 40%
                              // collapsed, so it animates to 0.
                              state.collapsedFraction < 0.5f -> 0f
                              else -> offsetLimit
                          },
                          animationSpec = snapAnimationSpec,
                      ) { state.heightOffset = value }

                  }
                  false -> {}
              }

          }
          false -> {}

      }
    }
    // If no decay ran, this is the incoming drag velocity unchanged.
    return Velocity(0f, remainingVelocity)
  }

  /**
   * Displays a [Top App bar][androidx.compose.material3.TopAppBar]
   *
   * @param title title text for the top bar; null leaves the title slot empty
   * @param modifier the [Modifier] for customising the top bar
   * @param colors colors of the top bar and its content
   * @param navigationIcon navigation icon shown at the start of the top bar; null shows none
   * @param onNavigationClick called when the navigation icon is clicked; null leaves the icon inert
   * @param actions list of action buttons to be displayed at the end of the top bar
   * @param windowInsets window insets the top bar respects
   * @param containerColor container color override for the top bar; when null the container
   * color of [colors] is used
   * @param iconColor color of the navigation icon and the action buttons; when null the content
   * color of [colors] is used
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  public fun TopAppBar(
    title: String? = null,
    modifier: Modifier = Modifier,
    colors: TalaTopAppBarColor = TalaTopAppBarColor.Light,
    navigationIcon: TalaNavigationIcon? = TalaNavigationIcon.LeftArrow,
    onNavigationClick: (() -> Unit)? = {},
    actions: List<TalaTopAppBarAction> = emptyList(),
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    containerColor: Color? = null,
    iconColor: Color? = null,
  ) {
    // The override only sets the resting container color. The scrolled color still comes from
    // colors.
    val restingColor = containerColor ?: colors.containerColor
    val tint = iconColor ?: colors.contentColor

    androidx.compose.material3.TopAppBar(
      title = { if (title != null) TalaText.Header1Text(text = title, color = colors.contentTextColor) },
      modifier = modifier,
      navigationIcon = {
        if (navigationIcon != null) {
          IconButton(onClick = onNavigationClick ?: {}) {
            TalaIcons.Icon(navigationIcon.iconResource, TalaIconSize.Small, color = tint)
          }
        }
      },
      actions = TopAppBarActionsContent(actions = actions, color = tint),
      windowInsets = windowInsets,
      colors = TopAppBarColors(
        containerColor = restingColor,
        scrolledContainerColor = colors.containerColor,
        navigationIconContentColor = colors.contentColor,
        titleContentColor = colors.contentTextColor.color,
        actionIconContentColor = colors.contentColor,
      ),
    )
  }

  /**
   * Displays a flexible top bar.
   *
   * When [scrollBehavior] is set and not pinned, the user can drag the top bar to shrink it out of
   * the screen or expand it back into the screen. The height of [content] is used as the height
   * offset limit of the [scrollBehavior]'s state.
   *
   * @param modifier the [Modifier] for customising the top bar
   * @param scrollBehavior the scroll behavior of the flexible top bar
   * @param containerColor the color of the top bar's container
   * @param content the content of the flexible top bar
   */
  @ExperimentalMaterial3Api
  @Composable
  public fun FlexibleTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior?,
    containerColor: Color = TalaTheme.colors.surface.main,
    content: @Composable () -> Unit,
  ) {
    // Height offset limit measured from the content, written by the layout below.
    var heightOffsetLimit by remember { mutableFloatStateOf(0f) }
    // The measured limit is pushed into the scroll state from an effect rather than from inside
    // measurement. It reruns only when the measured limit changes.
    LaunchedEffect(heightOffsetLimit) {
      // Skip the write when the state already holds this limit.
      if (scrollBehavior?.state?.heightOffsetLimit != heightOffsetLimit) {
        scrollBehavior?.state?.heightOffsetLimit = heightOffsetLimit
      }
    }

    // A null or pinned behavior leaves the bar fixed in place with no drag handling.
    val appBarDragModifier = if (scrollBehavior != null && !scrollBehavior.isPinned) {
      // An upward drag gives a negative delta, which collapses the bar. A downward drag expands
      // it.
      Modifier.draggable(
        state = rememberDraggableState { delta ->
          scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffset + delta
        },
        orientation = Orientation.Vertical,
        onDragStopped = { velocity -> settleAppBar(scrollBehavior.state, velocity, scrollBehavior.flingAnimationSpec, scrollBehavior.snapAnimationSpec)  }
      )
    } else {
      Modifier
    }

    Surface(modifier = modifier.then(appBarDragModifier), color = containerColor) {
      // Only the first child is measured and placed, with its minimum width relaxed to 0. Any
      // further children are ignored.
      Layout(content = content) { measurables, constraints ->
        val placeable = measurables.firstOrNull()?.measure(constraints.copy(minWidth = 0))
        // The limit is the negative content height, so 120 px of content gives -120. Writing it
        // during measurement restarts the effect above.
        heightOffsetLimit = (placeable?.height?.toFloat() ?: 0f) * -1
        val scrollOffset = scrollBehavior?.state?.heightOffset ?: 0f
        // The bar shrinks by the offset and never goes below 0. For example, 120 px of content at
        // offset -50 gives a height of 70.
        val layoutHeight = ((placeable?.height?.toFloat() ?: 0f) + scrollOffset).roundToInt().coerceAtLeast(0)
        layout(constraints.maxWidth, layoutHeight) {
          // Content moves up by the offset, so at -50 its top 50 px sit above the bar's bounds.
          placeable?.placeRelative(0, scrollOffset.roundToInt())
        }
      }
    }
  }

}
