/*
 * Base type whose one method reports a duration, which set timings maximize or sum.
 */
package animation;

public abstract class Timing {
  public abstract int getDuration();
}
