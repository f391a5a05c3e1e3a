/*
 * Declares an empty final class with no fields or methods.
 */
package app.marker;

public final class Marker {}
