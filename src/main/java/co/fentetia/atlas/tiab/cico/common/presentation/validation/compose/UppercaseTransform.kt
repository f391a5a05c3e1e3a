package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

import java.util.Locale

/**
 * Converts input to uppercase using Locale.ROOT.
 */
private val UppercaseTransform: (String) -> String = { it.uppercase(Locale.ROOT) }
