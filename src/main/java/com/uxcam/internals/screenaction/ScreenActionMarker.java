/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package com.uxcam.internals.screenaction;

public abstract class ScreenActionMarker {
}
