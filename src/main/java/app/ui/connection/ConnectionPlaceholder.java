/*
 * Declares an empty final class with no declared members.
 */
package app.ui.connection;

public final class ConnectionPlaceholder { }
