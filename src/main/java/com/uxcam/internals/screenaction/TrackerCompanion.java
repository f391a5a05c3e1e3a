package com.uxcam.internals.screenaction;

/**
 * Declares no members, so it carries no state.
 */
public final class TrackerCompanion {
}
