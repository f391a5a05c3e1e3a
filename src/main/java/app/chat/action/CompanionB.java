/*
 * Declares an empty final class without any declared fields or methods.
 */
package app.chat.action;

public final class CompanionB {
}
