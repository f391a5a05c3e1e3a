package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

/**
 * Preview stub action. No-op for design preview.
 */
private val PreviewAction1: () -> Unit = {}
