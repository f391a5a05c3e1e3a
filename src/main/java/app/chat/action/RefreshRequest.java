/*
 * Stateless Request2 subtype shared through one static instance field.
 */
package app.chat.action;

public final class RefreshRequest extends Request2 {
  public static final RefreshRequest instance = new RefreshRequest();
}
