package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

/**
 * Returns input unchanged.
 */
private val IdentityTransform: (String) -> String = { it }
