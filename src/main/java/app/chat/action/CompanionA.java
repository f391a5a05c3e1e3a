/*
 * Declares an empty final class with no declared fields or methods.
 */
package app.chat.action;

public final class CompanionA {
}
