package animation;

import androidx.compose.animation.core.RepeatMode;

import java.util.ArrayList;

/**
 * Timing of an object animator.
 *
 * @param duration Length of the object animator.
 * @param startDelay Delay for starting the animation.
 * @param repeatCount Number of times the animation is repeated; -1 makes the total duration
 *     unbounded.
 * @param repeatMode Controls how the animation is repeated.
 * @param holders Holders of the animator.
 */
public final class ObjectAnimatorTiming extends Timing {
  private final int duration;
  private final int startDelay;
  private final int repeatCount;

  private final RepeatMode repeatMode;
  private final ArrayList holders;
  private final int totalDuration;

  /**
   * This is the total span, including delay and repeats, not the single-cycle duration field.
   */
  @Override
  public int getDuration() {
    return totalDuration;
  }

  public ObjectAnimatorTiming(
      int duration,
      int startDelay,
      int repeatCount,
      RepeatMode repeatMode,
      ArrayList holders) {
    this.duration = duration;
    this.startDelay = startDelay;
    this.repeatCount = repeatCount;
    this.repeatMode = repeatMode;
    this.holders = holders;
    // A repeatCount of -1 means unbounded. Otherwise delay plus every cycle: duration 200,
    // startDelay 50, repeatCount 2 gives 50 + 3·200 = 650.
    this.totalDuration =
        this.repeatCount == -1
            ? Integer.MAX_VALUE
            : (this.startDelay + (this.repeatCount + 1) * this.duration);
  }

  @Override
  public boolean equals(Object other) {
    // totalDuration is left out of equals and hashCode because it is derived from the compared
    // fields.
    if (this != other) {
      if (other instanceof ObjectAnimatorTiming) {
        ObjectAnimatorTiming o = (ObjectAnimatorTiming) other;
        return duration == o.duration
            && startDelay == o.startDelay
            && repeatCount == o.repeatCount
            && repeatMode == o.repeatMode
            && holders.equals(o.holders);
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int result = duration;
    result = 31 * result + startDelay;
    result = 31 * result + repeatCount;
    result = 31 * result + repeatMode.hashCode();
    // holders is folded in last, after repeatMode, with the same 31 multiplier.
    return holders.hashCode() + 31 * result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ObjectAnimator(duration=");
    sb.append(duration);
    sb.append(", startDelay=");
    sb.append(startDelay);
    sb.append(", repeatCount=");
    sb.append(repeatCount);
    sb.append(", repeatMode=");
    sb.append(repeatMode);
    sb.append(", holders=");
    // Appends the holders and then the closing ')', and returns the finished string.
    return AnimationHelpers.appendListAndChar(sb, holders, ')');
  }
}
