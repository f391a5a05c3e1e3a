package co.fentetia.atlas.underwritingdocupload.impl.presentation.utils

/**
 * Declares no members; toDisplayText exists only on the implementation.
 */
interface DocTypeUiModelMapper
