package co.fentetia.atlas.android.core.presentation

/**
 * Marker interface for a navigator.
 */
interface Navigator
