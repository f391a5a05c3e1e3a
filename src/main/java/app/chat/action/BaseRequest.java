/*
 * Declares an abstract Request2 subclass that adds no state or behavior.
 */
package app.chat.action;

public abstract class BaseRequest extends Request2 {
}
