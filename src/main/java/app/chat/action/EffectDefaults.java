/*
 * Exposes one shared instance of itself through a static field.
 */
package app.chat.action;

public final class EffectDefaults {
  public static final EffectDefaults instance = new EffectDefaults();
}
