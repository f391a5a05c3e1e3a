/*
 * Interface whose constant Companion refers to the shared EffectDefaults instance.
 */
package app.chat.action;

public interface EffectDefaultsHolder {
  EffectDefaults Companion = EffectDefaults.instance;
}
