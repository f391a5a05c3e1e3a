package co.fentetia.atlas.android.core.presentation

/**
 * Marker interface for a screen.
 */
interface Screen
