/*
 * Key function that ignores its item and always returns null.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

private val NullItemKey: (Any?) -> Nothing? = { null }
