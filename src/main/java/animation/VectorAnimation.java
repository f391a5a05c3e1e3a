/*
 * Holds only one shared static companion instance, created at class load.
 */
package animation;

public final class VectorAnimation {
  public static final VectorAnimationCompanion Companion = new VectorAnimationCompanion();
}
