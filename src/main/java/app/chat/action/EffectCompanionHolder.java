/*
 * Holds one shared CompanionB instance in a public static field.
 */
package app.chat.action;

public final class EffectCompanionHolder {
  public static final CompanionB Companion = new CompanionB();
}
