/*
 * Declares an abstract CardCache subclass that adds no state or behavior.
 */
package app.chat.action;

public abstract class BaseEffect2 extends CardCache {
}
