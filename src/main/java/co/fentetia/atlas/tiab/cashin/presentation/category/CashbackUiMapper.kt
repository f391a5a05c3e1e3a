/*
 * Declares the mapper type that the cashback implementation is bound to.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

public interface CashbackUiMapper
