/*
 * An empty final class with no members; CompanionHost.Companion holds one instance.
 */
package app.compose.ui;

public final class CompanionObject {}
