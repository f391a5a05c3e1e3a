/*
 * Marker interface with no members for implementers to provide.
 */
package co.fentetia.atlas.android.core.markup

interface MarkupSpanHandler
