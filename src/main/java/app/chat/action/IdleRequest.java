/*
 * Stateless Request2 subtype reached through a single shared static instance.
 */
package app.chat.action;

public final class IdleRequest extends Request2 {
  public static final IdleRequest instance = new IdleRequest();
}
