package animation;

import androidx.compose.animation.graphics.vector.Ordering;

/** Maps {@link Ordering} ordinals to the branches taken by {@link AnimatorSetTiming}. */
public abstract class OrderingMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Slots that are never set stay 0, and AnimatorSetTiming's switch throws on a 0.
    int[] mapping = new int[Ordering.values().length];
    // Each slot has its own try, so a missing enum constant does not stop class initialization.
    try {
      Ordering ordering = Ordering.Together;
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Ordering ordering = Ordering.Together;
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
