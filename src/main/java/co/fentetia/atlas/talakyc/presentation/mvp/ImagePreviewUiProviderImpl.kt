/*
 * Empty implementation of ImagePreviewUiProvider with no state or behavior.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

class ImagePreviewUiProviderImpl : ImagePreviewUiProvider
