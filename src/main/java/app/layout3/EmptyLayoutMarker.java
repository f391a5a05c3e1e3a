package app.layout3;

/**
 * Declares no members, and being final it cannot be extended.
 */
public final class EmptyLayoutMarker {
}
