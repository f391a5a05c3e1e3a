package animation;

/** Holds the timing of an animator; the name passed in is not kept. */
public final class AnimatorWrapper {
  /**
   * This may be null, because the constructor does not check it.
   */
  public final Timing animator;

  public AnimatorWrapper(String name, Timing animator) {
    this.animator = animator;
  }
}
