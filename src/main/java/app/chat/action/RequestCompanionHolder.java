/*
 * Abstract class holding one shared CompanionA instance in a static field.
 */
package app.chat.action;

public abstract class RequestCompanionHolder {
  public static final CompanionA Companion = new CompanionA();
}
