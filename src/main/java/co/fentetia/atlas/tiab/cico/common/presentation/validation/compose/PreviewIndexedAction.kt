package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

/**
 * Preview stub taking an index and a text. No-op for design preview.
 */
private val PreviewIndexedAction: (Int, String) -> Unit = { _, _ -> }
