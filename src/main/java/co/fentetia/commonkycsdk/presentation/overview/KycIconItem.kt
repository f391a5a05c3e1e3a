/*
 * Declares a sealed base type; subclasses must share its package and module.
 */
package co.fentetia.commonkycsdk.presentation.overview

sealed class KycIconItem
