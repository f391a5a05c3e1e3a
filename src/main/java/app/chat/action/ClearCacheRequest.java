/*
 * Stateless Request2 subtype used through one shared static instance.
 */
package app.chat.action;

public final class ClearCacheRequest extends Request2 {
  public static final ClearCacheRequest instance = new ClearCacheRequest();
}
