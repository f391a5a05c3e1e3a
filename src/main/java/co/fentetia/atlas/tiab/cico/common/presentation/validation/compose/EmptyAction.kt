package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

/**
 * No-op action lambda.
 */
private val EmptyAction: () -> Unit = {}
