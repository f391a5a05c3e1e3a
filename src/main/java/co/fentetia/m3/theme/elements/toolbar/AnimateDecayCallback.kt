/*
 * Applies each frame of a decay animation to a TopAppBarState's height offset as the change since
 * the last frame, tracked in previousValue, and stores the frame's velocity in offset.
 */
package co.fentetia.m3.theme.elements.toolbar

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.TopAppBarState
import kotlin.jvm.internal.Ref
import kotlin.math.abs

public class AnimateDecayCallback(
  private val previousValue: Ref.FloatRef,
  private val animatable: TopAppBarState,
  private val offset: Ref.FloatRef
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {

  public override fun invoke(`$this$animateDecay`: AnimationScope<Float, AnimationVector1D>) {
    val delta : Float = `$this$animateDecay`.value - previousValue.element;
    val prevOffset : Float = animatable.heightOffset;
    animatable.heightOffset = prevOffset + delta;
    // Example: a delta of -10 from -50 with a limit of -56 stops the offset at -56, so consumed is
    // 6 and the gap cancels the animation.
    val consumed : Float = abs(prevOffset - animatable.heightOffset);
    previousValue.element = `$this$animateDecay`.value;
    offset.element = `$this$animateDecay`.velocity;
    // Stop once the app bar can no longer absorb the decay.
    if (abs(delta - consumed) > 0.5f) `$this$animateDecay`.cancelAnimation()
  }
}
