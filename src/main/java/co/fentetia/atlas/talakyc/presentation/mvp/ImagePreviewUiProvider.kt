/*
 * Marker interface with no members for the preview screen's UI provider.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

interface ImagePreviewUiProvider
