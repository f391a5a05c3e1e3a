/*
 * Empty final class with no fields or methods.
 */
package ui.components;

public final class Placeholder {
}
