/*
 * Defines the only one-shot effect the success screen receives: closing itself.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success

internal sealed interface UnderwritingDocUploadSuccessUiEffect {
    data object CloseScreen : UnderwritingDocUploadSuccessUiEffect
}
