/*
 * Declares an empty internal interface that serves only as a binding type.
 */
package co.fentetia.atlas.lps.presentation.credittab

internal interface CreditFragmentClassProvider
