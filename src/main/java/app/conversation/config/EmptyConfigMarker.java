/*
 * Declares an empty final class with no fields or methods.
 */
package app.conversation.config;

public final class EmptyConfigMarker {
}
