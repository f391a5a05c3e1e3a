/*
 * Copies each frame of an animateTo animation straight into a TopAppBarState's height offset, so
 * the app bar follows it frame by frame.
 */
package co.fentetia.m3.theme.elements.toolbar

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.TopAppBarState

public class AnimateToCallback(
  private val animatable: TopAppBarState
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {

  public override fun invoke(`$this$animateTo`: AnimationScope<Float, AnimationVector1D>) {
    animatable.heightOffset = `$this$animateTo`.value;
  }
}
